package com.galterio.push;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the push service's events: a new registration id, which also sends the request that
 * waited for it (mFpnsMsg), and push messages, handed to FasPushMessageController.
 */
public class GCMIntentService extends FirebaseMessagingService {
	private static final String LOG_TAG = "GCMIntentService";

	/** The subscribe request waiting for a registration id. */
	public static FpmsMsg mFpnsMsg;

	@Override
	public void onNewToken(String token) {
		onRegistered(this, token);
	}

	@Override
	public void onMessageReceived(RemoteMessage message) {
		Bundle bundle = new Bundle();
		for (Map.Entry<String, String> entry : message.getData().entrySet()) {
			bundle.putString(entry.getKey(), entry.getValue());
		}
		Logger.d(LOG_TAG, "push message: " + bundle);
		FasPushMessageController.getInstance(getApplicationContext()).messageReceive(bundle);
	}

	static void onRegistered(Context context, String regId) {
		GCMRegistrar.setRegistrationId(context, regId);
		FpmsMsg msg = mFpnsMsg;
		if (msg == null) {
			return;
		}
		mFpnsMsg = null;
		HashMap<String, String> deviceInfo = FpmsCommander.getDeviceInfo(context);
		for (String key : deviceInfo.keySet()) {
			msg.setArg(key, deviceInfo.get(key));
		}
		msg.setArg("push_token", regId);
		try {
			new HttpHelper(context).sendHttpRequest(msg);
		} catch (Exception e) {
			Logger.e(LOG_TAG, e.toString());
		}
	}
}
