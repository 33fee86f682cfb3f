package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class BaseTransaction extends UsimTask {
    public BaseTransaction(Context context) {
        super(context);
    }
}
