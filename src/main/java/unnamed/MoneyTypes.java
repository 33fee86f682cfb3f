package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class MoneyTypes extends TmoneyManager3 {

    protected MoneyTypes(Context context) {
        super(context);
    }
}
