/*
 * STAND-IN, not the project's code: the app hides its own strings behind these calls, and the data they decode is not
 * in the source. Nothing here decodes anything. Each method only returns the decimal text of a non-negative int made
 * from its call's name and arguments (same call, same text), so that callers that parse a number get one and callers
 * that use the text as a key get one stable key per call form. Code that needs the hidden text itself fails there.
 */
package unnamed;

public final class DefineString {
    private DefineString() {
    }

    public static String decodeIndex(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("DefineString.decodeIndex", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLength(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("DefineString.decodeLength", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumber(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return StringDecoder.text("DefineString.decodeNumber", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSlot(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("DefineString.decodeSlot", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return StringDecoder.text("DefineString.decodeString", new int[]{p0, p1, p3}, p2, p4);
    }
}
