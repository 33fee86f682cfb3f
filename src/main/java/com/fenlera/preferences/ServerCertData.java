/*
 * Keeps one server certificate string under the "ServerCert" key of the private "pref.serverCert"
 * preferences file, reached through a lazily created shared instance.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.R;

@SuppressLint({"NewApi", "SdCardPath"})
public class ServerCertData extends TmoneyPreferences {

	private final String tag = ServerCertData.class.getSimpleName();
	
	private static ServerCertData instance;

	private ServerCertData(Context context) {
		super(context);
		
		this.context = context;
		preferences = this.context.getSharedPreferences("pref.serverCert", Context.MODE_PRIVATE);
	}
	
	// Only the first call's context is used; every later call returns the same instance.
	public static synchronized ServerCertData getInstance(Context context) {

		if (instance == null) {
			synchronized (ServerCertData.class) {
				instance = new ServerCertData(context);
			}
		}
		return instance;
	}
	
	public String getServerCert() {
		return getString("ServerCert");
	}
	
	// The given text is logged at info level and then stored, replacing any earlier certificate.
	public void setServerCert(String cert) {
		LogHelper.i(tag, tag + R.decodeString("") + cert);
		putString("ServerCert", cert);
	}

}
