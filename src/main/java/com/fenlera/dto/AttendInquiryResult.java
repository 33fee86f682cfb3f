/*
 * Receives a reply that pairs one image record with a list of entry records. Gson maps RESULT_DATA
 * to AttendImgData, RESULT_LIST to a list of AttendPointData, and the count, code and message to
 * strings.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AttendInquiryResult implements Serializable{
	@SerializedName("RESULT_DATA")
	public AttendImgData resultImg;
	
	/**
	 * Declared as ArrayList, so Gson builds that concrete type. When RESULT_LIST is absent, the
	 * field stays null rather than empty.
	 */
	@SerializedName("RESULT_LIST")
	public ArrayList<AttendPointData> resultPoint;
	
	/**
	 * The count arrives as a string, and nothing here checks it against resultPoint.size(). Parse
	 * it with Integer.parseInt where a number is needed.
	 */
	@SerializedName("RESULT_LIST_CNT")
	public String resultListCount;
	
	@SerializedName("RESULT_CODE")
	public String resultCode;
	
	@SerializedName("RESULT_MESSAGE")
	public String resultMessage;
	
	/**
	 * Has no annotation, so Gson matches it by its own name, cmd.
	 */
	public String cmd;
	
	public AttendInquiryResult() {}

	public AttendImgData getResultImg() {
		return resultImg;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public ArrayList<AttendPointData> getResultPoint() {
		return resultPoint;
	}

	public String getResultListCount() {
		return resultListCount;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public String getCmd() {
		return cmd;
	}

	public void setResultImg(AttendImgData resultImg) {
		this.resultImg = resultImg;
	}

	public void setResultPoint(ArrayList<AttendPointData> resultPoint) {
		this.resultPoint = resultPoint;
	}

	public void setResultListCount(String resultListCount) {
		this.resultListCount = resultListCount;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	
}
