package com.garsato.sslio.dto.request;

public class PayMPZC3032Request extends PayBaseRequest {

	public String amount;					/*요청금액*/
	public String keypadGubun;		/*키패드구분*/
	public String pinPwd;					/*결제비밀번호*/
	public String pinPwdToken;		/*결제비밀번호 토큰*/
	public String uafAuthKey;			/*UAF 인증 Key*/
	/**
	 * Starts null, so the default named in the comment is not applied by this class.
	 */
	public String mlgAcmtCd;			/*마일리지계좌_코드 : 02 - 제휴사 마일리지 기본값적립 / 03 - 제휴사 마일리지 소득공제 적립(기본값)*/
}
