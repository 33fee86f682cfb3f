package com.fenlera.kscc.sslio.dto.request;

public class MBR0002RequestDTO implements RequestDTO.Request {
    public String areaCd;
    public String gndrCd;
    public String mbphMdlId;
    public String mbphNo;
    public String moappVer;
    public String mvnoCd;
    public String ppyDpyDvsCd;
    public String tlcmCd;
    public String tmcrNo;
    public String unic;
    public String userBrdt;

    public void setAreaCd(String areaCd) {
        this.areaCd = areaCd;
    }

    public void setGndrCd(String gndrCd) {
        this.gndrCd = gndrCd;
    }

    public void setMbphMdlId(String mbphMdlId) {
        this.mbphMdlId = mbphMdlId;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMoappVer(String moappVer) {
        this.moappVer = moappVer;
    }

    public void setMvnoCd(String mvnoCd) {
        this.mvnoCd = mvnoCd;
    }

    public void setPpyDpyDvsCd(String ppyDpyDvsCd) {
        this.ppyDpyDvsCd = ppyDpyDvsCd;
    }

    public void setTlcmCd(String tlcmCd) {
        this.tlcmCd = tlcmCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }

    public void setUserBrdt(String userBrdt) {
        this.userBrdt = userBrdt;
    }
}
