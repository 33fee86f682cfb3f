/*
 * Adds an IssuePassCardResponseData and an OnlineTransactionState to MpaResult's code and message,
 * so one object carries both.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.callback.type.OnlineTransactionState;
import com.obsavan.vcms.mobile.entity.IssuePassCardResponseData;

public interface MpaIssuePassCardResult extends MpaResult {
    IssuePassCardResponseData getIssuePassCardResponseData();
    OnlineTransactionState getOnlineTransactionState();
}
