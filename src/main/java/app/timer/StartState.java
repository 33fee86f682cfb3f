/*
 * Shared singleton built as (true, true, 3); the trailing 0 is ignored.
 */
package app.timer;

public final class StartState extends BaseStateFeature {
    public StartState() {
        super(true, true, 3, 0);
    }

    public static final StartState instance = new StartState();
}
