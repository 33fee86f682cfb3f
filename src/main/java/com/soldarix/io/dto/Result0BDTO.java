package com.soldarix.io.dto;

public class Result0BDTO extends ResultDTO {
    public String abodeCode;
    public String birthYear;
    public String ecAgreeYn;
    public String pushLevel;
    public String sex;
    public String tmoneyPlatform;
    public String tmoneyYn;
    public String verChk;

    public String getAbodeCode() {
        return abodeCode;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getEcAgreeYn() {
        return ecAgreeYn;
    }

    public String getPushLevel() {
        return pushLevel;
    }

    public String getSex() {
        return sex;
    }

    public String getTmoneyPlatform() {
        return tmoneyPlatform;
    }

    public String getTmoneyYn() {
        return tmoneyYn;
    }

    public String getVerChk() {
        return verChk;
    }
}
