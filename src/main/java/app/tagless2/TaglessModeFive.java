/*
 * Shared singleton state that allows entry and exit, with result code 5.
 */
package app.tagless2;

public final class TaglessModeFive extends TaglessMode {
    public static final TaglessModeFive instance = new TaglessModeFive();

    public TaglessModeFive() {
        super(true, true, 5, 0);
    }
}
