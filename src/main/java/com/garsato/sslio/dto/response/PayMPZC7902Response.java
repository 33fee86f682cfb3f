/*
 * Response DTO whose body carries the climate card use date, card status, service name and product
 * name as strings.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7902Response extends PayCommonResponse {
    public class resbodyInfo {

        public String climateUseDt;
        public String cardStatus;
        public String climateCardSvcName;
        public String climateCardPrdName;
    }
    // resbody
    public resbodyInfo resbody;

}
