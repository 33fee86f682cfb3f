/*
 * One entry of TMCR0008ResponseDTO.Response.trprList, with five string fields exposed only through
 * getters; trdAmt stays a string, so callers must parse it themselves.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTMCR0008RowDTO {
    public String dataGubun;
    public String trdAmt;
    public String trdDvsNm;
    public String useDtm;
    public String useFrcNm;

    public String getDataGubun() {
        return dataGubun;
    }

    public String getTrdAmt() {
        return trdAmt;
    }

    public String getTrdDvsNm() {
        return trdDvsNm;
    }

    public String getUseDtm() {
        return useDtm;
    }

    public String getUseFrcNm() {
        return useFrcNm;
    }
}
