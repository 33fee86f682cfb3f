package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class TerminalBase extends UsimTask {
    public TerminalBase(Context context) {
        super(context);
    }
}
