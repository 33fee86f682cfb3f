package com.galterio.push;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the push module: the web resource root of its pages, the page URL of a push bundle,
 * network state and screen size.
 */
public class FasUtil {

	/** The push pages (push/html/...) are served from the app's assets. */
	public static final String WEB_RESOURCE_PATH = "file:///android_asset/";

	public static String getWebResourcePath(Context context) {
		return WEB_RESOURCE_PATH;
	}

	/**
	 * The page a push bundle opens: its "url", with the bundle's other values as query parameters.
	 */
	public static String getURL(Bundle bundle) {
		String url = bundle.getString(FpmsConstants.KEY_URL);
		if (url == null) {
			return null;
		}
		Uri.Builder builder = Uri.parse(url).buildUpon();
		for (String key : bundle.keySet()) {
			Object value = bundle.get(key);
			if (!FpmsConstants.KEY_URL.equals(key) && value instanceof String) {
				builder.appendQueryParameter(key, (String) value);
			}
		}
		return builder.build().toString();
	}

	public static boolean isJSONString(String value) {
		if (value == null) {
			return false;
		}
		String text = value.trim();
		try {
			if (text.startsWith("{")) {
				new JSONObject(text);
				return true;
			}
			if (text.startsWith("[")) {
				new JSONArray(text);
				return true;
			}
		} catch (JSONException e) {
			return false;
		}
		return false;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isTablet(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static Bundle mapToBundle(Map<String, String> map, Context context) {
		Bundle bundle = new Bundle();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			bundle.putString(entry.getKey(), entry.getValue());
		}
		return bundle;
	}
}
