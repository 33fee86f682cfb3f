/*
 * Extends PayBaseRequest with four public string fields, each null until assigned.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7141Request extends PayBaseRequest {
	
	public String keypadGubun;
	public String pinPwd;
	public String pinPwdToken;
	public String uafAuthKey;
    
}
