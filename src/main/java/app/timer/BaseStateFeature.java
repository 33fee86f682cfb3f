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
}
