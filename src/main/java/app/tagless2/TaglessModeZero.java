/*
 * Shared singleton state that allows exit but not entry, with result code 0.
 */
package app.tagless2;

public final class TaglessModeZero extends TaglessMode {
    public static final TaglessModeZero instance = new TaglessModeZero();

    public TaglessModeZero() {
        super(false, true, 0, 0);
    }
}
