/*
 * Holds a resbody type that declares no fields, so resbody carries nothing of its own.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1137Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

    }
}
