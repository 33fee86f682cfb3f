/*
 * Serializable mobile log record that can only be constructed inside this package, for example
 * through MobileLogParamBuilder.build(). The constructor copies the builder's eight values by
 * reference. It sets bleInfo and paramList1 to null, since the builder has no fields for them.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import java.io.Serializable;

public class MobileLogParam implements Serializable {

    String stationId; /*	단말 인식 번호 */

    String railEquipNo; /*	하차장치번호 */

    String inOut; /*	입/출구정보 */

    String transactionTime; /*	시간 */

    String deviceInfo; /*	장치정보 */

    String bleInfo;

    String magInfo;

    String transportMeansCode;

    String paramList1;

    String paramList2;

    MobileLogParam(MobileLogParamBuilder builder) {
        stationId = builder.stationId;
        railEquipNo = builder.railEquipNo;
        inOut = builder.inOut;
        transactionTime = builder.transactionTime;
        deviceInfo = builder.deviceInfo;
        bleInfo = null;
        magInfo = builder.magInfo;
        transportMeansCode = builder.transportMeansCode;
        paramList1 = null;
        paramList2 = builder.paramList2;
    }

}
