/*
 * Drives a pass card recharge screen as a chain of server calls and callbacks. onCreate checks the
 * stored id, the cached phone and the login state, then checkStans fetches pending results, and
 * nextCheckStan sends each one through passcardIssuer. Every confirm callback, success or error,
 * calls nextCheckStan again until the list is used up. checkPasscard then queries card status and
 * either shows a message, asks for a CI re-check through ciCheckLauncher, or opens the charge
 * screen through chargeLauncher. A successful charge result feeds requestCharge, whose response
 * goes to passcardIssuer.issueCard, and the issue callback closes the screen with a toast or shows
 * an error popup.
 */
package com.garsato.svc.passcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7011Response;
import com.garsato.sslio.dto.response.PayMPZC7013Response;
import com.garsato.sslio.dto.response.PayMPZC7032Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7011Instance;
import com.garsato.sslio.instance.PayMPZC7013Instance;
import com.garsato.sslio.instance.PayMPZC7032Instance;
import com.garsato.svc.init.PayCICheckActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.PasscardIssuer;
import unnamed.LoginPrefs;
import unnamed.Logger;
import unnamed.PendingIntentFactory;
import unnamed.IntegerReflectionCaller;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.SessionManager;
import unnamed.PassSdkConstants;
import unnamed.StringDecoder;

public class PayPasscardReChargeDialog extends PayBaseActivity {
    /**
     * Tag used by Logger.log in requestCharge; getSimpleName follows the runtime class, so a
     * subclass logs under its own name.
     */
    public final String logTag = this.getClass().getSimpleName();
    /**
     * Assigned in onCreate; checkPasscard reads the card value, order number and device id from
     * its session, so it must be set before the pending-result chain starts.
     */
    public SessionManager sessionManager = null;
    public LoginPrefs loginPrefs = null;
    /**
     * Pending values from the 7032 response, consumed in order by nextCheckStan; checkStans fills
     * it with addAll and is called only from onCreate.
     */
    public List<String> stanList = new ArrayList<>();
    /**
     * Position of the next entry nextCheckStan will send; once it reaches stanList's size the
     * chain moves on to checkPasscard.
     */
    public int stanIndex = 0;
    /**
     * Created in onCreate with issueListener; it sends pending values with sendStan and issues the
     * card with issueCard, and reports both through issueListener by API constant.
     */
    public PasscardIssuer passcardIssuer;
    /**
     * Its visibility is set reflectively in onCreate and again in showPopup before any dialog
     * appears.
     */
    public ProgressBar progressBar;

    /**
     * One callback serves both issuer operations, told apart by apiConst. For the confirm call,
     * success and error both advance to the next pending value, so one failed entry does not stop
     * the chain. For the issue call, success ends the screen with a toast and failure shows the
     * server message; any other constant is ignored.
     */
    public PasscardIssuer.IssueListener issueListener = new PasscardIssuer.IssueListener() {
        @Override
        public void onSuccess(final PassSdkConstants.SDK_API_CONST apiConst, Bundle data) {
            if (apiConst == PassSdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                nextCheckStan();

            } else if (apiConst == PassSdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD) {
                // The toast is one of two strings picked by comparing a decoded number with a
                // fixed threshold, and the activity is finished right after.
                PendingIntentFactory.getInstance().showToastResId(currentActivity,
                        (Integer.parseInt(StringDecoder.decodeF(-311199307, new byte[]{}, 1187114936, 1498218506, -2081209018, false)) <= 2131823168) ? R.string.pay_passcard_load_push_complete : R.string.pay_passcard_load_push_error);
                finish();

            }
        }

        @Override
        public void onError(final PassSdkConstants.SDK_API_CONST apiConst, final String respCode, final String respMsg) {
            if (apiConst == PassSdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                nextCheckStan();

            } else if (apiConst == PassSdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD) {
                // The error path leaves the activity open; showPopup updates the progress bar and
                // shows the finishing dialog with respMsg.
                showPopup(respMsg);

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // currentActivity is assigned right after super so everything below, including
            // PasscardIssuer and the session and prefs lookups, receives this activity.
            super.onCreate(savedInstanceState);
            currentActivity = this;

            // Layout, view id and the visibility value below are each picked from two choices by
            // comparing a decoded number with a threshold; the argument arrays passed to the
            // reflective helpers are sized and indexed the same way.
            setContentView((Integer.parseInt(StringDecoder.decodeA(new byte[]{}, 164358872, -980215116, -1442108858, false)) > 2131493372) ? R.layout.pay_dump_activity : R.layout.pay_dmpm_result_activity);

            progressBar = findViewById((Integer.parseInt(StringDecoder.decodeH(-1493423771, -1833702428, -513844964, new byte[]{}, 2115045634, false)) <= 2131298490) ? R.id.pb_loading : R.id.peekHeight);
            int visibility = (Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1) ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0] = visibility;
            // Applies the visibility through the reflective helper instead of a direct
            // setVisibility call.
            IntegerReflectionCaller.invoke(progressBar, IntegerReflectionCaller.METHOD_SET_VISIBILITY, visibilityArgs);

            sessionManager = SessionManager.of(currentActivity);
            loginPrefs = LoginPrefs.getInstance(currentActivity);

            // Must exist before checkStans runs, since the pending-result chain and later
            // issueCard call into it.
            passcardIssuer = new PasscardIssuer(currentActivity, issueListener);

            String userId = loginPrefs.getAltValue();
            Object[] userIdArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
            userIdArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0] = userId;
            // Continues only when both the stored id and the cached phone are non-empty by the
            // reflective isEmpty check; if either is empty, control falls through to the login
            // popup below.
            if (!(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.METHOD_IS_EMPTY, userIdArgs)) {
                String userPhone = loginPrefs.getCachedPhone();
                Object[] userPhoneArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
                userPhoneArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0] = userPhone;
                if (!(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.METHOD_IS_EMPTY, userPhoneArgs)) {
                    // Stored credentials without an active session end the screen with the
                    // finishAll toast instead of the login popup.
                    if (!sessionManager.isLoggedIn()) {
                        finishAll();
                        return;
                    }

                    // 1. stans 체크
                    checkStans();
                    // Returning here keeps the login popup below from appearing once the chain has
                    // started.
                    return;
                }
            }

            // 로그인 필요
            showPopup(getString((Integer.parseInt(StringDecoder.decodeG(-1099077836, 1829257346, new byte[]{}, -1552227759, 1549583099, false)) > 2131820777) ? R.string.biz_text_pay_login_msg : R.string.biz_text_pay_ci_check_msg));
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without wrapping, so it reaches the
            // caller as thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started. An OK result passes its data Intent to requestCharge; any
     * other result just finishes the screen.
     */
    public ActivityResultLauncher<Intent> chargeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            if (ActivityLauncher.isOk(result)) {
                // The data Intent is read reflectively with an argument array whose length comes
                // from a decoded comparison.
                requestCharge((Intent) ReflectiveInvoker.invoke(result, ReflectiveInvoker.METHOD_GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) <= 1 ? 0 : 1]));
            } else {
                finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    });

    /**
     * Receives the result of PayCICheckActivity. The result code is compared with -1 or -2, chosen
     * by a decoded comparison; a match opens the charge screen through chargeLauncher, and any
     * other code ends with the finishAll toast.
     */
    public ActivityResultLauncher<Intent> ciCheckLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            int resultCode = ((Integer) RemoteViewsUpdater.invoke(result, RemoteViewsUpdater.METHOD_GET_RESULT_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) <= 1 ? 0 : 1])).intValue();

            if (resultCode == (Integer.parseInt(StringDecoder.decodeA(new byte[]{29, 62}, 1263849193, 786537626, 2138830706, false)) > -2 ? -1 : -2)) {
                ActivityLauncher.launch(this, chargeLauncher);
            } else {
                finishAll();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    });

    /**
     * Sends one pending value per call and relies on issueListener to call it again after each
     * confirm callback, so entries go out one at a time. Example: with three entries, if stanIndex
     * starts at 0 and each step adds 1, calls one to three send entries 0, 1 and 2, and the fourth
     * call finds stanIndex equal to the size and moves to checkPasscard.
     */
    private void nextCheckStan() {
        try {
            if (stanIndex < ((Integer) ReflectiveInvoker.invoke(stanList, ReflectiveInvoker.METHOD_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0])).intValue()) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0] = stanIndex;
                passcardIssuer.sendStan((String) ReflectiveInvoker.invoke(stanList, ReflectiveInvoker.METHOD_GET, getArgs));

                // The step added here is 0 or 1 from a decoded comparison and is applied after
                // sendStan returns.
                stanIndex += (Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) <= 0) ? 0 : 1;
            } else {
                // 9. 카드상태 체크
                checkPasscard();

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a toast chosen from two strings by a decoded comparison and finishes only this
     * activity.
     */
    private void finishAll() {
        PendingIntentFactory.getInstance().showToastResId(currentActivity, (Integer.parseInt(StringDecoder.decodeI(1745792569, 1726405001, 300244029, -91142249, new byte[]{}, false)) <= 2131823169) ? R.string.pay_passcard_load_push_error : R.string.pay_passcard_load_push_settings_card_change);
        finish();
    }

    /**
     * Because super is not called, the screen closes only through the finish calls in the flow and
     * its dialogs.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    /**
     * Shared exit for errors and notices: sets the progress bar visibility to 3 or 4, picked by a
     * decoded comparison, then hands the message to showPayFinishDialog from the base class.
     */
    private void showPopup(String msg) {
        try {
            int visibility = (Integer.parseInt(StringDecoder.decodeB(1106065518, new byte[]{}, 788420599, -1455297488, false)) > 3) ? 4 : 3;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) <= 1 ? 0 : 1] = visibility;
            IntegerReflectionCaller.invoke(progressBar, IntegerReflectionCaller.METHOD_SET_VISIBILITY, visibilityArgs);

            showPayFinishDialog(msg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * First step of the chain: asks the 7032 API for pending results. A non-empty list is appended
     * to stanList, stanIndex is reset and the first entry is sent; a null or empty list goes
     * straight to checkPasscard. An API error shows its message and stops the chain there.
     */
    private void checkStans() {
        new PayMPZC7032Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiUrl, String respCode, String respMsg) {
                showPopup(respMsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse result) {
                try {
                    PayMPZC7032Response response = (PayMPZC7032Response) result;
                    if (response.resbody.climateNotReceivedVcmsSdkResults != null && ((Integer) ReflectiveInvoker.invoke(response.resbody.climateNotReceivedVcmsSdkResults, ReflectiveInvoker.METHOD_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeC(966139646, -1994129133, new byte[]{}, 1767414200, false)) > 1 ? 1 : 0])).intValue() > 0) {
                        Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decodeH(-1216447399, -522681228, 1382579533, new byte[]{}, 518524235, false)) > 0 ? 1 : 0];
                        addAllArgs[Integer.parseInt(StringDecoder.decodeC(966139646, -1994129133, new byte[]{}, 1767414200, false)) > 1 ? 1 : 0] = response.resbody.climateNotReceivedVcmsSdkResults;
                        ((Boolean) RemoteViewsUpdater.invoke(stanList, RemoteViewsUpdater.METHOD_ADD_ALL, addAllArgs)).booleanValue();

                        // Reset to 0 or 1 by a decoded comparison before the first send.
                        stanIndex = (Integer.parseInt(StringDecoder.decodeC(966139646, -1994129133, new byte[]{}, 1767414200, false)) <= 1) ? 0 : 1;
                        nextCheckStan();
                    } else {
                        // 9. 카드상태 체크
                        checkPasscard();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        }).execute();
    }

    /**
     * Reads three string extras from the charge screen's result Intent, keyed by decoded strings,
     * and sends them as order number, device id and channel code to the 7013 API. A response
     * carrying issue request data goes to passcardIssuer.issueCard, whose outcome arrives in
     * issueListener; without that data one of two fixed strings is shown.
     */
    private void requestCharge(final Intent intent) {
        try {
            Object[] orderNoArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
            orderNoArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0] = StringDecoder.decodeD(280808683, 1635730614, -892950051, new byte[]{}, false);
            String orderNo = (String) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.METHOD_GET_STRING_EXTRA, orderNoArgs);
            Object[] deviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
            deviceIdArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0] = StringDecoder.decodeC(-1660190783, -1311966860, new byte[]{}, -2006471592, false);
            String deviceId = (String) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.METHOD_GET_STRING_EXTRA, deviceIdArgs);
            Object[] channelCdArgs = new Object[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) > 0 ? 1 : 0];
            channelCdArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) <= 1 ? 0 : 1] = StringDecoder.decodeH(-1752240410, -1795700843, 962232931, new byte[]{}, 2028731214, false);
            String channelCd = (String) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.METHOD_GET_STRING_EXTRA, channelCdArgs);

            // Logs a decoded message under logTag before the request is sent.
            Logger.log(logTag, StringDecoder.decodeX(new byte[]{}, -1822657298, -883123887, false));

            new PayMPZC7013Instance(this, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String apiUrl, String respCode, String respMsg) {
                    showPopup(respMsg);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse result) {
                    PayMPZC7013Response response = (PayMPZC7013Response) result;
                    // A null issue payload leaves nothing to issue, so the flow ends in a popup
                    // instead of calling the issuer.
                    if (response.resbody.vcmsIssuePassCardRequestData != null) {
                        passcardIssuer.issueCard(response.resbody.vcmsIssuePassCardRequestData);

                    } else {
                        showPopup(getString((Integer.parseInt(StringDecoder.decodeG(1053374084, -247807425, new byte[]{}, -360429782, 889118125, false)) <= 2131823039) ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success));
                    }
                }

            }).execute(orderNo, deviceId, channelCd);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Final status step after the pending-result chain. It passes the session's getCardNo value
     * and the ACTIVE service status code to the reflective text-equality method; on a match it
     * queries the 7011 API with the session's order number and device id, otherwise it ends with
     * finishAll.
     */
    private void checkPasscard() {
        try {
            String cardNo = sessionManager.getSession().getCardNo();
            String activeCode = PassSdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
            // Array length is 2 or 3 from a decoded comparison, and the two filled slots are also
            // picked by decoded comparisons.
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeB(1064986805, new byte[]{}, -988297568, -625860058, false)) > 3 ? 3 : 2];
            statusArgs[Integer.parseInt(StringDecoder.decodeG(881809233, -1604891864, new byte[]{}, -161929214, -1043705146, false)) > 1 ? 1 : 0] = cardNo;
            statusArgs[Integer.parseInt(StringDecoder.decodeF(526422350, new byte[]{}, 1361981853, -1973183953, 2070884283, false)) <= 0 ? 0 : 1] = activeCode;
            if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.METHOD_TEXT_EQUALS, statusArgs)) {
                String orderNo = sessionManager.getSession().getOrderNo();
                String deviceId = sessionManager.getSession().getDeviceId();

                new PayMPZC7011Instance(this, new PayAPIInstance.OnPayApiListener() {
                    @Override
                    public void onPayAPIError(String apiUrl, String respCode, String respMsg) {
                        showPopup(respMsg);
                    }

                    @Override
                    public void onPayAPISuccess(PayCommonResponse result) {
                        try {
                            PayMPZC7011Response response = (PayMPZC7011Response) result;
                            boolean hasChangeCode = false;
                            // hasChangeCode becomes true only when the change info object exists
                            // and its code is non-empty; a null object or an empty code counts as
                            // no change.
                            if (response.resbody.youthDiscountChangeInfoWhenRecharge != null) {
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{-70}, -983639654, 151159953, 1663262895, false)) > 0 ? 1 : 0];
                                codeArgs[Integer.parseInt(StringDecoder.decodeH(1944334058, 1217780938, -446690074, new byte[]{}, 1008788782, false)) > 1 ? 1 : 0] = response.resbody.youthDiscountChangeInfoWhenRecharge.code;
                                hasChangeCode = !(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.METHOD_IS_EMPTY, codeArgs);
                            }

                            if (!hasChangeCode) {
                                // With no change code, this flag decides between a CI re-check
                                // prompt and opening the charge screen at once.
                                if (response.resbody.needToReverifyPrsnAuth) {
                                    // CI 검증이 안되었을 경우

                                    showPayDialog(R.string.pay_passcard_charge_popup_msg_03, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 취소
                                            finish();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 확인 -> CI 체크
                                            try {
                                                // Starts PayCICheckActivity with one string extra
                                                // whose key and value are decoded at runtime; its
                                                // result returns to ciCheckLauncher, which continues
                                                // to the charge screen only on the expected code.
                                                Intent intent = new Intent(currentActivity, PayCICheckActivity.class);
                                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1418170132, -2144530537, new byte[]{}, 886567525, false)) > 1 ? 2 : 1];
                                                extraArgs[Integer.parseInt(StringDecoder.decodeH(1944334058, 1217780938, -446690074, new byte[]{}, 1008788782, false)) > 1 ? 1 : 0] = StringDecoder.decodeB(810701748, new byte[]{}, -1026973530, -1414195485, false);
                                                extraArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{-70}, -983639654, 151159953, 1663262895, false)) > 0 ? 1 : 0] = StringDecoder.decodeX(new byte[]{}, -1772894936, 1535096855, false);
                                                ReflectiveInvoker.invoke(intent, ReflectiveInvoker.METHOD_PUT_EXTRA, extraArgs);

                                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{-70}, -983639654, 151159953, 1663262895, false)) > 0 ? 1 : 0];
                                                launchArgs[Integer.parseInt(StringDecoder.decodeH(1944334058, 1217780938, -446690074, new byte[]{}, 1008788782, false)) > 1 ? 1 : 0] = intent;
                                                ReflectiveInvoker.invoke(ciCheckLauncher, ReflectiveInvoker.METHOD_LAUNCH, launchArgs);
                                            } catch (Throwable thrown) {
                                                throw sneakyThrow(thrown);
                                            }
                                        }
                                    }, R.string.btn_cancel, R.string.btn_check, false);
                                } else {
                                    // No re-verification is needed, so the charge screen opens at
                                    // once and its result goes to chargeLauncher.
                                    ActivityLauncher.launch(PayPasscardReChargeDialog.this, chargeLauncher);
                                }
                            } else {
                                String msg;
                                // With a change code, the code is tested against two decoded
                                // strings to choose the message; this branch ends in a popup and
                                // never opens the charge screen.
                                String code = response.resbody.youthDiscountChangeInfoWhenRecharge.code;

                                Object[] firstCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1418170132, -2144530537, new byte[]{}, 886567525, false)) > 3 ? 3 : 2];
                                firstCheckArgs[Integer.parseInt(StringDecoder.decodeH(1944334058, 1217780938, -446690074, new byte[]{}, 1008788782, false)) > 1 ? 1 : 0] = code;
                                firstCheckArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{-70}, -983639654, 151159953, 1663262895, false)) > 0 ? 1 : 0] = StringDecoder.decodeY(1968579543, new byte[]{}, 1369691860, false);

                                if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.METHOD_TEXT_EQUALS, firstCheckArgs)) {
                                    msg = getString((Integer.parseInt(StringDecoder.decodeB(1493791966, new byte[]{}, -1274588378, -812362617, false)) <= 2131823133) ? R.string.pay_passcard_charge_popup_msg_04 : R.string.pay_passcard_charge_popup_msg_05);

                                } else {
                                    Object[] secondCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1418170132, -2144530537, new byte[]{}, 886567525, false)) > 1 ? 2 : 1];
                                    secondCheckArgs[Integer.parseInt(StringDecoder.decodeH(1944334058, 1217780938, -446690074, new byte[]{}, 1008788782, false)) > 1 ? 1 : 0] = code;
                                    secondCheckArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{-70}, -983639654, 151159953, 1663262895, false)) <= 0 ? 0 : 1] = StringDecoder.decodeZ(-587106652, -1468953468, new byte[]{}, false);

                                    // A code matching neither decoded string falls back to the
                                    // generic HTTP error message.
                                    if (!(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.METHOD_TEXT_EQUALS, secondCheckArgs)) {
                                        msg = getString(R.string.pay_msg_http_error_02);

                                    } else {
                                        msg = getString((Integer.parseInt(StringDecoder.decodeF(-1945312970, new byte[]{}, 987277055, -1369184140, -1306540165, false)) > 2131823134) ? R.string.pay_passcard_charge_service_days : R.string.pay_passcard_charge_popup_msg_05);
                                    }
                                }

                                // Every change-code case ends here, with the progress bar updated
                                // and the chosen message shown in the finishing dialog.
                                showPopup(msg);
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                }).execute(orderNo, deviceId);
            } else {
                finishAll();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
