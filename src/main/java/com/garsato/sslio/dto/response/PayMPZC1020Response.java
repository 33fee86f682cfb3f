/*
 * Adds a resbody with its own rescode and resmessage, separate from the same-named fields
 * inherited from PayCommonResponse.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1020Response extends PayCommonResponse {

	public resbodyInfo resbody;

	public class resbodyInfo {
		public String rescode;
		public String resmessage;
		public String syncParam;
		public String regDt;
	}
}
