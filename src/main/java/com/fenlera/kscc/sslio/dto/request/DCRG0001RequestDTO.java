package com.fenlera.kscc.sslio.dto.request;

public class DCRG0001RequestDTO implements RequestDTO.Request {
    public String intzPrmtUpdInf;
    public String mbphNo;
    public String ntkmDvsCd;
    public String pymBrdt;
    public String slctRst;
    public String tmcrNo;
    public String unic;

    public void setIntzPrmtUpdInf(String intzPrmtUpdInf) {
        this.intzPrmtUpdInf = intzPrmtUpdInf;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setNtkmDvsCd(String ntkmDvsCd) {
        this.ntkmDvsCd = ntkmDvsCd;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }

    public void setpymBrdt(String pymBrdt) {
        this.pymBrdt = pymBrdt;
    }
}
