package com.fenlera.kscc.sslio.dto.request;

public class PRCG0005RequestDTO implements RequestDTO.Request {
    public String adminWebReq;
    public String amount;
    public String autoLoadingLimit;
    public String autoPrice;
    public String encTgtDvsCd;
    public String extra;
    public String extraLen;
    public String ip;
    public String ipLen;
    public String limitPrice;
    public String mbphNo;
    public String tmcrNo;
    public String unicId;
    public String yonbuRegist;

    public void setAdminWebReq(String adminWebReq) {
        this.adminWebReq = adminWebReq;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoLoadingLimit(String autoLoadingLimit) {
        this.autoLoadingLimit = autoLoadingLimit;
    }

    public void setAutoPrice(String autoPrice) {
        this.autoPrice = autoPrice;
    }

    public void setEncTgtDvsCd(String encTgtDvsCd) {
        this.encTgtDvsCd = encTgtDvsCd;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraLen(String extraLen) {
        this.extraLen = extraLen;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpLen(String ipLen) {
        this.ipLen = ipLen;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

    public void setYonbuRegist(String yonbuRegist) {
        this.yonbuRegist = yonbuRegist;
    }
}
