/*
 * Request body that adds one card flag string to the inherited PayBaseRequest fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1029Request extends PayBaseRequest {

	public String plateClimateCardYn;												/*기후동행 카드여부*/
}
