/*
 * Request body that carries charge amounts, an auto-charge flag and PIN or UAF credentials, with
 * amounts and flags held as strings rather than numbers.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1096Request extends PayBaseRequest {
	public String atcgCtAmt;
	public String chgAmt;                       /*충전금액*/
	public String atcgYn;                        /*자동충전여부*/
	public String keypadGubun;
	public String pinPwd;							/*결제비밀번호*/
	public String pinPwdToken;					/*인스턴스 키*/
	public String uafAuthKey;
}
