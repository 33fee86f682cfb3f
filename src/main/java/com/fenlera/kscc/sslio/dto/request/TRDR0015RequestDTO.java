package com.fenlera.kscc.sslio.dto.request;

public class TRDR0015RequestDTO implements RequestDTO.Request {
    public String cardReqCtt;
    public String cardReqDvsCd;
    public String cardRspCtt;
    public String mbphMdlId;
    public String mbphNo;
    public String mbphOsVer;
    public String moappVer;
    public String unicId;

    public void setCardReqCtt(String cardReqCtt) {
        this.cardReqCtt = cardReqCtt;
    }

    public void setCardReqDvsCd(String cardReqDvsCd) {
        this.cardReqDvsCd = cardReqDvsCd;
    }

    public void setCardRspCtt(String cardRspCtt) {
        this.cardRspCtt = cardRspCtt;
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

    public void setMoappVer(String moappVer) {
        this.moappVer = moappVer;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
