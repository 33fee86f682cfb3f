/*
 * Extends PayBaseRequest with nine public string fields. amount is held as a string, so no numeric
 * check happens here.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8060Request extends PayBaseRequest {

    public String acntNo;
    public String amount;
    public String bnkCd;
    public String chargeDiv;
    public String pinPwd;
    public String uafAuthKey;
    public String pinPwdToken;
    public String keypadGubun;
    public String acntSno;
}
