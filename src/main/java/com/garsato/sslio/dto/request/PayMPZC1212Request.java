package com.garsato.sslio.dto.request;

public class PayMPZC1212Request extends PayBaseRequest {
	public String keypadType;				/*키 패드 타입*/
	public String keypadGubun;			/*키패드구분*/
	public String token;						/*토큰*/
	public String data;							/*결과 값 - [unique value 1개 포함]*/
	public String uafAuthKey;				/*UAF_인증키*/
	/**
	 * serviceCd is the only field outside the shared keypad and UAF group.
	 */
	public String serviceCd;        /*서비스코드*/
}
