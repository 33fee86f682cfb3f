/*
 * Request body that holds a list, initially empty, of terms-agreement entries, each giving a code,
 * version and agreement flag.
 */
package com.garsato.sslio.dto.request;

import java.util.ArrayList;

public class PayMPZC1137Request extends PayBaseRequest {
	public ArrayList<loopLstInfo> stplAgrmList = new ArrayList<>();


	public static class loopLstInfo{
		public String stplCd;			/*약관코드*/

		public String stplVer;			/*약관버전*/

		public String stplAgrmYn;			/*약관동의여부  */
	}
}
