// Stand-in for the DroidX virus-scan engine's native library (a security-scanner SDK core, not in the tree and not
// served by any registry): a plain stand-in that lets the module run. It loads nothing, holds no malware patterns and
// scans nothing: every scan finds nothing, every rooting check finds nothing, an update fails ('*': no engine server),
// and the installed pattern version is empty.
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;

public class BEngineJNI {
    private static String dataDirPrefix = "";

    /** Whether the engine is ready; the stand-in needs no native library. */
    public static boolean LoadLibrary(Context context) {
        return true;
    }

    public static void SetDataDirPreFix(String prefix) {
        dataDirPrefix = prefix;
    }

    /** The installed pattern version ("yyyymmddnn", then the engine version): none is installed. */
    public static String GetVersion(String dataDir, int option) {
        return "";
    }

    /** The size of the pattern an update brought: none. */
    public static int MeasurePatternSize(int option) {
        return 0;
    }

    /** Updates the patterns from the server; answers the new version, or '*' and the reason when it fails. */
    public static String UpdateEngine(Object helper, String packageName, String serverHost, int serverPort,
                                      String dataDir, int timeoutSeconds, String customerLogValue) {
        return "*no engine server";
    }

    /** Scans one file (an app's APK with its permissions); answers "" when nothing is found. */
    public static String ScanFile(String path, String permissions) {
        return "";
    }

    /** Checks the device for rooting; 0 when none is found. */
    public static int CheckRooting(Context context) {
        return 0;
    }

    /** Scans the device for rooting traces; 0 when none is found. */
    public static int ScanRooting(Context context) {
        return 0;
    }
}
