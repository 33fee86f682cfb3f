package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class MoneyTypeManager extends TmoneyManager3 {

    protected MoneyTypeManager(Context context) {
        super(context);
    }

    public static MoneyTypeManager of(Context context) {
        return new MoneyTypeManager(context);
    }
}
