package com.garsato.svc.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayAgreementListBottomDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1411Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1312Instance;
import com.garsato.sslio.instance.PayMPZC1313Instance;
import unnamed.LogHelper;
import unnamed.CountdownHelper;
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.MemberSettings;
import unnamed.ResultLauncherHelper;
import unnamed.AppHelper;
import unnamed.PaySpinnerAdapter;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.TmoneyCardManager;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.ChargeCodes;
import unnamed.ServiceCodes;

public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {
    public static final String LOG_TAG = "PayCICheckActivity";
    public ScrollView contentScroll;                        // 화면 스크롤뷰

    public EditText idEdit;                                 // 아이디 입력 에디트텍스트
    public EditText nameEdit;
    public EditText certNumberEdit;                         // 인증번호 에디트텍스트
    public TextView certNumberTimeView;                     // 카운트 텍스트

    public LinearLayout juminFirstHintLayout;       // 첫 번째 생년월일 힌트
    public EditText birthDateEdit;
    public LinearLayout juminBackLayout;            // 두번째 주민번호 뒷자리
    public EditText birthInput;                     // 주민번호 뒷자리
    public Button confirmButton;
    public Button nextButton;

    public CardManager2 controller;                           // 컨트롤러 클래스 인스턴스
    public MemberSettings userInfo;
    public TmoneyCardManager deviceInfo;

    public Spinner telecomSpinner;
    public PaySpinnerAdapter spinnerAdapter;
    public static final int SPINNER_ITEM_COUNT = 6;         // Spinner 아이템 갯수 체크용

    public CardSyncHelper sdkManager;

    public CountdownHelper countdownTimer = null;           // 카운트 다운 타이머
    public static final int CERT_TIMEOUT_MILLIS = 3 * 60 * 1000; // 제한 시간 3분
    public static final int POLL_INTERVAL_MILLIS = 1000;         // 타이머 체크하는 인터벌 시간 1초

    public String nameValue = StringDecoder.decodeKey(new byte[0], 1204148785, 1394352424, false);

    public String idValue = StringDecoder.decodeKey(new byte[0], 1204148785, 1394352424, false);                        // 아이디 정보
    public String agreementType = StringDecoder.decodeLabel(-689835082, 2093810477, new byte[]{}, -1427715943, false);
    public boolean isNewCustomer = false;
    public ChargeCodes.PAY_CICHECK_TYPE checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L; // 선택한 요청 타입

    public PayMPZC1411Response.Response certResponse = null;

    public final ActivityResultLauncher<Intent> loginLauncher = ResultLauncherHelper.register(this,
            () -> login(Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365, 1416032697, false)) > 1));

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View view) {
            try {
                int viewId = (Integer) MethodInvoker.invoke(view, MethodInvoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeValue(-2024333789, new byte[]{93}, -1827189957, false)) <= 1
                        ? 0 : 1]);
                PayCICheckActivity activity;
                Context context;
                if (viewId == (Integer.parseInt(StringDecoder.decodeRange(new byte[]{}, -849680378, 782336464, 1957930723, 1283592374, false)) <= 2131296754
                        ? R.id.btn_transfer_num : R.id.btn_txt_delete)) {
                    if (PayCICheckActivity.this.checkValidate()) {
                        new PayAgreementListBottomDialog(PayCICheckActivity.this.appContext,
                                PayCICheckActivity.this.isNewCustomer ? 99 : 98, PayCICheckActivity.this.agreementType,
                                PayCICheckActivity.this.getString(Integer.parseInt(StringDecoder.decodePrefix(1087913122, 1847604799,
                                new byte[]{}, 417356072, -25966303, false))
                                > 2131823186 ? R.string.pay_cicheck_agreement_title
                                : R.string.pay_cicheck_agreement_list_option), () -> PayCICheckActivity.this.MPZC1401());
                    }
                    activity = PayCICheckActivity.this;
                    context = activity.appContext;
                } else {
                    if (viewId != (Integer.parseInt(StringDecoder.decodeMessage(-864527656, 100082946,
                            new byte[]{}, false)) > 2131296626
                            ? R.id.btn_bottom : R.id.btn_base_amount)) {
                        return;
                    }
                    if (PayCICheckActivity.this.checkValidate() && PayCICheckActivity.this.checkCertNumberValidate()) {
                        PayCICheckActivity.this.MPZC1411();
                    }
                    activity = PayCICheckActivity.this;
                    context = activity.appContext;
                }
                activity.hideKeyboard(context, PayCICheckActivity.this.getCurrentFocus());
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // 선언되지 않은 예외를 그대로 다시 던짐
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    public CardSyncHelper.SdkResultListener sdkListener = new CardSyncHelper.SdkResultListener() {
        @Override
        public void onSdkSuccess(SdkConstants.SDK_API_CONST apiConst, Bundle bundle) {
            try {
                String tag = PayCICheckActivity.LOG_TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeLabel(-1569727034, 388702475,
                        new byte[]{},
                        -215327971, false);
                int appendString = MethodInvoker.APPEND_STRING;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273, -1759866079,
                        -324499895, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) MethodInvoker.invoke(builder, appendString, prefixArgs);
                int appendObject = MethodInvoker.APPEND_OBJECT;
                Object[] constArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273, -1759866079,
                        -324499895, false)) > 0 ? 1 : 0];
                constArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1 : 0] = apiConst;
                StringBuilder withConst = (StringBuilder) MethodInvoker.invoke(withPrefix, appendObject, constArgs);
                String suffix = StringDecoder.decodeValue(-219902906, new byte[]{-123}, -1322001734, false);
                int appendSuffix = MethodInvoker.APPEND_STRING;
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273, -1759866079,
                        -324499895, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1 : 0] = suffix;
                LogHelper.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withConst, appendSuffix, suffixArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false))
                        <= 1 ? 0 : 1]));
                PayCICheckActivity.this.hidePayLoading();
                SdkConstants.SDK_API_CONST registerConst = SdkConstants.SDK_API_CONST.API_CONST_REGISTER;
                int resultCode = -1;
                PayCICheckActivity activity;
                ServiceCodes.EACTIVITY_RESULT result;
                if (apiConst == registerConst) {
                    if (PayCICheckActivity.this.checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT
                            || PayCICheckActivity.this.checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
                        AppHelper.getInstance()
                                .showToast(PayCICheckActivity.this.appContext,
                                PayCICheckActivity.this.getString(Integer.parseInt(StringDecoder.decodeHeader(-1913120333,
                                1974295147, -1357923103, new byte[]{}, false))
                                <= 2131824047 ? R.string.pay_signup_success : R.string.pay_singup_phone_bill_btn));
                    }
                    activity = PayCICheckActivity.this;
                    result = ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC;
                    if (Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -409742072, -1017636927, 1313841135, false))
                            <= -2) {
                        resultCode = -2;
                    }
                } else {
                    if (apiConst != SdkConstants.SDK_API_CONST.API_CONST_SYNC_SERVERCARD) {
                        return;
                    }
                    activity = PayCICheckActivity.this;
                    result = ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC;
                    if (Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -409742072, -1017636927, 1313841135, false))
                            <= -2) {
                        resultCode = -2;
                    }
                }
                activity.finish(result, resultCode);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onSdkFailure(SdkConstants.SDK_API_CONST apiConst, String errorCode, String errorMessage) {
            try {
                String tag = PayCICheckActivity.LOG_TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeHeader(302280144, -1674883541, -1476065091,
                        new byte[]{}, false);
                int appendString = MethodInvoker.APPEND_STRING;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273, -1759866079,
                        -324499895, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) MethodInvoker.invoke(builder, appendString, prefixArgs);
                int appendObject = MethodInvoker.APPEND_OBJECT;
                Object[] constArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273, -1759866079,
                        -324499895, false)) > 0 ? 1 : 0];
                constArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1 : 0] = apiConst;
                StringBuilder withConst = (StringBuilder) MethodInvoker.invoke(withPrefix, appendObject, constArgs);
                String separator = StringDecoder.decodeToken(380194520, -1959694190, -1421192886, 708795127,
                        new byte[]{}, false);
                int appendSeparator = MethodInvoker.APPEND_STRING;
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273, -1759866079,
                        -324499895, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withConst, appendSeparator, separatorArgs);
                int appendCode = MethodInvoker.APPEND_STRING;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273, -1759866079,
                        -324499895, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1 : 0] = errorCode;
                LogHelper.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withSeparator, appendCode, codeArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false))
                        > 1 ? 1 : 0]));
                PayCICheckActivity.this.hidePayLoading();
                if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_REGISTER) {
                    PayCICheckActivity.this.userInfo.reset();
                }
                Object[] permissionCodeArgs = {(String) MethodDispatcher2.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                        MethodDispatcher2.GET_CODE,
                        new Object[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false))
                        <= 1 ? 0 : 1])};
                // 권한 필요 오류이면 해당 오류 메시지를 표시
                String message = ((Boolean) MethodInvoker.invoke(errorCode, MethodInvoker.EQUALS, permissionCodeArgs)).booleanValue()
                        ? (String) MethodDispatcher2.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.GET_MESSAGE,
                        new Object[0]) : errorMessage;
                PayCICheckActivity.this.showPayDialog(message, view -> {
                    try {
                        LogHelper.debug(PayCICheckActivity.LOG_TAG,
                                StringDecoder.decodeEntry(-87835382, new byte[]{},
                                1421953558, 712523942, 1960983661, false));
                        SdkErrorCodeName errorName = SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER;
                        int getCode = MethodDispatcher2.GET_CODE;
                        String permissionCode = (String) MethodDispatcher2.invoke(errorName, getCode,
                                new Object[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357,
                                false)) > 1 ? 1 : 0]);
                        int equals = MethodInvoker.EQUALS;
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273,
                                -1759866079, -324499895, false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) > 1 ? 1
                                : 0] = permissionCode;
                        if ((Boolean) MethodInvoker.invoke(errorCode, equals, equalsArgs)) {
                            Context context = PayCICheckActivity.this.appContext;
                            int requestPermission = MethodDispatcher2.REQUEST_PERMISSION;
                            Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273,
                                    -1759866079, -324499895, false)) > 0 ? 1 : 0];
                            contextArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) <= 1
                                    ? 0 : 1] = context;
                            MethodDispatcher2.invoke(null, requestPermission, contextArgs);
                        }
                        PayCICheckActivity.this.finish(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_FAIL,
                                Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -409742072, -1017636927,
                                1313841135, false)) > -2 ? -1 : -2);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }, PayCICheckActivity.this.getString(R.string.pay_btn_ok), false);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // 선언되지 않은 예외를 그대로 다시 던짐
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    // 선택 위치에 따라 약관 타입과 고객 구분 설정
    public AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            if (position < SPINNER_ITEM_COUNT) {
                boolean newCustomer = true;
                PayCICheckActivity activity;
                String type;
                if (position != 0 && position != (Integer.parseInt(StringDecoder.decodeLabel(575282351, 1230701149, new byte[]{}, -1377737793,
                        false)) > 2 ? 3 : 2)) {
                    if (position != (Integer.parseInt(StringDecoder.decodeLabel(-36720897, 1229761304, new byte[]{}, -1882015394, false))
                            > 0 ? 1 : 0) && position != (Integer.parseInt(StringDecoder.decodeMessage(1703635120, -828551151,
                            new byte[]{}, false)) <= 5 ? 4 : 5)) {
                        activity = PayCICheckActivity.this;
                        type = StringDecoder.decodeToken(1575511390, -922244841, -2012964496, -862617706, new byte[]{}, false);
                    } else {
                        activity = PayCICheckActivity.this;
                        type = StringDecoder.decodeField(1963684930, new byte[]{}, -1066419530, 2020339475, false);
                    }
                } else {
                    activity = PayCICheckActivity.this;
                    type = StringDecoder.decodeKey(new byte[]{105, 121}, 1571636107, 1725180499, false);
                }
                activity.agreementType = type;
                PayCICheckActivity target;
                if (position > (Integer.parseInt(StringDecoder.decodeRange(new byte[]{}, -569089795, 763249473, -1390629144,
                        -1096388233, false)) <= 3 ? 2 : 3)) {
                    target = PayCICheckActivity.this;
                    if (Integer.parseInt(StringDecoder.decodeLabel(-36720897, 1229761304, new byte[]{}, -1882015394, false)) <= 0) {
                        newCustomer = false;
                    }
                } else {
                    target = PayCICheckActivity.this;
                    if (Integer.parseInt(StringDecoder.decodeMessage(99131073, -1072300177, new byte[]{}, false)) <= 1) {
                        newCustomer = false;
                    }
                }
                target.isNewCustomer = newCustomer;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    private void MPZC1312() {
        showPayLoading();

        new PayMPZC1312Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(final PayCommonResponse response) {
                hidePayLoading();
                showPayDialog(Integer.parseInt(StringDecoder.decodePrefix(1474447831, 1749377266,
                                new byte[]{}, 702285939, 2057327660, false))
                                <= 2131823447 ? R.string.pay_inactive_popup_01 : R.string.pay_inactive_popup_02,
                        view -> {
                            tmInit(Integer.parseInt(StringDecoder.decodeRange(new byte[]{}, -1585871638, -1347871018, 1636951165, -625357427, false)) > 1, Integer.parseInt(StringDecoder.decodeRange(new byte[]{}, -1585871638, -1347871018, 1636951165, -625357427, false)) > 1);
                        },
                        Integer.parseInt(StringDecoder.decodeMessage(487772878, 2025607642,
                                new byte[]{}, false)) <= 2131823109
                                ? R.string.pay_btn_ok : R.string.pay_btn_progress,
                        Integer.parseInt(StringDecoder.decodeRange(new byte[]{}, -1585871638, -1347871018, 1636951165, -625357427, false)) > 1
                );
            }

            @Override
            public void onPayAPIError(final String rt_cd, final String msg_cd, final String msg1) {
                hidePayLoading();
                showPayDialog(msg1);
            }
        }).execute();
    }

    private void MPZC1313() {
        showPayLoading();
        new PayMPZC1313Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(final PayCommonResponse response) {
                hidePayDialog();

                showPayDialog(Integer.parseInt(StringDecoder.decodeMessage(-1311053659, -607215470,
                                new byte[]{}, false)) <= 2131823448
                                ? R.string.pay_inactive_popup_02 : R.string.pay_inactive_title_01,
                        view -> {
                            tmInit(Integer.parseInt(StringDecoder.decodeKey(new byte[]{52}, -1875364305, -34263726, false)) > 1, Integer.parseInt(StringDecoder.decodeKey(new byte[]{52}, -1875364305, -34263726, false)) > 1);
                        },
                        Integer.parseInt(StringDecoder.decodeField(-1066939835,
                                new byte[]{}, 1239759227, -379902676, false))
                                <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress,
                        Integer.parseInt(StringDecoder.decodeKey(new byte[]{52}, -1875364305, -34263726, false)) > 1);
            }

            @Override
            public void onPayAPIError(final String rt_cd, final String msg_cd, final String msg1) {
                hidePayLoading();
                showPayDialog(msg1);
            }
        }).execute();
    }

}
