package unnamed;

import android.content.Context;

/**
 * SeioHelper under the name the UCP connection calls it by: the SE I/O agent's status and the retryable error
 * codes.
 */
public class ErrorChecker extends SeioHelper {

    /** The agent's status (SeioHelper.checkSeioStatus): statusCurrent (0) when it can be used. */
    public static int getStatusCode(Context context) {
        return checkSeioStatus(context);
    }
}
