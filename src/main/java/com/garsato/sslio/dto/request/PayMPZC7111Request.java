/*
 * Request body that holds an initially empty list of entries, each pairing a card number with a
 * card type.
 */
package com.garsato.sslio.dto.request;

import java.util.ArrayList;
import java.util.List;

public class PayMPZC7111Request extends PayBaseRequest{
	public List<loopLstInfo> etcMmbrCards = new ArrayList<>();
	public static class loopLstInfo{
		public String mmbrTmcrNo;			/*회원권티머니카드번호*/
		public String mmbrCardTypCd;	/*회원권카드종류*/
	}
}
