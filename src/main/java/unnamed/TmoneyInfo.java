package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class TmoneyInfo extends TmoneyManager3 {

    protected TmoneyInfo(Context context) {
        super(context);
    }

    public static TmoneyInfo getInstance(Context context) {
        return new TmoneyInfo(context);
    }
}
