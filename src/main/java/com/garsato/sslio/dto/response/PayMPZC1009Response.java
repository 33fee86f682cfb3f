/*
 * Adds to the common response fields a resbody of three strings; resbody starts null.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1009Response extends PayCommonResponse {

	public resbodyInfo resbody;

	public class resbodyInfo {
		public String rslCode;
		public String rslMsg;
		public String scsYn;
	}
}
