/*
 * Carries ten public string fields, written only through setters because no getters exist.
 * MBR0026Instance.execute sets every one of them: tmcrNo, tlcmCd, mbphNo, unicId, imsi and imei
 * come from its own accessors, mvnoCd, cusName and krn come from its caller, and mbphOs comes from
 * a fixed OS-type code.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0026RequestDTO implements RequestDTO.Request {
    public String cusName;
    public String imei;
    public String imsi;
    public String krn;
    public String mbphNo;
    public String mbphOs;
    public String mvnoCd;
    public String tlcmCd;
    public String tmcrNo;
    public String unicId;

    public void setCusName(String str) {
        this.cusName = str;
    }

    public void setImei(String str) {
        this.imei = str;
    }

    public void setImsi(String str) {
        this.imsi = str;
    }

    public void setKrn(String str) {
        this.krn = str;
    }

    public void setMbphNo(String str) {
        this.mbphNo = str;
    }

    public void setMbphOs(String str) {
        this.mbphOs = str;
    }

    public void setMvnoCd(String str) {
        this.mvnoCd = str;
    }

    public void setTlcmCd(String str) {
        this.tlcmCd = str;
    }

    public void setTmcrNo(String str) {
        this.tmcrNo = str;
    }

    public void setUnicId(String str) {
        this.unicId = str;
    }
}
