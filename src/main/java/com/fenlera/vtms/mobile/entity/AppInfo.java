/*
 * Mutable holder for four app identification strings, filled through setters and read through
 * getters with no checks or defaults. Every field stays null until its setter runs.
 */
package com.fenlera.vtms.mobile.entity;

public class AppInfo {

    private String appInstanceId;
    private String appPackageName;
    private String appVersion;
    private String spId;

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSpId() {
        return spId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

}
