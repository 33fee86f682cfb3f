package com.garsato.sslio.dto.request;

public class PayMPZC3053Request extends PayBaseRequest {

	public String dvsCd;			/*등록구분*/
	public String cardNo;		/*카드번호*/
	public String crdtCd;
	public String crcmCd;		/*카드사코드*/
	/**
	 * Expiry month and year are separate Strings. Nothing here fixes their digit count.
	 */
	public String validityM;					/*카드만기월*/
	public String validityY;					/*카드만기년*/
	public String cvcNo;			/*CVC번호*/
	public String plccYn;			/*PLCC여부*/
	public String payMoneyCrcrRegYn;			/*페이라이트카드여부*/
	public String passNo;		/*여권번호*/
	public String keypadType;		/*키패드타입*/
	public String keypadGubun;		/*키패드구분*/
	public String token;			/*토큰*/
	public String ocrCardNoYn;		/*OCR카드번호여부*/
	public String rchrNtfcYn;		/*충전알림여부*/
}
