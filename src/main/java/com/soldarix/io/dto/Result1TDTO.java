/*
 * Holds a balance, a fee and a limit date string for one result, through plain getters and setters
 * over public fields. TAG is decoded when each instance is built.
 */
package com.soldarix.io.dto;

import unnamed.StringDecoder;

public class Result1TDTO extends ResultDTO {
    /**
     * Not static, so StringDecoder.decode runs once for each constructed object.
     */
    public final String TAG = StringDecoder.decode(1772556723, new byte[]{},
            -2116634103, 418091469, -3905860, false);

    public int balance;
    public int fee;
    public String limitDt;

    public int getBalance() {
        return balance;
    }

    public int getFee() {
        return fee;
    }

    public String getLimitDt() {
        return limitDt;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setLimitDt(String limitDt) {
        this.limitDt = limitDt;
    }
}
