/*
 * Row of TMCR0013ResponseDTO.Response.rspDta, built by a constructor that takes the card number,
 * then the amount, then the date, an order that differs from the field declarations. amt is an
 * int, unlike the string amounts in the other row classes.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTMCR0013RowDTO {
    public int amt;
    public String pltCardNo;
    public String useDt;

    public ResultTMCR0013RowDTO(String pltCardNo, int amt, String useDt) {
        this.pltCardNo = pltCardNo;
        this.amt = amt;
        this.useDt = useDt;
    }

    public int getAmt() {
        return amt;
    }

    public String getPltCardNo() {
        return pltCardNo;
    }

    public String getUseDt() {
        return useDt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public void setPltCardNo(String pltCardNo) {
        this.pltCardNo = pltCardNo;
    }

    public void setUseDt(String useDt) {
        this.useDt = useDt;
    }
}
