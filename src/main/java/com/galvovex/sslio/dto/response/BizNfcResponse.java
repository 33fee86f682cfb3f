/*
 * Gson-mapped response whose only own field is the balance string, passed through its getter and
 * setter unchanged.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

public class BizNfcResponse extends BizBaseResponse {

    @SerializedName("balance")
    public String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
