/*
 * Holds the values a home-screen widget shows: the last balance, the last point total, event
 * details and background colours per widget. All of them are stored in the "pref.widget"
 * preferences file. The event fields are written together through one editor; the other values go
 * through the inherited put and get helpers.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.soldarix.log.LogHelper;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.utils.TagUtil;

/**
 * Singleton wrapper around the "pref.widget" preferences; reads go directly to preferences and no
 * fields are cached.
 */
@SuppressLint({"NewApi", "SdCardPath"})
public class WidgetData extends TmoneyPreferences {

	private final String LOG_TAG			= WidgetData.class.getSimpleName();

	private final String PREFKEY_LAST_BALANCE= "WidgetLastBalance";
	private final String PREFKEY_LAST_POINT	= "WidgetLastPoint";
	private final String PREFKEY_EVENT_TITLE	= "WidgetEventTitle";
	private final String PREFKEY_EVENT_SEQ	= "WidgetEventSeq";
	private final String PREFKEY_EVENT_COUNT	= "WidgetEventCount";
	private final String PREFKEY_EVENT_URL	= "WidgetEventUrl";

	private static WidgetData instance;

	public static synchronized void initializeInstance(Context context) {
		if (instance == null) {
			instance = new WidgetData(context);
		}
	}

	/**
	 * 싱글톤 호출
	 */
	public static synchronized WidgetData getInstance(Context context) {
		// Creates the instance on the first call; after that, the Context argument has no effect.
		if (instance == null) {
			synchronized (WidgetData.class) {
				instance = new WidgetData(context);
			}
		}
		return instance;
	}

	/**
	 * 생성자
	 */
	private WidgetData(Context context) {
		super(context);

		this.context = context;

        this.preferences = this.context.getSharedPreferences("pref.widget", Context.MODE_PRIVATE);
	}

	/************************************************************************************************
	 * SharedPreferences Setter & Getter
	 ***********************************************************************************************/

	/**
	 * 이벤트 정보를 저장한다.
	 *
	 * @param result
	 * @return shared preferences 기록 결과
	 */
	public boolean setWidgetData(AdminResult result) {
		// Assumes result and its item are non-null, because both are dereferenced here before
		// anything is written.
		LogHelper.d(LOG_TAG, AffiliateCardInfoRequestData.decodeString("")+result.getItem().getBlthSno());
		LogHelper.d(LOG_TAG, TagUtil.decodeString("")+result.getItem().getBlthTtl());

		// The sequence, title and URL are staged in one editor so that they are committed
		// together.
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putString(PREFKEY_EVENT_SEQ, AffiliateCardInfoRequestData.decodeString("")+result.getItem().getBlthSno());
		editor.putString(PREFKEY_EVENT_TITLE, result.getItem().getBlthTtl());
		// The URL is always set to a fixed value, not taken from result.
		editor.putString(PREFKEY_EVENT_URL, TagUtil.decodeString(""));
		// commit() writes synchronously and returns whether the write succeeded; that value is
		// passed back to the caller.
		boolean success = editor.commit();
		LogHelper.d(LOG_TAG, LOG_TAG+AffiliateCardInfoRequestData.decodeString("")+success);

		return success;
	}

	/**
	 * 이벤트 SEQ를 반환한다.
	 */
	public String getEventSeq() {
		return getString(PREFKEY_EVENT_SEQ);
	}

	/**
	 * 이벤트 타이틀 정보를 반환한다.
	 */
	public String getEventTitle() {
		return getString(PREFKEY_EVENT_TITLE);
	}

	/**
	 * 이벤트 URL 정보를 반환한다.
	 */
	public String getEventUrl() {
		return getString(PREFKEY_EVENT_URL);
	}

	/**
	 * 최종 잔액 저장
	 *
	 * @param balance 최종 잔액
	 */
	public void setLastBalance(int balance) {
		LogHelper.d(LOG_TAG, LOG_TAG+AffiliateCardInfoRequestData.decodeString("")+balance);
		putInt(PREFKEY_LAST_BALANCE, balance);
	}

	/**
	 * 최종 잔액 반환
	 */
	public int getLastBalance() {
		return getInt(PREFKEY_LAST_BALANCE);
	}

	/**
	 * 최종 포인트 잔액 저장
	 *
	 * @param point
	 */
	public void setLastPoint(int point) {
		LogHelper.d(LOG_TAG, LOG_TAG+TagUtil.decodeString("")+point);
		putInt(PREFKEY_LAST_POINT, point);
	}

	/**
	 * 최종 포인트 반환
	 */
	public int getLastPoint() {
		return getInt(PREFKEY_LAST_POINT);
	}

	/**
	 * 위젯의 배경색을 설정
	 */
	public void setBackgroundColor(String key, String value) {
		// The key is chosen by the caller, so each widget can store its own colour.
		putString(key, value);
	}

	/**
	 * 위젯의 배경색을 반환
	 * @param key 	위젯별 배경 색 저장 시 key값
	 */
	public String getBackgroundColor(String key) {
		String value = getString(key);

		// A null value is turned into an empty string, so callers never receive null.
		if(value == null || value.equals(""))
			value = "";

		return value;
	}
}
