/*
 * Combines the code and message kept by MpaResultImpl with an OnlineTransactionState and the
 * IssuePassCardResponseData returned for a pass card issue. Only the four-argument constructor
 * sets the two extra fields. The two-argument form leaves them null, so callers must null-check
 * both getters before use.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.callback.type.OnlineTransactionState;
import com.obsavan.vcms.mobile.entity.IssuePassCardResponseData;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;

public class MpaIssuePassCardResultImpl extends MpaResultImpl implements MpaIssuePassCardResult {
	private OnlineTransactionState onlineTransactionState;
	private IssuePassCardResponseData issuePassCardResponseData;

	public MpaIssuePassCardResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
		// Each constructor also assigns the inherited resultCode field itself, after passing it to
		// the superclass.
		this.resultCode = resultCode;
	}

	public MpaIssuePassCardResultImpl(int resultCode, String resultMessage, OnlineTransactionState onlineTransactionState, IssuePassCardResponseData issuePassCardResponseData) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
		this.onlineTransactionState = onlineTransactionState;
		this.issuePassCardResponseData = issuePassCardResponseData;
	}

	@Override
	public OnlineTransactionState getOnlineTransactionState() {
		return onlineTransactionState;
	}

	@Override
	public IssuePassCardResponseData getIssuePassCardResponseData() {
		return issuePassCardResponseData;
	}
}
