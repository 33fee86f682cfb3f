/*
 * Wraps a tag-check reply of an error code, a message and one TagCheckItem under param, all filled
 * by Gson. param starts as an empty TagCheckItem, so getParam returns a non-null item when the
 * reply omits that key. The class offers getters and no setters.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagCheckRes implements Serializable{
	public static final long serialVersionUID = 3886667794807469123L;
	
	@SerializedName(value =  "errCode")
	public String errCode;
	
	@SerializedName(value =  "msg")
	public String msg;
	@SerializedName(value = "param")
	public TagCheckItem param = new TagCheckItem();
	public static long getSerialversionuid() { return serialVersionUID; } 
	public String getErrCode() {
		return errCode;
	}
	public String getMsg() {
		return msg;
	}
	public TagCheckItem getParam() {
		return param;
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
