package com.garsato.sslio.dto.request;

public class PayMPZC7002Request extends PayBaseRequest {
	public String loadPushYn;				/*충전알림 수신여부*/
}
