package com.fenlera.kscc.sslio.dto.request;

public class TMCR0012RequestDTO implements RequestDTO.Request {
    public String bftrBal;
    public String intgMbrsId;
    public String pltCardNo;
    public String pymMnsGrpCd;
    public String pymMnsTypCd;
    public String tmcrNo;

    public TMCR0012RequestDTO(String tmcrNo, String pltCardNo) {
        this.tmcrNo = tmcrNo;
        this.pltCardNo = pltCardNo;
    }

    public void setBftrBal(String bftrBal) {
        this.bftrBal = bftrBal;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }

    public void setPltCardNo(String pltCardNo) {
        this.pltCardNo = pltCardNo;
    }

    public void setPymMnsGrpCd(String pymMnsGrpCd) {
        this.pymMnsGrpCd = pymMnsGrpCd;
    }

    public void setPymMnsTypCd(String pymMnsTypCd) {
        this.pymMnsTypCd = pymMnsTypCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
