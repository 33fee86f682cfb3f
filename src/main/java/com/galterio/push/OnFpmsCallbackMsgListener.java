package com.galterio.push;

import android.content.Context;
import android.content.Intent;

/**
 * The listener interface for receiving Fpms callback messages.
 */
public interface OnFpmsCallbackMsgListener {
	
	/**
	 * On receive.
	 *
	 * @param context the context
	 * @param intent the intent
	 */
	void onReceive(Context context, Intent intent);
}
