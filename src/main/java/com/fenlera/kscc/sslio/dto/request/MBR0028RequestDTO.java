/*
 * Holds four public string fields, authInhrNo, mbphNo, smsAuthNo and tmcrNo, each set through its
 * own setter; authInhrNo and smsAuthNo share names with fields returned in MBR0028ResponseDTO.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0028RequestDTO implements RequestDTO.Request {
    public String authInhrNo;
    public String mbphNo;
    public String smsAuthNo;
    public String tmcrNo;

    public void setAuthInhrNo(String str) {
        this.authInhrNo = str;
    }

    public void setMbphNo(String str) {
        this.mbphNo = str;
    }

    public void setSmsAuthNo(String str) {
        this.smsAuthNo = str;
    }

    public void setTmcrNo(String str) {
        this.tmcrNo = str;
    }
}
