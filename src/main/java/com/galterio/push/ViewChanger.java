/*
 * Turns a key/value map into an activity launch. AndroidClassName names the target class,
 * callbackFunction travels as its own extra, url is prefixed with the app's web resource path,
 * iOSClassName is dropped, and every other entry goes into the "pushBundle" extra. Context and
 * activity are static, so each new instance replaces them for all instances.
 */
package com.galterio.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public class ViewChanger {
	private static Context mContext;
	private static Activity mActivity;
	private String LOG_TAG = this.getClass().getSimpleName();
	public ViewChanger(Activity activity, Context context){
		mActivity = activity;
		mContext = context;
	}
	
	/**
	 * Kept between calls, so a later map without callbackFunction still sends the last stored
	 * value.
	 */
	private String mCallback = "";
		
	public void changeView(Map<String, String> params) {
		
		try {
			Iterator<String> iterator = params.keySet().iterator();
			String key = "";
			Intent intent = null;
			
			Bundle bundle = new Bundle();
			
			while (iterator.hasNext()) {
				key = iterator.next();
				Logger.d(LOG_TAG, "key = "+key);
				if (key.equals("AndroidClassName")) {
					intent = new Intent(mContext, Class.forName(params.get("AndroidClassName")));
				}else{
					if(key.equals("callbackFunction")){
						setCallback(params.get("callbackFunction"));
					}else if(key.equals("url")){
						// For url "a.html" the bundle holds getWebResourcePath(context) followed
						// by "a.html".
						bundle.putString(key, FasUtil.getWebResourcePath(mContext)+params.get(key));
					}else if(!key.equals("iOSClassName")){
						bundle.putString(key, params.get(key));
					}
				}
			}
			if (intent == null) {
				Logger.d(LOG_TAG, "AndroidClassName not found in params");
				return;
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			
			if(!getCallback().equals("")){
				intent.putExtra("callbackFunction", getCallback());
			}
			intent.putExtra("pushBundle", bundle);
			mActivity.startActivity(intent);
			
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
	}

	public String getCallback() {
		return mCallback;
	}

	public void setCallback(String callback) {
		this.mCallback = callback;
	}	
}
