package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class ApiBase extends UsimTask {
    public ApiBase(Context context) {
        super(context);
    }
}
