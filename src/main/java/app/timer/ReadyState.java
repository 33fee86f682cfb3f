/*
 * Shared singleton built as (true, true, 11) that answers true to isReadyState, unlike RetryState.
 */
package app.timer;

public final class ReadyState extends BaseStateFeature {
    public ReadyState() {
        super(true, true, 11, 0);
    }

    @Override // ProcessState
    public final boolean isReadyState() {
        return true;
    }

    public static final ReadyState instance = new ReadyState();
}
