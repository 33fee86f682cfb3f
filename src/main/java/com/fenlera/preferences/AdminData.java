/*
 * Saves administration results from server responses in the private "pref.admin" SharedPreferences
 * file and reads them back through getters that each use a fixed key. Each set...Data method
 * copies fields from an AdminResult, or from a lost/stolen report result, into one editor and
 * commits it synchronously, returning whether the write succeeded. App channel and badge results
 * are kept only in memory fields, so they are lost when the process ends. One shared instance is
 * created lazily by initializeInstance or getInstance, and later calls return it and ignore their
 * context argument.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.soldarix.log.LogHelper;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.LostStolenReportResultData;
import com.fenlera.dto.ServerCertRequest;
import com.fenlera.svc.history.dto.PostpaidBillDetailListDTO;

import java.util.Calendar;

@SuppressLint({ "NewApi", "SdCardPath" })
public class AdminData extends TmoneyPreferences {

	private final String tag = AdminData.class.getSimpleName();

	// Held in memory only and never written to the preferences file.
	public AdminResult appChannel = null;
	public AdminResult badge = null;

	private static AdminData instance;

	// Points the inherited preferences field at the private "pref.admin" file, so the inherited
	// getString and putString helpers read and write there.
	private AdminData(Context context) {
		super(context);

		this.context = context;
		preferences = this.context.getSharedPreferences("pref.admin", Context.MODE_PRIVATE);
	}

	// Creates the shared instance only if none exists yet, so a second call with another context
	// has no effect.
	public static synchronized void initializeInstance(Context context) {

		if (instance == null) {
			instance = new AdminData(context);
		}
	}

	// Creates the instance on first use if initializeInstance was not called; otherwise the given
	// context is not used.
	public static synchronized AdminData getInstance(Context context) {

		if (instance == null) {
			synchronized (AdminData.class) {
				instance = new AdminData(context);
			}
		}
		return instance;
	}

	// Of the whole result, only the value from getFrcSno is kept, under "MemberId"; data and its
	// result data must be non-null or a NullPointerException is thrown.
	public boolean setAdminData(AdminResult data) {

		AdminResultData item = data.getResultData();
		
		LogHelper.d(tag, PostpaidBillDetailListDTO.decodeString("") + item.getFrcSno());
		
		SharedPreferences.Editor e = preferences.edit();
		e.putString("MemberId", item.getFrcSno());

		// commit writes synchronously and returns false if the write fails; that flag is logged
		// and returned to the caller.
		boolean result = e.commit();
		LogHelper.d(tag, tag + ServerCertRequest.xorDecode("") + result);
		return result;
	}

	// Reads from getItem rather than getResultData, so it expects a differently shaped result than
	// setAdminData.
	public boolean setAntennaData(AdminResult data) {

		AdminResultData item = data.getItem();
		SharedPreferences.Editor e = preferences.edit();
		e.putString("", item.getLtntLocTypCd());
		e.putString("AdminLtntTypeCd", item.getLtntTypeCd());
		e.putString("AdminAuthRst", item.getAuthRst());

		return e.commit();
	}

	// Takes the six values straight from the AdminResult; getPlcd and getCardTypCd both read the
	// card type key written here, and getDeductionRgtDtm and getDeductionDtm both read the
	// deduction time.
	public boolean setCardData(AdminResult data) {

		SharedPreferences.Editor e = preferences.edit();
		e.putString("AdminDeductionDtm", data.getDeductionRgtDtm());
		e.putString("AdminDeductionReg", data.getDeductionYn());
		e.putString("AdminDiscountDtm", data.getDiscountRgtDtm());
		e.putString("AdminDiscountReg", data.getDiscountYn());
		e.putString("AdminCardTypCd", data.getPlCd());
		e.putString("AdminDenoCd", data.getDenoCd());

		return e.commit();
	}
	
	// Writes the same two keys as setLostStolenApplyDtm and setLostStolenApplyYn, mapping join
	// date to the apply time and join status to the apply flag.
	public boolean setLostStolenData(LostStolenReportResultData data) {

		SharedPreferences.Editor e = preferences.edit();
	    
	    e.putString("AdminLostStolenDtm", data.getJoinDate());
	    e.putString("AdminLostStolenApply", data.getJoinStatus());

		return e.commit();
	}

	public boolean setAppChannelData(AdminResult data) {

		data.getItem();

		SharedPreferences.Editor e = preferences.edit();

		boolean result = e.commit();

		setAppChannel(data);

		return result;
	}

	public boolean setBadgeData(AdminResult data) {

		data.getItem();

		SharedPreferences.Editor e = preferences.edit();

		boolean result = e.commit();

		setBadge(data);

		return result;
	}

	public AdminResult getAppChannel() {
		return appChannel;
	}

	// Returns the value just stored so a caller can use it in the same expression.
	public AdminResult setAppChannel(AdminResult appChannel) {
		this.appChannel = appChannel;

		return this.appChannel;
	}

	public AdminResult getBadge() {
		return badge;
	}

	public AdminResult setBadge(AdminResult badge) {
		this.badge = badge;

		return this.badge;
	}
	
	public String getRgtDtm() {
		return getString("");
	}
	
	public String setRgtDtm(String msg) {
		putString("", msg);
		return msg;
	}
	
	// Calendar.MONTH counts from zero, so March is 2 and is stored as 3; month and day are
	// appended as plain numbers with no zero padding.
	public void setAskDateDeduction() {
		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		String askDate = year + PostpaidBillDetailListDTO.decodeString("") + (month + 1) + ServerCertRequest.xorDecode("") + day;
		putString("", askDate);
	}
	
	// True when the discount flag that setCardData writes holds a non-null, non-empty value, so it
	// reports whether card data was saved with that flag set.
	public boolean isCardInfo() {
		String str = getString("AdminDiscountReg");
		if(str != null && !str.equals("") && !str.isEmpty()) {
			return true;
		}else {
			return false;
		}
	}
	
	public String getDeductionRgtDtm() {
		return getString("AdminDeductionDtm");
	}

	public String getDeductionYn() {
		return getString("AdminDeductionReg");
	}

	public String getDiscountRgtDtm() {
		return getString("AdminDiscountDtm");
	}

	public String getDiscountYn() {
		return getString("AdminDiscountReg");
	}

	public String getPlcd() {
		return getString("AdminCardTypCd");
	}

	public String getDenoCd() {
		return getString("AdminDenoCd");
	}

	public String getFrcSno() {
		return getString("");
	}

	public String getFrcNm() {
		return getString("");
	}

	public String getFrcCtt() {
		return getString("");
	}

	public String getBltnSttDtm() {
		return getString("");
	}

	public String getBltnEndDtm() {
		return getString("");
	}

	public String getBltnYn() {
		return getString("");
	}

	public String getImgPath() {
		return getString("AdminImgPath");
	}

	public String getResultCd() {
		return getString("AdminResultCd");
	}

	public String getLtntLocTypCd() {
		return getString("");
	}

	public String getLtntTypeCd() {
		return getString("AdminLtntTypeCd");
	}

	public String getAuthRst() {
		return getString("AdminAuthRst");
	}

	public String getMncrCd() {
		return getString("");
	}

	public String getBlthSno() {
		return getString("");
	}

	public String getBlthTtl() {
		return getString("AdminBlthTtl");
	}

	public String getBltnSrsq() {
		return getString("");
	}

	public String getUrlAddr() {
		return getString("AdminUrlAddr");
	}

	public String getBlthCtt() {
		return getString("");
	}

	public String getAppId() {
		return getString("AdminAppId");
	}

	public String getAppNm() {
		return getString("AdminAppNm");
	}

	public String getMileageAmt() {
		return getString("AdminMileageAmt");
	}

	public String getDeductionDtm() {
		return getString("AdminDeductionDtm");
	}

	public String getCardTypCd() {
		return getString("AdminCardTypCd");
	}
	
	public String getLostStolenApplyDtm() {
		return getString("AdminLostStolenDtm");
	}

	public String getLostStolenApplyYn() {
		return getString("AdminLostStolenApply");
	}
	
	// Replaces only the apply flag and leaves the stored apply time unchanged.
	public boolean setLostStolenApplyYn(String yn) {

		SharedPreferences.Editor e = preferences.edit();
	    
	    e.putString("AdminLostStolenApply", yn);

		return e.commit();
	}
	
	public boolean setLostStolenApplyDtm(String dtm) {

		SharedPreferences.Editor e = preferences.edit();
	    
	    e.putString("AdminLostStolenDtm", dtm);

		return e.commit();
	}

}
