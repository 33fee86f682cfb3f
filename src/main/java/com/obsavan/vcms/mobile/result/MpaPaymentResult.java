/*
 * Adds an MpaPaymentErrorType to the code and message that reach it from MpaResult through
 * MpaPaymentCondition.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.result.internal.MpaPaymentCondition;

public interface MpaPaymentResult extends MpaPaymentCondition {
    MpaPaymentErrorType getResultType();
}
