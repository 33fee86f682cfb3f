package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class ContextTask extends UsimTask {
    public ContextTask(Context context) {
        super(context);
    }
}
