/*
 * Request body that adds a request code, keypad settings, a token and data strings to
 * PayBaseRequest.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1023Request extends PayBaseRequest {

	public String reqDvsCd;
	public String keypadType;
	public String keypadGubun;
	public String token;
	public String data;
}
