/*
 * Request body that adds one keypad field to the inherited PayBaseRequest fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC1003Request extends PayBaseRequest {
	public String keypadGubun;		/*키패드구분*/

}
