/*
 * Request body that adds a phone number, an account serial and a virtual card number.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC3055Request extends PayBaseRequest {
	public String phNo;							/*휴대전화번호*/
	public String acntSno;					/*계좌일련번호*/
	public String virtCardNo;				/*가상카드번호*/
}
