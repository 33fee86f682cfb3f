/*
 * Shared singleton built as (true, true, 14); the trailing 0 is ignored.
 */
package app.timer;

public final class ConnectState extends BaseStateFeature {
    public ConnectState() {
        super(true, true, 14, 0);
    }

    public static final ConnectState instance = new ConnectState();
}
