package com.fenlera.kscc.sslio.dto.request;

public class DPCG0004RequestDTO implements RequestDTO.Request {
    public String chgTrdNo;
    public String loadRst;
    public String mbphNo;
    public String tmcrNo;
    public String unicId;

    public void setChgTrdNo(String chgTrdNo) {
        this.chgTrdNo = chgTrdNo;
    }

    public void setLoadRst(String loadRst) {
        this.loadRst = loadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
