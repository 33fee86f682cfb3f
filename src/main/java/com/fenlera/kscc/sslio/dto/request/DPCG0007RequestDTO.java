package com.fenlera.kscc.sslio.dto.request;

public class DPCG0007RequestDTO implements RequestDTO.Request {
    public String appCodeInfo;
    public String bftrBal;
    public String chgAmt;
    public String crcmCd;
    public String crdtChecDvsCd;
    public String cvc;
    public String encTgtDvsCd;
    public String mbphNo;
    public String mvnoCd;
    public String ontp;
    public String pymBrdt;
    public String pymCardNo;
    public String pymExdt;
    public String pymFrgnYn;
    public String pymGndrCd;
    public String pymPwd;
    public String slctRst;
    public String tlcmCd;
    public String tmGubun;
    public String tmcrNo;
    public String unicId;

    public void setAppCodeInfo(String appCodeInfo) {
        this.appCodeInfo = appCodeInfo;
    }

    public void setBftrBal(String bftrBal) {
        this.bftrBal = bftrBal;
    }

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setCrcmCd(String crcmCd) {
        this.crcmCd = crcmCd;
    }

    public void setCrdtChecDvsCd(String crdtChecDvsCd) {
        this.crdtChecDvsCd = crdtChecDvsCd;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setEncTgtDvsCd(String encTgtDvsCd) {
        this.encTgtDvsCd = encTgtDvsCd;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setMvnoCd(String mvnoCd) {
        this.mvnoCd = mvnoCd;
    }

    public void setOntp(String ontp) {
        this.ontp = ontp;
    }

    public void setPymBrdt(String pymBrdt) {
        this.pymBrdt = pymBrdt;
    }

    public void setPymCardNo(String pymCardNo) {
        this.pymCardNo = pymCardNo;
    }

    public void setPymExdt(String pymExdt) {
        this.pymExdt = pymExdt;
    }

    public void setPymFrgnYn(String pymFrgnYn) {
        this.pymFrgnYn = pymFrgnYn;
    }

    public void setPymGndrCd(String pymGndrCd) {
        this.pymGndrCd = pymGndrCd;
    }

    public void setPymPwd(String pymPwd) {
        this.pymPwd = pymPwd;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setTlcmCd(String tlcmCd) {
        this.tlcmCd = tlcmCd;
    }

    public void setTmGubun(String tmGubun) {
        this.tmGubun = tmGubun;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
