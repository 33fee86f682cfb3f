/*
 * Mutable holder for eight registration strings with plain getters and setters and no validation,
 * so every field is null until its setter runs. It repeats AppInfo's four fields (instance id,
 * package name, version, spId) and adds appToken, email, msisdn and userId. Nothing links the two
 * classes, so filling one does not fill the other.
 */
package com.fenlera.vtms.mobile.entity;

public class RegistrationInfo {

    private String appInstanceId;
    private String appPackageName;
    private String appToken;
    private String appVersion;
    private String email;
    private String msisdn;
    private String spId;
    private String userId;

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSpId() {
        return spId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
