package com.garsato.sslio.dto.request;

/**
 * reqDvsCd uses 0/1/2, unlike trdDvsCd in PayMPZC1027Request, which uses 01/02/03 for the same
 * steps.
 */
public class PayMPZC1401Request extends PayBaseRequest {

	/*회원휴대전화번호*/
	public String mbrsMbphNo;
	/*회원성명*/
	public String mbrsNm;
	/*회원생년월일*/
	public String mbrsBrdt;
	/*성별코드*/
	public String gndrCd;
	/*통신사구분코드*/
	public String tlcmDvsCd;
	/*외국인구분*/
	public String frgnYn;
	/*본인인증확인방법*/
	public String prsnAuthCfmMthd;
	/*요청구분코드  0: 가입, 1: 재가입, 2: 해지*/
	public String reqDvsCd;

}
