package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0017RowDTO {
    public String acntDpstDt;
    public String acntNo;
    public String bnkNm;
    public String cusRyAmt;
    public String rcvStaCd;
    public String ryReqDt;

    public String getAcntDpstDt() {
        return acntDpstDt;
    }

    public String getAcntNo() {
        return acntNo;
    }

    public String getBnkNm() {
        return bnkNm;
    }

    public String getCusRyAmt() {
        return cusRyAmt;
    }

    public String getRcvStaCd() {
        return rcvStaCd;
    }

    public String getRyReqDt() {
        return ryReqDt;
    }
}
