/*
 * Carries a response that Gson reads from JSON: status, message, a count, single RESULT_DATA and
 * item objects, a list of GisResultData entries under "itemList", and a date. command has no
 * annotation, so Gson maps it under its own field name, and callers can also set it directly.
 * Static helpers decode strings.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description : Result DTO
 */
public class GisResult implements Serializable {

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
	private AdminResultData resultData;

	/**
	 * count
	 */
	@SerializedName("count")
	private int count;

	/**
	 * resultList
	 */
	@SerializedName("itemList")
	public ArrayList<GisResultData> resultList  = new ArrayList<GisResultData>();

	@SerializedName("item")
	private AdminResultData item;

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

	public AdminResultData getResultData() {
		return resultData;
	}

	public void setResultData(AdminResultData resultData) {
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
	 * Returns the list itself, not a copy, so changes made by the caller affect this result; a new
	 * instance starts with an empty list rather than null.
	 */
	public ArrayList<GisResultData> getResultList() {
		return resultList;
	}

	public void setResultList(ArrayList<GisResultData> resultList) {
		this.resultList = resultList;
	}

	public AdminResultData getItem() {
		return item;
	}

	public void setItem(AdminResultData item) {
		this.item = item;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	// Decodes a string XOR-ed with two alternating keys, starting from the last character
	public static String xorDecode(String value){
		int size = value.length();
		char[] array = new char[size];
		// The last char and every second one before it are XOR-ed with 0x59, the rest with 0x65;
		// e.g. for length 4, indices 3 and 1 use 0x59 and indices 2 and 0 use 0x65. Because XOR
		// undoes itself, applying it twice restores the input.
		for ( int i = size - 1; i >= 0; ) {
			array[i] = (char) (value.charAt(i) ^ 0x59);
			if ( --i < 0 ) {
				break;
			}
			array[i] = (char) (value.charAt(i--) ^ 0x65);
		}
		return new String(array);
	}

	/**
	 * decodeString and decode both delegate to the same StringDecoder call.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
