package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account settings that the intro keeps for the signed-in user; cleared when the card's data changed and the
 * app restarts with its data deleted.
 */
public class AccountSettings {

    private static final String PREFS_NAME = "AccountSettings";

    private static AccountSettings instance;

    private final SharedPreferences preferences;

    private AccountSettings(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AccountSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AccountSettings(context.getApplicationContext());
        }
        return instance;
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
