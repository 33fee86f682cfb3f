/*
 * Implements MpaTaglessPaymentResult directly instead of extending MpaResultImpl. Its message is
 * derived, not stored: getResultMessage returns the name of the payment error type. One
 * constructor records a failure with its error type. The other two set NO_ERROR and fill either
 * the card reference and recent record, or the balance and amount, leaving the rest null.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.card.RecentRecordInfo;
import com.obsavan.vcms.mobile.result.MpaTaglessPaymentResult;

public class MpaTaglessPaymentResultImpl implements MpaTaglessPaymentResult {
	private final int resultCode;
	private final MpaPaymentErrorType paymentErrorType;
	private String cardReferenceId;
	private RecentRecordInfo recentRecordInfo;
	private String balance;
	private String amount;

	public MpaTaglessPaymentResultImpl(int resultCode, MpaPaymentErrorType paymentErrorType) {
		this.resultCode = resultCode;
		this.paymentErrorType = paymentErrorType;
	}

	/**
	 * With a literal null as the third argument, this and the balance/amount constructor both
	 * match, so such a call needs a cast.
	 */
	public MpaTaglessPaymentResultImpl(int resultCode, String cardReferenceId, RecentRecordInfo recentRecordInfo) {
		this.resultCode = resultCode;
		this.paymentErrorType = MpaPaymentErrorType.NO_ERROR;
		this.cardReferenceId = cardReferenceId;
		this.recentRecordInfo = recentRecordInfo;
	}

	public MpaTaglessPaymentResultImpl(int resultCode, String balance, String amount) {
		this.resultCode = resultCode;
		this.balance = balance;
		this.amount = amount;
		this.paymentErrorType = MpaPaymentErrorType.NO_ERROR;
	}

	@Override
	public String getCardReferenceId() {
		return cardReferenceId;
	}

	@Override
	public RecentRecordInfo getRecentRecordInfo() {
		return recentRecordInfo;
	}

	@Override
	public String getBalance() {
		return balance;
	}

	@Override
	public String getTransactionAmount() {
		return amount;
	}

	@Override
	public int getResultCode() {
		return resultCode;
	}

	@Override
	public String getResultMessage() {
		// Throws NullPointerException if the first constructor got a null error type. A successful
		// result yields NO_ERROR.
		return paymentErrorType.name();
	}

	@Override
	public MpaPaymentErrorType getResultType() {
		return paymentErrorType;
	}
}
