package com.fenlera.kscc.sslio.dto.request;

public class GIFT0001RequestDTO implements RequestDTO.Request {
    public String gnrlSmpcDvsCd;
    public String iPurRst;
    public String limitAmt;
    public String mbphNo;
    public String rcvrMbphNo;
    public String rcvrMrkgUserId;
    public String reqAmt;
    public String sendMsgCtt;
    public String slctRst;
    public String sndrMrkgUserId;
    public String svcUtam;
    public String tmcrNo;
    public String unicId;

    public void setGnrlSmpcDvsCd(String gnrlSmpcDvsCd) {
        this.gnrlSmpcDvsCd = gnrlSmpcDvsCd;
    }

    public void setIPurRst(String iPurRst) {
        this.iPurRst = iPurRst;
    }

    public void setLimitAmt(String limitAmt) {
        this.limitAmt = limitAmt;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setRcvrMbphNo(String rcvrMbphNo) {
        this.rcvrMbphNo = rcvrMbphNo;
    }

    public void setRcvrMrkgUserId(String rcvrMrkgUserId) {
        this.rcvrMrkgUserId = rcvrMrkgUserId;
    }

    public void setReqAmt(String reqAmt) {
        this.reqAmt = reqAmt;
    }

    public void setSendMsgCtt(String sendMsgCtt) {
        this.sendMsgCtt = sendMsgCtt;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setSndrMrkgUserId(String sndrMrkgUserId) {
        this.sndrMrkgUserId = sndrMrkgUserId;
    }

    public void setSvcUtam(String svcUtam) {
        this.svcUtam = svcUtam;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
