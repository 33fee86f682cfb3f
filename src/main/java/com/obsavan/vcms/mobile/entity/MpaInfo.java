package com.obsavan.vcms.mobile.entity;

import com.obsavan.vcms.mobile.state.SdkState;

import java.util.Date;

/**
 * MPA(Android App) 에 대한 동기화를 위해 제공하는 정보다.
 */
public class MpaInfo {

    /**
     * MPA의 Instance ID다.
     */
    private String sdkInstanceId;

    /**
     * MPA의 version 정보다.
     */
    private String sdkVersion;

    /**
     * MPA의 상태 정보다.
     */
    private SdkState state;

    /**
     * 업데이트 시간 정보다.
     */
    private Date updateDateTime;

    /**
     * MPA의 구동 환경 정보다.
     */
    private String environment;

    /**
     * The Date is kept by reference, and the getter returns the same object. Since Date is
     * mutable, a caller changing it also changes this object.
     */
    public MpaInfo(String sdkInstanceId, String sdkVersion, SdkState state, Date updateDateTime, String environment) {
        this.sdkInstanceId = sdkInstanceId;
        this.sdkVersion = sdkVersion;
        this.state = state;
        this.updateDateTime = updateDateTime;
        this.environment = environment;
    }

    public String getSdkInstanceId() {
        return sdkInstanceId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public SdkState getState() {
        return state;
    }

    public Date getUpdateDateTime() {
        return updateDateTime;
    }

    public String getEnvironment() {
        return environment;
    }

}
