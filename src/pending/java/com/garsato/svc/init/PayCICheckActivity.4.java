package com.garsato.svc.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayMPZC1411Response;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import unnamed.AppHelper;
import unnamed.AuthManager;
import unnamed.CountdownTimer;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.PinKeypadHelper;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.MethodDispatcher2;
import unnamed.LogUtil;
import unnamed.RequestCodes;
import unnamed.ServiceCodes;
import unnamed.SpayPaymentManager;
import unnamed.StringDecoder;

public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {
    public static final String TAG;
    public MemberSettings userInfo;
    public EditText inputName;
    public EditText inputJuminNo1;
    public EditText inputJuminNo2;
    public EditText inputPhoneNumber;
    public EditText inputWifeCertNum;
    public TextView textCertNumTime;
    public Button buttonConfirm;
    public CountdownTimer countdownTimer = null;
    public PayMPZC1411Response.Response certResult = null;

    private void checkSpayMobile() {
        SpayPaymentManager spayPaymentManager = new SpayPaymentManager(getApplicationContext());
        spayPaymentManager.requestSpayStatus(new SpayPaymentManager.SpayCallback() {
            @Override
            public void onSuccess(int code, Bundle bundle) {
                userInfo.setTermsAgreed(Integer.parseInt(StringDecoder.decodeInt3(-2019017251, new byte[]{},
                        1739674346, -1688588320, 1370304619, false)) > 0);
            }

            @Override
            public void onError(int code, String message) {
                userInfo.setTermsAgreed(Integer.parseInt(StringDecoder.decodeText1(489923259, -2044299299, 1725447491,
                        new byte[]{19}, false)) > 1);
            }
        });
    }

    private void checkValidateTransNumButton() {
        try {
            String name = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(
                    (Editable) ApiCallDispatcher2.dispatchCall(inputName, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]), OperationInvoker.TRIM_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = name;
            // Enabled only when the name is filled in and every number field has its full length
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, nameArgs)
                    && ((Integer) ApiCallDispatcher.invokeById(inputPhoneNumber,
                    ApiCallDispatcher.GET_TEXT_LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0])).intValue() >= 10
                    && ((Integer) ApiCallDispatcher.invokeById(inputJuminNo1,
                    ApiCallDispatcher.GET_TEXT_LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0])).intValue() == 6
                    && ((Integer) ApiCallDispatcher.invokeById(inputJuminNo2,
                    ApiCallDispatcher.GET_TEXT_LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(
                    StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0
                    ? 1 : 0)) {
                boolean enabled = Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28},
                        782836444, 1241729477, false)) > 0;
                OperationInvoker.invokeOperation(buttonConfirm, OperationInvoker.SET_ENABLED_METHOD_ID,
                        new Object[]{enabled});
            } else {
                OperationInvoker.invokeOperation(buttonConfirm, OperationInvoker.SET_ENABLED_METHOD_ID,
                        new Object[]{false});
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private boolean checkCertNumberValidate() {
        try {
            String certNumber = (String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(
                    inputWifeCertNum, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]);
            Object[] certArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            certArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = certNumber;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, certArgs)) {
                showPayDialog(Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, 184794988, 794841880,
                        -1497123934, false)) <= 2131824025
                        ? R.string.pay_signup_info_label_cert_number_hint : R.string.pay_signup_info_label_jumin_number);
                return Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                        false)) > 1;
            }
            return Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private boolean checkValidate() {
        try {
            String name = (String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(
                    inputName, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = name;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, nameArgs)) {
                AppHelper.getInstance().showMessage(appContext, getString(Integer.parseInt(
                        StringDecoder.decodeInt1(new byte[]{}, -2112463460, 1595170781, -659981394, false))
                        > 2131824018 ? R.string.pay_signup_info_err2 : R.string.pay_signup_info_err1));
                return Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                        false)) > 1;
            }
            String juminNo1 = (String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(
                    inputJuminNo1, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]);
            Object[] juminNo1Args = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            juminNo1Args[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = juminNo1;
            AppHelper appHelper;
            Context context;
            int messageId;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, juminNo1Args)
                    && ((Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(
                    inputJuminNo1, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[0]),
                    ApiCallDispatcher2.EDITABLE_LENGTH_METHOD_ID, new Object[0])).intValue() >= 6) {
                Object[] juminNo2Args = {(Editable) ApiCallDispatcher2.dispatchCall(inputJuminNo2,
                        ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[0])};
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                        juminNo2Args)) {
                    if (((Integer) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(
                            (Editable) ApiCallDispatcher2.dispatchCall(inputPhoneNumber,
                            ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[0]),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]),
                            OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() >= 10) {
                        return true;
                    }
                    appHelper = AppHelper.getInstance();
                    context = appContext;
                    messageId = R.string.pay_signup_info_err4;
                } else {
                    appHelper = AppHelper.getInstance();
                    context = appContext;
                    messageId = R.string.pay_signup_info_err3;
                }
            } else {
                appHelper = AppHelper.getInstance();
                context = appContext;
                messageId = R.string.pay_signup_info_err3;
            }
            appHelper.showMessage(context, getString(messageId));
            return false;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private void clearCountdownTimer() {
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }

            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText2(new byte[0], 1204148785, 1394352424, false);
            OperationInvoker.invokeOperation(textCertNumTime, OperationInvoker.SET_TEXT_METHOD_ID, textArgs);

            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = 8;
            OperationInvoker.invokeOperation(textCertNumTime, OperationInvoker.SET_VISIBILITY_METHOD_ID,
                    visibilityArgs);

            boolean enabled = Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = enabled;
            MethodDispatcher2.invokeByCode(buttonConfirm, MethodDispatcher2.SET_BUTTON_ENABLED_METHOD_ID, enabledArgs);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private void finish(ServiceCodes.EACTIVITY_RESULT result, int resultCode) {
        try {
            Intent intent = new Intent();
            String key = StringDecoder.decodeText3(-1116242143, new byte[]{}, -764037262, 1063237417, false);
            int code = result.getCode();
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-1599064030, new byte[]{},
                    -2000601781, -747045659, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = key;
            extraArgs[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0 ? 1 : 0] = code;
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_INT_EXTRA_METHOD_ID, extraArgs);
            setResult(resultCode, intent);

            finish();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Length of the text in bytes of the decoded charset; 0 when encoding fails
    private int getTextByteLen(String text) {
        int length = 1;
        if (Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697, false)) <= 1) {
            length = 0;
        }
        try {
            length = text.getBytes(StringDecoder.decodeCharset(1620463814, new byte[]{}, -1357730278, false)).length;
        } catch (Exception e) {
            LogUtil.e(TAG, LogUtil.getStackTraceString(e));
        }
        return length;
    }

    private void goPassword(boolean logIn, boolean isProcess) {
        try {
            Single single = AuthManager.getInstance(this).loadSingle();

            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null,
                    ApiCallDispatcher2.MAIN_THREAD_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0]);
            Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            schedulerArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) <= 1 ? 0 : 1] = scheduler;

            ((Single) MethodDispatcher2.invokeByCode(single, MethodDispatcher2.OBSERVE_ON_METHOD_ID, schedulerArgs))
                    .subscribe((Consumer<Boolean>) check -> {
                        try {
                            if ((Boolean) OperationInvoker.invokeOperation(check,
                                    OperationInvoker.BOOLEAN_VALUE_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810,
                                    -846120365, 1416032697, false)) > 1 ? 1 : 0])) {
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decodeText2(new byte[]{}, -67286770, -1198747069, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074,
                                        445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810,
                                        -846120365, 1416032697, false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                        OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                                Object[] logInArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074,
                                        445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
                                logInArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810,
                                        -846120365, 1416032697, false)) > 1 ? 1 : 0] = logIn;
                                LogUtil.d(TAG, (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(prefixed,
                                        OperationInvoker.APPEND_BOOL_METHOD_ID, logInArgs),
                                        OperationInvoker.BUILDER_TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810,
                                        -846120365, 1416032697, false)) > 1 ? 1 : 0]));

                                if (logIn) {
                                    hidePayLoading();

                                    Intent intent = PinKeypadHelper.createKeypadIntent(appContext,
                                            StringDecoder.decodeCharset(366627868, new byte[]{}, -546128748, false));
                                    String obkAcntYn = isYes(certResult.obkAcntYn)
                                            ? StringDecoder.decodeInt3(-176683860, new byte[]{}, -1778647341,
                                            1857762284, -1609233450, false)
                                            : StringDecoder.decodeText5(612791865, -1766983065, new byte[]{74, 94},
                                            false);
                                    String extraKey = StringDecoder.decodeText4(2083076741, -387005971, new byte[]{},
                                            1305701273, false);
                                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(
                                            -1599064030, new byte[]{}, -2000601781, -747045659, false)) > 3 ? 3 : 2];
                                    extraArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810,
                                            -846120365, 1416032697, false)) > 1 ? 1 : 0] = extraKey;
                                    extraArgs[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                                            new byte[]{28}, 782836444, 1241729477, false)) <= 0 ? 0 : 1] = obkAcntYn;
                                    OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_METHOD_ID,
                                            extraArgs);
                                    startActivityForResult(intent, RequestCodes.REQUEST_CODE.KEYPAD_LOGIN.getCode());
                                } else {
                                    login(isProcess);
                                }
                            } else {
                                hidePayLoading();
                                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeText2(new byte[]{},
                                        361242941, -1011441218, false)) <= 2131822634
                                        ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                            }
                        } catch (Throwable throwable) {
                            throw rethrowUnchecked(throwable);
                        }
                    }, (Consumer<Throwable>) error -> {
                        hidePayLoading();

                        showPayDialog(getString(Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 361242941,
                                -1011441218, false)) <= 2131822634
                                ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                    });
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
}
