/*
 * Runs a contactless card payment or payment-cancellation screen. It registers the app as the
 * preferred card-emulation service and posts the location and card balance to the repository's
 * NFC-enable call. It then starts the card manager's payment with a countdown and, once a tap is
 * reported, reads the latest card transaction and posts it to the server before showing a
 * completion dialog. Control moves through callbacks: paymentCallback handles the card manager's
 * payment, finish-sync and general-sync results, and LiveData observers handle server replies. The
 * fields nfcState, finishing, resultPosted, preferredHceSet and remainingMillis link the lifecycle
 * methods to that flow. When isV3Sdk reports true, timers, animation and retry are skipped, and
 * the screen is driven by a scheme intent read in checkIntnet.
 */
package com.galvovex.svc.pay;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.sslio.dto.request.BizNfcPaymentRequest;
import com.galvovex.svc.history.BizHistoryDetailActivity;
import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.TaglessPayHelper;

import java.util.Calendar;
import java.util.List;

import unnamed.TmoneyManager;
import unnamed.CountdownTimer;
import unnamed.CardSyncHelper;
import unnamed.LogWriter;
import unnamed.OperationInvoker;
import unnamed.PlatformInvoker;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher;
import unnamed.ReflectDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.TextFormatter;
import unnamed.AmountParser;
import unnamed.LocationTracker;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes;

/**
 * Uses the inherited dataRepository, context and the common loading and dialog helpers. Most
 * platform calls go through dispatcher classes that take an Object[] argument list, and most
 * constants come from StringDecoder comparisons evaluated at run time.
 */
public class BizNfcActivity extends BizBaseActivity {

	public static final String TAG = "BizNfcActivity";

	/**
	 * Built in onCreate with paymentCallback, so the payment, sync and finish-sync results it
	 * reports arrive in that callback. It also registers and unregisters the preferred
	 * card-emulation service.
	 */
	public CardSyncHelper paymentManager;
	/**
	 * Set when a payment starts in startContactlessPayment and cleared when getTransactionHistory
	 * begins reading history.
	 */
	public PaymentModeHelper paymentModeHelper;
	/**
	 * Singleton from TmoneyCardManager.getInstance. Its type key is the card reference used for
	 * starting payment, loading history and building the result request, and its balance is
	 * displayed and posted.
	 */
	public TmoneyCardManager cardInfo;

	// 결제 위치 정보
	public LocationTracker locationTracker;
	
	// NFC 애니메이션 관련
	public ImageView retryView;
	/**
	 * startAnimation casts this view's drawable to AnimationDrawable, so the layout must give it
	 * an animation drawable or that cast throws ClassCastException.
	 */
	public ImageView nfcAnimView;
	/**
	 * onResume finishes straight away while this is set, and onBackPressed and onPause skip
	 * exitPayment while it is set. It is assigned in exitPayment, finishWithAnimation and
	 * goUsageHistoryDetailActivity.
	 */
	public boolean finishing = false;

	/**
	 * NFC 동작 상태
	 */
	public int nfcState = -1;


	// 타이머 관련
	public CountdownTimer countDownTimer;
	/**
	 * 90 * 1000 = 90000 ms. postNfcEnable divides it by 1000 to pass a 90-second timeout to the
	 * card manager, and startContactlessPayment and retry restart the countdown from this full
	 * value.
	 */
	public long totalTimeoutMillis = 90 * 1000; 		// 타이머 시간
	/**
	 * 1000 ms between ticks, so onTick updates the time text about once per second.
	 */
	public long tickIntervalMillis = 1 * 1000; 		// 틱 간격
	/**
	 * Written on every tick. onResume uses it to resume with the time left, and retry uses it to
	 * compute elapsed seconds.
	 */
	public long remainingMillis; 						// 하나의 텀이 지날때마다 줄어드는 시간

	/**
	 * Checked at the top of postNfcResult and set just before the result is posted, so a repeated
	 * finish-sync does not send the same transaction twice. startContactlessPayment reassigns it
	 * for each new attempt.
	 */
	public boolean resultPosted = false;
	/**
	 * onCreate uses this as the delay before postNfcEnable, so the call runs on the main looper
	 * after onCreate has returned rather than inside it.
	 */
	public int postDelayMillis = 300;
	
	/**
	 * Parsed from the latest history record in postNfcResult and formatted into the completion
	 * message by showCompleteDialog.
	 */
	public int amount;
	/**
	 * 요청에서 받은 거래번호
	 */
	public String orgAmountLogId;
	
	/**
	 * Hidden when paymentType is 1, otherwise shown. It and the three views below are looked up
	 * only in the non-V3 branch of initView, so they stay null on the V3 path.
	 */
	public LinearLayout balanceLayout;
	public TextView balanceView;
	/**
	 * Receives the countdown text and its content description on each timer tick, plus the
	 * finished text when the timer ends.
	 */
	public TextView timeView;
	public TextView payMsgView;

	// 1 이면 결제 취소
	public int paymentType = 0;

	/**
	 * Set true in onCreate once a normal payment is being set up. onResume registers, and onPause
	 * and finishPayment unregister, the preferred service only while it is set; each
	 * unregistration then reassigns it.
	 */
	public boolean preferredHceSet = false;

	/**
	 * Every result from paymentManager passes through here. Both methods first log a message built
	 * with dispatched StringBuilder calls, then branch on apiConst. Any throwable is rethrown
	 * unchanged through sneakyThrow.
	 */
	public CardSyncHelper.PaymentCallback paymentCallback = new CardSyncHelper.PaymentCallback() {
		@Override
		public void onResult(final SdkConstants.SDK_API_CONST apiConst, final Bundle bundle) {
			try {
				String logTag = StringDecoder.decode(new byte[]{}, 1819591527, 1417172960, 638355443, false);
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(new byte[]{}, 1372263466, -957337103, -1898950660, false);
				// Array length and slot index are picked by comparisons on StringDecoder output.
				// The filled array becomes the argument list for the dispatched append. The same
				// pattern builds most argument arrays in this class.
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217, new byte[]{},
						false)) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) MethodDispatcher2.invoke(builder,
						MethodDispatcher2.STRING_BUILDER_APPEND, prefixArgs);
				Object[] constArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				constArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217, new byte[]{},
						false)) > 1 ? 1 : 0] = apiConst;
				StringBuilder withConst = (StringBuilder) MethodDispatcher2.invoke(withPrefix,
						MethodDispatcher2.STRING_BUILDER_APPEND_OBJECT, constArgs);
				String suffix = StringDecoder.decode(-906200687, new byte[]{}, 915982595, -1269151322, false);
				Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				suffixArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217, new byte[]{},
						false)) > 1 ? 1 : 0] = suffix;
				LogWriter.d(logTag,
						(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(withConst,
						MethodDispatcher2.STRING_BUILDER_APPEND, suffixArgs), MethodDispatcher2.STRING_BUILDER_TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217,
						new byte[]{}, false)) > 1 ? 1 : 0]));
				// An NFC payment result whose bundle flag reads true means no transaction is taken
				// yet. nfcState becomes 0, the guide toast is shown and the method returns without
				// reading history. A null bundle or a false flag falls through to the history
				// path.
				if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_NFC_PAYMENT) {
					if (bundle != null) {
						String key = StringDecoder.decode(-200733168, new byte[]{}, -1919282128, false);
						boolean defaultValue = Integer.parseInt(StringDecoder.decode(-48665147, -1761152524,
								1120325217, new byte[]{}, false)) > 1;
						// The key and default value are handed to Bundle.getBoolean through
						// ReflectDispatcher. The array length again depends on a StringDecoder
						// comparison.
						Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-184749483, -209794719,
								632635270, new byte[]{}, -1189110201, false)) > 1 ? 2 : 1];
						getArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217,
								new byte[]{}, false)) > 1 ? 1 : 0] = key;
						getArgs[1] = defaultValue;
						if ((Boolean) ReflectDispatcher.invoke(bundle, ReflectDispatcher.BUNDLE_GET_BOOLEAN, getArgs)) {
							BizNfcActivity.this.nfcState = 0;
							BizNfcActivity.this.hideCommonLoading();
							OperationInvoker.showToast(BizNfcActivity.this.getApplicationContext(),
									BizNfcActivity.this.getString(R.string.biz_text_main_nfc_guide));
							return;
						}
					}
					// State 1 records that a payment went through, so the later
					// SYNC_FINISH_PAYMENT branch posts the transaction instead of just closing.
					BizNfcActivity.this.nfcState = 1;
					BizNfcActivity.this.getTransactionHistory();
				} else if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
					if (BizNfcActivity.this.nfcState == 1) {
						BizNfcActivity.this.postNfcResult();
					} else {
						BizNfcActivity.this.hideCommonLoading();
						BizNfcActivity.this.finishWithAnimation();
					}
				} else if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
					BizNfcActivity.this.syncTx();
				}
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		@Override
		public void onError(final SdkConstants.SDK_API_CONST apiConst, final String code, final String message) {
			try {
				String logTag = StringDecoder.decode(new byte[]{}, 1819591527, 1417172960, 638355443, false);
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(533014200, 476849087, new byte[]{}, -1433983816, -1149031599,
						false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217, new byte[]{},
						false)) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) MethodDispatcher2.invoke(builder,
						MethodDispatcher2.STRING_BUILDER_APPEND, prefixArgs);
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217, new byte[]{},
						false)) > 1 ? 1 : 0] = code;
				StringBuilder withCode = (StringBuilder) MethodDispatcher2.invoke(withPrefix,
						MethodDispatcher2.STRING_BUILDER_APPEND, codeArgs);
				String separator = StringDecoder.decode(-1673005266, new byte[]{}, 2054388574, -137191728,
						106411169, false);
				Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				separatorArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217,
						new byte[]{}, false)) > 1 ? 1 : 0] = separator;
				StringBuilder withSeparator = (StringBuilder) MethodDispatcher2.invoke(withCode,
						MethodDispatcher2.STRING_BUILDER_APPEND, separatorArgs);
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217, new byte[]{},
						false)) > 1 ? 1 : 0] = message;
				StringBuilder withMessage = (StringBuilder) MethodDispatcher2.invoke(withSeparator,
						MethodDispatcher2.STRING_BUILDER_APPEND, messageArgs);
				String suffix = StringDecoder.decode(-906200687, new byte[]{}, 915982595, -1269151322, false);
				Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-2000033046, -1576327927,
						1686872129, new byte[]{}, false)) > 0 ? 1 : 0];
				suffixArgs[Integer.parseInt(StringDecoder.decode(-48665147, -1761152524, 1120325217, new byte[]{},
						false)) <= 1 ? 0 : 1] = suffix;
				LogWriter.d(logTag,
						(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(withMessage,
						MethodDispatcher2.STRING_BUILDER_APPEND, suffixArgs), MethodDispatcher2.STRING_BUILDER_TO_STRING,
						new Object[0]));
				BizNfcActivity.this.hideCommonDialog();
				if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_NFC_PAYMENT) {
					BizNfcActivity.this.nfcState = 2;
				}
				BizNfcActivity.this.startAnimation(false);
				if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
					BizNfcActivity.this.finishWithAnimation();
				} else {
					BizNfcActivity.this.showCommonFinishDialog(message);
				}
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
	};

	/**
	 * Debounced handler attached to the exit and retry views in initView. Each compared id is one
	 * of two resource ids picked by a StringDecoder comparison; a click matching neither does
	 * nothing.
	 */
	public DebouncedClickListener clickListener = (new DebouncedClickListener() {
		@Override
		public void onDebouncedClick(View v) {
			try {
				// The view id is read through the dispatcher; the argument array length comes from
				// a StringDecoder comparison.
				int viewId = (Integer) MethodDispatcher2.invoke(v, MethodDispatcher2.VIEW_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1502952771, 1306453297,
						-1755521329, 373934588, false)) <= 1 ? 0 : 1]);
				if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 627896511, 1899770466, false))
						<= 2131297735 ? R.id.iv_exit : R.id.iv_expi_question)) {
					BizNfcActivity.this.exitPayment();
				} else if (viewId == (Integer.parseInt(StringDecoder.decode(48433260, -1472504078, new byte[]{},
						-2038263238, false)) > 2131297790 ? R.id.iv_retry : R.id.iv_regi_partner_logo)) {
					BizNfcActivity.this.retry();
				}
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
	});

	/**
	 * Used only on the V3 path, from onCreate when the launch intent carries the scheme and from
	 * onNewIntent. It reads the data URI's scheme, host, path and two query parameters and logs
	 * the first three. When the scheme matches the TOUCH_BIZ scheme and the host check passes, a
	 * non-empty first parameter leads to history loading; otherwise the screen closes.
	 */
	private void checkIntnet(Intent intent) {
		try {
			if (!isV3Sdk()) {
				return;
			}
			// A null intent skips all work, so nothing changes on screen.
			if (intent != null) {
				Uri uri = (Uri) MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_GET_DATA,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						> 1 ? 1 : 0]);
				String scheme = (String) MethodDispatcher.invoke(uri, MethodDispatcher.URI_GET_SCHEME,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						> 1 ? 1 : 0]);
				String host = (String) MethodDispatcher.invoke(uri, MethodDispatcher.URI_GET_HOST,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						> 1 ? 1 : 0]);
				String path = (String) MethodDispatcher.invoke(uri, MethodDispatcher.URI_GET_PATH,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						> 1 ? 1 : 0]);
				// Both query-parameter keys come from StringDecoder; the values are read with
				// Uri.getQueryParameter through the dispatcher.
				String firstKey = StringDecoder.decode(-1726027696, 1063364542, new byte[]{}, 668497244, false);
				Object[] firstKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				firstKeyArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0] = firstKey;
				String firstParam = (String) MethodDispatcher.invoke(uri, MethodDispatcher.URI_GET_QUERY_PARAMETER,
						firstKeyArgs);
				String secondKey = StringDecoder.decode(new byte[]{}, 808516728, -1945508428, false);
				Object[] secondKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				secondKeyArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0] = secondKey;
				String secondParam = (String) MethodDispatcher.invoke(uri, MethodDispatcher.URI_GET_QUERY_PARAMETER,
						secondKeyArgs);
				String schemeLogTag = StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false);
				StringBuilder schemeLog = new StringBuilder();
				String schemeLabel = StringDecoder.decode(new byte[]{}, -169693085, -392541609, 1634035864, false);
				Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				labelArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0] = schemeLabel;
				LogWriter.d(schemeLogTag,
						(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(
						(StringBuilder) MethodDispatcher2.invoke(schemeLog, MethodDispatcher2.STRING_BUILDER_APPEND,
						labelArgs), MethodDispatcher2.STRING_BUILDER_APPEND, new Object[]{scheme}),
						MethodDispatcher2.STRING_BUILDER_TO_STRING, new Object[0]));
				String hostLogTag = StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false);
				StringBuilder hostLog = new StringBuilder();
				Object[] hostLabelArgs = {};
				LogWriter.d(hostLogTag,
						(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(
						(StringBuilder) MethodDispatcher2.invoke(hostLog, MethodDispatcher2.STRING_BUILDER_APPEND,
						hostLabelArgs), MethodDispatcher2.STRING_BUILDER_APPEND, new Object[]{host}),
						MethodDispatcher2.STRING_BUILDER_TO_STRING, new Object[0]));
				String pathLogTag = StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false);
				StringBuilder pathLog = new StringBuilder();
				Object[] pathLabelArgs = {};
				LogWriter.d(pathLogTag,
						(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(
						(StringBuilder) MethodDispatcher2.invoke(pathLog, MethodDispatcher2.STRING_BUILDER_APPEND,
						pathLabelArgs), MethodDispatcher2.STRING_BUILDER_APPEND, new Object[]{path}),
						MethodDispatcher2.STRING_BUILDER_TO_STRING, new Object[0]));
				// TextUtils.equals compares the URI scheme with TOUCH_BIZ's scheme; a mismatch
				// leaves the screen as it is.
				Object[] schemeArgs = {scheme, ServiceCodes.SCHEME_DATA.TOUCH_BIZ.getScheme()};
				if ((Boolean) MethodDispatcher2.invoke(null, MethodDispatcher2.TEXT_UTILS_EQUALS, schemeArgs)) {
					Object[] hostArgs = {};
					if ((Boolean) MethodDispatcher2.invoke(null, MethodDispatcher2.TEXT_UTILS_EQUALS, hostArgs)) {
						if (!(Boolean) MethodDispatcher2.invoke(null, MethodDispatcher2.TEXT_UTILS_IS_EMPTY,
								new Object[]{firstParam})
								&& !(Boolean) MethodDispatcher2.invoke(null, MethodDispatcher2.TEXT_UTILS_IS_EMPTY,
								new Object[]{firstParam})) {
							// As in the payment callback, state 1 makes the later finish-sync post
							// the transaction to the server.
							nfcState = 1;
							getTransactionHistory();
						} else {
							hideCommonLoading();
							finishWithAnimation();
						}
					}
				}
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Entry point for back, exit, timer end and pausing mid-payment. On V3 the screen closes at
	 * once. Otherwise it stops the timer and sets the animation, swaps any dialog for the loading
	 * view, and requests a FINISH_PAYMENT sync. The callback then posts the result or closes,
	 * depending on nfcState.
	 */
	private void exitPayment() {
		if (isV3Sdk()) {
			hideCommonLoading();
			finishWithAnimation();
			return;
		}
		// finishing is assigned before the sync is requested, so a back press or pause during the
		// wait can skip a second exitPayment.
		finishing = Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795, false))
				> 0;
		timerPause();
		startAnimation(Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1);
		hideCommonDialog();
		showCommonLoading();
		paymentManager.requestSync(TMSyncEventType.FINISH_PAYMENT,
				StringDecoder.decode(new byte[0], 856538826, -2037369737, -1813864147, false));
	}

	/**
	 * Called with the Boolean from the history observer. It unregisters the preferred service if
	 * it is registered, logs the flag and requests a FINISH_PAYMENT sync. The flag is only logged;
	 * the sync is requested whatever its value.
	 */
	private void finishPayment(boolean success) {
		try {
			try {
				// Errors while unregistering are swallowed so the finish sync below is still
				// requested.
				if (preferredHceSet) {
					paymentManager.unsetPreferredService(this,
							StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false));
					preferredHceSet = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9},
							false)) > 1;
				}
			} catch (Exception e) {}
			String logTag = StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode(1608496812, 1430701108, -264112544, 472275826, new byte[]{}, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
					-1734432555, 1178612795, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1 ? 1
					: 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) MethodDispatcher2.invoke(builder,
					MethodDispatcher2.STRING_BUILDER_APPEND, prefixArgs);
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
					-1734432555, 1178612795, false)) > 0 ? 1 : 0];
			successArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1 ? 1
					: 0] = success;
			LogWriter.d(logTag,
					(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(withPrefix,
					MethodDispatcher2.STRING_BUILDER_APPEND_BOOLEAN, successArgs),
					MethodDispatcher2.STRING_BUILDER_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) <= 1
					? 0 : 1]));
			paymentManager.requestSync(TMSyncEventType.FINISH_PAYMENT, null);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Assigns finishing so onResume and onBackPressed stop acting. It sets a result code chosen by
	 * a StringDecoder comparison between -1 (Activity.RESULT_OK) and -2, then finishes.
	 */
	private void finishWithAnimation() {
		finishing = Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795, false))
				> 0;
		setResult(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2035201297, 422458415, -428615297,
				-1153666003, false)) > -2 ? -1 : -2);
		finish();
	}

	/**
	 * Runs after a payment is detected. It shows loading, clears the payment mode, stops the timer
	 * and sets the animation, then loads history for the card. Its observer hands the sync outcome
	 * to finishPayment.
	 */
	private void getTransactionHistory() {
		try {
			LogWriter.d(StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false),
					StringDecoder.decode(new byte[]{}, -1933913804, -280946770, 10009482, -681397500, false));
			showCommonLoading();
			paymentModeHelper.clearPaymentMode();
			timerPause();
			startAnimation(Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1);
			// Start and end dates both format the current Calendar with the same pattern, so the
			// query covers one value of that pattern, the current one.
			String startDate = TextFormatter.formatDate((Calendar) MethodDispatcher2.invoke(null,
					MethodDispatcher2.CALENDAR_GET_INSTANCE,
					new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0]),
					StringDecoder.decode(1490143528, 590830618, 1891747743, -2089854589, new byte[]{}, false));
			String endDate = TextFormatter.formatDate((Calendar) MethodDispatcher2.invoke(null,
					MethodDispatcher2.CALENDAR_GET_INSTANCE,
					new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0]),
					StringDecoder.decode(1490143528, 590830618, 1891747743, -2089854589, new byte[]{}, false));
			// The two trailing int arguments are each 0 or 1 depending on StringDecoder
			// comparisons.
			paymentManager.loadTransactionHistory(cardInfo.getGalvoVexTypeKey(), startDate, endDate,
					Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1 ? 1 : 0,
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795, false)) > 0
					? 1 : 0).observe(this, synced -> {
				try {
					// The observed Boolean is unboxed through the dispatcher before finishPayment
					// receives it.
					finishPayment((Boolean) MethodDispatcher2.invoke(synced, MethodDispatcher2.BOOLEAN_VALUE,
							new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9},
							false)) <= 1 ? 0 : 1]));
				} catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			});
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Depends on cardInfo, paymentType and clickListener being ready, so onCreate calls it after
	 * reading the intent. The V3 branch only toggles two views and returns, leaving the other view
	 * fields null.
	 */
	private void initView() {
		try {
			boolean v3Sdk = isV3Sdk();
			// 8 is View.GONE, reused for every view hidden in this method.
			Integer gone = 8;
			if (v3Sdk) {
				View readyView = findViewById(Integer.parseInt(StringDecoder.decode(375789713, new byte[]{},
						-1269939570, false)) > 2131299220 ? R.id.tv_realtime_descript : R.id.tv_ready);
				int visible = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0;
				Object[] visibleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				visibleArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0] = visible;
				MethodDispatcher2.invoke(readyView, MethodDispatcher2.VIEW_SET_VISIBILITY, visibleArgs);
				View rootView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1605380998,
						-453146658, -1835415090, false)) > 2131298088 ? R.id.ll_row : R.id.ll_root);
				Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				goneArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) <= 1
						? 0 : 1] = gone;
				MethodDispatcher2.invoke(rootView, MethodDispatcher2.VIEW_SET_VISIBILITY, goneArgs);
				return;
			}
			// Non-V3 path: the root is made visible, the ready label hidden, and the exit and
			// retry views get the shared click listener.
			View rootView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1605380998, -453146658,
					-1835415090, false)) > 2131298086 ? R.id.ll_root : R.id.ll_right_arrow);
			int visible = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0;
			Object[] visibleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
					-1734432555, 1178612795, false)) > 0 ? 1 : 0];
			visibleArgs[0] = visible;
			MethodDispatcher2.invoke(rootView, MethodDispatcher2.VIEW_SET_VISIBILITY, visibleArgs);
			MethodDispatcher2.invoke(findViewById(R.id.tv_ready), MethodDispatcher2.VIEW_SET_VISIBILITY,
					new Object[]{gone});
			View exitView = findViewById(R.id.iv_exit);
			Object[] exitListenerArgs = {clickListener};
			MethodDispatcher2.invoke(exitView, MethodDispatcher2.VIEW_SET_ON_CLICK_LISTENER, exitListenerArgs);
			balanceLayout = (LinearLayout) findViewById(R.id.ll_balance);
			payMsgView = (TextView) findViewById(R.id.tv_pay_msg);
			// Cancel mode (1) hides the balance and shows the cancel message. Any other value
			// shows the balance row (0 is View.VISIBLE) and the tap guide.
			if (paymentType == 1) {
				MethodDispatcher2.invoke(balanceLayout, MethodDispatcher2.LINEAR_LAYOUT_SET_VISIBILITY,
						new Object[]{gone});
				MethodDispatcher2.invoke(payMsgView, MethodDispatcher2.TEXT_VIEW_SET_TEXT_RES,
						new Object[]{R.string.biz_text_nfc_payment_cancel_msg});
			} else {
				MethodDispatcher2.invoke(balanceLayout, MethodDispatcher2.LINEAR_LAYOUT_SET_VISIBILITY,
						new Object[]{0});
				MethodDispatcher2.invoke(payMsgView, MethodDispatcher2.TEXT_VIEW_SET_TEXT_RES,
						new Object[]{R.string.biz_text_main_nfc_guide});
			}
			nfcAnimView = (ImageView) findViewById(R.id.iv_nfc_ani);
			retryView = (ImageView) findViewById(R.id.iv_retry);
			Object[] retryListenerArgs = {clickListener};
			MethodDispatcher2.invoke(retryView, MethodDispatcher2.IMAGE_VIEW_SET_ON_CLICK_LISTENER,
					retryListenerArgs);
			timeView = (TextView) findViewById(R.id.tv_time);
			Object[] timeArgs = {};
			MethodDispatcher2.invoke(timeView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, timeArgs);
			balanceView = (TextView) findViewById(R.id.tv_balance);
			// Shows the current card balance formatted by TextFormatter; postNfcResult later
			// replaces it with the balance the server returns.
			Object[] balanceArgs = {TextFormatter.formatAmount(cardInfo.getGalvoVexCardBalance())};
			MethodDispatcher2.invoke(balanceView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, balanceArgs);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Both coordinates start from a StringDecoder value and are replaced with String.valueOf of
	 * the last known location when the tracker has one. After posting them with the balance,
	 * success either requests a general sync, which loops back here through syncTx, or starts the
	 * payment. A failed response shows the error in a finishing dialog.
	 */
	private void postNfcEnable() {
		try {
			String latitude = StringDecoder.decode(new byte[0], 856538826, -2037369737, -1813864147, false);
			String longitude = StringDecoder.decode(new byte[0], 856538826, -2037369737, -1813864147, false);
			LocationTracker tracker = locationTracker;
			if (tracker != null && tracker.getLastLocation() != null) {
				double latitudeValue = (Double) TmoneyBridge.invoke(locationTracker.getLastLocation(),
						TmoneyBridge.LOCATION_GET_LATITUDE,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						> 1 ? 1 : 0]);
				Object[] latitudeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				latitudeArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0] = latitudeValue;
				latitude = (String) TmoneyBridge.invoke(null, TmoneyBridge.STRING_VALUE_OF_DOUBLE, latitudeArgs);
				double longitudeValue = (Double) TmoneyBridge.invoke(locationTracker.getLastLocation(),
						TmoneyBridge.LOCATION_GET_LONGITUDE,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						> 1 ? 1 : 0]);
				Object[] longitudeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				longitudeArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0] = longitudeValue;
				longitude = (String) TmoneyBridge.invoke(null, TmoneyBridge.STRING_VALUE_OF_DOUBLE, longitudeArgs);
			}
			dataRepository.postNFCenable(latitude, longitude, cardInfo.getGalvoVexCardBalance()).observe(this, response -> {
				if (response.isSuccess()) {
					if (response.isMustSyncTxHistory()) {
						paymentManager.requestSync(TMSyncEventType.GENERAL_SYNC,
								StringDecoder.decode(new byte[0], 856538826, -2037369737, -1813864147, false));
					} else {
						// For example 90000 / 1000 = 90, so the card manager gets a 90-second
						// window that matches the countdown.
						startContactlessPayment((int) (totalTimeoutMillis / 1000L));
					}
				} else {
					hideCommonLoading();
					showCommonFinishDialog(dataRepository.getErrorMsg(response));
				}
			});
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Called only from the finish-sync branch when nfcState is 1. It fetches recent transactions
	 * and builds a BizNfcPaymentRequest from the chosen entry, the card balance and the location,
	 * then posts it. An empty list or a fetch failure just closes the screen.
	 */
	private void postNfcResult() {
		if (resultPosted) {
			return;
		}
		paymentManager.getRecentTransactions(cardInfo.getGalvoVexTypeKey(), new TmoneyManager.ResultCallback() {
			@Override
			public void onSuccess(TmoneyManager.CallbackResult result) {
				try {
					List list;
					if (result != null) {
						list = result.getHistoryList();
					} else {
						list = null;
					}
					if (((Integer) MethodDispatcher2.invoke(list, MethodDispatcher2.LIST_SIZE,
							new Object[Integer.parseInt(StringDecoder.decode(-1497273894, 52355880, 1820283379,
							-67099540, new byte[]{-126}, false)) > 1 ? 1 : 0])).intValue() > 0) {
						// The entry index is 0 or 1 depending on a StringDecoder comparison.
						int firstIndex = Integer.parseInt(StringDecoder.decode(-1497273894, 52355880, 1820283379,
								-67099540, new byte[]{}, false)) > 1 ? 1 : 0;
						Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1554927532,
								263924286, false)) > 0 ? 1 : 0];
						getArgs[Integer.parseInt(StringDecoder.decode(-1497273894, 52355880, 1820283379, -67099540,
								new byte[]{}, false)) > 1 ? 1 : 0] = firstIndex;
						TMRecentTransactionHistory history = (TMRecentTransactionHistory) MethodDispatcher2.invoke(
								list, MethodDispatcher2.LIST_GET, getArgs);
						BizNfcPaymentRequest request = new BizNfcPaymentRequest();
						request.setCardRefNo(BizNfcActivity.this.cardInfo.getGalvoVexTypeKey());
						request.setTxType(history.getTransactionType());
						request.setTxCode(history.getTransactionCode());
						request.setTxDateTime(history.getTransactionDateTime());
						request.setTxCounter(history.getTransactionCounter());
						request.setAmount(history.getAmount());
						// Kept in the field so showCompleteDialog can format the paid or cancelled
						// amount.
						BizNfcActivity.this.amount = AmountParser.parseAmount(request.getAmount());
						request.setBalance(BizNfcActivity.this.cardInfo.getGalvoVexCardBalance());
						request.setStan(history.getStan());
						request.setTransferType(history.getTransferType());
						request.setTransferVehicleCode(history.getTransferVehicleCode());
						String latitude = StringDecoder.decode(new byte[0], 2080168035, 1096637558, false);
						String longitude = StringDecoder.decode(new byte[0], 2080168035, 1096637558, false);
						if (BizNfcActivity.this.locationTracker != null
								&& BizNfcActivity.this.locationTracker.getLastLocation() != null) {
							double latitudeValue = (Double) TmoneyBridge.invoke(
									BizNfcActivity.this.locationTracker.getLastLocation(),
									TmoneyBridge.LOCATION_GET_LATITUDE,
									new Object[Integer.parseInt(StringDecoder.decode(-1497273894, 52355880,
									1820283379, -67099540, new byte[]{}, false)) > 1 ? 1 : 0]);
							Object[] latitudeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
									-1554927532, 263924286, false)) > 0 ? 1 : 0];
							latitudeArgs[Integer.parseInt(StringDecoder.decode(-1497273894, 52355880, 1820283379,
									-67099540, new byte[]{}, false)) > 1 ? 1 : 0] = latitudeValue;
							latitude = (String) TmoneyBridge.invoke(null, TmoneyBridge.STRING_VALUE_OF_DOUBLE,
									latitudeArgs);
							double longitudeValue = (Double) TmoneyBridge.invoke(
									BizNfcActivity.this.locationTracker.getLastLocation(),
									TmoneyBridge.LOCATION_GET_LONGITUDE,
									new Object[Integer.parseInt(StringDecoder.decode(-1497273894, 52355880,
									1820283379, -67099540, new byte[]{}, false)) > 1 ? 1 : 0]);
							Object[] longitudeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
									-1554927532, 263924286, false)) > 0 ? 1 : 0];
							longitudeArgs[Integer.parseInt(StringDecoder.decode(-1497273894, 52355880, 1820283379,
									-67099540, new byte[]{}, false)) > 1 ? 1 : 0] = longitudeValue;
							longitude = (String) TmoneyBridge.invoke(null, TmoneyBridge.STRING_VALUE_OF_DOUBLE,
									longitudeArgs);
						}
						request.setToLongitude(longitude);
						request.setToLatitude(latitude);
						// Cancel mode attaches the transaction number received in the launch
						// intent.
						if (BizNfcActivity.this.paymentType == 1) {
							request.setOrgAmountLogId(BizNfcActivity.this.orgAmountLogId);
						}
						// Marked before the post rather than in its observer, so another
						// finish-sync arriving while the request is in flight returns early.
						BizNfcActivity.this.resultPosted = true;
						BizNfcActivity.this.dataRepository.postNfcResult(request).observe(BizNfcActivity.this,
								response -> {
							try {
								BizNfcActivity.this.hideCommonLoading();
								if (response.isSuccess()) {
									// balanceView is null on the V3 path, hence the check before
									// showing the server's balance.
									if (BizNfcActivity.this.balanceView != null) {
										TextView view = BizNfcActivity.this.balanceView;
										String balance = response.getBalance();
										Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(
												new byte[]{}, -1554927532, 263924286, false)) > 0 ? 1 : 0];
										balanceArgs[Integer.parseInt(StringDecoder.decode(-1497273894, 52355880,
												1820283379, -67099540, new byte[]{}, false)) <= 1 ? 0 : 1] = balance;
										MethodDispatcher2.invoke(view, MethodDispatcher2.TEXT_VIEW_SET_TEXT,
												balanceArgs);
									}
									BizNfcActivity.this.showCompleteDialog();
								} else {
									BizNfcActivity.this.finishWithAnimation();
								}
							} catch (Throwable throwable) {
								throw sneakyThrow(throwable);
							}
						});
					} else {
						BizNfcActivity.this.hideCommonLoading();
						BizNfcActivity.this.finishWithAnimation();
					}
				} catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			}

			@Override
			public void onFailure(Exception e) {
				BizNfcActivity.this.hideCommonLoading();
				BizNfcActivity.this.finishWithAnimation();
			}
		});
	}

	/**
	 * Ignored on V3, and acts only in state 0. It restarts the card manager with the elapsed
	 * seconds, restarts the countdown from the full 90 s and hides the retry icon (8 is
	 * View.GONE).
	 */
	private void retry() {
		try {
			if (isV3Sdk()) {
				return;
			}
			if (nfcState == 0) {
				// For example, with 60000 ms left: (90000 - 60000) / 1000 = 30 seconds passed to
				// restartPayment.
				paymentManager.restartPayment((int) ((totalTimeoutMillis - remainingMillis) / 1000L));
				startTimer(totalTimeoutMillis, tickIntervalMillis);
				ImageView view = retryView;
				Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				goneArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) <= 1
						? 0 : 1] = 8;
				MethodDispatcher2.invoke(view, MethodDispatcher2.IMAGE_VIEW_SET_VISIBILITY, goneArgs);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Stops the timer and sets the animation, then builds the message with String.format from a
	 * resource picked by a StringDecoder comparison. The amount is formatted via String.valueOf
	 * and TextFormatter.formatAmount. The first click handler opens the history detail and the
	 * second closes the screen.
	 */
	private void showCompleteDialog() {
		try {
			timerPause();
			startAnimation(Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1);
			String message = getString(Integer.parseInt(StringDecoder.decode(-1792392489, new byte[]{}, -1687516687,
					1726161113, -1396912903, false)) > 2131821385
					? R.string.biz_text_payement_complete : R.string.biz_text_payement_cancel);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
					-1734432555, 1178612795, false)) > 0 ? 1 : 0];
			int amountIndex = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0;
			int paidAmount = amount;
			Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
					-1734432555, 1178612795, false)) > 0 ? 1 : 0];
			amountArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1 ? 1
					: 0] = paidAmount;
			// amountIndex and the array length both come from StringDecoder comparisons, so the
			// formatted amount lands in the slot those comparisons pick.
			formatArgs[amountIndex] = TextFormatter.formatAmount((String) MethodDispatcher2.invoke(null,
					MethodDispatcher2.STRING_VALUE_OF_INT, amountArgs));
			Object[] stringFormatArgs = new Object[Integer.parseInt(StringDecoder.decode(1698490030, new byte[]{},
					526926022, -1163776031, 815890176, false)) > 1 ? 2 : 1];
			stringFormatArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0] = message;
			stringFormatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795,
					false)) <= 0 ? 0 : 1] = formatArgs;
			showCommonDialog((String) MethodDispatcher2.invoke(null, MethodDispatcher2.STRING_FORMAT,
					stringFormatArgs), view -> goUsageHistoryDetailActivity(),
					view -> finishWithAnimation(),
					getString(Integer.parseInt(StringDecoder.decode(845245362, 1427437406, -481104455, new byte[]{},
					633450989, false)) > 2131821401
					? R.string.biz_text_reg_usagelist_btn_text : R.string.biz_text_reg_success_toast),
					getString(R.string.biz_ok), false);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * A no-op on V3, where initView never looked up nfcAnimView. Otherwise it starts or stops the
	 * frame animation held by the image view.
	 */
	private void startAnimation(boolean start) {
		try {
			if (isV3Sdk()) {
				return;
			}
			ImageView view = nfcAnimView;
			AnimationDrawable animation = (AnimationDrawable) (Drawable) ReflectDispatcher.invoke(view,
					ReflectDispatcher.IMAGE_VIEW_GET_DRAWABLE,
					new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0]);
			if (start) {
				MethodDispatcher.invoke(animation, MethodDispatcher.ANIMATION_START,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						<= 1 ? 0 : 1]);
			} else {
				ReflectDispatcher.invoke(animation, ReflectDispatcher.ANIMATION_STOP,
						new Object[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						<= 1 ? 0 : 1]);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Reassigns resultPosted for the new attempt and sets the animation. With a non-empty card
	 * reference it starts the full countdown, sets the payment mode and begins a cancel or normal
	 * payment. An empty reference only hides the loading view and leaves the screen open.
	 */
	private void startContactlessPayment(int timeoutSeconds) {
		try {
			resultPosted = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1;
			startAnimation(Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795,
					false)) > 0);
			String cardRefNo = cardInfo.getGalvoVexTypeKey();
			Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
					-1734432555, 1178612795, false)) > 0 ? 1 : 0];
			emptyCheckArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0] = cardRefNo;
			if (!(Boolean) MethodDispatcher2.invoke(null, MethodDispatcher2.TEXT_UTILS_IS_EMPTY, emptyCheckArgs)) {
				startTimer(totalTimeoutMillis, tickIntervalMillis);
				LogWriter.d(StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false),
						StringDecoder.decode(new byte[]{}, -549264430, -2077259042, false));
				paymentModeHelper.setPaymentMode(Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0);
				// paymentType is compared with 0 or 1 taken from a StringDecoder comparison. A
				// match starts startCancelPayment; otherwise startPayment runs with the same card
				// key and timeout.
				if (paymentType == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555,
						1178612795, false)) <= 0 ? 0 : 1)) {
					paymentManager.startCancelPayment(this, TmoneyCardType.GALVOVEX, cardInfo.getGalvoVexTypeKey(),
							timeoutSeconds);
				} else {
					paymentManager.startPayment(this, cardInfo.getGalvoVexTypeKey(), TmoneyCardType.GALVOVEX, timeoutSeconds);
				}
			} else {
				hideCommonLoading();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Reached from the general-sync result. It posts the card's transaction sync through the
	 * repository; a successful response re-enters postNfcEnable, which checks again whether a sync
	 * is still needed.
	 */
	private void syncTx() {
		LogWriter.d(StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false),
				StringDecoder.decode(-1712616236, 739081070, 399367859, 24988838, new byte[]{}, false));
		dataRepository.postSyncTx(context, new TmoneyManager.ResultCallback() {
			@Override
			public void onSuccess(TmoneyManager.CallbackResult result) {
				result.getResponseData().observe(BizNfcActivity.this, response -> {
					LogWriter.d(StringDecoder.decode(-1007046176, 936038950, -497187027, -1570583287, new byte[]{},
							false),
							StringDecoder.decode(-851702428, new byte[]{}, -723734049, -496366938, -892292199, false));
					if (response.isSuccess()) {
						BizNfcActivity.this.postNfcEnable();
					} else {
						BizNfcActivity.this.hideCommonLoading();
						BizNfcActivity activity = BizNfcActivity.this;
						activity.showCommonFinishDialog(activity.dataRepository.getErrorMsg(response));
					}
				});
			}

			@Override
			public void onFailure(Exception e) {
				BizNfcActivity.this.hideCommonLoading();
				BizNfcActivity activity = BizNfcActivity.this;
				// No response exists on failure, so the error text comes from getErrorMsg(null).
				activity.showCommonFinishDialog(activity.dataRepository.getErrorMsg(null));
			}
		});
	}

	/**
	 * Cancels without clearing the field, so remainingMillis keeps the last tick for timerResume
	 * and retry.
	 */
	private void timerPause() {
		CountdownTimer timer = countDownTimer;
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Restarts the countdown from the last ticked remainder instead of the full timeout.
	 */
	private void timerResume() {
		startTimer(remainingMillis, tickIntervalMillis);
	}

	/**
	 * Used by the completion dialog. finishing is assigned after finish(), and onResume and
	 * onBackPressed check it if they run before the activity is gone.
	 */
	public void goUsageHistoryDetailActivity() {
		startActivity(new Intent(this, BizHistoryDetailActivity.class));
		setResult(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2035201297, 422458415, -428615297,
				-1153666003, false)) > -2 ? -1 : -2);
		finish();
		finishing = Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795, false))
				> 0;
	}

	/**
	 * Read from the TmoneyManager singleton on each call, so each check reflects the manager's
	 * current answer.
	 */
	public boolean isV3Sdk() {
		return TmoneyManager.getInstance(this).isV3Sdk();
	}

	/**
	 * super is not called, so back never closes the screen directly; it runs exitPayment unless
	 * finishing is set.
	 */
	@Override
	public void onBackPressed() {
		LogWriter.d(StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false),
				StringDecoder.decode(new byte[]{}, 449179421, 1020663334, 1898429413, -1941030293, false));
		if (!finishing) {
			exitPayment();
		}
	}

	/**
	 * Keeps the screen on, picks the layout by a StringDecoder comparison, and builds the helpers
	 * before initView needs them. It reads the payment type and original transaction number from
	 * the intent. A TOUCH_BIZ scheme intent goes to checkIntnet; otherwise a USIM card with
	 * tagless pay on gets an error dialog, and all other cases start the delayed NFC-enable call.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		try {
			super.onCreate(bundle);
			Window window = getWindow();
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
					-1734432555, 1178612795, false)) > 0 ? 1 : 0];
			// 결제 중 화면 켜짐 유지
			flagArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1 ? 1
					: 0] = 128;
			PlatformInvoker.invoke(window, PlatformInvoker.ADD_FLAGS, flagArgs);
			setContentView(Integer.parseInt(StringDecoder.decode(1415216481, new byte[]{}, -1962442999, false))
					> 2131492956 ? R.layout.biz_nfc_activity : R.layout.biz_manager_history_fragment);
			locationTracker = new LocationTracker();
			// paymentCallback is already initialised as a field, so results from the helper reach
			// this activity from the first request on.
			paymentManager = new CardSyncHelper(context, paymentCallback);
			paymentModeHelper = new PaymentModeHelper();
			cardInfo = TmoneyCardManager.getInstance(context);
			int fromScheme = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
					? 1 : 0;
			if (getIntent() != null) {
				Intent intent = getIntent();
				// The extra keys come from StringDecoder; paymentType falls back to a default of 0
				// or 1 decided by a comparison.
				String typeKey = StringDecoder.decode(950124280, new byte[]{}, 1915656694, -792910709, false);
				int defaultType = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false))
						> 1 ? 1 : 0;
				Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1698490030, new byte[]{},
						526926022, -1163776031, 815890176, false)) <= 3 ? 2 : 3];
				typeArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1 ? 1
						: 0] = typeKey;
				typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795,
						false)) > 0 ? 1 : 0] = defaultType;
				paymentType = (Integer) MethodDispatcher2.invoke(intent, MethodDispatcher2.INTENT_GET_INT_EXTRA,
						typeArgs);
				Intent logIdIntent = getIntent();
				String logIdKey = StringDecoder.decode(-1047612188, 1211575754, -1868778054, new byte[]{},
						-819261781, false);
				Object[] logIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
						-1734432555, 1178612795, false)) > 0 ? 1 : 0];
				logIdArgs[Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1
						? 1 : 0] = logIdKey;
				orgAmountLogId = (String) MethodDispatcher2.invoke(logIdIntent,
						MethodDispatcher2.INTENT_GET_STRING_EXTRA, logIdArgs);
				// fromScheme becomes 1 only when the launch URI's scheme equals the TOUCH_BIZ
				// scheme; a null URI leaves it as initialised.
				if ((Uri) MethodDispatcher.invoke(getIntent(), MethodDispatcher.INTENT_GET_DATA, new Object[0])
						!= null) {
					Object[] schemeArgs = {(String) MethodDispatcher.invoke((Uri) MethodDispatcher.invoke(getIntent(),
							MethodDispatcher.INTENT_GET_DATA, new Object[0]), MethodDispatcher.URI_GET_SCHEME,
							new Object[0]), ServiceCodes.SCHEME_DATA.TOUCH_BIZ.getScheme()};
					if ((Boolean) MethodDispatcher2.invoke(null, MethodDispatcher2.TEXT_UTILS_EQUALS, schemeArgs)) {
						fromScheme = 1;
					}
				}
			}
			initView();
			if (fromScheme != 0) {
				checkIntnet(getIntent());
			} else {
				if (TmoneyManager3.getInstance(this).isEtmoneyType(TmoneyManager3.ETMONEY_TYPE.USIM)
						&& TaglessPayHelper.isTagless()) {
					// Leaving the flag false keeps onResume and onPause from touching the
					// preferred service while the error dialog is up.
					preferredHceSet = false;
					showCommonFinishDialog(getString(R.string.tagless_on_galvovex_error_msg));
					return;
				}
				// Set before onResume runs, so onResume registers the preferred service before the
				// delayed postNfcEnable fires.
				preferredHceSet = true;
				showCommonLoading();
				new Handler(getMainLooper()).postDelayed(() -> postNfcEnable(), postDelayMillis);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onDestroy() {
		// Stops location updates so the tracker does not keep running after the screen is gone.
		super.onDestroy();
		LocationTracker tracker = locationTracker;
		if (tracker != null) {
			tracker.stopUpdates();
		}
	}

	/**
	 * A scheme intent delivered to an existing instance is handled the same way as one in
	 * onCreate.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogWriter.d(StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false),
				StringDecoder.decode(11108628, -1430718317, new byte[]{}, -1285745417, -1671435171, false));
		checkIntnet(intent);
	}

	/**
	 * Always stops the timer. While the preferred service is registered, it unregisters it and
	 * reassigns the flag; if nfcState differs from a 0-or-1 value given by a StringDecoder
	 * comparison, it also exits the payment. Exceptions here are swallowed.
	 */
	@Override
	public void onPause() {
		super.onPause();
		timerPause();
		if (!preferredHceSet) {
			return;
		}
		try {
			paymentManager.unsetPreferredService(this,
					StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false));
			preferredHceSet = Integer.parseInt(StringDecoder.decode(604754053, 922149027, new byte[]{9}, false)) > 1;
			if (nfcState != (Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602, -1734432555, 1178612795,
					false)) <= 0 ? 0 : 1)) {
				LogWriter.d(StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false),
						StringDecoder.decode(-1954974082, -1235737792, -366009767, new byte[]{}, false));
				if (!finishing) {
					exitPayment();
				}
			}
		} catch (Exception e) {}
	}

	/**
	 * If finishing is set, the activity finishes at once. V3 and unregistered screens do nothing
	 * further. Otherwise it registers the preferred service again and resumes a payment that still
	 * has time left. Whether this runs after a pause depends on the value onPause gave
	 * preferredHceSet.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (finishing) {
			finish();
			return;
		}
		if (isV3Sdk()) {
			return;
		}
		if (!preferredHceSet) {
			return;
		}
		try {
			paymentManager.setPreferredService(this,
					StringDecoder.decode(new byte[]{}, 1003918676, 113204586, 1506515750, false));
		} catch (Exception e) {}
		// For example, with 42000 ms left, payment restarts with 42000 / 1000 = 42 seconds.
		if (remainingMillis > 0L && nfcState != (Integer.parseInt(StringDecoder.decode(new byte[]{}, 938031602,
				-1734432555, 1178612795, false)) > 0 ? 1 : 0)) {
			timerResume();
			startContactlessPayment((int) (remainingMillis / 1000L));
		}
	}

	/**
	 * A no-op on V3. It cancels any running timer first so only one countdown drives
	 * remainingMillis and the time text. The text resource is chosen by a StringDecoder
	 * comparison.
	 */
	public void startTimer(long millisInFuture, long interval) {
		if (isV3Sdk()) {
			return;
		}
		timerPause();
		CountdownTimer timer;
		timer = new CountdownTimer(context, millisInFuture, interval,
				Integer.parseInt(StringDecoder.decode(682527990, 916572625, -1254399, -62742033, new byte[]{}, false))
				> 2131823644 ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_check_number_time,
				new CountdownTimer.TickListener() {
			@Override
			public void onTick(long millisLeft, String timeText, String description) {
				try {
					// Saved before the UI update so onResume and retry see the latest remaining
					// time even if the view update throws.
					BizNfcActivity.this.remainingMillis = millisLeft;
					TextView view = BizNfcActivity.this.timeView;
					Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
							2146019178, 256255592, 952115024, 1586882051, false)) > 0 ? 1 : 0];
					descriptionArgs[Integer.parseInt(StringDecoder.decode(1506754921, 760125007, 1613417601,
							new byte[]{}, 1525705418, false)) > 1 ? 1 : 0] = description;
					ApiCallDispatcher2.invoke(view, ApiCallDispatcher2.VIEW_SET_CONTENT_DESCRIPTION, descriptionArgs);
					TextView textView = BizNfcActivity.this.timeView;
					Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2146019178,
							256255592, 952115024, 1586882051, false)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringDecoder.decode(1506754921, 760125007, 1613417601, new byte[]{},
							1525705418, false)) <= 1 ? 0 : 1] = timeText;
					MethodDispatcher2.invoke(textView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, textArgs);
				} catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			}

			@Override
			public void onFinish() {
				try {
					TextView view = BizNfcActivity.this.timeView;
					String finishedText = StringDecoder.decode(new byte[]{}, 1954786304, -1685013120, -1090564073,
							633707155, false);
					Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2146019178,
							256255592, 952115024, 1586882051, false)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringDecoder.decode(1506754921, 760125007, 1613417601, new byte[]{},
							1525705418, false)) <= 1 ? 0 : 1] = finishedText;
					MethodDispatcher2.invoke(view, MethodDispatcher2.TEXT_VIEW_SET_TEXT, textArgs);
					OperationInvoker.showToast(BizNfcActivity.this.context,
							BizNfcActivity.this.getString(Integer.parseInt(StringDecoder.decode(63424374,
							new byte[]{}, 1189333196, -1517102509, false))
							<= 2131823645 ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_completed));
					BizNfcActivity.this.exitPayment();
				} catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			}
		});
		// Stored before start() so timerPause can cancel this instance.
		countDownTimer = timer;
		timer.start();
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as is
		// without being wrapped. The RuntimeException return type only lets callers write throw
		// sneakyThrow(t); the method never returns.
		throw (T) thrown;
	}

	/**
	 * NFC 동작 상태
	 */
	public static class NfcActivityState {
		/**
		 * 0 matches the state set when the payment bundle's flag is true, and the state retry
		 * requires.
		 */
		public static final int NFCACTIVITY_STATE_WAITING = 0;
		/**
		 * 1 matches the state that makes the finish-sync branch post the transaction.
		 */
		public static final int NFCACTIVITY_STATE_BALANCE = 1;
	}
}
