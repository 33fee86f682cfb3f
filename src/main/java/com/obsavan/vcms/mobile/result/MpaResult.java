/*
 * Base result contract of an int code and a text message, extended directly or through
 * MpaPaymentCondition.
 */
package com.obsavan.vcms.mobile.result;

public interface MpaResult {
    int getResultCode();

    String getResultMessage();
}
