/*
 * Holds the record strings read back for one card. purseInfo is fixed when the object is built,
 * and the other records are filled in afterwards through the setters.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.RecentRecordInfo;

public class RecentRecordInfoImpl implements RecentRecordInfo {
    /**
     * This is the only final field and the only value the constructor takes, so every instance
     * carries purse info from the start.
     */
    private final String purseInfo;
    /**
     * This field and the ones below have no initial value, so their getters return null until the
     * matching setter runs.
     */
    private String purseRecord1;
    private String purseRecord2;
    private String transRecord;
    private String passInfo;
    private String passRecord;
    private String freeRecord;

    public RecentRecordInfoImpl(String purseInfo) {
        this.purseInfo = purseInfo;
    }

    @Override
    public String getPurseInfo() {
        return purseInfo;
    }

    @Override
    public String getPurseRecord1() {
        return purseRecord1;
    }

    @Override
    public String getPurseRecord2() {
        return purseRecord2;
    }

    @Override
    public String getTransRecord() {
        return transRecord;
    }

    @Override
    public String getPassInfo() {
        return passInfo;
    }

    @Override
    public String getPassRecord() {
        return passRecord;
    }

    @Override
    public String getFreeRecord() {
        return freeRecord;
    }

    /**
     * The setters have no checks or synchronization. A caller that shares one instance across
     * threads has to coordinate its writes itself.
     */
    public void setPurseRecord1(String purseRecord1) {
        this.purseRecord1 = purseRecord1;
    }

    public void setPurseRecord2(String purseRecord2) {
        this.purseRecord2 = purseRecord2;
    }

    public void setTransRecord(String transRecord) {
        this.transRecord = transRecord;
    }

    public void setPassInfo(String passInfo) {
        this.passInfo = passInfo;
    }

    public void setPassRecord(String passRecord) {
        this.passRecord = passRecord;
    }

    public void setFreeRecord(String freeRecord) {
        this.freeRecord = freeRecord;
    }
}
