/*
 * Pairs the code and message kept by MpaResultImpl with the enrolled card's CardInfo. The
 * two-argument constructor leaves cardInfo null, so getCardInfo must be null-checked before use.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;

public class MpaEnrollmentResultImpl extends MpaResultImpl implements MpaEnrollmentResult {
	protected CardInfo cardInfo;

	public MpaEnrollmentResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public MpaEnrollmentResultImpl(int resultCode, String resultMessage, CardInfo cardInfo) {
		super(resultCode, resultMessage);
		this.cardInfo = cardInfo;
	}

	@Override
	public CardInfo getCardInfo() {
		return cardInfo;
	}
}
