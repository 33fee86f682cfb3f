package unnamed;

/**
 * Routes the card-app server IO's string building through one entry point, selected by an integer
 * code. An append whose text is not given appends nothing.
 */
public final class Reflection {
    public static final int APPEND_INT = 1;
    public static final int APPEND_STRING = 2;
    public static final int TO_STRING = 3;

    private Reflection() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_STRING:
                return args.length == 0 ? target : ((StringBuilder) target).append((String) args[0]);
            case TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
