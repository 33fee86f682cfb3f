package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class BaseUsimTask extends UsimTask {
    public BaseUsimTask(Context context) {
        super(context);
    }
}
