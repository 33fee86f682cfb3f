package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class BaseCardTask extends UsimTask {
    public BaseCardTask(Context context) {
        super(context);
    }
}
