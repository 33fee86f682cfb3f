package unnamed;

import android.content.Context;

/**
 * The T-money card store ({@link TmoneyCardManager}) under the name the membership termination uses: with the
 * mobile T-money partner the termination turns retries off, then clears the stored cards.
 */
public class SessionPolicy extends TmoneyCardManager {

    static final String KEY_RETRY_ENABLED = "RetryEnabled";

    public SessionPolicy(Context context) {
        super(context);
    }

    public void setRetryEnabled(boolean enabled) {
        putBoolean(KEY_RETRY_ENABLED, enabled);
    }
}
