/*
 * Holds one point-service response whose public fields Gson fills from the JSON keys named in each
 * SerializedName annotation, with plain getters and setters over the same fields.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PointResult implements Serializable {

	/**
	 * Having no SerializedName, this field maps to the JSON key command, its own name.
	 */
	public String command;

	@SerializedName("prc_dvs")
	public String prcDvs;

	@SerializedName("RESULT_CODE")
	public String resultCode;


	/**
	 * Read as a separate JSON value; nothing here keeps it equal to resultList.size(), and
	 * setResultList leaves it unchanged.
	 */
	@SerializedName("RESULT_LIST_CNT")
	public int resultListCount;

	@SerializedName("RESULT_DATA")
	public PointResultData resultData;


	@SerializedName("RESULT_MESSAGE")
	public String resultMessage;


	/**
	 * Starts empty, so if the JSON omits this key, callers get a list rather than null.
	 */
	@SerializedName("RESULT_LIST")
	public ArrayList<PointResultData> resultList = new ArrayList<PointResultData>();



	public String getCommand() {
		return command;
	}

	public String getPrcDvs() {
		return prcDvs;
	}

	public String getResultCode() {
		return resultCode;
	}

	public PointResultData getResultData() {
		return resultData;
	}

	public ArrayList<PointResultData> getResultList() {
		return resultList;
	}

	public int getResultListCount() {
		return resultListCount;
	}

	public String getResultMessage() {
		return resultMessage;
	}


	public void setCommand(String command) {
		this.command = command;
	}

	public void setPrcDvs(String prcDvs) {
		this.prcDvs = prcDvs;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultData(PointResultData resultData) {
		this.resultData = resultData;
	}

	/**
	 * Stores the caller's list reference itself, without copying it.
	 */
	public void setResultList(ArrayList<PointResultData> resultList) {
		this.resultList = resultList;
	}

	public void setResultListCount(int resultListCount) {
		this.resultListCount = resultListCount;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	/**
	 * Passes s straight to StringDecoder and uses no object state.
	 */
	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
