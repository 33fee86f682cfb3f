/*
 * Shared singleton built as (true, true, 4); the trailing 0 is ignored.
 */
package app.timer;

public final class ScanState extends BaseStateFeature {
    public ScanState() {
        super(true, true, 4, 0);
    }

    public static final ScanState instance = new ScanState();
}
