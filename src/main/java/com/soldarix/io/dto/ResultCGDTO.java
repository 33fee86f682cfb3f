package com.soldarix.io.dto;

public class ResultCGDTO extends ResultDTO {
    public int cashAmt;
    public String custID;
    public String userID;

    public int getCashAmt() {
        return cashAmt;
    }

    public String getCustID() {
        return custID;
    }

    public String getUserID() {
        return userID;
    }

    public void setCashAmt(int cashAmt) {
        this.cashAmt = cashAmt;
    }

    public void setCustID(String custID) {
        this.custID = custID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
