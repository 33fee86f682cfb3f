package unnamed;

/** Bytes as upper-case hex text, through the byte helpers (ByteArrayUtil). */
public class ByteHelper {

    public static String toHexString(byte[] bytes) {
        return ByteArrayUtil.toHexUpper(bytes);
    }
}
