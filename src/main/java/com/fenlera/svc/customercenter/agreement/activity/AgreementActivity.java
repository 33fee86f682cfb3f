/*
 * Shows the terms agreement page in a web view inside a left menu drawer. onCreate sets up the
 * drawer layout, progress dialog, title bar and font. It then gathers two stored preference
 * strings, the phone and card numbers, sex, birthday and a carrier code, joins them with decoded
 * separators into a query string, and loads that after the server's agreement base URL. The web
 * clients and the left button listener reach the progress dialog, log tag and drawer through the
 * static accessors. onStart records this screen's name, so that onRestart can open the lock screen
 * when the app returns here with app lock on.
 */
package com.fenlera.svc.customercenter.agreement.activity;

import android.app.Activity;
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

import appiron.AgreementLeftButtonListener;
import appiron.AgreementWebChromeClient;
import appiron.AgreementWebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.dto.PostpaidReceiptCardDTO;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class AgreementActivity extends LeftAllMenuActivity {
	// 요소 변수
	private Resources resources;
	private TmoneyProgressDialog progressDialog;
	private TextView titleView;
	private WebView webView;

	private ImageButton leftButton;

	// Data
	private final String logTag = this.getClass().getSimpleName();

	private MainData mainData;
	private SettingsData settingsData;
	private MemberData memberData;
	private TmoneyData tmoneyData;

	private SharedPreferences prefs;

	private String str_first_pref;
	private String str_second_pref;
	private String str_tel_num;
	private String str_card_num;
	private String str_agrM_sex;
	private String str_agrM_bir;
	private String str_agrM_corp;

	private String agrM_url;

	// accessors used by the listener and web clients
	public static TmoneyProgressDialog getProgressDialog(AgreementActivity activity) {
		return activity.progressDialog;
	}

	public static String getLogTag(AgreementActivity activity) {
		return activity.logTag;
	}

	public static MenuDrawer getMenuDrawer(AgreementActivity activity) {
		return activity.menuDrawer;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// menudrawer 설정, 부모 init후, 변수 초기화
		gnbSetting();

		resources = getResources();
		mainData = MainData.getInstance(getApplicationContext());
		settingsData = SettingsData.getInstance(getApplicationContext());

		progressDialog = new TmoneyProgressDialog(this,
				getString(R.string.indicator_loading));
		// Cancelable, so the user can dismiss the loading indicator with back.
		progressDialog.setCancelable(true);

		// title bar 설정
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.category_agreement);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftButtonListener);

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				Config.getInstance(getApplicationContext())
						.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this
				.findViewById(android.R.id.content));

		tmoneyData = TmoneyData.getInstance(getApplicationContext());

		prefs = this.getSharedPreferences(
				"", Activity.MODE_PRIVATE);

		str_first_pref = prefs.getString("", "");
		str_second_pref = prefs.getString("", "");
		// 휴대폰 번호
		str_tel_num = tmoneyData.getTelNumber();
		// 카드번호
		str_card_num = tmoneyData.getCardNumber();

		// The carrier code is chosen by comparing the telecom resource string. If no branch
		// matches, str_agrM_corp stays null and the URL ends with the text null.
		if (resources.getString(R.string.telecom).equals("")) {
			this.str_agrM_corp = resources.getString(R.string.CodeSKT);
		} else if (resources.getString(R.string.telecom).equals("")) {
			this.str_agrM_corp = resources.getString(R.string.CodeKT);
		} else if (resources.getString(R.string.telecom).equals("")) {
			str_agrM_corp = resources.getString(R.string.CodeLG);
		}

		memberData = MemberData.getInstance(getApplicationContext());

		// 성별
		str_agrM_sex = memberData.getSex();
		// 생년월일
		str_agrM_bir = memberData.getBirthDay();

		// Values go in a fixed order: the two preference strings, then phone, card, sex, birthday
		// and carrier, each after a decoded separator. The first separator is inserted at index 0
		// of the empty builder.
		agrM_url = new StringBuilder().insert(0,
				PostpaidReceiptCardDTO.decodeString("")).append(str_first_pref)
				.append(ContactsUtil.decodeString(""))
				.append(str_second_pref)
				.append(PostpaidReceiptCardDTO.decodeString(""))
				.append(str_tel_num)
				.append(ContactsUtil.decodeString(""))
				.append(this.str_card_num)
				.append(PostpaidReceiptCardDTO.decodeString(""))
				.append(this.str_agrM_sex)
				.append(ContactsUtil.decodeString(""))
				.append(this.str_agrM_bir)
				.append(PostpaidReceiptCardDTO.decodeString(""))
				.append(this.str_agrM_corp)
				.toString();

		webView = (WebView) findViewById(R.id.webview);
		// JavaScript is turned on for the loaded page. The wide viewport lets the page's own
		// viewport settings drive its layout, and zoom is switched off.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		webView.setVerticalScrollbarOverlay(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(false);
		webView.loadUrl(ServerConfig.getInstance(getApplicationContext())
				.getAgreementMainUrl() + this.agrM_url);

		// the query carries member data, so only the base URL is logged
		LogHelper.d(logTag, logTag + ContactsUtil.decodeString("")
				+ ServerConfig.getInstance(getApplicationContext()).getAgreementMainUrl());

		webView.setWebChromeClient(new AgreementWebChromeClient(this));
		webView.setWebViewClient(new AgreementWebViewClient(this));

	}

	@Override
	public void onStart() {
		super.onStart();
		// Stamping the screen name on every start lets onRestart tell whether this activity is
		// still the last one the app recorded as shown.
		mainData.setActivityName(logTag);
	}

	@Override
	public void onRestart() {
		super.onRestart();

		// If another screen has recorded its name since, no lock is shown. If the name is still
		// this screen's and app lock is enabled, the lock screen is started on top.
		if (mainData.getActivityName().equals(logTag)) {
			if (settingsData.getLockApp()) {
				LogHelper
						.d(logTag,
								ContactsUtil.decodeString(""));
				startActivity(new Intent(getApplicationContext(),
						LockScreenActivity.class));
			} else {
				LogHelper
						.d(logTag,
								PostpaidReceiptCardDTO.decodeString(""));
			}
		} else {
			LogHelper
					.d(logTag,
							ContactsUtil.decodeString(""));
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes an open drawer first, and only a fully closed drawer finishes the screen and
		// returns to the main activity. In any other drawer state, back does nothing.
		if (menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
			menuDrawer.closeMenu();
		} else if (menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
			finish();
			startActivity(new Intent(getApplicationContext(),
					MainActivity.class));
			overridePendingTransition(R.anim.anim_prev_in,
					R.anim.anim_prev_out);
		}
	}

	/**
	 * Places this screen's layout into the drawer; onCreate calls it right after super.onCreate,
	 * so the views looked up afterwards exist.
	 */
	public void gnbSetting() {
		// menu 설정
		this.menuDrawer.setContentView(R.layout.agreement_activity);
		this.menuDrawer.setTouchMode(1);
		// drop shadow 없애기
		this.menuDrawer.setDropShadowEnabled(false);

		// set menuSize
		this.menuDrawer.setMenuSize(MainData.getInstance(this)
				.getMenuDrawer());
	}

	// getter

	@Override
	public int getDragMode() {
		return 1;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}

	// Listener
	public View.OnClickListener leftButtonListener = new AgreementLeftButtonListener(this);
}
