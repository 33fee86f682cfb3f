package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The T-money type ({@link TmoneyManager3}) as the menu's guard: a guest going back to a member's item is stopped.
 */
public class CWSWrapper extends TmoneyManager3 {

    protected CWSWrapper(Context context) {
        super(context);
    }

    public static CWSWrapper getInstance(Context context) {
        return new CWSWrapper(context);
    }

    /** True when the guest is stopped (and, with showPopup, asked to log in). */
    public boolean onBackRequested(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }
}
