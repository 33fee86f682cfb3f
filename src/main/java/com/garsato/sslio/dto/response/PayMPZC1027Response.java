/*
 * Adds to the common response fields a resbody of three strings; resbody starts null until
 * assigned.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1027Response extends PayCommonResponse {

	public resbodyInfo resbody;

	public class resbodyInfo {
		public String stplId;
		public String stplVer;
		public String stplCtt;
	}
}
