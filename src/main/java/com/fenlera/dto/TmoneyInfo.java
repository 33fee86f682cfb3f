package com.fenlera.dto;

import java.io.Serializable;

/**
 * Card information a T-money info request hands back (the message's obj).
 */
public class TmoneyInfo implements Serializable {

	/** 카드 일련번호 */
	public String cardSicno;

	public String getCardSicno() {
		return cardSicno;
	}
}
