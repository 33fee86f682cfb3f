/*
 * Shared singleton built as (true, true, 12); the trailing 0 is ignored.
 */
package app.timer;

public final class FinishState extends BaseStateFeature {
    public FinishState() {
        super(true, true, 12, 0);
    }

    public static final FinishState instance = new FinishState();
}
