/*
 * Request body that adds a requested amount, held as text rather than a number, to PayBaseRequest.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1059Request extends PayBaseRequest {
	public String amount;;				/*요청금액*/
}
