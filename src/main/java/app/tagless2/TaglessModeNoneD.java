/*
 * Singleton state that allows exit only, with code -1; the step dispatcher switches to it.
 */
package app.tagless2;

public final class TaglessModeNoneD extends TaglessMode {
    public static final TaglessModeNoneD instance = new TaglessModeNoneD();

    public TaglessModeNoneD() {
        super(false, true, -1, 0);
    }
}
