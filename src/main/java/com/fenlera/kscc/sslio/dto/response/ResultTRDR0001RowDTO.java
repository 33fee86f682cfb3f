package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0001RowDTO {
    public String amt;
    public String crcmNm;
    public String sKey;
    public String takDt;
    public String trdDt;

    public String getAmt() {
        return amt;
    }

    public String getCrcmNm() {
        return crcmNm;
    }

    public String getSKey() {
        return sKey;
    }

    public String getTakDt() {
        return takDt;
    }

    public String getTrdDt() {
        return trdDt;
    }
}
