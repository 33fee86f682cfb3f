package com.fenlera.kscc.sslio.dto.request;

public class DPCG0016RequestDTO implements RequestDTO.Request {
    public String bftrBal;
    public String chgAmt;
    public String crcmCd;
    public String encTgtDvsCd;
    public String mbphNo;
    public String slctRst;
    public String tlcmCd;
    public String tmcrNo;
    public String unicId;

    public void setBftrBal(String bftrBal) {
        this.bftrBal = bftrBal;
    }

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setCrcmCd(String crcmCd) {
        this.crcmCd = crcmCd;
    }

    public void setEncTgtDvsCd(String encTgtDvsCd) {
        this.encTgtDvsCd = encTgtDvsCd;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setTlcmCd(String tlcmCd) {
        this.tlcmCd = tlcmCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
