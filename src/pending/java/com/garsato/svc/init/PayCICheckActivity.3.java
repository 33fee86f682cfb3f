package com.garsato.svc.init;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import co.ab180.airbridge.Airbridge;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1411Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1411Instance;
import unnamed.ActivityRequests;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.CardManager2;
import unnamed.ChargeCodes;
import unnamed.IdNumberUtils;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.PinKeypadHelper;
import unnamed.PrefsHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

/**
 * CI Check 화면
 * <p>
 *     {@link PayBaseActivity} 를 상속하며, CI값으로 Tmoney 회원 여부를 확인하는 API를 호출하는 기능과 이를 처리한 후 분기를 결정하는 기능을 수행한다.
 * </p>
 * <br>
 * CI Check API 를 거쳐, {@link #checkType}에 따라 이후 진행할 프로세스가 결정된다.
 * <br>
 * @see #MPZC1312()
 * @see #MPZC1313()
 * @see #login(boolean)
 *
 */
public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {

	public static final String LOG_TAG;

	public CardManager2 controller;
	public EditText certNumberEdit;

	public MemberSettings userInfo;

	public EditText idEdit;
	public EditText nameEdit;
	public EditText birthInput;
	public EditText birthDateEdit;
	public String nameValue = StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
	public String idValue = StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
	public boolean isNewCustomer = false;
	public ChargeCodes.PAY_CICHECK_TYPE checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L;
	public PayMPZC1411Response.Response certResponse = null;

	/**
	 * CI Check(MPZC1411) 요청
	 * <p>
	 *     {@link PayMPZC1411Instance} 로 요청하고, 응답은 {@link PayAPIInstance.OnPayApiListener} 구현으로 처리한다.
	 * </p>
	 * <br>
	 * 성공시에는 응답 데이터를 통해 최종 분기처리를 하게 되며 회원정보 저장 및 추가 API호출이 필요한 경우 이에 대한 처리를 수행한다.
	 */
	private void MPZC1411() {
		try {
			LogHelper.log(LOG_TAG, StringDecoder.decode(-1131421759, new byte[]{}, 1292391667, -1839468671, 555784161, false));
			LogHelper.log(LOG_TAG, StringDecoder.decode(-728595979, new byte[]{}, -1425446049, 312606837, false) + checkType + StringDecoder.decode(772540107, -1245865947, new byte[]{-5}, -560005939, false) + checkType.getInfo() + StringDecoder.decode(-1014712900, new byte[]{}, 169368380, 380231972, false));
			StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
			String extraParam = StringDecoder.decode(1598685060, 1870886833, 892901972, new byte[]{}, 669356526, false);
			String keyId;

			if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
				keyId = StringDecoder.decode(1598685060, 1870886833, 892901972, new byte[]{}, 669356526, false);
				extraParam = StringDecoder.decode(2069357763, -55975678, -1093387183, 1482220636, new byte[]{}, false);
			} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT) {
				keyId = StringDecoder.decode(1598685060, 1870886833, 892901972, new byte[]{}, 669356526, false);
			} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_DM || checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_MS) {
				keyId = StringDecoder.decode(157238273, new byte[]{}, 1265620745, false);
			} else {
				keyId = checkType.getCode();
			}

			showPayLoading();
			new PayMPZC1411Instance(appContext, new PayAPIInstance.OnPayApiListener() {
				@Override
				public void onPayAPISuccess(PayCommonResponse resData) {
					try {
						hidePayLoading();
						clearCountdownTimer();
						PayMPZC1411Response response = (PayMPZC1411Response) resData;
						certResponse = response.resbody;
						LogHelper.log(LOG_TAG, StringDecoder.decode(597721543, new byte[]{}, -1585088666, false) + response.serviceId);

						String birthValue;
						birthValue = IdNumberUtils.formatBirthDate(birthInput.getText().toString());

						String tmpToken = StringDecoder.decode(new byte[0], 1800234750, -2079604473, -1504062530, 1206474618, false);
						if (birthDateEdit.getText().toString().length() == 6) {
							tmpToken = IdNumberUtils.getCenturyPrefix(birthInput.getText().toString()) + birthDateEdit.getText().toString();
						}

						String serviceIds;
						if (isNewCustomer) {
							serviceIds = ServiceCodes.SERVICE_NEW_CUSTOMER;
						} else {
							serviceIds = ServiceCodes.SERVICE_EXISTING_CUSTOMER;
						}
						StringBuilder phoneLog = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND, new Object[0]);
						LogHelper.log(LOG_TAG, phoneLog.append(userInfo.getEncryptedPhone()).toString());
						LogHelper.log(LOG_TAG, (String) OperationInvoker.invoke(null, OperationInvoker.STATUS_MESSAGE, new Object[0]));

						controller.setSecondaryToken(tmpToken);
						controller.setEncryptedBirth(birthValue);
						controller.setServiceCode(serviceIds);

						if (!(checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L || checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP)) {
							if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, new Object[]{userInfo.getEncryptedPhone(), certResponse.mbrsMbphNo})) {
								showPayDialog(R.string.pay_ci_check_mobile_num_err);
								return;
							}
						}

						//Tmoney 회원유무 판단
						if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L) {
							if (!isYes(certResponse.tmpyMbrsYn)) {
								checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT;
							}
						}

						if (isYes(certResponse.tmpyMbrsYn)) {
							if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, new Object[]{StringDecoder.decode(44769571, 2035828224, -1394409497, new byte[]{}, false), certResponse.pwdYn})) {
								checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR;
							} else if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, new Object[]{StringDecoder.decode(44769571, 2035828224, -1394409497, new byte[]{}, false), certResponse.pymPwdRgtYn})) {
								checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PP;
							}
						}

						if (checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
							nameValue = nameEdit.getText().toString();
							idValue = idEdit.getText().toString();

							userInfo.storeEncryptedPhone(idValue);
							userInfo.setLastPayeeName(nameValue);

							userInfo.setDeviceId(certResponse.mbrsMngNo);

							if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT || checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR) {
								userInfo.setLastLoginTime(certResponse.tmpyMbrsSno);
							} else {
								userInfo.setSecondaryToken(certResponse.tmpyMbrsSno);
							}
						}

						StringBuilder typeLog = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND, new Object[0]);
						typeLog.append(checkType);
						typeLog = (StringBuilder) OperationInvoker.invoke(typeLog, OperationInvoker.APPEND, new Object[0]);
						typeLog.append(checkType.getInfo()).append(StringDecoder.decode(-1102142859, new byte[]{}, 919093596, false));
						LogHelper.log(LOG_TAG, typeLog.toString());
						if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT) {
							PrefsHelper.getInstance(appContext).put(StringDecoder.decode(1113554274, 392676126, -30395276, new byte[]{}, -140563392, false), certResponse.tmpyMbrsSno);
							// 신규가입 화면
							if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.IS_EMPTY, new Object[]{certResponse.rprsAgrmMsg})) {
								LogHelper.log(LOG_TAG, StringDecoder.decode(547045774, 1678842930, new byte[]{}, 1791676124, -1099848280, false));
								showPayDialog(certResponse.rprsAgrmMsg, view -> {
									checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP;
									setTitleText(getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, 1375117294, 986114838, false)) > 2131824033) ? R.string.pay_signup_info_parents_title : R.string.pay_signup_info_over_time_msg));
									setInit();
								}, getString(R.string.pay_btn_ok), false);
							} else {
								// MT001
								LogHelper.log(LOG_TAG, StringDecoder.decode(-219414400, new byte[]{}, -869349991, 1695088779, false));
								Intent in = new Intent(appContext, PaySignUpAgrListActivity.class);
								startActivityForResult(in, ActivityRequests.REQUEST_CODE.AGREEMENT_SIGNUP.getCode());
								LogHelper.log(LOG_TAG, StringDecoder.decode(-168450024, 860621327, new byte[]{}, 564161097, 1570720815, false));
								Airbridge.startTracking();
								AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT001);
							}

						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
							PrefsHelper.getInstance(appContext).put(StringDecoder.decode(153255280, -361572753, -404388479, 1360550642, new byte[]{}, false), certResponse.tmpyMbrsSno);

							Intent in = new Intent(appContext, PaySignUpAgrListActivity.class);
							startActivityForResult(in, ActivityRequests.REQUEST_CODE.AGREEMENT_SIGNUP.getCode());
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_P) {
							// 인증번호 설정 화면
							Intent in = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decode(1536498045, 844383393, -130157091, new byte[]{}, false));
							startActivityForResult(in, ActivityRequests.REQUEST_CODE.KEYPAD_RESET.getCode());
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L) {
							tmInit(true, false);
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_D) {
							login(false);
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_DM) {
							MPZC1312();
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_MS) {
							MPZC1313();
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR) {
							Intent in = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decode(-193929783, 1658350330, -1365158357, new byte[]{}, 910315264, false));
							startActivityForResult(in, ActivityRequests.REQUEST_CODE.KEYPAD_REGISTER.getCode());
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PP) {
							// 간편번호 설정화면
							// 최종로그인 셋팅
							userInfo.setLastLoginTime(certResponse.tmpyMbrsSno);
							Intent in = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decode(-193929783, 1658350330, -1365158357, new byte[]{}, 910315264, false));
							startActivityForResult(in, ActivityRequests.REQUEST_CODE.KEYPAD_REGISTER_PP.getCode());
						}
					} catch (Throwable e) {
						throw rethrow$(e);
					}
				}

				@Override
				public void onPayAPIError(String errCode, String errMsg, String msg) {
					try {
						hidePayLoading();
						LogHelper.log(LOG_TAG, StringDecoder.decode(1331346947, -761187040, new byte[]{}, -1911593622, 1169246649, false) + errCode + StringDecoder.decode(2022626094, 648774520, new byte[]{}, false) + errMsg + StringDecoder.decode(407641852, 2057919023, -1146017124, new byte[]{}, 2146321732, false) + msg);
						showPayDialog(msg);
						certNumberEdit.setText(StringDecoder.decode(new byte[0], 1800234750, -2079604473, -1504062530, 1206474618, false));
					} catch (Throwable e) {
						throw rethrow$(e);
					}
				}

				// 검사 예외를 선언 없이 그대로 다시 던진다
				private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
					throw (T) thrown;
				}
			}).execute(certNumberEdit.getText().toString().trim(), keyId, extraParam);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

}
