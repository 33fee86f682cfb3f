/*
 * Request body that adds one account serial number to the PayBaseRequest fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC4045Request extends PayBaseRequest {

	public String acntSno;								/*계좌일련번호*/
}
