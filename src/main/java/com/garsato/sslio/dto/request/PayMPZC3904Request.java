/*
 * Request body that adds a register/cancel code, a member management number and a card number.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC3904Request extends PayBaseRequest {

	public String rgclDvsCd;								/*등록해지구분코드*/
	public String mbrsMngNo;				/*회원관리번호*/
	public String tmcrNo;						/*티머니카드번호*/
}
