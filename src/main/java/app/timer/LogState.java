/*
 * Shared singleton built as (true, false, 15); the trailing 0 is ignored.
 */
package app.timer;

public final class LogState extends BaseStateFeature {
    public LogState() {
        super(true, false, 15, 0);
    }

    public static final LogState instance = new LogState();
}
