/*
 * Holds five request strings for a paged lookup, each in a public field with a plain getter and
 * setter.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0003RequestDTO implements RequestDTO.Request 
{
	/** 카드종류		*/
	public String	cardTypCd;	
	
	/** 조회시작번호	*/
	public String	inqrSttNo;
	
	/** 조회갯수		*/
	public String	totNcnt;
	
	/** 통합멤버스아이디		*/
	public String	intgMbrsId; 
	
	/** 티머니 번호	 	*/
	public String	tmcrNo; 
	
	
	public String getCardTypCd() {
		return cardTypCd;
	}

	/**
	 * The start number and count are text, so values such as "1" and "20" are stored as given.
	 * Nothing here checks that they are numeric or positive.
	 */
	public String getInqrSttNo() {
		return inqrSttNo;
	}

	public String getIntgMbrsId() {
		return intgMbrsId;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getTotNcnt() {
		return totNcnt;
	}

	public void setCardTypCd(String cardTypCd) {
		this.cardTypCd = cardTypCd;
	}

	public void setInqrSttNo(String inqrSttNo) {
		this.inqrSttNo = inqrSttNo;
	}

	public void setIntgMbrsId(String intgMbrsId) {
		this.intgMbrsId = intgMbrsId;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setTotNcnt(String totNcnt) {
		this.totNcnt = totNcnt;
	}

	
}
