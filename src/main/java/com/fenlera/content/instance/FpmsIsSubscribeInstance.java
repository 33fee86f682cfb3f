/*
 * Checks push subscription through FpmsController and requests it if needed, then settles the
 * stored TPO choice and finally tells the listener it is done. isSubscribeFpms registers this
 * object as the controller callback and sets the card number and platform from TmoneyData. After
 * that the flow moves only through the asynchronous callbacks. A "not subscribed" answer triggers
 * subscribePush, whose reply leads to the TPO step, just as a "subscribed" answer does. The TPO
 * step either ends at once from TpoData or queries the server, stores the reply in TpoData and
 * TempData, and calls finish. Most of the other interface callbacks are empty.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.Intent;

import com.galterio.push.FpmsController;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;

import org.json.JSONObject;

public class FpmsIsSubscribeInstance implements OnFpmsCallback {
	private final String logTag;

	/**
	 * Used only for FpmsController.init; the three preference singletons are taken from the
	 * application context instead.
	 */
	private Context context;
	private TmoneyData tmoneyData;
	private TpoData tpoData;
	private TempData tempData;

	/**
	 * Optional, since every notify site checks it for null. It must be set before a callback
	 * arrives to hear the result.
	 */
	private OnFpmsIsSubscribeListener listener;

	public FpmsIsSubscribeInstance(Context arg0) {
		logTag = FpmsIsSubscribeInstance.class.getSimpleName();

		context = arg0;

		tmoneyData = TmoneyData.getInstance(context.getApplicationContext());
		tpoData = TpoData.getInstance(context.getApplicationContext());
		tempData = TempData.getInstance(context.getApplicationContext());
	}

	public void setOnFpmsIsSubscribeListener(OnFpmsIsSubscribeListener arg0) {
		listener = arg0;
	}

	/**
	 * Must be called to start the flow, because init registers this object and none of the
	 * callbacks below fire before it. The card number and type are set before the first request.
	 */
	public void isSubscribeFpms() {
		FpmsController.init(context, R.drawable.icon_noti, this);
		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());

		checkSubscribePush();
	}

	private void checkSubscribePush() {
		LogHelper.e(logTag, PostpaidCancelInstance.decodeString(""));
		FpmsController.isSubscribePush();
	}

	private void requestSubscribePush() {
		LogHelper.e(logTag, PostpaidLimitIncrementInstance.decodeString(""));
		FpmsController.subscribePush();
	}

	private void checkTpoSaved() {
		// A saved TPO choice skips the server query and notifies the listener directly. This path
		// does not go through finish, so removeFpmsCallback is not called on it.
		if (tpoData.isTpoSave()) {
			if (listener != null)
				listener.onFpmsIsSubscribeFinished();
		} else {
			LogHelper.e(logTag, PostpaidLimitIncrementInstance.decodeString(""));
			FpmsController.isSubscribeTpo();
		}
	}

	@Override
	public void agreementCallback(boolean arg0, String arg1) {

	}

	@Override
	public void firstAgreementCallback(boolean arg0, String arg1) {

	}

	@Override
	public void birthCallback(String arg0, String arg1) {

	}

	@Override
	public void isSubscribePushCallback(boolean arg0, String arg1) {
		LogHelper.e(logTag, PostpaidCancelInstance.decodeString("") + arg0 + PostpaidLimitIncrementInstance.decodeString("") + arg1);

		try {
			// True means already subscribed, so the flow goes straight to the TPO step. False
			// sends subscribePush, whose reply arrives in subscribePushCallback.
			if (arg0) {
				checkTpoSaved();
			} else {
				requestSubscribePush();
			}
		} catch (Exception e) {
			// Errors are only logged, and the listener is not notified on this path.
			LogHelper.e(logTag, PostpaidCancelInstance.decodeString("") + e.toString());
		}
	}

	@Override
	public void isSubscribeTpoCallback(boolean arg0, String arg1) {
		LogHelper.e(logTag, PostpaidLimitIncrementInstance.decodeString("") + arg0 + PostpaidCancelInstance.decodeString("") + arg1);

		try {
			if (arg0) {
				// The one result flag is written to both TpoUse and LocationAgree, so the two stay
				// equal.
				tpoData.setTpoUse(true);
				tempData.setLocationAgree(true);
			} else {
				tpoData.setTpoUse(false);
				tempData.setLocationAgree(false);
			}
			// The choice is marked saved only when arg1 equals this fixed string. Otherwise the
			// next run queries the server again.
			if (PostpaidLimitIncrementInstance.decodeString("").equals(arg1))
				tpoData.setTpoSave(true);
		} catch (Exception e) {
			LogHelper.e(logTag, PostpaidCancelInstance.decodeString("") + e.toString());
		}

		// Runs even when storing failed, so the listener hears back once the TPO reply arrives.
		finish();
	}

	@Override
	public void subscribePushCallback(FpmsMsg arg0, String arg1) {
		LogHelper.e(logTag, PostpaidCancelInstance.decodeString("") + arg0 + PostpaidLimitIncrementInstance.decodeString("") + arg1);

		// The subscribe result is only logged, and the TPO step follows whatever the outcome.
		checkTpoSaved();
	}

	@Override
	public void subscribeTpoCallback(FpmsMsg arg0, String arg1) {

	}

	@Override
	public void unsubscribePushCallback(FpmsMsg arg0, String arg1) {

	}

	@Override
	public void unsubscribeTpoCallback(FpmsMsg arg0, String arg1) {

	}

	@Override
	public void checkMessageCallback(boolean arg0, String arg1) {

	}

	@Override
	public void uncheckMessageCallback(boolean arg0, String arg1) {

	}

	@Override
	public void deleteMessageCallback(boolean arg0, String arg1) {

	}

	@Override
	public void getListCallback(PushMsgResult arg0) {

	}

	@Override
	public void changeListOrderCallback(boolean arg0, String arg1) {

	}

	@Override
	public void getDetailCallback(JSONObject arg0) {

	}

	@Override
	public void getBadgeCallback(String arg0, String arg1) {

	}

	@Override
	public void onReceive(Context arg0, Intent arg1) {
		// Broadcasts routed to this callback are only logged.
		LogHelper.e(logTag, PostpaidCancelInstance.decodeString(""));
	}

	private void finish() {
		LogHelper.e(logTag, PostpaidLimitIncrementInstance.decodeString(""));

		// Detaches this object before notifying, so later controller events no longer reach it.
		FpmsController.removeFpmsCallback();

		if (listener != null)
			listener.onFpmsIsSubscribeFinished();
	}

	public interface OnFpmsIsSubscribeListener {
		void onFpmsIsSubscribeFinished();
	}

}
