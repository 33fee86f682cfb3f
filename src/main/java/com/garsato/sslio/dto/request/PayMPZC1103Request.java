/*
 * Request body that adds a single payment-means ID string to the PayBaseRequest fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1103Request extends PayBaseRequest {
	public String tltpId;			/*국외결제수단ID*/
}
