package unnamed;

/** StringBuilder calls of the Biz terms list, by code. */
public final class MethodRegistry {

    public static final int APPEND = 1;

    private MethodRegistry() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
                StringBuilder builder = (StringBuilder) target;
                for (Object arg : args) {
                    builder.append(arg);
                }
                return builder;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
