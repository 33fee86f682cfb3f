package com.fenlera.kscc.sslio.dto.request;

public class TRDR0004RequestDTO implements RequestDTO.Request {
    public String endDt;
    public String mbphNo;
    public String moappVer;
    public String reqTyp;
    public String sttDt;
    public String tmcrNo;
    public String unic;

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMoappVer(String moappVer) {
        this.moappVer = moappVer;
    }

    public void setReqTyp(String reqTyp) {
        this.reqTyp = reqTyp;
    }

    public void setSttDt(String sttDt) {
        this.sttDt = sttDt;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }
}
