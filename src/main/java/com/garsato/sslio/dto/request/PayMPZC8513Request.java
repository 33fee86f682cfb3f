/*
 * Extends PayBaseRequest with two public string fields, tmcrNo and data, both null until set.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8513Request extends PayBaseRequest {

    public String tmcrNo;
    public String data;
}
