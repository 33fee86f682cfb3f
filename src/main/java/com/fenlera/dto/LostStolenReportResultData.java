/*
 * Holds the data part of a report response, all as strings read by Gson. The JSON key "status"
 * fills join_status, and "join_date" and "success_yn" fill the fields of the same names. Static
 * helpers decode strings.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Class Name : LostStolenReportResultData.java
 * @Description : LostStolenReportResultData DTO
 */
public class LostStolenReportResultData implements Serializable {


	/**
	 * Status
	 */
	@SerializedName("status")
	private String join_status;

	/**
	 * JoinDate
	 */
	@SerializedName("join_date")
	private String join_date;

	/**
	 * SuccessYn
	 */
	@SerializedName("success_yn")
	private String success_yn;

	public String getSuccessYn() {
		return success_yn;
	}

	public void setSuccessYn(String success_yn) {
		this.success_yn = success_yn;
	}

	/**
	 * Returns what arrived under the JSON key "status", since the field name and the key differ.
	 */
	public String getJoinStatus() {
		return join_status;
	}

	public void setJoinStatus(String join_status) {
		this.join_status = join_status;
	}

	public String getJoinDate() {
		return join_date;
	}

	public void setJoinDate(String join_date) {
		this.join_date = join_date;
	}

	// Decodes a string XOR-ed with two alternating keys, starting from the last character
	public static String xorDecode(String value){
		int size = value.length();
		char[] array = new char[size];
		// The last char and every second one before it are XOR-ed with 0x2a, the others with 0x5b;
		// e.g. char 0x41 at the last index becomes 0x6b.
		for ( int i = size - 1; i >= 0; ) {
			array[i] = (char) (value.charAt(i) ^ 0x2a);
			if ( --i < 0 ) {
				break;
			}
			array[i] = (char) (value.charAt(i--) ^ 0x5b);
		}
		return new String(array);
	}

	/**
	 * Both helpers forward to StringDecoder.decodeString.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
