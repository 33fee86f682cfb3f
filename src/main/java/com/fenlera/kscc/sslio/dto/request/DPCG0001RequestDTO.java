package com.fenlera.kscc.sslio.dto.request;

public class DPCG0001RequestDTO implements RequestDTO.Request {
    public String chgAmt;
    public String iLoadRst;
    public String mbphNo;
    public String slctRst;
    public String tmcrNo;
    public String unicId;

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setILoadRst(String iLoadRst) {
        this.iLoadRst = iLoadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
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
