package com.garsato.sslio.dto.response;

public class PayMPZC1031Response extends PayCommonResponse {

    public dataInfo resbody;

    public class dataInfo
    {
        public String mlgBal;//포인트 잔액

        public String ptuMlg;//적립 포인트

        public String useMlgBal;//사용 포인트

        public String expiMlg;//당월 소멸 포인트

        public String expiSchdMlg;//익월 예상 소멸 포인트

    }
}
