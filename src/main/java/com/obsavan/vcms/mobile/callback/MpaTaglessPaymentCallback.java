/*
 * Marker subtype of the payment callback for tagless payments; it adds no methods.
 */
package com.obsavan.vcms.mobile.callback;

import com.obsavan.vcms.mobile.result.MpaPaymentResult;

public interface MpaTaglessPaymentCallback<T extends MpaPaymentResult> extends MpaPaymentCallback<T> {
}
