/*
 * Adds a balance, given as a string, to MpaResult's code and message.
 */
package com.obsavan.vcms.mobile.result;

public interface MpaInitializeForPaymentResult extends MpaResult {
    String getBalance();
}
