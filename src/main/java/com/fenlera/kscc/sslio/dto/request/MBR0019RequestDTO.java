/*
 * Holds four request strings in public fields that the accessors read and write directly.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0019RequestDTO implements RequestDTO.Request 
{
	/** 티머니번호		*/
	public String	tmcrNo;	
	
	/** 발송번호		*/
	public String	mbphNo;
	
	/** APP 버전	*/
	public String	appVer;
	
	/** 암호화 대상 구분 코드	*/
	public String	encTgtDvsCd; 
	
	
	public String getAppVer() {
		return appVer;
	}

	/**
	 * This accessor pair exposes encTgtDvsCd under the bean property name encDvsCd, so bean-based
	 * mapping and direct field access use different names for the same value.
	 */
	public String getEncDvsCd() {
		return encTgtDvsCd;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}

	public void setEncDvsCd(String encTgtDvsCd) {
		this.encTgtDvsCd = encTgtDvsCd;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	
}
