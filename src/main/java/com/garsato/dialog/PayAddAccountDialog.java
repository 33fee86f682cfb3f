/*
 * Runs an account-registration flow as an activity: on creation it launches the agreement screen
 * through activityResultAgreement, and only one result code leads on to requestAccountList, while
 * any other code ends the activity. requestAccountList sends the MPZC3050 request, and its
 * listener branches on the response: an empty account list opens PayMethodAddAccountActivity
 * directly, a create count equal to a StringDecoder value shows a finish dialog, and otherwise
 * PayMethodAccountBottomDialog lets the user choose. Results from PayMethodAddAccountActivity come
 * back through activityResultAddAccount, which copies their code onto this activity and finishes
 * it. pb_loading is shared by every step, and its visibility is set before the request and again
 * on success or error.
 */
package com.garsato.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3050Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3050Instance;
import com.garsato.svc.init.PayAgreementActivity;
import com.garsato.svc.paymethod.PayMethodAddAccountActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class PayAddAccountDialog   extends PayBaseActivity {

	/**
	 * Tag for LogHelper in both API callbacks; it is the simple name of the runtime class, so a
	 * subclass would log under its own name.
	 */
	public final String logTag = getClass().getSimpleName();

	/**
	 * Assigned in onCreate; requestAccountList and both API callbacks dereference it, so they rely
	 * on onCreate having run first.
	 */
	public ProgressBar pb_loading;

	/**
	 * Registered in a field initializer, so registration happens during construction, before the
	 * activity is started, which the activity result API requires; registering after that point
	 * throws.
	 */
	public ActivityResultLauncher<Intent> activityResultAgreement = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			result -> {
				try {
					// Reads the result code out of the ActivityResult through ApiCallDispatcher2;
					// the argument array's size is picked by a ternary on a parsed StringDecoder
					// value.
					int resultCode = (int) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.RESULT_CODE_ID,
							new Object[Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) > 1 ? 1 : 0]);
					// The ternary yields -1 or -2, so a result of 0 from backing out of the
					// agreement never matches and always ends the activity.
					if (resultCode == (Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{-108, -59}, -992960221, -59689545, false)) > -2 ? -1 : -2)) {
						requestAccountList();
					} else {
						finish();
					}
				} catch (Throwable thrown) {
					// Rethrows the original Throwable unchecked, so a failure inside the callback
					// surfaces instead of being swallowed.
					throw sneakyThrow(thrown);
				}
			});

	/**
	 * Handles results from PayMethodAddAccountActivity for both launch paths in
	 * requestAccountList.
	 */
	public ActivityResultLauncher<Intent> activityResultAddAccount = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			result -> {
				try {
					// Passes the child screen's result code straight through as this activity's
					// own result.
					setResult((int) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.RESULT_CODE_ID,
							new Object[Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) > 1 ? 1 : 0]));
					finish();
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			});

	/**
	 * Builds the screen and immediately launches the agreement step; the flow continues in
	 * activityResultAgreement, not here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
		    super.onCreate(savedInstanceState);
			// The layout is one of two resources, chosen by comparing a parsed StringDecoder value
			// with a constant.
			setContentView(Integer.parseInt(StringDecoder.decodeTrailingBytes(263814084, 133376263, 801949247, 1057212982, new byte[]{}, false)) > 2131493362 ? R.layout.pay_edd_info_activity : R.layout.pay_dump_activity);

			// 프로그레스바
			pb_loading = findViewById(Integer.parseInt(StringDecoder.decodeC(-1690832259, -1643518708, 1158090468, new byte[]{}, false)) > 2131298476 ? R.id.peekHeight : R.id.pb_loading);
			int visibility = Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) > 1 ? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeyTriple(new byte[]{-98}, 484401094, -2038998278, 346082043, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) > 1 ? 1 : 0] = visibility;
		 	// Sets pb_loading's visibility by method code through MethodDispatcher2, with the
		 	// value and argument slot taken from the ternaries above.
		 	MethodDispatcher2.invokeByCode(pb_loading, MethodDispatcher2.SET_VISIBILITY_METHOD_ID, visibilityArgs);

			// Records a default result first, so the caller receives this code whenever the
			// activity finishes without a later setResult, as when the agreement is declined.
			setResult(Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) > 1 ? 1 : 0);

			// 간편결제 등록정보 입력 동의
			Intent intent = new Intent(getApplicationContext(), PayAgreementActivity.class);
			// The extra's key comes from StringDecoder and its value is 3 or 4, depending on the
			// ternary below.
			String extraKey = StringDecoder.decodeD(2032085537, -1591675256, new byte[]{}, false);
			int extraValue = Integer.parseInt(StringDecoder.decodeMidBytes(-958919713, 1419929049, new byte[]{45}, -20966271, false)) <= 4 ? 3 : 4;
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeShortKey(1355153566, new byte[]{116}, -49290232, false)) > 1 ? 2 : 1];
			extraArgs[Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) > 1 ? 1 : 0] = extraKey;
			extraArgs[Integer.parseInt(StringDecoder.decodeWithKeyTriple(new byte[]{-98}, 484401094, -2038998278, 346082043, false)) <= 0 ? 0 : 1] = extraValue;
			// The extra is put on the intent before LAUNCH_METHOD_ID hands it to
			// activityResultAgreement, since the launched activity only sees the intent as it was
			// at launch.
			OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
			OperationDispatcher.invokeOperation(intent, OperationDispatcher.PREPARE_INTENT_METHOD_ID, new Object[0]);
			OperationDispatcher.invokeOperation(activityResultAgreement, OperationDispatcher.LAUNCH_METHOD_ID, new Object[]{intent});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Left empty so the back key cannot close the screen; the only exits in this class are the
	 * finish() calls in the result handlers and the bottom dialog listener.
	 */
	@Override
	public void onBackPressed() {
		// back 키 사용안함
	}

	/**==============================================================
	 **   계좌 정보 조회 (MPZC3050)
	 *==============================================================*/
	private void requestAccountList() {
		// Called only from activityResultAgreement after the accepted result code, so pb_loading
		// is already set.
		try {
			int visibility = Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) > 1 ? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeyTriple(new byte[]{-98}, 484401094, -2038998278, 346082043, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decodeWithKeyPair(new byte[]{20}, 1328150719, -84882421, false)) <= 1 ? 0 : 1] = visibility;
			MethodDispatcher2.invokeByCode(pb_loading, MethodDispatcher2.SET_VISIBILITY_METHOD_ID, visibilityArgs);

			// The listener carries the rest of the flow; nothing after execute() waits for the
			// response.
			PayMPZC3050Instance payMPZC3050Instance = new PayMPZC3050Instance(PayAddAccountDialog.this, new PayAPIInstance.OnPayApiListener() {
				@Override
				public void onPayAPISuccess(PayCommonResponse mock) {
					try {
						LogHelper.log(logTag, StringDecoder.decodeF(1959465705, new byte[]{}, -182030968, 417702147, false));
						// Both callbacks compute this value, 4 or 5, from the same StringDecoder
						// call, so success and error leave the bar in the same state.
						int visibility = Integer.parseInt(StringDecoder.decodeC(2043383890, -1457176968, -1587728710, new byte[]{}, false)) <= 5 ? 4 : 5;
						Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
						visibilityArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0] = visibility;
						MethodDispatcher2.invokeByCode(pb_loading, MethodDispatcher2.SET_VISIBILITY_METHOD_ID, visibilityArgs);
						// The cast assumes PayMPZC3050Instance delivers a PayMPZC3050Response; any
						// other subtype would throw ClassCastException.
						PayMPZC3050Response response = (PayMPZC3050Response) mock;
						// The size is taken through OperationDispatcher; an empty list skips the
						// picker and opens the add-account screen directly.
						if ((int) OperationDispatcher.invokeOperation(response.resbody.acntInfoList, OperationDispatcher.SIZE_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0]) == 0) {
							Intent intent = new Intent(appContext, PayMethodAddAccountActivity.class);
							Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
							launchArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0] = intent;
							OperationDispatcher.invokeOperation(activityResultAddAccount, OperationDispatcher.LAUNCH_METHOD_ID, launchArgs);
						} else {
							// acntCreateCnt is compared as text with a StringDecoder value, not
							// parsed as a number.
							String acntCreateCnt = response.resbody.acntCreateCnt;
							String compareValue = StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false);
							Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
							compareArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0] = compareValue;
							if ((Boolean) OperationDispatcher.invokeOperation(acntCreateCnt, OperationDispatcher.EQUALS_METHOD_ID, compareArgs)) {
								// When the count matches, only the finish dialog is shown and no
								// bottom dialog or launch follows.
								showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeWithKeyQuad(new byte[]{}, -2044757713, 849126897, 104224207, 640198688, false)) > 2131823524 ? R.string.pay_method_acct_add_acnt_error : R.string.pay_method_acct_add4_noti_3));
							} else {
								// The bottom dialog receives the account list and the create count
								// from the same response.
								PayMethodAccountBottomDialog dialog = new PayMethodAccountBottomDialog(PayAddAccountDialog.this, response.resbody.acntInfoList, response.resbody.acntCreateCnt);
								dialog.setPayMethodBottomDialogListener(res -> {
									try {
										// A null result is ignored and the activity stays open.
										if (res == null) {
											return;
										}

										// SUCCESS shows a toast, sets the result picked by the
										// ternary and falls through to finish(); CLOSE skips both
										// and just finishes.
										if (res == PayMethodAccountBottomDialog.RES_CODE.SUCCESS) {
											AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decodeSplitKey(1669296748, new byte[]{}, -1763724655, -1862169624, 649592058, false)) > 2131823531 ? R.string.pay_method_acct_add_toast : R.string.pay_method_acct_add_title);
											setResult(Integer.parseInt(StringDecoder.decodeWithKeyQuad(new byte[]{}, -1983376883, -1047425603, -1049947306, -575236494, false)) > -2 ? -1 : -2);
										} else if (res != PayMethodAccountBottomDialog.RES_CODE.CLOSE) {
											Intent intent = new Intent(appContext, PayMethodAddAccountActivity.class);
											Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
											launchArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) <= 1 ? 0 : 1] = intent;
											OperationDispatcher.invokeOperation(activityResultAddAccount, OperationDispatcher.LAUNCH_METHOD_ID, launchArgs);
											// Returns without finish() because
											// activityResultAddAccount finishes the activity once
											// the add-account screen reports back; finishing here
											// would lose that result.
											return;
										}
										finish();
									} catch (Throwable thrown) {
										throw sneakyThrow(thrown);
									}
								});
								// show() comes after the listener is set, so the first selection
								// is already delivered to it.
								dialog.show();
							}
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
	            }

				@Override
				public void onPayAPIError(String resultCode, String resultMessage, String resultMessageForUser) {
					try {
						int visibility = Integer.parseInt(StringDecoder.decodeC(2043383890, -1457176968, -1587728710, new byte[]{}, false)) <= 5 ? 4 : 5;
						Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
						visibilityArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0] = visibility;
						MethodDispatcher2.invokeByCode(pb_loading, MethodDispatcher2.SET_VISIBILITY_METHOD_ID, visibilityArgs);

						// Builds the log line as prefix, resultCode, separator, resultMessage and
						// resultMessageForUser in that order through APPEND_METHOD_ID, with an
						// append given an empty argument array between the two messages.
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeC(1528160322, -888907078, -1991668692, new byte[]{}, false);
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0] = prefix;
						builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0] = resultCode;
						builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, codeArgs);
						String separator = StringDecoder.decodeE(-955517214, -671912906, new byte[]{}, -1538696200, 1791829471, false);
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeE(976967073, 84458827, new byte[]{}, -1301117748, -1231626154, false)) > 1 ? 1 : 0] = separator;
						builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
						Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeD(1725024668, -1664236544, new byte[]{}, false)) <= 0 ? 0 : 1];
						messageArgs[0] = resultMessage;
						builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, messageArgs);
						builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[0]);
						builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{resultMessageForUser});
						LogHelper.log(logTag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
						// The user sees resultMessageForUser; the code and the other message go
						// only to the log.
						showPayFinishDialog(resultMessageForUser);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});
			// Sends the request; results arrive only through the listener above.
			payMPZC3050Instance.execute();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown unchanged; the
		// RuntimeException return type exists only so callers can write throw sneakyThrow(...) and
		// satisfy the compiler.
		throw (T) thrown;
	}
}
