// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the choice between the
// SE manager's real and test servers, kept for the requests that follow.
package com.skp.smarttouch.sem.telco;

import android.content.Context;

public class SEUtility {
    private static boolean realServer;

    public static boolean setServerType(Context context, Boolean real) {
        realServer = real;
        return realServer;
    }
}
