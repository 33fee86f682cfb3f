package unnamed;

/** StringBuilder calls of the Biz request bodies, by code. */
public final class Invocation {

    public static final int appendId = 1;
    public static final int appendCharId = 2;
    public static final int toStringId = 3;

    private Invocation() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case appendId:
                return ((StringBuilder) target).append(args[0]);
            case appendCharId:
                return ((StringBuilder) target).append((char) (Character) args[0]);
            case toStringId:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
