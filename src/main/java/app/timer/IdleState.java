/*
 * Shared singleton built as (false, true, 2); the trailing 0 is ignored.
 */
package app.timer;

public final class IdleState extends BaseStateFeature {
    public IdleState() {
        super(false, true, 2, 0);
    }

    public static final IdleState instance = new IdleState();
}
