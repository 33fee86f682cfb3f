/*
 * Adds a user code string to MpaResult's code and message.
 */
package com.obsavan.vcms.mobile.result;

public interface MpaUpdateCardResult extends MpaResult {
    String getUserCode();
}
