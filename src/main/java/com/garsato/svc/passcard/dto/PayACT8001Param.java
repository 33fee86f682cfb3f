/*
 * Carries a pay action's string parameters in the nested resParam, plus two term-code constants.
 */
package com.garsato.svc.passcard.dto;

import com.garsato.svc.history.dto.PayAction;

public class PayACT8001Param extends PayAction {

    public resParam param;

	public class TermDvsCd {
        public static final String MONTH = "00";
		public static final String SHORT = "01";
	}

    /**
     * Inner non-static class, so each instance needs an enclosing PayACT8001Param.
     */
    public class resParam {
        public String startDate;
        public String svcDvsType;
        public String useTermDvsCd;
        public String dcvCardType;
        public String discountType;
        public String chgAmt;
        public String tmpyMbrsSno;
    }
}
