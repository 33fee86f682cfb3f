/*
 * Drives the screen where a user picks a top-up amount and pays it by phone bill, either for the
 * ordinary load flow or, when the launching intent carries a particular extra value, for a
 * transport card. onCreate wires the views and fragments, then asks TRDR0016 for phone-bill fee
 * entries; the matching rate is stored, and notifyLoadAmount turns it into a fee whenever the
 * amount fragment reports an amount. The bottom button validates the amount and sends PRCG0008 (or
 * TMCR0011 for the card flow), whose response opens LoadWebViewActivity through an activity-result
 * launcher. When that screen returns, the shared chgTrdNo and the result URI feed loadPhonebill.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.PRCG0008ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0011ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0016ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.PRCG0008Instance;
import com.fenlera.kscc.sslio.instance.TMCR0011Instance;
import com.fenlera.kscc.sslio.instance.TRDR0016Instance;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadInputAmountFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import unnamed.LayoutHelper;
import unnamed.KeyboardUtils;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import unnamed.LogHelper;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AuthPreferences;
import unnamed.StringDecoder;
import unnamed.RequestState;
import unnamed.EsimType;
import unnamed.ApiConstants;
import unnamed.CalcHelper;
import unnamed.ScreenTracker;
import unnamed.StringUtilsHelper;
import unnamed.ServiceCodes;

/**
 * Acts as both the amount fragment's listener and the click listener for the back and bottom
 * buttons, so every user action enters through onAmountSelected or onClick, and every server reply
 * enters through one of three connection listeners.
 */
public class LoadHandphoneInputActivity extends TmoneyActivity implements LoadInputAmountFragment.OnAmountSelectedListener, View.OnClickListener {
    public static LoadTossPaycoInputActivity.LoadResult loadResult;
    public static String loadResultMessage;
    /**
     * Last amount reported by the input fragment. It starts at 0 and is sent as the load amount in
     * both payment requests, and passed as an int extra to the next screen.
     */
    public int selectedAmount = 0;
    /**
     * Fee derived from selectedAmount and the fetched rate in notifyLoadAmount. It stays 0 until
     * the fee inquiry succeeds, and it is added to selectedAmount to form the payment total.
     */
    public int feeAmount = 0;
    /**
     * Raw intent extra read in onCreate. It decides isTmoneyCard and is handed back unchanged to
     * LoadMethodChoiceActivity on back navigation, under the same key.
     */
    public String extraValue;

    public LoadInputAmountFragment inputFragment;
    /**
     * Despite its name, this holds the fee rate text from the fee inquiry. reloadAmountFee sets it
     * and notifyLoadAmount parses it as a float; while it is still empty, notifyLoadAmount closes
     * the screen.
     */
    public String loadAmount;

    /**
     * The fee, payment total and resulting balance views are always refreshed together by
     * notifyLoadAmount.
     */
    public TextView feeView;
    public TextView paymentAmountView;
    public TextView totalBalView;

    /**
     * Shows the rate as HTML text built by reloadAmountFee from a format resource.
     */
    public TextView feeRateView;

    /**
     * Transaction number of the current charge. getParams or getParams_PlateCard overwrites it
     * when a payment response arrives, and loadPhonebill reads it, so a web view result is only
     * meaningful after a payment response in this same instance.
     */
    public String chgTrdNo = StringDecoder.decodeText1(-140453770, -1729332181, new byte[0], -76168655, -2063748082, false);

    /**
     * Shown while the fee inquiry runs and dismissed on both its success and error paths.
     */
    public TmoneyProgressDialog progressDialog = null;

    /**
     * Fixed to the phone-bill type. Its code goes to the web view as an extra, and its action is
     * set on the intent built by loadPhonebill.
     */
    public ServiceCodes.EPAYMENT_TYPE paymentType = ServiceCodes.EPAYMENT_TYPE.PHONEBILL;
    /**
     * Method code sent first in both payment requests and used to pick the fee entry. It is seeded
     * from the USIM operator in onCreate and may be replaced by the phone-bill type when the fee
     * response lists that type.
     */
    public String paymentMethodCode = null;

    /**
     * True only when extraValue equals a fixed decoded text. It switches the payment request, the
     * result target, back navigation, the balance source and screen tracking.
     */
    public boolean isTmoneyCard = false;
    /**
     * Result string returned by the web view, read from its result intent in the launcher
     * callback.
     */
    public String resultValue = StringDecoder.decodeText1(-140453770, -1729332181, new byte[0], -76168655, -2063748082, false);

    public LoadBannerFragment bannerFragment;

    /**
     * Singleton whose status, added to selectedAmount, gives the balance shown in the ordinary
     * flow.
     */
    public CardManager2 feeProvider;
    /**
     * Singleton whose status replaces feeProvider's in the balance shown for the card flow.
     */
    public RequestState postpaidFee;
    /**
     * Preference store where reloadAmountFee saves the fetched rate under the phone-bill fee setup
     * code.
     */
    public AuthPreferences feeValueStore;

    @Override
    public void onAmountSelected(int amount) {
        // Stored before recomputing, because notifyLoadAmount reads selectedAmount rather than
        // taking the amount as an argument.
        selectedAmount = amount;
        notifyLoadAmount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup sends the user back through onBackPressed instead of leaving
        // a partly built screen in place.
        try {
            super.onCreate(savedInstanceState);
            feeProvider = CardManager2.getInstance(this.getApplicationContext());
            postpaidFee = RequestState.getInstance();
            feeValueStore = AuthPreferences.getInstance(this.getApplicationContext());
            // The initial method code comes from the operator resolved for the USIM slot; the fee
            // response may override it before any payment is sent.
            paymentMethodCode = DeviceInfoHelper.resolveOperator(this, EsimType.ESIM_TYPE.USIM).getPymMnsTypCd();
            // Kept in a field so that onBackPressed can pass exactly this value back to the method
            // choice screen.
            extraValue = getIntent().getStringExtra(StringDecoder.decodeText6(new byte[]{}, 639945270, 1177726274, 387645749, false));
            isTmoneyCard = TextUtils.equals(extraValue, StringDecoder.decodeText8(1449260780, 392312012, 532188059, new byte[]{}, false));
            // The layout is picked by comparing a number parsed from a decoded text with a fixed
            // threshold. Many of the resource choices below work the same way, each selecting one
            // of two resource IDs.
            setContentView(Integer.parseInt(StringDecoder.decodeText7(31887044, new byte[]{}, 1262540294, 1379675773, false)) > 2131493193 ? R.layout.load_handphone_input_activity : R.layout.load_edit_amount_fragment);

            TextView pageTitle = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeText2(594254876, 790326320, new byte[]{}, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
            pageTitle.setText(Integer.parseInt(StringDecoder.decodeText10(-1503763276, 1012872670, -947101978, 559358006, new byte[]{}, false)) > 2131824803 ? R.string.title_load_method_choice : R.string.title_load_handphone);
            View goBackBtn = findViewById(Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 459249121, 1160905398, -1242164395, false)) > 2131296674 ? R.id.btn_left_arrow : R.id.btn_left);
            goBackBtn.setOnClickListener(LoadHandphoneInputActivity.this);
            View closeBtn = findViewById(Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 216445327, -669913357, -1992392249, 1522481340, false)) > 2131296710 ? R.id.btn_right : R.id.btn_result_completed);
            // The close button is hidden, which leaves back as the only header action on this
            // screen.
            closeBtn.setVisibility(View.GONE);

            bannerFragment = (LoadBannerFragment) getSupportFragmentManager().findFragmentById(Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -495231800, -163328696, -1730211605, 2055085827, false)) > 2131297196 ? R.id.fragment_load_banner : R.id.fragment_load_auto_setting);
            // The banner timer starts only when the fragment exists and requestNonDiscountBanner
            // returns false.
            if(null != bannerFragment && !bannerFragment.requestNonDiscountBanner())
                bannerFragment.startTimer();
            // May be null if the layout holds no such fragment; isValidation has a separate branch
            // for that case.
            inputFragment = (LoadInputAmountFragment) getSupportFragmentManager().findFragmentById(Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, -732489639, -185757632, 1015943869, false)) > 2131297201 ? R.id.fragment_load_layout : R.id.fragment_load_input_amount);

            View discountInfoField = findViewById(Integer.parseInt(StringDecoder.decodeText5(1088890436, -414243224, new byte[]{}, -84637938, false)) > 2131298011 ? R.id.ll_discount_postpaid : R.id.ll_discount_info);
            // The discount row is always hidden on this screen, whichever ID the comparison
            // selects.
            discountInfoField.setVisibility(View.GONE);

            // Registration has to happen during creation, because AndroidX rejects
            // registerForActivityResult once the activity has reached STARTED. Both payment
            // callbacks later launch the web view through this launcher.
            setActivityResultLauncher();

            feeRateView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeText5(2016393054, 1473512139, new byte[]{}, 1400910744, false)) > 2131299081 ? R.id.tv_find_number : R.id.tv_fee_rate);
            feeView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeText7(-1010047604, new byte[]{}, 1926762681, 481504934, false)) > 2131299078 ? R.id.tv_fee : R.id.tv_faqtitle);
            paymentAmountView = (TextView) findViewById(R.id.tv_payment_amount);
            totalBalView = (TextView) findViewById(R.id.tv_total_bal);

            // The bottom button is the load trigger; onClick sends it to validation and then to
            // load.
            View loadBtn = findViewById(R.id.btn_bottom);
            loadBtn.setOnClickListener(this);

            LayoutHelper.getInstance(this).applyLayout(pageTitle);

            AppHelper.getInstance().applyTextStyle((TextView)findViewById(R.id.tv_total_charge_amount));
            AppHelper.getInstance().applyTextStyle((TextView)findViewById(R.id.tv_total_bal_amount));

            // Created before getFeeInfo, which shows it immediately.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

            // Called last, after every view it touches has been looked up, because its success
            // path ends in notifyLoadAmount writing to feeView, paymentAmountView and
            // totalBalView.
            getFeeInfo();
        } catch (Exception e) {
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Continues only when KeyboardUtils.isFastClick returns true, which filters out
            // repeated taps before any request can be sent twice.
            if(!KeyboardUtils.isFastClick())
                return;

            // The clicked view's ID is fetched through OperationDispatcher. The size of the
            // argument array depends on a decoded number.
            int btnId = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) <= 1 ? 0 : 1]);

            if (btnId == (Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 459249121, 1160905398, -1242164395, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
                onBackPressed();
            } else if (btnId == (Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1495616823, 782516713, -971670283, false)) <= 2131296628 ? R.id.btn_bottom : R.id.btn_bottom_left)) {
                // A payment request is sent only after the amount passes validation; a failed
                // check does nothing further here.
                if (isValidation()) {
                    load();
                }
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Delegates to the amount fragment's checkAmount. Without the fragment, the answer comes from
     * comparing a decoded number with 1.
     */
    private boolean isValidation() {
        boolean valid;

        if (null != inputFragment) {
            valid = inputFragment.checkAmount();
        } else {
            valid = Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1;
        }

        return valid;
    }

    /**
     * Sends the ordinary phone-bill payment request with the method code, the total, the amount
     * and the fee. For example, an amount of 10000 and a fee of 300 send a total of 10300. The
     * response is handled by connectionListener.
     */
    private void callPaymentAPI() {
        PRCG0008Instance instance = new PRCG0008Instance(getApplicationContext(), connectionListener);
        instance.execute(paymentMethodCode, selectedAmount + feeAmount, selectedAmount, feeAmount);
    }

    /**
     * Card-flow variant: sends TMCR0011 with the same four values plus the previous transaction
     * detail, and handles the reply with an inline listener that follows the same steps as
     * connectionListener.
     */
    private void callPaymentAPI_PlateCard(String lastTranDetail) {

        TMCR0011Instance instance = new TMCR0011Instance(getApplicationContext(), new APIInstance.OnConnectionListener() {

            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eapiConst, String responseCode, String errorMsg) {

                // Shows the server message. Confirming does nothing, so the user stays on this
                // screen and can press the load button again.
                AppHelper.getInstance().showConfirmDialogAsync(
                        LoadHandphoneInputActivity.this,
                        errorMsg,
                        getString(Integer.parseInt(StringDecoder.decodeText10(73712506, -896810443, -1079804498, 1653394873, new byte[]{}, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)
                ).subscribe(() -> {

                });
            }

            @Override
            public void onConnectionSuccess(String apiCode, ResponseDTO responseDTO) {
                try {
                    TMCR0011ResponseDTO response = (TMCR0011ResponseDTO) responseDTO;
                    TMCR0011ResponseDTO.Response prcgResponse = response.getResponse();

                    // The web view opens only when both the payment URL and the charge transaction
                    // number are non-empty; otherwise control falls through to the generic
                    // server-failure dialog.
                    String strUrl = prcgResponse.getPymUrl();
                    Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(113638646, 35804371, 1365608345, new byte[]{}, false)) > 0 ? 1 : 0];
                    urlArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -189646558, 1316072362, 694401654, 1063357843, false)) > 1 ? 1 : 0] = strUrl;
                    if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, urlArgs)) {
                        String strTrdNo = prcgResponse.getChgTrdNo();
                        Object[] trdNoArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(113638646, 35804371, 1365608345, new byte[]{}, false)) > 0 ? 1 : 0];
                        trdNoArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -189646558, 1316072362, 694401654, 1063357843, false)) > 1 ? 1 : 0] = strTrdNo;
                        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, trdNoArgs)) {
                            // webview 호출
                            Intent intent = new Intent(LoadHandphoneInputActivity.this, LoadWebViewActivity.class);
                            // The URL goes in as one extra, the parameter string built by
                            // getParams_PlateCard as a second, and the payment type code as a
                            // third.
                            String param = StringDecoder.decodeText8(-1385369088, -78859441, -880619279, new byte[]{}, false);
                            Object[] urlExtra = new Object[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -805924538, 424661623, 526477003, 732030997, false)) > 1 ? 2 : 1];
                            urlExtra[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -189646558, 1316072362, 694401654, 1063357843, false)) > 1 ? 1 : 0] = param;
                            urlExtra[Integer.parseInt(StringDecoder.decodeText8(113638646, 35804371, 1365608345, new byte[]{}, false)) > 0 ? 1 : 0] = prcgResponse.getPymUrl();
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, urlExtra);
                            String paramKey = StringDecoder.decodeText11(-711042304, new byte[]{}, -1104270809, false);
                            // Besides returning the string, this call stores chgTrdNo, which
                            // loadPhonebill needs once the web view returns.
                            String param2 = getParams_PlateCard(prcgResponse);
                            Object[] paramsExtra = new Object[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -805924538, 424661623, 526477003, 732030997, false)) <= 3 ? 2 : 3];
                            paramsExtra[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -189646558, 1316072362, 694401654, 1063357843, false)) > 1 ? 1 : 0] = paramKey;
                            paramsExtra[Integer.parseInt(StringDecoder.decodeText8(113638646, 35804371, 1365608345, new byte[]{}, false)) <= 0 ? 0 : 1] = param2;
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, paramsExtra);
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{StringDecoder.decodeText9(new byte[]{}, -685038442, 1875409466, 1840540901, -1154089248, false), paymentType.getCode()});

                            // Launched through activityLauncher so the web view's result comes
                            // back to the callback registered in setActivityResultLauncher.
                            OperationDispatcher.invokeOperation(activityLauncher, OperationDispatcher.LAUNCH_METHOD_ID, new Object[]{intent});
                            // Returns early so the failure dialog below is skipped.
                            return;
                        }
                    }
                    // Reached for an empty URL or transaction number. It reuses this listener's
                    // own error path with a fixed server-failure message.
                    onConnectionError(null, null, getString(R.string.msg_err_network_server_failure));
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
        // The fifth argument, lastTranDetail, is what separates this request from the ordinary
        // PRCG0008 call.
        instance.execute(paymentMethodCode, selectedAmount + feeAmount, selectedAmount, feeAmount, lastTranDetail);
    }

    /**
     * Builds the web view parameter string. It splits the additional payment info, appends
     * selected fields, the payment token and the fee in a fixed order, and records chgTrdNo as a
     * side effect.
     */
    private String getParams_PlateCard(TMCR0011ResponseDTO.Response rsp) {
        try {
            StringDecoder.decodeText1(-140453770, -1729332181, new byte[0], -76168655, -2063748082, false);

            String addPymInf = rsp.getAddPymInf();
            String separator = StringDecoder.decodeText6(new byte[]{}, -2092765630, -62869873, -35145122, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = separator;
            // The split result must hold at least seven elements, since index 6 is read below. A
            // shorter array throws ArrayIndexOutOfBoundsException, which propagates through
            // rethrow.
            String[] responseString = (String[]) OperationDispatcher.invokeOperation(addPymInf, OperationDispatcher.SPLIT_METHOD_ID, splitArgs);

            // Stored here so loadPhonebill can put it in the result string once the web view
            // returns.
            chgTrdNo = rsp.getChgTrdNo();

            StringBuilder builder = new StringBuilder();
            String paramHead = StringDecoder.decodeText2(1901189034, 590811178, new byte[]{}, false);
            Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            headArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = paramHead;
            // The head text, one split field and the middle text come first. Which field index is
            // used is again chosen by decoded-number comparisons.
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, headArgs);
            String firstValue = responseString[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0];
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = firstValue;
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, firstArgs);
            String paramMiddle = StringDecoder.decodeText11(560541768, new byte[]{}, -637066703, false);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = paramMiddle;
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, middleArgs);
            // Then come field 4 or 5 (by comparison), fields 1 and 2, the payment token, fields 3,
            // 4 and 6, and finally the fee as an int.
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[Integer.parseInt(StringDecoder.decodeText4(331199984, new byte[]{}, -703744904, 928015740, -1814623428, false)) > 4 ? 5 : 4]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[1]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[2]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{rsp.getPymTkn()});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[3]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[4]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[6]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            // The fee appended is the value notifyLoadAmount computed before the request, so it
            // matches the fee sent in the request.
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, new Object[]{feeAmount});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});

            return (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Asks TRDR0016 for the phone-bill group's fee entries while the progress dialog shows.
     * Success leads to reloadAmountFee; every failure leads to getFeeInfoError, which closes the
     * screen.
     */
    private void getFeeInfo() {
        if (null != progressDialog) {
            progressDialog.show();
        }

        TRDR0016Instance instance = new TRDR0016Instance(this, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eapiConst, String responseCode, String errorMsg) {
                // Network and server errors take the same exit as a response with no usable entry.
                getFeeInfoError(errorMsg);
            }

            @Override
            public void onConnectionSuccess(String apiCode, ResponseDTO response) {
                // Dismissed first so the dialog is gone on every outcome of this callback,
                // including the error exit below.
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                try {
                    TRDR0016ResponseDTO fees = (TRDR0016ResponseDTO) response;
                    TRDR0016ResponseDTO.Response rsp = fees.getResponse();

                    // First pass: if any entry has the phone-bill type, that type replaces the
                    // operator-derived method code.
                    for (TRDR0016ResponseDTO.TRDR0016List list : rsp.getPhonebill()) {
                        if (TextUtils.equals(list.getPymMnsTypCd(), ServiceCodes.EPAYMENT_TYPE.PHONEBILL.getType())) {
                            paymentMethodCode = ServiceCodes.EPAYMENT_TYPE.PHONEBILL.getType();
                            break;
                        }
                    }

                    // Second pass takes the fee of the first entry whose type equals the method
                    // code, possibly replaced above. For example, if no entry has the phone-bill
                    // type, the operator code stays, and an entry of that type must exist.
                    for (TRDR0016ResponseDTO.TRDR0016List list : rsp.getPhonebill()) {
                        if (TextUtils.equals(paymentMethodCode, list.getPymMnsTypCd())) {
                            reloadAmountFee(list.getFee());
                            // Returns so the error below runs only when no entry matched.
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                // Reached when no entry matches or when reading the response threw, for example on
                // a null list in the loop. The screen then closes through getFeeInfoError.
                getFeeInfoError(getString(Integer.parseInt(StringDecoder.decodeText1(-926494654, 1598254256, new byte[]{}, 457762174, -47840090, false)) <= 2131822254 ? R.string.load_handphone_inq_fee_error : R.string.load_hint_amount));
            }
        });
        // The request key is the phone-bill payment group code, not the method code.
        instance.execute(ServiceCodes.EPAYMENT_TYPE.PHONEBILL.getPymMnsGrpCd());
    }

    /**
     * Closes the progress dialog and shows the message. Confirming triggers onBackPressed, so the
     * screen cannot be used without a fee rate.
     */
    private void getFeeInfoError(String errMsg) {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        AppHelper.getInstance().showConfirmDialogAsync(
                LoadHandphoneInputActivity.this,
                errMsg,
                getString(Integer.parseInt(StringDecoder.decodeText1(357417379, -1525826597, new byte[]{}, 1026886636, -1738828105, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)
        ).subscribe(() -> {
            onBackPressed();
        });
    }

    /**
     * For the card flow, the previous transaction detail is required: if it is present it drives
     * the TMCR0011 request; if it is missing, an error dialog sends the user back. The ordinary
     * flow sends PRCG0008.
     */
    private void load() {
        try {
            // 교통카드 충전일 경우 충전 버튼 클릭 시 결제 API 호출
            if (isTmoneyCard) {

                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = StringDecoder.decodeText8(1028609791, 148186642, 2052078214, new byte[]{}, false);
                // Read from the launching intent through the dispatcher under a decoded key.
                String lastTranDetail = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, extraArgs);

                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = lastTranDetail;
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)) {
                    callPaymentAPI_PlateCard(lastTranDetail);
                    return;
                } else {
                    // Unlike the request error dialogs, confirming this one leaves the screen,
                    // since the card flow cannot continue without the detail.
                    AppHelper.getInstance().showConfirmDialogAsync(
                            LoadHandphoneInputActivity.this,
                            getString(Integer.parseInt(StringDecoder.decodeText1(1135554048, -1318828305, new byte[]{}, -933165879, -361473252, false)) <= 2131822577 ? R.string.msg_err_43_02 : R.string.msg_err_50_14),
                            getString(Integer.parseInt(StringDecoder.decodeText1(357417379, -1525826597, new byte[]{}, 1026886636, -1738828105, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)
                    ).subscribe(() -> {
                        onBackPressed();
                    });
                    return;
                }
            } else {
                callPaymentAPI();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Handles the ordinary PRCG0008 response. As a field initializer it exists from construction,
     * before onCreate runs.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST eapiConst, String responseCode, String errorMsg) {

            // Errors only inform the user; confirming leaves the screen open for another attempt.
            AppHelper.getInstance().showConfirmDialogAsync(
                    LoadHandphoneInputActivity.this,
                    errorMsg,
                    getString(Integer.parseInt(StringDecoder.decodeText3(-730188459, 924594834, 1098705220, new byte[]{}, 643937827, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)
            ).subscribe(() -> {

            });
        }

        @Override
        public void onConnectionSuccess(String s, ResponseDTO response) {
            try {
                PRCG0008ResponseDTO prcgResponseDTO = (PRCG0008ResponseDTO) response;
                PRCG0008ResponseDTO.Response prcgResponse = prcgResponseDTO.getResponse();

                String strUrl = prcgResponse.getPymUrl();
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1768334493, -2118049163, new byte[]{}, false)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decodeText4(-86574029, new byte[]{}, 922477736, -241216033, 2110671332, false)) > 1 ? 1 : 0] = strUrl;
                // The same gating as the card flow: both the URL and the transaction number must
                // be non-empty before the web view opens.
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, urlArgs)) {
                    String strTrdNo = prcgResponse.getChgTrdNo();
                    Object[] trdNoArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1768334493, -2118049163, new byte[]{}, false)) > 0 ? 1 : 0];
                    trdNoArgs[Integer.parseInt(StringDecoder.decodeText4(-86574029, new byte[]{}, 922477736, -241216033, 2110671332, false)) > 1 ? 1 : 0] = strTrdNo;
                    if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, trdNoArgs)) {
                        // 웹뷰 호출
                        Intent intent = new Intent(LoadHandphoneInputActivity.this, LoadWebViewActivity.class);

                        String param = StringDecoder.decodeText2(566968989, 1672723692, new byte[]{}, false);
                        Object[] urlExtra = new Object[Integer.parseInt(StringDecoder.decodeText5(-88124142, -2044601396, new byte[]{}, -229470620, false)) <= 3 ? 2 : 3];
                        urlExtra[Integer.parseInt(StringDecoder.decodeText4(-86574029, new byte[]{}, 922477736, -241216033, 2110671332, false)) > 1 ? 1 : 0] = param;
                        urlExtra[Integer.parseInt(StringDecoder.decodeText2(-1768334493, -2118049163, new byte[]{}, false)) > 0 ? 1 : 0] = prcgResponse.getPymUrl();
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, urlExtra);
                        String paramKey = StringDecoder.decodeText5(1815748033, -1504647114, new byte[]{}, -372812716, false);
                        // getParams also sets chgTrdNo, which the result callback relies on later.
                        String param2 = getParams(prcgResponse);
                        Object[] paramsExtra = new Object[Integer.parseInt(StringDecoder.decodeText5(-88124142, -2044601396, new byte[]{}, -229470620, false)) > 1 ? 2 : 1];
                        paramsExtra[Integer.parseInt(StringDecoder.decodeText4(-86574029, new byte[]{}, 922477736, -241216033, 2110671332, false)) > 1 ? 1 : 0] = paramKey;
                        paramsExtra[Integer.parseInt(StringDecoder.decodeText2(-1768334493, -2118049163, new byte[]{}, false)) <= 0 ? 0 : 1] = param2;
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, paramsExtra);
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{StringDecoder.decodeText6(new byte[]{}, 1449667776, -1840789111, 1736716850, false), paymentType.getCode()});

                        // Launched through the registered launcher so the web view's outcome
                        // reaches setActivityResultLauncher's callback.
                        OperationDispatcher.invokeOperation(activityLauncher, OperationDispatcher.LAUNCH_METHOD_ID, new Object[]{intent});
                        return;
                    }
                }
                // Empty URL or transaction number falls back to the fixed server-failure message.
                onConnectionError(null, null, getString(R.string.msg_err_network_server_failure));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

    };

    /**
     * Builds the same field sequence as getParams_PlateCard from a PRCG0008 response. Like that
     * method, it records chgTrdNo and needs at least seven split fields.
     */
    private String getParams(PRCG0008ResponseDTO.Response rsp) {
        try {
            StringDecoder.decodeText1(-140453770, -1729332181, new byte[0], -76168655, -2063748082, false);

            String addPymInf = rsp.getAddPymInf();
            String separator = StringDecoder.decodeText6(new byte[]{}, -2092765630, -62869873, -35145122, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = separator;
            // If the split yields fewer than seven elements, the reads below throw, and the error
            // propagates through rethrow.
            String[] responseString = (String[]) OperationDispatcher.invokeOperation(addPymInf, OperationDispatcher.SPLIT_METHOD_ID, splitArgs);

            chgTrdNo = rsp.getChgTrdNo();

            StringBuilder builder = new StringBuilder();
            String paramHead = StringDecoder.decodeText2(1901189034, 590811178, new byte[]{}, false);
            Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            headArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = paramHead;
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, headArgs);
            String firstValue = responseString[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0];
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = firstValue;
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, firstArgs);
            String paramMiddle = StringDecoder.decodeText11(560541768, new byte[]{}, -637066703, false);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = paramMiddle;
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, middleArgs);
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[Integer.parseInt(StringDecoder.decodeText4(331199984, new byte[]{}, -703744904, 928015740, -1814623428, false)) > 4 ? 5 : 4]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[1]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[2]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{rsp.getPymTkn()});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[3]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[4]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{responseString[6]});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            // The fee is appended as an int after the split fields and the token.
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, new Object[]{feeAmount});
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            return (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ActivityResultLauncher<Intent> activityLauncher = null;

    /**
     * Registers the callback that receives the web view's outcome and assigns it to
     * activityLauncher, which stays null until this runs.
     */
    private void setActivityResultLauncher() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                LogHelper.log(TAG(), StringDecoder.decodeText6(new byte[]{}, -1209989402, 1324937388, -1700098583, false));
                // Results with no data intent are ignored, so the user simply stays on this
                // screen.
                if ((Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_RESULT_DATA_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0]) != null) {
                    Intent data = (Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_RESULT_DATA_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0]);
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
                    extraArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = StringDecoder.decodeText7(1456915544, new byte[]{}, -762701041, 1100434921, false);
                    // The result string is kept in resultValue. An empty one also ends handling
                    // without any feedback.
                    resultValue = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, extraArgs);

                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = resultValue;
                    if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)) {
                        StringBuilder builder = new StringBuilder();
                        String logPrefix = StringDecoder.decodeText5(674812193, -1213731304, new byte[]{}, 1279119239, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = logPrefix;
                        OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                        Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
                        valueArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) <= 1 ? 0 : 1] = resultValue;
                        OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, valueArgs);
                        // Logs the value after a decoded prefix before acting on it.
                        LogHelper.log(TAG(), (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                        // -1 is Activity.RESULT_OK
                        if (((Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE_METHOD_ID, new Object[0])).intValue() == -1) {
                            // On success the string is passed to loadPhonebill, which parses it as
                            // a URI.
                            loadPhonebill(resultValue);
                        } else {
                            // Other result codes parse the string as a URI and read a message from
                            // it through MethodDispatcher2. A dialog appears only when that
                            // message is non-empty.
                            Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_URI_METHOD_ID, new Object[]{resultValue});
                            String errorMsg = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.decodedInt40, new Object[]{});
                            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, new Object[]{errorMsg})) {
                                AppHelper.getInstance().showConfirmDialogAsync(
                                        LoadHandphoneInputActivity.this,
                                        errorMsg,
                                        getString(R.string.btn_check)
                                ).subscribe(() -> {
                                });
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        });
    }

    /**
     * Builds the hand-off to the next screen from the web view's result URI. The card flow targets
     * TmoneyCardMainActivity with an extra added; the ordinary flow targets LoadActivity. This
     * activity is not finished here.
     */
    private void loadPhonebill(String eventUrl) {
        try {
            Intent intent;

            if (isTmoneyCard) {
                intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                Object[] mainCallArgs = new Object[Integer.parseInt(StringDecoder.decodeText5(-445430521, 870974178, new byte[]{}, -1440938607, false)) > 3 ? 3 : 2];
                mainCallArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = StringDecoder.decodeText11(1818457575, new byte[]{}, -1344115051, false);
                mainCallArgs[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0] = StringDecoder.decodeText12(new byte[]{}, -1627189538, -468328578, false);
                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, mainCallArgs);
            } else {
                intent = new Intent(getApplication(), LoadActivity.class);
            }

            Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            uriArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = eventUrl;
            // eventUrl is parsed as a URI, and a value is read from it under a decoded key.
            Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_URI_METHOD_ID, uriArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = StringDecoder.decodeText4(362119999, new byte[]{}, -2134520950, -489800262, 2058387328, false);
            String code = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.decodedInt40, codeArgs);

            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = paymentType.getAction();
            // The intent action comes from the phone-bill payment type.
            ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.SET_ACTION_METHOD_ID, actionArgs);
            String formatPattern = StringDecoder.decodeText5(-1116471514, -919255070, new byte[]{}, 1921397560, false);
            Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeText5(-445430521, 870974178, new byte[]{}, -1440938607, false)) > 3 ? 3 : 2];
            formatValues[0] = code;
            formatValues[1] = chgTrdNo;
            // The value read from the URI and chgTrdNo, stored when the payment response arrived,
            // are formatted with a decoded pattern into the string sent as an extra.
            String result = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_METHOD_ID, new Object[]{formatPattern, formatValues});
            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{});
            // The amount and fee go in as int extras and the formatted result as a string extra;
            // one further int extra is set to 0.
            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_INT_EXTRA_METHOD_ID, new Object[]{StringDecoder.decodeText9(new byte[]{}, 1992280655, 812063690, 555674321, 1665353522, false), selectedAmount});
            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_INT_EXTRA_METHOD_ID, new Object[]{StringDecoder.decodeText8(-938926125, 1850036281, -1435462551, new byte[]{}, false), feeAmount});
            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{StringDecoder.decodeText8(1606734248, -2025687584, -1085101682, new byte[]{}, false), result});
            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{});
            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_INT_EXTRA_METHOD_ID, new Object[]{StringDecoder.decodeText3(1839802910, -1662673658, -1430626082, new byte[]{}, 701767033, false), 0});
            startActivity(intent);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }



    /**
     * The card flow returns explicitly to LoadMethodChoiceActivity, passes extraValue back under
     * the key it was read from, then finishes. The ordinary flow just finishes. Both apply custom
     * transitions chosen by decoded-number comparisons.
     */
    @Override
    public void onBackPressed() {
        try {
            if (isTmoneyCard) {
                Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText5(-445430521, 870974178, new byte[]{}, -1440938607, false)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = StringDecoder.decodeText6(new byte[]{}, 639945270, 1177726274, 387645749, false);
                extraArgs[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) <= 0 ? 0 : 1] = extraValue;
                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
                startActivity(intent);
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeText11(1726744515, new byte[]{}, -1017098232, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeText2(-597316120, -1993732084, new byte[]{}, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
                finish();
            } else {
                finish();
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeText11(1726744515, new byte[]{}, -1017098232, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeText2(-597316120, -1993732084, new byte[]{}, false)) <= 2130771989 ? R.anim.anim_prev_in : R.anim.anim_prev_out);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Recomputes the fee, payment total and resulting balance whenever the amount or the rate
     * changes.
     */
    private void notifyLoadAmount() {
        try {
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) <= 1 ? 0 : 1] = this.loadAmount;
            // Without a rate, for example when an amount is picked before the fee inquiry has
            // answered, a toast appears and the screen finishes.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)) {
                AppHelper.getInstance().showToast(this, getString(Integer.parseInt(StringDecoder.decodeText1(852544600, -445905876, new byte[]{}, 1355216530, 268558184, false)) > 2131824971 ? R.string.toast_str_fail_fee_info : R.string.toast_str_err_mismatch_testserver_realcard));
                finish();
                return;
            }
            // The rate text is parsed with parseFloatOrZero, so unparsable text gives calcPercent
            // a rate of 0.
            this.feeAmount = CalcHelper.calcPercent(this.selectedAmount, StringUtilsHelper.parseFloatOrZero(this.loadAmount));
            AppHelper.getInstance().setTextValue(feeView, AmountFormatter.formatFee(feeAmount));
            // Total equals amount plus fee; for example, 10000 and 300 show 10300.
            AppHelper.getInstance().setTextValue(paymentAmountView, AmountFormatter.formatTotal(selectedAmount + feeAmount));
            // The balance adds the amount to postpaidFee's status in the card flow and to
            // feeProvider's status otherwise; the fee is not included.
            if(isTmoneyCard)
                AppHelper.getInstance().setTextValue(totalBalView, AmountFormatter.formatTotal(selectedAmount + postpaidFee.getStatus()));
            else
                AppHelper.getInstance().setTextValue(totalBalView, AmountFormatter.formatTotal(selectedAmount + feeProvider.getStatus()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Screen tracking runs only for the card flow. It stops here and restarts in onResume, so it
     * is active only while the screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogHelper.log(TAG(), StringDecoder.decodeText4(-242788104, new byte[]{}, -522661207, 1527820596, 375272934, false));
        if (isTmoneyCard)
            ScreenTracker.stopTracking(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.log(TAG(), StringDecoder.decodeText9(new byte[]{}, 177743454, -857827660, 936112334, 738479456, false));
        if (isTmoneyCard)
            ScreenTracker.startTracking(this);
    }

    /**
     * Stores the rate, persists it, shows it in feeRateView and recomputes the amounts.
     */
    private void reloadAmountFee(String rate) {
        try {
            this.loadAmount = rate;
            // Persisted under the phone-bill fee setup code.
            this.feeValueStore.saveStupValue(ServiceCodes.AFLT_STUP_VAL_CD.FEE_PHONEBILL.getCode(), rate);
            // The format resource is chosen by a decoded-number comparison. Its single argument is
            // the rate followed by a decoded suffix.
            int formatId = Integer.parseInt(StringDecoder.decodeText4(-1603056970, new byte[]{}, -1670263571, -458440534, 117723179, false)) <= 2131824525 ? R.string.str_load_fee_discount : R.string.str_load_lpoint_input_card_no;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            int formatIndex = Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0;
            StringBuilder builder = new StringBuilder();
            Object[] rateArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            rateArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = this.loadAmount;
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, rateArgs);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(1698747135, 2003416515, -1942324609, new byte[]{}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) > 1 ? 1 : 0] = StringDecoder.decodeText10(764213235, 1155759269, 779650713, 1136754000, new byte[]{}, false);
            OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, suffixArgs);
            formatArgs[formatIndex] = (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, 442617187, 2081628683, 1922266981, 1973279252, false)) <= 1 ? 0 : 1]);
            // Rendered as HTML text, so the format resource may carry markup.
            AppHelper.getInstance().setHtmlText(feeRateView, getString(formatId, formatArgs));
            // Recomputed immediately so that an amount already selected gets its fee.
            notifyLoadAmount();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to the inferred T lets any Throwable, including checked exceptions, leave
     * a method that declares none, without wrapping. The RuntimeException return type only lets
     * callers write throw rethrow(e), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
