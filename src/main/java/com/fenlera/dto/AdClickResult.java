/*
 * Holds the reply to an ad click as Gson maps it: a result code, a message and a nested
 * AdClickResultData object, each bound to an upper-case JSON key by @SerializedName.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdClickResult implements Serializable {
    
    public AdClickResult() {
    }

    @SerializedName("RESULT_CODE")
    public String resultCode;
    
    @SerializedName("RESULT_MESSAGE")
    public String resultMessage;
    
    /**
     * Java serialization of this object also writes this nested object, so AdClickResultData has
     * to stay Serializable.
     */
    @SerializedName("RESULT_DATA")
    public AdClickResultData resultData;    

    
    public String getResultCode() {
        return resultCode;
	}
    public AdClickResultData getResultData() {
        return resultData;
	}
    public String getResultMessage() {
        return resultMessage;
	}
    
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
	}

    public void setResultData(AdClickResultData resultData) {
        this.resultData = resultData;
	}
    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
	}

	/**
	 * All three static helpers forward the same argument to StringDecoder.decodeString and return
	 * its result unchanged.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }

	public static String unscrambleString(String s) { return StringDecoder.decodeString(s); }
}
