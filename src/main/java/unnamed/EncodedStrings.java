/*
 * STAND-IN, not the project's code: another of the classes behind which the app hides its own strings, and the data
 * they decode is not in the source. Nothing here decodes anything: like {@link StringDecoder}, each method only returns
 * the decimal text of a non-negative int made from its call's name and arguments (same call, same text).
 */
package unnamed;

public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(byte[] p0, int p1, int p2, boolean p3) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p1, p2}, p0, p3);
    }

    public static String decode(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p1, p2, p3}, p0, p4);
    }

    public static String decode(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p1, p2, p3, p4}, p0, p5);
    }

    public static String decode(int p0, byte[] p1, int p2, boolean p3) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p0, p2}, p1, p3);
    }

    public static String decode(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p0, p2, p3}, p1, p4);
    }

    public static String decode(int p0, int p1, byte[] p2, boolean p3) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p0, p1}, p2, p3);
    }

    public static String decode(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p0, p1, p3}, p2, p4);
    }

    public static String decode(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p0, p1, p3, p4}, p2, p5);
    }

    public static String decode(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p0, p1, p2}, p3, p4);
    }

    public static String decode(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return StringDecoder.text("EncodedStrings.decode", new int[]{p0, p1, p2, p4}, p3, p5);
    }

    public static String decrypt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return StringDecoder.text("EncodedStrings.decrypt", new int[]{p0, p1, p2, p4}, p3, p5);
    }

    public static String deobfuscate(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("EncodedStrings.deobfuscate", new int[]{p0, p1, p3, p4}, p2, p5);
    }

    public static String restore(int p0, int p1, byte[] p2, boolean p3) {
        return StringDecoder.text("EncodedStrings.restore", new int[]{p0, p1}, p2, p3);
    }

    public static String reveal(int p0, byte[] p1, int p2, boolean p3) {
        return StringDecoder.text("EncodedStrings.reveal", new int[]{p0, p2}, p1, p3);
    }

    public static String unmask(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("EncodedStrings.unmask", new int[]{p0, p2, p3, p4}, p1, p5);
    }

    public static String unscramble(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("EncodedStrings.unscramble", new int[]{p1, p2, p3}, p0, p4);
    }
}
