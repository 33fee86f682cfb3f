package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0004RowDTO {
    public String chgAmt;
    public String dvsCd;
    public String mon;
    public String useAmt;

    public String getChgAmt() {
        return chgAmt;
    }

    public String getDvsCd() {
        return dvsCd;
    }

    public String getMon() {
        return mon;
    }

    public String getUseAmt() {
        return useAmt;
    }
}
