/*
 * Holds a banner response that Gson fills from JSON by the SerializedName keys, with itemList
 * holding the AdminResultData entries in the order the JSON lists them. Every value except
 * itemList is kept as a String, so callers do any parsing themselves. It implements Serializable
 * without declaring a serialVersionUID, so the JVM derives one from the class shape, and adding or
 * removing fields can stop earlier serialized copies from being read back.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TotalBannerResult implements Serializable {

    /**
     * command has no SerializedName, so Gson maps it under its own field name, "command".
     */
    public String command;

    @SerializedName("bnrKndMngNo")
    public String bnrKndMngNo;

    @SerializedName("msg")
    public String msg;

    @SerializedName("date")
    public String date;

    @SerializedName("modlCd")
    public String modlCd;

    /**
     * A String, so any count must be parsed by the caller, and it is null when the key is missing
     * from the JSON.
     */
    @SerializedName("bannerCnt")
    public String bannerCnt;

    @SerializedName("modlMngNo")
    public String modlMngNo;

    @SerializedName("status")
    public String status;

    @SerializedName("itemList")
    public ArrayList<AdminResultData> itemList;

    @SerializedName("modlSrsq")
    public String modlSrsq;

    public String getBnrKndMngNo() {
        return bnrKndMngNo;
    }

    public String getCommand() {
        return command;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<AdminResultData> getItemList() {
        return itemList;
    }

    public String getModlCd() {
        return modlCd;
    }

    public String getModlMngNo() {
        return modlMngNo;
    }

    public String getModlSrsq() {
        return modlSrsq;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The parameter named id is stored in bnrKndMngNo.
     */
    public void setBnrKndMngNo(String id) {
        this.bnrKndMngNo = id;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setModlCd(String modlCd) {
        this.modlCd = modlCd;
    }

    public void setModlMngNo(String modlMngNo) {
        this.modlMngNo = modlMngNo;
    }

    public void setModlSrsq(String modlSrsq) {
        this.modlSrsq = modlSrsq;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Writes itemList, the list that getItemList returns. The caller's list object itself is
     * stored, so later changes to it show through this result.
     */
    public void setResultList(ArrayList<AdminResultData> resultList) {
        this.itemList = resultList;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
