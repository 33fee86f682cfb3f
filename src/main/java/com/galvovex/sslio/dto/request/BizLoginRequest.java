/*
 * Holds login request values that Gson writes under the @SerializedName keys. The accessors read
 * and write the public fields directly, with no checks.
 */
package com.galvovex.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

public class BizLoginRequest {

    /**
     * The Java field appId travels as appInstanceId. Renaming the field keeps the JSON format, but
     * changing the annotation does not.
     */
    @SerializedName("appInstanceId")
    public String appId;
    /**
     * As a primitive boolean this field cannot be null. It reads as false when it is never set or
     * when the key is absent from the JSON that Gson reads.
     */
    @SerializedName("autoLgn")
    public boolean autoLgn;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("lgnId")
    public String lgnId;
    @SerializedName("lgnPwd")
    public String lgnPwd;
    @SerializedName("sdkBalance")
    public String sdkBalance;
    @SerializedName("memberNo")
    public String memberNo;
    @SerializedName("telNo")
    public String telNo;

    public String getAppId() {
        return appId;
    }


    /**
     * Returns the same field as isAutoLgn, so the two getters always agree.
     */
    public boolean getAutoLogin(){
        return autoLgn;
    }
    public String getDeviceId() {
        return deviceId;
    }

    public String getLgnId() {
        return lgnId;
    }

    public String getLgnPwd() {
        return lgnPwd;
    }

    public String getSdkBalance() {
        return sdkBalance;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getTelNo() {
        return telNo;
    }

    public boolean isAutoLgn() { return autoLgn; }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAutoLgn(boolean autoLgn){
        this.autoLgn = autoLgn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLgnId(String lgnId) {
        this.lgnId = lgnId;
    }

    public void setLgnPwd(String lgnPwd) {
        this.lgnPwd = lgnPwd;
    }

    public void setSdkBalance(String sdkBalance) {
        this.sdkBalance = sdkBalance;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }
}
