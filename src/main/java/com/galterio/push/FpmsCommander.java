/*
 * Stores and reads push settings and identifiers in the private SharedPreferences file "fasPush".
 * Every method opens that file by name, so values written by one method are seen by all the others
 * and by FasWebView. Setters commit synchronously, and the boolean ones always return true;
 * getters supply a default when a key is absent. Beyond plain key access, the class derives a
 * device id once and caches it, assembles a device info map, keeps a capped list of recent unique
 * ids and filters out repeated messages by their time value.
 */
package com.galterio.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class FpmsCommander {

	static String LOG_TAG = "StuffLib";
	
	public static NotificationSetting getNotificationSetting(Context context){
		
		// Agreement flags default to "N" and the alert, sound and vibrate flags to "Y" when never
		// saved; mode 0 is the private mode.
		SharedPreferences settings = context.getSharedPreferences("fasPush", 0);
		
		NotificationSetting noti =  new  NotificationSetting();
		noti.setTpoAgree(settings.getString("tpo_agree", "N"));
		noti.setAlarmInfo(settings.getString("info_alert", "Y"));
		noti.setAlarmEvent(settings.getString("event_alert", "Y"));
		noti.setAlarmSound(settings.getString("sound", "Y"));
		noti.setAlarmVibrate(settings.getString("vibrate", "Y"));
		noti.setPushAgree(settings.getString("push_agree", "N"));
		
		return noti;
	}
	
	public static boolean setNotificationSetting(Context context,NotificationSetting notificationsetting){ 
		SharedPreferences settings = context.getSharedPreferences("fasPush", 0);
		// A field holding an empty string is skipped and keeps its stored value, so callers can
		// update only some settings. All written keys are committed together.
		SharedPreferences.Editor editor = settings.edit();
		if(!"".equals(notificationsetting.getTpoAgree()))editor.putString("tpo_agree", notificationsetting.getTpoAgree());
		if(!"".equals(notificationsetting.getAlarmInfo()))editor.putString("info_alert", notificationsetting.getAlarmInfo());
		if(!"".equals(notificationsetting.getAlarmEvent()))editor.putString("event_alert", notificationsetting.getAlarmEvent());
		if(!"".equals(notificationsetting.getAlarmSound()))editor.putString("sound", notificationsetting.getAlarmSound());
		if(!"".equals(notificationsetting.getAlarmVibrate()))editor.putString("vibrate", notificationsetting.getAlarmVibrate());
		if(!"".equals(notificationsetting.getPushAgree()))editor.putString("push_agree", notificationsetting.getPushAgree());
		editor.commit();

		return true; 
	} 
	
	public static void setDeviceId(Context context, String value) {
		SharedPreferences settings = context.getSharedPreferences("fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("device_id", value);
		editor.commit();
	}

	public static String getDeviceId(Context context) {
		SharedPreferences settings = context.getSharedPreferences("fasPush", 0);
		String deviceId =
				settings.getString("device_id", "");
		
		// The id is built once and then read back from the preference, so it stays the same until
		// the preferences are cleared.
		if (deviceId.equals("")) {
			final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			final String tmDevice, tmSerial, androidId;
			// Concatenating with "" turns a null from the telephony or settings call into the text
			// "null", so the UUID can still be built.
			tmDevice = "" + tm.getDeviceId();
			tmSerial = "" + tm.getSimSerialNumber();
			androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);

			// The UUID's high 64 bits come from the Android id's hash. Its low bits come from the
			// device id hash shifted into the upper half, ORed with the SIM serial hash.
			UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
			deviceId = deviceUuid.toString();

			setDeviceId(context, deviceId);
		}
		
		return deviceId;
	}

	public static HashMap<String, String> getDeviceInfo(Context context) {
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

		HashMap<String, String> map = new HashMap<String, String>();

		// FasWebView reads "tel_no" from this map when building event links.
		map.put("device_id", getDeviceId(context));
		map.put("model", Build.MODEL);
		map.put("os_version", Build.VERSION.RELEASE);
		map.put("agency_code", getAgencyCode(tm));
		map.put("os_name", "ANDROID");
		map.put("token_issuer", "GCM");
		map.put("tel_no", getPhoneNum(tm));

		return map;
	}

	private static String getPhoneNum(TelephonyManager tm){
		// A null line number becomes empty. Example: "+821012345678" starts with "+82", so those
		// three characters are replaced by "0", giving "01012345678"; other numbers are returned
		// unchanged.
		String tel = tm.getLine1Number() == null ? "" : tm.getLine1Number();
		if (tel.startsWith("+82")) {
			tel = "0" + tel.substring(3);
		}

		return tel;
	}

	private static String getAgencyCode(TelephonyManager telephonyManager) {
		// The upper-cased first letter of the SIM operator name picks the code: K gives "2", S
		// gives "1" and L gives "3". A null name or any other letter gives "0".
		String agencyCode = "0";
		if(telephonyManager.getSimOperatorName() == null){
			agencyCode = "0";
		} else if (telephonyManager.getSimOperatorName().toUpperCase()
				.startsWith("K")) {
			agencyCode = "2";
		} else if (telephonyManager.getSimOperatorName().toUpperCase()
				.startsWith("S")) {
			agencyCode = "1";
		} else if (telephonyManager.getSimOperatorName().toUpperCase()
				.startsWith("L")) {
			agencyCode = "3";
		}
		return agencyCode;
	}


	
	public static void setMainActivityName(Context context){
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		
		// The stored value is the runtime class of the passed context, so callers must pass the
		// activity itself; FasWebView.onBackPressed loads this class by name.
		editor.putString("mainActivity", context.getClass().getName());
		editor.commit();
	}
	
	public static void setByPassActivityName(Context context){
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putString("bypassActivity", context.getClass().getName());
		editor.commit();
	}
	
	public static String getByPassAcitivityName(Context context){
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		return settings.getString("bypassActivity", "");
	}
	
	public static String getMainAcitivityName(Context context){
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		return settings.getString("mainActivity", "");
	}	


	public static String[] getLastUniqueIds(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String lastIds = settings.getString(
				"last_unique_id", "");
		// The ids are kept as one comma-separated string. With nothing stored, split returns a
		// single empty element, so the array is never empty.
		String[] ids = lastIds.split(",");

		return ids;
	}

	public static boolean setLastUniqueId(Context context, String lastUniqueId) {
		String[] ids = getLastUniqueIds(context);

		// A list of exactly ten drops its oldest entry: ids a..j shift left to b..j, and the new
		// id takes the last slot. Shorter lists just grow by one.
		if (ids.length == 10) {
			System.arraycopy(ids, 1, ids, 0, ids.length - 1);
			ids[ids.length - 1] = lastUniqueId;
		} else {
			List<String> idList = new ArrayList<String>(Arrays.asList(ids));
			idList.add(lastUniqueId);
			ids = idList.toArray(new String[idList.size()]);
		}

		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();

		// Arrays.toString gives "[a, b]". Removing the leading bracket, the trailing bracket and
		// all spaces leaves "a,b", the format getLastUniqueIds splits.
		editor.putString(
				"last_unique_id",
				Arrays.toString(ids).substring(1).replaceAll("\\]$", "").replaceAll(" ", ""));
		editor.commit();

		return true;
	}

	public static boolean setEventAlert(Context context, String appCode,
			String event_alert) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		// The key is "event_alert" alone, whatever appCode is, and getNotificationSetting reads
		// the same key.
		editor.putString("event_alert",
				event_alert);
		editor.commit();
		return true;
	}

	public static String getEventAlert(Context context, String appCode) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String eventAlert = settings.getString(
				"event_alert", "Y");
		return eventAlert;
	}

	public static boolean setInfoAlert(Context context, String appCode,
			String info_alert) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		// The key is shared across app codes, as with the event alert, and matches the one
		// getNotificationSetting reads.
		editor.putString("info_alert",
				info_alert);
		editor.commit();
		return true;
	}

	public static String getInfoAlert(Context context, String appCode) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String infoAlert = settings.getString(
				"info_alert", "Y");
		return infoAlert;
	}

	public static boolean setCno(Context context, String appCode, String cno) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		// The customer number is stored per app code, so each app code keeps its own value;
		// FasWebView reads it with FpmsConstants.APP_CODE.
		editor.putString("cno" + appCode, cno);
		editor.commit();
		return true;
	}

	public static String getCno(Context context, String appCode) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String cno = settings.getString("cno"
				+ appCode, "");
		return cno;
	}
	
	public static boolean setCardType(Context context, String value) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		// A single key for all app codes; FasWebView appends this value to event links.
		editor.putString("cardType", value);
		editor.commit();
		return true;
	}

	public static String getCardType(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String cno = settings.getString("cardType", "");
		return cno;
	}

	public static boolean setTpoAgree(Context context, String appCode,
			String tpo_agree) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		// Shared across app codes, and read back as "N" when unset.
		editor.putString("tpo_agree",
				tpo_agree);
		editor.commit();
		return true;
	}

	public static String getTpoAgree(Context context, String appCode) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String tpoAgree = settings.getString(
				"tpo_agree", "N");
		return tpoAgree;
	}

	public static boolean setUserId(Context context, String appCode,
			String userId) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		// Keyed per app code, like the customer number.
		editor.putString("m_user_id" + appCode, userId);
		editor.commit();
		return true;
	}

	public static String getUserId(Context context, String appCode) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String userId = settings.getString("m_user_id"
				+ appCode, "");
		return userId;
	}

	/**
	 * Synchronized on the class, so two pushes arriving together cannot both read the same stored
	 * time and both pass. A bundle whose _T is missing or empty always counts as new and stores
	 * nothing.
	 */
	public synchronized static boolean isNewMessage(Context context, Bundle bundle) {
		String lastTime = "";
		boolean isNewMsg = false;
		
		String _t = bundle.getString("_T");
		if(_t==null || "".equals(_t)){
			Logger.i(LOG_TAG, "Bundle's _T value is empty!!! return true..");
			isNewMsg = true;
		}else{

			String bizDc = bundle.getString("BIZ_DC");
			SharedPreferences pref = context.getSharedPreferences(
				"fasPush", 0);
			// Only the last time per BIZ_DC value is kept. Example: with "100" stored, an incoming
			// "100" is a repeat, while an incoming "090" differs, counts as new and replaces the
			// stored time. A missing BIZ_DC makes the key end in "null".
			lastTime = pref.getString("mq_last_rcv_time_" + bizDc, "");
			
			
			if(lastTime.equals(_t)){
				Logger.i(LOG_TAG, "The time value already exists!!!! return false");
				isNewMsg = false;
			}else{
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("mq_last_rcv_time_" + bizDc, _t);
				editor.commit();
				Logger.i(LOG_TAG, "is new message!!!! return true..... lastTime : " + lastTime +", time : " + _t);
				isNewMsg = true;
			}
		}

		return isNewMsg;
	}

	public static boolean setNotify(Context context, boolean canPreview) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		Logger.i(LOG_TAG, "setNotify canPreview = " + canPreview);
		// Stored as the text "true" or "false" rather than a boolean, which is what getNotify
		// compares against.
		if(canPreview){
			editor.putString("alarm", "true");
		} else {
			editor.putString("alarm", "false");
		}
		editor.commit();
		return true;
	}

	public static String getNotify(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String alarm =  settings.getString("alarm", "");
		Logger.i(LOG_TAG, "getNotify canPreview = " + alarm);
		// An unset value or "true" gives "true", and any other stored text gives "false", so
		// notifications default to on.
		if("".equals(alarm) || "true".equals(alarm) || alarm == null){
			alarm = "true";
		}else {
			alarm = "false";
		}
		return alarm;
	}
	
	public static boolean setPreview(Context context, boolean canPreview) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		if(canPreview){
			editor.putString("preview", "true");
		} else {
			editor.putString("preview", "false");
		}
		editor.commit();
		return true;
	}

	public static String getPreview(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String preview =  settings.getString("preview", "");
		
		// Same rule as getNotify: an unset value or "true" gives "true", and any other stored text
		// gives "false".
		if("".equals(preview) || "true".equals(preview) || preview == null){
			preview = "true";
		}else {
			preview = "false";
		}
		
		return preview;
	
	}
	
	public static boolean setRegisteredDevice(Context context, String value) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("isRegisteredDevice", value);
		
		editor.commit();
		return true;
	}

	public static String isRegisteredDevice(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		// Returns the text stored by setRegisteredDevice unchanged, or empty if it was never set.
		String value =  settings.getString("isRegisteredDevice", "");
		return value;
	}
	
	public static boolean setPassword(Context context, String value) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("password", value);
		
		editor.commit();
		return true;
	}
	
	public static String getPassword(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		String password =  settings.getString("password", "");
		return password;
	
	}
	
	public static boolean isLocked(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		
		String password = settings.getString("password", "");
		
		// Locked whenever setPassword has stored any non-empty password.
		if("".equals(password) || password == null){
			return false;
		}
		
		
		return true;
	}
	
	public static void setPushLogoId(Context context, int logoId){
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putInt("pushlogo", logoId);
		
		editor.commit();
	}
	
	public static int getPushLogoId(Context context){
		SharedPreferences settings = context.getSharedPreferences(
				"fasPush", 0);
		// Returns 0 when no logo id has been saved.
		return settings.getInt("pushlogo", 0);
	}
}
