package unnamed;

/** The byte and hex helpers ({@link CodecUtils}) under another name; a response field's bytes read as hex digits. */
public class ByteFormatter extends CodecUtils {
    public static String bytesToText(byte[] bytes) throws Throwable {
        return bytesToHex(bytes);
    }
}
