/*
 * Drives the taxi QR payment screen. It reads a QR code and its JSON from the launching Intent,
 * shows the store name and trade amount, and compares the amount with the card balance to decide
 * whether a top-up is needed. When a top-up is needed, the MPZC1029 request loads the primary
 * charge entry and the fee rates, and setPayment turns them into the fee figures shown on screen
 * and in ChargeInfoPopup. Pressing OK runs a PIN check; on success CardSyncHelper starts the
 * payment, its INIT_PAYMENT callback sends MPZC3040, and a successful reply opens the payment
 * history screen and closes this one.
 */
package com.garsato.svc.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC3039Response;
import com.garsato.sslio.dto.response.PayMPZC3040Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC3040Instance;
import com.garsato.svc.history.PayHistoryPaymentActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AmountParser;
import unnamed.ApiCallDispatcher2;
import unnamed.CardSyncHelper;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.PayCryptoUtil;
import unnamed.PinKeypadHelper;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.WidgetDispatcher;

/**
 * Holds all screen state in instance fields, written by onCreate and the two request callbacks.
 * ChargeInfoPopup instead keeps its state in static fields, so at most one fee popup exists at a
 * time.
 */
public class PayQRTaxiPaymentActivity extends PayBaseActivity {

    public static final String TAG = "PayQRTaxiPaymentActivity";

    /**
     * Source of the pay card info, its balance and the pay type key used to start the payment;
     * assigned in onCreate before initView reads it.
     */
    public TmoneyCardManager cardManager;

    /**
     * The view fields are bound in initView and stay null until it runs, so nothing may touch them
     * before onCreate reaches that call.
     */
    public LinearLayout infoContainer;
    public TextView storeNameView;
    public TextView amountView;
    public TextView balanceView;
    public TextView tmoneyBalanceView;
    public TextView currentBalanceView;
    public TextView autoChargeAmtView;
    public TextView autoChargeFeeView;
    public LinearLayout autoLoadLayout;
    public LinearLayout chargeLayout;
    public Button okButton;

    /**
     * Top-up amount in whole units. It is computed in onCreate as trade amount minus card balance,
     * rounded up when positive, and stays zero or negative when the balance already covers the
     * fare.
     */
    public int chargeAmount = 0;

    /**
     * Raw QR code string from the Intent. onCreate stops with an error dialog when it is empty,
     * and MPZC3040 sends a transformed copy of it.
     */
    public String qrCode;
    /**
     * JSON text of an earlier QR lookup reply, parsed with Gson into PayMPZC3039Response to get
     * the store name, status and amount.
     */
    public String qrJson;
    /**
     * The three resultExtra fields are filled from the PIN check result and later passed, in this
     * order, as the last three arguments of the MPZC3040 request.
     */
    public String resultExtra1;
    public String resultExtra2;
    public String resultExtra3;

    /**
     * Charge entry flagged primary in the MPZC1029 reply. It stays null until that request
     * succeeds, and setPayment dereferences it, so setPayment must only run after a primary entry
     * has been found.
     */
    public PayMPZC1029Response.loopLstInfo myPrimaryLoopLstInfo = null;
    /**
     * Overwritten from the MPZC1029 reply before its value is compared to decide whether the
     * mileage limit applies.
     */
    public String budamZeroYn = StringDecoder.decodeTwoIntsBytesInt(1494174855, -615253488, new byte[]{}, -12447864, false);
    /**
     * Mileage discount rate as a percentage, parsed from the MPZC1029 reply. For example, 1.0
     * gives a mileage share of 1% of the payment in setPayment.
     */
    public Double mlgCmrtRate = 0.0;
    /**
     * Upper bound on the mileage share. It starts at zero, so unless MPZC1029 or setPayment raises
     * it, any positive mileage share is cut to 0 and the user pays the full fee.
     */
    public int chargeLimit = 0;
    /**
     * Fee rate as a percentage. Only the rate-based branch of setPayment updates it, so in the
     * fixed-amount case it keeps its previous value, 0.0 by default.
     */
    public Double cmrtRate = 0.0;
    /**
     * Fixed fee amount, set by the fixed-amount branch of setPayment and used as the fee when the
     * entry's code is CD02.
     */
    public int cmmAmount = 0;
    /**
     * Body of the MPZC1029 reply, kept so setPayment can pass it to the primary entry's
     * applicability checks.
     */
    public PayMPZC1029Response.dataInfo infoo;

    /**
     * Launcher for the PIN screen. It is registered in onCreate through setActivityResultLauncher
     * and stays null before that, so the OK click must not happen before onCreate.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = null;
    /**
     * Runs the card payment and reports back through paymentCallback. Built in onCreate, where
     * paymentCallback is already set because field initialisers run when the activity is
     * constructed.
     */
    public CardSyncHelper paymentHelper;

    /**
     * One shared click handler for the back button, the fee info icon and the OK button, all wired
     * in initView. Debouncing keeps a double tap from starting two PIN checks.
     */
    public DebouncedClickListener oLister = new DebouncedClickListener()  {
        @Override
        public void onDebouncedClick(final View view) {
            try {
                // Resolves the tapped view's id. Each branch below compares it with one of two
                // resource ids, chosen by a decoded numeric test.
                final int id = (Integer) MethodDispatcher.invokeByCode(view, MethodDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(393676422, -71061728, new byte[]{}, 1862089976, false)) <= 1 ? 0 : 1]);
                if (id == (Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -34193235, 1852669977, 209812125, 913251633, false)) > 2131297702 ? R.id.iv_back_btn : R.id.iv_ars_view_close)) {

                    // Closes the screen without paying.
                    finish();

                } else if (id == (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-210328027, 1326901210, -1156194442, new byte[]{}, 1414728879, false)) > 2131297763 ? R.id.iv_online_charge_fee_info : R.id.iv_ocr)) {

                    // Opens the fee breakdown over the info area. The figures it shows are the
                    // ones setPayment last stored, so they are unset if the user taps before
                    // MPZC1029 has finished.
                    ChargeInfoPopup.show(PayQRTaxiPaymentActivity.this, infoContainer);

                } else if (id == (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-992406615, 335196846, 2130436858, new byte[]{}, false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel)) {

                    // Starts the PIN screen through the registered launcher. The payment itself
                    // only starts in the launcher callback, after the PIN check succeeds.
                    PinKeypadHelper.startPinCheck(PayQRTaxiPaymentActivity.this, activityResultLauncher);

                }
            } catch (Throwable t) {
                // Rethrows any failure unchanged instead of swallowing it, so a broken click fails
                // loudly.
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Computes the top-up fee, the mileage share and the net fee for totalPayment, writes the net
     * fee to autoChargeFeeView, and stores the label and amounts in ChargeInfoPopup. It reads
     * myPrimaryLoopLstInfo, infoo, mlgCmrtRate and chargeLimit, so MPZC1029 must have set them
     * first.
     */
    private void setPayment(final double totalPayment) {
        try {
            int i = 1;
            try {
                StringDecoder.decodeIntBytesTwoInts(1928565735, new byte[]{}, 1903864921, 1497532917, false);
                // True when the primary entry's fee code is CD01; that case builds a rate-based
                // label, and any other code builds a fixed-amount label.
                boolean equals = TextUtils.equals(myPrimaryLoopLstInfo.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode());
                int usingPaymentRes = R.string.pay_charge_using_payment;
                StringBuilder builder;

                if (equals) {
                    String cmrtStr = myPrimaryLoopLstInfo.cmrt;
                    // An empty rate string counts as 0.0. A non-numeric one makes parseDouble
                    // throw, which the catch below turns into a printed stack trace with no fee
                    // shown.
                    cmrtRate = (TextUtils.isEmpty(cmrtStr) ? (double) 0 : Double.parseDouble(cmrtStr));

                    builder = new StringBuilder()
                            .append(getString(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -597733075, -1915593235, -349356079, false)) > 2131823172 ? R.string.pay_charge_using_payment_zero : usingPaymentRes))
                            .append(StringDecoder.decodeTwoIntsBytesInt(-1606470101, -1833862326, new byte[]{}, -1546285316, false))
                            .append(cmrtRate)
                            .append(StringDecoder.decodeIntBytesThreeInts(491122653, new byte[]{}, 725824535, -1427132219, -2055050386, false));
                } else {
                    // Fixed fee taken from the entry. An empty string falls back to a constant
                    // from a decoded test; otherwise AmountParser converts the text.
                    String cmmAmtStr = myPrimaryLoopLstInfo.cmmAmt;
                    cmmAmount = (TextUtils.isEmpty(cmmAmtStr)
                            ? (Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0)
                            : AmountParser.toInt(cmmAmtStr));

                    builder = new StringBuilder()
                            .append(getString(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -597733075, -1915593235, -349356079, false)) <= 2131823170 ? R.string.pay_charge_up_card : usingPaymentRes))
                            .append(StringDecoder.decodeTwoIntsBytesInt(-1606470101, -1833862326, new byte[]{}, -1546285316, false))
                            .append(cmmAmount)
                            .append(StringDecoder.decodeThreeIntsBytes(-2077059337, -552170764, 1873540926, new byte[]{}, false));

                }

                // Label text handed to ChargeInfoPopup as its first figure.
                final String amText2 = builder.toString();

                if (myPrimaryLoopLstInfo == null) { return; }

                // Rate fee. For example, totalPayment 9000 with cmrtRate 2.0 gives 180.0, and
                // mlgCmrtRate 1.0 gives a mileage share of 90.0 on the next line.
                double fee = (cmrtRate/100.00)*totalPayment;
                double mlgFee = (mlgCmrtRate/100.00)*totalPayment;

                // When the entry reports that the condition is not met, chargeLimit becomes 0 or
                // 1, so the mileage share is cut to at most one unit.
                if (!myPrimaryLoopLstInfo.getBudamZero_adptYn(infoo, Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1)) {
                    chargeLimit = Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0;
                }

                // When this check passes, chargeLimit becomes 100000000 or 100000001, which in
                // practice never limits the share. Because this runs after the previous check, it
                // wins when both apply.
                if (myPrimaryLoopLstInfo.getIsCmmFree_adptYn(infoo, Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1)) {
                    chargeLimit = (Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1252606470, 385537326, 1862538032, -162306843, false)) > 100000001 ? 100000001 : 100000000);
                }

                // For fixed-amount entries the fee is replaced by cmmAmount, so the rate-based
                // value is dropped and only the caps below still apply.
                if (TextUtils.equals(myPrimaryLoopLstInfo.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD02.getCode())) {
                    fee = cmmAmount;
                }

                // The mileage share can never exceed the fee, so the net fee below never goes
                // negative.
                if (mlgFee > fee) {
                    mlgFee = fee;
                }

                // Applies the mileage limit. With fee 180, mileage 90 and chargeLimit 50, the
                // share becomes 50 and the net fee 130.
                int limit = chargeLimit;
                if(limit < mlgFee) {
                    mlgFee = limit;
                }
                DecimalFormat format = PayCryptoUtil.integerFormat;
                // Net fee the user pays, shown as an integer through the shared integerFormat.
                double chargeFee = fee - mlgFee;
                autoChargeFeeView.setText(format.format(chargeFee));

                // The fee figures go through getCustomAmt, so each double such as 180.0 is shown
                // as integer text.
                ChargeInfoPopup.setChargeInfo(
                        amText2,
                        getCustomAmt(fee),
                        getCustomAmt(mlgFee),
                        getCustomAmt(chargeFee));

            } catch (Exception e) {
                // Any parse or null failure above is only logged. The fee view and the popup
                // figures then keep whatever they held before.
                MethodDispatcher.invokeByCode(e, MethodDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) <= 1 ? 0 : i]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Turns amount into text with String.valueOf, then replaces every occurrence of one decoded
     * string with another. getCustomAmt uses it to clean the text before parsing it.
     */
    private String getAmountDelComma(final Object amount) {
        try {
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = amount;
            String amountText = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.STRING_VALUE_OF, valueArgs);
            String target = StringDecoder.decodeBytesThreeInts(new byte[]{}, 2090161690, -1871386567, -2109137775, false);
            String replacement = StringDecoder.decodeBytesFourInts(new byte[0], -577458019, -1599434518, -1079662422, -77742250, false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1924664270, 697737545, -829606049, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) <= 0 ? 0 : 1] = replacement;
            // String.replace changes all matches, not just the first.
            return (String) MethodDispatcher.invokeByCode(amountText, MethodDispatcher.STRING_REPLACE, replaceArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Formats amount as integer text. The default result is a decoded string, and it is replaced
     * only when the text of amount is non-empty.
     */
    private String getCustomAmt(final Object amount) {
        try {
            int i = 0;
            String stringAmount = StringDecoder.decodeBytesFourInts(new byte[0], -577458019, -1599434518, -1079662422, -77742250, false);
            // The text of amount is computed here only to check it for emptiness; the value that
            // is parsed comes from getAmountDelComma.
            String amountText = (String) MethodDispatcher.invokeByCode(amount, MethodDispatcher.OBJECT_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0]);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = amountText;

            if (!(Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.TEXT_IS_EMPTY, emptyArgs)) {
                DecimalFormat format = PayCryptoUtil.integerFormat;
                String amountDelComma = getAmountDelComma(amount);
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
                parseArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = amountDelComma;
                // parseDouble then integerFormat. For example, 130.0 becomes "130". Text that is
                // not a number after cleaning throws, and the exception is rethrown to the caller.
                double value = (Double) MethodDispatcher.invokeByCode(null, MethodDispatcher.PARSE_DOUBLE, parseArgs);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : i] = value;
                stringAmount = (String) MethodDispatcher.invokeByCode(format, MethodDispatcher.DECIMAL_FORMAT_FORMAT, formatArgs);
            }
            return stringAmount;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 요금안내 창
    public static class ChargeInfoPopup {

        /**
         * Activity whose resources are used for the formatted strings. It is stored on each show
         * call and kept in a static field after the popup closes.
         */
        public static Activity activity;
        /**
         * The current popup, or null before the first show call. isShowing and dismiss both check
         * it.
         */
        public static PopupWindow popupWindow;

        /**
         * The four commission fields are written only by setChargeInfo and read by show, so the
         * popup shows the last figures stored. They are null if setPayment has not run.
         */
        public static String commission_per;
        public static String commission_per_value;
        public static String commission_minus;
        public static String commission_total;

        /**
         * Chooses whether show hides or shows the auto-charge section; set from the primary
         * entry's charge type after MPZC1029.
         */
        public static boolean is_auto_changeOn;

        /**
         * Private constructor: the popup is used only through static calls.
         */
        private ChargeInfoPopup() {}

        /**
         * True only when a popup exists and reports that it is showing. The literal comparisons
         * reduce to plain true and false.
         */
        public static boolean isShowing() {
            try {
                if(popupWindow != null)
                    if((Boolean) OperationInvoker.invokeByCode(popupWindow, OperationInvoker.POPUP_IS_SHOWING, new Object[Integer.parseInt("0") > 1 ? 1 : 0])) {
                        return (Integer.parseInt("1") > 0);
                    }
                return (Integer.parseInt("0") > 1);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Stores the figures for the next show call without refreshing a popup that is already
         * open.
         */
        public static void setChargeInfo(String commission_per, String commission_per_value, String commission_minus, String commission_total) {
            ChargeInfoPopup.commission_per = commission_per;
            ChargeInfoPopup.commission_per_value = commission_per_value;
            ChargeInfoPopup.commission_minus = commission_minus;
            ChargeInfoPopup.commission_total = commission_total;

        }

        /**
         * Takes effect on the next show call, not on an open popup.
         */
        public static void setAutoCharge(boolean isOn) {
            is_auto_changeOn = isOn;

        }

        /**
         * Sets the text of a child TextView, but leaves it untouched when textStr is null or
         * empty, so the layout default stays visible.
         */
        private static void setTextById(View layout, int textViewId, String textStr) {
            try {
                // Array of length one whose only slot, index 0, holds the text.
                Object[] emptyArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt("0") > 1 ? 1 : 0] = textStr;
                if ((Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.TEXT_IS_EMPTY, emptyArgs)) {
                    return;
                }
                Object[] findArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                findArgs[Integer.parseInt("0") > 1 ? 1 : 0] = textViewId;
                // findViewById on the inflated popup layout, not on the activity.
                TextView textView = (TextView) MethodDispatcher.invokeByCode(layout, MethodDispatcher.VIEW_FIND_VIEW_BY_ID, findArgs);
                Object[] textArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                textArgs[Integer.parseInt("0") > 1 ? 1 : 0] = textStr;
                MethodDispatcher.invokeByCode(textView, MethodDispatcher.TEXT_VIEW_SET_TEXT, textArgs);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Builds a new full-screen popup from the stored figures and shows it centred over anchor.
         * Calling it while a popup is open replaces that popup rather than stacking a second one.
         */
        public static void show(Activity activity, View anchor) {
            try {
                // Closes any popup still open, so the static popupWindow always refers to the one
                // on screen.
                dismiss();

                ChargeInfoPopup.activity = activity;

                int layoutRes = Integer.parseInt("") > 2131493410 ? R.layout.pay_online_payment_charge_info_view : R.layout.pay_online_payment_activity;
                // View.inflate takes three arguments: the context, the layout id and a null root,
                // so the view is not attached to a parent yet.
                Object[] inflateArgs = new Object[Integer.parseInt("3") > 2 ? 3 : 2];
                inflateArgs[Integer.parseInt("0") > 1 ? 1 : 0] = activity;
                inflateArgs[Integer.parseInt("1") > 0 ? 1 : 0] = layoutRes;
                inflateArgs[Integer.parseInt("2") <= 3 ? 2 : 3] = null;
                View layout = (View) OperationInvoker.invokeByCode(null, OperationInvoker.VIEW_INFLATE, inflateArgs);

                int layout_charge_info_id = Integer.parseInt("") <= 2131297994 ? R.id.ll_charge_info_view : R.id.ll_charge_list;
                Object[] findArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                findArgs[Integer.parseInt("0") <= 1 ? 0 : 1] = layout_charge_info_id;
                // Container that LayoutHelper adjusts once the popup is shown.
                LinearLayout ll_charge_list = (LinearLayout) MethodDispatcher.invokeByCode(layout, MethodDispatcher.VIEW_FIND_VIEW_BY_ID, findArgs);

                bindCloseButton(layout, Integer.parseInt("") > 2131297724 ? R.id.iv_close_btn : R.id.iv_close);

                int tv_charge_commission_per_id = Integer.parseInt("") > 2131299010 ? R.id.tv_charge_commission_per : R.id.tv_charge_commission_minus;
                setTextById(layout, tv_charge_commission_per_id, commission_per);
                // The per-value amount is formatted into a currency string resource; setTextById
                // skips it only if the formatted result is empty.
                setTextById(layout, R.id.tv_charge_commission_per_value, (String) OperationInvoker.invokeByCode(ChargeInfoPopup.activity, OperationInvoker.GET_STRING_FORMATTED,
                        new Object[]{R.string.pay_custom_won, new Object[]{commission_per_value}}));

                // The deducted mileage amount is set directly, without the empty check. It gets a
                // matching content description so screen readers read the formatted amount.
                TextView tv_charge_commission_minus = (TextView) MethodDispatcher.invokeByCode(layout, MethodDispatcher.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_charge_commission_minus});
                MethodDispatcher.invokeByCode(tv_charge_commission_minus, MethodDispatcher.TEXT_VIEW_SET_TEXT, new Object[]{(String) OperationInvoker.invokeByCode(ChargeInfoPopup.activity, OperationInvoker.GET_STRING_FORMATTED,
                        new Object[]{R.string.pay_custom_m, new Object[]{commission_minus}})});
                ApiCallDispatcher2.invokeByCode(tv_charge_commission_minus, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION, new Object[]{(String) OperationInvoker.invokeByCode(ChargeInfoPopup.activity, OperationInvoker.GET_STRING_FORMATTED,
                        new Object[]{R.string.pay_custom_m_desc, new Object[]{commission_minus}})});
                // Total fee, formatted with the same currency resource as the per-value amount.
                setTextById(layout, R.id.tv_charge_commission, (String) OperationInvoker.invokeByCode(ChargeInfoPopup.activity, OperationInvoker.GET_STRING_FORMATTED,
                        new Object[]{R.string.pay_custom_won, new Object[]{commission_total}}));

                // With auto-charge on, the auto-charge section is set to GONE (8); otherwise it is
                // set to VISIBLE (0).
                if(is_auto_changeOn) {
                    View linearLayout_LAYOUT = (View) MethodDispatcher.invokeByCode(layout, MethodDispatcher.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.ll_auto_charge_info});
                    MethodDispatcher.invokeByCode(linearLayout_LAYOUT, MethodDispatcher.VIEW_SET_VISIBILITY, new Object[]{8});
                }
                else {
                    View linearLayout_LAYOUT = (View) MethodDispatcher.invokeByCode(layout, MethodDispatcher.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.ll_auto_charge_info});
                    MethodDispatcher.invokeByCode(linearLayout_LAYOUT, MethodDispatcher.VIEW_SET_VISIBILITY, new Object[]{0});
                }

                // Both sizes are MATCH_PARENT, so the popup covers the whole window.
                popupWindow = new PopupWindow(layout, -1, -1);

                OperationInvoker.invokeByCode(popupWindow, OperationInvoker.POPUP_SET_ANIMATION_STYLE, new Object[]{-1});
                // Gravity 17 is Gravity.CENTER with zero offsets, relative to the anchor's window.
                WidgetDispatcher.invokeByCode(popupWindow, WidgetDispatcher.POPUP_SHOW_AT_LOCATION, new Object[]{anchor, 17, 0, 0});
                // LayoutHelper is applied after the popup is shown, so it works on views that are
                // already attached.
                final LayoutHelper layoutHelper = LayoutHelper.from(activity);
                layoutHelper.apply(ll_charge_list);

                // Fires once after 500 ms and is observed on the main-thread scheduler, so the
                // visibility change below runs on the UI thread.
                Single single = (Single) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.SINGLE_TIMER, new Object[]{500L, TimeUnit.MILLISECONDS});
                Object[] schedulerArgs = {(Scheduler) ApiCallDispatcher2.invokeByCode(null, ApiCallDispatcher2.MAIN_THREAD_SCHEDULER, new Object[0])};
                ((Single) MethodDispatcher2.invokeByCode(single, MethodDispatcher2.SINGLE_OBSERVE_ON, schedulerArgs))
                        .subscribe((Consumer<Long>) delayTime -> {
                            try {
                                int layouut_id = Integer.parseInt("") <= 2131297726 ? R.id.iv_close_btn : R.id.iv_copy_icon;
                                Object[] closeFindArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                                closeFindArgs[Integer.parseInt("0") > 1 ? 1 : 0] = layouut_id;
                                View closeView = (View) MethodDispatcher.invokeByCode(layout, MethodDispatcher.VIEW_FIND_VIEW_BY_ID, closeFindArgs);
                                Object[] visibilityArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt("0") > 1 ? 1 : 0] = 8;
                                // Half a second after opening, the matched view in the popup is
                                // set to GONE.
                                MethodDispatcher2.invokeByCode(closeView, MethodDispatcher2.VIEW_SET_VISIBILITY, visibilityArgs);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        });
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Attaches the shared closeClickListener to the close image in the given layout. A missing
         * view makes the listener call fail, and that failure is rethrown.
         */
        private static void bindCloseButton(View layout, int closeId) {
            try {
                Object[] findArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                findArgs[Integer.parseInt("0") > 1 ? 1 : 0] = closeId;
                ImageView ivClose = (ImageView) MethodDispatcher.invokeByCode(layout, MethodDispatcher.VIEW_FIND_VIEW_BY_ID, findArgs);
                View.OnClickListener listener = closeClickListener;
                Object[] listenerArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                listenerArgs[Integer.parseInt("0") > 1 ? 1 : 0] = listener;
                MethodDispatcher.invokeByCode(ivClose, MethodDispatcher.IMAGE_VIEW_SET_ON_CLICK_LISTENER, listenerArgs);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Static listener shared by every popup. It dismisses the current popupWindow only when
         * the clicked view has the expected close id.
         */
        public static View.OnClickListener closeClickListener = view -> {
            try {
                int parseInt = Integer.parseInt("0");
                int id = (Integer) MethodDispatcher.invokeByCode(view, MethodDispatcher.VIEW_GET_ID, new Object[parseInt > 1 ? 1 : 0]);
                if (id == (Integer.parseInt("") <= 2131297726 ? R.id.iv_close_btn : R.id.iv_copy_icon)) {
                    OperationInvoker.invokeByCode(popupWindow, OperationInvoker.POPUP_DISMISS, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        };


        /**
         * Dismisses only while the popup is showing, so calling it with no popup, or twice, does
         * nothing.
         */
        public static void dismiss() {
            try {
                if (isShowing()) {
                    OperationInvoker.invokeByCode(popupWindow, OperationInvoker.POPUP_DISMISS, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open fee popup and only leaves the screen when no popup is showing.
        if (ChargeInfoPopup.isShowing()) {
            ChargeInfoPopup.dismiss();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            // The layout id below is picked by a decoded numeric test between two layouts.
            super.onCreate(savedInstanceState);
            setContentView((Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-849337309, new byte[]{}, -1917189680, 1603339096, false)) <= 2131493431 ? R.layout.pay_qr_taxi_payment_activity : R.layout.pay_qrpayment_activity));

            LogUtil.log(StringDecoder.decodeBytesThreeInts(new byte[]{}, 437977996, 76087391, -1397578511, false), StringDecoder.decodeFourIntsBytes(516503546, -2048495877, -1459925375, -23127518, new byte[]{}, false));

            // Must be set before initView, because drawBalance reads the card info through it.
            cardManager = TmoneyCardManager.getInstance(appContext);

            paymentHelper = new CardSyncHelper(this, paymentCallback);

            // Registered here during onCreate, because AndroidX only accepts
            // registerForActivityResult before the activity is started.
            setActivityResultLauncher();

            final Intent intent = getIntent();

            // With no Intent at all, the screen only shows the default error dialog and never
            // binds its views.
            if (intent != null) {
                String qrCodeKey = StringDecoder.decodeThreeIntsBytesInt(1601226483, 1640888992, -1798695204, new byte[]{}, -1071333915, false);
                Object[] qrCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
                qrCodeArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = qrCodeKey;
                // Both extras are read by keys from decoded strings; a missing extra gives null.
                qrCode = (String) MethodDispatcher.invokeByCode(intent, MethodDispatcher.INTENT_GET_STRING_EXTRA, qrCodeArgs);
                String qrJsonKey = StringDecoder.decodeFourIntsBytes(1760190949, 2021258378, 136561329, 1866986112, new byte[]{}, false);
                Object[] qrJsonArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
                qrJsonArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = qrJsonKey;
                qrJson = (String) MethodDispatcher.invokeByCode(intent, MethodDispatcher.INTENT_GET_STRING_EXTRA, qrJsonArgs);

                // Views are bound before the QR data is checked, so the error dialogs below appear
                // over a screen whose views are already bound.
                initView();

                try {
                    // An empty or missing code stops here with an error dialog; the JSON is not
                    // parsed.
                    if (TextUtils.isEmpty(qrCode)) {
                        showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(808743605, -1307701554, 1536465560, new byte[]{}, 1423397382, false)) > 2131823626 ? R.string.pay_msg_error_dialog_account : R.string.pay_msg_error_default));
                        return;
                    }

                    Gson gson = new Gson();
                    // Gson returns null for null JSON, and the field access on the next line then
                    // throws. The Exception catch below turns that into the default error dialog.
                    PayMPZC3039Response responseVo = (PayMPZC3039Response) gson.fromJson(qrJson, PayMPZC3039Response.class);

                    // Continues only when the reply's QR status equals a decoded value; any other
                    // status shows the default error.
                    if (StringDecoder.decodeTwoIntsBytesInt(-1846032677, -1264873071, new byte[]{}, 758116386, false).equals(responseVo.resbody.qrStaDiv)) {
                        // Trade amount as an int, which is also the total the shortfall is
                        // measured against.
                        int payMoney = AmountParser.toInt(responseVo.resbody.trdAmt);

                        storeNameView.setText(responseVo.resbody.frcNm);
                        amountView.setText(PayCryptoUtil.integerFormat.format(payMoney));

                        VCardInfo info = cardManager.getPayCardInfo();

                        // Shortfall. For example, a trade of 12300 against a balance of 4000 gives
                        // 8300.
                        chargeAmount = payMoney - AmountParser.toInt(info.getBalance());

                        // 부족 금액은 최소 5000원, 1000원 단위로 올림
                        if (chargeAmount > 0) {
                            // A shortfall from 1 to 5000, such as 3200, becomes 5000. Above that,
                            // 8300 becomes 9000, and an exact multiple such as 7000 stays as it
                            // is.
                            if (chargeAmount <= 5000) {
                                chargeAmount = 5000;
                            } else if (chargeAmount % 1000 > 0) {
                                chargeAmount = ((chargeAmount / 1000) * 1000) + 1000;
                            }
                        }

                        LogUtil.log(StringDecoder.decodeBytesThreeInts(new byte[]{}, 437977996, 76087391, -1397578511, false), StringDecoder.decodeTwoIntsBytesInt(-2012187513, -300438374, new byte[]{}, 1447463498, false) + chargeAmount);

                        // No top-up needed. The charge area is hidden and OK is enabled at once,
                        // MPZC1029 is not sent, and the popup figures stay unset.
                        if (chargeAmount <= 0) {
                            autoLoadLayout.setVisibility(Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0);
                            chargeLayout.setVisibility(View.GONE);
                            okButton.setEnabled(true);
                        } else {
                            // A top-up is needed but the card has no organisation name, so an
                            // error dialog is shown and OK stays disabled.
                            if (TextUtils.isEmpty(info.getOrgName())) {
                                autoLoadLayout.setVisibility(Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0);
                                chargeLayout.setVisibility(View.GONE);

                                showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(196454992, 357125650, 1701610433, new byte[]{}, false)) > 2131823684 ? R.string.pay_online_auto_payment_complete : R.string.pay_online_account_error));
                            } else {
                                // Shows the rounded top-up amount, then fetches the fee data. OK
                                // stays disabled until that request succeeds.
                                autoLoadLayout.setVisibility(View.GONE);
                                chargeLayout.setVisibility(Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0);
                                autoChargeAmtView.setText(PayCryptoUtil.integerFormat.format(chargeAmount));

                                MPZC1029();
                            }
                        }
                    } else {
                        // Non-matching QR status.
                        showPayFinishDialog(getString(R.string.pay_msg_error_default));
                    }

                } catch (Exception e) {
                    // Covers malformed JSON, a null reply body and amount parse errors, all shown
                    // as the same default error.
                    MethodDispatcher.invokeByCode(e, MethodDispatcher.PRINT_STACK_TRACE, new Object[0]);
                    showPayFinishDialog(getString(R.string.pay_msg_error_default));
                }
            } else {
                // Reached when the Intent is null.
                showPayFinishDialog(getString(R.string.pay_msg_error_default));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the MPZC1029 request and, on success, picks the primary charge entry, loads the
     * mileage rate and limit, runs setPayment on chargeAmount and enables OK. A loading indicator
     * covers the call, and both outcomes hide it.
     */
    private void MPZC1029() {
        showPayLoading(getString(Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1126625026, new byte[]{}, -2037313845, 503348105, false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

        // The activity is passed as context; the listener runs the outcome callbacks.
        new PayMPZC1029Instance(PayQRTaxiPaymentActivity.this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String requestId, String errorCode, String errorMsg) {
                try {
                    hidePayLoading();

                    // Logs the request id, error code and message between decoded labels, then
                    // shows the server message in a finish dialog.
                    String logTag = StringDecoder.decodeIntBytesTwoInts(1653251100, new byte[]{}, -601905785, 2041896031, false);
                    StringBuilder builder = new StringBuilder();
                    String firstLabel = StringDecoder.decodeFourIntsBytes(154606047, -379932695, 582585992, -808230866, new byte[]{}, false);
                    Object[] firstLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                    firstLabelArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0] = firstLabel;
                    builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, firstLabelArgs);
                    Object[] requestIdArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                    requestIdArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0] = requestId;
                    builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, requestIdArgs);
                    String secondLabel = StringDecoder.decodeBytesTwoInts(new byte[]{}, 1993627168, -686159712, false);
                    Object[] secondLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                    secondLabelArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0] = secondLabel;
                    builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, secondLabelArgs);
                    Object[] errorCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                    errorCodeArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
                    builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, errorCodeArgs);
                    String thirdLabel = StringDecoder.decodeIntBytesTwoInts(-808119174, new byte[]{}, 1921421713, -1657372004, false);
                    Object[] thirdLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                    thirdLabelArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0] = thirdLabel;
                    builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, thirdLabelArgs);
                    builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{errorMsg});

                    LogUtil.log(logTag, (String) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

                    showPayFinishDialog(errorMsg);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    hidePayLoading();

                    // Kept in infoo for setPayment's applicability checks.
                    infoo = ((PayMPZC1029Response) response).resbody;

                    List loopLstTotal1024 = infoo.loopLstTotal;

                    // Scans every entry and keeps the last one flagged primary, since the loop
                    // does not stop at the first match. The start index comes from a decoded test.
                    for (int i = (Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0);
                         i < (Integer) MethodDispatcher.invokeByCode(loopLstTotal1024, MethodDispatcher.LIST_SIZE,
                                 new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0]);
                         i++) {
                        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                        getArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0] = i;
                        if (((PayMPZC1029Response.loopLstInfo) MethodDispatcher.invokeByCode(loopLstTotal1024, MethodDispatcher.LIST_GET, getArgs)).getIsPrimary()) {
                            Object[] primaryArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                            primaryArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1 ? 1 : 0] = i;
                            myPrimaryLoopLstInfo = (PayMPZC1029Response.loopLstInfo) MethodDispatcher.invokeByCode(loopLstTotal1024, MethodDispatcher.LIST_GET, primaryArgs);
                        }
                    }

                    // No primary entry means no fee data, so an error dialog is shown and OK stays
                    // disabled.
                    if (myPrimaryLoopLstInfo == null) {
                        showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeIntBytesInt(-1116558315, new byte[]{}, 1526807404, false)) <= 2131823626 ? R.string.pay_msg_error_default : R.string.pay_msg_error_dialog_account));
                        return;
                    }

                    // The auto-charge flag depends on whether the entry's charge type is
                    // HANDPHONE; the two boolean results come from decoded tests.
                    ChargeInfoPopup.setAutoCharge(myPrimaryLoopLstInfo.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE
                            ? Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0
                            : Integer.parseInt(StringDecoder.decodeTwoIntsBytes(711913831, -1872217281, new byte[]{}, false)) > 1);

                    // Parses the mileage rate and boxes it. A null or non-numeric value throws,
                    // and the exception is rethrown out of the callback.
                    String mlgCmrt = infoo.mlgCmrt;
                    Object[] valueOfArgs = new Object[1];
                    Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(749392991, -216512466, -374706407, 103759578, new byte[]{}, false)) > 0 ? 1 : 0];
                    parseArgs[0] = mlgCmrt;
                    double mlgCmrtValue = (Double) MethodDispatcher.invokeByCode(null, MethodDispatcher.PARSE_DOUBLE, parseArgs);
                    valueOfArgs[0] = mlgCmrtValue;
                    mlgCmrtRate = (Double) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.DOUBLE_VALUE_OF, valueOfArgs);
                    // Replaces the initial value with the server's flag.
                    budamZeroYn = infoo.budamZeroYn;

                    // Unless the flag equals a decoded value, the server's mileage limit replaces
                    // the default of zero.
                    Object[] equalsArgs = {StringDecoder.decodeTwoIntsBytesInt(-1583206794, -1524942273, new byte[]{}, -2123060611, false), budamZeroYn};
                    if (!(Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.TEXT_EQUALS, equalsArgs)) {
                        chargeLimit = AmountParser.toInt(infoo.mlgLmt);
                    }

                    // Must come after the rate and limit are set above, because setPayment reads
                    // both. The int chargeAmount is widened to a double.
                    setPayment(chargeAmount);

                    // OK is enabled only after fee data is in place, so the PIN check cannot start
                    // without it.
                    MethodDispatcher.invokeByCode(okButton, MethodDispatcher.VIEW_SET_ENABLED, new Object[]{true});
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }).execute();
    }

    /**
     * Binds every view field and wires oLister, then fills in the balance. Several ids are chosen
     * by decoded numeric tests between two resources.
     */
    private void initView() {
        try {
            final View backButton = findViewById(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -2098381108, 1790910542, -2120723384, false)) <= 2131297704 ? R.id.iv_back_btn : R.id.iv_banner);

            Object[] backListenerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            backListenerArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) <= 1 ? 0 : 1] = oLister;
            // The back control uses the same debounced listener as the other buttons.
            MethodDispatcher.invokeByCode(backButton, MethodDispatcher.VIEW_SET_ON_CLICK_LISTENER, backListenerArgs);

            infoContainer = findViewById(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1409849018, 1269381274, new byte[]{}, false)) <= 2131297666 ? R.id.info_container : R.id.inputReferralCodeGuideTextView);
            storeNameView = findViewById(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1701574276, -1911712884, new byte[]{}, false)) <= 2131299260 ? R.id.tv_store_info : R.id.tv_store_title);
            amountView = findViewById(Integer.parseInt(StringDecoder.decodeFourIntsBytes(918854535, 718108000, -497289978, 332378945, new byte[]{}, false)) <= 2131299184 ? R.id.tv_payment_amount : R.id.tv_payment_amount_unit);
            balanceView = findViewById(Integer.parseInt(StringDecoder.decodeIntBytesInt(334657889, new byte[]{}, -1601090806, false)) > 2131299286 ? R.id.tv_garsato_ord : R.id.tv_garsato_balance);
            autoLoadLayout = findViewById(Integer.parseInt(StringDecoder.decodeIntBytesInt(-1238779901, new byte[]{}, 1286962216, false)) > 2131297962 ? R.id.ll_balance : R.id.ll_auto_load);
            tmoneyBalanceView = findViewById(Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 499949093, -642415391, -260455745, -1626642849, false)) <= 2131299287 ? R.id.tv_garsato_balance : R.id.tv_garsato_ord);
            chargeLayout = findViewById(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-2089154385, 651463024, new byte[]{}, false)) > 2131297992 ? R.id.ll_charge_fee_view : R.id.ll_charge);
            currentBalanceView = findViewById(R.id.tv_current_balance);
            autoChargeAmtView = findViewById(R.id.tv_auto_charge_amt);
            autoChargeFeeView = findViewById(R.id.tv_auto_charge_fee);

            final View chargeFeeInfoView = findViewById(R.id.iv_online_charge_fee_info);
            // The info icon opens ChargeInfoPopup through oLister.
            MethodDispatcher.invokeByCode(chargeFeeInfoView, MethodDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[] {oLister});

            okButton = findViewById(R.id.btn_ok);
            MethodDispatcher.invokeByCode(okButton, MethodDispatcher.BUTTON_SET_ON_CLICK_LISTENER, new Object[] {oLister});
            // OK starts disabled. It is enabled either in onCreate when no top-up is needed or
            // after MPZC1029 succeeds.
            MethodDispatcher.invokeByCode(okButton, MethodDispatcher.VIEW_SET_ENABLED, new Object[] {false});

            // Needs cardManager, so onCreate must assign it before calling initView.
            drawBalance();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 잔액 텍스트 표시
    private void drawBalance() {
        // Writes the raw balance string from the card manager to one view, and the card info
        // balance, parsed and integer-formatted, to two others.
        try {
            VCardInfo info = cardManager.getPayCardInfo();

            String currentBalance = cardManager.getPayCardBalance();

            Object[] currentBalanceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            currentBalanceArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = currentBalance;
            // Set as returned, with no formatting.
            MethodDispatcher.invokeByCode(balanceView, MethodDispatcher.TEXT_VIEW_SET_TEXT, currentBalanceArgs);

            DecimalFormat format = PayCryptoUtil.integerFormat;
            String balanceValue = info.getBalance();
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = balanceValue;
            // A balance that is not a number makes parseDouble throw, and the exception propagates
            // out of initView and onCreate.
            double parsedBalance = (Double) MethodDispatcher.invokeByCode(null, MethodDispatcher.PARSE_DOUBLE, parseArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = parsedBalance;
            String balance = (String) MethodDispatcher.invokeByCode(format, MethodDispatcher.DECIMAL_FORMAT_FORMAT, formatArgs);

            Object[] tmoneyBalanceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            tmoneyBalanceArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = balance;
            MethodDispatcher.invokeByCode(tmoneyBalanceView, MethodDispatcher.TEXT_VIEW_SET_TEXT, tmoneyBalanceArgs);
            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
            balanceArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = balance;
            // The same formatted text is shown in both balance views.
            MethodDispatcher.invokeByCode(currentBalanceView, MethodDispatcher.TEXT_VIEW_SET_TEXT, balanceArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Registers the PIN screen launcher. On a successful check it stores three result extras and
     * starts the card payment; on failure or cancel it does nothing, and the user stays on the
     * screen with OK still enabled.
     */
    private void setActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),     result -> {
            try {
                // Only a successful PIN check continues; any other result is ignored.
                if (PinKeypadHelper.isAuthSuccess(result)) {
                    LogUtil.log(StringDecoder.decodeBytesThreeInts(new byte[]{}, 437977996, 76087391, -1397578511, false), StringDecoder.decodeBytesThreeInts(new byte[]{}, -1704173248, 688636370, -1227470633, false));

                    // getData is read once for each extra; each read returns the result's data
                    // Intent.
                    Intent data1 = (Intent) MethodDispatcher.invokeByCode(result, MethodDispatcher.ACTIVITY_RESULT_GET_DATA,
                            new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0]);
                    String extraKey1 = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1837138550, -1210612269, 371949565, false);
                    Object[] extraArgs1 = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
                    extraArgs1[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = extraKey1;
                    resultExtra1 = (String) MethodDispatcher.invokeByCode(data1, MethodDispatcher.INTENT_GET_STRING_EXTRA, extraArgs1);

                    Intent data2 = (Intent) MethodDispatcher.invokeByCode(result, MethodDispatcher.ACTIVITY_RESULT_GET_DATA,
                            new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0]);
                    String extraKey2 = StringDecoder.decodeBytesTwoInts(new byte[]{}, -631957108, -442144249, false);
                    Object[] extraArgs2 = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
                    extraArgs2[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = extraKey2;
                    resultExtra2 = (String) MethodDispatcher.invokeByCode(data2, MethodDispatcher.INTENT_GET_STRING_EXTRA, extraArgs2);

                    Intent data3 = (Intent) MethodDispatcher.invokeByCode(result, MethodDispatcher.ACTIVITY_RESULT_GET_DATA,
                            new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0]);
                    String extraKey3 = StringDecoder.decodeBytesTwoInts(new byte[]{}, -819205208, -426648371, false);
                    Object[] extraArgs3 = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2067601351, 333684101, -1932273615, 1672123728, false)) > 0 ? 1 : 0];
                    extraArgs3[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0] = extraKey3;
                    // All three extras are stored before the payment starts, because MPZC3040
                    // sends them after the payment callback fires.
                    resultExtra3 = (String) MethodDispatcher.invokeByCode(data3, MethodDispatcher.INTENT_GET_STRING_EXTRA, extraArgs3);

                    showPayLoading(getString(Integer.parseInt(StringDecoder.decodeIntBytesInt(1765643898, new byte[]{}, -1974870996, false)) > 2131823821 ? R.string.pay_qr_taxi_payment : R.string.pay_qr_price_input_hint));
                    // Starts the payment with the card's pay type key. The result comes back in
                    // paymentCallback, where API_CONST_INIT_PAYMENT sends MPZC3040.
                    paymentHelper.startPayment(cardManager.getPayTypeKey(), 0);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        });
    }

    /**
     * Sends the payment request with three copies of one decoded string, a transformed QR code and
     * the three PIN result extras. On success it forwards any sync data, then replaces this screen
     * with the payment history detail.
     */
    private void MPZC3040() {
        try {
            showPayLoading(getString(Integer.parseInt(StringDecoder.decodeIntBytesInt(1765643898, new byte[]{}, -1974870996, false)) <= 2131823823 ? R.string.pay_qr_taxi_payment : R.string.pay_qr_timeover));

            // Uses the application context, unlike MPZC1029, which passes the activity.
            new PayMPZC3040Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String requestId, String errorCode, String errorMsg) {
                    try {
                        hidePayLoading();

                        String logTag = StringDecoder.decodeTwoIntsBytes(687527658, -15020366, new byte[]{}, false);
                        StringBuilder builder = new StringBuilder();
                        String firstLabel = StringDecoder.decodeFourIntsBytes(94495067, -46298394, 590452796, -76777817, new byte[]{}, false);
                        Object[] firstLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        firstLabelArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = firstLabel;
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, firstLabelArgs);
                        Object[] requestIdArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        requestIdArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = requestId;
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, requestIdArgs);
                        String secondLabel = StringDecoder.decodeBytesThreeInts(new byte[]{}, 804044256, -1146484031, -1901193179, false);
                        Object[] secondLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        secondLabelArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = secondLabel;
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, secondLabelArgs);
                        Object[] errorCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        errorCodeArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, errorCodeArgs);
                        String thirdLabel = StringDecoder.decodeFourIntsBytes(-1991458131, 1578546486, -326912752, 2099001452, new byte[]{}, false);
                        Object[] thirdLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        thirdLabelArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = thirdLabel;
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, thirdLabelArgs);
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{errorMsg});

                        LogUtil.log(logTag, (String) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

                        // Unlike the other failures, this one uses showPayDialog instead of the
                        // finish dialog, and the screen stays open.
                        showPayDialog(errorMsg);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        hidePayLoading();
                        // Cast to the MPZC3040 reply type to reach serviceId and resbody.
                        PayMPZC3040Response qrResponse = (PayMPZC3040Response) response;

                        String logTag = StringDecoder.decodeTwoIntsBytes(687527658, -15020366, new byte[]{}, false);
                        StringBuilder builder = new StringBuilder();
                        String serviceIdLabel = StringDecoder.decodeFourIntsBytes(1144364827, 537173747, -432310101, 873125283, new byte[]{}, false);
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = serviceIdLabel;
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, labelArgs);
                        String serviceId = qrResponse.serviceId;
                        Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        serviceIdArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = serviceId;
                        builder = (StringBuilder) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_APPEND, serviceIdArgs);
                        LogUtil.log(logTag, (String) MethodDispatcher.invokeByCode(builder, MethodDispatcher.STRING_BUILDER_TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0]));

                        String syncParam = qrResponse.resbody.syncParam;
                        Object[] syncParamArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        syncParamArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = syncParam;

                        // Card sync runs only when the reply carries a non-empty sync parameter.
                        if (!(Boolean) MethodDispatcher.invokeByCode(null, MethodDispatcher.TEXT_IS_EMPTY, syncParamArgs)) {
                            paymentHelper.syncForward(qrResponse.resbody.syncParam);
                        }

                        // 결제 완료 후 결제 내역 상세화면 표시
                        Intent callIntent = new Intent(getBaseContext(), PayHistoryPaymentActivity.class);

                        // Extra key from a decoded string; the history screen receives the whole
                        // reply as JSON under it.
                        String historyKey = StringDecoder.decodeBytesFourInts(new byte[]{}, -1420263582, 1066798728, 1301433094, 1982595385, false);
                        Gson gson = new Gson();
                        Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(5135434, -603405184, -922943038, -1965132107, new byte[]{}, false)) > 0 ? 1 : 0];
                        jsonArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 14317961, -410329149, false)) > 1 ? 1 : 0] = qrResponse;
                        // Gson serialises the complete reply object.
                        String qrHistoryJson = (String) ApiCallDispatcher2.invokeByCode(gson, ApiCallDispatcher2.TO_JSON, jsonArgs);

                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1864364248, new byte[]{}, 2125372038, false)) <= 3 ? 2 : 3];
                        extraArgs[0] = historyKey;
                        extraArgs[1] = qrHistoryJson;
                        // Two-argument putExtra with the key and the JSON text.
                        MethodDispatcher.invokeByCode(callIntent, MethodDispatcher.INTENT_PUT_EXTRA, extraArgs);

                        // Starts the history screen first, then finishes, so back does not return
                        // to a paid screen.
                        startActivity( callIntent );
                        finish();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            }).execute(StringDecoder.decodeBytesFourInts(new byte[0], -577458019, -1599434518, -1079662422, -77742250, false),
                    StringDecoder.decodeBytesFourInts(new byte[0], -577458019, -1599434518, -1079662422, -77742250, false),
                    StringDecoder.decodeBytesFourInts(new byte[0], -577458019, -1599434518, -1079662422, -77742250, false),
                    (String) MethodDispatcher.invokeByCode(qrCode, MethodDispatcher.STRING_TRANSFORM,
                            new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1820535761, new byte[]{}, 1269134214, false)) > 1 ? 1 : 0]),
                    resultExtra1,
                    resultExtra2,
                    resultExtra3 );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Receives CardSyncHelper results. Only API_CONST_INIT_PAYMENT moves the flow on, and any
     * result message ends it with a finish dialog.
     */
    public CardSyncHelper.PaymentCallback paymentCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST cmd, Bundle bundle) {

            // Other command results are ignored here.
            if (cmd == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                showPayLoading(getString(Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1787969195, -866363598, new byte[]{}, 1971569817, 32341918, false)) > 2131823821 ? R.string.pay_qr_taxi_payment : R.string.pay_qr_price_input_hint));

                // Sends the payment request now that the card side is ready.
                MPZC3040();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST cmd, String errorCode, String message) {
            // The loading indicator is hidden before the dialog, whatever the error code.
            hidePayLoading();
            showPayFinishDialog(message);
        }
    };

    // 선언되지 않은 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the compiler treats those paths as ending.
        throw (T) thrown;
    }

}
