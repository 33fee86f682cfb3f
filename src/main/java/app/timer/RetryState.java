/*
 * Shared singleton built like ReadyState as (true, true, 11), but without an isReadyState
 * override.
 */
package app.timer;

public final class RetryState extends BaseStateFeature {
    public RetryState() {
        super(true, true, 11, 0);
    }

    public static final RetryState instance = new RetryState();
}
