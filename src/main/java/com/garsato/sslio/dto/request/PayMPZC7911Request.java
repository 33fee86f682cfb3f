/*
 * Extends PayBaseRequest with a single public string field, tmcrNo, which starts null.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7911Request extends PayBaseRequest {

	public String tmcrNo;
}
