/*
 * Shows an event page in a WebView and appends member, card and device details to the event URL it
 * receives in the launching Intent. onCreate reads values from the TmoneyData and MemberData
 * singletons and turns the stored birth date into an age bracket through converBirthToAge. It then
 * builds requestParams and loads eventUrl followed by requestParams. Back, share, pop-up and
 * WebView callbacks go to separate listener and client classes, and each is constructed with this
 * activity. The hardware back key finishes the screen with the anim_prev_in/anim_prev_out
 * transition.
 */
package com.fenlera.svc.event.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.EventDetailBackClickListener;
import appiron.EventDetailChromeClient;
import appiron.EventDetailPopUpClickListener;
import appiron.EventDetailShareClickListener;
import appiron.EventDetailWebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.FontChangeCrawler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;

/**
 * @description: 이벤트화면
 */
public class EventMainDetailActivity extends TmoneyActivity {
	
	/**
	 * Exposed through the static getLogTag so code outside this class can log under this
	 * activity's simple class name.
	 */
	private final String logTag = getClass().getSimpleName();
	
	/**
	 * Static reference assigned to the most recently created instance in onCreate; later steps of
	 * onCreate use it for preferences and the progress dialog.
	 */
	public static Context activityContext;
	
	public SharedPreferences prefs;
	public SharedPreferences otherPrefs;
	
	public RelativeLayout popUpBubble;
	
	public ImageButton leftButton;
	public ImageButton shareButton;
	
	public TextView titleView;
	
	public Resources resources;
	
	public String eventUrl;
	public String eventUrlPart;
	public String eventCode;
	public String carrierCode;
	public String urlSuffix;
	public String requestParams;
	public String eventTitle;
	public String eventContent;
	
	public TmoneyProgressDialog progressDialog;
	
	public WebView webView;
	
	private TmoneyData tmoneyData;
	private MemberData memberData;
	public Intent intent;
	
	/**
	 * Static accessor because logTag is private and the helper classes that receive this activity
	 * cannot read it directly.
	 */
	public static String getLogTag(EventMainDetailActivity activity) {
		return activity.logTag;
	}
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.event_detail_activity);
		
		activityContext = EventMainDetailActivity.this;
		resources = getResources();
		
		// Both singletons are requested with the application context rather than with the activity
		// itself.
		tmoneyData = TmoneyData.getInstance((Context)(EventMainDetailActivity.this).getApplicationContext());
		otherPrefs = activityContext.getSharedPreferences("", Context.MODE_PRIVATE);
		memberData =MemberData.getInstance((Context)(EventMainDetailActivity.this).getApplicationContext());
		// Built with the loading text and made cancelable, so the user can dismiss it with the
		// back key.
		progressDialog = new TmoneyProgressDialog(activityContext, getString(R.string.indicator_loading));
		progressDialog.setCancelable(true);

		// 이벤트 견적서 통신사별 코드
		if(resources.getString(R.string.telecom).equals(""))
			carrierCode = resources.getString(R.string.CodeSKT);
		else if(resources.getString(R.string.telecom).equals(""))
			carrierCode = resources.getString(R.string.CodeKT);
		else if(resources.getString(R.string.telecom).equals(""))
			carrierCode = resources.getString(R.string.CodeLG);
		
		// 성별
		String sex = memberData.getSex();
		// The gender value is swapped for a decoded token only inside this non-empty check; a
		// value that matches neither inner branch is appended unchanged.
		if(!sex.equals(""))
			if(sex.equals(""))
				sex = TmoneyServiceMsg.decodeString("");
			else if (sex.equals(""))
				sex = NFilterHelper.decodeString("");

		// 생년월일 (연령대로 변환)
		String birthday = memberData.getBirthDay();
		// An empty birth date skips the bracket mapping and is appended as-is; any other value
		// must have at least eight digits for converBirthToAge.
		if(!birthday.equals("")) {
			// Full age in years, e.g. birth month June and current month March, 34 calendar years
			// apart: 34 - 1 = 33, which falls into the 30–39 branch.
			int birthindex = converBirthToAge(birthday);
			
			// The brackets cover every age from 0 upward without gaps; a negative age from a
			// future birth date matches none and leaves the raw yyyyMMdd string.
			if (birthindex >= 0 && birthindex <= 13) {
				birthday = TmoneyServiceMsg.decodeString("");
			} else if (birthindex >= 14 && birthindex <= 16) {
				birthday = NFilterHelper.decodeString("");
			} else if (birthindex >= 17 && birthindex <= 19) {
				birthday = TmoneyServiceMsg.decodeString("");
			} else if (birthindex >= 20 && birthindex <= 24) {
				birthday = NFilterHelper.decodeString("");
			} else if (birthindex >= 25 && birthindex <= 29) {
				birthday = TmoneyServiceMsg.decodeString("");
			} else if (birthindex >= 30 && birthindex <= 39) {
				birthday = NFilterHelper.decodeString("");
			} else if (birthindex >= 40 && birthindex <= 49) {
				birthday = TmoneyServiceMsg.decodeString("");
			} else if (birthindex >= 50 && birthindex <= 59) {
				birthday = NFilterHelper.decodeString("");
			} else if (birthindex >= 60 && birthindex <= 64) {
				birthday = TmoneyServiceMsg.decodeString("");
			} else if (birthindex >= 65) {
				birthday = NFilterHelper.decodeString("");
			}
		}
		
		// 이벤트화면 URL 뒤에 붙여서 전달할 문자열(파라미터)
		StringBuilder tempString = new StringBuilder("");
		// Each value is preceded by a decoded constant from one of the two helpers; a null from
		// any getter would be appended by StringBuilder as the text null.
		tempString.append(TmoneyServiceMsg.decodeString(""));
		tempString.append(memberData.getMemberId());
		tempString.append(NFilterHelper.decodeString(""));
		tempString.append(memberData.getManageNumber());
		tempString.append(TmoneyServiceMsg.decodeString(""));
		tempString.append(tmoneyData.getTelNumber());
		tempString.append(NFilterHelper.decodeString(""));
		tempString.append(tmoneyData.getCardNumber());
		tempString.append(TmoneyServiceMsg.decodeString(""));
		tempString.append(sex);
		tempString.append(NFilterHelper.decodeString(""));
		tempString.append(birthday);
		tempString.append(TmoneyServiceMsg.decodeString(""));
		tempString.append(memberData.getTelecomCode());
		// Appended directly to eventUrl at loadUrl; none of the values are URL-encoded here.
		requestParams = tempString.toString();
		// Copy of the launching Intent, kept in a public field for use outside onCreate.
		intent = new Intent(getIntent());
		
		eventUrl = intent.getStringExtra(NFilterHelper.decodeString(""));
		eventCode = intent.getStringExtra(TmoneyServiceMsg.decodeString(""));
		
		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(R.string.detailview_title_event);
		
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		// backClickListener and shareClickListener are field initializers, which run during
		// construction, so they already exist when onCreate reaches this point.
		leftButton.setOnClickListener(backClickListener);
		
		shareButton = (ImageButton)findViewById(R.id.btn_right_share);
		shareButton.setOnClickListener(shareClickListener);
		
		// Must run after setContentView, because it walks the inflated content view and applies
		// the font file named in Config.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance((Context)EventMainDetailActivity.this.getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)findViewById(android.R.id.content));
		
		// POP_UP UI 관련
		prefs = activityContext.getSharedPreferences("", Context.MODE_PRIVATE);
		popUpBubble = (RelativeLayout) findViewById(R.id.pop_up_bubble);
		
		// The bubble is hidden when the stored preference equals the first decoded value; a
		// missing key falls back to the second decoded value, and in every other case taps go to
		// EventDetailPopUpClickListener.
		if(NFilterHelper.decodeString("").equals(
				prefs.getString("", TmoneyServiceMsg.decodeString("")))) {
			popUpBubble.setVisibility(View.GONE);
		} else {
			popUpBubble.setOnClickListener(new EventDetailPopUpClickListener(EventMainDetailActivity.this));
		}

		// WebView관련
		webView = (WebView)findViewById(R.id.webview);
		
		try {
			// The charset name comes from NFilterHelper; the decoded URL is what gets loaded and
			// logged below.
			eventUrl = URLDecoder.decode(eventUrl, NFilterHelper.decodeString(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			
			eventUrl = null;
		}
		
		webView.loadUrl(eventUrl + requestParams);
		LogHelper.d(logTag, logTag + eventUrl);
		
		
		WebSettings setting = webView.getSettings();
		
		// webview에서 자바스크립트 허용
		setting.setJavaScriptEnabled(true);
		// ZoomDensity.CLOSE sets the default zoom level; the NewApi lint suppression on onCreate
		// covers calls like this.
		setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		// webview 스크롤바 표시
		webView.setVerticalScrollbarOverlay(true);
		
		// A wide viewport with overview mode scales the page to the screen width, and zoom support
		// is switched off so the user cannot change that scale.
		setting.setUseWideViewPort(true);
		setting.setSupportZoom(false);
		setting.setLoadWithOverviewMode(true);
		
		// Page progress and navigation callbacks are handled by these two client classes, both
		// constructed with this activity.
		webView.setWebChromeClient(new EventDetailChromeClient(EventMainDetailActivity.this));
		webView.setWebViewClient(new EventDetailWebViewClient(EventMainDetailActivity.this));
	}
	
	public View.OnClickListener backClickListener = new EventDetailBackClickListener(EventMainDetailActivity.this);
	
	public View.OnClickListener shareClickListener = new EventDetailShareClickListener(EventMainDetailActivity.this);
	
	
	/**
	 * Expects yyyyMMdd at the start of the string: a shorter string throws
	 * StringIndexOutOfBoundsException and non-digits throw NumberFormatException. It returns the
	 * current year minus the birth year, minus one more if the birthday has not yet come this
	 * year.
	 */
	public Integer converBirthToAge(String birthday){
		Calendar birth = Calendar.getInstance();
		
		String year = birthday.substring(0,4);
		String month = birthday.substring(4,6);
		String day = birthday.substring(6,8);
		
		int birth_year = Integer.parseInt(year);
		int birth_month = Integer.parseInt(month);
		int birth_date = Integer.parseInt(day);
		
		// Calendar months are zero-based, so a parsed month of 06 is stored as 5.
		birth.set(birth_year, birth_month-1, birth_date);
		Calendar today = Calendar.getInstance();
		
		//만 나이 계산
		int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR) -
				((birth.get(Calendar.MONTH) > today.get(Calendar.MONTH) || (birth.get(Calendar.MONTH) == today.get(Calendar.MONTH) && birth.get(Calendar.DATE) > today.get(Calendar.DATE)) ? 1 : 0));
		return age;
	}
	
	/**
	 * @desciption : 하드웨어 Back 버튼 클릭 시 애니메이션 실행
	 */
	@Override
	public void onBackPressed() {
		// overridePendingTransition must directly follow finish for the custom exit animation to
		// replace the default one.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

}
