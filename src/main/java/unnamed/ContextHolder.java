package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class ContextHolder extends UsimTask {
    public ContextHolder(Context context) {
        super(context);
    }
}
