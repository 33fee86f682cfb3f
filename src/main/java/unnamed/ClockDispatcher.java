package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ClockDispatcher {
    public static final int CURRENT_TIME_ID = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CURRENT_TIME_ID:
                return System.currentTimeMillis();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
