package com.garsato.sslio.dto.request;

public class PayMPZC1027Request extends PayBaseRequest {
	/**
	 * Two-digit codes, unlike PayMPZC1401Request.reqDvsCd, which uses 0/1/2 for join, rejoin and
	 * cancel.
	 */
	public String trdDvsCd;									/*약관거래구분코드 : 01: 가입, 02: 해지, 03: 재가입*/
	public String stplId;										/*약관ID : 01 : 선불결제업 이용약관, 02: 개인정보 수집,이용 안내, 03: 전자금융거래 기본약관*/
	public String stplVer;									/*약관버전*/
}
