package com.fenlera.kscc.sslio.dto.request;

public class BLMV0002RequestDTO implements RequestDTO.Request {
    public String bltrTrdNo;
    public String mbphNo;
    public String mrkgUserId;
    public String tmcrNo;
    public String unLoadRst;
    public String unic;

    public void setBltrTrdNo(String bltrTrdNo) {
        this.bltrTrdNo = bltrTrdNo;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMrkgUserId(String mrkgUserId) {
        this.mrkgUserId = mrkgUserId;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnLoadRst(String unLoadRst) {
        this.unLoadRst = unLoadRst;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }
}
