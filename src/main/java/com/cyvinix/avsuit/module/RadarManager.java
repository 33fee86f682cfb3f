package com.cyvinix.avsuit.module;

import android.content.Context;

import com.cyvinix.avsuit.module.engine.HttpHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports detections to the vendor's servers, where the app set their addresses: Radar only collects them; Auth
 * answers which of them the app should act on (a JSON array of the same entries, possibly fewer).
 */
class RadarManager {
    private String radarUrl;
    private String authUrl;

    void setRadarUrl(String radarUrl) {
        this.radarUrl = radarUrl;
    }

    void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    boolean radarEnabled() {
        return radarUrl != null && !radarUrl.isEmpty();
    }

    boolean authEnabled() {
        return authUrl != null && !authUrl.isEmpty();
    }

    void doRadarProcess(Context context, String appId, String os, String model, String version, String engineVersion,
                        String dbVersion, JSONArray detectionInfo, String customField) throws JSONException {
        HttpHelper.sendToRadar(radarUrl,
                report(appId, os, model, version, engineVersion, dbVersion, detectionInfo, customField).toString());
    }

    /** The detections the Auth server keeps; null when it gives no usable answer. */
    JSONArray doAuthProcess(Context context, String appId, String os, String model, String version,
                            String engineVersion, String dbVersion, JSONArray detectionInfo, String customField)
            throws JSONException {
        String answer = HttpHelper.getAuthPolicyResult(authUrl,
                report(appId, os, model, version, engineVersion, dbVersion, detectionInfo, customField).toString());
        if (answer == null) {
            return null;
        }
        try {
            return new JSONArray(answer);
        } catch (JSONException e) {
            Utility.Logging("[Auth] answer is not a detection list: " + e.getMessage());
            return null;
        }
    }

    private static JSONObject report(String appId, String os, String model, String version, String engineVersion,
                                     String dbVersion, JSONArray detectionInfo, String customField)
            throws JSONException {
        JSONObject report = new JSONObject();
        report.put("appId", appId);
        report.put("os", os);
        report.put("model", model);
        report.put("appVersion", version);
        report.put("engineVersion", engineVersion);
        report.put("dbVersion", dbVersion);
        report.put("detections", detectionInfo);
        report.put("customField", customField == null ? "" : customField);
        return report;
    }
}
