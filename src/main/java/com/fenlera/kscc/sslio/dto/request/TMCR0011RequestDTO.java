package com.fenlera.kscc.sslio.dto.request;

public class TMCR0011RequestDTO implements RequestDTO.Request {
    public String chgAmt;
    public String mbphNo;
    public String pltCardNo;
    public String pymAmt;
    public String pymMnsTypCd;
    public String svcUtam;
    public String tmcrNo;
    public String unicId;

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPltCardNo(String pltCardNo) {
        this.pltCardNo = pltCardNo;
    }

    public void setPymAmt(String pymAmt) {
        this.pymAmt = pymAmt;
    }

    public void setPymMnsTypCd(String pymMnsTypCd) {
        this.pymMnsTypCd = pymMnsTypCd;
    }

    public void setSvcUtam(String svcUtam) {
        this.svcUtam = svcUtam;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
