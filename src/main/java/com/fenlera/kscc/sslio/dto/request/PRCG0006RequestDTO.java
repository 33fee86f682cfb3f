package com.fenlera.kscc.sslio.dto.request;

public class PRCG0006RequestDTO implements RequestDTO.Request {
    public String chgAmt;
    public String encTgtDvsCd;
    public String iLoadRst;
    public String mbphNo;
    public String pymAmt;
    public String pymInf;
    public String pymMnsTypCd;
    public String slctRst;
    public String svcUtam;
    public String tmcrNo;
    public String unic;
    public String utamMnsCd;

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setEncTgtDvsCd(String encTgtDvsCd) {
        this.encTgtDvsCd = encTgtDvsCd;
    }

    public void setILoadRst(String iLoadRst) {
        this.iLoadRst = iLoadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPymAmt(String pymAmt) {
        this.pymAmt = pymAmt;
    }

    public void setPymInf(String pymInf) {
        this.pymInf = pymInf;
    }

    public void setPymMnsTypCd(String pymMnsTypCd) {
        this.pymMnsTypCd = pymMnsTypCd;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setSvcUtam(String svcUtam) {
        this.svcUtam = svcUtam;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }

    public void setUtamMnsCd(String utamMnsCd) {
        this.utamMnsCd = utamMnsCd;
    }
}
