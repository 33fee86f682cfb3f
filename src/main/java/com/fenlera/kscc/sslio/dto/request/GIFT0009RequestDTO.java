/*
 * Holds the values of one gift request as plain strings. Each field is public and also has a
 * getter and setter pair that reads or writes that same field, so both paths change the same
 * state. No method checks, trims or converts anything, so null or empty values pass through
 * unchanged.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * Declared as a RequestDTO.Request so it can be handed to code that takes that type.
 */
public class GIFT0009RequestDTO implements RequestDTO.Request 
{
	/** 발송번호		*/
	public String	mbphNo;	
	
	/** 티머니 번호		*/
	public String	tmcrNo; 
	
	/** 고유 아이디		*/
	public String	unicId; 
	
	/** 마케팅사 사용자 아이디 		*/
	public String	mrkgUserId; 
	
	/** 기프트 취소 구분 코드		*/
	public String	giftCancDvsCd; 
	
	/** 서비스 이용 금액		*/
	public String	svcUtam; 
	
	/** 충전 금액		*/
	public String	chgAmt; 

	/** 기프트 거래번호		*/
	public String	giftTrdNo; 
	
	/**
	 * Amounts such as chgAmt and svcUtam are kept as text, so a value like "5000" is never parsed
	 * or range-checked here.
	 */
	public String getChgAmt() {
		return chgAmt;
	}

	public String getGiftCancDvsCd() {
		return giftCancDvsCd;
	}

	public String getGiftTrdNo() {
		return giftTrdNo;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getMrkgUserId() {
		return mrkgUserId;
	}

	public String getSvcUtam() {
		return svcUtam;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getUnicId() {
		return unicId;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setGiftCancDvsCd(String giftCancDvsCd) {
		this.giftCancDvsCd = giftCancDvsCd;
	}

	public void setGiftTrdNo(String giftTrdNo) {
		this.giftTrdNo = giftTrdNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}

	public void setSvcUtam(String svcUtam) {
		this.svcUtam = svcUtam;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	
}
