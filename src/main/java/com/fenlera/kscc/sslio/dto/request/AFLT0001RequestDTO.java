package com.fenlera.kscc.sslio.dto.request;

public class AFLT0001RequestDTO implements RequestDTO.Request {
    public String cardRsp;
    public String cardValidYn;
    public String mbphNo;
    public String mbrsPrdId;
    public String tmcrNo;
    public String userId;

    public void setCardRsp(String cardRsp) {
        this.cardRsp = cardRsp;
    }

    public void setCardValidYn(String cardValidYn) {
        this.cardValidYn = cardValidYn;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMbrsPrdId(String mbrsPrdId) {
        this.mbrsPrdId = mbrsPrdId;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
