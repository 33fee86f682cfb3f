/*
 * Parcelable holder for amount, balance and in/out strings, so they can pass between Android
 * components through a Parcel.
 */
package com.fenlera.vtms.mobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentInfo implements Parcelable {

    private String amount;
    private String balance;
    private String inOut;

    public PaymentInfo() {}

    /**
     * Reads the strings in the order writeToParcel writes them: amount, balance, inOut. Reordering
     * either side would silently swap values.
     */
    public PaymentInfo(Parcel in){
        this.amount=in.readString();
        this.balance=in.readString();
        this.inOut=in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. Here it
     * delegates to PaymentInfoCreator.
     */
    public static final Creator<PaymentInfo> CREATOR = new PaymentInfoCreator();

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getInOut() {
        return inOut;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.amount);
        parcel.writeString(this.balance);
        parcel.writeString(this.inOut);
    }
}
