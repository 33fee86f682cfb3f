package unnamed;

import android.content.Context;

/**
 * The MFTC termination code store (MftcPreference) under the name its callers use.
 */
public class AppPreferences extends MftcPreference {

    protected AppPreferences(Context context) {
        super(context);
    }
}
