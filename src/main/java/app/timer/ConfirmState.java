/*
 * Shared singleton built as (true, true, 2); the trailing 0 is ignored.
 */
package app.timer;

public final class ConfirmState extends BaseStateFeature {
    public ConfirmState() {
        super(true, true, 2, 0);
    }

    public static final ConfirmState instance = new ConfirmState();
}
