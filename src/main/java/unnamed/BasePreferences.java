package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings: a subclass opens its own preferences file into {@link #preferences}, and reads and
 * writes its values through these methods.
 */
public class BasePreferences {
    public Context context;
    public SharedPreferences preferences;

    public BasePreferences(Context context) {
        this.context = context;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getStringOrDefault(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getStringValue(String key) {
        return getString(key);
    }

    public String loadString(String key) {
        return getString(key);
    }

    public String getPref(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public void putPref(String key, String value) {
        putString(key, value);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public int getIntValue(String key) {
        return getInt(key);
    }

    public int loadInt(String key) {
        return getInt(key);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void saveInt(String key, int value) {
        putInt(key, value);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, Long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean hasFlag(String key) {
        return getBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getIntOrDefault(String key, int defValue) {
        return getInt(key, defValue);
    }

    public boolean getFlag(String key) {
        return getBoolean(key);
    }

    public boolean isFlagSet(String key) {
        return getBoolean(key);
    }

    public void putFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    /** A list of texts, kept as one JSON array. */
    public void putStringList(String key, List<?> values) {
        putString(key, new Gson().toJson(values));
    }

    /** The list of texts kept under the key; an empty list when there is none. */
    public ArrayList<String> getStringList(String key) {
        String json = getString(key);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }

    /** Drops every stored value; the subclass also forgets its instance. */
    public void reset() {
        clearAll();
    }

    /** Lets go of the preferences file; the subclass also forgets its instance. */
    public void release() {
        preferences = null;
    }
}
