package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class BaseTask extends UsimTask {
    public BaseTask(Context context) {
        super(context);
    }
}
