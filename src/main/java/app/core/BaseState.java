/*
 * Abstract state with a code from BeaconTerminal; subclasses report its AreaCode and ready, active
 * and done flags.
 */
package app.core;

public abstract class BaseState extends BeaconTerminal {

    public BaseState(int code) {
        super(code);
    }

    public abstract AreaCode getState();

    public abstract boolean isReady();

    public abstract boolean isActive();

    public abstract boolean isDone();
}
