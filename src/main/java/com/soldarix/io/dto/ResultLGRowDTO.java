package com.soldarix.io.dto;

public class ResultLGRowDTO {
    public int commission;
    public String giftGubun;
    public int money;
    public String msg;
    public String receiveNum;
    public String sendDate;
    public String sendNum;
    public String status;
    public String trNo;

    public int getCommission() {
        return commission;
    }

    public String getGiftGubun() {
        return giftGubun;
    }

    public int getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getSendNum() {
        return sendNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTrNo() {
        return trNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
