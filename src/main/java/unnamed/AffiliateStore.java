package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The package names of the affiliated apps (TRDR0018 answer), kept in the app's preferences. */
public class AffiliateStore {
    private static final String PREFERENCES = "affiliate_store";
    private static final String KEY_PACKAGE_NAMES = "package_names";
    private static AffiliateStore instance;
    private final SharedPreferences preferences;

    private AffiliateStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized AffiliateStore getInstance(Context context) {
        if (instance == null) {
            instance = new AffiliateStore(context.getApplicationContext());
        }
        return instance;
    }

    public void setPackageNames(List<String> packageNames) {
        preferences.edit().putStringSet(KEY_PACKAGE_NAMES, new HashSet<>(packageNames)).apply();
    }

    public List<String> getPackageNames() {
        return new ArrayList<>(preferences.getStringSet(KEY_PACKAGE_NAMES, new HashSet<String>()));
    }
}
