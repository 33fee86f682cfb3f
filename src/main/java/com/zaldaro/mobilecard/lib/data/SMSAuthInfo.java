package com.zaldaro.mobilecard.lib.data;

/**
 * The subscriber's details and terms consent for an SMS authentication, and the code and transaction of its answer.
 */
public class SMSAuthInfo {
    private String userName;
    private String juminNum;
    private String MNOCode;
    private String phoneNum;
    private String termsYN1;
    private String termsYN2;
    private String termsYN3;
    private String appCode;
    private String authNum;
    private String transactionNum;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getJuminNum() {
        return juminNum;
    }

    public void setJuminNum(String juminNum) {
        this.juminNum = juminNum;
    }

    public String getMNOCode() {
        return MNOCode;
    }

    public void setMNOCode(String MNOCode) {
        this.MNOCode = MNOCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTermsYN1() {
        return termsYN1;
    }

    public void setTermsYN1(String termsYN1) {
        this.termsYN1 = termsYN1;
    }

    public String getTermsYN2() {
        return termsYN2;
    }

    public void setTermsYN2(String termsYN2) {
        this.termsYN2 = termsYN2;
    }

    public String getTermsYN3() {
        return termsYN3;
    }

    public void setTermsYN3(String termsYN3) {
        this.termsYN3 = termsYN3;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAuthNum() {
        return authNum;
    }

    public void setAuthNum(String authNum) {
        this.authNum = authNum;
    }

    public String getTransactionNum() {
        return transactionNum;
    }

    public void setTransactionNum(String transactionNum) {
        this.transactionNum = transactionNum;
    }
}
