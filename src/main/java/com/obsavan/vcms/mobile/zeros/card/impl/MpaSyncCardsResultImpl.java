/*
 * Carries a card sync outcome: the code and message from MpaResultImpl plus MpaInfo and a card
 * list, which may arrive either as a List or as an array.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;

import java.util.Arrays;
import java.util.List;

public class MpaSyncCardsResultImpl extends MpaResultImpl implements MpaSyncCardsResult {
	private MpaInfo mpaInfo;
	private List<CardInfo> cardInfoList;

	public MpaSyncCardsResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	/**
	 * Stores the caller's list reference as it is, so later changes the caller makes to that list
	 * show through getCardInfoList.
	 */
	public MpaSyncCardsResultImpl(int resultCode, String resultMessage, MpaInfo mpaInfo, List<CardInfo> cardInfoList) {
		super(resultCode, resultMessage);
		this.mpaInfo = mpaInfo;
		this.cardInfoList = cardInfoList;
	}

	/**
	 * A bare null as the last argument matches both this and the List constructor, so such a call
	 * does not compile without a cast. A null array here leaves the list null.
	 */
	public MpaSyncCardsResultImpl(int resultCode, String resultMessage, MpaInfo mpaInfo, CardInfo[] cardInfoList) {
		super(resultCode, resultMessage);
		this.mpaInfo = mpaInfo;
		if (cardInfoList != null) {
			this.cardInfoList = Arrays.asList(cardInfoList);
		}
	}

	@Override
	public MpaInfo getMpaInfo() {
		return mpaInfo;
	}

	@Override
	public List<CardInfo> getCardInfoList() {
		return cardInfoList;
	}
}
