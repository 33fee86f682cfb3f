/*
 * Runs a phone identity check before a postpaid card step: it reads launch extras, shows the SIM's
 * phone number, collects a name, a six-character birth field and one more field, and keeps six
 * term checkboxes in step with an all-terms box. The join button validates input and sends an
 * MBR0026 request. A non-empty returned key opens CertificationRequestActivity with request code
 * 9, while an empty key or a code-screen result of 10 runs MBR0003 and then opens the card input
 * screen or goes back. Errors and a cancelled code screen show a message dialog after MBR0003, and
 * back navigation hands the launch extras back, routed by entryMode.
 */
package com.fenlera.svc.certification.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0026ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0026Instance;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.CardManager2;
import unnamed.AppState;
import unnamed.Logger;
import unnamed.SimHelper;
import unnamed.MessageHelper;
import unnamed.EsimConstants;
import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;
import unnamed.ViewHelper;
import unnamed.MktpCommand;

/**
 * 모바일티머니 후불 휴대폰 본인인증 관련 Activity
 */
public class CertificationActivity extends TmoneyActivity implements View.OnClickListener {
	/**
	 * Log tag that onActivityResult passes to Logger.debug together with the request and result
	 * codes.
	 */
	public final String tag = CertificationActivity.class.getSimpleName();
	/**
	 * Card group read from the launching intent. On success it is forwarded to the card input
	 * screen only when non-null; on back navigation it is forwarded even when null.
	 */
	public CardGroup cardGroup = null;
	/**
	 * Card type from the launching intent. After MBR0003, values other than 13, 14 and 15 open the
	 * card input screen, while those three only update the shared page value and go back.
	 */
	public int cardType = 0;
	/**
	 * Chooses the back route in onBackPressed: a value equal to a StringDecoder-derived 0 or 1
	 * reopens the card input screen with the launch extras, and 2 may open the service selection
	 * screen.
	 */
	public int entryMode = 0;
	/**
	 * This index and the three strings below are read in setExtra under keys that onBackPressed
	 * decodes again with identical calls, so they return unchanged to the card input screen.
	 */
	public int savedIndex;
	public String extraStringA;
	public String extraStringB;
	public String extraStringC;

	// 가입요청 Activity 관련
	public String authInhrNo; // API로 받는 본인인증키
	public CertificationRequestActivity requestActivity;

	// 본인인증 관련 UI
	public EditText cardNameEdit = null; // 사용자 이름
	public EditText cardBirthEdit = null; // 생년월일 6자리
	/**
	 * Its trimmed text is appended directly after the trimmed birth text, with no separator, in
	 * the value sent to MBR0026 and in the value passed to the code entry screen.
	 */
	public EditText cardForeignEdit = null;
	/**
	 * Preselected in setUI; getMVNO turns whichever button is checked into one of two command
	 * constants sent with each request.
	 */
	public RadioGroup mnvoGroup;

	// 본인인증 - 약관 동의,체크박스 관련
	public CheckBox allTermsCheckBox = null;
	/**
	 * Each term box is overwritten with the all-terms state when that box is tapped, and any term
	 * box tap can clear or set the all-terms box; validation reads only the all-terms box.
	 */
	public CheckBox termCheckBox1 = null;
	public CheckBox termCheckBox2 = null;
	public CheckBox termCheckBox3 = null;
	public CheckBox termCheckBox4 = null;
	public CheckBox termCheckBox5 = null;
	public CheckBox termCheckBox6 = null;
	public LinearLayout termsLayout = null; // 약관 레이아웃
	/**
	 * Each detail button opens a web page screen with its term's label as title and a service URL
	 * looked up from a per-term command number.
	 */
	public Button mustTermButton1 = null; // 약관 1
	public Button mustTermButton2 = null; //약관 2
	public Button mustTermButton3 = null;
	public Button mustTermButton4 = null;
	public Button mustTermButton5 = null;
	public Button mustTermButton6 = null;
	/**
	 * Disabled as soon as it is tapped; validation failure, the error dialog's button, onResume
	 * and the end of the MBR0003 follow-up each set its enabled state again.
	 */
	public Button doJoinButton = null; // 가입신청 버튼
	/**
	 * Assigned from MessageHelper.createDialog in showDialog; the dialog's own button dismisses it
	 * through this field.
	 */
	public TmoneyDialog messageDialog = null;
	/**
	 * Created on first need by startCertification or startTmoneyProgressDialog and then reused, so
	 * the first creator fixes its message; dismissed by showDialog and by the MBR0003 follow-up.
	 */
	public TmoneyProgressDialog progressDialog = null;

	/**
	 * Read from the intent with default false. In onBackPressed, when the page value matches, it
	 * replaces the page value with the 1000003 or 1000004 choice instead of 1000001 or 1000002.
	 */
	public boolean isPostRegister = false;		// 재개통 여부
	/**
	 * Holds the message while the MBR0003 request started by requestMBR0003_FAIL runs, because
	 * both outcomes of that request read it only when they show the dialog.
	 */
	public String dialogMessage = null;

	public TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable editable) {}

		@Override
		public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
	};

	public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean hasFocus) {}
	};
	
	/**
	 * Fills the fields from the launching intent first, then inflates and wires the screen; all
	 * later work starts from user taps or request callbacks.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setExtra();
		setUI();
	}

	/**
	 * Reads each extra through MethodInvoker with the getter named by a constant. Every key is a
	 * StringDecoder string, and for the typed getters the argument array length, the slot of each
	 * entry and the default value each come from comparing a parsed StringDecoder number with a
	 * threshold. Any failure is rethrown unchanged.
	 */
	private void setExtra() {
		try {
			Intent intent = getIntent();
			// 이전 화면으로부터 cardGroup을 받아옴
			String groupKey = StringDecoder.decodeAfterThreeKeys(1409129039, 1445983394, 1778885996,
					new byte[]{}, false);
			Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0
					? 1 : 0];
			groupArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
					> 1 ? 1 : 0] = groupKey;
			// Cast to CardGroup; a missing extra leaves the field null.
			cardGroup = (CardGroup) MethodInvoker.invoke(intent, MethodInvoker.GET_SERIALIZABLE_EXTRA, groupArgs);

			String cardTypeKey = StringDecoder.decodeAfterFourKeys(-1168455557, 1320694633, -953056858, 952129039,
					new byte[]{}, false);
			int cardTypeDefault = Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
					false)) > 1 ? 1 : 0;
			Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1282809646, -189894235, new byte[]{},
					-437643894, false)) > 3 ? 3 : 2];
			cardTypeArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
					> 1 ? 1 : 0] = cardTypeKey;
			cardTypeArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0 ? 1 : 0] = cardTypeDefault;
			// Unboxed into an int field, so the invoked getter must hand back a non-null Integer.
			cardType = (Integer) MethodInvoker.invoke(intent, MethodInvoker.GET_INT_EXTRA, cardTypeArgs);

			String entryKey = StringDecoder.decodeAfterOneKey(1764555314,
					new byte[]{}, 968811737, 1844682829, false);
			int entryDefault = Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
					false)) > 1 ? 1 : 0;
			Object[] entryArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1282809646, -189894235, new byte[]{},
					-437643894, false)) > 1 ? 2 : 1];
			entryArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
					> 1 ? 1 : 0] = entryKey;
			entryArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0 ? 1 : 0] = entryDefault;
			// Read the same way as cardType, with its own key but the same argument-building
			// pattern.
			entryMode = (Integer) MethodInvoker.invoke(intent, MethodInvoker.GET_INT_EXTRA, entryArgs);

			String indexKey = StringDecoder.decodeWithTwoKeys(new byte[]{}, -2065311649, -239299084, false);
			// Fixed default of 0 when the index extra is absent.
			savedIndex = (Integer) MethodInvoker.invoke(intent, MethodInvoker.GET_INT_EXTRA, new Object[]{indexKey, 0});
			String keyA = StringDecoder.decodeBeforeFinalKey(1614195908, 257868193, -426836271,
					new byte[]{}, 971769790, false);
			// String extras take no default; an absent key leaves the field null, and
			// onBackPressed puts that null back.
			extraStringA = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA, new Object[]{keyA});
			String keyB = StringDecoder.decodeWithTwoKeys(new byte[]{}, -1182325099, -1096999551, false);
			extraStringB = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA, new Object[]{keyB});
			String keyC = StringDecoder.decodeWithTwoKeys(new byte[]{}, -1402948009, 707742036, false);
			extraStringC = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA, new Object[]{keyC});
			// The key here is a named AppState constant rather than a StringDecoder string; an
			// absent extra gives false.
			isPostRegister = (Boolean) MethodInvoker.invoke(intent, MethodInvoker.GET_BOOLEAN_EXTRA,
					new Object[]{AppState.IS_POST_REGISTER_KEY, false});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Picks the layout and phone view id by StringDecoder thresholds, formats the SIM phone
	 * number, then finds each input and control and registers this activity as their click
	 * listener.
	 */
	private void setUI() {
		try {
			// The layout resource is chosen between two layouts by comparing a parsed
			// StringDecoder number with a resource id value; the phone view id below is chosen the
			// same way.
			setContentView(Integer.parseInt(StringDecoder.decodeBeforeLastKey(-58109572, -2127640413,
					new byte[]{}, 1586803412, false)) > 2131558641
					? R.layout.certification_activity : R.layout.bz_browser_reward_progress_layout);
			TextView tvPhoneNumber = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{}, -979916408, 1315579456, -596239731, false)) > 2131362669
					? R.id.et_phone_number : R.id.et_password_renew);

			// 휴대폰 번호 길이에 따라 표시용 번호를 만듬
			String phoneNumber = SimHelper.getPhoneNumber(getApplicationContext(), EsimConstants.ESIM_TYPE.DEFAULT);
			// StringDecoder fallback, shown unchanged when the number length is neither 10 nor 11.
			String formattedNumber = StringDecoder.decodeBeforeFinalKey(1658543848, 1143819531, 1955308639, new byte[0], -698424037, false);
			int length = (Integer) MethodInvoker.invoke(phoneNumber, MethodInvoker.STRING_LENGTH,
					new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
					-208421510, false)) > 1 ? 1 : 0]);
			// An 11-character number becomes a first group, a separator, characters 3 and 4, a
			// second separator, characters 7 and 8 and a StringDecoder suffix. For a number
			// c0..c10, substring(3,5) yields c3c4 and substring(7,9) yields c7c8; the other
			// characters never appear.
			if (length == 11) {
				int start = Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) > 1 ? 1 : 0;
				// The start of the first group is 0 or 1 and its end 3 or 4, each by a
				// StringDecoder test, so the first group covers between two and four characters.
				int end = Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 1160325162, 1789565106, -1194975036, 1082651172,
						false)) <= 4 ? 3 : 4;
				Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1282809646, -189894235, new byte[]{},
						-437643894, false)) > 1 ? 2 : 1];
				substringArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) > 1 ? 1 : 0] = start;
				substringArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0 ? 1 : 0] = end;
				String formatted = (String) MethodInvoker.invoke(phoneNumber, MethodInvoker.SUBSTRING, substringArgs);
				// Each step appends to a builder, converts it to a string and seeds a fresh
				// builder from that string, so formatted always holds the text built so far.
				StringBuilder builder = new StringBuilder();
				Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
						> 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) > 1 ? 1 : 0] = formatted;
				builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, appendArgs);
				String separator = StringDecoder.decodeAfterThreeKeys(-1012270369, -1087178432, -765171896, new byte[]{}, false);
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{separator}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				String part = (String) MethodInvoker.invoke(phoneNumber, MethodInvoker.SUBSTRING, new Object[]{3, 5});
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{part}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				separator = StringDecoder.decodeBetweenKeyPairs(-1701862962, -1714222752, new byte[]{}, -1317764457,
						307254200, false);
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{separator}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				part = (String) MethodInvoker.invoke(phoneNumber, MethodInvoker.SUBSTRING, new Object[]{7, 9});
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{part}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				String suffix = StringDecoder.decodeAfterFourKeys(552224209, 745831246, 236715183, 1401077517, new byte[]{}, false);
				formattedNumber = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{suffix}),
						MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
			} else if (((Integer) MethodInvoker.invoke(phoneNumber, MethodInvoker.STRING_LENGTH, new Object[0])).intValue() == 10) {
				// A 10-character number takes characters 0 to 2, a separator, character 3, a
				// second separator, characters 6 and 7 and the suffix. For c0..c9 that gives
				// c0c1c2, c3 and c6c7, with c4, c5, c8 and c9 left out.
				String formatted = (String) MethodInvoker.invoke(phoneNumber, MethodInvoker.SUBSTRING, new Object[]{0, 3});
				StringBuilder builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				String separator = StringDecoder.decodeAfterThreeKeys(-1012270369, -1087178432, -765171896, new byte[]{}, false);
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{separator}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				String part = (String) MethodInvoker.invoke(phoneNumber, MethodInvoker.SUBSTRING, new Object[]{3, 4});
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{part}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				separator = StringDecoder.decodeBetweenKeyPairs(-1701862962, -1714222752, new byte[]{}, -1317764457,
						307254200, false);
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{separator}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				part = (String) MethodInvoker.invoke(phoneNumber, MethodInvoker.SUBSTRING, new Object[]{6, 8});
				formatted = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
						new Object[]{part}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
				builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING,
						new Object[]{formatted});
				String suffix = StringDecoder.decodeAfterFourKeys(552224209, 745831246, 236715183, 1401077517, new byte[]{}, false);
				formattedNumber = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{suffix}),
						MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
			}
			// Writes the result into whichever view id the threshold test above selected.
			MethodInvoker.invoke(tvPhoneNumber, MethodInvoker.SET_TEXT, new Object[]{formattedNumber});

			MethodInvoker.invoke((TextView) findViewById(R.id.tv_title), MethodInvoker.SET_TEXT_RESOURCE,
					new Object[]{R.string.str_postpaid_certification_msg_1});
			// The close button goes through onClick to onBackPressed.
			MethodInvoker.invoke((ImageButton) findViewById(R.id.btn_right_close), MethodInvoker.SET_IMAGE_BUTTON_CLICK_LISTENER, new Object[]{this});

			cardNameEdit = (EditText) findViewById(R.id.et_card_name); // 사용자 이름
			// Each of the three fields gets the shared text watcher and focus listener.
			setEditText(cardNameEdit);
			cardBirthEdit = (EditText) findViewById(R.id.et_card_birth); // 생년월일
			setEditText(cardBirthEdit);
			cardForeignEdit = (EditText) findViewById(R.id.et_card_foreign);
			setEditText(cardForeignEdit);

			allTermsCheckBox = (CheckBox) findViewById(R.id.cbCertificationAll); // 전체 약관 동의 버튼
			// A click listener rather than a checked-change listener, so only user taps reach
			// onClick; the setChecked calls made inside onClick do not call back into it.
			ViewHelper.invoke(allTermsCheckBox, ViewHelper.SET_CHECK_BOX_CLICK_LISTENER, new Object[]{this});

			termCheckBox1 = (CheckBox) findViewById(R.id.cbCertificationTerm1);
			termCheckBox2 = (CheckBox) findViewById(R.id.cbCertificationTerm2);
			termCheckBox3 = (CheckBox) findViewById(R.id.cbCertificationTerm3);
			termCheckBox4 = (CheckBox) findViewById(R.id.cbCertificationTerm4);
			termCheckBox5 = (CheckBox) findViewById(R.id.cbCertificationTerm5);
			termCheckBox6 = (CheckBox) findViewById(R.id.cbCertificationTerm6);

			ViewHelper.invoke(termCheckBox1, ViewHelper.SET_CHECK_BOX_CLICK_LISTENER, new Object[]{this});
			ViewHelper.invoke(termCheckBox2, ViewHelper.SET_CHECK_BOX_CLICK_LISTENER, new Object[]{this});
			ViewHelper.invoke(termCheckBox3, ViewHelper.SET_CHECK_BOX_CLICK_LISTENER, new Object[]{this});
			ViewHelper.invoke(termCheckBox4, ViewHelper.SET_CHECK_BOX_CLICK_LISTENER, new Object[]{this});
			ViewHelper.invoke(termCheckBox5, ViewHelper.SET_CHECK_BOX_CLICK_LISTENER, new Object[]{this});
			ViewHelper.invoke(termCheckBox6, ViewHelper.SET_CHECK_BOX_CLICK_LISTENER, new Object[]{this});

			termsLayout = (LinearLayout) findViewById(R.id.ll_terms);
			// Tapping the header row toggles the terms list in onClick.
			ViewHelper.invoke(termsLayout, ViewHelper.SET_LAYOUT_CLICK_LISTENER, new Object[]{this});

			mustTermButton1 = (Button) findViewById(R.id.btnServiceJoinDetailMustTerm1);
			mustTermButton2 = (Button) findViewById(R.id.btnServiceJoinDetailMustTerm2);
			mustTermButton3 = (Button) findViewById(R.id.btnServiceJoinDetailMustTerm3);
			mustTermButton4 = (Button) findViewById(R.id.btnServiceJoinDetailMustTerm4);
			mustTermButton5 = (Button) findViewById(R.id.btnServiceJoinDetailMustTerm5);
			mustTermButton6 = (Button) findViewById(R.id.btnServiceJoinDetailMustTerm6);
			MethodInvoker.invoke(mustTermButton1, MethodInvoker.SET_BUTTON_CLICK_LISTENER, new Object[]{this});
			MethodInvoker.invoke(mustTermButton2, MethodInvoker.SET_BUTTON_CLICK_LISTENER, new Object[]{this});
			MethodInvoker.invoke(mustTermButton3, MethodInvoker.SET_BUTTON_CLICK_LISTENER, new Object[]{this});
			MethodInvoker.invoke(mustTermButton4, MethodInvoker.SET_BUTTON_CLICK_LISTENER, new Object[]{this});
			MethodInvoker.invoke(mustTermButton5, MethodInvoker.SET_BUTTON_CLICK_LISTENER, new Object[]{this});
			MethodInvoker.invoke(mustTermButton6, MethodInvoker.SET_BUTTON_CLICK_LISTENER, new Object[]{this});
			doJoinButton = (Button) findViewById(R.id.btnServiceDoJoin);
			// The join button's click starts validation and the MBR0026 request through onClick.
			MethodInvoker.invoke(doJoinButton, MethodInvoker.SET_BUTTON_CLICK_LISTENER, new Object[]{this});

			mnvoGroup = (RadioGroup) findViewById(R.id.rg_mnvo);
			// Default selection before the user picks; getMVNO reads whatever is checked at
			// request time.
			ViewHelper.invoke(mnvoGroup, ViewHelper.CHECK, new Object[]{R.id.rbtn_mnvo_yes});

			// Attaches the helper for this activity to the window's root content view once all
			// views are found.
			ActivityContentHelper.get(this).attachTo((ViewGroup) findViewById(android.R.id.content));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onResume() {
		// Each time the screen returns, such as after the code entry or web page screens close,
		// the join button's enabled state is set from a StringDecoder-derived boolean; the null
		// check covers a layout without the button.
		try {
			super.onResume();
			if (doJoinButton != null) {
				boolean enabled = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0;
				Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
						> 0 ? 1 : 0];
				enableArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) <= 1 ? 0 : 1] = enabled;
				MethodInvoker.invoke(doJoinButton, MethodInvoker.SET_ENABLED, enableArgs);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onClick(View view) {
		try {
			// Dispatches on the tapped view's id. Every branch compares with layout ids, and any
			// other id does nothing.
			int viewId = (Integer) MethodInvoker.invoke(view, MethodInvoker.GET_ID,
					new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{89}, 1094750192, -208421510,
					false)) > 1 ? 1 : 0]);

			// The id compared here is picked by a StringDecoder test between the first term box
			// and the all-terms box. The body copies the all-terms box state into all six term
			// boxes, reading that state again before each copy.
			if (viewId == (Integer.parseInt(StringDecoder.decodeAfterOneKey(-1388078317,
					new byte[]{}, 1882419515, -147129643, false)) > 2131362326
					? R.id.cbCertificationTerm1 : R.id.cbCertificationAll)) {
				// 전체 약관동의 체크박스의 값을 가져와 각각의 체크박스에 값을 set함.
				Boolean allChecked = (Boolean) MethodInvoker.invoke(allTermsCheckBox, MethodInvoker.IS_CHECKED,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]);
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
						> 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) > 1 ? 1 : 0] = allChecked;
				ViewHelper.invoke(termCheckBox1, ViewHelper.SET_CHECKED, checkArgs);
				allChecked = (Boolean) MethodInvoker.invoke(allTermsCheckBox, MethodInvoker.IS_CHECKED,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]);
				checkArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
						> 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) > 1 ? 1 : 0] = allChecked;
				ViewHelper.invoke(termCheckBox2, ViewHelper.SET_CHECKED, checkArgs);
				allChecked = (Boolean) MethodInvoker.invoke(allTermsCheckBox, MethodInvoker.IS_CHECKED,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]);
				checkArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
						> 0 ? 1 : 0];
				checkArgs[0] = allChecked;
				ViewHelper.invoke(termCheckBox3, ViewHelper.SET_CHECKED, checkArgs);
				allChecked = (Boolean) MethodInvoker.invoke(allTermsCheckBox, MethodInvoker.IS_CHECKED, new Object[0]);
				ViewHelper.invoke(termCheckBox4, ViewHelper.SET_CHECKED, new Object[]{allChecked});
				allChecked = (Boolean) MethodInvoker.invoke(allTermsCheckBox, MethodInvoker.IS_CHECKED, new Object[0]);
				ViewHelper.invoke(termCheckBox5, ViewHelper.SET_CHECKED, new Object[]{allChecked});
				allChecked = (Boolean) MethodInvoker.invoke(allTermsCheckBox, MethodInvoker.IS_CHECKED, new Object[0]);
				ViewHelper.invoke(termCheckBox6, ViewHelper.SET_CHECKED, new Object[]{allChecked});
			} else if (viewId == R.id.cbCertificationTerm1 || viewId == R.id.cbCertificationTerm2
					|| viewId == R.id.cbCertificationTerm3 || viewId == R.id.cbCertificationTerm4
					|| viewId == R.id.cbCertificationTerm5 || viewId == R.id.cbCertificationTerm6) {

				// 체크박스를 눌러서 상태가 체크 상태인지 해제된 상태인지 받아옴
				boolean isCheck = (Boolean) MethodInvoker.invoke((CheckBox) findViewById(viewId), MethodInvoker.IS_CHECKED, new Object[0]);

				// 1개라도 체크해제된 체크 박스가 있으면 전체 약관 동의 체크박스를 해제시킴
				if (!isCheck) {
					// Clearing one term box always clears the all-terms box, which makes
					// validation fail until every term is ticked again.
					ViewHelper.invoke(allTermsCheckBox, ViewHelper.SET_CHECKED, new Object[]{false});
				} else {
					// 전체 약관동의 체크박스 외에 다른 체크박스가 선택한 상태인지 한번 체크
					boolean isAllCheck = (Boolean) MethodInvoker.invoke(termCheckBox1, MethodInvoker.IS_CHECKED, new Object[0])
							&& (Boolean) MethodInvoker.invoke(termCheckBox2, MethodInvoker.IS_CHECKED, new Object[0])
							&& (Boolean) MethodInvoker.invoke(termCheckBox3, MethodInvoker.IS_CHECKED, new Object[0])
							&& (Boolean) MethodInvoker.invoke(termCheckBox4, MethodInvoker.IS_CHECKED, new Object[0])
							&& (Boolean) MethodInvoker.invoke(termCheckBox5, MethodInvoker.IS_CHECKED, new Object[0])
							&& (Boolean) MethodInvoker.invoke(termCheckBox6, MethodInvoker.IS_CHECKED, new Object[0]);

					if (isAllCheck) { // 전부 체크 된 상태면 전체 약관 동의 체크박스도 체크 상태를 만듬
						// Set only when all six are ticked; this branch never clears it.
						ViewHelper.invoke(allTermsCheckBox, ViewHelper.SET_CHECKED, new Object[]{true});
					}
				}

			} else if (viewId == R.id.ll_terms) {
				LinearLayout termsListLayout = (LinearLayout) findViewById(R.id.ll_terms_list);
				// Visibility 0 is View.VISIBLE and 8 is View.GONE, so each tap flips the list
				// between shown and removed from layout.
				int visibility = ((Integer) ViewHelper.invoke(termsListLayout, ViewHelper.GET_VISIBILITY, new Object[0])).intValue() == 0 ? 8 : 0;
				MethodInvoker.invoke(termsListLayout, MethodInvoker.SET_VISIBILITY, new Object[]{visibility});
				EditTextHelper.invoke(termsLayout, EditTextHelper.SET_BACKGROUND_RESOURCE,
						new Object[]{R.drawable.common_btn_certification_dropdown_selector});
				ImageView arrowImage = (ImageView) findViewById(R.id.ivCertificationDownUp);
				// The arrow is chosen from the new visibility: up while the list is shown, down
				// once it is gone.
				int arrowResource = ((Integer) ViewHelper.invoke(termsListLayout, ViewHelper.GET_VISIBILITY, new Object[0])).intValue() == 0
						? R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down;
				MethodInvoker.invoke(arrowImage, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{arrowResource});
			} else if (viewId == R.id.btn_right_close) {

				// The same exit path as the system back key, including the page-value update and
				// the entryMode redirect.
				onBackPressed();
			} else if (viewId == R.id.btnServiceJoinDetailMustTerm1
					|| viewId == R.id.btnServiceJoinDetailMustTerm2
					|| viewId == R.id.btnServiceJoinDetailMustTerm3
					|| viewId == R.id.btnServiceJoinDetailMustTerm4
					|| viewId == R.id.btnServiceJoinDetailMustTerm5
					|| viewId == R.id.btnServiceJoinDetailMustTerm6) {

				// The title defaults to the first term's label; every branch below replaces it
				// except the first term's branch.
				String termTitle = (String) ViewHelper.invoke((TextView) findViewById(R.id.tvServiceJoinAgreeMustTerm1),
						ViewHelper.GET_TEXT, new Object[0]);
				// Command number chosen per button and passed to getServiceUrl to look up the page
				// address of that term.
				int termsCommand;

				if (viewId == R.id.btnServiceJoinDetailMustTerm2) {

					termTitle = (String) ViewHelper.invoke((TextView) findViewById(R.id.tvServiceJoinAgreeMustTerm2),
							ViewHelper.GET_TEXT, new Object[0]);

					termsCommand = 26;
				} else if (viewId == R.id.btnServiceJoinDetailMustTerm3) {

					termTitle = (String) ViewHelper.invoke((TextView) findViewById(R.id.tvServiceJoinAgreeMustTerm3),
							ViewHelper.GET_TEXT, new Object[0]);

					termsCommand = 27;
				} else if (viewId == R.id.btnServiceJoinDetailMustTerm4) {

					termTitle = (String) ViewHelper.invoke((TextView) findViewById(R.id.tvServiceJoinAgreeMustTerm4),
							ViewHelper.GET_TEXT, new Object[0]);

					termsCommand = 28;
				} else if (viewId == R.id.btnServiceJoinDetailMustTerm5) {

					// For the fifth and sixth terms the command depends on the USIM's operator:
					// the first operator constant is checked, then the second, and anything else
					// takes a default.
					if (SimHelper.isOperator(this, EsimConstants.ESIM_TYPE.USIM, MktpCommand.ESIM_OPERATOR.SK)) {

						termsCommand = 20;
					} else if (SimHelper.isOperator(this, EsimConstants.ESIM_TYPE.USIM, MktpCommand.ESIM_OPERATOR.KT)) {

						termsCommand = 14;
					} else {

						termsCommand = 17;
					}

					termTitle = (String) ViewHelper.invoke((TextView) findViewById(R.id.tvServiceJoinAgreeMustTerm5),
							ViewHelper.GET_TEXT, new Object[0]);
				} else if (viewId != R.id.btnServiceJoinDetailMustTerm6) {

					// Reached only by the first term button, since buttons two to five match
					// earlier and button six takes the final else; it keeps the default title.
					termsCommand = 25;
				} else {

					if (SimHelper.isOperator(this, EsimConstants.ESIM_TYPE.USIM, MktpCommand.ESIM_OPERATOR.SK)) {

						termsCommand = 22;
					} else if (SimHelper.isOperator(this, EsimConstants.ESIM_TYPE.USIM, MktpCommand.ESIM_OPERATOR.KT)) {

						termsCommand = 16;
					} else {

						termsCommand = 19;
					}

					termTitle = (String) ViewHelper.invoke((TextView) findViewById(R.id.tvServiceJoinAgreeMustTerm6),
							ViewHelper.GET_TEXT, new Object[0]);
				}

				// Opens the web page screen with the title, the URL, a true flag and this class as
				// extras, each under a StringDecoder key.
				Intent intent = new Intent(this, WebViewBackActivity.class);
				String titleKey = StringDecoder.decodeBetweenKeys(1580403028, new byte[]{},
						-892162800, false);
				MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{titleKey, termTitle});
				String urlKey = StringDecoder.decodeBeforeFinalKey(-462061335, -663768233, -1843993593, new byte[]{},
						-1701515708, false);
				// URL looked up from the command number by the card manager singleton.
				String termsUrl = CardManager2.getInstance(getApplicationContext()).getServiceUrl(termsCommand);
				MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{urlKey, termsUrl});
				String flagKey = StringDecoder.decodeBeforeFinalKey(-1917832542, 729675518, -1847273155,
						new byte[]{}, 1581106632,
						false);
				MethodInvoker.invoke(intent, MethodInvoker.PUT_BOOLEAN_EXTRA, new Object[]{flagKey, true});
				String classKey = StringDecoder.decodeBetweenKeys(292009454,
						new byte[]{}, 174850011, false);
				ViewHelper.invoke(intent, ViewHelper.PUT_SERIALIZABLE_EXTRA,
						new Object[]{classKey, CertificationActivity.class});
				startActivity(intent);
			} else if (viewId == R.id.btnServiceDoJoin) {

				// Disabled before validation so repeated taps cannot send a second request while
				// one runs; startCertification enables it again if validation fails.
				MethodInvoker.invoke(doJoinButton, MethodInvoker.SET_ENABLED, new Object[]{false});

				startCertification();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 인증번호 발송을 위한 본인인증 요청
	 */
	private void startCertification() {
		// Validates input; on success shows the progress dialog and sends an MBR0026 request with
		// the carrier constant, the trimmed name and the birth text followed by the foreign text,
		// whose answer arrives in mbr0026Listener.
		try {
			if (isStartCertification()) {	//본인인증 할 수 있는 상태로 체크
				// Shares the field with startTmoneyProgressDialog, so whichever runs first fixes
				// the dialog's message.
				if (progressDialog == null) {
					progressDialog = new TmoneyProgressDialog(this,
							getString(Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{}, 1507075915, -505148525, -839516214, false)) > 2131887086 ? R.string.indicator_loading
							: R.string.indicator_load_post_reg_ing));
				}
				progressDialog.show();
				MBR0026Instance mbr0026Instance = new MBR0026Instance(this, mbr0026Listener);
				String mvno = getMVNO();
				// The text is fetched, turned into a string and trimmed; the argument arrays for
				// these calls are empty or one-element by a StringDecoder test.
				String name = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardNameEdit, EditTextHelper.GET_TEXT,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]), MethodInvoker.TRIM,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]);
				StringBuilder builder = new StringBuilder();
				String birth = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardBirthEdit,
						EditTextHelper.GET_TEXT,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]), MethodInvoker.TRIM,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]);
				Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
						> 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) > 1 ? 1 : 0] = birth;
				StringBuilder birthBuilder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, appendArgs);
				String foreign = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardForeignEdit,
						EditTextHelper.GET_TEXT,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING, new Object[0]), MethodInvoker.TRIM, new Object[0]);
				// Birth and foreign text are joined without a separator, so six birth characters
				// and one foreign character give a seven-character value; mbr0026Listener builds
				// the same value again for the next screen.
				mbr0026Instance.execute(mvno, name,
						(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(birthBuilder, MethodInvoker.APPEND_STRING, new Object[]{foreign}),
						MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]));

			} else {
				MethodInvoker.invoke(doJoinButton, MethodInvoker.SET_ENABLED, new Object[]{true}); //화면에서 가입신청 버튼 활성화 시킴.
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private String getMVNO() {
		try {
			// Compares the checked radio id with an id chosen by a StringDecoder threshold; a
			// match returns MNVO_YES, and any other returned id returns MNVO_NO.
			if (((Integer) ViewHelper.invoke(mnvoGroup, ViewHelper.GET_CHECKED_RADIO_BUTTON_ID,
					new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
					-208421510, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 651742875, -1341853354, 1791084289, -1769388436, false))
					<= 2131364165 ? R.id.rbtn_mnvo_yes : R.id.rbtn_other)) {
				return MktpCommand.MNVO_YES;
			}
			return MktpCommand.MNVO_NO;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 인증번호 발송 전 입력내용 체크
	 */
	private boolean isStartCertification() {
		// Checks in order that the name, birth and foreign fields are non-empty, that the birth
		// text is exactly 6 characters, and that the all-terms box is ticked. It returns true only
		// when all pass; otherwise it shows one toast and returns false.
		try {
			//사용자 이름 확인
			Editable name = (Editable) EditTextHelper.invoke(cardNameEdit, EditTextHelper.GET_TEXT,
					new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
					-208421510, false)) > 1 ? 1 : 0]);
			Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0
					? 1 : 0];
			nameArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
					> 1 ? 1 : 0] = name;
			// An empty value at any of the three emptiness checks skips to the shared toast at the
			// end.
			if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, nameArgs)) {
				//생년월일 6자리
				Editable birth = (Editable) EditTextHelper.invoke(cardBirthEdit, EditTextHelper.GET_TEXT,
						new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
						-208421510, false)) > 1 ? 1 : 0]);
				Object[] birthArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
						> 0 ? 1 : 0];
				birthArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
						false)) > 1 ? 1 : 0] = birth;
				if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, birthArgs)) {
					Editable foreign = (Editable) EditTextHelper.invoke(cardForeignEdit, EditTextHelper.GET_TEXT,
							new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{},
							1094750192, -208421510, false)) > 1 ? 1 : 0]);
					Object[] foreignArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{},
							false)) > 0 ? 1 : 0];
					foreignArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
							false)) > 1 ? 1 : 0] = foreign;
					if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, foreignArgs)) {
						MessageHelper messageHelper;
						Context applicationContext;
						String message;
						// The length is of the untrimmed birth text, so five digits followed by a
						// space count as six and pass this check.
						if (((Integer) EditTextHelper.invoke((Editable) EditTextHelper.invoke(cardBirthEdit, EditTextHelper.GET_TEXT, new Object[0]),
								EditTextHelper.LENGTH, new Object[0])).intValue() != 6) {
							messageHelper = MessageHelper.getInstance();
							applicationContext = getApplicationContext();
							message = getString(R.string.toast_str_postpaid_certification_msg_15);
						} else {
							//개인정보제3자 제공 동의 체크
							if ((Boolean) MethodInvoker.invoke(allTermsCheckBox, MethodInvoker.IS_CHECKED, new Object[0])) {
								return true;
							}
							messageHelper = MessageHelper.getInstance();
							applicationContext = getApplicationContext();
							message = getString(R.string.toast_str_postpaid_certification_msg_16);
						}
						messageHelper.showToast(applicationContext, message);
						return false;
					}
				}
			}
			// Reached when any of the three fields is empty. An empty name gives message 14;
			// otherwise message 15 is shown, so an empty birth or foreign field shares the
			// wrong-birth-length message.
			MessageHelper messageHelper = MessageHelper.getInstance();
			Context applicationContext = getApplicationContext();
			Editable nameText = (Editable) EditTextHelper.invoke(cardNameEdit, EditTextHelper.GET_TEXT,
					new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
					-208421510, false)) > 1 ? 1 : 0]);
			messageHelper.showToast(applicationContext,
					((Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, new Object[]{nameText})).booleanValue()
					? getString(R.string.toast_str_postpaid_certification_msg_14)
					: getString(R.string.toast_str_postpaid_certification_msg_15));
			return false;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}



    private void setEditText(EditText editText)
    {
    	try {
    		// Attaches the shared textWatcher and focusListener to one field, with the one-element
    		// argument arrays sized and indexed by StringDecoder tests.
    		Object[] watcherArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0
    				? 1 : 0];
    		watcherArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
    				> 1 ? 1 : 0] = textWatcher;
    		MethodInvoker.invoke(editText, MethodInvoker.ADD_TEXT_CHANGED_LISTENER, watcherArgs);
    		Object[] focusArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
    				> 0 ? 1 : 0];
    		focusArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
    				<= 1 ? 0 : 1] = focusListener;
    		ViewHelper.invoke(editText, ViewHelper.SET_ON_FOCUS_CHANGE_LISTENER, focusArgs);
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * 가입요청 단계 인증 실패시 에러메시지를 받아와 실행하는 메소드
     */
    private void requestMBR0003_FAIL(String message) {
        // The message is stored first because the MBR0003 callbacks read dialogMessage only later.
        // The request runs with the application context and reports to mbr0003FailListener.
        dialogMessage = message;
        MBR0003Instance mbr0003FailInstance = new MBR0003Instance(this.getApplicationContext(), mbr0003FailListener);
        mbr0003FailInstance.execute();
    }
    
    /**
     * Handles the MBR0026 answer. An error becomes a dialog after an MBR0003 request. An empty key
     * also triggers MBR0003 but continues through mbr0003Listener. A non-empty key opens the code
     * entry screen.
     */
    public APIInstance.OnConnectionListener mbr0026Listener = new APIInstance.OnConnectionListener() {

		// Passes the server message on; the progress dialog stays up until showDialog dismisses
		// it.
		@Override
		public void onConnectionError(ApiConstants.EAPI_CONST apiConst, String code, String message) {
			// APP 오류 처리
			requestMBR0003_FAIL(message);
		}

		@Override
		public void onConnectionSuccess(String s, ResponseDTO response) {
			try {
				// The cast assumes this listener only receives MBR0026 responses.
				MBR0026ResponseDTO res = (MBR0026ResponseDTO) response;

				String receivedAuthNo = res.getResponse().getAuthInhrNo();
				Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(1296904008, new byte[]{}, 1715147498,
						false)) > 0 ? 1 : 0];
				emptyArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 1469238392, 1295230793, 442425197, -1862595750,
						false)) > 1 ? 1 : 0] = receivedAuthNo;
				// An empty key skips the code entry screen and goes straight to the MBR0003 path
				// that mbr0003Listener finishes.
				if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, emptyArgs)) {

					new MBR0003Instance(getApplicationContext(), mbr0003Listener).execute();
				} else {
					// The key is stored in the field and sent as an extra. Name, birth plus
					// foreign text and the carrier constant are read from the views again now, so
					// they reflect the fields at response time.
					authInhrNo = res.getResponse().getAuthInhrNo();
					Intent intent = new Intent(CertificationActivity.this, CertificationRequestActivity.class);

					Object[] authArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, -51214839, -293963831,
							false)) > 1 ? 2 : 1];
					authArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 1469238392, 1295230793, 442425197,
							-1862595750, false)) > 1 ? 1 : 0] = CertificationRequestActivity.INTENT_AUTH_INHR_NO;
					authArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(1296904008, new byte[]{}, 1715147498, false)) > 0 ? 1 : 0] = authInhrNo;
					MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, authArgs);

					StringBuilder builder = new StringBuilder();
					String birth = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardBirthEdit,
							EditTextHelper.GET_TEXT,
							new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 1469238392, 1295230793,
							442425197, -1862595750, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING,
							new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 1469238392, 1295230793,
							442425197, -1862595750, false)) > 1 ? 1 : 0]), MethodInvoker.TRIM,
							new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 1469238392, 1295230793,
							442425197, -1862595750, false)) > 1 ? 1 : 0]);
					Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(1296904008, new byte[]{}, 1715147498,
							false)) > 0 ? 1 : 0];
					appendArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 1469238392, 1295230793, 442425197,
							-1862595750, false)) > 1 ? 1 : 0] = birth;
					StringBuilder birthBuilder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, appendArgs);
					String foreign = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardForeignEdit,
							EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]), MethodInvoker.TRIM,
							new Object[0]);
					String birthAndForeign = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(birthBuilder, MethodInvoker.APPEND_STRING,
							new Object[]{foreign}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
					MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA,
							new Object[]{CertificationRequestActivity.INTENT_BIRTH, birthAndForeign});
					String mvno = getMVNO();
					MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA,
							new Object[]{CertificationRequestActivity.INTENT_MVNO, mvno});
					String name = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardNameEdit,
							EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]), MethodInvoker.TRIM,
							new Object[0]);
					MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA,
							new Object[]{CertificationRequestActivity.INTENT_NAME, name});

					// Request code 9 is the value onActivityResult matches to handle the code
					// entry screen's result.
					startActivityForResult(intent, 9);
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// The cast to T is erased at run time, so any Throwable, checked or not, leaves unchanged;
		// the RuntimeException return type only lets callers write throw.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

    /**
     * Failure path listener: on error it shows the stored message at once; on success it first
     * saves the MBR0003 response. Both end in showDialog with dialogMessage.
     */
    public APIInstance.OnConnectionListener mbr0003FailListener = new APIInstance.OnConnectionListener() {

		@Override
		public void onConnectionError(ApiConstants.EAPI_CONST apiConst, String code, String message) {
			showDialog(dialogMessage);
		}

        @Override
        public void onConnectionSuccess(String s, ResponseDTO response) {
        	MBR0003ResponseDTO res = (MBR0003ResponseDTO) response;
            // Saved before the dialog appears, so the card manager already holds this response
            // when the user sees the message.
            CardManager2.getInstance(getApplicationContext()).saveResponse(res);
            showDialog(dialogMessage);
        }
    };

    /**
     * Continue path listener: both error and success end in setResult, success first saving the
     * response, so the flow moves on even when MBR0003 fails.
     */
    public APIInstance.OnConnectionListener mbr0003Listener = new APIInstance.OnConnectionListener() {

		@Override
		public void onConnectionError(ApiConstants.EAPI_CONST apiConst, String code, String message) {
			setResult();
		}

        @Override
        public void onConnectionSuccess(String s, ResponseDTO response) {
        	MBR0003ResponseDTO res = (MBR0003ResponseDTO) response;
            CardManager2.getInstance(getApplicationContext()).saveResponse(res);
            setResult();
        }

        // Dismisses the progress dialog and sets the join button state from a
        // StringDecoder-derived boolean. It then either hands the inputs to the card input screen
        // or updates the page value and goes back, depending on cardType.
        private void setResult() {
        	try {
        		if (progressDialog != null) progressDialog.dismiss();

        		boolean enabled = Integer.parseInt(StringDecoder.decodeBeforeLastKey(-2053844475, 1675790100, new byte[]{}, -1116135277,
        				false)) > 0;
        		Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-2053844475, 1675790100, new byte[]{},
        				-1116135277, false)) > 0 ? 1 : 0];
        		enableArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(-312575476, -1065073160, 930510251, -1155684766, new byte[]{},
        				false)) > 1 ? 1 : 0] = enabled;
        		MethodInvoker.invoke(doJoinButton, MethodInvoker.SET_ENABLED, enableArgs);

        		// Card types 13, 14 and 15 take the else branch; every other value, including the
        		// 0 or 1 default from setExtra, opens the card input screen.
        		if (cardType != 13 && cardType != 14 && cardType != 15) {

        			Intent intent = new Intent(CertificationActivity.this, LoadPostpaidCardInputActivity.class);

        			String firstKey = StringDecoder.decodeBeforeFinalKey(-28516579, 775222934, 1839490580,
        					new byte[]{}, -1094158639, false);
        			int firstValue = Integer.parseInt(StringDecoder.decodeBeforeLastKey(-2053844475, 1675790100, new byte[]{}, -1116135277,
        					false)) > 0 ? 1 : 0;
        			Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(-32971091, new byte[]{}, -436194192,
        					false)) > 3 ? 3 : 2];
        			firstArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(-312575476, -1065073160, 930510251, -1155684766,
        					new byte[]{}, false)) > 1 ? 1 : 0] = firstKey;
        			firstArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-2053844475, 1675790100, new byte[]{}, -1116135277, false))
        					> 0 ? 1 : 0] = firstValue;
        			// The first int extra's value is a StringDecoder-derived 0 or 1.
        			MethodInvoker.invoke(intent, MethodInvoker.PUT_INT_EXTRA, firstArgs);

        			String cardTypeKey = StringDecoder.decodeAfterThreeKeys(575117459, 244764181, 242118381,
        					new byte[]{},
        					false);
        			Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(-32971091, new byte[]{}, -436194192,
        					false)) <= 3 ? 2 : 3];
        			cardTypeArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(-312575476, -1065073160, 930510251, -1155684766,
        					new byte[]{}, false)) > 1 ? 1 : 0] = cardTypeKey;
        			// Slot 1 is fixed here, unlike the threshold-chosen slot used for the key.
        			cardTypeArgs[1] = cardType;
        			MethodInvoker.invoke(intent, MethodInvoker.PUT_INT_EXTRA, cardTypeArgs);

        			String nameKey = StringDecoder.decodeBeforeLastKey(-648958088, 22397340,
        					new byte[]{}, -1967421233, false);
        			String name = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardNameEdit,
        					EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]), MethodInvoker.TRIM,
        					new Object[0]);
        			// Name, birth and foreign text go here as three separate trimmed strings,
        			// unlike the joined birth value sent to MBR0026.
        			MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{nameKey, name});

        			String birthKey = StringDecoder.decodeWithThreeKeys(new byte[]{}, -1748284218, 1136137259, 1373607353,
        					false);
        			String birth = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardBirthEdit,
        					EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]), MethodInvoker.TRIM,
        					new Object[0]);
        			MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{birthKey, birth});

        			String foreignKey = StringDecoder.decodeAfterTwoKeys(-268407610, -2015399314,
        					new byte[]{}, false);
        			String foreign = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(cardForeignEdit,
        					EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]), MethodInvoker.TRIM,
        					new Object[0]);
        			MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{foreignKey, foreign});

        			// The group extra is added only when a group was received.
        			if (cardGroup != null) {
        				String groupKey = StringDecoder.decodeAfterFourKeys(-105616884, 801553175, -1694198599, -233169061,
        						new byte[]{}, false);
        				ViewHelper.invoke(intent, ViewHelper.PUT_SERIALIZABLE_EXTRA, new Object[]{groupKey, cardGroup});
        			}

        			// Qualified because this listener's own no-argument setResult hides the
        			// activity method of the same name; result 10 is set before finish so the
        			// caller receives it.
        			CertificationActivity.this.setResult(10);
        			startActivity(intent);
        			finish();
        		} else {

        			// The page value becomes 1000001 or 1000002 by a StringDecoder test, set
        			// before onBackPressed reads it.
        			AppState.currentPage = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-1003360676, 1699593662, -1724876444,
        					new byte[]{}, false)) <= 1000002 ? 1000001 : 1000002;

        			// Runs the activity's back logic, which may also redirect by entryMode and
        			// always finishes.
        			onBackPressed();
        		}
        	} catch (Throwable thrown) {
        		throw rethrow(thrown);
        	}
		}

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        	throw (T) thrown;
        }
    };
    
    private void showDialog(String message) {
        // Replaces the progress dialog with a message dialog. Its button dismisses the dialog and
        // sets the join button state from a StringDecoder-derived boolean, and the button label
        // and the final boolean argument are each chosen by StringDecoder tests.
        if (progressDialog != null) {
        	progressDialog.dismiss();
        }

        messageDialog = MessageHelper.getInstance().createDialog(this, message
                ,new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    	try {
                    		// Closes the dialog through the field assigned from createDialog's
                    		// result.
                    		if (messageDialog != null) messageDialog.dismiss();
                    		boolean enabled = Integer.parseInt(StringDecoder.decodeBetweenKeys(-1561794331, new byte[]{}, -1400001751, false)) > 0;
                    		Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1561794331, new byte[]{}, -1400001751,
                    				false)) > 0 ? 1 : 0];
                    		enableArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-586718610, -835407269, new byte[]{}, false)) <= 1 ? 0 : 1] = enabled;
                    		MethodInvoker.invoke(doJoinButton, MethodInvoker.SET_ENABLED, enableArgs);
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    	throw (T) thrown;
                    }
                }, getString(Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{},
                		1857622578, -1731870894, 2034681596, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close)
				, Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
				> 1
		);
    }
    
    private void startTmoneyProgressDialog(boolean isShow) {
        // Creates the shared progress dialog on first use, then shows it when isShow is true or
        // dismisses it otherwise; the loading message is chosen by a StringDecoder test only at
        // creation.
        if (progressDialog == null) {
        	progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{},
        			1507075915, -505148525, -839516214, false)) <= 2131887088
        			? R.string.indicator_loading : R.string.indicator_online_pay_ing));
        }
        if (isShow) {
        	progressDialog.show();
            return;
        }
        progressDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	try {
    		// Logs both codes, then handles only request 9. Result 0 (Activity.RESULT_CANCELED)
    		// sets progress by a StringDecoder boolean and reports the SMS failure; result 10
    		// shows progress and runs MBR0003 to continue. Other codes do nothing.
    		super.onActivityResult(requestCode, resultCode, data);

    		// Builds the log line as label, request code, second label, result code; with
    		// requestCode 9 and resultCode 10, the numbers 9 and 10 follow their labels.
    		StringBuilder builder = new StringBuilder();
    		String requestLabel = StringDecoder.decodeWithTwoKeys(new byte[]{}, -460671749, -2046785125, false);
    		Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0
    				? 1 : 0];
    		appendArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
    				> 1 ? 1 : 0] = requestLabel;
    		builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, appendArgs);
    		appendArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
    				> 0 ? 1 : 0];
    		appendArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
    				> 1 ? 1 : 0] = requestCode;
    		builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_INT, appendArgs);
    		String resultLabel = StringDecoder.decodeBetweenKeys(-1643810161, new byte[]{}, -617517713, false);
    		appendArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
    				> 0 ? 1 : 0];
    		appendArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
    				> 1 ? 1 : 0] = resultLabel;
    		builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, appendArgs);
    		appendArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false))
    				> 0 ? 1 : 0];
    		appendArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510, false))
    				> 1 ? 1 : 0] = resultCode;
    		builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_INT, appendArgs);
    		Logger.debug(tag,
    				(String) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_TO_STRING,
    				new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192,
    				-208421510, false)) > 1 ? 1 : 0]));

    		if (requestCode == 9) {
    			if (resultCode == 0) {
    				startTmoneyProgressDialog(Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{},
    						false)) > 0);
    				// The same failure path as an MBR0026 error, so this message appears in the
    				// dialog once MBR0003 finishes.
    				requestMBR0003_FAIL(getString(R.string.str_certification_sms_fail));
    			} else if (resultCode == 10) {
    				// Progress is shown because mbr0003Listener's setResult dismisses it on either
    				// outcome.
    				startTmoneyProgressDialog(true);

    				MBR0003Instance mbr0003Instance = new MBR0003Instance(this.getApplicationContext(), mbr0003Listener);
    				mbr0003Instance.execute();
    			}
    		}
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }
    
    @Override
    public void onBackPressed() {
    	// Runs the default back handling first, then updates the shared page value and, by
    	// entryMode, may open another screen before finishing.
    	try {
    		super.onBackPressed();

    		int currentPage = AppState.currentPage;
    		int pageCheck = Integer.parseInt(StringDecoder.decodeBeforeLastKey(572924269, -472423997,
    				new byte[]{}, -1742433711, false));
    		// Both sides come from StringDecoder thresholds. When the current page equals the
    		// selected 1000000 or 1000001 value, it moves to 1000001 or 1000002, and a reopened
    		// registration overrides that with 1000003 or 1000004.
    		if (currentPage == (pageCheck > 1000001 ? 1000001 : 1000000)) {
    			AppState.currentPage = Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(1356217790, 358631971,
    					new byte[]{}, -95361725, 1928410910, false)) > 1000001 ? 1000002
    					: 1000001;

    			if (isPostRegister) {
    				AppState.currentPage = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-1123142475, 1994410247,
    						new byte[]{}, false)) > 1000004 ? 1000004 : 1000003;
    			}
    		}

    		// entryMode is compared with a StringDecoder-derived 0 or 1. This path rebuilds every
    		// extra read in setExtra under the same keys, adds a true flag, and opens the card
    		// input screen.
    		if (entryMode == (Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0 ? 1 : 0)) {
    			Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);

    			String cardTypeKey = StringDecoder.decodeAfterFourKeys(-1168455557, 1320694633, -953056858, 952129039,
    					new byte[]{}, false);
    			Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1282809646, -189894235, new byte[]{},
    					-437643894, false)) > 3 ? 3 : 2];
    			cardTypeArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
    					false)) > 1 ? 1 : 0] = cardTypeKey;
    			cardTypeArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0 ? 1 : 0] = cardType;
    			MethodInvoker.invoke(intent, MethodInvoker.PUT_INT_EXTRA, cardTypeArgs);

    			String groupKey = StringDecoder.decodeAfterThreeKeys(1409129039, 1445983394, 1778885996,
    					new byte[]{}, false);
    			Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1282809646, -189894235, new byte[]{},
    					-437643894, false)) > 1 ? 2 : 1];
    			groupArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1404122195, 2034309732, new byte[]{}, 1094750192, -208421510,
    					false)) > 1 ? 1 : 0] = groupKey;
    			groupArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-497219213, -2096498997, new byte[]{}, false)) > 0 ? 1 : 0] = cardGroup;
    			ViewHelper.invoke(intent, ViewHelper.PUT_SERIALIZABLE_EXTRA, groupArgs);

    			String indexKey = StringDecoder.decodeWithTwoKeys(new byte[]{}, -2065311649, -239299084, false);
    			MethodInvoker.invoke(intent, MethodInvoker.PUT_INT_EXTRA, new Object[]{indexKey, savedIndex});
    			String keyA = StringDecoder.decodeBeforeFinalKey(1614195908, 257868193, -426836271,
    					new byte[]{}, 971769790, false);
    			MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{keyA, extraStringA});
    			String keyB = StringDecoder.decodeWithTwoKeys(new byte[]{}, -1182325099, -1096999551,
    					false);
    			MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{keyB, extraStringB});
    			String keyC = StringDecoder.decodeWithTwoKeys(new byte[]{}, -1402948009, 707742036, false);
    			MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{keyC, extraStringC});
    			// This flag key is not one read in setExtra; it is sent only on this return path.
    			String flagKey = StringDecoder.decodeWithFourKeys(new byte[]{}, -748420648, -1028008886, -1112357530, 167181316, false);
    			MethodInvoker.invoke(intent, MethodInvoker.PUT_BOOLEAN_EXTRA, new Object[]{flagKey, true});
    			startActivity(intent);

    		} else if (entryMode == 2) {
    			// With entryMode 2, the service selection screen opens only when the card manager
    			// reports this registration service as not available; the reverse animation marks
    			// backward navigation.
    			if (!(CardManager2.getInstance(this).isServiceAvailable(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF_REGI_CARD))) {
    				Intent intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
    				startActivity(intent);
    				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    			}
    		}
    		// Finishes on every path, including when another screen was just started.
    		finish();
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    // 반사 호출에서 나는 검사 예외를 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throw passes any checked exception without a throws
        // clause; callers write throw rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
