/*
 * Tracks when the app enters and leaves the foreground and which activity was resumed most
 * recently. onCreate logs a startup message and registers lifecycle callbacks that keep a count of
 * started activities. The count logs a message when it rises from zero and another when it falls
 * back to zero, and each resume stores the activity in a static field that getcurrentActivity
 * returns and lateInit0 clears. Configuration changes are logged after the superclass handles
 * them.
 */
package com.lorvito.tmoney;


import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;

import co.ab180.airbridge.internal.LifecycleProvider;

import com.zenrovel.adcash.platform.library.printout.PrintOutStartUp;
import com.zenvitec.buzzscreen.bridge.DataProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;
import com.cyvinix.appsuitlibrary.SCRAM;
import com.cyvinix.appsuitlibrary.SCRAMReal;
import com.cyvinix.simpleauth.Core;
import com.cyvinix.simpleauth.SimpleAuth;
import com.cyvinix.simpleauth.SimpleAuthReal;
import com.fenlera.CApplication;
import com.fenlera.v3.internal.manage.provider.TmoneyInitProvider;

import unnamed.Logger;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class TmoneyApplication extends CApplication {

	public static final String TAG = "TmoneyApplication";

	/**
	 * Static so any code can read it through getcurrentActivity; it keeps the last resumed
	 * activity, even after that activity is paused, until another resumes or lateInit0 sets it to
	 * null.
	 */
	public static Activity currentActivity = null;

	public ServiceCodes appModule;
	public SimpleAuth simpleAuth;
	public InitializationProvider initializationProvider;
	public PicassoProvider picassoProvider;
	public Core simpleAuthCore;
	public SimpleAuthReal simpleAuthReal;
	public TmoneyInitProvider tmoneyInitProvider;
	public LifecycleProvider lifecycleProvider;
	public SCRAMReal scramReal;
	public SCRAM scram;
	public PrintOutStartUp printOutStartUp;
	public DataProvider dataProvider;
	public FileProvider fileProvider;
	public com.cyvinix.appsuitlibrary.Core appSuitCore;
	public FirebaseInitProvider firebaseInitProvider;

	public static Activity getcurrentActivity() {
		return currentActivity;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		Logger.log(StringDecoder.decodeFirst(483060340, 1557437909, 289133899, new byte[]{}, false),
				StringDecoder.decodeSecond(-1864797816, 56622691, new byte[]{}, false));

		// The callbacks count activities between onActivityStarted and onActivityStopped, so the
		// count is zero only while no activity of this app is started, for example when it sits in
		// the background.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

			// Belongs to this one callbacks object and is read and written only by its started and
			// stopped callbacks.
			public int activityCount = 0;
			@Override
			public void onActivityCreated(Activity activity, Bundle b) {
			}
			@Override
			public void onActivityStarted(Activity activity) {
				// Checked before the increment, so the log fires only on the move from zero to one
				// started activity.
				if( activityCount == 0 ){
					Logger.log(StringDecoder.decodeThird(944283730, -2046362041, -747067769, new byte[]{}, 1106793491, false),
							StringDecoder.decodeFourth(-1206978541, 2099990874, new byte[]{}, 662573692, 326685761, false));
				}
				// Adds one only when the decoded text parses to a positive integer; text that is
				// not an integer makes parseInt throw NumberFormatException.
				activityCount += Integer.parseInt(StringDecoder.decodeFifthIntNotSecure(1494075783, 842159315, new byte[]{-28}, 4702954, false)) > 0 ? 1 : 0;
			}
			@Override
			public void onActivityResumed(Activity activity) {
				currentActivity = activity;
			}
			@Override
			public void onActivityPaused(Activity activity) {
			}
			@Override
			public void onActivityStopped(Activity activity) {
				// Uses exactly the same expression as the increment in onActivityStarted, so each
				// start and stop pair cancels out and the count returns to its earlier value.
				activityCount -= Integer.parseInt(StringDecoder.decodeFifthIntNotSecure(1494075783, 842159315, new byte[]{-28}, 4702954, false)) > 0 ? 1 : 0;
				// Checked after the decrement, so the log fires when the last started activity
				// stops.
				if( activityCount == 0 ){
					Logger.log(StringDecoder.decodeThird(944283730, -2046362041, -747067769, new byte[]{}, 1106793491, false),
							StringDecoder.decodeSixth(2113299605, new byte[]{}, 1223231080, -809457797, false));
				}
			}
			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle b) {
			}
			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});

	}

	@Override
	public void lateInit1() {
	}

	/**
	 * Static, so it drops the shared activity reference without needing an application instance.
	 */
	public static void lateInit0() {
		currentActivity = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logger.log(StringDecoder.decodeFirst(483060340, 1557437909, 289133899, new byte[]{}, false),
				StringDecoder.decodeSecond(-1378586156, 1345114518, new byte[]{}, false));
	}

}
