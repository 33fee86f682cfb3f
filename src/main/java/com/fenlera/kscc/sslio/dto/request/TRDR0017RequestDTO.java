package com.fenlera.kscc.sslio.dto.request;

public class TRDR0017RequestDTO implements RequestDTO.Request {
    public String rgtFromDt;
    public String rgtToDt;
    public String tmcrNo;

    public void setRgtFromDt(String rgtFromDt) {
        this.rgtFromDt = rgtFromDt;
    }

    public void setRgtToDt(String rgtToDt) {
        this.rgtToDt = rgtToDt;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
