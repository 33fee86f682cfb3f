package com.garsato.sslio.dto.request;

public class PayMPZC7042Request  extends PayBaseRequest {
	public String lastNo;     /*마지막 쿠폰번호*/
	/**
	 * size defaults to 0 when not set, while lastNo stays null.
	 */
	public int size;          /*데이터 사이즈*/
}
