package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.ucp.api.UCPTelephony;
import com.skt.usp.ucp.auth.UCPAuth;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class OpDispatcher {
    public static final int GET_VIEW_TREE_OBSERVER_ID = 1;
    public static final int SET_ENABLED_ID = 2;
    public static final int dispatchCode101 = 3;
    public static final int dispatchCodeCreateAuth = 4;
    public static final int dispatchCodeConnectAuth = 5;
    public static final int dispatchCodeDisconnectAuth = 6;
    public static final int dispatchCodeTelephony = 7;
    public static final int dispatchCodeConnectTelephony = 8;
    public static final int dispatchCodeDisconnectTelephony = 9;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_VIEW_TREE_OBSERVER_ID:
                return ((View) target).getViewTreeObserver();
            case SET_ENABLED_ID:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case dispatchCode101:
                return ((ActivityManager) target).getRunningTasks((Integer) args[0]);
            case dispatchCodeCreateAuth:
                return UCPAuth.getInstance((Context) args[0]);
            case dispatchCodeConnectAuth:
                ((UCPAuth) target).initialize((String) args[0], (UCPManagerConnection) args[1]);
                return null;
            case dispatchCodeDisconnectAuth:
                ((UCPAuth) target).finalize();
                return null;
            case dispatchCodeTelephony:
                return UCPTelephony.getInstance((Context) args[0]);
            case dispatchCodeConnectTelephony:
                ((UCPTelephony) target).initialize((String) args[0], (UCPManagerConnection) args[1]);
                return null;
            case dispatchCodeDisconnectTelephony:
                ((UCPTelephony) target).finalize();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
