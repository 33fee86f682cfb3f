package com.fenlera.vtms.mobile.zeros.feature;

/**
 * A state of a tagless processor. A primary state holds the processor bound (no other processor
 * may replace it); beacons reach the processor only in a state that takes them. The other
 * questions are false unless a state says otherwise.
 */
public abstract class ProcessState {
    /** Routed when the tagless service's state changed. */
    public static final ResultBase stateChanged = new ResultBase(0);

    public final boolean primary;
    public final boolean beaconEnabled;
    public final int code;
    public boolean timed;

    public ProcessState(boolean primary, boolean beaconEnabled, int code) {
        this.primary = primary;
        this.beaconEnabled = beaconEnabled;
        this.code = code;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isBeaconEnabled() {
        return beaconEnabled;
    }

    public boolean isBusy() {
        return false;
    }

    public boolean isKeep() {
        return false;
    }

    public boolean isReadyState() {
        return false;
    }

    public boolean isFlaggedState() {
        return false;
    }

    public boolean isFlagged() {
        return false;
    }
}
