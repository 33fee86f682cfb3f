package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MethodRelay {
    public static final int CANCEL = 1;
    public static final int GET_BYTES_ID = 2;
    public static final int GET_DRAWABLE = 3;
    public static final int GET_URL_ID = 4;
    public static final int GET_VIEW_TREE_OBSERVER = 5;
    public static final int LOAD_URL_ID = 6;
    public static final int PARSE_URI_ID = 7;
    public static final int POST_ID = 8;
    public static final int SET_FLAG_A_ID = 9;
    public static final int SET_LAYOUT_PARAMS = 10;
    public static final int STOP = 11;
    public static final int URI_TO_STRING_ID = 12;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CANCEL:
                ((Vibrator) target).cancel();
                return null;
            case GET_BYTES_ID:
                return ((String) target).getBytes();
            case GET_DRAWABLE:
                return ((ImageView) target).getDrawable();
            case GET_URL_ID:
                return ((WebResourceRequest) target).getUrl();
            case GET_VIEW_TREE_OBSERVER:
                return ((View) target).getViewTreeObserver();
            case LOAD_URL_ID:
                ((WebView) target).loadUrl((String) args[0]);
                return null;
            case PARSE_URI_ID:
                return Uri.parse((String) args[0]);
            case POST_ID:
                return ((Handler) target).post((Runnable) args[0]);
            case SET_FLAG_A_ID:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_LAYOUT_PARAMS:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case STOP:
                ((AnimationDrawable) target).stop();
                return null;
            case URI_TO_STRING_ID:
                return ((Uri) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
