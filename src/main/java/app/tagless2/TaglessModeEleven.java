/*
 * Shared singleton state that allows entry and exit, with result code 11.
 */
package app.tagless2;

public final class TaglessModeEleven extends TaglessMode {
    public static final TaglessModeEleven instance = new TaglessModeEleven();

    public TaglessModeEleven() {
        super(true, true, 11, 0);
    }
}
