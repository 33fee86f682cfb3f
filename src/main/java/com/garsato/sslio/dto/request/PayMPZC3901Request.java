/*
 * Request body that adds a card number, an unknownCheckYn flag and a member management number.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC3901Request extends PayBaseRequest {

	public String tmcrNo;						/*티머니카드번호*/
	public String unknownCheckYn;		/*미확인화면만조회여부*/
	public String mbrsMngNo;				/*회원관리번호*/
}
