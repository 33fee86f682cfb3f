/*
 * Holds five request strings in public fields, with a setter for each one. aidInfo has no getter,
 * so it is read only through its public field, while the other four also have getters.
 */
package com.fenlera.kscc.sslio.dto.request;

public class SIN0001RequestDTO implements RequestDTO.Request 
{
	/** 거래 전 잔액		*/
	public String	bftrBal;	
	
	/** 인증확인용 정보	*/
	public String	aidInfo;
	
	/** 티머니번호 	*/
	public String	tmcrNo;
	
	/** 발송번호	*/
	public String	mbphNo;
	
	/** 고유아이디 */
	public String	unicId;

	/**
	 * The pre-transaction balance stays as text and is never parsed or compared with any amount.
	 */
	public String getBftrBal() {
		return bftrBal;
	}



	public String getMbphNo() {
		return mbphNo;
	}



	public String getTmcrNo() {
		return tmcrNo;
	}



	public String getUnicId() {
		return unicId;
	}



	public void setAidInfo(String aidInfo) {
		this.aidInfo = aidInfo;
	}



	public void setBftrBal(String bftrBal) {
		this.bftrBal = bftrBal;
	}



	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}



	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}



	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}



}
