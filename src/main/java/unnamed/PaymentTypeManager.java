package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class PaymentTypeManager extends TmoneyManager3 {

    protected PaymentTypeManager(Context context) {
        super(context);
    }

    public static PaymentTypeManager of(Context context) {
        return new PaymentTypeManager(context);
    }
}
