package com.garsato.sslio.dto.request;

public class PayMPZC3302Request extends PayBaseRequest {

	public String ppyElwlDvsCd;
	/**
	 * The same field name as PayMPZC1105Request, but its comment lists 1/2/3 codes, not 10/20/30.
	 */
	public String ppyDpyDvsCd;					/*간편결제 표시 구분 코드 1 : 간편결제, 2 : 고객센터, 3 : FAQ  1 : 국외결제*/
}
