package com.fenlera.kscc.sslio.dto.request;

public class PRCG0001RequestDTO implements RequestDTO.Request {
    public String autMnlDvsCd;
    public String chgAmt;
    public String crcmCd;
    public String crdtChecDvsCd;
    public String iLoadRst;
    public String mbphNo;
    public String mrkgUserId;
    public String mrkgUserPw;
    public String pymAmt;
    public String pymMnsTypCd;
    public String slctRst;
    public String svcUtam;
    public String tmcrNo;
    public String unic;
    public String utamMnsCd;

    public void setAutMnlDvsCd(String autMnlDvsCd) {
        this.autMnlDvsCd = autMnlDvsCd;
    }

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setCrcmCd(String crcmCd) {
        this.crcmCd = crcmCd;
    }

    public void setCrdtChecDvsCd(String crdtChecDvsCd) {
        this.crdtChecDvsCd = crdtChecDvsCd;
    }

    public void setILoadRst(String iLoadRst) {
        this.iLoadRst = iLoadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMrkgUserId(String mrkgUserId) {
        this.mrkgUserId = mrkgUserId;
    }

    public void setMrkgUserPw(String mrkgUserPw) {
        this.mrkgUserPw = mrkgUserPw;
    }

    public void setPymAmt(String pymAmt) {
        this.pymAmt = pymAmt;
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
