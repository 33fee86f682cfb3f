package unnamed;

import android.content.Context;

/** A queued piece of USIM work ({@link UsimTask}) under its callers' name. */
public class CardSessionTask extends UsimTask {
    public CardSessionTask(Context context) {
        super(context);
    }
}
