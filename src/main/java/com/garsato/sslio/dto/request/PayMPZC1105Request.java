package com.garsato.sslio.dto.request;

public class PayMPZC1105Request extends PayBaseRequest {
	/**
	 * Codes here are 10/20/30. PayMPZC3030Request and PayMPZC3302Request use 1/2/3 for the same
	 * field name.
	 */
	public String ppyDpyDvsCd;	/*간편결제표시구분코드  10 : 간편결제, 20: 고객센터, 30 : FAQ*/
}
