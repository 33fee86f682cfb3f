/*
 * STAND-IN, not the project's code: the app hides its own strings behind these calls, and the data they decode is not
 * in the source. Nothing here decodes anything. Each method only returns the decimal text of a non-negative int made
 * from its call's name and arguments (same call, same text), so that callers that parse a number get one and callers
 * that use the text as a key get one stable key per call form. Code that needs the hidden text itself fails there.
 */
package unnamed;

public final class STLnhx {
    private STLnhx() {
    }

    public static String STLnik(byte[] p0, int p1, int p2, boolean p3) {
        return StringDecoder.text("STLnik", new int[]{p1, p2}, p0, p3);
    }
    public static String STLnil(int p0, byte[] p1, int p2, boolean p3) {
        return StringDecoder.text("STLnil", new int[]{p0, p2}, p1, p3);
    }
    public static String STLnim(int p0, int p1, byte[] p2, boolean p3) {
        return StringDecoder.text("STLnim", new int[]{p0, p1}, p2, p3);
    }
    public static String STLnin(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("STLnin", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String STLnio(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return StringDecoder.text("STLnio", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String STLnip(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return StringDecoder.text("STLnip", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String STLniq(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return StringDecoder.text("STLniq", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String STLnir(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("STLnir", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String STLnis(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("STLnis", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String STLnit(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return StringDecoder.text("STLnit", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String STLniu(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return StringDecoder.text("STLniu", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String STLniv(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return StringDecoder.text("STLniv", new int[]{p0, p1, p2, p3}, p4, p5);
    }
}
