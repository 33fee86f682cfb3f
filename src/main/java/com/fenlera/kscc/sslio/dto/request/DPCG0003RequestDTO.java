package com.fenlera.kscc.sslio.dto.request;

public class DPCG0003RequestDTO implements RequestDTO.Request {
    public String autMnlDvsCd;
    public String chgAmt;
    public String dpyCncnMxchYn;
    public String iLoadRst;
    public String initPurchaseRst;
    public String mbphNo;
    public String slctRst;
    public String tmcrNo;
    public String unicId;

    public void setAutMnlDvsCd(String autMnlDvsCd) {
        this.autMnlDvsCd = autMnlDvsCd;
    }

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setDpyCncnMxchYn(String dpyCncnMxchYn) {
        this.dpyCncnMxchYn = dpyCncnMxchYn;
    }

    public void setILoadRst(String iLoadRst) {
        this.iLoadRst = iLoadRst;
    }

    public void setInitPurchaseRst(String initPurchaseRst) {
        this.initPurchaseRst = initPurchaseRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
