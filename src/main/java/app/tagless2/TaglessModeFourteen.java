/*
 * Shared singleton state that allows entry but not exit, with result code 14.
 */
package app.tagless2;

public final class TaglessModeFourteen extends TaglessMode {
    public static final TaglessModeFourteen instance = new TaglessModeFourteen();

    public TaglessModeFourteen() {
        super(true, false, 14, 0);
    }
}
