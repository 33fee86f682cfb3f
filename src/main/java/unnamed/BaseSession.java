package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class BaseSession extends UsimTask {
    public BaseSession(Context context) {
        super(context);
    }
}
