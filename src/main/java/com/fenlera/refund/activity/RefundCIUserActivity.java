package com.fenlera.refund.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.ACRY0002ResponseDTO;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.dialog.PayGridViewBottomDialog;
import com.garsato.dialog.PayGridViewBottomDialogItem;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1097Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1097Instance;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.LayoutHelper;
import unnamed.ResultHandler;
import unnamed.MessageUtil;
import unnamed.PinKeypadHelper;
import unnamed.RefundAccountAdapter;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import unnamed.PostpaidLoadManager;
import unnamed.MemberSettings;
import unnamed.TransactionDetails;
import unnamed.LogHelper;
import unnamed.AppHelper;
import unnamed.NetworkClient;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ViewDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;
import unnamed.MemberPrefs;
import unnamed.MessageListener;
import unnamed.ServiceCodes;

/**
 * Implements ResultHandler so that tmoneyInfo can pass this activity to NetworkClient.send and
 * receive the balance result in reportStatus or reportMessage.
 */
public class RefundCIUserActivity extends TmoneyActivity implements ResultHandler {
	public static final String TAG = "RefundCIUserActivity";

	// 요청값
	public int refundAmount = 0;
	/**
	 * Written only by refundFeeListener from the parsed service fee, then shown by setUI and sent
	 * as a string by refund.
	 */
	public int refundFee = 0;
	/**
	 * Recomputed only in refundFeeListener as refundAmount minus refundFee; validationBottomBtn
	 * treats exactly zero as a separate case.
	 */
	public int remainingAmount = 0;
	/**
	 * Read from an int intent extra in onCreate. It selects the navigation in onBackPressed and
	 * refundSuccess and is passed to requestPostpaidLoad.
	 */
	public int sourceType;
	
	/**
	 * Read from an int intent extra in onCreate. In refund it can switch the service code to
	 * REFUND_FOR_CONVERSION, and in refundSuccess it can send control to the postpaid load path.
	 */
	public int refundCode;
	/**
	 * Replaced in onCreate by a string extra. refund and refundSuccess compare it with a decoded
	 * value to choose the conversion branches.
	 */
	public String defaultValue = StringDecoder.decodeValue1(1061261645, new byte[0], -1186012828, false);

	/**
	 * Set to this activity at the start of onCreate; dialogs, the adapter and the network clients
	 * built later rely on it being set.
	 */
	public Context context;
	/**
	 * CardManager2 instance taken in onCreate. The refund button handler asks it whether the user
	 * is registered, and refund asks it whether a service is available.
	 */
	public CardManager2 userInfo;
	/**
	 * Keeps the last successful MPZC1097 response; its loopLst1 entries become refundAccountList.
	 */
	public PayMPZC1097Response payResponse = null;
	/**
	 * Backs the spinner adapter, and setRefundData indexes it directly with the spinner position,
	 * so its order must match the adapter's rows. Each successful 1097 response clears and refills
	 * it.
	 */
	public List<TransactionDetails> refundAccountList = new ArrayList<TransactionDetails>();
	public RefundAccountAdapter refundAccountAdapter;
	/**
	 * Assigned only when refundFeeListener gets a non-null result. The unregistered-user branch of
	 * the refund button reads its last change date and amount.
	 */
	public ACRY0002ResponseDTO accountResponse = null;
	
	/**
	 * Holds the most recent dialog. The button lambdas call dismiss on this field when they are
	 * clicked, so they act on whatever dialog is stored there at that moment.
	 */
	public TmoneyDialog dialog;

	/**
	 * Registered in setActivityResultLauncher during onCreate and handed to
	 * PinKeypadHelper.startPinCheck; its callback is the only path to refund.
	 */
	public ActivityResultLauncher<Intent> refundLauncher = null;

	public Button btnRefund;
	public TextView tvRefundBalance;
	public TextView tvRefundFee;
	public TextView tvRefundAmount;
	
	public TextView tvBankName;
	public Spinner spinnerRefundAccount;
	public ImageView ivBankLogo;
	public EditText etAccountInput;
	/**
	 * Set by setRefundData from a saved account, by accountSelectListener from a picked bank, or
	 * to a decoded value when no account applies; sent as the bank code in refund.
	 */
	public String refundBankCode;
	/**
	 * Set by setRefundData from an account's serial field (value7) or to a decoded value. Its
	 * CHECK_METHOD_ID result picks branches in validationBottomBtn and refund and decides which
	 * account slot of the request is filled.
	 */
	public String refundAccountNo;
	/**
	 * Image address of the bank picked in the bottom dialog; the logo is loaded only when
	 * CHECK_METHOD_ID rejects it.
	 */
	public String bankImgUrl;
	public LinearLayout llRefundAccount;
	/**
	 * btnRefund can become enabled only while this box is checked; toggling it re-runs
	 * validationBottomBtn.
	 */
	public CheckBox cbAgree;
	
	
	/**
	 * 이벤트 리스너.
	 */
	public DebouncedClickListener buttonClickListener = new DebouncedClickListener() {

		// Reads the clicked view's id through GET_VIEW_ID and compares it with three ids, each
		// picked at run time by a decoded comparison. The first match wins and an id that matches
		// none does nothing. The back button, llRefundAccount and btnRefund all share this
		// listener, so their ids must be among these.
		@Override
		public void onDebouncedClick(View v) {
			try {
				// Integer.parseInt throws NumberFormatException if a decoded string is not a
				// number; as everywhere in this class, such a failure reaches the catch and is
				// rethrown unchecked by sneakyThrow.
				int id = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_VIEW_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1255182677, 1550692777, -1519934598, false)) > 1 ? 1 : 0]);
				int decodeViewId = Integer.parseInt(StringDecoder.decodeValue12(-167682946, -2104878340, new byte[]{}, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout;
				if (id == decodeViewId) {
					onBackPressed();
				} else {
					int refundAccountId = Integer.parseInt(StringDecoder.decode(100505834, 1449714796, 2032260691, 1422126777, new byte[]{}, false)) > 2131298077 ? R.id.ll_refund_account : R.id.ll_realtime;
					// The account-layout tap opens a bottom grid dialog of accounts, and the
					// user's pick returns through accountSelectListener.
					if (id == refundAccountId) {
						Bundle accountSelectBundle = new Bundle();
						String key = StringDecoder.decodeValue1(-256083022, new byte[]{}, 196827203, false);
						String value = StringDecoder.decode(731767844, new byte[]{-33}, 1590828431, -1070251157, false);
						Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(1833169275, new byte[]{}, 1638474262, -1266067278, -1308976620, false)) > 1 ? 2 : 1];
						putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1255182677, 1550692777, -1519934598, false)) > 1 ? 1 : 0] = key;
						putArgs[Integer.parseInt(StringDecoder.decode(-2099630523, -1751668782, -370914850, -733636754, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
						// Puts the decoded key and value into the Bundle through BUNDLE_PUT_ID
						// before the Bundle is handed to the PayGridViewBottomDialog constructor.
						OperationInvoker.invokeOperation(accountSelectBundle, OperationInvoker.BUNDLE_PUT_ID, putArgs);
						PayGridViewBottomDialog payDialog = new PayGridViewBottomDialog(context, accountSelectBundle);
						String title = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1213580314, 1857972452, -1074112811, -1075207338, false)) > 2131823235 ? R.string.pay_dialog_account_tab_left : R.string.pay_dialog_account_selection);
						payDialog.setGridView(title, PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT, accountSelectListener);
						payDialog.show();
						
					} else {
						int refundButtonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1662715822, 87375924, 250607859, 139918739, false)) > 2131296705 ? R.id.btn_refund_guide : R.id.btn_refund;
						// The refund button first splits on isRegisteredUser. A registered user is
						// offered unRegiAutoLoad, and any other user is shown the last-change
						// summary before the PIN check.
						if (id == refundButtonId) {
							if(userInfo.isRegisteredUser()){
								String msg = MessageUtil.getCardMessage(context, userInfo);
								// The first button only dismisses. The second dismisses and calls
								// unRegiAutoLoad, whose success re-queries the balance through
								// tmoneyInfo rather than refunding.
								dialog = AppHelper.getInstance().showTwoButtonDialog(RefundCIUserActivity.this, msg, v1 -> dialog.dismiss(), v12 -> {
									dialog.dismiss();
									unRegiAutoLoad();
								}, getString(Integer.parseInt(StringDecoder.decode(374873825, -958824295, new byte[]{}, -213124695, 190472515, false)) > 2131821581 ? R.string.btn_change : R.string.btn_cancel), 
									getString(Integer.parseInt(StringDecoder.decode(-730932033, -749549576, -2127473005, new byte[]{}, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check), false);
							} else {
								// Needs accountResponse to be non-null, which happens only after
								// refundFeeListener has received a fee result.
								String pamntDay = accountResponse.getResponse().getLstChgDtm();
								String balanceAmount = accountResponse.getResponse().getLstChgAmt();
								// When no last change date is present, both the date and the
								// amount are replaced with decoded values, so the message is built
								// from those instead of server data.
								if(TextUtils.isEmpty(pamntDay)){
									pamntDay = StringDecoder.decode(-438595715, 181686767, new byte[]{}, -2071446315, false);
									balanceAmount = StringDecoder.decodeValue5(new byte[]{}, 1448069986, 2002319976, false);
								}
								// Cuts the date string into a 4-character, a 2-character and a
								// 2-character piece; for example "ABCDEFGH" gives "ABCD", "EF" and
								// "GH". A string shorter than eight characters throws
								// StringIndexOutOfBoundsException here, and the message also shows
								// the formatted last amount and remainingAmount.
								String message = getString(R.string.pay_refund_dialog_acnt_text_2, pamntDay.substring(0, 4), pamntDay.substring(4, 6), pamntDay.substring(6, 8), AmountFormatter.formatAmount(balanceAmount), AmountFormatter.formatIntAmount(remainingAmount));
								dialog = AppHelper.getInstance().showTwoButtonDialog(RefundCIUserActivity.this, message, v1 -> dialog.dismiss(), v12 -> {
									dialog.dismiss();
									// Starts the PIN check with refundLauncher; the result comes
									// back to the callback registered in
									// setActivityResultLauncher.
									PinKeypadHelper.startPinCheck(RefundCIUserActivity.this, refundLauncher);
								}, getString(R.string.pay_btn_cancel), getString(R.string.pay_refund_info_btn3), false);
							}
						}
					}
				}
			} catch (Throwable t) {
				// sneakyThrow never returns; writing "throw" in front of it lets the compiler see
				// that this branch ends.
				throw sneakyThrow(t);
			}
		}
	};

	/**
	 * Passed to sendAccountRequestFull in refund. Both callbacks wrap a result in a Bundle on a
	 * Message and send it to refundHandler, so the dialog work runs on that handler's thread
	 * whichever thread reports.
	 */
	public MessageListener messageListener = new MessageListener() {
		@Override
		public void onMessageWithCode(String messageCode, String message, int value) {
			try {
				// Takes a Message from OBTAIN_MESSAGE_ID with a null target; it is then filled
				// with a Bundle and sent to refundHandler explicitly.
				Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) > 1 ? 1 : 0]);
				
				Bundle bundle = new Bundle();
				String resultKey = StringDecoder.decode(693897122, new byte[]{}, -1335956411, -1328691763, -1271257169, false);
				String resultValue = StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false);
				int i = OperationInvoker.BUNDLE_PUT_ID;
				Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue12(172196060, -334502111, new byte[]{}, false)) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) > 1 ? 1 : 0] = resultKey;
				args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1483649751, -1467458650, -613958040, -1681644461, false)) > 0 ? 1 : 0] = resultValue;
				// Fills the Bundle with a decoded key and a decoded value, which refundHandler
				// later reads by its own keys.
				OperationInvoker.invokeOperation(bundle, i, args);
				
				msg.obj = bundle;
				Handler hdlr = refundHandler;
				int sendMsgId = ApiCallDispatcher2.SEND_MESSAGE_ID;
				Object[] sendMsgArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1483649751, -1467458650, -613958040, -1681644461, false)) > 0 ? 1 : 0];
				sendMsgArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) <= 1 ? 0 : 1] = msg;
				// Sends the Message to refundHandler through SEND_MESSAGE_ID with the Message as
				// the only argument.
				ApiCallDispatcher2.dispatchCall(hdlr, sendMsgId, sendMsgArgs);
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		public void onMessage(String messageCode, String message) {
			try {
				String logTag = TAG;
				// Builds the log line by appending a decoded prefix, messageCode, a decoded
				// separator and message, in that order, before converting it with TO_STRING_ID.
				StringBuilder sb = new StringBuilder();
				Object[] appendArgs1 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1483649751, -1467458650, -613958040, -1681644461, false)) > 0 ? 1 : 0];
				appendArgs1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) > 1 ? 1 : 0] = StringDecoder.decode(153567868, 2006554065, new byte[]{}, 1803498995, 231108645, false);
				StringBuilder sb1 = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, appendArgs1);
				
				Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1483649751, -1467458650, -613958040, -1681644461, false)) > 0 ? 1 : 0];
				appendArgs2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) > 1 ? 1 : 0] = messageCode;
				StringBuilder sb2 = (StringBuilder) OperationInvoker.invokeOperation(sb1, OperationInvoker.APPEND_METHOD_ID, appendArgs2);
				
				String separator = StringDecoder.decodeValue1(166854924, new byte[]{}, -89785831, false);
				Object[] appendArgs3 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1483649751, -1467458650, -613958040, -1681644461, false)) > 0 ? 1 : 0];
				appendArgs3[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) > 1 ? 1 : 0] = separator;
				StringBuilder sb3 = (StringBuilder) OperationInvoker.invokeOperation(sb2, OperationInvoker.APPEND_METHOD_ID, appendArgs3);
				
				Object[] appendArgs4 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1483649751, -1467458650, -613958040, -1681644461, false)) > 0 ? 1 : 0];
				appendArgs4[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) > 1 ? 1 : 0] = message;
				StringBuilder sb4 = (StringBuilder) OperationInvoker.invokeOperation(sb3, OperationInvoker.APPEND_METHOD_ID, appendArgs4);
				
				String logMsg = (String) OperationInvoker.invokeOperation(sb4, OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) > 1 ? 1 : 0]);
				
				LogHelper.logDebug(logTag, logMsg);
				
				// 핸들러 메시지 전송
				Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1687747526, 175092549, 132845582, -1009809310, false)) <= 1 ? 0 : 1]);
				
				Bundle bundle = new Bundle();

				OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, new Object[]{});

				// The key is produced by the same decode call as at the next put, so the
				// MessageManager text in the branch below lands under the same key and replaces
				// the raw text.
				Object[] putStringArgs = new Object[]{StringDecoder.decodeValue1(1716178664, new byte[]{}, 1649864664, false), message};
				OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, putStringArgs);

				// Only when CHECK_METHOD_ID accepts message is the text looked up by messageCode.
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{message})) {
					String msgText = MessageManager.getMsg(getApplicationContext(), messageCode);

					Object[] putStringArgs2 = new Object[]{StringDecoder.decodeValue1(1716178664, new byte[]{}, 1649864664, false), msgText};
					OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, putStringArgs2);
				}

				msg.obj = bundle;
				
				// After dispatch, refundHandler.handleMessage receives this Bundle as msg.obj.
				ApiCallDispatcher2.dispatchCall(refundHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, new Object[]{msg});
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

	};

	/**
	 * 환불 결과 처리 Handler
	 */
	public Handler refundHandler = new Handler() {
		// A Handler built with the no-argument constructor binds to the Looper of the thread that
		// creates it, here the thread constructing the activity, so this code runs there. It
		// expects msg.obj to be a Bundle holding a status string and a message string under
		// decoded keys.
		@Override
		public void handleMessage(Message msg) {
			try {
				// Casts msg.obj straight to Bundle, so every sender must attach one; both
				// messageListener callbacks do so.
				Bundle bundle = (Bundle) msg.obj;
				String codeKey = StringDecoder.decode(838891382, new byte[]{}, 290759693, 1906459295, -1405089237, false);
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(486138214, new byte[]{-107}, 407293976, -925351583, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1935823826, 588286065, 195699422, -1000770748, false)) > 1 ? 1 : 0] = codeKey;
				String statusCode = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_GET_STRING_ID, codeArgs);
				String messageKey = StringDecoder.decode(-1466092281, -880180817, -1522806798, new byte[]{}, -1655901112, false);
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(486138214, new byte[]{-107}, 407293976, -925351583, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1935823826, 588286065, 195699422, -1000770748, false)) > 1 ? 1 : 0] = messageKey;
				String errMessage = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_GET_STRING_ID, messageArgs);
				// The status read from the Bundle is compared with a decoded value through
				// STRING_EQUALS_ID, and that single comparison separates success from failure.
				String successCode = StringDecoder.decode(new byte[]{}, -1935823826, 588286065, 195699422, -1000770748, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(2004847757, -1214004386, -1025841783, new byte[]{}, false)) <= 3 ? 2 : 3];
				equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1935823826, 588286065, 195699422, -1000770748, false)) > 1 ? 1 : 0] = statusCode;
				equalsArgs[Integer.parseInt(StringDecoder.decode(486138214, new byte[]{-107}, 407293976, -925351583, false)) > 0 ? 1 : 0] = successCode;

				// 환불 완료
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)){
					// On success the TaglessPayHelper state is cleared before the dialog is shown,
					// and the dialog's button leads to refundSuccess.
					TaglessPayHelper.clear();
					showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(-1647380454, -339896796, -2113670753, -808952794, new byte[]{}, false)) <= 2131823833 ? R.string.pay_refund_dialog_acnt_text3 : R.string.pay_refund_dialog_acnt_text_2), view -> refundSuccess(), getString(Integer.parseInt(StringDecoder.decode(-1733957078, 1873457330, new byte[]{}, 141439476, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
				}else{
					// On failure errMessage is shown. The boolean comes from a decoded comparison
					// and, when true, makes the OK button go back.
					showCommonDialog(errMessage, Integer.parseInt(StringDecoder.decode(486138214, new byte[]{-107}, 407293976, -925351583, false)) > 0);
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};
	
	
	/**
	 * 잔액 정보 조회 완료
	 */
	public Handler messageHandler = new Handler() {
		// Receives the balance outcome posted by reportStatus or reportMessage. A matching status
		// continues the chain to the fee query, and anything else ends it with an error dialog.
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle bundle = (Bundle) msg.obj;
				String codeKey = StringDecoder.decode(new byte[]{}, 809581591, -668945958, -674764256, false);
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1434814469, 1416319937, -859411395, new byte[]{}, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(-1502804620, new byte[]{}, -1200946298, 1965098423, -626528503, false)) > 1 ? 1 : 0] = codeKey;
				String statusCode = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_GET_STRING_ID, codeArgs);
				String successCode = StringDecoder.decode(-1502804620, new byte[]{}, -1200946298, 1965098423, -626528503, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056769508, new byte[]{}, 664692262, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode(-1502804620, new byte[]{}, -1200946298, 1965098423, -626528503, false)) > 1 ? 1 : 0] = statusCode;
				equalsArgs[Integer.parseInt(StringDecoder.decode(1434814469, 1416319937, -859411395, new byte[]{}, false)) > 0 ? 1 : 0] = successCode;

				// The match is decided by comparing the status with a decoded value through
				// STRING_EQUALS_ID.
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
					int textId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1116436904, 1343106707, -218067738, -1966576832, false)) > 2131823221 ? R.string.pay_custom_won : R.string.pay_custom_m_desc;
					Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1434814469, 1416319937, -859411395, new byte[]{}, false)) > 0 ? 1 : 0];
					// refundAmount already holds the new balance, because reportStatus assigns it
					// before posting this message.
					formatArgs[Integer.parseInt(StringDecoder.decode(-1502804620, new byte[]{}, -1200946298, 1965098423, -626528503, false)) > 1 ? 1 : 0] = AmountFormatter.formatIntAmount(refundAmount);
					String text = getString(textId, formatArgs);
					Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1434814469, 1416319937, -859411395, new byte[]{}, false)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringDecoder.decode(-1502804620, new byte[]{}, -1200946298, 1965098423, -626528503, false)) > 1 ? 1 : 0] = text;
					OperationInvoker.invokeOperation(tvRefundBalance, OperationInvoker.SET_TEXT_ID, textArgs);
					
					// 환불 수수료 정보 조회 요청
					getRefundFee();
				}
				else {
					// 잔액 정보 조회 실패
					hideLoading();
					// Goes back when OK is pressed, because the boolean is true.
					showCommonDialog(getString(R.string.msg_err_82_00), true);
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};
	
	
	/**
	 * 환불 수수료 정보 조회 요청
	 */
	private void getRefundFee() {
		
		// Builds a fresh RefundFeeInsterface on each call, using the session info from
		// CardManager2 and the current refundAmount, so the fee always matches the balance last
		// reported.
		RefundFeeInsterface refundInterface = new RefundFeeInsterface(getApplicationContext(), CardManager2.getInstance(this.getApplicationContext()).getSessionInfo(), refundAmount, Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1);
		// The listener is attached before getRefundFee starts, so the result already has a
		// receiver in refundFeeListener.
		refundInterface.setRefundFeeInterfaceListener(refundFeeListener);
		refundInterface.getRefundFee();
	}
	
	
	/**
	 * Handles the pick from the bottom dialog opened by the llRefundAccount tap; onShow does
	 * nothing.
	 */
	public PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener accountSelectListener = new PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener() {
		@Override
		public void onShow() { }

		@Override
		public void onClickItem(PayGridViewBottomDialogItem dialogItem) {
			try {
				// A null item returns with no change.
				if (null == dialogItem) {
					return;
				}
				
				// Only ACCOUNT items change state; other view types are ignored.
				if(dialogItem.getViewType() == PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT){
					// Only the bank code is replaced here. refundAccountNo is left as it is, so
					// validationBottomBtn goes on judging by that value and by the account input
					// field.
					refundBankCode = dialogItem.getCode();
					String name = dialogItem.getName();
					Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1894826880, 1353579908, -1041604560, false)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringDecoder.decode(-1465889314, -1967233833, -948943673, new byte[]{}, false)) > 1 ? 1 : 0] = name;
					OperationInvoker.invokeOperation(tvBankName, OperationInvoker.SET_TEXT_ID, textArgs);
					// The text color resource is picked at run time, resolved through GET_COLOR_ID
					// with context, then applied to tvBankName.
					int colorId = Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -624686976, -416003390, false)) > 2131100023 ? R.color.color_4a4a4a : R.color.color_4786ee;
					Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1900481099, new byte[]{}, 1856691848, false)) > 1 ? 2 : 1];
					colorArgs[Integer.parseInt(StringDecoder.decode(-1465889314, -1967233833, -948943673, new byte[]{}, false)) > 1 ? 1 : 0] = context;
					colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1894826880, 1353579908, -1041604560, false)) > 0 ? 1 : 0] = colorId;
					int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, colorArgs);
					Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1894826880, 1353579908, -1041604560, false)) > 0 ? 1 : 0];
					textColorArgs[Integer.parseInt(StringDecoder.decode(-1465889314, -1967233833, -948943673, new byte[]{}, false)) > 1 ? 1 : 0] = color;
					ApiCallDispatcher2.dispatchCall(tvBankName, ApiCallDispatcher2.SET_TEXT_COLOR_ID, textColorArgs);
					bankImgUrl = dialogItem.getImgUrl(); // 로고
					Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1894826880, 1353579908, -1041604560, false)) > 0 ? 1 : 0];
					emptyArgs[Integer.parseInt(StringDecoder.decode(-1465889314, -1967233833, -948943673, new byte[]{}, false)) <= 1 ? 0 : 1] = bankImgUrl;
					// The image is loaded only when CHECK_METHOD_ID rejects bankImgUrl. The three
					// chained MethodDispatcher2 calls take context, then bankImgUrl, then
					// ivBankLogo.
					if(!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)){
						MethodDispatcher2.invokeByCode(MethodDispatcher2.invokeByCode(MethodDispatcher2.invokeByCode(null, MethodDispatcher2.GLIDE_WITH_ID, new Object[] { context }), MethodDispatcher2.GLIDE_LOAD_ID, new Object[] { bankImgUrl }), MethodDispatcher2.GLIDE_INTO_ID, new Object[] { ivBankLogo });
					}
					// The logo view is made visible whether or not an image was loaded.
					OperationInvoker.invokeOperation(ivBankLogo, OperationInvoker.SET_VISIBILITY_ID, new Object[] { View.VISIBLE });
					// Showing etAccountInput opens its text watcher's gate, so typing in it then
					// re-runs validationBottomBtn.
					ViewDispatcher.dispatch(etAccountInput, ViewDispatcher.SET_VISIBILITY_ID, new Object[] { View.VISIBLE });
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};
	
	
	/**
	 * Hides the progress dialog first, the one shown since request1097 or tmoneyInfo. A non-null
	 * result fills the fee state and refreshes the screen, and a null result shows an error that
	 * leaves the screen.
	 */
	public RefundFeeInsterface.RefundFeeInterfaceListener refundFeeListener = (refundDto, sessionExpType) -> {
		try {
			hideLoading();

			if (refundDto != null) {
				accountResponse = refundDto;
				// The fee is parsed to an int from the svcUtam field of the response.
				int refundFeeInt = WebViewHelper.parseDigitsToInt(refundDto.getResponse().getSvcUtam());
				String logTag = TAG;
				StringBuilder sb = new StringBuilder();
				String logPrefix = StringDecoder.decode(-1350538699, -786036316, new byte[]{}, 241310345, -659019784, false);
				Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = logPrefix;
				StringBuilder sb1 = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, appendArgs);
				Object[] appendIntArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
				appendIntArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = refundFeeInt;
				LogHelper.logDebug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(sb1, OperationInvoker.APPEND_INT_ID, appendIntArgs), OperationInvoker.TO_STRING_ID,
						new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1]));
				refundFee = refundFeeInt;
				// For example, a balance of 10000 with a fee of 500 gives 9500. A fee above the
				// balance gives a negative value, which validationBottomBtn handles like any
				// non-zero amount.
				remainingAmount = refundAmount - refundFeeInt;
				// setUI runs only after all three amounts are set, because it displays them and
				// re-evaluates the button.
				setUI();
			}
			else {
				Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
				emptyArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1] = sessionExpType;
				// Shows a network failure string when CHECK_METHOD_ID accepts sessionExpType,
				// otherwise sessionExpType itself. The OK button goes back, since no fee exists to
				// refund against.
				showCommonDialog(((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)) ? getString(Integer.parseInt(StringDecoder.decodeValue12(-2010688091, 1070332928, new byte[]{}, false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure) : sessionExpType, view -> onBackPressed(), getString(Integer.parseInt(StringDecoder.decode(958534867, 243602434, new byte[]{}, -2061156563, 500191854, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	};
	
	
	/**
	 * 화면 설정
	 */
	private void setUI() {
		// Writes the balance, the fee and the remaining amount into their text views, then re-runs
		// validationBottomBtn because remainingAmount may have changed.
		try {
			int balanceTextId = Integer.parseInt(StringDecoder.decodeValue12(1270777406, 381870225, new byte[]{}, false)) > 2131823221 ? R.string.pay_custom_won : R.string.pay_custom_m_desc;
			Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			balanceArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = AmountFormatter.formatIntAmount(refundAmount);
			String balanceText = getString(balanceTextId, balanceArgs);
			Object[] balanceTextArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			balanceTextArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = balanceText;
			OperationInvoker.invokeOperation(tvRefundBalance, OperationInvoker.SET_TEXT_ID, balanceTextArgs);

			int feeTextId = Integer.parseInt(StringDecoder.decodeValue12(1270777406, 381870225, new byte[]{}, false)) > 2131823221 ? R.string.pay_custom_won : R.string.pay_custom_m_desc;
			Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			feeArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = AmountFormatter.formatIntAmount(refundFee);
			String feeText = getString(feeTextId, feeArgs);
			Object[] feeTextArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			feeTextArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = feeText;
			OperationInvoker.invokeOperation(tvRefundFee, OperationInvoker.SET_TEXT_ID, feeTextArgs);

			// The remaining amount always uses R.string.pay_custom_won, while the balance and fee
			// pick their format resource at run time.
			OperationInvoker.invokeOperation(tvRefundAmount, OperationInvoker.SET_TEXT_ID, new Object[] { getString(R.string.pay_custom_won, AmountFormatter.formatIntAmount(remainingAmount)) });

			validationBottomBtn();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}	
	
	
	/**
	 * 자동충전 해지 요청
	 */
	public PrepaidLoadSettingInstance prepaidLoadSetting;
	/**
	 * Shows a progress dialog and sends the unregister request through PrepaidLoadSettingInstance.
	 * On success it shows an alert and calls tmoneyInfo, which opens a new progress dialog because
	 * hideLoading has just cleared the old one; on failure it shows the result and goes back.
	 */
	private void unRegiAutoLoad() {
		showLoading(getString(Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -1479526878, -1740132562, false)) > 2131822045 ? R.string.indicator_saving : R.string.indicator_registing));
		// Kept in the prepaidLoadSetting field rather than in a local variable.
		prepaidLoadSetting = new PrepaidLoadSettingInstance(this.getApplicationContext());
		prepaidLoadSetting.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
			@Override
			public void onPrepaidLoadSettingSuccess(String result) {
				hideLoading();

				AppHelper.getInstance().showAlert(RefundCIUserActivity.this, getString(Integer.parseInt(StringDecoder.decode(1605329986, new byte[]{}, -1367695507, -61377130, 938356521, false)) <= 2131822676 ? R.string.msg_info_82_03 : R.string.msg_info_82_04));
				// Starts the balance query again, so the whole chain of balance, fee and screen
				// refresh repeats.
				tmoneyInfo();
			}

			@Override
			public void onPrepaidLoadSettingFail(String resultCode, String alertFlag, String result) {
				hideLoading();
				
				// On failure the dialog text is the result string, and the OK button goes back.
				showCommonDialog(result, view -> onBackPressed(), getString(Integer.parseInt(StringDecoder.decodeValue12(-601307917, 216822711, new byte[]{}, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close));
			}
		});
		// The listener is set before the call, so both outcomes have a receiver.
		prepaidLoadSetting.unRegiAutoLoad();
	}
	
	
	/**
	 * 확인 버튼 업데이트 상태
	 */
	private void validationBottomBtn() {
		// Sets btnRefund's enabled state from the following checks, in order: agreement first,
		// then a remaining amount of zero, then the CHECK_METHOD_ID result for refundAccountNo,
		// and last the visibility and length of the account input. For example, agreed with 9500
		// remaining, refundAccountNo accepted and "12" typed in a visible field gives enabled; the
		// same with the field hidden gives disabled.
		try {
			if(!(Boolean) OperationInvoker.invokeOperation(cbAgree, OperationInvoker.IS_CHECKED_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{-123}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0])){		// 미동의
				// Without agreement the button is disabled whatever the amounts are.
				OperationInvoker.invokeOperation(btnRefund, OperationInvoker.SET_ENABLED_ID, new Object[] { false });
			} else {				// 동의시.
				// 잔액 0
				if (remainingAmount == 0) {
					// When nothing remains, the enabled flag comes from a decoded comparison
					// rather than from the account state.
					boolean enabled = Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1;
					Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
					enableArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1] = enabled;
					OperationInvoker.invokeOperation(btnRefund, OperationInvoker.SET_ENABLED_ID, enableArgs);
				} else {
					Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
					emptyArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = refundAccountNo;
					if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)) {
						// When CHECK_METHOD_ID rejects refundAccountNo, the flag again comes from
						// a decoded comparison.
						boolean enabled = Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0;
						Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
						enableArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1] = enabled;
						OperationInvoker.invokeOperation(btnRefund, OperationInvoker.SET_ENABLED_ID, enableArgs);
					} else {
						if ((Integer) ViewDispatcher.dispatch(etAccountInput, ViewDispatcher.GET_VISIBILITY_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]) == View.VISIBLE) {
							// Any non-empty text enables the button; its length is the only test
							// made.
							if ((Integer) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(etAccountInput, ApiCallDispatcher2.GET_TEXT_ID, new Object[0])
									, OperationInvoker.EDITABLE_TO_STRING_ID, new Object[0]), OperationInvoker.STRING_LENGTH_ID, new Object[0]) > 0) {
								OperationInvoker.invokeOperation(btnRefund, OperationInvoker.SET_ENABLED_ID, new Object[] { true });
							} else {
								OperationInvoker.invokeOperation(btnRefund, OperationInvoker.SET_ENABLED_ID, new Object[] { false });
							}
						} else {
							OperationInvoker.invokeOperation(btnRefund, OperationInvoker.SET_ENABLED_ID, new Object[] { false });
						}
					}
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * 화면 초기화
	 */
	private void initView() {
		// Finds every view and wires its listeners. It must run before request1097's callback and
		// before LayoutHelper.setupEditText, because both use the fields assigned here, and
		// findViewById depends on the layout chosen in onCreate.
		try {
			// 타이틀.
			TextView tvTitle = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1242266407, new byte[]{}, 250363289, 121973607, -882737477, false))
					<= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
			int titleId = Integer.parseInt(StringDecoder.decode(1340764871, -1250519043, -296481902, new byte[]{}, -1683801807, false))
					<= 2131821731 ? R.string.category_refund_guide : R.string.category_refund_result;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = titleId;
			// Sets the title through SET_TITLE_ID with a string resource id picked at run time.
			OperationInvoker.invokeOperation(tvTitle, OperationInvoker.SET_TITLE_ID, titleArgs);

			View btnBack = this.findViewById(Integer.parseInt(StringDecoder.decode(-2032858857, 804447983, new byte[]{}, 119090017, false))
					<= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
			Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			clickArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1] = buttonClickListener;
			// The back view uses buttonClickListener, so its id must match the back id compared in
			// onDebouncedClick.
			OperationInvoker.invokeOperation(btnBack, OperationInvoker.SET_ON_CLICK_ID, clickArgs);
			
			tvRefundBalance = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1974111533, 1120801894, new byte[]{}, -1428052872, 588526913, false))
					> 2131299222 ? R.id.tv_refund_bal : R.id.tv_refund_amt);
			tvRefundFee = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1695876566, -1538875966, -788156510, false))
					> 2131299224 ? R.id.tv_refund_fee : R.id.tv_refund_dtm);
			tvRefundAmount = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeValue1(-1229503313, new byte[]{}, -1498775486, false))
					<= 2131299223 ? R.id.tv_refund_amt : R.id.tv_refund_bal);
			
			llRefundAccount = (LinearLayout) findViewById(R.id.ll_refund_account);
			// llRefundAccount shares buttonClickListener; its tap opens the account bottom dialog.
			ApiCallDispatcher2.dispatchCall(llRefundAccount, ApiCallDispatcher2.SET_ON_CLICK_LISTENER_ID, new Object[]{buttonClickListener});
			
			tvBankName = (TextView) findViewById(R.id.tv_bnk_name);
			ivBankLogo = (ImageView) findViewById(R.id.iv_bnk_logo);
			spinnerRefundAccount = (Spinner) findViewById(R.id.sp_refund_account);
			
			// Each spinner selection calls setRefundData with the row position. onNothingSelected
			// is empty, so the previous bank code and account number stay as they are.
			TmoneyBridge.dispatchBridgeCall(spinnerRefundAccount, TmoneyBridge.SET_ON_ITEM_SELECTED_ID, new Object[]{new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int position, long id) {
					setRefundData(position);
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			}});
			
			etAccountInput = (EditText) findViewById(R.id.et_account_input);
			
			OperationInvoker.invokeOperation(etAccountInput, OperationInvoker.ADD_TEXT_CHANGED_ID,
					new Object[] { new TextWatcher() {
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

						}

						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

						}

						@Override
						public void afterTextChanged(Editable s) {
							try {
								if ((Integer) ViewDispatcher.dispatch(etAccountInput, ViewDispatcher.GET_VISIBILITY_ID, new Object[Integer.parseInt(StringDecoder.decode(2005123350, -1260351261, new byte[]{}, 1680505868, 845553409, false)) <= 1 ? 0 : 1]) == View.VISIBLE) {
									validationBottomBtn();
								}
							} catch (Throwable t) {
								throw sneakyThrow(t);
							}
						}
					} });
			
			cbAgree = (CheckBox)findViewById(R.id.cb_agree);
		    // Any change of agreement re-evaluates the button at once.
		    cbAgree.setOnCheckedChangeListener((compoundButton, isAgree) -> validationBottomBtn());
			
			// 버튼.
			btnRefund = (Button) findViewById(R.id.btn_refund);
			btnRefund.setOnClickListener(buttonClickListener);
			// Starts disabled; only validationBottomBtn enables it.
			btnRefund.setEnabled(false);
			spinnerRefundAccount.setVisibility(View.VISIBLE);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	
	private void setActivityResultLauncher() {
		// registerForActivityResult has to be called before the activity reaches STARTED, which is
		// why onCreate calls this method. Results that fail PinKeypadHelper.isAuthSuccess are
		// dropped without any message.
		refundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				(ActivityResult result) -> {
					try {
						if (PinKeypadHelper.isAuthSuccess(result)) {
							// The result's data Intent is passed on to refund, which reads the
							// PIN-check extras from it.
							refund((Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_RESULT_DATA_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1]));
						}
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				});
	}

	/**
	 * 환불 요청
	 */
	private void refund(Intent data){
		// Shows a progress dialog, picks the service code, reads the extras returned by the PIN
		// check and sends the refund request. The reply goes to messageListener, and
		// refundHandler's dialogs later hide the progress dialog through showCommonDialog.
		try {
			showLoading();
			// REFUND is the default code, and only the branches below replace it.
			String serviceCode = ServiceCodes.REFUND_DVS_CD.REFUND.getCode();
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = refundAccountNo;
			// When CHECK_METHOD_ID accepts refundAccountNo the code stays REFUND unless the
			// conversion rules below apply; otherwise the code becomes OPEN_BANK_REFUND.
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)) { // 티머니 환불
				// The conversion code is considered only when userInfo reports that the SPAY
				// prepaid service is not available.
				if (!userInfo.isServiceAvailable(ServiceCodes.EPARTNER_CODE.SPAY, ServiceCodes.EMBL_SVC_TYP_CD.PREPAID)) {
					// A refundCode equal to the decoded 1-or-2 value selects conversion outright;
					// any other refundCode needs defaultValue to equal the decoded value.
					if (refundCode != (Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 1 ? 2 : 1)) {
						String conversionValue = StringDecoder.decodeValue12(1372227494, -1794006922, new byte[]{}, false);
						Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 1 ? 2 : 1];
						equalsArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = defaultValue;
						equalsArgs[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0] = conversionValue;
						if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
							serviceCode = ServiceCodes.REFUND_DVS_CD.REFUND_FOR_CONVERSION.getCode();
						}
					} else {
						serviceCode = ServiceCodes.REFUND_DVS_CD.REFUND_FOR_CONVERSION.getCode();
					}
				} 
			} else { // 계좌 환불
				serviceCode = ServiceCodes.REFUND_DVS_CD.OPEN_BANK_REFUND.getCode();
			}
			
			String sessionInfoKey = StringDecoder.decode(2093995493, 1539077260, new byte[]{}, -1997284808, false);
			Object[] sessionInfoArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			sessionInfoArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = sessionInfoKey;
			// Reads the session info and transaction list strings from the PIN-check result under
			// decoded keys, plus the "uafAuthKey" extra below.
			String refundSessionInfo = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_EXTRA_ID, sessionInfoArgs);
			String transactionListKey = StringDecoder.decode(-224363846, -1705443726, -2017738376, new byte[]{}, false);
			Object[] transactionListArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			transactionListArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1] = transactionListKey;
			String transactionListData = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_EXTRA_ID, transactionListArgs);
			String pgInfo = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_EXTRA_ID, new Object[] { "uafAuthKey" });
			// The amount and the fee are sent as strings through STRING_VALUE_OF_ID. The two
			// CHECK_METHOD_ID tests on refundAccountNo decide which account slot carries real
			// data: when it is accepted, the typed input text fills the first slot and the second
			// gets a decoded value; otherwise the first gets the decoded value and refundAccountNo
			// fills the second.
			new NetworkClient(context).sendAccountRequestFull(
					(String)OperationInvoker.invokeOperation(null, OperationInvoker.STRING_VALUE_OF_ID, new Object[]{refundAmount})
					, (String)OperationInvoker.invokeOperation(null, OperationInvoker.STRING_VALUE_OF_ID, new Object[]{refundFee}), refundBankCode, MemberSettings.getInstance(context).getLastPayeeName()
					, (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{refundAccountNo}) ? (String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(etAccountInput, ApiCallDispatcher2.GET_TEXT_ID, new Object[0]), OperationInvoker.EDITABLE_TO_STRING_ID, new Object[0]) : StringDecoder.decodeValue1(1061261645, new byte[0], -1186012828, false)
					, serviceCode, false, MemberPrefs.getInstance(context).getManageNumber()
					, (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{refundAccountNo}) ? StringDecoder.decodeValue1(1061261645, new byte[0], -1186012828, false) : refundAccountNo
					, refundSessionInfo, transactionListData, pgInfo, messageListener);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * 환불 성공
	 */
	private void refundSuccess(){
		// Ends the screen in one of three ways: a jump to ServiceSelectFromIntroActivity, a
		// postpaid load that finishes later, or a return to MainActivity.
		try {
			// A sourceType equal to the decoded 0-or-1 value opens ServiceSelectFromIntroActivity
			// and then reaches finish() at the end.
			if(sourceType == (Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0)){
				startActivity(new Intent(this.getApplicationContext(), ServiceSelectFromIntroActivity.class));
				RefundCIUserActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1680456348, 1777935846, -1985647366, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decode(396858702, 183510538, new byte[]{}, 1255695619, -917975566, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
			} else {
				String conversionValue = StringDecoder.decodeValue12(1372227494, -1794006922, new byte[]{}, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = defaultValue;
				equalsArgs[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0] = conversionValue;
				// The postpaid branch runs when defaultValue equals the decoded value or
				// refundCode equals the decoded 2-or-3 value.
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs) || refundCode == (Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 3 ? 3 : 2)) {
					BehaviorSubject<Boolean> bs = PostpaidLoadManager.getInstance().requestPostpaidLoad(this, sourceType);
					Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_SCHEDULER_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]);
					Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
					observeArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1] = scheduler;
					((Observable) MethodDispatcher.dispatchMethod(bs, MethodDispatcher.OBSERVE_ON_ID, observeArgs)).subscribe((Consumer<Boolean>) temp -> {
						try {
							StringBuilder sb = new StringBuilder();
							String logPrefix = StringDecoder.decode(31030970, -1749929562, 1256581043, new byte[]{}, -837254035, false);
							Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
							appendArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = logPrefix;
							StringBuilder sb1 = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, appendArgs);
							Object[] appendBooleanArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
							appendBooleanArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = temp;
							LogHelper.logDebug(TAG, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(sb1, OperationInvoker.APPEND_BOOLEAN_ID, appendBooleanArgs), OperationInvoker.TO_STRING_ID,
									new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1]));
							finish();
						} catch (Throwable t) {
							throw sneakyThrow(t);
						}
					});
					// Returns so the finish() below does not close the activity before the
					// postpaid load reports.
					return;
				}
				// A sourceType of 20 skips MainActivity and only finishes with the back animation.
				if (sourceType != 20) {
					startActivity(new Intent(getApplicationContext(), MainActivity.class));
				}
				RefundCIUserActivity.this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
			// Reached by every path except the postpaid branch.
			finish();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	

	/**
	 * 환불 계좌 목록 조회 요청 - MPZC1097
	 */
	private void request1097() {
		// Shows a progress dialog, then requests the account list. On success it rebuilds the
		// spinner and continues to tmoneyInfo; on error it shows the server message.
		showLoading(getString(Integer.parseInt(StringDecoder.decode(429857065, -664535853, -900851052, new byte[]{}, false)) <= 2131822334 ? R.string.loading : R.string.lockscreen_password_reg_insert));
		
		PayMPZC1097Instance payMPZC1097Instance = new PayMPZC1097Instance(context, new PayAPIInstance.OnPayApiListener() {
			
			@Override
			public void onPayAPISuccess(PayCommonResponse data) {
				try {
					// The cast requires the success data to be a PayMPZC1097Response.
					payResponse = (PayMPZC1097Response) data;

					// The list is cleared first, so a repeated response replaces the rows instead
					// of adding to them.
					OperationInvoker.invokeOperation(refundAccountList, OperationInvoker.CLEAR_LIST_ID, new Object[Integer.parseInt(StringDecoder.decode(906690650, -329475102, -488041580, new byte[]{}, 1275113855, false)) > 1 ? 1 : 0]);
					
					Iterator<?> iterator = (Iterator<?>) OperationInvoker.invokeOperation(payResponse.resbody.loopLst1,
							OperationInvoker.GET_ITERATOR_ID, 
							new Object[Integer.parseInt(StringDecoder.decode(906690650, -329475102, -488041580, new byte[]{}, 1275113855, false)) > 1 ? 1 : 0]);
					while((Boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(906690650, -329475102, -488041580, new byte[]{}, 1275113855, false)) > 1 ? 1 : 0])){
						PayMPZC1097Response.loopLst1Info loopLst1 = (PayMPZC1097Response.loopLst1Info) OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(906690650, -329475102, -488041580, new byte[]{}, 1275113855, false)) > 1 ? 1 : 0]);
						
						// Maps each response entry into a TransactionDetails. value7 gets the
						// account serial, and setRefundData treats a non-empty value7 as a saved
						// account, taking refundAccountNo from value7 and not from the account
						// number in value3.
						TransactionDetails refundItem = new TransactionDetails();
						refundItem.value5 = null;
						refundItem.value1 = loopLst1.bnkCd; // 은행코드
						refundItem.value2 = loopLst1.bnkNm; // 은행명
						refundItem.value3 = loopLst1.acntNo; // 계좌번호
						refundItem.value7 = loopLst1.acntSno; // 계좌일련번호
						refundItem.value10 = loopLst1.acntNm; // 계좌명
						refundItem.value11 = loopLst1.prmrAcntYn; // 주계좌 여부
						refundItem.value12 = loopLst1.ooaNm;
						// Every row gets the same decoded value in value13.
						refundItem.value13 = StringDecoder.decodeValue5(new byte[]{}, 190890852, -605297895, false);
						refundItem.value6 = loopLst1.imgUrl; // 이미지
						Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -75028775, 644702719, false)) > 0 ? 1 : 0];
						addArgs[Integer.parseInt(StringDecoder.decode(906690650, -329475102, -488041580, new byte[]{}, 1275113855, false)) > 1 ? 1 : 0] = refundItem;
						ApiCallDispatcher2.dispatchCall(refundAccountList, ApiCallDispatcher2.LIST_ADD_ID, addArgs);
					}

					// One more row follows the loop, with a null bank code and a label from a
					// string resource picked at run time; value7 is not assigned here.
					TransactionDetails refundItem = new TransactionDetails();
					refundItem.value1 = null;
					refundItem.value2 = getString(Integer.parseInt(StringDecoder.decode(1487793766, -1242881837, -241222534, new byte[]{}, 589002949, false)) > 2131823876 ? R.string.pay_refund_input_tmoney : R.string.pay_refund_info_title3);
					Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -75028775, 644702719, false)) > 0 ? 1 : 0];
					addArgs[Integer.parseInt(StringDecoder.decode(906690650, -329475102, -488041580, new byte[]{}, 1275113855, false)) > 1 ? 1 : 0] = refundItem;
					ApiCallDispatcher2.dispatchCall(refundAccountList, ApiCallDispatcher2.LIST_ADD_ID, addArgs);
				
					refundAccountAdapter = new RefundAccountAdapter(context, refundAccountList);
					
					// Because one row is always added after the loop, a size above 1 means the
					// response held at least one account. For example, no accounts gives size 1
					// and a disabled spinner, while two accounts give size 3 and an enabled one.
					if((Integer) OperationInvoker.invokeOperation(refundAccountList, OperationInvoker.LIST_SIZE_ID, new Object[Integer.parseInt(StringDecoder.decode(906690650, -329475102, -488041580, new byte[]{}, 1275113855, false)) > 1 ? 1 : 0]) > 1){
						ViewDispatcher.dispatch(spinnerRefundAccount, ViewDispatcher.SET_ENABLED_ID, new Object[] { true });
						refundAccountAdapter.setAccountSelectable(true);
					}else{
						ViewDispatcher.dispatch(spinnerRefundAccount, ViewDispatcher.SET_ENABLED_ID, new Object[] { false });
						refundAccountAdapter.setAccountSelectable(false);
					}
					
					ViewDispatcher.dispatch(spinnerRefundAccount, ViewDispatcher.SET_ADAPTER_ID, new Object[] { refundAccountAdapter });
					// The adapter is set before the selection, so position 0 refers to the rebuilt
					// rows.
					ViewDispatcher.dispatch(spinnerRefundAccount, ViewDispatcher.SET_SELECTION_ID, new Object[] { 0 });
					
					// The progress dialog from the start of this method is still showing, so the
					// showLoading call inside tmoneyInfo does nothing and the one dialog covers
					// both requests.
					tmoneyInfo();
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
			
			@Override
			public void onPayAPIError(String code, String retMessage, String retErrorMsg) {
				// showCommonDialog also hides the progress dialog. The boolean comes from a
				// decoded comparison and, when true, makes OK go back.
				showCommonDialog(retErrorMsg, Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -75028775, 644702719, false)) > 0);
			}
		});
		// The request runs with a flag taken from a decoded comparison.
		payMPZC1097Instance.execute(Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1);
	}

	/**
	 * 티머니 잔액 정보 조회 요청
	 */
	private void tmoneyInfo() {
		showLoading(getString(Integer.parseInt(StringDecoder.decode(429857065, -664535853, -900851052, new byte[]{}, false)) <= 2131822334 ? R.string.loading : R.string.lockscreen_password_reg_insert));
		
		NetworkClient networkClient = new NetworkClient(getApplicationContext());
		// Passes this activity as the ResultHandler, so the answer arrives in reportStatus or
		// reportMessage.
		networkClient.send(this);
	}
	
	
	/**
	 * Applies the spinner row at position to the bank and account fields, then re-evaluates the
	 * button.
	 */
	private void setRefundData(int position) {
		try {
			String logText = TAG;
			StringBuilder sb = new StringBuilder();
			String logPrefix = StringDecoder.decodeValue1(992962135, new byte[]{}, 99781229, false);
			Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			logArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = logPrefix;
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, logArgs);

			logArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			logArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = position;
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_INT_ID, logArgs);

			LogHelper.logDebug(logText, (String) OperationInvoker.invokeOperation(sb, OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]));
			
			try {
				// An out-of-range position throws an exception that the inner catch logs, leaving
				// every field unchanged.
				TransactionDetails refundAccountData = refundAccountList.get(position);
				
				// A row with a non-empty serial is a saved account. It hides the picker layout and
				// the input field and takes its bank code and serial.
				if(TextUtils.isEmpty(refundAccountData.value7) == false){ 		// 계좌 있을경우
					llRefundAccount.setVisibility(View.GONE);
					refundBankCode = refundAccountData.value1;
					refundAccountNo = refundAccountData.value7;
					etAccountInput.setVisibility(View.GONE);
				} else {
					// Without a saved account the picker layout is shown with the hint text and
					// color, the logo is hidden, and the input text, bank code and account number
					// are reset to a decoded value.
					llRefundAccount.setVisibility(Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0);
					ivBankLogo.setVisibility(View.GONE);
					tvBankName.setText(context.getString(Integer.parseInt(StringDecoder.decode(-966945492, -1634702210, 1685808746, new byte[]{}, -620833109, false)) <= 2131823850 ? R.string.pay_refund_info_hint2 : R.string.pay_refund_info_method));
					tvBankName.setTextColor(ContextCompat.getColor(context, Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -1791757738, -1422764550, false)) > 2131100124 ? R.color.common_lightgreycolor : R.color.common_light_green));
					// The text is cleared before the field is hidden, which matches the watcher's
					// visibility gate.
					etAccountInput.setText(StringDecoder.decodeValue1(1061261645, new byte[0], -1186012828, false));
					etAccountInput.setVisibility(View.GONE);
					refundBankCode = StringDecoder.decodeValue1(1061261645, new byte[0], -1186012828, false);
					refundAccountNo = StringDecoder.decodeValue1(1061261645, new byte[0], -1186012828, false);
				}
				
				// Runs for both branches, because the account fields that the button depends on
				// have just changed.
				validationBottomBtn();

			} catch(Exception e) {
				// Only Exception subclasses are logged here; Errors reach the outer catch and are
				// rethrown.
				OperationInvoker.invokeOperation(e, OperationInvoker.LOG_EXCEPTION_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	
	
	/** 표준 팝업 */
	private void showCommonDialog(String message, boolean tag) {
		// A true tag makes the OK button go back, and false makes it only close the dialog. The
		// button label comes from a string resource picked at run time.
		showCommonDialog(message, tag ? view -> onBackPressed() : null, getString(Integer.parseInt(StringDecoder.decodeValue1(1916186379, new byte[]{}, 31090087, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress));
	}
	
	/** 표준 팝업 */
	private void showCommonDialog(String message, View.OnClickListener listener, String okBtnText) {
		try {
			try {
				// Hides any progress dialog first, so the message is not left under a spinner.
				hideLoading();

				// The dialog is stored in the dialog field. Its OK lambda dismisses it, then, when
				// a listener was given, forwards the same view to that listener through
				// LISTENER_ON_CLICK_ID.
				dialog = AppHelper.getInstance().showMessageDialog(this, message, view -> {
					try {
						dialog.dismiss();
						if (listener != null) {
							Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
							clickArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) <= 1 ? 0 : 1] = view;
							ApiCallDispatcher2.dispatchCall(listener, ApiCallDispatcher2.LISTENER_ON_CLICK_ID, clickArgs);
						}
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}, okBtnText, Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1);
			} catch (Exception e) {
				// An Exception from building the dialog is logged and no dialog appears; other
				// Throwables go on to the outer catch.
				OperationInvoker.invokeOperation(e, OperationInvoker.LOG_EXCEPTION_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	
	@Override
	public void reportStatus(String resultCode, String message, int balance) {
		try {
			refundAmount = balance;
			StringBuilder sb = new StringBuilder();
			String logPrefix = StringDecoder.decode(new byte[]{}, 1132911195, -2084840800, -1536088672, -178837382, false);
			Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder sb1 = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, appendArgs);
			Object[] appendIntArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			appendIntArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = balance;
			LogHelper.logDebug(TAG, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(sb1, OperationInvoker.APPEND_INT_ID, appendIntArgs), OperationInvoker.TO_STRING_ID,
					new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]));

			Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]);
			Bundle bundle = new Bundle();
			// A positive balance puts one decoded value under the result key, and any other
			// balance puts another.
			if (refundAmount > 0) {
				String resultKey = StringDecoder.decode(new byte[]{}, 1006169753, -389914158, 1927769192, 565834797, false);
				String resultValue = StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false);
				Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) <= 1 ? 1 : 2];
				putArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = resultKey;
				putArgs[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) <= 0 ? 0 : 1] = resultValue;
				OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, putArgs);
			} else {
				String resultKey = StringDecoder.decode(new byte[]{}, 1006169753, -389914158, 1927769192, 565834797, false);
				String resultValue = StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false);
				Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) <= 1 ? 1 : 2];
				putArgs[0] = resultKey;
				putArgs[1] = resultValue;
				OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, putArgs);
			}
			msg.obj = bundle;
			// Hands the Bundle to messageHandler, which compares the stored value with its success
			// value.
			ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, new Object[]{msg});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void reportMessage(String resultCode, String message) {
		try {
			Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0]);
			Bundle bundle = new Bundle();
			String resultKey = StringDecoder.decode(new byte[]{}, 1006169753, -389914158, 1927769192, 565834797, false);
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 3 ? 3 : 2];
			codeArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = resultKey;
			codeArgs[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0] = resultCode;
			OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, codeArgs);
			String messageKey = StringDecoder.decodeValue12(1316226009, 104558382, new byte[]{}, false);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 3 ? 3 : 2];
			messageArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = messageKey;
			messageArgs[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0] = message;
			OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, messageArgs);
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = message;
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)) {
				// fallbackKey comes from the same decode call as messageKey, so this put replaces
				// the original message under that key.
				String fallbackKey = StringDecoder.decodeValue12(1316226009, 104558382, new byte[]{}, false);
				String msgText = MessageManager.getMsg(getApplicationContext(), resultCode);
				Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 3 ? 3 : 2];
				fallbackArgs[0] = fallbackKey;
				fallbackArgs[1] = msgText;
				OperationInvoker.invokeOperation(bundle, OperationInvoker.BUNDLE_PUT_ID, fallbackArgs);
			}
			msg.obj = bundle;
			// messageHandler reads only the status key, so this path shows the balance error
			// dialog unless that status matches the success value.
			ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, new Object[]{msg});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	
	@Override
	public void onBackPressed() {
		// A sourceType equal to the decoded 0-or-1 value opens ServiceSelectFromIntroActivity
		// before finishing; any other value just finishes.
		if(sourceType == (Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) <= 0 ? 0 : 1)){
			startActivity(new Intent(this.getApplicationContext(), ServiceSelectFromIntroActivity.class));
			RefundCIUserActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1680456348, 1777935846, -1985647366, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decode(396858702, 183510538, new byte[]{}, 1255695619, -917975566, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
			finish();
		}else{
			finish();
			RefundCIUserActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1680456348, 1777935846, -1985647366, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decode(396858702, 183510538, new byte[]{}, 1255695619, -917975566, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			context = this;
			userInfo = CardManager2.getInstance(getApplicationContext());
			// The layout resource is picked at run time, and every findViewById in initView
			// depends on that choice.
			setContentView(Integer.parseInt(StringDecoder.decode(-580518158, 1931520789, new byte[]{}, -1944953204, false)) > 2131493489 ? R.layout.refund_ci_user_activity : R.layout.refund_bank_info_input_activity);
			
			// Registered here because registering a result launcher after the activity has started
			// throws IllegalStateException.
			setActivityResultLauncher();
			
			String refundCodeKey = StringDecoder.decode(593663816, 1860196465, new byte[]{}, 700264437, false);
			int defaultRefundCode = Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0;
			Object[] refundCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) > 3 ? 3 : 2];
			refundCodeArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = refundCodeKey;
			refundCodeArgs[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0] = defaultRefundCode;
			// Reads refundCode as an int extra under a decoded key, with a default from a decoded
			// comparison.
			refundCode = (Integer) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.GET_EXTRA_INT_ID, refundCodeArgs);

			String sourceTypeKey = StringDecoder.decode(new byte[]{}, 55804323, -511213023, -746875121, -872998796, false);
			int defaultSourceType = Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0;
			Object[] sourceTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -917847409, -166640056, false)) <= 3 ? 2 : 3];
			sourceTypeArgs[Integer.parseInt(StringDecoder.decode(2069281401, new byte[]{}, 416324242, -25118036, -1170711317, false)) > 1 ? 1 : 0] = sourceTypeKey;
			sourceTypeArgs[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) > 0 ? 1 : 0] = defaultSourceType;
			// sourceType is read the same way, with its own decoded key.
			sourceType = (Integer) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.GET_EXTRA_INT_ID, sourceTypeArgs);

			String defaultValueKey = StringDecoder.decodeValue5(new byte[]{}, -302688071, 1138418116, false);
			Object[] defaultValueArgs = new Object[Integer.parseInt(StringDecoder.decodeValue12(-252191738, 1665130889, new byte[]{}, false)) <= 0 ? 0 : 1];
			defaultValueArgs[0] = defaultValueKey;
			// Replaces the initializer's value with the string extra under a decoded key.
			defaultValue = (String) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.GET_STRING_EXTRA_ID, defaultValueArgs);
			
			String logText = TAG;
			StringBuilder sb = new StringBuilder();
			// The log line is built with APPEND_METHOD_ID and APPEND_INT_ID calls around
			// sourceType, refundCode and defaultValue.
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_INT_ID, new Object[]{sourceType});
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_INT_ID, new Object[]{refundCode});
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
			sb = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, new Object[]{defaultValue});
			LogHelper.logDebug(logText, (String) OperationInvoker.invokeOperation(sb, OperationInvoker.TO_STRING_ID, new Object[0]));

			initView();
			request1097();
			LayoutHelper.getInstance(this).setupEditText(etAccountInput);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onResume() {
		// Only delegates to the superclass.
		super.onResume();
	}

	/**
	 * Creates and shows a progress dialog only when none is held, so repeated calls never stack
	 * dialogs.
	 */
	public void showLoading() {
		if (progressDialog == null) {
			progressDialog = new TmoneyProgressDialog(this);
			progressDialog.show();
		}
	}
	
	/**
	 * If a dialog is already held, this call is ignored, desc included, and the earlier text
	 * stays.
	 */
	public void showLoading(String desc) {
		if (progressDialog == null) {
			progressDialog = new TmoneyProgressDialog(this, desc);
			progressDialog.show();
		}
	}

	/**
	 * Clears the field after dismissing, so the next showLoading call builds a new dialog.
	 */
	public void hideLoading() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * Shared by showLoading, hideLoading and showCommonDialog; a null value means no progress
	 * dialog is showing.
	 */
	public TmoneyProgressDialog progressDialog;

	/** 검사 예외를 선언 없이 다시 던진다. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable T is unchecked and erased, so any Throwable, checked or
		// not, is rethrown without a throws clause. At call sites T is inferred as
		// RuntimeException, and the method never returns normally.
		throw (T) thrown;
	}
}
