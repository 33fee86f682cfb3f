/*
 * Wraps a server reply. Gson fills resultCode and resultMessage from RESULT_CODE and
 * RESULT_MESSAGE, and turns the RESULT_DATA object into a nested AttendAskData.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendAskResult implements Serializable{
	/**
	 * If the reply has no RESULT_DATA key, this stays null, so check it before calling its
	 * getters.
	 */
	@SerializedName("RESULT_DATA")
	public AttendAskData attendAskData;
	
	/**
	 * This field has no annotation, so Gson reads and writes it under its own name, cmd.
	 */
	public String cmd;
	
	@SerializedName("RESULT_CODE")
	public String resultCode;
	
	@SerializedName("RESULT_MESSAGE")
	public String resultMessage;
	
	
	public AttendAskResult() {}

	public AttendAskData getAttendAskData() {
		return attendAskData;
	}

	public String getCmd() {
		return cmd;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setAttendAskData(AttendAskData attendAskData) {
		this.attendAskData = attendAskData;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}
	
}
