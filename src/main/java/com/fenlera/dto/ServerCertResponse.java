/*
 * Holds the reply to a certificate request as read by Gson: a result code, a result message and
 * the certificate text, all Strings. Fields stay null when a key is absent, so callers should
 * check resultCode before relying on serverCert.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerCertResponse implements Serializable {
	
	@SerializedName("RESULT_CODE")
	private String resultCode;
	
	@SerializedName("RESULT_MESSAGE")
	private String resultMessage;
	
	/**
	 * Unlike the other two keys, this one is camelCase rather than upper snake case. The
	 * annotation must match the reply's key exactly, because Gson matching is case-sensitive.
	 */
	@SerializedName("serverCert")
	private String serverCert;
	
	public ServerCertResponse() {
		
	}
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
	public String getServerCert() {
		return serverCert;
	}
	public void setServerCert(String serverCert) {
		this.serverCert = serverCert;
	}

	private static final long serialVersionUID = 1L;
	
    /**
     * XORs chars alternately with 32 and 2, starting from the last index with 32. Since 32 flips
     * only one bit, chars at those positions change by exactly plus or minus 32.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 2;
        int k1 = 32;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }

	/**
	 * Delegates to StringDecoder.decodeString.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
