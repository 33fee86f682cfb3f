/*
 * Request body that adds terms, carrier, version and fee-kind codes to PayBaseRequest, all held as
 * strings.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1090Request extends PayBaseRequest {

	public String stplDvsCd;									/*약관구분코드*/
	public String tlcmDvsCd;									/*통신사구분코드*/
	public String stplVer;										/*약관버전*/
	public String feeKndCd;										/*요금종류코드*/
}
