/*
 * STAND-IN, not the project's code: the app hides its own strings behind these calls, and the data they decode is not
 * in the source. Nothing here decodes anything. Each method only returns the decimal text of a non-negative int made
 * from its call's name and arguments (same call, same text), as StringDecoder's methods do. Code that needs the hidden
 * text itself fails there.
 */
package unnamed;

public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("StringDecryptor.decrypt.biiii", new int[]{p1, p2, p3, p4}, p0, p5);
    }

    public static String decrypt(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("StringDecryptor.decrypt.biii", new int[]{p1, p2, p3}, p0, p4);
    }

    public static String decrypt(byte[] p0, int p1, int p2, boolean p3) {
        return StringDecoder.text("StringDecryptor.decrypt.bii", new int[]{p1, p2}, p0, p3);
    }

    public static String decrypt(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("StringDecryptor.decrypt.ibiii", new int[]{p0, p2, p3, p4}, p1, p5);
    }

    public static String decrypt(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("StringDecryptor.decrypt.ibii", new int[]{p0, p2, p3}, p1, p4);
    }

    public static String decrypt(int p0, byte[] p1, int p2, boolean p3) {
        return StringDecoder.text("StringDecryptor.decrypt.ibi", new int[]{p0, p2}, p1, p3);
    }

    public static String decrypt(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("StringDecryptor.decrypt.iibii", new int[]{p0, p1, p3, p4}, p2, p5);
    }

    public static String decrypt(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return StringDecoder.text("StringDecryptor.decrypt.iibi", new int[]{p0, p1, p3}, p2, p4);
    }

    public static String decrypt(int p0, int p1, byte[] p2, boolean p3) {
        return StringDecoder.text("StringDecryptor.decrypt.iib", new int[]{p0, p1}, p2, p3);
    }

    public static String decrypt(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return StringDecoder.text("StringDecryptor.decrypt.iiib", new int[]{p0, p1, p2}, p3, p4);
    }

    public static String decrypt(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return StringDecoder.text("StringDecryptor.decrypt.iiiib", new int[]{p0, p1, p2, p3}, p4, p5);
    }

    public static String decrypt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return StringDecoder.text("StringDecryptor.decrypt.iiibi", new int[]{p0, p1, p2, p4}, p3, p5);
    }

    public static String decryptBytesFirst(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("StringDecryptor.decryptBytesFirst", new int[]{p1, p2, p3}, p0, p4);
    }

    public static String decryptKeysFirst(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return StringDecoder.text("StringDecryptor.decryptKeysFirst", new int[]{p0, p1, p2}, p3, p4);
    }
}
