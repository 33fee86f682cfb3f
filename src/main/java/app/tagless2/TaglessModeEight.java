/*
 * Shared singleton state that allows entry and exit, with result code 8.
 */
package app.tagless2;

public final class TaglessModeEight extends TaglessMode {
    public static final TaglessModeEight instance = new TaglessModeEight();

    public TaglessModeEight() {
        super(true, true, 8, 0);
    }
}
