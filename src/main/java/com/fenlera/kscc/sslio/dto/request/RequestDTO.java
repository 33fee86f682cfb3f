package com.fenlera.kscc.sslio.dto.request;

public class RequestDTO {
    public String bsnCd;
    public String joined;
    public String locale;
    public String partnerCd;
    public String partnerKey;
    public String req;
    public Request request;
    public String token;
    public String txId;

    public void setBsnCd(String bsnCd) {
        this.bsnCd = bsnCd;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPartnerCd(String partnerCd) {
        this.partnerCd = partnerCd;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public interface Request {
    }
}
