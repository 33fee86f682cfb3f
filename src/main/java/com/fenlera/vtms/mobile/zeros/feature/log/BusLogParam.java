/*
 * Serializable bus log record whose constructor copies device, vehicle, line, station, time,
 * in/out and paramList2 values from a builder, while paramList is left null. getCurrentTimeFormat
 * returns the current local time as a 17-character yyyyMMddHHmmssSSS string. It builds a new
 * SimpleDateFormat on each call, so no formatter is shared between threads.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BusLogParam implements Serializable {
    String deviceInfo; //장치정보
    String magInfo;

    String transportMeansCode;

    String completedVehicleId;
    String completedLineId;
    String completedStation;

    String transactionTime; //	시간

    String inOut; //	입/출구정보

    String paramList;
    String paramList2;

    public BusLogParam(BusLogParamBuilder builder) {
        deviceInfo = builder.deviceInfo;
        magInfo = builder.magInfo;
        transportMeansCode = builder.transportMeansCode;
        completedVehicleId = builder.completedVehicleId;
        completedLineId = builder.completedLineId;
        completedStation = builder.completedStation;
        transactionTime = builder.transactionTime;
        inOut = builder.inOut;
        paramList = null;
        paramList2 = builder.paramList2;
    }

    final String getCurrentTimeFormat(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(Calendar.getInstance().getTime());
    }

}
