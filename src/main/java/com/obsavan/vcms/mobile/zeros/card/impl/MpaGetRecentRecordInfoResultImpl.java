/*
 * Wraps a code and message from MpaResultImpl together with an optional RecentRecordInfo. The
 * shorter constructor leaves that info null. The field is protected, so subclasses and
 * same-package classes can reach it directly.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.RecentRecordInfo;
import com.obsavan.vcms.mobile.result.MpaGetRecentRecordInfoResult;

public class MpaGetRecentRecordInfoResultImpl extends MpaResultImpl implements MpaGetRecentRecordInfoResult {
	protected RecentRecordInfo recentRecordInfo;

	public MpaGetRecentRecordInfoResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public MpaGetRecentRecordInfoResultImpl(int resultCode, String resultMessage, RecentRecordInfo recentRecordInfo) {
		super(resultCode, resultMessage);
		this.recentRecordInfo = recentRecordInfo;
	}

	@Override
	public RecentRecordInfo getRecentRecordInfo() {
		return recentRecordInfo;
	}
}
