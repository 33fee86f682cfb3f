package com.garsato.sslio.dto.request;

public class PayMPZC7012Request extends PayBaseRequest {
	public String chargeDiv;             	/*충전구분코드*/
	public String uafAuthKey; 			    /*UAF_인증키*/
	public String acntSno; 				/*계좌일련번호*/
	public String virtCardNo; 						/*가상카드번호*/
	public String pinPwd;	        /*비밀번호*/
	public String pinPwdToken; 	  /*비밀번호 토큰*/
	/**
	 * svcDvsType, discountType and dcvCardType are plain Strings, and no codes are checked here.
	 */
	public String svcDvsType;                    /*서비스구분*/
	public String discountType;                    /*할인구분*/
	public String dcvCardType;                    /*할인권카드종류*/
	/**
	 * startDate is a String, and no date format is enforced here.
	 */
	public String startDate;                                    /*적용시작일*/
	public String keypadGubun;
	public String tmcrNo;                    	/*티머니카드번호  App2App 일 경우 수신받음*/
}
