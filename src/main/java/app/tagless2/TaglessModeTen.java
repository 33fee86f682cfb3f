/*
 * Shared singleton state that allows entry and exit, with result code 10.
 */
package app.tagless2;

public final class TaglessModeTen extends TaglessMode {
    public static final TaglessModeTen instance = new TaglessModeTen();

    public TaglessModeTen() {
        super(true, true, 10, 0);
    }
}
