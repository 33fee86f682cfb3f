/*
 * STAND-IN, not the project's code: the app hides its own strings behind these calls, and the data they decode is not
 * in the source. Nothing here decodes anything. Each method only returns the decimal text of a non-negative int made
 * from its call's name and arguments (same call, same text), so that callers that parse a number get one and callers
 * that use the text as a key get one stable key per call form. Code that needs the hidden text itself fails there.
 */
package unnamed;

public final class DecryptStringsCompact {
    private DecryptStringsCompact() {
    }

    public static String decodeChars(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("DecryptStringsCompact.decodeChars", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeConstant(int p0, int p1, byte[] p2, boolean p3) {
        return StringDecoder.text("DecryptStringsCompact.decodeConstant", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeEntry(byte[] p0, int p1, int p2, boolean p3) {
        return StringDecoder.text("DecryptStringsCompact.decodeEntry", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeLiteral(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return StringDecoder.text("DecryptStringsCompact.decodeLiteral", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSequence(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return StringDecoder.text("DecryptStringsCompact.decodeSequence", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("DecryptStringsCompact.decodeString", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("DecryptStringsCompact.decodeText", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeToken(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return StringDecoder.text("DecryptStringsCompact.decodeToken", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("DecryptStringsCompact.decodeValue", new int[]{p1, p2, p3}, p0, p4);
    }
}
