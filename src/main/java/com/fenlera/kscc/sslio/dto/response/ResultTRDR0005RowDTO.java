package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0005RowDTO {
    public String amt;
    public String dvsCd;
    public String mns;
    public String raa;
    public String stn;
    public String useDt;

    public String getAmt() {
        return amt;
    }

    public String getDvsCd() {
        return dvsCd;
    }

    public String getMns() {
        return mns;
    }

    public String getRaa() {
        return raa;
    }

    public String getStn() {
        return stn;
    }

    public String getUseDt() {
        return useDt;
    }
}
