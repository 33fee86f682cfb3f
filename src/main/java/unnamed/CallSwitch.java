package unnamed;

import android.webkit.WebSettings;

/** Call routing of the POST web view's settings: each code is the WebSettings (or, for the POST body, String) call its name says. */
public final class CallSwitch {

    public static final int SET_DEFAULT_ZOOM = 1680650201;
    public static final int SET_APP_CACHE_ENABLED = 1680650202;
    public static final int SET_ALLOW_FILE_ACCESS = 1680650203;
    public static final int GET_BYTES = 1680650204;

    private CallSwitch() {
    }

    @SuppressWarnings("deprecation")
    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_DEFAULT_ZOOM:
                ((WebSettings) target).setDefaultZoom((WebSettings.ZoomDensity) args[0]);
                return null;
            case SET_APP_CACHE_ENABLED:
                ((WebSettings) target).setAppCacheEnabled((Boolean) args[0]);
                return null;
            case SET_ALLOW_FILE_ACCESS:
                ((WebSettings) target).setAllowFileAccess((Boolean) args[0]);
                return null;
            case GET_BYTES:
                return ((String) target).getBytes();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
