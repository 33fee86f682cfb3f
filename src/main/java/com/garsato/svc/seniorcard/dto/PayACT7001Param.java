/*
 * Holds a response payload on a PayAction; resParam is a non-static inner class, so each instance
 * needs an enclosing PayACT7001Param.
 */
package com.garsato.svc.seniorcard.dto;

import com.garsato.svc.history.dto.PayAction;

public class PayACT7001Param extends PayAction {

    public resParam    param;

    public class resParam {
        public String      rslCode;
        public String      rslMsg;
        public String      data;
        public boolean     sComplete;


    }
}
