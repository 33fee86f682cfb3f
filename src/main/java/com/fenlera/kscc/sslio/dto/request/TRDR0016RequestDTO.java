package com.fenlera.kscc.sslio.dto.request;

public class TRDR0016RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String pymMnsGrpCd;
    public String tmcrNo;
    public String unicId;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPymMnsGrpCd(String pymMnsGrpCd) {
        this.pymMnsGrpCd = pymMnsGrpCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
