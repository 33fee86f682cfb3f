/*
 * Holds three strings that Gson maps from the JSON keys check_dtm, check_pnt and pnt_acmt_id.
 * AttendAskResult nests one of these under RESULT_DATA.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendAskData implements Serializable{
	@SerializedName("check_dtm")
	public String checkDtm;
	
	@SerializedName("check_pnt")
	public String checkPnt;
	
	@SerializedName("pnt_acmt_id")
	public String pntAcmtId;
	
	
	/**
	 * Every field stays null until Gson or a setter fills it, so callers must handle null from
	 * each getter.
	 */
	public AttendAskData() {}
	
	public String getCheckDtm() {
		return checkDtm;
	}

	public String getCheckPnt() {
		return checkPnt;
	}

	public String getPntAcmtId() {
		return pntAcmtId;
	}

	public void setCheckDtm(String checkDtm) {
		this.checkDtm = checkDtm;
	}

	public void setCheckPnt(String checkPnt) {
		this.checkPnt = checkPnt;
	}

	public void setPntAcmtId(String pntAcmtId) {
		this.pntAcmtId = pntAcmtId;
	}
	
}
