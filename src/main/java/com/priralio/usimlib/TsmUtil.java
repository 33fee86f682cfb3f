/*
 * Helpers for a USIM library: level-filtered logging, hex conversion, and a version check for the
 * proxy agent package. requestVersionCheck starts an AsyncTask that sends a GET request to a
 * server picked by setVersionCheckServerType, with the installed agent version in the query.
 * onPostExecute compares the server's agent_version with the installed one field by field. It maps
 * the outcome to one of the VERSION_CODE_* values and passes it to the listener in a JSON object
 * under resultCode. Logging threshold and tag are static state that every helper shares.
 */
package com.priralio.usimlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class TsmUtil {
	/**
	 * With the default ERROR threshold only the loge helpers produce output; all accepted messages
	 * are written through Log.v whatever their level.
	 */
	static int LOG_LEVEL = Log.ERROR;
	static String LOG_TAG = "UsimLib";
	static void log(int level, String tag, String msg) {
		if ( level >= LOG_LEVEL ) Log.v(LOG_TAG, tag + ", " + msg);
	}
	static void log(int level, String tag, String msg, Throwable e) {
		if ( level >= LOG_LEVEL ) Log.v(LOG_TAG, tag + ", " + msg, e);
	}
	static void logv(String tag, String msg) { log(Log.VERBOSE, tag, msg); }
	static void logv(String tag, String msg, Throwable e) { log(Log.VERBOSE, tag, msg, e); }
	static void logd(String tag, String msg) { log(Log.DEBUG, tag, msg); }
	static void logd(String tag, String msg, Throwable e) { log(Log.DEBUG, tag, msg, e); }
	static void logi(String tag, String msg) { log(Log.INFO, tag, msg); }
	static void logi(String tag, String msg, Throwable e) { log(Log.INFO, tag, msg, e); }
	static void logw(String tag, String msg) { log(Log.WARN, tag, msg); }
	static void logw(String tag, String msg, Throwable e) { log(Log.WARN, tag, msg, e); }
	static void loge(String tag, String msg) { log(Log.ERROR, tag, msg); }
	static void loge(String tag, String msg, Throwable e) { log(Log.ERROR, tag, msg, e); }
	public static void setLogTag(String logTag) { LOG_TAG = logTag; }
	public static void setLogLevel(int logLevel) { LOG_LEVEL = logLevel; }

	/**
	 * Used for the store link in installUsimAgent and for reading the installed agent version.
	 */
	static final String TSM_PROXY_PKG_NAME = "com.priralio.tsmproxy";

	static final char[] hexDigits = {
			'0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	/**
	 * Writes each byte as two uppercase digits, for example 0x3C gives "3C"; off and len must stay
	 * inside the array, and a null array gives "".
	 */
	static String bytesToHex(byte[] bytes, int off, int len) {
		if ( bytes == null ) return "";
		StringBuilder hex = new StringBuilder(len * 2);
		for ( int i = off, maxi = off + len; i < maxi; ++i) {
			byte v = bytes[i];
			// Masking with 0xff before the shift stops sign extension: byte -1 becomes 0xFF, and
			// 0xFF >>> 4 is 15, which gives 'F'.
			hex.append(hexDigits[(v & 0xff) >>> 4]);
			hex.append(hexDigits[v & 0xf]);
		}
		return hex.toString();
	}
	static String bytesToHex(byte[] bytes) {
		return bytesToHex(bytes, 0, bytes.length);
	}
	// Whitespace between digits is skipped; a pair broken by whitespace is dropped.
	static byte[] hexToBytes(String hexStr){
		char[] hex = hexStr.toCharArray();
		// Sized for the largest possible output and trimmed to the bytes actually written once the
		// loop ends.
		byte[] bytes = new byte[hex.length / 2];
		int i, j, n = hex.length;
		for (i = 0, j = 0; i < n;) {
			int hi, lo, c = hex[i++];
			if ( c == ' ' || c == '\t' || c == '\n' ) continue;
			if (c >= '0' && c <= '9') hi = c - '0';
			else if (c >= 'a' && c <= 'f') hi = c - 'a' + 10;
			else if (c >= 'A' && c <= 'F') hi = c - 'A' + 10;
			else throw new RuntimeException("invalid digit");
			// For "a5": hi = 10 << 4 = 160 and lo = 5, which gives byte 0xA5 (-91 as a Java byte).
			hi = hi << 4;
			c = hex[i++];
			if ( c == ' ' || c == '\t' || c == '\n' ) continue;
			if (c >= '0' && c <= '9') lo = c - '0';
			else if (c >= 'a' && c <= 'f') lo = c - 'a' + 10;
			else if (c >= 'A' && c <= 'F') lo = c - 'A' + 10;
			else throw new RuntimeException("invalid digit");
			bytes[j++] = (byte) (hi | lo);
		}
		// j counts the pairs written, so skipped whitespace and dropped pairs do not leave
		// trailing zero bytes.
		byte[] result = new byte[j];
		System.arraycopy(bytes, 0, result, 0, j);
		return result;
	}

	// VersionCheck
	public static final int VERSION_CODE_ERROR = 1000;
	/**
	 * These codes are delivered to the listener as the "resultCode" value of the JSON result.
	 */
	public static final int VERSION_CODE_LATEST = 1001;
	public static final int VERSION_CODE_REQUIRE = 1002;
	public static final int VERSION_CODE_SELECTION = 1003;
	public static final int VERSION_CODE_NOT_INSTALLED = 1004;

	public static final int SERVER_PRODUCTION = 0;
	public static final int SERVER_VERIFICATION = 1;
	public static final int SERVER_DEVELOPMENT = 2;

	/**
	 * Defaults to 0, SERVER_PRODUCTION, until setVersionCheckServerType is called.
	 */
	private static int mServerType;

	public static void setVersionCheckServerType(int serverType) { mServerType = serverType; }

	public interface VersionCheckListener {
		void onVersionCheck(JSONObject res);
	}

	/**
	 * Returns at once; the listener is called later on the main thread from onPostExecute, and the
	 * argument order (context, then listener) matches the casts in doInBackground.
	 */
	public static void requestVersionCheck(Context context, VersionCheckListener versionCheckListener){
		new VersionCheckAsyncTask().execute(context, versionCheckListener);
	}

	public static void installUsimAgent(Context context){
		final String appPackageName = TSM_PROXY_PKG_NAME;
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
	}


	private static String getServerVersionCheckUrl(Context context) {
		String url = "";
		// Chooses only the scheme, host and port; the path and query are the same for every server
		// type.
		switch(mServerType) {
			case SERVER_VERIFICATION:
				url = "https://203.0.113.10:13443";
				break;
			case SERVER_DEVELOPMENT:
				url = "http://203.0.113.20:12443";
				break;
		}
		// The installed agent version is sent with its dots removed, for example "1.2.3" becomes
		// "123".
		url = url + "/tsm/common/version?"
				+ "tsm_agent=PHONE;"
				+ "9999;"
				+ "com.priralio.tsmlibtest;YOUR_AGENT_ID"
				+ "&agent_version="
				+ getPackageVersionName(context, TsmUtil.TSM_PROXY_PKG_NAME).replace(".", "");
		return url;
	}

	/**
	 * Parameters are passed as untyped Objects: index 0 is the Context and index 1 is the
	 * listener.
	 */
	static class VersionCheckAsyncTask extends AsyncTask<Object, Void, String>{
		Context mContext;
		VersionCheckListener mVersionCheckListener;
		@Override
		protected String doInBackground(Object... objects) {
			HttpURLConnection connection = null;
			StringBuilder sb = new StringBuilder();
			InputStream is = null;
			BufferedReader reader = null;
			try {
				// Kept in fields because onPostExecute needs both of them after the background
				// work ends.
				mContext = (Context) objects[0];
				mVersionCheckListener = (VersionCheckListener) objects[1];
				String urlString = getServerVersionCheckUrl(mContext);
				TsmUtil.logd(LOG_TAG, "model: " + Build.MODEL);
				TsmUtil.logd(LOG_TAG, "version: " + Build.VERSION.RELEASE);
				TsmUtil.logd(LOG_TAG, "url: " + urlString);


				connection = (HttpURLConnection) new URL(urlString).openConnection();
				connection.setRequestMethod("GET");
				connection.setConnectTimeout(10 * 1000);
				connection.setReadTimeout(10 * 1000);
				// Any status other than 200 leaves sb empty, so "" is returned, and parsing it in
				// onPostExecute throws and yields VERSION_CODE_ERROR.
				if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					is = connection.getInputStream();
					reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
					String line = null;
					while((line = reader.readLine()) != null) {
						sb.append(line);
					}
				}
			} catch (Exception e) {
				TsmUtil.loge(LOG_TAG, "error: " + e.getMessage(), e);
				// A null result also makes the JSONObject constructor in onPostExecute throw, so
				// the listener still receives VERSION_CODE_ERROR.
				return null;
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
				if (is != null) {
					try {
						is.close();
					} catch (Exception e) {
					}
				}
				if (reader != null) {
					try {
						reader.close();
					} catch (Exception e) {
					}
				}
			}

			return sb.toString();
		}

		@Override
		protected void onPostExecute(String res) {
			super.onPostExecute(res);
			TsmUtil.logd(LOG_TAG, "res: " + res);
			JSONObject resJson = new JSONObject();
			try {
				JSONObject serverRes = new JSONObject(res);
				String agentVersion = getPackageVersionName(mContext, TSM_PROXY_PKG_NAME);
				// Checked before the server response, so a missing agent gives
				// VERSION_CODE_NOT_INSTALLED whatever the server returned.
				if(agentVersion.isEmpty()) {
					resJson.put("resultCode", VERSION_CODE_NOT_INSTALLED);
				} else if(serverRes.has("header") && serverRes.has("body")) {
					JSONObject header = (JSONObject) serverRes.get("header");
					JSONObject body = (JSONObject) serverRes.get("body");
					if(header.has("result_code") && body.has("agent_version")) {
						String resultCode = header.getString("result_code");
						// Only "0000" counts as success; any other code is passed on in resultMsg.
						if(resultCode.equals("0000")) {
							String serverAgentVersion = body.getString("agent_version");
							// Compares the major, minor and patch fields as integers in that
							// order: server "2.0.0" against installed "1.9.9" gives REQUIRE, and
							// equal versions reach LATEST.
							if(Integer.parseInt(serverAgentVersion.split("\\.")[0]) > Integer.parseInt(agentVersion.split("\\.")[0])) {
								resJson.put("resultCode", VERSION_CODE_REQUIRE);
							} else if(Integer.parseInt(serverAgentVersion.split("\\.")[1]) > Integer.parseInt(agentVersion.split("\\.")[1])) {
								resJson.put("resultCode", VERSION_CODE_SELECTION);
							} else if(Integer.parseInt(serverAgentVersion.split("\\.")[2]) > Integer.parseInt(agentVersion.split("\\.")[2])) {
								resJson.put("resultCode", VERSION_CODE_SELECTION);
							} else {
								resJson.put("resultCode", VERSION_CODE_LATEST);
							}
						} else {
							resJson.put("resultCode", VERSION_CODE_ERROR);
							resJson.put("resultMsg", "server result code: " + resultCode);
						}
					} else {
						resJson.put("resultCode", VERSION_CODE_ERROR);
						resJson.put("resultMsg", "require value empty");
					}
				} else {
					resJson.put("resultCode", VERSION_CODE_ERROR);
					resJson.put("resultMsg", "require value empty");
				}
			} catch (Exception e) {
				// Any parsing or casting failure above, including a missing version field, ends
				// here as VERSION_CODE_ERROR with the exception message.
				TsmUtil.loge(LOG_TAG, "version check failed: " + e.getMessage(), e);
				try {
					resJson.put("resultCode", VERSION_CODE_ERROR);
					resJson.put("resultMsg", e.getMessage());
				} catch (JSONException e1) {
					TsmUtil.loge(LOG_TAG, "version check failed: " + e1.getMessage(), e);
				}
			}
			// Reached on every path, so the listener is called exactly once for each request.
			mVersionCheckListener.onVersionCheck(resJson);
		}
	}

	/**
	 * Returns null when the package is not installed and logs the lookup failure.
	 */
	private static PackageInfo getPackageInfo(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			TsmUtil.loge(LOG_TAG, "NameNotFoundException", e);
		}

		return null;
	}

	private static String getPackageVersionName(Context context, String packageName) {
		PackageInfo packageInfo = getPackageInfo(context, packageName);
		// An empty string stands for "not installed", which onPostExecute maps to
		// VERSION_CODE_NOT_INSTALLED.
		return packageInfo != null ? packageInfo.versionName : "";
	}

}
