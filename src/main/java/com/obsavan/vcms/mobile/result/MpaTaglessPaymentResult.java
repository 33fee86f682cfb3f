/*
 * Extends MpaPaymentResult with a card reference id, amount and balance as strings, plus a
 * RecentRecordInfo.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.card.RecentRecordInfo;

public interface MpaTaglessPaymentResult extends MpaPaymentResult {
    String getCardReferenceId();
    String getTransactionAmount();
    String getBalance();
    RecentRecordInfo getRecentRecordInfo();
}
