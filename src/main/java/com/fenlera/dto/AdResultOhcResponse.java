/*
 * Maps a response that carries a "resMsg" message and a "resCode" code from JSON through Gson.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdResultOhcResponse implements Serializable{
    
    public AdResultOhcResponse() {
    }
    
    @SerializedName("resMsg")
    public String resMsg;
    
    @SerializedName("resCode")
    public String resCode;

    public String getResMsg() {
        return resMsg;
    }

    /**
     * Returns resCode even though the accessor pair is named getReturnCode and setReturnCode; the
     * JSON key stays "resCode".
     */
    public String getReturnCode() {
        return resCode;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setReturnCode(String resCode) {
        this.resCode = resCode;
    }    
    
    

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
