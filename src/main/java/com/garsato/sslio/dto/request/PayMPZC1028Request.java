package com.garsato.sslio.dto.request;

public class PayMPZC1028Request extends PayBaseRequest {
	public String chargeDiv;					/*충전구분코드*/
	public String acntNo;							/*결제계좌번호*/
	public String bnkCd;							/*은행구분코드*/
	public String pinPwd;							/*비밀번호*/
	public String pinPwdToken;					/*비밀번호 토큰*/
	public String uafAuthKey;					/*인증 값*/
	public String acntSno;					    /*결제계좌번호 (일련번호)*/
	/**
	 * Capitalised unlike the other fields. The same spelling is used in PayMPZC1097Request, so
	 * renaming one leaves the other unchanged.
	 */
	public String HceScreenOffBalance;
	public String keypadGubun;				/*키패드 구분*/
}
