package unnamed;

import android.app.Application;
import android.content.Context;

import com.cyvinix.avsuit.module.AVSuit;
import com.cyvinix.avsuit.module.DetectionInfo;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AVSuitInvoker {
    public static final int GET_APPLICATION_CONTEXT = 1;
    public static final int GET_CLASS_NAME = 2;
    public static final int GET_PACKAGE_NAME = 3;
    public static final int INIT = 4;
    public static final int SET_SCAN_PERIOD = 5;
    public static final int SET_DETECT_LISTENER = 6;
    public static final int REQUEST_SCAN = 7;
    public static final int REQUEST_REPEAT_SCAN = 8;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_APPLICATION_CONTEXT:
                return ((Context) target).getApplicationContext();
            case GET_CLASS_NAME:
                return target.getClass().getName();
            case GET_PACKAGE_NAME:
                return ((DetectionInfo) target).getPackageName();
            case INIT:
                AVSuit.setup((Application) args[0], (Boolean) args[1]);
                return null;
            case SET_SCAN_PERIOD:
                AVSuit.setUpdatePeriod((Long) args[0]);
                return null;
            case SET_DETECT_LISTENER:
                ((AVSuit) target).setOnDetectListener((AVSuit.onDetectListener) args[0]);
                return null;
            case REQUEST_SCAN:
                ((AVSuit) target).detectAsync((Integer) args[0]);
                return null;
            case REQUEST_REPEAT_SCAN:
                ((AVSuit) target).detect();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
