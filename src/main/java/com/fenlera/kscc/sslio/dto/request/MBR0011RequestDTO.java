package com.fenlera.kscc.sslio.dto.request;

public class MBR0011RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String tmcrNo;
    public String unic;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }
}
