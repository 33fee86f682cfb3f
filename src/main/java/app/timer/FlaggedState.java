/*
 * Non-singleton state built as (false, true, 0), with the trailing 0 ignored. It reports
 * isFlaggedState as true and isFlagged as the constructor's flag, which defaults to false.
 */
package app.timer;

public final class FlaggedState extends BaseStateFeature {
    public final boolean flag;

    public FlaggedState() {
        this(false);
    }

    public FlaggedState(boolean flag) {
        super(false, true, 0, 0);
        this.flag = flag;
    }

    @Override
    public final boolean isFlagged() {
        return this.flag;
    }

    @Override
    public final boolean isFlaggedState() {
        return true;
    }
}
