package com.obsavan.vcms.mobile.card;

/**
 * 交通カードでWriteするレコード情報
 */
public interface WriteRecordInfo {
    /**
     * 交通カードでWriteするTransactionレコード情報
     */
    String getTransRecord();

    /**
     * 交通カードでWriteするPurseレコード情報
     */
    String getPurseRecord();

    /**
     * 交通カードでWriteするPassレコード情報
     */
    String getPassRecord();

    /**
     * 交通カードでWriteするFreeレコード情報
     */
    String getFreeRecord();
}
