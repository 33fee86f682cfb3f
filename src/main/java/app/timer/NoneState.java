/*
 * Shared singleton built as (false, false, -1); the trailing 0 is ignored.
 */
package app.timer;

public final class NoneState extends BaseStateFeature {
    public NoneState() {
        super(false, false, -1, 0);
    }

    public static final NoneState instance = new NoneState();
}
