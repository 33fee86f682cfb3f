package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.result.MtaResult;

/**
 * Plain result of an MTA call: a code and an optional message. Subclasses may set resultCode
 * again after the constructor.
 */
public class MtaResultImpl implements MtaResult {
	protected int resultCode;
	protected String resultMessage;

	public MtaResultImpl(int resultCode, String resultMessage) {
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
