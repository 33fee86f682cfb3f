package com.fenlera.kscc.sslio.dto.request;

public class TRDR0013RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String tlcmCd;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTlcmCd(String tlcmCd) {
        this.tlcmCd = tlcmCd;
    }
}
