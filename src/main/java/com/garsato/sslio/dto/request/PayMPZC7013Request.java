package com.garsato.sslio.dto.request;

public class PayMPZC7013Request extends PayBaseRequest {
	public String orderNo;					/*주문번호*/
	public String deviceId;					/*단말 ID*/
	public String channelCd;				/*채널코드*/
}
