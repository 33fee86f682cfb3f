package unnamed;

import lombok.SneakyThrows;

/** The byte and hex helpers ({@link CodecUtils}) under another name; a response field's bytes read as hex digits. */
public class ByteFormatter extends CodecUtils {
    @SneakyThrows
    public static String bytesToText(byte[] bytes) {
        return bytesToHex(bytes);
    }
}
