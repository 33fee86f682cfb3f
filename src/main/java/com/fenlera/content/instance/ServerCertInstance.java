/*
 * Fetches a server certificate over HTTP with AQuery and passes the result to a caller-supplied
 * listener. getServerCert stores the listener, sets the timeout from ServerConfig with gzip off,
 * and serializes a request object with Gson. It then posts that JSON as a single body parameter.
 * ServerCertCallback reports back through callNotifySuccess, which also saves the response in
 * ServerCertData, or through callNotifyError. If no listener is set, both notifications are
 * skipped silently.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.ServerCertCallback;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.MypageAlertResult;
import com.fenlera.dto.ServerCertRequest;
import com.fenlera.ota.TmoneyStatusCheck;
import com.fenlera.preferences.ServerCertData;

import java.util.HashMap;

public class ServerCertInstance {
	private final String tag = ServerCertInstance.class.getSimpleName();
	
	private Context				context;
	private ServerConfig		serverConfig;
	private OnServerCertListener serverCertListener;
	
	private ServerCertData serverCertData;
	
	public interface OnServerCertListener {
		void onServerCertError(int errorCode, String message);
		void onServerCertSuccess(String response);
	}
	
	public ServerCertInstance(Context context) {
		this.context = context;
		
		serverConfig = ServerConfig.getInstance(this.context);
		serverCertData = ServerCertData.getInstance(this.context);
	}
	
	public Context getContext() {
		return this.context;
	}

	// accessors used by the request callback
	public static void callNotifySuccess(ServerCertInstance obj, String response) {
		// The response is saved before the listener runs, so the listener can already read it from
		// ServerCertData.
		obj.serverCertData.setServerCert(response);
		obj.notifySuccess(response);
	}

	public static void callNotifyError(ServerCertInstance obj, int errorCode, String message) {
		obj.notifyError(errorCode, message);
	}
	
	/**
	 * The listener is replaced on every call, so an earlier request that finishes later is
	 * reported to the newest listener.
	 */
	public void getServerCert(OnServerCertListener listener) {
		serverCertListener = listener;
		
		ServerCertCallback aq = new ServerCertCallback(this);
		// These two setters are called on the class rather than on aq; aq.timeout on the next line
		// sets this request's own timeout.
		ServerCertCallback.setGZip(false);
		ServerCertCallback.setTimeout(serverConfig.getTimeOut());
		aq.timeout(serverConfig.getTimeOut());
		
		String targetUrl = serverConfig.getMemberServerCertUrl();
		
		// Params
		Gson gson = new Gson();
		HashMap<String, String> bodyParams = new HashMap<String, String>();
		ServerCertRequest serverCertRequest = new ServerCertRequest();
		serverCertRequest.setCmd(TmoneyStatusCheck.decodeXorString(""));
		serverCertRequest.setToken("1234");
		
		String jsonParam = gson.toJson(serverCertRequest);
		
		bodyParams.put(MypageAlertResult.xorDecode(""), jsonParam);
		// Because a parameter map is passed, AQuery sends the request as a POST and delivers the
		// body to aq as a String.
		new AQuery(context).ajax(targetUrl, bodyParams, String.class, aq);
		
	}
	
	private void notifySuccess(String response) {
		if(serverCertListener != null) {
			serverCertListener.onServerCertSuccess(response);
		}
	}
	
	private void notifyError(int errorCode, String message) {
		if(serverCertListener != null) {
			serverCertListener.onServerCertError(errorCode, message);
		}
	}
	
	public static String decodeString(String s) { return decodeXorString(s); }

	public static String decodeXorString(String encStr) {
		char offset = (char) 0x7d;
		char pad = (char) 0x74;
	
		char ret[] = new char[encStr.length()];
		// The loop walks backward two characters at a time. The last character is XORed with pad
		// and the one before it with offset. For length 3, index 2 uses pad, index 1 uses offset
		// and index 0 uses pad.
		for(int i=ret.length-1;i>=0;i--) {
			ret[i] = (char) (pad ^ encStr.charAt(i));
			if(--i >= 0) {
				ret[i] = (char) (offset ^ encStr.charAt(i));
			} else {
				break;
			}
		}
		return new String(ret);
	}
	
}
