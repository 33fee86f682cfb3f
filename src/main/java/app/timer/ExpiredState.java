/*
 * Shared singleton built as (true, true, 7); the trailing 0 is ignored.
 */
package app.timer;

public final class ExpiredState extends BaseStateFeature {
    public ExpiredState() {
        super(true, true, 7, 0);
    }

    public static final ExpiredState instance = new ExpiredState();
}
