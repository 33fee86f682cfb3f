package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WebSettingsInvoker {
    public static final int ADD_JAVASCRIPT_INTERFACE = 1;
    public static final int DOUBLE_VALUE = 2;
    public static final int DOUBLE_VALUE_OF = 3;
    public static final int LOAD_DATA = 4;
    public static final int SET_DOM_STORAGE = 5;
    public static final int methodIdDomStorage = 6;
    public static final int loadWithOverviewId = 7;
    public static final int methodIdJavaScript = 8;
    public static final int supportZoomId = 9;
    public static final int useWideViewPortId = 10;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_JAVASCRIPT_INTERFACE:
                ((WebView) target).addJavascriptInterface(args[0], (String) args[1]);
                return null;
            case DOUBLE_VALUE:
                return ((Double) target).doubleValue();
            case DOUBLE_VALUE_OF:
                return Double.valueOf((Double) args[0]);
            case LOAD_DATA:
                ((WebView) target).postUrl((String) args[0], (byte[]) args[1]);
                return null;
            case SET_DOM_STORAGE:
            case methodIdDomStorage:
                ((WebSettings) target).setDomStorageEnabled((Boolean) args[0]);
                return null;
            case loadWithOverviewId:
                ((WebSettings) target).setLoadWithOverviewMode((Boolean) args[0]);
                return null;
            case methodIdJavaScript:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case supportZoomId:
                ((WebSettings) target).setSupportZoom((Boolean) args[0]);
                return null;
            case useWideViewPortId:
                ((WebSettings) target).setUseWideViewPort((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
