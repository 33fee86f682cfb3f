package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class BaseHandler extends UsimTask {
    public BaseHandler(Context context) {
        super(context);
    }
}
