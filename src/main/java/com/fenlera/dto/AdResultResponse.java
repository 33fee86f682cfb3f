/*
 * Wraps a single result code that Gson reads from the JSON key "return_code" into returnCode, with
 * plain accessors and a static pass-through to StringDecoder.decodeString.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdResultResponse implements Serializable{
    
    public AdResultResponse() {
    }
    
    @SerializedName("return_code")
    public String returnCode;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
