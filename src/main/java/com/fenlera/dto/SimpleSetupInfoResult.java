/*
 * Receives a simple-setup reply from Gson: a result code and message, one
 * SimpleSetupInfoResultData record and a list of them, plus a count as the server sent it. The
 * list starts empty and the count at 0, so a reply lacking those keys still yields a usable empty
 * result.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleSetupInfoResult implements Serializable
{
	/**
	 * command has no SerializedName, so Gson maps it under the key "command" itself.
	 */
	public String command;

	@SerializedName("RESULT_CODE")
	public String resultCode;

	@SerializedName("RESULT_DATA")
	public SimpleSetupInfoResultData resultData;

	@SerializedName("RESULT_MESSAGE")
	public String resultMessage;

	/**
	 * Stored as received; nothing here keeps it in step with resultList.size().
	 */
	@SerializedName("RESULT_LIST_CNT")
	public int resultListCount = 0;

	@SerializedName("RESULT_LIST")
	public ArrayList<SimpleSetupInfoResultData> resultList = new ArrayList<SimpleSetupInfoResultData>();

	public String getCommand()
	{
		return command;
	}

	public String getResultCode()
	{
		return resultCode;
	}

	public SimpleSetupInfoResultData getResultData()
	{
		return resultData;
	}

	public ArrayList<SimpleSetupInfoResultData> getResultList()
	{
		return resultList;
	}

	public int getResultListCount()
	{
		return resultListCount;
	}

	public String getResultMessage()
	{
		return resultMessage;
	}

	public void setCommand(String command)
	{
		this.command = command;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	public void setResultData(SimpleSetupInfoResultData resultData)
	{
		this.resultData = resultData;
	}

	public void setResultList(ArrayList<SimpleSetupInfoResultData> resultList)
	{
		this.resultList = resultList;
	}

	public void setResultListCount(int resultListCount)
	{
		this.resultListCount = resultListCount;
	}

	public void setResultMessage(String resultMessage)
	{
		this.resultMessage = resultMessage;
	}

	/**
	 * Static forwarder to StringDecoder.decodeString; it reads no result state.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
