/*
 * Extends PayBaseRequest with four public string fields that start null.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8011Request extends PayBaseRequest {

	public String useYn;
	public String reqDvsCd;
	public String cardSvcStaCd;
	public String updModCd;
}
