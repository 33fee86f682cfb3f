package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.fragment.app.FragmentManager;

import com.fenlera.v3.omf.GetManagerInfoDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyConfigDto;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CodeDispatcher {
    public static final int ARRAY_LIST_CLEAR = 1;
    public static final int CANCEL_ID = 2;
    public static final int FIND_FRAGMENT_BY_ID = 3;
    public static final int GET_BOOLEAN_ID = 4;
    public static final int GET_DRAWABLE_ID = 5;
    public static final int GET_HEIGHT_ID = 6;
    public static final int GET_ITEM_HEIGHT = 7;
    public static final int GET_ITEM_TOP = 8;
    public static final int GET_TOP = 9;
    public static final int GET_WIDTH_ID = 10;
    public static final int GET_VIEW_TREE_OBSERVER_ID = 11;
    public static final int SET_LAYOUT_PARAMS_ID = 12;
    public static final int SET_ENABLED_ID = 13;
    public static final int VIEW_SET_VISIBILITY = 14;
    public static final int STOP_ID = 15;
    public static final int GET_LAST_CARD_METHOD_ID = 16;
    public static final int GET_SECONDARY_TOKEN_METHOD_ID = 17;
    public static final int IS_PUSH_ENABLED_METHOD_ID = 18;
    public static final int IS_TERMS_AGREED_METHOD_ID = 19;
    public static final int METHOD_ID_GET_CODE = 20;
    public static final int dispatchCode154 = 21;
    public static final int IS_EMPTY_METHOD_ID = 22;
    public static final int OFFER_METHOD_ID = 23;
    public static final int TAKE_METHOD_ID = 24;
    public static final int OP_GET_MESSAGE = 25;
    public static final int OP_PUT_EXTRA_2A = 26;
    public static final int dispatchCode149 = 27;
    public static final int PARSE_STRING_ID = 28;
    public static final int dispatchCode146 = 29;
    public static final int dispatchCode21 = 30;
    public static final int dispatchCode93 = 31;
    public static final int dispatchCodeTextSize = 32;
    public static final int dispatchCode120 = 33;
    public static final int dispatchCode64 = 34;
    public static final int dispatchCode91 = 35;
    public static final int dispatchCode84 = 36;
    public static final int dispatchCode145 = 37;
    public static final int dispatchCode165 = 38;
    public static final int dispatchCode87 = 39;
    public static final int dispatchCode137 = 40;
    public static final int dispatchCodeCarrierIdKey = 41;
    public static final int dispatchCode189 = 42;
    public static final int textColorCode = 43;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case ARRAY_LIST_CLEAR:
                ((ArrayList<?>) target).clear();
                return null;
            case CANCEL_ID:
                ((Vibrator) target).cancel();
                return null;
            case FIND_FRAGMENT_BY_ID:
                return ((FragmentManager) target).findFragmentById((Integer) args[0]);
            case GET_BOOLEAN_ID:
                return ((Bundle) target).getBoolean((String) args[0], (Boolean) args[1]);
            case GET_DRAWABLE_ID:
                return ((ImageView) target).getDrawable();
            case GET_HEIGHT_ID:
                return ((View) target).getHeight();
            case GET_ITEM_HEIGHT:
                return ((View) target).getHeight();
            case GET_ITEM_TOP:
                return ((View) target).getTop();
            case GET_TOP:
                return ((View) target).getTop();
            case GET_WIDTH_ID:
                return ((View) target).getWidth();
            case GET_VIEW_TREE_OBSERVER_ID:
                return ((View) target).getViewTreeObserver();
            case SET_LAYOUT_PARAMS_ID:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case SET_ENABLED_ID:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case VIEW_SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case STOP_ID:
                ((AnimationDrawable) target).stop();
                return null;
            case GET_LAST_CARD_METHOD_ID:
                return ((GetManagerInfoDto) target).getUicc();
            case GET_SECONDARY_TOKEN_METHOD_ID:
                return ((GetManagerInfoDto) target).getAppInstanceID();
            case IS_PUSH_ENABLED_METHOD_ID:
                return ((TmoneyConfigDto) target).isPostNotification();
            case IS_TERMS_AGREED_METHOD_ID:
                return ((TmoneyConfigDto) target).isBatteryOptimizations();
            case METHOD_ID_GET_CODE:
                return ((ErrorList) target).getCode();
            case dispatchCode154:
                return ((ErrorList) target).getMsg();
            case IS_EMPTY_METHOD_ID:
                return ((BlockingQueue<?>) target).isEmpty();
            case OFFER_METHOD_ID:
                return ((BlockingQueue<Object>) target).offer(args[0]);
            case TAKE_METHOD_ID: {
                try {
                    return ((BlockingQueue<?>) target).take();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
            case OP_GET_MESSAGE:
                return ((Throwable) target).getMessage();
            case OP_PUT_EXTRA_2A:
                return ((Intent) target).putExtra((String) args[0], (Serializable) args[1]);
            case dispatchCode149:
                return ((Intent) target).putExtra((String) args[0], (Serializable) args[1]);
            case PARSE_STRING_ID:
                return Integer.parseInt((String) args[0]);
            case dispatchCode146:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            case dispatchCode21:
                ((RemoteViews) target).setImageViewResource((Integer) args[0], (Integer) args[1]);
                return null;
            case dispatchCode93:
                ((RemoteViews) target).setTextViewText((Integer) args[0], (CharSequence) args[1]);
                return null;
            case dispatchCodeTextSize:
                ((RemoteViews) target).setTextViewTextSize((Integer) args[0], (Integer) args[1], (Float) args[2]);
                return null;
            case dispatchCode120:
                ((RemoteViews) target).setViewLayoutWidthDimen((Integer) args[0], (Integer) args[1]);
                return null;
            case dispatchCode64:
                ((RemoteViews) target).setOnClickPendingIntent((Integer) args[0], (PendingIntent) args[1]);
                return null;
            case dispatchCode91:
                ((TsmClient) target).setServerType((Integer) args[0]);
                return null;
            case dispatchCode84:
                ((TsmClient) target).setIssueType((Integer) args[0]);
                return null;
            case dispatchCode145:
                ((TsmClient) target).setConnectListener((TsmClientConnectListener) args[0]);
                return null;
            case dispatchCode165:
                ((TsmClient) target).setRequestListener((TsmClientRequestListener) args[0]);
                return null;
            case dispatchCode87:
                ((TsmClient) target).setClientId((String) args[0]);
                return null;
            case dispatchCode137:
                ((TsmClient) target).setAppKey((String) args[0]);
                return null;
            case dispatchCodeCarrierIdKey:
                ((TsmClient) target).setUiccIdEncKey((String) args[0]);
                return null;
            case dispatchCode189:
                ((TsmClient) target).connectToService();
                return null;
            case textColorCode:
                return Color.BLACK;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }

    public static Object dispatchCode178(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
