package com.garsato.sslio.dto.request;

/**
 * The keypad block plus krn only. PayMPZC1127Request is the fuller form.
 */
public class PayMPZC1128Request extends PayBaseRequest {
	public String keypadType;							/*키 패드 타입*/
	public String keypadGubun;							/*키패드구분*/
	public String token;									/*토큰*/
	public String data;										/*결과 값 - [unique value 1개 포함]*/
	public String krn;											/* 주민등록번호*/

}
