/*
 * Runs a postpaid cancellation as a chain of asynchronous steps: cancel() asks the Tmoney wallet
 * for its info through a PostpaidCancelInfoCallback bound to this instance, and from there the
 * work goes to the live user check in LiveCheckStepInstance. Callbacks and handlers in another
 * package drive the chain through the public static accessors, which reach the private balance
 * field, startLiveCheck and notifyResult. The final result reaches the caller only through the
 * OnPostpaidCancelListener set with setOnPostpaidCancelListener.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import appiron.PostpaidCancelInfoCallback;
import appiron.PostpaidCancelSecondaryHandler;
import appiron.PostpaidCancelLiveCheckListener;
import appiron.PostpaidCancelPrimaryHandler;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.Tmoney;

/**
 * <pre>
 * 
 * 후불 해지 Instance.
 *  
 * </pre>
 *
 */
public class PostpaidCancelInstance {
	
	/** Tag */
	private final String TAG = PostpaidCancelInstance.class.getSimpleName();
	
	/** Context */
	private Context context;
	
	/** OnPostpaidCancelListener. */
	private OnPostpaidCancelListener listener;
	
	private int balance;
	/**
	 * Fixed amount placed in the live check extras as "amount".
	 */
	private int amount = 30000; /* 3만원. */
	
	/** TmoneyData */
	private TmoneyData tmoneyData;
	private Tmoney tmoney;
	
	/**
	 * Both handlers are built as field initializers, so they receive this instance before the
	 * constructor body has assigned context, tmoneyData and tmoney.
	 */
	@SuppressLint("HandlerLeak")
	public Handler primaryHandler = new PostpaidCancelPrimaryHandler(PostpaidCancelInstance.this);
	@SuppressLint("HandlerLeak")
	public Handler secondaryHandler = new PostpaidCancelSecondaryHandler(PostpaidCancelInstance.this);
	
	/**
	 * PostpaidCancelInstance에서 callback될 listener interface.
	 * 
	 */
	public interface OnPostpaidCancelListener {
		public void onPostpaidCancelResult(int step, String result);
	}
	
	/**
	 * 생성자.
	 * 
	 * @param context
	 */
	public PostpaidCancelInstance(Context context) {
		this.context = context;
		this.tmoneyData = TmoneyData.getInstance(context);
		this.tmoney = new Tmoney(this.context);
	}
	
	// accessors used by the cancel steps' callbacks and handlers
	public static void setBalance(PostpaidCancelInstance host, int balance) {
		// startLiveCheck copies this value into the extras, so it must be set before the live
		// check starts; until then it stays at the int default of 0.
		host.balance = balance;
	}

	public static void callStartLiveCheck(PostpaidCancelInstance host) {
		host.startLiveCheck();
	}

	public static void callNotifyResult(PostpaidCancelInstance host, int step, String result) {
		host.notifyResult(step, result);
	}

	/**
	 * PostpaidCancelInstance에서 callback될 listener 세팅.
	 * 
	 * @param listener
	 */
	public void setOnPostpaidCancelListener(OnPostpaidCancelListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 해지 절차를 시작한다.
	 */
	public void cancel() {

		requestTmoneyInfo();
	}

	/**
	 * 지갑 정보 조회.
	 */
	private void requestTmoneyInfo() {
		tmoney.info(new PostpaidCancelInfoCallback(this));
	}
	
	/**
	 * 실시간 사용자 검증 시작.(step : 5-1(후불 해지))
	 */
	private void startLiveCheck() {
		Bundle extras = new Bundle();
		int[] step = new int[2];
		step[0] = 5; 	// top-step
		step[1] = 1; 	// sub-step
		extras.putIntArray("step", step);
		extras.putInt("balance", balance);
		extras.putInt("amount", amount);
		extras.putString("unLoadType", "");
		
		// A new LiveCheckStepInstance is made on each call, and its listener is set before
		// userCheck so that the check's outcome comes back to this instance.
		LiveCheckStepInstance liveCheckInstance = new LiveCheckStepInstance(context);
		liveCheckInstance.setOnLiveCheckStepListener(new PostpaidCancelLiveCheckListener(this));
		liveCheckInstance.userCheck(extras);
	}
	
	private void notifyResult(int step, String result) {
		// If no listener has been set, the result is dropped without any error.
		if(listener != null) listener.onPostpaidCancelResult(step, result);
	}

	/**
	 * 후불 해지에 대한 Ack 전송.
	 */
	private void sendAck(String resultData) {

		Intent intent = new Intent(context, AckService.class);

		intent.putExtra("", resultData);
		intent.putExtra("", "");
		intent.putExtra("AckResult", new byte[]{});
		context.startService(intent);
	}
	
	public static String decodeString(String s) { return xorDecode(s); }

	public static String unscrambleString(String s) { return xorDecode(s); }

	/**
	 * 난독화된 문자열을 복호화한다.
	 * 
	 * @param encoded 난독화된 문자열.
	 * @return 복호화된 문자열.
	 */
	public static String xorDecode(String encoded) {
		// Walks from the last character toward the first, XOR-ing alternately with 0x19 and 0x2a,
		// so the key depends on the distance from the end. For example, with length 3, index 2
		// uses 0x19, index 1 uses 0x2a and index 0 uses 0x19.
		int length = encoded.length();
		char[] decoded = new char[length];
		int i = length - 1;
		while (i >= 0) {
			decoded[i] = (char) (encoded.charAt(i) ^ 0x19);
			int next = i - 1;
			if (next < 0) {
				break;
			}
			decoded[next] = (char) (encoded.charAt(next) ^ 0x2a);
			i = next - 1;
		}
		return new String(decoded);
	}
	
}
