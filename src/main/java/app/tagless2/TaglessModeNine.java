/*
 * Shared singleton state that allows entry and exit, with result code 9.
 */
package app.tagless2;

public final class TaglessModeNine extends TaglessMode {
    public static final TaglessModeNine instance = new TaglessModeNine();

    public TaglessModeNine() {
        super(true, true, 9, 0);
    }
}
