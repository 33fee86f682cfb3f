package net.melvivio.droidx3.common;

import java.util.HashMap;

import net.melvivio.droidx3.engine.ScanResult;

/** The module's settings (from the host, through DroidXLibraryManager), engine versions and the malware found. */
public class GlobalValues {

    /** App markets whose apps a scan may skip (DroidXLibraryManager.setMarketAppSkipScan). */
    public enum Market {
        GOOGLE_MARKET(1, "com.android.vending"),
        ONE_STORE(30, "com.skt.skaf.A000Z00040");

        private final int value;
        private final String installer;

        Market(int value, String installer) {
            this.value = value;
            this.installer = installer;
        }

        /** The market that installs apps under this installer package, or null. */
        public static Market findBy(String installerPackage) {
            for (Market market : values()) {
                if (market.installer.equals(installerPackage)) return market;
            }
            return null;
        }

        /** The market of this filter value, or null. */
        public static Market findBy(int value) {
            for (Market market : values()) {
                if (market.value == value) return market;
            }
            return null;
        }
    }

    private static boolean dxLogView = false;
    private static boolean useStorage = false;
    private static boolean introView = false;
    private static boolean bDefaultRemoveDialogMode = false;
    private static boolean packageInstallReceiverOption = false;
    private static boolean sdCardMountReceiverOption = false;
    private static boolean filteringScanMode = false;
    private static int filteringScanValue = 0;
    private static int fastscanMode = 0;
    /** Time allowed to an engine update, in milliseconds. */
    private static int updateMaxTime = 8000;
    private static int updateResult = 0;
    private static String customerLogValue = null;
    private static String installedPatternVersion = "";
    private static String embeddedPatternVersion = "";
    private static String engineVersion = "";

    /** Malware found, by path: 1 and 3 apps, 2 and 4 files (see DroidXLibraryService.reportMalwareResultCode). */
    private static final HashMap<Integer, HashMap<String, ScanResult>> malwareStores = new HashMap<>();

    public static synchronized HashMap<String, ScanResult> getMalwareStore(int type) {
        HashMap<String, ScanResult> store = malwareStores.get(type);
        if (store == null) {
            store = new HashMap<>();
            malwareStores.put(type, store);
        }
        return store;
    }

    public static synchronized void setMalwareStore(ScanResult scanResult, int type) {
        String key = scanResult.getTargetPath() != null ? scanResult.getTargetPath() : scanResult.getPackageName();
        getMalwareStore(type).put(key, scanResult);
    }

    public static boolean getDXLogView() { return dxLogView; }
    public static void setDXLogView(boolean flag) { dxLogView = flag; }

    public static boolean getUseStorage() { return useStorage; }
    public static void setUseStorage(boolean flag) { useStorage = flag; }

    public static void setIntroView(boolean flag) { introView = flag; }

    public static boolean isbDefaultRemoveDialogMode() { return bDefaultRemoveDialogMode; }
    public static void setbDefaultRemoveDialogMode(boolean flag) { bDefaultRemoveDialogMode = flag; }

    public static boolean getPackageInstallReceiverOption() { return packageInstallReceiverOption; }
    public static void setPackageInstallReceiverOption(boolean flag) { packageInstallReceiverOption = flag; }

    public static boolean getSDCardMountReceiverOption() { return sdCardMountReceiverOption; }
    public static void setSDCardMountReceiverOption(boolean flag) { sdCardMountReceiverOption = flag; }

    public static boolean getFilteringScanMode() { return filteringScanMode; }
    public static void setFileteringScanMode(boolean flag) { filteringScanMode = flag; }

    public static int getFilteringScanValue() { return filteringScanValue; }
    public static void setFilteringScanValue(int value) { filteringScanValue = value; }

    public static int getFastscanMode() { return fastscanMode; }
    public static void setFastscanMode(int mode) { fastscanMode = mode; }

    public static int getUpdateMaxTime() { return updateMaxTime; }
    public static void setUpdateMaxTime(int time) { updateMaxTime = time; }

    public static void setUpdateResult(int result) { updateResult = result; }

    public static String getCustomerLogValue() { return customerLogValue; }

    public static String getInstalledPatternVersion() { return installedPatternVersion; }
    public static void setInstalledPatternVersion(String version) { installedPatternVersion = version; }

    public static String getEmbeddedPatternVersion() { return embeddedPatternVersion; }
    public static void setEmbeddedPatternVersion(String version) { embeddedPatternVersion = version; }

    public static String getEngineVersion() { return engineVersion; }
    public static void setEngineVersion(String version) { engineVersion = version; }
}
