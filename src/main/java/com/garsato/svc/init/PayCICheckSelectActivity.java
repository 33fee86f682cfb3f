/*
 * Shows a screen where the user picks an identity (CI) verification route, starts that route and
 * passes the outcome back to whoever started the screen. onCreate reads the check type from the
 * launching intent into checkType, logs it, and has initView bind one shared clickListener to
 * three buttons. Two click branches open an agreement bottom sheet and hand it a callback that
 * calls requestMpzcCheck with a route code. That request stores trncId and then either launches
 * PayCICheckApp2AppActivity directly or goes through TossCICheck for a second request. Every child
 * screen is started through resultLauncher, which relays the child's result code and data as this
 * activity's own result and finishes.
 */
package com.garsato.svc.init;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayAgreementListBottomDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1401Response;
import com.garsato.sslio.dto.response.PayTossCIResponse;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1401Instance;
import com.garsato.sslio.instance.PayTossCIInstance;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * className, appContext, the loading indicator, showPayDialog and setTitleView are not declared
 * here and come from the PayBaseActivity hierarchy.
 */
public class PayCICheckSelectActivity extends PayBaseActivity {

	/**
	 * Starts as CICHECK_L and is overwritten in onCreate before any button can be clicked. Its
	 * code is the first argument of the MPZC1401 request and is put into every child intent as a
	 * type extra.
	 */
	public ChargeCodes.PAY_CICHECK_TYPE checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L;

	// Logs the returned status and hands the result back to the caller.
	public ActivityResultLauncher<Intent> resultLauncher =
			registerForActivityResult(
					new ActivityResultContracts.StartActivityForResult(),
					result -> {
						// registerForActivityResult runs as a field initializer, so the launcher
						// is registered during construction, before the activity starts, as the
						// Activity Result API requires.
						try {
							String tag = className;
							StringBuilder dataLog = new StringBuilder();
							String dataLabel = StringDecoder.decodeLeadingBytes(new byte[]{}, -2035938842, 330736814,
									-1513585672, 570766252, false);
							// Builds one log line from a label followed by the returned data
							// intent, which may be null.
							int appendStringId = MethodDispatcher2.appendString;
							Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125, 1180264451,
									false)) > 0 ? 1 : 0];
							labelArgs[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) > 1
									? 1 : 0] = dataLabel;
							StringBuilder labelled = (StringBuilder) MethodDispatcher2.invoke(dataLog, appendStringId, labelArgs);
							Intent data = (Intent) MethodDispatcher2.invoke(result, MethodDispatcher2.getData,
									new Object[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{},
											67587595, false)) > 1 ? 1 : 0]);
							int appendObjectId = MethodDispatcher2.appendObject;
							Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125,
									1180264451, false)) > 0 ? 1 : 0];
							dataArgs[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) > 1
									? 1 : 0] = data;
							AppLogger.info(tag,
									(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(labelled, appendObjectId, dataArgs), MethodDispatcher2.builderToString,
											new Object[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{},
													67587595, false)) > 1 ? 1 : 0]));
							// check holds the status extra from the returned data, or 0 when the
							// child returned no data intent.
							int check;
							if (MethodDispatcher2.invoke(result, MethodDispatcher2.getData,
									new Object[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{},
											67587595, false)) > 1 ? 1 : 0]) != null) {
								Intent resultData = (Intent) MethodDispatcher2.invoke(result, MethodDispatcher2.getData,
										new Object[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{},
												67587595, false)) > 1 ? 1 : 0]);
								// This is the same key that finish(rState, resultCode) uses to
								// write its status, so a status returned by a child is read the
								// same way this screen reports its own.
								String statusKey = StringDecoder.decodeAfterFirstKey(58313376,
										new byte[]{}, -1148709951,
										-437567545, -1665199920, false);
								int defaultStatus = Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595,
										false)) > 1 ? 1 : 0;
								int getIntExtraId = MethodDispatcher2.getIntExtra;
								// The key and the default value go to getIntExtra, so a data
								// intent without the extra yields the default rather than failing.
								Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1447015068, 1555161296, -1635155360,
										new byte[]{}, 941797396, false)) > 1 ? 2 : 1];
								extraArgs[0] = statusKey;
								extraArgs[1] = defaultStatus;
								check = (Integer) MethodDispatcher2.invoke(resultData, getIntExtraId, extraArgs);
							} else {
								check = 0;
							}
							// Logs the child's result code followed by the status read above. The
							// values are only logged here and do not change what is passed on.
							String codeTag = className;
							StringBuilder codeLog = new StringBuilder();
							Object[] prefixArgs = {};
							StringBuilder prefixed = (StringBuilder) MethodDispatcher2.invoke(codeLog, MethodDispatcher2.appendString, prefixArgs);
							Object[] resultCodeArgs = new Object[1];
							int resultCode = (Integer) OperationDispatcher.invoke(result, OperationDispatcher.getResultCode, new Object[0]);
							int appendIntId = MethodDispatcher2.appendInt;
							resultCodeArgs[0] = resultCode;
							StringBuilder withCode = (StringBuilder) MethodDispatcher2.invoke(prefixed, appendIntId, resultCodeArgs);
							Object[] checkLabelArgs = {StringDecoder.decodeString5(-346493385, new byte[]{}, -1766000087, false)};
							AppLogger.info(codeTag,
									(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(withCode,
											MethodDispatcher2.appendString, checkLabelArgs), MethodDispatcher2.appendInt, new Object[]{check}), MethodDispatcher2.builderToString, new Object[0]));
							// The child's result code and data intent are forwarded unchanged, so
							// the caller of this screen sees exactly what the verification screen
							// returned. This screen then closes.
							setResult((Integer) OperationDispatcher.invoke(result, OperationDispatcher.getResultCode, new Object[0]),
									(Intent) MethodDispatcher2.invoke(result, MethodDispatcher2.getData, new Object[0]));
							finish();
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}
			);

	/**
	 * Closes the screen with a result the activity creates itself. The rState code is stored as an
	 * int extra under the status key that the result callback also reads, and resultCode is set as
	 * the activity result. In this class only onBackPressed calls it.
	 */
	private void finish(ServiceCodes.EACTIVITY_RESULT rState,int resultCode)
	{
		try {
			Intent intent = new Intent();
			// The key is decoded with the same arguments as in the result callback, so both sides
			// use one key.
			String statusKey = StringDecoder.decodeAfterFirstKey(58313376,
					new byte[]{}, -1148709951,
					-437567545, -1665199920, false);
			int stateCode = rState.getCode();
			int putExtraId = MethodDispatcher2.putExtraInt;
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1447015068, 1555161296, -1635155360, new byte[]{},
					941797396, false)) > 1 ? 2 : 1];
			extraArgs[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) > 1
					? 1 : 0] = statusKey;
			extraArgs[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125, 1180264451, false)) <= 0 ? 0 : 1] = stateCode;
			MethodDispatcher2.invoke(intent, putExtraId, extraArgs);
			setResult(resultCode, intent);

			finish();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Set from the MPZC1401 response before its fields are checked, so an empty value still
	 * replaces an earlier one. TossCICheck puts it into the child intent and is only reached from
	 * requestMpzcCheck, after this assignment.
	 */
	public String trncId;

	// Requests a CI-check transaction and opens the matching verification app.
	private void requestMpzcCheck(String code) {
		// The loading indicator shown here is hidden first thing in both the success and the error
		// callback.
		showPayLoading();

		new PayMPZC1401Instance(appContext, new PayAPIInstance.OnPayApiListener() {
			@Override
			public void onPayAPISuccess(PayCommonResponse tempResponse) {
				try {
					hidePayLoading();
					PayMPZC1401Response response = (PayMPZC1401Response) tempResponse;

					// The response is cast to PayMPZC1401Response, so the listener assumes the
					// instance always delivers that type.
					trncId = response.resbody.trncId;
					String responseTrncId = trncId;
					int isEmptyId = MethodDispatcher2.isEmptyText;
					Object[] trncIdArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(611837557, 771288621, new byte[]{}, false))
							> 0 ? 1 : 0];
					trncIdArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(1988944146, 176650079, new byte[]{}, -796948787, -1365622275,
							false)) > 1 ? 1 : 0] = responseTrncId;
					// Continues only when both trncId and appScheme are non-empty. If either is
					// empty, control skips to the error dialog after the nested blocks.
					if (!(Boolean) MethodDispatcher2.invoke(null, isEmptyId, trncIdArgs)) {
						String appScheme = response.resbody.appScheme;
						int schemeEmptyId = MethodDispatcher2.isEmptyText;
						Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(611837557, 771288621, new byte[]{},
								false)) > 0 ? 1 : 0];
						schemeArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(1988944146, 176650079, new byte[]{}, -796948787,
								-1365622275, false)) > 1 ? 1 : 0] = appScheme;
						if (!(Boolean) MethodDispatcher2.invoke(null, schemeEmptyId, schemeArgs)) {
							String requestCode = code;
							String niceCode = StringDecoder.decodeString5(-75832008,
									new byte[]{}, 540302617,
									false);
							int equalsId = MethodDispatcher2.textEquals;
							Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(451736310, -456042786, 693447333,
									new byte[]{}, 25398895, false)) > 1 ? 2 : 1];
							equalsArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(1988944146, 176650079, new byte[]{}, -796948787,
									-1365622275, false)) > 1 ? 1 : 0] = requestCode;
							equalsArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(611837557, 771288621, new byte[]{}, false)) > 0 ? 1 : 0] = niceCode;
							// When the route code matches the decoded constant, the in-app
							// verification screen is opened directly. Any other code goes through
							// TossCICheck, which makes a second request using appScheme.
							if ((Boolean) MethodDispatcher2.invoke(null, equalsId, equalsArgs)) {
								Context appContext = PayCICheckSelectActivity.this.appContext;
								// This explicit intent is the one actually launched. It carries
								// the check type code under the decoded type key.
								Intent intent = new Intent(appContext, PayCICheckApp2AppActivity.class);
								String typeKey = StringDecoder.decodeString6(new byte[]{}, 715176707, 2034582297, false);
								String typeCode = checkType.getCode();
								int putExtraId = MethodDispatcher2.putExtraString;
								Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(451736310, -456042786,
										693447333, new byte[]{}, 25398895, false)) <= 3 ? 2 : 3];
								typeArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(1988944146, 176650079, new byte[]{}, -796948787,
										-1365622275, false)) > 1 ? 1 : 0] = typeKey;
								typeArgs[1] = typeCode;
								MethodDispatcher2.invoke(intent, putExtraId, typeArgs);
								Object[] firstExtraArgs = {};
								MethodDispatcher2.invoke(intent, MethodDispatcher2.putExtraString, firstExtraArgs);
								Object[] secondExtraArgs = {};
								MethodDispatcher2.invoke(intent, MethodDispatcher2.putExtraString, secondExtraArgs);
								Object[] thirdExtraArgs = {};
								MethodDispatcher2.invoke(intent, MethodDispatcher2.putExtraString, thirdExtraArgs);

								// checkIntent is a view intent for the appScheme URI and is used
								// only to test whether some installed app can handle that scheme.
								// It is never started itself.
								String viewAction = StringDecoder.decodeBetweenKeys(894727182, 1078779868,
										new byte[]{}, -5379598, -433059246,
										false);
								Object[] uriArgs = {response.resbody.appScheme};
								Uri schemeUri = (Uri) OperationDispatcher.invoke(null, OperationDispatcher.parseUri, uriArgs);
								Intent checkIntent = new Intent(viewAction, schemeUri);
								PackageManager pm = (PackageManager) MethodDispatcher2.invoke(PayCICheckSelectActivity.this.appContext,
										MethodDispatcher2.getPackageManager, new Object[0]);
								Object[] resolveArgs = {pm};
								ComponentName componentName = (ComponentName) ApiCallDispatcher2.invoke(checkIntent, ApiCallDispatcher2.resolveActivity, resolveArgs);
								// resolveActivity returns null when no app handles the scheme. In
								// that case nothing is launched, and the user gets a log entry and
								// a toast instead. The loading indicator was already hidden above.
								if (componentName != null) {
									MethodDispatcher2.invoke(resultLauncher, MethodDispatcher2.launch,
											new Object[]{intent});
								} else {
									AppLogger.info(className,
											StringDecoder.decodeAfterTwoKeys(1470490485, 757412854,
													new byte[]{}, false));
									ToastHelper.showToast(PayCICheckSelectActivity.this,
											StringDecoder.decodeSplitKeys(872186204, 467424416,
													new byte[]{}, 838131429, false));
								}
							} else {
								TossCICheck(response.resbody.appScheme);
							}
							// Returning here keeps the error dialog below for the case where
							// trncId or appScheme is empty.
							return;
						}
					}
					// Reached only when the response lacks a transaction id or an app scheme. The
					// message resource is chosen by comparing a decoded number.
					showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString10(1878685677, -654933224,
							-473082615, new byte[]{}, false)) > 2131823632
							? R.string.pay_msg_method_delete_success : R.string.pay_msg_http_error_02));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			// A failed request hides the loading indicator and shows the server's message as it
			// is.
			@Override
			public void onPayAPIError(String source, String resultCode, String respMsg) {
				hidePayLoading();
				showPayDialog(respMsg);
			}
		}).execute(checkType.getCode(), code);
	}

	/**
	 * Makes a second request with the appScheme from the first response and reads an Android app
	 * URI from the reply. It then launches the in-app verification screen, but only if some
	 * installed app can resolve that URI. It relies on trncId having been set by requestMpzcCheck.
	 */
	private void TossCICheck(String appScheme) {
		showPayLoading();

		new PayTossCIInstance(this.appContext, new PayAPIInstance.OnPayApiListener() {
			@Override
			public void onPayAPISuccess(PayCommonResponse tempResponse) {
				hidePayLoading();

				PayTossCIResponse response = (PayTossCIResponse) tempResponse;
				// Kept as a local so the catch block can fall back to this message.
				int fallbackMessage = R.string.pay_msg_http_error_02;
				try {
					// If success, appUri or android is null, this throws a NullPointerException,
					// which the catch below turns into an error dialog.
					String uri = response.success.appUri.android;

					AppLogger.info(className,
							StringDecoder.decodeSplitKeys(-1345253539, 526224472,
									new byte[]{}, -2092530357, false) + uri);
					// An empty or null URI shows an error dialog and launches nothing.
					if (TextUtils.isEmpty(uri)) {
						showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 1639267844, -42188992, false)) > 2131823632
								? R.string.pay_msg_method_delete_success : R.string.pay_msg_http_error_02));
					} else {
						// The launched intent carries four extras: the check type code, a decoded
						// constant, the trncId from the first request, and the raw app URI.
						Intent intent = new Intent(PayCICheckSelectActivity.this.appContext, PayCICheckApp2AppActivity.class);
						intent.putExtra(StringDecoder.decodeAfterFirstKey(1779004525,
								new byte[]{}, -853553846,
								-508996950, 1554358598, false), checkType.getCode());
						intent.putExtra(StringDecoder.decodeString10(-175933406, 1335344972, 941820537,
								new byte[]{}, false),
								StringDecoder.decodeString8(-1606281785, -1348872087, -1105815664, 809005205,
										new byte[]{}, false));
						intent.putExtra(StringDecoder.decodeAfterFirstKey(-1567548024,
								new byte[]{}, -346256737, -851448213, 1438294019, false), trncId);
						intent.putExtra(StringDecoder.decodeLeadingBytes(new byte[]{}, -662019651, 407502360, 1234244038, 726104109,
								false), uri);

						// A malformed URI makes Intent.parseUri throw URISyntaxException, which is
						// handled by the catch below like any other failure. The flags argument is
						// 0 or 1 depending on a decoded value.
						Intent checkIntent = Intent.parseUri(uri,
								Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, 841882250, -1730613774, 1412359909,
										false)) > 0 ? 1 : 0);
						PackageManager pm = appContext.getPackageManager();
						ComponentName componentName = checkIntent.resolveActivity(pm);
						// As in requestMpzcCheck, the resolved intent is only checked and never
						// started. The launch goes through resultLauncher so the child's result is
						// relayed to the caller.
						if (componentName != null) {
							resultLauncher.launch(intent);
						} else {
							AppLogger.info(className,
									StringDecoder.decodeString10(1172065985, -543362478, 371015209,
											new byte[]{}, false));
							ToastHelper.showToast(PayCICheckSelectActivity.this,
									StringDecoder.decodeString3(-820798046, -1449762613, 593960478,
											new byte[]{}, -1882268540, false));
						}
					}
				} catch (Exception e) {
					// Any exception after the response arrives is logged with its stack trace and
					// shown to the user as a generic error dialog. The loading indicator was
					// already hidden at the top of this callback.
					AppLogger.error(className, AppLogger.stackTrace(e));
					showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 1639267844, -42188992, false)) <= 2131823630
							? R.string.pay_msg_http_error_01 : fallbackMessage));
				}
			}

			@Override
			public void onPayAPIError(String method, String requestString, String message) {
				// Logs a label, the request string, a separator and the message as one line, then
				// hides the loading indicator and shows the message.
				try {
					String tag = className;
					StringBuilder errorLog = new StringBuilder();
					String errorLabel = StringDecoder.decodeBetweenKeys(-961102619, 2089161121,
							new byte[]{}, -1532214245, -1104195035, false);
					int appendLabelId = MethodDispatcher2.appendString;
					Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, 841882250, -1730613774,
							1412359909, false)) > 0 ? 1 : 0];
					labelArgs[Integer.parseInt(StringDecoder.decodeString2(678540991, new byte[]{-31}, -231354821, -1483361023, false)) > 1
							? 1 : 0] = errorLabel;
					StringBuilder labelled = (StringBuilder) MethodDispatcher2.invoke(errorLog, appendLabelId, labelArgs);
					int appendRequestId = MethodDispatcher2.appendString;
					Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, 841882250, -1730613774,
							1412359909, false)) > 0 ? 1 : 0];
					requestArgs[Integer.parseInt(StringDecoder.decodeString2(678540991, new byte[]{-31}, -231354821, -1483361023, false)) > 1
							? 1 : 0] = requestString;
					StringBuilder withRequest = (StringBuilder) MethodDispatcher2.invoke(labelled, appendRequestId, requestArgs);
					String separator = StringDecoder.decodeString10(1753119337, -784593128, -832614051, new byte[]{}, false);
					int appendSeparatorId = MethodDispatcher2.appendString;
					Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, 841882250, -1730613774,
							1412359909, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.decodeString2(678540991, new byte[]{-31}, -231354821, -1483361023, false)) > 1
							? 1 : 0] = separator;
					StringBuilder separated = (StringBuilder) MethodDispatcher2.invoke(withRequest, appendSeparatorId, separatorArgs);
					int appendMessageId = MethodDispatcher2.appendString;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, 841882250, -1730613774,
							1412359909, false)) > 0 ? 1 : 0];
					messageArgs[Integer.parseInt(StringDecoder.decodeString2(678540991, new byte[]{-31}, -231354821, -1483361023, false)) > 1
							? 1 : 0] = message;
					AppLogger.info(tag,
							(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(separated, appendMessageId, messageArgs), MethodDispatcher2.builderToString,
									new Object[Integer.parseInt(StringDecoder.decodeString2(678540991, new byte[]{-31}, -231354821,
											-1483361023, false)) <= 1 ? 0 : 1]));
					hidePayLoading();
					showPayDialog(message);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		}).execute(appScheme);
	}

	/**
	 * Must run after setContentView, because every findViewById here looks up views in that
	 * layout. The title, the HTML message text and three click bindings are set up in this order.
	 */
	private void initView()
	{
		try {
			// The resource id and both boolean flags are chosen by comparing decoded values.
			setTitleView(
					getString(Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, -2053134341, -738655537, 583326809, false)) <= 2131823203 ? R.string.pay_cicheck_title
							: R.string.pay_cicheck_toss),
					Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125, 1180264451, false)) > 0,
					Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) > 1
			);

			AppHelper.getInstance().setHtmlText(
					(TextView) findViewById(Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -965157894, 459062470, false)) > 2131299151 ? R.id.tv_msg_02 : R.id.tv_msg_01),
					getString(Integer.parseInt(StringDecoder.decodeSplitKeys(-907541579, 471871126, new byte[]{}, -635410844, false)) <= 2131823199 ? R.string.pay_cicheck_msg_02 : R.string.pay_cicheck_msg_03)
			);

			// All three buttons share the one clickListener instance, which tells them apart by
			// view id.
			View kakaoButton = findViewById(Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 1693455418, -1658837120, false)) <= 2131296671 ? R.id.btn_kakao : R.id.btn_ko);
			DebouncedClickListener kakaoListener = clickListener;
			int kakaoListenerId = MethodDispatcher2.setOnClickListener;
			Object[] kakaoArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125, 1180264451,
					false)) > 0 ? 1 : 0];
			kakaoArgs[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) > 1
					? 1 : 0] = kakaoListener;
			MethodDispatcher2.invoke(kakaoButton, kakaoListenerId, kakaoArgs);

			View tossButton = findViewById(Integer.parseInt(StringDecoder.decodeAfterFirstKey(1640052134,
					new byte[]{}, 804601747, -851009333, -1333684981,
					false)) <= 2131296751 ? R.id.btn_toss : R.id.btn_traffic);
			DebouncedClickListener tossListener = clickListener;
			int tossListenerId = MethodDispatcher2.setOnClickListener;
			Object[] tossArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125,
					1180264451, false)) <= 0 ? 0 : 1];
			tossArgs[0] = tossListener;
			MethodDispatcher2.invoke(tossButton, tossListenerId, tossArgs);

			// This lookup is fixed to btn_nice, while the other two button ids are picked by
			// comparison.
			View niceButton = findViewById(R.id.btn_nice);
			Object[] niceArgs = {clickListener};
			MethodDispatcher2.invoke(niceButton, MethodDispatcher2.setOnClickListener, niceArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Field initializers run before onCreate, so this listener already exists when initView binds
	 * it. It compares the clicked view's id against three candidate ids, and a view matching none
	 * of them does nothing.
	 */
	public DebouncedClickListener clickListener = (new DebouncedClickListener() {
		@Override
		public void onDebouncedClick(View v) {
			try {
				// Reads the clicked view's id through the dispatcher.
				int viewId = (Integer) MethodDispatcher2.invoke(v, MethodDispatcher2.getViewId,
						new Object[Integer.parseInt(StringDecoder.decodeString5(-914322967, new byte[]{}, -545857944, false)) <= 1
								? 0 : 1]);
				int kakaoId = Integer.parseInt(StringDecoder.decodeString7(new byte[]{},
						-1315316296, 408321150, 1050965513, false)) > 2131296669 ? R.id.btn_kakao
						: R.id.btn_input_watch_card;
				int errorTitle = R.string.pay_cicheck_common_error;
				// The first branch logs, then opens the agreement bottom sheet with the value 10,
				// a decoded string, a title and a callback. The callback starts requestMpzcCheck
				// with this branch's route code.
				if (viewId == kakaoId) {
					AppLogger.info(className, StringDecoder.decodeString6(new byte[]{}, -426356369, -28511629, false));
					new PayAgreementListBottomDialog(appContext, 10,
							StringDecoder.decodeString7(new byte[]{}, -289970729, -506102319, -1320371020, false),
							PayCICheckSelectActivity.this.getString(Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, -1134347303, 267910798, -1032805360, false)) <= 2131823188
									? R.string.pay_cicheck_agreement_title : errorTitle),
							() -> requestMpzcCheck(StringDecoder.decodeString8(1274676167, 1942384703,
									-537635508, -1214969441,
									new byte[]{}, false)));
				} else if (viewId == (Integer.parseInt(StringDecoder.decodeString8(1953621854, 1372744530, -490414820, 2014507704,
						new byte[]{}, false)) > 2131296749 ? R.id.btn_toss : R.id.btn_top)) {
					AppLogger.info(className, StringDecoder.decodeAfterFirstKey(-2022909966,
							new byte[]{}, -416328105, -1852039743, 1190375023, false));
					new PayAgreementListBottomDialog(appContext, 10,
							StringDecoder.decodeString7(new byte[]{}, -289970729, -506102319, -1320371020, false),
							PayCICheckSelectActivity.this.getString(Integer.parseInt(StringDecoder.decodeString7(new byte[]{}, -1134347303, 267910798, -1032805360, false)) <= 2131823188
									? R.string.pay_cicheck_agreement_title : errorTitle),
							() -> requestMpzcCheck(StringDecoder.decodeString7(new byte[]{}, -1547966578, -2127085234, -1688052995, false)));
				} else if (viewId == (Integer.parseInt(StringDecoder.decodeString6(new byte[]{},
						1779188878, -526501909, false)) > 2131296691 ? R.id.btn_nice : R.id.btn_next)) {
					AppLogger.info(className, StringDecoder.decodeString8(-75674392, 1004310914, -555604696, -1491214304,
							new byte[]{}, false));
					Intent intent = new Intent(appContext, PayCICheckActivity.class);
					intent.putExtra(StringDecoder.decodeString8(-635825977, -347744479, -1034113751, -1801540620,
							new byte[]{}, false), checkType.getCode());
					resultLauncher.launch(intent);
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// Runs the PayBaseActivity setup first, which supplies the inherited fields used
			// below.
			super.onCreate(savedInstanceState);

			AppLogger.info(className, StringDecoder.decodeString6(new byte[]{}, 165527911, -774899747, false));

			// The layout must be set before initView runs, since initView looks up its views in
			// it. The layout resource is chosen by a decoded comparison.
			setContentView(
					Integer.parseInt(StringDecoder.decodeAfterFirstKey(1287887176,
							new byte[]{}, 814869122, 1472671822, -1158857590, false))
							> 2131493351 ? R.layout.pay_ci_check_select_activity : R.layout.pay_ci_check_app2app_activity);

			ChargeCodes.PAY_CICHECK_TYPE type;
			// The type is read from the extras only when the intent and its extras are both
			// present. Otherwise it stays CICHECK_L.
			if (getIntent() != null && OperationDispatcher.invoke(getIntent(), OperationDispatcher.getExtras,
					new Object[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{},
							67587595, false)) > 1 ? 1 : 0]) != null) {
				Bundle extras = (Bundle) OperationDispatcher.invoke(getIntent(), OperationDispatcher.getExtras,
						new Object[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{},
								67587595, false)) > 1 ? 1 : 0]);
				String typeKey = StringDecoder.decodeBetweenKeys(-1963969878, -1220669730,
						new byte[]{}, -1573486314, 1953226754,
						false);
				// CICHECK_L's code is passed as the default to the string lookup, so a missing
				// type extra maps back to CICHECK_L through ChargeCodes.fromCode.
				String defaultCode = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L.getCode();
				int getStringId = ApiCallDispatcher2.getStringWithDefault;
				Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1447015068, 1555161296, -1635155360,
						new byte[]{}, 941797396, false)) > 1 ? 2 : 1];
				typeArgs[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false))
						> 1 ? 1 : 0] = typeKey;
				typeArgs[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125, 1180264451, false)) > 0 ? 1
						: 0] = defaultCode;
				type = ChargeCodes.fromCode((String) ApiCallDispatcher2.invoke(extras, getStringId, typeArgs));
			} else {
				type = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L;
			}
			// The chosen type is stored before logging and before the listeners exist, so every
			// later click uses it.
			checkType = type;

			// Logs a label, the type, and the type's info text as one line.
			String tag = className;
			StringBuilder typeLog = new StringBuilder();
			String typeLabel = StringDecoder.decodeBetweenKeys(-1928380899, -1042856194, new byte[]{}, 1357640503, 1724188548,
					false);
			int appendLabelId = MethodDispatcher2.appendString;
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125, 1180264451,
					false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) > 1
					? 1 : 0] = typeLabel;
			StringBuilder labelled = (StringBuilder) MethodDispatcher2.invoke(typeLog, appendLabelId, labelArgs);
			ChargeCodes.PAY_CICHECK_TYPE currentType = checkType;
			int appendTypeId = MethodDispatcher2.appendObject;
			Object[] currentTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-1398823491, new byte[]{14}, -423940125,
					1180264451, false)) > 0 ? 1 : 0];
			currentTypeArgs[Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) > 1
					? 1 : 0] = currentType;
			StringBuilder withType = (StringBuilder) MethodDispatcher2.invoke(labelled, appendTypeId, currentTypeArgs);
			Object[] separatorArgs = {};
			StringBuilder separated = (StringBuilder) MethodDispatcher2.invoke(withType, MethodDispatcher2.appendString, separatorArgs);
			Object[] infoArgs = {checkType.getInfo()};
			StringBuilder withInfo = (StringBuilder) MethodDispatcher2.invoke(separated, MethodDispatcher2.appendString, infoArgs);
			Object[] suffixArgs = {};
			AppLogger.info(tag,
					(String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(withInfo, MethodDispatcher2.appendString, suffixArgs), MethodDispatcher2.builderToString,
							new Object[0]));

			// Called last, after the layout and checkType are both ready.
			initView();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Overrides the default back handling and does not call super. The screen ends through
	 * finish(rState, resultCode), so the caller receives the RESULT_INTRO_GUIDE_LOOK_AROUND state
	 * code under the status key.
	 */
	@Override
	public void onBackPressed() {
		finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND,
				Integer.parseInt(StringDecoder.decodeString3(-917200851, 290521703, 115746877, new byte[]{}, 67587595, false)) <= 1 ? 0 : 1);
	}

	// Rethrows checked exceptions from the reflective dispatch without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic erasure removes the cast at runtime, so the original throwable propagates as it
		// is, while T inferred as RuntimeException frees callers from declaring it. Callers write
		// throw rethrow(x) so the compiler treats the statement as ending the block.
		throw (T) thrown;
	}
}
