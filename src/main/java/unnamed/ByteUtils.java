package unnamed;

/** The byte and hex helpers ({@link CodecUtils}) under another name; a card field's bytes read as hex digits. */
public class ByteUtils extends CodecUtils {
    public static String bytesToString(byte[] bytes) throws Throwable {
        return bytesToHex(bytes);
    }

    public static String toDigitString(byte[] bytes) throws Throwable {
        return bytesToHex(bytes);
    }
}
