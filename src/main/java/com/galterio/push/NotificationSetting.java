/*
 * Holds a user's push notification preferences as six "Y"/"N" strings and exports them as an
 * Android Bundle or a JSON string under identical key names. Both consent flags start at "N" and
 * the four alarm switches at "Y", so a fresh object means no consent with all alerts enabled.
 * Setters store any string unchecked.
 */
package com.galterio.push;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSetting {

	private String tpoAgree 	 				= "N";		// 제3자 개인정보 제공동의 (Y:동의, N:거부(default))
	private String alarmInfo      			 = "Y";		// 정보성 푸시 알림 설정(Y:ON, N:Off)
	private String alarmEvent      		 = "Y";		// 이벤트 푸시 알림 설정(Y:ON, N:Off)
	private String alarmSound       	= "Y";			// 푸시 알림음 설정(Y:ON, N:Off)
	private String alarmVibrate          = "Y";		// 푸시 알람 진동 설정(Y:ON, N:Off)
	private String pushAgree         = "N";		// Push 수신 동의(Y:동의, N:거부(default))

	public String getTpoAgree() {
		return tpoAgree;
	}

	public void setTpoAgree(String tpoAgree){
		this.tpoAgree = tpoAgree;
	}

	public String getAlarmInfo() {
		return alarmInfo;
	}

	public void setAlarmInfo(String alarmInfo) {
		this.alarmInfo = alarmInfo;
	}

	public String getAlarmEvent() {
		return alarmEvent;
	}

	public void setAlarmEvent(String alarmEvent) {
		this.alarmEvent = alarmEvent;
	}

	public String getAlarmSound() {
		return alarmSound;
	}

	public void setAlarmSound(String alarmSound) {
		this.alarmSound = alarmSound;
	}

	public String getAlarmVibrate() {
		return alarmVibrate;
	}

	public void setAlarmVibrate(String alarmVibrate) {
		this.alarmVibrate = alarmVibrate;
	}

	public String getPushAgree() {
		return pushAgree;
	}

	public void setPushAgree(String pushAgree){
		this.pushAgree = pushAgree;
	}

	/**
	 * Keys here must match those in toJson, since both outputs describe the same six fields under
	 * the same names.
	 */
	public Bundle toBundle(){
		Bundle bundle = new Bundle();
		bundle.putString("tpoAgree", tpoAgree);
		bundle.putString("alarmInfo", alarmInfo);
		bundle.putString("alarmEvent", alarmEvent);
		bundle.putString("alarmSound", alarmSound);
		bundle.putString("alarmVibrate", alarmVibrate);
		bundle.putString("pushAgree", pushAgree);
		return bundle;
	}

	/**
	 * Builds the object one field at a time; if a put throws, the stack trace is printed and the
	 * fields added so far are still returned.
	 */
	public String toJson(){
		JSONObject json = new JSONObject();
		try {
			json.put("tpoAgree", tpoAgree);
			json.put("alarmInfo", alarmInfo);
			json.put("alarmEvent", alarmEvent);
			json.put("alarmSound", alarmSound);
			json.put("alarmVibrate", alarmVibrate);
			json.put("pushAgree", pushAgree);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	@Override
	public String toString() {
		return "tpoAgree = "+tpoAgree+", alarmInfo = "+alarmInfo+", alarmEvent = "+alarmEvent+", alarmSound = "+alarmSound+", alarmVibrate = "+alarmVibrate+", pushAgree = "+pushAgree;
	}
}
