package com.fenlera.kscc.sslio.dto.request;

public class DCRG0002RequestDTO implements RequestDTO.Request {
    public String mbphNo;
    public String prmtUpdChipRst;
    public String tmcrNo;
    public String trdNo;
    public String unic;
    public String userCode;

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPrmtUpdChipRst(String prmtUpdChipRst) {
        this.prmtUpdChipRst = prmtUpdChipRst;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setTrdNo(String trdNo) {
        this.trdNo = trdNo;
    }

    public void setUnic(String unic) {
        this.unic = unic;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
