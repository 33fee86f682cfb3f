/*
 * Stores one tag date string in the private SharedPreferences file "pref.tag", reached through a
 * shared instance that is created on first use. getTagDt returns the stored value, or a value
 * computed by DateTimeHelper when nothing usable is stored.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;

import com.soldarix.utils.helper.DateTimeHelper;

@SuppressLint("NewApi")
public class TagData extends TmoneyPreferences
{
	private static volatile TagData instance;
	public static final String TAG_DATE = "TagDate";
	public static final String TAG_DATE_NEW = "TagDateNew";
	public final String emptyValue = ""; 
	
	private final String prefName = "pref.tag";
	
    public TagData(Context context)
    {
        super(context);
        this.context = context;
        preferences = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static synchronized void initializeInstance(Context context)
    {
        if(instance == null)
        {
            instance = new TagData(context);
        }
    }

    public static synchronized TagData getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized (TagData.class)
            {
                // This second check runs inside the class lock and reads the volatile field, so a
                // thread that waited on the lock does not build a second instance.
                if(instance == null)
                {
                    instance = new TagData(context);
                }
            }
        }
        return instance;
    }

    public String getTagDt()
    {
    	String value = getString(TAG_DATE);
    	// A null or empty stored value is replaced by the result of
    	// DateTimeHelper.strToUnixLong(0L, ""), so callers get that computed value instead of an
    	// empty string.
    	if(value == null || emptyValue.equals(value))
    	{
    		value = DateTimeHelper.strToUnixLong(0L, "");
    	}
    	return value;
    }

    public void setTagDate(String _tag_dt)
	{
		putString(TAG_DATE, _tag_dt);
	}
}
