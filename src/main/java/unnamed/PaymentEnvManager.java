package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class PaymentEnvManager extends TmoneyManager3 {

    protected PaymentEnvManager(Context context) {
        super(context);
    }

    public static PaymentEnvManager of(Context context) {
        return new PaymentEnvManager(context);
    }
}
