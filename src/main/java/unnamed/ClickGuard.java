package unnamed;

/**
 * Drops repeated taps: each check is {@link KeyboardUtils#isFastClick()}, true when the last
 * accepted tap is at least 500 ms old.
 */
public final class ClickGuard {

    private ClickGuard() {
    }

    public static boolean isAllowed() {
        return KeyboardUtils.isFastClick();
    }

    public static boolean isClickAllowed() {
        return KeyboardUtils.isFastClick();
    }

    public static boolean canClick() {
        return KeyboardUtils.isFastClick();
    }

    public static boolean allowClick() {
        return KeyboardUtils.isFastClick();
    }
}
