/*
 * Shows the event list as a web page inside a screen with a side menu drawer. onCreate reads
 * stored login values, the saved phone and card numbers, and the member's sex and birth date. It
 * turns the birth date into an age band and joins these values into infoText. It then adds the
 * carrier, the platform and, when present, a card resource string to build urlSuffix, which is
 * appended to the event main URL loaded into the WebView. onStart records this screen's name in
 * MainData, and onRestart reads that record to decide whether to show the lock screen.
 */
package com.fenlera.svc.event.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.EventListBackClickListener;
import appiron.EventListWebChromeClient;
import appiron.EventListWebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdClickResult;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;

import java.util.Calendar;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 *  Event 
 *  
 *  	- 이벤트 목록 (웹 페이지)
 *  
 */

public class EventListActivity extends LeftAllMenuActivity{

	// class 명
	private final String className = getClass().getSimpleName();
	
	// app 상태 저장을 위한 객체
	private MainData mainData;
	private SettingsData settingsData;
	private MemberData memberData;

	// resource 객체
	private Resources resources;

	// view
	private TextView titleView;
	private ImageButton leftButton;
	private WebView webView;
	
	// app info
	private String carrierCode;
	private String platformName;
	private String infoText, urlSuffix;
	
	// preferences
	private TmoneyData tmoneyData;
	private SharedPreferences prefs;
	
	// dialog
	public TmoneyDialog dialog;
	private TmoneyProgressDialog progressDialog;

	// statistics
	public String[] statisticsNames;

	// app server interface
	private AdminInterface adminInterface;
	
	// web server 로 전송할 데이타를 담은 객체
	private AdminRequestData adminRequestData;

	// 뒤로 가기 버튼 리스너
	public View.OnClickListener backListener = new EventListBackClickListener(this);
	
	/*************************************************************************************
	 * get set
	 *************************************************************************************/
	public static Resources peekResources(EventListActivity ela){
		// These static accessors let code outside the class read private fields of the given
		// instance; the fields assigned in onCreate read null before it runs.
		return ela.resources;
	}
	public static AdminInterface getAdminInterface(EventListActivity ela){
		return ela.adminInterface;
	}
	public static TmoneyProgressDialog getProgressDialog(EventListActivity ela){
		return ela.progressDialog;
	}
	public static AdminRequestData getAdminRequestData(EventListActivity ela){
		return ela.adminRequestData;
	}
	public static String getClassName(EventListActivity ela){
		return ela.className;
	}
	public static MenuDrawer getDrawer(EventListActivity ela){
		return ela.menuDrawer;
	}
	/*************************************************************************************
	 * LIFE CYCLE (생명주기) onCreate -> onStart -> onRestart -> onResume -> onPause ->
	 * onStop onCreate -> onStart -> onResume : 첫 실행 화면 (launch mode standart)
	 *************************************************************************************/
	/**
	 * 멤버 변수 초기화
	 * 
	 * @param saveInstanceState
	 */
	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		
		//Resources
		resources = getResources();
		
		// statistics resource
		statisticsNames = resources.getStringArray(R.array.app_statistics);

		// web server interface
		adminInterface = new AdminInterface(getApplicationContext());
		// Registers this activity to receive the admin interface's callbacks, so the class has to
		// implement that listener type.
		adminInterface.setOnAdminInterfaceListener(this);

		// web server 로 전송할 데이타를 담은 객체
		adminRequestData = new AdminRequestData();

		// app 상태 저장을 위한 객체
		// - MainData : 공통적으로 사용하는 데이타 저장 (예:ActivityName)
		// - SettingsData : 환경설정 데이타
		mainData = MainData.getInstance(getApplicationContext());
		// mainData must be assigned before gnbSetting, which reads the drawer menu size from it;
		// calling gnbSetting first would dereference null.
		settingsData = SettingsData.getInstance(getApplicationContext());
		
		//Drawer 메뉴에 대한 설정
		gnbSetting();
		
		// dialog
		progressDialog = new TmoneyProgressDialog(this,
				getString(R.string.indicator_loading));
		// Unlike the detail screen, this dialog can be dismissed with the back key.
		progressDialog.setCancelable(true);

		// get preferences data
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		// Both stored strings default to empty when missing, so infoText gets empty segments
		// rather than the text "null".
		prefs = this.getSharedPreferences("", MODE_PRIVATE);
		String userLogonYmdhms = prefs.getString("", "");
		String userPhdgRmmtMnid = prefs.getString("", "");
		String selphone = tmoneyData.getTelNumber();
		String selcarduno = tmoneyData.getCardNumber();

		memberData = MemberData.getInstance(getApplicationContext());
		String mberSexCode = memberData.getSex();
		// 일치하는 코드가 없으면 원래 값을 그대로 사용
		String selsex = mberSexCode;
		if (!mberSexCode.equals("")) {
			if (mberSexCode.equals("")) {
				selsex = AdClickResult.unscrambleString("");
			} else if (mberSexCode.equals("")) {
				selsex = LostStolenReportInterface.unscrambleString("");
			}
		}

		String mberBrdt = memberData.getBirthDay();
		String selagerange = mberBrdt;
		if (!mberBrdt.equals("")) {
			// converBirthToAge needs a yyyyMMdd string and picks one band here; for example age 22
			// fails the checks up to 19 and matches 20 to 24. A negative age, from a birth date
			// after today, matches no band, so selagerange keeps the raw birth string.
			int age = converBirthToAge(mberBrdt);
			if (age >= 0 && age <= 13) {
				selagerange = AdClickResult.unscrambleString("");
			} else if (age >= 14 && age <= 16) {
				selagerange = LostStolenReportInterface.unscrambleString("");
			} else if (age >= 17 && age <= 19) {
				selagerange = AdClickResult.unscrambleString("");
			} else if (age >= 20 && age <= 24) {
				selagerange = LostStolenReportInterface.unscrambleString("");
			} else if (age >= 25 && age <= 29) {
				selagerange = AdClickResult.unscrambleString("");
			} else if (age >= 30 && age <= 39) {
				selagerange = LostStolenReportInterface.unscrambleString("");
			} else if (age >= 40 && age <= 49) {
				selagerange = AdClickResult.unscrambleString("");
			} else if (age >= 50 && age <= 59) {
				selagerange = LostStolenReportInterface.unscrambleString("");
			} else if (age >= 60 && age <= 64) {
				selagerange = AdClickResult.unscrambleString("");
			} else if (age >= 65) {
				selagerange = LostStolenReportInterface.unscrambleString("");
			}
		}

		// Joins a label from unscrambleString with each of the six values in a fixed order; the
		// result becomes the tail of the page URL, so changing the order changes the query the
		// page receives.
		infoText = ""
				+ AdClickResult.unscrambleString("")
				+ userLogonYmdhms
				+ LostStolenReportInterface.unscrambleString("")
				+ userPhdgRmmtMnid
				+ AdClickResult.unscrambleString("")
				+ selphone
				+ LostStolenReportInterface.unscrambleString("")
				+ selcarduno
				+ AdClickResult.unscrambleString("")
				+ selsex
				+ LostStolenReportInterface.unscrambleString("")
				+ selagerange;

		// Writes the assembled infoText to the debug log.
		LogHelper.d(AdClickResult.unscrambleString(""),
				LostStolenReportInterface.unscrambleString("") + infoText);

		// Title
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.category_event);

		// 돌아가기 버튼
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(backListener);

		// Runs after the layout is in place so that replaceFonts can walk every view under the
		// content root and apply the configured asset font.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				Config.getInstance(getApplicationContext())
						.getAssetsFontFileName());
		View rootView = findViewById(android.R.id.content);
		fontChanger.replaceFonts((ViewGroup) rootView);
		
		// Telecom
		if (resources.getString(R.string.telecom).equals("")) {
			// SKT
			carrierCode = resources.getString(R.string.CodeSKT);
		} else if (resources.getString(R.string.telecom).equals("")) {
			// KT
			carrierCode = resources.getString(R.string.CodeKT);
		} else if (resources.getString(R.string.telecom).equals("")) {
			// LG
			carrierCode = resources.getString(R.string.CodeLG);
		}

		// Platform
		platformName = resources.getString(tmoneyData.getResIdPlatform());

		// 카드 리소스가 없으면 (-1) 카드 정보 없이 url 구성
		int rIdCordCard = tmoneyData.getResIdCordCard();
		// A value of -1 means the platform has no card resource; passing -1 to getString would
		// throw Resources.NotFoundException, so that case builds the suffix without a card
		// segment.
		if(rIdCordCard != -1){
			urlSuffix = ""
					+ AdClickResult.unscrambleString("") 
					+ carrierCode
					+ LostStolenReportInterface.unscrambleString("") 
					+ platformName
					+ AdClickResult.unscrambleString("")
					+ resources.getString(rIdCordCard)
					+ infoText;
		}else{
			urlSuffix = ""
					+ LostStolenReportInterface.unscrambleString("") 
					+ carrierCode
					+ AdClickResult.unscrambleString("") 
					+ platformName 
					+ infoText;
		}
		
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		webView.setVerticalScrollbarOverlay(true);
		webView.getSettings().setUseWideViewPort(true);
		// An initial scale of 1, together with the wide viewport, opens the page zoomed out as far
		// as the WebView allows.
		webView.setInitialScale(1);

		// The full address is the front event main URL from ServerConfig followed directly by
		// urlSuffix.
		webView.loadUrl( ""
						+ ServerConfig.getInstance(getApplicationContext()).getFrontEventMainUrl()
						+ urlSuffix	);

		LogHelper.d(className, className
				+ LostStolenReportInterface.unscrambleString("")
				+ webView.getUrl());
		
		//web
		webView.setWebChromeClient(new EventListWebChromeClient(this));

		// The custom chrome and view clients receive this activity, which gives them the static
		// accessors above.
		webView.setWebViewClient(new EventListWebViewClient(this));
	}

	@Override
	public void onBackPressed() {
		// An open drawer is closed first. A closed drawer leaves the screen and opens MainActivity
		// with the backward animation. While the drawer is opening or closing, a back press does
		// nothing.
		if (menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
			menuDrawer.closeMenu();
		} else if (menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
			finish();
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	/**
	 * Returns the full age in years from a yyyyMMdd string; fewer than 8 characters throws
	 * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
	 */
	public Integer converBirthToAge(String birth) {
		Calendar cal = Calendar.getInstance();

		String yearString = birth.substring(0, 4);
		String monthString = birth.substring(4, 6);
		String dateString = birth.substring(6, 8);

		int year = Integer.parseInt(yearString);
		int month = Integer.parseInt(monthString);
		int date = Integer.parseInt(dateString);

		// 생일
		cal.set(Calendar.YEAR, year);
		// Calendar months start at 0, so a stored month 06 becomes 5.
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DATE, date);

		// 현재 날짜
		Calendar currentCal = Calendar.getInstance();

		// 만 나이 계산
		int age = currentCal.get(Calendar.YEAR) - cal.get(Calendar.YEAR);

		// Subtracts one when the birthday has not come yet this year. For a birthday of month 6
		// day 15, today month 6 day 10, and a year difference of 25, the months are equal and 15 >
		// 10, so the result is 24.
		if (cal.get(Calendar.MONTH) > currentCal.get(Calendar.MONTH)
				|| (cal.get(Calendar.MONTH) == currentCal.get(Calendar.MONTH) && cal
						.get(Calendar.DATE) > currentCal.get(Calendar.DATE))) {
			age--;
		}

		return age;
	}

	/*************************************************************************************
	 * GNB 설정
	 ************************************************************************************/
	public void gnbSetting() {
		menuDrawer.setContentView(R.layout.event_list_activity);
		// Bezel mode opens the drawer only by a swipe from the screen edge.
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setDropShadowEnabled(false);
		
		// custom menu drawer 설정하기
		menuDrawer.setMenuSize(mainData.getMenuDrawer());
	}

	@Override
	public int getDragMode() {
		// With window drag mode, the whole window moves aside when the drawer opens.
		return MenuDrawer.MENU_DRAG_WINDOW;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}

	/*************************************************************************************
	 * activity life cycle : onCreate => onStart => onRestart => onResume =>
	 * onPause => onStop
	 ************************************************************************************/
	@Override
	public void onStart() {
		// activity 에 따른 name 을 저장
		super.onStart();
		// Stores this class name as the current screen so that onRestart can tell whether this
		// screen was the last one started.
		mainData.setActivityName(className);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// onRestart runs before onStart, so the stored name still belongs to whichever screen
		// started last. The lock screen opens only if that screen was this one and the app lock
		// setting is on, for example when the app comes back from the background.
		if (mainData.getActivityName().equals(className)) {
			if (settingsData.getLockApp()) {
				LogHelper.d(className,
						LostStolenReportInterface.unscrambleString(""));
				startActivity(new Intent(getApplicationContext(),
						LockScreenActivity.class));
			} else {
				LogHelper.d(className,
						AdClickResult.unscrambleString(""));
			}
		} else {
			LogHelper.d(className,
					LostStolenReportInterface.unscrambleString(""));
		}
	}
}
