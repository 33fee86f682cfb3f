/*
 * Request holder for one RequestDTO.Request message, carrying eight public string fields. It
 * offers setters but no getters, so code reading the request must use the public fields directly.
 * No value is validated, so unset fields remain null.
 */
package com.fenlera.kscc.sslio.dto.request;

public class DPCG0018RequestDTO implements RequestDTO.Request {

    public String tmcrNo;
    public String unicId;
    public String chgAmt;
    public String pymMnsTypCd;
    public String afltTrdNo;
    public String mrkgUserId;
    public String afltGiftTrdNo;
    public String mbphNo;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setAfltGiftTrdNo(String afltGiftTrdNo) { this.afltGiftTrdNo = afltGiftTrdNo; }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setPymMnsTypCd(String pymMnsTypCd) {
        this.pymMnsTypCd = pymMnsTypCd;
    }

    public void setAfltTrdNo(String afltTrdNo) {
        this.afltTrdNo = afltTrdNo;
    }

    public void setMrkgUserId(String mrkgUserId) {
        this.mrkgUserId = mrkgUserId;
    }
}
