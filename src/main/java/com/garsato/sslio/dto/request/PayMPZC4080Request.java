/*
 * Request body that adds a single electronic wallet product code string.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC4080Request extends PayBaseRequest {

	public String elwlPrdCd;					/*전자지갑상품코드*/
}
