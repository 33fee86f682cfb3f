/*
 * Keeps short-lived app state (a first-prepaid-load flag, start timestamps, an app icon badge
 * counter, tutorial and bubble flags, limit-check and location-agree flags) in its own private
 * preferences file. One lazily built instance serves all callers, and every accessor goes through
 * the typed put/get helpers inherited from TmoneyPreferences. Those helpers write with apply and
 * read with fixed defaults, so a key never stored reads as false or 0.
 */
package com.fenlera.preferences;

import android.content.Context;

public class TempData extends TmoneyPreferences
{
    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    private static volatile TempData instance;
    /**
     * Name of a separate preferences file, distinct from the default preferences used by
     * TmoneyPreferences.initializeInstance.
     */
    private final String prefName = "pref.temp";

    private final String iconBadgeCountKey  = "PrefTempIconBadgeCount";

    private final String giftTutorialKey        = "PrefTempGiftTutorial";
    private final String giftSimpleSetupTutorialKey
            = "PrefTempGiftSimpleSetupTutorial";

    private final String historyCalBubbleKey    = "PrefTempHistoryCalBubble";

    private final String limitCheckKey          = "PrefTempLimitCheck";

    /**
     * Private so instances come only from getInstance; it assigns the inherited preferences field,
     * which the superclass constructor leaves unset, so every inherited helper works on the
     * pref.temp file.
     */
    private TempData(Context context)
    {
        super(context);
        this.context = context;
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * The context of the first call builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static synchronized TempData getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized(TpoData.class)
            {
                if(instance == null)
                {
                    instance = new TempData(context);
                }
            }
        }
        return instance;
    }

    public void setFirstPrepaidLoad(boolean b)
    {
        putBoolean("FirstPrepaidLoad", b);
    }

    public boolean isFirstPrepaidLoad()
    {
        return getBoolean("FirstPrepaidLoad");
    }

    /**
     * Stores the millisecond value exactly as given; the matching getter returns 0 when it was
     * never set.
     */
    public void setTpoStartLastTime(long mils)
    {
        putLong("TpoStartLastTime", mils);
    }

    public long getTpoStartLastTime()
    {
        return getLong("TpoStartLastTime");
    }

    public void setLoadManagerStartLastTime(long mils)
    {
        putLong("LoadManagerStartLastTime", mils);
    }

    public long getLoadManagerStartLastTime()
    {
        return getLong("LoadManagerStartLastTime");
    }

    public void setSimeplesetupStartLastTime(long mils)
    {
        putLong("SimplesetupStartLastTime", mils);
    }

    public long getSimeplesetupStartLastTime()
    {
        return getLong("SimplesetupStartLastTime");
    }

    public void setGspopPaymentStartLastTime(long mils)
    {
        putLong("GspopPaymentStartLastTime", mils);
    }

    public long getGspopPaymentStartLastTime()
    {
        return getLong("GspopPaymentStartLastTime");
    }

    public void setPaycoStartLastTime( long mils )
    {
        putLong( "PaycoStartLastTime", mils );
    }

    public long getPaycoStartLastTime()
    {
        return getLong("PaycoStartLastTime");
    }

    public void setIconBadgeCount(int iconBadgeCount)
    {
        putInt(iconBadgeCountKey, iconBadgeCount);
    }

    /**
     * A negative stored value is clamped and the clamp is written back, e.g. stored -2 returns 0
     * and leaves 0 stored; a missing key also gives 0.
     */
    public int getIconBadgeCount()
    {
        int iconBadgeCount = getInt(iconBadgeCountKey);
        if(iconBadgeCount < 0)
        {
            iconBadgeCount = 0;
            putInt(iconBadgeCountKey, 0);
        }
        return iconBadgeCount;
    }

    /**
     * A missing key reads as 0, so the first call stores and returns 1; unlike getIconBadgeCount
     * there is no clamp, so stored -3 becomes -2.
     */
    public int increaseIconBadgeCount()
    {
        int iconBadgeCount = getInt(iconBadgeCountKey) + 1;
        putInt(iconBadgeCountKey, iconBadgeCount);
        return iconBadgeCount;
    }

    /**
     * apply updates the in-memory map at once, so the read-back right after the write returns 0.
     */
    public int resetIconBadgeCount()
    {
        putInt(iconBadgeCountKey, 0);
        int iconBadgeCount = getInt(iconBadgeCountKey);
        return iconBadgeCount;
    }

    public void setGiftTutorial(boolean bool)
    {
        putBoolean(giftTutorialKey, bool);
    }

    public boolean getGiftTutorial()
    {
        return getBoolean(giftTutorialKey);
    }

    public void setGiftSimpleSetupTutorial(boolean bool)
    {
        putBoolean(giftSimpleSetupTutorialKey, bool);
    }

    public boolean getGiftSimpleSetupTutorial()
    {
        return getBoolean(giftSimpleSetupTutorialKey);
    }

    public void setHisotryCalBubble(boolean bool)
    {
        putBoolean(historyCalBubbleKey, bool);
    }

    public boolean getHisotryCalBubble()
    {
        return getBoolean(historyCalBubbleKey);
    }

    public void setRecentTime(long mils)
    {
        putLong("RecentTime", mils);
    }

    public long getRecentTime()
    {
        return getLong("RecentTime");
    }

    public void setLimitCheck(boolean bool)
    {
        putBoolean(limitCheckKey, bool);
    }

    public boolean getLimitCheck()
    {
        return getBoolean(limitCheckKey);
    }

    /**
     * A value never stored reads as false through getBoolean.
     */
    public void setLocationAgree(boolean bool)
    {
        putBoolean("LocationAgree", bool);
    }

    public boolean getLocationAgree()
    {
        return getBoolean("LocationAgree");
    }
}
