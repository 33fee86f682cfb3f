/*
 * Request body that adds three strings, including a free-ticket card balance, to PayBaseRequest.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1097Request extends PayBaseRequest {
	public String HceScreenOffBalance;
	public String scsnYn;                        /*잔액표시최적화*/
	public String freeTicketCardBalance; /*무료이용권 카드 잔액*/
}
