package com.fenlera.vtms.mobile.zeros.feature;

/**
 * The BLE scanner was refreshed at this time (ms).
 */
public final class ScannerRefreshEvent extends ResultBase {
    private final long refreshedAt;

    public ScannerRefreshEvent(long refreshedAt) {
        this.refreshedAt = refreshedAt;
    }

    public long getRefreshedAt() {
        return refreshedAt;
    }
}
