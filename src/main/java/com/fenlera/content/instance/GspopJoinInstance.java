/*
 * Drives joining the affiliate card product by picking one path from MemberData. A member not yet
 * using the product gets a join request. When the product status code equals a fixed string, the
 * member gets OTA or a join-change request. Any other status leads to payment. Each path hands
 * work to AffiliateCardInfoInterface, GspopPaymentInstance or GspopOtaInstance, passing a callback
 * or listener built from this instance. Those objects continue the flow through the static call
 * methods, which can run a check request, start OTA or payment, or report success or failure to
 * the listener.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.CheckAffiliateCardCallback;
import appiron.GspopJoinOtaListener;
import appiron.GspopJoinPaymentListener;
import appiron.JoinAffiliateCardCallback;
import appiron.JoinAffiliateCardChangeCallback;

import com.lorvito.tmoney.BuildConfig;
import com.soldarix.log.LogHelper;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.MemberData;

public class GspopJoinInstance {
	private final String logTag;

	private Context context;
	/**
	 * Supplies the state that picks the path, plus the product id and card number passed on. It is
	 * read fresh on each execute call.
	 */
	private MemberData memberData;

	private OnGspopJoinListener listener;

	// accessors used by the request callbacks
	public static void callCheckAffiliateCard(GspopJoinInstance instance) {
		instance.requestCheckAffiliateCard2();
	}

	public static MemberData getMemberData(GspopJoinInstance instance) {
		return instance.memberData;
	}

	public static String getTag(GspopJoinInstance instance) {
		return instance.logTag;
	}

	public static void callNotifySuccess(GspopJoinInstance instance) {
		instance.notifySuccess();
	}

	public static void callNotifyFail(GspopJoinInstance instance, int arg1, String arg2) {
		instance.notifyFail(arg1, arg2);
	}

	public static void callExecuteOta(GspopJoinInstance instance, String arg1, String arg2) {
		instance.executeOta(arg1, arg2);
	}

	public static void callRequestPayment(GspopJoinInstance instance, String arg1, String arg2, String arg3) {
		instance.requestPayment(arg1, arg2, arg3);
	}

	public GspopJoinInstance(Context arg0) {
		logTag = GspopJoinInstance.class.getSimpleName();

		context = arg0;
		memberData =  MemberData.getInstance(context);
	}

	public void setOnGspopJoinListener(OnGspopJoinListener arg0) {
		listener = arg0;
	}

	public void execute(String arg0) {
		// Delegates with a fixed second argument.
		execute(arg0, "");
	}

	public void execute(String arg0, String arg1) {
		// Logs the four MemberData values that steer the branch below.
		LogHelper.d(logTag, BuildConfig.decodeString("")+memberData.isGspopUse()+SimpleSetupInfoInterface.decodeString("")+memberData.getAfltPrdStaCd()+BuildConfig.decodeString("")+memberData.isAfltCardGrt()+SimpleSetupInfoInterface.decodeString("")+ memberData.getCardOtaStaCd());
		// isGspopUse is tested first, so a member not yet using the product always gets the join
		// request, whatever the other values are.
		if (!memberData.isGspopUse()) {
			requestJoin(arg0, arg1);
		} else if ("".equals(memberData.getAfltPrdStaCd())) {
			// A guaranteed card goes straight to OTA with the stored product id and card number.
			// Otherwise a join-change request is sent.
			if(memberData.isAfltCardGrt())
				executeOta(memberData.getAfltProductId(),memberData.getAfltCardNo());
			else
				requestJoinChange();
		} else {
			// Payment uses the stored product id together with both caller arguments.
			requestPayment(memberData.getAfltProductId(), arg0, arg1);
		}
	}

	private void requestJoin(String arg0, String arg1) {
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
		requestData.setAfltProductId(memberData.getAfltProductId());
		requestData.setPayMethodCode(arg0);

		// The callback receives this instance and both arguments, so it can carry them on through
		// the static call methods.
		AffiliateCardInfoInterface instance = new AffiliateCardInfoInterface(context, new JoinAffiliateCardCallback(this, arg0, arg1));
		instance.requestJoinAffiliateCard(requestData);
	}

	private void requestJoinChange() {
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
		requestData.setAfltProductId(memberData.getAfltProductId());

		AffiliateCardInfoInterface instance = new AffiliateCardInfoInterface(context, new JoinAffiliateCardChangeCallback(this));
		instance.requestJoinAffiliateCardChange(requestData);
	}

	private void requestPayment(String arg0, String arg1, String arg2) {
		GspopPaymentInstance instance = new GspopPaymentInstance(context);
		// The listener gets the product id together with this instance.
		instance.setOnGspopPaymentListener(new GspopJoinPaymentListener(this, arg0));
		instance.payment(arg0, arg1, arg2);
	}

	private void executeOta(String arg0, String arg1) {
		GspopOtaInstance instance = new GspopOtaInstance(context);
		instance.setOnGspopOtaListener(new GspopJoinOtaListener(this));
		// The OTA third argument is fixed here.
		instance.execute(arg0, arg1, "");
	}

	private void requestCheckAffiliateCard2() {
		// No fields are set on this request data before it is sent.
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();

		AffiliateCardInfoInterface instance = new AffiliateCardInfoInterface(context, new CheckAffiliateCardCallback(this));
		instance.requestCheckAffiliateCard(requestData);
	}

	private void notifySuccess() {
		// With no listener set, the outcome is dropped.
		if (listener != null)
			listener.onGspopJoinSuccess();
	}

	private void notifyFail(int arg0, String arg1) {
		if (listener != null)
			listener.onGspopJoinFail(arg0, arg1);
	}

	public interface OnGspopJoinListener {

		public void onGspopJoinSuccess();

		public void onGspopJoinFail(int arg0, String arg1);

	}

	public static String decode(String s) { return decodeString(s); }

	// XOR-decodes an obfuscated string constant
	public static String decodeString(String input) {
		StringBuilder stringbuilder = new StringBuilder();
		char achar[] = new char[input.length()];
		int i = achar.length - 1;
		do {
			if (i < 0)
				break;
			// The walk runs from the last character to the first, alternating keys 7 and 0x6d, so
			// the last character always uses 7. Example: for length 2, index 1 uses 7 and index 0
			// uses 0x6d.
			achar[i] = (char) (input.charAt(i) ^ 7);
			i--;
			if (i < 0)
				break;
			achar[i] = (char) (input.charAt(i) ^ 0x6d);
			i--;
		} while (true);
		stringbuilder.append(achar);
		String s = stringbuilder.toString();
		return s;
	}
}
