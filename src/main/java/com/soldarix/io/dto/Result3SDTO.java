package com.soldarix.io.dto;

public class Result3SDTO extends ResultDTO {
    public String appVersion;
    public String joinCard;
    public String joinGrade;
    public String memberYn;
    public String mobileNo;
    public String tmoneyPlatform;

    public String getAppVersion() {
        return appVersion;
    }

    public String getJoinCard() {
        return joinCard;
    }

    public String getJoinGrade() {
        return joinGrade;
    }

    public String getMemberYn() {
        return memberYn;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTmoneyPlatform() {
        return tmoneyPlatform;
    }
}
