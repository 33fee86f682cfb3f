/*
 * Holds the same nine public string fields and accessor names as PRCG0002RequestDTO. Each accessor
 * reads or writes its field directly with no validation, so values pass through exactly as set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0003RequestDTO implements RequestDTO.Request 
{
	/** 발송번호			*/
	public String	mbphNo;
	
	/** 티머니 번호		*/
	public String	tmcrNo;
	
	/** 고유 아이디 		*/
	public String	unicId; 
	
	/** 마케팅사 사용자 아이디 			*/
	public String	mrkgUserId;
	
	/** 마케팅사 사용자 비밀번호 		*/
	public String	mrkgUserPw;
	
	/** 결제 수단 구분 코드 		*/
	public String 	pymMnsTypCd;
	
	/** 선택 상태 		*/
	public String	slctRst;
	
	/** Iload 결과 		*/
	public String	iLoadRst;
	
	/** 충전 금액 		*/
	public String	chgAmt;
	
	
	public String getChgAmt() {
		return chgAmt;
	}

	/**
	 * The bean property derived from getILoadRst is ILoadRst, since JavaBeans leaves a name
	 * unchanged when its first two letters are capitals; only the field is spelled iLoadRst.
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
	 * getUnic and setUnic expose unicId as the property unic.
	 */
	public String getUnic() {
		return unicId;
	}

	/**
	 * The amount is kept as text and nothing here parses it.
	 */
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
