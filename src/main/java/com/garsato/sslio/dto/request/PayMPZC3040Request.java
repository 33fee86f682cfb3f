package com.garsato.sslio.dto.request;

public class PayMPZC3040Request extends PayBaseRequest {

	/**
	 * The same fields as PayMPZC3041Request, without payAmt and ppyCmplPymDvsCd.
	 */
	public String mbrsMbphNo;					/*회원휴대전화번호*/
	public String qrData;							/*QR데이터*/
	public String virtCardNo;					/*가상카드번호*/
	public String acntSno;						/*계좌일련번호*/
	public String uafAuthKey;					/*UAF인증 요청정보*/
	public String keypadGubun;				/*키패드구분*/
	public String pinPwd;							/*암호화 정보*/
	public String pinPwdToken;				/*인스턴스 키*/
}
