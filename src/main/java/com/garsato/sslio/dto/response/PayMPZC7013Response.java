package com.garsato.sslio.dto.response;

/** MPZC7013: the data the card SDK needs to issue the recharged pass card. */
public class PayMPZC7013Response extends PayCommonResponse {
    public class resbodyInfo {
        /**
         * Null until set, so check it before reading the payment data.
         */
        public HceOffPaymentData vcmsIssuePassCardRequestData;
    }
    // resbody
    public resbodyInfo resbody;
}
