/*
 * Request body that adds account number, bank code and account name strings.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC3145Request extends PayBaseRequest {

	public String acntNo;			//계좌번호
	public String bnkCd; 				//은행구분코드
	public String acntNm; 				//계좌명
}
