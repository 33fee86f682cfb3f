/*
 * Shows a passcard guide page in a web view and, from one button, leads the user through terms
 * agreement, card enrollment and on to the passcard selection screen. onCreate reads into
 * has_passcard whether a climate USIM passcard is already registered. That flag picks the guide
 * URL, the button's visibility, and whether passcardCheck goes straight to selection or first
 * calls addCard. A click runs onClick, then checkPassCardAgree, then either the agreement screen
 * through the launcher st (whose result re-enters passcardCheck) or passcardCheck directly, then
 * addCard, enroll, passcardListener and finally goPasscardSelect, which finishes this activity.
 * showLoading and hideLoading share the progressDialog field. Many calls go through dispatcher
 * helpers by method id, with array sizes and indices computed from decoded strings parsed as
 * integers.
 */
package com.garsato.svc.passcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.webview.WebViewBackActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.dto.response.PayMPZC3302Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.sslio.instance.PayMPZC3302Instance;
import com.garsato.svc.init.PayAgreementActivity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.KeyboardUtils;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.SdkConstants;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;

/**
 * Extends the back-capable web view activity and acts as its own click listener for the single
 * action button wired in initView.
 */
public class PayPasscardInfoActivity extends WebViewBackActivity implements View.OnClickListener {
    /**
     * Holds the most recently shown message dialog so that dialog's button lambda can dismiss it;
     * each error path overwrites it with a new dialog.
     */
    public TmoneyDialog resultDialog;
    /**
     * Assigned in onCreate before initView runs; initView calls isPassCardActive on it, so it must
     * not be read before onCreate.
     */
    public TmoneyCardManager userInfo;
    /**
     * Created lazily in addCard with passcardListener, then reused for later enrollments from the
     * same activity.
     */
    public CardSyncHelper passcardManager;
    /**
     * Null whenever no spinner is shown; showLoading creates one only when this is null and
     * hideLoading dismisses it and resets it to null, so repeated showLoading calls never stack
     * dialogs.
     */
    public TmoneyProgressDialog progressDialog;
    public final String TAG = StringDecoder.decodeString(-27866894, new byte[]{}, 1536389143, false);
    /**
     * Set once in onCreate from isClimateUsimRegistered and read by initView, SetWebView and
     * passcardCheck; it stays false until onCreate assigns it.
     */
    public boolean has_passcard = false;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity is started. On return from the agreement screen it continues the flow through
     * passcardCheck only when the result code matches; any other code leaves the user on this
     * screen.
     */
    public ActivityResultLauncher<Intent> st = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            // The result code is read through the dispatcher with an argument array whose length
            // is computed from a decoded string; a non-numeric value makes parseInt throw, and the
            // catch below rethrows it.
            int resultCode = ((Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) <= 1 ? 0 : 1])).intValue();
            // The expected code is one of two constants picked by comparing a decoded number, so
            // changing which code counts as success means changing this comparison.
            if (resultCode == (Integer.parseInt(StringDecoder.decodeString(1616414504, new byte[]{}, -1562662247, 425050581, 1997266925, false)) > -2 ? -1 : -2)) {
                passcardCheck();
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged so checked exceptions from the dispatcher
            // leave the lambda without being wrapped.
            throw sneakyThrow(t);
        }
    });

    /**
     * Receives the outcome of passcardManager.enroll started in addCard: onResult is the path that
     * goes on to card selection, and onResultMessage shows the message and closes the screen.
     */
    public CardSyncHelper.PaymentCallback passcardListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST api, Bundle bundle) {
            try {
                // The log line is built by three dispatcher calls on one StringBuilder (append a
                // string, append the api constant, toString), each with a one-slot argument array
                // whose size and slot come from decoded values.
                String tag = StringDecoder.decodeString(1777139974, 936690729, -1815133626, -145134182, new byte[]{}, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString(155700106, new byte[]{}, 1245976192, -1211294348, 252438680, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1903153613, 1059350425, -1016131637, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(-516383807, -340615551, -433331319, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                Object[] apiArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1903153613, 1059350425, -1016131637, new byte[]{}, false)) > 0 ? 1 : 0];
                apiArgs[Integer.parseInt(StringDecoder.decodeString(-516383807, -340615551, -433331319, new byte[]{}, false)) > 1 ? 1 : 0] = api;
                LogHelper.log(tag, (String) MethodDispatcher.invokeOperation(
                        (StringBuilder) MethodDispatcher.invokeOperation(prefixed, MethodDispatcher.APPEND_METHOD_ID, apiArgs),
                        MethodDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(-516383807, -340615551, -433331319, new byte[]{}, false)) > 1 ? 1 : 0]));
                // Closes the spinner that addCard opened before the request and left open during
                // enrollment; it has to run before goPasscardSelect finishes this activity.
                hideLoading();
                // Passes a flag computed from a decoded value as notAfterReg to the selection
                // screen.
                goPasscardSelect(Integer.parseInt(StringDecoder.decodeString(1903153613, 1059350425, -1016131637, new byte[]{}, false)) > 0);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST sdk_api_const, String isOk, String msg) {
            try {
                String tag = StringDecoder.decodeString(1777139974, 936690729, -1815133626, -145134182, new byte[]{}, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString(-1908641584, new byte[]{}, -103180310, 2056578392, 936387886, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1903153613, 1059350425, -1016131637, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(-516383807, -340615551, -433331319, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                Object[] apiArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1903153613, 1059350425, -1016131637, new byte[]{}, false)) > 0 ? 1 : 0];
                apiArgs[Integer.parseInt(StringDecoder.decodeString(-516383807, -340615551, -433331319, new byte[]{}, false)) > 1 ? 1 : 0] = sdk_api_const;
                LogHelper.log(tag, (String) MethodDispatcher.invokeOperation(
                        (StringBuilder) MethodDispatcher.invokeOperation(prefixed, MethodDispatcher.APPEND_METHOD_ID, apiArgs),
                        MethodDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(-516383807, -340615551, -433331319, new byte[]{}, false)) > 1 ? 1 : 0]));
                hideLoading();
                // The button label is one of two string resources, chosen by comparing a decoded
                // number with a resource-sized constant; the final argument is also a decoded
                // comparison.
                resultDialog = AppHelper.getInstance().showMessageDialog(PayPasscardInfoActivity.this, msg, v -> {
                    resultDialog.dismiss();
                    finish();
                }, getString(Integer.parseInt(StringDecoder.decodeString(917000719, 590646969, -84528007, new byte[]{}, false)) > 2131821585
                        ? R.string.btn_close : R.string.btn_check),
                        Integer.parseInt(StringDecoder.decodeString(-516383807, -340615551, -433331319, new byte[]{}, false)) > 1);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Shows the spinner and asks the server, through the MPZC3302 request with the passcard card
     * code, whether a passcard already exists. If it exists, the flow goes straight to selection.
     * If it does not and a product id came back, it enrolls with that id and leaves the spinner
     * for passcardListener to close. A missing id or an API error shows a dialog that finishes the
     * activity.
     */
    private void addCard() {
        showLoading();
        new PayMPZC3302Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String api_code, String api_msg, String msg) {
                // On API error the spinner is closed here, because no enrollment follows.
                hideLoading();
                resultDialog = AppHelper.getInstance().showMessageDialog(PayPasscardInfoActivity.this, msg, v -> {
                    resultDialog.dismiss();
                    finish();
                }, getString(Integer.parseInt(StringDecoder.decodeString(1662663740, new byte[]{}, 2051228169, 1920221466, false)) <= 2131821585
                        ? R.string.btn_check : R.string.btn_close),
                        Integer.parseInt(StringDecoder.decodeString(-1156647127, 64547838, 37106570, 879289996, new byte[]{}, false)) > 1);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse result) {
                try {
                    // Assumes this request always delivers a PayMPZC3302Response; any other type
                    // throws ClassCastException, which is rethrown below.
                    PayMPZC3302Response response = (PayMPZC3302Response) result;
                    String existFlag = StringDecoder.decodeString(1074155662, 920188632, new byte[]{}, false);
                    String existYn = response.resbody.existYn;
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1829686481, 392127700, new byte[]{97}, 658139940, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeString(-1156647127, 64547838, 37106570, 879289996, new byte[]{}, false)) > 1 ? 1 : 0] = existFlag;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeString(-461773497, -963737558, 848885618, new byte[]{}, -2137345343, false)) > 0 ? 1 : 0] = existYn;
                    // Compares existFlag with existYn through a static equality call with no
                    // receiver; both argument slots are picked by decoded indices, so they must
                    // stay distinct or one value would overwrite the other.
                    if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                        hideLoading();
                        goPasscardSelect(Integer.parseInt(StringDecoder.decodeString(-1156647127, 64547838, 37106570, 879289996, new byte[]{}, false)) > 1);
                    } else {
                        String VCMS_PRODUCT_ID = response.resbody.VCMS_PRODUCT_ID;
                        Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-461773497, -963737558, 848885618, new byte[]{}, -2137345343, false)) > 0 ? 1 : 0];
                        emptyArgs[Integer.parseInt(StringDecoder.decodeString(-1156647127, 64547838, 37106570, 879289996, new byte[]{}, false)) > 1 ? 1 : 0] = VCMS_PRODUCT_ID;
                        // An empty product id means enrollment cannot start, so the user gets an
                        // HTTP error message and the screen closes instead of calling enroll.
                        if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)) {
                            hideLoading();
                            resultDialog = AppHelper.getInstance().showMessageDialog(PayPasscardInfoActivity.this,
                                    getString(Integer.parseInt(StringDecoder.decodeString(-1886451411, 799140503, 1550857250, new byte[]{}, -1964117212, false)) > 2131823630
                                            ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01), v -> {
                                        resultDialog.dismiss();
                                        finish();
                                    }, getString(Integer.parseInt(StringDecoder.decodeString(1662663740, new byte[]{}, 2051228169, 1920221466, false)) > 2131821583
                                            ? R.string.btn_check : R.string.btn_charge),
                                    Integer.parseInt(StringDecoder.decodeString(-1156647127, 64547838, 37106570, 879289996, new byte[]{}, false)) > 1);
                        } else {
                            LogHelper.log(StringDecoder.decodeString(-628175451, 1389379284, new byte[]{}, false),
                                    StringDecoder.decodeString(-393920074, new byte[]{}, 1591789856, false) + response.resbody.VCMS_PRODUCT_ID);
                            // Reuses one helper across repeated attempts so the same listener
                            // keeps receiving results.
                            if (passcardManager == null)
                                passcardManager = new CardSyncHelper(PayPasscardInfoActivity.this, passcardListener);
                            // The spinner from showLoading stays open here; only
                            // passcardListener's callbacks close it.
                            passcardManager.enroll(response.resbody.VCMS_PRODUCT_ID);
                        }
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }).execute(SdkConstants.VCARD_CD.PASSCARD.getCode());
    }

    /**
     * Shows the spinner and fetches the terms for the passcard through the MPZC1136 request, with
     * a decoded request code. On success it closes the spinner and either continues to
     * passcardCheck or opens PayAgreementActivity through st, so the agreement result comes back
     * into st's callback. On API error it shows a dialog that finishes the activity.
     */
    private void checkPassCardAgree() {
        LogHelper.log(TAG, StringDecoder.decodeString(new byte[]{}, -1636470635, 753925835, 1475018742, -1318672683, false));
        showLoading();
        new PayMPZC1136Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String api_code, String api_msg, String msg) {
                hideLoading();
                resultDialog = AppHelper.getInstance().showMessageDialog(PayPasscardInfoActivity.this, msg, v -> {
                    resultDialog.dismiss();
                    finish();
                }, getString(Integer.parseInt(StringDecoder.decodeString(890094567, new byte[]{}, -1593007842, -1293296459, -715742018, false)) > 2131821583
                        ? R.string.btn_check : R.string.btn_charge),
                        Integer.parseInt(StringDecoder.decodeString(-1368656551, 1946371486, new byte[]{21}, 77916449, -659478729, false)) > 1);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse result) {
                try {
                    // Closed before branching; when passcardCheck goes on to addCard, a new
                    // spinner is shown there.
                    hideLoading();
                    PayMPZC1136Response response = (PayMPZC1136Response) result;
                    List chcStplList = response.resbody.chcStplList;
                    // Agreement screen is only needed when there are terms to accept
                    if ((Integer) MethodDispatcher.invokeOperation(chcStplList, MethodDispatcher.SIZE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString(-1368656551, 1946371486, new byte[]{21}, 77916449, -659478729, false)) > 1 ? 1 : 0]) <= 0
                            && (Integer) MethodDispatcher.invokeOperation(response.resbody.mndtStplList, MethodDispatcher.SIZE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString(-1368656551, 1946371486, new byte[]{21}, 77916449, -659478729, false)) > 1 ? 1 : 0]) <= 0) {
                        passcardCheck();
                    } else {
                        Intent intent = new Intent(PayPasscardInfoActivity.this, PayAgreementActivity.class);
                        Gson gson = new Gson();
                        // The whole response is serialized with Gson so the agreement screen
                        // receives both term lists as one JSON string extra.
                        Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeString(183712914, new byte[]{}, -1182607938, -1270603246, 1083734461, false)) > 0 ? 1 : 0];
                        jsonArgs[Integer.parseInt(StringDecoder.decodeString(-1368656551, 1946371486, new byte[]{21}, 77916449, -659478729, false)) > 1 ? 1 : 0] = response;
                        String json = (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.GSON_TO_JSON_METHOD_ID, jsonArgs);
                        String typeKey = StringDecoder.decodeString(867520693, new byte[]{}, 1352663847, -1165922254, -1135625694, false);
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 671243568, 309442137, -808505526, -1489019901, false)) > 3 ? 3 : 2];
                        typeArgs[Integer.parseInt(StringDecoder.decodeString(-1368656551, 1946371486, new byte[]{21}, 77916449, -659478729, false)) > 1 ? 1 : 0] = typeKey;
                        // Puts the int value 7 under a decoded key as the agreement type; the
                        // array holds two or three slots depending on a decoded value, and only
                        // slots 0 and 1 are filled.
                        typeArgs[Integer.parseInt(StringDecoder.decodeString(183712914, new byte[]{}, -1182607938, -1270603246, 1083734461, false)) > 0 ? 1 : 0] = 7;
                        MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA_INT_METHOD_ID, typeArgs);
                        String dataKey = StringDecoder.decodeString(new byte[]{}, -874344098, -434880026, -875028054, 2088447582, false);
                        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 671243568, 309442137, -808505526, -1489019901, false)) > 3 ? 3 : 2];
                        dataArgs[Integer.parseInt(StringDecoder.decodeString(-1368656551, 1946371486, new byte[]{21}, 77916449, -659478729, false)) > 1 ? 1 : 0] = dataKey;
                        dataArgs[Integer.parseInt(StringDecoder.decodeString(183712914, new byte[]{}, -1182607938, -1270603246, 1083734461, false)) > 0 ? 1 : 0] = json;
                        // Stores the JSON under a second decoded key so the agreement screen can
                        // rebuild the response.
                        MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA_STRING_METHOD_ID, dataArgs);
                        MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA_STRING_METHOD_ID, new Object[]{});
                        // Launched through st rather than startActivity so the agreement result
                        // reaches the registered callback.
                        MethodDispatcher.invokeOperation(st, MethodDispatcher.LAUNCH_METHOD_ID, new Object[]{intent});
                        // The transition is set after the launch so it applies to the screen
                        // change just started.
                        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }).execute(StringDecoder.decodeString(new byte[]{}, -1703835899, 738040181, -293075217, false));
    }

    /**
     * Opens PayPasscardWebViewActivity with notAfterReg as a boolean extra under a decoded key,
     * then finishes this activity, so Back from the selection screen does not return here. It is
     * reached from passcardListener.onResult, from addCard when a passcard already exists, and
     * from passcardCheck when has_passcard is true.
     */
    private void goPasscardSelect(boolean notAfterReg) {
        // show passcard select
        try {
            Intent intent = new Intent(this, PayPasscardWebViewActivity.class);
            String key = StringDecoder.decodeString(-604004313, -1413790696, -1570067668, 123262598, new byte[]{}, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString(742910719, new byte[]{}, -1763167286, 948977200, -1569858318, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1 ? 1 : 0] = key;
            // The key and the flag go into the two slots chosen by decoded indices, in the order
            // putExtra(String, boolean) expects.
            extraArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0] = notAfterReg;
            MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA_BOOLEAN_METHOD_ID, extraArgs);
            startActivity(intent);
            // Each transition resource is one of two animations, picked by comparing a decoded
            // number with a constant.
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -635984240, 1556111415, false)) > 2130771984
                            ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2,
                    Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 847262911, -886524380, -1441964021, false)) > 2130771986
                            ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
            // Finishing here ends this screen, so any dialog or spinner has to be closed before
            // this call.
            finish();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing when no dialog is showing, so every callback can call it unconditionally;
     * resetting the field lets the next showLoading create a fresh dialog.
     */
    private void hideLoading() {
        TmoneyProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Sets the title, registers this activity as the button's click listener and decides the
     * button's visibility. With has_passcard the button is hidden. Otherwise it is shown with its
     * label only when CardManager2 reports no registration and userInfo reports an active
     * passcard, and hidden in every other case. userInfo must already be assigned.
     */
    private void initView() {
        try {
            // Both view ids and the title resource are chosen by comparing decoded numbers with
            // constants, so the lookup target depends on those values at runtime.
            TextView titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString(1145783390, 1382793542, new byte[]{}, 760056459, false)) > 2131299279
                    ? R.id.tv_title : R.id.tv_timer);
            String title = getString(Integer.parseInt(StringDecoder.decodeString(-504556526, -242014853, new byte[]{}, false)) > 2131823745
                    ? R.string.pay_passcard_info_title : R.string.pay_passcard_info_on_btn);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1 ? 1 : 0] = title;
            MethodDispatcher.invokeOperation(titleView, MethodDispatcher.SET_TEXT_METHOD_ID, titleArgs);
            Button button_3 = (Button) findViewById(Integer.parseInt(StringDecoder.decodeString(182380806, new byte[]{}, 681441713, 1272247951, 1261308186, false)) > 2131296649
                    ? R.id.btn_confirm : R.id.btn_close_menu);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1 ? 1 : 0] = this;
            // Only clicks on this button reach onClick, which is what starts the agreement and
            // enrollment flow.
            MethodDispatcher.invokeOperation(button_3, MethodDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, listenerArgs);

            // 8 = View.GONE, 0 = View.VISIBLE
            if (has_passcard) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1 ? 1 : 0] = 8;
                MethodDispatcher.invokeOperation(button_3, MethodDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
            } else if (!CardManager2.getInstance(this).isRegistered() && userInfo.isPassCardActive()) {
                // In this branch the dispatch arguments are written literally instead of through
                // decoded sizes and indices.
                MethodDispatcher.invokeOperation(button_3, MethodDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
                MethodDispatcher2.dispatch(button_3, MethodDispatcher2.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.pay_passcard_info_on_btn});
            } else {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0];
                // Writes slot 0 directly, so this array must have at least one element; a decoded
                // value of zero or less would make it empty and throw here.
                visibilityArgs[0] = 8;
                MethodDispatcher.invokeOperation(button_3, MethodDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The single decision point for existing cards: a registered passcard skips the server
     * existence check in addCard. It is called after the agreement screen returns and when no
     * terms need accepting.
     */
    private void passcardCheck() {
        if (has_passcard) {
            goPasscardSelect(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1);
        } else
            addCard();
    }

    /**
     * Creates and shows the spinner only when none is open; it stays referenced in progressDialog
     * until hideLoading.
     */
    private void showLoading() {
        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(this);
            progressDialog.show();
        }
    }

    /**
     * Configures the web view (JavaScript enabled from a decoded flag, medium zoom density,
     * scrollbar overlay, wide viewport, an initial scale of 1 or 0, and file access disabled),
     * then loads one of two guide URLs chosen by has_passcard and logs the web view's URL.
     * onCreate calls it after initView, so has_passcard is already set.
     */
    public void SetWebView() {
        try {
            WebSettings settings = GetTWebView().getSettings();
            boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0;
            Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0];
            javaScriptArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1 ? 1 : 0] = javaScriptEnabled;
            MethodDispatcher.invokeOperation(settings, MethodDispatcher.SET_JAVASCRIPT_ENABLED_METHOD_ID, javaScriptArgs);
            WebSettings zoomSettings = GetTWebView().getSettings();
            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
            Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0];
            zoomArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1 ? 1 : 0] = density;
            ApiCallDispatcher2.dispatchCall(zoomSettings, ApiCallDispatcher2.SET_ZOOM_DENSITY_METHOD_ID, zoomArgs);
            GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0);
            WebSettings viewportSettings = GetTWebView().getSettings();
            boolean wideViewport = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0;
            Object[] viewportArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0];
            viewportArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) > 1 ? 1 : 0] = wideViewport;
            ApiCallDispatcher2.dispatchCall(viewportSettings, ApiCallDispatcher2.SET_USE_WIDE_VIEWPORT_METHOD_ID, viewportArgs);
            GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1301139743, -319789936, false)) > 0 ? 1 : 0);
            // File access is turned off explicitly rather than left at the platform default.
            ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.SET_ALLOW_FILE_ACCESS_METHOD_ID, new Object[]{false});

            // The current time is appended to the guide URL
            Object url;
            // Each branch builds its base URL followed by the digits of System.currentTimeMillis,
            // so every load of this screen requests a different URL.
            if (has_passcard) {
                StringBuilder builder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_STRING_METHOD_ID,
                        new Object[]{ServiceUrls.climateServiceGuideUrl});
                builder = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
                // The time is fetched through the dispatcher with no receiver and an empty
                // argument array, then appended as a long, not as a string.
                long now = (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.CURRENT_TIME_MILLIS_METHOD_ID, new Object[0]);
                url = MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_LONG_METHOD_ID, new Object[]{now}),
                        MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            } else {
                StringBuilder builder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_STRING_METHOD_ID,
                        new Object[]{ServiceUrls.climateIssuanceGuideUrl});
                builder = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
                long now = (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.CURRENT_TIME_MILLIS_METHOD_ID, new Object[0]);
                url = MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_LONG_METHOD_ID, new Object[]{now}),
                        MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            }
            // LoadUrl and GetTWebView come from the base web view activity; the string passed here
            // is the one built in the branch above.
            LoadUrl((String) url);
            String tag = TAG();
            // The log message joins TAG() with the web view's getUrl value; it is built through
            // the same append and toString dispatcher calls used elsewhere.
            StringBuilder logBuilder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_STRING_METHOD_ID, new Object[]{TAG()});
            logBuilder = (StringBuilder) MethodDispatcher.invokeOperation(logBuilder, MethodDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            LogHelper.log(tag, (String) MethodDispatcher.invokeOperation(
                    (StringBuilder) MethodDispatcher.invokeOperation(logBuilder, MethodDispatcher.APPEND_STRING_METHOD_ID, new Object[]{GetTWebView().getUrl()}),
                    MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The click is handled only when KeyboardUtils.isFastClick() returns true; otherwise
            // it is dropped before the id is read.
            if (!KeyboardUtils.isFastClick()) return;
            // The view id is compared with one of two button ids, chosen by a decoded comparison,
            // and only a match calls checkPassCardAgree.
            if ((Integer) MethodDispatcher.invokeOperation(view, MethodDispatcher.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) <= 1 ? 0 : 1])
                    == (Integer.parseInt(StringDecoder.decodeString(182380806, new byte[]{}, 681441713, 1272247951, 1261308186, false)) <= 2131296651
                    ? R.id.btn_confirm : R.id.btn_consulting)) {
                checkPassCardAgree();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = TmoneyCardManager.getInstance(this);
        has_passcard = userInfo.isClimateUsimRegistered();
        initView();
        SetWebView();
        // Sets an initial result of 0 or 1, depending on a decoded value, so a caller sees that
        // code if the activity closes before any later setResult.
        setResult(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -912294908, 30594508, -104284788, false)) <= 1 ? 0 : 1);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable passes through unchanged; the
        // declared RuntimeException return lets callers write throw sneakyThrow(t), although the
        // method never returns normally.
        throw (T) thrown;
    }
}
