/*
 * Runs a screen where the user ticks an agreement box and confirms a payoff of the virtual card's
 * balance. On a positive balance it asks for a PIN, then uses a 8033 request to fetch pending
 * results and confirms them one by one. It then sends a 8060 refund request, passes the refund
 * data to the card SDK, optionally sets the default payment card, and ends with an 8011 card-state
 * request. Each step's outcome comes back through paymentCallback or an API listener, which starts
 * the next step. The steps share cardInfo, notReceivedResults, confirmIndex, resultIntent and
 * terminateSelect.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC8033Response;
import com.garsato.sslio.dto.response.PayMPZC8060Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8011Instance;
import com.garsato.sslio.instance.PayMPZC8033Instance;
import com.garsato.sslio.instance.PayMPZC8060Instance;
import com.taltarel.preferences.VCardInfo;

import java.util.List;

import unnamed.AppHelper;
import unnamed.BalanceUtil;
import unnamed.CardSyncHelper;
import unnamed.ChargeCodes;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.PinKeypadHelper;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;

public class PayOffCardMTCreateInfoActivity extends PayBaseActivity implements View.OnClickListener {
    /**
     * Class simple name, passed as the log tag to every LogUtil call in this activity.
     */
    public final String tag = this.getClass().getSimpleName();
    public CheckBox agreeCheckBox;
    public Button okButton;
    /**
     * Built in onCreate with paymentCallback, so every SDK step it starts reports back through
     * that callback.
     */
    public CardSyncHelper paymentFlow;
    public TmoneyCardManager cardManager;
    /**
     * Stays null until loadCardInfo succeeds, and stays null if it fails; the default-card checks
     * then fall through to requestCardState8011.
     */
    public TMCardInfo cardInfo = null;
    public MemberSettings stateHelper;
    public TmoneyProgressDialog progressDialog;
    /**
     * Filled from the 8033 response and walked by startPayoffCardConfirmOnliePayment; a null or
     * empty list skips straight to request8060.
     */
    public List<String> notReceivedResults = null;
    /**
     * Position of the next entry in notReceivedResults to confirm; reset in
     * requestPaymentConfirm8033 and advanced after each confirm call.
     */
    public int confirmIndex = 0;
    /**
     * Read from the launching intent; when true, both the 8011 success path and onBackPressed put
     * a result code extra in the returned intent.
     */
    public boolean terminateSelect = false;
    /**
     * Data intent returned by a successful PIN check; request8060 reads three string extras from
     * it, so it must be set before that request runs.
     */
    public Intent resultIntent = null;
    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> activityLauncher = null;

    /**
     * Re-evaluates the OK button's enabled state on every check change of the agreement box.
     */
    public CompoundButton.OnCheckedChangeListener checkChangeListener = (buttonView, isChecked) -> {
        checkAllAgree();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LogUtil.log( tag, StringDecoder.decode(-1056570259, new byte[]{}, -1360428926, -271720014, false));

            // The layout resource is picked by comparing a decoded number with a constant; both
            // branches name layout resources.
            setContentView(Integer.parseInt(StringDecoder.decode(166281072, -244882118, new byte[]{}, -2141352505, 1953119905, false)) > 2131493408
                    ? R.layout.pay_offcard_mt_create_info_activity : R.layout.pay_offcard_history_month_listview_item);

            this.stateHelper = MemberSettings.getInstance( appContext );
            this.cardManager = TmoneyCardManager.getInstance(appContext);
            // Passing paymentCallback here ties all later SDK results (confirm, payment, default
            // card) to this activity's flow.
            this.paymentFlow = new CardSyncHelper(appContext, this.paymentCallback);

            // The loading string is picked the same way; the dialog stays up until initView
            // dismisses it.
            progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decode(-978823598, 1197877803, new byte[]{}, false)) > 2131822041
                    ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
            progressDialog.show();

            // Reads a boolean extra into terminateSelect through OperationInvoker; the key, the
            // default value and the argument slot positions all come from decoded values.
            if(getIntent() != null) {
                Intent intent = getIntent();
                String key = StringDecoder.decode(-1999520905, 1215398215, 2108134262, -172018572, new byte[]{}, false);
                boolean defaultValue = Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1981162843, -894328800, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0] = defaultValue;
                terminateSelect = (Boolean) OperationInvoker.invoke(intent, OperationInvoker.GET_BOOLEAN_EXTRA, args);
            }

            // Must run in onCreate so the launcher exists before the OK button can start the PIN
            // check.
            setActivityResultLauncher();

            // 먼저 TMCardInfo를 구해오고, 그 다음에 view를 initialize 한다.
            this.paymentFlow.loadCardInfo(cardManager.getCardKey(), new TmoneyManager.ResultCallback() {
                @Override
                public void onSuccess(TmoneyManager.CallbackResult result) {
                    // A null result also leaves cardInfo null, which later routes the flow to
                    // requestCardState8011.
                    cardInfo = result == null ? null : result.getCardInfo();
                    initView();
                }

                @Override
                public void onError(Exception error) {
                    // The screen is built even when loading fails, so the user can still close it
                    // or continue without card info.
                    initView();
                }
            });
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables escape unchanged; the RuntimeException return
            // type only lets the throw statement compile.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Enables the OK button exactly when the agreement box is checked; the checked state is read
     * through OperationInvoker.
     */
    private void checkAllAgree() {
        try {
            Button button = okButton;
            boolean checked = (Boolean) OperationInvoker.invoke(this.agreeCheckBox, OperationInvoker.IS_CHECKED,
                    new Object[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) <= 1 ? 0 : 1] = checked;
            OperationInvoker.invoke(button, OperationInvoker.SET_ENABLED, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Drives the flow after each SDK step: a confirm leads to the next confirm, a payoff leads to
     * the default-card step or 8011, and the default-card step leads to 8011.
     */
    public CardSyncHelper.PaymentCallback paymentCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST type, Bundle res) {
            try {
                // After each confirm, the loop moves on; startPayoffCardConfirmOnliePayment either
                // confirms the next pending entry or falls through to request8060.
                if( type == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM ) {
                    LogUtil.log( tag, StringDecoder.decode(-734619701, -1676628830, new byte[]{}, false));
                    startPayoffCardConfirmOnliePayment();
                }
                else if( type == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT ) {
                    LogUtil.log( tag, StringDecoder.decode(new byte[]{}, -1652034005, -1153937587, 1404473197, -218113611, false));

                    // After the payoff, a card flagged as the default payment card first goes
                    // through setDefaultPaymentCard, whose result comes back as
                    // API_CONST_DEFAULT_PAYMENT_CARD; any other card goes to 8011 at once.
                    if( cardInfo != null && (Boolean) OperationInvoker.invoke(cardInfo.isDefaultPaymentCard(), OperationInvoker.BOOLEAN_VALUE,
                            new Object[Integer.parseInt(StringDecoder.decode(-1163052463, -2004171602, -1241634104, new byte[]{}, false)) > 1 ? 1 : 0]) ) {
                        paymentFlow.setDefaultPaymentCard(cardManager.getEtcTypeKey());
                    }
                    else {
                        requestCardState8011();
                    }

                }
                else if( type == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD ) {
                    LogUtil.log( tag, StringDecoder.decode(-568915197, -335159309, -802392477, new byte[]{}, 1991737125, false));
                    requestCardState8011();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST type, String code, String message) {
            if( type == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM ) {
                LogUtil.log( tag, StringDecoder.decode(new byte[]{}, -268752661, -1975468947, false));
                startPayoffCardConfirmOnliePayment();
            }
            else if( type == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT ) {
                LogUtil.log( tag, StringDecoder.decode(-1220180009, 677827880, new byte[]{}, -66824070, 682884535, false));
                // A failed payoff or default-card step ends the flow here: loading is hidden and
                // the SDK message is shown; no 8011 request follows.
                hidePayLoading();
                showPayDialog( message );
            }
            else if( type == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD ) {
                LogUtil.log( tag, StringDecoder.decode(-1220180009, 677827880, new byte[]{}, -66824070, 682884535, false));
                hidePayLoading();
                showPayDialog( message );
            }
        }
    };

    /**
     * Sends the refund request; when the response carries hceScreenOffRefundData, it is handed to
     * requestPayOffCardPayment, whose result arrives in paymentCallback as
     * API_CONST_PAYOFFCARD_PAYMENT.
     */
    private void request8060() {
        try {
            showPayLoading();

            PayMPZC8060Instance create = new PayMPZC8060Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    PayMPZC8060Response mpz = (PayMPZC8060Response) response;

                    if(mpz.resbody.hceScreenOffRefundData != null) {
                        paymentFlow.requestPayOffCardPayment(cardManager.getEtcTypeKey(), mpz.resbody.hceScreenOffRefundData);
                    }
                    else {
                        hidePayLoading();
                        // With no refund data the flow stops with a message resource chosen by a
                        // decoded comparison.
                        showPayDialog(Integer.parseInt(StringDecoder.decode(1391805438, -1959734479, 1391998985, new byte[]{}, false)) <= 2131823632
                                ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success);
                    }
                }

                @Override
                public void onPayAPIError(String resCode, String resMessage, String userError) {
                    hidePayLoading();

                    showPayDialog( userError );
                }
            });

            // Each of the three values is read from resultIntent as a string extra, under a key
            // that is decoded at runtime; the array size and index also come from decoded
            // comparisons.
            Object[] prevBalanceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
            prevBalanceArgs[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0]
                    = StringDecoder.decode(-721532138, -1599505275, new byte[]{}, false);
            String cardPrevBalance = (String) OperationInvoker.invoke(resultIntent, OperationInvoker.GET_STRING_EXTRA, prevBalanceArgs);

            Object[] pubDivArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
            pubDivArgs[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0]
                    = StringDecoder.decode(-2027695760, 995413042, 2003718632, new byte[]{}, false);
            String cardPubDiv = (String) OperationInvoker.invoke(resultIntent, OperationInvoker.GET_STRING_EXTRA, pubDivArgs);

            Object[] refKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
            refKeyArgs[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0]
                    = StringDecoder.decode(1742024577, 113248279, -1605650193, new byte[]{}, 1351628713, false);
            String mftctRefkey = (String) OperationInvoker.invoke(resultIntent, OperationInvoker.GET_STRING_EXTRA, refKeyArgs);

            VCardInfo hceCardInfo = cardManager.getHcePayCardInfo();
            // Arguments are the virtual card reference id, its current balance, the TMILEAGE
            // refund type, then the three extras read above.
            create.execute(hceCardInfo.getVirtCardRfrnId(), hceCardInfo.getBalance()
                    , ChargeCodes.EREFUND_TYPE_CD.TMILEAGE, cardPrevBalance, cardPubDiv, mftctRefkey);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 카드보유현황요청 - 카드상태 8011
    private void requestCardState8011() {
        // Loading shown here is hidden in both listener branches below.
        showPayLoading();

        new PayMPZC8011Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess( PayCommonResponse response ) {
                try {
                    hidePayLoading();

                    // When opened for terminate selection, returns RESULT_OFFCARD_TERMINATE_SELECT
                    // in an extra and closes; otherwise the activity stays open after updating
                    // state.
                    if(terminateSelect) {
                        // This local Intent hides the field of the same name; the PIN result data
                        // is not reused here.
                        Intent resultIntent = new Intent();
                        String key = StringDecoder.decode(1313137417, 1839613661, new byte[]{}, -768576644, false);
                        int resultCode = ServiceCodes.EACTIVITY_RESULT.RESULT_OFFCARD_TERMINATE_SELECT.getCode();
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(715746050, 1856976378, 1533474473, new byte[]{}, 1091331198, false)) > 1 ? 2 : 1];
                        args[Integer.parseInt(StringDecoder.decode(1011950973, -1172938834, new byte[]{}, -1246651125, false)) > 1 ? 1 : 0] = key;
                        args[Integer.parseInt(StringDecoder.decode(-1719380154, 1984912215, new byte[]{}, 1327389627, false)) > 0 ? 1 : 0] = resultCode;
                        OperationInvoker.invoke(resultIntent, OperationInvoker.PUT_EXTRA, args);
                        setResult(Integer.parseInt(StringDecoder.decode(1011950973, -1172938834, new byte[]{}, -1246651125, false)) > 1 ? 1 : 0, resultIntent);
                        finish();
                    }
                    else {
                        // Sets the member login flag to a decoded boolean and then asks for a
                        // widget refresh, so the widget reflects the new card state.
                        stateHelper.setLoginFlag(Integer.parseInt(StringDecoder.decode(-1719380154, 1984912215, new byte[]{}, 1327389627, false)) > 0);
                        AppHelper.getInstance().notifyWidgetUpdate(appContext);
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onPayAPIError( String resCode, String resMessage, String userError ) {
                hidePayLoading();

                showPayDialog( userError );
            }
        }).execute_change_use( Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 );
    }

    /**
     * Starts the confirmation stage, resetting confirmIndex so the pending-result loop begins from
     * its decoded starting position.
     */
    private void requestPaymentConfirm8033() {
        confirmIndex = Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0;

        showPayLoading();

        PayMPZC8033Instance confirmInstance = new PayMPZC8033Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC8033Response security8033 = (PayMPZC8033Response) response;

                    // Kept in the field so each later paymentCallback confirm result can continue
                    // through the same list.
                    notReceivedResults = security8033.resbody.HceScreenOffNotReceivedVcmsSdkResults;

                    // A non-empty list starts the confirm loop; a null or empty list goes straight
                    // to the refund request.
                    if( notReceivedResults != null && ((Integer) OperationInvoker.invoke(notReceivedResults, OperationInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decode(-87599269, new byte[]{-25}, -727241084, false)) <= 1 ? 0 : 1])).intValue() != 0 ) {
                        startPayoffCardConfirmOnliePayment();
                    }
                    else {
                        request8060();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onPayAPIError(String resCode, String resMessage, String userError) {
                hidePayLoading();

                showPayDialog( userError );
            }
        });

        // Keyed by the card manager's etc type key, the same key later passed to the confirm and
        // payoff SDK calls.
        confirmInstance.execute(cardManager.getEtcTypeKey());
    }

    /**
     * One step of the confirm loop: each call confirms at most one entry, and the next call comes
     * from paymentCallback. If the index starts at 0 and each step adds 1, a list of two entries
     * confirms entry 0, then entry 1; the third call sees size 2, which is not greater than 2, and
     * runs request8060.
     */
    public void startPayoffCardConfirmOnliePayment() {
        try {
            if( notReceivedResults != null && ((Integer) OperationInvoker.invoke(notReceivedResults, OperationInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0])).intValue() > confirmIndex ) {
                String etcTypeKey = cardManager.getEtcTypeKey();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0] = confirmIndex;
                // The entry at confirmIndex is read with LIST_GET and passed as a string with the
                // etc type key.
                paymentFlow.confirmPayOffCardPayment(etcTypeKey, (String) OperationInvoker.invoke(notReceivedResults, OperationInvoker.LIST_GET, args));
                confirmIndex += Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0;
            }
            else {
                request8060();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the screen once card loading finishes: it dismisses the loading dialog, routes clicks
     * on the close view and OK button to onClick, and attaches the agreement listener.
     */
    private void initView() {
        try {
            if(progressDialog != null) {
                progressDialog.dismiss();
            }

            // The view id is picked by a decoded comparison; onClick repeats the same expression,
            // so the ids it compares against match the ones wired here.
            View closeView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -2047931753, -984027276, 1388578954, 1471645920, false)) <= 2131297726
                    ? R.id.iv_close_btn : R.id.iv_copy_icon);
            Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
            closeArgs[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0] = this;
            OperationInvoker.invoke(closeView, OperationInvoker.VIEW_SET_ON_CLICK_LISTENER, closeArgs);

            this.agreeCheckBox = (CheckBox)findViewById(Integer.parseInt(StringDecoder.decode(-1356613678, 274571290, 884086922, -1474163398, new byte[]{}, false)) <= 2131296871
                    ? R.id.chk_agree_01 : R.id.chk_all_agree);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0] = checkChangeListener;
            OperationInvoker.invoke(this.agreeCheckBox, OperationInvoker.SET_ON_CHECKED_CHANGE_LISTENER, checkArgs);

            this.okButton= (Button)findViewById(Integer.parseInt(StringDecoder.decode(904195725, 408618542, -15797023, -1329356217, new byte[]{}, false)) <= 2131296690
                    ? R.id.btn_mt_create_ok : R.id.btn_napproval_info);
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0];
            okArgs[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0] = this;
            OperationInvoker.invoke(this.okButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER, okArgs);

            // Sets the OK button's starting enabled state from a decoded boolean until the
            // agreement box is first toggled.
            OperationInvoker.invoke(this.okButton, OperationInvoker.SET_ENABLED,
                    new Object[]{Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if(terminateSelect) {
                Intent resultIntent = new Intent();
                String key = StringDecoder.decode(1344717236, -1147770963, 432398308, new byte[]{}, false);
                int resultCode = ServiceCodes.EACTIVITY_RESULT.RESULT_OFFCARD_TERMINATE_CANCEL.getCode();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1981162843, -894328800, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -910688505, 520175445, false)) > 0 ? 1 : 0] = resultCode;
                OperationInvoker.invoke(resultIntent, OperationInvoker.PUT_EXTRA, args);
                // The result code passed to setResult comes from the same decoded comparison used
                // for the argument index.
                setResult(Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0, resultIntent);
            }

            finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View vw) {
        try {
            // Dispatches on the clicked view's id, recomputed with the same expressions initView
            // used to find the close view and the OK button.
            if(((Integer) OperationInvoker.invoke(vw, OperationInvoker.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -2047931753, -984027276, 1388578954, 1471645920, false)) <= 2131297726
                    ? R.id.iv_close_btn : R.id.iv_copy_icon)) {
                onBackPressed();
            }
            else if(((Integer) OperationInvoker.invoke(vw, OperationInvoker.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decode(904195725, 408618542, -15797023, -1329356217, new byte[]{}, false)) <= 2131296690
                    ? R.id.btn_mt_create_ok : R.id.btn_napproval_info)) {
                // Clears TaglessPayHelper state before any payoff step starts.
                TaglessPayHelper.clear();
                // A positive balance needs a PIN first and continues in the launcher callback
                // toward 8033 and the refund. A zero or negative balance skips both and goes
                // straight to the default-card or 8011 step.
                if( BalanceUtil.sign( cardManager.getHcePayCardInfo().getBalance() ) > 0 ) {
                    PinKeypadHelper.startPinCheck(this, activityLauncher);
                }
                else {
                    showPayLoading();

                    if( cardInfo != null && (Boolean) OperationInvoker.invoke(cardInfo.isDefaultPaymentCard(), OperationInvoker.BOOLEAN_VALUE,
                            new Object[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0]) ) {
                        paymentFlow.setDefaultPaymentCard(cardManager.getEtcTypeKey());
                    }
                    else {
                        requestCardState8011();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void setActivityResultLauncher() {
        // Only a successful PIN check moves on; a failed or cancelled result does nothing, and no
        // loading indicator is showing at that point to hide.
        activityLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                if(PinKeypadHelper.isAuthSuccess(result)) {
                    // Stores the PIN screen's data intent before requestPaymentConfirm8033,
                    // because request8060 later reads its extras.
                    resultIntent = (Intent) OperationInvoker.invoke(result, OperationInvoker.GET_DATA,
                            new Object[Integer.parseInt(StringDecoder.decode(1124275438, new byte[]{12}, 304828207, 1801537470, 47708520, false)) > 1 ? 1 : 0]);
                    requestPaymentConfirm8033();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        });
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
