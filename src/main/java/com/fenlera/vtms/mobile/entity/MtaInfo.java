/*
 * Snapshot of SDK identity and state whose six fields are assigned once in the constructor and
 * only read afterwards, since there are no setters.
 */
package com.fenlera.vtms.mobile.entity;

import com.fenlera.vtms.mobile.state.MtaSdkState;

import java.util.Date;

public class MtaInfo {

    private String environment;
    private String paymentCardId;
    private String sdkInstanceId;
    private String sdkVersion;
    private MtaSdkState state;
    private Date updateDateTime;

    /**
     * The parameter order (instance id, version, state, update time, environment, card id) differs
     * from the field declaration order. Callers must follow this list, because the four String
     * arguments would swap silently.
     */
    public MtaInfo(String sdkInstanceId, String sdkVersion, MtaSdkState state, Date updateDateTime, String environment, String paymentCardId) {
        this.sdkInstanceId = sdkInstanceId;
        this.sdkVersion = sdkVersion;
        this.state = state;
        this.updateDateTime = updateDateTime;
        this.environment = environment;
        this.paymentCardId = paymentCardId;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getPaymentCardId() {
        return paymentCardId;
    }

    public String getSdkInstanceId() {
        return sdkInstanceId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public MtaSdkState getState() {
        return state;
    }

    public Date getUpdateDateTime() {
        return updateDateTime;
    }

}
