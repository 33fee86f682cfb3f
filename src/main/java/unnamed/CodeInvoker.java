package unnamed;

import android.content.Intent;

import java.util.Calendar;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CodeInvoker {
    public static final int CHAR_ARRAY_EXTRA_ID = 1;
    public static final int INTEGER_VALUE_OF = 2;
    public static final int SET_DATE = 3;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case CHAR_ARRAY_EXTRA_ID:
                return ((Intent) target).getCharArrayExtra((String) args[0]);
            case INTEGER_VALUE_OF:
                return Integer.valueOf((String) args[0]);
            case SET_DATE:
                ((Calendar) target).set((Integer) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
