/*
 * Persists main-screen UI state in the private "pref.main" file: badge strings, left menu and
 * activity names, the background choice, tutorial and intro markers, drawer state, screen density
 * and two booleans. Almost every getter and setter pair passes one fixed key to the inherited
 * typed helpers (getString, getInt, getFloat, getBoolean and their put counterparts), so a pair
 * stays consistent only while both sides use the same key. The start and main banner values are
 * kept only in memory fields and fall back to "0". A shared instance is created lazily, yet the
 * public constructor lets other objects open the same file.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({ "NewApi", "SdCardPath" })
public class MainData extends TmoneyPreferences {

	private final String tag = MainData.class.getSimpleName();
	
	private final String prefsName = "pref.main";
	
	// Key constants for the file; each getter and setter pair must share one constant to see the
	// other's value.
	private final String keyDpi = "MainDpi";
	private final String keyMenuDrawer = "MainMenuDrawerLayer";
	private final String keyBackground = "MainBackground";
	private final String keyMainActivity = "MainActivity";
	private final String keyActivityName = "ActivityName";
	private final String keyLeftMenu = "LeftMenu";
	private final String keyDay = "today";
	private final String keyPreTutorial = "PreTutorial";
	private final String keyPostTutorial = "PostTutorial";
	private final String keyCheckCashbee = "CheckCashbee";
	private final String keyIntro = "IntroGuide";
	private final String keyBadgeEvent = "BadgeEvent";
	private final String keyBadgeNotice = "BadgeNotice";
	private final String keyBadgeVersion = "BadgeVersion";
	private final String keyBadgeMyAlert = "BadgeMyAlert";
	private final String keyBadgeMyCoupon = "BadgeMyCoupon";
	
	// Fallback passed to getInt by getMainBackground when no background has been stored.
	public static final int DEFAULT_BACKGROUND = 1;

	private static MainData instance;

	public String startBanner;
	public String mainBanner;

	// Points the inherited preferences field at the private "pref.main" file.
	public MainData(Context context) {
		super(context);

		this.context = context;
		preferences = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	// Creates the shared instance only once; later calls with another context change nothing.
	public static synchronized void initializeInstance(Context context) {

		if (instance == null) {
			instance = new MainData(context);
		}
	}

	// Builds the instance on first use if initializeInstance was not called; later context
	// arguments are ignored.
	public static synchronized MainData getInstance(Context context) {

		if (instance == null) {
			synchronized (MainData.class) {
				instance = new MainData(context);
			}
		}
		return instance;
	}
	
	public void setMainBadgeEvent(String option) {
		putString(keyBadgeEvent, option);
	}

	public String getMainBadgeEvent() {
		return getString(keyBadgeEvent);
	}

	public void setMainBadgeNotice(String option) {
		putString(keyBadgeNotice, option);
	}

	public String getMainBadgeNotice() {
		return getString(keyBadgeNotice);
	}
	
	public void setMainBadgeVersion(String option) {
		putString(keyBadgeVersion, option);
	}

	public String getMainBadgeVersion() {
		return getString(keyBadgeVersion);
	}
	
	public void setMainBadgeMyAlert(String option) {
		putString(keyBadgeMyAlert, option);
	}

	public String getMainBadgeMyAlert() {
		return getString(keyBadgeMyAlert);
	}
	
	public void setMainBadgeMyCoupon(String option) {
		putString(keyBadgeMyCoupon, option);
	}

	// Reads the key written by setMainBadgeMyCoupon despite the different spelling.
	public String getMainBadgeMyCouponc() {
		return getString(keyBadgeMyCoupon);
	}
	
	public void setMainDataLeftMenu(String option) {
		putString(keyLeftMenu, option);
	}

	public String getMainLeftMenu() {
		return getString(keyLeftMenu);
	}

	public String getActivityName() {
		return getString(keyActivityName);
	}

	public void setActivityName(String option) {
		putString(keyActivityName, option);
	}

	public int getMainBackground() {
		return getInt(keyBackground, DEFAULT_BACKGROUND);
	}

	public void setMainBackground(int background) {
		putInt(keyBackground, background);
	}

	public String getMainDay() {
		return getString(keyDay);
	}

	public void setMainDay(String today) {
		putString(keyDay, today);
	}

	// Replaces a null field with "0" on read, so a setStartBanner(null) shows up as "0" at the
	// next call.
	public String getStartBanner() {
		if (startBanner == null) {
			startBanner = "0";
		}
		return startBanner;
	}

	public void setStartBanner(String banner) {
		this.startBanner = banner;
	}

	// Same null-to-"0" fallback as getStartBanner, kept in its own field.
	public String getMainBanner() {
		if (mainBanner == null) {
			mainBanner = "0";
		}
		return mainBanner;
	}

	public void setMainBanner(String banner) {
		this.mainBanner = banner;
	}

	// Uses the single-argument getInt, so an unset value takes the inherited helper's default,
	// unlike getMainBackground, which supplies its own.
	public int getIntro() {
		return getInt(keyIntro);
	}

	public void setIntro(int intro) {
		putInt(keyIntro, intro);
	}

	// Uses the literal key "IDReg" instead of a constant, so both methods must change together.
	public int getIdAutoReg() {
		return getInt("IDReg");
	}

	public void setIdAutoReg(int intValue) {
		putInt("IDReg", intValue);
	}

	public int getPreTutorial() {
		return getInt(keyPreTutorial);
	}

	public void setPreTutorial(int intValue) {
		putInt(keyPreTutorial, intValue);
	}

	public int getPostTutorial() {
		return getInt(keyPostTutorial);
	}

	public void setPostTutorial(int intValue) {
		putInt(keyPostTutorial, intValue);
	}
	
	// Reads with getBooleanReverse, while the setter writes with plain putBoolean; change both
	// together if the stored meaning changes.
	public boolean getCheckCashbee() {
		return getBooleanReverse(keyCheckCashbee);
	}
	
	public void setCheckCashbee(boolean check) {
		putBoolean(keyCheckCashbee, check);
	}

	public int getMenuDrawer() {
		return getInt(keyMenuDrawer);
	}
	
	public void setMenuDrawer(int intValue) {
		putInt(keyMenuDrawer, intValue);
	}
	
	/** Class name of the menu screen shown last. */
	public void setLastClassName(String className) {
		// Write-only here: no getter in this class reads "LastClassName".
		putString("LastClassName", className);
	}

	public float getMainDpi() {
		return getFloat(keyDpi);
	}
	
	public void setMainDpi(float dpi) {
		putFloat(keyDpi, dpi);
	}
	
	public boolean getMainActivity() {
		return getBoolean(keyMainActivity);
	}
	
	public void setMainActivity(boolean check) {
		putBoolean(keyMainActivity, check);
	}
}
