/*
 * Extends PayBaseRequest with a flat set of public string fields and no methods. Callers fill
 * whatever subset a call needs, and the rest stay null. startDate and endDate are plain strings,
 * so nothing here checks their format or their order.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7907Request extends PayBaseRequest {

    public String svcDvsType;
    public String discountType;
    public String dcvCardType;
    public String tmcrNo;
    public String cardStatus;
    public String pinPwd;
    public String uafAuthKey;
    public String keypadGubun;
    public String pinPwdToken;
    public String firtCiphSgnVal;
    public String ksvr;
    public String algrId;
    public String hsmCrtnRnum;
    public String cardTrdSno;
    public String firtPassInfFile;
    public String virtCardNo;
    public String acntSno;
    public String passCardType;
    public String chargeDiv;
    public String startDate;
    public String endDate;
    public String secdPassInfFile;
}
