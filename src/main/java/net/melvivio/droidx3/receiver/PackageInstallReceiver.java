/*
 * Handles a broadcast whose action matches a decoded string. It packs the intent's data string and
 * the code 64 into a Bundle and passes the Bundle to the registered ServiceCallback; with no
 * callback it only logs.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class PackageInstallReceiver extends BroadcastReceiver {
	private final String logTag = "";

	@Override
	public void onReceive(Context context, Intent intent) {
		DXLog.LOGD(logTag, Util.decodeXorString("")+intent.getAction());
		if(intent.getAction().equals(ScanResult.decodeString(""))){
			String filePath = intent.getDataString();
			DXLog.LOGD(logTag, Util.decodeXorString("")+filePath);

			// A null or empty data string ends handling, with no Bundle and no callback.
			if (filePath != null && !filePath.isEmpty()) {
				Bundle results = new Bundle();
				// The integer 64 is stored where SDCardMountedReceiver stores 65.
				results.putInt(ScanResult.decodeString(""), 64);
				results.putString(Util.decodeXorString(""), intent.getDataString());
				results.putString(ScanResult.decodeString(""), Util.decodeXorString(""));

				if (ServiceCallbackController.getServiceCallback() != null) {
					ServiceCallbackController.getServiceCallback().onPackageInstallReceiverOnReceive(context, results);
				} else {
					DXLog.LOGD(logTag, ScanResult.decodeString(""));
				}
			}
		}
	}
}
