package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class TmoneyTypeChecker extends TmoneyManager3 {

    protected TmoneyTypeChecker(Context context) {
        super(context);
    }

    public static TmoneyTypeChecker getInstance(Context context) {
        return new TmoneyTypeChecker(context);
    }
}
