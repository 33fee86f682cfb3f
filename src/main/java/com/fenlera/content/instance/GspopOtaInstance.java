/*
 * Runs an over-the-air update for an affiliate card in stages joined by callbacks. execute stores
 * the product id, affiliate card number and type, chooses a status code, and starts a card check
 * through Tmoney with one of two read listeners. Each listener gets this instance, and the static
 * call methods give the callbacks a way into the private stages: executeGspopOta sends the update,
 * sendOtaResult registers the outcome, and the notify methods report to the registered listener.
 * The later stages read the fields that execute sets, so execute must run first.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.GspopOtaCardReadListener;
import appiron.GspopOtaResultRegisterCallback;
import appiron.GspopCardOtaListener;
import appiron.GspopOtaIssueCardReadListener;

import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.utils.ContactsUtil;

public class GspopOtaInstance {
	private final String tag = GspopOtaInstance.class.getSimpleName();
	
	private OnGspopOtaListener listener;
	private String productId;
	private String afltCardNo;
	private String type;
	/**
	 * Status code sent with the result: "10" when type is "11", otherwise "20".
	 */
	private String staCode;
	private Context context;
	private TmoneyData tmoneyData;
	
	public GspopOtaInstance(Context context) {
		this.context = context;
		this.tmoneyData = TmoneyData.getInstance(context);
	}
	
	public void setOnGspopOtaListener(OnGspopOtaListener listener) {
		this.listener = listener;
	}

	// accessors used by the card read, OTA and result callbacks
	public static void callExecuteGspopOta(GspopOtaInstance instance) {
		instance.executeGspopOta();
	}

	public static void callSendOtaResult(GspopOtaInstance instance) {
		instance.sendOtaResult();
	}

	public static void callNotifySuccess(GspopOtaInstance instance) {
		// With no listener registered, the outcome is dropped without any report.
		if (instance.listener != null) {
			instance.listener.onGspopOtaSuccess();
		}
	}

	public static void callNotifyFail(GspopOtaInstance instance, int code, String message) {
		if (instance.listener != null) {
			instance.listener.onGspopOtaFail(code, message);
		}
	}
	
	public void execute(String productId, String afltCardNo, String type) {
		this.productId = productId;
		this.afltCardNo = afltCardNo;
		this.type = type;
		
		// "11".equals(type) is null-safe, so a null type, or any type other than "11", takes the
		// second branch with status "20" and the other read listener.
		if("11".equals(type)) {
			staCode = "10";
			checkGspopWithFirstListener();
		} else {
			staCode = "20";
			checkGspopWithSecondListener();
		}
	}
	
	private void checkGspopWithFirstListener() {
		Tmoney tmoney = new Tmoney(context);
		tmoney.checkGspop(new GspopOtaIssueCardReadListener(this));
	}
	
	private void checkGspopWithSecondListener() {
		Tmoney tmoney = new Tmoney(context);
		tmoney.checkGspop(new GspopOtaCardReadListener(this));
	}
	
	private void executeGspopOta() {
		Tmoney tmoney = new Tmoney(context);
		// Pairs the stored affiliate card number with the card number currently held in
		// TmoneyData, and passes the product id and type from execute together with the fixed code
		// "03".
		tmoney.gspopOta(afltCardNo, tmoneyData.getCardNumber(), ContactsUtil.decodeString(""), "03", productId, type, new GspopCardOtaListener(this));
	}
	
	private void sendOtaResult() {
		AffiliateCardInfoRequestData infoRequestData = new AffiliateCardInfoRequestData();
		infoRequestData.setAfltCardNo(afltCardNo);
		infoRequestData.setCardNo(tmoneyData.getCardNumber());
		infoRequestData.setAfltProductId(productId);
		infoRequestData.setOtaStaCd(staCode);
		infoRequestData.setOtaUpdDtm(DateTimeHelper.date(""));
		
		// The result callback gets this instance, so it can reach the notify methods once
		// registration completes.
		AffiliateCardInfoInterface ai = new AffiliateCardInfoInterface(context, new GspopOtaResultRegisterCallback(this));
		ai.regiOtaResult(infoRequestData);
	}
	
	public interface OnGspopOtaListener {
		public void onGspopOtaSuccess();
		public void onGspopOtaFail(int code, String message);
	}
	
	public static String decode(String s) { return xorDecode(s); }

	// Decodes a string from the end, XOR-ing its characters alternately with two keys
	public static String xorDecode(String str) {
		// Keys alternate from the end of the string: the last, third-last and every other
		// character counting back use 0x21, and the ones between use 0x1e. For "abcd", indexes 3
		// and 1 take 0x21 and indexes 2 and 0 take 0x1e.
		int length = str.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char c = str.charAt(i);
			int next = i - 1;
			chars[i] = (char) (c ^ 0x21);
			if (next < 0) {
				break;
			}
			i = next - 1;
			chars[next] = (char) (str.charAt(next) ^ 0x1e);
		}
		return new String(chars);
	}
}
