package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ExceptionReporter {
    public static final int DEFAULT_OPTION = 1;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case DEFAULT_OPTION:
                ((Throwable) target).printStackTrace();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
