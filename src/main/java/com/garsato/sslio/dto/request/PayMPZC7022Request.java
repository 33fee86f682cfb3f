package com.garsato.sslio.dto.request;

public class PayMPZC7022Request extends PayBaseRequest {
	/**
	 * The account is given both by acntNo/bnkCd and by acntSno.
	 */
	public String acntNo; 			/*계좌번호*/
	public String acntSno; 				/*계좌일련번호*/
	public String pinPwd;	        /*비밀번호*/
	public String keypadGubun;
	public String pinPwdToken; 	  /*비밀번호 토큰*/
	public String uafAuthKey; 			    /*UAF_인증키*/
	public String bnkCd; 								/*은행코드*/

}
