package unnamed;

/** The byte helpers (ByteArrayUtil) under the name their callers use: bytes as upper-case hex text. */
public class ByteHelper extends ByteArrayUtil {

    public static String toHexString(byte[] bytes) {
        return toHexUpper(bytes);
    }
}
