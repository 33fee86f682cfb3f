/*
 * Runs a screen with no layout of its own that checks whether the opened card may restore its
 * limit and, once the user confirms, submits the restoration. Everything happens in dialogs shown
 * over a progress indicator. onCreate opens the card and calls getTmoneyInfo, whose network
 * callbacks or local fallback post a Bundle of code and message strings to countHandler. On
 * success, countHandler calls getCount, whose listener either ends the flow with a message or
 * calls showStartLimitRestoration. Its confirm button calls limitRestoration, which reports to
 * resultHandler, or, on one error code, goes through creditCardError and nextLiveCheck to
 * cardErrorHandler. restorationAmount and restorationCount are set early and read by each later
 * step, and the single dialog field is replaced at each stage.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.vtms.TaglessPayHelper;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.Logger;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyMessageDialog;

public class LoadPostpaidLimitRestorationActivity extends BaseFragmentActivity {
	/**
	 * Passed as the tag to every Logger.log call in this class, so all of this screen's log lines
	 * can be filtered together.
	 */
	public final String logTag = "LoadPostpaidLimitRestorationActivity";

	// 다이얼로그
	public TmoneyDialog dialog; // 공통 다이얼로그
	/**
	 * Created and shown in onCreate, then dismissed by whichever method opens the next dialog.
	 * limitRestoration shows it again with new text while the restoration request runs. Every
	 * later use null-checks it.
	 */
	public TmoneyProgressDialog progressDialog; // 진행 다이얼로그
	/**
	 * Held in a field, apart from dialog, so that the close button built in showSuccessDialog can
	 * dismiss this success popup together with any common dialog.
	 */
	public TmoneyMessageDialog confirmDialog; // 충전 다이얼로그

	// 카드 정보
	public CardManager2 userInfo = null; // 카드 인스턴스

	/**
	 * Read from the card at the start of getTmoneyInfo. It must be above zero for the network
	 * query to run, and it is the exclusive upper bound in countHandler's range check. It is shown
	 * divided by 10000 in messages and stored in both request bundles.
	 */
	public int restorationAmount;
	/**
	 * Set only from the status argument in reportStatus, so it keeps Java's default of 0 when the
	 * amount is not positive or when the query fails. It is range-checked in countHandler and
	 * passed to getCount, limitRestoration and creditCardError.
	 */
	public int restorationCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass setup runs before any dialog is created, because the progress dialog
		// below is built against this activity.
		super.onCreate(savedInstanceState);

		// 로딩 다이얼로그 생성
		progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeSix(711785897, 1871631580, new byte[]{}, -1481013196, false)) <= 2131822045 ? R.string.indicator_querying : R.string.indicator_registing));
		progressDialog.show();

		// Every later step reads from this one card instance, so it must be assigned before
		// getTmoneyInfo, which dereferences it on its first line.
		userInfo = CardManager2.open(getApplicationContext());

		// Starts the asynchronous chain. Nothing else happens in onCreate, so the first visible
		// result arrives through countHandler.
		getTmoneyInfo();
	}

	/**
	 * An empty override that skips super, so the back key does nothing. The flow ends only through
	 * a dialog button or through onPause.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onPause() {
		super.onPause();

		// Moving the screen to the background ends the flow instead of leaving a half-finished
		// request to resume. The isFinishing check skips the call when a button handler has
		// already finished the activity.
		if(!isFinishing()) finish();

		// Logged after the finish decision, so the entry appears whether or not finish was called
		// here.
		Logger.log(logTag, StringDecoder.decodeTen(1115246822, new byte[]{}, 1655074085, 1803643834, false));
	}

	/**
	 * Takes one of two paths. If the card amount is positive, it queries the server and both
	 * callbacks post to countHandler. Otherwise it posts a locally built code and message to the
	 * same handler without any network call. Either way countHandler is the single place that
	 * decides what happens next.
	 */
	private void getTmoneyInfo() {
		try {
			// Read before the branch because a zero or negative amount means there is nothing to
			// query. For example, an amount of 0 goes straight to the local message in the else
			// branch.
			restorationAmount = userInfo.getAmount();

			if (0 < restorationAmount) {
				// A new client is built with the application context on each call. Its results
				// come back only through the ResultHandler passed to send below.
				NetworkClient client = new NetworkClient(getApplicationContext());

				client.send(new ResultHandler() {
					@Override
					public void reportStatus(String code, String msg, int status) {
						try {
							// The status is stored before the message is posted. The handler runs
							// in a later message turn and reads restorationCount, so the field
							// must already hold the new value.
							restorationCount = status;

							// The Message comes from ApiCallDispatcher2. Its argument array has
							// one or zero slots, depending on a decoded comparison.
							Message countMsg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID,
									new Object[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) > 1 ? 1 : 0]);
							Bundle countBundle = new Bundle();
							// The code key and code value are both decoded strings, and the
							// handler later compares the value against its own decoded success
							// code.
							String codeKey = StringDecoder.decodeSeven(1343643028, -608264715, 727676369, new byte[]{}, false);
							String codeValue = StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false);
							// The parameter array is sized 2 or 3 by a decoded comparison. The two
							// index expressions below place the key and the value in slots 0 and
							// 1.
							Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, 624781204, -126269346, -226718808, 1058170202, false)) <= 3 ? 2 : 3];
							codeParams[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) > 1 ? 1 : 0] = codeKey;
							codeParams[Integer.parseInt(StringDecoder.decodeTen(333856179, new byte[]{}, -245088227, 1112916343, false)) > 0 ? 1 : 0] = codeValue;
							// The entry is stored through OperationInvoker's put-string operation
							// on the Bundle instead of a direct Bundle call.
							OperationInvoker.invokeOperation(countBundle, OperationInvoker.PUT_STRING_METHOD_ID, codeParams);
							// countHandler casts obj straight back to Bundle, so every sender to
							// that handler must attach a Bundle here.
							countMsg.obj = countBundle;

							// The single slot of this array carries the message to countHandler.
							// The Boolean returned by the send call is unboxed and discarded.
							Object[] sendParams = new Object[Integer.parseInt(StringDecoder.decodeTen(333856179, new byte[]{}, -245088227, 1112916343, false)) > 0 ? 1 : 0];
							sendParams[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) <= 1 ? 0 : 1] = countMsg;
							((Boolean) ApiCallDispatcher2.dispatchCall(countHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendParams)).booleanValue();
						} catch (Throwable thrown) {
							// The Throwable propagates unchanged instead of being wrapped, so the
							// thrower's own exception type reaches the caller.
							throw rethrow(thrown);
						}
					}

					@Override
					public void reportMessage(String code, String msg) {
						try {
							// The log line is the decoded prefix followed by msg, built by chained
							// append operations on one StringBuilder and read back with the
							// toString operation.
							StringBuilder builder = new StringBuilder();
							String prefix = StringDecoder.decodeFive(new byte[]{}, 320509409, 1489965841, -277081681, 1176049163, false);
							Object[] prefixParams = new Object[Integer.parseInt(StringDecoder.decodeTen(333856179, new byte[]{}, -245088227, 1112916343, false)) > 0 ? 1 : 0];
							prefixParams[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) > 1 ? 1 : 0] = prefix;
							StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixParams);
							Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeTen(333856179, new byte[]{}, -245088227, 1112916343, false)) > 0 ? 1 : 0];
							msgParams[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) > 1 ? 1 : 0] = msg;
							Logger.log(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.APPEND_METHOD_ID, msgParams),
									OperationInvoker.TO_STRING_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) > 1 ? 1 : 0]));

							// This message builder has the same shape as the one in reportStatus,
							// except that the code stored is the server's code instead of a
							// decoded constant.
							Message countMsg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID,
									new Object[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) > 1 ? 1 : 0]);
							Bundle countBundle = new Bundle();
							String codeKey = StringDecoder.decodeSeven(1343643028, -608264715, 727676369, new byte[]{}, false);
							Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, 624781204, -126269346, -226718808, 1058170202, false)) > 3 ? 3 : 2];
							codeParams[Integer.parseInt(StringDecoder.decodeNine(-659929096, 459822388, new byte[]{}, -1705488158, -1435427708, false)) > 1 ? 1 : 0] = codeKey;
							codeParams[Integer.parseInt(StringDecoder.decodeTen(333856179, new byte[]{}, -245088227, 1112916343, false)) > 0 ? 1 : 0] = code;
							OperationInvoker.invokeOperation(countBundle, OperationInvoker.PUT_STRING_METHOD_ID, codeParams);
							// The message key and msg are written at fixed slots 0 and 1 of the
							// parameter array.
							String msgKey = StringDecoder.decodeSix(-104478026, 1668277680, new byte[]{}, -1996907521, false);
							Object[] putMsgParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, 624781204, -126269346, -226718808, 1058170202, false)) > 1 ? 2 : 1];
							putMsgParams[0] = msgKey;
							putMsgParams[1] = msg;
							OperationInvoker.invokeOperation(countBundle, OperationInvoker.PUT_STRING_METHOD_ID, putMsgParams);
							// When the check on msg returns true, the text stored under the same
							// message key is replaced by MessageManager's text for the server
							// code. Bundle.putString overwrites an existing key, so countHandler
							// then shows the local text instead of msg.
							if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_CHECK_METHOD_ID, new Object[]{msg})) {
								Object[] managerMsgParams = {StringDecoder.decodeSix(-104478026, 1668277680, new byte[]{}, -1996907521, false),
										MessageManager.getMsg(getApplicationContext(), code)};
								OperationInvoker.invokeOperation(countBundle, OperationInvoker.PUT_STRING_METHOD_ID, managerMsgParams);
							}

							// Even when the message was replaced above, the Bundle is attached
							// only once, after both puts.
							countMsg.obj = countBundle;

							((Boolean) ApiCallDispatcher2.dispatchCall(countHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, new Object[]{countMsg})).booleanValue();
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}
				});
			} else {
				// There is no network call for a zero or negative amount. A locally built code and
				// resource message go to countHandler through the same Bundle-in-Message shape, so
				// that handler deals with all three outcomes alike.
				Message countMsg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID,
						new Object[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0]);
				Bundle countBundle = new Bundle();
				// The key and code value here come from different decoded strings than the ones
				// used in the network callbacks.
				String codeKey = StringDecoder.decodeOne(new byte[]{}, -511317611, 1205580248, false);
				String codeValue = StringDecoder.decodeSeven(811967234, 513715702, -590325260, new byte[]{}, false);
				Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) > 3 ? 3 : 2];
				codeParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = codeKey;
				codeParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0] = codeValue;
				OperationInvoker.invokeOperation(countBundle, OperationInvoker.PUT_STRING_METHOD_ID, codeParams);
				String msgKey = StringDecoder.decodeFour(new byte[]{}, 1537977939, 1490718525, 1552879593, false);
				// The text is one of two string resources, picked by comparing a decoded number
				// with a fixed threshold.
				String msgValue = getString(Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1876816588, -612562327, -424456451, 331766154, false)) <= 2131824186
						? R.string.postpaid_need_limit_amount : R.string.postpaid_select_info_1);
				Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) > 3 ? 3 : 2];
				msgParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = msgKey;
				msgParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0] = msgValue;
				OperationInvoker.invokeOperation(countBundle, OperationInvoker.PUT_STRING_METHOD_ID, msgParams);
				// The Bundle carries both the code and the message entries before it is attached.
				countMsg.obj = countBundle;

				Object[] sendParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0];
				sendParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) <= 1 ? 0 : 1] = countMsg;
				((Boolean) ApiCallDispatcher2.dispatchCall(countHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendParams)).booleanValue();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity.
	 * Posting to it runs handleMessage there in a later turn, where dialogs can be shown.
	 */
	public Handler countHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			try {
				// Every sender to this handler in the class attaches a Bundle as obj, which makes
				// the cast hold.
				Bundle bundle = (Bundle) message.obj;
				String codeKey = StringDecoder.decodeFour(new byte[]{}, -1817628100, -1620341968, -265609686, false);
				Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeNine(822641370, -267959173, new byte[]{}, -690021044, 1249696624, false)) > 0 ? 1 : 0];
				codeParams[Integer.parseInt(StringDecoder.decodeTwelve(426578453, -743605271, 846580362, -642890606, new byte[]{}, false)) > 1 ? 1 : 0] = codeKey;
				// The code and message are read through OperationInvoker's get-string operation,
				// using keys decoded here.
				String code = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, codeParams);
				String msgKey = StringDecoder.decodeTwo(-1192890253, new byte[]{}, 1260709393, false);
				Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeNine(822641370, -267959173, new byte[]{}, -690021044, 1249696624, false)) > 0 ? 1 : 0];
				msgParams[Integer.parseInt(StringDecoder.decodeTwelve(426578453, -743605271, 846580362, -642890606, new byte[]{}, false)) > 1 ? 1 : 0] = msgKey;
				String msg = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, msgParams);

				String successCode = StringDecoder.decodeTwelve(426578453, -743605271, 846580362, -642890606, new byte[]{}, false);
				Object[] equalsParams = new Object[Integer.parseInt(StringDecoder.decodeSeven(1315828721, -207337948, -70960605, new byte[]{}, false)) <= 3 ? 2 : 3];
				equalsParams[Integer.parseInt(StringDecoder.decodeTwelve(426578453, -743605271, 846580362, -642890606, new byte[]{}, false)) > 1 ? 1 : 0] = code;
				equalsParams[Integer.parseInt(StringDecoder.decodeNine(822641370, -267959173, new byte[]{}, -690021044, 1249696624, false)) > 0 ? 1 : 0] = successCode;
				// The equality test goes through OperationInvoker with a null receiver and the two
				// strings as arguments. A non-matching code skips straight to showing msg.
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, equalsParams)) {
					// The lower bound is 1 or 0, chosen by a decoded comparison. The upper bound
					// is the amount, and it is exclusive. For example, with a lower bound of 1, a
					// count of 2 and an amount of 50000, getCount runs. A count of 0 shows the
					// over-amount message instead.
					if ((Integer.parseInt(StringDecoder.decodeTwelve(426578453, -743605271, 846580362, -642890606, new byte[]{}, false)) > 1 ? 1 : 0) <= restorationCount && restorationCount < restorationAmount) {
						getCount();
					} else {
						// The message resource is chosen by comparing a decoded number with a
						// fixed threshold. It receives the amount text as its format argument.
						int messageId = Integer.parseInt(StringDecoder.decodeTwo(-128112365, new byte[]{}, -744531883, false)) <= 2131820588
								? R.string.after_no_load_msg_over_amt : R.string.after_no_load_msg_over_amt_2;
						Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeNine(822641370, -267959173, new byte[]{}, -690021044, 1249696624, false)) <= 0 ? 0 : 1];
						StringBuilder builder = new StringBuilder();
						Object[] amountParams = new Object[1];
						// Integer division drops the remainder. For example, 500000 becomes 50,
						// and 15000 becomes 1.
						amountParams[0] = restorationAmount / 10000;
						StringBuilder amountBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_METHOD_ID, amountParams);
						// A decoded suffix is appended after the digits. The resulting text goes
						// into slot 0 of formatArgs, which the size expression above makes 1 or 0
						// long.
						Object[] unitParams = {StringDecoder.decodeSeven(-765418148, -1548281139, 1570500367, new byte[0], false)};
						formatArgs[0] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(amountBuilder, OperationInvoker.APPEND_METHOD_ID, unitParams),
								OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
						// getString with arguments formats the chosen resource with the amount
						// text.
						showErrorDialog(getString(messageId, formatArgs));
					}
				} else {
					// When the code did not match, the message stored by the sender is shown as
					// is. For the network failure path, that may be the MessageManager
					// replacement.
					showErrorDialog(msg);
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Logs the card level, then asks OneDayLimitRestorationCountInstance for the count result
	 * using the card session and restorationCount. The listener then chooses between a final
	 * message dialog and showStartLimitRestoration.
	 */
	private void getCount() {
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeNine(-2122037756, 991525482, new byte[]{}, -1834307610, -1152295982, false);
			Object[] prefixParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0];
			prefixParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixParams);
			// The level is read fresh from the card for this log line. The listener below reads it
			// again rather than reusing this value.
			int level = userInfo.getLevel();
			Object[] levelParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0];
			levelParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = level;
			Logger.log(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.APPEND_INT_METHOD_ID, levelParams),
					OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) <= 1 ? 0 : 1]));

			// A new instance is built on each call, with the application context.
			OneDayLimitRestorationCountInstance countInstance = new OneDayLimitRestorationCountInstance(getApplicationContext());

			// The listener is registered before getCount is called below, so the result callback
			// has a target when it fires.
			countInstance.setOnOneDayLimitRestorationCountListener(new OneDayLimitRestorationCountInstance.OnOneDayLimitRestorationCountListener() {
				@Override
				public void onOneDayLimitRestorationCountResult(int available, int count) {
					try {
						// The progress dialog is dismissed first, because each branch below ends
						// in a different dialog or hands off to one.
						if (progressDialog != null) progressDialog.dismiss();

						StringBuilder logBuilder = new StringBuilder();
						String userIdLabel = StringDecoder.decodeSix(-987122550, -1865291741, new byte[]{}, 1718612698, false);
						Object[] userIdLabelParams = new Object[Integer.parseInt(StringDecoder.decodeEleven(930916187, 1941085243, -920238302, new byte[]{}, -1729690801, false)) > 0 ? 1 : 0];
						userIdLabelParams[Integer.parseInt(StringDecoder.decodeEleven(-1567520395, 802038689, 62996907, new byte[]{}, -1915674810, false)) > 1 ? 1 : 0] = userIdLabel;
						StringBuilder userIdLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_METHOD_ID, userIdLabelParams);
						// The user id string is converted to an int through
						// AmountFormatter.parseFlooredInt before it is appended to the log line.
						int userId = AmountFormatter.parseFlooredInt(userInfo.getUserId());
						Object[] userIdParams = new Object[Integer.parseInt(StringDecoder.decodeEleven(930916187, 1941085243, -920238302, new byte[]{}, -1729690801, false)) > 0 ? 1 : 0];
						userIdParams[Integer.parseInt(StringDecoder.decodeEleven(-1567520395, 802038689, 62996907, new byte[]{}, -1915674810, false)) > 1 ? 1 : 0] = userId;
						StringBuilder userIdBuilder = (StringBuilder) OperationInvoker.invokeOperation(userIdLabelBuilder, OperationInvoker.APPEND_INT_METHOD_ID, userIdParams);
						String levelLabel = StringDecoder.decodeTwo(1822167050, new byte[]{}, -1127355880, false);
						Object[] levelLabelParams = new Object[Integer.parseInt(StringDecoder.decodeEleven(930916187, 1941085243, -920238302, new byte[]{}, -1729690801, false)) > 0 ? 1 : 0];
						levelLabelParams[Integer.parseInt(StringDecoder.decodeEleven(-1567520395, 802038689, 62996907, new byte[]{}, -1915674810, false)) > 1 ? 1 : 0] = levelLabel;
						StringBuilder levelLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(userIdBuilder, OperationInvoker.APPEND_METHOD_ID, levelLabelParams);
						int currentLevel = userInfo.getLevel();
						Object[] currentLevelParams = new Object[Integer.parseInt(StringDecoder.decodeEleven(930916187, 1941085243, -920238302, new byte[]{}, -1729690801, false)) > 0 ? 1 : 0];
						currentLevelParams[Integer.parseInt(StringDecoder.decodeEleven(-1567520395, 802038689, 62996907, new byte[]{}, -1915674810, false)) > 1 ? 1 : 0] = currentLevel;
						Logger.log(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(levelLabelBuilder, OperationInvoker.APPEND_INT_METHOD_ID, currentLevelParams),
								OperationInvoker.TO_STRING_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decodeEleven(-1567520395, 802038689, 62996907, new byte[]{}, -1915674810, false)) <= 1 ? 0 : 1]));

						// Any dialog already on screen is dismissed before the field is
						// reassigned, so a replaced dialog is not left open without a reference.
						if (dialog != null) {
							dialog.dismiss();
						}

						// Used by both message dialogs below. It closes the dialog and finishes
						// the activity, which ends the flow.
						View.OnClickListener cancelListener = new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (dialog != null) {
									dialog.dismiss();
								}
								finish();
							}
						};

						// The excluded value is -1 or -2, chosen by a decoded comparison. With -1
						// excluded, a level of 0 shows the no-access dialog and a level of -3
						// shows the minus message. A level of -1, or any positive level, goes to
						// showStartLimitRestoration, which has its own branch for -1.
						int j = userInfo.getLevel();
						if ((j <= 0) && (j != (Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, -2099858283, -1745962593, -1794789051, false)) > -2 ? -1 : -2))) {
							if (j == 0) {
								// The user id is concatenated with a decoded suffix to form the
								// single format argument of the no-access message.
								dialog = AppHelper.getInstance().showMessageDialog(LoadPostpaidLimitRestorationActivity.this, getString(R.string.after_load_not_access, userInfo.getUserId() + StringDecoder.decodeSix(483519359, 1796478419, new byte[0], 1072901830, false)), cancelListener, getString(R.string.btn_check), false);
							} else {
								dialog = AppHelper.getInstance().showMessageDialog(LoadPostpaidLimitRestorationActivity.this, getString(R.string.after_load_request_msg_minus_1), cancelListener, getString(R.string.btn_check), false);
							}
						} else {
							showStartLimitRestoration();
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
			});

			// Starts the count query. The result arrives only through the listener registered
			// above.
			countInstance.getCount(userInfo.getSession(), restorationCount);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Receives the result of the restoration request built in limitRestoration. A code matching
	 * the decoded success code runs the tagless balance check and shows the success popup; any
	 * other code shows the message as an error.
	 */
	public Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			try {
				Bundle bundle = (Bundle) message.obj;
				String codeKey = StringDecoder.decodeTwelve(587373779, -2013038270, -1483851927, 1457590301, new byte[]{}, false);
				Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 71974132, -562776018, false)) > 0 ? 1 : 0];
				codeParams[Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, 596221282, 2047136734, -1104520590, false)) > 1 ? 1 : 0] = codeKey;
				// The code and message are read with keys decoded in this handler. msg2 becomes
				// the text of whichever dialog follows.
				String code = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, codeParams);
				String msgKey = StringDecoder.decodeSeven(1666482265, 908336992, 91623741, new byte[]{}, false);
				Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 71974132, -562776018, false)) > 0 ? 1 : 0];
				msgParams[Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, 596221282, 2047136734, -1104520590, false)) > 1 ? 1 : 0] = msgKey;
				String msg2 = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, msgParams);
				String successCode = StringDecoder.decodeFour(new byte[]{}, 596221282, 2047136734, -1104520590, false);
				Object[] equalsParams = new Object[Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, -756641462, 553536987, -771514611, false)) > 1 ? 2 : 1];
				equalsParams[Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, 596221282, 2047136734, -1104520590, false)) > 1 ? 1 : 0] = code;
				equalsParams[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 71974132, -562776018, false)) <= 0 ? 0 : 1] = successCode;
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, equalsParams)) {
					// This runs before the success dialog, so the check happens right after a
					// successful restoration and before the user leaves the screen.
					TaglessPayHelper.checkTaglessNotEnoughBal(getApplicationContext());
					showSuccessDialog(msg2);
				} else {
					showErrorDialog(msg2);
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Receives the result of the second check started from creditCardError. It compares the code
	 * with a decoded expected value and passes the message and the comparison result to
	 * showCardErrorDialog.
	 */
	public Handler cardErrorHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			try {
				Bundle bundle = (Bundle) message.obj;
				String codeKey = StringDecoder.decodeFour(new byte[]{}, 1636160794, 1219561252, -969552959, false);
				Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(-111024376, 540723335, 1661345273, -532368390, new byte[]{}, false)) > 0 ? 1 : 0];
				codeParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1382338454, 316249422, 81653884, -1273706358, false)) > 1 ? 1 : 0] = codeKey;
				String code = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, codeParams);
				String msgKey = StringDecoder.decodeTen(1028769282, new byte[]{}, 1211049819, -1831217035, false);
				Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(-111024376, 540723335, 1661345273, -532368390, new byte[]{}, false)) > 0 ? 1 : 0];
				msgParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1382338454, 316249422, 81653884, -1273706358, false)) > 1 ? 1 : 0] = msgKey;
				String msg2 = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, msgParams);

				// The comparison result goes straight into showCardErrorDialog as its second
				// argument.
				String expectedCode = StringDecoder.decodeFive(new byte[]{}, -1382338454, 316249422, 81653884, -1273706358, false);
				Object[] equalsParams = new Object[Integer.parseInt(StringDecoder.decodeEight(944232326, new byte[]{32}, 271228650, 1458156989, 230701759, false)) <= 3 ? 2 : 3];
				equalsParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1382338454, 316249422, 81653884, -1273706358, false)) > 1 ? 1 : 0] = expectedCode;
				equalsParams[Integer.parseInt(StringDecoder.decodeTwelve(-111024376, 540723335, 1661345273, -532368390, new byte[]{}, false)) > 0 ? 1 : 0] = code;

				showCardErrorDialog(msg2, (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, equalsParams));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * Builds the confirmation text from the amount, user id and level, then shows a two-button
	 * dialog whose confirm button calls limitRestoration. The dialog includes an event image when
	 * the card reports a restoration event. If the card lacks the postpaid service for the checked
	 * partner, it returns without showing a dialog.
	 */
	private void showStartLimitRestoration() {
		try {
			// The format resource is chosen by comparing a decoded number with a fixed threshold.
			int messageId = Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, 308740259, 802833029, 1122495386, -781473680, false)) > 2131820583
					? R.string.after_load_request_msg : R.string.after_load_request_failed_msg;
			// The array is 3 or 4 long. The code below writes slot 2 directly and writes the
			// amount and user id at indexes of 0 or 1, each chosen by a decoded comparison.
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, 1200497019, -1782001010, -84529106, -2027768017, false)) <= 4 ? 3 : 4];

			int amountIndex = Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0;
			StringBuilder amountBuilder = new StringBuilder();
			// For example, an amount of 300000 becomes 30 before the decoded suffix is appended.
			int resultAmount = restorationAmount / 10000;
			Object[] amountParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0];
			amountParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = resultAmount;
			StringBuilder amountTextBuilder = (StringBuilder) OperationInvoker.invokeOperation(amountBuilder, OperationInvoker.APPEND_INT_METHOD_ID, amountParams);
			String unit = StringDecoder.decodeNine(-523016073, 7559132, new byte[0], 317179397, -357559884, false);
			Object[] unitParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0];
			unitParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = unit;
			formatArgs[amountIndex] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(amountTextBuilder, OperationInvoker.APPEND_METHOD_ID, unitParams),
					OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0]);

			int userIdIndex = Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0;
			StringBuilder userIdBuilder = new StringBuilder();
			// The user id is parsed to an int and given the same decoded suffix as the amount,
			// since the same decode call is used.
			int userId = AmountFormatter.parseFlooredInt(userInfo.getUserId());
			Object[] userIdParams = new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) <= 0 ? 0 : 1];
			userIdParams[0] = userId;
			StringBuilder userIdTextBuilder = (StringBuilder) OperationInvoker.invokeOperation(userIdBuilder, OperationInvoker.APPEND_INT_METHOD_ID, userIdParams);
			Object[] userIdUnitParams = {StringDecoder.decodeNine(-523016073, 7559132, new byte[0], 317179397, -357559884, false)};
			formatArgs[userIdIndex] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(userIdTextBuilder, OperationInvoker.APPEND_METHOD_ID, userIdUnitParams),
					OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

			StringBuilder levelBuilder = new StringBuilder();
			Object[] levelParams = new Object[1];
			// The level goes into slot 2 with the same suffix.
			levelParams[0] = userInfo.getLevel();
			StringBuilder levelTextBuilder = (StringBuilder) OperationInvoker.invokeOperation(levelBuilder, OperationInvoker.APPEND_INT_METHOD_ID, levelParams);
			Object[] levelUnitParams = {StringDecoder.decodeNine(-523016073, 7559132, new byte[0], 317179397, -357559884, false)};
			formatArgs[2] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(levelTextBuilder, OperationInvoker.APPEND_METHOD_ID, levelUnitParams),
					OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

			// This title is used unless the level is -1, in which case the next block replaces it.
			String title = getString(messageId, formatArgs);

			// For a level of -1, the title becomes the not-available message. Here the suffix is
			// appended before the amount digits, and the whole text passes through
			// AmountFormatter.formatAmount.
			if (userInfo.getLevel() == -1) {
				Object[] limitArgs = new Object[1];
				StringBuilder limitBuilder = new StringBuilder();
				Object[] limitUnitParams = {StringDecoder.decodeNine(-523016073, 7559132, new byte[0], 317179397, -357559884, false)};
				StringBuilder limitUnitBuilder = (StringBuilder) OperationInvoker.invokeOperation(limitBuilder, OperationInvoker.APPEND_METHOD_ID, limitUnitParams);
				Object[] limitAmountParams = new Object[1];
				limitAmountParams[0] = userInfo.getAmount();
				limitArgs[0] = AmountFormatter.formatAmount((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(limitUnitBuilder, OperationInvoker.APPEND_INT_METHOD_ID, limitAmountParams),
						OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
				title = getString(R.string.after_load_request_msg_not, limitArgs);
			}

			// The cancel button. It closes the dialog and finishes the activity, ending the flow
			// without a request.
			View.OnClickListener closeListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialog != null) {
						dialog.dismiss();
					}
					finish();
				}
			};

			// The confirm button. It closes the dialog and calls limitRestoration without
			// finishing, because the activity must stay alive to receive the request's result.
			View.OnClickListener limitRestorationListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialog != null) {
						dialog.dismiss();
					}
					limitRestoration();
				}
			};

			// Used only on the event dialog. finish does not stop the rest of this method, so the
			// static MainActivity flag is still set afterward. Its value comes from a decoded
			// comparison.
			View.OnClickListener eventCancelListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialog != null) dialog.dismiss();
					finish();

					MainActivity.restorationEventSelected = Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0;
				}
			};

			// The previous dialog is dismissed before the service check, so it is closed even when
			// the method returns early below.
			if (dialog != null) dialog.dismiss();

			// When the card lacks this service, the method returns here. The listeners built above
			// are then never attached.
			if (!userInfo.hasService(ServiceCodes.EPARTNER_CODE.MTMONEY, ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID)) {
				return;
			}

			// 리스토레이션 이벤트 보여줄 다이얼로그
			if (userInfo.hasRestorationEvent()) {
				// 이벤트 이미지가 있는 다이얼로그
				dialog = new TmoneyDialog(this, title, R.drawable.img_popup_restoration_event, closeListener, limitRestorationListener, eventCancelListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
				// The event dialog takes three listeners. The third one, eventCancelListener, also
				// sets the MainActivity flag.
				dialog.show();
			} else {
				// 일반 다이얼로그
				dialog = new TmoneyDialog(this, title, closeListener, limitRestorationListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
				// The plain dialog has only the cancel and confirm listeners.
				dialog.show();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Sends the restoration request through LiveCheckStepInstance.userCheck with a Bundle holding
	 * a step array, the count and the amount. Success and most failures are posted to
	 * resultHandler. One error code reroutes to creditCardError, and another code posts nothing.
	 */
	private void limitRestoration() {
		try {
			// The progress dialog was dismissed in the count callback, so it is shown again here.
			// Its text is switched to one of two request resources, chosen by a decoded
			// comparison.
			if (progressDialog != null) {
				progressDialog.show();
				progressDialog.setText(getString(Integer.parseInt(StringDecoder.decodeTwelve(405291345, 797179316, 1384732176, -142080264, new byte[]{}, false)) <= 2131822040 ? R.string.indicator_load_post_ing : R.string.indicator_load_post_point_ing));
			}

			Bundle bundle = new Bundle();
			String stepKey = StringDecoder.decodeTwo(-405370525, new byte[]{}, -1475781663, false);
			// The step array is 1 or 0 long, and the value 9 is written at index 0 or 1. Both
			// choices come from decoded comparisons.
			int[] steps = new int[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0];
			steps[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = 9;
			Object[] stepParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) <= 3 ? 2 : 3];
			stepParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = stepKey;
			stepParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0] = steps;
			// The step array is stored through MethodDispatcher2's put-int-array call. The count
			// and amount below go through ApiCallDispatcher2's put-int call.
			MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.PUT_INT_ARRAY_METHOD_ID, stepParams);

			// The count and amount keys match the ones creditCardError uses, since the decode
			// calls are identical. The step key matches as well.
			String countKey = StringDecoder.decodeTwo(-1591367631, new byte[]{}, 2126029671, false);
			Object[] countParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) > 1 ? 2 : 1];
			countParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = countKey;
			countParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0] = restorationCount;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT_METHOD_ID, countParams);

			String amountKey = StringDecoder.decodeEleven(1370743183, 2084645999, -1186843232, new byte[]{}, 538056680, false);
			Object[] amountParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) <= 1 ? 1 : 2];
			amountParams[0] = amountKey;
			amountParams[1] = restorationAmount;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT_METHOD_ID, amountParams);

			// A new instance is built for this request. creditCardError starts a separate one
			// through nextLiveCheck.
			LiveCheckStepInstance liveCheckInstance = new LiveCheckStepInstance(getApplicationContext());

			liveCheckInstance.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
				@Override
				public void onLiveCheckStepSuccess(String s) {
					try {
						Logger.log(logTag, StringDecoder.decodeFour(new byte[]{}, 1710365034, 1219895145, -1636962554, false));

						Message resultMsg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID,
								new Object[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0]);
						Bundle resultBundle = new Bundle();
						String codeKey = StringDecoder.decodeThree(-1533168056, 1601803397, new byte[]{}, false);
						String codeValue = StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false);
						Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, -1766198234, 1769461222, 985921243, false)) > 3 ? 3 : 2];
						codeParams[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0] = codeKey;
						codeParams[Integer.parseInt(StringDecoder.decodeTen(-731040498, new byte[]{}, -1642055289, -1036104659, false)) > 0 ? 1 : 0] = codeValue;
						OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, codeParams);
						String msgKey = StringDecoder.decodeNine(-1780443733, 166865891, new byte[]{}, -1562370750, -698884450, false);
						String msgValue = getString(Integer.parseInt(StringDecoder.decodeNine(114540977, -1289127118, new byte[]{}, 184461771, 2113153990, false)) > 2131822293
								? R.string.load_msg_limit_restoration_success : R.string.load_msg_limit_restoration_reg_success);
						Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, -1766198234, 1769461222, 985921243, false)) > 1 ? 2 : 1];
						msgParams[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0] = msgKey;
						msgParams[Integer.parseInt(StringDecoder.decodeTen(-731040498, new byte[]{}, -1642055289, -1036104659, false)) > 0 ? 1 : 0] = msgValue;
						OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, msgParams);
						resultMsg.obj = resultBundle;

						Object[] sendParams = new Object[Integer.parseInt(StringDecoder.decodeTen(-731040498, new byte[]{}, -1642055289, -1036104659, false)) > 0 ? 1 : 0];
						sendParams[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0] = resultMsg;
						((Boolean) ApiCallDispatcher2.dispatchCall(resultHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendParams)).booleanValue();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onLiveCheckStepFail(String code, int errCode, String msg) {
					// The numeric error code is turned into a string once. It is then logged,
					// compared with two decoded codes and stored in the result Bundle.
					String msgCode = String.valueOf(errCode);
					try {
						// The log line is a decoded prefix, the error code, a decoded separator
						// and msg, appended in that order.
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeTen(-1904359311, new byte[]{}, 986116814, -630375577, false);
						Object[] prefixParams = new Object[Integer.parseInt(StringDecoder.decodeTen(-731040498, new byte[]{}, -1642055289, -1036104659, false)) > 0 ? 1 : 0];
						prefixParams[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0] = prefix;
						StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixParams);
						Object[] msgCodeParams = new Object[Integer.parseInt(StringDecoder.decodeTen(-731040498, new byte[]{}, -1642055289, -1036104659, false)) > 0 ? 1 : 0];
						msgCodeParams[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0] = msgCode;
						StringBuilder msgCodeBuilder = (StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.APPEND_METHOD_ID, msgCodeParams);
						String separator = StringDecoder.decodeSeven(-9204213, -217410096, 511826577, new byte[]{}, false);
						Object[] separatorParams = new Object[Integer.parseInt(StringDecoder.decodeTen(-731040498, new byte[]{}, -1642055289, -1036104659, false)) > 0 ? 1 : 0];
						separatorParams[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0] = separator;
						StringBuilder separatorBuilder = (StringBuilder) OperationInvoker.invokeOperation(msgCodeBuilder, OperationInvoker.APPEND_METHOD_ID, separatorParams);
						Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeTen(-731040498, new byte[]{}, -1642055289, -1036104659, false)) > 0 ? 1 : 0];
						msgParams[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0] = msg;
						Logger.log(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(separatorBuilder, OperationInvoker.APPEND_METHOD_ID, msgParams),
								OperationInvoker.TO_STRING_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decodeNine(1543620094, -600014691, new byte[]{}, -2119293961, 1223905695, false)) > 1 ? 1 : 0]));

						String cardErrorCode = StringDecoder.decodeFour(new byte[]{}, -218767056, -1170009542, -877458816, false);
						Object[] cardErrorParams = new Object[Integer.parseInt(StringDecoder.decodeFour(new byte[]{}, -1766198234, 1769461222, 985921243, false)) > 1 ? 2 : 1];
						cardErrorParams[0] = cardErrorCode;
						cardErrorParams[1] = msgCode;
						// A match with this decoded code hands off to creditCardError with the
						// failure message. In that case nothing is posted to resultHandler here.
						if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, cardErrorParams)) {
							creditCardError(msg);
						} else {
							Object[] ignoredCodeParams = {StringDecoder.decodeTen(-791143181, new byte[]{}, -1199195361, -1843830386, false), msgCode};
							// When the code equals this second decoded value, nothing is posted
							// and no dialog is opened from this callback.
							if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, ignoredCodeParams)) {
								// The Message and Bundle have the same shape as on success, but
								// carry the numeric error code and the raw failure message.
								Object[] sendParams = new Object[1];
								Message resultMsg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[0]);
								Bundle resultBundle = new Bundle();
								Object[] codeParams = {StringDecoder.decodeThree(-1533168056, 1601803397, new byte[]{}, false), msgCode};
								OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, codeParams);
								Object[] putMsgParams = {StringDecoder.decodeNine(-1780443733, 166865891, new byte[]{}, -1562370750, -698884450, false), msg};
								OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, putMsgParams);
								resultMsg.obj = resultBundle;
								sendParams[0] = resultMsg;
								((Boolean) ApiCallDispatcher2.dispatchCall(resultHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendParams)).booleanValue();
							}
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
			});

			// Runs after the listener is set, so both outcomes have a receiver.
			liveCheckInstance.userCheck(bundle);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds a second request Bundle with the same amount, count and step keys as
	 * limitRestoration, but with a two-slot step array. It passes that Bundle and the earlier
	 * failure message to nextLiveCheck, so the outcome reaches cardErrorHandler.
	 */
	private void creditCardError(String msg) {
		try {
			Bundle bundle = new Bundle();

			String key3 = StringDecoder.decodeEleven(1370743183, 2084645999, -1186843232, new byte[]{}, 538056680, false);
			int value3 = restorationAmount;
			Object[] params3 = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) <= 3 ? 2 : 3];
			params3[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = key3;
			params3[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0] = value3;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT_METHOD_ID, params3);

			String key2 = StringDecoder.decodeTwo(-1591367631, new byte[]{}, 2126029671, false);
			int value2 = restorationCount;
			Object[] params2 = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) > 1 ? 2 : 1];
			params2[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = key2;
			params2[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0] = value2;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT_METHOD_ID, params2);

			String key1 = StringDecoder.decodeTwo(-405370525, new byte[]{}, -1475781663, false);
			// The array is 2 or 1 long. It holds 11 and a second value of 0 or 1, each placed and
			// chosen by decoded comparisons.
			int[] value1 = new int[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) > 1 ? 2 : 1];
			value1[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = 11;
			value1[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) > 0 ? 1 : 0] =
					Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) <= 0 ? 0 : 1;
			Object[] methodParameters = {key1, value1};
			MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.PUT_INT_ARRAY_METHOD_ID, methodParameters);

			OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING_METHOD_ID, new Object[0]);
			// msg is the failure text from the first check. nextLiveCheck reuses it as the success
			// message.
			nextLiveCheck(bundle, msg, cardErrorHandler);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Runs one userCheck with the given Bundle and posts either outcome, as a code and message
	 * Bundle, to the given handler. This lets the caller choose which handler reads the result.
	 */
	private void nextLiveCheck(final Bundle bundle, final String msg, final Handler handler) {
		LiveCheckStepInstance liveCheckInstance = new LiveCheckStepInstance(getApplicationContext());

		liveCheckInstance.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
			@Override
			public void onLiveCheckStepSuccess(String s) {
				try {
					// On success, the stored message is the msg passed in by the caller, not text
					// from this callback or a resource.
					Logger.log(logTag, StringDecoder.decodeFour(new byte[]{}, -1049277998, 1797772591, -1738521996, false));

					Message resultMsg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID,
							new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0]);
					Bundle resultBundle = new Bundle();
					// This code key and the message key below come from decode calls that differ
					// from those in limitRestoration, and cardErrorHandler reads with its own
					// decoded keys.
					String codeKey = StringDecoder.decodeSeven(1880502461, -1740219660, 2046318016, new byte[]{}, false);
					String codeValue = StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false);
					Object[] codeParams = new Object[Integer.parseInt(StringDecoder.decodeEight(-2090135526, new byte[]{-82}, 1459206324, 828495778, -197463996, false)) > 3 ? 3 : 2];
					codeParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0] = codeKey;
					codeParams[Integer.parseInt(StringDecoder.decodeSeven(1029007148, 1151133633, -1196047514, new byte[]{}, false)) > 0 ? 1 : 0] = codeValue;
					OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, codeParams);
					String msgKey = StringDecoder.decodeThree(1718557645, -575689704, new byte[]{}, false);
					Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeEight(-2090135526, new byte[]{-82}, 1459206324, 828495778, -197463996, false)) <= 3 ? 2 : 3];
					msgParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0] = msgKey;
					msgParams[Integer.parseInt(StringDecoder.decodeSeven(1029007148, 1151133633, -1196047514, new byte[]{}, false)) > 0 ? 1 : 0] = msg;
					OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, msgParams);
					resultMsg.obj = resultBundle;

					Object[] sendParams = new Object[Integer.parseInt(StringDecoder.decodeSeven(1029007148, 1151133633, -1196047514, new byte[]{}, false)) > 0 ? 1 : 0];
					sendParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0] = resultMsg;
					((Boolean) ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendParams)).booleanValue();
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@Override
			public void onLiveCheckStepFail(String code, int errCode, String msg) {
				// Unlike limitRestoration's failure callback, every error code is posted here. No
				// code is singled out.
				String msgCode = String.valueOf(errCode);
				try {
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeSix(1605962452, -509820140, new byte[]{}, 462896184, false);
					Object[] prefixParams = new Object[Integer.parseInt(StringDecoder.decodeSeven(1029007148, 1151133633, -1196047514, new byte[]{}, false)) > 0 ? 1 : 0];
					prefixParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixParams);
					Object[] msgCodeParams = new Object[Integer.parseInt(StringDecoder.decodeSeven(1029007148, 1151133633, -1196047514, new byte[]{}, false)) > 0 ? 1 : 0];
					msgCodeParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0] = msgCode;
					StringBuilder msgCodeBuilder = (StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.APPEND_METHOD_ID, msgCodeParams);
					String separator = StringDecoder.decodeNine(1739575173, 1591910839, new byte[]{}, 586185838, 68573445, false);
					Object[] separatorParams = new Object[Integer.parseInt(StringDecoder.decodeSeven(1029007148, 1151133633, -1196047514, new byte[]{}, false)) > 0 ? 1 : 0];
					separatorParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0] = separator;
					StringBuilder separatorBuilder = (StringBuilder) OperationInvoker.invokeOperation(msgCodeBuilder, OperationInvoker.APPEND_METHOD_ID, separatorParams);
					Object[] msgParams = new Object[Integer.parseInt(StringDecoder.decodeSeven(1029007148, 1151133633, -1196047514, new byte[]{}, false)) > 0 ? 1 : 0];
					msgParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0] = msg;
					Logger.log(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(separatorBuilder, OperationInvoker.APPEND_METHOD_ID, msgParams),
							OperationInvoker.TO_STRING_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) > 1 ? 1 : 0]));

					// The obtain call receives an empty array or a one-slot array, depending on a
					// decoded comparison.
					int obtainParamCount = Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -257529161, 1581982091, 1094752649, -250610480, false)) <= 1 ? 0 : 1;
					Object[] sendParams = new Object[1];
					Message resultMsg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[obtainParamCount]);
					Bundle resultBundle = new Bundle();
					Object[] codeParams = {StringDecoder.decodeSeven(1880502461, -1740219660, 2046318016, new byte[]{}, false), msgCode};
					OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, codeParams);
					Object[] putMsgParams = {StringDecoder.decodeThree(1718557645, -575689704, new byte[]{}, false), msg};
					OperationInvoker.invokeOperation(resultBundle, OperationInvoker.PUT_STRING_METHOD_ID, putMsgParams);
					resultMsg.obj = resultBundle;
					sendParams[0] = resultMsg;
					((Boolean) ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendParams)).booleanValue();
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		});

		// Called after the listener is registered.
		liveCheckInstance.userCheck(bundle);
	}

	/**
	 * Dismisses the progress dialog and replaces the dialog field with a one-button dialog showing
	 * title. Clicking the button ends the activity.
	 */
	private void showErrorDialog(String title) {
		if (progressDialog != null) progressDialog.dismiss();

		// 종료 버튼
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}

				finish();
			}
		};

		// The button label is one of two resources, chosen by comparing a decoded number with a
		// fixed threshold.
		dialog = new TmoneyDialog(this, title, cancelListener, getString(Integer.parseInt(StringDecoder.decodeSix(1644394160, -1895163507, new byte[]{}, 697613057, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
		dialog.show();
	}

	/**
	 * Shows msg in a one-button dialog. When the button is clicked, the dialog closes and the
	 * activity returns a result code to its caller and finishes.
	 */
	private void showCardErrorDialog(String msg, boolean codeMatched) {
		if (progressDialog != null) progressDialog.dismiss();

		// 종료 버튼
		View.OnClickListener cancelListener = new View.OnClickListener() {
			public void onClick(View v) {
				if (dialog != null) dialog.dismiss();

				// The result is set before finish so it is delivered to the calling activity. Its
				// value is 2 or 3, depending on a decoded comparison.
				setResult(Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) <= 3 ? 2 : 3);
				finish();
			}
		};

		dialog = new TmoneyDialog(this, msg, cancelListener, getString(Integer.parseInt(StringDecoder.decodeSix(1644394160, -1895163507, new byte[]{}, 697613057, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
		dialog.show();
	}

	/**
	 * Dismisses the progress dialog and shows a two-button popup. One button opens MainActivity.
	 * The other sets a result, opens FromLifeActivity with an extra, and plays a custom
	 * transition. Both buttons finish this activity.
	 */
	private void showSuccessDialog(String msg) {
		if (progressDialog != null) progressDialog.dismiss();

		// 메인 화면 이동
		View.OnClickListener checkListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) dialog.dismiss();

				startActivity(new Intent(getApplicationContext(), MainActivity.class));

				finish();
			}
		};

		// 닫기
		View.OnClickListener confirmListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (confirmDialog != null) confirmDialog.dismiss();
					if (dialog != null) dialog.dismiss();

					setResult(Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) > 3 ? 3 : 2);

					Intent intent = new Intent(getApplicationContext(), FromLifeActivity.class);
					// The extra key and value are decoded strings. They are put on the Intent
					// through OperationInvoker's put-extra operation before it is started.
					String extraKey = StringDecoder.decodeSix(360634393, -88850350, new byte[]{}, -226199155, false);
					String extraValue = StringDecoder.decodeTen(680006251, new byte[]{}, 1910434464, 1713570626, false);
					Object[] extraParams = new Object[Integer.parseInt(StringDecoder.decodeTwelve(1797705680, -1602798216, 475495638, -403662031, new byte[]{}, false)) > 3 ? 3 : 2];
					extraParams[Integer.parseInt(StringDecoder.decodeTwelve(1086799153, -696478259, -2089553045, -1741715537, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
					extraParams[Integer.parseInt(StringDecoder.decodeFive(new byte[]{}, -1448328381, 44883900, -1277815697, 2090142415, false)) <= 0 ? 0 : 1] = extraValue;
					OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_METHOD_ID, extraParams);

					startActivity(intent);
					finish();

					// Called after startActivity and finish, so the enter and exit animations
					// apply to this switch. Each is one of two animation resources, chosen by
					// decoded comparisons.
					overridePendingTransition(Integer.parseInt(StringDecoder.decodeEleven(1754052809, 233787181, 2078577049, new byte[]{}, 1094146714, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2, Integer.parseInt(StringDecoder.decodeTwelve(-1261864869, -1349579588, -557186035, -843386009, new byte[]{}, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		};

		// 충전팝업
		confirmDialog = new TmoneyMessageDialog(this, msg, getString(Integer.parseInt(StringDecoder.decodeTen(-1337257959, new byte[]{}, -1270255386, 98975812, false)) > 2131822284 ? R.string.load_msg_description : R.string.load_msg_confirm), checkListener, getString(Integer.parseInt(StringDecoder.decodeSix(1644394160, -1895163507, new byte[]{}, 697613057, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close), confirmListener);
		confirmDialog.show();
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets any Throwable leave without being declared or wrapped.
		// Because the return type is RuntimeException, callers can write throw rethrow(x), which
		// marks the path as ending for the compiler, although this method never returns normally.
		throw (T) thrown;
	}
}
