package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Description : ResultData DTO
 */
public class GisResultData implements Serializable{

	@SerializedName("repreMstorNm")
	private String repreMstorNm;

	@SerializedName("tel")
	private String tel;

	@SerializedName("mstorId")
	private String mstorId;

	@SerializedName("x")
	private String x;

	@SerializedName("repreMstorId")
	private String repreMstorId;

	@SerializedName("addr")
	private String addr;

	@SerializedName("y")
	private String y;

	@SerializedName("mstorNm")
	private String mstorNm;

	@SerializedName("roadAddr")
	private String roadAddr;

	@SerializedName("emdNm")
	private String emdNm;

	@SerializedName("emd")
	private String emd;

	 // The getter for mstorId
    public String getMstorId() {
        return this.mstorId;
    }

    // The setter for the mstorId
    public void setMstorId(String mstorId) {
        this.mstorId = mstorId;
    }

    // The getter for mstorNm
    public String getMstorNm() {
        return this.mstorNm;
    }

    // The setter for the mstorNm
    public void setMstorNm(String mstorNm) {
        this.mstorNm = mstorNm;
    }

    // The getter for repreMstorId
    public String getRepreMstorId() {
        return this.repreMstorId;
    }

    // The setter for the repreMstorId
    public void setRepreMstorId(String repreMstorId) {
        this.repreMstorId = repreMstorId;
    }

    // The getter for repreMstorNm
    public String getRepreMstorNm() {
        return this.repreMstorNm;
    }

    // The setter for the repreMstorNm
    public void setRepreMstorNm(String repreMstorNm) {
        this.repreMstorNm = repreMstorNm;
    }

    // The getter for addr
    public String getAddr() {
        return this.addr;
    }

    // The setter for the addr
    public void setAddr(String addr) {
        this.addr = addr;
    }

    // The getter for roadAddr
    public String getRoadAddr() {
        return this.roadAddr;
    }

    // The setter for the roadAddr
    public void setRoadAddr(String roadAddr) {
        this.roadAddr = roadAddr;
    }

    // The getter for emd
    public String getEmd() {
        return this.emd;
    }

    // The setter for the emd
    public void setEmd(String emd) {
        this.emd = emd;
    }

    // The getter for emdNm
    public String getEmdNm() {
        return this.emdNm;
    }

    // The setter for the emdNm
    public void setEmdNm(String emdNm) {
        this.emdNm = emdNm;
    }

    public String getTel() {
        return this.tel;
    }

    // The setter for the tel
    public void setTel(String tel) {
        this.tel = tel;
    }

    // The getter for x
    public String getX() {
        return this.x;
    }

    // The setter for the x
    public void setX(String x) {
        this.x = x;
    }

    // The getter for y
    public String getY() {
        return this.y;
    }

    // The setter for the y
    public void setY(String y) {
        this.y = y;
    }

    // Decodes a string XOR-ed with two alternating keys, starting from the last character
    public static String xorDecode(String value){
    	int size = value.length();
    	char[] array = new char[size];
    	for ( int i = size - 1; i >= 0; ) {
    		array[i] = (char) (value.charAt(i) ^ 0x2c);
    		if ( --i < 0 ) {
    			break;
    		}
    		array[i] = (char) (value.charAt(i--) ^ 0x13);
    	}
    	return new String(array);
    }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
