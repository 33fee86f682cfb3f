package unnamed;

/** Switches of the background jobs: skipTpo leaves the TPO job out when its alarm fires. */
public final class AppFlags {

    public static boolean skipTpo = false;

    private AppFlags() {
    }
}
