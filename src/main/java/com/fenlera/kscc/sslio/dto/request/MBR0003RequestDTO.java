package com.fenlera.kscc.sslio.dto.request;

public class MBR0003RequestDTO implements RequestDTO.Request {
    public String aidInfo;
    public String joinInqrDvsCd;
    public String mbphMdlId;
    public String mbphNo;
    public String mbphOsVer;
    public String mbrMngNo;
    public String moappVer;
    public String prsnAuthCiVal;
    public String tlcmCd;
    public String tmcrNo;
    public String unic;

    public void setAidInfo(String aidInfo) {
        this.aidInfo = aidInfo;
    }

    public void setJoinInqrDvsCd(String joinInqrDvsCd) {
        this.joinInqrDvsCd = joinInqrDvsCd;
    }

    public void setMbphMdlId(String mbphMdlId) {
        this.mbphMdlId = mbphMdlId;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMbphOsVer(String mbphOsVer) {
        this.mbphOsVer = mbphOsVer;
    }

    public void setMbrMngNo(String mbrMngNo) {
        this.mbrMngNo = mbrMngNo;
    }

    public void setMoappVer(String moappVer) {
        this.moappVer = moappVer;
    }

    public void setPrsnAuthCiVal(String prsnAuthCiVal) {
        this.prsnAuthCiVal = prsnAuthCiVal;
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
}
