package unnamed;

import android.content.Context;

/** The member's T-money types (TmoneyManager3) seen from the ID and password change screen. */
public class EnvironmentHelper extends TmoneyManager3 {

    protected EnvironmentHelper(Context context) {
        super(context);
    }

    public static EnvironmentHelper get(Context context) {
        return new EnvironmentHelper(context);
    }
}
