/*
 * Runs the screen where the user picks an amount to load onto a prepaid card, sees the load fee,
 * an optional discount and the total to pay, and then moves on to the next load screen. onCreate
 * reads the launching intent and the card manager, sets up the amount fragment and the fee label.
 * It then either computes the totals at once, or shows a progress dialog and asks PointInterface
 * for the discount limit, whose callbacks compute the totals or leave. The fields amount, feeRate,
 * loadFee, discountLimit and discountValue are shared: notifyLoadAmount refreshes them on each
 * amount change, and load copies their latest values into the outgoing intent. Most platform calls
 * go through MethodInvoker or ObjectInvoker, and many keys, array sizes, indexes and resource
 * choices come from StringDecoder results parsed as integers at runtime.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import java.util.Iterator;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.WayKeywords;
import unnamed.ClickGuard;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import unnamed.Logger;
import unnamed.DialogHelper;
import unnamed.ObjectInvoker;
import unnamed.AmountCalculator;
import unnamed.DeviceInfo;
import unnamed.CardTypeHelper;
import unnamed.StringParser;
import unnamed.MethodInvoker;

public class LoadInputActivity extends TmoneyActivity implements LoadChoiceAmountFragment.AmountChangeListener, View.OnClickListener, PointInterface.OnPointInterfaceListener {

    /**
     * Tag passed to Logger.error when parsing the discount amount fails in onCreate.
     */
    public final String logTag = "LoadInputActivity";

    /**
     * Card manager singleton, fetched in onCreate, that supplies the card type, card number,
     * session key and the fee and discount rules.
     */
    public CardManager2 cardInfo;
    public DeviceInfo preferences;
    public LoadChoiceAmountFragment amountFragment;
    /**
     * Lower bound handed to the amount fragment and the fallback amount when no discount amount
     * could be parsed, so a fresh screen starts at 1000.
     */
    public final int minAmount = 1000;

    /**
     * Amount currently selected; set in onCreate, then replaced by every onAmountChanged callback,
     * and sent as an extra by load.
     */
    public int amount = 0;
    /**
     * Fee rate parsed from an intent extra in onCreate; feeds both the fee calculation and the fee
     * rate label.
     */
    public float feeRate = 0;
    /**
     * Fee last computed by notifyLoadAmount for the current amount; load sends this value as an
     * extra.
     */
    public int loadFee = 0;
    /**
     * Card type from cardInfo; decides the fee-discount checks and is the payment extra load sends
     * when no discount applies.
     */
    public String paymentType;

    /**
     * Decides whether the discount row stays visible and whether discountValue is subtracted from
     * the payment; only onCreate sets it.
     */
    public boolean discountEnabled = false;
    /**
     * Remaining discount limit from the point result; stays 0 when no discount-service entry
     * arrives.
     */
    public int discountLimit = 0;
    /**
     * Discount computed by notifyLoadAmount; stays 0 while discountEnabled is false, because only
     * the discount branch assigns it.
     */
    public int discountValue = 0;
    public TextView paymentAmountView;
    public TextView discountAmountView;
    /**
     * String extra from the launching intent, compared once in onCreate to set isTmoneyCard.
     */
    public String intentData;
    public TextView feeRateView;
    public TextView loadFeeView;
    /**
     * Set only in onReceivedPointResult when a discount-service entry is found; while false and
     * discounts are on, the load button shows a dialog instead of loading.
     */
    public boolean discountUsed = false;
    public TmoneyProgressDialog progressDialog;
    /**
     * Picks TmoneyCardMainActivity instead of LoadActivity as the next screen, switches the button
     * label, and decides how discountEnabled is set in onCreate.
     */
    public boolean isTmoneyCard = false;

    /**
     * Returns one decoded string as soon as any entry of WayKeywords.keywords is contained in
     * data, and a second decoded string when none matches. The loop's start index and the argument
     * array size come from parsed decoded numbers, and a non-numeric decoded value makes
     * Integer.parseInt throw. Any throwable is rethrown unchanged through sneakyThrow.
     */
    private String getWay(String data) {
        try {
            for (int count = Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0; count < WayKeywords.keywords.length; count++) {
                String keyword = WayKeywords.keywords[count];
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                // The index must fall inside the array sized just above, or an
                // ArrayIndexOutOfBoundsException is thrown.
                args[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = keyword;
                if ((boolean) MethodInvoker.invoke(data, MethodInvoker.STRING_CONTAINS, args)) {
                    return StringDecoder.decodeValue3(new byte[]{}, -637467472, 1754149750, 227024190, false);
                }
            }
            return StringDecoder.decodeValue4(-2093588984, new byte[]{}, -706378494, 1731308854, false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gives one parsed comparison result when the fragment exists and its checkAmount fails, and
     * the other in every remaining case, including a null fragment; which is true depends on
     * StringDecoder output.
     */
    private boolean isValidation() {
        if ((amountFragment != null) && !amountFragment.checkAmount()) {
            return Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles both buttons wired in onCreate. ClickGuard drops clicks it does not allow, then the
     * view id is matched against resource ids that are themselves chosen by parsed decoded
     * numbers.
     */
    @Override
    public void onClick(View v) {
        try {
            if (!ClickGuard.isClickAllowed()) {
                return;
            }

            if (((int) MethodInvoker.invoke(v, MethodInvoker.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0])) == (Integer.parseInt(StringDecoder.decodeValue8(1943977113, 2024109025, new byte[]{}, 2051467653, 1511916967, false)) > 2131362129 ? R.id.btn_cancel : R.id.btn_buzz_benefit_top)) {
                // The cancel branch closes the screen and plays a transition pair, each animation
                // picked by a decoded comparison.
                finish();
                overridePendingTransition((Integer.parseInt(StringDecoder.decodeValue9(-172501131, 518055416, new byte[]{}, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro), (Integer.parseInt(StringDecoder.decodeValue5(-799606594, -2100688916, new byte[]{}, -1002045979, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in));
            } else if (((int) MethodInvoker.invoke(v, MethodInvoker.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0])) == (Integer.parseInt(StringDecoder.decodeValue12(222776773, -867166819, 1082378837, new byte[]{}, -1796039403, false)) <= 2131362174 ? R.id.btn_load : R.id.btn_load_amount)) {
                // A discount screen whose point result has not marked discountUsed cannot load;
                // confirming the dialog goes back instead, and this also covers a point request
                // still pending.
                if (discountEnabled && !discountUsed) {
                    DialogHelper.getInstance().showConfirm(this, getString(Integer.parseInt(StringDecoder.decodeValue10(new byte[]{}, 1746204935, 81258229, false)) <= 2131889133 ? R.string.str_discount_value_check : R.string.str_discount_zero_service), getString(Integer.parseInt(StringDecoder.decodeValue8(1471461271, 125502741, new byte[]{}, -1199984375, 1447606526, false)) > 2131886513 ? R.string.btn_close : R.string.btn_check)).subscribe(() -> onBackPressed());
                } else {
                    // Only a passing validation reaches load, which starts the next screen and
                    // finishes this one.
                    if (isValidation()) {
                        load();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Setup order matters: cardInfo and preferences are needed to set discountEnabled, feeRate
     * must be parsed and the views found before reloadAmountFee and notifyLoadAmount run, and
     * amount is settled before it is pushed into the fragment at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout resource is chosen by comparing a parsed decoded number.
            setContentView(Integer.parseInt(StringDecoder.decodeValue8(-878918778, -1783888933, new byte[]{}, 1673743408, 1311476991, false)) <= 2131558797 ? R.layout.load_input_activity : R.layout.load_input_amount_fragment);

            cardInfo = CardManager2.getInstance(getApplicationContext());
            preferences = DeviceInfo.getInstance(getApplicationContext());

            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue11(886346640, 311401729, -1733928839, -678664918, new byte[]{}, false);
            // Reads the launch extra under a decoded key; the result may be null if the extra is
            // absent.
            intentData = (String) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_STRING_EXTRA, extraArgs);
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1203476274, 364957317, -2055412518, false)) <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = intentData;
            equalsArgs[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0] = StringDecoder.decodeValue9(1481927371, -129608890, new byte[]{}, false);
            // Compares the extra with a decoded string through MethodInvoker with no receiver; the
            // boolean result fixes isTmoneyCard for the rest of the screen.
            isTmoneyCard = (boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, equalsArgs);
            // On the Tmoney card path the value comes from a decoded comparison; otherwise from
            // the stored discount preference.
            discountEnabled = (isTmoneyCard ? (Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1) : preferences.isDiscountEnabled());

            paymentType = cardInfo.getCardType();
            Object[] fragmentArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
            fragmentArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeValue6(-798980188, 956733627, 70807287, new byte[]{}, false)) <= 2131362778 ? R.id.fragment_load_choice_amount : R.id.fragment_load_input_amount;
            // The fragment is looked up by a resource id picked at runtime and used at once, so
            // the layout must contain it.
            amountFragment = (LoadChoiceAmountFragment) ObjectInvoker.invoke(getSupportFragmentManager(), ObjectInvoker.FIND_FRAGMENT_BY_ID, fragmentArgs);
            amountFragment.disableLoadAmountBg();
            amountFragment.setMinAmount(minAmount);
            TextView methodTitle = findViewById(R.id.tv_method);
            // Fee-discount card types get the credit or check card title; a check card whose
            // number equals a decoded string also has its discount turned off.
            if (cardInfo.isFeeDiscount(paymentType)) {
                MethodInvoker.invoke(methodTitle, MethodInvoker.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.credit_check_card});
                if (cardInfo.isCheckCard()) {
                    if ((boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{cardInfo.getCardNo(), StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)})) {
                        discountEnabled = false;
                    }
                }
            }

            feeRateView = findViewById(R.id.tv_load_fee_rate);
            loadFeeView = findViewById(R.id.tv_load_fee);
            // The fee rate comes from a string extra under a decoded key, parsed by
            // StringParser.parseFloat.
            feeRate = StringParser.parseFloat(((String) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_STRING_EXTRA, new Object[]{StringDecoder.decodeValue7(new byte[]{}, 1900877567, -233762567, -901112067, -158074255, false)})));

            paymentAmountView = findViewById(R.id.tv_payment_amount);

            // Both buttons use this activity as their listener, so every click lands in onClick.
            MethodInvoker.invoke(findViewById(R.id.btn_cancel), MethodInvoker.VIEW_SET_ON_CLICK_LISTENER, new Object[]{LoadInputActivity.this});
            Button loadButton = findViewById(R.id.btn_load);
            MethodInvoker.invoke(loadButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{LoadInputActivity.this});
            MethodInvoker.invoke(loadButton, MethodInvoker.BUTTON_SET_TEXT, new Object[]{getString((isTmoneyCard ? R.string.btn_next : R.string.btn_load))});
            ActivityContentHelper.getInstance(LoadInputActivity.this).applyContent((ViewGroup) findViewById(android.R.id.content));
            progressDialog = new TmoneyProgressDialog(LoadInputActivity.this, getString(R.string.indicator_loading));
            discountAmountView = findViewById(R.id.tv_discount_amount);
            // The discount amount text is parsed only when the card reports a discount as
            // available; a parse failure is logged and amount stays 0.
            try {
                if (cardInfo.isDiscountAvailable()) {
                    amount = AmountCalculator.parseAmount(cardInfo.getDiscountAmountText());
                }
            } catch (Exception e) {
                Logger.error(logTag, Logger.getStackTrace(e));
            }
            // Falls back to the minimum, so with no usable discount amount the screen opens at
            // 1000.
            if (amount == 0) {
                amount = minAmount;
            }

            // With discounts off the row is hidden and totals are computed now; with discounts on
            // the totals wait for the point callbacks behind the progress dialog.
            reloadAmountFee();
            if (!discountEnabled) {
                MethodInvoker.invoke(findViewById(R.id.vg_discount), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.GONE});
                notifyLoadAmount();
            } else {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                requestPoint();
            }

            // Pushes the settled amount into the fragment after all totals setup has started.
            amountFragment.setAmount(amount);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Point request failed: the progress dialog closes, the server message is shown, and
     * confirming leaves through onBackPressed without computing totals.
     */
    @Override
    public void onReceivedPointError(String code, String message, String exceptionMessage) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        DialogHelper.getInstance().showConfirm(LoadInputActivity.this, message, getString(Integer.parseInt(StringDecoder.decodeValue8(1471461271, 125502741, new byte[]{}, -1199984375, 1447606526, false)) > 2131886513 ? R.string.btn_close : R.string.btn_check)).subscribe(() -> onBackPressed());
    }

    /**
     * Walks the result list with an iterator called through MethodInvoker, stops at the first
     * entry flagged as a discount service, and records its remaining limit and sets discountUsed.
     * Without such an entry discountLimit stays 0. Totals are recomputed either way.
     */
    @Override
    public void onReceivedPointResult(PointResult result) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            for (Iterator iterator = (Iterator) MethodInvoker.invoke(result.getResultList(), MethodInvoker.LIST_ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0]); (boolean) MethodInvoker.invoke(iterator, MethodInvoker.ITERATOR_HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0]); ) {
                PointResultData point = (PointResultData) MethodInvoker.invoke(iterator, MethodInvoker.ITERATOR_NEXT, new Object[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0]);
                if (point.isDiscountSvcId()) {
                    discountLimit = point.getMon_rmn_lmt_amt();
                    discountUsed = Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0;
                    break;
                }
            }

            notifyLoadAmount();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Callback from the amount fragment; every change recomputes the fee, discount and payment
     * labels.
     */
    @Override
    public void onAmountChanged(int value) {
        amount = value;

        notifyLoadAmount();
    }

    /**
     * Recomputes loadFee from amount and feeRate, then fills the labels. With discounts, payment
     * is amount plus fee minus discount, e.g. 10000 + 200 - 150 = 10050. Without, the discount
     * label gets a decoded string and payment is amount plus fee, e.g. 10200. Since
     * discountEnabled only changes in onCreate, discountValue stays 0 in the second case and load
     * sends 0.
     */
    private void notifyLoadAmount() {
        try {
            loadFee = AmountCalculator.calculateLoadFee(amount, feeRate);

            Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
            feeArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = AmountFormatter.format(loadFee);
            MethodInvoker.invoke(loadFeeView, MethodInvoker.TEXT_VIEW_SET_TEXT, feeArgs);
            if (discountEnabled) {
                // cardInfo derives the discount from the amount, the remaining limit and the fee;
                // before a point result arrives the limit is 0.
                discountValue = cardInfo.getDiscountValue(amount, discountLimit, loadFee);
                Object[] discountArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                discountArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = AmountFormatter.formatDiscount(discountValue);
                MethodInvoker.invoke(discountAmountView, MethodInvoker.TEXT_VIEW_SET_TEXT, discountArgs);
                Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                paymentArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = AmountFormatter.format((amount + loadFee) - discountValue);
                MethodInvoker.invoke(paymentAmountView, MethodInvoker.TEXT_VIEW_SET_TEXT, paymentArgs);
            } else {
                Object[] discountArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                discountArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false);
                MethodInvoker.invoke(discountAmountView, MethodInvoker.TEXT_VIEW_SET_TEXT, discountArgs);
                Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                paymentArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = AmountFormatter.format(amount + loadFee);
                MethodInvoker.invoke(paymentAmountView, MethodInvoker.TEXT_VIEW_SET_TEXT, paymentArgs);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only fee-discount card types get a new fee rate label: feeRate is appended to a
     * StringBuilder, e.g. 1.5f gives "1.5", two decoded suffixes follow, and the result replaces a
     * decoded placeholder in a string resource. Other card types keep the label from the layout.
     */
    private void reloadAmountFee() {
        try {
            if (cardInfo.isFeeDiscount(paymentType)) {
                String feeFormat = getString((Integer.parseInt(StringDecoder.decodeValue10(new byte[]{}, -136660574, -1681096287, false)) > 2131887228 ? R.string.load_fee_mark : R.string.load_fee_discount));
                String placeholder = StringDecoder.decodeValue11(151250576, 1671281214, -281094391, -477871730, new byte[]{}, false);
                Object[] rateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                rateArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = feeRate;
                // Appending through ObjectInvoker boxes feeRate in the argument array; the builder
                // returned is used for the following appends.
                StringBuilder feeBuilder = (StringBuilder) ObjectInvoker.invoke(new StringBuilder(), ObjectInvoker.BUILDER_APPEND_FLOAT, rateArgs);
                Object[] firstSuffixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                firstSuffixArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue6(743173426, -1536286331, -2125603348, new byte[0], false);
                feeBuilder = (StringBuilder) MethodInvoker.invoke(feeBuilder, MethodInvoker.BUILDER_APPEND_STRING, firstSuffixArgs);
                Object[] secondSuffixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0];
                secondSuffixArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue3(new byte[]{}, 1956447937, 1164846909, -153371760, false);
                feeBuilder = (StringBuilder) MethodInvoker.invoke(feeBuilder, MethodInvoker.BUILDER_APPEND_STRING, secondSuffixArgs);
                String rateText = (String) MethodInvoker.invoke(feeBuilder, MethodInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0]);
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1203476274, 364957317, -2055412518, false)) > 3 ? 3 : 2];
                replaceArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = placeholder;
                replaceArgs[1] = rateText;
                // The format resource itself is chosen by a parsed decoded comparison on the line
                // above.
                String feeTxt = (String) MethodInvoker.invoke(feeFormat, MethodInvoker.STRING_REPLACE, replaceArgs);
                MethodInvoker.invoke(feeRateView, MethodInvoker.TEXT_VIEW_SET_TEXT, new Object[]{feeTxt});
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the intent for the next screen from the shared fields, so it carries the amount, fee
     * and discount last computed by notifyLoadAmount. Keys and several values are decoded strings.
     * The way extra comes from getWay on the session key.
     */
    private void load() {
        try {
            Intent intent;
            // The Tmoney card path targets TmoneyCardMainActivity with one extra string; every
            // other path targets LoadActivity.
            if (isTmoneyCard) {
                intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1203476274, 364957317, -2055412518, false)) > 3 ? 3 : 2];
                cardArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue2(632089370, new byte[]{}, 177451002, false);
                cardArgs[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0] = StringDecoder.decodeValue2(-2055614557, new byte[]{}, -773797436, false);
                intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, cardArgs);
            } else {
                intent = new Intent(getApplicationContext(), LoadActivity.class);
            }
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1203476274, 364957317, -2055412518, false)) > 1 ? 2 : 1];
            typeArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue1(-505026926, new byte[]{}, 218809572, 399032817, 1995791818, false);
            typeArgs[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0] = StringDecoder.decodeValue3(new byte[]{}, -1203476274, 364957317, -2055412518, false);
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, typeArgs);

            Object[] wayArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1203476274, 364957317, -2055412518, false)) > 3 ? 3 : 2];
            wayArgs[Integer.parseInt(StringDecoder.decodeValue1(-576461733, new byte[]{}, 1673639233, -1581805196, -849823191, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue5(871944731, 203943525, new byte[]{}, 897466358, false);
            // getWay checks the session key for any keyword and yields one of two decoded strings.
            wayArgs[Integer.parseInt(StringDecoder.decodeValue2(1446631298, new byte[]{}, 776091241, false)) > 0 ? 1 : 0] = getWay(cardInfo.getSessionKey());
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, wayArgs);
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1203476274, 364957317, -2055412518, false)) > 1 ? 2 : 1];
            amountArgs[0] = StringDecoder.decodeValue3(new byte[]{}, -2114460584, 239775162, -1865817001, false);
            amountArgs[1] = amount;
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_INT_EXTRA, amountArgs);
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeValue3(new byte[]{}, -1754467952, 1337139109, 616316065, false), loadFee});
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue9(1123195313, -54939011, new byte[]{}, false), StringDecoder.decodeValue6(743173426, -1536286331, -2125603348, new byte[0], false)});
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue2(-439102161, new byte[]{}, 576603381, false), cardInfo.getSessionKey()});
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue7(new byte[]{}, 1267059417, -1558681449, 2093503354, 1664131145, false), cardInfo.getCardNo()});
            intent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeValue8(-73802510, -1070648814, new byte[]{}, 1701596719, -1802734148, false), discountValue});
            // A positive discount sends one of two decoded payment labels, chosen by whether the
            // card type is CI; otherwise the raw paymentType is sent under the same key.
            if (discountValue > 0) {
                if (CardTypeHelper.getInstance(this).isCardType(CardTypeHelper.ETMONEY_TYPE.CI)) {
                    MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue1(2121689176, new byte[]{}, -1524494418, 764773828, 1335191667, false), StringDecoder.decodeValue5(415496123, -449605665, new byte[]{}, -648761549, false)});
                } else {
                    MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue1(2121689176, new byte[]{}, -1524494418, 764773828, 1335191667, false), StringDecoder.decodeValue3(new byte[]{}, -252744127, 1725271843, -1469039330, false)});
                }
            } else {
                MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue1(2121689176, new byte[]{}, -1524494418, 764773828, 1335191667, false), paymentType});
            }

            // When cardInfo reports Tmoney disabled, an extra joins discountValue, discountLimit,
            // the fee text and feeRate with a decoded separator, e.g. 150, 5000, fee text and 1.5
            // in that order.
            if (!cardInfo.isTmoneyEnabled()) {
                StringBuilder builder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.BUILDER_APPEND_INT, new Object[]{discountValue});
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeValue7(new byte[]{}, 269852521, -1100075572, 1744191840, 1295019319, false)});
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.BUILDER_APPEND_INT, new Object[]{discountLimit});
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeValue7(new byte[]{}, 269852521, -1100075572, 1744191840, 1295019319, false)});
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.BUILDER_APPEND_STRING, new Object[]{cardInfo.getFeeText()});
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeValue7(new byte[]{}, 269852521, -1100075572, 1744191840, 1295019319, false)});
                builder = (StringBuilder) ObjectInvoker.invoke(builder, ObjectInvoker.BUILDER_APPEND_FLOAT, new Object[]{feeRate});
                String discountInfo = (String) MethodInvoker.invoke(builder, MethodInvoker.BUILDER_TO_STRING, new Object[0]);
                MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue9(1479362675, -2048895104, new byte[]{}, false), discountInfo});
            }

            MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue2(1823434949, new byte[]{}, -1938689921, false), StringDecoder.decodeValue1(-1174534816, new byte[]{}, -596798629, 297116123, 748825547, false)});
            // Finishing right after starting the next screen keeps this screen out of the back
            // stack.
            startActivity(intent);
            finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Starts the limit check with this activity as listener; the answer arrives in
     * onReceivedPointResult or onReceivedPointError, which close the progress dialog shown in
     * onCreate.
     */
    private void requestPoint() {
        PointInterface interfaceRequest = new PointInterface(this.getApplicationContext(), this);
        interfaceRequest.requestLimitCheck();
    }

    // Rethrows a checked exception from the reflective invokers without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable propagates as is and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
