/*
 * Declares no members; it only inherits MpaResult's code and message and is the parent of
 * MpaPaymentResult.
 */
package com.obsavan.vcms.mobile.result.internal;

import com.obsavan.vcms.mobile.result.MpaResult;

public interface MpaPaymentCondition extends MpaResult {
}
