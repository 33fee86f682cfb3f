package com.garsato.sslio.dto.request;

public class PayMPZC6004Request  extends PayBaseRequest {
	public String pinPwd;			                /*결제비밀번호*/
	public String pinPwdToken;			             /*인스턴스 키*/
	/**
	 * version is a String, not a number.
	 */
	public String version;         /*프로세싱버젼*/
	public String uafAuthKey;				/*UAF 인증 Key*/
	public String keypadGubun;
}
