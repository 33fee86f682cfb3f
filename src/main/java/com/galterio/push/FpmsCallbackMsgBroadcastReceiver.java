/*
 * Forwards broadcasts with the action "com.galterio.push.sendparam" to an OnFpmsCallback through
 * one shared instance. setReceiver registers a new receiver on the stored context and
 * removeReceiver unregisters it, so setReceiver must run first. A second setReceiver replaces the
 * stored reference, and removeReceiver then unregisters only the latest receiver.
 */
package com.galterio.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.galterio.push.interfaces.OnFpmsCallback;

public class FpmsCallbackMsgBroadcastReceiver {

	private static FpmsCallbackMsgBroadcastReceiver fpmsCallbackMsgBroadcastReceiver;
	private BroadcastReceiver broadcastReceiver;
	private Context mContext;

	/**
	 * Only the first context is kept; later calls return the same instance with its original
	 * context.
	 */
	public static FpmsCallbackMsgBroadcastReceiver getInstance(Context context) {
		if (fpmsCallbackMsgBroadcastReceiver == null) {
			fpmsCallbackMsgBroadcastReceiver = new FpmsCallbackMsgBroadcastReceiver(context);
		}

		return fpmsCallbackMsgBroadcastReceiver;
	}

	public FpmsCallbackMsgBroadcastReceiver(Context context) {
		this.mContext = context;
	}

	public void removeReceiver() {
		mContext.unregisterReceiver(broadcastReceiver);
	}

	public void setReceiver(final OnFpmsCallback onFpnsCallback) {

		broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				onFpnsCallback.onReceive(context, intent);
			}
		};

		// From API 33 the receiver is registered as not exported, so broadcasts from other apps do
		// not reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mContext.registerReceiver(broadcastReceiver, new IntentFilter("com.galterio.push.sendparam"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			mContext.registerReceiver(broadcastReceiver, new IntentFilter("com.galterio.push.sendparam"));
		}
	}
}
