package com.garsato.sslio.dto.request;

/**
 * The keypad fields match PayMPZC1128Request. This one adds member and card identifiers and
 * rgclDvsCd.
 */
public class PayMPZC1127Request extends PayBaseRequest {
	public String keypadType;							/*키 패드 타입*/
	public String keypadGubun;							/*키패드구분*/
	public String token;									/*토큰*/
	public String data;										/*결과 값 - [unique value 1개 포함]*/
	public String intgMbrsId;								/*통합회원ID*/
	public String mbrsMngNo;								/*회원관리번호*/
	public String tmcrNo;									/*티머니카드번호*/
	public String rgclDvsCd;								/*등록해지구분코드*/
	public String krn;											/* 주민등록번호*/

}
