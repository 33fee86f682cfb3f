/*
 * Shared singleton state that allows entry but not exit, with result code 13.
 */
package app.tagless2;

public final class TaglessModeThirteen extends TaglessMode {
    public static final TaglessModeThirteen instance = new TaglessModeThirteen();

    public TaglessModeThirteen() {
        super(true, false, 13, 0);
    }
}
