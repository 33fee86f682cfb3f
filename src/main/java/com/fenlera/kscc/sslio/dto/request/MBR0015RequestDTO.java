package com.fenlera.kscc.sslio.dto.request;

public class MBR0015RequestDTO implements RequestDTO.Request {
    public String tmcrNo;
    public String usrUseLtnCd;

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUsrUseLtnCd(String usrUseLtnCd) {
        this.usrUseLtnCd = usrUseLtnCd;
    }
}
