/*
 * STAND-IN, not the project's code: the app hides its own strings behind these calls, and the data they decode is not
 * in the source. Nothing here decodes anything. Each method only returns the decimal text of a non-negative int made
 * from its call's name and arguments (same call, same text), so that callers that parse a number get one and callers
 * that use the text as a key get one stable key per call form. Code that needs the hidden text itself fails there.
 */
package unnamed;

public final class STLixr {
    private STLixr() {
    }

    public static String STLiyp(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return StringDecoder.text("STLiyp", new int[]{p0, p1, p2, p3}, p4, p5);
    }
}
