/*
 * Request body that carries one extra string, cusBrdt, on top of the PayBaseRequest fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1020Request extends PayBaseRequest {
	public String cusBrdt; /*고객생년원일*/
}
