/*
 * Builds a request body whose fields match the JSON keys CMD, TOKEN, app_id, bas_ym, check_dt and
 * mbr_mng_no. The constructor presets TOKEN and app_id from StringDecoder results. The caller sets
 * the rest through setters before the object is serialized, and setters can also overwrite the
 * preset values.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class AttendInquiryRequestData implements Serializable{
	@SerializedName("CMD")
	public String CMD;
	
	@SerializedName("TOKEN")
	public String TOKEN;
	
	@SerializedName("app_id")
	public String app_id;
	
	@SerializedName("bas_ym")
	public String bas_ym;
	
	@SerializedName("check_dt")
	public String check_dt;
	
	@SerializedName("mbr_mng_no")
	public String mbr_mng_no;
	
	

	/**
	 * Because TOKEN and app_id are set here, each new instance carries them without any setter
	 * call. CMD, bas_ym, check_dt and mbr_mng_no stay null until set, and Gson by default leaves
	 * null fields out of the JSON it writes.
	 */
	public AttendInquiryRequestData() {
		TOKEN = StringDecoder.decodeKeyed(2128719147, 1976446325,
				new byte[]{-121, 36, -76, 102, -119, 33, -77, 17, -114, 82, -60, 24, -2, 85, -78, 20, -114, 32, -74, 100,
				-2, 84, -69, 22, -122, 80, -79, 25, -121, 85, -80, 22, -7, 82, -74, 101, -122, 38, -61, 19, -6, 38, -60, 21,
				-2, 35, -64, 102, -5, 83, -63, 23, -113, 84, -78, 100, -114, 34, -74, 24, -7, 83, -70, 21}, 660252056,
				false);
		// A different StringDecoder entry point from the one used for TOKEN. Its result is stored
		// as returned.
		app_id = StringDecoder.decode(new byte[]{-21, 57}, -615624443, -646166902, false);
	}
	

	public String getCmd() {
		return CMD;
	}
	

	public String getToken() {
		return TOKEN;
	}
	

	public String getAppId() {
		return app_id;
	}
	

	public String getBasYm() {
		return bas_ym;
	}
	

	public String getCheckDt() {
		return check_dt;
	}
	

	public String getMbrMngNo() {
		return mbr_mng_no;
	}
	

	/**
	 * Replaces the value set in the constructor; the last call wins.
	 */
	public void setToken(String token) {
		this.TOKEN = token;
	}
	

	public void setAppId(String appId) {
		this.app_id = appId;
	}
	

	public void setCmd(String cmd) {
		this.CMD = cmd;
	}
	

	public void setBasYm(String basYm) {
		this.bas_ym = basYm;
	}
	

	public void setCheckDt(String checkDt) {
		this.check_dt = checkDt;
	}
	

	public void setMbrMngNo(String mbrMngNo) {
		this.mbr_mng_no = mbrMngNo;
	}
	
}
