package com.fenlera.kscc.sslio.dto.request;

/** ACRY-0002: the fee of refunding an amount of the card's balance (the answer's reqAmt is the asked amount). */
public class ACRY0002RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String reqAmt;
    public String tmcrNo;
    public String unicId;
    public String userKey;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setReqAmt(String reqAmt) {
        this.reqAmt = reqAmt;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
