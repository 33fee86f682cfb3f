/*
 * Shared singleton built as (false, true, 1); the trailing 0 is ignored.
 */
package app.timer;

public final class InitState extends BaseStateFeature {
    public InitState() {
        super(false, true, 1, 0);
    }

    public static final InitState instance = new InitState();
}
