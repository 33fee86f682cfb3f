/*
 * Request body that adds one member management number to the PayBaseRequest fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC3903Request extends PayBaseRequest {

	public String mbrsMngNo;				/*회원관리번호*/
}
