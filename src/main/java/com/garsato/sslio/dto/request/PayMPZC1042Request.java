package com.garsato.sslio.dto.request;

public class PayMPZC1042Request extends PayBaseRequest {
	public String reqDvsCd;				/*요청구분코드 - 0: 뽑기 1: 선택*/
	/**
	 * Starts null. The default of 0 named in the comment is not set by this class.
	 */
	public String keypadType;			/*키 패드 타입 - 0: 그리드 1: 랜덤 - 기본값(0)*/
	public String keypadGubun;		/*키패드구분*/
	public String token;					/*토큰*/
	public String data;						/*결과 값 - [unique value 1개 포함]*/
}
