/*
 * Singleton state that allows neither entry nor exit, with result code -1.
 */
package app.tagless2;

public final class TaglessModeNoneA extends TaglessMode {
    public static final TaglessModeNoneA instance = new TaglessModeNoneA();

    public TaglessModeNoneA() {
        super(false, false, -1, 0);
    }
}
