/*
 * Extends PayBaseRequest with five public string fields and no methods; every field stays null
 * until a caller assigns it.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7121Request extends PayBaseRequest {

	public String keypadGubun;
    public String pinPwd;
    public String pinPwdToken;
    public String uafAuthKey;
    public String pymTmcrNo;
}
