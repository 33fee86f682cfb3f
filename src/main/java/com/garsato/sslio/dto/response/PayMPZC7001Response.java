package com.garsato.sslio.dto.response;

import java.util.List;

/** MPZC7001: the pass cards the member can buy. */
public class PayMPZC7001Response extends PayCommonResponse {
    public class cardInfo {
        public String type;                 /*정기권 종류*/
        public String discountType;         /*할인구분*/
        public String amount;               /*금액*/
        public String description;          /*설명*/
    }

    public class resbodyInfo {
        public List<cardInfo> list;
    }
    // resbody
    public resbodyInfo resbody;
}
