package com.garsato.sslio.dto.request;

public class PayMPZC1037Request extends PayBaseRequest {
	/**
	 * Carries both trdNo and afltTrdNo. Neither is derived from the other in this class.
	 */
	public String trdNo;			/*거래번호*/
	public String afltTrdNo;			/*제휴거래번호*/
	public String rcvSvcAppCd;			/*수신서비스앱코드*/
	public String sndrMbphNo;			/*송신자휴대전화번호*/
	public String rcvrMbphNo;			/*수신자 휴대전화번호*/
	public String rcvrCardNo;			/*수신자 카드 번호*/
	public String chargeMth;			/*충전방법 01:일반충전, 02:무마찰충전*/
	public String chargeDiv;			/*충전구분코드*/
	/**
	 * The amount is kept as a String, like the other request amounts.
	 */
	public String giftAmt;			/*선물 금액*/
	public String afltGiftCd;			/*제휴선물코드*/
}
