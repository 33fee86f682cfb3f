package com.fenlera.kscc.sslio.dto.request;

public class TRDR0001RequestDTO implements RequestDTO.Request {
    public String billMon;
    public String crcmCd;
    public String mbphNo;
    public String tmcrNo;

    public void setBillMon(String billMon) {
        this.billMon = billMon;
    }

    public void setCrcmCd(String crcmCd) {
        this.crcmCd = crcmCd;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
