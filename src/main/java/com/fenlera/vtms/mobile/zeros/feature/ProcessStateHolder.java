package com.fenlera.vtms.mobile.zeros.feature;

/**
 * The scanner tells the bus processor that a BLE connection started (true) or finished (false).
 */
public final class ProcessStateHolder extends ResultBase {
    private final boolean connecting;

    public ProcessStateHolder(boolean connecting) {
        this.connecting = connecting;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
