package unnamed;

import android.content.Context;

/** The member's T-money types (TmoneyManager3) seen from the gift simple setup screen. */
public class EtmoneyTypeManager extends TmoneyManager3 {

    protected EtmoneyTypeManager(Context context) {
        super(context);
    }

    public static EtmoneyTypeManager of(Context context) {
        return new EtmoneyTypeManager(context);
    }

    public boolean supportsType(ETMONEY_TYPE type) {
        return hasType(type);
    }
}
