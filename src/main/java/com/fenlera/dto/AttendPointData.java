/*
 * Holds one list entry of two strings, which Gson reads from check_dt and check_pnt.
 * AttendInquiryResult keeps these in its RESULT_LIST.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendPointData implements Serializable{
	@SerializedName("check_dt")
	public String checkDt;
	
	@SerializedName("check_pnt")
	public String checkPnt;
	
	public AttendPointData() {}

	public String getCheckDt() {
		return checkDt;
	}

	public String getCheckPnt() {
		return checkPnt;
	}

	public void setCheckDt(String checkDt) {
		this.checkDt = checkDt;
	}

	public void setCheckPnt(String checkPnt) {
		this.checkPnt = checkPnt;
	}
	
}
