package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the USIM's state as the authenticator last told it (its IMSI, phone number and SIM type in one text, or the
 * failure text), so that an unchanged USIM is not authenticated again.
 */
public class UsimNotifier {

    static final String PREFS_NAME = "UsimNotifier";
    static final String KEY_STATE = "State";

    private static UsimNotifier instance;

    private final SharedPreferences preferences;

    private UsimNotifier(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UsimNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new UsimNotifier(context);
        }
        return instance;
    }

    public String getState() {
        return preferences.getString(KEY_STATE, "");
    }

    public void notifyMessage(String message) {
        preferences.edit().putString(KEY_STATE, message).apply();
    }
}
