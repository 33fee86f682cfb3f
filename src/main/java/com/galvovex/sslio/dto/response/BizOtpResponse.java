/*
 * Gson-mapped response carrying otp, balance and amount as unparsed strings plus an isCompleted
 * flag, each bound to its JSON key.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

public class BizOtpResponse extends BizBaseResponse {

    @SerializedName("otp")
    public String otp;
    @SerializedName("balance")
    public String balance; // 잔액
    /**
     * Read through isCompleted() and written through setCompleted; it stays false when the key is
     * missing.
     */
    @SerializedName("isCompleted")
    public boolean isCompleted;
    /**
     * A string like balance, so any arithmetic needs parsing by the caller.
     */
    @SerializedName("amount")
    public String amount;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
