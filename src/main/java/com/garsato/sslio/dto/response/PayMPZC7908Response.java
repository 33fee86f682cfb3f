/*
 * Response DTO whose nested body class declares no fields.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7908Response extends PayCommonResponse{

    public class resbodyInfo {
    }
    // resbody
    public resbodyInfo resbody;

}
