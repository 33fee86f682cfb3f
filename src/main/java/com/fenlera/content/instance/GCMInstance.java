/*
 * Records a user's yes/no agreement to lock-screen terms and, when the member server accepts it,
 * asks BuzzScreenHost to activate the lock screen; it also registers a push token.
 * registerLockerTerms stores the flag in use_agree_yn and in the shared CardManager2, then regist
 * either answers at once (no app permission, or a non-member account) or sends an agreement-modify
 * request through MemberInfoInterface. Results reach the caller through mOnListener, an optional
 * Handler and toasts. When activation fails with an unknown error or a SecurityException, the app
 * market is opened through mActivity.
 */
package com.fenlera.content.instance;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.zenvitec.buzzscreen.extension.BuzzScreenHost;
import com.lorvito.tmoney.R;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import lombok.SneakyThrows;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CardManager2;
import unnamed.Logger;
import unnamed.MarketHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;

public class GCMInstance {
	/**
	 * Log tag used by register for the push-token result and error lines.
	 */
	public static final String TAG = "";
	/**
	 * Set only by the two-argument constructor; isGoMarket passes it to MarketHelper, so with the
	 * one-argument constructor it passes null there.
	 */
	public Activity mActivity;
	public Context mContext;
	/**
	 * Callback for every branch of regist; the permission and non-member branches call it without
	 * a null check, so it must be set before registerLockerTerms runs.
	 */
	public OnServerUtilitiesListener mOnListener;
	/**
	 * Agreement flag copied into the outgoing request by regist; registerLockerTerms writes it
	 * first.
	 */
	public String use_agree_yn;
	/**
	 * Shared instance from CardManager2.getInstance; holds the agreement flag and supplies the
	 * getPages gate that decides whether activation is attempted.
	 */
	public CardManager2 mTmoneyData;

	/**
	 * Receives a success flag and an optional message; the member-info callbacks always pass a
	 * null message.
	 */
	public interface OnServerUtilitiesListener {
		public void OnServerUtilitiesResult(boolean isSuccess, String msg);
	}

	/**
	 * Keeps the activity for the market fallback but stores the application context for everything
	 * else.
	 */
	public GCMInstance(Activity activity, Context context) {
		mActivity = activity;
		mContext = context.getApplicationContext();
		mTmoneyData = CardManager2.getInstance(mContext);
		
	}

	/**
	 * Leaves mActivity null, so use this form only where the market fallback is not needed.
	 */
	public GCMInstance(Context context) {
		mContext = context.getApplicationContext();
		mTmoneyData = CardManager2.getInstance(mContext);
	}

	@SneakyThrows
	private void regist(boolean localMenuShow, Handler resultHandler) {
		if (!AppHelper.getInstance().checkAppPermission(mContext)) {
			// The success flag and the string resource id below are each chosen by comparing a
			// decoded number, not fixed in the source.
			boolean isSuccess = Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) > 1;
			int resId = Integer.parseInt(StringDecoder.decipher(-1894015764, -1896771607, new byte[]{}, 398827673, false)) <= 2131824904 ? R.string.toast_mileage_pre : R.string.toast_msg_14_over;
			// The array length and the slot that receives resId both come from decoded numbers;
			// the array is passed to a string lookup by operation id, and its text becomes the
			// listener message.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(new byte[]{-125}, -1655794346, -1323840110, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) <= 1 ? 0 : 1] = resId;
			mOnListener.OnServerUtilitiesResult(isSuccess, (String) OperationInvoker.invokeOperation(mContext, OperationInvoker.GET_STRING_METHOD_ID, args));
		} else if (TmoneyManager3.of(mContext).hasType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER)) {
			boolean isSuccess = Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) > 1;
			int resId = Integer.parseInt(StringDecoder.decipher(-1894015764, -1896771607, new byte[]{}, 398827673, false)) > 2131824906 ? R.string.toast_msg_appsuit_error : R.string.toast_msg_14_over;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(new byte[]{-125}, -1655794346, -1323840110, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) <= 1 ? 0 : 1] = resId;
			mOnListener.OnServerUtilitiesResult(isSuccess, (String) OperationInvoker.invokeOperation(mContext, OperationInvoker.GET_STRING_METHOD_ID, args));
		} else {
			// The listener is built first and the request is sent last, so both callbacks capture
			// localMenuShow and resultHandler from this call.
			MemberInfoInterface memberInfoInterface = new MemberInfoInterface(mContext, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
				@Override
				@SneakyThrows
				public void onReceivedMemberInfoResult(MemberInfoResult body) {
					// Notifies the caller before any activation work, with a flag taken from a
					// decoded number and no message.
					if (mOnListener != null) {
						mOnListener.OnServerUtilitiesResult(Integer.parseInt(StringDecoder.unmask(-921736934, 1634870223, -1635960650, -1932373540, new byte[]{}, false)) > 0, null);
					}

					// Activation is tried only when the local menu asked for it and getPages
					// returns true; otherwise the server result is the only outcome.
					if (localMenuShow) {
						if (mTmoneyData.getPages()) {
							// With a Handler, activation reports back to it; without one, a bridge
							// call is dispatched first and activation runs with no Handler.
							if (resultHandler != null) {
								Logger.write(StringDecoder.unscramble(new byte[]{}, -62949301, 462841880, -225334591, false), StringDecoder.unscramble(new byte[]{}, -1751671003, 826966373, -811424733, false));
								requestActivation(resultHandler);
							} else {
								Logger.write(StringDecoder.unscramble(new byte[]{}, -62949301, 462841880, -225334591, false), StringDecoder.unscramble(new byte[]{}, 670822665, 101235074, -1200821379, false));
								BridgeDispatcher.dispatchCall(null, BridgeDispatcher.decodedConstant103, new Object[Integer.parseInt(StringDecoder.reveal(-569841962, new byte[]{}, -1681494800, false)) <= 1 ? 0 : 1]);
								requestActivation(null);
							}
						}
					}
				}

				@Override
				@SneakyThrows
				public void onReceivedMemberError(String code, String msg) {
					// Builds "prefix + code + separator + msg" by appending through
					// OperationInvoker on one StringBuilder, then converts it to a String and logs
					// it under the decoded tag.
					String tag = StringDecoder.unscramble(new byte[]{}, -62949301, 462841880, -225334591, false);
					StringBuilder builder = new StringBuilder();
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.unmask(-921736934, 1634870223, -1635960650, -1932373540, new byte[]{}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.reveal(-569841962, new byte[]{}, -1681494800, false)) > 1 ? 1 : 0] = StringDecoder.deobfuscate(-798924377, 939042125, 1879593845, new byte[]{}, false);
					Object withPrefix = OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.unmask(-921736934, 1634870223, -1635960650, -1932373540, new byte[]{}, false)) > 0 ? 1 : 0];
					codeArgs[Integer.parseInt(StringDecoder.reveal(-569841962, new byte[]{}, -1681494800, false)) > 1 ? 1 : 0] = code;
					Object withCode = OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_STRING_METHOD_ID, codeArgs);
					Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.unmask(-921736934, 1634870223, -1635960650, -1932373540, new byte[]{}, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.reveal(-569841962, new byte[]{}, -1681494800, false)) > 1 ? 1 : 0] = StringDecoder.restore(-1646687904, new byte[]{}, 1276514308, -1562850821, false);
					Object withSeparator = OperationInvoker.invokeOperation(withCode, OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs);
					Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.unmask(-921736934, 1634870223, -1635960650, -1932373540, new byte[]{}, false)) > 0 ? 1 : 0];
					msgArgs[Integer.parseInt(StringDecoder.reveal(-569841962, new byte[]{}, -1681494800, false)) > 1 ? 1 : 0] = msg;
					Logger.write(tag, (String) OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(withSeparator, OperationInvoker.APPEND_STRING_METHOD_ID, msgArgs), OperationInvoker.TO_STRING_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.reveal(-569841962, new byte[]{}, -1681494800, false)) > 1 ? 1 : 0]));
					// The listener hears about the error before any toast is shown.
					if (mOnListener != null) {
						mOnListener.OnServerUtilitiesResult(Integer.parseInt(StringDecoder.reveal(-569841962, new byte[]{}, -1681494800, false)) > 1, null);
					}

					// The failure toast is shown only when the request came from the local menu.
					if (localMenuShow) {
						AppHelper.getInstance().showToastResId(mContext, R.string.toast_str_locker_use_request_fail);
					}
				}
			});
			// The agreement type is a decoded constant; the yes/no value comes from use_agree_yn,
			// so registerLockerTerms must set it first.
			MemberInfoRequestData memberInfoRequestData = new MemberInfoRequestData();
			memberInfoRequestData.setAgree_dvs(StringDecoder.reveal(6365967, new byte[]{}, 1699916426, false));
			memberInfoRequestData.setUse_agree_yn(use_agree_yn);
			memberInfoInterface.requestServiceAgreeModify(memberInfoRequestData);
		}
	}

	/**
	 * The second argument is a boolean derived from a decoded number.
	 */
	private void isGoMarket() {
		MarketHelper.openMarket(mActivity, Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) > 1);
	}

	/**
	 * Callbacks arrive later from BuzzScreenHost; a SecurityException thrown while requesting
	 * leads to the market fallback, and any other exception is swallowed with nothing reported.
	 */
	@SneakyThrows
	private void requestActivation(Handler resultHandler) {
		try {
			BuzzScreenHost.requestActivation(new BuzzScreenHost.OnRequestActivateResponseListener() {
				@Override
				@SneakyThrows
				public void onActivated() {
					if (resultHandler != null) {
						// The value sent to the Handler is 1 or 0 depending on a decoded number,
						// placed in a one-slot or empty array and delivered by operation id.
						int what = Integer.parseInt(StringDecoder.deobfuscate(-1137278985, 65684360, -417313801, new byte[]{}, false)) > 1 ? 1 : 0;
						Object[] args = new Object[Integer.parseInt(StringDecoder.unpack(new byte[]{101}, -1180074642, -889880417, 1104111059, 1998047343, false)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.deobfuscate(-1137278985, 65684360, -417313801, new byte[]{}, false)) <= 1 ? 0 : 1] = what;
						OperationInvoker.invokeOperation(resultHandler, OperationInvoker.BOOLEAN_VALUE_METHOD_ID, args);
					}
					// The toast resource is picked by comparing a decoded number against a fixed
					// resource-sized value.
					AppHelper.getInstance().showToastResId(mContext, Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1365310308, 1887777782, 1322993741, false)) <= 2131824982 ? R.string.toast_str_locker_use_request_complete : R.string.toast_str_locker_use_request_fail);
				}

				@Override
				public void onAlreadyActivated() {
				}

				@Override
				@SneakyThrows
				public void onError(BuzzScreenHost.RequestActivationError error) {
					if (resultHandler != null) {
						// The Handler is told about the error before the error is logged and
						// before the market or toast fallback runs.
						int what = Integer.parseInt(StringDecoder.unpack(new byte[]{101}, -1180074642, -889880417, 1104111059, 1998047343, false)) > 0 ? 1 : 0;
						Object[] args = new Object[Integer.parseInt(StringDecoder.unpack(new byte[]{101}, -1180074642, -889880417, 1104111059, 1998047343, false)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.deobfuscate(-1137278985, 65684360, -417313801, new byte[]{}, false)) > 1 ? 1 : 0] = what;
						OperationInvoker.invokeOperation(resultHandler, OperationInvoker.BOOLEAN_VALUE_METHOD_ID, args);
					}

					// The log line is a decoded prefix followed by the error value, built through
					// the same append and toString operations as the success path.
					String tag = StringDecoder.decode(-1959662490, 91538873, new byte[]{}, 1293470203, 1323873048, false);
					StringBuilder builder = new StringBuilder();
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.unpack(new byte[]{101}, -1180074642, -889880417, 1104111059, 1998047343, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.deobfuscate(-1137278985, 65684360, -417313801, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.reveal(-716817240, new byte[]{}, -671018974, false);
					Object withPrefix = OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
					Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.unpack(new byte[]{101}, -1180074642, -889880417, 1104111059, 1998047343, false)) > 0 ? 1 : 0];
					errorArgs[Integer.parseInt(StringDecoder.deobfuscate(-1137278985, 65684360, -417313801, new byte[]{}, false)) > 1 ? 1 : 0] = error;
					Logger.write(tag, (String) OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_ERROR_METHOD_ID, errorArgs), OperationInvoker.TO_STRING_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.deobfuscate(-1137278985, 65684360, -417313801, new byte[]{}, false)) <= 1 ? 0 : 1]));

					// Only UNKNOWN_ERROR sends the user to the market; every other error shows a
					// toast chosen from a decoded number.
					if (BuzzScreenHost.RequestActivationError.UNKNOWN_ERROR == error) {
						isGoMarket();
					} else {
						AppHelper.getInstance().showToastResId(mContext, Integer.parseInt(StringDecoder.decipher(10610601, 543781052, new byte[]{}, 336651413, false)) > 2131824983 ? R.string.toast_str_msg_etc_1 : R.string.toast_str_locker_use_request_fail);
					}
				}
			});
		} catch (SecurityException e) {
			// The exception is logged with a decoded prefix, then the market is opened, which
			// needs mActivity from the two-argument constructor.
			String tag = StringDecoder.expand(2005872985, new byte[]{}, -1517352536, 703373604, -1185306081, false);
			StringBuilder builder = new StringBuilder();
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decrypt(new byte[]{-125}, -1655794346, -1323840110, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) > 1 ? 1 : 0] = StringDecoder.unmask(-881765430, 600869197, 801548617, -491525596, new byte[]{}, false);
			Object withPrefix = OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
			Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decrypt(new byte[]{-125}, -1655794346, -1323840110, false)) > 0 ? 1 : 0];
			errorArgs[Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) > 1 ? 1 : 0] = e;
			Logger.write(tag, (String) OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_ERROR_METHOD_ID, errorArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1794057199, -587747805, new byte[]{}, -733845115, 1020796511, false)) <= 1 ? 0 : 1]));

			isGoMarket();
		} catch (Exception e) {
		}
	}

	/**
	 * The flag goes to both the field and CardManager2 before regist, so the request and any later
	 * reads of the shared card data see the same value.
	 */
	public void registerLockerTerms(String agree_yn, boolean localMenuShow, Handler resultHandler) {
		use_agree_yn = agree_yn;
		mTmoneyData.setAgreeYn(use_agree_yn);
		regist(localMenuShow, resultHandler);
	}

	/** Registers the push token with the push server (errors are logged and dropped). */
	public void register(String token) {
		// Result and error are both turned into text with String.valueOf, so a null value is
		// logged as the word null and nothing is rethrown.
		PushInterface.getInstance(mContext).registPushToken(token)
				.subscribe(result -> Logger.write(TAG, String.valueOf(result)), error -> Logger.write(TAG, String.valueOf(error)));
	}

	/**
	 * Replaces any earlier listener; there is one listener per instance.
	 */
	public void setOnServerUtilitiesListener(OnServerUtilitiesListener onListener) {
		this.mOnListener = onListener;
	
	}

}
