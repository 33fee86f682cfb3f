package unnamed;

/** The byte and hex helpers ({@link CodecUtils}) under another name; a digit text read as its number, 0 when empty. */
public class HexHelper extends CodecUtils {
    public static int parseHex(String digits) {
        return parseIntOrZero(digits);
    }
}
