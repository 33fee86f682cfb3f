/*
 * Static shortcut to the tag held by ResetTimer's companion.
 */
package app.timer;

public abstract class TagProvider {
    public static String getTag() {
        return ResetTimer.Companion.getTAG();
    }
}
