package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ConversionBridge {
    public static final int decodedConstant178 = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case decodedConstant178:
                return ByteArrayUtil.toHexUpper((byte[]) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
