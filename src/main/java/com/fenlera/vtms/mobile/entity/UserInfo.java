package com.fenlera.vtms.mobile.entity;

/**
 * The user registered with the MTA SDK.
 */
public class UserInfo {

    private String userId;
    private String msisdn;
    private String email;

    public String getUserId() {
        return userId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getEmail() {
        return email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
