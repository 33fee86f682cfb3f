/*
 * Request body that holds a list, initially empty, of loopLstInfo entries, each wrapping one
 * terms-group code.
 */
package com.garsato.sslio.dto.request;

import java.util.ArrayList;
import java.util.List;

public class PayMPZC1136Request extends PayBaseRequest {
	public List<loopLstInfo> stplGrpCdList = new ArrayList<>();

	public static class loopLstInfo{
		public String stplGrpCd;			/*약관그룹코드*/
	}
}
