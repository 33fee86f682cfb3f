/*
 * Marker subtype of the payment callback for contactless payments; it adds no methods.
 */
package com.obsavan.vcms.mobile.callback;

import com.obsavan.vcms.mobile.result.MpaPaymentResult;

public interface MpaContactlessPaymentCallback<T extends MpaPaymentResult> extends MpaPaymentCallback<T> {
}
