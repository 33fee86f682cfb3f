package com.garsato.sslio.dto.request;

public class PayMPZC7031Request extends PayBaseRequest {
	public String stan; 		/*단말기trace 번호*/
	public String transactionType;
	public String samId;        /*SAM ID 값*/
	public String samNt;        /*SAM 국가코드*/
	public String transactionCounter;
	public String transactionCode;
	public String dissPass;                  /*배분정보*/
	/**
	 * A primitive boolean, so an unset value is false, never null.
	 */
	public boolean success;                     /*요청결과*/
	public String errorCode;	    /*디베이스응답코드*/
	public String dexpPass;                    /*사업자 정보*/

}
