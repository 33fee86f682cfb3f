/*
 * Shared singleton state that allows exit but not entry, with result code 1.
 */
package app.tagless2;

public final class TaglessModeOne extends TaglessMode {
    public static final TaglessModeOne instance = new TaglessModeOne();

    public TaglessModeOne() {
        super(false, true, 1, 0);
    }
}
