package com.garsato.sslio.dto.response;

/**
 * Base of the PayMPZC response classes here; each subclass adds its own resbody.
 */
public class PayCommonResponse {

	/** 트랜잭션ID */
	public String txid;
	/** 결과코드 */
	public String rescode;
	/** 결과메세지 */
	public String resmessage;
	/** 서비스ID */
	public String serviceId;
	/** 전문 생성시간 */
	public String timestamp;
}
