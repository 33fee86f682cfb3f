package com.garsato.sslio.dto.request;

public class PayMPZC3041Request extends PayBaseRequest {

	public String mbrsMbphNo;					/*회원휴대전화번호*/
	public String qrData;							/*QR데이터*/
	public String virtCardNo;					/*가상카드번호*/
	public String acntSno;						/*계좌일련번호*/
	/**
	 * payAmt is a String and is not checked against qrData here.
	 */
	public String payAmt;							/*결제금액*/
	public String uafAuthKey;					/*UAF인증 요청정보*/
	public String keypadGubun;				/*키패드구분*/
	public String pinPwd;					/*암호화 정보*/
	public String pinPwdToken;		/*PIN번호 토큰*/
	public String ppyCmplPymDvsCd;		/*간편납부결제방식 10: 인증결제 20: 현장결제*/

}
