package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class TmoneyTypeManager extends TmoneyManager3 {

    protected TmoneyTypeManager(Context context) {
        super(context);
    }

    public static TmoneyTypeManager of(Context context) {
        return new TmoneyTypeManager(context);
    }

    public static TmoneyTypeManager getInstance(Context context) {
        return new TmoneyTypeManager(context);
    }
}
