package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0013RowDTO {
    public String afltStupDvsCd;
    public String afltStupVal;

    public String getAfltStupDvsCd() {
        return afltStupDvsCd;
    }

    public String getAfltStupVal() {
        return afltStupVal;
    }
}
