package com.garsato.sslio.dto.request;

public class PayMPZC7001Request extends PayBaseRequest {
}
