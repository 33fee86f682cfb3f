package com.fenlera.kscc.sslio.dto.request;

public class MBR0032RequestDTO implements RequestDTO.Request {
    public String adidVal;
    public String tmcrNo;

    public void setAdidVal(String adidVal) {
        this.adidVal = adidVal;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
