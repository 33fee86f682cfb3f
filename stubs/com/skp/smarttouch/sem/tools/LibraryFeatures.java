// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the SDK's switches.
package com.skp.smarttouch.sem.tools;

public class LibraryFeatures {
    private static boolean realServer;
    private static boolean release;
    private static boolean multiUiccAvailable;
    private static int semSubscriptionId;

    public static void setREAL_SERVER(boolean real) {
        realServer = real;
    }

    public static void setRELEASE(boolean isRelease) {
        release = isRelease;
    }

    public static void setMultiUiccAvailableYn(boolean available) {
        multiUiccAvailable = available;
    }

    public static void setSemSubscriptionId(int subscriptionId) {
        semSubscriptionId = subscriptionId;
    }
}
