/*
 * Links a Tmoney postpaid account by running several asynchronous steps in order. execute() stores
 * the join data and asks the Tmoney wallet for its info. The callbacks, the handlers and the
 * service and live check listeners, all in another package, then move the flow on through the
 * public static accessors: first the service join with the stored data, then the live user check
 * with the saved balance and the postpaid amount, and last the alarm reset broadcast and the
 * success callback. A failure at any step is reported through notifyFailure with its step number.
 * The constructor checks early that the postpaid amount is not 0.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import appiron.PostpaidExternalJoinInfoCallback;
import appiron.PostpaidExternalJoinLiveCheckListener;
import appiron.PostpaidExternalJoinPrimaryHandler;
import appiron.PostpaidExternalJoinSecondaryHandler;
import appiron.PostpaidExternalJoinServiceListener;

import com.fenlera.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.Tmoney;

/**
 * <pre>
 * 
 * 후불 연동 Instance.
 *  
 * </pre>
 *
 */
public class PostpaidExternalJoinInstance {
	
	/** Tag */
	private final String TAG = PostpaidExternalJoinInstance.class.getSimpleName();
	
	/** Context */
	private Context context;
	
	/** OnPostpaidExternalJoinListener. */
	private OnPostpaidExternalJoinListener listener;
	
	/** TmoneyData */
	private TmoneyData tmoneyData;
	
	/** 서비스 가입 요청 파라미터 */
	private ServiceJoinData joinData;

	private int balance;
	/**
	 * Read once in the constructor from TmoneyData, and later passed to the live check as
	 * "amount".
	 */
	private int amount;
	private Tmoney tmoney;
	/**
	 * Field initializers run before the constructor body, so primaryHandler already exists when
	 * the constructor posts to it.
	 */
	@SuppressLint("HandlerLeak")
	public Handler primaryHandler = new PostpaidExternalJoinPrimaryHandler(PostpaidExternalJoinInstance.this);
	@SuppressLint("HandlerLeak")
	public Handler secondaryHandler = new PostpaidExternalJoinSecondaryHandler(PostpaidExternalJoinInstance.this);
	
	/**
	 * PostpaidExternalJoinInstance에서 callback될 listener interface.
	 * 
	 */
	public interface OnPostpaidExternalJoinListener {
		public void onPostpaidExternalJoinSuccess();
		public void onPostpaidExternalJoinFail(int step, String result);
	}
	
	/**
	 * 생성자.
	 * 
	 * @param context
	 */
	public PostpaidExternalJoinInstance(Context context) {
		this.context = context;
		this.tmoneyData = TmoneyData.getInstance(context);
		this.tmoney = new Tmoney(this.context);
		this.amount = this.tmoneyData.getAutoiLoadAmountPostPaid(); // 후불 자동충전 가능금액.
		
		// 한도 금액이 설정되어 있지 않으면 후불 연동 시작하지 않음.
		if (amount == 0) {
			// sendMessage only queues this message, with what set to -1 and the limit-amount
			// string as its obj, so the constructor still finishes normally and the handler
			// processes the message later on its looper.
			Message msg = Message.obtain();
			msg.what = -1;
			msg.obj = context.getString(R.string.postpaid_need_limit_amount);
			this.primaryHandler.sendMessage(msg);
		}
	}
	
	// accessors used by the join steps' callbacks and handlers
	public static void setBalance(PostpaidExternalJoinInstance host, int balance) {
		// startLiveCheck reads this value, so it must be set before that step; otherwise the
		// default of 0 is sent.
		host.balance = balance;
	}

	public static void callStartServiceJoin(PostpaidExternalJoinInstance host) {
		host.startServiceJoin();
	}

	public static void callStartLiveCheck(PostpaidExternalJoinInstance host) {
		host.startLiveCheck();
	}

	public static void callFinishJoin(PostpaidExternalJoinInstance host) {
		// The alarm-reset broadcast goes out before the listener hears of success.
		host.broadcastInitAlarm();
		host.notifySuccess();
	}

	public static void callNotifyFailure(PostpaidExternalJoinInstance host, int step, String result) {
		host.notifyFailure(step, result);
	}

	/**
	 * PostpaidExternalJoinInstance에서 callback될 listener 세팅.
	 * 
	 * @param listener
	 */
	public void setOnPostpaidExternalJoinListener(OnPostpaidExternalJoinListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Context 리턴.
	 * 
	 * @return
	 */
	public Context getContext() {
		return context;
	}
	
	/**
	 * T-money 후불 연동 진행.
	 * 
	 * @param data
	 */
	public void execute(ServiceJoinData data) {
		// joinData has to be stored before the info request, because startServiceJoin reads it
		// later from this field.
		joinData = data;
		tmoney.info(new PostpaidExternalJoinInfoCallback(this));
	}
	
	/**
	 * 서비스 가입 절차를 진행한다.
	 */
	private void startServiceJoin() {
		// A new ServiceJoinInstance is made on each call, and its listener is attached before
		// serviceJoin so that the join outcome comes back to this instance.
		ServiceJoinInstance serviceJoinInstance = new ServiceJoinInstance(getContext());
		serviceJoinInstance.setOnServiceJoinListener(new PostpaidExternalJoinServiceListener(this));
		serviceJoinInstance.serviceJoin(joinData);
	}
	
	/**
	 * 실시간 사용자 검증 시작.(step : 3(후불 연동))
	 */
	private void startLiveCheck() {
		Bundle extras = new Bundle();
		// Unlike the cancel flow's two-element array, this step array holds only the top step, 3.
		int[] step = new int[1];
		step[0] = 3; // top-step
		extras.putIntArray("step", step);
		extras.putInt("balance", balance);
		extras.putInt("amount", amount);
		
		LiveCheckStepInstance liveCheckInstance = new LiveCheckStepInstance(getContext());
		liveCheckInstance.setOnLiveCheckStepListener(new PostpaidExternalJoinLiveCheckListener(this));
		liveCheckInstance.userCheck(extras);
	}
	
	/**
	 * 알람 초기화 broadcast를 보낸다.
	 */
	private void broadcastInitAlarm() {
		// An explicit intent aimed at AlarmManagerReceiver, carrying the INIT_ALARM action.
		Intent intent = new Intent(getContext(), AlarmManagerReceiver.class);
		intent.setAction("com.fenlera.action.INIT_ALARM");
		getContext().sendBroadcast(intent);
	}
	
	/**
	 * 후불 연동에 대한 Ack 전송.
	 */
	private void sendAck(String resultData) {

		Intent intent = new Intent(getContext(), AckService.class);

		intent.putExtra("", resultData);
		intent.putExtra("", "");
		intent.putExtra("AckResult", new byte[]{});
		getContext().startService(intent);
	}
	
	/**
	 * 후불 연동 성공에 대한 callback.
	 */
	private void notifySuccess() {
		if(listener != null) listener.onPostpaidExternalJoinSuccess();
	}
	
	/**
	 * 후불 연동 실패에 대한 callback.
	 */
	private void notifyFailure(int step, String result) {
		// If no listener has been set, the failure is dropped without any error.
		if(listener != null) listener.onPostpaidExternalJoinFail(step, result);
	}
	
	public static String unscrambleString(String s) { return xorDecode(s); }

	/**
	 * 난독화된 문자열을 복호화한다.
	 * 
	 * @param encoded 난독화된 문자열.
	 * @return 복호화된 문자열.
	 */
	public static String xorDecode(String encoded) {
		// Walks backward from the last character, XOR-ing alternately with 0x11 and 0x14. For
		// example, with length 4, index 3 uses 0x11, index 2 uses 0x14, index 1 uses 0x11 and
		// index 0 uses 0x14.
		int length = encoded.length();
		char[] decoded = new char[length];
		int i = length - 1;
		while (i >= 0) {
			decoded[i] = (char) (encoded.charAt(i) ^ 0x11);
			int next = i - 1;
			if (next < 0) {
				break;
			}
			decoded[next] = (char) (encoded.charAt(next) ^ 0x14);
			i = next - 1;
		}
		return new String(decoded);
	}
	
}
