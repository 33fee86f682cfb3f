package com.fenlera.kscc.sslio.dto.request;

public class DPCG0006RequestDTO implements RequestDTO.Request {
    public String lmtCancTrdNo;
    public String mbphNo;
    public String slctRst;
    public String tmcrNo;
    public String uLoadRst;
    public String unicId;

    public void setLmtCancTrdNo(String lmtCancTrdNo) {
        this.lmtCancTrdNo = lmtCancTrdNo;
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

    public void setULoadRst(String uLoadRst) {
        this.uLoadRst = uLoadRst;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
