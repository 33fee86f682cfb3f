package com.garsato.sslio.dto.request;

public class PayMPZC3054Request  extends PayBaseRequest {

	/**
	 * Adds the card number and the cancel reason code only.
	 */
	public String virtCardNo;			/*가상카드번호*/
	public String lmtCancRsnCd;		/*한도해외결제해외유로존 취소 사유코드*/
}
