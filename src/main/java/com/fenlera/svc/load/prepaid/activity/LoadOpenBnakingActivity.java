/*
 * Runs the prepaid charge screen where the user picks a registered bank account, enters an amount
 * and reviews fee, discount, payment total and resulting balance before a PIN check. onCreate
 * reads the mode extra, binds the views, keeps the bottom button disabled and calls getChargeInfo.
 * Its success callback picks an initial account and calls init, which fills the spinner and may
 * request the discount limit. Every later change (amount from the fragment, spinner choice, limit
 * result) flows into setAmount, which recomputes the figures from chargeAmount, selectedLoopInfo,
 * discountLimit and the fee fields. The bottom button validates the amount and opens the PIN
 * screen, and a successful result calls load() to pass the figures to the next activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.load.prepaid.fragment.LoadInputAmountFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.garsato.dialog.PayAddAccountDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC3202Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC3202Instance;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.ChargeCodes;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LogWriter;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.PaySpinnerAdapter;
import unnamed.PinKeypadHelper;
import unnamed.RequestState;
import unnamed.ScreenTracker;
import unnamed.ServiceCodes;
import unnamed.SpinnerDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * Acts as its own listener for the amount fragment, for view clicks and for PointInterface
 * results, so all three callbacks share the fields below.
 */
public class LoadOpenBnakingActivity extends TmoneyActivity implements LoadInputAmountFragment.OnAmountSelectedListener, View.OnClickListener, PointInterface.OnPointInterfaceListener {

    /**
     * Holds one entry per account in loopLst1 plus one trailing add-account entry, so the position
     * equal to the list size is the add item.
     */
    public Spinner bankSpinner;

    public PaySpinnerAdapter bankAdapter;

    public TextView paymentAmountView = null;
    public TextView totalBalView = null;
    public TextView discountFeeView = null;
    public PointInterface pointInterface = null;
    public TmoneyProgressDialog progressDialog = null;
    /**
     * RequestState singleton whose getStatus() supplies the base balance in card mode instead of
     * feePolicy.getBalance().
     */
    public RequestState limitConfig = null;

    public LinearLayout discountInfoLayout;
    public TextView discountFeeTotalView;
    public TextView discountUseView;

    /**
     * Set only through onAmountSelected; while it is 0 or less, getFee returns 0 and setAmount
     * shows no fee or charge totals.
     */
    public int chargeAmount = 0;
    /**
     * Cached by setAmount from getFee before any discount is subtracted; the payment total uses
     * this undiscounted value minus discountUsed.
     */
    public int feeAmount = 0;
    /**
     * Remaining limit taken from the first point result flagged as the discount service; stays 0
     * until onReceivedPointResult fills it.
     */
    public int discountLimit = 0;
    /**
     * Computed in setAmount only when discounts are enabled and an amount is set, then sent to the
     * next screen by load().
     */
    public int discountUsed = 0;

    /**
     * Decided once in onCreate; when true, init and onRestart request the limit and the discount
     * rows are shown.
     */
    public boolean discountEnabled = false;
    public TextView feeRateView;
    public TextView feeView;
    /**
     * Supplies the normal-mode balance, the discount calculation, the discountable check, the
     * maximum discount rate and the event flag.
     */
    public CardManager2 feePolicy = null;
    public MemberPrefs accountInfo;
    /**
     * Starts from a StringDecoder default and is replaced by the incoming extra when present; it
     * is sent back to LoadMethodChoiceActivity and compared to decide isCardMode.
     */
    public String intentExtraValue = StringDecoder.decodeTitle(new byte[]{},-674066811,1363876033,false);
    /**
     * Chooses the balance source, the fee shortcut in getFee, the screen load() opens, the
     * add-account route and screen tracking.
     */
    public boolean isCardMode = false; //카드모드

    public LoadInputAmountFragment amountFragment;

    /**
     * Assigned only by the charge-info success callback and cleared on error; init and the spinner
     * listener dereference it, so they must run after that success.
     */
    public PayMPZC1029Response chargeInfoResponse = null;
    /**
     * Account whose fee division code, rate or fixed amount drives getFee and setAmount, and whose
     * bank code and car number go into load().
     */
    public PayMPZC1029Response.loopLstInfo selectedLoopInfo = null;
    public MemberSettings appSettings = null;

    public View bottomButton = null;
    public ActivityResultLauncher<Intent> activityResultLauncher = null;

    /**
     * Filled from the PIN screen result; load() swaps an empty value for a StringDecoder default
     * before formatting.
     */
    public String resultValueOne;
    public String resultValueTwo;
    public String resultValueThree;

    /**
     * Callback from LoadInputAmountFragment; storing the amount first matters because setAmount
     * and getFee read chargeAmount.
     */
    @Override
    public void onAmountSelected(int amount) {
        chargeAmount = amount;

        setAmount();
    }

    /**
     * Replaces the default back behaviour by reopening LoadMethodChoiceActivity with the same mode
     * extra, so that screen keeps the card or normal mode, then closes this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
        intent.putExtra(StringDecoder.decodeValue(-1029244212,1427920174,new byte[]{},1366123890,1822144936,false), intentExtraValue);
        startActivity(intent);

        // Each animation resource is chosen by comparing a number parsed from a StringDecoder
        // value with a constant.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeCode(1699213208,new byte[]{},489771953,-111070691,false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeSuffix(new byte[]{},845251078,404165920,1031207233,227937896,false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
        finish();
    }

    /**
     * Builds the spinner from the charge-info response and finishes screen setup; called only from
     * the success callback once selectedLoopInfo is set.
     */
    @lombok.SneakyThrows
    private void init() {

        ArrayList<String> items = new ArrayList<>();

        // Labels keep the order of loopLst1, so a spinner position below the list size maps
        // straight to the same list index.
        for(PayMPZC1029Response.loopLstInfo item : chargeInfoResponse.resbody.loopLst1) {
            boolean status = items.add(item.getStrAccountNameWithMaskNo());
        }

        // The label resource is picked by a comparison on a parsed StringDecoder value.
        String openBankAdd = getString(Integer.parseInt(StringDecoder.decodeHint(1572682127,-434046740,552433080,new byte[]{},false)) <= 2131824607 ? R.string.str_prepaid_open_bank_add : R.string.str_prepaid_open_bank_msg_01);

        // The extra entry lands at index loopLst1.size(), which spinnerItemListener treats as the
        // request to add an account.
        boolean status = items.add(openBankAdd);

        bankAdapter = new PaySpinnerAdapter(getApplicationContext(), items);
        bankSpinner.setAdapter(bankAdapter);
        bankSpinner.setOnItemSelectedListener(spinnerItemListener);

        // Selecting the first entry can fire spinnerItemListener, which replaces selectedLoopInfo
        // with element 0 and calls setAmount.
        bankSpinner.setSelection(0);

        // The limit arrives later in onReceivedPointResult, which dismisses the same progress
        // dialog and reruns setAmount with the new discountLimit.
        if (discountEnabled) {
            if (null != progressDialog) {
                progressDialog.show();
            }
            pointInterface.requestLimitCheck();

            discountInfoLayout.setVisibility(View.VISIBLE);
        } else {
            discountInfoLayout.setVisibility(View.GONE);
        }

        TextView tvLoadMethodTitle = (TextView)findViewById(R.id.tv_load_method_title);
        AppHelper.getInstance().applyTextStyle(tvLoadMethodTitle);

        TextView tvTotalChargeAmount = (TextView)findViewById(R.id.tv_total_charge_amount);
        AppHelper.getInstance().applyTextStyle(tvTotalChargeAmount);

        TextView tvTotalBalAmount = (TextView)findViewById(R.id.tv_total_bal_amount);
        AppHelper.getInstance().applyTextStyle(tvTotalBalAmount);

        amountFragment.setMinAmount(ServiceCodes.MIN_CHARGE_AMOUNT);
        amountFragment.setHint(getString(R.string.str_load_toss_payco_min_amt, AmountFormatter.formatNumber(ServiceCodes.MIN_CHARGE_AMOUNT)));

        // Turns on the bottom button that onCreate disabled, so a charge cannot start before an
        // account list exists.
        TmoneyBridge.dispatchBridgeCall(bottomButton, TmoneyBridge.SET_ENABLED_CALL, new Object[]{true});

        // Draws the figures now, before any amount or limit callback arrives.
        setAmount();

    }

    /**
     * Resets every figure view to its default, then recomputes fee, discount, payment and balance
     * for selectedLoopInfo. Example with a fixed fee of 500, chargeAmount 10000 and discounts off:
     * feeAmount is 500, payment 10500, fee view 500, total balance 10000 plus the base balance.
     * With discounts on, if calculateDiscount returns 300, the fee shown becomes 200 and the
     * payment 10200.
     */
    private void setAmount() {

        AppHelper.getInstance().applyPlainText(feeRateView, getString(Integer.parseInt(StringDecoder.decodePrefix(1414315283,-1282682727,new byte[]{},574429744,false)) <= 2131824525 ? R.string.str_load_fee_discount : R.string.str_load_lpoint_input_card_no, StringDecoder.decodeKey(425137136,-1915999783,new byte[]{},false)));

        AppHelper.getInstance().setPlainText(feeView, StringDecoder.decodeValue(-1261503995,-6275391,new byte[]{},2013508515,515499824,false));

        discountFeeView.setText(String.format(StringDecoder.decodeCode(444620550,new byte[]{},213252679,1066725857,false), Integer.valueOf(Integer.parseInt(StringDecoder.decodeValue(-1261503995,-6275391,new byte[]{},2013508515,515499824,false)) > 1 ? 1 : 0)));
        discountUseView.setText(String.format(StringDecoder.decodeCode(444620550,new byte[]{},213252679,1066725857,false), Integer.valueOf(0)));
        discountFeeTotalView.setText(String.format(StringDecoder.decodeCode(444620550,new byte[]{},213252679,1066725857,false), Integer.valueOf(0)));
        AppHelper.getInstance().setPlainText(paymentAmountView, String.format(StringDecoder.decodeCode(444620550,new byte[]{},213252679,1066725857,false), Integer.valueOf(0)));
        // Balance before charging, from limitConfig in card mode and from feePolicy otherwise; it
        // is overwritten below once an amount exists.
        AppHelper.getInstance().setPlainText(totalBalView, AmountFormatter.formatNumber(isCardMode ? limitConfig.getStatus() : feePolicy.getBalance()));

        if (selectedLoopInfo != null) {
            StringBuilder accountLog = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.APPEND_STRING, new Object[]{});
            accountLog = (StringBuilder) MethodDispatcher.invoke(accountLog, MethodDispatcher.APPEND_STRING, new Object[]{selectedLoopInfo.getStrAccountNameWithMaskNo()});
            LogWriter.writeLog(tag, (String) MethodDispatcher.invoke(accountLog, MethodDispatcher.TO_STRING, new Object[0]));
            // The fee is fetched before the branch below, which only changes the rate or amount
            // label and the log text.
            feeAmount = getFee();
            String logMessage;
            // The CD01 code selects a percentage rate from cmrt; any other code uses the fixed
            // amount in cmmAmt.
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{selectedLoopInfo.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode()})) {
                // An empty cmrt counts as a 0 rate instead of being parsed.
                double feeRate = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{selectedLoopInfo.cmrt}) ? 0D : (Double) OperationInvoker.invoke((Double) OperationInvoker.invoke(null, OperationInvoker.DOUBLE_VALUE_OF, new Object[]{selectedLoopInfo.cmrt}), OperationInvoker.DOUBLE_VALUE, new Object[0]);

                Double boxedRate = (Double) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.BOX_DOUBLE, new Object[]{feeRate});
                StringBuilder rateText = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.APPEND_OBJECT, new Object[]{boxedRate});
                rateText = (StringBuilder) MethodDispatcher.invoke(rateText, MethodDispatcher.APPEND_STRING, new Object[]{});
                AppHelper.getInstance().applyPlainText(feeRateView, getString(R.string.str_load_fee_discount, (String) MethodDispatcher.invoke(rateText, MethodDispatcher.TO_STRING, new Object[0])));
                StringBuilder rateLog = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.APPEND_STRING, new Object[]{});
                rateLog = (StringBuilder) MethodDispatcher.invoke(rateLog, MethodDispatcher.APPEND_OBJECT, new Object[]{boxedRate});
                logMessage = (String) MethodDispatcher.invoke(rateLog, MethodDispatcher.TO_STRING, new Object[0]);
            } else {
                // An empty cmmAmt counts as a fee of 0 instead of being parsed.
                int feeAmt = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{selectedLoopInfo.cmmAmt}) ? 0 : (Integer) MethodDispatcher.invoke((Integer) CallDispatcher.invoke(null, CallDispatcher.PARSE_INTEGER, new Object[]{selectedLoopInfo.cmmAmt}), MethodDispatcher.INT_VALUE, new Object[0]);

                StringBuilder amountText = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.APPEND_INT, new Object[]{feeAmt});
                amountText = (StringBuilder) MethodDispatcher.invoke(amountText, MethodDispatcher.APPEND_STRING, new Object[]{});
                AppHelper.getInstance().applyPlainText(feeRateView, getString(R.string.str_load_fee_discount, (String) MethodDispatcher.invoke(amountText, MethodDispatcher.TO_STRING, new Object[0])));
                StringBuilder amountLog = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.APPEND_STRING, new Object[]{});
                amountLog = (StringBuilder) MethodDispatcher.invoke(amountLog, MethodDispatcher.APPEND_INT, new Object[]{feeAmt});
                logMessage = (String) MethodDispatcher.invoke(amountLog, MethodDispatcher.TO_STRING, new Object[0]);
            }
            LogWriter.writeLog(tag, logMessage);
            // Without an amount only the fee and discount fee views are reset, so the other
            // figures keep the defaults written above.
            if (chargeAmount > 0) {
                int feeValue = feeAmount;

                discountFeeView.setText(AmountFormatter.formatAmount(String.format(StringDecoder.decodeCode(444620550,new byte[]{},213252679,1066725857,false), new Object[]{Integer.valueOf(feeAmount)})));
                if (discountEnabled) {
                    // The discount depends on the amount, the remaining limit from the point
                    // service and the undiscounted fee.
                    discountUsed = feePolicy.calculateDiscount(chargeAmount, discountLimit, feeAmount);


                    // Net fee after discount, used for the fee view and its zero test below.
                    feeValue = feeAmount - discountUsed;

                    discountUseView.setText(AmountFormatter.formatNumber(discountUsed));
                    discountFeeTotalView.setText(AmountFormatter.formatNumber(feeValue));

                    // Payment equals amount plus fee minus discount, e.g. 10000 + 500 - 300 =
                    // 10200.
                    AppHelper.getInstance().setPlainText(paymentAmountView, AmountFormatter.formatNumber(chargeAmount + feeAmount - discountUsed));
                } else {
                    AppHelper.getInstance().setPlainText(paymentAmountView, AmountFormatter.formatNumber(chargeAmount + feeAmount));
                }
                // A net fee of 0 or less, such as a discount covering the whole fee, shows the
                // default text instead of a number.
                if (feeValue > 0) {
                    AppHelper.getInstance().setPlainText(feeView, AmountFormatter.formatCount(feeValue));
                } else {
                    AppHelper.getInstance().setPlainText(feeView, StringDecoder.decodeValue(-1261503995,-6275391,new byte[]{},2013508515,515499824,false));
                }


                // Balance after the charge, e.g. base balance 2000 plus amount 10000 shows 12000;
                // the fee is not subtracted.
                AppHelper.getInstance().setPlainText(totalBalView, AmountFormatter.formatNumber(chargeAmount + (isCardMode ? limitConfig.getStatus() : feePolicy.getBalance())));
            } else {
                AppHelper.getInstance().setPlainText(feeView, StringDecoder.decodeValue(-1261503995,-6275391,new byte[]{},2013508515,515499824,false));
                discountFeeView.setText(String.format(StringDecoder.decodeCode(444620550,new byte[]{},213252679,1066725857,false), Integer.valueOf(0)));
            }
        }
    }


    /**
     * Returns 0 when no amount is set. In card mode with a discountable amount the result comes
     * from a comparison on a parsed StringDecoder value, before the account's fee codes are read.
     * Otherwise a CD01 account gives amount times rate over 100, truncated by the int cast (3333
     * at 1.5 gives 49.995, returned as 49), and any other account gives the parsed cmmAmt or 0
     * when it is empty. Reads selectedLoopInfo whenever an amount is set.
     */
    private int getFee() {
        int fee = 0;
        if (chargeAmount > 0) {
            if (isCardMode && feePolicy.isDiscountable(chargeAmount)) {
                return Integer.parseInt(StringDecoder.decodeValue(-1261503995,-6275391,new byte[]{},2013508515,515499824,false)) > 1 ? 1 : 0;
            }
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{selectedLoopInfo.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode()})) {
                double feeRate = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{selectedLoopInfo.cmrt}) ? 0D : (Double) OperationInvoker.invoke((Double) OperationInvoker.invoke(null, OperationInvoker.DOUBLE_VALUE_OF, new Object[]{selectedLoopInfo.cmrt}), OperationInvoker.DOUBLE_VALUE, new Object[0]);

                Double boxedRate = (Double) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.BOX_DOUBLE, new Object[]{feeRate});
                return (int) ((float) chargeAmount * (Double) OperationInvoker.invoke(boxedRate, OperationInvoker.DOUBLE_VALUE, new Object[0]) / 100.0);
            }
            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{selectedLoopInfo.cmmAmt})) {
                fee = (Integer) MethodDispatcher.invoke((Integer) CallDispatcher.invoke(null, CallDispatcher.PARSE_INTEGER, new Object[]{selectedLoopInfo.cmmAmt}), MethodDispatcher.INT_VALUE, new Object[0]);
            }
        }
        return fee;
    }

    /**
     * Handles only the back and bottom buttons; the bottom path needs a valid amount and opens the
     * PIN screen through the launcher registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        // Continues only when KeyboardUtils.isFastClick() returns true; otherwise the click is
        // ignored.
        if (!KeyboardUtils.isFastClick()) {
            return;
        }
        int btnId = v.getId();
        // Each button id is chosen by comparing a parsed StringDecoder value with a constant.
        if (btnId == (Integer.parseInt(StringDecoder.decodeValue(-1093907356,1962036819,new byte[]{},732692403,740842898,false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
            onBackPressed();
        } else if ((btnId == (Integer.parseInt(StringDecoder.decodeAction(1452835628,new byte[]{},946091938,144639113,-1865892084,false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) &&
                (isValidation())) {
            PinKeypadHelper.startPinCheck(LoadOpenBnakingActivity.this, activityResultLauncher);
        }
    }

    /**
     * Asks the fragment to check the amount; without a fragment the answer comes from a comparison
     * on a parsed StringDecoder value.
     */
    private boolean isValidation() {
        if (null != amountFragment) {
            return amountFragment.checkAmount();
        }
        return Integer.parseInt(StringDecoder.decodeValue(-1261503995,-6275391,new byte[]{},2013508515,515499824,false)) > 1;
    }

    /**
     * Fetches the account list once at the end of onCreate. On error it clears the response, shows
     * the message and leaves through onBackPressed. On success it picks an initial account and
     * runs init, or, with no accounts, offers registration, where confirming runs the account
     * check and declining leaves the screen.
     */
    private void getChargeInfo() {

        // The dialog is kept in a field so that init, onRestart and the point callbacks can show
        // and dismiss the same instance.
        progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeCode(-2005444082,new byte[]{},-1562153692,-1274258190,false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
        progressDialog.show();

        PayMPZC1029Instance instance = new PayMPZC1029Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String status, String code, String message) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                chargeInfoResponse = null;
                AppHelper.getInstance().showConfirmDialogAsync(LoadOpenBnakingActivity.this, message, getString(Integer.parseInt(StringDecoder.decodeLabel(new byte[]{},-466294187,-656498420,361919252,false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)).subscribe(() -> onBackPressed());
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                chargeInfoResponse = (PayMPZC1029Response) payCommonResponse;
                // With an empty list selectedLoopInfo stays null, which sends the flow to the
                // registration prompt below.
                if (chargeInfoResponse.resbody.loopLst1.size() > 0) {
                    // The start index comes from a comparison on a parsed StringDecoder value.
                    selectedLoopInfo = chargeInfoResponse.resbody.loopLst1.get(Integer.parseInt(StringDecoder.decodeCode(334646523,new byte[]{},-208487382,158443228,false)) > 1 ? 1 : 0);
                }
                if (selectedLoopInfo != null) {
                    init();
                } else {
                    AppHelper.getInstance().showConfirmSingle(LoadOpenBnakingActivity.this, getString(Integer.parseInt(StringDecoder.decodeSuffix(new byte[]{},-61363783,-37721888,-429230217,-173837938,false)) <= 2131824608 ? R.string.str_prepaid_open_bank_msg_01 : R.string.str_refund_account), getString(Integer.parseInt(StringDecoder.decodeKey(240644633,608899798,new byte[]{},false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change), getString(Integer.parseInt(StringDecoder.decodePrefix(1256955906,1013903777,new byte[]{},1529183681,false)) <= 2131821632 ? R.string.btn_regist : R.string.btn_regist_desc)).subscribe(b -> {
                        if (b) {
                            // The flag passed to the check comes from a parsed StringDecoder value
                            // and decides whether a failed check leaves the screen.
                            MPZC3202(Integer.parseInt(StringDecoder.decodeCell(-1861986289,new byte[]{},-884748823,false)) > 0);
                        } else {
                            onBackPressed();
                        }
                    });
                }
            }
        });
        instance.execute();
    }

    /**
     * 계좌 정합성 체크 API
     */
    private void MPZC3202(boolean isFinish) {
        // Runs the account check. A success whose acntYn matches a StringDecoder value opens the
        // add-account flow; any other success shows an error and then, depending on isFinish,
        // leaves the screen or moves the spinner away from the add item. An API error only shows
        // the message. No progress dialog is shown during this call.
        PayMPZC3202Instance instance = new PayMPZC3202Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String code, String detail, String message) {
                AppHelper.getInstance().showConfirmDialogAsync(LoadOpenBnakingActivity.this, message, getString(Integer.parseInt(StringDecoder.decodeHint(-909111550,69738702,-1418488276,new byte[]{},false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)).subscribe();
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                PayMPZC3202Response response = (PayMPZC3202Response) payCommonResponse;
                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{StringDecoder.decodeTag(932461240,-2129338332,-661455882,-1693676899,new byte[]{},false), response.resbody.acntYn})) {
                    startAddAccount();
                } else {
                    AppHelper.getInstance().showConfirmDialogAsync(LoadOpenBnakingActivity.this, getString(Integer.parseInt(StringDecoder.decodeCode(-1407501935,new byte[]{},-748522981,-1517684203,false)) <= 2131823526 ? R.string.pay_method_acct_add_acnt_error : R.string.pay_method_acct_add_checkcard_error), getString(Integer.parseInt(StringDecoder.decodeHint(-909111550,69738702,-1418488276,new byte[]{},false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)).subscribe(() -> {
                        if (isFinish) {
                            onBackPressed();
                        } else {
                            // Moving the selection fires spinnerItemListener again, which reloads
                            // selectedLoopInfo and refreshes the figures.
                            SpinnerDispatcher.dispatch(bankSpinner, SpinnerDispatcher.SET_SELECTION, new Object[]{Integer.valueOf(Integer.parseInt(StringDecoder.decodeHint(493356402,1731570865,297317593,new byte[]{},false)) > 1 ? 1 : 0)});
                        }
                    });
                }
            }
        });
        instance.execute();
    }

    /**
     * 비밀번호 확인 콜백
     */
    private void setActivityResultLauncher() {
        // Must be registered during onCreate, since the Activity Result API rejects registration
        // once the activity is started; onClick later launches it through PinKeypadHelper.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {

            // Only a successful PIN result stores the three extras and continues; any other result
            // leaves the user on this screen.
            if (PinKeypadHelper.isAuthSuccess(result)) {
                Intent intent = result.getData();
                resultValueOne = intent.getStringExtra(StringDecoder.decodeCode(-1600311918,new byte[]{},-1672617724,1559919102,false));
                resultValueTwo = intent.getStringExtra(StringDecoder.decodePrefix(-816409526,1446778550,new byte[]{},972067122,false));
                resultValueThree = intent.getStringExtra(StringDecoder.decodeLabel(new byte[]{},-569773102,-75308057,-743780384,false));

                load();
            }
        });
    }

    /**
     * 화면이동(카드 모드,일반모드)
     */
    private void load() {
        // Sends the target activity the charge amount, a fee recomputed by getFee, the formatted
        // account string and discountUsed. This activity stays open, so returning later goes
        // through onRestart, which refreshes the discount limit.
        Intent intent;
        if (isCardMode) {
            intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
            // Card mode also passes an extra whose key and value are StringDecoder strings.
            intent.putExtra(StringDecoder.decodeValue(1917066050,1493146936,new byte[]{},1519583698,-889670167,false), StringDecoder.decodeKey(-1901721373,658760216,new byte[]{},false));
        } else {
            intent = new Intent(getApplication(), LoadActivity.class);
        }
        intent.setAction(StringDecoder.decodeKey(-1532044641,-1697910465,new byte[]{},false));

        // Combines the account's bank code, the service code, the device id, the three PIN results
        // (empty ones replaced by a StringDecoder default) and the car number into one format
        // string.
        String extraValue = String.format(StringDecoder.decodeLabel(new byte[]{},1386482572,-1538765700,930069064,false),
                selectedLoopInfo.bnkCd,
                ServiceCodes.SERVICE_CODE,
                appSettings.getDeviceId(),
                (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{resultValueOne}) ? StringDecoder.decodeCode(-1197184394,new byte[0],352278003,-765226820,false) : resultValueOne,
                (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{resultValueTwo}) ? StringDecoder.decodeCode(-1197184394,new byte[0],352278003,-765226820,false) : resultValueTwo,
                (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_IS_EMPTY, new Object[]{resultValueThree}) ? StringDecoder.decodeCode(-1197184394,new byte[0],352278003,-765226820,false) : resultValueThree,
                selectedLoopInfo.getCarNumber());
        MethodDispatcher.invoke(intent, MethodDispatcher.PUT_STRING_EXTRA, new Object[]{});

        intent.putExtra(StringDecoder.decodeText(693605704,-1975864628,-210716787,new byte[]{},-955771162,false), chargeAmount);
        // The fee is recomputed here, not read from feeAmount, so it follows the current amount
        // and account.
        intent.putExtra(StringDecoder.decodeText(1787145267,-1442759486,1649043075,new byte[]{},1103137723,false), getFee());
        intent.putExtra(StringDecoder.decodeHint(1840895497,837508608,-12117212,new byte[]{},false), extraValue);

        intent.putExtra(StringDecoder.decodeCell(1330588864,new byte[]{},-2076931171,false), discountUsed);


        startActivity(intent);
    }

    /**
     * 계좌추가 화면
     */
    private void startAddAccount() {
        if (isCardMode) {

            Intent intent = new Intent(LoadOpenBnakingActivity.this, LoadMethodChoiceActivity.class);
            intent.putExtra(StringDecoder.decodeValue(-1029244212,1427920174,new byte[]{},1366123890,1822144936,false), intentExtraValue);
            intent.putExtra(StringDecoder.decodeText(395873373,-102373679,-118146570,new byte[]{},1280913723,false), Integer.parseInt(StringDecoder.decodeHint(-1197153577,355037258,1583594902,new byte[]{},false)) > 0);
            startActivity(intent);
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeCode(1699213208,new byte[]{},489771953,-111070691,false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeSuffix(new byte[]{},845251078,404165920,1031207233,227937896,false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
        } else {
            startActivity(new Intent(getApplicationContext(), PayAddAccountDialog.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeCode(1699213208,new byte[]{},489771953,-111070691,false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, R.anim.anim_prev_out);
        }

        finish();
    }

    /**
     * Maps a spinner position to an account or to the add action, e.g. with two accounts positions
     * 0 and 1 pick accounts and position 2 runs the account check. A null list element shows a
     * message and leaves the screen. Positions above the list size do nothing.
     */
    public AdapterView.OnItemSelectedListener spinnerItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            int addItemPosition = chargeInfoResponse.resbody.loopLst1.size();
            if (position < addItemPosition) {
                selectedLoopInfo = chargeInfoResponse.resbody.loopLst1.get(position);
                if (selectedLoopInfo == null) {
                    AppHelper.getInstance().showConfirmDialogAsync(LoadOpenBnakingActivity.this,
                            getString(Integer.parseInt(StringDecoder.decodeLabel(new byte[]{},315638980,609438129,4603744,false)) > 2131824487 ? R.string.str_easy_load_not_enought_dto : R.string.str_discount_zero_service),
                            getString(Integer.parseInt(StringDecoder.decodeTag(186057257,745075694,988311636,-327885506,new byte[]{},false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)).subscribe(() -> onBackPressed());

                } else {
                    setAmount();
                }
            } else if (addItemPosition == position) {
                // The isFinish flag comes from a parsed StringDecoder value.
                MPZC3202(Integer.parseInt(StringDecoder.decodeLabel(new byte[]{},-1444902052,-2002312532,611977365,false)) > 1);
            }
        }

        // Leaves selectedLoopInfo and the figures as they are.
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * The order matters: settings, fee policy and the mode extra come before discountEnabled; the
     * launcher is registered before the activity starts; and every view is bound before
     * getChargeInfo, whose callbacks use them.
     */
    @Override
    @lombok.SneakyThrows
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is chosen by a comparison on a parsed StringDecoder value.
        setContentView(Integer.parseInt(StringDecoder.decodeValue(60975940,1452964252,new byte[]{},100022805,616291433,false)) > 2131493209 ? R.layout.load_open_bank_input_activity : R.layout.load_my_info_activity);

        appSettings = MemberSettings.from(this);
        feePolicy = CardManager2.fromContext(this);
        limitConfig = RequestState.getInstance();

        Intent intent = getIntent();
        // The default intentExtraValue is replaced only when the intent carries that extra.
        if ((Boolean) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.HAS_EXTRA_METHOD_ID, new Object[]{StringDecoder.decodeValue(-1029244212,1427920174,new byte[]{},1366123890,1822144936,false)})) {
            intentExtraValue = getIntent().getStringExtra(StringDecoder.decodeValue(-1029244212,1427920174,new byte[]{},1366123890,1822144936,false));
        }
        // Card mode holds when the extra equals one StringDecoder constant.
        isCardMode = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{intentExtraValue, StringDecoder.decodeSuffix(new byte[]{},1936306556,884044132,1404716654,1876830183,false)});

        accountInfo = MemberPrefs.from(this);

        // Normal mode ties discounts to the login state; card mode decides it with a comparison on
        // a parsed StringDecoder value.
        discountEnabled = !isCardMode ? accountInfo.checkLoginState() : Integer.parseInt(StringDecoder.decodeValue(-1261503995,-6275391,new byte[]{},2013508515,515499824,false)) > 1;


        TextView titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeTitle(new byte[]{},1166563534,2113376833,false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
        titleView.setText(R.string.title_load_openbank);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.GONE);

        // The fragment is found through the support fragment manager; isValidation has a fallback
        // for a null result.
        amountFragment = (LoadInputAmountFragment) MethodDispatcher2.invokeByCode(getSupportFragmentManager(), MethodDispatcher2.FIND_FRAGMENT_BY_ID, new Object[]{Integer.valueOf(R.id.fragment_load_input_amount)});
        setActivityResultLauncher();

        bankSpinner = (Spinner) findViewById(R.id.sp_bank_select);

        feeRateView = (TextView) findViewById(R.id.tv_fee_rate);
        feeView = (TextView) findViewById(R.id.tv_fee);

        paymentAmountView = (TextView) findViewById(R.id.tv_payment_amount);
        totalBalView = (TextView) findViewById(R.id.tv_total_bal);

        discountInfoLayout = (LinearLayout) findViewById(R.id.ll_discount_info);
        discountFeeView = (TextView) findViewById(R.id.tv_discount_view_fee);
        discountUseView = (TextView) findViewById(R.id.tv_discount_view_use);
        discountFeeTotalView = (TextView) findViewById(R.id.tv_discount_view_fee_total);

        // Builds the maximum-rate text from feePolicy's discount rate.
        StringBuilder discountRateText = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.APPEND_STRING, new Object[]{feePolicy.getDiscountRate()});
        discountRateText = (StringBuilder) MethodDispatcher.invoke(discountRateText, MethodDispatcher.APPEND_STRING, new Object[]{});
        AppHelper.getInstance().applyPlainText((TextView) findViewById(R.id.tv_discount_rate_info), getString(R.string.str_discount_max_rate, (String) MethodDispatcher.invoke(discountRateText, MethodDispatcher.TO_STRING, new Object[0])));

        AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_discount_view_fee_rate));
        AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_discount_view_use_title));
        AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_discount_view_total_title));

        // The discount event row is shown only in card mode when feePolicy reports an event.
        if ((isCardMode) && (feePolicy.hasDiscountEvent())) {
            findViewById(R.id.ll_discount_evnet_info).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_discount_evnet_info).setVisibility(View.GONE);
        }

        StringDecoder.decodeCode(-1197184394,new byte[0],352278003,-765226820,false);

        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, e.g. January is 0 + 1 = 1.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // The subtitle follows the login state alone, whatever the mode.
        String subTitle = accountInfo.checkLoginState() ? getString(R.string.str_charge_discount_enable, Integer.valueOf(currentMonth)) : getString(R.string.str_charge_discount_disable, Integer.valueOf(currentMonth));

        AppHelper.getInstance().applyPlainText((TextView) findViewById(R.id.tv_discount_view_title), subTitle);

        bottomButton = findViewById(R.id.btn_bottom);
        // Stays disabled until init succeeds, so no PIN check can start before accounts load.
        TmoneyBridge.dispatchBridgeCall(bottomButton, TmoneyBridge.SET_ENABLED_CALL, new Object[]{false});
        bottomButton.setOnClickListener(this);
        // Created before getChargeInfo because init may call requestLimitCheck on it right away.
        pointInterface = new PointInterface(this, this);

        LayoutHelper.from(this).apply(titleView);

        // Called last so that every field and view exists when either callback runs.
        getChargeInfo();
    }

    /**
     * Only the first entry flagged as the discount service sets discountLimit; without one the
     * previous value, 0 at first, is kept before the figures are redrawn.
     */
    @Override
    public void onReceivedPointResult(PointResult pointResult) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        for (PointResultData data : pointResult.getResultList()) {
            if (data.isDiscountSvcId()) {
                discountLimit = data.getMon_rmn_lmt_amt();

                break;
            }
        }
        setAmount();
    }

    /**
     * Shows the business error text and then leaves the screen through onBackPressed.
     */
    @Override
    public void onReceivedPointError(String responseCode, String bizErrDscCnts, String rspMsg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppHelper.getInstance().showConfirmDialogAsync(this, bizErrDscCnts, getString(Integer.parseInt(StringDecoder.decodeKey(-459181505,2072227699,new byte[]{},false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)).subscribe(() -> {
            onBackPressed();
        });
    }

    /**
     * Coming back from another screen, such as the one opened by load(), the limit is requested
     * again so the discount figures use a fresh limit.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (discountEnabled) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            pointInterface.requestLimitCheck();
        }
    }

    /**
     * Logs each resume; screen tracking runs only in card mode, paired with the same check in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogWriter.writeLog(tag, StringDecoder.decodePrefix(-1603355650,-1244820777,new byte[]{},2076564468,false));
        if (isCardMode) {
            ScreenTracker.trackResumed(this);
        }
    }
    /**
     * Stops the card-mode tracking started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogWriter.writeLog(tag, StringDecoder.decodeCode(125863656,new byte[]{},-688368261,-494192486,false));
        if (isCardMode) {
            ScreenTracker.trackPaused(this);
        }
    }
}
