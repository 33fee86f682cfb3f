/*
 * Same values as TaglessModeEleven (entry and exit allowed, code 11), but a separate type.
 */
package app.tagless2;

public final class TaglessModeElevenB extends TaglessMode {
    public static final TaglessModeElevenB instance = new TaglessModeElevenB();

    public TaglessModeElevenB() {
        super(true, true, 11, 0);
    }
}
