/*
 * Extends PayBaseRequest with two string fields and an int size, which defaults to 0 when unset.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8041Request extends PayBaseRequest {

	public String reqDate;
	public String lastTrdDtm;
	public int size;
}
