package com.fenlera.kscc.sslio.dto.request;

public class MSS0002RequestDTO implements RequestDTO.Request {
    public String iuLoadRst;
    public String mbphNo;
    public String reqAmt;
    public String slctRst;
    public String tmcrNo;
    public String unicId;

    public void setIuLoadRst(String iuLoadRst) {
        this.iuLoadRst = iuLoadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setReqAmt(String reqAmt) {
        this.reqAmt = reqAmt;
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
