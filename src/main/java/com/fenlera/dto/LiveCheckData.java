/*
 * Carries the fields of a liveness check: error message, user number, mobile number, reply code
 * and app version. Each field has a plain getter and setter, and one static helper forwards to
 * StringDecoder.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCheckData implements Serializable {

    public static final long serialVersionUID = 7843580619326176014L;

    @SerializedName("errMsg")
    public String errMsg;
    @SerializedName("USER_NO")
    public String userNo;
    @SerializedName("mobile_no")
    public String mobileNo;
    @SerializedName("replCd")
    public String replCd;
    @SerializedName("app_ver")
    public String appVer;

    public String getAppVer() {
        return appVer;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReplCd() {
        return replCd;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setAppVer(String ver) {
        this.appVer = ver;
    }

    public void setErrMsg(String msg) {
        this.errMsg = msg;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReplCd(String replCd) {
        this.replCd = replCd;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * Passes the argument to StringDecoder.decodeString and returns its result unchanged.
     */
    public static String decode(String s) { return StringDecoder.decodeString(s); }
}
