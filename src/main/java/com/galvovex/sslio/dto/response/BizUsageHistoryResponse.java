/*
 * Holds one page of usage history read by Gson: a count sent by the server plus the list of
 * entries under the JSON key "tx". Each entry is a UsageHistoryItem, a smaller set of the fields
 * that BizUsageHistoryDetailResponse carries for one entry. Both classes are Serializable, so a
 * whole response can be placed in a Bundle or Intent as one object.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BizUsageHistoryResponse extends BizBaseResponse implements Serializable {

    /**
     * Taken from the JSON as sent; nothing here checks it against the size of the list.
     */
    @SerializedName("totalCount")
    public int totalCount;

    /**
     * Starts as an empty list, so when "tx" is missing from the JSON the getter returns an empty
     * list instead of null.
     */
    @SerializedName("tx")
    public List<UsageHistoryItem> mUsageHistoryItemList = new ArrayList<>();

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show up in this response;
     * the class has no setter for the list.
     */
    public List<UsageHistoryItem> getUsageHistoryList() {
        return mUsageHistoryItemList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Carries the list fields of one entry but none of the flags, addresses or useRpsCtt found in
     * BizUsageHistoryDetailResponse, so screens that need those read the detail response.
     */
    public class UsageHistoryItem implements Serializable {

        @SerializedName("amount")
        public String amount;

        @SerializedName("amountLogId")
        public String amountLogId;

        @SerializedName("amountLogName")
        public String amountLogName;

        @SerializedName("branchName")
        public String branchName;

        @SerializedName("exchangeDate")
        public String exchangeDate;

        @SerializedName("exchangeStatus")
        public String exchangeStatus;

        @SerializedName("memberName")
        public String memberName;

        @SerializedName("raaDvsCd")
        public String raaDvsCd;

        @SerializedName("teamName")
        public String teamName;


        public String getAmount() {
            return amount;
        }

        public String getAmountLogId() {
            return amountLogId;
        }

        public String getAmountLogName() {
            return amountLogName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getExchangeDate() {
            return exchangeDate;
        }

        public String getExchangeStatus() {
            return exchangeStatus;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getRaaDvsCd() {
            return raaDvsCd;
        }

        public String getTeamName() {
            return teamName;
        }


        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountLogId(String amountLogId) {
            this.amountLogId = amountLogId;
        }

        public void setAmountLogName(String amountLogName) {
            this.amountLogName = amountLogName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setExchangeDate(String exchangeDate) {
            this.exchangeDate = exchangeDate;
        }

        public void setExchangeStatus(String exchangeStatus) {
            this.exchangeStatus = exchangeStatus;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setRaaDvsCd(String raaDvsCd) {
            this.raaDvsCd = raaDvsCd;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }
}
