/*
 * Request holder for one RequestDTO.Request message, carrying five string fields that are public
 * and also exposed through getter and setter pairs. Nothing checks or converts the values, so any
 * field left unset stays null in the request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class DPCG0002RequestDTO implements RequestDTO.Request {
    public String tmcrNo;
    public String unicId;
    public String chgTrdNo;
    public String loadRst;
    public String mbphNo;

    public String getTmcrNo() {
        return tmcrNo;
    }

    public String getUnicId() {
        return unicId;
    }

    public String getChgTrdNo() {
        return chgTrdNo;
    }

    public String getLoadRst() {
        return loadRst;
    }

    public String getMbphNo() {
        return mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

    public void setChgTrdNo(String chgTrdNo) {
        this.chgTrdNo = chgTrdNo;
    }

    public void setLoadRst(String loadRst) {
        this.loadRst = loadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }
}
