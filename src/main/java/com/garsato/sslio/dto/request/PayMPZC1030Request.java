package com.garsato.sslio.dto.request;

public class PayMPZC1030Request extends PayBaseRequest {
	public String mbrsMbphNo;											/*회원휴대전화번호*/
	public String pymBizrCd;												/*결제사업자코드*/
	public String chargeDiv;												/*충전구분코드*/
	public String acntSno;												/*계좌일련번호*/
	/**
	 * The amount is a String, so this class does no numeric parsing or range check.
	 */
	public String amount;													/*요청금액*/
	public String virtCardNo;											/*가상카드번호*/
	public String tmcrNo;													/*티머니카드번호  App2App 일 경우 수신받음*/
	public String chargeMth;												/*충전방법 01:일반충전, 02:무마찰충전*/
	public String mlcpPubNo;											/*마이크로프로세서발행번호  App2App 일 경우 수신받음*/
	public String keypadGubun;										/*키패드구분*/
	/**
	 * pinPwd, pinPwdToken, uafAuthKey and keypadGubun form the same group carried by the other
	 * payment requests here.
	 */
	public String pinPwd;													/*PIN번호*/
	public String uafAuthKey;											/*UAF_AUTHKEY*/
	public String pinPwdToken;										/*PIN번호 토큰*/
}
