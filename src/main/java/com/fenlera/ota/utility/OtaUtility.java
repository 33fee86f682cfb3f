package com.fenlera.ota.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The OTA (over-the-air card issue) settings: the OTA server's address and time-out, and the SIM/phone/telecom of the
 * last OTA status check (kept, so that the check runs again only when they change).
 */
public class OtaUtility {

    private static final String PREFS_NAME = "OtaUtility";
    private static final String KEY_OTA_INFO = "otaInfo";

    private static OtaUtility instance;

    private final SharedPreferences preferences;
    private String url;
    private int timeout;

    private OtaUtility(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized OtaUtility getInstance(Context context) {
        if (instance == null) {
            instance = new OtaUtility(context.getApplicationContext());
        }
        return instance;
    }

    public void setUrlInfo(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getOtaInfo() {
        return preferences.getString(KEY_OTA_INFO, "");
    }

    public void setOtaInfo(String otaInfo) {
        preferences.edit().putString(KEY_OTA_INFO, otaInfo).apply();
    }
}
