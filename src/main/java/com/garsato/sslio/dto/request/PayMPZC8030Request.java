/*
 * Extends PayBaseRequest with thirteen public string fields. amount is a string too, so this class
 * does no numeric parsing or range check.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8030Request extends PayBaseRequest {


    public String tmcrNo;
    public String pinPwd;
    public String uafAuthKey;
    public String pinPwdToken;
    public String keypadGubun;
    public String virtCardNo;
    public String acntSno;
    public String chargeDiv;
    public String amount;
    public String chargeMth;
    public String mlgAcmtCd;
    public String mbrsMbphNo;
    public String pymBizrCd;
}
