/*
 * Shared singleton state that allows entry and exit, with result code 3.
 */
package app.tagless2;

public final class TaglessModeThree extends TaglessMode {
    public static final TaglessModeThree instance = new TaglessModeThree();

    public TaglessModeThree() {
        super(true, true, 3, 0);
    }
}
