/*
 * Raw strings for a card's latest transaction, purse, pass and free records.
 */
package com.obsavan.vcms.mobile.card;

/**
 * 最近のレコード情報
 */
public interface RecentRecordInfo {
    String getTransRecord();

    String getPurseInfo();

    String getPurseRecord1();

    String getPurseRecord2();

    String getPassInfo();

    String getFreeRecord();

    String getPassRecord();
}
