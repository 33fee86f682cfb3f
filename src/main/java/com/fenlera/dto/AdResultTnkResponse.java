/*
 * Maps one result code from the JSON key "ret_cd"; the field is named resCode and its accessors
 * getReturnCode and setReturnCode.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdResultTnkResponse implements Serializable{
    
    public AdResultTnkResponse() {
    }
    
    @SerializedName("ret_cd")
    public String resCode;

    public String getReturnCode() {
        return resCode;
    }

    public void setReturnCode(String resCode) {
        this.resCode = resCode;
    }
}
