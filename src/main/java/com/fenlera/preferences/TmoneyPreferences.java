/*
 * Wraps one SharedPreferences store with typed getters that fall back to fixed defaults (0, "",
 * false) and setters that each open an editor and commit with apply. A process-wide instance
 * backed by the default shared preferences must be created through initializeInstance before
 * getInstance is called. Subclasses such as TempData reuse the same helpers by assigning the
 * preferences field to their own file. Lists are kept as one string joined with a separator and
 * split back on read, with integer and boolean lists layered on that string form.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fenlera.content.ErrorManager;
import com.fenlera.dto.UserCheckItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@SuppressLint("NewApi")
public class TmoneyPreferences
{
    public Context context;
    /**
     * Null after the constructor; initializeInstance or a subclass constructor must assign it
     * before any accessor is called.
     */
    public SharedPreferences preferences;

    private static TmoneyPreferences sharedInstance = null;

    public TmoneyPreferences(Context context)
    {
        this.context = context;
    }

    /**
     * Only the first call creates the instance; later calls do nothing, even with a different
     * context.
     */
    public static synchronized void initializeInstance(Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new TmoneyPreferences(context);
            sharedInstance.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Throws IllegalStateException if initializeInstance has not run yet.
     */
    public static synchronized TmoneyPreferences getInstance()
    {
        if (sharedInstance == null)
        {
            throw new IllegalStateException(TmoneyPreferences.class.getSimpleName() +
                    UserCheckItem.xorDecode(""));
        }
        return sharedInstance;
    }

    public int getInt(String key){
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue){
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key){
        return preferences.getLong(key, 0);
    }

    public String getString(String key){
        return preferences.getString(key, "");
    }

    /**
     * Doubles are kept as strings by putDouble; "3.5" parses to 3.5, while any unparseable text,
     * including the "" returned for a missing key, yields 0.0.
     */
    public double getDouble(String key) {
        double value;
        String v = getString(key);
        try {
            value = Double.parseDouble(v);
        } catch (NumberFormatException e) {
            value = 0.0;
        }
        return value;
    }

    @SuppressLint("NewApi")
    public void putInt(String key, int value) {
        Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Written with String.valueOf, e.g. 2.0 becomes "2.0", so only getDouble reads it back as a
     * number.
     */
    public void putDouble(String key, double value) {
        String v = String.valueOf(value);
        putString(key, v);
    }

    public void putString(String key, String value) {
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * All elements are joined into a single string value; an element that itself contains the
     * separator will come back as several elements.
     */
    public void putList(String key, ArrayList<String> list) {
        Editor editor = preferences.edit();
        String[] array = list.toArray(new String[list.size()]);
        editor.putString(key, TextUtils.join(ErrorManager.decodeString(""), array));
        editor.apply();
    }

    /**
     * A missing key gives "", which TextUtils.split turns into an empty array, so the result is an
     * empty list rather than null.
     */
    public ArrayList<String> getList(String key) {
        String[] array = TextUtils.split(preferences.getString(key, ""), ErrorManager.decodeString(""));
        return new ArrayList<String>(Arrays.asList(array));
    }

    public void putListInt(String key, ArrayList<Integer> list, Context context) {
        Editor editor = preferences.edit();
        Integer[] array = list.toArray(new Integer[list.size()]);
        editor.putString(key, TextUtils.join(UserCheckItem.xorDecode(""), array));
        editor.apply();
    }

    /**
     * Each piece goes through Integer.parseInt, so any non-numeric piece throws
     * NumberFormatException.
     */
    public ArrayList<Integer> getListInt(String key, Context context) {
        String[] array = TextUtils.split(preferences.getString(key, ""), ErrorManager.decodeString(""));
        ArrayList<String> dbList = new ArrayList<String>(Arrays.asList(array));
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (String item : dbList) {
            list.add(Integer.parseInt(item));
        }
        return list;
    }

    /**
     * Each flag is mapped to one of two marker strings before storing through putList; a null
     * element fails on unboxing.
     */
    public void putListBoolean(String key, ArrayList<Boolean> list) {
        ArrayList<String> strings = new ArrayList<String>();
        for (Boolean b : list) {
            if (b) {
                strings.add(UserCheckItem.xorDecode(""));
            } else {
                strings.add(ErrorManager.decodeString(""));
            }
        }
        putList(key, strings);
    }

    /**
     * Only elements equal to the true marker become true; anything else, including unexpected
     * text, becomes false.
     */
    public ArrayList<Boolean> getListBoolean(String key) {
        ArrayList<String> dbList = getList(key);
        ArrayList<Boolean> list = new ArrayList<Boolean>();
        for (String item : dbList) {
            if (item.equals(UserCheckItem.xorDecode(""))) {
                list.add(true);
            } else {
                list.add(false);
            }
        }
        return list;
    }

    public void putBoolean(String key, boolean value) {
        Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Defaults to true for a missing key, the opposite of getBoolean.
     */
    public boolean getBooleanReverse(String key){
        return preferences.getBoolean(key, true);
    }

    public void putFloat(String key, float value) {
        Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, 0);
    }

    public void remove(String key) {
        Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Works on the file system, not on the preferences store; returns the result of File.delete.
     */
    public Boolean deleteImage(String path)
    {
        File image = new File(path);
        return image.delete();
    }

    /**
     * Removes every key in this instance's store only, e.g. just pref.temp when called on
     * TempData.
     */
    public void clear() {
        Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep its own reference or
     * callbacks may stop.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
