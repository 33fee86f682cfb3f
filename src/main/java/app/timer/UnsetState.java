/*
 * Shared singleton built as (false, false, -1); the trailing 0 is ignored.
 */
package app.timer;

public final class UnsetState extends BaseStateFeature {
    public UnsetState() {
        super(false, false, -1, 0);
    }

    public static final UnsetState instance = new UnsetState();
}
