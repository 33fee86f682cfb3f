package com.garsato.sslio.dto.request;

public class PayMPZC1210Request extends PayBaseRequest {
	public String keypadType;				/*키 패드 타입*/
	public String keypadGubun;			/*키패드구분*/
	public String token;						/*토큰*/
	public String data;							/*결과 값 - [unique value 1개 포함]*/

	public String onlnFrcId;				/*온라인 가맹점 ID*/
	public String tmcrNo;						/*티머니 카드번호*/
	public String uafAuthKey;				/*UAF 인증키값*/
	public String onlnAuthTrdNo;		/*온라인인증거래번호*/
	/**
	 * Both amounts are Strings. Nothing here checks that the authorised amount stays within
	 * onlLmtAmt.
	 */
	public String onlnAuthAmt;      /*온라인인증금액*/
	public String onlLmtAmt;        /*온라인한도금액*/
}
