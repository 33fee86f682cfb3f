package com.fenlera.kscc.sslio.dto.request;

public class MSS0003RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String missTrdNo;
    public String tmcrNo;
    public String uLoadRst;
    public String unicId;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMissTrdNo(String missTrdNo) {
        this.missTrdNo = missTrdNo;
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
