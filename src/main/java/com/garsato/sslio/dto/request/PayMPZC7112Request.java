/*
 * Request body that adds a card number and a processing code to the PayBaseRequest fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7112Request extends PayBaseRequest{

	public String mmbrTmcrNo;			/*회원권티머니카드번호*/
	public String prcgDvsCd;	        /*처리구분코드*/

}
