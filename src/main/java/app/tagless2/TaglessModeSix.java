/*
 * Shared singleton state that allows entry and exit, with result code 6.
 */
package app.tagless2;

public final class TaglessModeSix extends TaglessMode {
    public static final TaglessModeSix instance = new TaglessModeSix();

    public TaglessModeSix() {
        super(true, true, 6, 0);
    }
}
