package com.fenlera.kscc.sslio.dto.request;

public class ACRY0004RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String tmcrNo;
    public String unicId;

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
