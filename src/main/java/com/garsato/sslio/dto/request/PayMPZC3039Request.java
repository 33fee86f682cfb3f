package com.garsato.sslio.dto.request;

public class PayMPZC3039Request extends PayBaseRequest{
	public String qrData;							/*QR 코드 정보*/
	public String version;						/*버전*/
	/**
	 * Two-digit codes 10/20, shared with PayMPZC3041Request.
	 */
	public String ppyCmplPymDvsCd;		/*간편납부결제방식 10: 인증결제 20: 현장결제*/
}
