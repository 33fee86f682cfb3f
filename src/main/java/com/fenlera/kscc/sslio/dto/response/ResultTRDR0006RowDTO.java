/*
 * Billing row with day, month and year-month string fields, each exposed through a getter with no
 * setter, so values stay unparsed strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0006RowDTO {
    public String billDay;
    public String billMon;
    public String billYM;

    public String getBillDay() {
        return billDay;
    }

    public String getBillMon() {
        return billMon;
    }

    public String getBillYM() {
        return billYM;
    }
}
