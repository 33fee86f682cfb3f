/*
 * Runs the screen for registering or cancelling a child or youth fare discount on the user's card.
 * onCreate reads a status extra and checks it with REGIST_CHECK; the result decides whether the
 * birth-date entry layout or the cancellation layout is shown. For registration, year, month and
 * day come either from the first eight characters of the device token or from single-choice
 * pickers, are joined into birthDate, checked for an age of 6 to 18, confirmed, and sent through
 * NetworkClient.sendStatus with this activity as the StatusListener5. The status callbacks post a
 * Bundle to messageHandler, which either reports an error or runs DCRG0003Instance, whose listener
 * shows the completion dialog. The birth fields are shared by the picker listener, validation and
 * the confirm dialog.
 */
package com.fenlera.svc.apply.childdiscount.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DCRG0003Instance;

import java.util.ArrayList;
import java.util.Calendar;

import net.simonvt.menudrawer.Position;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.DateParser;
import unnamed.KeyboardUtils;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.NetworkClient;
import unnamed.PrefManager;
import unnamed.SettingsManager;
import unnamed.StatusListener5;
import unnamed.StringDecoder;
import unnamed.StringStaticHelper;
import unnamed.SystemCallDispatcher;

/**
 * 어린이/청소년 할인 등록/해지를 위해 생년월일을 입력하는 화면을 구성한다.
 */
public class ChildDiscountRegistActivity extends LeftAllMenuActivity implements View.OnClickListener, StatusListener5 {
	/**
	 * Log tag for the debug line written after each picker selection.
	 */
	public final String TAG = "ChildDiscountRegistActivity";
	/**
	 * Card holder data obtained in onCreate; only its card number is read, to fill the card number
	 * view.
	 */
	public CardManager2 userInfo;
	/**
	 * Status extra from the launching intent; REGIST_CHECK on it picks the layout in onCreate and
	 * the completion message in showSuccessDialog, and it is formatted into the cancellation text.
	 */
	public String registStatus;
	/**
	 * One field shared by the error, success and confirm dialogs; each dialog's button listeners
	 * dismiss whatever dialog this field holds when they run.
	 */
	public TmoneyDialog dialog;
	/**
	 * Picker currently on screen; onClick dismisses the old one before making a new one, and the
	 * item listener dismisses and clears it.
	 */
	public TmoneyDialogSinglechoice singleChoiceDialog;
	/**
	 * Created once in onCreate, shown before each network request and dismissed by the response,
	 * error and success paths and by onDestroy; the null checks cover calls made before onCreate
	 * has set it.
	 */
	public TmoneyProgressDialog progressDialog2;
	/**
	 * The three birth buttons are looked up only in the registration branch of onCreate and stay
	 * null on the cancellation layout.
	 */
	public Button btnBirthYear;
	public Button btnBirthMonth;
	public Button btnBirthDay;
	/**
	 * Id of the birth button that opened the current picker, set in onClick; the item listener
	 * uses it to route the picked value to year, month or day.
	 */
	public int selectedButtonId;
	/**
	 * The birth fields start from the same decoded constant that onClick compares against to tell
	 * whether year and month have been picked yet.
	 */
	public String birthYear = StringDecoder.decodeText1(-1561335497, 76596344, 499406357, 1719604810, new byte[0],
			false);
	public String birthMonth = StringDecoder.decodeText1(-1561335497, 76596344, 499406357, 1719604810, new byte[0],
			false);
	public String birthDay = StringDecoder.decodeText1(-1561335497, 76596344, 499406357, 1719604810, new byte[0],
			false);
	/**
	 * Set by isValidation as year, month and day joined in that order; the registration confirm
	 * dialog sends it to requestRegister.
	 */
	public String birthDate = StringDecoder.decodeText1(-1561335497, 76596344, 499406357, 1719604810,
			new byte[0], false);

	/**
	 * Handles a pick in the birth-date picker: closes the picker, reads the chosen label, stores
	 * it in the field chosen by selectedButtonId, shows the raw label on that button and logs the
	 * current state.
	 */
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			try {
				// Clearing the field as well as dismissing lets onClick's null check see that no
				// picker is open.
				if (singleChoiceDialog != null) {
					singleChoiceDialog.dismiss();
					singleChoiceDialog = null;
				}

				// Argument array for the dispatched item lookup; the list position goes into the
				// slot chosen by the computed index.
				Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -1970023861,
						-833959628, 602139578, false)) > 0 ? 1 : 0];
				itemArgs[Integer.parseInt(StringDecoder.decodeText1(562872492, -987369275, 1275534948, 1172048273,
						new byte[]{}, false)) > 1 ? 1 : 0] = position;
				// The cast relies on the adapter returning the String labels that onClick built
				// for the picker.
				String item = (String) CallDispatcher.dispatchCall(parent, CallDispatcher.GET_ITEM_AT_POSITION_METHOD_ID,
						itemArgs);

				// 년월일 순차 선택
				if (selectedButtonId == (Integer.parseInt(StringDecoder.decodeText1(1424471032, 669868768, 1750017907,
						1757586303, new byte[]{}, false)) <= 2131296758 ? R.id.btn_yyyy : R.id.btn_zh)) {
					// Year labels are already full numbers built in onClick, so the label is
					// stored unchanged.
					birthYear = item;
					Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{},
							-1970023861, -833959628, 602139578, false)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringDecoder.decodeText1(562872492, -987369275, 1275534948, 1172048273,
							new byte[]{}, false)) > 1 ? 1 : 0] = item;
					ApiCallDispatcher2.dispatchCall(btnBirthYear, ApiCallDispatcher2.SET_BUTTON_TEXT_METHOD_ID, textArgs);
				} else if (selectedButtonId == (Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -2147041516,
						1870395292, false)) > 2131296684 ? R.id.btn_mm : R.id.btn_mileage_all)) {
					// Month path: the label is reduced to its digits, boxed and passed through the
					// decoded format string, so birthMonth holds the formatted text while the
					// button keeps the raw label, and the two may differ.
					String format = StringDecoder.decodeText6(-1003949560, new byte[]{}, -1999935308, 1526326495,
							-786187317, false);
					Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{},
							-1970023861, -833959628, 602139578, false)) > 0 ? 1 : 0];
					int formatIndex = Integer.parseInt(StringDecoder.decodeText1(562872492, -987369275, 1275534948,
							1172048273, new byte[]{}, false)) > 1 ? 1 : 0;
					// For a label of 3 this yields the int 3, which is boxed and formatted below.
					int month = StringStaticHelper.parseDigits(item);
					Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{},
							-1970023861, -833959628, 602139578, false)) > 0 ? 1 : 0];
					valueOfArgs[Integer.parseInt(StringDecoder.decodeText1(562872492, -987369275, 1275534948,
							1172048273, new byte[]{}, false)) > 1 ? 1 : 0] = month;
					formatArgs[formatIndex] = (Integer) ApiCallDispatcher2.dispatchCall(null,
							ApiCallDispatcher2.INTEGER_VALUE_OF_METHOD_ID, valueOfArgs);
					// The format arguments go in as one array so they fill the varargs of the
					// format call.
					birthMonth = (String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.STRING_FORMAT_METHOD_ID,
							new Object[]{format, formatArgs});
					ApiCallDispatcher2.dispatchCall(btnBirthMonth, ApiCallDispatcher2.SET_BUTTON_TEXT_METHOD_ID,
							new Object[]{item});
				} else if (selectedButtonId == R.id.btn_dd) {
					// Day path does the same digit parsing and formatting as the month path, with
					// fixed-size argument arrays.
					Object[] formatCallArgs = new Object[2];
					formatCallArgs[0] = StringDecoder.decodeText6(-1003949560, new byte[]{}, -1999935308, 1526326495,
							-786187317, false);
					Object[] formatArgs = new Object[1];
					Object[] valueOfArgs = new Object[1];
					int day = StringStaticHelper.parseDigits(item);
					valueOfArgs[0] = day;
					formatArgs[0] = (Integer) ApiCallDispatcher2.dispatchCall(null,
							ApiCallDispatcher2.INTEGER_VALUE_OF_METHOD_ID, valueOfArgs);
					formatCallArgs[1] = formatArgs;
					birthDay = (String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.STRING_FORMAT_METHOD_ID,
							formatCallArgs);
					ApiCallDispatcher2.dispatchCall(btnBirthDay, ApiCallDispatcher2.SET_BUTTON_TEXT_METHOD_ID,
							new Object[]{item});
				}

				// Builds a debug line from the picked label and the current year, month and day
				// after every pick, including picks that match no branch.
				StringBuilder logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(),
						ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{});
				logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder,
						ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{item});
				logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder,
						ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{});
				logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder,
						ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{birthYear});
				logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder,
						ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{birthMonth});
				logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder,
						ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{birthDay});
				LogUtil.d(TAG, (String) ApiCallDispatcher2.dispatchCall(logBuilder, ApiCallDispatcher2.TO_STRING_METHOD_ID,
						new Object[0]));
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
	};

	/**
	 * Receives the result of the DCRG_0003 request started in requestAdminCardInfo.
	 */
	public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
		@Override
		public void onConnectionSuccess(String tag, ResponseDTO response) {
			// Responses for other commands are ignored here, so the progress dialog stays up for
			// them.
			if (response.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0003) {
				if (progressDialog2 != null) {
					progressDialog2.dismiss();
				}
				// 할인 등록/해지 처리 결과 통지
				showSuccessDialog();
			}
		}

		@Override
		public void onConnectionError(ApiConstants.EAPI_CONST eapiCmd, String tag, String resultCode) {
			// The error callback also goes to showSuccessDialog, so the completion message appears
			// whatever result code the request returns.
			showSuccessDialog();
		}
	};

	/**
	 * StatusListener5 start callback: puts one fixed key and value, both decoded, into a Bundle
	 * and posts it to messageHandler; the tag and resultCode arguments are not used.
	 */
	@Override
	public void onStatusStart(String tag, String resultCode) {
		try {
			// The Bundle is attached as the Message's obj because handleMessage casts obj back to
			// Bundle.
			Object sendResultCode = SystemCallDispatcher.dispatchCall(null, SystemCallDispatcher.OBTAIN_MESSAGE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]);
			Bundle bundle = new Bundle();
			String codeKey = StringDecoder.decodeText3(new byte[]{}, -1427355776, 724364107, false);
			String codeValue = StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false);
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1878972256, 515306509,
					530130846, false)) <= 3 ? 2 : 3];
			putArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = codeKey;
			putArgs[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908, new byte[]{}, false))
					> 0 ? 1 : 0] = codeValue;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_METHOD_ID, putArgs);
			((Message) sendResultCode).obj = bundle;
			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			sendArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) <= 1 ? 0
					: 1] = sendResultCode;
			// Posting through messageHandler means the dialogs and requests in handleMessage run
			// on the thread that created the activity, the UI thread, wherever this callback is
			// invoked from.
			SystemCallDispatcher.dispatchCall(messageHandler, SystemCallDispatcher.SEND_MESSAGE_METHOD_ID, sendArgs);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * StatusListener5 end callback: puts tag under a first decoded key and resultCode under a
	 * second, replaces that second entry with a looked-up message when resultCode is empty, and
	 * posts the Bundle to messageHandler.
	 */
	@Override
	public void onStatusEnd(String tag, String resultCode) {
		try {
			Message msg = (Message) SystemCallDispatcher.dispatchCall(null, SystemCallDispatcher.OBTAIN_MESSAGE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]);
			Bundle bundle = new Bundle();

			String codeKey = StringDecoder.decodeText3(new byte[]{}, -1427355776, 724364107, false);
			// The tag, not resultCode, is what goes under the first key.
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1878972256,
					515306509, 530130846, false)) > 3 ? 3 : 2];
			codeArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = codeKey;
			codeArgs[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908, new byte[]{}, false))
					> 0 ? 1 : 0] = tag;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_METHOD_ID, codeArgs);

			// resultCode is stored under this second key, the same key the empty-result fallback
			// below overwrites.
			String messageKey = StringDecoder.decodeText3(new byte[]{}, 279216240, -1886174795, false);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1878972256,
					515306509, 530130846, false)) > 1 ? 2 : 1];
			messageArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = messageKey;
			messageArgs[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908, new byte[]{},
					false)) > 0 ? 1 : 0] = resultCode;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_METHOD_ID, messageArgs);

			Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392,
					697742908, new byte[]{}, false)) > 0 ? 1 : 0];
			emptyCheckArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1
					? 1 : 0] = resultCode;
			// When resultCode is empty, the text MessageManager maps from tag takes its place, so
			// handleMessage gets a message to show in an error dialog.
			if ((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_EMPTY_METHOD_ID, emptyCheckArgs)) {
				String fallbackKey = StringDecoder.decodeText3(new byte[]{}, 279216240, -1886174795, false);
				String fallbackMsg = MessageManager.getMsg(getApplicationContext(), tag);
				Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1878972256,
						515306509, 530130846, false)) > 1 ? 2 : 1];
				fallbackArgs[0] = fallbackKey;
				fallbackArgs[1] = fallbackMsg;
				ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_METHOD_ID, fallbackArgs);
			}

			// Attach the Bundle before sending, since handleMessage reads everything from obj.
			msg.obj = bundle;
			SystemCallDispatcher.dispatchCall(messageHandler, SystemCallDispatcher.SEND_MESSAGE_METHOD_ID,
					new Object[]{msg});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Order matters: gnbSetting installs the layout, so it must run before any findViewById call
	 * below, and the progress dialog must exist before any request can be sent.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// Card holder singleton; read below only for the card number.
			userInfo = CardManager2.getInstance(getApplicationContext());
			Intent intent = getIntent();
			String statusKey = StringDecoder.decodeText2(new byte[]{}, 1030928610, -875868925, 205300074, false);
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			extraArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = statusKey;
			// Status extra that decides which layout is shown below; it is stored in a field
			// because showSuccessDialog checks it again later.
			registStatus = (String) ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.GET_STRING_EXTRA_METHOD_ID,
					extraArgs);

			// Progress dialog is built once here and reused for both network steps.
			progressDialog2 = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeText13(1696178604,
					169848684, -708833156, new byte[]{}, -669604938, false)) > 2131822041 ? R.string.indicator_loading
					: R.string.indicator_load_post_reg_ing));
			// Sets the content view through the drawer; the views looked up below come from that
			// layout.
			gnbSetting();

			TextView textview = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeText10(-64681443, 118508170,
					new byte[]{}, 917260288, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
			int titleRes = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 32903697, 1439017459, false))
					> 2131821716 ? R.string.category_discount_reg : R.string.category_conversion_service_use;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = titleRes;
			ApiCallDispatcher2.dispatchCall(textview, ApiCallDispatcher2.SET_TEXT_RES_METHOD_ID, titleArgs);

			// The card number is shown in four-character groups joined by a decoded separator,
			// taken from index ranges up to 4, 4 to 8, 8 to 12 and 12 to 16, which assumes at
			// least 16 characters.
			String tmoneyCardNo = userInfo.getTmoneyNumber();
			TextView mTvTmoneynumber = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeText3(new byte[]{},
					2093194689, 271595862, false)) > 2131298919 ? R.id.tvTmoneyNumber : R.id.tvRefundMoney);
			// An empty card number skips the formatting and leaves the view's layout text in
			// place.
			if ((Integer) ApiCallDispatcher2.dispatchCall(tmoneyCardNo, ApiCallDispatcher2.LENGTH_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]) != 0) {
				// Start index of the first group, computed from a decoded comparison.
				int start = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1
						? 1 : 0;
				Object[] cardTextArgs = new Object[1];
				StringBuilder builder = (StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(),
						ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(
								tmoneyCardNo, ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{start, 4})});
				builder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID,
						new Object[]{StringDecoder.decodeText5(-1554386761, new byte[]{}, -1826667994, false)});
				builder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID,
						new Object[]{(String) ApiCallDispatcher2.dispatchCall(tmoneyCardNo,
								ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{4, 8})});
				builder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID,
						new Object[]{StringDecoder.decodeText5(-1554386761, new byte[]{}, -1826667994, false)});
				builder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID,
						new Object[]{(String) ApiCallDispatcher2.dispatchCall(tmoneyCardNo,
								ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{8, 12})});
				builder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID,
						new Object[]{StringDecoder.decodeText5(-1554386761, new byte[]{}, -1826667994, false)});
				builder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID,
						new Object[]{(String) ApiCallDispatcher2.dispatchCall(tmoneyCardNo,
								ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{12, 16})});
				cardTextArgs[0] = (String) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.TO_STRING_METHOD_ID,
						new Object[0]);
				ApiCallDispatcher2.dispatchCall(mTvTmoneynumber, ApiCallDispatcher2.SET_TEXT_METHOD_ID, cardTextArgs);
			}

			// The left header button opens the drawer through onClick.
			ApiCallDispatcher2.dispatchCall(findViewById(R.id.btn_left), ApiCallDispatcher2.SET_ON_CLICK_LISTENER_METHOD_ID,
					new Object[]{this});
			// 등록 상태에 따른 화면 구성
			if ((Boolean) SystemCallDispatcher.dispatchCall(registStatus, SystemCallDispatcher.REGIST_CHECK_METHOD_ID,
					new Object[0])) {
				ApiCallDispatcher2.dispatchCall(findViewById(R.id.ly_discount_unregist),
						ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});
				ApiCallDispatcher2.dispatchCall(findViewById(R.id.ly_discount_regist),
						ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{View.VISIBLE});
				ApiCallDispatcher2.dispatchCall(findViewById(R.id.btnChildDiscountConfirmOk),
						ApiCallDispatcher2.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});

				btnBirthYear = (Button) findViewById(R.id.btn_yyyy);
				btnBirthMonth = (Button) findViewById(R.id.btn_mm);
				btnBirthDay = (Button) findViewById(R.id.btn_dd);

				// Prefill from the device token: when it is non-empty and at least 8 characters
				// long, characters 0 to 4, 4 to 6 and 6 to 8 become year, month and day. For
				// example, a token beginning ABCDEFGH gives ABCD, EF and GH. The buttons are then
				// disabled and get no click listener, so no picker can open.
				Object[] emptyCheckArgs = new Object[1];
				String deviceBirthDay = MemberSettings.getInstance(this).getDeviceToken();
				emptyCheckArgs[0] = deviceBirthDay;
				if (!(Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_EMPTY_METHOD_ID, emptyCheckArgs)
						&& (Integer) ApiCallDispatcher2.dispatchCall(deviceBirthDay, ApiCallDispatcher2.LENGTH_METHOD_ID,
						new Object[0]) >= 8) {
					// These raw slices skip the digit parsing and formatting that picker choices
					// go through.
					birthYear = (String) ApiCallDispatcher2.dispatchCall(deviceBirthDay,
							ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{0, 4});
					birthMonth = (String) ApiCallDispatcher2.dispatchCall(deviceBirthDay,
							ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{4, 6});
					birthDay = (String) ApiCallDispatcher2.dispatchCall(deviceBirthDay,
							ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{6, 8});

					ApiCallDispatcher2.dispatchCall(btnBirthYear, ApiCallDispatcher2.SET_BUTTON_TEXT_METHOD_ID,
							new Object[]{birthYear});
					ApiCallDispatcher2.dispatchCall(btnBirthMonth, ApiCallDispatcher2.SET_BUTTON_TEXT_METHOD_ID,
							new Object[]{birthMonth});
					ApiCallDispatcher2.dispatchCall(btnBirthDay, ApiCallDispatcher2.SET_BUTTON_TEXT_METHOD_ID,
							new Object[]{birthDay});

					ApiCallDispatcher2.dispatchCall(btnBirthYear, ApiCallDispatcher2.SET_ENABLED_METHOD_ID,
							new Object[]{false});
					ApiCallDispatcher2.dispatchCall(btnBirthMonth, ApiCallDispatcher2.SET_ENABLED_METHOD_ID,
							new Object[]{false});
					ApiCallDispatcher2.dispatchCall(btnBirthDay, ApiCallDispatcher2.SET_ENABLED_METHOD_ID,
							new Object[]{false});
				} else {
					// 디바이스 토큰값의 생년월일이 없거나 형식에 맞지 않을 경우
					ApiCallDispatcher2.dispatchCall(btnBirthYear, ApiCallDispatcher2.SET_BUTTON_ON_CLICK_LISTENER_METHOD_ID,
							new Object[]{this});
					ApiCallDispatcher2.dispatchCall(btnBirthMonth, ApiCallDispatcher2.SET_BUTTON_ON_CLICK_LISTENER_METHOD_ID,
							new Object[]{this});
					ApiCallDispatcher2.dispatchCall(btnBirthDay, ApiCallDispatcher2.SET_BUTTON_ON_CLICK_LISTENER_METHOD_ID,
							new Object[]{this});

					// Together with the click listeners set just above, enabling the buttons is
					// the only way pickers become reachable, and it happens only when the token
					// gives no usable date.
					ApiCallDispatcher2.dispatchCall(btnBirthYear, ApiCallDispatcher2.SET_ENABLED_METHOD_ID,
							new Object[]{true});
					ApiCallDispatcher2.dispatchCall(btnBirthMonth, ApiCallDispatcher2.SET_ENABLED_METHOD_ID,
							new Object[]{true});
					ApiCallDispatcher2.dispatchCall(btnBirthDay, ApiCallDispatcher2.SET_ENABLED_METHOD_ID,
							new Object[]{true});
				}
			} else {
				// Cancellation layout: shows a message built with registStatus and wires the
				// cancel and confirm buttons, which onClick routes.
				ApiCallDispatcher2.dispatchCall(findViewById(R.id.ly_discount_unregist),
						ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{View.VISIBLE});
				ApiCallDispatcher2.dispatchCall(findViewById(R.id.ly_discount_regist),
						ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});

				TextView textview3 = (TextView) findViewById(R.id.tvChildDiscountUnReg);
				// registStatus is inserted into the message resource before AppHelper formats the
				// text.
				Object[] unRegTextArgs = {AppHelper.getInstance().formatMessage(getString(R.string.msg_info_80_03,
						registStatus))};
				ApiCallDispatcher2.dispatchCall(textview3, ApiCallDispatcher2.SET_TEXT_METHOD_ID, unRegTextArgs);
				ApiCallDispatcher2.dispatchCall(findViewById(R.id.btnChildDiscountUnRegCancel),
						ApiCallDispatcher2.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});
				ApiCallDispatcher2.dispatchCall(findViewById(R.id.btnChildDiscountUnRegOk),
						ApiCallDispatcher2.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public int getDragMode() {
		// Drag mode is the result of a decoded comparison, either 1 or 0.
		return Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908, new byte[]{}, false)) > 0
				? 1 : 0;
	}

	@Override
	public Position getDrawerPosition() {
		// The drawer opens from the start edge of the screen.
		return Position.START;
	}

	/**
	 * Sets the screen layout as the drawer's content, then its touch mode, an enabled flag and the
	 * menu index saved in SettingsManager; onCreate relies on it for the layout that its
	 * findViewById calls use.
	 */
	public void gnbSetting() {
		try {
			// Layout resource chosen by a decoded comparison between two candidates.
			int layoutRes = Integer.parseInt(StringDecoder.decodeText10(1863273755, -413846451, new byte[]{}, -360375542,
					false)) > 2131493051 ? R.layout.child_discount_regist_activity
					: R.layout.child_discount_include_note_box;
			Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			contentArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = layoutRes;
			SystemCallDispatcher.dispatchCall(menuDrawer, SystemCallDispatcher.MENU_DRAWER_SET_CONTENT_VIEW_METHOD_ID,
					contentArgs);

			int touchMode = Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908, new byte[]{},
					false)) > 0 ? 1 : 0;
			Object[] touchArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			touchArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = touchMode;
			SystemCallDispatcher.dispatchCall(menuDrawer, SystemCallDispatcher.SET_TOUCH_MODE_METHOD_ID, touchArgs);

			boolean enabledFlag = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037,
					false)) > 1;
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = enabledFlag;
			SystemCallDispatcher.dispatchCall(menuDrawer, SystemCallDispatcher.SET_ENABLED_FLAG_METHOD_ID, flagArgs);

			// Menu index comes from persisted settings, so the drawer shows the same selection as
			// other screens that read it.
			int menuIndex = SettingsManager.getInstance(
					getApplicationContext()).getMenuIndex();
			Object[] menuArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) <= 0 ? 0 : 1];
			menuArgs[0] = menuIndex;
			SystemCallDispatcher.dispatchCall(menuDrawer, SystemCallDispatcher.SET_MENU_VALUE_METHOD_ID, menuArgs);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// Back handling by drawer state: state 8 closes the menu, state 0 returns to
			// MainActivity, and any other state makes back do nothing.
			if ((Integer) SystemCallDispatcher.dispatchCall(menuDrawer, SystemCallDispatcher.GET_DRAWER_STATE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]) == 8) {
				SystemCallDispatcher.dispatchCall(menuDrawer, SystemCallDispatcher.CLOSE_MENU_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037,
								false)) <= 1 ? 0 : 1]);
			} else if ((Integer) SystemCallDispatcher.dispatchCall(menuDrawer,
					SystemCallDispatcher.GET_DRAWER_STATE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							<= 1 ? 0 : 1]) == 0) {
				if (MainActivity.instance != null) {
					((MainActivity) MainActivity.instance).finish();
				}
				// Before the new MainActivity starts, any existing MainActivity is finished; this
				// activity is then finished after the transition animation is set.
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				overridePendingTransition(Integer.parseInt(StringDecoder.decodeText5(-1850656859, new byte[]{}, 1543003914,
								false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
						Integer.parseInt(StringDecoder.decodeText5(-188001011, new byte[]{}, 125443344, false))
								> 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
				finish();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Routes clicks by view id. Each comparison id is chosen by a decoded test, and the first
	 * matching branch wins, so the order of the branches matters.
	 */
	@Override
	public void onClick(View v) {
		try {
			// Continues only when KeyboardUtils.isFastClick returns true; otherwise the click is
			// dropped.
			if (!KeyboardUtils.isFastClick()) {
				return;
			}

			// Confirm button: validate the birth date before any request.
			if ((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeText11(new byte[]{}, 1740607397,
					1628411916, 1584521325, 166821147, false)) > 2131296587
					? R.id.btnChildDiscountConfirmOk : R.id.btn2)) {
				isValidation();
			} else if ((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeText12(1170519401, 515887197,
					new byte[]{}, false)) > 2131296590
					? R.id.btnChildDiscountUnRegOk : R.id.btnChildDiscountUnRegCancel)) {
				onBackPressed();
			} else if ((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeText11(new byte[]{}, -1926343638,
					-351611561, -88636275, -238852372, false)) > 2131296589
					? R.id.btnChildDiscountUnRegOk : R.id.btnChildDiscountUnRegCancel)) {
				showUnRegistConfirmDialog();
			} else if ((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeText4(891154915, -1457368744,
					1968747592, new byte[]{}, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
				SystemCallDispatcher.dispatchCall(menuDrawer, SystemCallDispatcher.OPEN_MENU_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037,
								false)) <= 1 ? 0 : 1]);
			} else if ((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]) == R.id.btn_yyyy
					|| (Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[0]) == R.id.btn_mm
					|| (Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[0]) == R.id.btn_dd) {
				// Birth button: build the label list for the picker, remember which button opened
				// it, and show a new single-choice dialog.
				Calendar calendar = (Calendar) ApiCallDispatcher2.dispatchCall(null,
						ApiCallDispatcher2.CALENDAR_GET_INSTANCE_METHOD_ID, new Object[0]);
				ArrayList<String> homeItems = new ArrayList<String>();
				// Saved for itemClickListener, which runs later, after the user picks.
				selectedButtonId = (Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
						new Object[0]);

				if ((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
						new Object[0]) == R.id.btn_yyyy) {
					// Year labels run from the current year minus 6 down to minus 19, 14 entries
					// with the most recent first.
					int year = (Integer) ApiCallDispatcher2.dispatchCall(calendar,
							ApiCallDispatcher2.CALENDAR_GET_METHOD_ID, new Object[]{Calendar.YEAR});
					// 만 6~19 세.
					for (int i = 6; i <= 19; i++) {
						// For a current year Y the last label is Y-19; isValidation accepts ages
						// up to 18 only, so that year passes only when the birthday is still ahead
						// this year.
						SystemCallDispatcher.dispatchCall(homeItems, SystemCallDispatcher.LIST_ADD_METHOD_ID,
								new Object[]{(String) ApiCallDispatcher2.dispatchCall(null,
										ApiCallDispatcher2.STRING_VALUE_OF_METHOD_ID, new Object[]{year - i})});
					}
				} else if ((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
						new Object[0]) == R.id.btn_mm) {
					// Month labels are the plain numbers 1 to 12; padding is applied later by the
					// item listener.
					for (int i = 0; i < 12; i++) {
						SystemCallDispatcher.dispatchCall(homeItems, SystemCallDispatcher.LIST_ADD_METHOD_ID,
								new Object[]{(String) ApiCallDispatcher2.dispatchCall(null,
										ApiCallDispatcher2.STRING_VALUE_OF_METHOD_ID, new Object[]{i + 1})});
					}
				} else {
					// Day count defaults to 31 and is narrowed to the real month length only after
					// both year and month differ from their initial constant.
					int max = 31;
					if (birthYear != null
							&& !(Boolean) ApiCallDispatcher2.dispatchCall(birthYear, ApiCallDispatcher2.EQUALS_METHOD_ID,
							new Object[]{StringDecoder.decodeText1(-1561335497, 76596344, 499406357, 1719604810,
									new byte[0], false)})
							&& birthMonth != null
							&& !(Boolean) ApiCallDispatcher2.dispatchCall(birthMonth, ApiCallDispatcher2.EQUALS_METHOD_ID,
							new Object[]{StringDecoder.decodeText1(-1561335497, 76596344, 499406357, 1719604810,
									new byte[0], false)})) {
						Calendar tmpCal = (Calendar) ApiCallDispatcher2.dispatchCall(null,
								ApiCallDispatcher2.CALENDAR_GET_INSTANCE_METHOD_ID, new Object[0]);
						// The month label is 1-based, hence mon - 1 for Calendar's 0-based months.
						int year = StringStaticHelper.parseDigits(birthYear);
						int mon = StringStaticHelper.parseDigits(birthMonth);
						// 오늘 날짜가 선택한 달의 마지막 날보다 크면 다음 달로 넘어가므로 1일로 맞춘다.
						ApiCallDispatcher2.dispatchCall(tmpCal, ApiCallDispatcher2.CALENDAR_SET_METHOD_ID,
								new Object[]{Calendar.DAY_OF_MONTH, 1});
						// Year and month are set after the day has been moved to 1, so the date
						// cannot roll over into the next month.
						ApiCallDispatcher2.dispatchCall(tmpCal, ApiCallDispatcher2.CALENDAR_SET_METHOD_ID,
								new Object[]{Calendar.YEAR, year});
						ApiCallDispatcher2.dispatchCall(tmpCal, ApiCallDispatcher2.CALENDAR_SET_METHOD_ID,
								new Object[]{Calendar.MONTH, mon - 1});

						// Example: February of a leap year gives 29 entries, of another year 28.
						max = (Integer) SystemCallDispatcher.dispatchCall(tmpCal,
								SystemCallDispatcher.GET_ACTUAL_MAXIMUM_METHOD_ID, new Object[]{Calendar.DAY_OF_MONTH});
					}
					// Day labels are 1 to max.
					for (int i = 0; i < max; i++) {
						SystemCallDispatcher.dispatchCall(homeItems, SystemCallDispatcher.LIST_ADD_METHOD_ID,
								new Object[]{(String) ApiCallDispatcher2.dispatchCall(null,
										ApiCallDispatcher2.STRING_VALUE_OF_METHOD_ID, new Object[]{i + 1})});
					}
				}

				// Closes any picker still open so two never stack.
				if (singleChoiceDialog != null)
					singleChoiceDialog.dismiss();

				// The array is sized from the list so toArray fills it and returns it as String[].
				Object[] toArrayArgs = {new String[(Integer) ApiCallDispatcher2.dispatchCall(homeItems,
						ApiCallDispatcher2.SIZE_METHOD_ID, new Object[0])]};
				String[] items = (String[]) SystemCallDispatcher.dispatchCall(homeItems,
						SystemCallDispatcher.TO_ARRAY_METHOD_ID, toArrayArgs);
				// The picker opens with the first entry preselected and reports picks to
				// itemClickListener.
				singleChoiceDialog = new TmoneyDialogSinglechoice(this, items,
						0, itemClickListener);
				singleChoiceDialog.show();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * 등록 처리를 요청한다.
	 */
	public void requestRegister(String birth) {
		// Shows progress, then sends the value through NetworkClient.sendStatus with this activity
		// as listener, so the outcome comes back through onStatusStart and onStatusEnd.
		// Registration passes birthDate; cancellation passes the decoded constant that also starts
		// the birth fields.
		if (progressDialog2 != null)
			progressDialog2.show();

		NetworkClient nc = new NetworkClient(getApplicationContext());
		nc.sendStatus(birth, this);
	}

	/**
	 * Joins year, month and day into birthDate, requires its length to equal an integer resource,
	 * then computes the full age. An age of 6 to 18 opens the registration confirm dialog;
	 * anything else shows a toast.
	 */
	private void isValidation() {
		try {
			// 입력값의 유효성을 검사한다.
			StringBuilder builder = new StringBuilder();
			Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			yearArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = birthYear;
			StringBuilder withYear = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder,
					ApiCallDispatcher2.APPEND_METHOD_ID, yearArgs);
			Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			monthArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = birthMonth;
			StringBuilder withMonth = (StringBuilder) ApiCallDispatcher2.dispatchCall(withYear,
					ApiCallDispatcher2.APPEND_METHOD_ID, monthArgs);
			Object[] dayArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908,
					new byte[]{}, false)) > 0 ? 1 : 0];
			dayArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
					: 0] = birthDay;
			// birthDate is set here before any check, so it holds the joined text even when
			// validation fails.
			birthDate = (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(withMonth,
					ApiCallDispatcher2.APPEND_METHOD_ID, dayArgs), ApiCallDispatcher2.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0]);
			if (birthDate != null) {
				int length = (Integer) ApiCallDispatcher2.dispatchCall(birthDate, ApiCallDispatcher2.LENGTH_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037,
								false)) > 1 ? 1 : 0]);
				Resources resources = getResources();
				// Expected length comes from an integer resource chosen by a decoded comparison;
				// any other length gets the check-birthday toast.
				int lengthRes = Integer.parseInt(StringDecoder.decodeText5(-1181111385, new byte[]{}, -525864499, false))
						> 2131361884 ? R.integer.result_id_card_ssn_yymmdd_length : R.integer.result_id_card_pwd6_length;
				Object[] integerArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392,
						697742908, new byte[]{}, false)) > 0 ? 1 : 0];
				integerArgs[0] = lengthRes;
				if (length == (Integer) SystemCallDispatcher.dispatchCall(resources,
						SystemCallDispatcher.GET_INTEGER_METHOD_ID, integerArgs)) {
					Calendar cal = (Calendar) ApiCallDispatcher2.dispatchCall(null,
							ApiCallDispatcher2.CALENDAR_GET_INSTANCE_METHOD_ID, new Object[0]);
					int iYear = (Integer) ApiCallDispatcher2.dispatchCall(cal, ApiCallDispatcher2.CALENDAR_GET_METHOD_ID,
							new Object[]{Calendar.YEAR});
					int iMonth = (Integer) ApiCallDispatcher2.dispatchCall(cal, ApiCallDispatcher2.CALENDAR_GET_METHOD_ID,
							new Object[]{Calendar.MONTH}) + 1;
					int iDay = (Integer) ApiCallDispatcher2.dispatchCall(cal, ApiCallDispatcher2.CALENDAR_GET_METHOD_ID,
							new Object[]{Calendar.DATE});
					int iSelectedYear = DateParser.parseToInt(birthYear);
					int iSelectedMonth = DateParser.parseToInt(birthMonth);
					int iSelectedDay = DateParser.parseToInt(birthDay);

					// Starts from the difference in years and subtracts one if this year's
					// birthday has not come yet.
					int americanAge = iYear - iSelectedYear;

					// Month*100+day orders dates within a year. Example: today 3/15 gives 315; a
					// birthday of 7/1 gives 701, which is greater, so a child born ten years ago
					// counts as 9.
					if ((iSelectedMonth * 100 + iSelectedDay) > (iMonth * 100 + iDay)) {
						americanAge--;
					}

					// Accepted range is 6 to 18 inclusive; a birthday of 1/1 nineteen years back
					// gives 101, not above 315, so the age is 19 and is rejected.
					if (americanAge < 6 || americanAge > 18) {
						AppHelper.getInstance().showToast(getApplicationContext(),
								getString(R.string.toast_str_discount_check));
						return;
					}

					// Only a length match and an age in range reach the confirm dialog, so
					// birthDate is current when that dialog sends it.
					showRegistConfirmDialog();
				} else {
					AppHelper.getInstance().showToast(getApplicationContext(),
							getString(R.string.toast_svc_apply_child_check_birthday));
				}
			} else {
				AppHelper.getInstance().showToast(getApplicationContext(),
						getString(R.string.toast_svc_apply_child_check_birthday));
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public Handler messageHandler = new Handler() {
		// Runs on the UI thread for the Bundles posted by the status callbacks: reads a code and a
		// message, runs the admin request when the code equals a decoded value, and otherwise
		// shows the message in an error dialog.
		@Override
		public void handleMessage(Message msg) {
			try {
				// Both status callbacks always attach a Bundle as obj, which this cast depends on.
				Bundle bundle = (Bundle) msg.obj;
				String codeKey = StringDecoder.decodeText2(new byte[]{}, 287635796, -14721746, -1843456340, false);
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText5(543534812, new byte[]{},
						868390480, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decodeText5(-474821407, new byte[]{}, 1271418777, false)) > 1
						? 1 : 0] = codeKey;
				String resultCode = (String) ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.GET_STRING_METHOD_ID,
						codeArgs);
				String messageKey = StringDecoder.decodeText6(-986463961, new byte[]{}, 68073018, 1572561114, 514042450,
						false);
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText5(543534812, new byte[]{},
						868390480, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decodeText5(-474821407, new byte[]{}, 1271418777, false)) > 1
						? 1 : 0] = messageKey;
				String errMsg = (String) ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.GET_STRING_METHOD_ID,
						messageArgs);
				// The known value is the receiver of the equality call, with the code from the
				// Bundle as its argument.
				String compareValue = StringDecoder.decodeText5(-474821407, new byte[]{}, 1271418777, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText5(543534812, new byte[]{},
						868390480, false)) > 0 ? 1 : 0];
				equalsArgs[Integer.parseInt(StringDecoder.decodeText5(-474821407, new byte[]{}, 1271418777, false)) > 1
						? 1 : 0] = resultCode;
				// A match continues to the DCRG_0003 request, and the progress dialog stays up;
				// any other code ends the flow with an error dialog.
				if ((Boolean) ApiCallDispatcher2.dispatchCall(compareValue, ApiCallDispatcher2.EQUALS_METHOD_ID,
						equalsArgs)) {
					requestAdminCardInfo();
				} else {
					showErrorDialog(errMsg);
				}
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
	};

	/**
	 * Second network step: shows progress and runs DCRG0003Instance; connectionListener then shows
	 * the completion dialog.
	 */
	private void requestAdminCardInfo() {
		if (progressDialog2 != null)
			progressDialog2.show();

		DCRG0003Instance i = new DCRG0003Instance(this, connectionListener);
		i.execute();
	}

	/**
	 * 에러 다이얼로그를 보여준다.
	 */
	private void showErrorDialog(String errMsg) {
		// Closes progress, uses a default error text when the message is empty, and shows a
		// one-button dialog that only dismisses itself.
		try {
			if (progressDialog2 != null) {
				progressDialog2.dismiss();
			}

			// Empty covers a missing message, for example when the Bundle lacked the message key.
			Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392,
					697742908, new byte[]{}, false)) > 0 ? 1 : 0];
			emptyCheckArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) <= 1
					? 0 : 1] = errMsg;
			if ((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_EMPTY_METHOD_ID, emptyCheckArgs)) {
				errMsg = getString(Integer.parseInt(StringDecoder.decodeText9(-1775257961, new byte[]{}, 703057693,
						2045073120, false)) > 2131822577 ? R.string.msg_err_80_03 : R.string.msg_err_50_14);
			}

			// The dismiss goes through the shared dialog field, which holds this dialog unless
			// another is created first.
			dialog = new TmoneyDialog(this, errMsg, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			}, getString(Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1283982010, -1229439566, 519703502,
					false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));

			dialog.show();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Final dialog for both success and failure of the DCRG_0003 request; its button opens
	 * MainActivity and finishes this screen.
	 */
	private void showSuccessDialog() {
		try {
			if (progressDialog2 != null) {
				progressDialog2.dismiss();
			}

			// Default text, replaced below when REGIST_CHECK on registStatus is true, so
			// registration and cancellation get different messages.
			String successMsg = getString(Integer.parseInt(StringDecoder.decodeText7(1786666259, 1431994496, new byte[]{},
					-1128948227, -1219946097, false)) <= 2131822670 ? R.string.msg_info_80_04 : R.string.msg_info_80_05);
			if ((Boolean) SystemCallDispatcher.dispatchCall(registStatus, SystemCallDispatcher.REGIST_CHECK_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false))
							> 1 ? 1 : 0])) {
				successMsg = getString(Integer.parseInt(StringDecoder.decodeText1(-976129456, 918619817, -491323986,
						-623420667, new byte[]{}, false)) <= 2131822668 ? R.string.msg_info_80_02
						: R.string.msg_info_80_03);
			}

			dialog = new TmoneyDialog(this, successMsg, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					startActivity(new Intent(getApplicationContext(),
							MainActivity.class));
					finish();
				}
			}, getString(
					Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1283982010, -1229439566, 519703502, false))
							<= 2131821585 ? R.string.btn_check
							: R.string.btn_close));
			dialog.show();

			// Also writes a decoded boolean through PrefManager.setWifiOnly, right after the
			// dialog is shown.
			PrefManager.getInstance(getApplicationContext()).setWifiOnly(
					Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908, new byte[]{}, false))
							> 0);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Two-button dialog for cancelling the discount: the first button only dismisses, the second
	 * dismisses and starts the same sendStatus path that registration uses.
	 */
	private void showUnRegistConfirmDialog() {
		dialog = new TmoneyDialog(this, getString(
				Integer.parseInt(StringDecoder.decodeText12(930483788, 1830719927, new byte[]{}, false)) <= 2131822672
						? R.string.msg_info_80_06
						: R.string.msg_info_82_00),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

						// Cancellation sends this decoded constant in place of a birth date.
						requestRegister(StringDecoder.decodeText1(-1561335497, 76596344, 499406357, 1719604810,
								new byte[0], false));
					}
				},
				getString(Integer.parseInt(StringDecoder.decodeText4(228260259, 2006691670, -1940108583, new byte[]{},
						false)) > 2131821579 ?
						R.string.btn_cancel : R.string.btn_back),
				getString(Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1283982010, -1229439566, 519703502,
						false)) > 2131821583 ?
						R.string.btn_check : R.string.btn_charge));
		dialog.show();
	}

	/**
	 * Shows the picked birth date for confirmation; confirming sends birthDate, which
	 * isValidation, the only caller, has just set.
	 */
	private void showRegistConfirmDialog() {
		int msgRes = Integer.parseInt(StringDecoder.decodeText9(-604797047, new byte[]{}, 1374804480, -895083652, false))
				<= 2131826076 ? R.string.youth_discount_check_bitth : R.string.youth_discount_dd;
		// Format arguments for the message resource: year, month and day, each placed at a
		// computed index.
		Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 112919148, 1184672672,
				1890137285, false)) <= 4 ? 3 : 4];
		formatArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 1586244158, 1095841037, false)) > 1 ? 1
				: 0] = birthYear;
		formatArgs[Integer.parseInt(StringDecoder.decodeText4(1414164672, 273683392, 697742908, new byte[]{}, false))
				> 0 ? 1 : 0] = birthMonth;
		formatArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1878972256, 515306509, 530130846, false))
				<= 3 ? 2 : 3] = birthDay;
		// Month and day appear here in their stored form, which differs from the button labels for
		// picker choices.
		String msg = getString(msgRes, formatArgs);

		dialog = new TmoneyDialog(this, msg,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

						// 등록 처리 요청
						requestRegister(birthDate);
					}
				},
				getString(
						Integer.parseInt(StringDecoder.decodeText4(228260259, 2006691670, -1940108583, new byte[]{},
								false)) > 2131821579 ?
								R.string.btn_cancel : R.string.btn_back),
				getString(Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 1283982010, -1229439566, 519703502,
						false)) > 2131821583 ?
						R.string.btn_check : R.string.btn_charge));

		dialog.show();
	}

	@Override
	public void onDestroy() {
		// Closes a progress dialog still showing so it does not outlive the activity's window.
		super.onDestroy();
		if (progressDialog2 != null) {
			progressDialog2.dismiss();
		}
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(e) and satisfy the
		// compiler.
		throw (T) thrown;
	}
}
