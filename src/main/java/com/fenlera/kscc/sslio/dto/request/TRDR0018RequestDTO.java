/*
 * Request body for the TRDR0018 call, with a single value, tmcrNo, which TRDR0018Instance fills
 * with the card number.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TRDR0018RequestDTO implements RequestDTO.Request {
	
	public String tmcrNo;

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}	
}
