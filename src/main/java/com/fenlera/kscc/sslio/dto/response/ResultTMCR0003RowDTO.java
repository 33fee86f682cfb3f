/*
 * One row of rgtCardList in TMCR0003ResponseDTO.Response, holding ten public string fields, each
 * with a getter. Only dcYn, InttRgtDtm, inttSvcJoinYn, mlgRgtDtm and mlgSvcJoinYn have setters;
 * the rest are filled by direct field access or reflection. InttRgtDtm starts with a capital
 * letter, so a mapper matching by field name looks for that exact spelling.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTMCR0003RowDTO {
    public String cardKndCd;
    public String dcRgtDtm;
    public String dcYn;
    public String InttRgtDtm;
    public String inttSvcJoinYn;
    public String mlgRgtDtm;
    public String mlgSvcJoinYn;
    public String rgtDtm;
    public String teenYn;
    public String tmcrNo;

    public String getCardKndCd() {
        return cardKndCd;
    }

    public String getDcRgtDtm() {
        return dcRgtDtm;
    }

    public String getDcYn() {
        return dcYn;
    }

    public String getInttRgtDtm() {
        return InttRgtDtm;
    }

    public String getInttSvcJoinYn() {
        return inttSvcJoinYn;
    }

    public String getMlgRgtDtm() {
        return mlgRgtDtm;
    }

    public String getMlgSvcJoinYn() {
        return mlgSvcJoinYn;
    }

    public String getRgtDtm() {
        return rgtDtm;
    }

    public String getTeenYn() {
        return teenYn;
    }

    public String getTmcrNo() {
        return tmcrNo;
    }

    public void setDcYn(String dcYn) {
        this.dcYn = dcYn;
    }

    public void setInttRgtDtm(String inttRgtDtm) {
        // No "this." is needed because the field InttRgtDtm differs in case from the parameter
        // inttRgtDtm.
        InttRgtDtm = inttRgtDtm;
    }

    public void setInttSvcJoinYn(String inttSvcJoinYn) {
        this.inttSvcJoinYn = inttSvcJoinYn;
    }

    public void setMlgRgtDtm(String mlgRgtDtm) {
        this.mlgRgtDtm = mlgRgtDtm;
    }

    public void setMlgSvcJoinYn(String mlgSvcJoinYn) {
        this.mlgSvcJoinYn = mlgSvcJoinYn;
    }
}
