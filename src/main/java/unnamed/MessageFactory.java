package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.simonvt.menudrawer.MenuDrawer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Routes the calls its callers name by code: each constant is the code of the call its name says. */
public final class MessageFactory {

    public static final int MESSAGE_FIELD = 1;
    public static final int DRAWER_GET_STATE = 2;
    public static final int DRAWER_CLOSE_MENU = 3;
    public static final int TAG_MATCH_INDEX = 4;
    public static final int OP_GET_LENGTH = 5;
    public static final int OP_SET_TEXT_SECONDARY = 6;
    public static final int SET_TEXT_ID = 7;
    public static final int SET_IMAGE_ID = 8;
    public static final int SET_ADAPTER_ID = 9;
    public static final int SET_LAYOUT_MANAGER_ID = 10;
    public static final int ADD_GLOBAL_LAYOUT_LISTENER_ID = 11;
    public static final int DISPATCH_ID = 12;
    public static final int SCHEDULE_METHOD_ID = 13;
    public static final int setActionId = 14;
    public static final int startActivityId = 15;
    public static final int getSchedulerId = 16;
    public static final int addInterceptorId = 17;
    public static final int setLevelId = 18;
    public static final int connectTimeoutId = 19;
    public static final int readTimeoutId = 20;
    public static final int writeTimeoutId = 21;
    public static final int retryOnConnectionFailureId = 22;
    public static final int buildId = 23;

    private MessageFactory() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return invokeByCode(target, code, args);
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return invokeByCode(target, code, args);
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case MESSAGE_FIELD:
                return ((Throwable) target).getMessage();
            case DRAWER_GET_STATE:
                return ((MenuDrawer) target).getDrawerState();
            case DRAWER_CLOSE_MENU:
                ((MenuDrawer) target).closeMenu();
                return null;
            case TAG_MATCH_INDEX:
                return ((String) args[0]).indexOf((String) args[1]);
            case OP_GET_LENGTH:
                return ((Editable) target).length();
            case OP_SET_TEXT_SECONDARY:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_ID:
                // An image has no text of its own: its text is what accessibility reads.
                if (target instanceof TextView) {
                    ((TextView) target).setText((CharSequence) args[0]);
                } else {
                    ((View) target).setContentDescription((CharSequence) args[0]);
                }
                return null;
            case SET_IMAGE_ID:
                ((ImageView) target).setImageDrawable((Drawable) args[0]);
                return null;
            case SET_ADAPTER_ID:
                ((RecyclerView) target).setAdapter((RecyclerView.Adapter) args[0]);
                return null;
            case SET_LAYOUT_MANAGER_ID:
                ((RecyclerView) target).setLayoutManager((RecyclerView.LayoutManager) args[0]);
                return null;
            case ADD_GLOBAL_LAYOUT_LISTENER_ID:
                ((ViewTreeObserver) target).addOnGlobalLayoutListener(
                        (ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case DISPATCH_ID:
                return ((Handler) target).post((Runnable) args[0]);
            case SCHEDULE_METHOD_ID:
                ((Timer) target).schedule((TimerTask) args[0], ((Number) args[1]).longValue(),
                        ((Number) args[2]).longValue());
                return null;
            case setActionId:
                ((Intent) target).setAction((String) args[0]);
                return null;
            case startActivityId:
                ((Activity) target).startActivity((Intent) args[0]);
                return null;
            case getSchedulerId:
                return AndroidSchedulers.mainThread();
            case addInterceptorId:
                return ((OkHttpClient.Builder) target).addInterceptor((HttpLoggingInterceptor) args[0]);
            case setLevelId:
                ((HttpLoggingInterceptor) target).setLevel((HttpLoggingInterceptor.Level) args[0]);
                return null;
            case connectTimeoutId:
                return ((OkHttpClient.Builder) target).connectTimeout(((Number) args[0]).longValue(),
                        (TimeUnit) args[1]);
            case readTimeoutId:
                return ((OkHttpClient.Builder) target).readTimeout(((Number) args[0]).longValue(), (TimeUnit) args[1]);
            case writeTimeoutId:
                return ((OkHttpClient.Builder) target).writeTimeout(((Number) args[0]).longValue(),
                        (TimeUnit) args[1]);
            case retryOnConnectionFailureId:
                return ((OkHttpClient.Builder) target).retryOnConnectionFailure((Boolean) args[0]);
            case buildId:
                return ((OkHttpClient.Builder) target).build();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
