/*
 * Runs the certification-number check screen. initView binds the name, birth, phone and code
 * inputs. confirmButton validates the form and, through an agreement dialog, runs MPZC1401, which
 * requests a code and starts a 180-second countdown; nextButton then sends the typed code through
 * MPZC1411. That response is kept in certResponse and, with its member flags, may rewrite
 * checkType, which picks the next step: a signup agreement screen, a PIN keypad screen, login
 * through MPZC2008, tmInit with the card manager, or MPZC1312/MPZC1313. Child screens report back
 * through onActivityResult, which continues with login or tmInit, or returns a result through
 * finish(result, resultCode). certResponse stays null until MPZC1411 succeeds, so tmInit with
 * isClientAvailable false, tmJoinAffiliate and the keypad branch of goPassword rely on that call
 * having run first.
 */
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
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.MemberSettings;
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
import android.text.Editable;
import com.garsato.sslio.dto.response.PayMPZC1401Response;
import com.garsato.sslio.instance.PayMPZC1401Instance;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;
import unnamed.CountdownTimer;
import unnamed.LogWriter;
import unnamed.DeviceInfoHelper;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.NumberParser;
import co.ab180.airbridge.Airbridge;
import com.garsato.sslio.instance.PayMPZC1411Instance;
import unnamed.ActivityRequests;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.IdNumberUtils;
import unnamed.OperationInvoker;
import unnamed.PinKeypadHelper;
import unnamed.PrefsHelper;
import unnamed.AuthManager;
import unnamed.ApiCallDispatcher;
import unnamed.LogUtil;
import unnamed.RequestCodes;
import unnamed.SpayPaymentManager;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import java.util.ArrayList;
import java.util.List;
import unnamed.ViewInvoker;
import unnamed.WidgetInvoker;
import unnamed.TmoneyBridge;
import unnamed.EsimType;
import unnamed.CallDispatcher;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.v3.suf.ErrorList;
import com.garsato.sslio.dto.response.PayMPZC2008Response;
import com.garsato.sslio.instance.PayMPZC2008Instance;
import java.util.Iterator;
import unnamed.EddHelper;
import unnamed.PayObserveHub;
import unnamed.PaySessionFlags;
import unnamed.ReflectInvoker;
import unnamed.RequestCodeHolder;
import unnamed.TmoneyManager;
import unnamed.TodoListener;
import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.TodoInit;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher3;
import unnamed.ReportLogger;
import unnamed.ResultCodes;
import android.view.inputmethod.InputMethodManager;
import unnamed.PayRequestCodes;
import unnamed.TmoneyManager3;
import android.text.TextWatcher;
import android.util.TypedValue;
import unnamed.AppLog;
import unnamed.Operations;

/**
 * CI Check 화면
 * <p>
 *     {@link PayBaseActivity} 를 상속하며, CI값으로 Tmoney 회원 여부를 확인하는 API를 호출하는 기능과 이를 처리한 후 분기를 결정하는 기능을 수행한다.
 * </p>
 * <br>
 * CI Check API 를 거쳐, {@link #checkType}에 따라 이후 진행할 프로세스가 결정된다.
 * <br>
 * 개요     : CI 체크 페이지
 * <br>
 * T-money Pay 간편회원가입 & 자동로그인(CI) 요청 화면
 *
 * @see #MPZC1312()
 * @see #MPZC1313()
 * @see #login(boolean)
 */
public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {
    /**
     * Tag passed to the log helpers in the activity and its listeners, and to ReportLogger when
     * the screen finishes.
     */
    public static final String LOG_TAG = "PayCICheckActivity";
    /**
     * Bound in initView to one of two scroll view ids; setInit scrolls it back to its origin when
     * the form is reset for another attempt.
     */
    public ScrollView contentScroll;                        // 화면 스크롤뷰

    /**
     * Bound to et_mobile_number. initView fills it with a normalized device number and locks it,
     * or leaves it blank and editable when that number is invalid. Its text must reach 10
     * characters to pass validation, is compared with the stored encrypted phone for some check
     * types, and is sent to MPZC1401.
     */
    public EditText idEdit;                                 // 아이디 입력 에디트텍스트
    /**
     * Name input bound in initView; InputWatcher cuts it back whenever its encoded length passes
     * 30 bytes, and MPZC1411 success copies it into nameValue.
     */
    public EditText nameEdit;
    /**
     * Holds the code the user types. afterTextChanged enables nextButton only at exactly 6
     * characters, and MPZC1411 sends its trimmed text. Several error paths empty it, so the user
     * has to type the next code again.
     */
    public EditText certNumberEdit;                         // 인증번호 에디트텍스트
    /**
     * Receives the countdown labels from onTickLabels. MPZC1401 success makes it visible, and
     * clearCountdownTimer blanks it and sets visibility 8, which is View.GONE.
     */
    public TextView certNumberTimeView;                     // 카운트 텍스트

    /**
     * Hint over birthDateEdit, shown while that field is empty and hidden once it has text.
     */
    public LinearLayout juminFirstHintLayout;       // 첫 번째 생년월일 힌트
    /**
     * First birth field, et_jumin_1. checkValidate and the button check both need 6 characters
     * here, and MPZC1411 builds its token from this field only when the length is exactly 6.
     */
    public EditText birthDateEdit;
    /**
     * Hint over birthInput, hidden when that field holds exactly one character and shown
     * otherwise.
     */
    public LinearLayout juminBackLayout;            // 두번째 주민번호 뒷자리
    /**
     * Second birth field, et_jumin_2. Its digits pick the input type code in MPZC1401, and
     * IdNumberUtils turns it into the birth value and token prefix after MPZC1411. A delete key on
     * it empties it through onKey.
     */
    public EditText birthInput;                     // 주민번호 뒷자리
    /**
     * Bound to btn_transfer_num. It starts disabled and checkValidateTransNumButton enables it
     * once the form is complete. Its click validates the form and opens the agreement dialog that
     * leads to MPZC1401.
     */
    public Button confirmButton;
    /**
     * Sends the typed code to MPZC1411 after both validations pass. afterTextChanged on
     * certNumberEdit enables it only at 6 characters, and the Done key on that field clicks it
     * while it is enabled.
     */
    public Button nextButton;

    /**
     * Shared controller from CardManager2.getInstance. MPZC1411 success hands it the token, birth
     * value and service code before any branching.
     */
    public CardManager2 controller;                           // 컨트롤러 클래스 인스턴스
    /**
     * Shared member settings. MPZC1411 success writes phone, name, device id and a member number
     * into it, a failed SDK registration resets it, and a blocked login clears its session.
     */
    public MemberSettings userInfo;
    /**
     * Card manager instance. register clears and replaces its last card before the SDK call, and
     * login reads its stored session key to choose between a card sync and a full registration.
     */
    public TmoneyCardManager deviceInfo;

    /**
     * Carrier choice; itemSelectedListener maps the selected position onto agreementType and
     * isNewCustomer.
     */
    public Spinner telecomSpinner;
    /**
     * Adapter filled from the telcom_list array in initView, using a text-only spinner layout.
     */
    public PaySpinnerAdapter spinnerAdapter;
    /**
     * Positions at or above this count are ignored by itemSelectedListener, which then keeps the
     * previous agreementType and isNewCustomer.
     */
    public static final int SPINNER_ITEM_COUNT = 6;         // Spinner 아이템 갯수 체크용

    /**
     * Created in onCreate with sdkListener, so the results of register and syncServerCard arrive
     * in onSdkSuccess or onSdkFailure. login also uses it for fetchMpaInfo and getSdkState.
     */
    public CardSyncHelper sdkManager;

    /**
     * Replaced on each MPZC1401 call after clearCountdownTimer cancels the previous one. It is
     * started only when MPZC1401 succeeds and is cancelled again in onDestroy.
     */
    public CountdownTimer countdownTimer = null;           // 카운트 다운 타이머
    /**
     * 3 * 60 * 1000 = 180000 milliseconds, the same total that MPZC1401 passes to CountdownTimer
     * as a literal.
     */
    public static final int CERT_TIMEOUT_MILLIS = 3 * 60 * 1000; // 제한 시간 3분
    /**
     * 1000 milliseconds, equal to the tick interval MPZC1401 passes to CountdownTimer; 180000 /
     * 1000 gives 180 ticks over one countdown.
     */
    public static final int POLL_INTERVAL_MILLIS = 1000;         // 타이머 체크하는 인터벌 시간 1초

    /**
     * Overwritten with nameEdit's text after MPZC1411 success unless checkType is CICHECK_NP, and
     * then stored as the last payee name.
     */
    public String nameValue = StringDecoder.decodeKey(new byte[0], 1204148785, 1394352424, false);

    /**
     * Overwritten with idEdit's text after MPZC1411 success unless checkType is CICHECK_NP, and
     * then stored through storeEncryptedPhone.
     */
    public String idValue = StringDecoder.decodeKey(new byte[0], 1204148785, 1394352424, false);                        // 아이디 정보
    /**
     * Set by itemSelectedListener from the spinner position. MPZC1401 compares it with three
     * decoded values to choose the agreement code, and the agreement dialog receives it as an
     * argument.
     */
    public String agreementType = StringDecoder.decodeLabel(-689835082, 2093810477, new byte[]{}, -1427715943, false);
    /**
     * Set by itemSelectedListener. It picks dialog type 99 or 98, one code of each pair in
     * MPZC1401, and the new or existing customer service code after MPZC1411.
     */
    public boolean isNewCustomer = false;
    /**
     * Read from the intent extras in onCreate, defaulting to CICHECK_L. MPZC1411 success can
     * rewrite it: CICHECK_L becomes CICHECK_NT for a non-member, and a member whose password flags
     * match becomes CICHECK_PR or CICHECK_PP. The NT agreement dialog switches it to CICHECK_NP.
     */
    public ChargeCodes.PAY_CICHECK_TYPE checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L; // 선택한 요청 타입

    /**
     * Body of the last successful MPZC1411 response, null until then. tmInit, tmJoinAffiliate and
     * goPassword read member fields from it, so they depend on that response having arrived.
     */
    public PayMPZC1411Response.Response certResponse = null;

    /**
     * Registered through EddHelper. login launches it with the EDD info intent, and its callback
     * reruns login with a flag from comparing a decoded number with 1.
     */
    public final ActivityResultLauncher<Intent> loginLauncher = EddHelper.registerEddLauncher(this,
            () -> login(Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365, 1416032697, false)) > 1));

    /**
     * Shared by nextButton and confirmButton; the branch is chosen by the clicked view's id, and
     * any other id returns without work.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View view) {
            try {
                // Reads the clicked view's id through MethodInvoker; the length of the empty
                // argument array comes from comparing a decoded number.
                int viewId = (Integer) MethodInvoker.invoke(view, MethodInvoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeValue(-2024333789, new byte[]{93}, -1827189957, false)) <= 1
                        ? 0 : 1]);
                PayCICheckActivity activity;
                Context context;
                // Confirm path. The id compared against is one of two, picked by comparing a
                // decoded number with a threshold. checkValidate must pass before the agreement
                // dialog opens, and MPZC1401 runs only from that dialog's confirm action.
                if (viewId == (Integer.parseInt(StringDecoder.decodeRange(new byte[]{}, -849680378, 782336464, 1957930723, 1283592374, false)) <= 2131296754
                        ? R.id.btn_transfer_num : R.id.btn_txt_delete)) {
                    if (PayCICheckActivity.this.checkValidate()) {
                        // Dialog type 99 is used for new customers and 98 otherwise; the title is
                        // one of two string ids chosen by a decoded number.
                        new PayAgreementListBottomDialog(PayCICheckActivity.this.appContext,
                                PayCICheckActivity.this.isNewCustomer ? 99 : 98, PayCICheckActivity.this.agreementType,
                                PayCICheckActivity.this.getString(Integer.parseInt(StringDecoder.decodePrefix(1087913122, 1847604799,
                                new byte[]{}, 417356072, -25966303, false))
                                > 2131823186 ? R.string.pay_cicheck_agreement_title
                                : R.string.pay_cicheck_agreement_list_option), () -> PayCICheckActivity.this.MPZC1401());
                    }
                    // Reached whether or not validation passed, so the keyboard is hidden after
                    // each confirm click.
                    activity = PayCICheckActivity.this;
                    context = activity.appContext;
                } else {
                    // Any id other than the two buttons returns at once and skips the keyboard
                    // hide.
                    if (viewId != (Integer.parseInt(StringDecoder.decodeMessage(-864527656, 100082946,
                            new byte[]{}, false)) > 2131296626
                            ? R.id.btn_bottom : R.id.btn_base_amount)) {
                        return;
                    }
                    // checkValidate runs first and short-circuits, so at most one validation
                    // message appears. MPZC1411 is sent only when both the form and the code pass.
                    if (PayCICheckActivity.this.checkValidate() && PayCICheckActivity.this.checkCertNumberValidate()) {
                        PayCICheckActivity.this.MPZC1411();
                    }
                    activity = PayCICheckActivity.this;
                    context = activity.appContext;
                }
                // Hides the keyboard for whichever view holds focus at the time of the click.
                activity.hideKeyboard(context, PayCICheckActivity.this.getCurrentFocus());
            } catch (Throwable thrown) {
                // Throwables from the dispatch calls leave unchanged through the unchecked rethrow
                // helper.
                throw rethrow(thrown);
            }
        }

        // 선언되지 않은 예외를 그대로 다시 던짐
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked, so the original throwable is thrown as is, without
            // wrapping. The RuntimeException return type only lets callers write throw rethrow(x).
            throw (T) thrown;
        }
    };

    /**
     * Receives the outcome of sdkManager.register and sdkManager.syncServerCard, which are both
     * started with the loading view shown.
     */
    public CardSyncHelper.SdkResultListener sdkListener = new CardSyncHelper.SdkResultListener() {
        @Override
        public void onSdkSuccess(SdkConstants.SDK_API_CONST apiConst, Bundle bundle) {
            try {
                // Builds a debug line of a decoded prefix, the API constant and a decoded suffix
                // through MethodInvoker calls; each argument array's size and slot come from
                // decoded numbers.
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
                // Loading was shown before register or syncServerCard, so it is hidden before any
                // branch.
                PayCICheckActivity.this.hidePayLoading();
                SdkConstants.SDK_API_CONST registerConst = SdkConstants.SDK_API_CONST.API_CONST_REGISTER;
                int resultCode = -1;
                PayCICheckActivity activity;
                ServiceCodes.EACTIVITY_RESULT result;
                // Only registration and server-card sync finish the screen; any other constant
                // returns and leaves the screen open.
                if (apiConst == registerConst) {
                    // The signup toast appears only when the registration follows a new signup,
                    // CICHECK_NT or CICHECK_NP. Its text is one of two ids chosen by a decoded
                    // number.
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
                    // resultCode stays -1, which is Activity.RESULT_OK, unless the decoded number
                    // is at most -2; in that case -2 is returned.
                    if (Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -409742072, -1017636927, 1313841135, false))
                            <= -2) {
                        resultCode = -2;
                    }
                } else {
                    // A successful server-card sync ends the screen with the same login-success
                    // result as a registration.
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
                // Goes through the two-argument finish, which puts result.getCode() into the
                // intent before setResult.
                activity.finish(result, resultCode);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onSdkFailure(SdkConstants.SDK_API_CONST apiConst, String errorCode, String errorMessage) {
            try {
                // Logs the API constant and error code, then shows a dialog whose button ends the
                // screen with RESULT_CI_LOGIN_FAIL.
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
                // Loading is hidden first because the failure dialog takes its place.
                PayCICheckActivity.this.hidePayLoading();
                // A failed registration resets userInfo; a failed sync leaves it as it was.
                if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_REGISTER) {
                    PayCICheckActivity.this.userInfo.reset();
                }
                // The permission error's code is read through MethodDispatcher2 so errorCode can
                // be compared against it. On a match the dialog shows that error's own message
                // instead of errorMessage.
                Object[] permissionCodeArgs = {(String) MethodDispatcher2.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                        MethodDispatcher2.GET_CODE,
                        new Object[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false))
                        <= 1 ? 0 : 1])};
                // 권한 필요 오류이면 해당 오류 메시지를 표시
                String message = ((Boolean) MethodInvoker.invoke(errorCode, MethodInvoker.EQUALS, permissionCodeArgs)).booleanValue()
                        ? (String) MethodDispatcher2.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.GET_MESSAGE,
                        new Object[0]) : errorMessage;
                // The dialog's single OK button runs the lambda below; the last argument passed is
                // false.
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
                        // Only the permission error requests the permission; both cases then
                        // finish the screen.
                        if ((Boolean) MethodInvoker.invoke(errorCode, equals, equalsArgs)) {
                            Context context = PayCICheckActivity.this.appContext;
                            int requestPermission = MethodDispatcher2.REQUEST_PERMISSION;
                            Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{114}, -1679503273,
                                    -1759866079, -324499895, false)) > 0 ? 1 : 0];
                            contextArgs[Integer.parseInt(StringDecoder.decodeValue(-1527294537, new byte[]{-106}, -1533236357, false)) <= 1
                                    ? 0 : 1] = context;
                            // The permission request goes through a static dispatch with
                            // appContext as its argument.
                            MethodDispatcher2.invoke(null, requestPermission, contextArgs);
                        }
                        // The result code is -1 (Activity.RESULT_OK) when the decoded number is
                        // above -2 and -2 otherwise; the failure is carried by
                        // RESULT_CI_LOGIN_FAIL.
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
            // Positions 0 to 5 are handled. For example, position 7 leaves both fields unchanged.
            if (position < SPINNER_ITEM_COUNT) {
                boolean newCustomer = true;
                PayCICheckActivity activity;
                String type;
                // Positions fall into three groups, each mapped to one decoded agreement type
                // string. The positions compared against (0, 2 or 3, 1 or 0, 4 or 5) are
                // themselves picked by decoded numbers, so which indexes share a type depends on
                // those comparisons.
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
                // For a handled position, agreementType is written before isNewCustomer is
                // derived.
                activity.agreementType = type;
                PayCICheckActivity target;
                // newCustomer starts true. The split between the two branches is a position above
                // 2 or 3, chosen by a decoded number, and in each branch another decoded number
                // decides whether the flag is cleared.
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

    /**
     * Calls MPZC1312, reached for CICHECK_DM. On success a popup's button starts tmInit; on error
     * the third argument is shown as the message.
     */
    private void MPZC1312() {
        showPayLoading();

        new PayMPZC1312Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(final PayCommonResponse response) {
                hidePayLoading();
                // The popup text and the button label are each one of two ids chosen by decoded
                // numbers; the trailing flag comes from the same decoded expression that feeds
                // tmInit.
                showPayDialog(Integer.parseInt(StringDecoder.decodePrefix(1474447831, 1749377266,
                                new byte[]{}, 702285939, 2057327660, false))
                                <= 2131823447 ? R.string.pay_inactive_popup_01 : R.string.pay_inactive_popup_02,
                        view -> {
                            // Both tmInit flags come from the same decoded expression, so they are
                            // always equal. When they are false, tmInit reads the member number
                            // from certResponse; when they are true, it reads userInfo's device
                            // id.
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
                // The third error argument is shown to the user unchanged.
                showPayDialog(msg1);
            }
        }).execute();
    }

    /**
     * Calls MPZC1313, reached for CICHECK_MS. The success popup again leads to tmInit, and errors
     * show the server message.
     */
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
                            // As in MPZC1312, both tmInit flags come from one decoded expression
                            // and are therefore equal.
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

    /**
     * Requests a certification number. It resets the countdown, derives the agreement and input
     * type codes, checks the phone for some check types, and then sends six fields to MPZC1401
     * with loading shown.
     */
    private void MPZC1401() {
        try {
            String logTag = LOG_TAG;
            LogWriter.write(logTag, StringDecoder.decodeString2(-306494216, 887096896, new byte[]{}, 1512561403, -339549448, false));
            // The old timer is cancelled first so it cannot fire onCountdownFinished after the new
            // request. The same call hides the time label and resets confirmButton.
            clearCountdownTimer();

            // Certification number countdown: updates the remaining time and locks the input when it runs out
            CountdownTimer timer = new CountdownTimer(this.appContext, 180000L, 1000L, Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, -2079515466, 2093993148, false)) > 2131824018 ? R.string.pay_signup_info_err1 : R.string.pay_signup_info_cert_number_time, new CountdownTimer.CountdownListener() {

                @Override
                public void onTickLabels(long tickMillis, String totalTime, String leftTime) {
                    try {
                        // Writes leftTime and then totalTime to certNumberTimeView through two
                        // different dispatch calls; each array's size and slot come from decoded
                        // numbers.
                        TextView view = PayCICheckActivity.this.certNumberTimeView;
                        int i = ApiCallDispatcher2.SET_TEXT_LABEL;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1 ? 1 : 0] = leftTime;
                        ApiCallDispatcher2.dispatchCall(view, i, os);
                        TextView view1 = PayCICheckActivity.this.certNumberTimeView;
                        int i1 = OperationDispatcher.SET_TEXT_VIEW;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) <= 1 ? 0 : 1] = totalTime;
                        OperationDispatcher.invokeOperation(view1, i1, os1);
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                @Override
                public void onCountdownFinished() {
                    try {
                        // On timeout the label is cleared and hidden, and confirmButton's and
                        // certNumberEdit's enabled states are set from decoded flags. The typed
                        // code is then replaced by a decoded string, and a time-over dialog tells
                        // the user to request a new code.
                        PayCICheckActivity.this.clearCountdownTimer();

                        Button button = PayCICheckActivity.this.confirmButton;
                        int i = 1;
                        boolean enabled = Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0;
                        int i1 = OperationDispatcher.SET_BUTTON_ENABLED;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1 ? 1 : 0] = enabled;
                        OperationDispatcher.invokeOperation(button, i1, os);

                        EditText text = PayCICheckActivity.this.certNumberEdit;
                        String str = StringDecoder.decodeString6(-992571481, -1229484546, -1516567478, new byte[0], -1122189396, false);
                        int i2 = OperationDispatcher.SET_EDIT_TEXT;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1 ? 1 : 0] = str;
                        OperationDispatcher.invokeOperation(text, i2, os1);

                        EditText text1 = PayCICheckActivity.this.certNumberEdit;
                        boolean editable = Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1;
                        int i3 = MethodDispatcher2.setEnabledCode;
                        Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os2[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) <= 1 ? 0 : i] = editable;
                        MethodDispatcher2.invokeByCode(text1, i3, os2);

                        PayCICheckActivity.this.showPayDialog(Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 32157580, -366123200, 573103259, false)) <= 2131824034 ? R.string.pay_signup_info_over_time_msg : R.string.pay_signup_info_parents_title);
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Stored in the field so that clearCountdownTimer, onDestroy and the success listener
            // can reach the same timer.
            this.countdownTimer = timer;
            // identCode is the input type code used when the birth digit falls outside 5 to 8.
            String identCode = StringDecoder.decodeString6(1598685060, 1870886833, 892901972, new byte[]{-86}, 669356526, false);
            // Default agreement code, kept when agreementType matches none of the three compared
            // values.
            String agreementCode = StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false);
            String type1 = this.agreementType;
            String compare1 = StringDecoder.decodeString1(-689835082, 2093810477, new byte[]{-3, 79}, -1427715943, false);
            Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false)) > 3 ? 3 : 2];
            os[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = type1;
            os[Integer.parseInt(StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0] = compare1;
            // agreementType is compared with up to three decoded values in turn. The first match
            // picks one of two codes by isNewCustomer; for example, a new customer matching the
            // second value gets the first code of that pair.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, os)) {
                agreementCode = this.isNewCustomer ? StringDecoder.decodeString1(1181823094, -851105034, new byte[]{38}, -1388818734, false)
                        : StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false);
            } else {
                String type2 = this.agreementType;
                String compare2 = StringDecoder.decodeString2(982872223, -1200420047, new byte[]{}, -1725623654, 956260884, false);
                Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false)) > 3 ? 3 : 2];
                os1[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = type2;
                os1[Integer.parseInt(StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0] = compare2;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, os1)) {
                    agreementCode = this.isNewCustomer ? StringDecoder.decodeString5(67247018, -2068609361, -2055098468, -1561050751, new byte[]{87}, false)
                            : StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false);
                } else {
                    String type3 = this.agreementType;
                    String compare3 = StringDecoder.decodeString2(620825878, -2087190056, new byte[]{}, -477771402, 1974944571, false);
                    Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false)) > 3 ? 3 : 2];
                    os2[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = type3;
                    os2[Integer.parseInt(StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0] = compare3;
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, os2)) {
                        agreementCode = this.isNewCustomer ? StringDecoder.decodeString1(-1794448836, 56223378, new byte[]{-53}, -721264177, false)
                                : StringDecoder.decodeShortString(-83120740, -299070387, new byte[]{22}, false);
                    }
                }
            }
            String inputTypeCode;
            try {
                // Digits above 8 or at most 4 become 0, so only 5 to 8 survive. For example, 3
                // becomes 0 and selects identCode, while 6 stays 6 and selects the other decoded
                // code.
                int i = NumberParser.parseDigits(this.birthInput.getText().toString());
                if (i > 8 || i <= 4) {
                    i = 0;
                }
                if (i > 0) {
                    inputTypeCode = StringDecoder.decodeString5(2069357763, -55975678, -1093387183, 1482220636, new byte[]{112}, false);
                } else {
                    inputTypeCode = identCode;
                }
            } catch (Exception e) {
                // If parsing throws, err6 is shown and nothing is sent. This happens before
                // loading is shown, so no hide call is needed.
                AppHelper.getInstance().showMessage(this.appContext, getString(R.string.pay_signup_info_err6));
                return;
            }

            // Logs checkType and its info; the builder calls go through OperationDispatcher.
            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_OBJECT, new Object[]{this.checkType});
            StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeString1(772540107, -1245865947, new byte[]{-5}, -560005939, false)});
            StringBuilder builder4 = (StringBuilder) OperationDispatcher.invokeOperation(builder3, OperationDispatcher.APPEND_METHOD_ID, new Object[]{this.checkType.getInfo()});
            Object[] endArgs = {StringDecoder.decodeString7(-1014712900, new byte[]{72}, 169368380, 380231972, false)};
            LogWriter.write(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder4, OperationDispatcher.APPEND_METHOD_ID, endArgs), OperationDispatcher.TO_STRING, new Object[0]));

            // Other check types must use the member's registered mobile number
            if (this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L && this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT
                    && this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
                // For types other than L, NT and NP, idEdit's text must equal userInfo's stored
                // encrypted phone. A mismatch shows the phone error and returns before loading is
                // shown or any request is sent.
                Object[] phoneArgs = {(String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.idEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]), this.userInfo.getEncryptedPhone()};
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, phoneArgs)) {
                    showPayDialog(R.string.pay_ci_check_mobile_num_err);
                    return;
                }
            }
            // Both listener callbacks hide this loading view first. The request then sends, in
            // order, the agreement code, the phone, the first birth field, the name, the second
            // birth field and the input type code.
            showPayLoading();
            new PayMPZC1401Instance(this.appContext, new PayAPIInstance.OnPayApiListener() {

                @Override
                public void onPayAPIError(String errorCode, String errorMessage, String detailMessage) {
                    try {
                        // On failure the code input is emptied and disabled and confirmButton is
                        // re-enabled, so the user can request another code. The countdown is
                        // cleared because no code is pending.
                        PayCICheckActivity.this.hidePayLoading();

                        // Logs a decoded prefix, the error code, a separator, the error message, a
                        // suffix and the detail message, all appended through OperationDispatcher.
                        String tag = PayCICheckActivity.LOG_TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeString3(new byte[]{}, 1770748252, 772364667, false);
                        int i = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, i, os);
                        int i1 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, i1, os1);
                        String separator = StringDecoder.decodeString11(new byte[]{}, 631321619, 770344443, 202957519, -582585820, false);
                        int i2 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os2[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, i2, os2);
                        int i3 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os3 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os3[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = errorMessage;
                        StringBuilder builder4 = (StringBuilder) OperationDispatcher.invokeOperation(builder3, i3, os3);
                        String suffix = StringDecoder.decodeString4(new byte[]{}, -1694469804, -427303970, 715603438, false);
                        int i4 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os4 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os4[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = suffix;
                        LogWriter.write(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder4, i4, os4), OperationDispatcher.APPEND_METHOD_ID, new Object[]{detailMessage}), OperationDispatcher.TO_STRING, new Object[0]));

                        // The third argument is the text shown to the user.
                        PayCICheckActivity.this.showPayDialog(detailMessage);
                        PayCICheckActivity.this.clearCountdownTimer();

                        EditText text = PayCICheckActivity.this.certNumberEdit;
                        Object[] os5 = {StringDecoder.decodeString6(-908081115, -1231468665, 1476181427, new byte[0], -1200840422, false)};
                        OperationDispatcher.invokeOperation(text, OperationDispatcher.SET_EDIT_TEXT, os5);

                        MethodDispatcher2.invokeByCode(PayCICheckActivity.this.certNumberEdit, MethodDispatcher2.setEnabledCode, new Object[]{false});

                        MethodDispatcher2.invokeByCode(PayCICheckActivity.this.confirmButton, MethodDispatcher2.setButtonEnabledCode, new Object[]{true});
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                    try {
                        // On success the code input and confirmButton take their states from
                        // decoded flags. The time label is shown with visibility 0 (View.VISIBLE)
                        // and the prepared timer starts.
                        PayCICheckActivity.this.hidePayLoading();

                        PayMPZC1401Response payRes01 = (PayMPZC1401Response) payCommonResponse;
                        String tag = PayCICheckActivity.LOG_TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeString13(138764787, new byte[]{}, -1493845778, false);
                        int i = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, i, os);
                        String serviceId = payRes01.serviceId;
                        int i1 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = serviceId;
                        LogWriter.write(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder1, i1, os1), OperationDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0]));

                        EditText text = PayCICheckActivity.this.certNumberEdit;
                        boolean editable = Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0;
                        int i2 = MethodDispatcher2.setEnabledCode;
                        Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os2[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = editable;
                        MethodDispatcher2.invokeByCode(text, i2, os2);

                        Button button = PayCICheckActivity.this.confirmButton;
                        boolean enabled = Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1;
                        int i3 = MethodDispatcher2.setButtonEnabledCode;
                        Object[] os3 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os3[0] = enabled;
                        MethodDispatcher2.invokeByCode(button, i3, os3);

                        // The label is made visible before the timer starts, so the first tick has
                        // somewhere to show.
                        OperationDispatcher.invokeOperation(PayCICheckActivity.this.certNumberTimeView, OperationDispatcher.SET_VISIBILITY, new Object[]{0});
                        PayCICheckActivity.this.countdownTimer.start();

                        // A 100 ms single timer is observed on the main scheduler; when it fires,
                        // certNumberEdit receives the setVisibilityCode call with the value 8.
                        Object[] timerArgs = new Object[2];
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        int i4 = MethodDispatcher2.singleTimerCode;
                        timerArgs[0] = 100L;
                        timerArgs[1] = unit;
                        Single single = (Single) MethodDispatcher2.invokeByCode(null, i4, timerArgs);
                        Object[] schedulerArgs = {(Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MAIN_SCHEDULER, new Object[0])};
                        ((Single) MethodDispatcher2.invokeByCode(single, MethodDispatcher2.observeOnCode, schedulerArgs)).subscribe((Consumer<Long>) l -> {
                            try {
                                EditText text1 = PayCICheckActivity.this.certNumberEdit;
                                int i5 = MethodDispatcher2.setVisibilityCode;
                                Object[] os4 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                                os4[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) <= 1 ? 0 : 1] = 8;
                                MethodDispatcher2.invokeByCode(text1, i5, os4);
                            } catch (Throwable thrown) {
                                throw rethrow$(thrown);
                            }
                        });

                        // When an accessibility service is on, an extra message is shown, built
                        // from a format string and a decoded argument.
                        if (true == DeviceInfoHelper.isAccessibilityEnabled(PayCICheckActivity.this.getApplicationContext())) {
                            AppHelper.getInstance().showMessage(PayCICheckActivity.this.appContext, PayCICheckActivity.this.getString(R.string.biz_text_certmessage_check_popup, StringDecoder.decodeString11(new byte[]{}, 860330676, 135668768, 663904416, 1054677653, false)));
                        }
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute(agreementCode,
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.idEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.birthDateEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.nameEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.birthInput, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    inputTypeCode);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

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
			// Logs a start line and the current checkType with its info.
			LogHelper.log(LOG_TAG, StringDecoder.decode(-1131421759, new byte[]{}, 1292391667, -1839468671, 555784161, false));
			LogHelper.log(LOG_TAG, StringDecoder.decode(-728595979, new byte[]{}, -1425446049, 312606837, false) + checkType + StringDecoder.decode(772540107, -1245865947, new byte[]{-5}, -560005939, false) + checkType.getInfo() + StringDecoder.decode(-1014712900, new byte[]{}, 169368380, 380231972, false));
			StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
			// extraParam defaults to a decoded value and changes only for CICHECK_NP.
			String extraParam = StringDecoder.decode(1598685060, 1870886833, 892901972, new byte[]{}, 669356526, false);
			String keyId;

			// keyId depends on checkType. NP and NT share one decoded key, and NP also switches
			// extraParam. DM and MS use a second decoded key, and every other type sends its own
			// code.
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

			// Both callbacks hide this loading view.
			showPayLoading();
			// The request sends the trimmed code, keyId and extraParam, in that order.
			new PayMPZC1411Instance(appContext, new PayAPIInstance.OnPayApiListener() {
				@Override
				public void onPayAPISuccess(PayCommonResponse resData) {
					try {
						hidePayLoading();
						// The countdown stops once the code is accepted, which also hides the time
						// label.
						clearCountdownTimer();
						PayMPZC1411Response response = (PayMPZC1411Response) resData;
						// certResponse is set before the phone check, so it holds this response
						// even when the screen stops at the mismatch dialog.
						certResponse = response.resbody;
						LogHelper.log(LOG_TAG, StringDecoder.decode(597721543, new byte[]{}, -1585088666, false) + response.serviceId);

						String birthValue;
						// The birth value is the gender text that IdNumberUtils derives from the
						// second birth field.
						birthValue = IdNumberUtils.getGenderText(birthInput.getText().toString());

						// tmpToken keeps a decoded default unless birthDateEdit has exactly 6
						// characters. In that case it is getCentuVyId of the second birth field
						// followed by those 6 characters.
						String tmpToken = StringDecoder.decode(new byte[0], 1800234750, -2079604473, -1504062530, 1206474618, false);
						if (birthDateEdit.getText().toString().length() == 6) {
							tmpToken = IdNumberUtils.getCentuVyId(birthInput.getText().toString()) + birthDateEdit.getText().toString();
						}

						String serviceIds;
						// New customers get SERVICE_NEW_CUSTOMER and others
						// SERVICE_EXISTING_CUSTOMER, following the spinner choice.
						if (isNewCustomer) {
							serviceIds = ServiceCodes.SERVICE_NEW_CUSTOMER;
						} else {
							serviceIds = ServiceCodes.SERVICE_EXISTING_CUSTOMER;
						}
						// Logs the stored encrypted phone and a status message read through
						// OperationInvoker.
						StringBuilder phoneLog = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND, new Object[0]);
						LogHelper.log(LOG_TAG, phoneLog.append(userInfo.getEncryptedPhone()).toString());
						LogHelper.log(LOG_TAG, (String) OperationInvoker.invoke(null, OperationInvoker.STATUS_MESSAGE, new Object[0]));

						// The controller is updated before the phone check, so these values stay
						// set even when the check fails.
						controller.setSecondaryToken(tmpToken);
						controller.setEncryptedBirth(birthValue);
						controller.setServiceCode(serviceIds);

						// For types other than L and NP, the member phone in the response must
						// equal the stored encrypted phone. Otherwise the error dialog is shown
						// and nothing else runs.
						if (!(checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L || checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP)) {
							if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, new Object[]{userInfo.getEncryptedPhone(), certResponse.mbrsMbphNo})) {
								showPayDialog(R.string.pay_ci_check_mobile_num_err);
								return;
							}
						}

						//Tmoney 회원유무 판단
						if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L) {
							// A CICHECK_L request for someone who is not a member becomes a new
							// signup, CICHECK_NT.
							if (!isYes(certResponse.tmpyMbrsYn)) {
								checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT;
							}
						}

						// For a member, a pwdYn equal to a decoded value switches to CICHECK_PR;
						// failing that, a matching pymPwdRgtYn switches to CICHECK_PP. This can
						// replace any incoming type: CICHECK_D with a matching pwdYn ends at the
						// keypad register screen.
						if (isYes(certResponse.tmpyMbrsYn)) {
							if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, new Object[]{StringDecoder.decode(44769571, 2035828224, -1394409497, new byte[]{}, false), certResponse.pwdYn})) {
								checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR;
							} else if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, new Object[]{StringDecoder.decode(44769571, 2035828224, -1394409497, new byte[]{}, false), certResponse.pymPwdRgtYn})) {
								checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PP;
							}
						}

						// Member data is saved for every type except CICHECK_NP.
						if (checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
							nameValue = nameEdit.getText().toString();
							idValue = idEdit.getText().toString();

							userInfo.storeEncryptedPhone(idValue);
							userInfo.setLastPayeeName(nameValue);

							userInfo.setDeviceId(certResponse.mbrsMngNo);

							// For NT and PR, tmpyMbrsSno is stored through setLastLoginTime; for
							// all other types it goes through setSecondaryToken.
							if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT || checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR) {
								userInfo.setLastLoginTime(certResponse.tmpyMbrsSno);
							} else {
								userInfo.setSecondaryToken(certResponse.tmpyMbrsSno);
							}
						}

						// Logs the final checkType and its info after the rewrites above.
						StringBuilder typeLog = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND, new Object[0]);
						typeLog.append(checkType);
						typeLog = (StringBuilder) OperationInvoker.invoke(typeLog, OperationInvoker.APPEND, new Object[0]);
						typeLog.append(checkType.getInfo()).append(StringDecoder.decode(-1102142859, new byte[]{}, 919093596, false));
						LogHelper.log(LOG_TAG, typeLog.toString());
						// New signup: the member number is saved under a decoded preference key
						// first. A non-empty rprsAgrmMsg shows a dialog whose button switches to
						// CICHECK_NP, retitles the screen and resets the form with setInit, so the
						// user repeats the code check under NP. Otherwise the agreement list opens
						// and a tracking event is sent.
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
								// The agreement list reports back as AGREEMENT_SIGNUP, and an OK
								// result there opens the keypad register screen.
								Intent in = new Intent(appContext, PaySignUpAgrListActivity.class);
								startActivityForResult(in, ActivityRequests.REQUEST_CODE.AGREEMENT_SIGNUP.getCode());
								LogHelper.log(LOG_TAG, StringDecoder.decode(-168450024, 860621327, new byte[]{}, 564161097, 1570720815, false));
								// Airbridge tracking is started before the AB_MT001 event is sent.
								Airbridge.startTracking();
								AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT001);
							}

						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
							// NP saves the member number under a different decoded key and opens
							// the same agreement list.
							PrefsHelper.getInstance(appContext).put(StringDecoder.decode(153255280, -361572753, -404388479, 1360550642, new byte[]{}, false), certResponse.tmpyMbrsSno);

							Intent in = new Intent(appContext, PaySignUpAgrListActivity.class);
							startActivityForResult(in, ActivityRequests.REQUEST_CODE.AGREEMENT_SIGNUP.getCode());
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_P) {
							// 인증번호 설정 화면
							Intent in = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decode(1536498045, 844383393, -130157091, new byte[]{}, false));
							// CICHECK_P opens the keypad in a decoded mode; an OK result under
							// KEYPAD_RESET then leads to login(false).
							startActivityForResult(in, ActivityRequests.REQUEST_CODE.KEYPAD_RESET.getCode());
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L) {
							// CICHECK_L for a member with no password flag matched goes straight
							// to tmInit, which reads the member number from certResponse.
							tmInit(true, false);
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_D) {
							// CICHECK_D logs in through the plain flow rather than the easy-pay
							// registration.
							login(false);
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_DM) {
							// DM and MS each call their own API, whose popup leads to tmInit.
							MPZC1312();
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_MS) {
							MPZC1313();
						} else if (checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR) {
							// PR and PP open the keypad in the same decoded mode but under
							// different request codes, so onActivityResult continues to tmInit
							// with different flags. A checkType matching none of these branches
							// ends here without navigating.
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
						// On failure the message is shown and the code input emptied.
						// afterTextChanged then disables nextButton, because the length is no
						// longer 6.
						hidePayLoading();
						// Logs the error code, error message and detail message between decoded
						// separators.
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

    /**
     * Queries the payment service status. Success and error each store a terms-agreed flag
     * computed from a decoded number, so userInfo's flag is set whichever way the call ends.
     */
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

    /**
     * Enables confirmButton when all of these hold: the CHECK call on the trimmed name returns
     * false, idEdit has at least 10 characters, birthDateEdit has exactly 6, and birthInput has
     * exactly the length given by a decoded comparison (0 or 1). Any other state disables it.
     */
    private void checkValidateTransNumButton() {
        try {
            // The name is read, turned into a string and trimmed through three dispatch calls.
            String name = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(
                    (Editable) ApiCallDispatcher2.dispatchCall(nameEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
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
                    && ((Integer) ApiCallDispatcher.invokeById(idEdit,
                    ApiCallDispatcher.GET_TEXT_LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0])).intValue() >= 10
                    && ((Integer) ApiCallDispatcher.invokeById(birthDateEdit,
                    ApiCallDispatcher.GET_TEXT_LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0])).intValue() == 6
                    && ((Integer) ApiCallDispatcher.invokeById(birthInput,
                    ApiCallDispatcher.GET_TEXT_LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(
                    StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0
                    ? 1 : 0)) {
                // The enabled value passed on this path comes from a decoded comparison.
                boolean enabled = Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28},
                        782836444, 1241729477, false)) > 0;
                OperationInvoker.invokeOperation(confirmButton, OperationInvoker.SET_ENABLED_METHOD_ID,
                        new Object[]{enabled});
            } else {
                OperationInvoker.invokeOperation(confirmButton, OperationInvoker.SET_ENABLED_METHOD_ID,
                        new Object[]{false});
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Validates the code before MPZC1411. If the CHECK call on its text returns true, a hint
     * dialog is shown and a decoded flag is returned; otherwise another decoded flag is returned.
     * Only nextButton's path calls it.
     */
    private boolean checkCertNumberValidate() {
        try {
            String certNumber = (String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(
                    certNumberEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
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
            throw rethrow(throwable);
        }
    }

    /**
     * Checks the form in a fixed order and reports only the first failure. The order is: name
     * (err1 or err2), then the first birth field's CHECK and a length of at least 6 (err3), then
     * the second birth field's CHECK (err3), then an idEdit length of at least 10 (err4). The name
     * branch returns a decoded flag.
     */
    private boolean checkValidate() {
        try {
            String name = (String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(
                    nameEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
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
                    birthDateEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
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
            // For example, a first birth field of 5 characters fails here and shows err3 even when
            // every other field is complete.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, juminNo1Args)
                    && ((Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(
                    birthDateEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[0]),
                    ApiCallDispatcher2.EDITABLE_LENGTH_METHOD_ID, new Object[0])).intValue() >= 6) {
                Object[] juminNo2Args = {(Editable) ApiCallDispatcher2.dispatchCall(birthInput,
                        ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[0])};
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                        juminNo2Args)) {
                    // An 11-character phone passes, since 11 >= 10; 9 characters show err4.
                    if (((Integer) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(
                            (Editable) ApiCallDispatcher2.dispatchCall(idEdit,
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
            // Each failure that reaches this point shows one message and returns false.
            appHelper.showMessage(context, getString(messageId));
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stops the countdown, empties and hides the time label, and sets confirmButton's enabled
     * state from a decoded flag. The field keeps the cancelled timer, so a later call cancels it
     * again.
     */
    private void clearCountdownTimer() {
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }

            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText2(new byte[0], 1204148785, 1394352424, false);
            // The label text is a decoded value, and the visibility value 8 below is View.GONE.
            OperationInvoker.invokeOperation(certNumberTimeView, OperationInvoker.SET_TEXT_METHOD_ID, textArgs);

            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = 8;
            OperationInvoker.invokeOperation(certNumberTimeView, OperationInvoker.SET_VISIBILITY_METHOD_ID,
                    visibilityArgs);

            boolean enabled = Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeInt2(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = enabled;
            MethodDispatcher2.invokeByCode(confirmButton, MethodDispatcher2.SET_BUTTON_ENABLED_METHOD_ID, enabledArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Puts result.getCode() as an int extra under a decoded key, sets resultCode with that intent,
     * and closes the screen through the overridden finish(), which also logs.
     */
    private void finish(ServiceCodes.EACTIVITY_RESULT result, int resultCode) {
        try {
            Intent intent = new Intent();
            String key = StringDecoder.decodeText3(-1116242143, new byte[]{}, -764037262, 1063237417, false);
            int code = result.getCode();
            // The size and slots of the extra's argument array come from decoded numbers.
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
            throw rethrow(throwable);
        }
    }

    // Length of the text in bytes of the decoded charset; 0 when encoding fails
    private int getTextByteLen(String text) {
        // The starting value, 1 or 0 from a decoded comparison, is what the method returns when
        // getBytes throws.
        int length = 1;
        if (Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810, -846120365, 1416032697, false)) <= 1) {
            length = 0;
        }
        try {
            // getBytes with a charset name throws UnsupportedEncodingException for an unknown
            // charset; the exception is logged and the starting value is kept.
            length = text.getBytes(StringDecoder.decodeCharset(1620463814, new byte[]{}, -1357730278, false)).length;
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.getStackTraceString(e));
        }
        return length;
    }

    /**
     * Waits on AuthManager's Single on the main scheduler. On true with logIn, it opens the keypad
     * login screen with an account flag from certResponse.obkAcntYn; on true without logIn, it
     * calls login(isProcess). On false or an error, it hides loading and shows an unknown-error
     * message.
     */
    private void goPassword(boolean logIn, boolean isProcess) {
        try {
            Single single = AuthManager.getInstance(this).loadSingle();

            // The scheduler is fetched by a static dispatch and passed to observeOn.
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
                                LogUtil.d(LOG_TAG, (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(prefixed,
                                        OperationInvoker.APPEND_BOOL_METHOD_ID, logInArgs),
                                        OperationInvoker.BUILDER_TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeInt1(new byte[]{}, -1566476810,
                                        -846120365, 1416032697, false)) > 1 ? 1 : 0]));

                                // The keypad login branch reads certResponse, so it relies on
                                // MPZC1411 having succeeded.
                                if (logIn) {
                                    hidePayLoading();

                                    Intent intent = PinKeypadHelper.createKeypadIntent(appContext,
                                            StringDecoder.decodeCharset(366627868, new byte[]{}, -546128748, false));
                                    // The extra value is one of two decoded strings, chosen by
                                    // isYes on obkAcntYn.
                                    String obkAcntYn = isYes(certResponse.obkAcntYn)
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
                                    // The keypad's answer arrives in onActivityResult as
                                    // KEYPAD_LOGIN.
                                    startActivityForResult(intent, RequestCodes.REQUEST_CODE.KEYPAD_LOGIN.getCode());
                                } else {
                                    // Without logIn the member is logged in directly, with
                                    // isProcess passed as the easy-pay flag.
                                    login(isProcess);
                                }
                            } else {
                                hidePayLoading();
                                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeText2(new byte[]{},
                                        361242941, -1011441218, false)) <= 2131822634
                                        ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }, (Consumer<Throwable>) error -> {
                        // A failed Single shows the same unknown-error message as a false result.
                        hidePayLoading();

                        showPayDialog(getString(Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 361242941,
                                -1011441218, false)) <= 2131822634
                                ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Binds the screen's views, attaches the shared listeners and one InputWatcher per input,
     * fills the carrier spinner and prefills the phone number. onCreate calls it last.
     */
    private void initView() {
        try {
            byte[] emptyBytes = {};
            Boolean falseFlag = false;
            // View ids here are chosen between two by comparing decoded numbers with thresholds.
            contentScroll = (ScrollView) findViewById(Integer.parseInt(StringDecoder.decodeNumber(244327561, emptyBytes,
                    634297661, -876745871, false)) > 2131298754 ? R.id.sv_info : R.id.sv_group);

            nextButton = (Button) findViewById(Integer.parseInt(StringDecoder.decodeNumber(1239180526,
                    new byte[]{}, -576608461, 1901104740, false))
                    > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount);

            // nextButton gets the shared clickListener and an initial enabled state from a decoded
            // flag.
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = clickListener;
            MethodInvoker.invokeByCode(nextButton, MethodInvoker.setOnClickListenerCall, clickArgs);

            boolean enabledState = Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810,
                    -846120365, 1416032697, false)) > 1;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = enabledState;
            MethodInvoker.invokeByCode(nextButton, MethodInvoker.setEnabledCall, enabledArgs);

            nameEdit = (EditText) findViewById(Integer.parseInt(StringDecoder.decodeInteger(-95482806, -706216025,
                    new byte[]{}, 1286998583, false)) <= 2131297124
                    ? R.id.et_name : R.id.et_password);

            // Each watched field gets its own InputWatcher, which branches on that field's id.
            InputWatcher nameWatcher = new InputWatcher(nameEdit);
            Object[] nameWatcherArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            nameWatcherArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = nameWatcher;
            MethodInvoker.invokeByCode(nameEdit, MethodInvoker.addTextChangedListenerCall, nameWatcherArgs);

            juminFirstHintLayout = (LinearLayout) findViewById(R.id.ll_jumin_1_hint);
            birthDateEdit = (EditText) findViewById(R.id.et_jumin_1);
            // setupInputCall prepares the first birth field through ViewInvoker.
            ViewInvoker.invokeByCode(birthDateEdit, ViewInvoker.setupInputCall, new Object[0]);
            MethodInvoker.invokeByCode(birthDateEdit, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(birthDateEdit)});
            juminBackLayout = (LinearLayout) findViewById(R.id.ll_jumin_2_hint);
            birthInput = (EditText) findViewById(R.id.et_jumin_2);
            MethodInvoker.invokeByCode(birthInput, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(birthInput)});
            // The activity's onKey empties birthInput when delete is pressed.
            ViewInvoker.invokeByCode(birthInput, ViewInvoker.setOnKeyListenerCall, new Object[]{this});
            idEdit = (EditText) findViewById(R.id.et_mobile_number);
            MethodInvoker.invokeByCode(idEdit, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(idEdit)});
            certNumberEdit = (EditText) findViewById(R.id.et_cert_number);
            MethodInvoker.invokeByCode(certNumberEdit, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(certNumberEdit)});
            // The code field starts with a decoded text and an input state of false until MPZC1401
            // succeeds.
            MethodInvoker.invokeByCode(certNumberEdit, MethodInvoker.setTextCall,
                    new Object[]{StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false)});
            ViewInvoker.invokeByCode(certNumberEdit, ViewInvoker.setInputStateCall, new Object[]{falseFlag});

            certNumberTimeView = (TextView) findViewById(R.id.tv_cert_number_input_time);

            telecomSpinner = (Spinner) findViewById(R.id.sp_telecom_select);

            // The carrier names come from telcom_list, wrapped as a list and copied into a new
            // ArrayList for the adapter.
            ArrayList<String> spinnerList = new ArrayList<String>();
            String[] lSpinnerArray = (String[]) ApiCallDispatcher2.invokeByCode(
                    (Resources) MethodInvoker.invokeByCode(appContext, MethodInvoker.getResourcesCall, new Object[0]),
                    ApiCallDispatcher2.getStringArrayCall, new Object[]{R.array.telcom_list});
            List spinnerItems = (List) CallDispatcher.invokeByCode(null, CallDispatcher.asListCall,
                    new Object[]{lSpinnerArray});
            ((Boolean) MethodInvoker.invokeByCode(spinnerList, MethodInvoker.addAllCall,
                    new Object[]{spinnerItems})).booleanValue();
            spinnerAdapter = new PaySpinnerAdapter(getApplicationContext(), spinnerList, R.layout.pay_spinner_text_only_for_cicheck);
            WidgetInvoker.invokeByCode(telecomSpinner, WidgetInvoker.setAdapterCall, new Object[]{spinnerAdapter});

            // The listener is attached before setSelection(0), so the first reported selection
            // sets agreementType and isNewCustomer.
            TmoneyBridge.invokeByCode(telecomSpinner, TmoneyBridge.setOnItemSelectedListenerCall,
                    new Object[]{itemSelectedListener});
            WidgetInvoker.invokeByCode(telecomSpinner, WidgetInvoker.setSelectionCall, new Object[]{0});

            // confirmButton starts disabled; checkValidateTransNumButton enables it once the form
            // is complete.
            confirmButton = (Button) findViewById(R.id.btn_transfer_num);
            AppHelper.getInstance().applyButton(confirmButton);
            MethodInvoker.invokeByCode(confirmButton, MethodInvoker.setOnClickListenerCall, new Object[]{clickListener});
            ViewInvoker.invokeByCode(confirmButton, ViewInvoker.setButtonStateCall, new Object[]{true});
            MethodInvoker.invokeByCode(confirmButton, MethodInvoker.setEnabledCall, new Object[]{falseFlag});

            // Done or Enter on the certification number triggers the next button when it is enabled
            certNumberEdit.setOnEditorActionListener((v, actionId, event) -> {
                try {
                    boolean handled = false;
                    // Reacts to the Done action or an Enter key event; event is checked for null
                    // before its key code is read.
                    if (actionId == EditorInfo.IME_ACTION_DONE || event != null && ((Integer) ApiCallDispatcher2.invokeByCode(event,
                            ApiCallDispatcher2.getKeyCodeCall,
                            new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                            1416032697, false)) > 1 ? 1 : 0])).intValue() == KeyEvent.KEYCODE_ENTER) {
                        LogUtil.debug(LOG_TAG, StringDecoder.decodeMessage(-1130745578,
                                new byte[]{}, 700963411, 39528953, -674691595, false));
                        // The click is performed only while nextButton is enabled.
                        if ((Boolean) CallDispatcher.invokeByCode(nextButton, CallDispatcher.isEnabledCall,
                                new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810,
                                -846120365, 1416032697, false)) > 1 ? 1 : 0])) {
                            ((Boolean) TmoneyBridge.invokeByCode(nextButton, TmoneyBridge.performClickCall,
                                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810,
                                    -846120365, 1416032697, false)) > 1 ? 1 : 0])).booleanValue();
                        }
                    }

                    // Returns a decoded flag, or else handled, which stays false.
                    return Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                            1416032697, false)) > 1 ? true : handled;
                } catch (Throwable error) {
                    throw rethrow$(error);
                }
            });

            // The number from DeviceInfoHelper is normalized before the prefill. A matching
            // decoded prefix is removed, a decoded separator is dropped everywhere, and a decoded
            // lead is added when missing. An invalid number leaves the field empty and editable.
            String phoneNumber = DeviceInfoHelper.getPhoneNumber(this, EsimType.ESIM_TYPE.DEFAULT);
            if (DeviceInfoHelper.isInvalidNumber(phoneNumber)) {
                idEdit.setText(StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                idEdit.setEnabled(true);
            } else {
                if (phoneNumber.startsWith(StringDecoder.decodePrefix(-759753201, 1160619044, -880970374,
                        -291263838, new byte[]{}, false))) {
                    // replaceFirst treats its first argument as a regular expression; the second
                    // branch passes the same decoded text it tested with startsWith.
                    phoneNumber = phoneNumber.replaceFirst(
                            StringDecoder.decodePattern(-520125992, -522944208, -1161733972, new byte[]{}, false),
                            StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                } else if (phoneNumber.startsWith(StringDecoder.decodeValue(1893950362, 1017079934, new byte[]{},
                        -1555212609, -654771385, false))) {
                    phoneNumber = phoneNumber.replaceFirst(
                            StringDecoder.decodeValue(1893950362, 1017079934, new byte[]{}, -1555212609, -654771385, false),
                            StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                }
                phoneNumber = phoneNumber.replace(StringDecoder.decodeSeparator(-1259100257, 1709725591, new byte[]{-48}, false),
                        StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                if (!phoneNumber.startsWith(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                        1416032697, false))) {
                    phoneNumber = StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365, 1416032697, false)
                            + phoneNumber;
                }
                // A valid number is written and the field disabled so the user cannot change it.
                idEdit.setText(phoneNumber);
                idEdit.setEnabled(false);
            }

            try {
                // The window resizes for the keyboard; any failure here is printed and ignored.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Calls MPZC2008. A non-success code leads to the blocked or inactive paths, or to a card
     * manager reconnect followed by a finish dialog. On success the easy-pay flag chooses between
     * registering directly and the agreement and SDK checks.
     */
    private void login(boolean isEasyPay) {
        try {
            showPayLoading();
            StringBuilder builder = new StringBuilder();
            // Logs a decoded prefix, isEasyPay and a decoded suffix through ReflectInvoker.
            String prefix = StringDecoder.decode(new byte[]{}, -2041447134, 1176808089, 883922893, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectInvoker.invoke(builder, ReflectInvoker.APPEND, prefixArgs);
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = isEasyPay;
            builder = (StringBuilder) ReflectInvoker.invoke(builder, ReflectInvoker.APPEND_BOOLEAN, flagArgs);
            String suffix = StringDecoder.decode(-1014712900, new byte[]{72}, 169368380, 380231972, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = suffix;
            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                    (StringBuilder) ReflectInvoker.invoke(builder, ReflectInvoker.APPEND, suffixArgs),
                    ReflectInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365,
                            1416032697, false)) > 1 ? 1 : 0]));
            new PayMPZC2008Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String tradeFlag, String rspCode, String message) {
                    // Loading is hidden and the message argument shown; the screen stays open.
                    hidePayLoading();
                    showPayDialog(message);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse refData) {
                    try {
                        hidePayLoading();
                        PayMPZC2008Response response = (PayMPZC2008Response) refData;
                        PayMPZC2008Response.resbodyInfo resbody = response.resbody;
                        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                        successArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987, -1343901584,
                                new byte[]{-47}, false)) > 1 ? 1 : 0] = response.rescode;
                        // Any rescode other than RSP_CD_SUCCESS enters this block; only
                        // RSP_CD_USER_BLOCK gets the status checks first.
                        if (!(Boolean) ReflectInvoker.invoke(PayAPIInstance.RSP_CD_SUCCESS, ReflectInvoker.EQUALS,
                                successArgs)) {
                            Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                    new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                            blockArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987, -1343901584,
                                    new byte[]{-47}, false)) > 1 ? 1 : 0] = response.rescode;
                            if ((Boolean) ReflectInvoker.invoke(PayAPIInstance.RSP_CD_USER_BLOCK,
                                    ReflectInvoker.EQUALS, blockArgs)) {
                                // Logs the restriction status, or null when the body is missing.
                                StringBuilder blockLog = new StringBuilder();
                                String blockPrefix = StringDecoder.decode(153676867, new byte[]{}, -1895598045, false);
                                Object[] blockPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                        new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                blockPrefixArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                        -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] = blockPrefix;
                                blockLog = (StringBuilder) ReflectInvoker.invoke(blockLog, ReflectInvoker.APPEND,
                                        blockPrefixArgs);
                                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                        new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                statusArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                        -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] =
                                        resbody != null ? resbody.useLtnStatus : null;
                                LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                        (StringBuilder) ReflectInvoker.invoke(blockLog, ReflectInvoker.APPEND,
                                                statusArgs),
                                        ReflectInvoker.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                                -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0]));
                                if (resbody != null) {
                                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                            new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                    emptyArgs[0] = resbody.useLtnStatus;
                                    // 제재 상태값이 있으면 상세 확인, 없으면 휴면 화면으로 이동
                                    if (!(Boolean) ReflectInvoker.invoke(null, ReflectInvoker.IS_EMPTY, emptyArgs)) {
                                        // For a supported status the EDD check runs. If
                                        // isEnglishWithFlag is true, a finish dialog is shown;
                                        // otherwise loginLauncher opens the EDD screen and its
                                        // callback reruns login.
                                        if (EddHelper.isSupportedLang(resbody.useLtnStatus)) {
                                            StringBuilder detailLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(detailLog,
                                                            ReflectInvoker.APPEND,
                                                            new Object[]{resbody.useLtnStatus}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            if (EddHelper.isEnglishWithFlag(resbody.useLtnStatus,
                                                    resbody.usebAcsTknVal)) {
                                                showPayFinishDialog(getString(R.string.msg_err_unknown));
                                                return;
                                            }
                                            Object[] launchArgs = {EddHelper.createEddInfoIntent(
                                                    PayCICheckActivity.this, resbody)};
                                            ReflectInvoker.invoke(loginLauncher, ReflectInvoker.LAUNCH, launchArgs);
                                            return;
                                        }
                                        // Any other non-empty status clears the session and opens
                                        // PayInactiveActivity; an OK result under INACTIVE logs in
                                        // again.
                                        userInfo.clearSession();
                                        Intent intent = new Intent(getApplicationContext(), PayInactiveActivity.class);
                                        ReflectInvoker.invoke(intent, ReflectInvoker.INTENT_UPDATE, new Object[0]);
                                        ReflectInvoker.invoke(intent, ReflectInvoker.INTENT_UPDATE, new Object[0]);
                                        startActivityForResult(intent, RequestCodeHolder.REQUEST_CODE.INACTIVE.getCode());
                                        return;
                                    }
                                }
                                // A blocked member with no body or an empty status also loses the
                                // session and falls through to the reconnect below.
                                userInfo.clearSession();
                            }
                            // Every non-success rescode that gets this far reconnects the card
                            // manager. Whether that succeeds or fails, the login state is reloaded
                            // and a finish dialog shows the server message.
                            TmoneyManager.ConnectRequest request = new TmoneyManager.ConnectRequest();
                            TmoneyManager.getInstance(PayCICheckActivity.this).connect(request.buildRequest(null,
                                    false, true,
                                    StringDecoder.decode(-1106351669, 1532809227, 854847293, -1943705071,
                                            new byte[0], false),
                                    new TodoListener() {
                                        @Override
                                        public void onTodoResult(TmoneyManager.CallbackResult result) {
                                            PayObserveHub.loadLoginState()
                                                    .subscribe((vo) -> showPayFinishDialog(response.resmessage));
                                        }

                                        @Override
                                        public void onTodoError(ErrorList error) {
                                            onTodoResult(null);
                                        }
                                    }));
                            return;
                        }
                        // Success first refreshes the terms flag through checkSpayMobile, whose
                        // answer arrives later.
                        checkSpayMobile();
                        if (isEasyPay) {
                            // The easy-pay login registers immediately with the product code from
                            // the body.
                            register(resbody.elwlprdCd);
                        } else {
                            // The plain login enables fingerprint use before checking the
                            // agreement flag.
                            userInfo.setFingerprintEnabled(true);
                            Object[] agreeArgs = {resbody.stplAgrmYn,
                                    StringDecoder.decode(-2069704135, 1818301822, 1741750662, new byte[]{},
                                            -1894700786, false)};
                            // A stplAgrmYn equal to a decoded value opens the agreement list with
                            // a true extra; an OK result there calls login(false) again.
                            if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.TEXT_EQUALS, agreeArgs)) {
                                LogUtil.log(LOG_TAG, StringDecoder.decode(-1068552224, 380693072, new byte[]{}, false));
                                Intent intent = new Intent(appContext, PaySignUpAgrListActivity.class);
                                Object[] extraArgs = new Object[2];
                                extraArgs[0] = StringDecoder.decode(863293689, -131126184, 1952308076,
                                        new byte[]{}, 94857270, false);
                                extraArgs[1] = true;
                                ReflectInvoker.invoke(intent, ReflectInvoker.PUT_EXTRA, extraArgs);
                                startActivityForResult(intent, RequestCodeHolder.REQUEST_CODE.AGREEMENT.getCode());
                            } else {
                                /** 카드 동기화 또는 간편회원가입 필요 여부 확인 */
                                PaySessionFlags.sdkCheckRequested = true;
                                // fetchMpaInfo(false) decides between a card sync and a
                                // registration; its error handler shows an unknown-error message.
                                sdkManager.fetchMpaInfo(false).subscribe((response1) -> {
                                    try {
                                        if ((Boolean) ReflectInvoker.invoke(response1, ReflectInvoker.IS_SUCCESS,
                                                new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                        -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0])) {
                                            // rnslYn starts from a decoded flag and is updated, as
                                            // a decoded number decides, for every product id equal
                                            // to elwlprdCd.
                                            boolean rnslYn = Integer.parseInt(StringDecoder.decode(811653450,
                                                    new byte[]{}, 947991866, false)) > 0;
                                            // 가입 상품코드가 VCMS 상품 목록에 있는지 확인
                                            Iterator iterator = (Iterator) ReflectInvoker.invoke(resbody.VCMS_PRODUCT_ID,
                                                    ReflectInvoker.ITERATOR,
                                                    new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                            -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0]);
                                            while ((Boolean) ReflectInvoker.invoke(iterator, ReflectInvoker.HAS_NEXT,
                                                    new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                            -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0])) {
                                                String item = (String) ReflectInvoker.invoke(iterator, ReflectInvoker.NEXT,
                                                        new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                                -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0]);
                                                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                        811653450, new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                                matchArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                                        -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] =
                                                        resbody.elwlprdCd;
                                                if ((Boolean) ReflectInvoker.invoke(item, ReflectInvoker.EQUALS,
                                                        matchArgs)) {
                                                    if (Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                                            -1343901584, new byte[]{-47}, false)) > 1) {
                                                        rnslYn = true;
                                                        continue;
                                                    }
                                                    rnslYn = false;
                                                }
                                            }
                                            // Logs the SDK state, newYn, sdkRnslYn and rnslYn
                                            // before deciding.
                                            TMSdkState sdkState = sdkManager.getSdkState();
                                            StringBuilder stateLog = new StringBuilder();
                                            String statePrefix = StringDecoder.decode(new byte[]{}, 1722683761,
                                                    1772498479, 879813084, false);
                                            Object[] statePrefixArgs = new Object[Integer.parseInt(
                                                    StringDecoder.decode(811653450, new byte[]{}, 947991866,
                                                            false)) > 0 ? 1 : 0];
                                            statePrefixArgs[Integer.parseInt(StringDecoder.decode(-252043999,
                                                    -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] =
                                                    statePrefix;
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(
                                                            (StringBuilder) ReflectInvoker.invoke(stateLog,
                                                                    ReflectInvoker.APPEND, statePrefixArgs),
                                                            ReflectInvoker.APPEND_OBJECT, new Object[]{sdkState}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder keyLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(keyLog,
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder newYnLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(newYnLog, ReflectInvoker.APPEND,
                                                            new Object[]{resbody.newYn}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder sdkRnslYnLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(sdkRnslYnLog,
                                                            ReflectInvoker.APPEND, new Object[]{resbody.sdkRnslYn}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder rnslYnLog = new StringBuilder();
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(
                                                            (StringBuilder) ReflectInvoker.invoke(rnslYnLog,
                                                                    ReflectInvoker.APPEND, new Object[0]),
                                                            ReflectInvoker.APPEND_BOOLEAN, new Object[]{rnslYn}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            // When the SDK is not INSTALLED, a stored session key
                                            // with no newYn, no sdkRnslYn and no rnslYn means only
                                            // a card sync. An ACTIVE SDK syncs the server card,
                                            // with the result going to sdkListener; other states
                                            // stop here. Every other case falls through to
                                            // register.
                                            if (sdkState != TMSdkState.INSTALLED) {
                                                // 간편회원가입 대상이 아니면 카드 동기화만 진행
                                                if (!(Boolean) ReflectInvoker.invoke(null, ReflectInvoker.IS_EMPTY,
                                                        new Object[]{deviceInfo.getStoredSessionKey()})
                                                        && !isYes(resbody.newYn)
                                                        && !isYes(resbody.sdkRnslYn)
                                                        && !rnslYn) {
                                                    if (sdkState == TMSdkState.ACTIVE) {
                                                        LogUtil.log(LOG_TAG, StringDecoder.decode(1848611292,
                                                                -1714843733, -1102326176, -1675776086,
                                                                new byte[]{}, false));
                                                        showPayLoading();
                                                        sdkManager.syncServerCard(null);
                                                    }
                                                    return;
                                                }
                                            }
                                            LogUtil.log(LOG_TAG, StringDecoder.decode(1726619909, -1685634184,
                                                    new byte[]{}, false));
                                            // Registers with elwlprdCd; the outcome returns
                                            // through sdkListener.
                                            register(resbody.elwlprdCd);
                                        } else {
                                            // An unsuccessful fetch result hides loading and shows
                                            // msg_err_unknown_3.
                                            hidePayLoading();
                                            showPayDialog(getString(R.string.msg_err_unknown_3));
                                        }
                                    } catch (Throwable thrown) {
                                        throw rethrow$(thrown);
                                    }
                                }, (ignore) -> {
                                    hidePayLoading();
                                    showPayDialog(getString(Integer.parseInt(StringDecoder.decode(1244739352,
                                            new byte[]{}, 28116840, 1789502817, -332722633, false)) > 2131822634
                                            ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_2));
                                });
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Clears the last card and saves a decoded value in its place, then runs a card manager
     * request. Its result and its error both show loading and call sdkManager.register(ci), whose
     * outcome reaches sdkListener.
     */
    private void register(String ci) {
        deviceInfo.clearLastCard();
        deviceInfo.saveLastCard(StringDecoder.decode(new byte[0], 1204148785, 1394352424, false));

        TmoneyManager.RequestBuilder requestBuilder = new TmoneyManager.RequestBuilder();
        TmoneyManager.getInstance(appContext).execute(requestBuilder.buildRequest(null,
                Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0,
                Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0,
                StringDecoder.decode(new byte[0], 1204148785, 1394352424, false), new TodoListener() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                PayCICheckActivity.this.showPayLoading();
                PayCICheckActivity.this.sdkManager.register(ci);
            }

            @Override
            public void onTodoError(ErrorList errorList) {
                // An error takes the same path as a result, so registration is attempted either
                // way.
                onTodoResult(null);
            }
        }));
    }

    /**
     * Resets the form for another attempt under a new checkType. It stops the countdown, scrolls
     * to the origin, empties the phone, birth, name and code fields, and leaves the code field
     * unfocusable and confirmButton selected but disabled.
     */
    private void setInit() {
        try {
            clearCountdownTimer();
            byte[] scrollKey = new byte[1];
            Boolean disabled = false;
            scrollKey[0] = -14;
            // The scroll coordinates and the layout of their argument array come from decoded
            // comparisons.
            int scrollX = Integer.parseInt(StringDecoder.decode(scrollKey, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0;
            int scrollY = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0;
            Object[] scrollArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(-1599064030, new byte[]{106}, -2000601781,
                    -747045659, false)) <= 3 ? 2 : 3];
            scrollArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = scrollX;
            scrollArgs[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0
                    ? 1 : 0] = scrollY;
            CallDispatcher.invokeByCode(contentScroll, CallDispatcher.SCROLL_TO_METHOD_ID, scrollArgs);

            boolean idFocusable = Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477,
                    false)) > 0;
            Object[] focusArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0 ? 1 : 0];
            focusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = idFocusable;
            // idEdit's focusable state comes from a decoded flag; its text is emptied even when
            // initView had locked a prefilled number.
            MethodDispatcher2.invokeByCode(idEdit, MethodDispatcher2.SET_FOCUSABLE_METHOD_ID, focusArgs);

            String emptyText = StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = emptyText;
            OperationDispatcher.invokeOperation(idEdit, OperationDispatcher.SET_TEXT_METHOD_ID, textArgs);
            ApiCallDispatcher2.dispatchCall(idEdit, ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID, new Object[0]);

            OperationDispatcher.invokeOperation(
                    birthDateEdit,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            OperationDispatcher.invokeOperation(
                    birthInput,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            OperationDispatcher.invokeOperation(
                    nameEdit,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            // Focus is requested on each field in turn, and the last request that succeeds keeps
            // it.
            ApiCallDispatcher2.dispatchCall(
                    birthDateEdit,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            ApiCallDispatcher2.dispatchCall(
                    birthInput,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            ApiCallDispatcher2.dispatchCall(
                    nameEdit,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            OperationDispatcher.invokeOperation(
                    certNumberEdit,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            MethodDispatcher2.invokeByCode(
                    certNumberEdit,
                    MethodDispatcher2.SET_FOCUSABLE_METHOD_ID,
                    new Object[]{disabled}
            );
            ApiCallDispatcher2.dispatchCall(
                    certNumberEdit,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            MethodDispatcher2.invokeByCode(
                    confirmButton,
                    MethodDispatcher2.SET_SELECTED_METHOD_ID,
                    new Object[]{true}
            );
            OperationDispatcher.invokeOperation(
                    confirmButton,
                    OperationDispatcher.SET_ENABLED_METHOD_ID,
                    new Object[]{disabled}
            );
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts the card manager init for a member number. With isClientAvailable false the number
     * comes from certResponse, otherwise from userInfo's device id; a true CHECK result on it
     * shows an unknown error and stops. The result path looks for a mapping code and otherwise
     * continues to goPassword with the same two flags.
     */
    private void tmInit(boolean isCertRenew, boolean isClientAvailable) {
        try {
            showPayLoading();
            String mbrsMngNo = !isClientAvailable ? certResponse.mbrsMngNo : userInfo.getDeviceId();

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) <= 1 ? 0 : 1] = mbrsMngNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                hidePayLoading();
                showPayDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 361242941, -1011441218, false)) <= 2131822634 ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                return;
            }

            TmoneyManager.RequestBuilder requestBuilder = new TmoneyManager.RequestBuilder();
            TmoneyManager.getInstance(this).execute(requestBuilder.buildInit(mbrsMngNo, new TodoListener() {
                @Override
                public void onTodoResult(TmoneyManager.CallbackResult result) {
                    try {
                        // The result code is read from the MTmoneyInitDto payload.
                        String resultCode = (String) MethodDispatcher.invokeByCode(
                                (MTmoneyInitDto) result.getPayload(),
                                MethodDispatcher.GET_RESULT_CODE,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        String mappedCode = StringDecoder.decode(-1374990433, -169595302, new byte[]{}, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(970988229, -405158587, -1389656430,
                                new byte[]{-47}, -686715666, false)) > 1 ? 2 : 1];
                        compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456, false))
                                > 1 ? 1 : 0] = resultCode;
                        compareArgs[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042, false)) <= 0 ? 0 : 1] = mappedCode;
                        // When the code contains a decoded value, a finish dialog with the mapping
                        // message ends the flow instead of goPassword.
                        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CONTAINS_METHOD_ID, compareArgs)) {
                            PayCICheckActivity.this.hidePayLoading();
                            PayCICheckActivity.this.showPayFinishDialog(
                                    PayCICheckActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1613070897,
                                            1280051832, -869738665, new byte[]{}, false)) > 2131824575
                                            ? R.string.str_msg_tm_ci_mapping : R.string.str_more_menu_title_desc),
                                    PayCICheckActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1792636270,
                                            new byte[]{}, 1387746877, false)) > 2131821600
                                            ? R.string.btn_exit2 : R.string.btn_exit));
                            return;
                        }
                        // Otherwise the password step follows, with isCertRenew serving as its
                        // logIn flag.
                        PayCICheckActivity.this.goPassword(isCertRenew, isClientAvailable);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void onTodoError(ErrorList errorList) {
                    try {
                        PayCICheckActivity.this.hidePayLoading();
                        // Loading is hidden and the error code read. A match with the permission
                        // error's value empties the code field, asks for the permission and stops.
                        String errCode = (String) MethodDispatcher3.dispatch(
                                errorList,
                                MethodDispatcher3.GET_ERROR_CODE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        String permissionCode = (String) MethodDispatcher2.invokeByCode(
                                SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                                MethodDispatcher2.GET_NAME_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042,
                                false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456, false))
                                > 1 ? 1 : 0] = permissionCode;
                        if ((Boolean) OperationDispatcher.invokeOperation(errCode, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                            // The T-money manager needs a permission: clear the input and ask for it
                            String clearedText = StringDecoder.decode(2111694707, 185025407, new byte[0], 696499314, -1916677632, false);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{},
                                    333016042, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456,
                                    false)) > 1 ? 1 : 0] = clearedText;
                            OperationDispatcher.invokeOperation(PayCICheckActivity.this.certNumberEdit,
                                    OperationDispatcher.SET_TEXT_METHOD_ID, textArgs);
                            Context context = PayCICheckActivity.this.appContext;
                            Object[] permissionArgs = new Object[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{},
                                    333016042, false)) > 0 ? 1 : 0];
                            permissionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456,
                                    false)) <= 1 ? 0 : 1] = context;
                            MethodDispatcher2.invokeByCode(null, MethodDispatcher2.REQUEST_PERMISSION_METHOD_ID, permissionArgs);
                            return;
                        }

                        // Otherwise the value read from errorList is searched for SERVICE_CODE.
                        // Without it, the errorList message is shown; with it, an unknown-error
                        // text followed by SERVICE_CODE and a decoded tail.
                        String errMessage = (String) MethodDispatcher3.dispatch(
                                errorList,
                                MethodDispatcher3.GET_ERROR_CODE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(970988229, -405158587, -1389656430,
                                new byte[]{-47}, -686715666, false)) > 1 ? 2 : 1];
                        serviceArgs[0] = errMessage;
                        serviceArgs[1] = ServiceCodes.SERVICE_CODE;
                        Object message;
                        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CONTAINS_METHOD_ID, serviceArgs)) {
                            message = ApiCallDispatcher2.dispatchCall(
                                    errorList,
                                    ApiCallDispatcher2.GET_MESSAGE_METHOD_ID,
                                    new Object[0]
                            );
                        } else {
                            StringBuilder msg = new StringBuilder();
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{PayCICheckActivity.this.getString(R.string.msg_err_unknown)}
                            );
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{}
                            );
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{ServiceCodes.SERVICE_CODE}
                            );
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{StringDecoder.decodeIndex(-704167552, new byte[]{14}, -1777531831, 999367279, false)}
                            );
                            message = OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.TO_STRING_METHOD_ID,
                                    new Object[0]
                            );
                        }
                        PayCICheckActivity.this.showPayDialog((String) message);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void onTodoInit(TodoInit todoInit) {
                    try {
                        // MUST_JOIN_AFFILIATE joins first and then runs tmInit again.
                        // NEED_AGREE_ADDTERMS opens the agreement list, and an OK result under
                        // AGREEMENT_TM_INIT calls tmInit(true, false). Other values do nothing
                        // here.
                        if (todoInit == TodoInit.MUST_JOIN_AFFILIATE) {
                            PayCICheckActivity.this.tmJoinAffiliate(isCertRenew);
                        } else if (todoInit == TodoInit.NEED_AGREE_ADDTERMS) {
                            PayCICheckActivity.this.hidePayLoading();
                            Intent intent = new Intent(PayCICheckActivity.this.getApplicationContext(),
                                    PaySignUpAgrListActivity.class);
                            String extraKey = StringDecoder.decode(-604187274, 2134223813, new byte[]{}, false);
                            boolean extraValue = Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042, false)) > 0;
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(970988229, -405158587, -1389656430,
                                    new byte[]{-47}, -686715666, false)) <= 3 ? 2 : 3];
                            extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456,
                                    false)) > 1 ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042, false)) > 0 ? 1 : 0] = extraValue;
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
                            PayCICheckActivity.this.startActivityForResult(intent,
                                    ServiceCodes.REQUEST_CODE.AGREEMENT_TM_INIT.getCode());
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins the affiliate with certResponse.mbrsMngNo. On a result, tmInit runs again with
     * isCertRenew kept and a client flag from a decoded comparison; on an error, loading is hidden
     * and the errorList message shown.
     */
    private void tmJoinAffiliate(boolean isCertRenew) {
        TmoneyManager.RequestBuilder requestBuilder = new TmoneyManager.RequestBuilder();
        TmoneyManager.getInstance(this).execute(requestBuilder.buildAffiliate(certResponse.mbrsMngNo, new TodoListener() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                PayCICheckActivity.this.tmInit(isCertRenew,
                        Integer.parseInt(StringDecoder.decode(-1553078129, new byte[]{}, 773798930, false)) > 1);
            }

            @Override
            public void onTodoError(ErrorList errorList) {
                try {
                    PayCICheckActivity.this.hidePayLoading();
                    PayCICheckActivity.this.showPayDialog((String) ApiCallDispatcher2.dispatchCall(
                            errorList,
                            ApiCallDispatcher2.GET_MESSAGE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1553078129, new byte[]{}, 773798930, false))
                                    <= 1 ? 0 : 1]
                    ));
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }));
    }

    @Override
    public void finish() {
        // Runs the normal finish and then records a decoded line; the two-argument finish reaches
        // this override as well.
        super.finish();
        ReportLogger.record(LOG_TAG, StringDecoder.decode(new byte[]{}, 1856721870, 1569372753, 2052036746, false));
    }

    /**
     * Maps requestCode to a PayRequestCodes.REQUEST_CODE entry and logs it with the result code
     * and the request's message text. It then continues the flow for the matching request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // KEYPAD_NONE.get looks up the enum entry for requestCode.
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
            // The label is one of three: one for -1 or -2 (picked by a decoded number), one for 0,
            // and one for anything else.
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

            // Keypad login: a cancel or missing data sends the user back to the CI selection with
            // RESULT_OK.
            if (req_code == PayRequestCodes.REQUEST_CODE.KEYPAD_LOGIN) {
                if (resultCode != RESULT_OK || data == null) {
                    LogUtil.log(LOG_TAG, StringDecoder.decode(-1433090533, new byte[]{}, -1805793351, 1520720800,
                            -484045038, false));
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_CI_SELECT, RESULT_OK);
                    return;
                }

                // Three string extras are read; these dispatch calls receive no key arguments.
                String userScrt = (String) OperationDispatcher.invokeByCode(data,
                        OperationDispatcher.GET_STRING_EXTRA, new Object[]{});
                String userPin = (String) OperationDispatcher.invokeByCode(data,
                        OperationDispatcher.GET_STRING_EXTRA, new Object[]{});

                String userID = (String) OperationDispatcher.invokeByCode(data,
                        OperationDispatcher.GET_STRING_EXTRA, new Object[]{});

                // A valid userScrt with a false EQUALS result logs by userID and finishes with
                // login success; every other case runs login(false) again.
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
                // After the signup agreements, OK opens the keypad to register a PIN. Any other
                // result clears the secondary token and returns RESULT_CI_LOGIN_CANCEL.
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

                // A failed PIN registration asks whether to retry: No finishes with
                // RESULT_CI_LOGIN_FAIL and OK reopens the same keypad.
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

                // CICHECK_PR calls tmInit(false, false), taking the member number from
                // certResponse; other types pass true and use userInfo's device id.
                if (this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_PR) {
                    tmInit(false, true);
                } else {
                    tmInit(false, false);
                }

                return;

            } else if (req_code == PayRequestCodes.REQUEST_CODE.KEYPAD_REGISTER_PP) {

                // A cancelled PP registration finishes with RESULT_INTRO_FINISH and
                // RESULT_CANCELED; OK runs tmInit with the number from certResponse.
                if (resultCode != RESULT_OK) {
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, RESULT_CANCELED);
                    return;
                }

                tmInit(false, false);
                return;

            } else if (req_code == PayRequestCodes.REQUEST_CODE.KEYPAD_RESET) {
                // KEYPAD_RESET, AGREEMENT and INACTIVE share one rule: any result but OK finishes
                // with RESULT_INTRO_FINISH, and OK calls login(false).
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
                // Extra terms accepted during tmInit rerun it with isCertRenew true; otherwise the
                // screen finishes.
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

    /**
     * Back returns RESULT_INTRO_CI_SELECT with a result code of 0 (Activity.RESULT_CANCELED) or 1,
     * from a decoded comparison.
     */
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

    /**
     * Sets the layout, fetches the shared managers, creates sdkManager with sdkListener, sets the
     * card manager type to NONE and sets the title. It then reads checkType from the extras and
     * binds the views last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(Integer.parseInt(StringDecoder.decode(-1034776602, 910323093, -1118680258,
                    new byte[]{}, 500062757, false)) > 2131493349
                    ? R.layout.pay_ci_check_activity : R.layout.pay_charge_fee_view);

            LogUtil.log(LOG_TAG, StringDecoder.decode(986176541, 1673158281, 1274684332, 1876944646,
                    new byte[]{}, false));

            // The managers are fetched with appContext, which comes from the base class.
            userInfo = MemberSettings.getInstance(appContext);
            deviceInfo = TmoneyCardManager.getInstance(appContext);
            sdkManager = new CardSyncHelper(appContext, sdkListener);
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
                // A missing type extra falls back to CICHECK_L's code, which ChargeCodes.fromCode
                // maps back to a type.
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
                // Without an intent or extras, CICHECK_L is set explicitly.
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

            // The views are bound only after checkType is known.
            initView();
        } catch (Throwable e) {
            throw rethrow$(e);
        }

    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled so no tick or timeout reaches the destroyed views; the
        // keyboard is hidden afterwards.
        super.onDestroy();

        // 카운트 다운 종료
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        try {
            // getCurrentFocus can return null; that exception, like any other here, is swallowed.
            InputMethodManager imm = (InputMethodManager) appContext.getSystemService(
                    StringDecoder.decode(new byte[]{}, 274387050, -499672601, 1038677526, false));
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0);
        } catch (Exception e) {
            // no focused view or no keyboard to hide
        }

    }

    /**
     * Delete on the field chosen by a decoded comparison (et_jumin_2 or et_jumin_1) empties
     * birthInput. The return value is a decoded flag, and when it is true, every key on birthInput
     * is reported as consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            int id = (Integer) ApiCallDispatcher2.dispatch(v, ApiCallDispatcher2.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0]);
            if (keyCode == KeyEvent.KEYCODE_DEL && id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1630778791,
                    1266878411, -316604361, false)) > 2131297119 ? R.id.et_jumin_2 : R.id.et_jumin_1)) {
                EditText input = this.birthInput;
                String text = StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                        782836444, 1241729477, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1
                        : 0] = text;
                ApiCallDispatcher2.dispatch(input, ApiCallDispatcher2.SET_TEXT, args);
            }
            return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Logs checkType with its info and sets the title: the parents title for CICHECK_NP and the
     * signup title otherwise, so the title follows checkType after each resume.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            AppLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, -1565535145, -952336352, 2121485129, 879367886,
                    false));

            // 種別と情報をログに出力する
            StringBuilder builder = new StringBuilder();
            String logHead = StringDecoder.decode(-728595979, new byte[]{}, -1425446049, 312606837, false);
            Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            headArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = logHead;
            StringBuilder withHead = (StringBuilder) ApiCallDispatcher2.dispatch(builder,
                    ApiCallDispatcher2.APPEND_STRING, headArgs);

            ChargeCodes.PAY_CICHECK_TYPE type = this.checkType;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = type;
            StringBuilder withType = (StringBuilder) ApiCallDispatcher2.dispatch(withHead,
                    ApiCallDispatcher2.APPEND_OBJECT, typeArgs);

            String logMiddle = StringDecoder.decode(772540107, -1245865947, new byte[]{-5}, -560005939, false);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = logMiddle;
            StringBuilder withMiddle = (StringBuilder) ApiCallDispatcher2.dispatch(withType,
                    ApiCallDispatcher2.APPEND_STRING, middleArgs);

            String info = this.checkType.getInfo();
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            infoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = info;
            StringBuilder withInfo = (StringBuilder) ApiCallDispatcher2.dispatch(withMiddle,
                    ApiCallDispatcher2.APPEND_STRING, infoArgs);

            String logTail = StringDecoder.decode(-1014712900, new byte[]{}, 169368380, 380231972, false);
            Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            tailArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = logTail;
            AppLog.debug(LOG_TAG,
                    (String) ApiCallDispatcher2.dispatch((StringBuilder) ApiCallDispatcher2.dispatch(withInfo,
                    ApiCallDispatcher2.APPEND_STRING, tailArgs), ApiCallDispatcher2.BUILDER_TO_STRING, new Object[0]));

            this.setTitleText(getString(this.checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP
                    ? R.string.pay_signup_info_parents_title : R.string.pay_signup_info_title));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onStop() {
        // Logs a decoded line when the screen stops.
        super.onStop();
        AppLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, 353878245, 1197363957, -1061403772, false));
    }

    /**
     * Shared static helper; the unchecked cast lets checked throwables leave methods that do not
     * declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Watches one input field. onTextChanged keeps the name within 30 bytes. afterTextChanged
     * switches between hint and normal text size and toggles the birth hints. It also enables
     * nextButton for a 6-character code and re-checks confirmButton for the other fields.
     */
    public class InputWatcher implements TextWatcher {
        /**
         * The watched field; its id picks the branch in both callbacks.
         */
        public EditText editText;

        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Only the name field (et_name or et_password, picked by a decoded comparison) is
                // limited.
                if ((Integer) Operations.dispatch(editText, Operations.VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                        false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode(2025839715, new byte[]{},
                        -1287545237, 259262845, 828910604, false)) <= 2131297124 ? R.id.et_name : R.id.et_password)) {
                    String str = (String) ApiCallDispatcher2.dispatch(s, ApiCallDispatcher2.CHAR_SEQUENCE_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                            false)) > 1 ? 1 : 0]);
                    int length = (Integer) ApiCallDispatcher2.dispatch(str, ApiCallDispatcher2.STRING_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                            false)) > 1 ? 1 : 0]);
                    // 名前が30バイトを超えたら、入力された文字を削除する
                    if (getTextByteLen(str) > 30) {
                        try {
                            // When the change starts at 0, the text is trimmed at both ends by
                            // amounts from decoded comparisons.
                            if (start == 0) {
                                nameEdit.setText(str.substring(Integer.parseInt(StringDecoder.decode(-1774477066,
                                        new byte[]{-116}, -570705153, false)) > 1 ? 1 : 0,
                                        length - (Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942,
                                        new byte[]{4}, false)) > 0 ? 1 : 0)));
                            } else if (count == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1437261400,
                                    -1877172961, 232091589, false)) <= 3 ? 2 : 3)) {
                                // A change of 2 or 3 characters, as decoded, rebuilds the text
                                // around start.
                                nameEdit.setText(str.substring(Integer.parseInt(StringDecoder.decode(-1774477066,
                                        new byte[]{-116}, -570705153, false)) > 1 ? 1 : 0,
                                        (Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942, new byte[]{4},
                                        false)) > 0 ? 1 : 0) + start)
                                        + str.substring(start + (Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        1437261400, -1877172961, 232091589, false)) > 3 ? 3 : 2)));
                            } else {
                                // Otherwise the single character at start is removed: for "abcd"
                                // with start 2 the text becomes "ab" + "d" = "abd". setText runs
                                // this watcher again, so the removal repeats until the text is
                                // within 30 bytes.
                                nameEdit.setText(str.substring(0, start) + str.substring(start + 1));
                            }
                        } catch (Error e) {
                            // Only Error subclasses are handled here; exceptions from substring
                            // reach the outer catch and are rethrown.
                            AppLog.error(LOG_TAG, AppLog.stackTraceOf(e));
                        }

                        Object[] selectionArgs = new Object[1];
                        // The cursor is moved to the end of the shortened text.
                        int textLength = (Integer) Operations.dispatch((Editable) Operations.dispatch(nameEdit,
                                Operations.GET_TEXT, new Object[0]), Operations.EDITABLE_LENGTH, new Object[0]);
                        selectionArgs[0] = textLength;
                        Operations.dispatch(nameEdit, Operations.SET_SELECTION, selectionArgs);
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                int id = (Integer) Operations.dispatch(editText, Operations.VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                        false)) > 1 ? 1 : 0]);
                // The name branch matches et_name or et_mobile_number, picked by a decoded
                // comparison; the mobile branch below is checked only when this one does not
                // match.
                int nameId = Integer.parseInt(StringDecoder.decode(2025839715, new byte[]{}, -1287545237, 259262845,
                        828910604, false)) > 2131297122 ? R.id.et_name : R.id.et_mobile_number;

                if (id == nameId) {
                    // 名前
                    if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                            false)) > 1 ? 1 : 0]) == 0) {
                        // An empty name gets the hint size, with both the unit and the dimension
                        // id picked by decoded comparisons; any text gets edit_text_size in
                        // pixels.
                        int unit = Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                                false)) > 1 ? 1 : 0;
                        Resources resources = getResources();
                        int dimenId = Integer.parseInt(StringDecoder.decode(-1742769635, new byte[]{}, 1866025975,
                                2017349352, 1991192182, false)) <= 2131165485
                                ? com.mmc.man.R.dimen.disabled_alpha_material_light : R.dimen.edit_text_hint_size;
                        Object[] dimenArgs = new Object[Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942,
                                new byte[]{4}, false)) > 0 ? 1 : 0];
                        dimenArgs[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                                false)) > 1 ? 1 : 0] = dimenId;
                        float size = (Float) Operations.dispatch(resources, Operations.GET_DIMENSION, dimenArgs);
                        Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1437261400,
                                -1877172961, 232091589, false)) <= 3 ? 2 : 3];
                        sizeArgs[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                                false)) > 1 ? 1 : 0] = unit;
                        sizeArgs[Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942, new byte[]{4},
                                false)) > 0 ? 1 : 0] = size;
                        Operations.dispatch(nameEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    } else {
                        Object[] sizeArgs = new Object[2];
                        sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                        float size = (Integer) ApiCallDispatcher2.dispatch(getResources(),
                                ApiCallDispatcher2.GET_DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.edit_text_size});
                        sizeArgs[1] = size;
                        Operations.dispatch(nameEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    }
                } else if (id == R.id.et_mobile_number) {
                    // The phone field uses edit_text_hint_size when empty and edit_text_size
                    // otherwise, both in pixels.
                    if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 0) {
                        Object[] sizeArgs = new Object[2];
                        sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                        float size = (Float) Operations.dispatch(getResources(), Operations.GET_DIMENSION,
                                new Object[]{R.dimen.edit_text_hint_size});
                        sizeArgs[1] = size;
                        Operations.dispatch(idEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    } else {
                        Object[] sizeArgs = new Object[2];
                        sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                        float size = (Integer) ApiCallDispatcher2.dispatch(getResources(),
                                ApiCallDispatcher2.GET_DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.edit_text_size});
                        sizeArgs[1] = size;
                        Operations.dispatch(idEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    }
                } else {
                    // The code field sets its size the same way. It then enables nextButton only
                    // at exactly 6 characters and returns before the confirm check, so 5 or 7
                    // characters disable it.
                    if (id == R.id.et_cert_number) {
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 0) {
                            Object[] sizeArgs = new Object[2];
                            sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                            float size = (Float) Operations.dispatch(getResources(), Operations.GET_DIMENSION,
                                    new Object[]{R.dimen.edit_text_hint_size});
                            sizeArgs[1] = size;
                            Operations.dispatch(certNumberEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                        } else {
                            Object[] sizeArgs = new Object[2];
                            sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                            float size = (Integer) ApiCallDispatcher2.dispatch(getResources(),
                                    ApiCallDispatcher2.GET_DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.edit_text_size});
                            sizeArgs[1] = size;
                            Operations.dispatch(certNumberEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                        }
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 6) {
                            // 有効化
                            ApiCallDispatcher2.dispatch(nextButton, ApiCallDispatcher2.SET_ENABLED, new Object[]{true});
                            return;
                        }
                        ApiCallDispatcher2.dispatch(nextButton, ApiCallDispatcher2.SET_ENABLED, new Object[]{false});
                        return;
                    }
                    // The first birth field shows its hint only while it is empty.
                    if (id == R.id.et_jumin_1) {
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 0) {
                            ApiCallDispatcher2.dispatch(juminFirstHintLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.VISIBLE});
                        } else {
                            ApiCallDispatcher2.dispatch(juminFirstHintLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.GONE});
                            if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 6) {
                                ((Boolean) Operations.dispatch(birthInput, Operations.IS_ENABLED, new Object[0]))
                                        .booleanValue();
                            }
                        }
                    } else {
                        // Any other field id returns without the confirm check.
                        if (id != R.id.et_jumin_2) {
                            return;
                        }
                        // One character in the second birth field hides its hint and the keyboard;
                        // 0 or more than one character shows the hint again.
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 1) {
                            ApiCallDispatcher2.dispatch(juminBackLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.GONE});
                            // キーボード非表示
                            hideKeyboard(appContext, birthInput);
                        } else {
                            ApiCallDispatcher2.dispatch(juminBackLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.VISIBLE});
                        }
                    }
                }

                // ボタンの状態をバリデーションチェックする
                checkValidateTransNumButton();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Rethrows the original throwable without wrapping, as the outer helpers do.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
