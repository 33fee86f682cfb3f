/*
 * Base for the fixed mode states. Both constructors end up passing entry availability, exit
 * availability and a result code to ProcessState.
 */
package app.tagless2;

import com.fenlera.vtms.mobile.zeros.feature.ProcessState;

public abstract class TaglessMode extends ProcessState {
    // The last argument is not used.
    public TaglessMode(boolean isEntPossible, boolean isExtPossible, int resultCode, int mask) {
        this(isEntPossible, isExtPossible, resultCode);
    }

    public TaglessMode(boolean isEntPossible, boolean isExtPossible, int resultCode) {
        super(isEntPossible, isExtPossible, resultCode);
    }
}
