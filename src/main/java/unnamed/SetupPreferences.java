package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The affiliate setup values of the TRDR0013 answer, by setup code, and the message of the codes it lacked. */
public class SetupPreferences {
    private static final String PREFERENCES = "setup_preferences";
    private static final String KEY_ERROR_MESSAGE = "error_message";
    private static final String KEY_KEY_STORE = "key_store";
    private static SetupPreferences instance;
    private final SharedPreferences preferences;

    private SetupPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized SetupPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SetupPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public void putSetupValue(String code, String value) {
        preferences.edit().putString(code, value).apply();
    }

    public String getSetupValue(String code) {
        return preferences.getString(code, "");
    }

    public void saveKeyStore(Context context, String value) {
        preferences.edit().putString(KEY_KEY_STORE, value).apply();
    }

    public void setErrorMessage(String message) {
        preferences.edit().putString(KEY_ERROR_MESSAGE, message).apply();
    }
}
