/*
 * Same values as TaglessModeNoneA (no entry, no exit, code -1), but a separate type.
 */
package app.tagless2;

public final class TaglessModeNoneB extends TaglessMode {
    public static final TaglessModeNoneB instance = new TaglessModeNoneB();

    public TaglessModeNoneB() {
        super(false, false, -1, 0);
    }
}
