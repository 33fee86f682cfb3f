/*
 * Adds a list of TransactionHistory entries to the code and message kept by MpaResultImpl.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.entity.TransactionHistory;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;

import java.util.Arrays;
import java.util.List;

public class MpaTransactionHistoryResultImpl extends MpaResultImpl implements MpaTransactionHistoryResult {

	private List<TransactionHistory> transactionHistoryList;

	public MpaTransactionHistoryResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
	}

	public MpaTransactionHistoryResultImpl(int resultCode, String resultMessage, TransactionHistory[] transactionHistoryArray) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
		// A null array leaves the list null, so getTransactionHistory returns null rather than an
		// empty list. Otherwise the list is a fixed-size view over the passed array.
		if (transactionHistoryArray != null)
			transactionHistoryList = Arrays.asList(transactionHistoryArray);
	}

	@Override
	public List<TransactionHistory> getTransactionHistory() {
		return transactionHistoryList;
	}
}
