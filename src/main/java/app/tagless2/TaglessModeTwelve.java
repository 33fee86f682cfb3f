/*
 * Shared singleton state that allows entry and exit, with result code 12.
 */
package app.tagless2;

public final class TaglessModeTwelve extends TaglessMode {
    public static final TaglessModeTwelve instance = new TaglessModeTwelve();

    public TaglessModeTwelve() {
        super(true, true, 12, 0);
    }
}
