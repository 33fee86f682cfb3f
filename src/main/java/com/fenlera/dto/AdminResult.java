package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

/**
 * Answer of the admin server to one command: status and count, one item or a list of items, and the card
 * deduction/discount registration the card command returns.
 */
public class AdminResult implements Serializable {

	public String command;

	@SerializedName("status")
	public String status;

	@SerializedName("count")
	public int count;

	@SerializedName("item")
	public AdminResultData item;

	@SerializedName("RESULT_DATA")
	public AdminResultData resultData;

	@SerializedName("itemList")
	public ArrayList<AdminResultData> resultList = new ArrayList<AdminResultData>();

	@SerializedName("list")
	public ArrayList<AdminResultData> list = new ArrayList<AdminResultData>();

	public String deductionRgtDtm;
	public String deductionYn;
	public String discountRgtDtm;
	public String discountYn;
	public String plCd;
	public String denoCd;

	public String getCommand() {
		return command;
	}

	public int getCount() {
		return count;
	}

	public String getDeductionRgtDtm() {
		return deductionRgtDtm;
	}

	public String getDeductionYn() {
		return deductionYn;
	}

	public String getDenoCd() {
		return denoCd;
	}

	public String getDiscountRgtDtm() {
		return discountRgtDtm;
	}

	public String getDiscountYn() {
		return discountYn;
	}

	public AdminResultData getItem() {
		return item;
	}

	public ArrayList<AdminResultData> getList() {
		return list;
	}

	public String getPlCd() {
		return plCd;
	}

	public AdminResultData getResultData() {
		return resultData;
	}

	public ArrayList<AdminResultData> getResultList() {
		return resultList;
	}

	public String getStatus() {
		return status;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
