package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's marketing (and TPO) agreement: whether it was given, and which agreement notices were shown when.
 */
public class MarketingAgreement {

    /** States of the TPO agreement, as the TPO server keeps them. */
    public enum TpoStatus {
        AGREE, DISAGREE, UNDER14;

        public String get() {
            return name();
        }
    }

    static final String PREFS_NAME = "MarketingAgreement";
    static final String KEY_AGREED = "agreed";
    static final String KEY_SHOWN_PREFIX = "shown_";

    private final SharedPreferences preferences;

    private MarketingAgreement(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static MarketingAgreement getInstance(Context context) {
        return new MarketingAgreement(context);
    }

    public static MarketingAgreement from(Context context) {
        return getInstance(context);
    }

    public boolean isAgreed() {
        return preferences.getBoolean(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        preferences.edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    /** Notes when the notice of the given key was shown. */
    public void markShown(String key) {
        preferences.edit().putLong(KEY_SHOWN_PREFIX + key, System.currentTimeMillis()).apply();
    }
}
