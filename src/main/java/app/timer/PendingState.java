/*
 * Shared singleton built as (true, true, 9); the trailing 0 is ignored.
 */
package app.timer;

public final class PendingState extends BaseStateFeature {
    public PendingState() {
        super(true, true, 9, 0);
    }

    public static final PendingState instance = new PendingState();
}
