package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * CardManager2's store under the name the T-money join reads it by: a stored text by its key, cleared once the
 * join has used it.
 */
public class PrefStore extends CardManager2 {

    private static PrefStore instance;

    private final Set<String> readKeys = new HashSet<>();

    protected PrefStore(Context context) {
        super(context);
    }

    public static synchronized PrefStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefStore(context.getApplicationContext());
        }
        return instance;
    }

    public String readPref(String key) {
        readKeys.add(key);
        return string(key);
    }

    /** Drops the values read since the last clear. */
    public void clearCache() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : readKeys) {
            editor.remove(key);
        }
        editor.apply();
        readKeys.clear();
    }
}
