package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** When the in-app review flow was last launched, so that AppHelper asks again only after its interval. */
public class UpdateTracker {

    private static final String PREFS_NAME = "review_tracker";
    private static final String KEY_LAST_UPDATED = "last_updated";

    private final SharedPreferences prefs;

    protected UpdateTracker(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UpdateTracker getInstance(Context context) {
        return new UpdateTracker(context);
    }

    /** Time (ms) of the last launch, 0 if never. */
    public long getLastUpdated() {
        return prefs.getLong(KEY_LAST_UPDATED, 0L);
    }

    public void onReviewLaunched() {
        prefs.edit().putLong(KEY_LAST_UPDATED, System.currentTimeMillis()).apply();
    }
}
