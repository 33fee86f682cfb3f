/*
 * Drives a prepaid balance load, or registration of automatic load, for one payment attempt.
 * onCreate reads the payment type and extra bundle from the launching intent, shows a progress
 * dialog and obtains the shared settings, card and network objects. getCardInfo then either goes
 * straight to regiOrLoad or first runs a DCRG0003 query whose listener records the mileage and
 * integrated registration flags. regiOrLoad either registers auto-load through one of two setting
 * instances, whose success callbacks then call load, or calls load directly. load sends a payment
 * or registration request through NetworkClient with this activity as the ResultCallback. The
 * ResultCallback methods pack a code and message into a Bundle and post it to handler, which shows
 * the success or error dialog; the dialogState they set decides what onPause does.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.lorvito.tmoney.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.PrepaidLoadSettingSoldarixInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.DCRG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DCRG0003Instance;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.svc.settings.PayCardManagementActivity;

import io.reactivex.disposables.Disposable;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.LogUtil;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.RequestCodes;
import unnamed.ResultCallback;
import unnamed.RxInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.SyncSettings;
import unnamed.TextUtils2;
import unnamed.TmoneyMessageDialog;
import unnamed.ToastFactoryInvoker;
import unnamed.ToastInvoker;

/**
 * Implements ResultCallback so NetworkClient can report back through onRangeSelected and
 * onMessageReceived. Neither callback touches a view: both only post a Message to handler, so
 * dialogs are built on the looper thread that owns handler.
 */
public class LoadActivity extends TmoneyActivity implements ResultCallback {
	public final String logTag = "LoadActivity";

	public static final String PAYMENT_TYPE_KEY = "PAYMENT_TYPE";
	public static final String ACTION_GIFT = "com.fenlera.load.ACTION_GIFT";
	public static final String ACTION_POINT = "com.fenlera.load.ACTION_POINT";
	public static final String ACTION_CARD = "com.fenlera.load.ACTION_CARD";
	public static final String ACTION_T_COIN = "com.fenlera.load.ACTION_T_COIN";
	public static final String ACTION_POINT_DISCOUNT = "com.fenlera.load.ACTION_POINT_DISCOUNT";
	public static final String ACTION_OPENBANK = "com.fenlera.load.ACTION_OPENBANK";
	public static final String ACTION_COUPON = "com.fenlera.load.ACTION_COUPON";

	/**
	 * These four collaborators are assigned only in onCreate, and only when a launching intent
	 * exists. getCardInfo, regiOrLoad, load, the dialogs and setFirstLoad dereference them without
	 * checks, so none of those may run before onCreate has reached its intent branch.
	 */
	public NetworkClient loadRequester;
	public SyncSettings appSettings;
	public CardManager2 cardManager;
	public ApiConfig accountInfo;

	/**
	 * Created and shown in onCreate and dismissed by whichever result dialog appears first.
	 * showErrorDialog also sets it to null, while showSuccessDialog only dismisses it. onDestroy
	 * dismisses it again if it is still referenced.
	 */
	public TmoneyProgressDialog progressDialog;
	/**
	 * Shared by showErrorDialog and showSubstractionDialog: the later call overwrites the
	 * reference, so only the newest alert can be dismissed through this field.
	 */
	public TmoneyDialog alertDialog;
	public TmoneyMessageDialog resultDialog;

	public final String defaultKey = StringDecoder.decodeKey(new byte[]{}, -2093765566, 785708193, false);
	/**
	 * Overwritten by both DCRG0003 listener methods before regiOrLoad runs, and logged by handler
	 * when a success code arrives. On the getCardInfo path that skips DCRG0003, it keeps this
	 * initial value.
	 */
	public String resultMessage = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
	/**
	 * Stays false unless the DCRG0003 response flags integrated registration. When sync is enabled
	 * and this is false, the success flow shows showSubstractionDialog instead of leaving for the
	 * main screen at once.
	 */
	public boolean mIsRegistered = false;

	/**
	 * Holds the launching intent for the whole flow. regiOrLoad clears the activity's own intent
	 * with setIntent(null) right after dispatching, but the regi listeners call load later, so
	 * load and those listeners read extras from this field rather than from getIntent().
	 */
	public Intent intent = null;
	public String paymentType = null;
	public Bundle extraBundle = null;

	/**
	 * Stays -1 until a result dialog is shown. showSuccessDialog and showErrorDialog each assign
	 * it from a ternary expression. onPause's first branch tests the very expression
	 * showSuccessDialog uses, so that branch runs only after a success dialog has appeared.
	 */
	public int dialogState = -1;

	/**
	 * ResultCallback entry that forwards only a code to handler; none of its four arguments are
	 * read. handleMessage compares that code with its own success code and also looks up a message
	 * key, which this Bundle does not carry.
	 */
	@Override
	public void onRangeSelected(String startName, String endName, int inCash, int approveNo) {
		try {
			// The Message comes from ApiCallDispatcher2 with a null target and is cast to Message,
			// so the dispatcher must return one for MESSAGE_OBTAIN or the cast throws here.
			Message msg = (Message)ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.MESSAGE_OBTAIN, new Object[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0]);
			Bundle bundle = new Bundle();
			// codeKey must equal the key handleMessage reads back as errorCode; if the two
			// StringDecoder calls produced different strings, the lookup would return nothing and
			// the handler would take its error branch.
			String codeKey = StringDecoder.decodeIndex(520101229, new byte[]{}, -350010447, 629736203, false);
			String codeValue = StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false);
			// The array length and both slot indexes come from comparisons on StringDecoder
			// values. The two index expressions must select different slots in key then value
			// order, or one entry would overwrite the other before OP_PUT_STRING receives them.
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) > 1 ? 2 : 1];
			putArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = codeKey;
			putArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0] = codeValue;
			OperationInvoker.invoke(bundle, OperationInvoker.OP_PUT_STRING, putArgs);
			// handleMessage casts obj straight back to Bundle, so every message posted to handler
			// must carry a Bundle here.
			msg.obj = bundle;

			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			sendArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) <= 1 ? 0 : 1] = msg;
			// Posting via HANDLER_SEND makes the dialog work asynchronous: this method returns
			// before handleMessage runs on handler's thread.
			ApiCallDispatcher2.invoke(handler, ApiCallDispatcher2.HANDLER_SEND, sendArgs);
		} catch (Throwable t) {
			// sneakyThrow rethrows whatever the reflective calls raised, checked or not, without
			// wrapping; the leading throw only lets the compiler see that the block ends here.
			throw sneakyThrow(t);
		}
	}

	/**
	 * ResultCallback entry for an error or result code with a message. It stores both in a Bundle
	 * and posts it to handler after tracking, logging, clearing the card manager's loading flag
	 * for listed codes, and possibly starting a TRDR0012 request.
	 */
	@Override
	public void onMessageReceived(String errCode, String errMsg) {
		try {
			Message msg = (Message)ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.MESSAGE_OBTAIN, new Object[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0]);
			Bundle bundle = new Bundle();

			// The code key and the message key must match the keys handleMessage reads; the code
			// goes under the same key onRangeSelected uses, so both callbacks reach one comparison
			// in the handler.
			String codeKey = StringDecoder.decodeIndex(520101229, new byte[]{}, -350010447, 629736203, false);
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) > 3 ? 3 : 2];
			codeArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = codeKey;
			codeArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0] = errCode;
			OperationInvoker.invoke(bundle, OperationInvoker.OP_PUT_STRING, codeArgs);
			String msgKey = StringDecoder.decodeOffset(-216395620, 1716804626, new byte[]{}, -696620827, false);
			Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) > 1 ? 2 : 1];
			msgArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = msgKey;
			msgArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0] = errMsg;
			OperationInvoker.invoke(bundle, OperationInvoker.OP_PUT_STRING, msgArgs);

			// Fires AB_MT015 when a pending tracker action with a positive int value exists. The
			// handler's success branch tests the same condition, so one successful result can
			// report the event twice.
			if(AirbridgeTracker.pendingAction != null && ((Integer)OperationInvoker.invoke(AirbridgeTracker.pendingAction, OperationInvoker.OP_INT_VALUE, new Object[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0])).intValue() > 0) {
				AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT015);
			}

			// Two debug lines: the first prefixes the error code with a StringDecoder label, the
			// second holds the raw message.
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeTag(new byte[]{}, -161668837, 1558223317, 1136110312, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) <= 1 ? 0 : 1] = prefix;
			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(builder, OperationInvoker.OP_APPEND, prefixArgs), OperationInvoker.OP_APPEND, new Object[]{errCode}), OperationInvoker.OP_TO_STRING, new Object[0]));
			StringBuilder builder1 = new StringBuilder();
			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(builder1, OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{errMsg}), OperationInvoker.OP_TO_STRING, new Object[0]));

			// The StringDecoder string is searched for errCode; on a match the card manager's
			// loading flag is turned off, so later load attempts are not blocked by a stale
			// in-progress state.
			if((Boolean)OperationInvoker.invoke(StringDecoder.decodeKey(new byte[]{}, 2078679216, -2037868177, false), OperationInvoker.OP_STRING_CONTAINS, new Object[]{errCode})) {
				cardManager.setLoading(false);
			}

			// The Bundle is attached before the optional TRDR0012 step, so the message is complete
			// even if that step throws.
			msg.obj = bundle;

			if ((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{})) {
				// Runs the TRDR0012 request with the application context, so the request does not
				// keep a reference to this activity.
				final Disposable disposable = (Disposable)RxInvoker.invoke(new TRDR0012Instance(getApplicationContext()).execute(), RxInvoker.OP_SUBSCRIBE, new Object[0]);
			}

			// The Message is posted only after every step above has finished; an exception earlier
			// in the method means handleMessage never sees this result.
			ApiCallDispatcher2.invoke(handler, ApiCallDispatcher2.HANDLER_SEND, new Object[]{msg});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The no-argument Handler constructor binds to the looper of the thread creating the activity,
	 * so handleMessage may build dialogs even though callbacks post from elsewhere.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			try {
				Bundle bundle = (Bundle)message.obj;

				// Reads the code and the message with keys that must match what the two callbacks
				// stored. For a message from onRangeSelected the message lookup finds no entry,
				// which is harmless because only the error branch uses it.
				String codeKey = StringDecoder.decodeName(-654909501, new byte[]{}, -1715786728, -2113041990, -1736449234, false);
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1169287759, -1562068425, -249616164, 1394625699, new byte[]{-91}, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decodeZero(1228834394, -4842596, 1572130097, new byte[]{}, false)) > 1 ? 1 : 0] = codeKey;
				String errorCode = (String)OperationInvoker.invoke(bundle, OperationInvoker.OP_BUNDLE_GET, codeArgs);
				String msgKey = StringDecoder.decodeName(601273716, new byte[]{}, -177257837, 382134904, 184978641, false);
				Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1169287759, -1562068425, -249616164, 1394625699, new byte[]{-91}, false)) > 0 ? 1 : 0];
				msgArgs[Integer.parseInt(StringDecoder.decodeZero(1228834394, -4842596, 1572130097, new byte[]{}, false)) > 1 ? 1 : 0] = msgKey;
				String errorMsg = (String)OperationInvoker.invoke(bundle, OperationInvoker.OP_BUNDLE_GET, msgArgs);

				// The received code is compared with a fixed success code through OP_EQUALS with a
				// null target. Any other code, including every one coming through
				// onMessageReceived that differs from it, leads to showErrorDialog with the
				// received message.
				String successCode = StringDecoder.decodeZero(1228834394, -4842596, 1572130097, new byte[]{}, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1030288511, 329358034, new byte[]{}, 55790418, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decodeZero(1228834394, -4842596, 1572130097, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
				equalsArgs[Integer.parseInt(StringDecoder.decodeSize(-1169287759, -1562068425, -249616164, 1394625699, new byte[]{-91}, false)) > 0 ? 1 : 0] = successCode;
				if((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, equalsArgs)) {

					// Logs resultMessage, which the DCRG0003 listener set from the mileage flag
					// before the load began.
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeText(420843350, -74647532, new byte[]{}, -748602617, -1882754240, false);
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1169287759, -1562068425, -249616164, 1394625699, new byte[]{-91}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decodeZero(1228834394, -4842596, 1572130097, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder)OperationInvoker.invoke(builder, OperationInvoker.OP_APPEND, prefixArgs);
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1169287759, -1562068425, -249616164, 1394625699, new byte[]{-91}, false)) <= 0 ? 0 : 1];
					messageArgs[0] = resultMessage;
					LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(prefixed, OperationInvoker.OP_APPEND, messageArgs), OperationInvoker.OP_TO_STRING, new Object[0]));

					// The success dialog is shown before the balance check and tracking, so an
					// exception in those later steps still leaves the user with a result on
					// screen.
					showSuccessDialog();

					// Checks the tagless payment balance with the application context once the
					// load has succeeded.
					TaglessPayHelper.checkTaglessNotEnoughBal(getApplicationContext());

					// AB_MT015 takes priority when a positive pending action exists. Otherwise
					// AB_MT017 fires only when the last tracked event name contains the integer
					// form of AB_MT016's category.
					if(AirbridgeTracker.pendingAction != null && ((Integer)OperationInvoker.invoke(AirbridgeTracker.pendingAction, OperationInvoker.OP_INT_VALUE, new Object[0])).intValue() > 0) {
						AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT015);
					} else if((Boolean)OperationInvoker.invoke(AirbridgeTracker.lastEventName, OperationInvoker.OP_STRING_CONTAINS, new Object[]{(Integer)OperationInvoker.invoke(null, OperationInvoker.OP_INTEGER_VALUE_OF, new Object[]{AirbridgeEvents.AIRBRIDGE_LIST.AB_MT016.getCategory()})})) {
						AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT017);
					}

				} else {
					// Passes false for finishYN; what the user does next is decided by the alert's
					// click listener.
					showErrorDialog(errorCode, errorMsg, false);
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};

	/**
	 * Created once per activity and given to DCRG0003Instance only in getCardInfo. Both of its
	 * methods end in regiOrLoad, so a failed query still lets the load go ahead.
	 */
	public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
		@Override
		public void onConnectionSuccess(String requestType, ResponseDTO response) {
			try {
				// Responses for any other command skip the whole block, so regiOrLoad is not
				// called for them.
				if(response.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0003) {
					// The cast assumes a DCRG_0003 command always arrives as a
					// DCRG0003ResponseDTO.
					DCRG0003ResponseDTO.Response registrationInfo = ((DCRG0003ResponseDTO)response).getResponse();

					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeText(-30446151, -1093195730, new byte[]{}, 1337804104, -711377955, false);
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(352685916, 1412972552, new byte[]{-57}, 1688988990, 966138671, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decodeZero(-186080750, -670365115, -1795078165, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder)OperationInvoker.invoke(builder, OperationInvoker.OP_APPEND, prefixArgs);
					// Logs the mileage registration flag with a StringDecoder prefix; the flag is
					// read again below for the actual decision.
					String mileageFlag = registrationInfo.getMlgRgtYn();
					Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeText(352685916, 1412972552, new byte[]{}, 1688988990, 966138671, false)) > 0 ? 1 : 0];
					flagArgs[Integer.parseInt(StringDecoder.decodeZero(-186080750, -670365115, -1795078165, new byte[]{}, false)) > 1 ? 1 : 0] = mileageFlag;
					LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(prefixed, OperationInvoker.OP_APPEND, flagArgs), OperationInvoker.OP_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeZero(-186080750, -670365115, -1795078165, new byte[]{}, false)) > 1 ? 1 : 0]));

					// resultMessage becomes the compared-against value itself when the mileage
					// flag equals it, since the same StringDecoder call supplies both. Otherwise
					// it takes the fallback value that onConnectionError also uses.
					String mileageRegistered = registrationInfo.getMlgRgtYn();
					String mileageYes = StringDecoder.decodeOffset(638244291, -498577475, new byte[]{}, -1477331712, false);
					Object[] mileageArgs = new Object[Integer.parseInt(StringDecoder.decodeText(75520468, -98033460, new byte[]{}, -1552216573, 1096528717, false)) > 1 ? 2 : 1];
					mileageArgs[Integer.parseInt(StringDecoder.decodeZero(-186080750, -670365115, -1795078165, new byte[]{}, false)) > 1 ? 1 : 0] = mileageRegistered;
					mileageArgs[Integer.parseInt(StringDecoder.decodeText(352685916, 1412972552, new byte[]{}, 1688988990, 966138671, false)) > 0 ? 1 : 0] = mileageYes;
					resultMessage = ((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, mileageArgs)).booleanValue()
							? StringDecoder.decodeOffset(638244291, -498577475, new byte[]{}, -1477331712, false)
							: StringDecoder.decodeZero(-1261802921, 441356809, 1204003413, new byte[]{}, false);

					// mIsRegistered is true only when the integrated registration flag equals the
					// same StringDecoder value used for the mileage check; a null flag leaves it
					// false.
					String integratedRegistered = registrationInfo.getInttRgtYn();
					String integratedYes = StringDecoder.decodeOffset(638244291, -498577475, new byte[]{}, -1477331712, false);
					Object[] integratedArgs = new Object[Integer.parseInt(StringDecoder.decodeText(75520468, -98033460, new byte[]{}, -1552216573, 1096528717, false)) > 1 ? 2 : 1];
					integratedArgs[Integer.parseInt(StringDecoder.decodeZero(-186080750, -670365115, -1795078165, new byte[]{}, false)) > 1 ? 1 : 0] = integratedRegistered;
					integratedArgs[1] = integratedYes;
					mIsRegistered = (Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, integratedArgs);

					// Continues into registration or loading only after both fields above are set,
					// because the success flow reads them.
					regiOrLoad();
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		// On a failed query the same fallback message is used and mIsRegistered is reset from a
		// StringDecoder comparison, then the flow continues exactly as on success.
		@Override
		public void onConnectionError(ApiConstants.EAPI_CONST eapiCode, String errCode, String errMsg) {
			resultMessage = StringDecoder.decodeZero(-1261802921, 441356809, 1204003413, new byte[]{}, false);
			mIsRegistered = Integer.parseInt(StringDecoder.decodeZero(-186080750, -670365115, -1795078165, new byte[]{}, false)) > 1;

			regiOrLoad();
		}
	};


	@Override
	public void finish() {
		super.finish();
	}


	/**
	 * Logs the request and result codes. A return from the review request runs FinishSuccessDialog
	 * whatever resultCode holds, so cancelling the review still moves the flow on.
	 */
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(reqCode, resultCode, data);
			// Builds the log line as label, request code, label, result code; the int parts go
			// through OP_APPEND_INT.
			StringBuilder builder = new StringBuilder();
			String reqLabel = StringDecoder.decodeText(236840176, 1284844715, new byte[]{}, -442612690, -257043743, false);
			Object[] reqLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			reqLabelArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = reqLabel;
			StringBuilder builder1 = (StringBuilder)OperationInvoker.invoke(builder, OperationInvoker.OP_APPEND, reqLabelArgs);
			Object[] reqCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			reqCodeArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = reqCode;
			StringBuilder builder2 = (StringBuilder)OperationInvoker.invoke(builder1, OperationInvoker.OP_APPEND_INT, reqCodeArgs);
			String resultLabel = StringDecoder.decodeValue(new byte[]{}, 1778075209, -1338944914, -1770090722, 286272543, false);
			Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			resultLabelArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = resultLabel;
			StringBuilder builder3 = (StringBuilder)OperationInvoker.invoke(builder2, OperationInvoker.OP_APPEND, resultLabelArgs);
			Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			resultCodeArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = resultCode;
			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(builder3, OperationInvoker.OP_APPEND_INT, resultCodeArgs), OperationInvoker.OP_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) <= 1 ? 0 : 1]));

			// Only the review request code is handled; results for any other request are logged
			// and then ignored.
			if(reqCode == RequestCodes.REQUEST_CODE.REQUEST_CODE_REVIEW.getCode()) {
				FinishSuccessDialog();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Without a launching intent the activity finishes at once. Otherwise it reads the payment
	 * type and extra bundle, shows progress, creates the collaborators and starts getCardInfo,
	 * which may finish within this call or go on asynchronously.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			intent = getIntent();
			if (intent != null) {
				// Both values come from getIntent(), which here is the same object just stored in
				// intent; extraBundle is only used later by regi.
				paymentType = (String)ApiCallDispatcher2.invoke(getIntent(), ApiCallDispatcher2.EXTRA_KEY_PAYMENT, new Object[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0]);
				extraBundle = (Bundle)ApiCallDispatcher2.invoke(getIntent(), ApiCallDispatcher2.EXTRA_BUNDLE, new Object[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0]);

				// The point payment type gets its own progress text; every other type, including a
				// null paymentType, gets the auto-load text.
				String pointType = StringDecoder.decodeCount(-296331436, new byte[]{}, 1077443642, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) <= 3 ? 2 : 3];
				equalsArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = paymentType;
				equalsArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) <= 0 ? 0 : 1] = pointType;
				if((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, equalsArgs)) {
					progressDialog = new TmoneyProgressDialog(LoadActivity.this, getString(Integer.parseInt(StringDecoder.decodeMode(-1493095138, -1511953200, new byte[]{}, false)) <= 2131822041 ? R.string.indicator_load_post_point_ing : R.string.indicator_load_post_reg_ing));
				} else {
					progressDialog = new TmoneyProgressDialog(LoadActivity.this, getString(Integer.parseInt(StringDecoder.decodeOffset(-1751577750, 197809841, new byte[]{}, -1985695820, false)) > 2131822882 ? R.string.notification_auto_load_ing_2 : R.string.notification_auto_load_ing));
				}

				// Shown before any network work starts, so both result dialogs can assume there is
				// a progress dialog to dismiss.
				progressDialog.show();

				// All four collaborators must exist before getCardInfo, because on the
				// registration type path it reaches load synchronously.
				accountInfo = ApiConfig.getInstance(getApplicationContext());
				appSettings = SyncSettings.getInstance(getApplicationContext());
				cardManager = CardManager2.getInstance(getApplicationContext());
				loadRequester = new NetworkClient(getApplicationContext());

				getCardInfo();
			} else {
				// The finish and the backward transition happen before any field is initialised,
				// so onPause and onDestroy must cope with null collaborators.
				finish();
				overridePendingTransition(Integer.parseInt(StringDecoder.decodeLimit(-2013415304, 1202526996, -1154867794, new byte[]{}, 1292436879, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeCount(1988020854, new byte[]{}, -724913549, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Dismisses every dialog still referenced, so no dialog window stays attached after the
	 * activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		LogUtil.debug(logTag, StringDecoder.decodeName(-134609121, new byte[]{}, 1421110253, 1489175280, -112958118, false));

		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if(alertDialog != null) {
			alertDialog.dismiss();
		}

		if(resultDialog != null) {
			resultDialog.dismiss();
		}

		super.onDestroy();
	}


	/**
	 * Once a result dialog is showing, leaving the screen acts like confirming it: after success
	 * the input screens are closed and the main screen opened, after an error the activity simply
	 * finishes.
	 */
	@Override
	public void onPause() {
		super.onPause();

		// goMain and the error path call finish, which itself leads to onPause; this return keeps
		// such a pause from running goMain a second time.
		if (isFinishing()) return;

		if (dialogState == (Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0)) {
			LoadCardInputActivity.Finish();
			LoadTossPaycoInputActivity.Finish();

			// setFirstLoad runs before goMain so the settings write is done before the next screen
			// starts.
			setFirstLoad();
			goMain();
		} else if (dialogState == (Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) > 1 ? 2 : 1)) {
			finish();
		}
	}


	/**
	 * When paymentType equals the registration type, the DCRG0003 query is skipped: resultMessage
	 * keeps its initial value, mIsRegistered stays false, and regiOrLoad runs within this call.
	 * Otherwise the query runs asynchronously and connectionListener calls regiOrLoad.
	 */
	private void getCardInfo() {
		try {
			String registerType = StringDecoder.decodeText(-1711081863, 120039568, new byte[]{}, 1518893867, 2021816212, false);
			Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) > 1 ? 2 : 1];
			equalsArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = paymentType;
			equalsArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) <= 0 ? 0 : 1] = registerType;
			if((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, equalsArgs)) {
				regiOrLoad();
			} else {
				// The query gets the activity as context together with connectionListener, which
				// is where control resumes.
				final DCRG0003Instance dcrg0003Instance = new DCRG0003Instance(LoadActivity.this, connectionListener);
				dcrg0003Instance.execute();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Chooses registration when the StringDecoder registration string contains paymentType,
	 * otherwise loads directly with a null argument so load reads the card number from the intent.
	 */
	private void regiOrLoad() {
		try {
			String regiType = StringDecoder.decodeTag(new byte[]{}, -452677430, 1046037339, -96495211, false);
			Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			containsArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = paymentType;
			if((Boolean)OperationInvoker.invoke(regiType, OperationInvoker.OP_STRING_CONTAINS, containsArgs)) {
				regi(extraBundle);
			} else {
				load(null);
			}

			// Runs after the dispatch: load(null) has already read its extras, and regi's
			// listeners read the intent field, so clearing the activity's intent does not hide
			// their data.
			setIntent(null);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Registers automatic load from the given bundle, choosing between two setting instances by
	 * the bundle's type value. Both success callbacks load the current card and then call
	 * restartAlarm; both failure callbacks call restartAlarm and then show the error without a
	 * code.
	 */
	private void regi(final Bundle bundle) {
		try {
			String soldarixType = StringDecoder.decodeKey(new byte[]{}, -830118568, -366976275, false);
			String typeKey = StringDecoder.decodeName(-1028737457, new byte[]{}, -1655394436, 1360860670, -335908513, false);
			Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			getArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = typeKey;
			// The type is read from the bundle; the Soldarix instance is used only when the
			// StringDecoder string contains it.
			String bundleType = (String)OperationInvoker.invoke(bundle, OperationInvoker.OP_BUNDLE_GET, getArgs);
			Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			containsArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) <= 1 ? 0 : 1] = bundleType;
			if((Boolean)OperationInvoker.invoke(soldarixType, OperationInvoker.OP_STRING_CONTAINS, containsArgs)) {
				final PrepaidLoadSettingSoldarixInstance prepaidLoadSettingSoldarixInstance = new PrepaidLoadSettingSoldarixInstance(getApplicationContext());
				prepaidLoadSettingSoldarixInstance.setOnPrepaidLoadSettingSoldarixListener(new PrepaidLoadSettingSoldarixInstance.OnPrepaidLoadSettingSoldarixListener() {
					@Override
					public void onPrepaidLoadSettingSoldarixSuccess(String element) {
						// The current card number is passed as load's only parameter, which load
						// uses as cardNo instead of the intent's value.
						load(cardManager.getCardNo());
						// restartAlarm runs right after the load request is sent, without waiting
						// for its result.
						restartAlarm();
					}

					@Override
					public void onPrepaidLoadSettingSoldarixFail(String element, String errMsg) {
						restartAlarm();
						// errCode is null, so the error click listener compares null with its main
						// code when deciding between goMain and finish.
						showErrorDialog(null, errMsg, Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1259527475, 504154553, 559236465, false)) > 0);
					}
				});

				prepaidLoadSettingSoldarixInstance.regiAutoLoad(bundle);
			} else {
				final PrepaidLoadSettingInstance prepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
				prepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
					@Override
					public void onPrepaidLoadSettingSuccess(String element) {
						try {
							// A boolean extra is put on the kept intent field before load runs,
							// because load reads its extras from that same field.
							String extraKey = StringDecoder.decodeTag(new byte[]{}, 1137911234, -916700646, 1399778991, false);
							boolean extraValue = Integer.parseInt(StringDecoder.decodeIndex(-1302667113, new byte[]{}, -1933199865, -1448398084, false)) > 1;
							Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1843232586, 1330848260, 393942347, false)) <= 3 ? 2 : 3];
							putArgs[Integer.parseInt(StringDecoder.decodeIndex(-1302667113, new byte[]{}, -1933199865, -1448398084, false)) > 1 ? 1 : 0] = extraKey;
							putArgs[Integer.parseInt(StringDecoder.decodeLimit(-1345962791, -1617479123, -1106827368, new byte[]{}, -761845452, false)) > 0 ? 1 : 0] = extraValue;
							OperationInvoker.invoke(intent, OperationInvoker.OP_PUT_BOOLEAN_EXTRA, putArgs);
							load(cardManager.getCardNo());
							restartAlarm();
						} catch (Throwable t) {
							throw sneakyThrow(t);
						}
					}

					@Override
					public void onPrepaidLoadSettingFail(String element, String errCode, String errMsg) {
						restartAlarm();
						showErrorDialog(null, errMsg, Integer.parseInt(StringDecoder.decodeLimit(-1345962791, -1617479123, -1106827368, new byte[]{}, -761845452, false)) > 0);
					}
				});

				// Starts the registration; the listener set above is where control continues.
				prepaidLoadSettingInstance.regiAutoLoad(bundle);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Reads every request value from the kept intent, rejects amounts that are not a multiple of
	 * 10, then sends either a payment request or a registration request. Both report back through
	 * this activity as ResultCallback.
	 */
	private void load(final String amount) {
		try {
			// Default passed to the approval extra lookup when the intent has no such entry.
			Integer zero = 0;

			// requestSeq keeps its StringDecoder default unless the intent holds a non-null string
			// under the key; the extra is read twice, once for the null test and once for the
			// value.
			String requestSeq = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
			String requestSeqKey = StringDecoder.decodeValue(new byte[]{}, -189603785, 911536558, 82685381, -893628243, false);
			Object[] requestSeqArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			requestSeqArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = requestSeqKey;
			if (OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, requestSeqArgs) != null) {
				requestSeq = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, requestSeqArgs);
			}

			// sequence follows the same pattern under a second key and goes to sendRegistration
			// with requestSeq.
			String sequence = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
			String sequenceKey = StringDecoder.decodeTag(new byte[]{}, 1383057166, -901579285, 1181914309, false);
			Object[] sequenceArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			sequenceArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = sequenceKey;
			if (OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, sequenceArgs) != null) {
				sequence = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, sequenceArgs);
			}

			String paymentCodeKey = StringDecoder.decodeZero(1141566680, 312582616, -1847011349, new byte[]{}, false);
			Object[] paymentCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			paymentCodeArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = paymentCodeKey;
			// paymentCode may be null here; later comparisons go through OP_EQUALS with a null
			// target instead of calling equals on it.
			String paymentCode = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, paymentCodeArgs);

			// A non-null argument, the card number from regi's listeners, wins; the direct path
			// from regiOrLoad passes null and falls back to the intent.
			String cardNo = amount;
			if(cardNo == null) {
				cardNo = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{});
			}

			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{paymentType}), OperationInvoker.OP_TO_STRING, new Object[0]));
			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{cardNo}), OperationInvoker.OP_TO_STRING, new Object[0]));
			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{cardManager.getCardNo()}), OperationInvoker.OP_TO_STRING, new Object[0]));

			// Reads a boolean extra with false as default and turns it into one of two
			// StringDecoder strings passed as saleInfoInputString.
			Object[] saleInfoArgs = new Object[2];
			saleInfoArgs[0] = StringDecoder.decodeIndex(2009114113, new byte[]{}, -1527246098, 723538917, false);
			saleInfoArgs[1] = false;
			String saleInfoInputString;
			if ((Boolean)OperationInvoker.invoke(intent, OperationInvoker.OP_GET_BOOLEAN_EXTRA, saleInfoArgs))
				saleInfoInputString = StringDecoder.decodeLimit(1367603220, 1310322045, -1186891549, new byte[]{}, 1497613719, false);
			else
				saleInfoInputString = StringDecoder.decodeCount(1710951298, new byte[]{}, 1268315253, false);

			// Amount, approval number and discount come from int extras; only the approval lookup
			// has an explicit default of zero.
			int amountInt = (Integer)OperationInvoker.invoke(intent, OperationInvoker.OP_GET_INT_EXTRA, new Object[]{});
			int approvalNo = (Integer)OperationInvoker.invoke(intent, OperationInvoker.OP_GET_INT_EXTRA, new Object[]{StringDecoder.decodeValue(new byte[]{}, 1988360892, -1360678558, -1796095932, -961557986, false), zero});
			int discountAmount = (Integer)OperationInvoker.invoke(intent, OperationInvoker.OP_GET_INT_EXTRA, new Object[]{});

			// Rejects amounts that are not whole multiples of 10 unless the OP_EQUALS check holds:
			// 10000 gives remainder 0 and goes on, 10005 gives 5 and -5 gives -5, and both stop.
			// The activity finishes with a toast and sends nothing; onDestroy then dismisses the
			// progress dialog.
			if ((amountInt % 10 != 0) && !(Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{})) {
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				AppHelper.getInstance().showToast(LoadActivity.this, getString(R.string.toast_str_load_amount_invalid));
				return;
			}

			// Both card number halves start from the same StringDecoder default and change only
			// when the pair extra below is present and passes the CHECK_METHOD_ID test.
			String bCardNo1 = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
			String bCardNo2 = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
			String threeaddrDefault = StringDecoder.decodeIndex(849451446, new byte[]{}, 733010945, 1324033473, false);

			if (OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{StringDecoder.decodeTag(new byte[]{}, 1383057166, -901579285, 1181914309, false)}) != null) {
				String cardNoPair = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{});
				if (!(Boolean)OperationInvoker.invoke(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{cardNoPair})) {
					try {
						// Only the first '|' splits: "a|b|c" gives "a" for bCardNo1 and "b|c" for
						// bCardNo2. Without '|' indexOf returns -1 and subSequence(0, -1) throws,
						// so bCardNo1 keeps its default.
						int indexOf = cardNoPair.indexOf('|');
						bCardNo1 = cardNoPair.subSequence(0, indexOf).toString();
						cardNoPair = cardNoPair.subSequence(indexOf + 1, cardNoPair.length()).toString();
					} catch (Exception e) {
						// without a '|' the whole value becomes the second part
					}
					bCardNo2 = cardNoPair;
				}
			}

			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{StringDecoder.decodeTag(new byte[]{}, 1385911044, 1645163342, -1003112490, false)}), OperationInvoker.OP_APPEND, new Object[]{bCardNo1}), OperationInvoker.OP_TO_STRING, new Object[0]));
			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{bCardNo2}), OperationInvoker.OP_TO_STRING, new Object[0]));

			// gameBsid comes from the same StringDecoder call as regiType in regiOrLoad, so
			// cardUseAgree is read from the intent only for payment types that took the
			// registration path and only when that extra is present.
			String cardUseAgree = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
			String gameBsid = StringDecoder.decodeTag(new byte[]{}, -452677430, 1046037339, -96495211, false);
			if ((Boolean)OperationInvoker.invoke(gameBsid, OperationInvoker.OP_STRING_CONTAINS, new Object[]{paymentType}) && OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{}) != null) {
				cardUseAgree = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{});
				LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{cardUseAgree}), OperationInvoker.OP_TO_STRING, new Object[0]));
			}

			// With no payment type and a card number other than the StringDecoder value, the card
			// manager's default card replaces cardUseAgree.
			if (paymentType == null) {
				if (!(Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{cardNo, StringDecoder.decodeText(-1515695881, -325064610, new byte[]{}, -1228742106, 1926768251, false)})) {
					cardUseAgree = cardManager.getDefaultCard();
					LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{cardUseAgree}), OperationInvoker.OP_TO_STRING, new Object[0]));
				}
			}

			LogUtil.debug(logTag, (String)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke((StringBuilder)OperationInvoker.invoke(new StringBuilder(), OperationInvoker.OP_APPEND, new Object[]{}), OperationInvoker.OP_APPEND, new Object[]{cardUseAgree}), OperationInvoker.OP_TO_STRING, new Object[0]));

			String regiInputNumber = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{});
			String payType = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{});
			// threeaddr_rur uses the shared default when payType is TPAY or PHONEBILL, or when
			// paymentCode equals the first StringDecoder code. A second code selects another
			// value, and any other code, null included, gets threeaddrDefault.
			String threeaddr_rur;
			if (!(Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{payType, ServiceCodes.EPAYMENT_TYPE.TPAY.getCode()})) {
				if (!(Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{payType, ServiceCodes.EPAYMENT_TYPE.PHONEBILL.getCode()})) {
					if (!(Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{paymentCode, StringDecoder.decodeTag(new byte[]{}, -84594330, -39688502, 1010153107, false)})) {
						threeaddr_rur = ((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{paymentCode, StringDecoder.decodeOffset(1948568853, 1175018001, new byte[]{}, 909409448, false)})).booleanValue()
								? StringDecoder.decodeOffset(-1710928883, 1582820322, new byte[]{}, 743013126, false) : threeaddrDefault;
					} else {
						threeaddr_rur = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
					}
				} else {
					threeaddr_rur = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
				}
			} else {
				threeaddr_rur = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
			}

			// Takes the payment request path only when paymentType is not in the StringDecoder
			// list and cardUseAgree is not in the Soldarix set, the same StringDecoder call regi
			// uses; any other combination takes the registration request.
			if(!(Boolean)OperationInvoker.invoke(StringDecoder.decodeValue(new byte[]{}, -611178159, 1309332024, 2052667312, 1799174218, false), OperationInvoker.OP_STRING_CONTAINS, new Object[]{paymentType})
				&& !(Boolean)OperationInvoker.invoke(StringDecoder.decodeKey(new byte[]{}, -830118568, -366976275, false), OperationInvoker.OP_STRING_CONTAINS, new Object[]{cardUseAgree})) {
				String birthdayText = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{StringDecoder.decodeOffset(-1987011221, -860714855, new byte[]{}, -1180773510, false)});
				// sendPaymentRequest receives all values gathered above plus this activity as
				// callback, with the discount as the last argument.
				loadRequester.sendPaymentRequest(paymentCode, payType, amountInt, bCardNo1, bCardNo2, saleInfoInputString, cardNo, birthdayText, threeaddr_rur, approvalNo, regiInputNumber, LoadActivity.this, discountAmount);
			} else {
				// goldOrPrivateKey starts from an intent extra and is replaced below only in the
				// Soldarix and phone bill branches.
				String goldOrPrivateKey = (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{});

				// For Soldarix cards the key depends on whether the private type string contains
				// an intent value. A positive discount selects MileageDiscount, so 500 does, while
				// 0 or less selects CreditNonAlliance.
				if ((Boolean)OperationInvoker.invoke(StringDecoder.decodeKey(new byte[]{}, -830118568, -366976275, false), OperationInvoker.OP_STRING_CONTAINS, new Object[]{cardUseAgree})) {
					String emptyKey = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
					String privateType = StringDecoder.decodeValue(new byte[]{}, 182190433, -1564569041, 822288803, -1815003877, false);
					goldOrPrivateKey = ((Boolean)OperationInvoker.invoke(privateType, OperationInvoker.OP_STRING_CONTAINS, new Object[]{(String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{})})).booleanValue()
							? StringDecoder.decodeMode(66793350, -1937963638, new byte[]{}, false) : emptyKey;

					if (discountAmount > 0) {
						paymentCode = ServiceCodes.PYM_MNS_GRP_CD.MileageDiscount.getCode();
					} else {
						paymentCode = ServiceCodes.PYM_MNS_GRP_CD.CreditNonAlliance.getCode();
					}
				} else if ((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, new Object[]{paymentCode, ServiceCodes.PYM_MNS_GRP_CD.PhoneBill.getCode()})) {
					paymentCode = ServiceCodes.PYM_MNS_GRP_CD.PhoneBill.getCode();
					goldOrPrivateKey = StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false);
				} else if ((Boolean)OperationInvoker.invoke(StringDecoder.decodeValue(new byte[]{}, -611178159, 1309332024, 2052667312, 1799174218, false), OperationInvoker.OP_STRING_CONTAINS, new Object[]{paymentType})) {
					paymentCode = ServiceCodes.PYM_MNS_GRP_CD.Tcoin.getCode();
				}

				// The amount sent is approvalNo minus discountAmount: 10000 with a 500 discount
				// sends 9500. A null cardNo becomes an empty string, and Soldarix cards send the
				// shared default instead of an intent value.
				loadRequester.sendRegistration(
					accountInfo.getServerHost(),
					accountInfo.checkCodeB(),
					accountInfo.checkCodeC(),
					StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false),
					(String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{}),
					goldOrPrivateKey,
					paymentCode,
					TextUtils2.nullToEmpty(cardNo),
					((Boolean)OperationInvoker.invoke(StringDecoder.decodeKey(new byte[]{}, -830118568, -366976275, false), OperationInvoker.OP_STRING_CONTAINS, new Object[]{cardUseAgree})) ? StringDecoder.decodeTag(new byte[0], -1339887127, 1889716120, 1427876605, false) : (String)OperationInvoker.invoke(intent, OperationInvoker.OP_INTENT_GET_STRING, new Object[]{}),
					amountInt,
					approvalNo - discountAmount,
					requestSeq,
					sequence,
					this);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Marks the success state for onPause and dismisses progress without clearing the field. It
	 * then shows a result dialog with a confirm button and a second button to FromLifeActivity, or
	 * for one case only shows a toast and goes to the main screen.
	 */
	private void showSuccessDialog() {
		try {
			dialogState = Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0;
			if(progressDialog != null) {
				progressDialog.dismiss();
			}

			// Confirm handler: closes both input activities and the dialog, may ask about
			// subtraction registration, clears the first-load flag, goes to the main screen when
			// completed holds, and for two payment types updates the wifi-only setting.
			View.OnClickListener clickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						LoadCardInputActivity.Finish();
						LoadTossPaycoInputActivity.Finish();

						if(resultDialog != null) {
							resultDialog.dismiss();
						}

						// completed starts from one StringDecoder comparison and is replaced by
						// another when sync is enabled and integration is not registered; in that
						// case showSubstractionDialog opens first and its buttons handle
						// navigation.
						boolean completed = Integer.parseInt(StringDecoder.decodeOffset(-1589020666, -1164685316, new byte[]{}, -2044115004, false)) > 0;
						if(appSettings.isSyncEnabled() && !mIsRegistered) {
							completed = Integer.parseInt(StringDecoder.decodeIndex(-1206243852, new byte[]{}, -1352888987, -996434925, false)) > 1;
							showSubstractionDialog();
						}

						// isSyncEnabled was read above before this write, so the subtraction check
						// sees the value from before the flag changes.
						setFirstLoad();

						if(completed) {
							goMain();
						}

						// When paymentType equals either StringDecoder type, wifi-only is set
						// through a fresh SyncSettings lookup rather than the appSettings field.
						String firstType = StringDecoder.decodeMode(-1201873336, 1663758290, new byte[]{}, false);
						Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 913164081, -435176115, 1085316518, -1561008748, false)) <= 3 ? 2 : 3];
						firstArgs[Integer.parseInt(StringDecoder.decodeIndex(-1206243852, new byte[]{}, -1352888987, -996434925, false)) > 1 ? 1 : 0] = paymentType;
						firstArgs[Integer.parseInt(StringDecoder.decodeOffset(-1589020666, -1164685316, new byte[]{}, -2044115004, false)) > 0 ? 1 : 0] = firstType;
						String secondType = StringDecoder.decodeTag(new byte[]{}, -1869248355, -778914756, 537727240, false);
						Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 913164081, -435176115, 1085316518, -1561008748, false)) > 1 ? 2 : 1];
						secondArgs[Integer.parseInt(StringDecoder.decodeIndex(-1206243852, new byte[]{}, -1352888987, -996434925, false)) > 1 ? 1 : 0] = paymentType;
						secondArgs[Integer.parseInt(StringDecoder.decodeOffset(-1589020666, -1164685316, new byte[]{}, -2044115004, false)) > 0 ? 1 : 0] = secondType;
						if((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, firstArgs) ||
							(Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, secondArgs)) {
							SyncSettings.getInstance(getApplicationContext()).setWifiOnly(Integer.parseInt(StringDecoder.decodeOffset(-1589020666, -1164685316, new byte[]{}, -2044115004, false)) > 0);
						}
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}
			};

			// Second button: closes the dialog and both input activities, opens FromLifeActivity
			// with one string extra, and finishes with a forward transition.
			View.OnClickListener moveDtsCardInfoInputActivityListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (resultDialog != null) {
							resultDialog.dismiss();
						}

						LoadCardInputActivity.Finish();
						LoadTossPaycoInputActivity.Finish();

						Intent intent = new Intent(getApplicationContext(), FromLifeActivity.class);
						String extraKey = StringDecoder.decodeMode(802422101, 1248193014, new byte[]{}, false);
						String extraValue = StringDecoder.decodeName(-1547124293, new byte[]{}, 1729631258, 1006534709, -1426875404, false);
						Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeName(1839058473, new byte[]{}, 2105414093, 1205695752, -1189155036, false)) > 3 ? 3 : 2];
						putArgs[Integer.parseInt(StringDecoder.decodeIndex(-300433265, new byte[]{}, -1484642883, 1379123145, false)) > 1 ? 1 : 0] = extraKey;
						putArgs[Integer.parseInt(StringDecoder.decodeName(896271371, new byte[]{}, -523351977, 1357644485, -283047847, false)) <= 0 ? 0 : 1] = extraValue;
						OperationInvoker.invoke(intent, OperationInvoker.OP_PUT_STRING_EXTRA, putArgs);
						startActivity(intent);

						finish();
						overridePendingTransition(Integer.parseInt(StringDecoder.decodeZero(-2094426952, -1089300141, -611401146, new byte[]{}, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro, Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 890860550, 1206608742, 1142805081, 1615640734, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
						// setFirstLoad runs after finish has been requested; it only writes
						// settings, so the closing activity does not affect it.
						setFirstLoad();
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}
			};

			// The point payment type gets its own dialog texts; the button resources are chosen by
			// comparing StringDecoder values with fixed resource ids.
			String pointType = StringDecoder.decodeCount(-296331436, new byte[]{}, 1077443642, false);
			Object[] pointArgs = new Object[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0 ? 1 : 0];
			pointArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = paymentType;
			if((Boolean)OperationInvoker.invoke(pointType, OperationInvoker.OP_STRING_CONTAINS, pointArgs)) {
				resultDialog = new TmoneyMessageDialog(LoadActivity.this,
						getString(Integer.parseInt(StringDecoder.decodeMode(-505076294, -670465243, new byte[]{}, false)) > 2131822302 ? R.string.load_msg_postpaid_card_info_1 : R.string.load_msg_point_discount_success),
						getString(Integer.parseInt(StringDecoder.decodeMode(-1000065658, -818904577, new byte[]{}, false)) > 2131822284 ? R.string.load_msg_description : R.string.load_msg_confirm),
						clickListener,
						getString(Integer.parseInt(StringDecoder.decodeCount(-1097399416, new byte[]{}, -223041777, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge), moveDtsCardInfoInputActivityListener);

				resultDialog.show();
			} else {
				String regiType = StringDecoder.decodeTag(new byte[]{}, -452677430, 1046037339, -96495211, false);
				Object[] regiArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) > 1 ? 2 : 1];
				regiArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = regiType;
				regiArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) <= 0 ? 0 : 1] = paymentType;
				// Here the registration type is matched with OP_EQUALS, while regiOrLoad uses a
				// contains test on the same StringDecoder string.
				if((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, regiArgs)) {
					resultDialog = new TmoneyMessageDialog(LoadActivity.this, getString(Integer.parseInt(StringDecoder.decodeOffset(1908218816, -1091073656, new byte[]{}, 961143013, false)) > 2131822310 ? R.string.load_msg_t_coin_input_detail_1 : R.string.load_msg_success), getString(R.string.load_success_contents), clickListener, getString(R.string.btn_check), moveDtsCardInfoInputActivityListener);
				} else {
					// When the activity still has an intent and its string extra fails the
					// CHECK_METHOD_ID test, a short toast (duration 0 is Toast.LENGTH_SHORT)
					// replaces the dialog and control leaves for the main screen; returning here
					// keeps resultDialog.show from running on a dialog never built for this
					// result.
					if (getIntent() != null && !(Boolean)OperationInvoker.invoke(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{(String)OperationInvoker.invoke(getIntent(), OperationInvoker.OP_INTENT_GET_STRING, new Object[]{})})) {
						ToastInvoker.invoke((Toast)ToastFactoryInvoker.invoke(null, ToastFactoryInvoker.OP_MAKE_TEXT, new Object[]{this, R.string.toast_nfc_transfer_complete_and_load_tmileage_success, 0}), ToastInvoker.OP_SHOW, new Object[0]);
						goMain();
						return;
					}
					// Default success dialog used when the toast branch above does not apply.
					resultDialog = new TmoneyMessageDialog(LoadActivity.this, getString(R.string.load_msg_success), getString(R.string.load_msg_description2), clickListener, getString(R.string.btn_check), moveDtsCardInfoInputActivityListener);
				}
				resultDialog.show();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Marks the error state for onPause, dismisses and clears progress, and shows an alert whose
	 * button goes to the main screen when errCode equals a StringDecoder main code, or else just
	 * finishes with a backward transition.
	 */
	private void showErrorDialog(final String errCode, String errMsg, boolean finishYN) {
		dialogState = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) <= 3 ? 2 : 3;

		if(progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}

		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if(alertDialog != null) {
						alertDialog.dismiss();
					}

					// errCode may be null, as from regi's failure listeners; OP_EQUALS is called
					// with a null target, so the comparison does not go through the code itself.
					String mainCode = StringDecoder.decodeText(-1684588371, 373640900, new byte[]{}, -335977106, 867431625, false);
					Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) <= 3 ? 2 : 3];
					equalsArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = errCode;
					equalsArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) <= 0 ? 0 : 1] = mainCode;
					if((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, equalsArgs)) {
						goMain();
					} else {
						finish();
						overridePendingTransition(Integer.parseInt(StringDecoder.decodeLimit(-2013415304, 1202526996, -1154867794, new byte[]{}, 1292436879, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeCount(1988020854, new byte[]{}, -724913549, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};

		// The alert is built by AppHelper and stored in alertDialog, so onDestroy dismisses it;
		// its final flag comes from a StringDecoder comparison.
		alertDialog = AppHelper.getInstance().showAlertDialog(LoadActivity.this, errMsg, clickListener,
				getString(Integer.parseInt(StringDecoder.decodeCount(-1097399416, new byte[]{}, -223041777, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close),
				Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1);
	}

	/**
	 * Asks whether to register for subtraction. One button goes to the main screen, the other
	 * opens PayCardManagementActivity and finishes. The new dialog replaces alertDialog, so a
	 * previous alert is no longer reachable through the field.
	 */
	private void showSubstractionDialog() {
		alertDialog = new TmoneyDialog(LoadActivity.this,
				getString(Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 166391968, 1139624797, 632001725, false)) <= 2131824761 ? R.string.substraction_reg_message : R.string.success),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(alertDialog != null) {
							alertDialog.dismiss();
						}
						goMain();
					}
				},
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(alertDialog != null) {
							alertDialog.dismiss();
						}

						startActivity(new Intent(getApplicationContext(), PayCardManagementActivity.class));
						overridePendingTransition(Integer.parseInt(StringDecoder.decodeCount(-1247246650, new byte[]{}, -406232789, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro, Integer.parseInt(StringDecoder.decodeLimit(899552042, 1328820056, 870830498, new byte[]{}, -954745378, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
						finish();
					}
				},
				getString(Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 933078579, 1595723059, 810427316, false)) > 2131821614 ? R.string.btn_no : R.string.btn_next_change),
				getString(Integer.parseInt(StringDecoder.decodeCount(-1077412103, new byte[]{}, -945956970, false)) <= 2131821655 ? R.string.btn_yes : R.string.build_count));

		alertDialog.show();
	}

	/**
	 * For the registration payment type the activity returns a result to its caller and finishes;
	 * every other type starts MainActivity and finishes with a transition. registerType is the
	 * same StringDecoder call getCardInfo uses.
	 */
	private void goMain() {
		try {
			String registerType = StringDecoder.decodeText(-1711081863, 120039568, new byte[]{}, 1518893867, 2021816212, false);
			Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1586793953, -520287910, -1427535329, 1091682899, false)) <= 3 ? 2 : 3];
			equalsArgs[Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1 ? 1 : 0] = paymentType;
			equalsArgs[Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) <= 0 ? 0 : 1] = registerType;
			if((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_EQUALS, equalsArgs)) {
				Intent intent = new Intent();
				// The result code is -1 (Activity.RESULT_OK) or -2, chosen by a StringDecoder
				// comparison, and is sent back with an empty intent.
				setResult(Integer.parseInt(StringDecoder.decodeLimit(850760447, -1454471852, -951694059, new byte[]{}, 1181438212, false)) > -2 ? -1 : -2, intent);
				finish();
			} else {
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				finish();
				overridePendingTransition(Integer.parseInt(StringDecoder.decodeLimit(-2013415304, 1202526996, -1154867794, new byte[]{}, 1292436879, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeCount(1988020854, new byte[]{}, -724913549, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	/**
	 * Repeats the confirm handler's core steps for a return from the review screen: an optional
	 * subtraction prompt, clearing the first-load flag, then the main screen when completed holds.
	 */
	private void FinishSuccessDialog() {
		boolean completed = Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, 1793446054, -708156278, -114581198, false)) > 0;
		if(appSettings.isSyncEnabled() && !mIsRegistered) {
			completed = Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1;
			showSubstractionDialog();
		}

		setFirstLoad();

		if(completed) {
			goMain();
		}
	}


	/**
	 * Runs after every automatic load registration attempt, successful or not, and passes
	 * AlarmManagerReceiver a StringDecoder action through AppHelper.
	 */
	private void restartAlarm() {
		AppHelper.getInstance().startActivityWithAction(LoadActivity.this, AlarmManagerReceiver.class, StringDecoder.decodeSize(-1816848692, 1428867238, -449986228, 358672253, new byte[]{}, false));
	}


	/**
	 * Writes the sync-enabled flag from a StringDecoder comparison. Callers that check
	 * isSyncEnabled read it before calling this, so their decision uses the earlier value.
	 */
	private void setFirstLoad() {
		appSettings.setSyncEnabled(Integer.parseInt(StringDecoder.decodeCount(507751672, new byte[]{}, -451651747, false)) > 1);
	}


	// rethrows checked exceptions from the reflective calls without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased at run time, so the cast does nothing and the original Throwable propagates
		// unwrapped with its stack trace; the method never returns, and its RuntimeException
		// return type only lets callers write throw in front of it.
		throw (T) thrown;
	}
}
