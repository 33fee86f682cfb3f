package net.melvivio.droidx3.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import net.melvivio.droidx3.common.Policy;

/**
 * The policy read from the policy server, kept in the module's preferences: entries of a section by name
 * (a package and its level, or an engine version and its update address).
 */
public class PolicySP {
    private static final String PREFERENCES_NAME = "DroidXPolicy";
    private static final char SEPARATOR = '/';

    private final Context context;
    private final SharedPreferences preferences;

    public PolicySP(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setPolicySP(String section, String name, String value) {
        preferences.edit().putString(section + SEPARATOR + name, value).apply();
    }

    /** A package is expired when the policy holds no entry for it. */
    public boolean getPolicyExpired(String packageName) {
        for (String key : preferences.getAll().keySet()) {
            if (key.endsWith(SEPARATOR + packageName)) return false;
        }
        return true;
    }

    public boolean getPolicyExpired() {
        return getPolicyExpired(context.getPackageName());
    }

    /** The engine may update when the policy names an engine version (yyyymmdd...) newer than the base date. */
    public boolean getPolicyEngineUpdate() {
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String name = entry.getKey().substring(entry.getKey().indexOf(SEPARATOR) + 1);
            if (name.length() >= 8 && name.substring(0, 8).matches("\\d{8}")
                    && Integer.parseInt(name.substring(0, 8)) > Policy.BASED_UPDATED_DATE) {
                return true;
            }
        }
        return false;
    }
}
