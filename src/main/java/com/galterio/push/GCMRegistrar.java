package com.galterio.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The device's push registration: its registration id (the push token) is kept in the app's
 * preferences; register asks Firebase Messaging for a token, which GCMIntentService receives.
 */
public final class GCMRegistrar {

	private static final String PREFERENCES = "com.galterio.push.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	public static String getRegistrationId(Context context) {
		return getPreferences(context).getString(PROPERTY_REG_ID, "");
	}

	public static void register(final Context context, String senderId) {
		final Context appContext = context.getApplicationContext();
		try {
			FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
				if (task.isSuccessful() && task.getResult() != null) {
					GCMIntentService.onRegistered(appContext, task.getResult());
				}
			});
		} catch (IllegalStateException noFirebase) {
			// Firebase is not set up in this process: no token comes, the id stays empty.
			Logger.w("GCMRegistrar", "no push token: " + noFirebase.getMessage());
		}
	}

	static void setRegistrationId(Context context, String regId) {
		getPreferences(context).edit().putString(PROPERTY_REG_ID, regId).commit();
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
