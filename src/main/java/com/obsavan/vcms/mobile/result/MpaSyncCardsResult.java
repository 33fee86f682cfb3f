/*
 * Carries an MpaInfo and a CardInfo list beside MpaResult's code and message, with the same
 * getters as MpaRegistrationResult.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.entity.MpaInfo;

import java.util.List;

public interface MpaSyncCardsResult extends MpaResult {
    MpaInfo getMpaInfo();
    List<CardInfo> getCardInfoList();
}
