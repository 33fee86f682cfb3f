package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The TPO agreement state last sent to the TPO server ({@link MarketingAgreement.TpoStatus}). */
public class TpoStore {

    static final String PREFS_NAME = "TpoStore";
    static final String KEY_TPO_STATUS = "tpoStatus";

    private final SharedPreferences preferences;

    private TpoStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static TpoStore from(Context context) {
        return new TpoStore(context);
    }

    public void setTpoStatus(String status) {
        preferences.edit().putString(KEY_TPO_STATUS, status).apply();
    }
}
