/*
 * Adds a user code string to MpaResultImpl's code and message. It is null when the two-argument
 * constructor is used.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.result.MpaUpdateCardResult;

public class MpaUpdateCardResultImpl extends MpaResultImpl implements MpaUpdateCardResult {

	private String userCode;

	public MpaUpdateCardResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public MpaUpdateCardResultImpl(int resultCode, String resultMessage, String userCode) {
		super(resultCode, resultMessage);
		this.userCode = userCode;
	}

	@Override
	public String getUserCode() {
		return userCode;
	}

	@Override
	public String toString() {
		// Prints resultCode and userCode only; the result message is not included.
		return "MpaUpdateCardResultImpl{" +
				"resultCode=" + resultCode +
				", userCode=" + userCode +
				'}';
	}
}
