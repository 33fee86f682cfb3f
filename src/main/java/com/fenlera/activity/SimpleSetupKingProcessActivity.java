/*
 * Runs a chain of server requests that works through a member's accepted simple-setup entries one
 * at a time. onCreate calls requestSimpleSetupList. Its reply stores setupList, and
 * requestExcutionList then walks that list with listIndex. For each entry, the first execution
 * record becomes selectedSetup and is shown in a confirm dialog. Accepting it either checks the
 * balance and calls sendGiftTmoneyFinal, or runs a PIN check, then requestMPZC1033, then
 * sdkManager.syncForward. Each outcome is reported through requestExcutionStatusChange, whose
 * reply shows a dialog whose button moves on to the next entry. finishActivity resets
 * MainActivity.isSimpleSetupProcessing and returns to MainActivity.
 */
package com.fenlera.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1033Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1033Instance;

import java.util.ArrayList;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.ActionListener;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.ContactNameResolver;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.MemberPrefs;
import unnamed.MessageOperationInvoker;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.PayCryptoUtil;
import unnamed.PinKeypadHelper;
import unnamed.ResultHandler;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.SimpleSetupPrefs;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.WebViewHelper;

/**
 * 간편결제 설정 공통 프로세스 작업 화면
 * 
 */
public class SimpleSetupKingProcessActivity extends BaseFragmentActivity implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, ActionListener, DialogInterface.OnCancelListener
{

	/** log tag */
	public final String logTag = this.getClass().getSimpleName();

	/**
	 * Singleton built from the application context; its getMemberCardNo supplies the sender card
	 * number for both the setup-list and the execution-list requests.
	 */
	public CardManager2 memberInfo;

	/**
	 * Supplies the search start and end values of each execution-list request: getSetupValue for
	 * the start and resetAndGetSetup for the end.
	 */
	public SimpleSetupPrefs setupPrefs;

	/** 진행 다이얼로그 */
	public TmoneyProgressDialog progressDialog;

	/**
	 * Created in onCreate with sdkCallback as its listener; requestMPZC1033 calls syncForward on
	 * it after a successful response, and the outcome returns through sdkCallback.
	 */
	public CardSyncHelper sdkManager;

	/**
	 * Provides getPayTypeKey, the first argument of the MPZC1033 request.
	 */
	public TmoneyCardManager payAccount;

	/**
	 * Holds the last successful MPZC1033 response; its resbody supplies scsYn for the success test
	 * and syncParam for syncForward.
	 */
	public PayMPZC1033Response payResponse;

	/**
	 * Position in setupList of the next entry to query; requestExcutionList raises it right after
	 * sending, and finishes the screen once it reaches the list size.
	 */
	public int listIndex = 0;

	/**
	 * Whichever dialog was created last (confirm, result or error); the button handlers dismiss
	 * through this field, so it must still point at the dialog they belong to when clicked.
	 */
	public TmoneyDialog tmoneyDialog;

	/**
	 * Assigned only from a non-empty setup-list reply; requestExcutionList reads its size, so it
	 * must be set before that method first runs.
	 */
	public ArrayList<SimpleSetupInfoResultData> setupList;

	/** 진행상태 코드 값 */
	public String progressStatusCode;

	/**
	 * First record of the latest non-empty execution-list reply; while it is null,
	 * showSendConfirmDialog and requestExcutionStatusChange finish the screen instead of
	 * proceeding.
	 */
	public SimpleSetupInfoResultData	selectedSetup = null;

	/** 송금 유형 선택 (티머니 TRUE / 카드결제 FALSE ) */
	public boolean		isTmoneySend = true;

	/** 본인인증 */
	public ActivityResultLauncher<Intent> activityResultLauncher = null;

	public int retryCount;

	/**
	 * 메시지 핸들러 생성
	 */
	public Handler messageHandler = new Handler() {
		// Receives the Bundles posted by onAction and onActionWithCounts and turns the string
		// stored in them into a next step. A match on the first decoded code reports success
		// through kingSendMoneySucc. The second and third codes report the month-limit and missed
		// rejections through requestExcutionStatusChange. Any other value finishes the screen.
		@Override
		public void handleMessage(Message msg) {
			try {
				// The progress dialog is shown or hidden by a flag computed from a decoded value
				// before the bundle is read.
				showProgress(Integer.parseInt(StringDecoder.decodeString1(-1189756569,new byte[]{},-581206115,-1712067055,-1436294189,false)) > 1);
				Bundle bundle = (Bundle)msg.obj;
				// Reads the string kept under a decoded key in the posted Bundle, through the
				// GET_STRING_METHOD_ID invocation; the argument array's size and slot also come
				// from decoded comparisons.
				String resultKey = StringDecoder.decodeString2(new byte[]{},-1632143871,684658083,false);
				Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1413034688,-364285830,417148032,new byte[]{},false))>0?1:0];
				getArgs[Integer.parseInt(StringDecoder.decodeString1(-1189756569,new byte[]{},-581206115,-1712067055,-1436294189,false))>1?1:0] = resultKey;
				String resultStr = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, getArgs);
				String successCode = StringDecoder.decodeString1(-1189756569,new byte[]{},-581206115,-1712067055,-1436294189,false);
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(1142599376,258096068,2012211777,new byte[]{},-1783363170,false))>3?3:2];
				successArgs[Integer.parseInt(StringDecoder.decodeString1(-1189756569,new byte[]{},-581206115,-1712067055,-1436294189,false))>1?1:0] = resultStr;
				successArgs[Integer.parseInt(StringDecoder.decodeString3(-1413034688,-364285830,417148032,new byte[]{},false))>0?1:0] = successCode;
				// The STRING_EQUALS_METHOD_ID invocation returns an Object that is cast to Boolean
				// and unboxed; this first match leads to the send-money success status.
				if ((Boolean)OperationInvoker.invokeOperation(null,OperationInvoker.STRING_EQUALS_METHOD_ID,successArgs)) {
					kingSendMoneySucc();
				} else {
					String monthLimitCode = StringDecoder.decodeString11(-1504669363,1902033494,new byte[]{},false);
					Object[] monthLimitArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(1142599376,258096068,2012211777,new byte[]{},-1783363170,false))>3?3:2];
					monthLimitArgs[Integer.parseInt(StringDecoder.decodeString1(-1189756569,new byte[]{},-581206115,-1712067055,-1436294189,false))>1?1:0] = resultStr;
					monthLimitArgs[Integer.parseInt(StringDecoder.decodeString3(-1413034688,-364285830,417148032,new byte[]{},false))>0?1:0] = monthLimitCode;
					// Second comparison of the same result string; a match records the month-limit
					// rejection on the server for selectedSetup.
					if ((Boolean)OperationInvoker.invokeOperation(null,OperationInvoker.STRING_EQUALS_METHOD_ID,monthLimitArgs)) {
						requestExcutionStatusChange(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MONTH_LIMIT.getCode());
					} else
					{
						String missedCode = StringDecoder.decodeString8(-1793852497,480601896,-1277024543,-19950416,new byte[]{},false);
						Object[] missedArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(1142599376,258096068,2012211777,new byte[]{},-1783363170,false))>3?3:2];
						// Unlike the two comparisons above, this array is filled at the literal
						// slots 0 and 1.
						missedArgs[0] = resultStr;
						missedArgs[1] = missedCode;
						if ((Boolean)OperationInvoker.invokeOperation(null,OperationInvoker.STRING_EQUALS_METHOD_ID,missedArgs)) {
							requestExcutionStatusChange(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MISSED.getCode());
						} else
						{
							// Any result string matching none of the three codes ends the whole
							// process instead of moving to the next entry.
							finishActivity();
						}
					}
				}
			} catch (Throwable t) {
				// Rethrows the original Throwable unchanged, so checked exceptions raised inside
				// the invoker calls leave the handler without being wrapped.
				throw rethrow(t);
			}
		}
	};

	/**
	 * The order of steps matters here. The helpers and the progress dialog are created before
	 * requestSimpleSetupList runs, so its showProgress call finds a dialog. The result launcher is
	 * registered during onCreate because AndroidX only accepts registerForActivityResult before
	 * the activity reaches the STARTED state.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppLog.debug(logTag, StringDecoder.decodeString3(1211728639,728420817,-52164185,new byte[]{},false));
		// Sets the shared processing flag from a decoded comparison; finishActivity assigns it
		// again from a different decoded comparison when the screen closes.
		MainActivity.isSimpleSetupProcessing = Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0;

		// All three helpers are fetched from the application context rather than the activity, so
		// they do not hold a reference to this screen.
		this.memberInfo = CardManager2.getInstance(this.getApplicationContext());
		this.setupPrefs = SimpleSetupPrefs.getInstance(this.getApplicationContext());
		this.payAccount = TmoneyCardManager.getInstance(this.getApplicationContext());

		// sdk control instance 생성
		this.sdkManager = new CardSyncHelper(getApplicationContext(), sdkCallback);

		// The loading label is one of two string resources, chosen by comparing a decoded number
		// against a fixed resource-id value.
		this.progressDialog = new TmoneyProgressDialog(this, this.getString(Integer.parseInt(StringDecoder.decodeString2(new byte[]{},-591043895,1791857065,false))<=2131822043?R.string.indicator_loading:R.string.indicator_online_pay_ing));

		// 본인 인증
		setActivityResultLauncher();

		// Starts the chain; the reply arrives in onReceivedSimpleSetupInfoResult under
		// CMD_SIMPLE_SETUP_LIST_FOR_KING.
		requestSimpleSetupList();
	}


	/**
	 * Registers the handler for the PIN check started by sendGiftPayMoney. On success it reads
	 * three string extras from the result Intent, each under its own decoded key, logs them and
	 * calls requestMPZC1033. On failure it shows the confirm dialog again for the same
	 * selectedSetup.
	 */
	private void setActivityResultLauncher() {
		activityResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				(result) -> {
					try {
						if(PinKeypadHelper.isAuthSuccess(result))
						{
							// The result Intent is fetched again for each extra through
							// GET_RESULT_DATA_METHOD_ID; all three reads target the same
							// ActivityResult.
							Intent nameData = (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_RESULT_DATA_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0]);
							String nameKey = StringDecoder.decodeString2(new byte[]{},-1979619812,-241703178,false);
							Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
							nameArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = nameKey;
							String loginName = (String) OperationInvoker.invokeOperation(nameData, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, nameArgs);

							Intent hp1Data = (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_RESULT_DATA_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0]);
							String hp1Key = StringDecoder.decodeString1(1711018500,new byte[]{},1965623372,353421301,1394552806,false);
							Object[] hp1Args = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
							hp1Args[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = hp1Key;
							String loginHp1 = (String) OperationInvoker.invokeOperation(hp1Data, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, hp1Args);

							Intent hp2Data = (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_RESULT_DATA_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0]);
							String hp2Key = StringDecoder.decodeString1(1710070815,new byte[]{},-1175242013,-1332635228,-462145432,false);
							Object[] hp2Args = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
							hp2Args[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = hp2Key;
							String loginHp2 = (String) OperationInvoker.invokeOperation(hp2Data, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, hp2Args);

							// The first log line joins a decoded prefix with loginName; the next
							// two append nothing before loginHp1 and loginHp2.
							String namePrefix = StringDecoder.decodeString4(-1137139602,1801402988,new byte[]{},-691895476,false);
							Object[] namePrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
							namePrefixArgs[0] = namePrefix;
							AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_STRING_METHOD_ID, namePrefixArgs), OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{loginName}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
							AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{}), OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{loginHp1}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
							AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{}), OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{loginHp2}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

							// Arguments are passed by position: loginHp1 becomes accPhone,
							// loginName becomes accCode and loginHp2 becomes accName.
							requestMPZC1033(loginHp1, loginName, loginHp2);
						} else {
							// A failed or cancelled check leaves no status change on the server
							// and lets the user accept or reject the same entry again.
							showSendConfirmDialog();
						}
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}
		);
	}

	/**
	 * 설정 finish
	 */
	private void finishActivity() {
		// Shared exit for back, dialog cancel, an exhausted list and unmatched results. It clears
		// the processing flag through a decoded comparison, starts MainActivity with an explicit
		// Intent and finishes this screen.
		AppLog.debug(logTag,StringDecoder.decodeString7(-584677012,-2146044619,new byte[]{},-300676619,-141030965,false));
		MainActivity.isSimpleSetupProcessing = Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1;
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Reached both from messageHandler and from a sync result in sdkCallback; both paths record
	 * the same send-money status for selectedSetup.
	 */
	private void kingSendMoneySucc() {
		requestExcutionStatusChange(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_SEND_MONEY.getCode());
	}

	/**
	 * ExcutionList 요청
	 */
	private void requestExcutionList()
	{
		// Each call queries one setup entry and moves the cursor forward. For example, with
		// setupList holding two entries, calls at listIndex 0 and 1 send requests, and the third
		// call finishes the screen. Progress is switched on before sending, and the reply comes
		// back to onReceivedSimpleSetupInfoResult as CMD_EXCUTION_LIST_FOR_KING.
		try {
			AppLog.debug(logTag,StringDecoder.decodeString12(new byte[]{},-2144467998,-545986580,39961655,-1178699485,false));
			if(((Integer) OperationInvoker.invokeOperation(setupList, OperationInvoker.LIST_SIZE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0])) > listIndex) {
				this.showProgress(Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0);
				Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
				getArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = listIndex;
				SimpleSetupInfoResultData simpleSetup = (SimpleSetupInfoResultData) OperationInvoker.invokeOperation(setupList, OperationInvoker.LIST_GET_METHOD_ID, getArgs);

				// 리퀘스트 데이터 구성
				SimpleSetupInfoRequestData param = new SimpleSetupInfoRequestData();

				// Only the entry's sequence number is taken from the setup list; the rest of the
				// request comes from the member, the device and setupPrefs.
				param.setSimpleSetupSeq(simpleSetup.getSimpleSetupSeq());

				// Builds a combined status filter: the REQ_TO_KING code, then a decoded separator,
				// then the KING_CHECK_DONE code.
				String reqToKingCode = ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode();
				Object[] reqToKingArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
				reqToKingArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = reqToKingCode;
				StringBuilder codeBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_STRING_METHOD_ID, reqToKingArgs);
				String separator = StringDecoder.decodeString6(1534416676,new byte[]{},472775588,1501189008,false);
				Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
				separatorArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = separator;
				codeBuilder = (StringBuilder) OperationInvoker.invokeOperation(codeBuilder, OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs);
				String checkDoneCode = ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode();
				Object[] checkDoneArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
				checkDoneArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = checkDoneCode;
				// This local variable hides the field of the same name, so building the filter
				// leaves the field used by the status-change reply untouched.
				String progressStatusCode = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(codeBuilder, OperationInvoker.APPEND_STRING_METHOD_ID, checkDoneArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

				param.setProgressStatusCode(progressStatusCode);
				param.setSendMemberCardNo(memberInfo.getMemberCardNo());
				// Uses the device number of the DEFAULT eSIM type, the same source
				// requestSimpleSetupList uses.
				param.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(this,EsimType.ESIM_TYPE.DEFAULT));
				param.setSearchStartDate(setupPrefs.getSetupValue());
				param.setSearchEndtDate(setupPrefs.resetAndGetSetup());
				// Page number and page size both come from the same decoded value.
				param.setCurrentPage(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false));
				param.setPageSize(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false));

				SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(this.getApplicationContext(), this);
				simpleSetupInfoInterface.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING, param);
				// Raised after the request is sent, so an empty reply that calls this method again
				// queries the following entry rather than repeating this one.
				listIndex++;
			} else {
				// No entries left to query, so the process ends.
				finishActivity();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * sdk 에 Action 전달 callback
	 */
	public CardSyncHelper.PaymentCallback sdkCallback = new CardSyncHelper.PaymentCallback()
	{
		// Receives SDK results; each API key is logged with a decoded prefix and separator. Only
		// API_CONST_SYNC is acted on: the progress dialog is toggled and the send-money success
		// status is reported. Other keys are only logged.
		@Override
		public void onSdkResult(SdkConstants.SDK_API_CONST apiKey, Bundle bundle) {
			try {
				String prefix = StringDecoder.decodeString11(1205452103,-847512076,new byte[]{},false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(780414728,1724935587,new byte[]{},-986498382,false))>0?1:0];
				prefixArgs[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0] = prefix;
				StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
				Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(780414728,1724935587,new byte[]{},-986498382,false))>0?1:0];
				keyArgs[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0] = apiKey;
				logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_OBJECT_METHOD_ID, keyArgs);
				String separator = StringDecoder.decodeString12(new byte[]{},651601236,-1521087292,-1635234921,-599205890,false);
				Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(780414728,1724935587,new byte[]{},-986498382,false))>0?1:0];
				separatorArgs[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0] = separator;
				AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0]));
				if( apiKey == SdkConstants.SDK_API_CONST.API_CONST_SYNC)
				{
					showProgress(Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1);
					kingSendMoneySucc();
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		// Receives SDK messages with the same logging as onSdkResult. For API_CONST_SYNC it
		// toggles progress and calls showDialog with a decoded flag; showDialog finishes the
		// screen only when that flag is true.
		@Override
		public void onSdkMessage(SdkConstants.SDK_API_CONST apiKey, String MsgCode, String Message) {
			try {
				String prefix = StringDecoder.decodeString6(1556696860,new byte[]{},-636868279,997281392,false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(780414728,1724935587,new byte[]{},-986498382,false))>0?1:0];
				prefixArgs[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0] = prefix;
				StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
				Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(780414728,1724935587,new byte[]{},-986498382,false))>0?1:0];
				keyArgs[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0] = apiKey;
				logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_OBJECT_METHOD_ID, keyArgs);
				String separator = StringDecoder.decodeString12(new byte[]{},651601236,-1521087292,-1635234921,-599205890,false);
				Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(780414728,1724935587,new byte[]{},-986498382,false))>0?1:0];
				separatorArgs[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0] = separator;
				AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1?1:0]));
				if( apiKey == SdkConstants.SDK_API_CONST.API_CONST_SYNC)
				{
					showProgress(Integer.parseInt(StringDecoder.decodeString5(1167052791,-1352902853,-1836294474,new byte[]{},517949956,false))>1);
					showDialog(Message, Integer.parseInt(StringDecoder.decodeString4(780414728,1724935587,new byte[]{},-986498382,false))>0);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	};

	/**
	 * Registered only on the confirm dialog, so cancelling that dialog ends the whole process.
	 */
	@Override
	public void onCancel(DialogInterface dialog)
	{
		// 다이얼로그 취소 이벤트 (종료)
		finishActivity();
	}

	/**
	 * 간편결제 설정 목록 조회 성공 : 받는 사람 요청 / 가능목록 조회
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result)
	{
		// Every server reply first toggles the progress dialog. A null command returns without
		// finishing, leaving the screen as it is.
		try {
			showProgress(Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1);
			ServiceCodes.MKTP_CMD command = ServiceCodes.parseCommand(result.getCommand());

			int listsize = result.getResultListCount();

			if (command == null) {
				return;
			}

			switch(command)
			{
				// A non-empty setup list is stored and its walk begins; an empty list falls
				// through the break to finishActivity.
				case CMD_SIMPLE_SETUP_LIST_FOR_KING:
					if(listsize > 0)
					{
						setupList = result.getResultList();
						requestExcutionList();
						return;
					}
					break;
				// A non-empty execution list selects one record, whose index comes from a decoded
				// comparison. isTmoneySend is set by testing whether card_req_dvs_cd equals the
				// TMONEY code, and the confirm dialog is shown. An empty list skips straight to
				// the next setup entry.
				case CMD_EXCUTION_LIST_FOR_KING:
					if(listsize > 0)
					{
						AppLog.debug(logTag,StringDecoder.decodeString1(54602254,new byte[]{},1817184260,1367972645,-1467641097,false));
						ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
						int firstIndex = Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0;
						Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
						getArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = firstIndex;
						SimpleSetupInfoResultData setup = (SimpleSetupInfoResultData) OperationInvoker.invokeOperation(resultList, OperationInvoker.LIST_GET_METHOD_ID, getArgs);
						selectedSetup = setup;

						String reqDvsCode = setup.getCard_req_dvs_cd();
						String tmoneyCode = ServiceCodes.GIFT_SIMPLE_REQ_DVS_CD.TMONEY.getCode();
						Object[] reqArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>3?3:2];
						reqArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = reqDvsCode;
						reqArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = tmoneyCode;
						// The Boolean result is unboxed here; isTmoneySend later decides between
						// the balance path and the PIN path in requestSendGift.
						isTmoneySend = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, reqArgs);
						showSendConfirmDialog();
						return;
					} else {
						AppLog.debug(logTag,StringDecoder.decodeString5(-1554333426,817239380,964576451,new byte[]{},100944125,false));
						requestExcutionList();
						return;
					}
				// progressStatusCode was stored by requestExcutionStatusChange before the request
				// was sent, and it selects the result text. For example, REJECT_MONTH_LIMIT shows
				// msg_info_53_25. Each result dialog's button moves on to the next entry, and an
				// unmatched code breaks out to finishActivity.
				case CMD_CHANGE_EXCUTION_PROGRESS:
					String sendMoneyCode = ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_SEND_MONEY.getCode();
					Object[] sendMoneyArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>3?3:2];
					sendMoneyArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = progressStatusCode;
					sendMoneyArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = sendMoneyCode;
					if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, sendMoneyArgs)) {
						showResultDialog(this.getString(R.string.msg_info_53_22));
						return;
					} else {
						if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, new Object[] {progressStatusCode,ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_NOT_ENOUGH_MONEY.getCode()})) {
							showResultDialog(this.getString(R.string.msg_info_53_23));
							return;
						} else {
							if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, new Object[] {progressStatusCode,ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_FROM_KING.getCode()})) {
								showResultDialog(this.getString(R.string.msg_info_53_24));
								return;
							} else {
								if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, new Object[] {progressStatusCode,ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MONTH_LIMIT.getCode()})) {
									showResultDialog(this.getString(R.string.msg_info_53_25));
									return;
								} else {
									if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, new Object[] {progressStatusCode,ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MISSED.getCode()})) {
										showResultDialog(this.getString(R.string.msg_info_53_26));
										return;
									}
								}
							}
						}
					}
					break;
				// Commands other than the three handled ones return here and do not finish the
				// screen.
				default:
					return;
			}
			// Reached after an empty setup list or an unmatched status code.
			finishActivity();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(String code,String message,String cmd)
	{
		// Errors on the setup-list or execution-list command end the process. An error on the
		// status-change command shows the server message in an error dialog whose button continues
		// with the next entry. Any other cmd only toggles progress.
		try {
			showProgress(Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1);
			String excutionListCmd = ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING.getCmd();
			Object[] excutionListArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>1?2:1];
			excutionListArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = cmd;
			excutionListArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = excutionListCmd;
			if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, excutionListArgs)) {
				finishActivity();
			} else {
				String setupListCmd = ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING.getCmd();
				Object[] setupListArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>1?2:1];
				setupListArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = cmd;
				setupListArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = setupListCmd;
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, setupListArgs)) {
					finishActivity();
				} else {
					String changeCmd = ServiceCodes.MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS.getCmd();
					Object[] changeArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>3?3:2];
					changeArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = cmd;
					changeArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = changeCmd;
					if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_METHOD_ID, changeArgs))
						showErrorDialog(message);
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * MPZC1033 결제 요청
	 */
	private void requestMPZC1033(String accPhone,String accCode, String accName)
	{
		// Sends the MPZC1033 payment request. The listener shows errMsg on an API error. On
		// success it stores the response and compares scsYn with a decoded flag; when they match
		// and syncParam is not empty, it passes syncParam to sdkManager.syncForward, whose result
		// returns through sdkCallback. Otherwise it shows an error dialog with a null message,
		// which showErrorDialog replaces with a default text.
		showProgress(Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0);

		PayMPZC1033Instance payApi = new PayMPZC1033Instance(this, new PayAPIInstance.OnPayApiListener() {
			@Override
			public void onPayAPIError(String errCode, String errCodeName, String errMsg) {
				SimpleSetupKingProcessActivity.this.showProgress(Integer.parseInt(StringDecoder.decodeString4(684244726,-496481776,new byte[]{},-433527572,false))>1);
				SimpleSetupKingProcessActivity.this.showErrorDialog(errMsg);
			}

			@Override
			public void onPayAPISuccess(PayCommonResponse result) {
				try {
					SimpleSetupKingProcessActivity.this.showProgress(Integer.parseInt(StringDecoder.decodeString4(684244726,-496481776,new byte[]{},-433527572,false))>1);
					SimpleSetupKingProcessActivity.this.payResponse = (PayMPZC1033Response) result;

					String scsYn = SimpleSetupKingProcessActivity.this.payResponse.resbody.scsYn;
					String successFlag = StringDecoder.decodeString9(-740710205,new byte[]{},-687238869,false);
					Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(1899355283,-1511881453,new byte[]{},-986262533,false))>0?1:0];
					successArgs[Integer.parseInt(StringDecoder.decodeString4(684244726,-496481776,new byte[]{},-433527572,false))>1?1:0] = successFlag;
					boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(scsYn, OperationInvoker.STRING_COMPARE_METHOD_ID, successArgs);
					if (isSuccess) {
						String syncParam = SimpleSetupKingProcessActivity.this.payResponse.resbody.syncParam;
						Object[] syncArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(1899355283,-1511881453,new byte[]{},-986262533,false))>0?1:0];
						syncArgs[Integer.parseInt(StringDecoder.decodeString4(684244726,-496481776,new byte[]{},-433527572,false))>1?1:0] = syncParam;
						if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, syncArgs)) {
							SimpleSetupKingProcessActivity.this.showProgress(Integer.parseInt(StringDecoder.decodeString4(1899355283,-1511881453,new byte[]{},-986262533,false))>0);
							SimpleSetupKingProcessActivity.this.sdkManager.syncForward(SimpleSetupKingProcessActivity.this.payResponse.resbody.syncParam);
							return;
						}
					}
					SimpleSetupKingProcessActivity.this.showErrorDialog(null);
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		});

		// selectedSetup supplies the receiver number, amount and management number. It was set
		// when the confirm dialog appeared, which is the only route into the PIN check. The third
		// argument is PayCryptoUtil.pickLast over the three caller values and the amount.
		payApi.execute(payAccount.getPayTypeKey(),selectedSetup.getReceiveMemberTelNo(), PayCryptoUtil.pickLast(accPhone, accCode, accName, selectedSetup.getActAmount()),
				getString(Integer.parseInt(StringDecoder.decodeString2(new byte[]{},168625510,189858719,false))<=2131821952?R.string.gift_send_message_hint:R.string.gift_simple_setup_accept),
				ServiceCodes.GIFT_GNRL_SMPC_DVS_CD.AFLT_SIMPLE.getCode(), accPhone, accCode, accName, selectedSetup.getMbr_mng_no());
	}

	/**
	 * 실질적은 Gift Send
	 */
	private void requestSendGift()
	{
		// Logs isTmoneySend, then takes the balance-check path when it is true or the PIN-check
		// path when it is false.
		try {
			String prefix = StringDecoder.decodeString8(1344531439,656528592,1504376651,-1006277201,new byte[]{},false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = prefix;
			StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
			flagArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = isTmoneySend;
			AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, flagArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0]));
			if (isTmoneySend) {
				sendGiftTmoney();
			} else {
				sendGiftPayMoney();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 본인 인증
	 */
	private void sendGiftPayMoney() {
		// Opens the PIN keypad through the launcher registered in onCreate; the outcome is handled
		// by the lambda in setActivityResultLauncher.
		PinKeypadHelper.startPinCheck(this, activityResultLauncher);
	}

	/**
	 * tmoney 로 선물하기 발송 :: 잔액 조회 -> request gift
	 */
	private void sendGiftTmoney()
	{
		// Shows progress and asks NetworkClient for the current limit. reportStatus compares
		// limitAmount with the parsed actAmount of selectedSetup using a strict less-than. For
		// example, a limit of 5000 against an amount of 10000 reports NOT_ENOUGH_MONEY, while a
		// limit equal to the amount proceeds to sendGiftTmoneyFinal.
		showProgress(Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0);
		// 네트워크 전송
		NetworkClient client = new NetworkClient(this.getApplicationContext());
		client.send(new ResultHandler()
		{
			@Override
			public void reportStatus(String isGoldOrMembers, String GrpCodes, int limitAmount)
			{
				if(SimpleSetupKingProcessActivity.this.selectedSetup != null)
				{
					int amount = WebViewHelper.parseDigitsToInt(SimpleSetupKingProcessActivity.this.selectedSetup.getActAmount());
					if(limitAmount < amount) {
						SimpleSetupKingProcessActivity.this.requestExcutionStatusChange(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_NOT_ENOUGH_MONEY.getCode());
					} else {
						sendGiftTmoneyFinal();
					}
				}
				else
				{
					// Without a selected entry, showDialog gets an error string and a decoded flag
					// that decides whether the screen finishes.
					SimpleSetupKingProcessActivity.this.showDialog(SimpleSetupKingProcessActivity.this.getString(Integer.parseInt(StringDecoder.decodeString5(-295508936,1293705324,-2027706300,new byte[]{},-442893739,false))<=2131822634?R.string.msg_err_unknown:R.string.msg_err_unknown_2),Integer.parseInt(StringDecoder.decodeString2(new byte[]{},-1140105425,-637702850,false))>0);
				}
			}

			@Override
			public void reportMessage(String errCode, String msg)
			{
				// A network error toggles progress, then uses the same finish-or-stay rule through
				// showDialog.
				SimpleSetupKingProcessActivity.this.showProgress(Integer.parseInt(StringDecoder.decodeString3(1393831568,1183017674,-1693231224,new byte[]{},false))>1);
				SimpleSetupKingProcessActivity.this.showDialog(msg, Integer.parseInt(StringDecoder.decodeString2(new byte[]{},-1140105425,-637702850,false))>0);
			}
		});
	}

	/**
	 * Sends the final transfer. The arguments are the member management number, decoded strings,
	 * the parsed amount, a 0 or 1 flag, the receiver number, a message string, the AFLT_SIMPLE
	 * code and the monthly limit. The activity itself is passed last as the listener; as an
	 * ActionListener, its onAction and onActionWithCounts are the paths that feed messageHandler.
	 */
	private void sendGiftTmoneyFinal() {
		NetworkClient client = new NetworkClient(this.getApplicationContext());
		client.sendProfileUpdate(
				MemberPrefs.getInstance(SimpleSetupKingProcessActivity.this).getManageNumber(),
				StringDecoder.decodeString7(-1567047389,1659955036,new byte[]{},1656815263,1485989505,false),
				WebViewHelper.parseDigitsToInt(selectedSetup.getActAmount()),
				Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0,
                selectedSetup.getReceiveMemberTelNo(),
				this.getString(Integer.parseInt(StringDecoder.decodeString2(new byte[]{},168625510,189858719,false))<=2131821952?R.string.gift_send_message_hint:R.string.gift_simple_setup_accept),
				StringDecoder.decodeString9(-1139036221,new byte[0],963894657,false),
				ServiceCodes.GIFT_GNRL_SMPC_DVS_CD.AFLT_SIMPLE.getCode(),
                selectedSetup.getMonthLimitSetupAmount(),
                SimpleSetupKingProcessActivity.this
		);
	}

	/**
	 * 간편결제 진행 상태 변경 요청
	 * @param progressCode 진행상태코드
	 */
	public void requestExcutionStatusChange(String progressCode)
	{
		// Records a status change for selectedSetup. The code is stored in progressStatusCode
		// before sending because the CMD_CHANGE_EXCUTION_PROGRESS reply picks its message from
		// that field. Sender and receiver card and phone numbers are copied from the selected
		// record. When no record is selected, the screen finishes.
		if (selectedSetup != null) {
			showProgress(Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0);
			// 상태코드 변경 (변경요청값)
			this.progressStatusCode = progressCode;
			// 리퀘스트 데이터 구성
			SimpleSetupInfoRequestData param = new SimpleSetupInfoRequestData();
			param.setSimpleSetupActSeq(selectedSetup.getSimpleSetupActSeq());
			param.setSendMemberCardNo(selectedSetup.getSendMemberCardNo());
			param.setSendMemberTelNo(selectedSetup.getSendMemberTelNo());
			param.setReceiveMemberCardNo(selectedSetup.getReceiveMemberCardNo());
			param.setReceiveMemberTelNo(selectedSetup.getReceiveMemberTelNo());
			param.setProgressStatusCode(progressCode);

			SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(this.getApplicationContext(), this);
			simpleSetupInfoInterface.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS, param);
		} else {
			finishActivity();
		}
	}

	/**
	 * GiftSimple 요청에 대한 간편결제요청 목록 다이얼로그 표시트
	 */
	private void showSendConfirmDialog()
	{
		// Hides or shows progress by a decoded flag, then builds the confirm text from the
		// selected record. The format arguments are the receiver's resolved display name, the
		// formatted low limit, the formatted amount and the request-type title from
		// card_req_dvs_cd. The array size and slots come from decoded comparisons.
		this.showProgress(Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1);
		if (selectedSetup != null) {

			AppLog.debug(logTag,StringDecoder.decodeString3(1346722824,1750381550,1547466603,new byte[]{},false));
			// Picks one of two message templates by comparing a decoded number with a fixed
			// resource-id value.
			int resId = Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1507116231,-85912416,1865204051,false))>2131822658?R.string.msg_info_53_21:R.string.msg_info_53_14;

			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(445686607,new byte[]{},1645915024,false))<=5?4:5];
			formatArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = ContactNameResolver.getInstance(this.getApplicationContext()).resolveDisplayName(selectedSetup.getReceiveMemberTelNo());
			formatArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = AmountFormatter.formatAmount(selectedSetup.getLowLimitSetupAmount());
			formatArgs[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>1?2:1] = AmountFormatter.formatAmount(selectedSetup.getActAmount());
			formatArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},768081625,-96750308,false))<=4?3:4] = ServiceCodes.fromReqCode(selectedSetup.getCard_req_dvs_cd()).getTitle();

			// getString formats the chosen template with the arguments filled above, so the
			// template's placeholders must match their positions.
			String strData = getString(resId, formatArgs);

			// The first button records REJECT_FROM_KING and the second starts requestSendGift;
			// each dismisses the dialog first through tmoneyDialog. Button labels and the final
			// flag also come from decoded comparisons.
			tmoneyDialog = AppHelper.getInstance().showTwoButtonDialog(this,
					strData,
					view -> {
						// 취소 버튼 역활 완료 버튼 클
						tmoneyDialog.dismiss();
						SimpleSetupKingProcessActivity.this.requestExcutionStatusChange(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_FROM_KING.getCode());
					},
					view -> {
						// 확인 버튼 역활 완료 버튼 클
						tmoneyDialog.dismiss();
						SimpleSetupKingProcessActivity.this.requestSendGift();
					},
					getString(Integer.parseInt(StringDecoder.decodeString6(617839608,new byte[]{},1345447939,-1512564469,false))>2131821955?R.string.gift_simple_setup_reject:R.string.gift_simple_setup_receiver),
					getString(Integer.parseInt(StringDecoder.decodeString7(-736044454,304681082,new byte[]{},923866521,-1449065945,false))>2131821951?R.string.gift_simple_setup_accept:R.string.gift_send_message_hint),
					(Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0)
			);
			// Cancelling, for example with a tap outside if the dialog allows it, routes to
			// onCancel and ends the process.
			tmoneyDialog.setOnCancelListener(this);
		} else {
			// Reached after a PIN failure or an empty reply when nothing is selected.
			finishActivity();
		}
	}
	
	/**
	 * gift api 전용 간편결제 설정 목록 조회
	 */
	public void requestSimpleSetupList()
	{
		// Requests the setup list for this member and device, filtered to the ACCEPT status and
		// the NEW request type; the reply is handled as CMD_SIMPLE_SETUP_LIST_FOR_KING.
		this.showProgress(Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0);

		// 리퀘스트 데이터 구성
		SimpleSetupInfoRequestData param = new SimpleSetupInfoRequestData();
		param.setSendMemberCardNo(memberInfo.getMemberCardNo());
		param.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(this, EsimType.ESIM_TYPE.DEFAULT));

		param.setSimpleSetupStatusCode(ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode());
		param.setReqDvsCd(ServiceCodes.GIFT_REQUEST_TYPE.NEW.getCode());

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(this.getApplicationContext(), this);
		simpleSetupInfoInterface.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING, param);
	}

	/**
	 * progress dialog 설정
	 * @param visible 지정값
	 */
	private void showProgress(boolean visible)
	{
		// The null check makes every progress call a no-op until onCreate has built the dialog.
		if(progressDialog != null)
		{
			if (visible){
				progressDialog.show();
			}else{
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * 결과 다이얼로그
	 * @param message 메시지
	 */
	private void showResultDialog(String message)
	{
		// Hides progress and shows a one-button dialog. Its click dismisses the dialog and
		// continues the walk, so every handled status-change reply ends by moving to the next
		// setup entry.
		this.showProgress(false);
		View.OnClickListener click = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				tmoneyDialog.dismiss();
				SimpleSetupKingProcessActivity.this.requestExcutionList();
			}
		};
		// The button label is one of two resources, chosen by a decoded comparison.
		tmoneyDialog = new TmoneyDialog(this,message,click,this.getString(Integer.parseInt(StringDecoder.decodeString9(-2127340968,new byte[]{},-309192443,false))>2131821583?R.string.btn_check:R.string.btn_charge));
		tmoneyDialog.show();
	}

	/**
	 * 에러 메세지 다이알좌
	 * @param message 메시지
	 */
	private void showErrorDialog(String message) {
		// Dismisses progress directly and shows a one-button message dialog. The message falls
		// back to a default resource when IS_EMPTY_METHOD_ID reports it empty, which includes the
		// null passed from requestMPZC1033. Its click continues with the next setup entry.
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			View.OnClickListener click = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The null check lets the click run even if no dialog reference was stored.
					if (tmoneyDialog != null) {
						tmoneyDialog.dismiss();
					}
					requestExcutionList();
				}
			};
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
			emptyArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = message;
			if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, emptyArgs)) {
				message= this.getString(Integer.parseInt(StringDecoder.decodeString8(-1927920665,1531232706,-166090173,-649577834,new byte[]{},false))>2131824924?R.string.toast_msg_err_53_02:R.string.toast_msg_err_50_13);
			}
			String btnLabel = this.getString(Integer.parseInt(StringDecoder.decodeString9(-2127340968,new byte[]{},-309192443,false))>2131821583?R.string.btn_check:R.string.btn_charge);
			tmoneyDialog = AppHelper.getInstance().showMessageDialog(this, message,
					click, btnLabel, (Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 화면 종료 다이얼로그
	 */
	private void showDialog(String message, boolean isfinish) {
		// Finishes through finishActivity when isfinish is true; otherwise it returns without
		// doing anything.
		if(isfinish) finishActivity();
	}

	@Override
	public void onAction(String id, String param) {
		// Builds a Bundle holding id under one decoded key and param under another, then posts it
		// to messageHandler through a Message from OBTAIN_MESSAGE_METHOD_ID. When param is empty,
		// the text that MessageManager gives for id is written under the same key as param,
		// replacing the empty value.
		try {
			Message msg = (Message) MessageOperationInvoker.invokeOperation(null, MessageOperationInvoker.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0]);

			Bundle payBundle = new Bundle();
			String idKey = StringDecoder.decodeString6(245766425,new byte[]{},-885173545,1613476636,false);
			Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>1?2:1];
			idArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = idKey;
			idArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = id;
			OperationInvoker.invokeOperation(payBundle, OperationInvoker.PUT_STRING_METHOD_ID, idArgs);
			String paramKey = StringDecoder.decodeString2(new byte[]{},1804586835,-101232315,false);
			Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))>1?2:1];
			paramArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = paramKey;
			paramArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = param;
			OperationInvoker.invokeOperation(payBundle, OperationInvoker.PUT_STRING_METHOD_ID, paramArgs);

			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
			emptyArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = param;
			if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, emptyArgs)) {
				// Decoded with the same arguments as paramKey, so this write overwrites the empty
				// param entry.
				String messageKey = StringDecoder.decodeString2(new byte[]{},1804586835,-101232315,false);
				String idMessage = MessageManager.getMsg(getApplicationContext(), id);
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))<=3?2:3];
				messageArgs[0] = messageKey;
				messageArgs[1] = idMessage;
				OperationInvoker.invokeOperation(payBundle, OperationInvoker.PUT_STRING_METHOD_ID, messageArgs);
			}
			msg.obj =  payBundle;
			MessageOperationInvoker.invokeOperation(messageHandler, MessageOperationInvoker.SEND_MESSAGE_METHOD_ID, new Object[]{msg});
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onActionWithCounts(String id,String param,int maxcount,int remaincount) {
		try {
			// Posts a Bundle holding a fixed decoded value under the key onAction uses for id, so
			// messageHandler applies the same code comparison to it.
			Message msg = (Message) MessageOperationInvoker.invokeOperation(null, MessageOperationInvoker.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0]);

			Bundle payBundle = new Bundle();
			String resultKey = StringDecoder.decodeString6(245766425,new byte[]{},-885173545,1613476636,false);
			String resultValue = StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false);
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeString13(new byte[]{},-1484609081,1680800199,679737375,false))<=3?2:3];
			putArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = resultKey;
			putArgs[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0] = resultValue;
			OperationInvoker.invokeOperation(payBundle, OperationInvoker.PUT_STRING_METHOD_ID, putArgs);
			msg.obj =  payBundle;
			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-1922414708,new byte[]{},-435575240,1240642690,-459024448,false))>0?1:0];
			sendArgs[Integer.parseInt(StringDecoder.decodeString6(-873032306,new byte[]{},-422999023,-1190724015,false))>1?1:0] = msg;
			MessageOperationInvoker.invokeOperation(messageHandler, MessageOperationInvoker.SEND_MESSAGE_METHOD_ID, sendArgs);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onBackPressed() {
		// Back leaves through finishActivity, so the processing flag is reset and MainActivity is
		// started instead of only closing this screen.
		finishActivity();
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Declared to return RuntimeException so callers can write throw rethrow(t) and satisfy
		// the compiler's flow checks; it never returns normally.
		throw (T) thrown;
	}
}
