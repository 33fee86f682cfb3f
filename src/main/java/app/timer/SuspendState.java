/*
 * Shared singleton built as (true, true, 10); the trailing 0 is ignored.
 */
package app.timer;

public final class SuspendState extends BaseStateFeature {
    public SuspendState() {
        super(true, true, 10, 0);
    }

    public static final SuspendState instance = new SuspendState();
}
