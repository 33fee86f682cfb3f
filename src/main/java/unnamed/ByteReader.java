package unnamed;

import java.nio.charset.Charset;

/** Reads the fixed-width fields of a card-app server answer: text (EUC-KR), or hex text as the bytes it spells. */
public final class ByteReader {
    private static final Charset EUC_KR = Charset.forName("EUC-KR");

    private ByteReader() {
    }

    public static String readText(byte[] data, int offset, int length) {
        return new String(data, offset, length, EUC_KR);
    }

    public static byte[] readHex(byte[] data, int offset, int length) {
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(new String(data, offset + 2 * i, 2, EUC_KR), 16);
        }
        return bytes;
    }
}
