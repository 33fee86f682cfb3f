package com.garsato.sslio.dto.request;

public class PayMPZC1139Request extends PayBaseRequest {
	/**
	 * Two-digit codes '01'/'02', not '1'/'2'.
	 */
	public String deviceType;				/*단말기 구분   01: 안드로이드 스마트폰 02 : iOS 스마트폰*/
}
