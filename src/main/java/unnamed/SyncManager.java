package unnamed;

import android.content.Context;

/**
 * CardManager2's store seen from the prepaid conversion: whether the card is synced after the conversion.
 */
public class SyncManager extends CardManager2 {

    private static SyncManager instance;

    protected SyncManager(Context context) {
        super(context);
    }

    public static synchronized SyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new SyncManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setSyncEnabled(boolean enabled) {
        put("SyncEnabled", enabled);
    }
}
