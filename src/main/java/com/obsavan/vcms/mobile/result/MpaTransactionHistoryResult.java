/*
 * Adds a list of TransactionHistory entries to MpaResult's code and message.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.entity.TransactionHistory;

import java.util.List;

public interface MpaTransactionHistoryResult extends MpaResult {
    List<TransactionHistory> getTransactionHistory();
}
