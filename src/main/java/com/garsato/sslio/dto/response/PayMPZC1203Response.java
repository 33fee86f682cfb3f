/*
 * Holds four string fields under resbody, with no parsing or defaults applied.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1203Response extends PayCommonResponse {

    public dataInfo resbody;

    public class dataInfo {

        public String phoneYn;
        public String acntYn;
        public String chkCrdYn;
        public String crdCrdYn;
    }
}
