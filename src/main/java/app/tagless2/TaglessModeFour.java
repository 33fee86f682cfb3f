/*
 * Shared singleton state that allows entry and exit, with result code 4.
 */
package app.tagless2;

public final class TaglessModeFour extends TaglessMode {
    public static final TaglessModeFour instance = new TaglessModeFour();

    public TaglessModeFour() {
        super(true, true, 4, 0);
    }
}
