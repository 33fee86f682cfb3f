package unnamed;

import java.nio.charset.StandardCharsets;

/** Writes a text's bytes (UTF-8) as hex digits, two per byte; AuthPreferences reads its keys back with ByteArrayUtil.fromHex. */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(String value) {
        StringBuilder hex = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }
}
