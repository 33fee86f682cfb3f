package com.garsato.sslio.dto.request;

public class PayMPZC3047Request  extends PayBaseRequest {
	/**
	 * The same field set as PayMPZC3046Request and PayMPZC3048Request, kept as a separate copy.
	 */
	public String procYnCd; 						/*처리 결과*/
	public String zeroAcntSno; 				/*제로계좌일련번호*/
	public String acntVrfcNo; 				/*계좌 인증번호*/
	public String procCd; 			/*1원 확인 결과코드*/
	public String sendProcCd;		    /*본인 거래코드*/
	public String dbProcCd;		    /*본인 거래 UPDATE 코드*/
	public String realProcCd;	/*본인 거래 년도*/
	public String bnkCd;	        /*은행코드*/
	public String encAcntNo;		        /*암호화 계좌번호*/
	public String tmpayCri;		        /*티머니페이기준값*/
	public String tmpayPrno;
	public String zpayCri;
	public String zpayPrno;
	public String tpayAcntSno;
}
