package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;
import java.util.List;

/** Routes the calls its callers name by code (widget views, web settings, text fields, the ad view): each constant is the code of the call its name says. */
public final class RemoteViewsUpdater {

    public static final int appendMethod = 1;
    public static final int appendCharMethod = 2;
    public static final int toStringMethod = 3;
    public static final int valueOfId = 4;
    public static final int STRING_VALUE_OF_INT = 5;
    public static final int GET_BYTES = 6;
    public static final int ADD = 7;
    public static final int ARRAY_LIST_ADD = 8;
    public static final int ARRAY_LIST_CLEAR = 9;
    public static final int ARRAY_LIST_GET = 10;
    public static final int METHOD_ADD_ALL = 11;
    public static final int CONTEXT_GET_DRAWABLE = 12;
    public static final int getStringArrayId = 13;
    public static final int GET_RESULT_CODE = 14;
    public static final int METHOD_GET_RESULT_CODE = 15;
    public static final int GET_TEXT = 16;
    public static final int TEXT_VIEW_GET_TEXT = 17;
    public static final int EDIT_TEXT_GET_TEXT = 18;
    public static final int getTextId = 19;
    public static final int EDITABLE_LENGTH = 20;
    public static final int EDIT_TEXT_SET_BACKGROUND = 21;
    public static final int EDIT_TEXT_SET_PADDING = 22;
    public static final int setPaddingId = 23;
    public static final int EDIT_TEXT_SET_SELECTION = 24;
    public static final int setHintId = 25;
    public static final int setOnEditorActionListenerId = 26;
    public static final int setEnabledId = 27;
    public static final int SET_SETTINGS_FLAG = 28;
    public static final int builtInZoomId = 29;
    public static final int displayZoomId = 30;
    public static final int cacheModeId = 31;
    public static final int pendingIntentMethodId = 32;
    public static final int setOnClickPendingIntent = 33;
    public static final int widthMethodId = 34;
    public static final int setLayoutWidth = 35;
    public static final int heightMethodId = 36;
    public static final int setLayoutHeight = 37;
    public static final int IS_SSP_INITIALIZED = 38;
    public static final int ON_VIEW_DETACHED = 39;
    public static final int VIEW_BINDER_BUILDER_TITLE = 40;
    public static final int VIEW_BINDER_BUILDER_DESC = 41;
    public static final int VIEW_BINDER_BUILDER_MAIN_IMAGE = 42;
    public static final int VIEW_BINDER_BUILDER_BUILD = 43;
    public static final int NAM_BUILDER_BUILD = 44;
    public static final int NATIVE_AD_SET_VIEW_BINDER = 45;
    public static final int NATIVE_AD_SET_NAM_VIEW_BINDER = 46;
    public static final int NATIVE_AD_SET_EVENT_LISTENER = 47;

    private RemoteViewsUpdater() {
    }

    public static Object apply(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case appendMethod:
                ((StringBuffer) target).append((String) args[0]);
                return null;
            case appendCharMethod:
                ((StringBuffer) target).append(((Character) args[0]).charValue());
                return null;
            case toStringMethod:
                return target.toString();
            case valueOfId:
                return String.valueOf(((Number) args[0]).intValue());
            case STRING_VALUE_OF_INT:
                return String.valueOf(((Number) args[0]).intValue());
            case GET_BYTES:
                return ((String) target).getBytes();
            case ADD:
                return ((List<Object>) target).add(args[0]);
            case ARRAY_LIST_ADD:
                return ((List<Object>) target).add(args[0]);
            case ARRAY_LIST_CLEAR:
                ((List<Object>) target).clear();
                return null;
            case ARRAY_LIST_GET:
                return ((List<Object>) target).get(((Number) args[0]).intValue());
            case METHOD_ADD_ALL:
                return ((List<Object>) target).addAll((List<Object>) args[0]);
            case CONTEXT_GET_DRAWABLE:
                return ((Context) target).getDrawable(((Number) args[0]).intValue());
            case getStringArrayId:
                return ((Resources) target).getStringArray(((Number) args[0]).intValue());
            case GET_RESULT_CODE:
                return ((ActivityResult) target).getResultCode();
            case METHOD_GET_RESULT_CODE:
                return ((ActivityResult) target).getResultCode();
            case GET_TEXT:
                return ((TextView) target).getText();
            case TEXT_VIEW_GET_TEXT:
                return ((TextView) target).getText();
            case EDIT_TEXT_GET_TEXT:
                return ((EditText) target).getText();
            case getTextId:
                return ((EditText) target).getText();
            case EDITABLE_LENGTH:
                return ((Editable) target).length();
            case EDIT_TEXT_SET_BACKGROUND:
                ((View) target).setBackground((Drawable) args[0]);
                return null;
            case EDIT_TEXT_SET_PADDING:
                ((View) target).setPadding(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                return null;
            case setPaddingId:
                ((View) target).setPadding(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                return null;
            case EDIT_TEXT_SET_SELECTION:
                ((EditText) target).setSelection(((Number) args[0]).intValue());
                return null;
            case setHintId:
                ((TextView) target).setHint(((Number) args[0]).intValue());
                return null;
            case setOnEditorActionListenerId:
                ((TextView) target).setOnEditorActionListener((TextView.OnEditorActionListener) args[0]);
                return null;
            case setEnabledId:
                ((View) target).setEnabled(((Number) args[0]).intValue() != 0);
                return null;
            case SET_SETTINGS_FLAG:
                ((WebSettings) target).setSaveFormData((Boolean) args[0]);
                return null;
            case builtInZoomId:
                ((WebSettings) target).setBuiltInZoomControls((Boolean) args[0]);
                return null;
            case displayZoomId:
                ((WebSettings) target).setDisplayZoomControls((Boolean) args[0]);
                return null;
            case cacheModeId:
                ((WebSettings) target).setCacheMode((Boolean) args[0] ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
                return null;
            case pendingIntentMethodId:
                ((RemoteViews) target).setOnClickPendingIntent(((Number) args[0]).intValue(), (PendingIntent) args[1]);
                return null;
            case setOnClickPendingIntent:
                ((RemoteViews) target).setOnClickPendingIntent(((Number) args[0]).intValue(), (PendingIntent) args[1]);
                return null;
            case widthMethodId:
                ((RemoteViews) target).setViewLayoutWidthDimen(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            case setLayoutWidth:
                ((RemoteViews) target).setViewLayoutWidthDimen(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            case heightMethodId:
                ((RemoteViews) target).setViewLayoutHeightDimen(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            case setLayoutHeight:
                ((RemoteViews) target).setViewLayoutHeightDimen(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            case IS_SSP_INITIALIZED:
                return AdPopcornSSP.isInitialized((Context) args[0]);
            case ON_VIEW_DETACHED:
                AdPopcornSSP.destroy();
                return null;
            case VIEW_BINDER_BUILDER_TITLE:
                return ((AdPopcornSSPViewBinder.Builder) target).titleViewId(((Number) args[0]).intValue());
            case VIEW_BINDER_BUILDER_DESC:
                return ((AdPopcornSSPViewBinder.Builder) target).descViewId(((Number) args[0]).intValue());
            case VIEW_BINDER_BUILDER_MAIN_IMAGE:
                return ((AdPopcornSSPViewBinder.Builder) target).mainImageViewId(((Number) args[0]).intValue());
            case VIEW_BINDER_BUILDER_BUILD:
                return ((AdPopcornSSPViewBinder.Builder) target).build();
            case NAM_BUILDER_BUILD:
                return ((NAMViewBinder.Builder) target).build();
            case NATIVE_AD_SET_VIEW_BINDER:
                ((AdPopcornSSPNativeAd) target).setViewBinder((AdPopcornSSPViewBinder) args[0]);
                return null;
            case NATIVE_AD_SET_NAM_VIEW_BINDER:
                ((AdPopcornSSPNativeAd) target).setNamViewBinder((NAMViewBinder) args[0]);
                return null;
            case NATIVE_AD_SET_EVENT_LISTENER:
                ((AdPopcornSSPNativeAd) target).setNativeAdEventCallbackListener((INativeAdEventCallbackListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
