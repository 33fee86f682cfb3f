/*
 * Runs a postpaid limit restoration or increment in steps, passing control back and forth with
 * helper classes in another package. `limitRestoration` asks `tmoney.info` for the current card
 * state through a `LimitInfoCallback` bound to this instance. That outside code reaches the
 * private members through the static accessors: it stores `balance`, starts restoration or
 * increment, and reports a result. Each step packs step codes, `balance` and `amount` into a
 * `Bundle` and hands it to a new `LiveCheckStepInstance` with a step listener bound to this
 * instance. The registered listener receives the final result through `notifyResult`.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import appiron.IncrementStepListener;
import appiron.LimitCheckHandler;
import appiron.LimitIncrementHandler;
import appiron.LimitInfoCallback;
import appiron.LimitRestorationHandler;
import appiron.RestorationStepListener;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.Tmoney;

public class PostpaidLimitIncrementInstance {
	private final String logTag = PostpaidLimitIncrementInstance.class.getSimpleName();
	private Context context = null;
	private OnPostpaidLimitIncrementListener listener = null;
	private Tmoney tmoney = null;
	private TmoneyData tmoneyData = null;
	private final int defaultLimit = 50000;
	/**
	 * Restoration sends this starting value, but `startIncrement` overwrites it with
	 * `defaultLimit`. A restoration run later on the same instance therefore sends 50000, not
	 * 30000.
	 */
	private int amount = 30000;
	/**
	 * Stays 0 until `setBalance` is called. Each step bundle copies whatever value it holds when
	 * that step starts, so the balance must be stored first.
	 */
	private int balance = 0;
	
	public interface OnPostpaidLimitIncrementListener{
		void onPostpaidLimitIncrementResult(int errorCode, String message);
	}
	
	public PostpaidLimitIncrementInstance(Context context){
		this.context = context;
		tmoneyData = TmoneyData.getInstance(this.context);
		tmoney = new Tmoney(this.context);
	}
	
	// accessors used by the step listeners and handlers
	public static void setBalance(PostpaidLimitIncrementInstance host, int balance) {
		// These static wrappers are the only route by which code outside this class reaches the
		// private fields and steps.
		host.balance = balance;
	}

	public static void callStartRestoration(PostpaidLimitIncrementInstance host) {
		host.startRestoration();
	}

	public static void callStartIncrement(PostpaidLimitIncrementInstance host) {
		host.startIncrement();
	}

	public static void callNotifyResult(PostpaidLimitIncrementInstance host, int resultCode, String message) {
		host.notifyResult(resultCode, message);
	}

	public void setOnPostpaidLimitIncrementListener(OnPostpaidLimitIncrementListener listener){
		this.listener = listener;
	}
	
	/*
	 * info 요청부터 시작하여 한도 복구 진행
	 */
	public void limitRestoration(){
		requestInfo();
	};
	
	private void requestInfo() {
		tmoney.info(new LimitInfoCallback(PostpaidLimitIncrementInstance.this));
	}
	
	/**
	 * 현재 카드 정보 요청 후 한도복구 로직 시작
	 */
	private void startRestoration() {
		Bundle data = new Bundle();
		data.putIntArray("step", new int[]{5, 1});
		data.putString("unLoadType", "");
		data.putInt("balance", balance);
		data.putInt("amount", amount);
		
		LiveCheckStepInstance liveCheckStepInstance = new LiveCheckStepInstance(context);
		liveCheckStepInstance.setOnLiveCheckStepListener(new RestorationStepListener(PostpaidLimitIncrementInstance.this));
		liveCheckStepInstance.userCheck(data);
	}
	
	/**
	 * 현재 카드 정보 요청 후 증액 로직 시작
	 */
	private void startIncrement() {
		// Increment always requests the fixed default limit, whatever `amount` was before.
		amount = defaultLimit;
		
		Bundle data = new Bundle();
		data.putIntArray("step", new int[]{3});
		data.putInt("balance", balance);
		data.putInt("amount", amount);
		
		LiveCheckStepInstance liveCheckStepInstance = new LiveCheckStepInstance(context);
		liveCheckStepInstance.setOnLiveCheckStepListener(new IncrementStepListener(PostpaidLimitIncrementInstance.this));
		liveCheckStepInstance.userCheck(data);
	}
	
	/**
	 * The three handlers are built during field initialisation, before the constructor body sets
	 * `context`, and each keeps a reference to this instance.
	 */
	@SuppressLint("HandlerLeak")
	public Handler restorationHandler = new LimitRestorationHandler(PostpaidLimitIncrementInstance.this);
	
	@SuppressLint("HandlerLeak")
	public Handler incrementHandler = new LimitIncrementHandler(PostpaidLimitIncrementInstance.this);
	
	@SuppressLint("HandlerLeak")
	public Handler checkHandler = new LimitCheckHandler(PostpaidLimitIncrementInstance.this);
	
	private void notifyResult(int resultCode, String message) {
		// With no listener registered, the result is dropped without any other effect.
		if(listener != null){
			listener.onPostpaidLimitIncrementResult(resultCode, message);
		}
	}
	
	private void sendAck(String requestMessage){
		Intent tmoneyAckService = new Intent(context, AckService.class);
		tmoneyAckService.putExtra("", requestMessage);
		tmoneyAckService.putExtra("", "");
		tmoneyAckService.putExtra("AckResult", new byte[]{});
		context.startService(tmoneyAckService);
	}

	public static String decodeString(String s) { return xorDecode(s); }

	// 끝에서부터 0x1c, 0x2c 키를 번갈아 XOR 하여 복호화
	public static String xorDecode(String cryptStr) {
		char keys[] = {0x1c,0x2c};
		char[] dec_data = new char[cryptStr.length()];

		// Pairs from the end: the last character uses `keys[0]`, the one before it `keys[1]`, and
		// so on. For length 3, index 2 gets `keys[0]`, index 1 gets `keys[1]`, and index 0 gets
		// `keys[0]` before the break. For length 2, index 1 gets `keys[0]` and index 0 gets
		// `keys[1]`.
		for(int i=cryptStr.length()-1;i>=0;i-=2){
			dec_data[i] = (char)(cryptStr.charAt(i)^keys[0]);
			if(i-1<0) break;
			dec_data[i-1] = (char)(cryptStr.charAt(i-1)^keys[1]);
		}
		return new String(dec_data);
	}
}
