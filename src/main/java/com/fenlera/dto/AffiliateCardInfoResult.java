/*
 * Carries a server reply for affiliate card info: a result code and message, a single RESULT_DATA
 * entry, and a RESULT_LIST of entries with its own count. The accessors read and write the fields
 * directly.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure, and adding or
 * removing fields changes it.
 */
public class AffiliateCardInfoResult implements Serializable
{
    /**
     * Has no SerializedName, so Gson maps this field to a JSON key spelled the same as the field
     * name.
     */
    public String command;

    @SerializedName("RESULT_CODE")
    public String resultCode;

    @SerializedName("RESULT_DATA")
    public AffiliateCardInfoResultData resultData;

    /**
     * Starts as an empty list, so it stays non-null when the JSON has no RESULT_LIST key;
     * setResultList(null) can still make it null.
     */
    @SerializedName("RESULT_LIST")
    public ArrayList<AffiliateCardInfoResultData> resultList = new ArrayList<>();

    /**
     * Defaults to 0 when absent and is otherwise taken as sent; nothing here keeps it equal to
     * resultList.size().
     */
    @SerializedName("RESULT_LIST_CNT")
    public int resultListCount;

    @SerializedName("RESULT_MESSAGE")
    public String resultMessage;

    public String getCommand()
    {
        return this.command;
    }

    public String getResultCode()
    {
        return this.resultCode;
    }

    public AffiliateCardInfoResultData getResultData()
    {
        return this.resultData;
    }

    public ArrayList<AffiliateCardInfoResultData> getResultList()
    {
        return this.resultList;
    }

    public int getResultListCount()
    {
        return this.resultListCount;
    }

    public String getResultMessage()
    {
        return this.resultMessage;
    }

    public void setCommand(String command)
    {
        this.command = command;
    }

    public void setResultCode(String resultCode)
    {
        this.resultCode = resultCode;
    }

    public void setResultData(AffiliateCardInfoResultData resultData)
    {
        this.resultData = resultData;
    }

    public void setResultList(ArrayList<AffiliateCardInfoResultData> resultList)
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

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
