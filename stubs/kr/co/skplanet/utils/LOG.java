// Stand-in for SK planet's log utility, shipped with its smarttouch SDK (not served on any public registry): whether
// the SDK logs as a release build.
package kr.co.skplanet.utils;

public class LOG {
    private static boolean releaseMode;

    public static void setReleaseMode(boolean release) {
        releaseMode = release;
    }
}
