/*
 * Runs a CI check that another app requests. The calling app passes a transaction id, its package
 * name and a scheme URL. The activity opens that scheme and waits. When the caller comes back
 * through onNewIntent with a valid URI, it asks the server for the member's result with the
 * MPZC1411 request. That response and checkType pick the next step: a PIN keypad screen, the
 * sign-up agreement list, the SDK initialisation in tmInit, the login call, or one of the
 * MPZC1312/MPZC1313 requests. These steps chain through asynchronous callbacks that share
 * checkType, checkResponse, userInfo and the SDK helpers built in onCreate. onActivityResult
 * resumes the chain by request code, and each exit sets the caller's result through the private
 * finish(result, code).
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

import co.ab180.airbridge.Airbridge;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1411Response;
import com.garsato.sslio.dto.response.PayMPZC2008Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1312Instance;
import com.garsato.sslio.instance.PayMPZC1313Instance;
import com.garsato.sslio.instance.PayMPZC1411Instance;
import com.garsato.sslio.instance.PayMPZC2008Instance;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Iterator;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.CardSyncHelper;
import unnamed.CiCheckTypes;
import unnamed.DebouncedClickListener;
import unnamed.ErrorDispatcher;
import unnamed.FirstRunPrefs;
import unnamed.InitDtoDispatcher;
import unnamed.LogHelper;
import unnamed.EddHelper;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.PayObserveHub;
import unnamed.PinKeypadHelper;
import unnamed.PlatformDispatcher;
import unnamed.PrefsHelper;
import unnamed.RequestCodes;
import unnamed.ResultCodes;
import unnamed.SdkConstants;
import unnamed.SdkDispatcher;
import unnamed.SpayPaymentManager;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TodoListener;
import unnamed.ToastHelper;

/**
 * Activity entered from another app. Its fields hold the caller's request values and the server
 * answer that the asynchronous steps read later, so the methods below depend on the order in which
 * those fields get filled.
 */
public class PayCICheckApp2AppActivity extends PayBaseActivity {
    /**
     * Member settings singleton, fetched in onCreate. MPZC1411 success writes the phone, name,
     * device id and one of two token slots into it. tmInit reads the device id back when
     * copyDeviceId is true, and login clears its session on block or failure paths.
     */
    public MemberSettings userInfo;
    /**
     * Transaction id read from the launching intent's extras, or from a later onNewIntent that has
     * no URI. checkIntent and requestMpzc1411 stop with the common error when it is empty.
     * initView compares it with a decoded constant to choose which layout to show. It is also sent
     * to the server.
     */
    public String transactionId;
    /**
     * The caller's package name, read from extras. requestMpzc1411 requires it to be non-empty and
     * passes it, with the transaction id, to the app-to-app MPZC1411 call. checkIntent also
     * requires it before it opens the caller's scheme.
     */
    public String packageName;
    /**
     * Scheme URL of the calling app. onCreate first sets it to a decoded constant, so that value
     * stays when the intent has no extras. checkIntent parses it into the intent it starts to hand
     * control back to the caller.
     */
    public String schemeUrl;
    /**
     * Card manager singleton. register clears the last card and saves a new one through it, and
     * the login success path reads its stored session key to decide whether to sync existing cards
     * instead of registering.
     */
    public TmoneyCardManager sdkManager;
    /**
     * Created in onCreate with sdkCallback as listener, so the outcomes of register(elwlprdCd) and
     * syncServerCard(null) arrive in that callback. There the activity is finished with a CI login
     * result.
     */
    public CardSyncHelper sdkClient;
    /**
     * Starts as CICHECK_L. onCreate and onNewIntent overwrite it from the intent extras, and
     * MPZC1411 success may change it to CICHECK_NT, CICHECK_PR or CICHECK_PP. It chooses the type
     * code sent to the server, the branch taken after the response, and the tmInit flags after PIN
     * registration.
     */
    public CiCheckTypes.PAY_CICHECK_TYPE checkType = CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_L;
    /**
     * Null until MPZC1411 succeeds. Several methods dereference it: tmInit (with copyDeviceId
     * false), tmJoinAffiliate, goPassword and the success branches. So those steps only work after
     * that response has been stored.
     */
    public PayMPZC1411Response.Response checkResponse = null;
    /**
     * Launcher registered through EddHelper. When the screen it starts returns, it runs login with
     * a flag taken from a decoded-number comparison. login uses it for a blocked user whose status
     * EddHelper supports, so that flow comes back into login.
     */
    public ActivityResultLauncher<Intent> loginLauncher = EddHelper.registerEddLauncher(this,
            () -> login(Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1));
    /**
     * Launcher for the PayCICheckActivity screen that the new-member path opens with the
     * CICHECK_NP code. Its callback passes the child's result code and data on as this activity's
     * own result, then closes this activity.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
        try {
            int getDataId = MethodDispatcher.ACTIVITY_RESULT_GET_DATA;
            int indexOne = 1;
            int returnedResult;
            // When the child returned data, the value to log is read as an int extra. It uses the
            // same decoded key that finish(result, code) writes, so a nested check's
            // EACTIVITY_RESULT code shows up here. The default value and the array slots come from
            // decoded comparisons.
            if ((Intent) MethodDispatcher.invoke(result, getDataId,
                    new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1
                    : 0]) != null) {
                Intent data = (Intent) MethodDispatcher.invoke(result, MethodDispatcher.ACTIVITY_RESULT_GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1
                        ? 1 : 0]);
                String extraKey = StringDecoder.decode(1566451417, -1644177303, -1329637804,
                        new byte[]{}, 904557130, false);
                int defaultValue = Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0;
                int getIntExtraId = MethodDispatcher.INTENT_GET_INT_EXTRA;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1796750860, -1209991792, -1724274094,
                        new byte[]{}, 1273074506, false)) <= 3 ? 2 : 3];
                extraArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950, -100619438,
                        false)) > 0 ? 1 : 0] = defaultValue;
                returnedResult = (Integer) MethodDispatcher.invoke(data, getIntExtraId, extraArgs);
            } else {
                // Without data there is no extra to read, so the logged value falls back to 0 or
                // 1, picked by a decoded comparison.
                returnedResult = Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0;
            }
            // Builds the log line in steps: a decoded prefix, the child's result code, a decoded
            // separator and the value read above. Each append goes through MethodDispatcher with
            // the matching APPEND id.
            String tag = className;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(618070609, -1981374830, 429745800, 1552741417,
                    new byte[]{}, false);
            int appendPrefixId = MethodDispatcher.APPEND_STRING;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950,
                    -100619438, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, appendPrefixId, prefixArgs);
            int getResultCodeId = PlatformDispatcher.RESULT_GET_RESULT_CODE;
            int resultCodeArgCount = Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) <= 1 ? 0 : indexOne;
            Object[] resultCodeArgs = new Object[1];
            int resultCode = (Integer) PlatformDispatcher.invoke(result, getResultCodeId, new Object[resultCodeArgCount]);
            int appendIntId = MethodDispatcher.APPEND_INT;
            resultCodeArgs[0] = resultCode;
            StringBuilder withResultCode = (StringBuilder) MethodDispatcher.invoke(withPrefix, appendIntId, resultCodeArgs);
            Object[] separatorArgs = {StringDecoder.decode(-1803264155, 845201939, new byte[]{}, false)};
            LogHelper.log(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withResultCode,
                    MethodDispatcher.APPEND_STRING, separatorArgs), MethodDispatcher.APPEND_INT, new Object[]{returnedResult}),
                    MethodDispatcher.TO_STRING, new Object[0]));
            // Forwards the child's result code and data unchanged, then finishes. The caller of
            // this activity therefore sees what PayCICheckActivity returned, and no further step
            // runs here.
            setResult(((Integer) PlatformDispatcher.invoke(result, PlatformDispatcher.RESULT_GET_RESULT_CODE, new Object[0])).intValue(),
                    (Intent) MethodDispatcher.invoke(result, MethodDispatcher.ACTIVITY_RESULT_GET_DATA, new Object[0]));
            finish();
        } catch (Throwable throwable) {
            // Rethrows unchecked through the class-level helper, so the lambda does not need to
            // declare checked throwables.
            throw sneakyThrow(throwable);
        }
    });
    /**
     * Click handler attached to btn_bottom in initView. The debounce base class filters repeated
     * taps, so one burst of taps sends at most one MPZC1411 request through this path.
     */
    public DebouncedClickListener bottomClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // Compares the clicked view's id with btn_bottom or btn_base_amount, whichever a
                // decoded threshold selects. On a match it sends the MPZC1411 request again. That
                // request rechecks transactionId and packageName, so an empty value shows the
                // common-error dialog.
                if (((Integer) MethodDispatcher.invoke(view, MethodDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1511363547, -594974667, false)) <= 1
                        ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decode(-701425140, -1245704533, 2043595515,
                        1041403035, new byte[]{}, false)) > 2131296626
                        ? R.id.btn_bottom : R.id.btn_base_amount)) {
                    PayCICheckApp2AppActivity.this.requestMpzc1411();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Local rethrow helper. Type erasure makes the cast to T unchecked at runtime, so the
        // original throwable leaves unwrapped even though the method signature declares no checked
        // exception.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Receives the SDK outcomes of sdkClient.register and syncServerCard. Both handled APIs close
     * the activity with RESULT_CI_LOGIN_SUCC. Failures arrive separately in onResultMessage.
     */
    public CardSyncHelper.PaymentCallback sdkCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST apiConst, Bundle bundle) {
            // register and the ACTIVE sync path show the loading indicator before calling the SDK,
            // so it is hidden here first, whatever the API.
            PayCICheckApp2AppActivity.this.hidePayLoading();
            SdkConstants.SDK_API_CONST registerConst = SdkConstants.SDK_API_CONST.API_CONST_REGISTER;
            // The default code -1 is Activity.RESULT_OK. Either branch below changes it to -2 only
            // when a decoded number compares at or below -2.
            int resultCode = -1;
            PayCICheckApp2AppActivity activity;
            ServiceCodes.EACTIVITY_RESULT result;
            if (apiConst == registerConst) {
                // Only a registration finished under CICHECK_NT (the new-member path) shows a
                // toast. Which string resource it uses depends on a decoded threshold.
                if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_NT) {
                    AppHelper.getInstance()
                            .showToast(PayCICheckApp2AppActivity.this.appContext,
                            PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(-440155885,
                            new byte[]{}, -725560208, false)) > 2131824045
                            ? R.string.pay_signup_success : R.string.pay_signup_phone_bill));
                }
                LogHelper.log(PayCICheckApp2AppActivity.this.className,
                        StringDecoder.decode(-662890560, 568067813,
                        new byte[]{}, false));
                activity = PayCICheckApp2AppActivity.this;
                result = ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC;
                if (Integer.parseInt(StringDecoder.decode(-1232759092, -1826793506, new byte[]{}, -146830127, false))
                        <= -2) {
                    resultCode = -2;
                }
            } else {
                // Any API other than REGISTER and SYNC_SERVERCARD returns here without finishing,
                // so the activity stays open.
                if (apiConst != SdkConstants.SDK_API_CONST.API_CONST_SYNC_SERVERCARD) {
                    return;
                }
                LogHelper.log(PayCICheckApp2AppActivity.this.className,
                        StringDecoder.decode(-1114784138, 814617470, 1423166359,
                        new byte[]{}, 1416891560, false));
                activity = PayCICheckApp2AppActivity.this;
                result = ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC;
                if (Integer.parseInt(StringDecoder.decode(-1232759092, -1826793506, new byte[]{}, -146830127, false))
                        <= -2) {
                    resultCode = -2;
                }
            }
            // Sends the CI login success code in the result extra and the chosen resultCode, then
            // closes the activity.
            activity.finish(result, resultCode);
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST apiConst, String msgKey, String msgDetail) {
            try {
                PayCICheckApp2AppActivity.this.hidePayLoading();
                String tag = PayCICheckApp2AppActivity.this.className;
                // Logs a decoded label, the API constant, a separator and msgKey, in that order,
                // through the dispatcher appends.
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decode(new byte[]{}, -321616046, -1996710850, false);
                int appendLabelId = MethodDispatcher.APPEND_STRING;
                int indexOne = 1;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1228600422, 1480910584, false))
                        > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false)) > 1 ? 1 : 0] = label;
                StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendLabelId, labelArgs);
                int appendConstId = MethodDispatcher.APPEND_OBJECT;
                Object[] constArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1228600422, 1480910584, false))
                        > 0 ? 1 : 0];
                constArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false)) > 1 ? 1 : 0] = apiConst;
                StringBuilder withConst = (StringBuilder) MethodDispatcher.invoke(withLabel, appendConstId, constArgs);
                String separator = StringDecoder.decode(-1301733332, 1971393937, new byte[]{},
                        -841182336, 80411636, false);
                int appendSeparatorId = MethodDispatcher.APPEND_STRING;
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1228600422, 1480910584, false))
                        > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false)) > 1 ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) MethodDispatcher.invoke(withConst, appendSeparatorId, separatorArgs);
                int appendKeyId = MethodDispatcher.APPEND_STRING;
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1228600422, 1480910584, false))
                        > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false)) > 1 ? 1 : 0] = msgKey;
                LogHelper.log(tag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withSeparator, appendKeyId, keyArgs), MethodDispatcher.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false)) > 1
                        ? 1 : 0]));
                // When the failed call was a registration, the member session is cleared before
                // the message appears. A sync failure leaves the session as it is.
                if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_REGISTER) {
                    PayCICheckApp2AppActivity.this.userInfo.clearSession();
                }
                // If msgKey equals the code of ERR_NEED_PERMISSION_TMONEY_MANGER, the dialog shows
                // that error's own message. Any other key shows msgDetail from the SDK.
                Object[] permissionCodeArgs = {(String) SdkDispatcher.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                        SdkDispatcher.ERROR_NAME_GET_CODE,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false))
                        <= 1 ? 0 : indexOne])};
                String message = ((Boolean) MethodDispatcher.invoke(msgKey, MethodDispatcher.STRING_EQUALS, permissionCodeArgs)).booleanValue()
                        ? (String) SdkDispatcher.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, SdkDispatcher.ERROR_NAME_GET_MESSAGE,
                        new Object[0]) : msgDetail;
                // The dialog cannot be dismissed (last argument false), so the only way out is its
                // OK button, whose handler finishes the activity.
                PayCICheckApp2AppActivity.this.showPayDialog(message, view -> {
                    try {
                        SdkErrorCodeName errorName = SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER;
                        int getCodeId = SdkDispatcher.ERROR_NAME_GET_CODE;
                        int slotOne = 1;
                        String permissionCode = (String) SdkDispatcher.invoke(errorName, getCodeId,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920,
                                false)) > 1 ? 1 : 0]);
                        int equalsId = MethodDispatcher.STRING_EQUALS;
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1228600422,
                                1480910584, false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false)) > 1 ? 1
                                : 0] = permissionCode;
                        // Only the permission error also opens the SDK's detail link with the
                        // application context. After that, the activity finishes with
                        // RESULT_CI_LOGIN_FAIL and code -1, or -2 when the decoded comparison says
                        // so.
                        if ((Boolean) MethodDispatcher.invoke(msgKey, equalsId, equalsArgs)) {
                            Context context = PayCICheckApp2AppActivity.this.appContext;
                            int startLinkId = SdkDispatcher.START_DETAIL_LINK;
                            Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1228600422,
                                    1480910584, false)) > 0 ? 1 : 0];
                            contextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1066875446, 2090834920, false)) <= 1
                                    ? 0 : slotOne] = context;
                            SdkDispatcher.invoke(null, startLinkId, contextArgs);
                        }
                        PayCICheckApp2AppActivity.this.finish(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_FAIL,
                                Integer.parseInt(StringDecoder.decode(-1232759092, -1826793506, new byte[]{}, -146830127,
                                false)) > -2 ? -1 : -2);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }, PayCICheckApp2AppActivity.this.getString(R.string.pay_btn_ok), false);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Rethrows the caught throwable unchanged. The unchecked cast hides it from the
            // compiler's exception checks, so the listener methods need no throws clause.
            throw (T) thrown;
        }
    };

    /**
     * Sends the MPZC1312 request, reached when MPZC1411 succeeds for CICHECK_DM. It shows loading
     * first; both listener methods hide it before opening their dialog.
     */
    private void requestMpzc1312() {
        showPayLoading();
        new PayMPZC1312Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String code, String message, String serviceId) {
                PayCICheckApp2AppActivity.this.hidePayLoading();
                // On error, the dialog text is serviceId, and its button backs out through
                // onBackPressed, which finishes with RESULT_INTRO_CI_SELECT. The button label and
                // the cancelable flag come from decoded comparisons.
                PayCICheckApp2AppActivity.this.showPayDialog(serviceId, view -> PayCICheckApp2AppActivity.this.onBackPressed(),
                        PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(-93520285,
                        new byte[]{}, 563037506, -1738387984, -683466916, false))
                        <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                        Integer.parseInt(StringDecoder.decode(1321995486, new byte[]{}, 1371434694, 1170085707, false)) > 1);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                PayCICheckApp2AppActivity.this.hidePayLoading();
                // On success, a message resource picked by a decoded threshold is shown.
                // Confirming runs tmInit with both flags from the same decoded comparison, which
                // continues into SDK initialisation.
                PayCICheckApp2AppActivity.this.showPayDialog(Integer.parseInt(StringDecoder.decode(251903769,
                        new byte[]{}, -1556647287, 737718292, false))
                        > 2131823445 ? R.string.pay_inactive_popup_01 : R.string.pay_inactive_msg_03,
                        view -> PayCICheckApp2AppActivity.this.tmInit(Integer.parseInt(StringDecoder.decode(1321995486,
                        new byte[]{}, 1371434694, 1170085707, false)) > 1,
                        Integer.parseInt(StringDecoder.decode(1321995486, new byte[]{}, 1371434694, 1170085707, false)) > 1),
                        Integer.parseInt(StringDecoder.decode(-93520285, new byte[]{},
                        563037506, -1738387984, -683466916, false)) > 2131823107 ? R.string.pay_btn_ok
                        : R.string.pay_btn_no,
                        Integer.parseInt(StringDecoder.decode(1321995486, new byte[]{}, 1371434694, 1170085707, false)) > 1);
            }
        }).execute();
    }

    /**
     * Sends the MPZC1313 request, reached when MPZC1411 succeeds for CICHECK_MS. It has the same
     * two outcomes as requestMpzc1312, but with its own resources.
     */
    private void requestMpzc1313() {
        showPayLoading();
        new PayMPZC1313Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String code, String message, String serviceId) {
                PayCICheckApp2AppActivity.this.hidePayLoading();
                // On error, shows serviceId with a button that backs out through onBackPressed.
                // The label resource and the cancelable flag come from decoded comparisons.
                PayCICheckApp2AppActivity.this.showPayDialog(serviceId, view -> PayCICheckApp2AppActivity.this.onBackPressed(),
                        PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1389628574,
                        new byte[]{}, 738209433, -506194297, false))
                        <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                        Integer.parseInt(StringDecoder.decode(1635710238, -2845724, -446757867, 1546634823, new byte[]{},
                        false)) > 1);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                PayCICheckApp2AppActivity.this.hidePayDialog();
                // On success, shows a resource picked by a decoded threshold. Its confirm handler
                // starts tmInit with two flags from one decoded comparison.
                PayCICheckApp2AppActivity.this.showPayDialog(Integer.parseInt(StringDecoder.decode(-890552905, 863568335,
                        new byte[]{}, 287122422, 755266058, false))
                        <= 2131823448 ? R.string.pay_inactive_popup_02 : R.string.pay_inactive_title_01,
                        view -> PayCICheckApp2AppActivity.this.tmInit(Integer.parseInt(StringDecoder.decode(1635710238,
                        -2845724, -446757867, 1546634823, new byte[]{}, false)) > 1,
                        Integer.parseInt(StringDecoder.decode(1635710238, -2845724, -446757867, 1546634823, new byte[]{},
                        false)) > 1),
                        Integer.parseInt(StringDecoder.decode(-1389628574,
                        new byte[]{}, 738209433, -506194297, false))
                        <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress,
                        Integer.parseInt(StringDecoder.decode(1635710238, -2845724, -446757867, 1546634823, new byte[]{},
                        false)) > 1);
            }
        }).execute();
    }

    /**
     * Asks the server for the CI check result of this transaction. It needs non-empty
     * transactionId and packageName; otherwise it falls through to the common-error dialog at the
     * end. Callers are the bottom button and a valid onNewIntent answer.
     */
    private void requestMpzc1411() {
        try {
            String transaction = transactionId;
            int isEmptyId = MethodDispatcher.TEXT_IS_EMPTY;
            boolean cancelable = true;
            Object[] transactionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950,
                    -100619438, false)) > 0 ? 1 : 0];
            transactionArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = transaction;
            // First guard: an empty transactionId skips the request and goes straight to the error
            // dialog below.
            if (!(Boolean) MethodDispatcher.invoke(null, isEmptyId, transactionArgs)) {
                String callerPackage = packageName;
                int packageEmptyId = MethodDispatcher.TEXT_IS_EMPTY;
                Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                        -582562950, -100619438, false)) > 0 ? 1 : 0];
                packageArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = callerPackage;
                // Second guard: an empty packageName also skips the request.
                if (!(Boolean) MethodDispatcher.invoke(null, packageEmptyId, packageArgs)) {
                    StringDecoder.decode(-1528306749, 2102985524, 375877720, -2026211498, new byte[0], false);
                    // Chooses the type code to send. CICHECK_NT sends one decoded code, CICHECK_DM
                    // and CICHECK_MS share a second decoded code, and every other type sends its
                    // own getCode(). For example, CICHECK_PR sends CICHECK_PR.getCode().
                    String typeCode = checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_NT
                            ? StringDecoder.decode(260738157, 2055231909, 1864424929, -1832468112, new byte[]{}, false)
                            : checkType != CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_DM
                            && checkType != CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_MS ? checkType.getCode()
                            : StringDecoder.decode(-1052547687, 283449681, new byte[]{}, false);
                    // Both listener methods below hide this loading indicator as their first step.
                    showPayLoading();
                    new PayMPZC1411Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                        @Override
                        public void onPayAPIError(String code, String message, String serviceId) {
                            // Error path: logs the code, message and serviceId, then decides
                            // whether the error ends the flow.
                            try {
                                PayCICheckApp2AppActivity.this.hidePayLoading();
                                // The log reads: decoded label, code, separator, message, second
                                // separator, serviceId. The pieces are appended one by one through
                                // MethodDispatcher.
                                String tag = PayCICheckApp2AppActivity.this.className;
                                StringBuilder builder = new StringBuilder();
                                String errorLabel = StringDecoder.decode(1848937346, 1919259184,
                                        new byte[]{}, 378170122, 75050070, false);
                                int appendLabelId = MethodDispatcher.APPEND_STRING;
                                int indexOne = 1;
                                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                        540251270, false)) > 0 ? 1 : 0];
                                labelArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279, -522287144,
                                        -150709041, false)) > 1 ? 1 : 0] = errorLabel;
                                StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendLabelId, labelArgs);
                                int appendCodeId = MethodDispatcher.APPEND_STRING;
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                        540251270, false)) > 0 ? 1 : 0];
                                codeArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279, -522287144,
                                        -150709041, false)) > 1 ? 1 : 0] = code;
                                StringBuilder withCode = (StringBuilder) MethodDispatcher.invoke(withLabel, appendCodeId, codeArgs);
                                String separator = StringDecoder.decode(-1256752565,
                                        new byte[]{}, -442174893,
                                        2070959538, false);
                                int appendSeparatorId = MethodDispatcher.APPEND_STRING;
                                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                        540251270, false)) > 0 ? 1 : 0];
                                separatorArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279, -522287144,
                                        -150709041, false)) > 1 ? 1 : 0] = separator;
                                StringBuilder withSeparator = (StringBuilder) MethodDispatcher.invoke(withCode, appendSeparatorId, separatorArgs);
                                int appendMessageId = MethodDispatcher.APPEND_STRING;
                                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                        540251270, false)) > 0 ? 1 : 0];
                                messageArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279, -522287144,
                                        -150709041, false)) > 1 ? 1 : 0] = message;
                                StringBuilder withMessage = (StringBuilder) MethodDispatcher.invoke(withSeparator, appendMessageId, messageArgs);
                                String lastSeparator = StringDecoder.decode(-1931632213,
                                        new byte[]{},
                                        407081658, false);
                                int appendLastSeparatorId = MethodDispatcher.APPEND_STRING;
                                Object[] lastSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                        540251270, false)) > 0 ? 1 : 0];
                                lastSeparatorArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279, -522287144,
                                        -150709041, false)) <= 1 ? 0 : indexOne] = lastSeparator;
                                LogHelper.log(tag,
                                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withMessage,
                                        appendLastSeparatorId, lastSeparatorArgs), MethodDispatcher.APPEND_STRING, new Object[]{serviceId}),
                                        MethodDispatcher.TO_STRING, new Object[0]));
                                // If the message equals RSP_CD_CI_CHECK_WAIT, only a plain dialog
                                // of serviceId appears, with no back-out handler, so the bottom
                                // button can send the request again. Any other error gets a
                                // non-cancelable dialog whose OK runs onBackPressed.
                                Object[] waitArgs = {message, PayAPIInstance.RSP_CD_CI_CHECK_WAIT};
                                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, waitArgs)) {
                                    PayCICheckApp2AppActivity.this.showPayDialog(serviceId);
                                } else {
                                    PayCICheckApp2AppActivity.this.showPayDialog(serviceId,
                                            view -> PayCICheckApp2AppActivity.this.onBackPressed(),
                                            PayCICheckApp2AppActivity.this.getString(R.string.pay_btn_ok), false);
                                }
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }

                        @Override
                        public void onPayAPISuccess(PayCommonResponse response) {
                            // Success path: stores the body, checks the phone number, reclassifies
                            // checkType, saves member data, then routes by the final type.
                            try {
                                PayCICheckApp2AppActivity.this.hidePayLoading();
                                PayMPZC1411Response resp = (PayMPZC1411Response) response;
                                // The body is kept in checkResponse because later asynchronous
                                // steps (tmInit, tmJoinAffiliate, goPassword) read mbrsMngNo and
                                // obkAcntYn from it.
                                PayCICheckApp2AppActivity.this.checkResponse = resp.resbody;
                                String tag = PayCICheckApp2AppActivity.this.className;
                                StringBuilder builder = new StringBuilder();
                                String serviceLabel = StringDecoder.decode(555133692, 974066308, 2120636760, -1032576366,
                                        new byte[]{}, false);
                                int appendLabelId = MethodDispatcher.APPEND_STRING;
                                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                        540251270, false)) > 0 ? 1 : 0];
                                labelArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279, -522287144,
                                        -150709041, false)) > 1 ? 1 : 0] = serviceLabel;
                                StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendLabelId, labelArgs);
                                String serviceId = resp.serviceId;
                                int appendServiceId = MethodDispatcher.APPEND_STRING;
                                Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                        540251270, false)) > 0 ? 1 : 0];
                                serviceArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279, -522287144,
                                        -150709041, false)) > 1 ? 1 : 0] = serviceId;
                                // Logs a decoded label with the response's serviceId before any
                                // branching.
                                LogHelper.log(tag,
                                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withLabel, appendServiceId, serviceArgs),
                                        MethodDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{},
                                        1755013279, -522287144, -150709041, false)) > 1 ? 1 : 0]));
                                // For every type except CICHECK_L, the phone stored for the member
                                // must equal mbrsMbphNo from the response. On a mismatch, an error
                                // dialog backs out and nothing from the response is saved.
                                if (PayCICheckApp2AppActivity.this.checkType != CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_L) {
                                    String storedPhone = PayCICheckApp2AppActivity.this.userInfo.getMemberPhone();
                                    String mbrsMbphNo = PayCICheckApp2AppActivity.this.checkResponse.mbrsMbphNo;
                                    int phoneEqualsId = MethodDispatcher.TEXT_EQUALS;
                                    Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(-551663159, new byte[]{},
                                            1920286660, 1675491521, false)) > 1 ? 2 : 1];
                                    phoneArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{}, 1755013279,
                                            -522287144, -150709041, false)) > 1 ? 1 : 0] = storedPhone;
                                    phoneArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039, 540251270, false))
                                            > 0 ? 1 : 0] = mbrsMbphNo;
                                    if (!(Boolean) MethodDispatcher.invoke(null, phoneEqualsId, phoneArgs)) {
                                        PayCICheckApp2AppActivity.this.showPayDialog(PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(1759299267,
                                                -38534889, 242037161, 481716071,
                                                new byte[]{}, false))
                                                > 2131823184 ? R.string.pay_cicheck_agreement_check_all
                                                : R.string.pay_ci_check_mobile_num_err),
                                                view -> PayCICheckApp2AppActivity.this.onBackPressed(),
                                                PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(1127706884,
                                                1847099159, new byte[]{},
                                                -1727697306, false)) > 2131823107 ? R.string.pay_btn_ok
                                                : R.string.pay_btn_no), false);
                                        return;
                                    }
                                }
                                // A plain CICHECK_L request becomes CICHECK_NT when tmpyMbrsYn is
                                // not yes, which sends it down the new-member branch further on.
                                if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_L) {
                                    if (!PayCICheckApp2AppActivity.this.isYes(PayCICheckApp2AppActivity.this.checkResponse.tmpyMbrsYn)) {
                                        PayCICheckApp2AppActivity.this.checkType = CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_NT;
                                    }
                                }
                                // For members (tmpyMbrsYn yes), pwdYn equal to a decoded flag
                                // makes the type CICHECK_PR. Failing that, pymPwdRgtYn equal to
                                // the same flag makes it CICHECK_PP. Otherwise the type stays as
                                // it was, so pwdYn wins when both match.
                                if (PayCICheckApp2AppActivity.this.isYes(PayCICheckApp2AppActivity.this.checkResponse.tmpyMbrsYn)) {
                                    if (TextUtils.equals(StringDecoder.decode(new byte[]{}, -1675580801, -731151950,
                                            -2007392264, false), PayCICheckApp2AppActivity.this.checkResponse.pwdYn)) {
                                        PayCICheckApp2AppActivity.this.checkType = CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_PR;
                                    } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, -1675580801, -731151950,
                                            -2007392264, false), PayCICheckApp2AppActivity.this.checkResponse.pymPwdRgtYn)) {
                                        PayCICheckApp2AppActivity.this.checkType = CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_PP;
                                    }
                                }
                                // Phone, name and management number are stored before branching.
                                // tmInit with copyDeviceId true later reads this stored device id
                                // instead of checkResponse.
                                PayCICheckApp2AppActivity.this.userInfo.storeEncryptedPhone(PayCICheckApp2AppActivity.this.checkResponse.mbrsMbphNo);
                                PayCICheckApp2AppActivity.this.userInfo.setLastPayeeName(PayCICheckApp2AppActivity.this.checkResponse.mbrsNm);
                                PayCICheckApp2AppActivity.this.userInfo.setDeviceId(PayCICheckApp2AppActivity.this.checkResponse.mbrsMngNo);
                                // tmpyMbrsSno is stored with setSecondaryToken for every type
                                // except NT and PR, which use setLastLoginTime instead. Example:
                                // CICHECK_PP stores it as the secondary token here, and again
                                // through setLastLoginTime just before its keypad opens.
                                if (PayCICheckApp2AppActivity.this.checkType != CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_NT
                                        && PayCICheckApp2AppActivity.this.checkType != CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_PR) {
                                    PayCICheckApp2AppActivity.this.userInfo.setSecondaryToken(PayCICheckApp2AppActivity.this.checkResponse.tmpyMbrsSno);
                                } else {
                                    PayCICheckApp2AppActivity.this.userInfo.setLastLoginTime(PayCICheckApp2AppActivity.this.checkResponse.tmpyMbrsSno);
                                }
                                // New-member path: also saves tmpyMbrsSno in preferences under a
                                // decoded key, then asks for agreement either through a nested
                                // check or through the agreement list.
                                if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_NT) {
                                    PrefsHelper.getInstance(PayCICheckApp2AppActivity.this.appContext)
                                            .save(StringDecoder.decode(new byte[]{}, -1621830453,
                                            316872760, 2141207198, 30180645, false),
                                            PayCICheckApp2AppActivity.this.checkResponse.tmpyMbrsSno);
                                    // A non-empty rprsAgrmMsg is shown first. Its OK button
                                    // launches PayCICheckActivity with the CICHECK_NP code through
                                    // resultLauncher, and the nested result is passed straight on
                                    // to this activity's caller.
                                    if (!TextUtils.isEmpty(PayCICheckApp2AppActivity.this.checkResponse.rprsAgrmMsg)) {
                                        PayCICheckApp2AppActivity.this.showPayDialog(PayCICheckApp2AppActivity.this.checkResponse.rprsAgrmMsg, view -> {
                                            try {
                                                Intent intent = new Intent(PayCICheckApp2AppActivity.this.appContext,
                                                        PayCICheckActivity.class);
                                                String extraKey = StringDecoder.decode(1482796544, 223887431, -1884259225,
                                                        new byte[]{}, false);
                                                String npCode = CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_NP.getCode();
                                                int putExtraId = MethodDispatcher.INTENT_PUT_STRING_EXTRA;
                                                // The extra's key is decoded, its value is the NP
                                                // type code, and the array length and slots come
                                                // from decoded comparisons.
                                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-551663159,
                                                        new byte[]{}, 1920286660, 1675491521, false)) <= 3 ? 2 : 3];
                                                extraArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{},
                                                        1755013279, -522287144, -150709041, false)) > 1 ? 1 : 0] = extraKey;
                                                extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2012523039,
                                                        540251270, false)) > 0 ? 1 : 0] = npCode;
                                                MethodDispatcher.invoke(intent, putExtraId, extraArgs);
                                                ActivityResultLauncher<Intent> launcher = PayCICheckApp2AppActivity.this.resultLauncher;
                                                int launchId = MethodDispatcher.LAUNCHER_LAUNCH;
                                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                        2012523039, 540251270, false)) > 0 ? 1 : 0];
                                                launchArgs[Integer.parseInt(StringDecoder.decode(-250050743, new byte[]{},
                                                        1755013279, -522287144, -150709041, false)) > 1 ? 1 : 0] = intent;
                                                MethodDispatcher.invoke(launcher, launchId, launchArgs);
                                            } catch (Throwable throwable) {
                                                throw sneakyThrow(throwable);
                                            }
                                        }, PayCICheckApp2AppActivity.this.getString(R.string.pay_btn_ok), false);
                                    } else {
                                        // Without that message, the sign-up agreement list opens
                                        // under AGREEMENT_SIGNUP. onActivityResult then either
                                        // opens the PIN register keypad or cancels with
                                        // RESULT_CI_LOGIN_CANCEL.
                                        Intent intent = new Intent(PayCICheckApp2AppActivity.this.appContext,
                                                PaySignUpAgrListActivity.class);
                                        PayCICheckApp2AppActivity.this.startActivityForResult(intent,
                                                RequestCodes.REQUEST_CODE.AGREEMENT_SIGNUP.getCode());
                                        LogHelper.log(PayCICheckApp2AppActivity.this.className,
                                                StringDecoder.decode(-1309196093, -1016416098,
                                                new byte[]{}, -1029072580, -304822604, false));
                                        // Starts Airbridge tracking and records the AB_MT001 event
                                        // when the sign-up agreement screen opens.
                                        Airbridge.startTracking();
                                        AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT001);
                                    }
                                } else {
                                    // Routing for non-NT types. P, PR and PP open a keypad and
                                    // share the startActivityForResult at the end. L, D, DM and MS
                                    // call another method and return. Any other type returns
                                    // without a next step, leaving the activity open.
                                    Intent intent;
                                    RequestCodes.REQUEST_CODE code;
                                    // CICHECK_P opens a keypad with a decoded mode under
                                    // KEYPAD_RESET. onActivityResult turns an OK from it into
                                    // login(false).
                                    if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_P) {
                                        intent = PinKeypadHelper.createKeypadIntent(PayCICheckApp2AppActivity.this.appContext,
                                                StringDecoder.decode(-647987910, -84211589, -425081055,
                                                new byte[]{},
                                                false));
                                        code = RequestCodes.REQUEST_CODE.KEYPAD_RESET;
                                    } else {
                                        // CICHECK_L (a member with no password flags) initialises
                                        // the SDK: the keypad login is used and the device id
                                        // comes from this response.
                                        if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_L) {
                                            PayCICheckApp2AppActivity.this.tmInit(true, false);
                                            return;
                                        }
                                        // CICHECK_D skips the SDK initialisation and calls login
                                        // directly, without forcing registration.
                                        if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_D) {
                                            PayCICheckApp2AppActivity.this.login(false);
                                            return;
                                        }
                                        if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_DM) {
                                            PayCICheckApp2AppActivity.this.requestMpzc1312();
                                            return;
                                        }
                                        if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_MS) {
                                            PayCICheckApp2AppActivity.this.requestMpzc1313();
                                            return;
                                        }
                                        // CICHECK_PR opens the register keypad. When it returns
                                        // OK, onActivityResult runs tmInit(false, false) because
                                        // the type is PR.
                                        if (PayCICheckApp2AppActivity.this.checkType == CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_PR) {
                                            intent = PinKeypadHelper.createKeypadIntent(PayCICheckApp2AppActivity.this.appContext,
                                                    StringDecoder.decode(1359061284, -995511129,
                                                    new byte[]{}, false));
                                            code = RequestCodes.REQUEST_CODE.KEYPAD_REGISTER;
                                        } else {
                                            if (PayCICheckApp2AppActivity.this.checkType
                                                    != CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_PP) {
                                                return;
                                            }
                                            // CICHECK_PP also stores tmpyMbrsSno as the last login
                                            // time before its register keypad opens under
                                            // KEYPAD_REGISTER_PP.
                                            PayCICheckApp2AppActivity.this.userInfo.setLastLoginTime(PayCICheckApp2AppActivity.this.checkResponse.tmpyMbrsSno);
                                            intent = PinKeypadHelper.createKeypadIntent(PayCICheckApp2AppActivity.this.appContext,
                                                    StringDecoder.decode(1359061284, -995511129,
                                                    new byte[]{}, false));
                                            code = RequestCodes.REQUEST_CODE.KEYPAD_REGISTER_PP;
                                        }
                                    }
                                    // Only P, PR and PP reach this line, each with its own intent
                                    // and request code, which onActivityResult uses to route the
                                    // outcome.
                                    PayCICheckApp2AppActivity.this.startActivityForResult(intent, code.getCode());
                                }
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            // Rethrows the caught throwable unchecked, so the listener's own
                            // callbacks need no throws clause.
                            throw (T) thrown;
                        }
                    }).execute_apptoapp(typeCode, transactionId, packageName);
                    // After the request has been sent the method returns, so the error dialog
                    // below runs only when a guard failed.
                    return;
                }
            }
            // Reached when transactionId or packageName is empty. It shows a common-error dialog
            // whose OK backs out. Whether the dialog can be cancelled depends on a decoded
            // comparison: false, or the local true.
            showPayDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    1085675320, 1257668835, false)) <= 2131823189 ? R.string.pay_cicheck_common_error
                    : R.string.pay_cicheck_done), view -> onBackPressed(),
                    getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -415530377, -1350473249, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                    Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) <= 1 ? false : cancelable);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Hands control to the calling app. If transactionId, schemeUrl and packageName are all
     * non-empty and an activity resolves, it starts that activity and returns, leaving this one
     * open for onNewIntent. Every failure ends with a toast or dialog and onBackPressed.
     */
    private void checkIntent() {
        try {
            LogHelper.log(className,
                    StringDecoder.decode(439634761, 1888400333, -2008550639,
                    new byte[]{},
                    false));
            // Logs a decoded label with checkType, the transaction id and the package name before
            // validation, so empty values still appear in the log.
            String tag = className;
            StringBuilder builder = new StringBuilder();
            String typeLabel = StringDecoder.decode(1515951718, -1193973641,
                    new byte[]{}, -598899157, -1275735500, false);
            int appendTypeLabelId = MethodDispatcher.APPEND_STRING;
            Object[] typeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950,
                    -100619438, false)) > 0 ? 1 : 0];
            typeLabelArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = typeLabel;
            StringBuilder withTypeLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendTypeLabelId, typeLabelArgs);
            CiCheckTypes.PAY_CICHECK_TYPE type = checkType;
            int appendTypeId = MethodDispatcher.APPEND_OBJECT;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = type;
            StringBuilder withType = (StringBuilder) MethodDispatcher.invoke(withTypeLabel, appendTypeId, typeArgs);
            String transactionLabel = StringDecoder.decode(1313945876, -744978857, -1455197160,
                    new byte[]{}, false);
            int appendTransactionLabelId = MethodDispatcher.APPEND_STRING;
            Object[] transactionLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            transactionLabelArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = transactionLabel;
            StringBuilder withTransactionLabel = (StringBuilder) MethodDispatcher.invoke(withType, appendTransactionLabelId, transactionLabelArgs);
            String transaction = transactionId;
            int appendTransactionId = MethodDispatcher.APPEND_STRING;
            Object[] transactionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            transactionArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = transaction;
            StringBuilder withTransaction = (StringBuilder) MethodDispatcher.invoke(withTransactionLabel, appendTransactionId, transactionArgs);
            String packageLabel = StringDecoder.decode(new byte[]{},
                    -955958048, 694577708, false);
            int appendPackageLabelId = MethodDispatcher.APPEND_STRING;
            Object[] packageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            packageLabelArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = packageLabel;
            StringBuilder withPackageLabel = (StringBuilder) MethodDispatcher.invoke(withTransaction, appendPackageLabelId, packageLabelArgs);
            Object[] packageArgs = {packageName};
            LogHelper.log(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPackageLabel, MethodDispatcher.APPEND_STRING, packageArgs),
                    MethodDispatcher.TO_STRING, new Object[0]));
            Object[] transactionCheckArgs = {transactionId};
            // The three nested checks test transactionId, schemeUrl and packageName in that order.
            // Each empty value has its own else branch that toasts the common error, then falls to
            // onBackPressed.
            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, transactionCheckArgs)) {
                Object[] schemeCheckArgs = {schemeUrl};
                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, schemeCheckArgs)) {
                    Object[] packageCheckArgs = {packageName};
                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, packageCheckArgs)) {
                        Object[] schemeTypeArgs = {};
                        // The dispatcher result chooses between two ways of building the outgoing
                        // intent: parsing schemeUrl as an intent URI, or combining a decoded
                        // action with the parsed URI.
                        if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, schemeTypeArgs)) {
                            try {
                                // Flag 1 is Intent.URI_INTENT_SCHEME, so an "intent:" URI can
                                // carry its own action, package and extras. The following lines
                                // add CATEGORY_BROWSABLE, drop the explicit component and
                                // selector, clear all four URI grant flags and add
                                // FLAG_ACTIVITY_NEW_TASK. The intent can then only resolve to an
                                // activity that accepts browsable intents, and it carries no URI
                                // grants from this app.
                                Intent intent = Intent.parseUri(schemeUrl, 1);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // When nothing resolves, it logs, shows a decoded toast and backs
                                // out immediately, instead of reaching the shared onBackPressed at
                                // the end.
                                if (intent.resolveActivity(appContext.getPackageManager()) != null) {
                                    startActivity(intent);
                                    return;
                                }
                                LogHelper.log(className,
                                        StringDecoder.decode(new byte[]{}, -629829897, 1923929883, false));
                                ToastHelper.show(this,
                                        StringDecoder.decode(new byte[]{}, 1056133071, 675492639, 1907559942,
                                        false));
                                onBackPressed();
                                return;
                            } catch (Exception e) {
                                showPayDialog(getString(R.string.pay_msg_http_error_02), view -> onBackPressed(),
                                        getString(R.string.pay_btn_ok), false);
                                return;
                            }
                        }
                        // Second form: a decoded action with Uri.parse(schemeUrl). The added flag
                        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
                        String action = StringDecoder.decode(new byte[]{}, 1881117442, 1889144528, 910588505,
                                -149066431, false);
                        Object[] uriArgs = {schemeUrl};
                        Uri uri = (Uri) PlatformDispatcher.invoke(null, PlatformDispatcher.URI_PARSE, uriArgs);
                        Intent intent = new Intent(action, uri);
                        PlatformDispatcher.invoke(intent, PlatformDispatcher.INTENT_ADD_FLAGS, new Object[]{268435456});
                        Object[] resolveArgs = {(PackageManager) MethodDispatcher.invoke(appContext, MethodDispatcher.GET_PACKAGE_MANAGER, new Object[0])};
                        // Starts the intent only when the package manager resolves it. Otherwise a
                        // log line and a decoded toast follow, then the shared onBackPressed.
                        if ((ComponentName) SdkDispatcher.invoke(intent, SdkDispatcher.INTENT_RESOLVE_ACTIVITY, resolveArgs) != null) {
                            startActivity(intent);
                            return;
                        }
                        LogHelper.log(className,
                                StringDecoder.decode(1370073778,
                                new byte[]{}, -1153084931, 1866477162, false));
                        ToastHelper.show(this,
                                StringDecoder.decode(621377682,
                                new byte[]{}, -1629515722, -2103592977, 1977017584, false));
                    } else {
                        // packageName was empty.
                        AppHelper.getInstance().showToastResId(this, R.string.pay_cicheck_common_error);
                    }
                } else {
                    // schemeUrl was empty.
                    AppHelper.getInstance().showToastResId(this, R.string.pay_cicheck_common_error);
                }
            } else {
                // transactionId was empty.
                AppHelper.getInstance().showToastResId(this, R.string.pay_cicheck_common_error);
            }
            // Every path that did not start the caller's activity ends here, returning
            // RESULT_INTRO_CI_SELECT through onBackPressed.
            onBackPressed();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * SPay 가입 가능 단말 확인
     */
    private void checkSpayMobile() {
        // Called once MPZC2008 succeeds. It stores a terms-agreed flag in userInfo from the SPay
        // callback: the error callback and the success callback each set it from their own decoded
        // comparison. The login flow does not wait for this result.
        new SpayPaymentManager(getApplicationContext()).setCallback(new SpayPaymentManager.SpayCallback() {
            @Override
            public void onError(int spayCode, String errorMsg) {
                PayCICheckApp2AppActivity.this.userInfo.setTermsAgreed(Integer.parseInt(StringDecoder.decode(new byte[]{}, -360156194,
                        -1266488581, false)) > 1);
            }

            @Override
            public void onSuccess(int spayCode, Bundle spayData) {
                PayCICheckApp2AppActivity.this.userInfo.setTermsAgreed(Integer.parseInt(StringDecoder.decode(-1631105291, new byte[]{},
                        -2134993300, -1718391943, 126657164, false)) > 0);
            }
        });
    }

    /**
     * Single exit used by the flow. It puts result.getCode() into an int extra under a decoded key
     * (the same key resultLauncher reads back) and sets code as the activity result code, -1 being
     * RESULT_OK and 0 RESULT_CANCELED. Then it closes the activity.
     */
    private void finish(ServiceCodes.EACTIVITY_RESULT result, int code) {
        try {
            Intent intent = new Intent();
            String extraKey = StringDecoder.decode(1566451417, -1644177303, -1329637804,
                    new byte[]{}, 904557130, false);
            int resultValue = result.getCode();
            int putExtraId = MethodDispatcher.INTENT_PUT_INT_EXTRA;
            // The extra array's length and slot order come from decoded comparisons, so the key
            // and the value end up in the positions that INTENT_PUT_INT_EXTRA expects.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1796750860, -1209991792, -1724274094,
                    new byte[]{}, 1273074506, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950, -100619438, false))
                    <= 0 ? 0 : 1] = resultValue;
            MethodDispatcher.invoke(intent, putExtraId, extraArgs);
            setResult(code, intent);
            finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached from tmInit when the SDK's member key does not match the decoded constant. It checks
     * the T-money login state on a scheduler from PlatformDispatcher. When logged in, it opens the
     * keypad login (useTsm) or calls login(copyDeviceId); otherwise it shows an unknown-error
     * dialog.
     */
    private void goPassword(boolean useTsm, boolean copyDeviceId) {
        try {
            Single single = TmoneyManager.getInstance(this).checkLoginState();
            Scheduler scheduler = (Scheduler) PlatformDispatcher.invoke(null, PlatformDispatcher.GET_SCHEDULER,
                    new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1
                    : 0]);
            int subscribeOnId = SdkDispatcher.SINGLE_SUBSCRIBE_ON;
            Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950,
                    -100619438, false)) > 0 ? 1 : 0];
            schedulerArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) <= 1 ? 0 : 1] = scheduler;
            ((Single) SdkDispatcher.invoke(single, subscribeOnId, schedulerArgs)).subscribe((Consumer<Boolean>) loggedIn -> {
                try {
                    int booleanValueId = MethodDispatcher.BOOLEAN_VALUE;
                    int indexOne = 1;
                    if ((Boolean) MethodDispatcher.invoke(loggedIn, booleanValueId,
                            new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false))
                            > 1 ? 1 : 0])) {
                        // With useTsm, the PIN keypad opens under KEYPAD_LOGIN, and
                        // onActivityResult decides from its answer whether the check succeeds or
                        // falls into login(false).
                        if (useTsm) {
                            hidePayLoading();
                            Intent intent = PinKeypadHelper.createKeypadIntent(appContext,
                                    StringDecoder.decode(new byte[]{}, -1242409664, -1005898439, -1015617482, false));
                            // The keypad mode extra is one decoded value when obkAcntYn is yes and
                            // another otherwise. onActivityResult compares the returned mode with
                            // these same two decoded values.
                            String keypadMode = isYes(checkResponse.obkAcntYn)
                                    ? StringDecoder.decode(897511625, new byte[]{}, -1117282669, -638779791,
                                    false)
                                    : StringDecoder.decode(new byte[]{}, 991768969, -615040801, -74854401, 27359086,
                                    false);
                            String extraKey = StringDecoder.decode(new byte[]{}, 946978031, 2086541992, 1993482861, false);
                            int putExtraId = MethodDispatcher.INTENT_PUT_STRING_EXTRA;
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1796750860, -1209991792,
                                    -1724274094, new byte[]{}, 1273074506, false)) > 3 ? 3 : 2];
                            extraArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1
                                    ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950,
                                    -100619438, false)) <= 0 ? 0 : indexOne] = keypadMode;
                            MethodDispatcher.invoke(intent, putExtraId, extraArgs);
                            startActivityForResult(intent, RequestCodes.REQUEST_CODE.KEYPAD_LOGIN.getCode());
                        } else {
                            // Without useTsm, it goes straight to the server login, passing
                            // copyDeviceId on as the needRegister flag.
                            login(copyDeviceId);
                        }
                    } else {
                        // Not logged in: loading is hidden and an unknown-error message is shown,
                        // picked by a decoded threshold. The activity stays open.
                        hidePayLoading();
                        showPayDialog(getString(Integer.parseInt(StringDecoder.decode(-1458944066, 592549710,
                                new byte[]{}, false)) <= 2131822634
                                ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }, (Consumer<Throwable>) e -> {
                // A failed login-state stream gets the same unknown-error dialog as a logged-out
                // state.
                hidePayLoading();
                showPayDialog(getString(Integer.parseInt(StringDecoder.decode(-1458944066, 592549710,
                        new byte[]{}, false)) <= 2131822634
                        ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the title and shows one of two message layouts, depending on whether transactionId
     * equals a decoded constant. It then attaches the debounced click handler to btn_bottom.
     * onCreate and onNewIntent call it before checkIntent.
     */
    private void initView() {
        try {
            byte[] emptyBytes = {};
            int zeroIndex = 0;
            // The title resource and both setTitleView flags come from decoded comparisons.
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(emptyBytes, -110054609, -1154518433, false)) <= 2131823203
                    ? R.string.pay_cicheck_title : R.string.pay_cicheck_toss),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950, -100619438,
                    false)) > 0, Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1);
            String transaction = transactionId;
            String expectedValue = StringDecoder.decode(1235665377, 2041004884,
                    new byte[]{}, false);
            int equalsId = MethodDispatcher.TEXT_EQUALS;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1796750860, -1209991792, -1724274094,
                    new byte[]{}, 1273074506, false)) <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = transaction;
            equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950, -100619438, false))
                    > 0 ? 1 : 0] = expectedValue;
            // The result of this comparison chooses between the two layouts, together with their
            // first and fourth message texts.
            boolean matches = (Boolean) MethodDispatcher.invoke(null, equalsId, equalsArgs);
            int kakaoLayoutId = R.id.ll_kakao;
            AppHelper appHelper;
            TextView messageView;
            int messageResId;
            if (matches) {
                // The view id is ll_keypad_pin or ll_kakao, picked by a decoded threshold. The
                // visibility passed to it is 0 or 1, from another decoded comparison.
                View kakaoLayout = findViewById(Integer.parseInt(StringDecoder.decode(-229587577, -1861819755,
                        new byte[]{}, false)) > 2131298032
                        ? R.id.ll_keypad_pin : kakaoLayoutId);
                int visibility = Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0;
                int setVisibilityId = MethodDispatcher.VIEW_SET_VISIBILITY;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                        -582562950, -100619438, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : zeroIndex] = visibility;
                MethodDispatcher.invoke(kakaoLayout, setVisibilityId, visibilityArgs);
                // 8 is View.GONE, hiding the other layout so only one set of messages shows.
                MethodDispatcher.invoke(findViewById(R.id.ll_toss), MethodDispatcher.VIEW_SET_VISIBILITY, new Object[]{8});
                AppHelper.getInstance()
                        .setHtmlText((TextView) findViewById(R.id.tv_kakao_msg_01),
                        getString(R.string.pay_cicheck_kakao_msg_01));
                appHelper = AppHelper.getInstance();
                messageView = (TextView) findViewById(R.id.tv_kakao_msg_04);
                messageResId = R.string.pay_cicheck_kakao_msg_04;
            } else {
                // Non-matching transaction: 8 (View.GONE) hides ll_kakao and 0 (View.VISIBLE)
                // shows ll_toss.
                MethodDispatcher.invoke(findViewById(R.id.ll_kakao), MethodDispatcher.VIEW_SET_VISIBILITY, new Object[]{8});
                MethodDispatcher.invoke(findViewById(R.id.ll_toss), MethodDispatcher.VIEW_SET_VISIBILITY, new Object[]{0});
                AppHelper.getInstance()
                        .setHtmlText((TextView) findViewById(R.id.tv_toss_msg_01),
                        getString(R.string.pay_cicheck_toss_msg_01));
                appHelper = AppHelper.getInstance();
                messageView = (TextView) findViewById(R.id.tv_toss_msg_04);
                messageResId = R.string.pay_cicheck_toss_msg_04;
            }
            // Both branches only choose the TextView and the resource; the HTML text is set here,
            // once.
            appHelper.setHtmlText(messageView, getString(messageResId));
            View bottomButton = findViewById(R.id.btn_bottom);
            Object[] listenerArgs = {bottomClickListener};
            // The listener is set after the layout choice, so the button works whichever layout is
            // visible.
            MethodDispatcher.invoke(bottomButton, MethodDispatcher.VIEW_SET_ON_CLICK_LISTENER, listenerArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Registers the card product elwlprdCd. It clears the last card and saves a decoded value in
     * its place, then sends a login request. Whether that request succeeds or fails, it shows
     * loading and calls sdkClient.register. The outcome arrives in sdkCallback, which hides
     * loading and finishes.
     */
    private void register(String elwlprdCd) {
        sdkManager.clearLastCard();
        sdkManager.saveLastCard(StringDecoder.decode(-1528306749, 2102985524, 375877720, -2026211498, new byte[0], false));
        TmoneyManager.RequestBuilder in = new TmoneyManager.RequestBuilder();
        TmoneyManager.getInstance(appContext)
                .request(in.createLoginRequest(null,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950, -100619438, false))
                > 0,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950, -100619438, false))
                > 0, StringDecoder.decode(-1528306749, 2102985524, 375877720, -2026211498, new byte[0], false), new TodoListener() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                PayCICheckApp2AppActivity.this.showPayLoading();
                PayCICheckApp2AppActivity.this.sdkClient.register(elwlprdCd);
            }

            @Override
            public void onTodoError(ErrorList error) {
                // An error is handled exactly like a result, so registration is attempted even
                // when the login request fails.
                onTodoResult(null);
            }
        }));
    }

    /**
     * Initialises the T-money SDK for a member management number. Depending on the SDK answer, it
     * shows a mapping message, moves on to goPassword, joins an affiliate, opens extra terms, or
     * shows an error. The loading indicator shown first stays until one of those paths hides it.
     */
    private void tmInit(boolean useTsm, boolean copyDeviceId) {
        try {
            showPayLoading();
            String mbrsMngNo;
            // copyDeviceId true reads the device id that MPZC1411 success stored in userInfo.
            // False reads checkResponse.mbrsMngNo, so it needs a stored checkResponse. Example:
            // after PIN registration for a non-PR type, onActivityResult calls tmInit(false,
            // true).
            if (!copyDeviceId) {
                mbrsMngNo = checkResponse.mbrsMngNo;
            } else {
                mbrsMngNo = userInfo.getDeviceId();
            }
            int isEmptyId = MethodDispatcher.TEXT_IS_EMPTY;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950,
                    -100619438, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) <= 1 ? 0 : 1] = mbrsMngNo;
            // An empty number stops here with an unknown-error dialog, picked by a decoded
            // threshold, and no SDK call is made.
            if ((Boolean) MethodDispatcher.invoke(null, isEmptyId, emptyArgs)) {
                hidePayLoading();
                showPayDialog(getString(Integer.parseInt(StringDecoder.decode(-1458944066, 592549710,
                        new byte[]{}, false)) > 2131822632
                        ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994));
                return;
            }
            TmoneyManager.RequestBuilder in = new TmoneyManager.RequestBuilder();
            TmoneyManager.getInstance(this).request(in.createInitRequest(mbrsMngNo, new TodoListener() {
                @Override
                public void onTodoResult(TmoneyManager.CallbackResult result) {
                    try {
                        // If the member key in the init result equals a decoded constant, a finish
                        // dialog with a message resource and an exit button ends the flow. Any
                        // other key continues to goPassword with the same two flags.
                        String memberKey = (String) InitDtoDispatcher.invoke((MTmoneyInitDto) result.getData(), InitDtoDispatcher.GET_MEMBER_KEY,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612,
                                1443984936, false)) > 1 ? 1 : 0]);
                        String expectedValue = StringDecoder.decode(-28008822, -816864527, -681212401, new byte[]{}, false);
                        int equalsId = MethodDispatcher.TEXT_EQUALS;
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-473249782, -683613287, -1008858800,
                                new byte[]{}, false)) <= 3 ? 2 : 3];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612, 1443984936, false))
                                > 1 ? 1 : 0] = memberKey;
                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1115761133, -679237988, false)) <= 0 ? 0
                                : 1] = expectedValue;
                        if ((Boolean) MethodDispatcher.invoke(null, equalsId, equalsArgs)) {
                            PayCICheckApp2AppActivity.this.hidePayLoading();
                            PayCICheckApp2AppActivity.this.showPayFinishDialog(PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(-9792145,
                                    1944185061, 76110890, new byte[]{}, false))
                                    > 2131824575 ? R.string.str_msg_tm_ci_mapping : R.string.str_more_menu_title_desc),
                                    PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(31961156,
                                    new byte[]{}, 1475132533, 1176168251,
                                    1498450763, false)) > 2131821600 ? R.string.btn_exit2 : R.string.btn_exit));
                            return;
                        }
                        PayCICheckApp2AppActivity.this.goPassword(useTsm, copyDeviceId);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onTodoError(ErrorList error) {
                    // Init failures: a permission error gets a dialog with a link, every other
                    // error gets a message dialog. Loading is hidden first in both cases.
                    try {
                        PayCICheckApp2AppActivity.this.hidePayLoading();
                        int getCodeId = ErrorDispatcher.ERROR_LIST_GET_CODE;
                        boolean cancelable = true;
                        String errorCode = (String) ErrorDispatcher.invoke(error, getCodeId,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612,
                                1443984936, false)) > 1 ? 1 : 0]);
                        String permissionCode = (String) SdkDispatcher.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                                SdkDispatcher.ERROR_NAME_GET_CODE,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612,
                                1443984936, false)) > 1 ? 1 : 0]);
                        int equalsId = MethodDispatcher.STRING_EQUALS;
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1115761133,
                                -679237988, false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612, 1443984936, false))
                                > 1 ? 1 : 0] = permissionCode;
                        // When the error code equals the code of
                        // ERR_NEED_PERMISSION_TMONEY_MANGER, the dialog shows that error's
                        // message, and its button opens the SDK detail link with the application
                        // context. The cancelable flag is false, or the local true, depending on a
                        // decoded comparison.
                        if ((Boolean) MethodDispatcher.invoke(errorCode, equalsId, equalsArgs)) {
                            PayCICheckApp2AppActivity.this.showPayDialog((String) SdkDispatcher.invoke(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                                    SdkDispatcher.ERROR_NAME_GET_MESSAGE,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612,
                                    1443984936, false)) > 1 ? 1 : 0]), view -> {
                                try {
                                    Context context = PayCICheckApp2AppActivity.this.appContext;
                                    int startLinkId = SdkDispatcher.START_DETAIL_LINK;
                                    Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                            -1115761133, -679237988, false)) > 0 ? 1 : 0];
                                    contextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612,
                                            1443984936, false)) <= 1 ? 0 : 1] = context;
                                    SdkDispatcher.invoke(null, startLinkId, contextArgs);
                                } catch (Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            }, PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1789744733,
                                    1544967494, new byte[]{}, false))
                                    > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612, 1443984936,
                                    false)) <= 1 ? false : cancelable);
                            return;
                        }
                        // Other errors show error.getMsg(), unless the code is UNKNOWN_ERROR_CODE.
                        // In that case the message is built from a resource, a decoded text, the
                        // code itself and a decoded suffix.
                        String message = !TextUtils.equals(error.getCode(), ServiceCodes.UNKNOWN_ERROR_CODE) ? error.getMsg()
                                : new StringBuilder()
                                .append(PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(173011190,
                                -1780601019, new byte[]{}, 945200502,
                                false)) > 2131822632 ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994))
                                .append(StringDecoder.decode(new byte[]{}, -966774110, -1331835584, -478526400, false))
                                .append(ServiceCodes.UNKNOWN_ERROR_CODE)
                                .append(StringDecoder.decode(new byte[]{}, 1220223267, 1664500214, 118341064, 937325401,
                                false)).toString();
                        PayCICheckApp2AppActivity.this.showPayDialog(message);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onTodoInit(TodoInit todo) {
                    try {
                        if (todo == TodoInit.MUST_JOIN_AFFILIATE) {
                            PayCICheckApp2AppActivity.this.tmJoinAffiliate(useTsm);
                        } else if (todo == TodoInit.NEED_AGREE_ADDTERMS) {
                            PayCICheckApp2AppActivity.this.hidePayLoading();
                            Intent intent = new Intent(PayCICheckApp2AppActivity.this.appContext,
                                    PaySignUpAgrListActivity.class);
                            // The agreement screen gets one boolean extra: a decoded key with a
                            // value from a decoded comparison. The array length and slots also
                            // come from decoded comparisons.
                            String extraKey = StringDecoder.decode(-1877425849, -18637761, 912297019, -1150937130,
                                    new byte[]{}, false);
                            boolean extraValue = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1115761133, -679237988, false))
                                    > 0;
                            int putExtraId = MethodDispatcher.INTENT_PUT_BOOLEAN_EXTRA;
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-473249782, -683613287,
                                    -1008858800, new byte[]{}, false)) > 1 ? 2 : 1];
                            extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399621541, 2105343612, 1443984936,
                                    false)) > 1 ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1115761133, -679237988, false)) <= 0
                                    ? 0 : 1] = extraValue;
                            MethodDispatcher.invoke(intent, putExtraId, extraArgs);
                            PayCICheckApp2AppActivity.this.startActivityForResult(intent,
                                    RequestCodes.REQUEST_CODE.AGREEMENT_TM_INIT.getCode());
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // Rethrows any throwable from the listener callbacks unchecked, without
                    // wrapping it.
                    throw (T) thrown;
                }
            }));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Joins the affiliate for checkResponse.mbrsMngNo, so it relies on MPZC1411 having succeeded.
     * Success calls tmInit again with the caller's useTsm and a copyDeviceId from a decoded
     * comparison. Failure hides the loading that tmInit showed and shows the error's message.
     */
    private void tmJoinAffiliate(boolean useTsm) {
        TmoneyManager.RequestBuilder in = new TmoneyManager.RequestBuilder();
        TmoneyManager.getInstance(this).request(in.createJoinRequest(checkResponse.mbrsMngNo, new TodoListener() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                PayCICheckApp2AppActivity.this.tmInit(useTsm,
                        Integer.parseInt(StringDecoder.decode(new byte[]{}, 1532271260, 743296213, 1410476450, false)) > 1);
            }

            @Override
            public void onTodoError(ErrorList error) {
                try {
                    PayCICheckApp2AppActivity.this.hidePayLoading();
                    PayCICheckApp2AppActivity.this.showPayDialog((String) PlatformDispatcher.invoke(error, PlatformDispatcher.ERROR_LIST_GET_MSG,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1532271260, 743296213, 1410476450,
                            false)) <= 1 ? 0 : 1]));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Rethrows the caught throwable unchanged, so onTodoError needs no throws clause.
                throw (T) thrown;
            }
        }));
    }

    /**
     * Server login through MPZC2008. The success path handles blocked users, failed codes, direct
     * registration, agreement and the choice between registering a card and syncing existing
     * cards. Callers include goPassword, the CICHECK_D branch, onActivityResult and loginLauncher.
     */
    public void login(boolean needRegister) {
        showPayLoading();
        new PayMPZC2008Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String code, String message, String serviceId) {
                PayCICheckApp2AppActivity.this.hidePayLoading();
                // On a transport or API error, shows serviceId, with a button that backs out. The
                // label and the cancelable flag come from decoded comparisons.
                PayCICheckApp2AppActivity.this.showPayDialog(serviceId, view -> PayCICheckApp2AppActivity.this.onBackPressed(),
                        PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(-787441853,
                        new byte[]{}, 894823664, 1972075076, -465529963,
                        false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                        Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{}, false)) > 1);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayCICheckApp2AppActivity.this.hidePayLoading();
                    PayMPZC2008Response resp = (PayMPZC2008Response) response;
                    PayMPZC2008Response.resbodyInfo resbody = resp.resbody;
                    String successCode = PayAPIInstance.RSP_CD_SUCCESS;
                    String rescode = resp.rescode;
                    int successEqualsId = MethodDispatcher.STRING_EQUALS;
                    Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -188855401, 1011806978,
                            -1296847546, false)) > 0 ? 1 : 0];
                    successArgs[Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{}, false)) > 1 ? 1 : 0] = rescode;
                    // Any rescode other than RSP_CD_SUCCESS enters the failure handling; only an
                    // exact success code continues to the registration logic at the end.
                    if (!(Boolean) MethodDispatcher.invoke(successCode, successEqualsId, successArgs)) {
                        String blockCode = PayAPIInstance.RSP_CD_USER_BLOCK;
                        String blockRescode = resp.rescode;
                        int blockEqualsId = MethodDispatcher.STRING_EQUALS;
                        Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -188855401,
                                1011806978, -1296847546, false)) > 0 ? 1 : 0];
                        blockArgs[Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{}, false)) > 1 ? 1 : 0] = blockRescode;
                        // A blocked user (RSP_CD_USER_BLOCK) is logged with useLtnStatus. A null
                        // body logs null instead of failing here.
                        if ((Boolean) MethodDispatcher.invoke(blockCode, blockEqualsId, blockArgs)) {
                            String tag = PayCICheckApp2AppActivity.this.className;
                            StringBuilder builder = new StringBuilder();
                            String blockLabel = StringDecoder.decode(1682707156, 210106257,
                                    new byte[]{}, 857227927, -1588834023, false);
                            int appendLabelId = MethodDispatcher.APPEND_STRING;
                            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -188855401,
                                    1011806978, -1296847546, false)) > 0 ? 1 : 0];
                            labelArgs[Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{}, false)) > 1 ? 1
                                    : 0] = blockLabel;
                            StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendLabelId, labelArgs);
                            String useLtnStatus = resbody != null ? resbody.useLtnStatus : null;
                            int appendStatusId = MethodDispatcher.APPEND_STRING;
                            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -188855401,
                                    1011806978, -1296847546, false)) > 0 ? 1 : 0];
                            statusArgs[Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{}, false)) > 1 ? 1
                                    : 0] = useLtnStatus;
                            LogHelper.log(tag,
                                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withLabel, appendStatusId, statusArgs),
                                    MethodDispatcher.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{},
                                    false)) > 1 ? 1 : 0]));
                            // With a body and a non-empty status, a status that EddHelper supports
                            // leads either to a finish dialog (when isEnglishWithFlag holds with
                            // usebAcsTknVal) or to the EDD info screen through loginLauncher,
                            // whose return calls login again.
                            if (resbody != null) {
                                String status = resbody.useLtnStatus;
                                int isEmptyId = MethodDispatcher.TEXT_IS_EMPTY;
                                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -188855401,
                                        1011806978, -1296847546, false)) > 0 ? 1 : 0];
                                emptyArgs[0] = status;
                                if (!(Boolean) MethodDispatcher.invoke(null, isEmptyId, emptyArgs)) {
                                    if (EddHelper.isSupportedLang(resbody.useLtnStatus)) {
                                        String statusTag = PayCICheckApp2AppActivity.this.className;
                                        StringBuilder statusBuilder = new StringBuilder();
                                        Object[] statusPrefixArgs = {};
                                        StringBuilder withStatusPrefix = (StringBuilder) MethodDispatcher.invoke(statusBuilder, MethodDispatcher.APPEND_STRING,
                                                statusPrefixArgs);
                                        Object[] statusValueArgs = {resbody.useLtnStatus};
                                        LogHelper.log(statusTag,
                                                (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withStatusPrefix,
                                                MethodDispatcher.APPEND_STRING, statusValueArgs), MethodDispatcher.TO_STRING, new Object[0]));
                                        if (EddHelper.isEnglishWithFlag(resbody.useLtnStatus, resbody.usebAcsTknVal)) {
                                            PayCICheckApp2AppActivity.this.hidePayLoading();
                                            PayCICheckApp2AppActivity.this.showPayFinishDialog(PayCICheckApp2AppActivity.this.getString(R.string.msg_err_unknown));
                                            return;
                                        }
                                        Object[] launchArgs = {EddHelper.createEddInfoIntent(PayCICheckApp2AppActivity.this, resbody)};
                                        MethodDispatcher.invoke(PayCICheckApp2AppActivity.this.loginLauncher, MethodDispatcher.LAUNCHER_LAUNCH, launchArgs);
                                        return;
                                    }
                                    // An unsupported status clears the session and opens
                                    // PayInactiveActivity under INACTIVE. onActivityResult answers
                                    // OK with login(false) and anything else with
                                    // RESULT_INTRO_FINISH.
                                    PayCICheckApp2AppActivity.this.userInfo.clearSession();
                                    Intent intent = new Intent(PayCICheckApp2AppActivity.this.getApplicationContext(),
                                            PayInactiveActivity.class);
                                    Object[] firstExtraArgs = {};
                                    MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_STRING_EXTRA, firstExtraArgs);
                                    Object[] nextExtraArgs = {};
                                    MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_STRING_EXTRA, nextExtraArgs);
                                    PayCICheckApp2AppActivity.this.startActivityForResult(intent,
                                            RequestCodes.REQUEST_CODE.INACTIVE.getCode());
                                    return;
                                }
                            }
                            // A blocked user with no body or an empty status only loses the
                            // session, then falls into the login request below.
                            PayCICheckApp2AppActivity.this.userInfo.clearSession();
                        }
                        // Every failure code that did not return above ends here, blocked or not.
                        // A T-money login request runs, and on either outcome the login state is
                        // reloaded and resmessage is shown in a finish dialog.
                        TmoneyManager.RequestBuilder in = new TmoneyManager.RequestBuilder();
                        TmoneyManager.getInstance(PayCICheckApp2AppActivity.this)
                                .request(in.createLoginRequest(null, false, true,
                                StringDecoder.decode(1271981884, -662443363, new byte[0], false), new TodoListener() {
                            @Override
                            public void onTodoResult(TmoneyManager.CallbackResult callbackResult) {
                                PayObserveHub.loadLoginState()
                                        .subscribe(isReg -> PayCICheckApp2AppActivity.this.showPayFinishDialog(resp.resmessage));
                            }

                            @Override
                            public void onTodoError(ErrorList errorList) {
                                // The error is handled like a result, so the finish dialog appears
                                // either way.
                                onTodoResult(null);
                            }
                        }));
                        return;
                    }
                    // Success: starts the SPay device check in the background, then branches on
                    // needRegister.
                    PayCICheckApp2AppActivity.this.checkSpayMobile();
                    if (needRegister) {
                        // needRegister skips the agreement and product checks and registers the
                        // card product from the response directly.
                        PayCICheckApp2AppActivity.this.register(resbody.elwlprdCd);
                    } else {
                        PayCICheckApp2AppActivity.this.userInfo.setFingerprintEnabled(true);
                        Object[] agreementArgs = {resbody.stplAgrmYn,
                                StringDecoder.decode(-2053054825, -631013236, -1519491373, new byte[]{}, 860979672, false)};
                        // If stplAgrmYn equals a decoded flag, the agreement list opens with a
                        // true boolean extra under AGREEMENT. An OK from it comes back into
                        // login(false) through onActivityResult.
                        if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, agreementArgs)) {
                            Intent intent = new Intent(PayCICheckApp2AppActivity.this.appContext,
                                    PaySignUpAgrListActivity.class);
                            Object[] extraArgs = new Object[2];
                            extraArgs[0] = StringDecoder.decode(-1513232327, -810966152, 1249362766,
                                    new byte[]{}, -846600988, false);
                            int putExtraId = MethodDispatcher.INTENT_PUT_BOOLEAN_EXTRA;
                            extraArgs[1] = true;
                            MethodDispatcher.invoke(intent, putExtraId, extraArgs);
                            PayCICheckApp2AppActivity.this.startActivityForResult(intent,
                                    RequestCodes.REQUEST_CODE.AGREEMENT.getCode());
                        } else {
                            // Otherwise tracking is enabled and the MPA info is fetched. The
                            // emitted boolean decides between choosing register or sync, and an
                            // error dialog.
                            AirbridgeTracker.isTrackingEnabled = true;
                            PayCICheckApp2AppActivity.this.sdkClient.fetchMpaInfo(false).subscribe(isReg -> {
                                try {
                                    int booleanValueId = MethodDispatcher.BOOLEAN_VALUE;
                                    int indexOne = 1;
                                    if ((Boolean) MethodDispatcher.invoke(isReg, booleanValueId,
                                            new Object[Integer.parseInt(StringDecoder.decode(656046665, -1595854108,
                                            new byte[]{}, false)) > 1 ? 1 : 0])) {
                                        // Starting value from a decoded comparison. It holds when
                                        // no product id matches.
                                        boolean needsRegister;
                                        if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -188855401, 1011806978,
                                                -1296847546, false)) > 0) {
                                            needsRegister = true;
                                        } else {
                                            needsRegister = false;
                                        }
                                        // Walks VCMS_PRODUCT_ID. Each id equal to elwlprdCd sets
                                        // needsRegister to true or false according to a decoded
                                        // comparison, so the last matching entry decides.
                                        Iterator iterator = (Iterator) MethodDispatcher.invoke(resbody.VCMS_PRODUCT_ID,
                                                MethodDispatcher.LIST_ITERATOR,
                                                new Object[Integer.parseInt(StringDecoder.decode(656046665, -1595854108,
                                                new byte[]{}, false)) > 1 ? 1 : 0]);
                                        while ((Boolean) MethodDispatcher.invoke(iterator, MethodDispatcher.ITERATOR_HAS_NEXT,
                                                new Object[Integer.parseInt(StringDecoder.decode(656046665, -1595854108,
                                                new byte[]{}, false)) > 1 ? 1 : 0])) {
                                            Object element = MethodDispatcher.invoke(iterator, MethodDispatcher.ITERATOR_NEXT,
                                                    new Object[Integer.parseInt(StringDecoder.decode(656046665, -1595854108,
                                                    new byte[]{}, false)) > 1 ? 1 : 0]);
                                            String productId = (String) element;
                                            String elwlprdCd = resbody.elwlprdCd;
                                            int productEqualsId = MethodDispatcher.STRING_EQUALS;
                                            Object[] productArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                    -188855401, 1011806978, -1296847546, false)) > 0 ? 1 : 0];
                                            productArgs[Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{},
                                                    false)) > 1 ? 1 : 0] = elwlprdCd;
                                            if ((Boolean) MethodDispatcher.invoke(productId, productEqualsId, productArgs)) {
                                                if (Integer.parseInt(StringDecoder.decode(656046665, -1595854108,
                                                        new byte[]{}, false)) > 1) {
                                                    needsRegister = true;
                                                    continue;
                                                }
                                                needsRegister = false;
                                            }
                                        }
                                        // Logs the SDK state, an empty-prefixed line, newYn,
                                        // sdkRnslYn and needsRegister, before the decision that
                                        // uses them.
                                        TMSdkState state = PayCICheckApp2AppActivity.this.sdkClient.getSdkState();
                                        String stateTag = PayCICheckApp2AppActivity.this.className;
                                        StringBuilder stateBuilder = new StringBuilder();
                                        String stateLabel = StringDecoder.decode(-1418118261,
                                                new byte[]{}, 40317604, -33673161, -1308499114, false);
                                        int appendStateLabelId = MethodDispatcher.APPEND_STRING;
                                        Object[] stateLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                -188855401, 1011806978, -1296847546, false)) > 0 ? 1 : 0];
                                        stateLabelArgs[Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{}, false))
                                                <= 1 ? 0 : indexOne] = stateLabel;
                                        LogHelper.log(stateTag,
                                                (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(stateBuilder,
                                                appendStateLabelId, stateLabelArgs), MethodDispatcher.APPEND_OBJECT, new Object[]{state}), MethodDispatcher.TO_STRING,
                                                new Object[0]));
                                        String sessionTag = PayCICheckApp2AppActivity.this.className;
                                        StringBuilder sessionBuilder = new StringBuilder();
                                        Object[] sessionPrefixArgs = {};
                                        StringBuilder withSessionPrefix = (StringBuilder) MethodDispatcher.invoke(sessionBuilder, MethodDispatcher.APPEND_STRING,
                                                sessionPrefixArgs);
                                        LogHelper.log(sessionTag,
                                                (String) MethodDispatcher.invoke(withSessionPrefix, MethodDispatcher.TO_STRING, new Object[0]));
                                        String newYnTag = PayCICheckApp2AppActivity.this.className;
                                        StringBuilder newYnBuilder = new StringBuilder();
                                        Object[] newYnPrefixArgs = {};
                                        StringBuilder withNewYnPrefix = (StringBuilder) MethodDispatcher.invoke(newYnBuilder, MethodDispatcher.APPEND_STRING,
                                                newYnPrefixArgs);
                                        Object[] newYnArgs = {resbody.newYn};
                                        LogHelper.log(newYnTag,
                                                (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withNewYnPrefix,
                                                MethodDispatcher.APPEND_STRING, newYnArgs), MethodDispatcher.TO_STRING, new Object[0]));
                                        String renewalTag = PayCICheckApp2AppActivity.this.className;
                                        StringBuilder renewalBuilder = new StringBuilder();
                                        Object[] renewalPrefixArgs = {};
                                        StringBuilder withRenewalPrefix = (StringBuilder) MethodDispatcher.invoke(renewalBuilder, MethodDispatcher.APPEND_STRING,
                                                renewalPrefixArgs);
                                        Object[] renewalArgs = {resbody.sdkRnslYn};
                                        LogHelper.log(renewalTag,
                                                (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withRenewalPrefix,
                                                MethodDispatcher.APPEND_STRING, renewalArgs), MethodDispatcher.TO_STRING, new Object[0]));
                                        String flagTag = PayCICheckApp2AppActivity.this.className;
                                        StringBuilder flagBuilder = new StringBuilder();
                                        Object[] flagPrefixArgs = {};
                                        LogHelper.log(flagTag,
                                                (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(flagBuilder,
                                                MethodDispatcher.APPEND_STRING, flagPrefixArgs), MethodDispatcher.APPEND_BOOLEAN, new Object[]{needsRegister}), MethodDispatcher.TO_STRING,
                                                new Object[0]));
                                        // Registration is skipped only if every condition holds:
                                        // the SDK state is not INSTALLED, a session key is stored,
                                        // newYn and sdkRnslYn are not yes, and needsRegister is
                                        // false. Example: ACTIVE, non-empty key, both flags no,
                                        // needsRegister false leads to syncServerCard(null).
                                        if (state != TMSdkState.INSTALLED) {
                                            Object[] storedKeyArgs = {PayCICheckApp2AppActivity.this.sdkManager.getStoredSessionKey()};
                                            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, storedKeyArgs)
                                                    && !PayCICheckApp2AppActivity.this.isYes(resbody.newYn)
                                                    && !PayCICheckApp2AppActivity.this.isYes(resbody.sdkRnslYn) && !needsRegister) {
                                                // Only an ACTIVE SDK syncs server cards; sdkCallback
                                                // answers with RESULT_CI_LOGIN_SUCC. Other states
                                                // return with no further step while loading is
                                                // already hidden.
                                                if (state == TMSdkState.ACTIVE) {
                                                    LogHelper.log(PayCICheckApp2AppActivity.this.className,
                                                            StringDecoder.decode(new byte[]{}, 94563128, -588642493, 1056244282, -122281783,
                                                            false));
                                                    PayCICheckApp2AppActivity.this.showPayLoading();
                                                    PayCICheckApp2AppActivity.this.sdkClient.syncServerCard(null);
                                                }
                                                return;
                                            }
                                        }
                                        // Every other combination registers elwlprdCd through
                                        // register, whose SDK result also finishes through
                                        // sdkCallback.
                                        LogHelper.log(PayCICheckApp2AppActivity.this.className,
                                                StringDecoder.decode(2108073113,
                                                new byte[]{}, -578166018, 565256212, 164831458, false));
                                        PayCICheckApp2AppActivity.this.register(resbody.elwlprdCd);
                                    } else {
                                        // A false registration answer hides loading and shows an
                                        // error whose OK backs out.
                                        PayCICheckApp2AppActivity.this.hidePayLoading();
                                        PayCICheckApp2AppActivity.this.showPayDialog(PayCICheckApp2AppActivity.this.getString(R.string.msg_err_unknown_3),
                                                view -> PayCICheckApp2AppActivity.this.onBackPressed(),
                                                PayCICheckApp2AppActivity.this.getString(R.string.pay_btn_ok), false);
                                    }
                                } catch (Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            }, e -> {
                                // A failed MPA fetch shows an error picked by a decoded threshold,
                                // with a back-out button. The button label and the cancelable flag
                                // also come from decoded comparisons.
                                PayCICheckApp2AppActivity.this.hidePayLoading();
                                PayCICheckApp2AppActivity.this.showPayDialog(PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(100691155,
                                        new byte[]{}, 1279891215, -76392686,
                                        false)) > 2131822634 ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_2),
                                        view -> PayCICheckApp2AppActivity.this.onBackPressed(),
                                        PayCICheckApp2AppActivity.this.getString(Integer.parseInt(StringDecoder.decode(-787441853,
                                        new byte[]{}, 894823664,
                                        1972075076, -465529963, false)) <= 2131823109 ? R.string.pay_btn_ok
                                        : R.string.pay_btn_progress),
                                        Integer.parseInt(StringDecoder.decode(656046665, -1595854108, new byte[]{}, false))
                                        > 1);
                            });
                        }
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Rethrows the caught throwable unchanged, so onPayAPISuccess needs no throws
                // clause.
                throw (T) thrown;
            }
        }).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // KEYPAD_NONE.get maps the raw code to an enum value, whose name() and getIntMsg() are
            // logged below.
            RequestCodes.REQUEST_CODE request = RequestCodes.REQUEST_CODE.KEYPAD_NONE.get(requestCode);
            String tag = className;
            StringBuilder builder = new StringBuilder();
            String resultLabel = StringDecoder.decode(new byte[]{}, -869425079, -1915136219,
                    false);
            int appendLabelId = MethodDispatcher.APPEND_STRING;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950,
                    -100619438, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = resultLabel;
            StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendLabelId, labelArgs);
            int appendResultCodeId = MethodDispatcher.APPEND_INT;
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = resultCode;
            StringBuilder withResultCode = (StringBuilder) MethodDispatcher.invoke(withLabel, appendResultCodeId, resultCodeArgs);
            // Label for the log: -1 (or -2, by a decoded comparison) gets one decoded word, 0
            // (RESULT_CANCELED) a second, and any other code a third.
            String resultName = resultCode == (Integer.parseInt(StringDecoder.decode(1044219454, 1821870978, new byte[]{},
                    -1627889343, -1462432226, false)) > -2 ? -1 : -2)
                    ? StringDecoder.decode(-223839047, 1945467329, new byte[]{},
                    -1052647483, -65859140, false)
                    : resultCode == 0
                    ? StringDecoder.decode(new byte[]{}, 1416255843, 1042797567, -2103162294, false)
                    : StringDecoder.decode(-1528306749, 2102985524, 375877720, -2026211498, new byte[0], false);
            int appendResultNameId = MethodDispatcher.APPEND_STRING;
            Object[] resultNameArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            resultNameArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = resultName;
            StringBuilder withResultName = (StringBuilder) MethodDispatcher.invoke(withResultCode, appendResultNameId, resultNameArgs);
            String requestLabel = StringDecoder.decode(-1053475975, -361723197, new byte[]{},
                    false);
            int appendRequestLabelId = MethodDispatcher.APPEND_STRING;
            Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            requestLabelArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = requestLabel;
            StringBuilder withRequestLabel = (StringBuilder) MethodDispatcher.invoke(withResultName, appendRequestLabelId, requestLabelArgs);
            int appendRequestCodeId = MethodDispatcher.APPEND_INT;
            Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                    -582562950, -100619438, false)) > 0 ? 1 : 0];
            requestCodeArgs[0] = requestCode;
            StringBuilder withRequestCode = (StringBuilder) MethodDispatcher.invoke(withRequestLabel, appendRequestCodeId, requestCodeArgs);
            Object[] beforeNameArgs = {};
            StringBuilder withBeforeName = (StringBuilder) MethodDispatcher.invoke(withRequestCode, MethodDispatcher.APPEND_STRING, beforeNameArgs);
            Object[] requestNameArgs = {request.name()};
            StringBuilder withRequestName = (StringBuilder) MethodDispatcher.invoke(withBeforeName, MethodDispatcher.APPEND_STRING, requestNameArgs);
            Object[] afterNameArgs = {};
            StringBuilder withAfterName = (StringBuilder) MethodDispatcher.invoke(withRequestName, MethodDispatcher.APPEND_STRING, afterNameArgs);
            Object[] requestMessageArgs = {getString(request.getIntMsg())};
            StringBuilder withRequestMessage = (StringBuilder) MethodDispatcher.invoke(withAfterName, MethodDispatcher.APPEND_STRING, requestMessageArgs);
            Object[] suffixArgs = {StringDecoder.decode(-304468544, -657492901, -371068516, new byte[]{}, false)};
            LogHelper.log(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withRequestMessage, MethodDispatcher.APPEND_STRING, suffixArgs), MethodDispatcher.TO_STRING,
                    new Object[0]));
            // On the first run, the flag is cleared and this result is dropped, so no screen opens
            // and the activity is not finished here.
            if (FirstRunPrefs.getInstance(appContext).isFirstRun()) {
                LogHelper.log(className,
                        StringDecoder.decode(-346276447,
                        new byte[]{}, -1942312671, 2020758187, false));
                FirstRunPrefs.getInstance(appContext).setFirstRun(false);
                return;
            }
            ServiceCodes.EACTIVITY_RESULT result;
            if (request == RequestCodes.REQUEST_CODE.KEYPAD_LOGIN) {
                // A keypad login that was not RESULT_OK, or that returned no data, ends with
                // RESULT_INTRO_CI_SELECT and code -1.
                if (resultCode != -1 || data == null) {
                    LogHelper.log(className,
                            StringDecoder.decode(-74194905, -818998834, new byte[]{},
                            1770276508, false));
                    result = ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_CI_SELECT;
                    finish(result, -1);
                    return;
                }
                Object[] emptyCheckArgs = new Object[1];
                Object[] resultValueLogArgs = new Object[1];
                Object[] resultValueExtraArgs = {};
                String resultValue = (String) (resultValueLogArgs[0] = (String) MethodDispatcher.invoke(data, MethodDispatcher.INTENT_GET_STRING_EXTRA, resultValueExtraArgs));
                Object[] detailExtraArgs = {};
                String detailValue = (String) MethodDispatcher.invoke(data, MethodDispatcher.INTENT_GET_STRING_EXTRA, detailExtraArgs);
                String valueTag = className;
                StringBuilder valueBuilder = new StringBuilder();
                Object[] valuePrefixArgs = {};
                StringBuilder withValuePrefix = (StringBuilder) MethodDispatcher.invoke(valueBuilder, MethodDispatcher.APPEND_STRING, valuePrefixArgs);
                int appendValueId = MethodDispatcher.APPEND_STRING;
                emptyCheckArgs[0] = resultValue;
                LogHelper.log(valueTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withValuePrefix, appendValueId, resultValueLogArgs), MethodDispatcher.TO_STRING,
                        new Object[0]));
                String detailTag = className;
                StringBuilder detailBuilder = new StringBuilder();
                Object[] detailPrefixArgs = {};
                LogHelper.log(detailTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(detailBuilder,
                        MethodDispatcher.APPEND_STRING, detailPrefixArgs), MethodDispatcher.APPEND_STRING, new Object[]{detailValue}), MethodDispatcher.TO_STRING, new Object[0]));
                Object[] modeExtraArgs = {};
                String returnedMode = (String) MethodDispatcher.invoke(data, MethodDispatcher.INTENT_GET_STRING_EXTRA, modeExtraArgs);
                // An empty result value together with a mode different from the first keypad mode
                // ends the check as RESULT_CI_LOGIN_SUCC. The log only records whether the mode
                // equalled the second value. A non-empty value, or the first mode, falls through
                // to login(false).
                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, emptyCheckArgs)) {
                    Object[] firstModeArgs = {returnedMode,
                            StringDecoder.decode(897511625, new byte[]{}, -1117282669, -638779791, false)};
                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, firstModeArgs)) {
                        Object[] otherModeArgs = {returnedMode,
                                StringDecoder.decode(new byte[]{}, 991768969, -615040801, -74854401, 27359086, false)};
                        String logTag;
                        String logMessage;
                        if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, otherModeArgs)) {
                            logTag = className;
                            logMessage = StringDecoder.decode(55426022, 1087545655,
                                    new byte[]{}, false);
                        } else {
                            logTag = className;
                            logMessage = StringDecoder.decode(-117172415, new byte[]{},
                                    1110094672, -1268305256, -511883602, false);
                        }
                        LogHelper.log(logTag, logMessage);
                        result = ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC;
                        finish(result, -1);
                        return;
                    }
                }
            } else {
                // After sign-up agreement, OK opens the PIN register keypad under KEYPAD_REGISTER.
                if (request == RequestCodes.REQUEST_CODE.AGREEMENT_SIGNUP) {
                    if (resultCode == -1) {
                        startActivityForResult(PinKeypadHelper.createKeypadIntent(appContext,
                                StringDecoder.decode(new byte[]{}, 1797505757, -52824726,
                                -1592740069, false)), RequestCodes.REQUEST_CODE.KEYPAD_REGISTER.getCode());
                        return;
                    }
                    // Declining clears the secondary token and finishes with
                    // RESULT_CI_LOGIN_CANCEL and -1.
                    userInfo.clearSecondaryToken();
                    LogHelper.log(className,
                            StringDecoder.decode(308822419, 2036178900, -35867741, 2058485460,
                            new byte[]{}, false));
                    result = ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_CANCEL;
                    finish(result, -1);
                    return;
                }
                if (request == RequestCodes.REQUEST_CODE.KEYPAD_REGISTER) {
                    if (resultCode != -1) {
                        // A failed PIN registration asks again. pay_btn_no finishes with
                        // RESULT_CI_LOGIN_FAIL and -1 or -2 (by a decoded comparison), and
                        // pay_btn_ok reopens the keypad under the same request code.
                        showPayDialog(R.string.pay_safekeypad_pin_init_error_msg, view -> {
                            LogHelper.log(className,
                                    StringDecoder.decode(-1714278850, new byte[]{},
                                    1745764993, -576686031, -2056444959, false));
                            finish(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_FAIL,
                                    Integer.parseInt(StringDecoder.decode(1044219454, 1821870978, new byte[]{},
                                    -1627889343, -1462432226, false)) > -2 ? -1 : -2);
                        }, view -> startActivityForResult(PinKeypadHelper.createKeypadIntent(appContext,
                                StringDecoder.decode(new byte[]{}, 1797505757, -52824726,
                                -1592740069, false)), RequestCodes.REQUEST_CODE.KEYPAD_REGISTER.getCode()),
                                R.string.pay_btn_no, R.string.pay_btn_ok, false);
                        return;
                    }
                    // On success, a non-PR type uses the device id stored in userInfo
                    // (copyDeviceId true), and PR uses checkResponse.mbrsMngNo. Neither uses the
                    // keypad login.
                    if (checkType != CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_PR) {
                        tmInit(false, true);
                        return;
                    }
                    tmInit(false, false);
                    return;
                }
                // The PP register keypad: cancelling ends with RESULT_INTRO_FINISH and 0, and OK
                // initialises the SDK from checkResponse.
                if (request == RequestCodes.REQUEST_CODE.KEYPAD_REGISTER_PP) {
                    if (resultCode != -1) {
                        finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, 0);
                        return;
                    }
                    tmInit(false, false);
                    return;
                }
                // Codes outside KEYPAD_RESET, AGREEMENT and INACTIVE are ignored, except
                // AGREEMENT_TM_INIT. For that code, OK reruns tmInit(true, false) and anything
                // else finishes with RESULT_INTRO_FINISH.
                if (request != RequestCodes.REQUEST_CODE.KEYPAD_RESET && request != RequestCodes.REQUEST_CODE.AGREEMENT
                        && request != RequestCodes.REQUEST_CODE.INACTIVE) {
                    if (request != RequestCodes.REQUEST_CODE.AGREEMENT_TM_INIT) {
                        return;
                    }
                    if (resultCode == -1) {
                        tmInit(true, false);
                        return;
                    }
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, 0);
                    return;
                }
                // KEYPAD_RESET, AGREEMENT and INACTIVE end the flow with RESULT_INTRO_FINISH and 0
                // when the child did not return RESULT_OK.
                if (resultCode != -1) {
                    LogHelper.log(className,
                            StringDecoder.decode(new byte[]{}, 729447807,
                            -2037261829, false));
                    finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH, 0);
                    return;
                }
            }
            // The shared continuation: OK from those three codes, and keypad-login answers that
            // were not treated as success, all call the server login again.
            login(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        LogHelper.log(className,
                StringDecoder.decode(-1837185921, -1770247738, 106178654,
                new byte[]{}, -195918429, false));
        finish(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_CI_SELECT,
                Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) <= 1 ? 0 : 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is either the app-to-app one or the plain check one, picked by a decoded
            // threshold.
            setContentView(Integer.parseInt(StringDecoder.decode(-615702819, 132384789, 187409618,
                    new byte[]{}, false)) > 2131493350
                    ? R.layout.pay_ci_check_app2app_activity : R.layout.pay_ci_check_activity);
            LogHelper.log(className,
                    StringDecoder.decode(new byte[]{},
                    -1284342095, 158627284, 1772253118, -649777578, false));
            // The helpers are created before the extras are read, so sdkClient is already bound to
            // sdkCallback by the time any step below can trigger registration.
            userInfo = MemberSettings.getInstance(appContext);
            sdkManager = TmoneyCardManager.getInstance(appContext);
            sdkClient = new CardSyncHelper(appContext, sdkCallback);
            // A decoded default that remains the scheme URL when the intent or its extras are
            // missing.
            schemeUrl = StringDecoder.decode(-1528306749, 2102985524, 375877720, -2026211498, new byte[0], false);
            if (getIntent() != null) {
                Intent currentIntent = getIntent();
                int getExtrasId = PlatformDispatcher.INTENT_GET_EXTRAS;
                int indexOne = 1;
                // Extras are read only when both the intent and its bundle are non-null. Otherwise
                // checkType stays CICHECK_L, transactionId and packageName stay null, and
                // checkIntent then reports the common error.
                if ((Bundle) PlatformDispatcher.invoke(currentIntent, getExtrasId,
                        new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1
                        ? 1 : 0]) != null) {
                    Intent sourceIntent = getIntent();
                    Bundle typeExtras = (Bundle) PlatformDispatcher.invoke(sourceIntent, PlatformDispatcher.INTENT_GET_EXTRAS,
                            new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false))
                            > 1 ? 1 : 0]);
                    String typeKey = StringDecoder.decode(1640980809, 1508882801,
                            new byte[]{}, 777534643, false);
                    String defaultType = CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_L.getCode();
                    int getStringOrDefaultId = SdkDispatcher.BUNDLE_GET_STRING_OR_DEFAULT;
                    Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1796750860, -1209991792, -1724274094,
                            new byte[]{}, 1273074506, false)) <= 3 ? 2 : 3];
                    typeArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = typeKey;
                    typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918, -582562950, -100619438,
                            false)) > 0 ? 1 : 0] = defaultType;
                    // The type string defaults to CICHECK_L's code when the key is missing, and
                    // fromCode turns it into the enum that drives the routing after MPZC1411.
                    checkType = CiCheckTypes.fromCode((String) SdkDispatcher.invoke(typeExtras, getStringOrDefaultId, typeArgs));
                    Bundle transactionExtras = (Bundle) PlatformDispatcher.invoke(sourceIntent, PlatformDispatcher.INTENT_GET_EXTRAS,
                            new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false))
                            > 1 ? 1 : 0]);
                    String transactionKey = StringDecoder.decode(200188275, -835013251, -1098492459, 960216613,
                            new byte[]{},
                            false);
                    int getStringId = MethodDispatcher.BUNDLE_GET_STRING;
                    Object[] transactionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                            -582562950, -100619438, false)) > 0 ? 1 : 0];
                    transactionArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = transactionKey;
                    // Read with a decoded key. onNewIntent reads a fresh request with the same
                    // key.
                    transactionId = (String) MethodDispatcher.invoke(transactionExtras, getStringId, transactionArgs);
                    Bundle packageExtras = (Bundle) PlatformDispatcher.invoke(sourceIntent, PlatformDispatcher.INTENT_GET_EXTRAS,
                            new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false))
                            <= 1 ? 0 : indexOne]);
                    Object[] packageArgs = {};
                    packageName = (String) MethodDispatcher.invoke(packageExtras, MethodDispatcher.BUNDLE_GET_STRING, packageArgs);
                    Bundle schemeExtras = (Bundle) PlatformDispatcher.invoke(sourceIntent, PlatformDispatcher.INTENT_GET_EXTRAS, new Object[0]);
                    Object[] schemeArgs = {};
                    schemeUrl = (String) MethodDispatcher.invoke(schemeExtras, MethodDispatcher.BUNDLE_GET_STRING, schemeArgs);
                }
            }
            // initView needs transactionId to choose the layout, and checkIntent needs all three
            // request values. Both therefore run after the extras are read.
            initView();
            checkIntent();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            LogHelper.log(className,
                    StringDecoder.decode(new byte[]{},
                    -350210296, -1503894293, false));
            if (intent != null) {
                int getActionId = PlatformDispatcher.INTENT_GET_ACTION;
                boolean valid = true;
                // The action and data URI are logged for each incoming intent before any
                // validation.
                String action = (String) PlatformDispatcher.invoke(intent, getActionId,
                        new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1
                        ? 1 : 0]);
                Uri uri = (Uri) SdkDispatcher.invoke(intent, SdkDispatcher.INTENT_GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1
                        ? 1 : 0]);
                String tag = className;
                StringBuilder builder = new StringBuilder();
                String actionLabel = StringDecoder.decode(508775003, new byte[]{},
                        80511547, 2112794238, false);
                int appendActionLabelId = MethodDispatcher.APPEND_STRING;
                Object[] actionLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                        -582562950, -100619438, false)) > 0 ? 1 : 0];
                actionLabelArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = actionLabel;
                StringBuilder withActionLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendActionLabelId, actionLabelArgs);
                int appendActionId = MethodDispatcher.APPEND_STRING;
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                        -582562950, -100619438, false)) > 0 ? 1 : 0];
                actionArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = action;
                StringBuilder withAction = (StringBuilder) MethodDispatcher.invoke(withActionLabel, appendActionId, actionArgs);
                String uriLabel = StringDecoder.decode(new byte[]{}, -1788825755, -289191095,
                        -1633963467, false);
                int appendUriLabelId = MethodDispatcher.APPEND_STRING;
                Object[] uriLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                        -582562950, -100619438, false)) > 0 ? 1 : 0];
                uriLabelArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = uriLabel;
                StringBuilder withUriLabel = (StringBuilder) MethodDispatcher.invoke(withAction, appendUriLabelId, uriLabelArgs);
                int appendUriId = MethodDispatcher.APPEND_OBJECT;
                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1105535053, -1061129918,
                        -582562950, -100619438, false)) > 0 ? 1 : 0];
                uriArgs[Integer.parseInt(StringDecoder.decode(-1500267492, new byte[]{}, -1644707358, false)) > 1 ? 1 : 0] = uri;
                LogHelper.log(tag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withUriLabel, appendUriId, uriArgs), MethodDispatcher.TO_STRING,
                        new Object[0]));
                // A present URI is treated as the caller's answer. A null URI means a new request,
                // handled in the else branch.
                if (uri != null) {
                    Object[] serviceIdCheckArgs = new Object[1];
                    Object[] serviceIdLogArgs = new Object[1];
                    // The service id and package name are taken from the URI through
                    // SdkDispatcher. Both are logged with the stored transactionId and
                    // packageName.
                    String serviceId = (String) (serviceIdLogArgs[0] = (String) SdkDispatcher.invoke(uri, SdkDispatcher.URI_GET_SERVICE_ID, new Object[0]));
                    String uriPackageName = (String) SdkDispatcher.invoke(uri, SdkDispatcher.URI_GET_PACKAGE_NAME, new Object[0]);
                    String serviceTag = className;
                    StringBuilder serviceBuilder = new StringBuilder();
                    Object[] servicePrefixArgs = {};
                    StringBuilder withServicePrefix = (StringBuilder) MethodDispatcher.invoke(serviceBuilder, MethodDispatcher.APPEND_STRING, servicePrefixArgs);
                    int appendServiceId = MethodDispatcher.APPEND_STRING;
                    serviceIdCheckArgs[0] = serviceId;
                    LogHelper.log(serviceTag,
                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withServicePrefix, appendServiceId, serviceIdLogArgs), MethodDispatcher.TO_STRING,
                            new Object[0]));
                    String packageTag = className;
                    StringBuilder packageBuilder = new StringBuilder();
                    Object[] packagePrefixArgs = {};
                    LogHelper.log(packageTag,
                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(packageBuilder,
                            MethodDispatcher.APPEND_STRING, packagePrefixArgs), MethodDispatcher.APPEND_STRING, new Object[]{uriPackageName}), MethodDispatcher.TO_STRING, new Object[0]));
                    String fieldsTag = className;
                    StringBuilder fieldsBuilder = new StringBuilder();
                    Object[] transactionPrefixArgs = {};
                    StringBuilder withTransactionPrefix = (StringBuilder) MethodDispatcher.invoke(fieldsBuilder, MethodDispatcher.APPEND_STRING, transactionPrefixArgs);
                    Object[] transactionArgs = {transactionId};
                    StringBuilder withTransaction = (StringBuilder) MethodDispatcher.invoke(withTransactionPrefix, MethodDispatcher.APPEND_STRING, transactionArgs);
                    Object[] packageSeparatorArgs = {};
                    StringBuilder withPackageSeparator = (StringBuilder) MethodDispatcher.invoke(withTransaction, MethodDispatcher.APPEND_STRING, packageSeparatorArgs);
                    Object[] packageArgs = {packageName};
                    LogHelper.log(fieldsTag,
                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPackageSeparator, MethodDispatcher.APPEND_STRING, packageArgs),
                            MethodDispatcher.TO_STRING, new Object[0]));
                    // An empty service id shows nothing and leaves the activity waiting.
                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, serviceIdCheckArgs)) {
                        String errorMessage;
                        View.OnClickListener listener;
                        showError: {
                            // The URI's package name must be non-empty and equal a decoded value.
                            // Otherwise control leaves the labelled block and the common-error
                            // dialog appears.
                            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{uriPackageName})) {
                                Object[] packageMatchArgs = {uriPackageName,
                                        StringDecoder.decode(-1902649802, 1449831362, new byte[]{}, false)};
                                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, packageMatchArgs)) {
                                    Object[] firstBranchArgs = {};
                                    // Validity then depends on the URI. In one branch the result
                                    // parameter must equal a decoded value; in the other the query
                                    // must equal a second decoded value. If neither branch
                                    // applies, valid becomes false.
                                    if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, firstBranchArgs)) {
                                        Object[] resultMatchArgs = new Object[2];
                                        Object[] resultLogArgs = new Object[1];
                                        Object[] resultParamArgs = {};
                                        String resultParam = (String) (resultLogArgs[0] = (String) SdkDispatcher.invoke(uri, SdkDispatcher.URI_GET_RESULT_PARAM, resultParamArgs));
                                        String resultTag = className;
                                        StringBuilder resultBuilder = new StringBuilder();
                                        Object[] resultPrefixArgs = {};
                                        StringBuilder withResultPrefix = (StringBuilder) MethodDispatcher.invoke(resultBuilder,
                                                MethodDispatcher.APPEND_STRING, resultPrefixArgs);
                                        int appendResultId = MethodDispatcher.APPEND_STRING;
                                        resultMatchArgs[0] = resultParam;
                                        LogHelper.log(resultTag,
                                                (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withResultPrefix, appendResultId,
                                                resultLogArgs), MethodDispatcher.TO_STRING, new Object[0]));
                                        resultMatchArgs[1] = StringDecoder.decode(new byte[]{},
                                                -595372331, 1955419560, 979671480, 1165189434, false);
                                        valid = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, resultMatchArgs);
                                    } else {
                                        Object[] secondBranchArgs = {};
                                        if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, secondBranchArgs)) {
                                            Object[] queryMatchArgs = new Object[2];
                                            queryMatchArgs[0] = (String) SdkDispatcher.invoke(uri, SdkDispatcher.URI_GET_QUERY, new Object[0]);
                                            String queryTag = className;
                                            StringBuilder queryBuilder = new StringBuilder();
                                            Object[] queryPrefixArgs = {};
                                            StringBuilder withQueryPrefix = (StringBuilder) MethodDispatcher.invoke(queryBuilder,
                                                    MethodDispatcher.APPEND_STRING, queryPrefixArgs);
                                            Object[] queryValueArgs = {(String) SdkDispatcher.invoke(uri, SdkDispatcher.URI_GET_QUERY, new Object[0])};
                                            LogHelper.log(queryTag,
                                                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withQueryPrefix,
                                                    MethodDispatcher.APPEND_STRING, queryValueArgs), MethodDispatcher.TO_STRING, new Object[0]));
                                            queryMatchArgs[1] = StringDecoder.decode(428307626,
                                                    new byte[]{}, 2092123511,
                                                    false);
                                            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, queryMatchArgs)) {
                                                valid = false;
                                            }
                                        } else {
                                            valid = false;
                                        }
                                    }
                                    // A valid answer sends the MPZC1411 request, which uses the
                                    // stored transactionId and packageName, not values from the
                                    // URI.
                                    if (valid) {
                                        requestMpzc1411();
                                        return;
                                    }
                                    errorMessage = getString(R.string.pay_cicheck_common_error);
                                    listener = view -> onBackPressed();
                                    break showError;
                                }
                            }
                            errorMessage = getString(R.string.pay_cicheck_common_error);
                            listener = view -> onBackPressed();
                        }
                        // Both failure routes share this non-cancelable dialog, whose OK backs out
                        // through onBackPressed.
                        showPayDialog(errorMessage, listener, getString(R.string.pay_btn_ok), false);
                    }
                } else {
                    // A new request without a URI replaces all four request fields from the
                    // extras. The type and transaction keys match those in onCreate. The layout
                    // and the hand-off then run again.
                    checkType = CiCheckTypes.fromCode(intent.getExtras()
                            .getString(StringDecoder.decode(1640980809, 1508882801,
                            new byte[]{}, 777534643, false),
                            CiCheckTypes.PAY_CICHECK_TYPE.CICHECK_L.getCode()));
                    transactionId = intent.getExtras()
                            .getString(StringDecoder.decode(200188275, -835013251, -1098492459, 960216613,
                            new byte[]{},
                            false));
                    packageName = intent.getExtras()
                            .getString(StringDecoder.decode(1715079387,
                            new byte[]{}, 1763806797, false));
                    schemeUrl = intent.getExtras()
                            .getString(StringDecoder.decode(new byte[]{}, -1244999164, 1214306945, -1853354165, false));
                    initView();
                    checkIntent();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves unwrapped. Callers write
        // throw sneakyThrow(t) so that Java sees the catch block end with a throw.
        throw (T) thrown;
    }
}
