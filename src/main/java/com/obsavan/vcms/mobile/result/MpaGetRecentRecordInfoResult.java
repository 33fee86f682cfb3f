/*
 * Adds a RecentRecordInfo to the code and message inherited from MpaResult.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.card.RecentRecordInfo;

public interface MpaGetRecentRecordInfoResult extends MpaResult {
    RecentRecordInfo getRecentRecordInfo();
}
