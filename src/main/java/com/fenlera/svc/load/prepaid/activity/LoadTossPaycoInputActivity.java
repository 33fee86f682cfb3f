/*
 * Runs one screen of a prepaid balance charge paid through an external payment type, chosen by a
 * type code in the launching intent. onCreate builds the views and asks TRDR0016 for fee rules;
 * its success handler stores feeInfoResponse and calls init, which sets up the L.POINT card and
 * password area (or hides it), applies the minimum amount and calls setAmount to show fee, payment
 * total and resulting balance. The bottom button runs callPaymentAPI: L.POINT goes straight to
 * load, and other types first call PRCG0008 or TMCR0011. On success the handler stores trade
 * number, token, extra info and URL, and orderSheetUrl opens LoadWebViewActivity; a matching
 * result from it calls load, which builds the intent for LoadActivity or TmoneyCardMainActivity.
 * getList must find a fee entry before getFee or paymentMeansCode can hold usable values.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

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
import com.fenlera.view.EditTextCustom;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AccessibilityHelper;
import unnamed.AmountFormatter;
import unnamed.AmountParser;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.CardInputValidator;
import unnamed.CardManager2;
import unnamed.CardRegistrationHelper;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.RequestState;
import unnamed.ScreenTracker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.ApiConstants;
import unnamed.ViewCallDispatcher;

/**
 * Implements OnAmountSelectedListener so the amount fragment can push each chosen amount into
 * chargeAmount, and OnClickListener for the back, bottom and password views registered in onCreate
 * and init.
 */
public class LoadTossPaycoInputActivity extends TmoneyActivity implements LoadInputAmountFragment.OnAmountSelectedListener, View.OnClickListener {
    /**
     * Static handle set in onCreate so the static Finish() can close this screen without a
     * reference being passed around.
     */
    public static Activity currentActivity;

    /** How the payment page (LoadTossPaycoActivity) ended, and its message. */
    public enum LoadResult { SUCCESS, FAIL }
    public static LoadResult loadResult;
    public static String loadResultMessage;

    /**
     * Found by fragment id in onCreate; it enforces the minimum amount (set in init) and reports
     * picks through onAmountSelected.
     */
    public LoadInputAmountFragment inputAmountFragment;
    public TextView feeRateView, feeView, paymentAmountView, totalBalView;
    /**
     * Required length of an L.POINT card number; lpoint_card_no_check shows a toast for any other
     * length.
     */
    public final int cardNoLength = 16;
    /**
     * Created and shown in onCreate; dismissed by init, requestNfilterKey's callbacks,
     * orderSheetUrl or the error handlers, depending on which path finishes first.
     */
    public TmoneyProgressDialog progressDialog = null;
    /**
     * Registered in onCreate through registerActivityResult; orderSheetUrl uses it to open the web
     * payment page and get its result back.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = null;

    /**
     * Raw choice extra from the launching intent; onBackPressed hands it back to
     * LoadMethodChoiceActivity unchanged.
     */
    public String choiceExtra;
    /**
     * True when choiceExtra equals a fixed StringDecoder string; it switches the balance source,
     * the target of load, the plate-card API path and screen tracking.
     */
    public boolean isTmoneyCard = false;

    public CardRegistrationHelper cardRegistrationHelper;
    /**
     * Holds the password parts from the secure keypad: onActivityResult stores them, init resets
     * them and load reads part 1.
     */
    public CardInputValidator keyboardHelper = null;

    /**
     * Balance source for the non-card case; setAmount reads getBalance() from it.
     */
    public CardManager2 balanceInfo = null;
    /**
     * Balance source when isTmoneyCard is set; setAmount reads getStatus() from it.
     */
    public RequestState userBalanceManager;

    /**
     * Starts as NONE and is replaced in onCreate from the intent's type code; nearly every branch
     * in this class depends on it.
     */
    public ServiceCodes.EPAYMENT_TYPE paymentType = ServiceCodes.EPAYMENT_TYPE.NONE;

    /**
     * Fee rules from TRDR0016; stays null until getFeeInfo succeeds, so getList returns null
     * before then.
     */
    public TRDR0016ResponseDTO feeInfoResponse      = null;

    // 결제
    public int chargeAmount = 0;
    /**
     * Set from getFee right before each payment call or load, so it matches the chargeAmount at
     * that moment.
     */
    public int feeAmount    = 0;
    public EditTextCustom cardNoEdit;
    public EditText passwordEdit;
    /**
     * Filled as a side effect of getList when an entry matches paymentType, then sent as the first
     * argument of the PRCG0008 and TMCR0011 calls.
     */
    public String paymentMeansCode = null;

    /**
     * The four payment fields start from one StringDecoder string. Both API success handlers
     * overwrite them before orderSheetUrl and load read them, and the activity result can replace
     * paymentToken again.
     */
    public String chargeTrdNo          = StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);
    public String paymentUrl           = StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);
    public String paymentToken         = StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);
    public String additionalPaymentInfo= StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);

    /**
     * Listener for PRCG0008; on success it copies the trade number, token, extra info and URL from
     * the response, then continues to orderSheetUrl, which dismisses the progress dialog.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {

        @Override
        public void onConnectionSuccess(String trId, ResponseDTO response) {
            // The cast assumes this listener is only given to PRCG0008Instance, as in
            // callPaymentAPI.
            PRCG0008ResponseDTO res = (PRCG0008ResponseDTO)response;
            PRCG0008ResponseDTO.Response data = res.getResponse();

            chargeTrdNo           = data.getChgTrdNo();
            paymentToken          = data.getPymTkn();
            additionalPaymentInfo = data.getAddPymInf();
            paymentUrl            = data.getPymUrl();

            orderSheetUrl();
        }

        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST code, String trId, String message) {
            // callPaymentAPI shows the dialog before this request, so it has to be closed here
            // before the message appears.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            showTmoneyDialog(message);
        }
    };
    /**
     * Editor action handler for the L.POINT card field; it checks the entered length when the
     * keyboard's action or Enter key is used.
     */
    public TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        try {
            boolean handled = false;
            // In Android, 6 is EditorInfo.IME_ACTION_DONE and 66 is KeyEvent.KEYCODE_ENTER; event
            // can be null for IME actions, so it is tested before its key code is read.
            if (actionId == 6 || event != null && ((Integer) ApiCallDispatcher2.dispatchCall(event, ApiCallDispatcher2.GET_KEY_CODE_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                    false)) > 1 ? 1 : 0])).intValue() == 66) {
                // The view's text goes through two dispatcher calls to become a String, which
                // lpoint_card_no_check measures against cardNoLength.
                lpoint_card_no_check((String) MethodDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(v, MethodDispatcher2.GET_TEXT_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                        false)) > 1 ? 1 : 0]), MethodDispatcher.TEXT_TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                        false)) > 1 ? 1 : 0]));
            }
            // The return value (whether the action is consumed) comes from a StringDecoder
            // comparison, falling back to handled, which stays false.
            return Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1
                    ? true : handled;
        } catch (Throwable thrown) {
            // rethrow passes any Throwable from the dispatcher calls on unchanged, so the lambda
            // needs no checked-exception declaration.
            throw rethrow(thrown);
        }
    };

    /**
     * Starts payment for the current amount. L.POINT checks card number and password locally and
     * then goes straight to load. A tmoney card with a card number extra uses
     * callPaymentAPI_PlateCard. Everything else (including a tmoney card whose number fails the
     * check) shows the progress dialog and calls PRCG0008.
     */
    private void callPaymentAPI() {
        try {
            // L.POINT never calls a server API here; the card data travels in the intent that load
            // builds.
            if (paymentType == ServiceCodes.EPAYMENT_TYPE.LPOINT) {
                String cardNo = (String) MethodDispatcher.invokeOperation(cardNoEdit.getText(), MethodDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                        false)) > 1 ? 1 : 0]);
                Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                cardNoArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = cardNo;
                int checkCardNoMsgId = R.string.toast_str_load_lpoint_check_card_no;
                // A true result from CHECK_METHOD_ID on the card number stops the payment with a
                // toast; which message is used depends on a StringDecoder comparison.
                if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.CHECK_METHOD_ID, cardNoArgs)) {
                    AppHelper.getInstance().showToast(getApplicationContext(),
                            getString(Integer.parseInt(StringDecoder.decodeD(-556392429, -399584735, 492281911,
                            new byte[]{}, -48437355, false)) <= 2131824976
                            ? R.string.toast_str_load_amount_invalid : checkCardNoMsgId));
                    return;
                }

                // Same check for the password field: a true result shows a toast and returns
                // before any fee or navigation work.
                String cardPwd = (String) MethodDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(passwordEdit, ApiCallDispatcher2.GET_TEXT_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                        false)) > 1 ? 1 : 0]), MethodDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                        false)) > 1 ? 1 : 0]);
                Object[] cardPwdArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                cardPwdArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) <= 1 ? 0 : 1] = cardPwd;
                // Both checks have to pass before getFee and load; an early return leaves
                // feeAmount at its previous value.
                if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.CHECK_METHOD_ID, cardPwdArgs)) {
                    AppHelper.getInstance().showToast(getApplicationContext(),
                            getString(Integer.parseInt(StringDecoder.decodeE(-685964143, -1046647252, -888179091, 902804815,
                            new byte[]{}, false)) > 2131824977
                            ? R.string.toast_str_load_lpoint_input_pwd : checkCardNoMsgId));
                    return;
                }

                // feeAmount must be refreshed before load, because load puts it into the intent.
                feeAmount = getFee();
                load();
                return;

            } else if (this.isTmoneyCard) {
                // The card number comes from the launching intent, not from this screen's fields.
                Intent intent = getIntent();
                String cardNoKey = StringDecoder.decodeI(new byte[]{}, -51266587, 823061763, -451438297, 290171549, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                        -1930350885, false)) <= 0 ? 0 : 1];
                extraArgs[0] = cardNoKey;
                String cardNo = (String) MethodDispatcher.invokeOperation(intent, MethodDispatcher.GET_STRING_EXTRA_ID, extraArgs);
                // Only a false CHECK_METHOD_ID result leads to the plate-card API; otherwise
                // control falls through to the general PRCG0008 request below.
                if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.CHECK_METHOD_ID, new Object[]{cardNo})) {
                    callPaymentAPI_PlateCard(cardNo);
                    return;
                }
            }

            // The dialog is shown only on this path; the L.POINT and plate-card paths return
            // before reaching it.
            if (progressDialog != null) {
                progressDialog.show();
            }

            // The listener's success handler continues to orderSheetUrl, so nothing more happens
            // here after execute.
            PRCG0008Instance api = new PRCG0008Instance(getApplicationContext(), connectionListener);
            feeAmount = getFee();
            // The total is charge plus fee: with chargeAmount 10000 and a fee of 150 the call
            // sends 10150, 10000 and 150 after paymentMeansCode.
            api.execute(paymentMeansCode, (chargeAmount + feeAmount), chargeAmount, feeAmount);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Payment request for a tmoney card identified by cardNo, using TMCR0011; its success handler
     * stores the same four fields as the PRCG0008 listener and then calls orderSheetUrl.
     */
    private void callPaymentAPI_PlateCard(String cardNo) {

        // Arguments match the PRCG0008 call with cardNo added as a fifth.
        TMCR0011Instance api = new TMCR0011Instance(getApplicationContext(), new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionSuccess(String trId, ResponseDTO response) {
                TMCR0011ResponseDTO res = (TMCR0011ResponseDTO)response;
                TMCR0011ResponseDTO.Response data = res.getResponse();

                chargeTrdNo           = data.getChgTrdNo();
                paymentToken          = data.getPymTkn();
                additionalPaymentInfo = data.getAddPymInf();
                paymentUrl            = data.getPymUrl();

                orderSheetUrl();
            }

            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST code, String trId, String message) {
                // No progress dialog is shown before this request, so the error handler only
                // displays the server message.
                showTmoneyDialog(message);
            }
        });
        // Recomputed here as well, so the fee sent matches chargeAmount at the time of the call.
        feeAmount = getFee();
        api.execute(paymentMeansCode, (chargeAmount + feeAmount), chargeAmount, feeAmount, cardNo);
    }

    /**
     * Fee for chargeAmount: the larger of the rate-based fee and the entry's minimum fee, or 0
     * when chargeAmount is 0 or negative. It depends on getList finding the fee entry for
     * paymentType.
     */
    private int getFee() {
        try {
            TRDR0016ResponseDTO.TRDR0016List info = getList();
            int chrgGurFee = 0;

            // A zero or negative amount keeps chrgGurFee at 0, so no fee is charged or shown
            // before an amount is picked.
            if (chargeAmount > 0) {
                float feeRate       = TextUtils2.parseFloatOrZero(info.getFee());
                // The rate is a percentage and the cast truncates: 10000 at "1.5" gives 150, and
                // 3333 at "1.5" gives 49.995, truncated to 49. A rate that fails to parse is
                // treated as 0 by parseFloatOrZero.
                int feeByRate       = (int)(chargeAmount * feeRate / 100.0F);
                Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false));
                int minFeeExtracted;
                // The minimum fee is parsed only if it is non-null, passes CHECK_METHOD_ID as
                // false and differs from both StringDecoder strings that init also uses to hide
                // the discount message; any other case uses a fixed value from a StringDecoder
                // comparison.
                if (info.getMinFee() != null) {
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                            745720124, -1930350885, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1
                            : 0] = info.getMinFee();
                    // A true CHECK_METHOD_ID result means the minimum fee string is skipped and
                    // the fallback value is used.
                    if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.CHECK_METHOD_ID, emptyArgs)) {
                        String zeroFee = StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false);
                        Object[] zeroArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{},
                                -116320454, false)) > 1 ? 2 : 1];
                        zeroArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1
                                ? 1 : 0] = info.getMinFee();
                        zeroArgs[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                                -1930350885, false)) > 0 ? 1 : 0] = zeroFee;
                        // First of two string comparisons; a match on either string skips parsing.
                        if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.EQUALS_ID, zeroArgs)) {
                            String otherZeroFee = StringDecoder.decodeC(new byte[]{}, -690397399, -383361472, -177937041,
                                    false);
                            Object[] otherZeroArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{},
                                    -116320454, false)) <= 3 ? 2 : 3];
                            otherZeroArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                                    > 1 ? 1 : 0] = info.getMinFee();
                            otherZeroArgs[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                                    -1930350885, false)) > 0 ? 1 : 0] = otherZeroFee;
                            // Only after both comparisons fail is the text converted by
                            // AmountParser.
                            if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.EQUALS_ID, otherZeroArgs)) {
                                minFeeExtracted = AmountParser.parseAmount(info.getMinFee());
                            } else {
                                minFeeExtracted = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                                        false)) > 1 ? 1 : 0;
                            }
                        } else {
                            minFeeExtracted = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                                    > 1 ? 1 : 0;
                        }
                    } else {
                        minFeeExtracted = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1
                                ? 1 : 0;
                    }
                } else {
                    minFeeExtracted = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1
                            : 0;
                }
                // Picks the larger fee: with feeByRate 150, a minimum of 200 gives 200 and a
                // minimum of 100 gives 150.
                chrgGurFee = minFeeExtracted >= feeByRate ? minFeeExtracted : feeByRate;
            }
            return chrgGurFee;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Requests the fee rules for the payment type's group code. Success stores the response and
     * runs init, so the screen is set up only once the fee data exists; failure closes the
     * progress dialog, shows the message and leaves through onBackPressed once the dialog is
     * confirmed.
     */
    private void getFeeInfo() {
        TRDR0016Instance api = new TRDR0016Instance(this, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionSuccess(String response, ResponseDTO resp) {

                // Must be assigned before init, because init reaches getList and getFee, which
                // read this field.
                feeInfoResponse = (TRDR0016ResponseDTO)resp;

                init();
            }

            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST code, String trId, String message) {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // The back navigation is subscribed to the dialog's completion, so it happens only
                // after the user confirms.
                AppHelper.getInstance().showConfirmDialogAsync(LoadTossPaycoInputActivity.this, message, getString(Integer.parseInt(StringDecoder.decodeA(new byte[]{}, 433433334, -1985888199, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)).subscribe(() -> LoadTossPaycoInputActivity.this.onBackPressed());

            }
        });
        // Called last in onCreate, after all views and the result launcher are ready for init.
        api.execute(paymentType.getPymMnsGrpCd());
    }

    /**
     * Finds the fee entry for paymentType by a linear search of the response's account list. The
     * first entry whose payment-means code equals paymentType.getType() is returned, and its code
     * is stored in paymentMeansCode. Returns null if paymentType is null, the response is missing
     * or nothing matches.
     */
    private TRDR0016ResponseDTO.TRDR0016List getList() {
        try {
            if (paymentType == null) {
                return null;
            }

            // Builds a log line from a prefix, the payment type and a suffix through dispatcher
            // calls, then writes it with AppLogger under tag.
            String prefix = StringDecoder.decodeD(1796995755, 1249526277, -1656636067,
                    new byte[]{}, 2141309449, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                    -1930350885, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, prefixArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = paymentType;
            StringBuilder withType = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_ENUM_ID, typeArgs);
            String suffix = StringDecoder.decodeE(-934339494, -382784042, 70034248, -2023002687, new byte[]{}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = suffix;
            AppLogger.log(tag,
                    (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(withType, MethodDispatcher.APPEND_METHOD_ID, suffixArgs), MethodDispatcher.BUILDER_TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                    > 1 ? 1 : 0]));

            // A null response or body skips the search and the method returns null.
            if (feeInfoResponse != null && feeInfoResponse.getResponse() != null) {
                int size = (Integer) MethodDispatcher.invokeOperation(feeInfoResponse.getResponse().getAccount(), MethodDispatcher.LIST_SIZE_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                        false)) > 1 ? 1 : 0]);
                // The loop's start index comes from a StringDecoder comparison; size is read once
                // before the loop.
                for (int i = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0; i < size; i++) {
                    ArrayList<TRDR0016ResponseDTO.TRDR0016List> account = feeInfoResponse.getResponse().getAccount();
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                            -1930350885, false)) > 0 ? 1 : 0];
                    getArgs[0] = i;
                    TRDR0016ResponseDTO.TRDR0016List item = (TRDR0016ResponseDTO.TRDR0016List) MethodDispatcher.invokeOperation(account, MethodDispatcher.LIST_GET_ID, getArgs);

                    Object[] equalsArgs = new Object[2];
                    equalsArgs[0] = paymentType.getType();
                    equalsArgs[1] = item.getPymMnsTypCd();
                    // On the first match paymentMeansCode is recorded as a side effect, so callers
                    // that only want the entry also change what the payment APIs send.
                    if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.EQUALS_ID, equalsArgs)) {
                        paymentMeansCode = item.getPymMnsTypCd();
                        return item;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the account entry at index when the list size is at least index, otherwise null. It
     * reads feeInfoResponse directly, so it expects that response to be present.
     */
    private TRDR0016ResponseDTO.TRDR0016List getList(int index) {
        try {
            ArrayList account = feeInfoResponse.getResponse().getAccount();
            if (((Integer) MethodDispatcher.invokeOperation(account, MethodDispatcher.LIST_SIZE_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                    > 1 ? 1 : 0])).intValue() >= index) {
                ArrayList<TRDR0016ResponseDTO.TRDR0016List> accountList = feeInfoResponse.getResponse().getAccount();
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) <= 1 ? 0 : 1] = index;
                return (TRDR0016ResponseDTO.TRDR0016List) MethodDispatcher.invokeOperation(accountList, MethodDispatcher.LIST_GET_ID, getArgs);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // 초기화
    private void init() {
        // Runs once the fee rules have arrived. L.POINT shows the card area, creates the keypad
        // helper, wires card and password fields, clears them and starts requestNfilterKey, which
        // dismisses the progress dialog. Other types close the dialog at once and hide the area.
        // Both then apply the fee entry's minimum and discount text and call setAmount.
        try {
            int amountAreaId = R.id.id_lpoint_area;
            // For L.POINT the progress dialog stays open until requestNfilterKey reports back.
            if (paymentType == ServiceCodes.EPAYMENT_TYPE.LPOINT) {
                View amountArea = findViewById(Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1339690743, 671543842, -1063652089, false)) > 2131297461 ? R.id.id_main_home_tab_pay
                        : amountAreaId);
                int visibility = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1
                        : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = visibility;
                MethodDispatcher.invokeOperation(amountArea, MethodDispatcher.SET_VISIBILITY_ID, visibilityArgs);
                // onClick and onActivityResult use this helper for the keypad, so it must exist
                // before the password field can be tapped.
                cardRegistrationHelper = new CardRegistrationHelper(this);
                // Any password parts left from an earlier run are reset before new input.
                keyboardHelper.reset();

                cardNoEdit = (EditTextCustom)findViewById(Integer.parseInt(StringDecoder.decodeG(1754251790,
                        new byte[]{}, 1494441044, false)) <= 2131297113
                        ? R.id.et_card_no : R.id.et_card_period_mm);

                // Enter/Done and back-key presses on the card field both run the 16-digit length
                // check.
                cardNoEdit.setOnEditorActionListener(editorActionListener);
                cardNoEdit.setOnBackPress(backPressListener);
                AccessibilityHelper.setupEditText(cardNoEdit);

                // The password field takes clicks instead of typing; onClick clears it and opens
                // the keypad with request code 104.
                passwordEdit = (EditText)findViewById(Integer.parseInt(StringDecoder.decodeB(2097322613, 1928842355,
                        new byte[]{}, 1550023307, false)) <= 2131297125
                        ? R.id.et_password : R.id.et_valid);

                Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                clickArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = this;
                MethodDispatcher2.invokeByCode(passwordEdit, MethodDispatcher2.SET_ON_CLICK_ID, clickArgs);

                cardNoEdit.setText(StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false));

                String emptyText = StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = emptyText;
                MethodDispatcher.invokeOperation(passwordEdit, MethodDispatcher.SET_EDIT_TEXT_ID, textArgs);

                // Starts the CardRegistrationHelper request; its callbacks close the progress
                // dialog or end the screen.
                requestNfilterKey();
            } else {
                // No keypad setup is needed here, so the dialog closes before the fee entry is
                // read.
                if( progressDialog!=null ) {
                    progressDialog.dismiss();
                }
                // 8 is View.GONE, so the L.POINT card and password area takes no space for other
                // payment types.
                MethodDispatcher.invokeOperation(findViewById(R.id.id_lpoint_area), MethodDispatcher.SET_VISIBILITY_ID, new Object[]{8});
            }

            // Also sets paymentMeansCode for the later payment request.
            TRDR0016ResponseDTO.TRDR0016List info = getList();

            // Without a fee entry for this payment type the screen can't price a charge, so it
            // shows a message and goes back once that is confirmed.
            if (info == null) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                AppHelper.getInstance().showConfirmDialogAsync(this, getString(R.string.str_easy_load_not_enought_dto), getString(R.string.btn_check)).subscribe(() -> LoadTossPaycoInputActivity.this.onBackPressed());
                return;
            }

            String minChg     = info.getMinChg();
            // The minimum charge, parsed by AmountParser, becomes the fragment's lower limit, and
            // its formatted text goes into the hint.
            int minAmount     = AmountParser.parseAmount(minChg);
            inputAmountFragment.setMinAmount(minAmount);

            inputAmountFragment.setHint(getString(R.string.str_load_toss_payco_min_amt, new Object[]{AmountFormatter.formatAmount(minChg)}));
            String minFee = info.getMinFee();

            // The discount line is hidden when the minimum fee is empty or equals either of the
            // two StringDecoder strings that getFee also treats as having no minimum.
            if (TextUtils.isEmpty(minFee)
                    || TextUtils.equals(minFee, StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                    || TextUtils.equals(minFee, StringDecoder.decodeC(new byte[]{}, -690397399, -383361472, -177937041, false))) {
                findViewById(R.id.tv_discount_msg).setVisibility(View.GONE);
            } else {
                TextView discountMsgView = (TextView)findViewById(R.id.tv_discount_msg);
                discountMsgView.setVisibility(View.VISIBLE);
                String discountText = getString(R.string.str_load_toss_payco_min_fee, minFee);
                discountMsgView.setText(discountText);
            }

            // Draws fee, payment amount and balance for the current chargeAmount, which is still 0
            // unless the fragment already reported an amount.
            setAmount();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Back-key handler for the custom card field; it runs the same length check as the editor
     * action.
     */
    public EditTextCustom.BackPressListener backPressListener = new EditTextCustom.BackPressListener() {
        @Override
        public void onBackPress(int keyCode, KeyEvent event) {
            try {
                // In Android, 4 is KeyEvent.KEYCODE_BACK, and action 1 is ACTION_UP and 0 is
                // ACTION_DOWN; here both the key code and the action are chosen by StringDecoder
                // comparisons.
                if (keyCode == (Integer.parseInt(StringDecoder.decodeL(2096732244, 145127752, new byte[]{}, false)) <= 5 ? 4 : 5)
                        && ((Integer) ApiCallDispatcher2.dispatchCall(event, ApiCallDispatcher2.GET_ACTION_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeD(-1417620950, 536430042, 1749294745,
                        new byte[]{}, -1570559735, false)) > 1 ? 1 : 0])).intValue()
                        == (Integer.parseInt(StringDecoder.decodeE(-1671261988, 2007962165, 537777867, -1886810563,
                        new byte[]{}, false)) > 0 ? 1 : 0)) {
                    // The check only shows a toast; it does not block closing the keyboard.
                    lpoint_card_no_check((String) MethodDispatcher.invokeOperation(cardNoEdit.getText(), MethodDispatcher.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeD(-1417620950, 536430042, 1749294745,
                            new byte[]{}, -1570559735, false)) <= 1 ? 0 : 1]));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Returns the amount fragment's own check, or a StringDecoder comparison when the fragment
     * could not be found.
     */
    private boolean isValidation() {

        if (inputAmountFragment != null) {
            return inputAmountFragment.checkAmount();
        } else {
            return Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1;
        }

    }

    // 결제화면으로 넘어가기
    private void load() {
        // Builds the intent that continues the charge and starts it. A tmoney card goes to
        // TmoneyCardMainActivity with an extra flag, and other types go to LoadActivity. The
        // action comes from paymentType. A payment-info string is formatted by type, and
        // chargeAmount, feeAmount and a zero value are put in as extras, so every field they
        // depend on must be set before this call.
        try {
            Intent loadActivityIntent;
            if (isTmoneyCard) {
                loadActivityIntent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                String extraKey = StringDecoder.decodeL(-372067128, 1951998477, new byte[]{},
                        false);
                String extraValue = StringDecoder.decodeE(667201436, -1688541172, -1772107689, 763406222,
                        new byte[]{}, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{}, -116320454, false))
                        > 3 ? 3 : 2];
                extraArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124, -1930350885,
                        false)) > 0 ? 1 : 0] = extraValue;
                MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_EXTRA_ID, extraArgs);
            } else {
                loadActivityIntent = new Intent(getApplication(), LoadActivity.class);
            }

            // The intent action is taken from the payment type, so each type can be handled
            // differently by the receiving screen.
            String action = paymentType.getAction();
            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                    -1930350885, false)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = action;
            ApiCallDispatcher2.dispatchCall(loadActivityIntent, ApiCallDispatcher2.ACTION_ID, actionArgs);

            // Types not named below keep this initial StringDecoder string as their payment info.
            String paymentInfo = StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);
            // PAYCO and KAKAO use the same format string with token, trade number and extra info,
            // in that order.
            if (paymentType == ServiceCodes.EPAYMENT_TYPE.PAYCO) {
                String format = StringDecoder.decodeH(-1494683073, new byte[]{}, 1458426657,
                        -354088700, false);
                Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, 1662496030, 812500137, false))
                        <= 4 ? 3 : 4];
                formatValues[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = paymentToken;
                formatValues[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124, -1930350885,
                        false)) > 0 ? 1 : 0] = chargeTrdNo;
                formatValues[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{}, -116320454, false)) > 1 ? 2 : 1] = additionalPaymentInfo;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{}, -116320454, false))
                        > 1 ? 2 : 1];
                formatArgs[0] = format;
                formatArgs[1] = formatValues;
                paymentInfo = (String) MethodDispatcher.invokeOperation(null, MethodDispatcher.FORMAT_ID, formatArgs);
            } else if (paymentType != ServiceCodes.EPAYMENT_TYPE.TOSS && paymentType != ServiceCodes.EPAYMENT_TYPE.TOSSYOUTH) {
                if (paymentType == ServiceCodes.EPAYMENT_TYPE.KAKAO) {
                    Object[] formatArgs = {StringDecoder.decodeH(-1494683073, new byte[]{},
                            1458426657, -354088700, false), new Object[]{paymentToken, chargeTrdNo, additionalPaymentInfo}};
                    paymentInfo = (String) MethodDispatcher.invokeOperation(null, MethodDispatcher.FORMAT_ID, formatArgs);
                } else if (paymentType == ServiceCodes.EPAYMENT_TYPE.LPOINT) {
                    Object[] formatArgs = {StringDecoder.decodeA(new byte[]{}, 816824532, -843694673, false),
                            new Object[]{(String) MethodDispatcher.invokeOperation(cardNoEdit.getText(), MethodDispatcher.TO_STRING_ID, new Object[0]),
                            (String) MethodDispatcher.invokeOperation(keyboardHelper.getPasswordPart(1), MethodDispatcher.GET_PART_ID, new Object[0])}};
                    paymentInfo = (String) MethodDispatcher.invokeOperation(null, MethodDispatcher.FORMAT_ID, formatArgs);
                }
            } else {
                Object[] formatArgs = {StringDecoder.decodeA(new byte[]{}, 816824532, -843694673, false),
                        new Object[]{paymentToken, chargeTrdNo}};
                paymentInfo = (String) MethodDispatcher.invokeOperation(null, MethodDispatcher.FORMAT_ID, formatArgs);
            }

            MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_EXTRA_ID, new Object[]{});

            // chargeAmount and feeAmount are put as separate values, not as their sum;
            // callPaymentAPI sets feeAmount before every call here.
            Object[] amountArgs = new Object[2];
            amountArgs[0] = StringDecoder.decodeJ(-1173626290, new byte[]{}, 358452747, 84203638, -1147380001,
                    false);
            amountArgs[1] = chargeAmount;
            MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_VALUE_ID, amountArgs);

            Object[] feeArgs = new Object[2];
            feeArgs[0] = StringDecoder.decodeE(-1966933143, -462555514, -1318603265, 1970625902, new byte[]{}, false);
            feeArgs[1] = feeAmount;
            MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_VALUE_ID, feeArgs);

            MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_EXTRA_ID, new Object[]{});
            MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_EXTRA_ID, new Object[]{});

            // A third numeric extra is always 0 on this screen.
            Object[] zeroArgs = new Object[2];
            zeroArgs[0] = StringDecoder.decodeJ(-524971582,
                    new byte[]{}, -233846263,
                    -1441087182, 1431234989, false);
            zeroArgs[1] = 0;
            MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_VALUE_ID, zeroArgs);

            // This screen is not finished here; Finish() lets another screen close it later
            // through currentActivity.
            startActivity(loadActivityIntent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows a toast when cardNo's length differs from cardNoLength (16), with the message chosen
     * by a StringDecoder comparison; it returns nothing and stops no flow.
     */
    private void lpoint_card_no_check(String cardNo) {
        try {
            if (((Integer) MethodDispatcher.invokeOperation(cardNo, MethodDispatcher.STRING_LENGTH_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                    <= 1 ? 0 : 1])).intValue() != cardNoLength) {
                AppHelper.getInstance().showToast(this,
                        getString(Integer.parseInt(StringDecoder.decodeD(-556392429, -399584735, 492281911,
                        new byte[]{}, -48437355, false)) > 2131824976
                        ? R.string.toast_str_load_lpoint_check_card_no : R.string.toast_str_load_amount_invalid));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Continues after a payment API success. If both paymentUrl and chargeTrdNo give false from
     * CHECK_METHOD_ID, it opens LoadWebViewActivity with the URL and the payment type's code as
     * extras. Otherwise it shows the server-failure dialog.
     */
    private void orderSheetUrl() {
        try {
            // The progress dialog is closed first, so it is gone on both the launch and the
            // failure branches.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                    -1930350885, false)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = paymentUrl;
            // Both values must pass; a failure on either falls through to the network server
            // failure message.
            if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.CHECK_METHOD_ID, urlArgs)) {
                Object[] trdNoArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                trdNoArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = chargeTrdNo;
                if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.CHECK_METHOD_ID, trdNoArgs)) {
                    final Intent intent = new Intent(this, LoadWebViewActivity.class);
                    String urlKey = StringDecoder.decodeF(-1130683867, 308589216, new byte[]{}, 901003287, 622672401,
                            false);
                    Object[] urlExtraArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{}, -116320454,
                            false)) > 1 ? 2 : 1];
                    urlExtraArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1
                            : 0] = urlKey;
                    urlExtraArgs[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124, -1930350885,
                            false)) > 0 ? 1 : 0] = paymentUrl;
                    MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA_ID, urlExtraArgs);
                    String codeKey = StringDecoder.decodeK(278501327, -1794641814, -1614470609, new byte[]{},
                            false);
                    // The web page screen gets the type code so it can tell which payment service
                    // it is showing.
                    String code = paymentType.getCode();
                    Object[] codeExtraArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{}, -116320454,
                            false)) > 3 ? 3 : 2];
                    codeExtraArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1
                            : 0] = codeKey;
                    codeExtraArgs[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124, -1930350885,
                            false)) <= 0 ? 0 : 1] = code;
                    MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA_ID, codeExtraArgs);

                    // Handler on the main looper queues the launch on the main thread, whichever
                    // thread delivered the API callback; its result goes to the callback in
                    // registerActivityResult.
                    new Handler((Looper) MethodDispatcher.invokeOperation(null, MethodDispatcher.GET_MAIN_LOOPER_ID, new Object[0])).post(() -> {
                        try {
                            ActivityResultLauncher<Intent> launcher = activityResultLauncher;
                            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634,
                                    new byte[]{}, 745720124, -1930350885, false)) > 0 ? 1 : 0];
                            launchArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                                    <= 1 ? 0 : 1] = intent;
                            MethodDispatcher.invokeOperation(launcher, MethodDispatcher.LAUNCH_ID, launchArgs);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });
                    // Returning here skips the failure dialog after a launch has been queued.
                    return;
                }
            }
            showTmoneyDialog(R.string.msg_err_network_server_failure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers the callback for the web payment page. This is called from onCreate because the
     * Activity Result API needs registration before the activity reaches STARTED.
     */
    private void registerActivityResult() {

        AppLogger.log(tag, StringDecoder.decodeI(new byte[]{}, 875065203, -408861708, 288156471, 488320138, false));
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                // Only a result code equal to -1 or -2 (chosen by a StringDecoder comparison) is
                // handled; any other result leaves the screen as it is.
                if (((Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                        false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeE(2131432954, 1679789310,
                        132018281, 788313129, new byte[]{}, false)) > -2 ? -1 : -2)) {
                    // The result data is optional; without it load still runs with the token from
                    // the API response.
                    if ((Intent) MethodDispatcher.invokeOperation(result, MethodDispatcher.GET_EXTRA_DATA_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059,
                            false)) > 1 ? 1 : 0]) != null) {
                        Intent intent = (Intent) MethodDispatcher.invokeOperation(result, MethodDispatcher.GET_EXTRA_DATA_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{},
                                67754059, false)) > 1 ? 1 : 0]);
                        String tokenKey = StringDecoder.decodeJ(460138335,
                                new byte[]{}, 464712865, 1038395181,
                                -92953434, false);
                        Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634,
                                new byte[]{}, 745720124, -1930350885, false)) > 0 ? 1 : 0];
                        tokenArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) <= 1
                                ? 0 : 1] = tokenKey;
                        String str = (String) MethodDispatcher.invokeOperation(intent, MethodDispatcher.GET_STRING_EXTRA_ID, tokenArgs);
                        // Only PAYCO and KAKAO take a new token from the page result; other types
                        // keep the one from the API response.
                        if( paymentType == ServiceCodes.EPAYMENT_TYPE.PAYCO || paymentType == ServiceCodes.EPAYMENT_TYPE.KAKAO) {
                            paymentToken = str;
                        }
                    }

                    // load runs for every accepted result code, with or without returned data.
                    load();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate must run first. The fields are then filled in this order, because
            // paymentType and isTmoneyCard must be known before the title, detail texts and fee
            // request.
            super.onCreate(savedInstanceState);
            // Stored for the static Finish(); each new instance replaces the previous reference.
            currentActivity = this;
            setContentView(Integer.parseInt(StringDecoder.decodeL(689941068, 876182340,
                    new byte[]{}, false)) > 2131493217
                    ? R.layout.load_toss_payco_input_activity : R.layout.load_t_mileage_input_activity);

            balanceInfo = CardManager2.getInstance(this);
            userBalanceManager = RequestState.getInstance();
            keyboardHelper = CardInputValidator.getInstance();

            // The choice extra and the payment type code both come from the launching intent under
            // StringDecoder keys.
            Intent intent = getIntent();
            String choiceKey = StringDecoder.decodeJ(-1622717598,
                    new byte[]{}, -1859717743,
                    1438241512, -341223073, false);
            Object[] choiceArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                    -1930350885, false)) > 0 ? 1 : 0];
            choiceArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = choiceKey;
            choiceExtra = (String) MethodDispatcher.invokeOperation(intent, MethodDispatcher.GET_STRING_EXTRA_ID, choiceArgs);

            String tmoneyCardChoice = StringDecoder.decodeC(new byte[]{}, 542480334, -1946958159, -351295058, false);
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{}, -116320454, false))
                    > 1 ? 2 : 1];
            equalsArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = choiceExtra;
            equalsArgs[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124, -1930350885, false))
                    > 0 ? 1 : 0] = tmoneyCardChoice;
            // isTmoneyCard is true only when the choice extra equals the fixed StringDecoder
            // string.
            isTmoneyCard = (Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.EQUALS_ID, equalsArgs);

            String typeKey = StringDecoder.decodeB(-2021349842, 1925922233,
                    new byte[]{}, -298912014, false);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = typeKey;
            // getListFromServer turns the server type code into the enum that drives fee lookup,
            // titles, formats and actions.
            paymentType = ServiceCodes.EPAYMENT_TYPE.getListFromServer((String) MethodDispatcher.invokeOperation(getIntent(), MethodDispatcher.GET_STRING_EXTRA_ID, typeArgs));

            TextView titleView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeK(896331447, -1303430381, 225106067,
                    new byte[]{}, false)) > 2131299279 ? R.id.tv_title
                    : R.id.tv_timer);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) <= 0 ? 0 : 1];
            titleArgs[0] = paymentType.getTitle();
            MethodDispatcher.invokeOperation(titleView, MethodDispatcher.SET_TEXT_ID, titleArgs);

            // The left button closes the screen through onClick; the right button is set to 8
            // (View.GONE).
            MethodDispatcher.invokeOperation(findViewById(R.id.btn_left), MethodDispatcher.SET_ON_CLICK_ID, new Object[]{this});
            MethodDispatcher.invokeOperation(findViewById(R.id.btn_right), MethodDispatcher.SET_VISIBILITY_ID, new Object[]{8});

            // The amount fragment is found by its layout id; isValidation checks for a null
            // fragment because this cast yields null if it is missing.
            inputAmountFragment = (LoadInputAmountFragment) (Fragment) MethodDispatcher2.invokeByCode(getSupportFragmentManager(), MethodDispatcher2.FIND_FRAGMENT_BY_ID,
                    new Object[]{R.id.fragment_load_input_amount});

            feeRateView = (TextView)findViewById(R.id.tv_fee_rate);
            feeView = (TextView)findViewById(R.id.tv_fee);
            paymentAmountView = (TextView)findViewById(R.id.tv_payment_amount);
            totalBalView = (TextView)findViewById(R.id.tv_total_bal);

            LoadBannerFragment banner = (LoadBannerFragment) (Fragment) MethodDispatcher2.invokeByCode(getSupportFragmentManager(),
                    MethodDispatcher2.FIND_FRAGMENT_BY_ID, new Object[]{R.id.fragment_load_banner});

            // The banner timer starts only when requestNonDiscountBanner returns false.
            if (!banner.requestNonDiscountBanner()) {
                banner.startTimer();
            }

            // Shown before the fee request and kept open until init or an error path closes it.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
            progressDialog.show();

            // Registered before getFeeInfo and before the activity starts, so orderSheetUrl always
            // has a launcher.
            registerActivityResult();

            // Non-L.POINT types fill both detail lines from plain string resources with the type's
            // name and phone number.
            if( paymentType != ServiceCodes.EPAYMENT_TYPE.LPOINT ) {
                TextView detailTextView_1 = (TextView)findViewById(R.id.tv_detail_info_1);
                MethodDispatcher.invokeOperation(detailTextView_1, MethodDispatcher.SET_TEXT_ID, new Object[]{getString(R.string.str_load_detail_1, paymentType.getName())});

                TextView detailTextView_2 = (TextView)findViewById(R.id.tv_detail_info_2);
                MethodDispatcher.invokeOperation(detailTextView_2, MethodDispatcher.SET_TEXT_ID, new Object[]{getString(R.string.str_load_detail_2, paymentType.getName(), paymentType.getTel())});
            }
            else {
                // For L.POINT the first detail line gets a link. The five arguments follow
                // Linkify.addLinks(TextView, Pattern, String, MatchFilter, TransformFilter): view,
                // pattern, scheme string, no match filter and a transform filter that returns a
                // fixed StringDecoder string for every match.
                Object[] linkArgs = new Object[5];
                TextView detailTextView_1 = (TextView)findViewById(R.id.tv_detail_info_1);
                linkArgs[0] = detailTextView_1;
                MethodDispatcher.invokeOperation(detailTextView_1, MethodDispatcher.SET_TEXT_ID, new Object[]{getString(R.string.str_load_detail_3, paymentType.getName())}); // lpoint

                StringDecoder.decodeI(new byte[]{}, -1189189719, -936528701, -2031958034, -1237068040, false);
                // Every match is rewritten to the same target, whatever text was matched.
                Linkify.TransformFilter matchFilter = new Linkify.TransformFilter() {
                    @Override
                    public String transformUrl(Matcher match, String url) {
                        return StringDecoder.decodeD(247057308, 1808012425, 540865455, new byte[]{}, -1881695893, false);
                    }
                };
                linkArgs[1] = (Pattern) MethodDispatcher.invokeOperation(null, MethodDispatcher.PATTERN_COMPILE_ID, new Object[]{});
                linkArgs[2] = StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);
                linkArgs[3] = null;
                linkArgs[4] = matchFilter;
                ApiCallDispatcher.invokeById(null, ApiCallDispatcher.ADD_LINKS_ID, linkArgs);
                ViewCallDispatcher.invoke(detailTextView_1, ViewCallDispatcher.SET_INT_VALUE_ID, new Object[]{2});

                TextView detailTextView_2 = (TextView)findViewById(R.id.tv_detail_info_2);
                MethodDispatcher.invokeOperation(detailTextView_2, MethodDispatcher.SET_TEXT_ID, new Object[]{getString(R.string.str_load_detail_2, paymentType.getName(), paymentType.getTel())});

                // Combined text of both detail lines
                StringBuilder builder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.str_load_detail_3, paymentType.getName())});
                // The second detail line gets both detail strings joined and passed through
                // SET_HTML_ID, so it repeats the first line's text as well.
                String combinedText = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.str_load_detail_2, paymentType.getName(), paymentType.getTel())}),
                        MethodDispatcher.BUILDER_TO_STRING_ID, new Object[0]);
                ApiCallDispatcher2.dispatchCall(detailTextView_2, ApiCallDispatcher2.SET_HTML_ID, new Object[]{combinedText});
            }

            // The bottom button's clicks go to onClick, which validates the amount and starts
            // callPaymentAPI.
            MethodDispatcher.invokeOperation(findViewById(R.id.btn_bottom), MethodDispatcher.SET_ON_CLICK_ID, new Object[]{this});

            AppHelper.getInstance().applyTextStyle((TextView)findViewById(R.id.tv_lpoint_msg));
            AppHelper.getInstance().applyTextStyle((TextView)findViewById(R.id.tv_total_charge_amount));
            AppHelper.getInstance().applyTextStyle((TextView)findViewById(R.id.tv_total_bal_amount));
            AppHelper.getInstance().applyTextStyle((TextView)findViewById(R.id.tv_detail_info_title));

            LayoutHelper.from(this).apply(titleView);

            // Called last, so its success handler can run init against fully prepared views.
            getFeeInfo();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Screen tracking is resumed only for the tmoney card flow; onPause pauses it under the same
     * condition.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log(tag, StringDecoder.decodeE(-1308805932, 908904218, 450432561, 1852601928, new byte[]{}, false));
        if (isTmoneyCard) {
            ScreenTracker.resumeTracking(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.log(tag, StringDecoder.decodeG(551288775, new byte[]{}, 1654162217, false));
        if (isTmoneyCard) {
            ScreenTracker.pauseTracking(this);
        }
    }

    /**
     * Callback from the amount fragment; the new amount is stored and the summary is redrawn at
     * once, so fee and totals always follow the pick.
     */
    @Override
    public void onAmountSelected(int amount) {
        chargeAmount = amount;
        setAmount();
    }

    /**
     * Handles the secure keypad result. Request code 104 with result -1 or -2 (chosen by
     * StringDecoder) or 0 updates the stored password parts. Everything else is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Builds a log line with request code and result code through dispatcher calls.
            String requestLabel = StringDecoder.decodeJ(591650682,
                    new byte[]{},
                    1982086672, -47653679, 1055254414, false);
            Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                    -1930350885, false)) > 0 ? 1 : 0];
            requestLabelArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = requestLabel;
            StringBuilder builder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, requestLabelArgs);
            Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            requestCodeArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = requestCode;
            StringBuilder withRequestCode = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_VALUE_ID, requestCodeArgs);
            String resultLabel = StringDecoder.decodeE(-1993759102, -1918722900, 1940066465, 264429059,
                    new byte[]{}, false);
            Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            resultLabelArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = resultLabel;
            StringBuilder withResultLabel = (StringBuilder) MethodDispatcher.invokeOperation(withRequestCode, MethodDispatcher.APPEND_METHOD_ID, resultLabelArgs);
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = resultCode;
            AppLogger.log(tag,
                    (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(withResultLabel, MethodDispatcher.APPEND_VALUE_ID, resultCodeArgs), MethodDispatcher.BUILDER_TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                    <= 1 ? 0 : 1]));

            // 104: request code of the password key pad
            if ((resultCode == (Integer.parseInt(StringDecoder.decodeE(2131432954, 1679789310, 132018281, 788313129,
                    new byte[]{}, false)) > -2 ? -1 : -2) || resultCode == 0) && requestCode == 104) {
                // A result of 0 stores a StringDecoder string in place of a password. Otherwise
                // the helper formats the keypad data into passwordEdit with a length resource and
                // an error message for wrong input.
                String password = resultCode == 0 ? StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false)
                        : cardRegistrationHelper.formatInputText(passwordEdit, requestCode, data, R.integer.result_id_card_pwd6_length,
                        R.string.toast_msg_error_credit_passworkd);
                keyboardHelper.setPasswordParts(password);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does not go back in the stack: it starts LoadMethodChoiceActivity with the original choice
     * extra under the same StringDecoder key onCreate read it from, then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent loadActivityIntent = new Intent(this, LoadMethodChoiceActivity.class);
            String choiceKey = StringDecoder.decodeJ(-1622717598,
                    new byte[]{}, -1859717743,
                    1438241512, -341223073, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeG(1081601567, new byte[]{}, -116320454, false))
                    <= 3 ? 2 : 3];
            extraArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = choiceKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124, -1930350885, false))
                    <= 0 ? 0 : 1] = choiceExtra;
            // Passing the choice back lets the method list reopen with the same choice.
            MethodDispatcher.invokeOperation(loadActivityIntent, MethodDispatcher.PUT_EXTRA_ID, extraArgs);
            startActivity(loadActivityIntent);
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeH(1863088619,
                    new byte[]{}, 872382, -819025348, false))
                    > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                    Integer.parseInt(StringDecoder.decodeB(-1246131122, 46156990,
                    new byte[]{}, 1625666476, false)) <= 2130771991
                    ? R.anim.anim_prev_out : R.anim.anim_stay_still);
            // Finishing after startActivity removes this screen, so returning from the choice
            // screen does not land here again.
            finish();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Redraws the fee rate, fee, payment amount and resulting balance. It first writes defaults:
     * StringDecoder texts for rate and fee, a formatted value for the payment amount and the
     * current balance. It then replaces them from the fee entry and chargeAmount when getList
     * finds one.
     */
    private void setAmount() {
        try {
            int feeMsgId = Integer.parseInt(StringDecoder.decodeH(44777503, new byte[]{},
                    -1728477348, -1708728155, false)) > 2131822249 ? R.string.load_fee_mark : R.string.load_fee_discount;
            Object[] feeMsgArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{}, 745720124,
                    -1930350885, false)) > 0 ? 1 : 0];
            feeMsgArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = StringDecoder.decodeA(new byte[]{}, 246256534, -1932654040, false);
            String feeMsg = getString(feeMsgId, feeMsgArgs);
            Object[] feeTextArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            feeTextArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = feeMsg;
            MethodDispatcher.invokeOperation(feeRateView, MethodDispatcher.SET_TEXT_ID, feeTextArgs);

            // The fee view starts from a StringDecoder string and is replaced only when a positive
            // fee is computed below.
            AppHelper.getInstance().setText(feeView, StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false));

            String amountFormat = StringDecoder.decodeC(new byte[]{}, 549297501, 464297599, 403954382, false);
            Object[] amountValues = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            int amountIndex = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0;
            int zeroAmount = Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                    745720124, -1930350885, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = zeroAmount;
            amountValues[amountIndex] = (Integer) MethodDispatcher.invokeOperation(null, MethodDispatcher.INT_VALUE_OF_ID, valueOfArgs);
            AppHelper.getInstance().setText(paymentAmountView, (String) MethodDispatcher.invokeOperation(null, MethodDispatcher.FORMAT_ID, new Object[]{amountFormat, amountValues}));

            // The current balance comes from RequestState for a tmoney card and from CardManager2
            // otherwise.
            if (isTmoneyCard) {
                AppHelper.getInstance().setText(totalBalView, AmountFormatter.formatInt(userBalanceManager.getStatus()));
            } else {
                AppHelper.getInstance().setText(totalBalView, AmountFormatter.formatInt(balanceInfo.getBalance()));
            }

            // With no fee entry the defaults above stay on screen.
            TRDR0016ResponseDTO.TRDR0016List info = getList();

            if (info != null) {
                int fee = getFee();

                // A fee rate that passes CHECK_METHOD_ID as true or equals a StringDecoder string
                // shows the plain fee mark; otherwise the rate plus a StringDecoder suffix goes
                // into the discount text.
                if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.CHECK_METHOD_ID, new Object[]{info.getFee()})
                        || (Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.EQUALS_ID, new Object[]{info.getFee(),
                        StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)})) {
                    MethodDispatcher.invokeOperation(feeRateView, MethodDispatcher.SET_TEXT_ID, new Object[]{getString(R.string.load_fee_mark)});
                } else {
                    StringBuilder builder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{info.getFee()});
                    String feeRateText = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decodeB(-862262649, -1052252418, new byte[]{}, 1060969020, false)}),
                            MethodDispatcher.BUILDER_TO_STRING_ID, new Object[0]);
                    MethodDispatcher.invokeOperation(feeRateView, MethodDispatcher.SET_TEXT_ID, new Object[]{getString(R.string.load_fee_discount, new Object[]{feeRateText})});
                }

                // With no amount picked only the fee view is reset; the balance keeps the current
                // value.
                if (chargeAmount > 0) {
                    // A zero fee keeps the default fee text, for example when both rate and
                    // minimum give 0.
                    if (fee > 0) {
                        AppHelper.getInstance().setText(feeView, AmountFormatter.formatFee(fee));
                    }

                    // The new balance adds only the charge: a balance of 5000 and a charge of
                    // 10000 show 15000, whatever the fee.
                    if (isTmoneyCard) {
                        AppHelper.getInstance().setText(totalBalView, AmountFormatter.formatInt(chargeAmount + userBalanceManager.getStatus()));
                    } else {
                        AppHelper.getInstance().setText(totalBalView, AmountFormatter.formatInt(chargeAmount + balanceInfo.getBalance()));
                    }

                    // The amount paid includes the fee: 10000 with a fee of 150 shows 10150, the
                    // same total callPaymentAPI sends.
                    AppHelper.getInstance().setText(paymentAmountView, AmountFormatter.formatInt(chargeAmount + fee));
                } else {
                    AppHelper.getInstance().setText(feeView, StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves a string resource and shows it through the String overload.
     */
    private void showTmoneyDialog(int messageId) {
        showTmoneyDialog(getString(messageId));
    }

    /**
     * Shows a one-button confirm dialog with the message; the result is subscribed through
     * SUBSCRIBE_ID with no follow-up action.
     */
    private void showTmoneyDialog(String message) {
        try {
            Disposable disposable = (Disposable) MethodDispatcher2.invokeByCode(AppHelper.getInstance()
                    .showConfirmDialogAsync(this, message,
                    getString(Integer.parseInt(StringDecoder.decodeB(-1640873266, 648906044,
                    new byte[]{}, 1708235250, false)) <= 2131821585
                    ? R.string.btn_check : R.string.btn_close)), MethodDispatcher2.SUBSCRIBE_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                    > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes clicks from the back button, the bottom button and the L.POINT password field. The
     * handler returns early unless KeyboardUtils.isFastClick() returns true. Each view id is
     * matched against one of two resource ids chosen by a StringDecoder comparison.
     */
    @Override
    public void onClick(View view) {
        try {
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            // The clicked view's id is read through GET_ID_ID and compared with the ids below in
            // turn.
            int viewId = (Integer) MethodDispatcher.invokeOperation(view, MethodDispatcher.GET_ID_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false))
                    > 1 ? 1 : 0]);
            // The back button finishes this screen directly with a transition; unlike
            // onBackPressed it does not reopen the method choice screen.
            if (viewId == (Integer.parseInt(StringDecoder.decodeI(new byte[]{}, 1838023282, -1513567912, 1103284426, 489526497, false)) <= 2131296674 ? R.id.btn_left
                    : R.id.btn_left_arrow)) {
                LoadTossPaycoInputActivity.this.finish();
                LoadTossPaycoInputActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decodeH(1863088619,
                        new byte[]{}, 872382, -819025348, false))
                        > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                        Integer.parseInt(StringDecoder.decodeB(-1246131122, 46156990,
                        new byte[]{}, 1625666476, false)) > 2130771991
                        ? R.anim.anim_stay_still : R.anim.anim_prev_out);
            } else if (viewId == (Integer.parseInt(StringDecoder.decodeG(1092703325,
                    new byte[]{}, 742533675, false)) > 2131296626
                    ? R.id.btn_bottom : R.id.btn_base_amount)) {

                // Payment starts only when the amount fragment accepts the amount.
                if (isValidation()) {
                    callPaymentAPI();
                }

            } else if (viewId == (Integer.parseInt(StringDecoder.decodeB(2097322613, 1928842355,
                    new byte[]{}, 1550023307, false)) > 2131297123
                    ? R.id.et_password : R.id.et_name)) {

                // The field is cleared before the keypad opens, so a cancelled entry doesn't leave
                // old masked text.
                String emptyText = StringDecoder.decodeA(new byte[0], -1947392047, 512964594, false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeB(-449175244, 679955095, new byte[]{}, 67754059, false)) > 1 ? 1 : 0] = emptyText;
                MethodDispatcher.invokeOperation(passwordEdit, MethodDispatcher.SET_EDIT_TEXT_ID, textArgs);

                Resources resources = getResources();
                int lengthResId = Integer.parseInt(StringDecoder.decodeC(new byte[]{}, -305720509,
                        356662863, -811658514, false)) <= 2131361885 ? R.integer.result_id_card_pwd6_length
                        : R.integer.result_id_card_ssn_yymmdd_length;
                Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-2035846601, 1934579634, new byte[]{},
                        745720124, -1930350885, false)) <= 0 ? 0 : 1];
                lengthArgs[0] = lengthResId;
                // The keypad result comes back to onActivityResult with request code 104; the
                // allowed length is read from an integer resource.
                cardRegistrationHelper.openKeyPad(view, (Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_INTEGER_ID, lengthArgs),
                        getString(R.string.info_password_lpoint_desc), getString(R.string.info_password_lpoint), 104);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the CardRegistrationHelper request used by the L.POINT keypad. Completion only closes
     * the progress dialog init left open. An error shows the code, then finishes this screen with
     * a transition once the dialog is confirmed.
     */
    private void requestNfilterKey() {

        // Called only from the L.POINT branch of init, after cardRegistrationHelper has been
        // created.
        cardRegistrationHelper.requestRegistration(new CardRegistrationHelper.ResultCallback() {
            @Override
            public void onComplete() {
                if ( progressDialog!=null ) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(String code) {

                if( progressDialog != null ) {
                    progressDialog.dismiss();
                }

                // The screen is closed only after the user confirms the dialog, so the error code
                // is always seen first.
                AppHelper.getInstance().showConfirmDialogAsync(LoadTossPaycoInputActivity.this, code, getString(Integer.parseInt(StringDecoder.decodeH(831828810, new byte[]{}, 322567138, 682930935, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)).subscribe(() -> {
                    LoadTossPaycoInputActivity.this.finish();
                    LoadTossPaycoInputActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decodeA(new byte[]{}, 1106831322, -1613837016, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeC(new byte[]{}, -157072559, -840806979, 602083336, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
                });
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static void Finish() {
        // Closes the last screen stored in currentActivity from outside, unless it is already
        // finishing; if onCreate never ran the reference is null and nothing happens.
        try {
            Activity activity = currentActivity;
            if( activity != null ) {
                // The finishing check avoids calling finish a second time on a screen already
                // closing.
                if( !(Boolean) MethodDispatcher.invokeOperation(activity, MethodDispatcher.IS_FINISHING_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]) ) {
                    MethodDispatcher2.invokeByCode(currentActivity, MethodDispatcher2.FINISH_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked Throwable from the reflective calls without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat any Throwable as unchecked, so callers
        // can write throw rethrow(thrown) and keep the original exception type; the method never
        // returns normally.
        throw (T) thrown;
    }
}
