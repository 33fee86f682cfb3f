package com.soldarix.io.dto;

public class Result0UDTO extends ResultDTO {
    public String appPwd;
    public String baseAmt;
    public String birthYear;
    public String bl;
    public String joinCard;
    public String joinGrade;
    public String loadAmt;
    public String payMethod;
    public String regionCode;
    public String sex;
    public int simpleSetupRecv;
    public String stagDt;
    public String tmoneyYn;
    public int count;
    public int giftRecv;
    public int giftSend;
    public String ezPayYn;
    public boolean verchk;

    public String getAppPwd() {
        return appPwd;
    }

    public String getBaseAmt() {
        return baseAmt;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getBl() {
        return bl;
    }

    public String getJoinCard() {
        return joinCard;
    }

    public String getJoinGrade() {
        return joinGrade;
    }

    public String getLoadAmt() {
        return loadAmt;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getSex() {
        return sex;
    }

    public int getSimpleSetupRecv() {
        return simpleSetupRecv;
    }

    public String getStagDt() {
        return stagDt;
    }

    public String getTmoneyYn() {
        return tmoneyYn;
    }

    public int getCount() {
        return count;
    }

    public int getGiftRecv() {
        return giftRecv;
    }

    public int getGiftSend() {
        return giftSend;
    }

    public String getEzPayYn() {
        return ezPayYn;
    }

    public boolean isVerchk() {
        return verchk;
    }

    public boolean isEzPayYn() {
        return "Y".equals(ezPayYn);
    }
}
