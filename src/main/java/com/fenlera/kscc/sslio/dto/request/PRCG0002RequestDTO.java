/*
 * Holds nine request values as public string fields, each paired with a getter and setter that
 * read and write the field directly. Nothing is validated, so null or empty strings pass through.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0002RequestDTO implements RequestDTO.Request 
{
	/** 발송번호			*/
	public String	mbphNo;	
	
	/** 티머니번호		*/
	public String	tmcrNo;
	
	/** 고유 아이디		*/
	public String	unicId;
	
	/** 마케팅사 사용자 아이디		*/
	public String	mrkgUserId; 
	
	/** 마케팅사 사용자 비밀번호 	*/
	public String	mrkgUserPw; 
	
	/** 결제수단구분코드  */
	public String	pymMnsTypCd; 
	
	/** 선택상태 */
	public String	slctRst; 
	
	/** i-Load 결과 */
	public String	iLoadRst; 

	/** 충전 금액 	*/
	public String	chgAmt;


	public String getChgAmt() {
		return chgAmt;
	}


	/**
	 * Under JavaBeans naming, getILoadRst yields the property name ILoadRst, because the first two
	 * letters after get are both capitals and are kept as they are. The field itself is spelled
	 * iLoadRst.
	 */
	public String getILoadRst() {
		return iLoadRst;
	}


	public String getMbphNo() {
		return mbphNo;
	}


	public String getMrkgUserId() {
		return mrkgUserId;
	}


	public String getMrkgUserPw() {
		return mrkgUserPw;
	}


	public String getPymMnsTypCd() {
		return pymMnsTypCd;
	}


	public String getSlctRst() {
		return slctRst;
	}


	public String getTmcrNo() {
		return tmcrNo;
	}


	/**
	 * The unicId field is exposed through getUnic and setUnic, which gives the bean property the
	 * name unic.
	 */
	public String getUnic() {
		return unicId;
	}


	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}


	public void setILoadRst(String iLoadRst) {
		this.iLoadRst = iLoadRst;
	}


	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}


	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}


	public void setMrkgUserPw(String mrkgUserPw) {
		this.mrkgUserPw = mrkgUserPw;
	}


	public void setPymMnsTypCd(String pymMnsTypCd) {
		this.pymMnsTypCd = pymMnsTypCd;
	}


	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}


	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}


	public void setUnic(String unicId) {
		this.unicId = unicId;
	}


}
