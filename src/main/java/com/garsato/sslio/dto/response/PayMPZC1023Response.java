/*
 * Adds a resbody holding a single string, scsYn; resbody starts null.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1023Response extends PayCommonResponse {

	public resbodyInfo resbody;

	public class resbodyInfo {
		public String scsYn;
	}
}
