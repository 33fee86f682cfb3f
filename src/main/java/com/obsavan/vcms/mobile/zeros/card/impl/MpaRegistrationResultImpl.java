/*
 * Reports a registration outcome as MpaResultImpl's code and message plus an optional MpaInfo and
 * a CardInfo list. The constructors build on each other: the array form delegates through
 * this(...) to the MpaInfo form, which sets resultCode and mpaInfo, and then only wraps the array.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;

import java.util.Arrays;
import java.util.List;

public class MpaRegistrationResultImpl extends MpaResultImpl implements MpaRegistrationResult {
	private MpaInfo mpaInfo;
	private List<CardInfo> cardInfoList;

	public MpaRegistrationResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
	}

	public MpaRegistrationResultImpl(int resultCode, String resultMessage, MpaInfo mpaInfo) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
		this.mpaInfo = mpaInfo;
	}

	public MpaRegistrationResultImpl(int resultCode, String resultMessage, MpaInfo mpaInfo, CardInfo[] cardInfoList) {
		this(resultCode, resultMessage, mpaInfo);
		// A null array leaves cardInfoList null rather than empty. A non-null one becomes a
		// fixed-size list backed by that array.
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
