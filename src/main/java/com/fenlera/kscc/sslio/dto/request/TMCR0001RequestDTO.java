/*
 * Holds three request strings, including the card CVC value, as public fields. Their getters and
 * setters read and write them directly and perform no checking.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0001RequestDTO implements RequestDTO.Request 
{
	/** 티머니 번호		*/
	public String	tmcrNo;	
	
	/** 카드 CVC 값	*/
	public String	cardCvcVal;
	
	/** 통합 멤버스 아이디		*/
	public String	intgMbrsId;
	
	
	public String getCardCvcVal() {
		return cardCvcVal;
	}

	public String getIntgMbrsId() {
		return intgMbrsId;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setCardCvcVal(String cardCvcVal) {
		this.cardCvcVal = cardCvcVal;
	}

	public void setIntgMbrsId(String intgMbrsId) {
		this.intgMbrsId = intgMbrsId;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

}
