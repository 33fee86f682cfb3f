/*
 * Holds seven request strings for a lookup bounded by a start date, an end date, a start number
 * and a count. Each is exposed as a public field and through plain accessors.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0008RequestDTO implements RequestDTO.Request 
{
	/** 조회구분	*/
	public String	inqrDvs;	
	
	/** 조회시작번호	*/
	public String	inqrSttNo;
	
	/** 조회갯수		*/
	public String	totNcnt; 
	
	/** 시작일자		*/
	public String	sttDt; 
	
	/** 통합멤버스아이디	*/
	public String	intgMbrsId; 
	
	/** 종료일자		*/
	public String	endDt; 
	
	/** 티머니번호		*/
	public String	tmcrNo; 

	
	
	/**
	 * Dates are kept as text in whatever format the caller sets. Nothing here parses them or
	 * checks that the start date does not fall after the end date.
	 */
	public String getEndDt() {
		return endDt;
	}

	public String getInqrDvs() {
		return inqrDvs;
	}

	public String getInqrSttNo() {
		return inqrSttNo;
	}

	public String getIntgMbrsId() {
		return intgMbrsId;
	}

	public String getSttDt() {
		return sttDt;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getTotNcnt() {
		return totNcnt;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}

	public void setInqrDvs(String inqrDvs) {
		this.inqrDvs = inqrDvs;
	}

	public void setInqrSttNo(String inqrSttNo) {
		this.inqrSttNo = inqrSttNo;
	}

	public void setIntgMbrsId(String intgMbrsId) {
		this.intgMbrsId = intgMbrsId;
	}

	public void setSttDt(String sttDt) {
		this.sttDt = sttDt;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setTotNcnt(String totNcnt) {
		this.totNcnt = totNcnt;
	}

}
