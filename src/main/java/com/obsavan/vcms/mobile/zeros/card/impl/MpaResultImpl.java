package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.result.MpaResult;

/**
 * Code and message of an SDK result; the code is one of MpaResultCode's.
 */
public class MpaResultImpl implements MpaResult {
	protected int resultCode;
	protected String resultMessage;

	public MpaResultImpl(int resultCode, String resultMessage) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
	}

	@Override
	public int getResultCode() {
		return resultCode;
	}

	@Override
	public String getResultMessage() {
		return resultMessage;
	}
}
