package com.garsato.sslio.dto.request;

public class PayMPZC1033Request extends PayBaseRequest {

	/**
	 * Codes here are 00/01, not the 01/02 style of chargeMth.
	 */
	public String gnrlSmpcDvsCd;		/*일반간편구분코드       00:간편 / 01:일반*/
	public String tmcrNo;		/*티머니카드번호	(HCE, SD카드는 필수값)*/
	public String pinPwd;		/*PIN번호*/
	public String pinPwdToken;		/*PIN번호 토큰*/
	public String uafAuthKey;			/*UAF_AUTHKEY*/
	public String keypadGubun;		/*키패드구분*/
	public String rcvrTmpyMbrsSno;		/*수신자 결제회원 일련번호*/
	/**
	 * The gift amount is a String, and no parsing or limit check happens here.
	 */
	public String giftAmt;		/*선물금액*/
	public String giftTgtPhone;		/*선물대상 휴대전화번호*/
	public String giftTgtMbrMngNo;		/*선물대상회원관리번호*/
	public String giftMsg;		/*기프트 메시지*/
}
