package unnamed;

/** Whether this is a development build (the version screen shows the build's details then). */
public final class BuildFlavorChecker {

    private BuildFlavorChecker() {
    }

    public static boolean isBuildFlavor() {
        return BuildConfig.DEBUG;
    }
}
