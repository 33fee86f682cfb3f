package com.garsato.sslio.dto.request;

public class PayMPZC1060Request extends PayBaseRequest {
	/**
	 * The withdrawal account can be given by acntNo/bnkCd and by acntSno. Nothing here requires
	 * one or the other.
	 */
	public String pymBizrCd;					/*결제사업자코드*/
	public String chargeDiv;					/*충전구분코드*/
	public String acntNo;								/*출금계좌번호*/
	public String bnkCd;								/*출금은행구분코드*/
	public String acntSno;							/*출금계좌일련번호*/
	public String amount;								/*요청금액*/
	/** 키패드 관련 */
	public String keypadGubun;					/*키패드구분*/
	public String pinPwd;								/*암호화 정보*/
	public String pinPwdToken;					/*인스턴스 키*/
	public String uafAuthKey;						/*UAF 인증 Key*/
}
