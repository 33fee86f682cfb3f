package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The code that the MFTC (mobile card) termination step left for the intro: continue, select, popup or terminate
 * (ServiceCodes.EMFTC_TERMINATE). Kept in preferences so that the intro reads it after a restart.
 */
public class MftcPreference {

    private static final String PREFS_NAME = "MftcPreference";
    private static final String KEY_ERROR_CODE = "mftcErrorCode";

    private static MftcPreference instance;

    private final SharedPreferences preferences;

    protected MftcPreference(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MftcPreference getInstance(Context context) {
        if (instance == null) {
            instance = new MftcPreference(context.getApplicationContext());
        }
        return instance;
    }

    public int getErrorCode() {
        return preferences.getInt(KEY_ERROR_CODE, 0);
    }

    public void setErrorCode(int code) {
        preferences.edit().putInt(KEY_ERROR_CODE, code).apply();
    }

    public void setTerminateCode(int code) {
        setErrorCode(code);
    }
}
