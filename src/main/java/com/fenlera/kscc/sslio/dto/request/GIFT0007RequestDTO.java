package com.fenlera.kscc.sslio.dto.request;

public class GIFT0007RequestDTO implements RequestDTO.Request {
    public String balRst;
    public String giftTrdNo;
    public String mbphNo;
    public String purRst;
    public String tmcrNo;
    public String unicId;

    public void setBalRst(String balRst) {
        this.balRst = balRst;
    }

    public void setGiftTrdNo(String giftTrdNo) {
        this.giftTrdNo = giftTrdNo;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPurRst(String purRst) {
        this.purRst = purRst;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
