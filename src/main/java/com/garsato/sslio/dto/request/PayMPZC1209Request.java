/*
 * Request body that adds one online authentication transaction number to the PayBaseRequest
 * fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1209Request extends PayBaseRequest {
	public String onlnAuthTrdNo;    /*온라인인증거래번호*/
}
