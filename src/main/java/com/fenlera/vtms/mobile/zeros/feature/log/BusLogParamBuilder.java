package com.fenlera.vtms.mobile.zeros.feature.log;

/**
 * The values a BusLogParam is built from; a field never set stays null.
 */
public class BusLogParamBuilder {
    public String deviceInfo;
    public String magInfo;
    public String transportMeansCode;
    public String completedVehicleId;
    public String completedLineId;
    public String completedStation;
    public String transactionTime;
    public String inOut;
    public String paramList2;
}
