/*
 * Same values as TaglessModeNoneA (no entry, no exit, code -1), but a separate type.
 */
package app.tagless2;

public final class TaglessModeNoneC extends TaglessMode {
    public static final TaglessModeNoneC instance = new TaglessModeNoneC();

    public TaglessModeNoneC() {
        super(false, false, -1, 0);
    }
}
