/*
 * Holds the two string fields of a request, tmcrNo and apltLockYn, with plain getters and setters;
 * MBR0025Instance.execute sets both before the request is sent.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0025RequestDTO implements RequestDTO.Request {
    public String tmcrNo;
    public String apltLockYn;

    public String getApltLockYn() {
        return this.apltLockYn;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public void setApltLockYn(String str) {
        this.apltLockYn = str;
    }

    public void setTmcrNo(String str) {
        this.tmcrNo = str;
    }
}
