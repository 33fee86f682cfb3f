/*
 * Holds a response that Gson reads from RESULT_CODE, RESULT_MESSAGE and a nested RESULT_DATA
 * object, which is parsed into LostStolenReportResultData. command has no annotation, so Gson uses
 * its field name; it can also be filled with setCommand.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Class Name : LostStolenReportResult.java
 * @Description : LostStolenReportResult DTO
 */
public class LostStolenReportResult implements Serializable{

	/**
	 * Result Code
	 */
	@SerializedName("RESULT_CODE")
	private String resultCode;

	/**
	 * Result Message
	 */
	@SerializedName("RESULT_MESSAGE")
	private String resultMessage;

	/**
	 * Result Data
	 */
	@SerializedName("RESULT_DATA")
	private LostStolenReportResultData resultData;

	/**
	 * Command
	 */
	private String command;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public LostStolenReportResultData getResultData() {
		return resultData;
	}

	public void setResultData(LostStolenReportResultData resultData) {
		this.resultData = resultData;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	// Decodes a string XOR-ed with two alternating keys, starting from the last character
	public static String xorDecode(String value){
		int size = value.length();
		char[] array = new char[size];
		// The last char and every other one before it are XOR-ed with 0x55, the rest with 0xf;
		// e.g. for length 2, index 1 uses 0x55 and index 0 uses 0xf. A null argument throws
		// NullPointerException at value.length().
		for ( int i = size - 1; i >= 0; ) {
			array[i] = (char) (value.charAt(i) ^ 0x55);
			if ( --i < 0 ) {
				break;
			}
			array[i] = (char) (value.charAt(i--) ^ 0xf);
		}
		return new String(array);
	}

	/**
	 * decode and iiiiiiiiIIi both forward the argument unchanged to StringDecoder.decodeString.
	 */
	public static String decode(String s) { return StringDecoder.decodeString(s); }

	public static String iiiiiiiiIIi(String s) { return StringDecoder.decodeString(s); }
}
