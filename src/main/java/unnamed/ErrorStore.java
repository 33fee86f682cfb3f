package unnamed;

import android.content.Context;

/**
 * The MFTC termination code store (MftcPreference) under the name its callers use.
 */
public class ErrorStore extends MftcPreference {

    protected ErrorStore(Context context) {
        super(context);
    }
}
