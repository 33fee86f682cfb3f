package com.fenlera.kscc.sslio.dto.request;

public class ACRY0001RequestDTO implements RequestDTO.Request {
    public String cardCvc;
    public String cardExpiry;
    public String cardNo;
    public String cardPin;
    public String extraParam1;
    public String extraParam2;
    public String extraParam3;
    public String extraParam4;
    public String extraParam5;
    public String iuLoadRst;
    public String mbphNo;
    public String option1;
    public String option2;
    public String ownerId;
    public String ownerName;
    public String slctRst;
    public String tmcrNo;
    public String unicId;

    public void setCardCvc(String cardCvc) {
        this.cardCvc = cardCvc;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPin(String cardPin) {
        this.cardPin = cardPin;
    }

    public void setExtraParam1(String extraParam1) {
        this.extraParam1 = extraParam1;
    }

    public void setExtraParam2(String extraParam2) {
        this.extraParam2 = extraParam2;
    }

    public void setExtraParam3(String extraParam3) {
        this.extraParam3 = extraParam3;
    }

    public void setExtraParam4(String extraParam4) {
        this.extraParam4 = extraParam4;
    }

    public void setExtraParam5(String extraParam5) {
        this.extraParam5 = extraParam5;
    }

    public void setIuLoadRst(String iuLoadRst) {
        this.iuLoadRst = iuLoadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
