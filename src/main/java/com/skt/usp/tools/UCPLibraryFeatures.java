package com.skt.usp.tools;

import android.content.Context;

/**
 * Settings of the UCP library: its log level (an android.util.Log priority), whether the device may hold more than
 * one UICC, and the subscription the requests go to.
 */
public class UCPLibraryFeatures {
    private static int ucpLogLevel = android.util.Log.INFO;
    private static boolean multiUiccAvailableYn;
    private static int ucpSubscriptionId = -1;

    public static void setUcpLogLevel(Context context, Integer level) {
        ucpLogLevel = level;
    }

    public static int getUcpLogLevel() {
        return ucpLogLevel;
    }

    public static void setMultiUiccAvailableYn(Boolean available) {
        multiUiccAvailableYn = available;
    }

    public static void setUcpSubscriptionId(Integer subscriptionId) {
        ucpSubscriptionId = subscriptionId;
    }
}
