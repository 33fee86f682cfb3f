/*
 * Same values as TaglessModeEight (entry and exit allowed, code 8), but a distinct type.
 */
package app.tagless2;

public final class TaglessModeEightB extends TaglessMode {
    public static final TaglessModeEightB instance = new TaglessModeEightB();

    public TaglessModeEightB() {
        super(true, true, 8, 0);
    }
}
