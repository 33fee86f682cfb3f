/*
 * Builds a new RailPositionInfo with an empty string, both directions UNKNOWN and both numbers 0.
 */
package app.timer;

import com.fenlera.vtms.mobile.zeros.feature.Direction;

public abstract class UnknownResults {
    public static RailPositionInfo createUnknown() {
        return new RailPositionInfo("", Direction.UNKNOWN, Direction.UNKNOWN, 0, 0);
    }
}
