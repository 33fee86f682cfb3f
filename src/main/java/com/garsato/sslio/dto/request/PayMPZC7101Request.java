/*
 * Request body that carries a list of card number strings, a paying card number, and PIN or UAF
 * credentials.
 */
package com.garsato.sslio.dto.request;

import java.util.ArrayList;
import java.util.List;

public class PayMPZC7101Request extends PayBaseRequest {


	/**
	 * The list starts empty rather than null, so callers can add card numbers directly.
	 */
	public List<String> mmbrTmcrNos = new ArrayList<>();

	public String pymTmcrNo;				/*결재티머니카드번호*/
	public String pinPwd;							/*암호화 정보*/
	public String pinPwdToken;		/*인스턴스 키*/
	public String uafAuthKey;					/*UAF_인증키*/
	public String keypadGubun;		/*키패드구분*/

}
