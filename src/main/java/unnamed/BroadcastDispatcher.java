package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BroadcastDispatcher {
    public static final int GET_BROADCAST_MANAGER = 1;
    public static final int REGISTER_RECEIVER = 2;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case GET_BROADCAST_MANAGER:
                return LocalBroadcastManager.getInstance((Context) args[0]);
            case REGISTER_RECEIVER:
                ((LocalBroadcastManager) target).registerReceiver((BroadcastReceiver) args[0], (IntentFilter) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
