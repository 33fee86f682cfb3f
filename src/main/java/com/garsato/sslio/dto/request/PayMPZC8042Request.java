/*
 * Has the same fields as PayMPZC8041Request but is a separate type; size defaults to 0 when unset.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8042Request extends PayBaseRequest {

	public String reqDate;
	public String lastTrdDtm;
	public int size;
}
