package com.fenlera.kscc.sslio.dto.request;

public class UCAD0001RequestDTO implements RequestDTO.Request {
    public String initPurchaseRst;
    public String mbphNo;
    public String mrkgUserId;
    public String[] purseRst;
    public String purseRstState;
    public String slctRst;
    public String tmcrNo;
    public String unicId;

    public void setInitPurchaseRst(String initPurchaseRst) {
        this.initPurchaseRst = initPurchaseRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMrkgUserId(String mrkgUserId) {
        this.mrkgUserId = mrkgUserId;
    }

    public void setPurseRst(String[] purseRst) {
        this.purseRst = purseRst;
    }

    public void setPurseRstState(String purseRstState) {
        this.purseRstState = purseRstState;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
