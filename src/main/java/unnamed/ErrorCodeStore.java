package unnamed;

import android.content.Context;

/**
 * The MFTC termination code store (MftcPreference) under the name its callers use.
 */
public class ErrorCodeStore extends MftcPreference {

    protected ErrorCodeStore(Context context) {
        super(context);
    }
}
