package com.garsato.sslio.dto.request;

public class PayMPZC7041Request extends PayBaseRequest  {
	public String lastNo;     /*마지막 쿠폰번호*/
	/**
	 * The int fields default to 0 when not set, while lastNo stays null.
	 */
	public int size;          /*데이터 사이즈*/
	public int mrkSeq;
}
