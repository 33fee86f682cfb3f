package com.garsato.sslio.dto.response;

public class PayMPZC1059Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo
    {
            public String acntRyLimitCnt;//일 한도 초과 횟수

        public String cmrtAmt;//수수료

            public String metaAcntRyLimitCnt;//동일 가맹점 일 한도 초과 횟수
    }

}
