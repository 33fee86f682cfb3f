/*
 * Shared singleton state that allows exit but not entry, with result code 2.
 */
package app.tagless2;

public final class TaglessModeTwo extends TaglessMode {
    public static final TaglessModeTwo instance = new TaglessModeTwo();

    public TaglessModeTwo() {
        super(false, true, 2, 0);
    }
}
