/*
 * Adds to the common response fields a resbody holding one string, secureToken; resbody is null
 * until assigned.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1003Response extends PayCommonResponse {

	public resbodyInfo resbody;

	public class resbodyInfo {
		public String secureToken;
	}
}
