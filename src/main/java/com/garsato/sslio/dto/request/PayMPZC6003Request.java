package com.garsato.sslio.dto.request;

public class PayMPZC6003Request extends PayBaseRequest {
	public String pinPwd;							/*결제비밀번호*/
	public String pinPwdToken;					/*인스턴스 키*/
	public String uafAuthKey;					/*UAF 인증 Key*/
	public String keypadGubun;
	public String qrData;
	/**
	 * Per their comments, the next four are taken from qrData. Nothing here keeps them consistent
	 * with it.
	 */
	public String ntnCd;							/*qr 에서 추출 국가코드*/
	public String crncCd;						/*qr 에서 추출 통화코드*/
	public String payAmt;						/*qr 에서 추출 결제금액*/
	public String upayTxnID;					/*qr 에서 추출 은련거래고유번호*/

}
