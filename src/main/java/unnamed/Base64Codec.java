package unnamed;

/** Base64 ({@link Base64Helper}) under its callers' name, and a card's answer written as hex digits. */
public class Base64Codec extends Base64Helper {

    public static String toHexDigits(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
