/*
 * Response DTO whose body carries payment barcode data and QR data as Strings.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC6004Response extends PayCommonResponse {
    public class resbodyInfo {
        // 결제바코드데이터
        public String barcodeData;
        // QR 데이터
        public String qrData;
    }
    // resbody
    public resbodyInfo resbody;
}
