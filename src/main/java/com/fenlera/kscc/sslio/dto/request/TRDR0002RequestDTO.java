package com.fenlera.kscc.sslio.dto.request;

public class TRDR0002RequestDTO implements RequestDTO.Request {
    public String crcmCd;
    public String sKey;
    public String takDt;
    public String tmcrNo;

    public void seSKey(String sKey) {
        this.sKey = sKey;
    }

    public void seTakDt(String takDt) {
        this.takDt = takDt;
    }

    public void setCrcmCd(String crcmCd) {
        this.crcmCd = crcmCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
