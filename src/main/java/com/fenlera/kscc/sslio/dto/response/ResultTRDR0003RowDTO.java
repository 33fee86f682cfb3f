package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0003RowDTO {
    public String amt;
    public String dvsCd;
    public String useDt;

    public String getAmt() {
        return amt;
    }

    public String getDvsCd() {
        return dvsCd;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setDvsCd(String dvsCd) {
        this.dvsCd = dvsCd;
    }

    public void setUseDt(String useDt) {
        this.useDt = useDt;
    }
}
