/*
 * Takes payment for an affiliate product and registers it with the affiliate card service. payment
 * chooses the route: pay type "01" with a positive fee in MemberData first requests payment info,
 * while every other case registers the payment at once. The callbacks built here receive this
 * instance and can reach purchaseInApp, registerPayment and the notify methods only through the
 * static call methods. Each callback object also carries productId and payType, and the purchase
 * listener carries operator and age as well, so later stages can go on without stored per-payment
 * fields. The final outcome goes to OnGspopPaymentListener, and only when a listener is set.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.GspopFeePaymentInfoCallback;
import appiron.GspopFeePurchaseListener;
import appiron.GspopPaymentRegisterCallback;

import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.MemberData;
import com.fenlera.service.Tmoney;

public class GspopPaymentInstance {
	private final String tag = GspopPaymentInstance.class.getSimpleName();
	
	private OnGspopPaymentListener listener;
	
	private Context context;
	private ServerConfig serverConfig;
	private Config config;
	private MemberData memberData;
	
	public GspopPaymentInstance(Context context) {
		this.context = context;
		this.serverConfig = ServerConfig.getInstance(context);
		this.config = Config.getInstance(context);
		this.memberData = MemberData.getInstance(context);
	}
	
	public void setOnGspopPaymentListener(OnGspopPaymentListener listener) {
		this.listener = listener;
	}

	// accessors used by the payment's request callbacks
	public static void callPurchaseInApp(GspopPaymentInstance instance, String productId, String payType, String afltTranId,
			String tranId, String payDate, int payAmt, int siteReserve, String idNo, String birthday, String operator, String age) {
		instance.purchaseInApp(productId, payType, afltTranId, tranId, payDate, payAmt, siteReserve, idNo, birthday, operator, age);
	}

	public static void callRegisterPayment(GspopPaymentInstance instance, String productId, String payType, String userid,
			String password, String payDate, String authNo) {
		instance.registerPayment(productId, payType, userid, password, payDate, authNo);
	}

	public static void callNotifySuccess(GspopPaymentInstance instance, String payStaCd) {
		instance.notifySuccess(payStaCd);
	}

	public static void callNotifyFailure(GspopPaymentInstance instance, int code, String message) {
		instance.notifyFailure(code, message);
	}
	
	public void payment(String productId, String payType, String password) {
		if("01".equals(payType)) {
			// The fee is read from MemberData. A fee of zero or less skips the info request and
			// registers with every optional field blank.
			if(memberData.getGspopFee() > 0) {
				requestPaymentInfo2(productId, payType);
			} else {
				registerPayment(productId, payType, "", "", "", "");
			}
		} else {
			// The password argument lands in registerPayment's authNo slot, which is stored as the
			// login password, while the order id, transaction id and pay date stay blank.
			registerPayment(productId, payType, "", "", "", password);
		}
	}
	
	private void requestPaymentInfo2(String productId, String payType) {
		AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
		data.setAfltProductId(productId);
		
		// productId and payType travel inside the callback, because the request data itself
		// carries only the product id.
		AffiliateCardInfoInterface ai = new AffiliateCardInfoInterface(context, new GspopFeePaymentInfoCallback(this, productId, payType));
		ai.requestPaymentInfo(data);
	}
	private void purchaseInApp(String productId, String payType, String afltTranId, String tranId, String payDate, int payAmt, int siteReserve, String idNo, String birthday, String operator, String age) {
		Tmoney tmoney = new Tmoney(context);
		
		// Connects using the Tmoney address, the LP port and the timeout from ServerConfig, plus
		// the telecom from Config. The result goes to a listener that keeps productId, payType,
		// operator and age.
		tmoney.inAppPurchase(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(), config.getTelecom(), TagInstance.decodeXorString(""), afltTranId, tranId, "", "", payDate, payAmt, siteReserve, idNo, birthday, operator, age, new GspopFeePurchaseListener(this, productId, payType, operator, age));
	}
	
	/**
	 * The parameter names do not match the fields they fill: userid becomes the order id, password
	 * becomes the transaction id, and authNo becomes the login password.
	 */
	private void registerPayment(String productId, String payType, String userid, String password, String payDate, String authNo) {
		AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
		data.setAfltProductId(productId);
		data.setPayMethodCode(payType);
		data.setPayDate(payDate);
		data.setOrderId(userid);
		data.setTransId(password);
		data.setLoginPassword(authNo);
		// The amount is always the current MemberData fee as text, whatever the route. A fee of
		// 3000 gives "3000", and on the zero-fee path it is "0" or whatever lower value the fee
		// holds.
		data.setPymAmt(String.valueOf(memberData.getGspopFee()));
		
		AffiliateCardInfoInterface ai = new AffiliateCardInfoInterface(context, new GspopPaymentRegisterCallback(this));
		ai.regiPaymentInfo(data);
	}
	
	/**
	 * Reached from callbacks through callNotifySuccess, and it forwards the payment status code
	 * unchanged.
	 */
	private void notifySuccess(String payStaCd) {
		if(listener != null) {
			listener.onGspopPaymentSuccess(payStaCd);
		}
	}
	private void notifyFailure(int code, String message) {
		if(listener != null) {
			listener.onGspopPaymentFail(code, message);
		}
	}
	public interface OnGspopPaymentListener {
		public void onGspopPaymentSuccess(String payStaCd);
		public void onGspopPaymentFail(int code, String message);
	}
	
	public static String decodeString(String s) { return xorDecode(s); }

	// Decodes a string from the end, XOR-ing its characters alternately with two keys
	public static String xorDecode(String str) {
		// Uses the same alternating scheme as in the OTA class but with other keys: counting back
		// from the end, characters are XOR-ed with 0x6c, then 0x71, then 0x6c again. For a
		// 3-character input, indexes 2 and 0 take 0x6c and index 1 takes 0x71.
		int length = str.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char c = str.charAt(i);
			int next = i - 1;
			chars[i] = (char) (c ^ 0x6c);
			if (next < 0) {
				break;
			}
			i = next - 1;
			chars[next] = (char) (str.charAt(next) ^ 0x71);
		}
		return new String(chars);
	}
}
