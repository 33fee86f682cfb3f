/*
 * Holds six public string fields with setters only, and each stays null until it is set. The field
 * names match six of MBR0026RequestDTO's fields and leave out unicId, imsi, imei and mbphOs.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0027RequestDTO implements RequestDTO.Request {
    public String cusName;
    public String krn;
    public String mbphNo;
    public String mvnoCd;
    public String tlcmCd;
    public String tmcrNo;

    public void setCusName(String str) {
        this.cusName = str;
    }

    public void setKrn(String str) {
        this.krn = str;
    }

    public void setMbphNo(String str) {
        this.mbphNo = str;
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
}
