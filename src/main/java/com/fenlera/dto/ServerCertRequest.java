/*
 * Builds the two-field CMD and TOKEN body that Gson writes out for a server certificate request.
 * Callers fill it through the setters after the empty constructor; any field left unset is null,
 * and Gson leaves null fields out by default.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerCertRequest implements Serializable {

	@SerializedName("CMD")
	private String cmd;
	
	@SerializedName("TOKEN")
	private String token;
	
	public ServerCertRequest() {
		
	}
	
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}

	private static final long serialVersionUID = 1L;
	
    /**
     * The keys 6 and 88 alternate from the end backwards, so a one-char input is XORed with 88
     * only.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 6;
        int k1 = 88;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }

	/**
	 * Returns whatever StringDecoder.decodeString returns for the argument, with no extra
	 * handling.
	 */
	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
