package unnamed;

/** Routes the library calls of TimedRequestTask by numeric code (see the other *Dispatcher classes). */
public final class ApiCallDispatcher1 {

    /** System.arraycopy(src, srcPos, dest, destPos, length). */
    public static final int dispatchCode106 = 106;

    private ApiCallDispatcher1() {
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case dispatchCode106:
                System.arraycopy(args[0], (Integer) args[1], args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
