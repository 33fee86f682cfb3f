/*
 * Extends PayBaseRequest with six public string fields; startDt and endDt are plain strings, so
 * this class checks no date format.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7902Request extends PayBaseRequest {

    public String svcDvsType;
	public String discountType;
	public String dcvCardType;
	public String tmcrNo;
	public String startDt;
	public String endDt;
}
