package unnamed;

import com.fenlera.v3.suf.TodoSettings;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TodoSettingsCalls {
    public static final int OP_GET_MESSAGE = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case OP_GET_MESSAGE:
                return ((TodoSettings) target).getMsg();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
