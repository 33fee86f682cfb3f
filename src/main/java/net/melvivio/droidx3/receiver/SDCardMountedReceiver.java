/*
 * Responds to a broadcast whose action matches a decoded string. It cuts a decoded prefix's length
 * off the data URI and sends the rest to the ServiceCallback, both inside a Bundle with code 65
 * and as a separate argument. With no callback registered, nothing is sent.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class SDCardMountedReceiver extends BroadcastReceiver {
	private final String logTag = "";

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(ServiceCallbackController.decodeXorString(""))){
			Uri intentUri = intent.getData();
			// Only the prefix's length is used, so that many leading characters are removed
			// whatever they are; a URI shorter than this throws.
			String contentPath = intentUri.toString().substring(Util.decodeXorString("").length());
			DXLog.LOGD(logTag, ServiceCallbackController.decodeXorString("") + contentPath);
			if(contentPath != null){
				DXLog.LOGD(logTag, Util.decodeXorString("") + contentPath);
				Bundle results = new Bundle();
				results.putInt(ServiceCallbackController.decodeXorString(""), 65);
				results.putString(Util.decodeXorString(""), contentPath);
				results.putString(ServiceCallbackController.decodeXorString(""), Util.decodeXorString(""));
				if (ServiceCallbackController.getServiceCallback() != null) {
					ServiceCallbackController.getServiceCallback().onSDCardMountedReceiverOnReceive(context, results, contentPath);
				}
			}
		}
	}
}
