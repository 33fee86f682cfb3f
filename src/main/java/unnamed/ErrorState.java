package unnamed;

import android.content.Context;

/**
 * The MFTC termination code store (MftcPreference) under the name its callers use.
 */
public class ErrorState extends MftcPreference {

    protected ErrorState(Context context) {
        super(context);
    }
}
