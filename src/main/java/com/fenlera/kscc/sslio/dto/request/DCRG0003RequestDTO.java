package com.fenlera.kscc.sslio.dto.request;

public class DCRG0003RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String tmcrNo;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
