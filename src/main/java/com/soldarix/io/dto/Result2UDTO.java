/*
 * Holds amounts as ints and payment and join details as strings for one result, through plain
 * getters and setters over public fields.
 */
package com.soldarix.io.dto;

import unnamed.StringDecoder;

public class Result2UDTO extends ResultDTO {
    /**
     * Decoded once per instance because the field is not static.
     */
    public final String TAG = StringDecoder.decode(851605022, 1004582456,
            new byte[]{}, false);

    /**
     * The amounts are int, so no value above Integer.MAX_VALUE fits. The setters store whatever
     * they are given, with no range check.
     */
    public int loadAmt;
    public int autoLoadAmt;
    public int baseAmt;
    public String payMethod;
    public String joinGrade;
    public String joinCard;

    public int getAutoLoadAmt() {
        return autoLoadAmt;
    }

    public int getBaseAmt() {
        return baseAmt;
    }

    public String getJoinCard() {
        return joinCard;
    }

    public String getJoinGrade() {
        return joinGrade;
    }

    public int getLoadAmt() {
        return loadAmt;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setAutoLoadAmt(int autoLoadAmt) {
        this.autoLoadAmt = autoLoadAmt;
    }

    public void setBaseAmt(int baseAmt) {
        this.baseAmt = baseAmt;
    }

    public void setJoinCard(String joinCard) {
        this.joinCard = joinCard;
    }

    public void setJoinGrade(String joinGrade) {
        this.joinGrade = joinGrade;
    }

    public void setLoadAmt(int loadAmt) {
        this.loadAmt = loadAmt;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
