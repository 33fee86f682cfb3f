package app.timer;

import com.fenlera.vtms.mobile.zeros.feature.ProcessState;

public abstract class BaseStateFeature extends ProcessState {
    public BaseStateFeature(boolean state, boolean roundTrip, int costRat) {
        super(state, roundTrip, costRat);
    }

    /**
     * The err argument is not passed to ProcessState.
     */
    public BaseStateFeature(boolean state, boolean roundTrip, int costRat, int err) {
        this(state, roundTrip, costRat);
    }

    /**
     * The rail processor's open-door phase (primary, codes 2 to 4: card accepted, rejected, door
     * requested), in which it follows the beacons' zone and the sensor's peaks.
     */
    public boolean isTracking() {
        return primary && code >= 2 && code <= 4;
    }
}
