/*
 * Adds a balance string to the code and message kept by MpaResultImpl. The balance stays null when
 * the two-argument constructor is used. Both constructors also write the inherited resultCode
 * field themselves.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;

public class MpaInitializeForPaymentResultImpl extends MpaResultImpl implements MpaInitializeForPaymentResult {

	private String balance;

	public MpaInitializeForPaymentResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
	}

	public MpaInitializeForPaymentResultImpl(int resultCode, String resultMessage, String balance) {
		super(resultCode, resultMessage);
		this.resultCode = resultCode;
		this.balance = balance;
	}

	@Override
	public String getBalance() {
		return balance;
	}

}
