/*
 * Holds a nearby-product response that Gson reads from JSON: status, message, count, date, a list
 * of MyAroundProductResultData under "itemList" and a single one under "item". RESULT_DATA maps to
 * another MyAroundProductResult, so a nested object is read with the same key mapping and may nest
 * again. command has no annotation and is set through setCommand or by its field name.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * @Class Name : MyAroundProductResult.java
 * @Description : MyAroundProductResult DTO
 */
public class MyAroundProductResult implements Serializable {
	/**
	 * Status
	 */
	@SerializedName("status")
	private String status;

	/**
	 * Message
	 */
	@SerializedName("msg")
	private String msg;

	/**
	 * resultData
	 */
	@SerializedName("RESULT_DATA")
	private MyAroundProductResult resultData;

	/**
	 * count
	 */
	@SerializedName("count")
	private int count;

	/**
	 * resultList
	 */
	@SerializedName("itemList")
	public ArrayList<MyAroundProductResultData> itemList = new ArrayList<MyAroundProductResultData>();

	@SerializedName("item")
	private MyAroundProductResultData item;

	private String command;

	@SerializedName("date")
	private String date;

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	/**
	 * The returned object has the same shape as this one, so its own getResultData may lead one
	 * level deeper or be null.
	 */
	public MyAroundProductResult getResultData() {
		return resultData;
	}
	public void setResultData(MyAroundProductResult resultData) {
		this.resultData = resultData;
	}
	/**
	 * count is an int, so it reads 0 when the JSON has no "count".
	 */
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * Returns the list itself, not a copy; a new instance starts with an empty list, and
	 * setItemList can replace it.
	 */
	public ArrayList<MyAroundProductResultData> getItemList() {
		return itemList;
	}
	public void setItemList(ArrayList<MyAroundProductResultData> itemList) {
		this.itemList = itemList;
	}
	public MyAroundProductResultData getItem() {
		return item;
	}
	public void setItem(MyAroundProductResultData item) {
		this.item = item;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}

    // Decodes a string XOR-ed with two alternating keys, starting from the last character
    public static String xorDecode(String value){
        int size = value.length();
        char[] array = new char[size];
        // The last char and every second one before it are XOR-ed with 0x2c, the others with 0x18;
        // for length 3, indices 2 and 0 use 0x2c and index 1 uses 0x18, and an empty input gives
        // an empty result.
        for ( int i = size - 1; i >= 0; ) {
            array[i] = (char) (value.charAt(i) ^ 0x2c);
            if ( --i < 0 ) {
                break;
            }
            array[i] = (char) (value.charAt(i--) ^ 0x18);
        }
        return new String(array);
    }

	/**
	 * Forwards the argument to StringDecoder.decodeString.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
