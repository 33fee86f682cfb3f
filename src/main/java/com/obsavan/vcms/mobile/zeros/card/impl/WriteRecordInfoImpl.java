/*
 * Immutable set of the four record strings to be written: purse, transaction, pass and free
 * records. All are given together in the constructor and read back through the WriteRecordInfo
 * getters.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.WriteRecordInfo;

public class WriteRecordInfoImpl implements WriteRecordInfo {
    /**
     * All four fields are final. A different write therefore needs a new instance, and getters
     * never see values change after construction.
     */
    private final String purseRecord;
    private final String transRecord;
    private final String passRecord;
    private final String freeRecord;

    public WriteRecordInfoImpl(String purseRecord, String transRecord, String passRecord, String freeRecord) {
        this.purseRecord = purseRecord;
        this.transRecord = transRecord;
        this.passRecord = passRecord;
        this.freeRecord = freeRecord;
    }

    @Override
    public String getPurseRecord() {
        return purseRecord;
    }

    @Override
    public String getTransRecord() {
        return transRecord;
    }

    @Override
    public String getPassRecord() {
        return passRecord;
    }

    @Override
    public String getFreeRecord() {
        return freeRecord;
    }
}
