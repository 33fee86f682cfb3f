/*
 * Adds a CardInfo to the result code and message inherited from MpaResult.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.card.CardInfo;

public interface MpaEnrollmentResult extends MpaResult {
    CardInfo getCardInfo();
}
