package com.fenlera.kscc.sslio.dto.request;

public class ACRY0003RequestDTO implements RequestDTO.Request {
    public String acntRyTrdNo;
    public String mbphNo;
    public String tmcrNo;
    public String uLoadRst;
    public String unicId;

    public void setAcntRyTrdNo(String acntRyTrdNo) {
        this.acntRyTrdNo = acntRyTrdNo;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setULoadRst(String uLoadRst) {
        this.uLoadRst = uLoadRst;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
