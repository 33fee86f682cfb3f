package com.fenlera.kscc.sslio.dto.request;

public class DPCG0005RequestDTO implements RequestDTO.Request {
    public String chgAmt;
    public String iuLoadRst;
    public String mbphNo;
    public String slctRst;
    public String tmcrNo;
    public String unicId;

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setIuLoadRst(String iuLoadRst) {
        this.iuLoadRst = iuLoadRst;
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
