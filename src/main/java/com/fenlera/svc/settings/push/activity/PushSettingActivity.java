/*
 * Runs a settings screen of toggles for marketing consent, the contents and SMS/Kakao notices, the
 * midnight notice, attendance, a locker feature and an optional balance notice with two time
 * radios. onCreate finds the views and wires listeners. onStart shows a progress dialog, reads the
 * agreement list and then the marketing state, which setUiToggleT006000 copies onto the toggles;
 * onResume then syncs the locker toggle. Taps registered with btnClick pass the isClickOnTime
 * filter and go to a click method; some first ask through a dialog and park the tapped toggle in
 * pendingToggle until a confirm or cancel listener settles it. Saves go through requestT006010,
 * whose success callback writes the sent values back onto the toggles, stores them in termsManager
 * and may chain settingAttend.
 */
package com.fenlera.svc.settings.push.activity;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentManager;

import com.zenvitec.buzzscreen.extension.BuzzScreenHost;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dialog.TmoneySettingDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.svc.settings.fragment.SettingTpoFragment;
import com.garsato.svc.webview.PayWebViewActivity;

import java.util.ArrayList;

import unnamed.DateUtils;
import unnamed.CardManager2;
import unnamed.PrefsStore;
import unnamed.PushPreferences;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ClockDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.WorkerUtils;
import unnamed.StoreNavigator;
import unnamed.MemberPrefs;
import unnamed.MemberInfoManager;
import unnamed.CallDispatcher;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes;
import unnamed.LogUtil;
import unnamed.AirbridgeEvents;

/**
 * Extends TmoneyActivity, whose addDisposable receives the subscriptions made in settingAttend,
 * updateInscState and onStart, and whose getSupportFragmentManager supplies the fragment in
 * initView.
 */
public class PushSettingActivity extends TmoneyActivity {
	/**
	 * Login and account source: isLoggedIn chooses the locker path and sets the locker toggle in
	 * onResume, getAccountId drives attendToggleCheck, and getUserId feeds logging and the check
	 * before updateInscState.
	 */
	public CardManager2 loginManager;
	public MemberPrefs memberPrefs;
	/**
	 * Progress indicator shared by every request. onCreate builds one and onStart replaces it, so
	 * later dismiss calls act on the instance made in onStart.
	 */
	public TmoneyProgressDialog progressDialog;
	/**
	 * Local agreement store. saveAgreeState is written after each successful load and save,
	 * getStoredInt and setStoredInt hold the balance radio choice, setFlag holds the balance
	 * toggle, getStoredString gates the contents toggles, and getContentsFlag is read by
	 * isClickOnTime.
	 */
	public PushPreferences termsManager;
	public TmoneyManager3 simInfo;
	/**
	 * Holds only the dialog built by conformTermsDialog; onSettingConfirm and onSettingCancel
	 * dismiss it through this field and check it for null first.
	 */
	public TmoneySettingDialog dialog;
	/**
	 * Holds the latest popup of any other kind. Each new popup overwrites it, and the listeners
	 * read the field at click time, so a dismiss call always targets whichever popup was stored
	 * last.
	 */
	public TmoneyDialog popupDialog;
	/**
	 * Set to this activity in onCreate; clickLockerPushSetting and showErrorDialog use it, so they
	 * rely on onCreate having run.
	 */
	public Context context;
	/**
	 * Set from the member response in setUiToggleT006000 and read by clickMarketingDetail. It
	 * stays null until that response arrives, and in that case the detail tap only logs a message.
	 */
	public String marketingUrl;
	public ToggleButton btn_toggle_setting_marketing;
	public ToggleButton btn_setting_push_alarm_midnight;
	public ToggleButton btn_setting_push_balance;
	public ToggleButton btn_locker_push_setting;
	public ToggleButton btn_toggle_setting_attend;
	public ToggleButton btn_toggle_setting_contents;
	public ToggleButton btn_toggle_setting_contents_sms_kakao;
	/**
	 * The toggle waiting on a dialog answer. A click method sets it just before conformTermsDialog
	 * or popMasterConfirm, and onSettingConfirm, onSettingCancel or popMasterConfirm's first
	 * button write its final state and reset it to null.
	 */
	public ToggleButton pendingToggle;
	/**
	 * Fragment found in initView. requestT006010 and setUiToggleT006000 call methods on it without
	 * a null check, so both depend on initView having found it.
	 */
	public SettingTpoFragment tpoFragment;
	public LinearLayout ll_setting_push_balance;
	public LinearLayout ll_am_7oclock;
	public LinearLayout ll_pm_4oclock;
	public RadioButton rbtn_am_7oclock;
	public RadioButton rbtn_pm_4oclock;
	public RelativeLayout btn_marketing_detail;
	public TextView marketingTextView;
	/**
	 * Simple class name used as the log tag by logDebug, logInfo and logVerbose.
	 */
	public final String tag = getClass().getSimpleName();
	/**
	 * Starts from a decoded string and is overwritten in onStart with data.getParam() when an
	 * agreement entry resolves to agreeType 1.
	 */
	public String param = StringDecoder.decode(-1303440109, 261517145, -1902891254, new byte[]{}, false);
	/**
	 * Defaults to true and is replaced in onCreate. It decides whether the balance section is
	 * built, whether the tpo and attend sections show, and whether updateInscState sends anything.
	 */
	public boolean usimType = true;
	/**
	 * Bound to the main looper so balanceRunnable touches the balance toggle on the UI thread
	 * whatever thread posts it.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Single click handler shared by the toggles, the back button and the marketing detail row; it
	 * filters repeats through isClickOnTime and then routes by view id.
	 */
	public View.OnClickListener btnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// The view id is read twice. The array lengths here and on the later call evaluate
				// the same comparison (x > 1 ? 1 : 0 and x <= 1 ? 0 : 1 agree for every x), so
				// both calls get arrays of equal length.
				int viewId = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_VIEW_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-70483871, -1726304782, 1139730218, 1113989436,
								new byte[]{}, false)) > 1 ? 1 : 0]);
				// isClickOnTime may also change btn_toggle_setting_contents before returning, so
				// routing starts only after that check has run.
				if (!isClickOnTime(viewId)) return;

				int id = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_VIEW_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-70483871, -1726304782, 1139730218, 1113989436,
								new byte[]{}, false)) <= 1 ? 0 : 1]);
				// An id matching none of these branches does nothing, so a view wired to btnClick
				// without a branch here is silently ignored.
				if (id == R.id.btn_toggle_setting_marketing) {
					clickSettingMarketing();
				} else if (id == R.id.btn_setting_push_balance) {
					clickSettingPushBalance();
				} else if (id == R.id.btn_marketing_detail) {
					clickMarketingDetail();
				}
				else if (id == R.id.btn_toggle_setting_attend) {
					clickSettingAttend();
				}
				else if (id == R.id.btn_toggle_setting_contents) {
					clickSettingContents();
				} else if (id == R.id.btn_left) {
					onBackPressed();
				} else if (id == R.id.btn_toggle_setting_contents_sms_kakao) {
					clickSettingContentsSmsKakao();
				} else if (id == R.id.btn_setting_push_alarm_midnight) {
					clickSettingPushAlarmMidnight();
				} else if (id == R.id.btn_locker_push_setting) {
					clickLockerPushSetting();
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Handles the two balance time rows and their radio buttons. Any change is saved through
	 * termsManager and reschedules the balance alarm, but only while the balance toggle is on.
	 */
	public View.OnClickListener radioClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// This one-byte array is passed only to the first decode call in this listener;
				// the later calls pass an empty array.
				byte[] bs = {-109};
				int viewId = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_VIEW_ID,
						new Object[Integer.parseInt(StringDecoder.decode(bs, 204436025, 1363618512, 1700351199,
								2089308493, false)) > 1 ? 1 : 0]);

				// When the balance toggle is off, the else branch clears both radios and no choice
				// is stored or scheduled.
				if ((Boolean) ApiCallDispatcher2.dispatchCall(btn_setting_push_balance, ApiCallDispatcher2.IS_CHECKED_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204436025, 1363618512, 1700351199,
								2089308493, false)) > 1 ? 1 : 0])) {
					// A tap counts as the first choice when it comes from either the ll_am_7oclock
					// row or the radio inside it, so both views share one path.
					if (viewId == (Integer) ApiCallDispatcher2.dispatchCall(ll_am_7oclock, ApiCallDispatcher2.GET_LAYOUT_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204436025, 1363618512,
									1700351199, 2089308493, false)) > 1 ? 1 : 0])
							|| viewId == (Integer) ApiCallDispatcher2.dispatchCall(rbtn_am_7oclock, ApiCallDispatcher2.GET_RADIO_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204436025, 1363618512,
									1700351199, 2089308493, false)) > 1 ? 1 : 0])) {
						// Both radios are set from decoded values here, unlike the second branch,
						// which passes the literals true and false.
						boolean amChecked = Integer.parseInt(StringDecoder.decode(-1269436131, 1781862732, new byte[]{},
								709410395, false)) > 0;
						Object[] os = new Object[Integer.parseInt(StringDecoder.decode(-1269436131, 1781862732,
								new byte[]{}, 709410395, false)) > 0 ? 1 : 0];
						os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204436025, 1363618512, 1700351199,
								2089308493, false)) > 1 ? 1 : 0] = amChecked;
						ApiCallDispatcher2.dispatchCall(rbtn_am_7oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, os);
						boolean pmChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 204436025, 1363618512,
								1700351199, 2089308493, false)) > 1;
						Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(-1269436131, 1781862732,
								new byte[]{}, 709410395, false)) > 0 ? 1 : 0];
						os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204436025, 1363618512, 1700351199,
								2089308493, false)) > 1 ? 1 : 0] = pmChecked;
						ApiCallDispatcher2.dispatchCall(rbtn_pm_4oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, os1);
						// Stores 7, the value radioGrounSetting compares against when it restores
						// the radios.
						termsManager.setStoredInt(7);
					} else if (viewId == (Integer) ApiCallDispatcher2.dispatchCall(ll_pm_4oclock, ApiCallDispatcher2.GET_LAYOUT_ID,
							new Object[0])
							|| viewId == (Integer) ApiCallDispatcher2.dispatchCall(rbtn_pm_4oclock, ApiCallDispatcher2.GET_RADIO_ID,
							new Object[0])) {
						ApiCallDispatcher2.dispatchCall(rbtn_pm_4oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, new Object[]{true});
						ApiCallDispatcher2.dispatchCall(rbtn_am_7oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, new Object[]{false});
						// Stores 16; radioGrounSetting treats any value other than 7 as this
						// choice and checks rbtn_pm_4oclock.
						termsManager.setStoredInt(16);
					}
					// Reached after either choice, and also when the tap matched neither row, so
					// the alarm is rebuilt from whatever termsManager now holds.
					setAlarmBalanceCheck();
				} else {
					// With the balance toggle off, both radios are unchecked so neither time looks
					// selected.
					ApiCallDispatcher2.dispatchCall(rbtn_pm_4oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, new Object[]{false});
					ApiCallDispatcher2.dispatchCall(rbtn_am_7oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, new Object[]{false});
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Dismisses whichever popup popupDialog holds at click time, not necessarily the one this
	 * listener was attached to.
	 */
	public View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			popupDialog.dismiss();
		}
	};

	/**
	 * When the attend toggle reads as checked, it first writes a decoded value to it, then
	 * triggers the call dispatched with performClickCode on the same toggle, and finally dismisses
	 * popupDialog.
	 */
	public View.OnClickListener attendResetListener = view -> {
		try {
			if ((Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0])) {
				boolean checked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
						false)) > 1;
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1
						: 0] = checked;
				ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.SET_CHECKED_ID, os);
			}
			CallDispatcher.invokeByCode(btn_toggle_setting_attend, CallDispatcher.performClickCode,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							<= 1 ? 0 : 1]);
			popupDialog.dismiss();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	};

	/**
	 * Posted by clickSettingPushBalance with a delay; when it runs it writes a decoded value to
	 * the balance toggle through SET_TOGGLE_CHECKED_ID.
	 */
	public Runnable balanceRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				boolean checked = Integer.parseInt(StringDecoder.decode(-1666772944, -1111561868, new byte[]{},
						-1361893026, -1064254944, false)) > 0;
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(-1666772944, -1111561868, new byte[]{},
						-1361893026, -1064254944, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(1732982462, new byte[]{}, -1963583696, 219345689, 657504846,
						false)) <= 1 ? 0 : 1] = checked;
				ApiCallDispatcher2.dispatchCall(btn_setting_push_balance, ApiCallDispatcher2.SET_TOGGLE_CHECKED_ID, os);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Confirm button of the terms dialog. It settles pendingToggle, writes the marketing toggle,
	 * and saves every agreement through requestT006010 with both trailing flags true, so the
	 * success path shows the result popup and runs settingAttend.
	 */
	public View.OnClickListener onSettingConfirm = view -> {
		try {
			if (dialog != null) {
				dialog.dismiss();
			}

			// pendingToggle is null when the dialog was opened without a parked toggle, and then
			// only the marketing write and the save run.
			if (pendingToggle != null) {
				boolean checked = Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
						false)) > 0;
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1
						: 0] = checked;
				ApiCallDispatcher2.dispatchCall(pendingToggle, ApiCallDispatcher2.SET_CHECKED_ID, os);
				// Confirming attend or midnight also writes the contents and SMS/Kakao toggles,
				// because those two are sent to the server along with the marketing flag.
				if (pendingToggle == btn_toggle_setting_attend || pendingToggle == btn_setting_push_alarm_midnight) {
					boolean contentsChecked = Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0;
					Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0 ? 1 : 0];
					os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0] = contentsChecked;
					ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.SET_CHECKED_ID, os1);
					boolean smsChecked = Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0;
					Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0 ? 1 : 0];
					os2[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0] = smsChecked;
					ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.SET_CHECKED_ID, os2);
				}
				// Cleared so a later confirm or cancel cannot act on a toggle from an earlier
				// dialog.
				pendingToggle = null;
			}

			boolean marketingChecked = Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
					new byte[]{}, false)) > 0;
			ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.SET_CHECKED_ID,
					new Object[]{marketingChecked});
			// The values are read back from the toggles after the writes above, so the request
			// sends exactly what the screen now shows.
			requestT006010(
					(Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.IS_CHECKED_ID, new Object[0]),
					(Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.IS_CHECKED_ID, new Object[0]),
					(Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.IS_CHECKED_ID, new Object[0]),
					true, true);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	};

	/**
	 * Cancel button of the terms dialog. It writes a value derived from pendingToggle's current
	 * state back to it and clears it; nothing is sent to the server.
	 */
	public View.OnClickListener onSettingCancel = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			try {
				if (dialog != null) {
					dialog.dismiss();
				}

				if (pendingToggle != null) {
					// The new value depends on the toggle's current checked state, picking one of
					// two decoded results.
					boolean checked = !((Boolean) ApiCallDispatcher2.dispatchCall(pendingToggle, ApiCallDispatcher2.IS_CHECKED_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1795176903, -987285065,
									1405304564, -168594353, false)) > 1 ? 1 : 0]))
							? Integer.parseInt(StringDecoder.decode(new byte[]{}, -1473882979, 1164509777, false)) > 0
							: Integer.parseInt(StringDecoder.decode(new byte[]{}, -1795176903, -987285065, 1405304564,
									-168594353, false)) > 1;
					Object[] os = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1473882979, 1164509777,
							false)) > 0 ? 1 : 0];
					os[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1795176903, -987285065, 1405304564,
							-168594353, false)) <= 1 ? 0 : 1] = checked;
					ApiCallDispatcher2.dispatchCall(pendingToggle, ApiCallDispatcher2.SET_CHECKED_ID, os);
					pendingToggle = null;
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Receives the result of registerLockerTerms. Uses the no-argument Handler constructor, so it
	 * binds to the looper of the thread that constructs the activity.
	 */
	public Handler registerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Builds a log line of a decoded prefix followed by msg.what.
				String prefix = StringDecoder.decode(-1157177641, new byte[]{}, 882596824, 1400707280, -1441965015, false);
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(636149373, -40974353, new byte[]{},
						453205036, 951784006, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 132282921, 1822420357, 2015908297, false)) > 1 ? 1
						: 0] = prefix;
				StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
						OperationDispatcher.APPEND_STRING_ID, os);
				Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(636149373, -40974353, new byte[]{},
						453205036, 951784006, false)) > 0 ? 1 : 0];
				os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 132282921, 1822420357, 2015908297, false)) > 1 ? 1
						: 0] = msg.what;
				LogUtil.logDebug(tag,
						(String) OperationDispatcher.invokeOperation(
								(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_ID, os1),
								OperationDispatcher.TO_STRING_ID,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 132282921, 1822420357,
										2015908297, false)) > 1 ? 1 : 0]));
				// Only msg.what == 0 takes the first decoded value; every other code takes the
				// second, and the result is written to the locker toggle.
				boolean checked = msg.what == 0
						? Integer.parseInt(StringDecoder.decode(636149373, -40974353, new byte[]{}, 453205036, 951784006,
								false)) > 0
						: Integer.parseInt(StringDecoder.decode(new byte[]{}, 132282921, 1822420357, 2015908297, false)) > 1;
				Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(636149373, -40974353, new byte[]{},
						453205036, 951784006, false)) > 0 ? 1 : 0];
				os2[Integer.parseInt(StringDecoder.decode(new byte[]{}, 132282921, 1822420357, 2015908297, false)) <= 1 ? 0
						: 1] = checked;
				ApiCallDispatcher2.dispatchCall(btn_locker_push_setting, ApiCallDispatcher2.SET_CHECKED_ID, os2);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Id and clock value of the last tap that isClickOnTime let through; both start at 0 and only
	 * that method changes them.
	 */
	public int lastClickedId = 0;
	public long lastClickTime = 0L;

	/**
	 * Sets the attend toggle from whether a decoded string equals the account id, with a decoded
	 * value for each outcome. onStart and settingAttend's success path call it.
	 */
	private void attendToggleCheck() {
		try {
			String yes = StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false);
			String accountId = loginManager.getAccountId();
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = accountId;
			// The decoded string is the receiver and the account id the argument of the
			// STRING_EQUALS_ID call.
			if ((Boolean) OperationDispatcher.invokeOperation(yes, OperationDispatcher.STRING_EQUALS_ID, os)) {
				boolean checked = Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
						false)) > 0;
				Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) <= 1 ? 0
						: 1] = checked;
				ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.SET_CHECKED_ID, os1);
			} else {
				boolean checked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
						false)) > 1;
				Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) <= 1 ? 0
						: 1] = checked;
				ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.SET_CHECKED_ID, os1);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Finds the attend toggle and gives it btnClick. onCreate calls it last, before onStart can
	 * call attendToggleCheck, which writes to this field.
	 */
	private void checkNewAdSetting() {
		try {
			// The view id looked up depends on comparing a decoded number with a constant, so this
			// field can end up holding either view; the same pattern picks ids, strings and
			// layouts throughout this class.
			btn_toggle_setting_attend = (ToggleButton) findViewById(Integer.parseInt(StringDecoder.decode(1952528052,
					640906867, 2079339174, 1699204646, new byte[]{}, false)) > 2131296744
					? R.id.btn_toggle_setting_attend : R.id.btn_tmoney_tab_pay_go);
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) <= 1 ? 0 : 1] = btnClick;
			BridgeDispatcher.dispatchCall(btn_toggle_setting_attend, BridgeDispatcher.decodedConstant86, os);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the locker toggle. A failed permission check writes the toggle back and shows a
	 * toast. Otherwise the path depends on whether a launch intent exists for a decoded package
	 * and on login state: launch that app, register locker terms, or offer a store install.
	 */
	private void clickLockerPushSetting() {
		try {
			// On this branch the progress dialog is dismissed and the toggle rewritten before the
			// early return, so the screen does not keep a state that was never applied.
			if (!AppHelper.getInstance().checkAppPermission(this)) {
				progressDialog.dismiss();
				boolean checked = !((Boolean) ApiCallDispatcher2.dispatchCall(btn_locker_push_setting, ApiCallDispatcher2.IS_CHECKED_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
								false)) > 1 ? 1 : 0]))
						? Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0
						: Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1;
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) <= 1 ? 0 : 1] = checked;
				ApiCallDispatcher2.dispatchCall(btn_locker_push_setting, ApiCallDispatcher2.SET_CHECKED_ID, os);
				AppHelper.getInstance().showToast(
						this,
						getString(Integer.parseInt(StringDecoder.decode(-1333711834, -618390905, new byte[]{}, false)) > 2131824904
								? R.string.toast_msg_14_over : R.string.toast_mileage_pre));
				return;
			}

			// The launch intent is looked up through the application context's package manager for
			// the decoded package name.
			PackageManager manager = (PackageManager) OperationDispatcher.invokeOperation(getApplicationContext(),
					OperationDispatcher.GET_PACKAGE_MANAGER_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0]);
			String lockerPackage = StringDecoder.decode(2122430842, -1911771207, new byte[]{}, 963603296, 2102538070, false);
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = lockerPackage;
			if ((Intent) OperationDispatcher.invokeOperation(manager, OperationDispatcher.GET_LAUNCH_INTENT_ID, os) != null) {
				// Logged in with the package present: the launch intent comes from the activity
				// context's package manager, here with an empty argument array.
				if (loginManager.isLoggedIn()) {
					PackageManager contextManager = (PackageManager) OperationDispatcher.invokeOperation(context,
							OperationDispatcher.GET_PACKAGE_MANAGER_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
									570672237, false)) <= 1 ? 0 : 1]);
					Intent launchIntent = (Intent) OperationDispatcher.invokeOperation(contextManager,
							OperationDispatcher.GET_LAUNCH_INTENT_ID, new Object[]{});
					Object[] startArgs = {launchIntent};
					// The new-task flag is added before the intent is started through context.
					OperationDispatcher.invokeOperation(launchIntent, OperationDispatcher.ADD_FLAGS_ID,
							new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});
					OperationDispatcher.invokeOperation(context, OperationDispatcher.START_ACTIVITY_ID, startArgs);
				} else {
					// Package present but not logged in: locker terms are registered with
					// registerHandler, which sets the locker toggle from the reply's msg.what.
					new GCMInstance(this, getApplicationContext()).registerLockerTerms(StringDecoder.decode(1938564258,
							1238888312, -1175732689, new byte[]{}, 1097444743, false), true, registerHandler);
				}
			} else if (loginManager.isLoggedIn()) {
				GCMInstance instance = new GCMInstance(this, getApplicationContext());
				// The result listener is empty, so only registerHandler reacts to this
				// registration.
				instance.setOnServerUtilitiesListener(new GCMInstance.OnServerUtilitiesListener() {

					@Override
					public void OnServerUtilitiesResult(boolean success, String msg) {
					}
				});
				instance.registerLockerTerms(StringDecoder.decode(-422183653, new byte[]{}, 2048695302, false), false,
						registerHandler);
			} else {
				// Package absent and not logged in: a two-button popup is shown, where the cancel
				// side writes a decoded value to the locker toggle and the confirm side opens the
				// store install flow.
				if (popupDialog != null) {
					popupDialog = null;
				}

				String desc = getString(R.string.msg_setting_slide);
				popupDialog = new TmoneyDialog(this, desc, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							popupDialog.dismiss();
							boolean checked = Integer.parseInt(StringDecoder.decode(304100758, 1514607197, new byte[]{},
									false)) > 1;
							Object[] os = new Object[Integer.parseInt(StringDecoder.decode(-1357116700, -1841307427,
									new byte[]{}, false)) > 0 ? 1 : 0];
							os[Integer.parseInt(StringDecoder.decode(304100758, 1514607197, new byte[]{}, false)) <= 1 ? 0
									: 1] = checked;
							ApiCallDispatcher2.dispatchCall(btn_locker_push_setting, ApiCallDispatcher2.SET_CHECKED_ID, os);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Runs on the application context and then dismisses the popup held in
						// popupDialog.
						StoreNavigator.registerSlideInstallStore(getApplicationContext());
						popupDialog.dismiss();
					}
				}, getString(R.string.btn_cancel), getString(R.string.btn_check));
				popupDialog.show();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Opens PayWebViewActivity with two extras, a title taken from marketingTextView and
	 * marketingUrl, under decoded keys.
	 */
	private void clickMarketingDetail() {
		try {
			// marketingUrl is null until setUiToggleT006000 has run, so a tap before the member
			// response arrives only logs a decoded message.
			if (marketingUrl != null) {
				Intent intent = new Intent(this, PayWebViewActivity.class);
				String titleKey = StringDecoder.decode(367066215, -705052809, new byte[]{}, 1786075735, -69574476, false);
				String title = (String) OperationDispatcher.invokeOperation(
						(CharSequence) MethodDispatcher2.invokeByCode(marketingTextView, MethodDispatcher2.getTextCode,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
										570672237, false)) > 1 ? 1 : 0]),
						OperationDispatcher.CHARSEQUENCE_TO_STRING_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
								false)) > 1 ? 1 : 0]);
				// Each extra needs a two-slot array of key then value; the length and both indices
				// come from decoded comparisons and must agree, or the store throws
				// ArrayIndexOutOfBoundsException.
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
						-1577839819, new byte[]{}, false)) > 3 ? 3 : 2];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = titleKey;
				os[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0 ? 1
						: 0] = title;
				OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, os);
				String urlKey = StringDecoder.decode(1263163905, new byte[]{}, -484426893, 1999071423, -1551482625, false);
				Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
						-1577839819, new byte[]{}, false)) > 1 ? 2 : 1];
				os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = urlKey;
				os1[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) <= 0 ? 0
						: 1] = marketingUrl;
				OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, os1);
				startActivity(intent);
			} else {
				LogUtil.showMessage(StringDecoder.decode(704580508, 859942307, 1998508961, 1119245120, new byte[]{}, false));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the attend toggle. Turning it off is sent at once. Turning it on needs the marketing
	 * toggle on; if it is off, the attend toggle is parked and the terms dialog asks first.
	 */
	private void clickSettingAttend() {
		try {
			// An unchecked attend toggle skips the marketing check, since turning attendance off
			// needs no consent.
			if (!(Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0])) {
				settingAttend();
				return;
			}

			if (!(Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							<= 1 ? 0 : 1])) {

				// Parked so onSettingConfirm can turn attend on together with marketing, or
				// onSettingCancel can write it back.
				pendingToggle = btn_toggle_setting_attend;
				conformTermsDialog(getString(Integer.parseInt(StringDecoder.decode(286848613, -146088734, 1821760680,
						new byte[]{}, false)) > 2131822697 ? R.string.msg_marketing_Agree_popup_msg2
						: R.string.msg_marketing_Agree_popup_msg));//you have to allow marketing terms first
				return;
			}

			// Attendance on with marketing already on: sent directly.
			settingAttend();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the contents toggle. It asks for consent when the stored string does not equal a
	 * decoded value, and asks for confirmation when this tap would leave both contents and
	 * SMS/Kakao off; otherwise it saves at once.
	 */
	private void clickSettingContents() {
		try {
			String medium = StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false);
			String userId = termsManager.getStoredString();
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
					-1577839819, new byte[]{}, false)) <= 3 ? 2 : 3];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = medium;
			os[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0 ? 1 : 0] = userId;
			// TEXT_EQUALS_ID is called with a null receiver and the two strings as arguments.
			if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os)) {
				pendingToggle = btn_toggle_setting_contents;
				conformTermsDialog(getString(Integer.parseInt(StringDecoder.decode(509397842, -1308231865, -81868060,
						new byte[]{}, false)) > 2131822716 ? R.string.msg_setting_alarm_descript_on
						: R.string.msg_setting_alarm_descript_off));
				return;
			}

			// The three toggles are read after the tap, so contentsOn already holds the new state.
			boolean marketingOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
							false)) > 1 ? 1 : 0]);
			boolean contentsOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
							false)) > 1 ? 1 : 0]);
			boolean smsOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
							false)) > 1 ? 1 : 0]);
			// Example: with SMS/Kakao off, turning contents off makes both false, so
			// popMasterConfirm asks before anything is sent.
			if (!contentsOn && !smsOn) {
				pendingToggle = btn_toggle_setting_contents;
				popMasterConfirm();
				return;
			}

			// The two trailing flags come from decoded comparisons, so whether a result popup
			// appears and whether settingAttend follows is set by those values.
			requestT006010(marketingOn, contentsOn, smsOn,
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1,
					Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Mirrors clickSettingContents but parks the SMS/Kakao toggle; both methods share the same
	 * consent gate and the same both-off check.
	 */
	private void clickSettingContentsSmsKakao() {
		try {
			String medium = StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false);
			String userId = termsManager.getStoredString();
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
					-1577839819, new byte[]{}, false)) <= 3 ? 2 : 3];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = medium;
			os[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0 ? 1 : 0] = userId;
			if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os)) {
				pendingToggle = btn_toggle_setting_contents_sms_kakao;
				conformTermsDialog(getString(Integer.parseInt(StringDecoder.decode(509397842, -1308231865, -81868060,
						new byte[]{}, false)) > 2131822716 ? R.string.msg_setting_alarm_descript_on
						: R.string.msg_setting_alarm_descript_off));
				return;
			}

			boolean marketingOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
							false)) > 1 ? 1 : 0]);
			boolean contentsOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
							false)) > 1 ? 1 : 0]);
			boolean smsOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
							false)) > 1 ? 1 : 0]);
			// Example: with contents off, turning SMS/Kakao off leaves both false and routes to
			// popMasterConfirm.
			if (!contentsOn && !smsOn) {
				pendingToggle = btn_toggle_setting_contents_sms_kakao;
				popMasterConfirm();
				return;
			}

			requestT006010(marketingOn, contentsOn, smsOn,
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1,
					Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the marketing toggle. It reads the new state, logs it, and asks through a two-button
	 * popup: the first button writes a derived value back to the toggle, and the second applies
	 * the change to the dependent toggles and saves.
	 */
	private void clickSettingMarketing() {
		try {
			boolean isMeketingTermOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0]);

			// The log line is a decoded prefix followed by the boolean state.
			String prefix = StringDecoder.decode(1404933478, 797375583, 1677941197, new byte[]{}, false);
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
					OperationDispatcher.APPEND_STRING_ID, os);
			Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = isMeketingTermOn;
			LogUtil.showMessage((String) OperationDispatcher.invokeOperation(
					(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_BOOLEAN_ID, os1),
					OperationDispatcher.TO_STRING_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							<= 1 ? 0 : 1]));

			AppHelper appHelper = AppHelper.getInstance();
			// The message starts as msg_setting_alarm_descript_on and is replaced only when the
			// decoded comparison for the current branch holds.
			int message = R.string.msg_setting_alarm_descript_on;
			if (isMeketingTermOn) {
				byte[] bs = {-20, 15, 104, -21, -26, 12, 105, -19, -17, 9};
				if (Integer.parseInt(StringDecoder.decode(509397842, -1308231865, -81868060, bs, false)) > 2131822718) {
					message = R.string.msg_setting_alarm_descript_result;
				}
			} else {
				byte[] bs = {82, 43, 10, -16, 88, 40, 11, -10, 81, 44};
				if (Integer.parseInt(StringDecoder.decode(-783576511, bs, 1991537003, 1900124626, false)) <= 2131822717) {
					message = R.string.msg_setting_alarm_descript_off;
				}
			}

			// The last argument is false; the two button labels are chosen by decoded comparisons
			// like the message.
			popupDialog = appHelper.showTwoButtonDialogRes(
					this, message, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							try {
								// First button: the value written back depends on isMeketingTermOn
								// and decoded values.
								boolean checked = !isMeketingTermOn
										? Integer.parseInt(StringDecoder.decode(436774997, -322436041, new byte[]{}, false)) > 0
										: Integer.parseInt(StringDecoder.decode(new byte[]{}, 1220039536, 1762374539,
												-1342013531, false)) > 1;
								Object[] os = new Object[Integer.parseInt(StringDecoder.decode(436774997, -322436041,
										new byte[]{}, false)) > 0 ? 1 : 0];
								os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1220039536, 1762374539, -1342013531,
										false)) <= 1 ? 0 : 1] = checked;
								ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.SET_CHECKED_ID, os);
								popupDialog.dismiss();
							} catch (Throwable thrown) {
								throw rethrow(thrown);
							}
						}
					}, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							try {
								// Second button: marketing, contents and SMS/Kakao all take the
								// marketing state, so those three always match after this path.
								popupDialog.dismiss();
								Object[] os = new Object[Integer.parseInt(StringDecoder.decode(1951493825, -1577648204,
										new byte[]{}, 2101001454, 2081783882, false)) > 0 ? 1 : 0];
								os[Integer.parseInt(StringDecoder.decode(1309339378, 591968529, new byte[]{}, -254738876,
										false)) > 1 ? 1 : 0] = isMeketingTermOn;
								ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.SET_CHECKED_ID, os);
								Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(1951493825, -1577648204,
										new byte[]{}, 2101001454, 2081783882, false)) > 0 ? 1 : 0];
								os1[Integer.parseInt(StringDecoder.decode(1309339378, 591968529, new byte[]{}, -254738876,
										false)) > 1 ? 1 : 0] = isMeketingTermOn;
								ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.SET_CHECKED_ID, os1);
								Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(1951493825, -1577648204,
										new byte[]{}, 2101001454, 2081783882, false)) > 0 ? 1 : 0];
								os2[Integer.parseInt(StringDecoder.decode(1309339378, 591968529, new byte[]{}, -254738876,
										false)) > 1 ? 1 : 0] = isMeketingTermOn;
								ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.SET_CHECKED_ID, os2);
								// Turning marketing off also writes decoded values to midnight and
								// attend, which clickSettingAttend and
								// clickSettingPushAlarmMidnight treat as depending on marketing.
								if (!isMeketingTermOn) {
									boolean midnightChecked = Integer.parseInt(StringDecoder.decode(1309339378, 591968529,
											new byte[]{}, -254738876, false)) > 1;
									Object[] os3 = new Object[Integer.parseInt(StringDecoder.decode(1951493825, -1577648204,
											new byte[]{}, 2101001454, 2081783882, false)) > 0 ? 1 : 0];
									os3[Integer.parseInt(StringDecoder.decode(1309339378, 591968529, new byte[]{},
											-254738876, false)) > 1 ? 1 : 0] = midnightChecked;
									ApiCallDispatcher2.dispatchCall(btn_setting_push_alarm_midnight, ApiCallDispatcher2.SET_CHECKED_ID, os3);
									boolean attendChecked = Integer.parseInt(StringDecoder.decode(1309339378, 591968529,
											new byte[]{}, -254738876, false)) > 1;
									ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.SET_CHECKED_ID,
											new Object[]{attendChecked});
								}
								progressDialog.show();

								// The same flag goes into all three consent slots; the success
								// callback writes it back onto the three toggles, and the true
								// flags show the result popup and run settingAttend.
								requestT006010(isMeketingTermOn, isMeketingTermOn, isMeketingTermOn, true, true);
							} catch (Throwable thrown) {
								throw rethrow(thrown);
							}
						}
					},
					Integer.parseInt(StringDecoder.decode(397531727, 2038312754, new byte[]{}, -1350798827, false)) > 2131821579
							? R.string.btn_cancel : R.string.btn_back,
					Integer.parseInt(StringDecoder.decode(-983438141, 1683870061, new byte[]{}, 1184997750, false)) > 2131821585
							? R.string.btn_close : R.string.btn_check, false);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the midnight toggle. It needs marketing on; otherwise the toggle is parked and the
	 * terms dialog asks first.
	 */
	private void clickSettingPushAlarmMidnight() {
		try {
			boolean marketingOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0]);
			if (!marketingOn) {
				pendingToggle = btn_setting_push_alarm_midnight;
				conformTermsDialog(getString(Integer.parseInt(StringDecoder.decode(286848613, -146088734, 1821760680,
						new byte[]{}, false)) <= 2131822699 ? R.string.msg_marketing_Agree_popup_msg2
						: R.string.msg_need_mobile_network));
				return;
			}

			// With marketing on, the current contents and SMS/Kakao states are sent unchanged;
			// requestT006010 reads the midnight state from its toggle itself.
			requestT006010(marketingOn,
					(Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.IS_CHECKED_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
									570672237, false)) > 1 ? 1 : 0]),
					(Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.IS_CHECKED_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
									570672237, false)) > 1 ? 1 : 0]),
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1,
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the balance toggle. It cancels and reposts balanceRunnable 400 after the tap, writes
	 * the toggle, saves its state to termsManager and rebuilds the radios and alarm.
	 */
	private void clickSettingPushBalance() {
		try {
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = balanceRunnable;
			// Removing the callback first keeps at most one balanceRunnable pending, however fast
			// the taps come.
			TmoneyBridge.invoke(handler, TmoneyBridge.REMOVE_CALLBACKS_ID, os);
			Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
					-1577839819, new byte[]{}, false)) > 1 ? 2 : 1];
			os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = balanceRunnable;
			os1[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0 ? 1 : 0] = 400L;
			OperationDispatcher.invokeOperation(handler, OperationDispatcher.POST_DELAYED_ID, os1);

			boolean checked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
					false)) > 1;
			Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os2[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = checked;
			ApiCallDispatcher2.dispatchCall(btn_setting_push_balance, ApiCallDispatcher2.SET_TOGGLE_CHECKED_ID, os2);
			// The flag is read back after the write above, so termsManager stores what the toggle
			// now shows.
			termsManager.setFlag((Boolean) ApiCallDispatcher2.dispatchCall(btn_setting_push_balance, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							<= 1 ? 0 : 1]));
			// radioGrounSetting uses rbtn_am_7oclock and rbtn_pm_4oclock, which only exist once
			// setMemberStateUI has built the balance section, and that is also where this toggle
			// gets btnClick.
			radioGrounSetting();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Shows the consent dialog wired to onSettingCancel and onSettingConfirm and stores it in
	 * dialog so those listeners can dismiss it. Callers set pendingToggle before calling.
	 */
	private void conformTermsDialog(String message) {

		dialog = new TmoneySettingDialog(this,
				message,
				onSettingCancel,
				onSettingConfirm,
				getString(Integer.parseInt(StringDecoder.decode(397531727, 2038312754, new byte[]{}, -1350798827, false))
						<= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
				getString(Integer.parseInt(StringDecoder.decode(-983438141, 1683870061, new byte[]{}, 1184997750, false))
						> 2131821583 ? R.string.btn_check : R.string.btn_charge));

		dialog.show();

	}

	/**
	 * Fetches the user's marketing state. Both callbacks log and dismiss the progress dialog; only
	 * a result reaches setUiToggleT006000, and an error leaves the toggles as they are.
	 */
	private void getMarketingInfo() {
		MemberInfoInterface exe = new MemberInfoInterface(this, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
			@Override
			public void onReceivedMemberError(String arg0, String arg1) {
				try {
					String prefix = StringDecoder.decode(564859927, 1141615790, new byte[]{}, -218904388, -1407324234, false);
					Object[] os = new Object[Integer.parseInt(StringDecoder.decode(-1938666458, -1078409603, new byte[]{},
							960821082, false)) > 0 ? 1 : 0];
					os[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2003061553, 677518552, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
							OperationDispatcher.APPEND_STRING_ID, os);
					Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(-1938666458, -1078409603, new byte[]{},
							960821082, false)) > 0 ? 1 : 0];
					// The logged text is the decoded prefix followed by the second error argument.
					os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2003061553, 677518552, false)) > 1 ? 1 : 0] = arg1;
					LogUtil.showMessage((String) OperationDispatcher.invokeOperation(
							(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_ID, os1),
							OperationDispatcher.TO_STRING_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2003061553, 677518552, false))
									<= 1 ? 0 : 1]));
					progressDialog.dismiss();
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@Override
			public void onReceivedMemberInfoResult(MemberInfoResult result) {
				try {
					String prefix = StringDecoder.decode(564859927, 1141615790, new byte[]{}, -218904388, -1407324234, false);
					Object[] os = new Object[Integer.parseInt(StringDecoder.decode(-1938666458, -1078409603, new byte[]{},
							960821082, false)) > 0 ? 1 : 0];
					os[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2003061553, 677518552, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
							OperationDispatcher.APPEND_STRING_ID, os);
					String resultMessage = (String) OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_MESSAGE_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2003061553, 677518552, false))
									> 1 ? 1 : 0]);
					Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(-1938666458, -1078409603, new byte[]{},
							960821082, false)) > 0 ? 1 : 0];
					os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2003061553, 677518552, false)) > 1 ? 1 : 0] = resultMessage;
					LogUtil.showMessage((String) OperationDispatcher.invokeOperation(
							(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_ID, os1),
							OperationDispatcher.TO_STRING_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2003061553, 677518552, false))
									<= 1 ? 0 : 1]));
					progressDialog.dismiss();
					// The progress dialog is dismissed before the toggles are written, so an
					// exception inside setUiToggleT006000 does not leave it showing.
					setUiToggleT006000(result);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

		});
		exe.getUserMarketingInfo();
	}

	/**
	 * Gets the four singletons from the application context. onCreate calls this before the views
	 * exist, since onCreate itself and setMemberStateUI read simInfo, loginManager and
	 * termsManager.
	 */
	private void initInstance() {
		termsManager = PushPreferences.getInstance(getApplicationContext());
		loginManager = CardManager2.getInstance(getApplicationContext());
		memberPrefs = MemberPrefs.getInstance(getApplicationContext());
		simInfo = TmoneyManager3.of(getApplicationContext());
	}

	/**
	 * Finds and wires the shared views: the tpo fragment, the title, the back button, the
	 * marketing row and its toggles. setMemberStateUI depends on ll_setting_push_balance found
	 * here, so this must run first.
	 */
	private void initView() {
		try {
			FragmentManager fm = getSupportFragmentManager();
			int viewId = Integer.parseInt(StringDecoder.decode(1970311931, -1293353932, new byte[]{}, false)) <= 2131297203
					? R.id.fragment_setting_tpo : R.id.frameSelected;
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = viewId;
			// The fragment is fetched from the support FragmentManager by a view id chosen from a
			// decoded comparison.
			tpoFragment = (SettingTpoFragment) MethodDispatcher2.invokeByCode(fm, MethodDispatcher2.decodedInt190, os);

			TextView tv_title = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1156725986, -1509349131,
					new byte[]{}, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
			int titleRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -69404330, -273614615, false)) > 2131824371
					? R.string.setting_push : R.string.setting_menu_version;
			Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = titleRes;
			// The title text is set from a string resource id chosen by a decoded comparison.
			OperationDispatcher.invokeOperation(tv_title, OperationDispatcher.SET_TEXT_ID, os1);

			View leftView = findViewById(Integer.parseInt(StringDecoder.decode(-1835111298, 1290950495, new byte[]{},
					false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout);
			Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os2[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = btnClick;
			// The back view gets btnClick, whose btn_left branch calls onBackPressed.
			OperationDispatcher.invokeOperation(leftView, OperationDispatcher.SET_ON_CLICK_LISTENER_ID, os2);

			marketingTextView = (TextView) findViewById(R.id.textView4);
			btn_toggle_setting_marketing = (ToggleButton) findViewById(R.id.btn_toggle_setting_marketing);
			BridgeDispatcher.dispatchCall(btn_toggle_setting_marketing, BridgeDispatcher.decodedConstant86, new Object[] {btnClick});

			btn_setting_push_alarm_midnight = (ToggleButton) findViewById(R.id.btn_setting_push_alarm_midnight);
			BridgeDispatcher.dispatchCall(btn_setting_push_alarm_midnight, BridgeDispatcher.decodedConstant86, new Object[] {btnClick});

			btn_toggle_setting_contents = (ToggleButton) findViewById(R.id.btn_toggle_setting_contents);
			BridgeDispatcher.dispatchCall(btn_toggle_setting_contents, BridgeDispatcher.decodedConstant86, new Object[] {btnClick});

			btn_toggle_setting_contents_sms_kakao = (ToggleButton) findViewById(R.id.btn_toggle_setting_contents_sms_kakao);
			BridgeDispatcher.dispatchCall(btn_toggle_setting_contents_sms_kakao, BridgeDispatcher.decodedConstant86, new Object[] {btnClick});

			btn_marketing_detail = (RelativeLayout) findViewById(R.id.btn_marketing_detail);
			MethodDispatcher.invokeByCode(btn_marketing_detail, MethodDispatcher.onClickMethodId, new Object[] {btnClick});

			// Only looked up here; setMemberStateUI sets its visibility and builds its contents.
			ll_setting_push_balance = (LinearLayout) findViewById(R.id.linear_setting_push_balance);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Dismisses the progress dialog and logs a decoded prefix with the given id; it writes to no
	 * toggle.
	 */
	private void inscToggleCheck(String id) {
		try {
			progressDialog.dismiss();
			String prefix = StringDecoder.decode(new byte[]{}, 110190532, -63938817, 535958103, -1119892264, false);
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
					OperationDispatcher.APPEND_STRING_ID, os);
			Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = id;
			LogUtil.logDebug(tag,
					(String) OperationDispatcher.invokeOperation(
							(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_ID, os1),
							OperationDispatcher.TO_STRING_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
									570672237, false)) <= 1 ? 0 : 1]));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Filters repeated taps using lastClickTime and lastClickedId. A tap within 500 of the last
	 * recorded one returns early without being recorded; any other tap becomes the new reference.
	 */
	private boolean isClickOnTime(int viewId) {
		try {
			long time = (Long) ClockDispatcher.invoke(null, ClockDispatcher.CURRENT_TIME_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0]);
			// Example: a tap at 1000 is recorded; a tap on the same view at 1300 is 300 later and
			// returns early without recording, so lastClickTime stays 1000; a tap at 1600 is 600
			// later and is recorded.
			if (time - lastClickTime < 500L) {
				int lastId = lastClickedId;
				// Same view inside the window returns a decoded flag, which btnClick uses to
				// decide whether to continue.
				if (lastId == viewId) {
					return Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1;
				}
				// a toggle that changes others was tapped right before: restore the contents toggle
				if (lastId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -803657931, 502416543, 586566586,
						false)) <= 2131296728 ? R.id.btn_setting_push_alarm_midnight : R.id.btn_setting_push_balance)
						&& viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1794950640, -1607994674,
						-797508371, -575097697, false)) <= 2131296749 ? R.id.btn_toggle_setting_marketing : R.id.btn_top)
						&& viewId == (Integer.parseInt(StringDecoder.decode(1738387397, -229229532, new byte[]{},
						2114121305, -296818767, false)) > 2131296745 ? R.id.btn_toggle_setting_contents
						: R.id.btn_toggle_setting_attend)) {
					// The contents toggle is written back from termsManager's stored flag before
					// returning.
					boolean contentsFlag = termsManager.getContentsFlag();
					Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0 ? 1 : 0];
					os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1
							: 0] = contentsFlag;
					ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.SET_CHECKED_ID, os);
					return Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1;
				}
			}
			// The clock is read again instead of reusing time, so the recorded value is the one
			// after the checks.
			lastClickTime = (Long) ClockDispatcher.invoke(null, ClockDispatcher.CURRENT_TIME_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0]);
			lastClickedId = viewId;
			return Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Opens the app store with a decoded flag; onResume calls it when reading launch intents
	 * throws SecurityException.
	 */
	private void isGoMarket() {
		StoreNavigator.openStore(this,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1);
	}

	/**
	 * Confirms turning off both contents and SMS/Kakao. The first button writes pendingToggle back
	 * and clears it; the second writes decoded values to marketing, midnight and attend and saves.
	 */
	private void popMasterConfirm() {
		int msg = Integer.parseInt(StringDecoder.decode(-783576511, new byte[]{}, 1991537003, 1900124626, false)) > 2131822715
				? R.string.msg_setting_alarm_descript_off : R.string.msg_setting_alarm_descript_n;
		popupDialog = AppHelper.getInstance().showTwoButtonDialogRes(this, msg, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							// pendingToggle can be null here, and then the popup is only
							// dismissed.
							if (pendingToggle != null) {
								boolean checked = !((Boolean) ApiCallDispatcher2.dispatchCall(pendingToggle, ApiCallDispatcher2.IS_CHECKED_ID,
										new Object[Integer.parseInt(StringDecoder.decode(-1000892112, 478217302,
												-815879540, new byte[]{}, false)) > 1 ? 1 : 0]))
										? Integer.parseInt(StringDecoder.decode(358646683, -2067258657, 1113807459,
												new byte[]{}, false)) > 0
										: Integer.parseInt(StringDecoder.decode(-1000892112, 478217302, -815879540,
												new byte[]{}, false)) > 1;
								Object[] os = new Object[Integer.parseInt(StringDecoder.decode(358646683, -2067258657,
										1113807459, new byte[]{}, false)) > 0 ? 1 : 0];
								os[Integer.parseInt(StringDecoder.decode(-1000892112, 478217302, -815879540, new byte[]{},
										false)) <= 1 ? 0 : 1] = checked;
								ApiCallDispatcher2.dispatchCall(pendingToggle, ApiCallDispatcher2.SET_CHECKED_ID, os);
								pendingToggle = null;
							}

							popupDialog.dismiss();
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							popupDialog.dismiss();
							// The two notice states are read before the writes below, so the
							// request sends them as they were when the user confirmed.
							boolean contentsOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents,
									ApiCallDispatcher2.IS_CHECKED_ID,
									new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123812295, -1683561700,
											false)) > 1 ? 1 : 0]);
							boolean smsOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao,
									ApiCallDispatcher2.IS_CHECKED_ID,
									new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123812295, -1683561700,
											false)) > 1 ? 1 : 0]);
							boolean marketingChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 123812295,
									-1683561700, false)) > 1;
							Object[] os = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 441588223,
									-2096774394, false)) > 0 ? 1 : 0];
							os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123812295, -1683561700, false)) > 1 ? 1
									: 0] = marketingChecked;
							ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.SET_CHECKED_ID, os);
							boolean midnightChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 123812295,
									-1683561700, false)) > 1;
							Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 441588223,
									-2096774394, false)) > 0 ? 1 : 0];
							os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123812295, -1683561700, false)) > 1 ? 1
									: 0] = midnightChecked;
							ApiCallDispatcher2.dispatchCall(btn_setting_push_alarm_midnight, ApiCallDispatcher2.SET_CHECKED_ID, os1);
							boolean attendChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 123812295,
									-1683561700, false)) > 1;
							Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 441588223,
									-2096774394, false)) <= 0 ? 0 : 1];
							// Writes slot 0 directly while the array length comes from a decoded
							// comparison.
							os2[0] = attendChecked;
							ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.SET_CHECKED_ID, os2);
							// Marketing is read back after its write so the request matches the
							// screen; both flags true show the result popup and run settingAttend.
							boolean marketingOn = (Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing,
									ApiCallDispatcher2.IS_CHECKED_ID, new Object[0]);
							requestT006010(marketingOn, contentsOn, smsOn, true, true);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}

				}, Integer.parseInt(StringDecoder.decode(397531727, 2038312754, new byte[]{}, -1350798827, false)) > 2131821581
						? R.string.btn_change : R.string.btn_cancel,
				Integer.parseInt(StringDecoder.decode(-983438141, 1683870061, new byte[]{}, 1184997750, false)) > 2131821585
						? R.string.btn_close : R.string.btn_check,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1);
	}

	/**
	 * Rebuilds the balance radios from termsManager and reschedules the alarm. When the balance
	 * toggle is on, it resets the last check time, writes decoded values to both radios, then
	 * checks the stored choice; when off, it unchecks both.
	 */
	private void radioGrounSetting() {
		try {
			// This one-byte array is passed to the decode call for the first check only.
			byte[] bs = {10};
			if ((Boolean) ApiCallDispatcher2.dispatchCall(btn_setting_push_balance, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(bs, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0])) {
				// Resetting the last check time to 0 goes with re-enabling the balance notice,
				// before the alarm is rescheduled below.
				PrefsStore.getInstance(getApplicationContext()).setLastCheckTime(0L);

				boolean amChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
						false)) > 1;
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = amChecked;
				ApiCallDispatcher2.dispatchCall(rbtn_am_7oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, os);
				boolean pmChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
						false)) > 1;
				Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = pmChecked;
				ApiCallDispatcher2.dispatchCall(rbtn_pm_4oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, os1);

				// Only the value 7 selects the first radio; every other stored value, including
				// one never set, checks rbtn_pm_4oclock.
				if (termsManager.getStoredInt() == 7) {
					boolean checked = Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0;
					Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0 ? 1 : 0];
					os2[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) <= 1
							? 0 : 1] = checked;
					ApiCallDispatcher2.dispatchCall(rbtn_am_7oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, os2);
				} else {
					ApiCallDispatcher2.dispatchCall(rbtn_pm_4oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, new Object[]{true});
				}
			} else {
				ApiCallDispatcher2.dispatchCall(rbtn_am_7oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, new Object[]{false});
				ApiCallDispatcher2.dispatchCall(rbtn_pm_4oclock, ApiCallDispatcher2.SET_RADIO_CHECKED_ID, new Object[]{false});
			}
			// Runs in both branches, so every call rebuilds the alarm from the current state.
			setAlarmBalanceCheck();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Sends the agreement set: marketing, contents (named balanceCheck here), SMS/Kakao, the
	 * midnight toggle and the tpo fragment flag. message shows the result popup after success and
	 * isChangingAttded chains settingAttend.
	 */
	private void requestT006010(final boolean marketing,
			final boolean balanceCheck, final boolean smsKakao,
			final boolean message, final boolean isChangingAttded) {
		try {
			// Each boolean becomes one of two decoded strings; the contents and SMS/Kakao pair
			// pass a one-byte array to the decoder, unlike the others.
			String marketingTerm = marketing
					? StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false)
					: StringDecoder.decode(1365172604, 917819410, new byte[]{}, -1060794562, false);

			String balanceTerm = balanceCheck
					? StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{-12}, 1097444743, false)
					: StringDecoder.decode(1365172604, 917819410, new byte[]{-16}, -1060794562, false);

			String smsTerm = smsKakao
					? StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{-12}, 1097444743, false)
					: StringDecoder.decode(1365172604, 917819410, new byte[]{-16}, -1060794562, false);

			// The midnight flag is read from its toggle at call time, not passed in, so callers
			// must update that toggle before calling.
			String ngtFlag = ((Boolean) ApiCallDispatcher2.dispatchCall(btn_setting_push_alarm_midnight, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0]))
					? StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false)
					: StringDecoder.decode(1365172604, 917819410, new byte[]{}, -1060794562, false);

			// Read from tpoFragment, which initView must have found.
			boolean infoYn = tpoFragment.getBtn_realtime_infomation();

			String tpoYn = infoYn
					? StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false)
					: StringDecoder.decode(1365172604, 917819410, new byte[]{}, -1060794562, false);

			// A decoded format string with five arguments is logged before the request; the array
			// length and indices come from decoded comparisons and have to agree.
			String logFormat = StringDecoder.decode(-665234863, 1757142552, -729048437, new byte[]{}, false);
			Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decode(427370525, 1940027475, new byte[]{},
					-1165257792, -121851526, false)) > 4 ? 5 : 4];
			logArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = marketingTerm;
			logArgs[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0 ? 1 : 0] = balanceTerm;
			logArgs[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774, -1577839819, new byte[]{},
					false)) > 3 ? 3 : 2] = smsTerm;
			logArgs[Integer.parseInt(StringDecoder.decode(1572842368, new byte[]{}, -1778298646, -1889278413, false)) > 2 ? 3
					: 2] = ngtFlag;
			logArgs[Integer.parseInt(StringDecoder.decode(-634090617, -1177068071, -856586590, -1359909226, new byte[]{},
					false)) > 5 ? 5 : 4] = tpoYn;
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
					-1577839819, new byte[]{}, false)) > 3 ? 3 : 2];
			formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = logFormat;
			formatArgs[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) <= 0 ? 0
					: 1] = logArgs;
			LogUtil.logJson((String) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_FORMAT_ID, formatArgs));

			// The success callback makes the screen and local store follow what was sent; the
			// error callback only dismisses the progress dialog and logs, leaving the toggles as
			// they are.
			MemberInfoInterface exe = new MemberInfoInterface(this,
					new MemberInfoInterface.OnMemberInfoInterfaceListener() {
						@Override
						public void onReceivedMemberInfoResult(MemberInfoResult result) {
							try {
								progressDialog.dismiss();
								String prefix = StringDecoder.decode(-764052116, 878285017, -1506484163, new byte[]{},
										1405137350, false);
								Object[] os = new Object[Integer.parseInt(StringDecoder.decode(206288598, 489836811,
										-1280515326, 1921911618, new byte[]{}, false)) > 0 ? 1 : 0];
								os[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477, -1001778059, -1271423779,
										new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
								StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
										OperationDispatcher.APPEND_STRING_ID, os);
								String resultMessage = (String) OperationDispatcher.invokeOperation(result,
										OperationDispatcher.GET_MESSAGE_ID,
										new Object[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477,
												-1001778059, -1271423779, new byte[]{}, false)) > 1 ? 1 : 0]);
								Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(206288598, 489836811,
										-1280515326, 1921911618, new byte[]{}, false)) > 0 ? 1 : 0];
								os1[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477, -1001778059, -1271423779,
										new byte[]{}, false)) > 1 ? 1 : 0] = resultMessage;
								LogUtil.showMessage((String) OperationDispatcher.invokeOperation(
										(StringBuilder) OperationDispatcher.invokeOperation(builder,
												OperationDispatcher.APPEND_STRING_ID, os1),
										OperationDispatcher.TO_STRING_ID,
										new Object[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477,
												-1001778059, -1271423779, new byte[]{}, false)) > 1 ? 1 : 0]));

								Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(206288598, 489836811,
										-1280515326, 1921911618, new byte[]{}, false)) > 0 ? 1 : 0];
								os2[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477, -1001778059, -1271423779,
										new byte[]{}, false)) > 1 ? 1 : 0] = marketing;
								// Writing the sent values back undoes any toggle change made after
								// this request started.
								ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.SET_CHECKED_ID, os2);
								Object[] os3 = new Object[Integer.parseInt(StringDecoder.decode(206288598, 489836811,
										-1280515326, 1921911618, new byte[]{}, false)) > 0 ? 1 : 0];
								os3[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477, -1001778059, -1271423779,
										new byte[]{}, false)) > 1 ? 1 : 0] = balanceCheck;
								ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.SET_CHECKED_ID, os3);
								ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.SET_CHECKED_ID,
										new Object[]{smsKakao});

								AirbridgeTracker.trackEventWithAction(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT023, marketingTerm);

								// smsTerm is not part of this local save; only the marketing,
								// contents and midnight strings are stored.
								termsManager.saveAgreeState(marketingTerm, balanceTerm, ngtFlag);

								// A decoded string is compared first with marketingTerm and then
								// with the user id; updateInscState runs only when it differs from
								// the first and equals the second.
								Object[] os4 = {StringDecoder.decode(771210760, new byte[]{}, 1868391104, false), marketingTerm};
								if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os4)) {
									Object[] os5 = {StringDecoder.decode(771210760, new byte[]{}, 1868391104, false),
											loginManager.getUserId()};
									if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os5)) {
										updateInscState(StringDecoder.decode(new byte[]{}, 426820800, 854768761, -662054610, false));
									}
								}

								// The popup text formats the current time, in a decoded pattern,
								// together with a yes or no phrase chosen by marketing.
								if (message) {
									String now = DateUtils.formatNow(StringDecoder.decode(new byte[]{}, 66858968, 1245318894, false));
									String msgState = getString(marketing ? R.string.msg_setting_alarm_descript_y
											: R.string.msg_setting_alarm_descript_n);
									Object[] messageArgs = {now, msgState};
									Object[] os6 = {getString(R.string.msg_setting_alarm_descript_result), messageArgs};
									String finalMsg = (String) OperationDispatcher.invokeOperation(null,
											OperationDispatcher.STRING_FORMAT_ID, os6);
									popupDialog = AppHelper.getInstance().showMessageDialog(PushSettingActivity.this, finalMsg,
											new View.OnClickListener() {
												@Override
												public void onClick(View view) {
													popupDialog.dismiss();
												}
											}, getString(R.string.btn_check), false);
								}

								// settingAttend sends the attend toggle as it stands, after the
								// writes above.
								if (isChangingAttded) {
									settingAttend();
								}
							} catch (Throwable thrown) {
								throw rethrow(thrown);
							}
						}

						// The message parameter shadows the boolean of the same name within this
						// callback.
						@Override
						public void onReceivedMemberError(String code, String message) {
							try {
								progressDialog.dismiss();
								String prefix = StringDecoder.decode(119101077, 2142191339, 476046336, new byte[]{}, false);
								Object[] os = new Object[Integer.parseInt(StringDecoder.decode(206288598, 489836811,
										-1280515326, 1921911618, new byte[]{}, false)) > 0 ? 1 : 0];
								os[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477, -1001778059, -1271423779,
										new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
								StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
										OperationDispatcher.APPEND_STRING_ID, os);
								Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(206288598, 489836811,
										-1280515326, 1921911618, new byte[]{}, false)) > 0 ? 1 : 0];
								os1[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477, -1001778059, -1271423779,
										new byte[]{}, false)) > 1 ? 1 : 0] = message;
								LogUtil.showMessage((String) OperationDispatcher.invokeOperation(
										(StringBuilder) OperationDispatcher.invokeOperation(builder,
												OperationDispatcher.APPEND_STRING_ID, os1),
										OperationDispatcher.TO_STRING_ID,
										new Object[Integer.parseInt(StringDecoder.decode(2096381392, -1277242477,
												-1001778059, -1271423779, new byte[]{}, false)) > 1 ? 1 : 0]));
							} catch (Throwable thrown) {
								throw rethrow(thrown);
							}
						}
					});
			// Shown before the request so the callbacks, which both dismiss it, always have a
			// visible dialog to close.
			progressDialog.show();
			exe.setUserMarketingInfo(marketingTerm, balanceTerm, smsTerm, ngtFlag, tpoYn);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the AlarmManager by a decoded service name and hands it to WorkerUtils, which sets the
	 * balance check alarm.
	 */
	private void setAlarmBalanceCheck() {
		AlarmManager am = (AlarmManager) getSystemService(StringDecoder.decode(1642403898, 1764506897, new byte[]{},
				-1416153320, -1038570712, false));
		WorkerUtils.setBalanceCheckAlarm(getApplicationContext(), am);
	}

	/**
	 * Builds the member-dependent sections. The balance section with its toggle and radios is
	 * wired only for USIM support with the MTMONEY partner code and hidden otherwise; the tpo and
	 * attend sections follow usimType, and the marketing section is always shown.
	 */
	private void setMemberStateUI() {
		try {
			// If this condition fails, btn_setting_push_balance and the radio fields stay null;
			// radioClickListener and radioGrounSetting are reachable only through views wired
			// inside this branch.
			if (usimType && loginManager.hasPartnerCode(ServiceCodes.EPARTNER_CODE.MTMONEY)) {
				int visibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
						false)) > 1 ? 1 : 0;
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = visibility;
				OperationDispatcher.invokeOperation(ll_setting_push_balance, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, os);

				int id = Integer.parseInt(StringDecoder.decode(-2065768130, 254863661, 788566869, new byte[]{}, 716200297,
						false)) <= 2131296729 ? R.id.btn_setting_push_balance : R.id.btn_setting_screen_mgr;
				btn_setting_push_balance = (ToggleButton) findViewById(id);
				Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = btnClick;
				BridgeDispatcher.dispatchCall(btn_setting_push_balance, BridgeDispatcher.decodedConstant86, os1);

				// The toggle starts from the stored state before any server response.
				boolean balancePushOn = termsManager.isBalancePushOn();
				Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os2[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) <= 1 ? 0
						: 1] = balancePushOn;
				ApiCallDispatcher2.dispatchCall(btn_setting_push_balance, ApiCallDispatcher2.SET_CHECKED_ID, os2);

				ll_am_7oclock = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 343876088,
						1940764715, false)) <= 2131297957 ? R.id.ll_am_7oclock : R.id.ll_amount_input_view);
				ll_pm_4oclock = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1186421482,
						-477264603, -288884410, 1791913260, false)) > 2131298069 ? R.id.ll_pm_4oclock : R.id.ll_plate_card_info);

				// Rows and radios share radioClickListener, which matches either view of a row to
				// the same choice.
				ApiCallDispatcher2.dispatchCall(ll_am_7oclock, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[] {radioClickListener});
				ApiCallDispatcher2.dispatchCall(ll_pm_4oclock, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[] {radioClickListener});

				rbtn_am_7oclock = (RadioButton) findViewById(R.id.rbtn_am_7oclock);
				rbtn_pm_4oclock = (RadioButton) findViewById(R.id.rbtn_pm_4oclock);

				CallDispatcher.invokeByCode(rbtn_am_7oclock, CallDispatcher.dispatchCode077, new Object[] {radioClickListener});
				CallDispatcher.invokeByCode(rbtn_pm_4oclock, CallDispatcher.dispatchCode077, new Object[] {radioClickListener});

				// Runs after the radios are assigned, since it writes to them.
				radioGrounSetting();

			} else {
				OperationDispatcher.invokeOperation(ll_setting_push_balance, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[] {View.GONE});
			}

			// Both the tpo and attend sections hide when usimType is false.
			OperationDispatcher.invokeOperation(findViewById(R.id.id_ll_setting_tpo), OperationDispatcher.SET_VISIBILITY_ID, new Object[] {usimType ? View.VISIBLE : View.GONE});
			OperationDispatcher.invokeOperation(findViewById(R.id.id_agree_marketing), OperationDispatcher.SET_VISIBILITY_ID, new Object[] {View.VISIBLE});
			OperationDispatcher.invokeOperation(findViewById(R.id.id_ll_setting_attend), OperationDispatcher.SET_VISIBILITY_ID, new Object[] {usimType ? View.VISIBLE : View.GONE});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Sets the locker explanation text and wires the locker toggle to btnClick. It must run in
	 * onCreate before onResume calls setChecked on that toggle.
	 */
	private void setTmoneyLocker() {
		try {
			AppHelper.getInstance().setExplainText(
					(TextView) findViewById(Integer.parseInt(StringDecoder.decode(328437640, new byte[]{}, 1753355162,
							false)) > 2131299120 ? R.id.tv_locker_setting_explain : R.id.tv_location_msg),
					getString(Integer.parseInt(StringDecoder.decode(1650317075, 2028315496, -1622597444, new byte[]{},
							293953341, false)) <= 2131824543 ? R.string.str_locker_setting_explain
							: R.string.str_locker_setting_use));

			btn_locker_push_setting = (ToggleButton) findViewById(Integer.parseInt(StringDecoder.decode(1689142207,
					new byte[]{}, -201378795, -1361454917, -620369570, false)) > 2131296679
					? R.id.btn_locker_push_setting : R.id.btn_load_tcoin);
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{},
					false)) > 0 ? 1 : 0];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = btnClick;
			BridgeDispatcher.dispatchCall(btn_locker_push_setting, BridgeDispatcher.decodedConstant86, os);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Copies the member response onto the screen. Each field is compared with a decoded string to
	 * get a boolean, marketingUrl is kept for the detail row, the raw strings are saved to
	 * termsManager, and the toggles and tpo fragment are set.
	 */
	private void setUiToggleT006000(MemberInfoResult result) {
		try {
			// getResultData is called for each field, so a response without result data throws
			// here and the exception is rethrown.
			String mrkg_rcv_agrm_yn = result.getResultData().getMrkg_rcv_agrm_yn();
			String yes = StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false);
			Object[] os = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
					-1577839819, new byte[]{}, false)) <= 3 ? 2 : 3];
			os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = mrkg_rcv_agrm_yn;
			os[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0 ? 1 : 0] = yes;
			boolean marketingFlag = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os);

			String push_rcv_agrm_yn = result.getResultData().getPush_rcv_agrm_yn();
			String yes1 = StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false);
			Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
					-1577839819, new byte[]{}, false)) > 1 ? 2 : 1];
			os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = push_rcv_agrm_yn;
			os1[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0 ? 1 : 0] = yes1;
			// Unlike the other flags, this one maps the comparison result through two decoded
			// values.
			boolean balanceFlag = ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os1))
					? Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0
					: Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1;

			String sms_rcv_agrm_yn = result.getResultData().getSms_rcv_agrm_yn();
			String yes2 = StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false);
			Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(1372195849, 1638937005, -1344360774,
					-1577839819, new byte[]{}, false)) > 1 ? 2 : 1];
			os2[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = sms_rcv_agrm_yn;
			os2[1] = yes2;
			boolean smsFlag = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os2);

			Object[] os3 = {result.getResultData().getPbtr_pym_ntfc_agrm_yn(),
					StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false)};
			boolean infoYn = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os3);
			Object[] os4 = {result.getResultData().getMrkg_ngt_rcv_agrm_yn(),
					StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false)};
			boolean ngtFlag = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_ID, os4);

			marketingUrl = result.getResultData().getStpl_url();

			// The raw response strings are saved, not the derived booleans, which keeps
			// termsManager in the same form requestT006010 saves.
			termsManager.saveAgreeState(result.getResultData().getMrkg_rcv_agrm_yn(), result.getResultData().getPush_rcv_agrm_yn(),
					result.getResultData().getMrkg_ngt_rcv_agrm_yn());

			String logFormat = StringDecoder.decode(-1679235045, new byte[]{}, -247530728, 351527982, false);
			Object[] logArgs = {
					OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF_ID, new Object[]{marketingFlag}),
					OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF_ID, new Object[]{balanceFlag}),
					OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF_ID, new Object[]{smsFlag}),
					OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF_ID, new Object[]{infoYn}),
					OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF_ID, new Object[]{ngtFlag})
			};
			LogUtil.logJson((String) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_FORMAT_ID,
					new Object[]{logFormat, logArgs}));

			// These writes do not fire click listeners, so no save is triggered while the screen
			// loads.
			ApiCallDispatcher2.dispatchCall(btn_toggle_setting_marketing, ApiCallDispatcher2.SET_CHECKED_ID, new Object[] {marketingFlag});
			ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents, ApiCallDispatcher2.SET_CHECKED_ID, new Object[] {balanceFlag});
			ApiCallDispatcher2.dispatchCall(btn_toggle_setting_contents_sms_kakao, ApiCallDispatcher2.SET_CHECKED_ID, new Object[] {smsFlag});
			ApiCallDispatcher2.dispatchCall(btn_setting_push_alarm_midnight, ApiCallDispatcher2.SET_CHECKED_ID, new Object[] {ngtFlag});

			tpoFragment.changeTpoToggle(infoYn);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Sends the attend toggle state as a consent change. On error the toggle is rewritten from its
	 * current state and a toast shown; on success the progress dialog is dismissed and
	 * attendToggleCheck reruns when the response names a category.
	 */
	private void settingAttend() {
		try {
			MemberInfoRequestData arg = new MemberInfoRequestData();
			arg.setAgree_dvs(StringDecoder.decode(new byte[]{}, 1865333824, -2101591495, false));
			arg.setUse_agree_yn(((Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
							> 1 ? 1 : 0]))
					? StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false)
					: StringDecoder.decode(1365172604, 917819410, new byte[]{}, -1060794562, false));

			// The subscription is passed to addDisposable, and the error consumer given to
			// subscribe is empty, so failures are handled only in doOnError.
			MemberInfoManager.getInstance().requestAgreeModify(arg).doOnError(e -> {
				try {
					boolean checked = !((Boolean) ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.IS_CHECKED_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
									false)) > 1 ? 1 : 0]))
							? Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668, new byte[]{}, false)) > 0
							: Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1;
					Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
							new byte[]{}, false)) > 0 ? 1 : 0];
					os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) <= 1 ? 0
							: 1] = checked;
					ApiCallDispatcher2.dispatchCall(btn_toggle_setting_attend, ApiCallDispatcher2.SET_CHECKED_ID, os);
					showErrorToast();
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}).doOnSubscribe(this::addDisposable).subscribe(result -> {
				progressDialog.dismiss();
				if (result.getResultData().getAgree_dvs() != null) {
					attendToggleCheck();
				}
			}, e -> {
			});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Error popup for the agreement list load in onStart; its button finishes the activity.
	 */
	private void showErrorDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Skipped while popupDialog already holds a popup.
		if (popupDialog == null) {
			String msg = getString(Integer.parseInt(StringDecoder.decode(818393842, new byte[]{}, 761461229, false)) <= 2131822622
					? R.string.msg_err_select_setting : R.string.msg_err_telecom_uiccc);
			popupDialog = AppHelper.getInstance().showMessageDialog(this, msg, view -> finish(),
					context.getString(Integer.parseInt(StringDecoder.decode(-983438141, 1683870061, new byte[]{}, 1184997750,
							false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge),
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1);
		}
	}

	/**
	 * Shows a toast whose string id is chosen by a decoded comparison; used by settingAttend and
	 * updateInscState on error.
	 */
	private void showErrorToast() {
		String msg = getString(Integer.parseInt(StringDecoder.decode(1243266281, new byte[]{}, -1183949864, 180482205,
				false)) > 2131824934 ? R.string.toast_msg_err_update_setting : R.string.toast_msg_err_tmoney_omd_m85);
		AppHelper.getInstance().showToast(this, msg);
	}

	/**
	 * Sends one consent update with a decoded category; it returns at once when usimType is false.
	 */
	private void updateInscState(String use_agree_yn) {
		if (!usimType) return;
		MemberInfoRequestData arg = new MemberInfoRequestData();
		arg.setAgree_dvs(StringDecoder.decode(new byte[]{}, -938910518, -357397029, false));
		arg.setUse_agree_yn(use_agree_yn);

		// doOnTerminate dismisses the progress dialog on both success and failure; the success
		// consumer passes the user id to inscToggleCheck.
		MemberInfoManager.getInstance().requestAgreeModify(arg).doOnError(e -> showErrorToast())
				.doOnTerminate(() -> progressDialog.dismiss())
				.doOnSubscribe(this::addDisposable)
				.subscribe(result -> inscToggleCheck(loginManager.getUserId()), e -> {
				});
	}

	/**
	 * finish is followed by overridePendingTransition so the chosen animations apply to this exit.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(
				Integer.parseInt(StringDecoder.decode(new byte[]{}, 944256802, 437335365, 1942278885, false)) > 2130771988
						? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
				Integer.parseInt(StringDecoder.decode(1487251138, new byte[]{}, -316487236, -362358660, 698380775, false)) > 2130771989
						? R.anim.anim_prev_out : R.anim.anim_prev_in);
	}

	/**
	 * The order matters: singletons, progress dialog, SIM check, then the layout, and only then
	 * the view lookups, which need the content view set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		initInstance();
		progressDialog = new TmoneyProgressDialog(this,
				getString(Integer.parseInt(StringDecoder.decode(1412452915, new byte[]{}, 759784429, -937886057, false)) <= 2131822047
						? R.string.indicator_saving : R.string.indicator_tagdown));

		// usimType is fixed here before setMemberStateUI reads it.
		usimType = simInfo.isSupported(TmoneyManager3.ETMONEY_TYPE.USIM);

		// A terminated card replaces usimType with a decoded value.
		if (TmoneyCardManager.of(context).isClimateCardTerminated()) {
			usimType = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1;
		}

		setContentView(Integer.parseInt(StringDecoder.decode(-976961394, new byte[]{}, 2138566890, false)) <= 2131493487
				? R.layout.push_setting_activity : R.layout.refund_activity);
		initView();
		setMemberStateUI();
		setTmoneyLocker();
		checkNewAdSetting();

	}

	/**
	 * Syncs locker state on each resume. A SecurityException from the package lookup is logged and
	 * opens the store; any other Exception in this block is caught and ends the method without
	 * further action.
	 */
	@Override
	public void onResume() {
		try {
			super.onResume();

			try {
				// When the BuzzScreenHost client is active, the push state becomes one of two
				// decoded strings depending on whether the decoded package has a launch intent.
				if (BuzzScreenHost.isClientActivated()) {
					loginManager.setPushState(
							getApplicationContext().getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(2122430842,
									-1911771207, new byte[]{}, 963603296, 2102538070, false)) != null
									? StringDecoder.decode(1938564258, 1238888312, -1175732689, new byte[]{}, 1097444743, false)
									: StringDecoder.decode(-422183653, new byte[]{}, 2048695302, false));
				} else {
					// Otherwise locker terms are registered with a decoded flag, and
					// registerHandler handles the reply.
					new GCMInstance(this).registerLockerTerms(StringDecoder.decode(-422183653, new byte[]{}, 2048695302, false),
							Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1,
							registerHandler);
				}
				boolean isLogined = loginManager.isLoggedIn();

				LogUtil.logInfo(tag, StringDecoder.decode(new byte[]{}, -888444483, 1906314164, 1335757378, false) + isLogined);

				// The locker toggle follows login state directly, replacing any earlier value.
				btn_locker_push_setting.setChecked(isLogined);
			} catch (SecurityException e) {
				String prefix = StringDecoder.decode(1161180251, new byte[]{}, -1762453958, 2008462542, -1004433598, false);
				Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
						OperationDispatcher.APPEND_STRING_ID, os);
				Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
						new byte[]{}, false)) > 0 ? 1 : 0];
				os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false)) > 1 ? 1 : 0] = e;
				LogUtil.logInfo(tag,
						(String) OperationDispatcher.invokeOperation(
								(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT_ID, os1),
								OperationDispatcher.TO_STRING_ID,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
										570672237, false)) <= 1 ? 0 : 1]));
				isGoMarket();
			} catch (Exception e) {
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Replaces progressDialog, shows it and loads the agreement list; getMarketingInfo runs right
	 * after, whose callbacks dismiss the dialog. A list failure shows showErrorDialog instead.
	 */
	@Override
	public void onStart() {
		super.onStart();
		progressDialog = new TmoneyProgressDialog(this,
				getString(Integer.parseInt(StringDecoder.decode(-1552587923, 535236364, -1137909646, -1734760123,
						new byte[]{}, false)) > 2131822043 ? R.string.indicator_querying : R.string.indicator_online_pay_ing));
		progressDialog.show();

		MemberInfoManager.getInstance().requestAgreeList().doOnError(e -> showErrorDialog()).doOnSubscribe(this::addDisposable)
				.subscribe(result -> {
					try {
						ArrayList resultList = result.getResultList();
						int index = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
								false)) > 1 ? 1 : 0;
						// The list size is re-read through LIST_SIZE_ID on every iteration, and
						// the start index comes from a decoded comparison.
						for (; index < (Integer) OperationDispatcher.invokeOperation(resultList, OperationDispatcher.LIST_SIZE_ID,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
										570672237, false)) > 1 ? 1 : 0]); index++) {
							Object[] os = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620, -239441668,
									new byte[]{}, false)) > 0 ? 1 : 0];
							os[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237, false))
									> 1 ? 1 : 0] = index;
							MemberInfoResultData data = (MemberInfoResultData) OperationDispatcher.invokeOperation(resultList,
									OperationDispatcher.LIST_GET_ID, os);
							String agreeDev = data.getAgree_dvs();
							// Default category from a decoded comparison, before any match.
							int agreeType = Integer.parseInt(StringDecoder.decode(1854239900, 367009976, new byte[]{},
									-737990804, 1550804850, false)) > -2 ? -1 : -2;
							// The hash only preselects a branch; each branch still compares
							// agreeDev with a decoded string, so agreeType changes only on a full
							// match and otherwise keeps the default.
							int hash = (Integer) ApiCallDispatcher2.dispatchCall(agreeDev, ApiCallDispatcher2.HASH_CODE_ID,
									new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
											570672237, false)) > 1 ? 1 : 0]);
							if (hash == 2252341) {
								Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620,
										-239441668, new byte[]{}, false)) > 0 ? 1 : 0];
								os1[0] = StringDecoder.decode(new byte[]{}, -938910518, -357397029, false);
								if ((Boolean) OperationDispatcher.invokeOperation(agreeDev, OperationDispatcher.STRING_EQUALS_ID, os1)) {
									agreeType = 1;
								}
							} else if (hash == 1941041818) {
								Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(686658012, -713357620,
										-239441668, new byte[]{}, false)) > 0 ? 1 : 0];
								os1[Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328, 570672237,
										false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 1865333824, -2101591495, false);
								if ((Boolean) OperationDispatcher.invokeOperation(agreeDev, OperationDispatcher.STRING_EQUALS_ID, os1)) {
									agreeType = Integer.parseInt(StringDecoder.decode(new byte[]{}, 635413830, -879851328,
											570672237, false)) <= 1 ? 0 : 1;
								}
							}

							// Category 0 refreshes the attend toggle; category 1 stores param and
							// logs the user id; other values are skipped.
							if (agreeType == 0) {
								attendToggleCheck();
							} else if (agreeType == 1) {
								param = data.getParam();
								StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
										OperationDispatcher.APPEND_STRING_ID, new Object[]{});
								Object[] os2 = {loginManager.getUserId()};
								LogUtil.logVerbose(tag,
										(String) OperationDispatcher.invokeOperation(
												(StringBuilder) OperationDispatcher.invokeOperation(builder,
														OperationDispatcher.APPEND_STRING_ID, os2),
												OperationDispatcher.TO_STRING_ID, new Object[0]));
								inscToggleCheck(loginManager.getUserId());
							}
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}, e -> {
				});

		// Starts the marketing load without waiting for the list request.
		getMarketingInfo();
	}

	/**
	 * Rethrows any Throwable unchecked: the cast to T is erased, so checked exceptions pass
	 * through without being wrapped. Callers write throw rethrow(...) only so the compiler sees
	 * the path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
