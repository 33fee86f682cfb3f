/*
 * Shared singleton state that allows entry and exit, with result code 7.
 */
package app.tagless2;

public final class TaglessModeSeven extends TaglessMode {
    public static final TaglessModeSeven instance = new TaglessModeSeven();

    public TaglessModeSeven() {
        super(true, true, 7, 0);
    }
}
