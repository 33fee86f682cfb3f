/*
 * Runs the postpaid card registration and limit-restoration screen. It shows a progress dialog,
 * reads the card type, entry flag, limit amount and token from the launching intent, and starts a
 * network check whose results reach limitHandler as Bundle messages. From there control moves
 * through Handlers and listeners: limitHandler calls refund or regi, refund's callbacks feed
 * regiHandler, and regi's server calls lead to limitRestoration, whose live-check result goes to
 * resultHandler. The paths end in showSuccessDialog or showErrorDialog, which set resultCode and
 * shouldFinish for onPause and send the user to the main screen, battery settings, another screen
 * or an app restart. Fields such as balance, limitAmount, token and isRestoration are set by
 * earlier steps and read by later ones.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0007Instance;
import com.fenlera.kscc.sslio.instance.DPCG0016Instance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.svc.settings.PayCardManagementActivity;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import unnamed.APIConsts;
import unnamed.AmountFormatter;
import unnamed.AirbridgeEventCodes;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AppTracker;
import unnamed.CardManager2;
import unnamed.FailureTimeStore;
import unnamed.LiveCheckSender;
import unnamed.Logger;
import unnamed.MethodDispatcher;
import unnamed.NetworkClient;
import unnamed.PackageInfoHelper;
import unnamed.ResultHandler;
import unnamed.RxMethodDispatcher;
import unnamed.ServiceCodes;
import unnamed.SettingsLauncher;
import unnamed.StringDecoder;
import unnamed.SubscribeDispatcher;
import unnamed.TmoneyMessageDialog;
import unnamed.ValueConverter;

/**
 * Screen that hosts the whole flow. Its state lives in public fields that the Handlers, dialog
 * listeners and server callbacks below read and write.
 */
public class LoadPostpaidActivity extends TmoneyActivity{

	/**
	 * Tag for the Logger calls in the live-check failure and success callbacks, the reportMessage
	 * callback and the MainActivity finish fallbacks.
	 */
	public final String logTag = "LoadPostpaidActivity";

	/**
	 * Set in onCreate to true when the stored card number is empty. It decides whether
	 * limitHandler refunds or registers, whether refund recomputes the limit, and whether the
	 * success dialog's first button can open the substraction dialog.
	 */
	public boolean isRestoration = false;
	/**
	 * Read from an int intent extra in onCreate. goMain compares it with 16 and with a value of 2
	 * or 3; refund compares it with a value of 4 or 5. Each of those values is picked by a decoded
	 * comparison. regi declares a local String of the same name that hides this field inside its
	 * branch.
	 */
	public int cardType;
	/**
	 * First read from the intent extras in onCreate, where a value of zero or less skips the
	 * network check. refund can replace it from the card info, and limitRestoration replaces it
	 * with the card's own limit amount before sending it.
	 */
	public int limitAmount;
	/**
	 * Starts as a decoded string and is replaced in onCreate by a string extra. regi compares it
	 * with a decoded marker to choose the DPCG0007 or DPCG0016 request. regiHandler compares it
	 * with another decoded marker to pick the failure text and the finish flag.
	 */
	public String token = StringDecoder.decode(new byte[]{}, -777907079, 680681401, 1494777262, false);

	/**
	 * Filled by stepChecker's reportStatus callback before limitHandler runs. limitHandler refuses
	 * a restoration when it is above zero, refund passes it on and then overwrites it, and
	 * limitRestoration sends the current value.
	 */
	public int balance;
	/**
	 * Network client created in onCreate. It is used once, to send the initial check whose
	 * ResultHandler posts to limitHandler.
	 */
	public NetworkClient stepChecker;
	/**
	 * Decided in showSuccessDialog. When true, gotoMainOrSettings asks for the
	 * battery-optimization exemption before returning to the main screen.
	 */
	public boolean needSettings = false;

	/**
	 * Stays -1 until a result dialog sets it. onPause compares it only with a value of 1 or 0 and
	 * a value of 2 or 3, so -1 matches neither branch and pausing before any result changes
	 * nothing.
	 */
	public int resultCode =-1;
	/**
	 * Copy of the flag last passed to showErrorDialog. onPause reads it to decide whether
	 * MainActivity is finished too.
	 */
	public boolean shouldFinish = false;
	/**
	 * Boolean intent extra. In goMain, true makes a live MainActivity finish whatever the card
	 * state, before a fresh MainActivity is started.
	 */
	public boolean fromMain = false;

	/**
	 * Result dialog built in showSuccessDialog. Each of its click listeners dismisses it and sets
	 * it to null before navigating.
	 */
	public TmoneyMessageDialog successDialog;
	/**
	 * Shared by showErrorDialog and showSubstractionDialog, so whichever was shown last is the one
	 * the click handlers dismiss.
	 */
	public TmoneyDialog 		alertDialog;
	/**
	 * Created and shown in onCreate. refund, regi and limitRestoration change its text, and both
	 * result dialogs dismiss it before they appear.
	 */
	public TmoneyProgressDialog progressDialog;

	/**
	 * CardManager2 singleton fetched in onCreate. It supplies the card number, registration state,
	 * card index, type, info and limit amount. It receives the session token, registering flag and
	 * MBR0003 limit info.
	 */
	public CardManager2        postpaidInfo;
	/**
	 * AppTracker singleton fetched in onCreate. During a restoration its isRegistered result
	 * decides whether the battery prompt is offered and whether onClick1 opens the substraction
	 * dialog.
	 */
	public AppTracker settingsStore;
	/**
	 * Launcher for the battery-optimization request. The instance initializer at the end of the
	 * class registers it.
	 */
	public ActivityResultLauncher<Intent> settingsLauncher;

	// Dispatched calls take their arguments at indices that are computed from decoded values.
	public Handler limitHandler = new Handler() {
		// Handles the outcome of the initial check posted from onCreate. The Bundle's status is
		// compared with a decoded success code. On success, a new registration goes to refund, a
		// restoration with a balance above zero is refused with an error dialog, and any other
		// restoration goes straight to regi. Any other status shows the Bundle's message as an
		// error.
		@Override
		public void handleMessage(Message msg) {
			try {
				// Every sender to this Handler puts a Bundle in obj; a message without one would
				// fail this cast and the error would be rethrown.
				Bundle bundle = (Bundle) msg.obj;
				byte[] keyBytes = {};
				boolean no = false;
				String statusKey = StringDecoder.decode(579189133, -861755709, 1737588376, keyBytes, false);
				int getStatusId = MethodDispatcher.GET_STRING_ID;
				// The dispatched getString reads whichever key the decoded comparison places in
				// the argument slot. Both the array size and the index come from decoded integers.
				Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-1856310174, new byte[]{}, 771297513,
						false)) > 0 ? 1 : 0];
				statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{1}, 1879408862, -770034788, -237734966, 2117888713,
						false)) > 1 ? 1 : 0] = statusKey;
				// Dispatched call on the Bundle that returns the status string stored under the
				// decoded key.
				String statusCode = (String) MethodDispatcher.invokeByCode(bundle, getStatusId, statusArgs);
				String messageKey = StringDecoder.decode(-476913282, 1965801965, new byte[]{}, false);
				int getMessageId = MethodDispatcher.GET_STRING_ID;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1856310174, new byte[]{}, 771297513,
						false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{1}, 1879408862, -770034788, -237734966, 2117888713,
						false)) > 1 ? 1 : 0] = messageKey;
				// Message text shown later if the status does not match; showErrorDialog swaps an
				// empty one for a generic error text.
				String resultMessage = (String) MethodDispatcher.invokeByCode(bundle, getMessageId, messageArgs);
				String successCode = StringDecoder.decode(new byte[]{1}, 1879408862, -770034788, -237734966, 2117888713, false);
				int equalsId = MethodDispatcher.STRING_EQUALS_ID;
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-1861539832, 2009948393, new byte[]{},
						1644957773, false)) > 1 ? 2 : 1];
				compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{1}, 1879408862, -770034788, -237734966, 2117888713,
						false)) > 1 ? 1 : 0] = statusCode;
				compareArgs[Integer.parseInt(StringDecoder.decode(-1856310174, new byte[]{}, 771297513, false)) > 0 ? 1 : 0] = successCode;

				// Dispatched String equality between the status and the success code. Its Boolean
				// result is unboxed, so a null result would throw here and be rethrown by the
				// catch.
				if ((Boolean) MethodDispatcher.invokeByCode(null, equalsId, compareArgs)) {
					if (!isRestoration) {
						// New registration, so the Tmoney check runs first. refund receives a
						// decoded result code and a decoded status message, and its callbacks
						// reach regiHandler.
						LoadPostpaidActivity.this.refund(StringDecoder.decode(-1165709425, -542903827, 1837031776,
								new byte[0], false),
								StringDecoder.decode(new byte[]{-116, 2}, 532733550, -2110993501, 710646869, -678481116,
								false));
					}else if(balance > 0){
						// A restoration is refused while a balance remains. The message resource
						// and the finish flag are each picked by a decoded comparison.
						LoadPostpaidActivity activity = LoadPostpaidActivity.this;
						activity.showErrorDialog(activity.getString(Integer.parseInt(StringDecoder.decode(650870585,
								new byte[]{}, -534596451, -915164762,
								false)) > 2131822648 ? R.string.msg_error_exist_balance
								: R.string.msg_err_usim_unknow_sw_intro),
								Integer.parseInt(StringDecoder.decode(new byte[]{1}, 1879408862, -770034788, -237734966,
								2117888713, false)) > 1 ? true : no);
					}else{
						// Restoration with no balance skips refund and registers directly.
						regi();
					}
				}else {
					// Failed check: the Bundle's message is shown, and a decoded comparison picks
					// the finish flag between true and the local false.
					showErrorDialog(resultMessage,
							Integer.parseInt(StringDecoder.decode(new byte[]{1}, 1879408862, -770034788, -237734966,
							2117888713, false)) > 1 ? true : no);
				}
			} catch (Throwable throwable) {
				// Lets any Throwable from the dispatched calls leave handleMessage unchanged
				// instead of wrapped.
				throw rethrow(throwable);
			}
		}

		// T is erased at runtime, so this cast does nothing and the original Throwable, checked or
		// not, is thrown as is. The RuntimeException return type only lets callers write throw
		// rethrow(...) so the compiler sees the path end.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Handles the live-check result posted by limitRestoration. A status equal to the decoded
	 * success code opens the success dialog with the Bundle's message; any other status opens the
	 * error dialog.
	 */
	public Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle bundle = (Bundle) msg.obj;
				String statusKey = StringDecoder.decode(1185537109, -1977644327, new byte[]{}, 500325905,
						-1535873332, false);
				int getStatusId = MethodDispatcher.GET_STRING_ID;
				// Supplies the true branch of the finish-flag choice on the error path.
				boolean yes = true;
				Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-464320712, 811206352, new byte[]{},
						1247740686, false)) > 0 ? 1 : 0];
				statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-79}, 302300294, 1491286654, -624750367, 1571891171,
						false)) > 1 ? 1 : 0] = statusKey;
				// Reads the status the live-check callbacks stored in the Bundle under their own
				// decoded key.
				String statusCode = (String) MethodDispatcher.invokeByCode(bundle, getStatusId, statusArgs);
				String messageKey = StringDecoder.decode(1607596086, -652592032, new byte[]{}, 868889207, 836566860,
						false);
				int getMessageId = MethodDispatcher.GET_STRING_ID;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-464320712, 811206352, new byte[]{},
						1247740686, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-79}, 302300294, 1491286654, -624750367, 1571891171,
						false)) > 1 ? 1 : 0] = messageKey;
				String statusMessage = (String) MethodDispatcher.invokeByCode(bundle, getMessageId, messageArgs);
				String successCode = StringDecoder.decode(new byte[]{-79}, 302300294, 1491286654, -624750367, 1571891171, false);
				int equalsId = MethodDispatcher.STRING_EQUALS_ID;
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(1541377572, new byte[]{}, 1895236225,
						1716805429, false)) > 1 ? 2 : 1];
				compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-79}, 302300294, 1491286654, -624750367, 1571891171,
						false)) > 1 ? 1 : 0] = statusCode;
				compareArgs[Integer.parseInt(StringDecoder.decode(-464320712, 811206352, new byte[]{}, 1247740686, false)) > 0
						? 1 : 0] = successCode;

				if ((Boolean) MethodDispatcher.invokeByCode(null, equalsId, compareArgs)) {
					// The message is passed unchanged. When it is empty, showSuccessDialog uses
					// onClick1 as the first button, which can lead to the substraction dialog.
					showSuccessDialog(statusMessage);
				}else {
					// The finish flag is false or true depending on a decoded comparison.
					showErrorDialog(statusMessage,
							Integer.parseInt(StringDecoder.decode(new byte[]{-79}, 302300294, 1491286654, -624750367,
							1571891171, false)) <= 1 ? false : yes);
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Receives both refund callbacks from LiveCheckSender. A success status leads to regi. A
	 * status equal to a decoded refund code runs refund again with that status. Any other status
	 * ends in an error dialog whose text and finish flag depend on the token.
	 */
	public Handler regiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle bundle = (Bundle) msg.obj;
				String statusKey = StringDecoder.decode(1349345218, new byte[]{}, 609541837, 674118548, 498374382,
						false);
				int getStatusId = MethodDispatcher.GET_STRING_ID;
				Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(1401983629, new byte[]{}, 1357662134,
						false)) > 0 ? 1 : 0];
				statusArgs[Integer.parseInt(StringDecoder.decode(1207361818, new byte[]{}, 1240716804, false)) > 1 ? 1 : 0] = statusKey;
				String statusCode = (String) MethodDispatcher.invokeByCode(bundle, getStatusId, statusArgs);
				// Only used as the other choice for the size of refundArgs.
				int three = 3;
				String messageKey = StringDecoder.decode(737631369, -165790773, new byte[]{}, 354892261, 331015097,
						false);
				int getMessageId = MethodDispatcher.GET_STRING_ID;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1401983629, new byte[]{}, 1357662134,
						false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(1207361818, new byte[]{}, 1240716804, false)) > 1 ? 1 : 0] = messageKey;
				String statusMessage = (String) MethodDispatcher.invokeByCode(bundle, getMessageId, messageArgs);
				String successCode = StringDecoder.decode(1207361818, new byte[]{}, 1240716804, false);
				int equalsId = MethodDispatcher.STRING_EQUALS_ID;
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2086332990, 180418355,
						-1818057603, false)) > 3 ? 3 : 2];
				compareArgs[Integer.parseInt(StringDecoder.decode(1207361818, new byte[]{}, 1240716804, false)) > 1 ? 1 : 0] = statusCode;
				compareArgs[Integer.parseInt(StringDecoder.decode(1401983629, new byte[]{}, 1357662134, false)) > 0 ? 1 : 0] = successCode;

				// Success from the Tmoney check continues to server registration.
				if ((Boolean) MethodDispatcher.invokeByCode(null, equalsId, compareArgs)) {
					regi();
				}else {
					// Second decoded code, compared against the same status to decide whether
					// another refund pass is needed.
					String refundCode = StringDecoder.decode(902841302, -347301097, -656415629, new byte[]{},
							false);
					int refundEqualsId = MethodDispatcher.STRING_EQUALS_ID;
					Object[] refundArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2086332990,
							180418355, -1818057603, false)) <= 3 ? 2 : three];
					refundArgs[Integer.parseInt(StringDecoder.decode(1207361818, new byte[]{}, 1240716804, false)) > 1 ? 1 : 0] = refundCode;
					refundArgs[Integer.parseInt(StringDecoder.decode(1401983629, new byte[]{}, 1357662134, false)) > 0 ? 1 : 0] = statusCode;

					// On a match, refund reruns with the received status and a decoded message,
					// and its callbacks come back to this Handler.
					if ((Boolean) MethodDispatcher.invokeByCode(null, refundEqualsId, refundArgs)) {
						LoadPostpaidActivity.this.refund(statusCode,
								StringDecoder.decode(-1887822282, new byte[]{}, 587275251, -336062125, 993946420,
								false));
						// Returning here keeps this path from also showing the error dialog below.
						return;
					}
					// Compares the token with a decoded marker. A match shows the limit-up failure
					// resource instead of the server message.
					Object[] tokenArgs = {token,
							StringDecoder.decode(-1826968650, -1901698, new byte[]{}, 1455403722, false)};
					String content = ((Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.STRING_EQUALS_ID, tokenArgs)).booleanValue()
							? LoadPostpaidActivity.this.getString(R.string.postpaid_service_limitup_fail) : statusMessage;
					// Repeats the same token comparison so that a match also makes the error
					// dialog restart the app when dismissed.
					Object[] finishArgs = new Object[2];
					LoadPostpaidActivity activity = LoadPostpaidActivity.this;
					finishArgs[0] = activity.token;
					finishArgs[1] = StringDecoder.decode(-1826968650, -1901698, new byte[]{}, 1455403722, false);

					activity.showErrorDialog(content, (Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.STRING_EQUALS_ID, finishArgs));
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Closes a live MainActivity when either the card is registered and cardType equals 16 or a
	 * decoded 2-or-3 value, or the screen was opened from main. For example, fromMain true with
	 * MainActivity.instance set finishes it whatever the card state. A new MainActivity is then
	 * started and this screen finishes.
	 */
	private void goMain() {
		if ((postpaidInfo.isCardRegistered() && (cardType == (Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{},
				-4452831, false)) <= 3 ? 2 : 3) || cardType == 16)
		|| fromMain) && MainActivity.instance != null) {
			((MainActivity)MainActivity.instance).finish();
		}
		// Built from the application context and started before this activity finishes.
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		finish();
		// Called after finish(), so it sets this exit's animations. The enter and exit resources
		// are each picked by a decoded comparison.
		overridePendingTransition(
				Integer.parseInt(StringDecoder.decode(453282609, new byte[]{}, -1834420778, 644054423, false)) > 2130771988
						? R.anim.anim_prev_in : R.anim.anim_next_out_intro
				, Integer.parseInt(StringDecoder.decode(new byte[]{}, -59475738, 1545735403, -780188186, false)) <= 2130771991
						? R.anim.anim_prev_out : R.anim.anim_stay_still
		);
	}

	/**
	 * Final step of the success dialog's buttons. Both branches reach goMain: directly here, or
	 * through the settingsLauncher callback once the battery settings screen returns.
	 */
	private void gotoMainOrSettings() {
		if (needSettings) {
			// Sets resultCode to 3 or 2 by a decoded comparison before leaving for settings;
			// onPause compares this value when the settings screen pauses this activity.
			resultCode = Integer.parseInt(StringDecoder.decode(new byte[]{}, 803043549, -1171999021, false)) > 2 ? 3 : 2;
			SettingsLauncher.requestIgnoreBatteryOptimizations(this, settingsLauncher);
		} else {
			// Closes the card input screen through its static Finish before going to main.
			LoadPostpaidCardInputActivity.Finish();
			goMain();
		}
	}

	/**
	 * Starts the live check after MBR0003 limit info has been applied. It builds a parameter
	 * Bundle with an operation code, the current balance and limitAmount, and hands it to
	 * LiveCheckStepInstance. Both callbacks post a Bundle to resultHandler, which picks the
	 * success or error dialog.
	 */
	private void limitRestoration() {
		try {
			// Replaces limitAmount with an integer parsed from the card's stored limit amount,
			// which MBR0003 has just updated.
			limitAmount = AmountFormatter.parseFlooredInt(postpaidInfo.getLimitAmount());
			// Progress text chosen between two resources by a decoded comparison.
			progressDialog.setText(getString(Integer.parseInt(StringDecoder.decode(1226426336, -73616882, -639391532,
					new byte[]{}, 600276122, false)) <= 2131822042
					? R.string.indicator_load_post_reg_ing : R.string.indicator_loading));
			Bundle param = new Bundle();
			byte[] keyBytes = {};
			int zero = 0;
			String operationKey = StringDecoder.decode(-840735408, -1990878845, -747489536, keyBytes, false);
			// The operation code is an int array sized by a decoded comparison; the element
			// written is 3 or 2 from another decoded comparison.
			int[] operations = new int[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
					new byte[]{}, false)) > 0 ? 1 : 0];
			operations[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decode(new byte[]{}, 803043549, -1171999021, false)) > 2
					? 3 : 2;
			int putIntArrayId = RxMethodDispatcher.PUT_INT_ARRAY_ID;
			Object[] operationArgs = new Object[Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831,
					false)) > 1 ? 2 : 1];
			operationArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = operationKey;
			operationArgs[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520, new byte[]{}, false))
					> 0 ? 1 : 0] = operations;
			// Stores the operation array in the parameter Bundle under the decoded key.
			RxMethodDispatcher.invokeByCode(param, putIntArrayId, operationArgs);
			String balanceKey = StringDecoder.decode(new byte[]{}, 1888126138, -1291585024, false);
			// Boxes the balance as it is now, so later changes to the field do not reach this
			// request.
			int currentBalance = balance;
			int putBalanceId = ApiCallDispatcher2.PUT_INT_ID;
			Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831,
					false)) <= 3 ? 2 : 3];
			balanceArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = balanceKey;
			balanceArgs[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520, new byte[]{},
					false)) > 0 ? 1 : zero] = currentBalance;
			ApiCallDispatcher2.invokeByCode(param, putBalanceId, balanceArgs);
			// The limit uses a fixed two-slot array, key at 0 and value at 1, instead of computed
			// indices.
			Object[] limitArgs = new Object[2];
			limitArgs[0] = StringDecoder.decode(-1577052535, new byte[]{}, -1890534072, -848428792,
					-677550860, false);
			int currentLimit = limitAmount;
			int putLimitId = ApiCallDispatcher2.PUT_INT_ID;
			limitArgs[1] = currentLimit;
			ApiCallDispatcher2.invokeByCode(param, putLimitId, limitArgs);

			LiveCheckStepInstance liveCheck = new LiveCheckStepInstance(getApplicationContext());
			// Attached before userCheck is called, so both outcomes have a target when they
			// arrive.
			liveCheck.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
				@Override
				public void onLiveCheckStepFail(String statusCode, int errCode, String errMsg) {
					// The numeric error code is turned into text so it can be appended to the log
					// line.
					String statusMsg = String.valueOf(errCode);
					try {
						String tag = logTag;
						// The log line is built from four dispatched appends: decoded prefix,
						// error code, decoded separator and errMsg.
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decode(-899257399,
								new byte[]{},
								1335913050, false);
						int appendPrefixId = MethodDispatcher.APPEND_ID;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1816016107, 1496277794,
								new byte[]{}, -1778266622, -99848510, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false))
								> 1 ? 1 : 0] = prefix;
						StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invokeByCode(builder, appendPrefixId, prefixArgs);
						int appendStatusId = MethodDispatcher.APPEND_ID;
						Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-1816016107, 1496277794,
								new byte[]{}, -1778266622, -99848510, false)) > 0 ? 1 : 0];
						statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false))
								> 1 ? 1 : 0] = statusMsg;
						StringBuilder withStatus = (StringBuilder) MethodDispatcher.invokeByCode(withPrefix, appendStatusId, statusArgs);
						String separator = StringDecoder.decode(-171174546, 476459396, -1938844836,
								new byte[]{}, false);
						int appendSeparatorId = MethodDispatcher.APPEND_ID;
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1816016107, 1496277794,
								new byte[]{}, -1778266622, -99848510, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false))
								> 1 ? 1 : 0] = separator;
						StringBuilder withSeparator = (StringBuilder) MethodDispatcher.invokeByCode(withStatus, appendSeparatorId, separatorArgs);
						int appendErrorId = MethodDispatcher.APPEND_ID;
						Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1816016107, 1496277794,
								new byte[]{}, -1778266622, -99848510, false)) > 0 ? 1 : 0];
						errorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false))
								> 1 ? 1 : 0] = errMsg;
						// Dispatched toString turns the builder into the logged text.
						Logger.info(tag,
								(String) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode(withSeparator, appendErrorId, errorArgs), MethodDispatcher.TO_STRING_ID,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435,
								163935917, false)) > 1 ? 1 : 0]));
						int createMessageId = ApiCallDispatcher2.CREATE_MESSAGE_ID;
						int createArgCount = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917,
								false)) > 1 ? 1 : 0;
						Object[] sendArgs = new Object[1];
						// A Message is obtained through the dispatcher; its obj gets the Bundle
						// below.
						Message msg = (Message) ApiCallDispatcher2.invokeByCode(null, createMessageId, new Object[createArgCount]);
						Bundle bundle = new Bundle();
						Object[] emptyArgs = {};
						MethodDispatcher.invokeByCode(bundle, MethodDispatcher.PUT_STRING_ID, emptyArgs);
						// Stores the failure text under the decoded message key that resultHandler
						// reads.
						Object[] messageArgs = {StringDecoder.decode(116477187, 328028324, -965019392, 959412041,
								new byte[]{}, false),
								getString(R.string.str_postpaid_init_load_fail_msg_1)};
						MethodDispatcher.invokeByCode(bundle, MethodDispatcher.PUT_STRING_ID, messageArgs);

						// obj must hold a Bundle because resultHandler casts it without checking.
						msg.obj = bundle;
						sendArgs[0] = msg;
						((Boolean) ApiCallDispatcher2.invokeByCode(resultHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendArgs)).booleanValue();
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				@Override
				public void onLiveCheckStepSuccess(String accessToken) {
					try {
						String tag = logTag;
						byte[] keyBytes = {};
						int zero = 0;
						Logger.info(tag, StringDecoder.decode(874493583, 295940750, keyBytes, false));
						Message msg = (Message) ApiCallDispatcher2.invokeByCode(null, ApiCallDispatcher2.CREATE_MESSAGE_ID,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435,
								163935917, false)) > 1 ? 1 : 0]);
						Bundle bundle = new Bundle();
						String statusKey = StringDecoder.decode(1198080549, -1687212382, 1204010243, 1710593785,
								new byte[]{}, false);
						String statusValue = StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false);
						int putStatusId = MethodDispatcher.PUT_STRING_ID;
						Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(246542976, 1262189050, -2147391585,
								new byte[]{}, 712342019, false)) > 1 ? 2 : 1];
						statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false))
								> 1 ? 1 : 0] = statusKey;
						statusArgs[Integer.parseInt(StringDecoder.decode(-1816016107, 1496277794, new byte[]{}, -1778266622,
								-99848510, false)) > 0 ? 1 : 0] = statusValue;
						// Status written under the decoded key; resultHandler compares it with its
						// own success code.
						MethodDispatcher.invokeByCode(bundle, putStatusId, statusArgs);
						String messageKey = StringDecoder.decode(116477187, 328028324, -965019392, 959412041, new byte[]{},
								false);
						String messageValue = StringDecoder.decode(-1675286911, -1589070776, 1239265606, new byte[0], -1779842194, false);
						int putMessageId = MethodDispatcher.PUT_STRING_ID;
						Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(246542976, 1262189050, -2147391585,
								new byte[]{}, 712342019, false)) <= 1 ? 1 : 2];
						messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false))
								> 1 ? 1 : 0] = messageKey;
						messageArgs[Integer.parseInt(StringDecoder.decode(-1816016107, 1496277794, new byte[]{}, -1778266622,
								-99848510, false)) > 0 ? 1 : 0] = messageValue;
						// Message written under the decoded message key; resultHandler passes it
						// to showSuccessDialog.
						MethodDispatcher.invokeByCode(bundle, putMessageId, messageArgs);
						msg.obj = bundle;
						Handler handler = resultHandler;
						int sendMessageId = ApiCallDispatcher2.SEND_MESSAGE_ID;
						Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1816016107, 1496277794,
								new byte[]{}, -1778266622, -99848510, false)) > 0 ? 1 : 0];
						sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1231175568, 831892435, 163935917, false))
								> 1 ? 1 : zero] = msg;
						((Boolean) ApiCallDispatcher2.invokeByCode(handler, sendMessageId, sendArgs)).booleanValue();
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			// Starts the check with the parameter Bundle built above; results come back only
			// through the listener.
			liveCheck.userCheck(param);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Tells a live MainActivity that the limit-up finished; does nothing when no instance exists.
	 * It is called only from the DPCG0016 branch of regi.
	 */
	private void postpaidLimitUpComplete() {
		if (MainActivity.instance != null) {
			((MainActivity)MainActivity.instance).postpaidLimitUpComplete();
		}
	}

	/**
	 * The parameter resultCode hides the field of the same name and goes only to startTmoneyCheck.
	 * Both callbacks forward the received Message to regiHandler. On success the session token and
	 * balance are updated first. For a new registration whose cardType matches a decoded 4-or-5
	 * value, limitAmount is recomputed from the card info before the check.
	 */
	private void refund(String resultCode, String statusMessage) {
		// Progress text picked between two resources by a decoded comparison.
		progressDialog.setText(getString(Integer.parseInt(StringDecoder.decode(1679708456, 372934127,
				new byte[]{}, false)) <= 2131822043
				? R.string.indicator_loading : R.string.indicator_online_pay_ing));
		LiveCheckSender.ResultListener callBack = new LiveCheckSender.ResultListener() {

			@Override
			public void onSuccess(Message message) {
				try {
					// Replaces the card's session token with a decoded string before regiHandler
					// continues with regi.
					postpaidInfo.setSessionToken(StringDecoder.decode(-762053235, 1154138147, new byte[0], false));

					// Overwrites the balance reported by the initial check with 1 or 0 from a
					// decoded comparison, and limitRestoration later sends that value.
					balance = Integer.parseInt(StringDecoder.decode(new byte[]{}, -221760846,
							-1504335530, false)) > 1 ? 1 : 0;

					// regiHandler decides the next step from the Bundle's status alone, so the two
					// callbacks differ only in the token and balance updates above.
					Handler handler = regiHandler;
					int sendMessageId = ApiCallDispatcher2.SEND_MESSAGE_ID;
					Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1507558449, 358078099,
							false)) > 0 ? 1 : 0];
					sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -221760846, -1504335530, false)) > 1 ? 1 : 0] = message;
					((Boolean) ApiCallDispatcher2.invokeByCode(handler, sendMessageId, sendArgs)).booleanValue();
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			@Override
			public void onFailure(Message message) {
				try {
					// Failure is forwarded the same way, without touching the session token or
					// balance.
					Handler handler = regiHandler;
					int sendMessageId = ApiCallDispatcher2.SEND_MESSAGE_ID;
					Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1507558449, 358078099,
							false)) > 0 ? 1 : 0];
					sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -221760846, -1504335530, false)) <= 1 ? 0 : 1] = message;
					((Boolean) ApiCallDispatcher2.invokeByCode(handler, sendMessageId, sendArgs)).booleanValue();
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		// The sender receives this activity and the callback defined above.
		LiveCheckSender sender = new LiveCheckSender(LoadPostpaidActivity.this, callBack);

		// Restorations keep the limit amount read in onCreate; only a new registration with the
		// matching card type recomputes it.
		if (!isRestoration && cardType == (Integer.parseInt(StringDecoder.decode(-525853383, 1967669132, new byte[]{}, 775576793,
				1396497646, false)) > 4 ? 5 : 4)) {
			// The result of ValueConverter.convert on the card info becomes the amount sent with
			// the check below.
			limitAmount = ValueConverter.convert(postpaidInfo.getCardInfo());
		}

		// Starts the Tmoney check with the given code and message, plus the current balance,
		// limitAmount and token fields.
		sender.startTmoneyCheck(resultCode, statusMessage, balance, limitAmount, token);
	}
	/**
	 * Registers the card with the server. A token that differs from a decoded marker sends a
	 * DPCG0007 request with device fields; a match sends a DPCG0016 request. Each success callback
	 * then queries MBR0003, stores its limit info and calls limitRestoration, and restartAlarm
	 * runs after each DPCG callback.
	 */
	private void regi() {
		try {
			// Progress text chosen between two resources by a decoded comparison.
			progressDialog.setText(getString(Integer.parseInt(StringDecoder.decode(1226426336, -73616882, -639391532,
					new byte[]{}, 600276122, false)) > 2131822042
					? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

			Intent intent = getIntent();
			int getExtrasId = ApiCallDispatcher2.GET_INTENT_EXTRAS_ID;
			int one = 1;
			// Extras of the launching intent, read for the card key, access token and device
			// fields below.
			Bundle  bundle = (Bundle) ApiCallDispatcher2.invokeByCode(intent, getExtrasId,
					new Object[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495,
					new byte[]{}, false)) > 1 ? 1 : 0]);
			CardManager2 cardManager = postpaidInfo;
			String keyName = StringDecoder.decode(-1970663951, 1108701041, 1918375871, -1090156597,
					new byte[]{}, false);
			int getKeyId = MethodDispatcher.GET_STRING_ID;
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
					new byte[]{}, false)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = keyName;

			// Card index looked up from a string extra; it is later sent as text through a
			// dispatched valueOf.
			int index = cardManager.getCardIndex((String) MethodDispatcher.invokeByCode(bundle, getKeyId, keyArgs));

			String currentToken = token;
			String tokenMarker = StringDecoder.decode(-1776291964, -299203622, 920324132, new byte[]{}, false);
			int equalsId = MethodDispatcher.STRING_EQUALS_ID;
			Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831,
					false)) > 1 ? 2 : 1];
			tokenArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = currentToken;
			tokenArgs[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520, new byte[]{},
					false)) > 0 ? 1 : 0] = tokenMarker;

			// Token not equal to the marker: full registration through DPCG0007.
			if(!(Boolean) MethodDispatcher.invokeByCode(null, equalsId, tokenArgs)) {
				DPCG0007Instance instance = new DPCG0007Instance(this, new APIInstance.OnConnectionListener() {
					@Override
					public void onConnectionError(APIConsts.EAPI_CONST code, String status, String message) {
						try {
							CardManager2 cardManager = postpaidInfo;
							// Supplies the true branch of the finish-flag choice.
							boolean yes = true;
							// The registering flag takes the result of a decoded comparison before
							// the status is examined.
							cardManager.setRegistering(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1951706328, 1955368341,
									1378098102, false)) > 1);
							String successStatus = StringDecoder.decode(1598240765, new byte[]{}, -502763813, false);
							int statusEqualsId = MethodDispatcher.STRING_EQUALS_ID;
							Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47}, 471879712,
									-1600969872, -1994070282, -152071186, false)) <= 3 ? 2 : 3];
							statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1951706328, 1955368341, 1378098102,
									false)) > 1 ? 1 : 0] = status;
							statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1838291300, -2104582137, -1709402361,
									false)) > 0 ? 1 : 0] = successStatus;
							if ((Boolean) MethodDispatcher.invokeByCode(null, statusEqualsId, statusArgs)) {
								showSuccessDialog(message);
							} else {
								String syncStatus = StringDecoder.decode(1603489029, 1119330149, new byte[]{},
										1853736351, -1954205120, false);
								int syncEqualsId = MethodDispatcher.STRING_EQUALS_ID;
								Object[] syncArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47}, 471879712,
										-1600969872, -1994070282, -152071186, false)) > 1 ? 2 : 1];
								syncArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1951706328, 1955368341, 1378098102,
										false)) > 1 ? 1 : 0] = status;
								syncArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1838291300, -2104582137, -1709402361,
										false)) > 0 ? 1 : 0] = syncStatus;
								if ((Boolean) MethodDispatcher.invokeByCode(null, syncEqualsId, syncArgs)) {
									// The TRDR0012 request is started through a dispatched
									// subscribe with no observer arguments, and the error dialog
									// below does not wait for it.
									Disposable disposable = (Disposable) SubscribeDispatcher.invokeByCode(new TRDR0012Instance(getApplicationContext())
											.execute(), SubscribeDispatcher.SUBSCRIBE_ID,
											new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1951706328,
											1955368341, 1378098102, false)) > 1 ? 1 : 0]);
								}
								postpaidInfo.setRegistering(Integer.parseInt(StringDecoder.decode(new byte[]{},
										1951706328, 1955368341, 1378098102, false)) > 1);
								showErrorDialog(message,
										Integer.parseInt(StringDecoder.decode(new byte[]{}, 1951706328, 1955368341,
										1378098102, false)) <= 1 ? false : yes);
							}

							restartAlarm();
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}

					@Override
					public void onConnectionSuccess(String commandID, ResponseDTO body) {
						MBR0003Instance MBR0003Instance = new MBR0003Instance(LoadPostpaidActivity.this, new APIInstance.OnConnectionListener() {
							@Override
							public void onConnectionError(APIConsts.EAPI_CONST code, String status, String message) {
								showErrorDialog(message,
										Integer.parseInt(StringDecoder.decode(-1552225913, 2126865205, 1457908483,
										new byte[]{}, false)) > 1);
							}

							@Override
							public void onConnectionSuccess(String commandID, ResponseDTO body) {
								// The response body is cast to MBR0003ResponseDTO and copied into
								// the card manager, then used by limitRestoration.
								postpaidInfo.applyLimitInfo((MBR0003ResponseDTO) body);
								limitRestoration();
							}
						});

						MBR0003Instance.execute();
						restartAlarm();
					}

					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});

				// The access token extra decides which device fields are sent and which encryption
				// target code is used.
				String tokenKey = StringDecoder.decode(-554906343, -43698378, new byte[]{},
						-351541866, false);
				int getTokenId = MethodDispatcher.GET_STRING_ID;
				Object[] tokenKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236,
						-1952654520, new byte[]{}, false)) > 0 ? 1 : 0];
				tokenKeyArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{},
						false)) > 1 ? 1 : 0] = tokenKey;
				String accessToken = (String) MethodDispatcher.invokeByCode(bundle, getTokenId, tokenKeyArgs);
				int isEmptyId = MethodDispatcher.IS_EMPTY_ID;
				Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236,
						-1952654520, new byte[]{}, false)) <= 0 ? 0 : one];
				emptyArgs[0] = accessToken;
				String company;
				String imei;
				String eid;
				String mdnNo;
				String model;
				String cardIndex;
				String cardType;
				String iccid;
				// Empty access token: company, imei, iccid, eid, MDN and model come from the
				// extras, the token becomes a decoded constant, and the APPSUIT code is used.
				// Otherwise only company and imei come from the extras, the other four take that
				// same decoded constant, and the OTC code is used.
				if ((Boolean) MethodDispatcher.invokeByCode(null, isEmptyId, emptyArgs)) {
					company = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					imei = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					iccid = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					eid = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					mdnNo = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					model = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					cardIndex = (String) MethodDispatcher.invokeByCode(null, MethodDispatcher.VALUE_OF_ID, new Object[]{index});
					accessToken = StringDecoder.decode(2053303251, 542749245, new byte[0], 2123374379, false);
					cardType = ServiceCodes.ENC_TGT_DVS_CD.APPSUIT.getCode();
				} else {
					company = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					imei = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});
					iccid = StringDecoder.decode(2053303251, 542749245, new byte[0], 2123374379, false);
					eid = StringDecoder.decode(2053303251, 542749245, new byte[0], 2123374379, false);
					mdnNo = StringDecoder.decode(2053303251, 542749245, new byte[0], 2123374379, false);
					model = StringDecoder.decode(2053303251, 542749245, new byte[0], 2123374379, false);
					cardIndex = (String) MethodDispatcher.invokeByCode(null, MethodDispatcher.VALUE_OF_ID, new Object[]{index});
					cardType = ServiceCodes.ENC_TGT_DVS_CD.OTC.getCode();
				}
				// The argument order must match DPCG0007Instance.execute: company, imei, iccid,
				// eid, mdnNo, model, cardIndex, accessToken, cardType. Here cardType is the local
				// String code, not the int field.
				instance.execute(
						company,
						imei,
						iccid,
						eid,
						mdnNo,
						model,
						cardIndex, accessToken, cardType
				);
			}else {

				// Token equals the marker: limit-up through DPCG0016, whose failure paths show
				// failMessage instead of the server text.
				DPCG0016Instance instance = new DPCG0016Instance(this, new APIInstance.OnConnectionListener() {
					// Resolved when the listener is created and shared by every failure output of
					// this branch.
					public String failMessage = getString(R.string.postpaid_service_limitup_fail);

					@Override
					public void onConnectionError(APIConsts.EAPI_CONST code, String status, String message) {
						try {
							CardManager2 cardManager = postpaidInfo;
							boolean yes = true;
							cardManager.setRegistering(Integer.parseInt(StringDecoder.decode(45782027, new byte[]{}, 638816084, -482185801,
									-1443290963, false)) > 1);
							String successStatus = StringDecoder.decode(new byte[]{}, -1603320786, -1292224160,
									1800167454, false);
							int statusEqualsId = MethodDispatcher.STRING_EQUALS_ID;
							Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-749530710, new byte[]{},
									-931836413, -2016993907, -498085536, false)) > 1 ? 2 : 1];
							statusArgs[Integer.parseInt(StringDecoder.decode(45782027, new byte[]{}, 638816084, -482185801,
									-1443290963, false)) > 1 ? 1 : 0] = status;
							statusArgs[Integer.parseInt(StringDecoder.decode(152966015, new byte[]{}, 1439135870, false)) > 0 ? 1
									: 0] = successStatus;

							if ((Boolean) MethodDispatcher.invokeByCode(null, statusEqualsId, statusArgs)) {
								MBR0003Instance MBR0003Instance = new MBR0003Instance(LoadPostpaidActivity.this, new APIInstance.OnConnectionListener() {
									@Override
									public void onConnectionSuccess(String commandID, ResponseDTO body) {
										postpaidInfo.applyLimitInfo((MBR0003ResponseDTO) body);

										// The message shown is the one from the enclosing
										// onConnectionError call, captured when this listener was
										// created.
										showSuccessDialog(message);
										postpaidLimitUpComplete();
									}

									@Override
									public void onConnectionError(APIConsts.EAPI_CONST errorCode, String errorStatus, String errorMessage) {
										LoadPostpaidActivity.this.showErrorDialog(failMessage,
												Integer.parseInt(StringDecoder.decode(1911711114, 1739751659, new byte[]{},
												-1754795315, false)) > 0);
									}
								});
								MBR0003Instance.execute();
							} else {
								postpaidInfo.setRegistering(Integer.parseInt(StringDecoder.decode(45782027,
										new byte[]{}, 638816084, -482185801, -1443290963, false)) > 1);
								showErrorDialog(failMessage,
										Integer.parseInt(StringDecoder.decode(152966015, new byte[]{}, 1439135870, false))
										<= 0 ? false : yes);
							}

							restartAlarm();
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}

					@Override
					public void onConnectionSuccess(String commandID, ResponseDTO body) {
						MBR0003Instance MBR0003Instance = new MBR0003Instance(LoadPostpaidActivity.this, new APIInstance.OnConnectionListener() {
							@Override
							public void onConnectionSuccess(String commandID, ResponseDTO body) {

								postpaidInfo.applyLimitInfo((MBR0003ResponseDTO) body);
								limitRestoration();
							}

							@Override
							public void onConnectionError(APIConsts.EAPI_CONST code, String status, String message) {
								showErrorDialog(failMessage,
										Integer.parseInt(StringDecoder.decode(new byte[]{}, -926129395, -1921082078,
										2144302942, false)) > 0);
							}
						});

						MBR0003Instance.execute();
						restartAlarm();
						postpaidLimitUpComplete();
					}

					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});
				// Sends a string extra, the card index as text, a decoded constant and the APPSUIT
				// code.
				instance.execute((String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{}),
						(String) MethodDispatcher.invokeByCode(null, MethodDispatcher.VALUE_OF_ID, new Object[]{index}),
						StringDecoder.decode(2053303251, 542749245, new byte[0], 2123374379, false),
						ServiceCodes.ENC_TGT_DVS_CD.APPSUIT.getCode());
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Asks AppHelper to start AlarmManagerReceiver with a decoded action; the DPCG callbacks in
	 * regi call it after each response.
	 */
	private void restartAlarm() {
		AppHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringDecoder.decode(new byte[]{}, -227434764, 592553296, false));
	}

	/**
	 * Error end of every path. It records resultCode and the finish flag for onPause, dismisses
	 * the progress dialog and shows a one-button dialog. Closing the dialog either restarts the
	 * app through its launch intent or simply finishes this screen.
	 */
	private void showErrorDialog(String message, boolean shouldFinish) {
		try {
			int one = 1;
			// Sets resultCode to 2 or 1 by a decoded comparison; onPause compares it with its own
			// 2-or-3 value.
			resultCode = Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831, false)) > 1 ? 2
					: 1;
			// Field copy for onPause; the click listener below reads the parameter captured now,
			// not this field.
			this.shouldFinish = shouldFinish;

			if (progressDialog != null) progressDialog.dismiss();

			String cardNumber = postpaidInfo.getCardNumber();
			int isEmptyId = MethodDispatcher.IS_EMPTY_ID;
			Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
					new byte[]{}, false)) > 0 ? 1 : 0];
			cardArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = cardNumber;
			// The failure time is reset to 0 only when a card number is stored; a restoration with
			// no card number keeps it.
			if (!(Boolean) MethodDispatcher.invokeByCode(null, isEmptyId, cardArgs)) {
				FailureTimeStore.getInstance(this).setLastFailureTime(0L);
			}

			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (alertDialog != null)
							alertDialog.dismiss();

						// Parameter captured when the dialog was built, so later changes to the
						// field do not affect this click.
						if (shouldFinish) {
							// Restart path: the launch intent for this app's own package is
							// started one second later on an io-scheduler timer. The finish()
							// calls below run first, in this click.
							PackageManager packageManager = LoadPostpaidActivity.this.getPackageManager();
							String packageName = PackageInfoHelper.getPackageName(LoadPostpaidActivity.this.getApplicationContext());
							int launchIntentId = MethodDispatcher.GET_LAUNCH_INTENT_ID;
							int one = 1;
							Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -469230863,
									22222269, -1840670640, 185037168, false)) > 0 ? 1 : 0];
							packageArgs[Integer.parseInt(StringDecoder.decode(-1578272540, -2098372065, new byte[]{}, false)) > 1 ? 1
									: 0] = packageName;
							Intent intent = (Intent) MethodDispatcher.invokeByCode(packageManager, launchIntentId, packageArgs);
							TimeUnit unit = TimeUnit.SECONDS;
							int timerId = RxMethodDispatcher.TIMER_ID;
							Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(-303852516, 1821876624, 41438904,
									new byte[]{}, 1515833023, false)) > 1 ? 2 : 1];
							timerArgs[Integer.parseInt(StringDecoder.decode(-1578272540, -2098372065, new byte[]{}, false)) > 1 ? 1
									: 0] = 1L;
							timerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -469230863, 22222269, -1840670640,
									185037168, false)) > 0 ? 1 : 0] = unit;
							// The timer Single is built from 1L and TimeUnit.SECONDS through the
							// dispatcher.
							Single timer = (Single) RxMethodDispatcher.invokeByCode(null, timerId, timerArgs);
							Scheduler scheduler = (Scheduler) ApiCallDispatcher2.invokeByCode(null, ApiCallDispatcher2.IO_SCHEDULER_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-1578272540, -2098372065, new byte[]{},
									false)) > 1 ? 1 : 0]);
							int observeOnId = RxMethodDispatcher.OBSERVE_ON_ID;
							Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -469230863,
									22222269, -1840670640, 185037168, false)) > 0 ? 1 : 0];
							schedulerArgs[Integer.parseInt(StringDecoder.decode(-1578272540, -2098372065, new byte[]{}, false)) <= 1
									? 0 : one] = scheduler;
							((Single) RxMethodDispatcher.invokeByCode(timer, observeOnId, schedulerArgs))
									.subscribe((Consumer<Long>) time -> LoadPostpaidActivity.this.startActivity(intent));

							finish();
							// MainActivity.instance may be null or of another type; the resulting
							// exception is logged and ignored so this click still completes.
							try {
								((MainActivity)MainActivity.instance).finish();
							}catch(Exception e) {
								Logger.error(logTag, Logger.getStackTraceText(e));
							}
						} else {
							// Without the restart flag, only this screen closes.
							finish();
						}
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};

			int messageEmptyId = MethodDispatcher.IS_EMPTY_ID;
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
					new byte[]{}, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					<= 1 ? 0 : one] = message;
			// An empty message is replaced by one of two generic error resources picked by a
			// decoded comparison.
			String errMsg = ((Boolean) MethodDispatcher.invokeByCode(null, messageEmptyId, messageArgs)).booleanValue()
					? getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1014645118, -28517808, -1758176931, false)) <= 2131822636
					? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_4) : message;
			// The button label is picked by a decoded comparison; the listener above handles the
			// click.
			alertDialog = new TmoneyDialog(this, errMsg, listener,
					getString(Integer.parseInt(StringDecoder.decode(-203551687, 1267492256,
					new byte[]{}, -759230034, false)) <= 2131821585
					? R.string.btn_check : R.string.btn_close));
			alertDialog.show();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Offered from onClick1 when a restoration succeeded but settingsStore reports no
	 * registration. The first button closes the card input screen and returns to main. The second
	 * closes it, opens the pay card management screen and finishes this one without starting main.
	 */
	private void showSubstractionDialog() {
		alertDialog = new TmoneyDialog(this
				, getString(Integer.parseInt(StringDecoder.decode(-1369566736, -562490401, -277332535,
				new byte[]{}, -1583903993, false)) > 2131824759
				? R.string.substraction_reg_message : R.string.string_for_alt_tag)
				, v->{
			// The field can already be null or hold another dialog, so it is checked before
			// dismissing.
			if (alertDialog != null)
				alertDialog.dismiss();


			LoadPostpaidCardInputActivity.Finish();
			goMain();

		},v->{
			if (alertDialog != null) {
				alertDialog.dismiss();
			}
			LoadPostpaidCardInputActivity.Finish();

			// This branch does not call goMain; pay card management opens on top and this screen
			// finishes.
			startActivity(new Intent(getApplicationContext(), PayCardManagementActivity.class));
			overridePendingTransition(
					Integer.parseInt(StringDecoder.decode(1252657277, new byte[]{}, -1501033260, 184473086, -233338312, false))
							> 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in
					, Integer.parseInt(StringDecoder.decode(new byte[]{}, -1855827252, 165734201, false))
							> 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro
			);

			finish();
		}, getString(Integer.parseInt(StringDecoder.decode(-83717275, 1925117525, 1368056137, -2014999338,
				new byte[]{}, false)) <= 2131821616 ? R.string.btn_no : R.string.btn_not_regi),
				getString(Integer.parseInt(StringDecoder.decode(-1979454197, 1751539145, -160576966,
				new byte[]{}, false)) <= 2131821655 ? R.string.btn_yes : R.string.build_count)
		);
		alertDialog.show();
	}
	/**
	 * Success end of the flow. It sets resultCode for onPause, dismisses progress, always resets
	 * the failure time, and builds a non-cancelable dialog whose layout depends on the card type.
	 * It then runs the tagless balance check and may record an Airbridge event.
	 */
	private void showSuccessDialog(String message) {
		try {
			// Sets resultCode to 1 or 0 by a decoded comparison; onPause sends the user to main
			// when it matches its own 1-or-0 value.
			resultCode = Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520, new byte[]{},
					false)) > 0 ? 1 : 0;

			if (progressDialog != null) progressDialog.dismiss();

			FailureTimeStore.getInstance(this).setLastFailureTime(0L);

			// Used when the message is empty. A restoration without registration in settingsStore
			// shows the substraction dialog instead of leaving.
			View.OnClickListener onClick1 = new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (successDialog != null) {
						successDialog.dismiss();
						successDialog = null;
					}

					if(isRestoration && !settingsStore.isRegistered()){
						showSubstractionDialog();
						return;
					}

					gotoMainOrSettings();
				}
			};

			// Used when a message is present: always ends in gotoMainOrSettings.
			View.OnClickListener onClick2 = new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (successDialog != null) {
						successDialog.dismiss();
						successDialog = null;
					}

					gotoMainOrSettings();
				}
			};

			// Opens the child discount screen, then closes the card input screen after a second.
			View.OnClickListener onClick3 = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (successDialog != null) {
							successDialog.dismiss();
							successDialog = null;
						}

						Intent intent = new Intent(getApplicationContext(), ChildDiscountUnRegistActivity.class);
						startActivity(intent);
						// This screen finishes right away; the card input screen closes only when
						// the one-second timer fires.
						finish();

						TimeUnit unit = TimeUnit.SECONDS;
						int timerId = RxMethodDispatcher.TIMER_ID;
						Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(711065958, 1694715650, -936290921,
								new byte[]{}, false)) <= 3 ? 2 : 3];
						timerArgs[Integer.parseInt(StringDecoder.decode(695227931, new byte[]{}, -2009679141, -1818427285, false))
								> 1 ? 1 : 0] = 1L;
						timerArgs[Integer.parseInt(StringDecoder.decode(55632065, -257378631, new byte[]{}, 1624262379,
								1224150478, false)) > 0 ? 1 : 0] = unit;
						Single timer = (Single) RxMethodDispatcher.invokeByCode(null, timerId, timerArgs);
						Scheduler scheduler = (Scheduler) ApiCallDispatcher2.invokeByCode(null, ApiCallDispatcher2.IO_SCHEDULER_ID,
								new Object[Integer.parseInt(StringDecoder.decode(695227931, new byte[]{}, -2009679141,
								-1818427285, false)) > 1 ? 1 : 0]);
						int observeOnId = RxMethodDispatcher.OBSERVE_ON_ID;
						Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decode(55632065, -257378631, new byte[]{},
								1624262379, 1224150478, false)) > 0 ? 1 : 0];
						schedulerArgs[Integer.parseInt(StringDecoder.decode(695227931, new byte[]{}, -2009679141, -1818427285, false))
								<= 1 ? 0 : 1] = scheduler;
						((Single) RxMethodDispatcher.invokeByCode(timer, observeOnId, schedulerArgs))
								.subscribe((Consumer<Long>) time -> LoadPostpaidCardInputActivity.Finish());
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};

			// Shared by all three dialog layouts. It closes the card input screen and opens
			// FromLifeActivity with a decoded extra, then finishes this screen with animations
			// chosen by decoded comparisons.
			View.OnClickListener onClick4 = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (successDialog != null) {
							successDialog.dismiss();
							successDialog = null;
						}

						LoadPostpaidCardInputActivity.Finish();


						Intent intent = new Intent(getApplicationContext(), FromLifeActivity.class);
						String extraKey = StringDecoder.decode(-1021689520, -77770108, -1887479420, new byte[]{},
								-1356007082, false);
						String extraValue = StringDecoder.decode(new byte[]{}, -930717993, 359148717, -1759803816, false);
						int putExtraId = MethodDispatcher.PUT_EXTRA_ID;
						Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1362789592, 1045159016,
								false)) <= 1 ? 1 : 2];
						extraArgs[Integer.parseInt(StringDecoder.decode(-1252455847, -1882948101, -1296754043, new byte[]{}, false))
								> 1 ? 1 : 0] = extraKey;
						extraArgs[Integer.parseInt(StringDecoder.decode(-743750722, -2123493636, new byte[]{}, -780991585, false))
								> 0 ? 1 : 0] = extraValue;
						Intent extraIntent = (Intent) MethodDispatcher.invokeByCode(intent, putExtraId, extraArgs);

						startActivity(intent);
						finish();
						overridePendingTransition(
								Integer.parseInt(StringDecoder.decode(1950351140, -1712657633, new byte[]{}, 517438063,
										-1903737927, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2
								, Integer.parseInt(StringDecoder.decode(-370358521, -1976605601, 355828240,
										new byte[]{}, -247806291, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro
						);
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};


			// Title and default content each come from two resources chosen by decoded
			// comparisons.
			String title = getString(Integer.parseInt(StringDecoder.decode(1718868694,
					new byte[]{}, 1228800921, 529589716, false)) > 2131822292
					? R.string.load_msg_limit_restoration_reg_success : R.string.load_msg_info_5);
			String content = getString(Integer.parseInt(StringDecoder.decode(2032392614, -729583257,
					new byte[]{}, false)) <= 2131822288
					? R.string.load_msg_description_2 : R.string.load_msg_info_1);
			// needSettings first takes a decoded default and is changed only when the battery
			// prompt below applies.
			this.needSettings = Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{},
					false)) > 1;
			// The battery prompt applies to a new registration or a registered restoration on a
			// battery-optimized device. Example: isRestoration false with optimization on replaces
			// the content with the HTML resource flattened to a String, and sets needSettings from
			// another decoded comparison.
			if ((!isRestoration || settingsStore.isRegistered()) && SettingsLauncher.isBatteryOptimized(this)) {
				content = (String) MethodDispatcher.invokeByCode(AppHelper.getInstance()
						.htmlToSpanned(getString(Integer.parseInt(StringDecoder.decode(1150409325, -1734375603, 1444075840,
						new byte[]{}, 523918933, false)) <= 2131822689
						? R.string.msg_intro_battery_optimaza : R.string.msg_limit_push_info)), MethodDispatcher.CHARSEQUENCE_TO_STRING_ID,
						new Object[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495,
						new byte[]{}, false)) > 1 ? 1 : 0]);
				this.needSettings = Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
						new byte[]{}, false)) > 0;
			}
			int isEmptyId = MethodDispatcher.IS_EMPTY_ID;
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
					new byte[]{}, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = message;
			View.OnClickListener firstListener;

			// An empty message selects onClick1, which can divert to the substraction dialog;
			// otherwise onClick2.
			if ((Boolean) MethodDispatcher.invokeByCode(null, isEmptyId, messageArgs)) {
				firstListener = onClick1;

			} else {
				firstListener = onClick2;
			}

			// Card type picks the layout. CHILD adds the discount button (onClick3) next to
			// onClick4. MFTC swaps in the MFTC text. Others use the plain layout. All use
			// firstListener.
			String postpaidCardType = postpaidInfo.getCardType();
			String childCode = ServiceCodes.EPOSTPAID_CARD_TYPE.CHILD.getCode();
			int equalsId = MethodDispatcher.STRING_EQUALS_ID;
			Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831,
					false)) <= 3 ? 2 : 3];
			childArgs[0] = postpaidCardType;
			childArgs[1] = childCode;
			Object[] mftcArgs = {postpaidCardType, ServiceCodes.EPOSTPAID_CARD_TYPE.MFTC.getCode()};
			if ((Boolean) MethodDispatcher.invokeByCode(null, equalsId, childArgs)) {
				successDialog = new TmoneyMessageDialog(this, title, content, firstListener, onClick3, getString(R.string.btn_close), getString(R.string.category_discount_reg),onClick4);

			} else if((Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.STRING_EQUALS_ID, mftcArgs)) {
				successDialog = new TmoneyMessageDialog(this, title, getString(R.string.str_postpaid_card_mftc), firstListener, getString(R.string.btn_check),onClick4);

			}else {
				successDialog = new TmoneyMessageDialog(this, title, content, firstListener, getString(R.string.btn_check), onClick4);

			}
			// Cancel is blocked on back and outside touch, so only the buttons close it;
			// onBackPressed is also empty.
			successDialog.setCancelable(false);
			successDialog.setCanceledOnTouchOutside(false);
			successDialog.show();

			// Tagless balance check runs after the dialog is shown.
			TaglessPayHelper.checkTaglessNotEnoughBal(getApplicationContext());
			//airbridge Event
			String lastEventName = AirbridgeTracker.lastEventName;
			// The AB_MT011 category is boxed and tested with a dispatched contains against the
			// last event name; a match records AB_MT012.
			Object[] containsArgs = new Object[1];
			Object[] categoryArgs = new Object[1];
			int category = AirbridgeEventCodes.AIRBRIDGE_LIST.AB_MT011.getCategory();
			int boxIntId = MethodDispatcher.BOX_INT_ID;
			categoryArgs[0] = category;
			containsArgs[0] = (Integer) MethodDispatcher.invokeByCode(null, boxIntId, categoryArgs);
			if((Boolean) MethodDispatcher.invokeByCode(lastEventName, MethodDispatcher.CONTAINS_ID, containsArgs)){
				AirbridgeTracker.trackEventTaxonomy(AirbridgeEventCodes.AIRBRIDGE_LIST.AB_MT012);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Entry point. It shows progress, loads the singletons, reads the intent extras into fields
	 * and decides isRestoration. Then it either sends the network check or posts a missing-limit
	 * error. Both branches deliver their result to limitHandler.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// Shown at once; it stays until a result dialog dismisses it.
			progressDialog = new TmoneyProgressDialog(this,
					getString(Integer.parseInt(StringDecoder.decode(-267356568, 1237067389, -1130173864,
					new byte[]{}, false)) <= 2131822045
					? R.string.indicator_querying : R.string.indicator_registing));
			progressDialog.show();
			postpaidInfo = CardManager2.getInstance(getApplicationContext());
			settingsStore = AppTracker.getInstance(getApplicationContext());

			Intent intent = getIntent();
			String fromKey = StringDecoder.decode(727370624, new byte[]{},
					1712284035, -333677868, false);
			int one = 1;
			int defaultFrom = Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{},
					false)) > 1 ? 1 : 0;
			int getIntExtraId = MethodDispatcher.GET_INT_EXTRA_ID;
			Object[] fromArgs = new Object[Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831,
					false)) > 1 ? 2 : 1];
			fromArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = fromKey;
			fromArgs[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520, new byte[]{}, false))
					> 0 ? 1 : 0] = defaultFrom;
			// cardType comes from an int extra; the key and the default are both decoded.
			cardType = (Integer) MethodDispatcher.invokeByCode(intent, getIntExtraId, fromArgs);
			Intent mainIntent = getIntent();
			String mainKey = StringDecoder.decode(new byte[]{}, -276287779, 506624829, false);
			boolean defaultMain = Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{},
					false)) > 1;
			int getBooleanExtraId = MethodDispatcher.GET_BOOLEAN_EXTRA_ID;
			Object[] mainArgs = new Object[Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831,
					false)) > 1 ? 2 : 1];
			mainArgs[Integer.parseInt(StringDecoder.decode(1088529678, -986542844, 1971542066, 1416247495, new byte[]{}, false))
					> 1 ? 1 : 0] = mainKey;
			mainArgs[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520, new byte[]{},
					false)) > 0 ? 1 : 0] = defaultMain;
			// fromMain is read the same way from a boolean extra with a decoded default.
			fromMain = (Boolean) MethodDispatcher.invokeByCode(mainIntent, getBooleanExtraId, mainArgs);

			stepChecker = new NetworkClient(getApplicationContext());

			String cardNumber = postpaidInfo.getCardNumber();
			int isEmptyId = MethodDispatcher.IS_EMPTY_ID;
			Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
					new byte[]{}, false)) <= 0 ? 0 : one];
			cardArgs[0] = cardNumber;
			// An empty stored card number marks this run as a restoration.
			isRestoration = (Boolean) MethodDispatcher.invokeByCode(null, isEmptyId, cardArgs);

			Bundle bundle = (Bundle) ApiCallDispatcher2.invokeByCode(getIntent(), ApiCallDispatcher2.GET_INTENT_EXTRAS_ID, new Object[0]);
			// limitAmount and token come from the extras through dispatched getters called with
			// empty argument arrays.
			limitAmount = (Integer) ApiCallDispatcher2.invokeByCode(bundle, ApiCallDispatcher2.GET_INT_ID, new Object[]{});
			token = (String) MethodDispatcher.invokeByCode(bundle, MethodDispatcher.GET_STRING_ID, new Object[]{});

			// Only a positive limit starts the check; zero or negative posts a Bundle whose
			// message is the need-limit-amount resource.
			if(limitAmount > 0) {
				stepChecker.send(new ResultHandler() {
					@Override
					public void reportStatus(String action, String message, int balance) {
						try {
							LoadPostpaidActivity.this.balance = balance;

							int createMessageId = ApiCallDispatcher2.CREATE_MESSAGE_ID;
							int one = 1;
							Message msg = (Message) ApiCallDispatcher2.invokeByCode(null, createMessageId,
									new Object[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{},
									false)) > 1 ? 1 : 0]);
							Bundle bundle = new Bundle();
							String statusKey = StringDecoder.decode(1678746952, 131247743, new byte[]{}, false);
							String statusValue = StringDecoder.decode(-1483933619, 1239762349, new byte[]{}, false);
							int putStringId = MethodDispatcher.PUT_STRING_ID;
							Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1536173568,
									-948933688, false)) > 1 ? 2 : 1];
							statusArgs[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{}, false)) > 1 ? 1
									: 0] = statusKey;
							statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1514292125, 1641012596, false)) > 0 ? 1
									: 0] = statusValue;
							// Status stored under the decoded key with a decoded value;
							// limitHandler compares it with its success code.
							MethodDispatcher.invokeByCode(bundle, putStringId, statusArgs);
							msg.obj = bundle;
							Handler handler = limitHandler;
							int sendMessageId = ApiCallDispatcher2.SEND_MESSAGE_ID;
							Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1514292125,
									1641012596, false)) > 0 ? 1 : 0];
							sendArgs[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{}, false)) <= 1
									? 0 : one] = msg;
							((Boolean) ApiCallDispatcher2.invokeByCode(handler, sendMessageId, sendArgs)).booleanValue();
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}

					@Override
					public void reportMessage(String context, String json) {
						try {
							String tag = logTag;
							StringBuilder builder = new StringBuilder();
							String prefix = StringDecoder.decode(1549586160,
									new byte[]{}, -1548614035, 1308695461, -1954698300, false);
							int appendPrefixId = MethodDispatcher.APPEND_ID;
							Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1514292125,
									1641012596, false)) > 0 ? 1 : 0];
							prefixArgs[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{}, false)) > 1 ? 1
									: 0] = prefix;
							StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invokeByCode(builder, appendPrefixId, prefixArgs);
							int appendJsonId = MethodDispatcher.APPEND_ID;
							Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1514292125,
									1641012596, false)) > 0 ? 1 : 0];
							jsonArgs[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{}, false)) > 1 ? 1
									: 0] = json;
							Logger.info(tag,
									(String) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode(withPrefix, appendJsonId, jsonArgs),
									MethodDispatcher.TO_STRING_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{},
									false)) > 1 ? 1 : 0]));

							Message msg = (Message) ApiCallDispatcher2.invokeByCode(null, ApiCallDispatcher2.CREATE_MESSAGE_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{},
									false)) > 1 ? 1 : 0]);
							Bundle bundle = new Bundle();
							String statusKey = StringDecoder.decode(1678746952, 131247743, new byte[]{}, false);
							int putStatusId = MethodDispatcher.PUT_STRING_ID;
							Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1536173568,
									-948933688, false)) > 1 ? 2 : 1];
							statusArgs[Integer.parseInt(StringDecoder.decode(-1483933619, 1239762349, new byte[]{}, false)) > 1 ? 1
									: 0] = statusKey;
							statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1514292125, 1641012596, false)) > 0
									? 1 : 0] = context;
							MethodDispatcher.invokeByCode(bundle, putStatusId, statusArgs);
							String messageKey = StringDecoder.decode(1979234123, new byte[]{}, 14191657, 1545159117,
									-449640365, false);
							int putMessageId = MethodDispatcher.PUT_STRING_ID;
							Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1536173568,
									-948933688, false)) > 3 ? 3 : 2];
							messageArgs[0] = messageKey;
							messageArgs[1] = json;
							MethodDispatcher.invokeByCode(bundle, putMessageId, messageArgs);
							msg.obj = bundle;
							// An empty JSON message is replaced with the MessageManager text for
							// the context, so the error dialog has something to show.
							if ((Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.IS_EMPTY_ID, new Object[]{json})) {
								Object[] fallbackArgs = {StringDecoder.decode(1979234123, new byte[]{}, 14191657,
										1545159117, -449640365, false),
										MessageManager.getMsg(getApplicationContext(), context)};
								MethodDispatcher.invokeByCode(bundle, MethodDispatcher.PUT_STRING_ID, fallbackArgs);
							}
							msg.obj = bundle;

							((Boolean) ApiCallDispatcher2.invokeByCode(limitHandler, ApiCallDispatcher2.SEND_MESSAGE_ID,
									new Object[]{msg})).booleanValue();
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}

					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});

			}else{
				// Failure Bundle sent straight to limitHandler without a network call.
				Object[] sendArgs = new Object[1];
				Message msg = (Message) ApiCallDispatcher2.invokeByCode(null, ApiCallDispatcher2.CREATE_MESSAGE_ID, new Object[0]);
				Bundle errorBundle = new Bundle();
				Object[] emptyArgs = {};
				MethodDispatcher.invokeByCode(errorBundle, MethodDispatcher.PUT_STRING_ID, emptyArgs);
				Object[] errorArgs = {StringDecoder.decode(465860910, new byte[]{}, -945168950, -1528939490, 615816219,
						false), getString(R.string.postpaid_need_limit_amount)};
				MethodDispatcher.invokeByCode(errorBundle, MethodDispatcher.PUT_STRING_ID, errorArgs);
				msg.obj = errorBundle;
				sendArgs[0] = msg;
				((Boolean) ApiCallDispatcher2.invokeByCode(limitHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendArgs)).booleanValue();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Runs the result navigation if the user leaves while a result is pending. An activity already
	 * finishing returns at once. A success resultCode closes the card input screen and goes to
	 * main. An error resultCode finishes this screen and, when shouldFinish is set, MainActivity
	 * too.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (isFinishing()) {
			return;
		}

		if (resultCode == (Integer.parseInt(StringDecoder.decode(-844804940, 2142118257, -1187744236, -1952654520,
				new byte[]{}, false)) > 0 ? 1 : 0)) {
			LoadPostpaidCardInputActivity.Finish();
			goMain();
		} else if (resultCode == (Integer.parseInt(StringDecoder.decode(1943164844, -848986387, new byte[]{}, -4452831, false))
				<= 3 ? 2 : 3)) {
			// Copied before finish() so the flag read below is the one current when leaving.
			boolean fail = shouldFinish;
			finish();
			if (fail) {
				// MainActivity.instance may be null or of another type; the exception is only
				// logged.
				try {
					((MainActivity)MainActivity.instance).finish();
				}catch(Exception e) {
					Logger.error(logTag, Logger.getStackTraceText(e));
				}
			}
		}
	}

	/**
	 * Empty body without a super call, so the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed()
	{

	}

	{
	// registerForActivityResult must run before the activity reaches STARTED, so it is done in the
	// instance initializer. The callback ignores the result and returns to main after closing the
	// card input screen.
	settingsLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				LoadPostpaidCardInputActivity.Finish();
				goMain();
			});
}

	/**
	 * Class-level rethrow for onCreate, limitRestoration, regi, showErrorDialog and
	 * showSuccessDialog; it throws the caught Throwable unchanged in the same way as the inner
	 * copies.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	}
