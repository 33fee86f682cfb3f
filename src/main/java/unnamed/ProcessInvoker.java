package unnamed;

import android.os.Process;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ProcessInvoker {
    public static final int MY_PID = 1;
    public static final int KILL_PROCESS = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case MY_PID:
                return Process.myPid();
            case KILL_PROCESS:
                Process.killProcess((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
