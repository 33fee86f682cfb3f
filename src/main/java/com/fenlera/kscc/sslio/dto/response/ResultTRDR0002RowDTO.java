/*
 * Entry of TRDR0002ResponseDTO.Response.rspDta, returned by getBillDtaV, with two getter-only
 * string fields.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0002RowDTO {
    public String mns;
    public String useAmt;

    public String getMns() {
        return mns;
    }

    public String getUseAmt() {
        return useAmt;
    }
}
