/*
 * Request body that adds an account serial number and an account verification number.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC3146Request extends PayBaseRequest {

	public String tpayAcntSno;			//계좌일련번호
	public String acntVrfcNo; 				//계좌인증번호
}
