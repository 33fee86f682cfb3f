/*
 * Holds a user-check reply from Gson: the user number, a reply code under replCd and an error
 * message. The code does not enforce any relation between the code and the message.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCheckItem implements Serializable {

	/**
	 * The JSON key starts with an upper-case U while the field does not. Gson goes by the
	 * annotation, so the key must stay spelled exactly this way.
	 */
	@SerializedName("UserNo")
	private String userNo;
	
	@SerializedName("replCd")
	private String replCd;
	
	@SerializedName("errMsg")
	private String errMsg;
	
	
	public String getUserNo() {
		return userNo;
	}
	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}
	public String getReplCd() {
		return replCd;
	}
	public void setReplCd(String replCd) {
		this.replCd = replCd;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * Keeping this exact value lets previously serialized instances still deserialize after
	 * compatible changes to the class.
	 */
	private static final long serialVersionUID = 7843580619326176014L;

    /**
     * Same end-anchored scheme with 14 and 60; a two-char input gets 60 on index 0 and 14 on index
     * 1.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 60;
        int k1 = 14;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }

	/**
	 * Forwards to StringDecoder.decodeString without changes.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
