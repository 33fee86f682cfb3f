/*
 * Runs an Android bound service that hands client apps a single ITMoneyService binder (an
 * AidlServiceStub built on this service) and reports results back through the clients registered
 * in callbackList. callback() turns a numeric request type into one method on each registered
 * client. Some work runs as blocking socket exchanges: requestU0, requestB0, requestU2,
 * requestU2Auto and the three J1 methods each build a packet, send it with IOExecuter and parse
 * the reply. Other work starts a helper object with an appiron listener that holds this service,
 * and those listeners reach the private methods and shared fields (currentStep, transportation,
 * the three SE connections) through the static accessors. Stored user data lives in the TmoneyData
 * singleton, which later requests read back, so call order matters; for example, requestJ1 runs
 * requestB0 before requestU0.
 */
package com.fenlera.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import appiron.AidlServiceHandler;
import appiron.AidlServiceStub;
import appiron.AutoLoadLiveCheckListener;
import appiron.KsPayListener;
import appiron.OneDayLimitCountListener;
import appiron.OtaAliasListener;
import appiron.OtaCertListener;
import appiron.OtaIssueListener;
import appiron.OtaReIssueListener;
import appiron.OtaStatusCheckListener;
import appiron.PostPaidLiveCheckListener;
import appiron.PrimarySeConnection;
import appiron.ProdListListener;
import appiron.QueryInfoListener;
import appiron.RealTimeCheckListener;
import appiron.SecondarySeConnection;
import appiron.ServiceCheckListener;
import appiron.ServiceStatusCheckListener;
import appiron.TertiarySeConnection;
import appiron.TmoneyInfoListener;
import appiron.TmoneyRequestTask;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.std.Transportation;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.dto.Result2UDTO;
import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB0;
import com.soldarix.io.packet.PacketDataJ1;
import com.soldarix.io.packet.PacketDataU0;
import com.soldarix.io.packet.PacketDataU2;
import com.soldarix.io.parser.Parser0B;
import com.soldarix.io.parser.Parser0U;
import com.soldarix.io.parser.Parser1J;
import com.soldarix.io.parser.Parser2U;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.ConfigConstants;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.ota.dto.Product;
import com.fenlera.ota.executer.TmoneyOtaCert;
import com.fenlera.ota.executer.TmoneyOtaStatusCheck;
import com.fenlera.ota.executer.TmoneyProdList;
import com.fenlera.ota.service.TmoneyOta;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.service.listener.OnTmoneyPurseListListener;
import com.fenlera.service.listener.OnTmoneyTransListListener;

import java.io.IOException;
import java.util.ArrayList;

public class AidlService extends Service implements OnTmoneyPurseListListener,
		OnTmoneyTransListListener {
	/**
	 * Tag passed to every LogHelper call here, and handed to outside classes through getLogTag.
	 */
	private final String logTag;
	/**
	 * The command values 1 to 13 match the case labels in callback(). In this class only
	 * CMD_PURSE_INFO and CMD_TRANS_LIST are referred to by name, so the switch relies on the
	 * literal numbers staying in step with these fields.
	 */
	private final int CMD_USER_ID;
	private final int CMD_USER_INFO;
	private final int CMD_PURSE_INFO;
	private final int CMD_TRANS_LIST;
	private final int CMD_SLOT_5;
	private final int CMD_PG;
	private final int CMD_LOAD;
	private final int CMD_OTA;
	private final int CMD_ENABLE;
	private final int CMD_JOIN;
	private final int CMD_REG_POST_PHONEBILL;
	private final int CMD_UNREG_AUTO_LOAD;
	private final int CMD_TMONEY_RESPONSE_LISTENER;
	/**
	 * Step values meant for currentStep. STEP_ERROR is -1, STEP_NONE is 0, and the rest count up
	 * from 1 to 12.
	 */
	private final int STEP_NONE;
	private final int STEP_SERVER_CHECK;
	private final int STEP_TMONEY_INFO;
	private final int STEP_SAMSUNG_DEVICE_CHECK;
	private final int STEP_SAMSUNG_ALIVE_CHECK;
	private final int STEP_SAMSUNG_TA_VERSION;
	private final int STEP_SAMSUNG_ENABLE_CHECK;
	private final int STEP_SAMSUNG_ALREADY_TSM_INFO;
	private final int STEP_POST_CANCEL_AUTO_LOAD_UNLOAD_TYPE;
	private final int STEP_POST_CANCEL_AUTO_LOAD_PAY_TYPE;
	private final int STEP_ERROR;
	private final int STEP_POST_CANCEL_AUTO_LOAD_PID;
	private final int STEP_POST_CANCEL_AUTO_LOAD_CONFIRM;
	private final int STEP_POST_CANCEL_AUTO_LOAD_COMPLETE;
	/**
	 * Bundle keys. The key text is the literal string assigned in the constructor, not the field
	 * name, and clients reading the bundles must match that string exactly.
	 */
	private final String RESERVED_KEY_1;
	private final String RESERVED_KEY_2;
	private final String RESERVED_KEY_3;
	private final String RESERVED_KEY_4;
	private final String RESERVED_KEY_5;
	private final String RESERVED_KEY_6;
	private final String RESERVED_KEY_7;
	private final String RESERVED_KEY_8;
	private final String RESERVED_KEY_9;
	private final String RESERVED_KEY_10;
	private final String APP_NAME;
	private final String COMMAND;
	private final String PAYCO_JOIN;
	private final String RESERVED_KEY_11;
	private final String CARD_ID;
	private final String SELECT_CHIP;
	private final String INIT_PURCHASE;
	private final String LOAD_AMOUNT;
	private final String BIRTH_YEAR;
	private final String AREA;
	private final String RESERVED_KEY_12;
	private final String EC_AGREE;
	private final String TPO_AGREE;
	private final String RESERVED_KEY_13;
	private final String BALANCE;
	private final String PRE_BALANCE;
	private final String RESERVED_KEY_14;
	private final String CARD_STATUS;
	private final String DEVICE_STATUS;
	private final String JOIN;
	private final String AUTO_TYPE;
	private final String AUTO_TYPE_DETAIL;
	private final String CNT;
	private final String STR_DATA;
	private final String JOIN_APP;
	private final String JOIN_ACTION;
	/**
	 * Shared step state. It starts at 0 and outside listeners read and change it only through
	 * getCurrentStep and setCurrentStep. No lock guards it, so writes from different threads are
	 * not ordered.
	 */
	private int currentStep;
	/**
	 * A sixteen-character string made only of the digit zero.
	 */
	private final String DEFAULT_CARD_NUMBER;

	/**
	 * Cross-process list of client callbacks. callback() walks it between beginBroadcast and
	 * finishBroadcast, and onDestroy kills it.
	 */
	private final RemoteCallbackList<ITMoneyServiceCallback> callbackList = new RemoteCallbackList<>();
	/**
	 * One stub is created per service instance and handed to every binding client, so all clients
	 * share this service's state.
	 */
	private final ITMoneyService.Stub binderStub = new AidlServiceStub(this);
	/**
	 * Stays null until an outside class calls setTransportation. It is read and written only
	 * through the static accessors.
	 */
	private Transportation transportation;
	/**
	 * Three SE manager connections, built in the constructor with this service and exposed through
	 * the static getters.
	 */
	private SEManagerConnection seConnectionPrimary;
	private SEManagerConnection seConnectionSecondary;
	private SEManagerConnection seConnectionTertiary;

	/**
	 * Assigns every constant in the constructor instead of at declaration. It also builds the SE
	 * connections and uiHandler from this service. Android creates the service object before
	 * attaching its base Context, so those objects receive a Service whose Context methods cannot
	 * be used yet at this point.
	 */
	public AidlService() {
		logTag = AidlService.class.getSimpleName();
		CMD_USER_ID = 1;
		CMD_USER_INFO = 2;
		CMD_PURSE_INFO = 3;
		CMD_TRANS_LIST = 4;
		CMD_SLOT_5 = 5;
		CMD_PG = 6;
		CMD_LOAD = 7;
		CMD_OTA = 8;
		CMD_ENABLE = 9;
		CMD_JOIN = 10;
		CMD_REG_POST_PHONEBILL = 11;
		CMD_UNREG_AUTO_LOAD = 12;
		CMD_TMONEY_RESPONSE_LISTENER = 13;
		STEP_NONE = 0;
		STEP_SERVER_CHECK = 1;
		STEP_TMONEY_INFO = 2;
		STEP_SAMSUNG_DEVICE_CHECK = 3;
		STEP_SAMSUNG_ALIVE_CHECK = 4;
		STEP_SAMSUNG_TA_VERSION = 5;
		STEP_SAMSUNG_ENABLE_CHECK = 6;
		STEP_SAMSUNG_ALREADY_TSM_INFO = 7;
		STEP_POST_CANCEL_AUTO_LOAD_UNLOAD_TYPE = 8;
		STEP_POST_CANCEL_AUTO_LOAD_PAY_TYPE = 9;
		STEP_ERROR = -1;
		STEP_POST_CANCEL_AUTO_LOAD_PID = 10;
		STEP_POST_CANCEL_AUTO_LOAD_CONFIRM = 11;
		STEP_POST_CANCEL_AUTO_LOAD_COMPLETE = 12;
		RESERVED_KEY_1 = "";
		RESERVED_KEY_2 = "";
		RESERVED_KEY_3 = "";
		RESERVED_KEY_4 = "";
		RESERVED_KEY_5 = "";
		RESERVED_KEY_6 = "";
		RESERVED_KEY_7 = "";
		RESERVED_KEY_8 = "";
		RESERVED_KEY_9 = "";
		RESERVED_KEY_10 = "";
		APP_NAME = "APP_NAME";
		COMMAND = "COMMAND";
		PAYCO_JOIN = "PAYCO_JOIN";
		RESERVED_KEY_11 = "";
		CARD_ID = "CARD_ID";
		SELECT_CHIP = "SELECT_CHIP";
		INIT_PURCHASE = "INIT_PURCHASE";
		LOAD_AMOUNT = "LOAD_AMOUNT";
		BIRTH_YEAR = "BIRTH_YEAR";
		AREA = "AREA";
		RESERVED_KEY_12 = "";
		EC_AGREE = "EC_AGREEE";
		TPO_AGREE = "TPO_AGREE";
		RESERVED_KEY_13 = "";
		BALANCE = "BALANCE";
		PRE_BALANCE = "PRE_BALANCE";
		RESERVED_KEY_14 = "";
		CARD_STATUS = "CARD_STATUS";
		DEVICE_STATUS = "DEVICE_STATUS";
		JOIN = "JOIN";
		AUTO_TYPE = "AUTO_TYPE";
		AUTO_TYPE_DETAIL = "AUTO_TYPE_DETAIL";
		CNT = "CNT";
		STR_DATA = "Data";
		JOIN_APP = "JOIN_APP";
		JOIN_ACTION = "JOIN_ACTION";
		currentStep = 0;
		DEFAULT_CARD_NUMBER = "0000000000000000";
		// The connection objects hold this service. Any of their code that needs a Context must
		// run after onCreate, not inside their constructors.
		seConnectionPrimary = new PrimarySeConnection(this);
		seConnectionSecondary = new SecondarySeConnection(this);
		seConnectionTertiary = new TertiarySeConnection(this);
		// uiHandler is declared at the bottom of the class and has no initializer there, so this
		// assignment is its only value.
		uiHandler = new AidlServiceHandler(this);
	}

	// appiron 패키지의 리스너들이 사용하는 접근자
	public static SEManagerConnection getSeConnectionSecondary(AidlService service) {
		return service.seConnectionSecondary;
	}

	/**
	 * Static bridge. It lets listener classes outside this class run the private U2 request on a
	 * given service and get back its result string: the success code, the server message or
	 * exception text.
	 */
	public static String callRequestU2(AidlService service, Bundle bundle) {
		return service.requestU2(bundle);
	}

	/**
	 * Forwards to the private product-list request, which finishes asynchronously through
	 * ProdListListener.
	 */
	public static void callRequestProdList(AidlService service, String productCode, String cardNumber) {
		service.requestProdList(productCode, cardNumber);
	}

	/**
	 * Forwards to requestJ1Platform, which blocks on the network. Callers must not run it on the
	 * main thread.
	 */
	public static String callRequestJ1Platform(AidlService service, Bundle bundle) {
		return service.requestJ1Platform(bundle);
	}

	public static SEManagerConnection getSeConnectionPrimary(AidlService service) {
		return service.seConnectionPrimary;
	}

	/**
	 * Forwards to requestJ1Registration, which is a blocking socket exchange whose success also
	 * writes to TmoneyData.
	 */
	public static String callRequestJ1Registration(AidlService service, Bundle bundle) {
		return service.requestJ1Registration(bundle);
	}

	/**
	 * Forwards in the same (balance, amount) order. The private method then passes the two values
	 * to its listener in the reverse order.
	 */
	public static void callCheckLiveStep9(AidlService service, int balance, int amount) {
		service.checkLiveStep9(balance, amount);
	}

	public static void callRunKsPay(AidlService service, Bundle bundle) throws RemoteException {
		service.runKsPay(bundle);
	}

	public static void callReIssueOta(AidlService service, String productCode, String cardNumber) {
		service.reIssueOta(productCode, cardNumber);
	}

	public static String callRequestJ1(AidlService service, Bundle bundle) {
		return service.requestJ1(bundle);
	}

	/**
	 * Lets listeners read the shared step without synchronization.
	 */
	public static int getCurrentStep(AidlService service) {
		return service.currentStep;
	}

	/**
	 * Returns the step it just stored, so a caller can assign and test in one expression.
	 */
	public static int setCurrentStep(AidlService service, int step) {
		service.currentStep = step;
		return step;
	}

	/**
	 * Returned as a raw type, so callers get no generic type check on the callbacks they take from
	 * it.
	 */
	public static RemoteCallbackList getCallbackList(AidlService service) {
		return service.callbackList;
	}

	public static SEManagerConnection getSeConnectionTertiary(AidlService service) {
		return service.seConnectionTertiary;
	}

	public static Transportation getTransportation(AidlService service) {
		return service.transportation;
	}

	/**
	 * Stores the connection object for later getTransportation calls and returns it unchanged.
	 */
	public static Transportation setTransportation(AidlService service, Transportation transportation) {
		service.transportation = transportation;
		return transportation;
	}

	public static String getLogTag(AidlService service) {
		return service.logTag;
	}

	/**
	 * Forwards to requestU2Auto. On success, that method also stores the reply and broadcasts the
	 * alarm-reset intent.
	 */
	public static String callRequestU2Auto(AidlService service, Bundle bundle) {
		return service.requestU2Auto(bundle);
	}

	/**
	 * Only a zero amount starts the service check. Any other amount is answered at once with
	 * result 6.
	 */
	public static void callCheckLiveStep(AidlService service, int requestType, int amount) {
		service.checkLiveStep(requestType, amount);
	}

	public static void callQueryTmoneyInfo(AidlService service, Bundle bundle) throws RemoteException {
		service.queryTmoneyInfo(bundle);
	}

	/**
	 * Forwards to checkLivePostPaid, which puts this amount under the "balance" key of the
	 * live-check details.
	 */
	public static void callCheckLivePostPaid(AidlService service, Bundle bundle, int amount) {
		service.checkLivePostPaid(bundle, amount);
	}

	/**
	 * Forwards to checkLiveAutoLoad, which parses the stored auto-load amount outside any try
	 * block.
	 */
	public static void callCheckLiveAutoLoad(AidlService service, Bundle bundle, TmoneyData data, int balance) {
		service.checkLiveAutoLoad(bundle, data, balance);
	}

	public static void callIssueOta(AidlService service, Product product, String cardNumber) {
		service.issueOta(product, cardNumber);
	}

	public static void callGetOneDayLimitCount(AidlService service, String cardNumber, int amount) {
		service.getOneDayLimitCount(cardNumber, amount);
	}

	public static void callAliasOta(AidlService service, String productCode, String alias) {
		service.aliasOta(productCode, alias);
	}

	public static void callRequestCert(AidlService service, String productCode, String cardNumber, String issueDate) {
		service.requestCert(productCode, cardNumber, issueDate);
	}

	/**
	 * Forwards all four values. TmoneyOtaStatusCheck receives only the product code and card
	 * number, and the listener holds the rest.
	 */
	public static void callCheckOtaStatus(AidlService service, String productCode, String cardNumber,
			String birthDay, String issueDate) {
		service.checkOtaStatus(productCode, cardNumber, birthDay, issueDate);
	}

	@Override
	public void onCreate() {
		LogHelper.d(logTag, GspopOtaInstance.decode(""));
		super.onCreate();
	}

	/**
	 * Reuses onBind only for its logging and ignores the returned binder. START_NOT_STICKY means
	 * the system does not recreate the service on its own after killing it.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogHelper.d(logTag, GspopJoinInstance.decode(""));
		onBind(intent);
		return START_NOT_STICKY;
	}

	/**
	 * Returns binderStub for any action. The branch for the named action has an empty body, so it
	 * changes nothing.
	 */
	@Override
	public IBinder onBind(final Intent intent) {
		LogHelper.d(logTag, GspopJoinInstance.decode("") + intent.getAction());
		final String action = intent.getAction();

		if ("com.fenlera.action.TMONEY_AIDL_SERVICE".equals(action)) {
		}

		LogHelper.d(logTag, GspopOtaInstance.decode("") + intent.getDataString());
		ITMoneyService.Stub stub;
		try {
			LogHelper.d(logTag, GspopJoinInstance.decode(""));
			// Every binding client gets the same stub instance, not one per connection.
			stub = binderStub;
		} catch (Exception expt) {
			stub = null;
			expt.printStackTrace();
		}
		return stub;
	}

	@Override
	public boolean onUnbind(final Intent intent) {
		LogHelper.d(logTag, GspopJoinInstance.decode(""));
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy() {
		LogHelper.d(logTag, GspopJoinInstance.decode(""));
		// kill() unregisters every callback and disables the list. After this, later calls to
		// callback() reach no clients and new registrations fail.
		callbackList.kill();
		super.onDestroy();
	}

	// 클라이언트 실시간 체크 동작
	public void getTmoneyInfoRealTime(int requestType) {
		// Creates a fresh Tmoney executer for each request. The listener receives requestType so
		// the result can be reported under that type.
		Tmoney tmkExecuter = new Tmoney(this);
		tmkExecuter.check(new RealTimeCheckListener(this, requestType));
	}

	// 클라이언트 정보 동작
	public void getTmoneyInfo() {
		Tmoney tmkExecuter = new Tmoney(this);
		// Same pattern as the real-time check, with TmoneyInfoListener receiving the info result.
		tmkExecuter.info(new TmoneyInfoListener(this));
	}

	public void getTmoney(final int requestType) {
		// Starts a new thread for each request, with no pool or limit. Any blocking socket work
		// inside the task therefore stays off the caller's thread.
		new Thread(new TmoneyRequestTask(this, requestType)).start();
	}

	// 등록된 콜백에 결과 전달
	public void callback(int requestType, int result, String message, Bundle bundle) {
		// RemoteCallbackList allows only one broadcast at a time. Overlapping calls to callback()
		// from two threads make beginBroadcast throw IllegalStateException. N is the count of
		// clients registered at this moment.
		final int N = callbackList.beginBroadcast();
		LogHelper.d(logTag, GspopOtaInstance.decode("") + requestType + GspopJoinInstance.decode("") + String.valueOf(N));
		LogHelper.d(logTag, GspopOtaInstance.decode("") + result);
		LogHelper.d(logTag, GspopJoinInstance.decode("") + message);
		if (bundle != null) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + bundle.toString());
		}
		
		// Each client receives the same call. A RemoteException from one client, such as a dead
		// process, is caught inside its case, so the loop still reaches the remaining clients.
		for (int i = 0; i < N; i++) {
			// Maps request types 1 to 4 and 6 to 13 to client methods. Type 5 and any unknown
			// value match no case, so every client is skipped for them.
			switch (requestType) {
			case 1:
				try {
					callbackList.getBroadcastItem(i).onUserID(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 2:
				try {
					callbackList.getBroadcastItem(i).onUserInfo(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 6:
				try {
					callbackList.getBroadcastItem(i).onPG(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 3:
				try {
					callbackList.getBroadcastItem(i).onPurseInfo(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 7:
				try {
					callbackList.getBroadcastItem(i).onLoad(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 8:
				try {
					callbackList.getBroadcastItem(i).onOTA(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 9:
				try {
					callbackList.getBroadcastItem(i).onEnable(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 10:
				try {
					callbackList.getBroadcastItem(i).onJoin(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 4:
				try {
					callbackList.getBroadcastItem(i).onTransInfo(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 11:
				try {
					callbackList.getBroadcastItem(i).onRegPostPhonebill(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 12:
				try {
					callbackList.getBroadcastItem(i).onUnRegAutoLoad(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			case 13:
				try {
					LogHelper.d(logTag, GspopJoinInstance.decode(""));

					callbackList.getBroadcastItem(i).onTmoneyResponse(result, message, bundle);
				} catch (RemoteException expt) {
					expt.printStackTrace();
				}
				break;
			}
		}
		// Ends the broadcast that beginBroadcast opened, so the next call to callback() can start
		// one.
		callbackList.finishBroadcast();
	}

	// 사용자 정보 번들 구성
	public Bundle makeUserInfoBundle(Bundle bundle) {
		// Reads the stored platform, join grade, pay method and join card, then writes the JOIN,
		// AUTO_TYPE and AUTO_TYPE_DETAIL labels into the caller's bundle. It returns that same
		// bundle, so the argument is changed in place and must not be null.
		TmoneyData tmData = TmoneyData.getInstance(getApplicationContext());
		String backNumber = tmData.getPlatform();
		String joinPath = tmData.getJoinGrade();
		String autoType = tmData.getPayMethod();
		String autoTypeDetail = tmData.getJoinCard();
		String sJoin = "";

		// The first matching branch wins. The Payco check comes before the comparison with
		// Config's prepaid platform, so a Payco platform never gets the prepaid join-path labels.
		if (backNumber.equals("")) {
			sJoin = "";
		} else if (tmData.isPaycoPlatform()) {
			sJoin = "";
			bundle.putString(JOIN_APP, getApplicationContext().getString(R.string.payco_app_naem));
			// The JOIN_ACTION value joins the Payco intro, withdraw and charge scheme strings from
			// resources, with decoded separators between them.
			bundle.putString(JOIN_ACTION, GspopJoinInstance.decode("")
					+ getApplicationContext().getString(R.string.payco_scheme_intro) + GspopOtaInstance.decode("")
					+ GspopJoinInstance.decode("")
					+ getApplicationContext().getString(R.string.payco_scheme_withdraw) + GspopOtaInstance.decode("")
					+ getApplicationContext().getString(R.string.payco_scheme_charge) + GspopJoinInstance.decode("")
					+ GspopOtaInstance.decode(""));
		} else if (backNumber.equals(Config.getInstance(getApplicationContext()).getPrepaidPlatform())) {
			// 가입자 가입경로
			if (joinPath.equals("") || joinPath.equals("")) {
				sJoin = "";
			} else if (joinPath.equals("")) {
				sJoin = "";
			} else {
				sJoin = "";
			}
		} else if (backNumber.equals("")) {
			// LOAD_AMOUNT is added only in this platform branch, with the stored post-paid
			// auto-load amount. For other platforms, clients find no such key.
			bundle.putInt(LOAD_AMOUNT, tmData.getAutoiLoadAmountPostPaid());

			// 가입자 가입경로
			if (joinPath.equals("") || joinPath.equals("")) {
				sJoin = "";
			} else if (joinPath.equals("") || joinPath.equals("")) {
				sJoin = "";
			} else if (joinPath.equals("")) {
				sJoin = "";
			} else if (joinPath.equals("") || joinPath.equals("")) {
				sJoin = "";
			} else if (joinPath.equals("")) {
				sJoin = "";
			} else if (joinPath.equals("")) {
				sJoin = "";
			} else if (joinPath.equals("")) {
				sJoin = "";
			} else {
				sJoin = "";
			}
		} else if (backNumber.equals("")) {
			sJoin = "";
		} else if (backNumber.equals("")) {
			sJoin = "";
		} else if (backNumber.equals("")) {
			sJoin = "";
		} else if (backNumber.equals("")) {
			sJoin = "";
		} else {
			sJoin = "";
		}

		// 자동충전 유형
		String sAutoType = "";
		// The auto-type label is set only for the two join grades tested here. For every other
		// grade, sAutoType keeps its initial value.
		if (joinPath.equals("")) {
			if (autoType.equals("") || autoType.equals("") || autoType.equals("")) {
				sAutoType = "";
			} else if (autoType.equals("") || autoType.equals("") || autoType.equals("")
					|| autoType.equals("")) {
				sAutoType = "";
			}
		} else if (joinPath.equals("")) {
			if (autoType.equals("") || autoType.equals("")) {
				sAutoType = "";
			} else {
				sAutoType = "";
			}
		}

		// 자동충전 세부유형
		String sAutoTypeDetail;
		// When sAutoType differs from the compared constant, the detail label is replaced by a
		// constant. Otherwise the raw stored join-card value is passed through to the client.
		if (!sAutoType.equals("")) {
			sAutoTypeDetail = "";
		} else {
			sAutoTypeDetail = autoTypeDetail;
		}

		bundle.putString(JOIN, sJoin);
		bundle.putString(AUTO_TYPE, sAutoType);
		bundle.putString(AUTO_TYPE_DETAIL, sAutoTypeDetail);

		return bundle;
	}

	/*************************************************************
	 * 리스너 인터페이스 구현
	 *************************************************************/
	@Override
	public void onTmoneyPurseListFail(int result, String message) {
		// Ignores the result code and message it receives. It always reports result 1 with an
		// empty bundle under the purse-info command.
		Bundle bundleError = new Bundle();
		this.callback(CMD_PURSE_INFO, 1, GspopJoinInstance.decode(""), bundleError);
	}

	@Override
	public void onTmoneyPurseListSuccess(String cardNumber, String birthDay, int amount, ArrayList<ResultPurseDTO> purseList) {
		LogHelper.d(logTag, GspopJoinInstance.decode("") + cardNumber + GspopOtaInstance.decode("") + birthDay + GspopJoinInstance.decode("") + amount);

		// Success bundle: card number, balance, row count under CNT, and one formatted string per
		// purse row under STR_DATA. birthDay is only logged.
		Bundle bundle = new Bundle();
		bundle.putString(CARD_ID, cardNumber);
		bundle.putInt(BALANCE, amount);
		bundle.putInt(CNT, purseList.size());

		// The array length equals CNT. Each entry joins the row's tag label, amount and balance
		// with separator constants, so three DTOs give CNT 3 and three strings.
		String[] mPurseDataList = new String[purseList.size()];
		for (int i = 0; i < purseList.size(); i++) {
			ResultPurseDTO purseDto = purseList.get(i);
			mPurseDataList[i] = getTagName(purseDto.getTag()) + "" + purseDto.getAmt() + "" + purseDto.getBlance();
			LogHelper.d(logTag, mPurseDataList[i]);
		}
		bundle.putStringArray(STR_DATA, mPurseDataList);
		// Result 0 marks success for the clients of the purse-info callback.
		this.callback(CMD_PURSE_INFO, 0, GspopOtaInstance.decode(""), bundle);
	}

	/**
	 * Turns a row tag into a localized label for purchase, load or unload. The first equal
	 * comparison wins. An unmatched tag yields the initial value, and a null tag throws at the
	 * first equals call.
	 */
	public String getTagName(String tag) {
		String tagText = "";
		if (tag.equals("")) {
			tagText = getString(R.string.purchase);
		} else if (tag.equals("")) {
			tagText = getString(R.string.load);
		} else if (tag.equals("")) {
			tagText = getString(R.string.un_load);
		}
		return tagText;
	}

	/*************************************************************
	 * 리스너 인터페이스 구현
	 *************************************************************/
	@Override
	public void onTmoneyTransListFail(int result, String message) {
		// Like the purse failure: the received result and message are dropped, and result 1 with
		// an empty bundle goes to the transaction-list clients.
		Bundle budle = new Bundle();
		this.callback(CMD_TRANS_LIST, 1, GspopOtaInstance.decode(""), budle);
	}

	@Override
	public void onTmoneyTransListSuccess(String cardNumber, String birthDay, int amount, ArrayList<ResultCARowDTO> purseList, byte[] ksignNumber) {
		LogHelper.d(logTag, GspopOtaInstance.decode("") + cardNumber + GspopJoinInstance.decode("") + birthDay + GspopOtaInstance.decode("") + amount);

		// Same layout as the purse success bundle. Here each row string is built from the row's
		// type, date and amount instead of a tag label.
		Bundle bundle = new Bundle();
		bundle.putString(CARD_ID, cardNumber);
		bundle.putInt(BALANCE, amount);
		bundle.putInt(CNT, purseList.size());

		String[] mTransDataList = new String[purseList.size()];
		for (int i = 0; i < purseList.size(); i++) {
			ResultCARowDTO purseDto = purseList.get(i);
			mTransDataList[i] = purseDto.getGubun() + "" + purseDto.getDt() + "" + purseDto.getAmt();
			LogHelper.d(logTag, mTransDataList[i]);
		}
		bundle.putStringArray(STR_DATA, mTransDataList);
		this.callback(CMD_TRANS_LIST, 0, GspopJoinInstance.decode(""), bundle);
	}

	/*************************************************************
	 * U0 전문 요청 후 결과 저장
	 *************************************************************/
	public void requestU0(String KSign) {
		// Builds and sends a U0 packet, then stores the parsed reply in TmoneyData only when its
		// code equals the checked constant. Every failure is only logged, and the method returns
		// nothing, so callers cannot tell whether the store happened.
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig serverConfig = ServerConfig.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		IOExecuter ioExecuter = null;
		try {
			PacketDataU0 pacetData = new PacketDataU0(context);
			Packet packet = new Packet(pacetData.getType(),
					pacetData.getBodyTotalLenByte());
			// The last body field indexes ConfigConstants.fallbackValues with the install-store
			// setting. An index out of range throws before any socket opens and ends in the
			// generic catch.
			byte[] message = pacetData.makeBody(config.getTelecom(),
					tmoneyData.getPlatform(), KSign, "",
					tmoneyData.getEcAgree(), config.getBuildDate(),
					ConfigConstants.fallbackValues[config.getUpdateInstallStore()]);
			packet.setBody(message);
			// The stored platform chooses the port. When it equals the checked constant the AF
			// port is used, and any other platform uses the LP port.
			if ("".equals(tmoneyData.getPlatform())) {
				ioExecuter = new IOExecuter(serverConfig.getTmoneyIp(),
						serverConfig.getTmoneyAfPort(),
						serverConfig.getTimeOut());
			} else {
				ioExecuter = new IOExecuter(serverConfig.getTmoneyIp(),
						serverConfig.getTmoneyLpPort(),
						serverConfig.getTimeOut());
			}
			// This read timeout for the response is passed separately from the timeout that
			// ServerConfig gives to the IOExecuter constructor.
			int responseReadTimeOut = 6000;
			byte[] result = ioExecuter.execute(responseReadTimeOut,
					packet.getBytes());
			Parser0U parser = new Parser0U(context);
			Result0UDTO dto = (Result0UDTO) parser.execute(result);
			// A null DTO from the parser throws a NullPointerException here, which is caught and
			// logged, so nothing is stored.
			if ("".equals(dto.getCode())) {
				tmoneyData.setTmoneyData(dto);
			}
		} catch (IOException expt) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + expt);
		} catch (Exception expt) {
			LogHelper.d(logTag, GspopJoinInstance.decode("") + expt);
		} finally {
			// The socket is closed on every path. ioExecuter stays null if packet building failed,
			// so the null check keeps close from throwing.
			if (ioExecuter != null) {
				try {
					ioExecuter.close();
				} catch (Exception expt) {
					expt.printStackTrace();
				}
			}
		}
	}

	/*************************************************************
	 * B0 전문 조회 후 사용자 정보 저장
	 *************************************************************/
	public void requestB0() {
		// Queries the inquiry port with the telecom and Config's prepaid platform, waiting up to
		// 8000 ms for the reply. On the success code, it copies platform, push level, region,
		// birth year, sex and EC agreement into TmoneyData.
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig serverConfig = ServerConfig.getInstance(context);
		IOExecuter ioExecuter = null;
		try {
			PacketDataB0 pacetData = new PacketDataB0(context);
			Packet packet = new Packet(pacetData.getType(), pacetData.getBodyTotalLenByte());
			byte[] message = pacetData.makeBody(config.getTelecom(), config.getPrepaidPlatform(), "");
			packet.setBody(message);
			ioExecuter = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut());
			int responseReadTimeOut = 8000;

			byte[] result = ioExecuter.execute(responseReadTimeOut, packet.getBytes());

			Parser0B parser = new Parser0B(context);
			Result0BDTO dto = (Result0BDTO) parser.execute(result);
			if (dto != null) {
				LogHelper.d(logTag, GspopJoinInstance.decode("") + dto.getMessage());
				LogHelper.d(logTag, GspopOtaInstance.decode("") + dto.getPushLevel());
				LogHelper.d(logTag, GspopJoinInstance.decode("") + dto.getTmoneyPlatform());
				LogHelper.d(logTag, GspopOtaInstance.decode("") + dto.getTmoneyYn());
				LogHelper.d(logTag, GspopJoinInstance.decode("") + dto.getUserNo());
				LogHelper.d(logTag, GspopOtaInstance.decode("") + dto.getVerChk());
				LogHelper.d(logTag, GspopJoinInstance.decode("") + dto.getAbodeCode());
				LogHelper.d(logTag, GspopOtaInstance.decode("") + dto.getCode());
				LogHelper.d(logTag, GspopJoinInstance.decode("") + dto.getEcAgreeYn());
				LogHelper.d(logTag, GspopOtaInstance.decode("") + dto.getBirthYear());
				LogHelper.d(logTag, GspopJoinInstance.decode("") + dto.getSex());
			}

			// If the parser returned null, the log call in this branch dereferences it. The
			// resulting NullPointerException falls into the generic catch, so nothing is stored in
			// either case.
			if (dto == null || dto.getCode() == null || !("".equals(dto.getCode()))) {
				LogHelper.d(logTag, GspopOtaInstance.decode("") + dto.getMessage());
			} else {
				TmoneyData tmoneyData = TmoneyData.getInstance(context);
				// Overwrites the stored platform. Later calls such as requestU0 read this value to
				// choose their port and fill their body.
				tmoneyData.setPlatform(dto.getTmoneyPlatform());
				tmoneyData.setPushLevel(dto.getPushLevel());
				tmoneyData.setUserRegion(dto.getAbodeCode());
				tmoneyData.setUserBirthDay(dto.getBirthYear());
				tmoneyData.setUserRegion(dto.getAbodeCode());
				tmoneyData.setUserSex(dto.getSex());
				tmoneyData.setEcAgree(dto.getEcAgreeYn());
			}
		} catch (IOException expt) {
			LogHelper.d(logTag, GspopJoinInstance.decode("") + expt);
		} catch (Exception excep) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + excep);
		} finally {
			if (ioExecuter != null) {
				try {
					ioExecuter.close();
				} catch (Exception expt) {
					expt.printStackTrace();
				}
			}
		}
	}

	/*************************************************************
	 * U2 전문 요청
	 *************************************************************/
	private String requestU2(Bundle bundle) {
		// Sends a U2 packet on the LP port built from stored card, user, pay method and join card,
		// with both amount fields 0. It returns the code on success, the server message otherwise,
		// or the exception text on failure. Nothing is stored.
		LogHelper.d(logTag, GspopOtaInstance.decode(""));
		String mResult = "";
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter ioExecuter = null;
		try {
			PacketDataU2 packetU2 = new PacketDataU2(context);
			Packet packetU2SendDTO = new Packet(packetU2.getType(), packetU2.getBodyTotalLenByte());

			byte[] u2Body = packetU2.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "",
					tmoneyData.getUserNo(), tmoneyData.getPayMethod(), tmoneyData.getJoinCard(), "", "", 0, 0);
			packetU2SendDTO.setBody(u2Body);
			ServerConfig serverConfg = ServerConfig.getInstance(context);
			ioExecuter = new IOExecuter(serverConfg.getTmoneyIp(), serverConfg.getTmoneyLpPort(), serverConfg.getTimeOut());
			int responseReadTimeOut = 6002;

			byte[] result = ioExecuter.execute(responseReadTimeOut, packetU2SendDTO.getBytes());
			Parser2U parser2UResDto = new Parser2U(context);
			final Result2UDTO resultDTO = (Result2UDTO) parser2UResDto.execute(result);
			// Callers can recognise success only by comparing the returned string with the same
			// code constant. A message or exception text never equals it unless the server returns
			// that exact text.
			if ("".equals(resultDTO.getCode())) {
				mResult = resultDTO.getCode();
			} else {
				mResult = resultDTO.getMessage();
			}
		} catch (IOException expt) {
			LogHelper.d(logTag, GspopJoinInstance.decode("") + expt);
			mResult = expt.toString();
		} catch (Exception e) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + e);
			mResult = e.toString();
		} finally {
			if (ioExecuter != null) {
				try {
					ioExecuter.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return mResult;
	}

	/*************************************************************
	 * J1 전문 요청, 성공 시 B0/U0 재요청
	 *************************************************************/
	private String requestJ1(Bundle bnd) {
		// Sends a J1 packet on the AF port with a constant in the platform field instead of the
		// stored platform. On the success code, it refreshes user data before returning, so its
		// callers block through three network round trips.
		LogHelper.d(logTag, GspopOtaInstance.decode(""));
		String resultCode = "";

		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter ioExecuter = null;
		try {
			PacketDataJ1 packetJ1 = new PacketDataJ1(context);
			Packet packetJ1SendDTO = new Packet(packetJ1.getType(), packetJ1.getBodyTotalLenByte());

			byte[] j1Body = packetJ1.makeBody(config.getTelecom(), "", tmoneyData.getCardNumber(), "", tmoneyData.getUserNo(),
					"", "", "", "", "");
			packetJ1SendDTO.setBody(j1Body);
			ServerConfig serverConfg = ServerConfig.getInstance(context);
			ioExecuter = new IOExecuter(serverConfg.getTmoneyIp(), serverConfg.getTmoneyAfPort(), serverConfg.getTimeOut());

			int responseReadTimeOut = 6001;

			byte[] result = ioExecuter.execute(responseReadTimeOut, packetJ1SendDTO.getBytes());
			Parser1J parserJ1 = new Parser1J(context);
			ResultDTO resultDTO1J = (ResultDTO) parserJ1.execute(result);
			if ("".equals(resultDTO1J.getCode())) {
				// Order matters: requestB0 updates the stored platform first, and requestU0 then
				// reads it to choose its port and fill its body. Both only log their failures, so
				// resultCode still reports J1 success if they fail.
				requestB0();
				// The stored card number is what requestU0 receives as its KSign argument.
				requestU0(tmoneyData.getCardNumber());
				resultCode = resultDTO1J.getCode();
			} else {
				resultCode = resultDTO1J.getMessage();
			}
		} catch (IOException expt) {
			LogHelper.d(logTag, GspopJoinInstance.decode("") + expt);
			resultCode = expt.toString();
		} catch (Exception e) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + e);
			resultCode = e.toString();
		} finally {
			if (ioExecuter != null) {
				try {
					ioExecuter.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return resultCode;
	}

	private String requestJ1Platform(Bundle bundle) {
		// Same J1 exchange as requestJ1, but it sends the stored platform and does not refresh
		// anything on success. It only returns the code, message or exception text.
		LogHelper.d(logTag, GspopJoinInstance.decode(""));
		String resultCode = "";

		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter ioExecuter = null;
		try {
			PacketDataJ1 packetJ1 = new PacketDataJ1(context);
			Packet packetJ1SendDTO = new Packet(packetJ1.getType(), packetJ1.getBodyTotalLenByte());

			byte[] j1Body = packetJ1.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "",
					tmoneyData.getUserNo(), "", "", "", "", "");
			packetJ1SendDTO.setBody(j1Body);
			ServerConfig serverConfg = ServerConfig.getInstance(context);
			ioExecuter = new IOExecuter(serverConfg.getTmoneyIp(), serverConfg.getTmoneyAfPort(), serverConfg.getTimeOut());

			int responseReadTimeOut = 6001;

			byte[] result = ioExecuter.execute(responseReadTimeOut, packetJ1SendDTO.getBytes());
			Parser1J parserJ1 = new Parser1J(context);
			ResultDTO resultDTO1J = (ResultDTO) parserJ1.execute(result);
			if ("".equals(resultDTO1J.getCode())) {
				resultCode = resultDTO1J.getCode();
			} else {
				resultCode = resultDTO1J.getMessage();
			}
		} catch (IOException expt) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + expt);
			resultCode = expt.toString();
		} catch (Exception e) {
			LogHelper.d(logTag, GspopJoinInstance.decode("") + e);
			resultCode = e.toString();
		} finally {
			if (ioExecuter != null) {
				try {
					ioExecuter.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return resultCode;
	}

	/*************************************************************
	 * 가입등록
	 *************************************************************/
	private String requestJ1Registration(Bundle bundle) {
		// Registration J1: birth year, TPO agreement, area and one more bundle value go into the
		// body, and on the success code they are saved with the reply through setTmoneyData. A
		// null bundle makes the first getString call throw, and the exception text is returned.
		LogHelper.d(logTag, logTag + GspopOtaInstance.decode("") + bundle);
		String mResult = "";
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter ioExecuter = null;
		try {
			LogHelper.d(logTag, logTag + GspopJoinInstance.decode(""));
			PacketDataJ1 packetJ1 = new PacketDataJ1(context);
			Packet packetJ1SendDTO = new Packet(packetJ1.getType(), packetJ1.getBodyTotalLenByte());
			LogHelper.d(logTag, logTag + GspopOtaInstance.decode("") + GspopJoinInstance.decode("") + bundle.getString(BIRTH_YEAR)
					+ GspopOtaInstance.decode("") + bundle.getString("")
					+ GspopJoinInstance.decode("") + bundle.getString(TPO_AGREE)
					+ GspopOtaInstance.decode("") + bundle.getString(AREA));
			// The same bundle values logged just above are written into the body, in the order the
			// J1 packet expects.
			byte[] j1Body = packetJ1.makeBody(config.getTelecom(), "", tmoneyData.getCardNumber(), "", tmoneyData.getUserNo(), bundle.getString(BIRTH_YEAR),
					bundle.getString(""), bundle.getString(TPO_AGREE), bundle.getString(AREA), "");
			packetJ1SendDTO.setBody(j1Body);
			ServerConfig serverConfg = ServerConfig.getInstance(context);
			ioExecuter = new IOExecuter(serverConfg.getTmoneyIp(), serverConfg.getTmoneyAfPort(), serverConfg.getTimeOut());

			int responseReadTimeOut = 6001;

			byte[] result = ioExecuter.execute(responseReadTimeOut, packetJ1SendDTO.getBytes());
			Parser1J parserJ1 = new Parser1J(context);
			ResultDTO resultDTO1J = (ResultDTO) parserJ1.execute(result);
			if ("".equals(resultDTO1J.getCode())) {
				// Only the success path persists the values the user entered. On a failed reply,
				// TmoneyData keeps its earlier values.
				tmoneyData.setTmoneyData(resultDTO1J, 
						"",
						bundle.getString(""), 
						bundle.getString(BIRTH_YEAR), 
						bundle.getString(AREA));
				mResult = resultDTO1J.getCode();
			} else {
				mResult = resultDTO1J.getMessage();
			}
		} catch (IOException expt) {
			LogHelper.d(logTag, GspopJoinInstance.decode("") + expt);
			mResult = expt.toString();
		} catch (Exception e) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + e);
			mResult = e.toString();
		} finally {
			if (ioExecuter != null) {
				try {
					ioExecuter.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return mResult;
	}

	/*************************************************************
	 * 자동충전등록 로직
	 *************************************************************/
	private String requestU2Auto(Bundle bundle) {
		// Registers auto-load with the PAY_METHOD_VAL from the bundle and the stored base and load
		// amounts, sending on the AF port with a 6002 ms read timeout. It returns the code,
		// message or exception text the same way requestU2 does.
		LogHelper.d(logTag, GspopOtaInstance.decode("") + bundle.getString("PAY_METHOD_VAL"));
		String resultCode = "";
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		IOExecuter ioExecuter = null;
		try {
			PacketDataU2 packetU2 = new PacketDataU2(context);
			Packet packetU2SendDTO = new Packet(packetU2.getType(), packetU2.getBodyTotalLenByte());

			// Both amounts are stored as strings and parsed here. For example, "10000" and "20000"
			// become 10000 and 20000. A non-numeric value throws NumberFormatException, and its
			// text becomes the result.
			byte[] u2Body = packetU2.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "",
					tmoneyData.getUserNo(), "", "", bundle.getString("PAY_METHOD_VAL"), "", Integer.parseInt(tmoneyData.getAutoBaseAmount()),
					Integer.parseInt(tmoneyData.getAutoLoadAmount()));
			packetU2SendDTO.setBody(u2Body);
			ServerConfig serverConfg = ServerConfig.getInstance(context);
			ioExecuter = new IOExecuter(serverConfg.getTmoneyIp(), serverConfg.getTmoneyAfPort(), serverConfg.getTimeOut());
			int responseReadTimeOut = 6002;

			byte[] resultResponse = ioExecuter.execute(responseReadTimeOut, packetU2SendDTO.getBytes());
			Parser2U parser2U = new Parser2U(context);
			Result2UDTO resu2DTO = (Result2UDTO) parser2U.execute(resultResponse);
			if ("".equals(resu2DTO.getCode())) {
				tmoneyData.setTmoneyData(resu2DTO);

				// After a successful registration, an explicit INIT_ALARM broadcast goes to
				// AlarmManagerReceiver. Only this success path sends it.
				Intent sendMessage = new Intent(getApplicationContext(), AlarmManagerReceiver.class);

				sendMessage.setAction("com.fenlera.action.INIT_ALARM");
				sendBroadcast(sendMessage);
				resultCode = resu2DTO.getCode();
			} else {
				resultCode = resu2DTO.getMessage();
			}
		} catch (IOException expt) {
			LogHelper.d(logTag, GspopJoinInstance.decode("") + expt);
			resultCode = expt.toString();
		} catch (Exception excep) {
			LogHelper.d(logTag, GspopOtaInstance.decode("") + excep);
			resultCode = excep.toString();
		} finally {
			if (ioExecuter != null) {
				try {
					ioExecuter.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return resultCode;
	}

	/*************************************************************
	 * 자동충전 라이브 체크
	 *************************************************************/
	private void checkLiveAutoLoad(Bundle bundle, TmoneyData data, int balance) {
		// Starts a live check with steps 5 and 1, the caller's balance and the stored auto-load
		// amount. AutoLoadLiveCheckListener receives the client bundle and the data object to act
		// on the outcome.
		LogHelper.d(logTag, GspopOtaInstance.decode(""));
		// This parse is outside any try block, so a non-numeric stored amount throws
		// NumberFormatException to the caller.
		int autoLoadAmount = Integer.parseInt(data.getAutoLoadAmount());

		int[] step = { 5, 1 };
		Bundle details = new Bundle();
		details.putIntArray("step", step);
		details.putString("unLoadType", "");
		details.putInt("balance", balance);
		details.putInt("amount", autoLoadAmount);
		LiveCheckStepInstance stepInstance = new LiveCheckStepInstance(getApplicationContext());
		stepInstance.setOnLiveCheckStepListener(new AutoLoadLiveCheckListener(this, bundle, data));
		stepInstance.userCheck(details);
	}

	/*************************************************************
	 * 티머니 정보 조회
	 *************************************************************/
	private void queryTmoneyInfo(Bundle bundle) throws RemoteException {
		// The client's bundle goes to QueryInfoListener, and the Tmoney info request completes
		// through it.
		LogHelper.d(logTag, GspopOtaInstance.decode(""));
		Tmoney tmk = new Tmoney(this);
		tmk.info(new QueryInfoListener(this, bundle));
	}

	/*************************************************************
	 * 후불 라이브 체크
	 *************************************************************/
	private void checkLivePostPaid(Bundle bundle, int amount) {
		// Same steps as the auto-load check. Here the "balance" key holds this method's amount
		// argument, and "amount" holds the stored post-paid auto-load amount, which is already an
		// int.
		LogHelper.d(logTag, GspopOtaInstance.decode(""));
		int autoLoadAmount = TmoneyData.getInstance(getApplicationContext()).getAutoiLoadAmountPostPaid();

		Bundle details = new Bundle();
		int[] step = { 5, 1 };
		details.putIntArray("step", step);
		details.putString("unLoadType", "");
		details.putInt("balance", amount);
		details.putInt("amount", autoLoadAmount);
		LiveCheckStepInstance stepInstance = new LiveCheckStepInstance(getApplicationContext());

		stepInstance.setOnLiveCheckStepListener(new PostPaidLiveCheckListener(this, bundle));
		stepInstance.userCheck(details);

	}

	/*************************************************************
	 * KS 결제 실행
	 *************************************************************/
	private void runKsPay(Bundle bundle) throws RemoteException {
		// Creates a new Tmoney executer and reports the payment result through KsPayListener.
		Tmoney tmoneyKit = new Tmoney(this);
		tmoneyKit.ksPay(new KsPayListener(this));
	}

	/*************************************************************
	 * 잔액이 0일 때만 서비스 체크 진행
	 *************************************************************/
	private void checkLiveStep(int requestType, int amount) {
		// With amount 0, a step-3 check runs with a fixed "amount" of 30000, and
		// ServiceCheckListener reports under requestType. With any other value, such as 1200, the
		// client gets result 6 with an empty bundle at once.
		LogHelper.d(logTag, GspopJoinInstance.decode(""));
		if (amount == 0) {
			Bundle details = new Bundle();
			int[] step = { 3 };
			details.putIntArray("step", step);
			details.putInt("balance", amount);
			details.putInt("amount", 30000);
			LiveCheckStepInstance stepIntancel = new LiveCheckStepInstance(getApplicationContext());
			stepIntancel.setOnLiveCheckStepListener(new ServiceCheckListener(this, requestType, amount));
			stepIntancel.userCheck(details);
		} else {
			Bundle bdl = new Bundle();
			this.callback(requestType, 6, GspopOtaInstance.decode(""), bdl);
		}
	}

	/*************************************************************
	 * 9단계 라이브 체크
	 *************************************************************/
	private void checkLiveStep9(int balance, int amount) {
		// Starts a step-9 live check with the given balance and amount.
		LogHelper.d(logTag, GspopJoinInstance.decode(""));
		Bundle details = new Bundle();
		int[] step = { 9 };
		details.putIntArray("step", step);
		details.putInt("balance", balance);
		details.putInt("amount", amount);
		LiveCheckStepInstance stepInstance = new LiveCheckStepInstance(getApplicationContext());
		// The listener's constructor takes amount first and balance second, which is the reverse
		// of this method's parameters. Keep that order when changing either side.
		stepInstance.setOnLiveCheckStepListener(new ServiceStatusCheckListener(this, amount, balance));
		stepInstance.userCheck(details);

	}

	/*************************************************************
	 * 일일 한도 복원 횟수 조회
	 *************************************************************/
	private void getOneDayLimitCount(String cardNumber, int amount) {
		// Starts an asynchronous restoration-count lookup. The listener keeps the amount so the
		// later result can be matched to this request.
		LogHelper.d(logTag, GspopJoinInstance.decode(""));
		OneDayLimitRestorationCountInstance restorationCountInstance = new OneDayLimitRestorationCountInstance(
				getApplicationContext());
		restorationCountInstance.setOnOneDayLimitRestorationCountListener(new OneDayLimitCountListener(this, amount));
		restorationCountInstance.getCount(cardNumber, amount);
	}

	/*************************************************************
	 * OTA 인증서 요청
	 *************************************************************/
	private void requestCert(String productCode, String cardNumber, String issueDate) {
		// Fetches the OTA certificate. The listener keeps the product code, card number and issue
		// date for the step that follows a certificate reply.
		TmoneyOtaCert otaCert = new TmoneyOtaCert(getApplicationContext());
		otaCert.setOnTmoneyOtaCertListener(new OtaCertListener(this, productCode, cardNumber, issueDate));
		otaCert.getCert();
	}

	/*************************************************************
	 * OTA 발급 상태 확인
	 *************************************************************/
	private void checkOtaStatus(String productCode, String cardNumber, String birthDay, String issueDate) {
		// The status checker is given the product code, and the card number starts the check.
		// Birth date and issue date reach only the listener.
		TmoneyOtaStatusCheck statusCheck = new TmoneyOtaStatusCheck(getApplicationContext(), productCode);
		statusCheck.setOnTmoneyOtaStatusCheckListener(new OtaStatusCheckListener(this, productCode, cardNumber, birthDay, issueDate));
		statusCheck.issueStatusCheck(cardNumber);
	}

	/*************************************************************
	 * 티머니 카드 상품 목록 조회
	 *************************************************************/
	private void requestProdList(String productCode, String cardNumber) {
		// Requests the product list with the card number plus the device's SIM serial, phone
		// number without locale prefix, and telecom, all read through DeviceInfoHelper.
		TmoneyProdList prodList = new TmoneyProdList(getApplicationContext(), productCode);
		prodList.setOnTmoneyProdListListener(new ProdListListener(this, productCode));
		prodList.getTmoneyProdList(cardNumber, DeviceInfoHelper.getSimSerialNumber(getApplicationContext()),
				DeviceInfoHelper.getLine1NumberLocaleRemove(getApplicationContext()),
				DeviceInfoHelper.getTelecom(getApplicationContext()));
	}

	/*************************************************************
	 * OTA 발급
	 *************************************************************/
	private void issueOta(Product product, String cardNumber) {
		// The product's name is read for the log before anything else, so a null product throws
		// here before any issue request starts.
		LogHelper.d(logTag, GspopJoinInstance.decode("") + product.getCARD_PRD_NM());
		TmoneyOta tmoneyOta = new TmoneyOta(getApplicationContext());
		tmoneyOta.issue(cardNumber, product, new OtaIssueListener(this));
	}

	/*************************************************************
	 * OTA 재발급
	 *************************************************************/
	private void reIssueOta(String productCode, String cardNumber) {
		// Starts reissue for the given product code and card, and reports through
		// OtaReIssueListener.
		TmoneyOta tmoneyOta = new TmoneyOta(getApplicationContext());
		tmoneyOta.reIssue(productCode, cardNumber, new OtaReIssueListener(this));
	}

	/*************************************************************
	 * 별명 변경
	 *************************************************************/
	private void aliasOta(String productCode, String alias) {
		// Sends the new alias for the product code, and OtaAliasListener receives the outcome.
		TmoneyOta tmoneyOta = new TmoneyOta(getApplicationContext());
		tmoneyOta.alias(productCode, alias, new OtaAliasListener(this));
	}

	/**
	 * Public handler, assigned once in the constructor. Lint's HandlerLeak warning is suppressed
	 * for it.
	 */
	@SuppressLint("HandlerLeak")
	public Handler uiHandler;
}
