/*
 * Holds five request strings in public fields. All five have setters, but only aidInfo has a
 * getter, so the others are read through the fields themselves.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0035RequestDTO implements RequestDTO.Request 
{

	public String tmcrNo; 				//티머니 번호
	
	public String mbphNo; 				//발송번호

	public String unicId; 				//고유아이디
	
	public String reqInfo; 				//요청정보
	
	public String aidInfo; 				//인증확인용 정보

	public String getAidInfo() {
		return aidInfo;
	}


	public void setAidInfo(String aidInfo) {
		this.aidInfo = aidInfo;
	}


	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}


	public void setReqInfo(String reqInfo) {
		this.reqInfo = reqInfo;
	}


	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}


	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}


	
	

}
