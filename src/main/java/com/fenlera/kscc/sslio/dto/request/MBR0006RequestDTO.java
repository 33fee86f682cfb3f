package com.fenlera.kscc.sslio.dto.request;

public class MBR0006RequestDTO implements RequestDTO.Request {
    public String tmcrNo;

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
