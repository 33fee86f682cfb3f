package com.soldarix.usim.utility;

import android.content.Context;

import com.fenlera.usim.ndk.UsimKey;

/**
 * The USIM layer's settings: the LGU+ TSM keys come from the app's native key library (UsimKey), and
 * setUsimTypeTsm keeps the USIM and TSM types with the keys the app picked for its package.
 */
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
        return new UsimKey().getLguAppKey();
    }

    public String getLguUiccIdEncKey() {
        return new UsimKey().getLguUiccIdEncKey();
    }

    public String getLguTappKey() {
        return new UsimKey().getLguTappKey();
    }

    public String getLguTuiccIdEncKey() {
        return new UsimKey().getLguTuiccIdEncKey();
    }

    public void setUsimTypeTsm(int usimType, int tsmType, String applicationId, String appKey, String uiccIdEncKey) {
        this.usimType = usimType;
        this.tsmType = tsmType;
        this.applicationId = applicationId;
        this.appKey = appKey;
        this.uiccIdEncKey = uiccIdEncKey;
    }
}
