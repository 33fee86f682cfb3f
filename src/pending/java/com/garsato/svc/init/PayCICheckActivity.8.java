package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.ChargeCodes;
import unnamed.CountdownTimer;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayRequestCodes;
import unnamed.PinKeypadHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {

    public static final String LOG_TAG;

    public ChargeCodes.PAY_CICHECK_TYPE checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L;

    public MemberSettings userInfo;
    public TmoneyCardManager deviceInfo;
    public CardSyncHelper sdkManager;
    public CardManager2 controller;
    public CountdownTimer countdownTimer = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            PayRequestCodes.REQUEST_CODE req_code = PayRequestCodes.REQUEST_CODE.KEYPAD_NONE.get(requestCode);

            // log the request code, the result code and the request's message
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(new byte[]{}, -1340454562, -1380952957, -738601063,
                    1813552492, false);
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = header;
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    headerArgs);
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = resultCode;
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_INT,
                    resultCodeArgs);
            String resultName = resultCode == (Integer.parseInt(StringDecoder.decode(762803671, new byte[]{},
                    -669110998, -2078734004, -1992450188, false)) > -2 ? -1 : -2)
                    ? StringDecoder.decode(-1159610769, -54587561, 1749864663, new byte[]{}, -1318163800, false)
                    : resultCode == 0
                    ? StringDecoder.decode(-1052957830, new byte[]{}, 587019999, -293325294, false)
                    : StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
            Object[] resultNameArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            resultNameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = resultName;
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    resultNameArgs);
            String requestLabel = StringDecoder.decode(-866798413, -335706090, 245579676, 1885078312,
                    new byte[]{}, false);
            Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            requestLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = requestLabel;
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    requestLabelArgs);
            Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            requestCodeArgs[0] = requestCode;
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_INT,
                    requestCodeArgs);
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    new Object[]{});
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    new Object[]{req_code.name()});
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    new Object[]{});
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    new Object[]{getString(req_code.getIntMsg())});
            Object[] footerArgs = {StringDecoder.decode(-1014712900, new byte[]{}, 169368380, 380231972, false)};
            LogUtil.log(LOG_TAG, (String) OperationDispatcher.invokeByCode((StringBuilder) OperationDispatcher
                    .invokeByCode(builder, OperationDispatcher.APPEND_STRING, footerArgs),
                    OperationDispatcher.TO_STRING, new Object[0]));

            if (req_code == PayRequestCodes.REQUEST_CODE.KEYPAD_LOGIN) {
                if (resultCode != RESULT_OK || data == null) {
                    LogUtil.log(LOG_TAG, StringDecoder.decode(-1433090533, new byte[]{}, -1805793351, 1520720800,
                            -484045038, false));
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_CI_SELECT, RESULT_OK);
                    return;
                }

                String userScrt = (String) OperationDispatcher.invokeByCode(data,
                        OperationDispatcher.GET_STRING_EXTRA, new Object[]{});
                String userPin = (String) OperationDispatcher.invokeByCode(data,
                        OperationDispatcher.GET_STRING_EXTRA, new Object[]{});

                String userID = (String) OperationDispatcher.invokeByCode(data,
                        OperationDispatcher.GET_STRING_EXTRA, new Object[]{});

                if ((Boolean) OperationDispatcher.invokeByCode(null, OperationDispatcher.IS_VALID,
                        new Object[]{userScrt})) {
                    if (!(Boolean) OperationDispatcher.invokeByCode(null, OperationDispatcher.EQUALS,
                            new Object[]{})) {
                        if ((Boolean) OperationDispatcher.invokeByCode(null, OperationDispatcher.EQUALS,
                                new Object[]{userID, StringDecoder.decode(612791865, -1766983065,
                                new byte[]{74, 94}, false)})) {
                            LogUtil.log(LOG_TAG, StringDecoder.decode(-734090152, new byte[]{}, 670448292,
                                    -526647515, -1561021234, false));
                        } else {
                            LogUtil.log(LOG_TAG, StringDecoder.decode(new byte[]{}, -823494878, -696178204,
                                    1977924791, false));
                        }
                        finish(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC, RESULT_OK);
                        return;
                    }
                }

                login(false);

            } else if (req_code == PayRequestCodes.REQUEST_CODE.AGREEMENT_SIGNUP) {
                if (resultCode == RESULT_OK) {
                    Intent intent = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decode(new byte[]{},
                            -1453564295, -49312047, -1056458192, 2008634334, false));
                    startActivityForResult(intent, PayRequestCodes.REQUEST_CODE.KEYPAD_REGISTER.getCode());
                    return;
                } else {
                    userInfo.clearSecondaryToken();

                    LogUtil.log(LOG_TAG, StringDecoder.decode(-1666397979, 1834630781, new byte[]{}, -218542444,
                            false));
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_CANCEL, RESULT_OK);
                    return;
                }

            } else if (req_code == PayRequestCodes.REQUEST_CODE.KEYPAD_REGISTER) {

                if (resultCode != RESULT_OK) {
                    showPayDialog(R.string.pay_safekeypad_pin_init_error_msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.log(LOG_TAG, StringDecoder.decode(new byte[]{}, 1683424433, 1207894643, false));
                            finish(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_FAIL,
                                    Integer.parseInt(StringDecoder.decode(762803671, new byte[]{}, -669110998,
                                    -2078734004, -1992450188, false)) > -2 ? -1 : -2);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = PinKeypadHelper.createKeypadIntent(appContext,
                                    StringDecoder.decode(new byte[]{}, -1453564295, -49312047, -1056458192,
                                    2008634334, false));
                            startActivityForResult(intent, PayRequestCodes.REQUEST_CODE.KEYPAD_REGISTER.getCode());
                        }
                    }, R.string.pay_btn_no, R.string.pay_btn_ok, false);
                    return;
                }

                if (this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR) {
                    tmInit(false, true);
                } else {
                    tmInit(false, false);
                }

                return;

            } else if (req_code == PayRequestCodes.REQUEST_CODE.KEYPAD_REGISTER_PP) {

                if (resultCode != RESULT_OK) {
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, RESULT_CANCELED);
                    return;
                }

                tmInit(false, false);
                return;

            } else if (req_code == PayRequestCodes.REQUEST_CODE.KEYPAD_RESET) {
                if (resultCode != RESULT_OK) {
                    LogUtil.log(LOG_TAG, StringDecoder.decode(340126178, -1084424678, new byte[]{}, -1561950009,
                            false));
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, RESULT_CANCELED);
                    return;
                }
                login(false);
                return;

            } else if (req_code == PayRequestCodes.REQUEST_CODE.AGREEMENT) {
                if (resultCode != RESULT_OK) {
                    LogUtil.log(LOG_TAG, StringDecoder.decode(340126178, -1084424678, new byte[]{}, -1561950009,
                            false));
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, RESULT_CANCELED);
                    return;
                }
                login(false);
                return;

            } else if (req_code == PayRequestCodes.REQUEST_CODE.INACTIVE) {
                if (resultCode != RESULT_OK) {
                    LogUtil.log(LOG_TAG, StringDecoder.decode(340126178, -1084424678, new byte[]{}, -1561950009,
                            false));
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, RESULT_CANCELED);
                    return;
                }
                login(false);
                return;

            } else if (req_code == PayRequestCodes.REQUEST_CODE.AGREEMENT_TM_INIT) {
                if (resultCode == RESULT_OK) {
                    tmInit(true, false);
                    return;
                } else {
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, RESULT_CANCELED);
                    return;
                }
            }
        } catch (Throwable e) {
            throw rethrow$(e);
        }

    }

    @Override
    public void onBackPressed() {
        finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_CI_SELECT,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) <= 1
                ? 0 : 1);
    }

    @Override
    public void onClick(View v) {
        try {
            ((Integer) OperationDispatcher.invokeByCode(v, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) <= 1 ? 0 : 1])).intValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(Integer.parseInt(StringDecoder.decode(-1034776602, 910323093, -1118680258,
                    new byte[]{}, 500062757, false)) > 2131493349
                    ? R.layout.pay_ci_check_activity : R.layout.pay_charge_fee_view);

            LogUtil.log(LOG_TAG, StringDecoder.decode(986176541, 1673158281, 1274684332, 1876944646,
                    new byte[]{}, false));

            userInfo = MemberSettings.getInstance(appContext);
            deviceInfo = TmoneyCardManager.getInstance(appContext);
            sdkManager = new CardSyncHelper(appContext, sdkCallback);
            controller = CardManager2.getInstance(appContext);
            TmoneyManager3.of(this).setType(TmoneyManager3.ETMONEY_TYPE.NONE);

            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-1172695467, -1345195345,
                    new byte[]{}, 546912453, 68692995, false)) > 2131824034
                    ? R.string.pay_signup_info_title : R.string.pay_signup_info_parents_title),
                    Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{}, 782836444, 1241729477,
                    false)) > 0,
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1);

            // read the check type from the intent's extras
            if (getIntent() != null && (Bundle) ApiCallDispatcher2.invokeByCode(getIntent(),
                    ApiCallDispatcher2.GET_EXTRAS, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0]) != null) {
                Bundle bundle = (Bundle) ApiCallDispatcher2.invokeByCode(getIntent(), ApiCallDispatcher2.GET_EXTRAS,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365,
                        1416032697, false)) > 1 ? 1 : 0]);
                String typeKey = StringDecoder.decode(new byte[]{}, 614381478, -1579834938, false);
                String defaultCode = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L.getCode();
                Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1599064030, new byte[]{},
                        -2000601781, -747045659, false)) > 1 ? 2 : 1];
                typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                        false)) > 1 ? 1 : 0] = typeKey;
                typeArgs[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{}, 782836444,
                        1241729477, false)) > 0 ? 1 : 0] = defaultCode;
                this.checkType = ChargeCodes.fromCode((String) MethodDispatcher2.invokeByCode(bundle,
                        MethodDispatcher2.GET_STRING, typeArgs));
                String typeLabel = StringDecoder.decode(-1699775789, new byte[]{}, -439260913, -1934708147, false);
                Object[] typeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                        new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
                typeLabelArgs[0] = typeLabel;
                StringBuilder typeBuilder = (StringBuilder) OperationDispatcher.invokeByCode(new StringBuilder(),
                        OperationDispatcher.APPEND_STRING, typeLabelArgs);
                LogUtil.log(LOG_TAG, (String) OperationDispatcher.invokeByCode((StringBuilder) OperationDispatcher
                        .invokeByCode(typeBuilder, OperationDispatcher.APPEND_OBJECT, new Object[]{checkType}),
                        OperationDispatcher.TO_STRING, new Object[0]));
            } else {
                this.checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L;
            }

            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeByCode(new StringBuilder(),
                    OperationDispatcher.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_OBJECT,
                    new Object[]{checkType});
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(772540107, -1245865947, new byte[]{}, -560005939, false)});
            builder = (StringBuilder) OperationDispatcher.invokeByCode(builder, OperationDispatcher.APPEND_STRING,
                    new Object[]{checkType.getInfo()});
            Object[] footerArgs = {StringDecoder.decode(-1014712900, new byte[]{}, 169368380, 380231972, false)};
            LogUtil.log(LOG_TAG, (String) OperationDispatcher.invokeByCode((StringBuilder) OperationDispatcher
                    .invokeByCode(builder, OperationDispatcher.APPEND_STRING, footerArgs),
                    OperationDispatcher.TO_STRING, new Object[0]));

            initView();
        } catch (Throwable e) {
            throw rethrow$(e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 카운트 다운 종료
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        try {
            InputMethodManager imm = (InputMethodManager) appContext.getSystemService(
                    StringDecoder.decode(new byte[]{}, 274387050, -499672601, 1038677526, false));
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0);
        } catch (Exception e) {
            // no focused view or no keyboard to hide
        }

    }

}
