/*
 * Shared singleton built as (false, false, -1), like NoneState and UnsetState.
 */
package app.timer;

public final class ClosedState extends BaseStateFeature {
    public ClosedState() {
        super(false, false, -1, 0);
    }

    public static final ClosedState instance = new ClosedState();
}
