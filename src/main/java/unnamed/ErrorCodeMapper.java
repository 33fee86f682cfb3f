package unnamed;

/**
 * The SDK's error codes, given as text, as the numbers the screens show their messages by (0 for a text that is
 * not a number).
 */
public final class ErrorCodeMapper {

    private ErrorCodeMapper() {
    }

    public static int toCode(String code) {
        return NumberParser.toInt(code);
    }

    public static int toErrorCode(String code) {
        return toCode(code);
    }
}
