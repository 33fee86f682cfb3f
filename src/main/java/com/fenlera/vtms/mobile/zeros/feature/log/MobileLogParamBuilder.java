/*
 * Fluent builder for MobileLogParam: each with-method stores one value in a public field and
 * returns the same builder, so calls chain. build() copies the current fields into a new record,
 * and any field never set stays null there.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

public final class MobileLogParamBuilder {
    public String stationId;
    public String railEquipNo;
    public String inOut;
    public String transactionTime;
    public String deviceInfo;
    public String magInfo;
    public String transportMeansCode;
    public String paramList2;

    public final MobileLogParamBuilder withStationId(String stationId) {
        this.stationId = stationId;
        return this;
    }

    public final MobileLogParamBuilder withRailEquipNo(String railEquipNo) {
        this.railEquipNo = railEquipNo;
        return this;
    }

    public final MobileLogParamBuilder withInOut(String inOut) {
        this.inOut = inOut;
        return this;
    }

    public final MobileLogParamBuilder withTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
        return this;
    }

    public final MobileLogParamBuilder withDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public final MobileLogParamBuilder withMagInfo(String magInfo) {
        this.magInfo = magInfo;
        return this;
    }

    /**
     * The code is fixed to "02". No method takes another value, so a different code needs a direct
     * assignment to the public field.
     */
    public final MobileLogParamBuilder withDefaultTransportMeansCode() {
        this.transportMeansCode = "02";
        return this;
    }

    public final MobileLogParamBuilder withParamList2(String paramList2) {
        this.paramList2 = paramList2;
        return this;
    }

    /**
     * Each call makes a separate record from the values held at that moment, so later setter calls
     * leave records already built unchanged.
     */
    public final MobileLogParam build() {
        return new MobileLogParam(this);
    }
}
