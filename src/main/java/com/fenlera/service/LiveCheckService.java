/*
 * Runs a post-paid recharge check for the T-money card each time an intent arrives. onCreate loads
 * the configured recharge amount into amount. onHandleIntent encrypts the device line number into
 * encodedPhoneNumber, then asks Tmoney for card info; the callback stores balance and sends an
 * HTTP GET carrying the encrypted phone, card and SIM serial, the balance, the app version and the
 * user number. The server's XML reply code selects step arrays that LiveCheckStepInstance
 * executes, and replyListener turns step results into a notification, an ack to AckService and
 * stopSelf. Because amount, balance and encodedPhoneNumber are fields, they must be set in that
 * order before the request and the reply handling read them.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.CryptoHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.TypeHelper;
import com.soldarix.utils.helper.XMLParser;
import com.fenlera.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.AfSVCConstants;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.dto.GisResultData;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnLiveCheckStepListener;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.history.dto.PostpaidBillInterface;

/** 
 * 후불단말기 정보를 서버로 보내서 되돌아온 응답에 따라 후불단말기에 데이터를 전송한다.<br>
 * <pre>
 * 1. onCreate()
 *  1) ServerConfig, Config, TmoneyData, Tmoney instance 생성
 * 2. onHandleIntent()
 *  1) 단말 전화번호 획득 및 유효성 체크<br>
 *  2) 전화번호 암호화 및 유효성 체크<br>
 *  3) 후불 단말기 정보(잔액, 카드번호) 요청<br>
 * 3. requestLiveCheck()
 *  1) 유심 시리얼 번호 등 정보를 서버로 전송
 * 4. requestServiceJoin()   
 *  1) 서비스 가입 정보 조회
 * 5. handleReplyCode(replyCode)   
 *  1) 서버로 부터 받은 응답 코드 별 처리 Method<br>
 * </pre>
 */
public class LiveCheckService extends IntentService implements AfSVCConstants,
		OnTmoneyInfoListener {
	private final String logTag = LiveCheckService.class.getSimpleName();

	private final String extraInfo = "";
	/**
	 * Appended to the live-check URL and formatted into the service-join success notification.
	 */
	private String extraParam = "";

	/**
	 * amount is read once in onCreate; balance is set by onTmoneyInfoSuccess and then read by the
	 * URL builder, handleReplyCode, startAutoLoad and runLiveCheck.
	 */
	private int amount, balance;

	private Tmoney tmoney;
	private Config config;
	private TmoneyData tmoneyData;
	private ServerConfig serverConfig;

	/**
	 * Set in onHandleIntent and passed on to requestLiveCheck once the card info arrives.
	 */
	private String encodedPhoneNumber;

	public LiveCheckService() {
		super(LiveCheckService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();

		serverConfig = ServerConfig.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		tmoney = new Tmoney(getApplicationContext());

		// 설정한 재충전 금액 가져오기
		amount = tmoneyData.getAutoiLoadAmountPostPaid();

		// A zero amount stops the service here, before any intent is handled.
		if (amount == 0) {
			LogHelper.d(logTag, logTag + GisResultData.decode(""));
			stopSelf();
		}
	}

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(logTag, logTag + PostpaidBillInterface.decode(""));

		// The number is refused when it is null, shorter than 10 characters or equal to one
		// decoded constant; each refusal stops the service.
		String phoneNumber = DeviceInfoHelper
				.getLine1NumberLocaleRemove(getApplicationContext());

		// 단말번호가 올바르지 않으면 중지
		if (phoneNumber == null || phoneNumber.length() < 10
				|| phoneNumber.equals(GisResultData.decode(""))) {
			stopSelf();
		} else {
			// An encrypted result that is null or under 10 characters counts as an encryption
			// failure.
			encodedPhoneNumber = CryptoHelper.encode(phoneNumber);
			if (encodedPhoneNumber == null || encodedPhoneNumber.length() < 10) {
				stopSelf();
			} else {
				// 후불단말기 정보 얻기
				tmoney.info(this); // 잔액, 번호 확인
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNumber, String cardType,
			int balance) {
		// 카드번호 설정.
		tmoneyData.setCardNumber(cardNumber);
		// The card number is stored first and then read back from the same TmoneyData in its
		// crypto form; a null or empty crypto value stops the service.
		String cryptoCardNumber = tmoneyData.getCryptoCardNumber();

		// Kept in the field because the HTTP callback and the step listener need it after this
		// method returns.
		this.balance = balance;

		// 카드번호가 없는 경우 중지
		if (null != cryptoCardNumber && !"".equals(cryptoCardNumber)) {
			requestLiveCheck(cryptoCardNumber, encodedPhoneNumber);
		} else {
			stopSelf();
		}
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMsg) {
		LogHelper.d(logTag, logTag + GisResultData.decode("") + errorMsg);

		// 후불단말기 오류 처리
		stopSelf();
	}

	/**
	 * Builds the GET URL by joining decoded parts with the encrypted phone, card and SIM serial,
	 * the balance, extraParam, the app version and the user number. The reply arrives
	 * asynchronously in ajaxCallback. Any exception thrown while building or sending stops the
	 * service.
	 */
	private void requestLiveCheck(String cryptoCardNumber,
			String encodedPhoneNumber) {

		// for http get

		AjaxCallback.setGZip(false);
		// Gzip and the timeout are static AjaxCallback settings, so they also affect other AQuery
		// calls in the process.
		AjaxCallback.setTimeout(serverConfig.getTimeOut());
		// Headers are added to the shared ajaxCallback field on every call.
		ajaxCallback.header(PostpaidBillInterface.decode(""), GisResultData.decode(""));
		ajaxCallback.header(PostpaidBillInterface.decode(""), GisResultData.decode(""));

		ajaxCallback.timeout(serverConfig.getTimeOut());

		try {
			AQuery aq = new AQuery(getApplicationContext());

			String urlString;

			urlString = serverConfig.getTmoneyAfUrl()
					+ PostpaidBillInterface.decode("")
					+ GisResultData.decode("")
					+ encodedPhoneNumber // PHONE_NUMBER_ENCRYPTED
					+ PostpaidBillInterface.decode("")
					+ cryptoCardNumber // CARD_NUMBER_ENCRYPTED
					+ GisResultData.decode("")
					+ DeviceInfoHelper
							.getSimSerialNumberCrypto(getApplicationContext()) // 시리얼넘버암호화
					+ PostpaidBillInterface.decode("")
					+ balance // SET_BALANCE
					+ GisResultData.decode("")
					+ extraParam
					+ PostpaidBillInterface.decode("")
					+ tmoneyData.getAppVersion() // APP 버전 정보
					+ GisResultData.decode("")
					+ tmoneyData.getUserNo(); // 사용자번호
			LogHelper.d(logTag,
					logTag + PostpaidBillInterface.decode("") + urlString);
			// A null params map makes AQuery send a GET; the body is delivered as a String to
			// ajaxCallback.callback.
			aq.ajax(urlString, null, String.class, ajaxCallback);
		} catch (Exception e) {
			e.printStackTrace();
			LogHelper.printStackTraceToString(e);
			stopSelf();
		}
	}

	/**
	 * Gathers telecom, platform, e-commerce agreement, birthday and card number, then asks
	 * ServiceJoinInstance for user info. The result comes back in serviceJoinListener.
	 */
	private void requestServiceJoin() {
		ServiceJoinData data = new ServiceJoinData();
		data.setTelecom(config.getTelecom());
		data.setPlatform(tmoneyData.getPlatform());
		data.setEcAgree(tmoneyData.getEcAgree());
		data.setBirth(tmoneyData.getUserBirthDay());
		data.setCardNumber(tmoneyData.getCardNumber());

		ServiceJoinInstance instance = new ServiceJoinInstance(
				getApplicationContext());
		instance.setOnServiceJoinListener(serviceJoinListener);
		instance.getUserInfo(data);
	}

	/**
	 * Handles the live check response by its reply code.
	 */
	public AjaxCallback<String> ajaxCallback = new AjaxCallback<String>() {

		// A null body stops the service. Otherwise the REPLY_CODE tag is read from the XML and
		// passed to handleReplyCode. Any exception, parsing errors included, also stops the
		// service.
		@Override
		public void callback(String url, String xml, AjaxStatus status) {
			LogHelper.init(getApplicationContext());
			super.callback(url, xml, status);

			// 처리 중 오류가 나면 서비스를 중지한다.
			try {
				if (xml != null) {
					String replCd = XMLParser.getTagValue(getApplicationContext(), xml, REPLY_CODE);
					LogHelper.d(logTag, logTag + "replCd:" + replCd);
					handleReplyCode(replCd);
				} else {
					stopSelf();
				}

			} catch (Exception e) {
				stopSelf();
			}
		}

	};

	/**
	 * Packs replCd, amount, balance and a "step" int array into a Bundle for runLiveCheck. The
	 * branches are tested top to bottom and the first match decides the steps. Codes that match no
	 * branch stop the service without running any step.
	 */
	private void handleReplyCode(String replyCode) {
		Bundle data = new Bundle();
		LogHelper.d(logTag, logTag + PostpaidBillInterface.decode("") + amount
				+ GisResultData.decode("") + balance + PostpaidBillInterface.decode("")
				+ replyCode);
		data.putString("replCd", replyCode);
		data.putInt("amount", amount);
		data.putInt("balance", balance);

		if ("".equals(replyCode)) {
			// Worked example: with amount 10000 and balance 3000 the bundle gets step {4}. With a
			// balance of 10000 or more it gets step {15}.
			if (balance < amount) {
				LogHelper.d(logTag, logTag + GisResultData.decode(""));
				data.putIntArray("step", new int[] { 4 });
				runLiveCheck(data);
			} else {
				LogHelper.d(logTag, logTag + PostpaidBillInterface.decode(""));
				data.putIntArray("step", new int[] { 15 });
				runLiveCheck(data);
			}
		} else if ("".equals(replyCode)) {
			// This branch runs steps 5 and then 1, and records the reply code as unLoadType.
			data.putIntArray("step", new int[] { 5, 1 });
			data.putString("unLoadType", replyCode);
			data.putString("", "");
			runLiveCheck(data);
		} else if ("".equals(replyCode)) {
			data.putIntArray("step", new int[] { 1 });
			data.putString("unLoadType", replyCode);
			runLiveCheck(data);
		} else if ("".equals(replyCode)) {
			data.putIntArray("step", new int[] { 1 });
			data.putString("unLoadType", replyCode);
			runLiveCheck(data);
		} else if ("".equals(replyCode)) {
			data.putIntArray("step", new int[] { 1 });
			data.putString("unLoadType", replyCode);
			runLiveCheck(data);
		} else if (replyCode.startsWith("")) {
			// Three steps run in the order 2, 1, 3, with the reply code kept as unLoadType.
			data.putIntArray("step", new int[] { 2, 1, 3 });
			data.putString("unLoadType", replyCode);
			runLiveCheck(data);
		} else if (replyCode.startsWith("")) {
			data.putIntArray("step", new int[] { 15 });
			runLiveCheck(data);
		} else if (replyCode.startsWith("")) {
			data.putIntArray("step", new int[] { 5, 1 });
			data.putString("unLoadType", "");
			data.putString("", "");
			runLiveCheck(data);
		} else if (replyCode.startsWith("")) {
			// Step 12 runs only when the card balance is exactly 0. Any other balance stops the
			// service.
			if (balance == 0) {
				data.putIntArray("step", new int[] { 12 });
				runLiveCheck(data);
			} else {
				stopSelf();
			}
		} else {
			stopSelf();
		}
	}

	/**
	 * Requests step 3 only when the balance is below the recharge amount. For example, balance
	 * 2000 and amount 5000 run the step; balance 5000 stops the service.
	 */
	private void startAutoLoad() {
		Bundle data = new Bundle();

		data.putInt("amount", amount);
		data.putInt("balance", balance);

		if (balance < amount) {
			data.putIntArray("step", new int[] { 3 });
			runLiveCheck(data);
		} else {
			stopSelf();
		}
	}

	/** LiveCheckStepInstance */
	private void runLiveCheck(Bundle data) {
		// Each call creates a new LiveCheckStepInstance. A success reply code string is parsed
		// with TypeHelper.safeParseInt and forwarded to replyListener together with the service's
		// balance; amount is passed as both amount and payAmount. A failure forwards only errCode
		// and message.
		LiveCheckStepInstance instance = new LiveCheckStepInstance(
				getApplicationContext());
		instance.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
			@Override
			public void onLiveCheckStepSuccess(String replCode) {
				replyListener.onLiveCheckStepSuccess(TypeHelper.safeParseInt(replCode), "", balance, amount, amount, "", "");
			}

			@Override
			public void onLiveCheckStepFail(String replCode, int errCode, String message) {
				replyListener.onLiveCheckStepFail(errCode, message);
			}
		});
		instance.userCheck(data);
	}

	// 리스너

	private ServiceJoinInstance.OnServiceJoinListener serviceJoinListener = new ServiceJoinInstance.OnServiceJoinListener() {

		@Override
		public void onServiceJoinSuccess(String replyCode,
				String replyMessage) {
			// On success the service notifies with a message built from extraParam, acks and
			// stops.
			LogHelper.d(logTag, logTag + "OnServiceJoinSuccess()");

			if (replyMessage != null) {
				LogHelper.d(logTag, logTag + "onServiceJoinSuccess:"
						+ replyCode + ", " + replyMessage);
			}

			// 사용자에게 통보(결과 보고)
			showNotification(getString(R.string.notification_auto_load_success,
					extraParam));
			sendAck("");
			stopSelf();
		}

		@Override
		public void onServiceJoinFail(String title, String replyCode, String replyMessage) {
			LogHelper.d(logTag, logTag + "OnServiceJoinFail()" + replyCode
					+ ", " + replyMessage);
			// The not-registered-card reply skips the notification and the ack, but the service
			// still stops.
			if (!REPLY_CODE_POST_PAID_NOT_REGISTERED_CARD.equals(replyCode)) {
				showNotification(replyMessage);
				sendAck("");
			}

			stopSelf();
		}
	};

	/**
	 * Dispatch to handlers by reply code.
	 */
	private OnLiveCheckStepListener replyListener = new OnLiveCheckStepListener() {

		// 자동충전 성공
		@Override
		public void onLiveCheckStepSuccess(int replyCode,
				String sequenceNumber, int balance, int amount,
				int payAmount, String message, String unLoadSequenceNumber) {
			// balance and amount here are the callback's parameters and shadow the service fields.
			LogHelper.d(logTag, logTag + "onLiveCheckStepSuccess()"
					+ replyCode + ", amount:" + payAmount + ","
					+ sequenceNumber);
			switch (replyCode) {
			case REPLY_CODE_NUMBER_COMPLETE_LOAD:
			case REPLY_CODE_NUMBER_PAY_COMP_CANCELED:
				String doings = getString(R.string.msg_charge_complete_send_server);
				showNotification(doings);
				sendAck(MSG_SEND_ACK_RESPONSE_DATA);
				stopSelf();
				break;
			// The service does not stop here. After the notification and the ack, it runs the
			// issued-card step, and that step's result comes back through this same listener.
			case REPLY_CODE_NUMBER_ISSUED_TMONEY_CARD:
				doings = getString(R.string.msg_charge_complete_send_server);
				showNotification(doings);
				sendAck(MSG_SEND_ACK_RESPONSE_DATA);
				Bundle data = new Bundle();
				data.putIntArray(KEY_STEP, new int[] {STEP_3_ISSUED_TMONEY_CARD });
				runLiveCheck(data);
				break;
			// 미납 X
			case REPLY_CODE_NUMBER_PAY_NO_DELINQUENCY:
				doings = getString(R.string.msg_charge_complete_send_server);
				sendAck(MSG_SEND_ACK_RESPONSE_DATA);
				showNotification(doings);
				stopSelf();
				break;
			// 납부 확정암호화
			case REPLY_CODE_NUMBER_PAY_CONFIRMENCRYPT:
				sendAck("");
				stopSelf();
				break;
			// 자동 충전 금액 초과
			case REPLY_CODE_NUMBER_OVER_AUTO_PAY_AMOUNT: 
				showNotification(getString(R.string.msg_auto_load_not_enough_bal_failed));
				sendAck(MSG_SEND_ACK_RESPONSE_DATA);
				stopSelf();
				break;
			// 금액 선입금 완료->계속 진행
			case REPLY_CODE_NUMBER_COMPLETE_PRE_PAID:
				// Neither acks nor stops, so the service stays alive and waits for further step
				// results.
				break;
			case REPLY_CODE_NUMBER_PRE_PAID_UNLOAD:
				// This reuses the data variable declared in the issued-card case, because all
				// cases of a switch share one scope. It has to be assigned here because that
				// case's assignment does not run on this path.
				data = new Bundle();
				data.putIntArray(KEY_STEP, new int[] {STEP_2_REQ,STEP_1_READ,STEP_3_RESEND_MONEY });
				runLiveCheck(data);
				break;
			case REPLY_CODE_NUMBER_CHK_PRE_PAID_AMOUNT:
				showNotification(getString(R.string.msg_ds_not_available_pre_deposit));
				sendAck("");
				stopSelf();
				break;
			// Any unlisted reply code is treated as a failed auto load.
			default:
				sendAck(MSG_SEND_ACK_RESPONSE_DATA);
				showNotification(getString(R.string.msg_auto_load_failed));
				stopSelf();
				break;
			}
		}

		@Override
		public void onLiveCheckStepFail(int replyCode, String message) {
			// Every step failure gives the same failure notification and ack, whatever the reply
			// code.
			showNotification(getString(R.string.msg_auto_load_failed));
			sendAck("");
			stopSelf();
		}
	};

	/*
	 * AckService로 결과를 전달한다.
	 * 
	 * @param strResult
	 */
	private void sendAck(String strResult) {
		// Passes the result string to AckService together with an empty byte array under the key
		// "AckResult".
		Intent intent = new Intent(getApplicationContext(), AckService.class);
		intent.putExtra("", strResult);
		intent.putExtra("", "");
		intent.putExtra("AckResult", new byte[0]);
		startService(intent);
	}

	/**
	 * Supplies decoded ticker and title texts and passes the body text through.
	 */
	private void showNotification(String contentText) {
		showNotification(GisResultData.decode(""),
				PostpaidBillInterface.decode(""), contentText);
	}

	/**
	 * Builds a notification that cancels itself when tapped and opens IntroActivity. Normal ringer
	 * mode gets the default notification sound plus the vibrate pattern, vibrate mode gets only
	 * the pattern, and silent mode gets neither. The LED is set to green, 300 ms on and 1000 ms
	 * off.
	 */
	private void showNotification(String tickerText, String title,
			String contentText) {
		// vibration.
		long[] vibrate = {};

		// sound and vibration.
		NotificationManager nm = (NotificationManager) getSystemService(PostpaidBillInterface.decode(""));

		Notification notification = new Notification(R.drawable.icon_noti,
				tickerText, System.currentTimeMillis());

		// 알림을 누르면 사라지게 한다.
		notification.flags = notification.flags
				| Notification.FLAG_AUTO_CANCEL;
		// contents
		Intent intent = new Intent(getApplicationContext(), IntroActivity.class);

		// sound and vibration
		AudioManager audio = (AudioManager) getSystemService(GisResultData.decode(""));

		switch (audio.getRingerMode()) {
		case AudioManager.RINGER_MODE_NORMAL:
			notification.vibrate = vibrate;
			notification.sound = RingtoneManager.getActualDefaultRingtoneUri(
					getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			break;

		case AudioManager.RINGER_MODE_SILENT:
			break;

		case AudioManager.RINGER_MODE_VIBRATE:
			notification.vibrate = vibrate;
			break;

		}

		int color = Color.GREEN;
		int onMs = 300;
		int offMs = 1000;

		notification.ledARGB = color;
		notification.ledOnMS = onMs;
		notification.ledOffMS = offMs;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;

		PendingIntent contentIntent = PendingIntent.getActivity(
				getApplicationContext(), 0, intent, 0);

		notification.setLatestEventInfo(getApplicationContext(), title,
				contentText, contentIntent);

		// Cancelling and then notifying under the fixed id 616161 replaces any earlier
		// notification from this service.
		nm.cancel(616161);
		nm.notify(616161, notification);
	}
}
