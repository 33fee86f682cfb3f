package unnamed;

import androidx.activity.result.ActivityResult;

/**
 * Logs what a screen opened for a result handed back: its code and extras.
 */
public final class ResultHelper {

    private static final String TAG = "ResultHelper";

    private ResultHelper() {
    }

    public static void handleResult(ActivityResult result) {
        if (result == null) {
            return;
        }
        AppLog.debug(TAG, "result " + result.getResultCode()
                + (result.getData() != null && result.getData().getExtras() != null ? " " + result.getData().getExtras() : ""));
    }
}
