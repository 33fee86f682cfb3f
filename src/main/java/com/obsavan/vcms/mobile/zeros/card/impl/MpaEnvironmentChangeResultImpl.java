/*
 * Adds an MpaEnvironmentChangeResultType to the code and message held by MpaResultImpl. It is
 * fixed at construction and read back through getResultType.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.callback.type.MpaEnvironmentChangeResultType;
import com.obsavan.vcms.mobile.result.MpaEnvironmentChangeResult;

public class MpaEnvironmentChangeResultImpl extends MpaResultImpl implements MpaEnvironmentChangeResult {
	private MpaEnvironmentChangeResultType resultType;

	public MpaEnvironmentChangeResultImpl(int resultCode, String resultMessage, MpaEnvironmentChangeResultType resultType) {
		super(resultCode, resultMessage);
		// Writes the inherited resultCode field directly, after the superclass constructor has
		// also been given the same value.
		this.resultCode = resultCode;
		this.resultType = resultType;
	}

	@Override
	public MpaEnvironmentChangeResultType getResultType() {
		return resultType;
	}
}
