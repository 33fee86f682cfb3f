/*
 * Collects the device accounts whose names match a pattern, lists them, and drives ID registration
 * through a chain of member-service requests. Taps and button presses issue requests through a
 * MemberInfoInterface built with this activity as its listener. Each reply comes back in
 * onReceivedMemberInfoResult, which may show another view or send the next request. Together they
 * run the ID check, the info change, the member query and finally completion, which sets
 * RESULT_REGIST_DONE and finishes. The shared requestData object gathers the member ID, password
 * and profile fields across these steps, so earlier calls fill in what later requests send. A
 * calendar service is bound only to check that it answers, and is unbound as soon as it connects.
 */
package com.fenlera.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavan.mkpl.calsvr.aidl.TCalendarService;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dialog.TmoneySettingDialog;
import com.fenlera.dto.AdClickResultData;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.regex.Pattern;

/**
 * The activity is its own member-info listener, so every request made through memberInfo reports
 * back to onReceivedMemberInfoResult or onReceivedMemberError here.
 */
public class IdRegistActivity extends TmoneyActivity implements
		MemberInfoInterface.OnMemberInfoInterfaceListener {

	/**
	 * Holds the runtime simple class name; it serves as the log tag and as the activity name
	 * stored in onStart.
	 */
	private final String logTag = getClass().getSimpleName();
	public static final int REQUEST_CODE_OTHER_APP = 1;
	public static final int RESULT_REGIST_DONE = 2;
	public static final int RESULT_EXIT = 3;

	// layouts
	private LinearLayout passwordView;
	private LinearLayout regedView;
	private LinearLayout passwordCheckView;
	private RelativeLayout searchPasswordView;

	// resources
	private ImageButton btnLeft;
	private Button btnIdUsing;
	private Button btnPasswordFind;
	private EditText passwordCheck;
	private EditText passwordConfirm;
	private ListView emailListView;

	// extra objects
	private TextView titleView;
	private Resources appResources;

	// services
	private TCalendarService calendarService;
	private TmoneyProgressDialog progressDialog;
	private TmoneySettingDialog settingDialog;

	private MainData mainData;
	private MemberData memberData;
	private TmoneyData tmoneyData;
	private MemberInfoInterface memberInfo;
	private MemberInfoRequestData requestData;

	// miscellaneous
	private ArrayAdapter<String> emailAdapter;
	private TmoneyDialog dialog;

	/**
	 * The account picked from the list; it is the ID sent in requests and shown in the
	 * confirmation text.
	 */
	private String inputId;
	private String password;
	/**
	 * True while the password-check view is shown; it decides whether the two buttons send
	 * requests directly or open the confirmation dialog.
	 */
	private boolean regFormShown;
	private int resultCode;
	/**
	 * Used both as the intent that launches the other-app activity and as the bind intent in
	 * onActivityResult; the service connection clears it once bound.
	 */
	private Intent pendingIntent;
	/**
	 * Defaults to true when the launching intent lacks the extra; it is passed on to the other-app
	 * activity and decides whether that launch finishes this one.
	 */
	private boolean finishAfterStart = true;

	// others -------------

	private String extraValue;

	// list data
	private ArrayList<String> matchedAccounts = new ArrayList<String>();
	/**
	 * Deduplicated copy of matchedAccounts and the adapter's backing list; the adapter and the
	 * click handler both index into it by position.
	 */
	private ArrayList<String> uniqueAccounts = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appResources = getResources();

		setContentView(R.layout.id_regist_activity);

		// The default of true applies when the extra is absent.
		finishAfterStart = getIntent().getBooleanExtra("", true);

		memberInfo = new MemberInfoInterface(getApplicationContext(), this);
		requestData = new MemberInfoRequestData();
		mainData = MainData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());

		TextView tv_introduce1 = (TextView) findViewById(R.id.tv_introduce1);
		tv_introduce1.setText(Html
				.fromHtml(getString(R.string.service_join_id_introduce1)));
	
		TextView tv_introduce2 = (TextView) findViewById(R.id.tv_introduce2);
		tv_introduce2.setText(Html
				.fromHtml(getString(R.string.service_join_id_introduce2)));
		TextView tv_introduce3 = (TextView) findViewById(R.id.tv_introduce3);
		tv_introduce3.setText(Html
				.fromHtml(getString(R.string.service_join_id_introduce3)));

		AccountManager am = (AccountManager) getSystemService("");

		// Keeps only accounts whose name fully matches the pattern; a name can repeat across
		// account types, which the set below removes.
		Account[] accounts = am.getAccounts();
		for (int i = 0; i < accounts.length; i++) {
			Account account = accounts[i];

			Pattern emailPattern = Pattern.compile(AdminInterface.decodeString(""));
			if (emailPattern.matcher(account.name).matches()) {
				matchedAccounts.add(account.name);
			}
		}

		// Going through a HashSet drops duplicates but loses account order, so the list shows the
		// set's iteration order, reversed.
		HashSet<String> hashSet = new HashSet<String>(matchedAccounts);
		uniqueAccounts = new ArrayList<String>(hashSet);
		Collections.reverse(uniqueAccounts);

		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.service_join_id_regist);

		btnLeft = (ImageButton) findViewById(R.id.btn_left);
		btnLeft.setOnClickListener(btnClickListener);

		btnIdUsing = (Button) findViewById(R.id.btn_id_using);
		btnIdUsing.setOnClickListener(btnClickListener);

		btnPasswordFind = (Button) findViewById(R.id.btn_password_find);
		btnPasswordFind.setOnClickListener(btnClickListener);

		passwordCheck = (EditText) findViewById(R.id.password_check);
		passwordConfirm = (EditText) findViewById(R.id.password_confirm);

		// The same filter on both fields lets only letters and digits be typed.
		passwordCheck.setFilters(new InputFilter[] { inputFilter });
		passwordConfirm.setFilters(new InputFilter[] { inputFilter });

		passwordView = (LinearLayout) findViewById(R.id.password_view);
		regedView = (LinearLayout) findViewById(R.id.reged_view);
		searchPasswordView = (RelativeLayout) findViewById(R.id.search_password_view);
		passwordCheckView = (LinearLayout) findViewById(R.id.password_check_view);

		progressDialog = new TmoneyProgressDialog(this,
				getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);

		final String FONT_PATH = Config.getInstance(getApplicationContext())
				.getAssetsFontFileName();
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				FONT_PATH);
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));

		emailAdapter = new TmoneyArrayAdapter(this,
				R.layout.id_regist_listview_row, 0, uniqueAccounts);
		emailListView = (ListView) findViewById(R.id.e_mail_listview);
		emailListView.setAdapter(emailAdapter);

		emailListView.setDivider(appResources.getDrawable(R.color.common_bgcolor));
		emailListView.setDividerHeight(1);
		emailListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		emailListView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					emailListView
							.setSelector(appResources.getDrawable(R.drawable.selector_listview));
					v.setBackgroundColor(appResources.getColor(R.color.white));
					break;

				case MotionEvent.ACTION_UP:
					v.setBackgroundColor(appResources.getColor(R.color.white));
					break;
				}
				// Returning false leaves the event unconsumed, so the list still scrolls and fires
				// item clicks after the selector and background are set.
				return false;
			}
		});

		// with few entries the list is sized to its full content height
		if (uniqueAccounts.size() < 5) {
			// The AT_MOST bound of Integer.MAX_VALUE >> 2 fits inside the size bits of a
			// MeasureSpec, so the list measures as tall as all its rows. Writing that measured
			// height into its layout params sizes the view to its content.
			int measureWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
			emailListView.measure(View.MeasureSpec.UNSPECIFIED,
					measureWidthMeasureSpec);

			ViewGroup.LayoutParams params = emailListView.getLayoutParams();
			params.height = emailListView.getMeasuredHeight();
		}

		emailListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping a row starts the ID check for that account. The progress dialog stays up
				// until a result or error callback dismisses it.
				inputId = uniqueAccounts.get(position);
				requestData.setMemberId(inputId);
				if (inputId != null && inputId.length() > 0) {
					memberInfo.requestCheckAppMemberID(requestData);
					if (progressDialog != null) {
						progressDialog.show();
					}
				}
			}
		});

		// Starts in the password-check state, so regFormShown is true before any button is
		// pressed.
		showPasswordCheckView();

		Intent appLinkIntent = new Intent(getIntent());
		extraValue = appLinkIntent.getStringExtra(AdClickResultData.decodeString(""));

		// The calendar service is bound only when the launching intent lacks the extra; the
		// connection callback unbinds it again right away.
		if (extraValue == null) {

			Intent i = new Intent();
			i.setAction(AdminInterface.decodeString(""));
			i.setPackage(getString(R.string.calendar_package));
			bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
		}
	}

	/**
	 * 기능: id 입력폼 화면 설정 기능
	 */
	private void showRegistView() {
		// Shows the registration and password-search sections and hides the password check.
		// regFormShown becomes false, so the next ID-use press opens the confirmation dialog
		// instead of sending the info change.
		passwordView.setVisibility(View.VISIBLE);
		regedView.setVisibility(View.VISIBLE);
		searchPasswordView.setVisibility(View.VISIBLE);
		passwordCheckView.setVisibility(View.GONE);

		btnIdUsing.setVisibility(View.VISIBLE);
		regFormShown = false;
	}

	/**
	 * 기능: 비밀번호(/Id) 입력폼 화면 설정 기능
	 */
	private void showPasswordCheckView() {
		// Shows the password check and hides the registration and search sections. regFormShown
		// becomes true, which lets both buttons send their requests directly.
		passwordView.setVisibility(View.VISIBLE);
		regedView.setVisibility(View.GONE);
		searchPasswordView.setVisibility(View.GONE);
		passwordCheckView.setVisibility(View.VISIBLE);

		btnIdUsing.setVisibility(View.VISIBLE);
		regFormShown = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		mainData.setActivityName(logTag);
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// btnClickListener ----------------------------------------------

	public OnClickListener btnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_left: {
				finish();
				break;
			}

			case R.id.btn_id_using: {
				// Checks run in order and the first failure shows its dialog and returns. Empty
				// fields come first, then a length other than 8, which is checked on the first
				// field only. Next come repeated-character runs in either field, then a mismatch.
				// "abcd1234" typed in both fields passes all four checks.
				password = passwordCheck.getText().toString();
				String password2 = passwordConfirm.getText().toString();

				if ((password.length() < 1) || (password2.length() < 1)) {
					// 비밀번호 입력 하십시오.
					dialog = new TmoneyDialog(IdRegistActivity.this,
							getString(R.string.regist_password_toast),
							dialogListener, getString(R.string.btn_check));
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
					return;
				} else if (password.length() != 8) {
					dialog = new TmoneyDialog(IdRegistActivity.this,
							getString(R.string.validatepassword), dialogListener,
							getString(R.string.btn_check));
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
					return;
				} else if (!hasNoTripleRepeat(password)
						|| !hasNoTripleRepeat(password2)) {
					// 동일한 문자를 3번 반복 사용하실 수 없습니다.
					dialog = new TmoneyDialog(IdRegistActivity.this,
							getString(R.string.validatepassword2),
							dialogListener, getString(R.string.btn_check));
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
					return;
				} else if (!password.equals(password2)) {
					// 비밀번호가 잘못되었습니다.
					dialog = new TmoneyDialog(IdRegistActivity.this,
							getString(R.string.validatepassword_notmatched),
							dialogListener, getString(R.string.btn_check));
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
					return;
				} else if (regFormShown) {
					// Fills the profile fields from stored user data before the modify request,
					// which sends the whole shared requestData.
					requestData.setGenderCode(memberInfo
							.getSexCode(tmoneyData.getUserSex()));
					requestData.setAreaCode(memberInfo
							.getAreaCode(tmoneyData.getUserRegion()));
					requestData.setBirthDay(tmoneyData.getUserBirthDay());
					requestData.setLoginPassword(password);

					memberInfo.requestCheckMemberModifyInfo(requestData);
					if (progressDialog != null)
						progressDialog.show();
				} else {

					// The confirmation text wraps the chosen account ID between two string
					// resources. Only the OK button flags auto-registration and queries the
					// member; both buttons then dismiss the dialog.
					StringBuilder info = new StringBuilder();
					info.append(getString(R.string.service_join_id_check_1));
					info.append(inputId);
					info.append(getString(R.string.service_join_id_check_2));
					settingDialog = new TmoneySettingDialog(IdRegistActivity.this,
							info.toString(), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									switch (v.getId()) {
										case R.id.tv_listview_cancel:
											break;
										case R.id.tv_listview_ok:
											mainData.setIdAutoReg(1);
											memberInfo
													.requestCheckMemberQueryMember(requestData);
											if (progressDialog != null)
												progressDialog.show();
											break;
									}
									settingDialog.dismiss();
								}
							});
					settingDialog.setCanceledOnTouchOutside(false);
					settingDialog.show();
			    }
				break;
			}

			case R.id.btn_password_find: {
				// Password search is only sent while the password-check view is shown, and it
				// reuses the profile fields and the ID already set on requestData.
				if (regFormShown) {
					requestData.setGenderCode(memberInfo.getSexCode(tmoneyData
							.getUserSex()));
					requestData.setAreaCode(memberInfo.getAreaCode(tmoneyData
							.getUserRegion()));
					requestData.setBirthDay(tmoneyData.getUserBirthDay());

					memberInfo.requestSearchMemberPassword(requestData);
					if (progressDialog != null)
						progressDialog.show();
				}
				break;
			}

			default:
				break;
			}
		}
	};

	// Other -------
	private void startOtherAppActivity(String registerId) {
		// Members are never redirected. For non-members the intent carries finishAfterStart and
		// the register ID.
		if (memberData.isMember() == false) {
			pendingIntent = new Intent(getApplicationContext(),
					IdRegistOtherAppActivity.class);
			pendingIntent.putExtra("", finishAfterStart);
			pendingIntent.putExtra(AdClickResultData.decodeString(""),
					registerId);
		} else {
			return;
		}

		// When finishAfterStart is true this activity ends right after launching. Otherwise it
		// waits for REQUEST_CODE_OTHER_APP in onActivityResult.
		if (finishAfterStart) {
			startActivity(pendingIntent);
			finish();
		} else {
			startActivityForResult(pendingIntent, REQUEST_CODE_OTHER_APP);
		}
	}

	/**
	 * Counts adjacent equal pairs and resets on any change, failing once the count passes 2.
	 * "aaab" counts 1, 2, then resets and passes. "aaaa1234" reaches 3 and fails, so four
	 * identical characters in a row are needed to fail.
	 */
	private boolean hasNoTripleRepeat(String str) {
		int continuousRepetitionCount = 0;

		// Stops one short of the end because each step compares a character with the next; strings
		// of length 0 or 1 skip the loop and pass.
		for (int firstIndex = 0; firstIndex < str.length() - 1; firstIndex++) {
			if (str.charAt(firstIndex) == str.charAt(firstIndex + 1)) {
				continuousRepetitionCount++;
			} else {
				continuousRepetitionCount = 0;
			}

			if (continuousRepetitionCount > 2) {
				return false;
			}
		}

		return true;
	}

	private InputFilter inputFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			// An empty source means a deletion and is let through unchanged.
			if (source.equals("")) { // for backspace
				return source;
			}
			// The whole inserted chunk must be alphanumeric; a paste such as "ab!" is dropped
			// entirely by returning the empty string.
			if (source.toString().matches("^[a-zA-Z0-9]*$")) {
				return source;
			}
			return "";
		}
	};

	@Override
	public void onBackPressed() {

		OnClickListener finishListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};

		// Reads the dialog field at click time, which by then holds the dialog built below, so
		// "continue" just closes it and stays on the screen.
		OnClickListener registerListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		};

		StringBuilder info = new StringBuilder();
		info.append(getString(R.string.service_join_id_recommand));
		info.append(AdminInterface.decodeString(""));
		info.append(getString(R.string.service_join_id_recommand2));
		// 종료, 계속입력
		dialog = new TmoneyDialog(this, info.toString(), finishListener,
				registerListener, getString(R.string.btn_finish),
				getString(R.string.btn_regist));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private OnClickListener dialogListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_dialog_cancel: {
				LogHelper.d(logTag, "click event dialog cancel");
				break;
			}
			case R.id.tv_dialog_ok: {
				LogHelper.d(logTag,
						"click event dialog ok check member modify infomation");
				// Confirming the validation dialog sends the modify request with whatever
				// requestData holds at that moment.
				memberInfo.requestCheckMemberModifyInfo(requestData);
				if (progressDialog != null)
					progressDialog.show();
				break;
			}
			default:
				break;
			}
		}
	};

	// listener -------------------------------------------------------------
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {

		LogHelper.d(logTag,
				AdClickResultData.decodeString("") + result.getResultData().getExsnYN());
		LogHelper.d(logTag,
				AdminInterface.decodeString("")
						+ result.getResultData().getManageNumber());
		LogHelper.d(logTag,
				AdClickResultData.decodeString("") + result.getResultData().getId());

		// Any reply ends the current wait. Branches that send a follow-up request show the
		// progress dialog again.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// The else-if chain runs at most one branch per reply, the first whose command matches.
		// Commands that match no branch leave the screen as it is.
		String command = result.getCommand();
		if (command.equals("")) {
			// Depending on the existence flag, the reply either switches to the password-check
			// view or sends the ID check again with the stored inputId.
			if (result.getResultData().getExsnYN().equals("")) {
				showPasswordCheckView();
			}
			else if (result.getResultData().getExsnYN().equals("")) {
				requestData.setMemberId(inputId);
				memberInfo.requestCheckAppMemberID(requestData);
				if (progressDialog != null)
					progressDialog.show();
			}
		}
		else if (command.equals("")) {
			showRegistView();
		}
		else if (command.equals("")) {
			// Rebuilds the profile fields and the last entered password, then sends the modify
			// request, chaining the next step of registration.
			requestData.setGenderCode(memberInfo.getSexCode(tmoneyData
					.getUserSex()));
			requestData.setAreaCode(memberInfo.getAreaCode(tmoneyData
					.getUserRegion()));
			requestData.setBirthDay(tmoneyData.getUserBirthDay());
			requestData.setLoginPassword(password);

			memberInfo.requestCheckMemberModifyInfo(requestData);
			if (progressDialog != null)
				progressDialog.show();
		}
		else if (command.equals("")) {

			// Flags auto-registration before the member query, as the confirmation dialog's OK
			// button also does.
			mainData.setIdAutoReg(1);

			memberInfo.requestCheckMemberQueryMember(requestData);
			if (progressDialog != null)
				progressDialog.show();
		}
		else if (command.equals("")) {
			// The dialog only appears when the login-success flag matches; otherwise the reply is
			// dropped silently.
			if (result.getResultData().getLgnScsYN().equals("")) {
				dialog = new TmoneyDialog(IdRegistActivity.this,
						appResources.getString(R.string.service_join_id_lost_password_blank4),
						otherListener,
						appResources.getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		}
		else if (command.equals("")) {
			Toast.makeText(getApplicationContext(), getString(R.string.service_join_id_complete),
					getResources().getInteger(R.integer.toastLength)).show();
			// Reports completion to the caller through RESULT_REGIST_DONE before closing.
			setResult(RESULT_REGIST_DONE);
			finish();
		}
		else if (command.equals("")) {
			Toast.makeText(
					getApplicationContext(),
					getString(R.string.service_join_id_lost_idpassword_to_email),
					getResources().getInteger(R.integer.toastLength)).show();
		}
		else if (command.equals("")) {
			mainData.setIdAutoReg(1);
			memberInfo.requestCheckMemberQueryMember(requestData);
			if (progressDialog != null)
				progressDialog.show();
		}
	}

	private OnClickListener otherListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_dialog_cancel:
				break;

			case R.id.tv_dialog_ok:
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onReceivedMemberError(int resultCode, String errMsg) {
		// Server errors show the message as-is and clear the progress dialog, leaving the current
		// view in place.
		dialog = new TmoneyDialog(IdRegistActivity.this, errMsg, otherListener,
				appResources.getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		LogHelper.d(logTag, logTag + AdminInterface.decodeString("")
				+ requestCode);
		LogHelper.d(logTag, logTag + AdClickResultData.decodeString("")
				+ resultCode);

		switch (requestCode) {
		case REQUEST_CODE_OTHER_APP:
			// Result code 4 from the other-app activity keeps this screen open and may bind the
			// calendar service again. Any other code is passed to this activity's caller and this
			// activity finishes.
			if (resultCode == 4) {
				extraValue = data.getStringExtra(AdminInterface.decodeString(""));
				if (extraValue == null) {
					pendingIntent = new Intent();
					pendingIntent.setAction(AdClickResultData.decodeString(""));
					pendingIntent.setPackage(getString(R.string.calendar_package));
					bindService(pendingIntent, serviceConnection,
							Context.BIND_AUTO_CREATE);
				}
			} else {
				this.setResult(resultCode);
				finish();
			}
			break;
		default:
			break;
		}
	}

	public ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName,
				IBinder binder) {
			// The binder is only turned into an interface to confirm the connection worked; a null
			// result shows the connection-failure toast.
			calendarService = TCalendarService.Stub.asInterface(binder);
			if (calendarService == null) {
				// Talk Calendar 앱에 연결에 실패하였습니다.
				Toast.makeText(IdRegistActivity.this,
						getString(R.string.errorCode_173), Toast.LENGTH_SHORT)
						.show();
				LogHelper.d(logTag,
						"Connect Fail : Talk Calendar recommendTCalendarService()");
			}

			// Unbinding in the connect callback makes each bind a one-shot check, and
			// pendingIntent is cleared because it may have been the bind intent.
			unbindService(serviceConnection);

			if (pendingIntent != null) {
				pendingIntent = null;
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Losing the service connection closes this screen.
			finish();
		}
	};

	// inner classes ---------------------------------------------------------

	class TmoneyArrayAdapter extends ArrayAdapter<String> {
		private int resId;
		private Context ctx;

		public TmoneyArrayAdapter(Context context, int resource,
				int textViewResId, ArrayList<String> list) {
			super(context, resource, textViewResId, list);
			this.resId = resource;
			this.ctx = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row and its cached CustomView holder when available, and only
			// inflates and looks up the child views for new rows.
			View itemView = convertView;
			CustomView customView = null;

			if (itemView == null) {
				final LayoutInflater inflater = getLayoutInflater();
				itemView = inflater.inflate(resId, null);
				customView = new CustomView();
				customView.tv = (TextView) itemView
						.findViewById(R.id.regist_email_id);
				customView.imgViewBtn = (ImageButton) itemView
						.findViewById(R.id.btn_set);
				itemView.setTag(customView);
			} else {
				customView = (CustomView) itemView.getTag();
			}

			// Scales a platform icon to 80 dp square for each row; at density 2.0 that gives 80 *
			// 2.0 = 160 pixels per side.
			DisplayMetrics mMetrics = ctx.getResources().getDisplayMetrics();
			Bitmap bm = BitmapFactory.decodeResource(ctx.getResources(),
					android.R.drawable.ic_input_get);

			// 160dpi 에 맞게 가변을 주기 위하여 계산하는 부분이며 현재80으로 해두었습니다.
			int outHeight = (int) (80 * mMetrics.density);
			int outWidth = (int) (80 * mMetrics.density);

			// Initialize new display dimensions.
			int dstWidth = outWidth;
			int dstHeight = outHeight;

			// Scale image to new dimensions.
			Bitmap bmScaled = Bitmap.createScaledBitmap(bm, dstWidth,
					dstHeight, true);

			// Reads from uniqueAccounts, the list passed to this adapter in onCreate, so positions
			// match the click handler's lookup.
			String str = uniqueAccounts.get(position);

			TextView textView = customView.tv;
			textView.setText(str);
			textView.setTextSize(15);
			textView.setTextColor(appResources.getColor(R.color.title_color));
			textView.setLines(1);
			textView.setEllipsize(TextUtils.TruncateAt.END);

			customView.imgViewBtn.setImageBitmap(bmScaled);

			return itemView;
		}

		/**
		 * Holds the row's child views in the view tag, so recycled rows skip findViewById.
		 */
		class CustomView {
			TextView tv;
			ImageButton imgViewBtn;
		}
	}
}
