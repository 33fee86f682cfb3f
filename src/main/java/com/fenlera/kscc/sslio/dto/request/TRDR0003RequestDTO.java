package com.fenlera.kscc.sslio.dto.request;

public class TRDR0003RequestDTO implements RequestDTO.Request {
    public String[] chipDta;
    public String mbphNo;
    public String reqTyp;
    public String tmcrNo;
    public String unic;

    public void setChipDta(String[] chipDta) {
        this.chipDta = chipDta;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setReqTyp(String reqTyp) {
        this.reqTyp = reqTyp;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }
}
