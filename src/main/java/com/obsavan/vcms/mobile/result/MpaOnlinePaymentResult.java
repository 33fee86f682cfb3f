/*
 * Pairs a TransactionResponseData, whose fields are JSON-mapped strings, with an
 * OnlineTransactionState, on top of MpaResult's code and message.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.callback.type.OnlineTransactionState;
import com.obsavan.vcms.mobile.entity.TransactionResponseData;

public interface MpaOnlinePaymentResult extends MpaResult {
    TransactionResponseData getTransactionResponseData();
    OnlineTransactionState getOnlineTransactionState();
}
