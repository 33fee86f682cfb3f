/*
 * Shared singleton built as (false, true, -1); the trailing 0 is ignored.
 */
package app.timer;

public final class WaitingState extends BaseStateFeature {
    public WaitingState() {
        super(false, true, -1, 0);
    }

    public static final WaitingState instance = new WaitingState();
}
