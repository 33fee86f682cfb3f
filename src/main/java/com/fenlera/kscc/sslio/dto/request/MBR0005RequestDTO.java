/*
 * Carries four string values for an auto-charge request. They are exposed both as public fields
 * and through matching accessors that read and write those same fields without any checking.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0005RequestDTO implements RequestDTO.Request 
{
	/** 티머니번호		*/
	public String	tmcrNo;	
	
	/** 자동충전-보유금액	*/
	public String atcgCtAmt;
	
	/** 자동충전-한도잔액 */
	public String	atcgLmtRestAmt;
	
	/** 자동충전 여부	*/
	public String	atcgYn;
	
	
	public String getAtcgCtAmt() {
		return atcgCtAmt;
	}

	public String getAtcgLmtRestAmt() {
		return atcgLmtRestAmt;
	}

	public String getAtcgYn() {
		return atcgYn;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	/**
	 * The amount arrives as text and is stored exactly as given; nothing parses it as a number.
	 */
	public void setAtcgCtAmt(String atcgCtAmt) {
		this.atcgCtAmt = atcgCtAmt;
	}

	public void setAtcgLmtRestAmt(String atcgLmtRestAmt) {
		this.atcgLmtRestAmt = atcgLmtRestAmt;
	}

	public void setAtcgYn(String atcgYn) {
		this.atcgYn = atcgYn;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

}
