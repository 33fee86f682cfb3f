// Stand-in for the USIM SDK's settings (a device SDK not in the tree): its telecom TSM keys are the SDK's and are
// empty here; setUsimTypeTsm keeps what it is given.
package com.soldarix.usim.utility;

import android.content.Context;

public class UsimUtility {
    private static UsimUtility instance;

    private int usimType;
    private int tsmType;
    private String applicationId;
    private String appKey;
    private String uiccIdEncKey;

    private UsimUtility() {
    }

    public static synchronized UsimUtility getInstance(Context context) {
        if (instance == null) {
            instance = new UsimUtility();
        }
        return instance;
    }

    public String getLguAppKey() {
        return "";
    }

    public String getLguUiccIdEncKey() {
        return "";
    }

    public String getLguTappKey() {
        return "";
    }

    public String getLguTuiccIdEncKey() {
        return "";
    }

    public void setUsimTypeTsm(int usimType, int tsmType, String applicationId, String appKey, String uiccIdEncKey) {
        this.usimType = usimType;
        this.tsmType = tsmType;
        this.applicationId = applicationId;
        this.appKey = appKey;
        this.uiccIdEncKey = uiccIdEncKey;
    }

    public int getUsimType() {
        return usimType;
    }
}
