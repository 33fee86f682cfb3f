package unnamed;

/**
 * Whether the log files are being copied out (FileLogHelper.copyLogFiles): while they are, the over-size log is
 * not deleted under the copy.
 */
public class StorageChecker {

    private static volatile boolean inUse;

    public static boolean isInUse() {
        return inUse;
    }

    public static void setInUse(boolean value) {
        inUse = value;
    }
}
