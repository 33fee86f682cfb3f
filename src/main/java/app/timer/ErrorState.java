/*
 * Shared singleton built as (true, true, 6); the trailing 0 is ignored.
 */
package app.timer;

public final class ErrorState extends BaseStateFeature {
    public ErrorState() {
        super(true, true, 6, 0);
    }

    public static final ErrorState instance = new ErrorState();
}
