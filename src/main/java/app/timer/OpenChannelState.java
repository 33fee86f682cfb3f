/*
 * Shared singleton built as (true, false, 16); the trailing 0 is ignored.
 */
package app.timer;

public final class OpenChannelState extends BaseStateFeature {
    public OpenChannelState() {
        super(true, false, 16, 0);
    }

    public static final OpenChannelState instance = new OpenChannelState();
}
