/*
 * Receives a payment result at three points: when the transaction is ready, when it completes and
 * when it is aborted.
 */
package com.obsavan.vcms.mobile.callback;

import com.obsavan.vcms.mobile.result.MpaPaymentResult;

public interface MpaPaymentCallback<T extends MpaPaymentResult> {
    void transactionReady(T result);

    void transactionCompleted(T result);

    void transactionAborted(T result);
}
