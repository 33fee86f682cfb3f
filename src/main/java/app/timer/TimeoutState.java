/*
 * Shared singleton built as (true, true, 8); the trailing 0 is ignored.
 */
package app.timer;

public final class TimeoutState extends BaseStateFeature {
    public TimeoutState() {
        super(true, true, 8, 0);
    }

    public static final TimeoutState instance = new TimeoutState();
}
