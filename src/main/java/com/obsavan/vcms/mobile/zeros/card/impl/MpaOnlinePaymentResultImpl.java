/*
 * Combines the code and message kept by MpaResultImpl with an OnlineTransactionState and the
 * TransactionResponseData of an online payment. Only the four-argument constructor sets those two
 * fields. The two-argument form leaves them null, so callers must null-check both getters before
 * use.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.callback.type.OnlineTransactionState;
import com.obsavan.vcms.mobile.entity.TransactionResponseData;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;

public class MpaOnlinePaymentResultImpl extends MpaResultImpl implements MpaOnlinePaymentResult {
	private OnlineTransactionState onlineTransactionState;
	private TransactionResponseData transactionResponseData;

	public MpaOnlinePaymentResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
		// Each constructor also assigns the inherited resultCode field itself, after passing it to
		// the superclass.
		this.resultCode = resultCode;
	}

	public MpaOnlinePaymentResultImpl(int resultCode, String resultMessage, OnlineTransactionState onlineTransactionState, TransactionResponseData transactionResponseData) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
		this.onlineTransactionState = onlineTransactionState;
		this.transactionResponseData = transactionResponseData;
	}

	@Override
	public OnlineTransactionState getOnlineTransactionState() {
		return onlineTransactionState;
	}

	@Override
	public TransactionResponseData getTransactionResponseData() {
		return transactionResponseData;
	}
}
