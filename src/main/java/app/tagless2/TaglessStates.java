/*
 * Builds the starting position record from an empty string, two UNKNOWN directions, five zero
 * values and a pair of NO_SIGNAL score events.
 */
package app.tagless2;

import com.fenlera.vtms.mobile.zeros.feature.Direction;
import kotlin.TuplesKt;

public abstract class TaglessStates {
    public static BusPositionInfo defaultState() {
        Direction direction = Direction.UNKNOWN;
        return new BusPositionInfo("", direction, direction, 0.0, 0.0, 0.0, 0.0, 0.0, TuplesKt.to(ScoreEvent.NO_SIGNAL, ScoreEvent.NO_SIGNAL));
    }
}
