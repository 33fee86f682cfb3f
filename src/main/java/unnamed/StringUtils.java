package unnamed;

/** Library calls its caller names by code: where one text stands in another. */
public final class StringUtils {

    public static final int INDEX_OF = 1;

    private StringUtils() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case INDEX_OF:
                return ((String) target).indexOf((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
