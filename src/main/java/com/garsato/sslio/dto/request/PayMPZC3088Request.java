/*
 * Request body with an institution app ID and a list, initially empty, of cardInfo virtual-card
 * records.
 */
package com.garsato.sslio.dto.request;

import java.util.ArrayList;
import java.util.List;

public class PayMPZC3088Request  extends PayBaseRequest {
	public String instsAid;				/*기관앱ID*/
	public List<cardInfo> tmpyElwlInfo = new ArrayList<>();

	/**
	 * cardInfo is a static nested class, so its entries can be built without an enclosing request
	 * instance.
	 */
	public static class cardInfo{
		/*가상카드번호*/
		public String virtCardNo;
		public String alsNo;
		/*잔액 - 12.2*/
		public String balance;
		/*카드상태코드*/
		public String cardStaCd;
		/*암호 값*/
		public String cvc;
		/*크레딧토큰구분코드*/
		public String crgNtknDvsCd;
		/*선불상품코드  */
		public String elwlPrdCd;
		/*사용자코드*/
		public String userCode;
		/*가상카드참조ID*/
		public String virtCardRfrnId;
	}
}
