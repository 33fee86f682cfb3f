/*
 * Builds a request body that Gson writes with the keys "TOKEN", "CMD", "mbr_mng_no" and "card_no".
 * The token field starts with a fixed default, so it is sent even when setToken is never called;
 * the other three stay null until set.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Class Name : LostStolenReportRequestData.java
 * @Description : LostStolenReportRequestData DTO
 */
public class LostStolenReportRequestData implements Serializable {


	private static final long serialVersionUID = 1L;
	/**
	 * token
	 */

	@SerializedName("TOKEN")
	private String token = "1234";

	/**
	 * Command
	 */
	@SerializedName("CMD")
	private String cmd;

	/**
	 * MBR_MNG_NO
	 */
	@SerializedName("mbr_mng_no")
	private String member_manage_no;

	/**
	 * CARD_NO
	 */
	@SerializedName("card_no")
	private String card_no;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public String getMemberManageNo() {
		return member_manage_no;
	}

	public void setMemberManageNo(String member_manage_no) {
		this.member_manage_no = member_manage_no;
	}

	public String getCardNo() {
		return card_no;
	}

	public void setCardNo(String card_no) {
		this.card_no = card_no;
	}

	/**
	 * Static accessor for the serialVersionUID constant, so it returns 1 without needing an
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	// Decodes a string XOR-ed with two alternating keys, starting from the last character
	public static String xorDecode(String value){
		int size = value.length();
		char[] array = new char[size];
		// The last char and every second one before it are XOR-ed with 0x33, the others with 0x11;
		// e.g. a single char 0x41 becomes 0x72, and an empty string stays empty.
		for ( int i = size - 1; i >= 0; ) {
			array[i] = (char) (value.charAt(i) ^ 0x33);
			if ( --i < 0 ) {
				break;
			}
			array[i] = (char) (value.charAt(i--) ^ 0x11);
		}
		return new String(array);
	}
}
