package com.fenlera.kscc.sslio.dto.request;

public class TRDR0012RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String ppyDpyDvsCd;
    public String tmcrNo;
    public String unicId;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPpyDpyDvsCd(String ppyDpyDvsCd) {
        this.ppyDpyDvsCd = ppyDpyDvsCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
