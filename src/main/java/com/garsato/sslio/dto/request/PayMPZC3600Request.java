package com.garsato.sslio.dto.request;

public class PayMPZC3600Request extends PayBaseRequest{

	public String instsAid;			/*기관앱 ID*/
	/**
	 * pymAmt is a String, and no numeric check happens here.
	 */
	public String pymAmt;				/*결제금액*/
	public String uafAuthKey;		/*UAF 인증 값*/
	public String pinPwd;				/*암호화 정보*/
	public String pinPwdToken; 	/*인스턴스 키*/
	public String keypadGubun;	/*키패드 구분*/
	public String deviceId;			/*디바이스 고유 교유 ID*/
	public String tlcmCd;				/*통신사 코드*/
}
