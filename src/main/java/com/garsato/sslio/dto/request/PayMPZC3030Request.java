package com.garsato.sslio.dto.request;

public class PayMPZC3030Request  extends PayBaseRequest {
	/**
	 * Codes 1/2/3 here, not the 10/20/30 of PayMPZC1105Request.
	 */
	public String ppyDpyDvsCd;				/*간편결제 표시 구분 코드  1 : 간편결제, 2 : 고객센터, 3 : FAQ*/
	public String chargeMth;					/*충전방법  01:일반충전, 02:무마찰충전*/
	public String cardSno;						/*카드일련번호*/

}
