/*
 * Runs an online payment screen tied to a card balance. It reads a payment id and mode values from
 * the launching intent and asks PayMPZC1209 for the approval amount, product and store. From that
 * it works out any top-up shortfall against the pay card balance and, when a top-up is needed,
 * fetches PayMPZC1029 account data to price its fee in setPayment. The confirm button starts a PIN
 * check; its result triggers CardSyncHelper.finishPayment, whose callback submits either a payment
 * (PayMPZC1210) or an auto-payment setup (PayMPZC1212). Fee figures are parked in the static
 * ChargeInfoPopup, which draws them in a popup on demand.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC1209Response;
import com.garsato.sslio.dto.response.PayMPZC1210Response;
import com.garsato.sslio.dto.response.PayMPZC1212Response;
import com.garsato.sslio.dto.response.PayMPZC3053Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC1209Instance;
import com.garsato.sslio.instance.PayMPZC1210Instance;
import com.garsato.sslio.instance.PayMPZC1212Instance;
import com.garsato.sslio.instance.PayMPZC3053Instance;
import com.garsato.svc.plcc.PayPlccWebViewActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AmountParser;
import unnamed.AppLog;
import unnamed.BooleanEventHub;
import unnamed.CallDispatcher;
import unnamed.CardSyncHelper;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.MemberSettings;
import unnamed.PayCryptoUtil;
import unnamed.PayObserveHub;
import unnamed.PinKeypadHelper;
import unnamed.PopupDispatcher;
import unnamed.SdkConstants;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.ValueDispatcher;
import unnamed.ViewDispatcher;
import unnamed.WindowDispatcher;

public class PayOnlinePaymentActivity extends PayBaseActivity {
    /**
     * Tag for this activity's AppLog.debug calls; it is assigned in the static initializer, so it
     * is ready before any instance is built.
     */
    public static final String logTag;
    /**
     * Body of the PayMPZC1029 response, stored by requestPayInfo. setPayment passes it to
     * primaryLoopInfo's getBudamZero_adptYn and getIsCmmFree_adptYn checks, so it has to be set
     * before setPayment runs; requestPayInfo stores it before calling setPayment.
     */
    public PayMPZC1029Response.dataInfo resBody;
    public TextView paymentAmountView;
    /**
     * Source of the card token and secondary token that onCreate checks before starting the amount
     * check, and of the card token that the pay-status filter in requestCardRegistration tests.
     */
    public MemberSettings loginManager;
    /**
     * Gives the pay card (balance, org name) and the pass card info; the balance read here feeds
     * both the shortfall in requestPayCheck and the balance argument sent to PayMPZC1210.
     */
    public TmoneyCardManager vCardManager;
    /**
     * Built in onCreate with syncCallback; the activity-result callback calls its finishPayment
     * after a successful PIN check, and the outcome returns through syncCallback.
     */
    public CardSyncHelper syncManager;
    /**
     * Fee-section container; the fee-info click hands it to ChargeInfoPopup.showChargeInfo as the
     * anchor for the popup window.
     */
    public LinearLayout chargeInfoContainer;
    public TextView storeNameView;
    public TextView tmoneyBalanceView;
    public TextView tmoneyBalanceAmountView;
    public TextView currentBalanceView;
    public TextView autoChargeAmountView;
    public TextView autoChargeFeeView;
    /**
     * Disabled by initView and enabled again only by drawCardPage, a successful requestPayInfo, or
     * requestPayCheck's no-shortfall path, so the PIN check cannot start before the data it needs
     * is loaded.
     */
    public Button confirmButton;
    /**
     * resultValueA, resultValueB and resultValueC are the three string extras of the PIN check
     * result, filled in the launcher callback. Both requestPayment and requestAutoPayment send
     * them in the order B, A, C, so keep that order when editing either call.
     */
    public String resultValueA;
    public String resultValueB;
    public String resultValueC;
    public RelativeLayout walletRegiCardView;
    public LinearLayout paymentInfoLayout;
    public TextView productNameView;
    public LinearLayout paymentInfoLayout2;
    public RelativeLayout paymentCardInfoLayout;
    public LinearLayout onlineBalanceLayout;
    public LinearLayout onlineChargeLayout;
    /**
     * Body of the PayMPZC1209 response. requestPayment reads authAmt and onlnFrcId from it when it
     * builds its request, so it has to be set by a successful requestPayCheck first.
     */
    public PayMPZC1209Response.resbodyInfo cardAuthInfo;
    public String presetValue = StringDecoder.decodeShortHead(new byte[]{}, -60265380, -575132991, false);
    /**
     * Compared with payerId in initView, requestPayCheck, requestPayment and its success handler.
     * Equality selects the registration layout, skips the amount range checks and picks the
     * registration loading and result texts.
     */
    public String expectedCode = StringDecoder.decodeShortTail(1007058921, -1751078149, new byte[]{}, false);
    /**
     * Read from the launching intent in onCreate; it is tested there before the amount check
     * starts and is sent to both PayMPZC1209 and PayMPZC1210.
     */
    public String payId = StringDecoder.decodeShortHead(new byte[0], -650005589, 1915914326, false);
    public String payerId = StringDecoder.decodeShortHead(new byte[0], -650005589, 1915914326, false);
    /**
     * Read from a boolean intent extra; when true, dialogFinish and onDestroy each push a Boolean
     * onto BooleanEventHub.subject.
     */
    public boolean fromMainScreen = false;
    /**
     * Intent value that decides the flow: onCreate draws the card page when its check fails, and
     * syncCallback routes to requestAutoPayment on the same failing check or to requestPayment on
     * a passing one. It is also the first argument to PayMPZC1212.
     */
    public String syncCode = StringDecoder.decodeShortHead(new byte[0], -650005589, 1915914326, false);
    /**
     * Top-up needed to cover the approval amount, set in requestPayCheck as approval minus pay
     * card balance and then rounded. Zero or below means the balance is enough, and in that case
     * requestPayInfo and setPayment are not reached.
     */
    public int chargeAmount = 0;
    /**
     * Entry of the PayMPZC1029 loop list for which getIsPrimary is true. It stays null when no
     * entry is primary, and requestPayInfo then stops with an error dialog before setPayment.
     */
    public PayMPZC1029Response.loopLstInfo primaryLoopInfo = null;
    /**
     * Copy of the response's budamZeroYn. When it does not equal the string it is compared with,
     * requestPayInfo takes maxFeeAmount from mlgLmt.
     */
    public String budamZeroFlag = StringDecoder.decodeTail(1217087253, -144242537, 840896102, new byte[]{}, false);
    /**
     * Percentage parsed from the response's mlgCmrt. setPayment multiplies the amount by it over
     * 100 to get the discount, before that discount is clamped.
     */
    public Double chargeRatePercent;
    /**
     * Upper bound on the discount in setPayment. It is filled from mlgLmt in requestPayInfo and
     * can be overridden inside setPayment by the two loop-entry checks.
     */
    public int maxFeeAmount;
    /**
     * Fee percentage from the primary entry's cmrt. setPayment sets it only when fxrtFamtDvsCd is
     * CD01, but it uses it to compute the commission on every path.
     */
    public Double commissionRate;
    /**
     * Fixed fee from the primary entry's cmmAmt. It replaces the rate-based commission when
     * fxrtFamtDvsCd is CD02.
     */
    public int commissionAmount;
    /**
     * Null until setActivityResultLauncher runs in onCreate. The confirm click hands it to
     * PinKeypadHelper, so it must exist before the confirm button can be pressed.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public DebouncedClickListener clickListener;
    /**
     * Receives CardSyncHelper results. onCreate passes it to the CardSyncHelper constructor, which
     * is why the constructor has to assign it before onCreate runs.
     */
    public CardSyncHelper.PaymentCallback syncCallback;

    static {
        logTag = "PayOnlinePaymentActivity";
    }

    /**
     * Sets numeric defaults and builds the click listener and the sync callback. Both objects must
     * exist before onCreate, which attaches the listener to views and gives the callback to
     * CardSyncHelper.
     */
    public PayOnlinePaymentActivity() {
        // chargeRatePercent and commissionRate start as the same boxed 0.0. setPayment unboxes
        // both even on a fixed-fee entry, where commissionRate is not assigned. A null there would
        // throw and drop setPayment into its catch block.
        Double zero = chargeRatePercent = 0.0;
        maxFeeAmount = 0;
        commissionRate = zero;
        commissionAmount = 0;
        activityResultLauncher = null;

        // Button event processing
        clickListener = new DebouncedClickListener() {
            // Reads the clicked view's id through CallDispatcher and compares it with one id per
            // branch, each id chosen from a pair by a parsed test. initView attaches this listener
            // to the back, fee-info and confirm views, and drawCardPage attaches it to the
            // pass-card add button.
            @Override
            public void onDebouncedClick(View view) {
                try {
                    int viewId = (Integer) CallDispatcher.invoke(view, CallDispatcher.GET_VIEW_ID_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeLongTail(749116427, -2093854318, 33738800,
                            -2095172599, new byte[]{}, false)) > 1 ? 1 : 0]);
                    if (viewId == (Integer.parseInt(StringDecoder.decodeThird(-1091606421, -274481892,
                            new byte[]{}, 1592900458, false)) > 2131297702
                            ? R.id.iv_back_btn : R.id.iv_ars_view_close)) {
                        // Closes with no dialog. When fromMainScreen is set, onDestroy still
                        // pushes its BooleanEventHub value afterwards.
                        PayOnlinePaymentActivity.this.finish();
                    } else if (viewId == (Integer.parseInt(StringDecoder.decodeLongFourth(-1568754690, -829579330,
                            1463261511, new byte[]{}, 329636960, false)) > 2131297763
                            ? R.id.iv_online_charge_fee_info : R.id.iv_ocr)) {
                        // Information popup
                        PayOnlinePaymentActivity activity = PayOnlinePaymentActivity.this;
                        // Shows whatever texts ChargeInfoPopup holds. Its fields are static, so
                        // before setPayment has run on this screen they still carry values from an
                        // earlier call, or null at first use.
                        ChargeInfoPopup.showChargeInfo(activity, activity.chargeInfoContainer);
                    } else if (viewId == (Integer.parseInt(StringDecoder.decodeLongTail(-1510781249, -397556829,
                            884349789, 1076785999, new byte[]{}, false)) > 2131296693
                            ? R.id.btn_ok : R.id.btn_notice)) {
                        PayOnlinePaymentActivity activity = PayOnlinePaymentActivity.this;
                        // Starts the PIN check. Its result comes back to the launcher registered
                        // in setActivityResultLauncher, which reads the three result values and
                        // continues the payment through syncManager.
                        PinKeypadHelper.startPinCheck(activity, activity.activityResultLauncher);
                    } else if (viewId == (Integer.parseInt(StringDecoder.decodeShortTail(1305933903, -925667452,
                            new byte[]{}, false)) > 2131297776
                            ? R.id.iv_plcc_card_add_card : R.id.iv_phone_bill_star)) {
                        // With no pass card, the web view page opens. Otherwise registration is
                        // requested only when the org-name check passes. This matches
                        // drawCardPage, which shows this button only in those two cases.
                        VCardInfo plccCardInfo = PayOnlinePaymentActivity.this.vCardManager.getPassCardInfo();
                        if (plccCardInfo == null) {
                            // Opens PayPlccWebViewActivity with one extra, whose key comes from
                            // StringDecoder and whose value is a ServiceUrls page address;
                            // putExtraOp receives both in its argument array.
                            Intent intent = new Intent(PayOnlinePaymentActivity.this.appContext,
                                    PayPlccWebViewActivity.class);
                            String extraKey = StringDecoder.decodeShortMiddle(391213060, new byte[]{}, -1898273191,
                                    false);
                            String extraValue = ServiceUrls.eventPage240104Url;
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(1131775005,
                                    1134944160, 796228290, new byte[]{}, false)) > 1 ? 2 : 1];
                            extraArgs[Integer.parseInt(StringDecoder.decodeLongTail(749116427, -2093854318, 33738800,
                                    -2095172599, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -914502221,
                                    -2120728429, false)) <= 0 ? 0 : 1] = extraValue;
                            CallDispatcher.invoke(intent, CallDispatcher.putExtraOp, extraArgs);
                            PayOnlinePaymentActivity.this.startActivity(intent);
                        } else {
                            String orgName = plccCardInfo.getOrgName();
                            Object[] orgNameArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(
                                    new byte[]{}, -914502221, -2120728429, false)) > 0 ? 1 : 0];
                            orgNameArgs[Integer.parseInt(StringDecoder.decodeLongTail(749116427, -2093854318,
                                    33738800, -2095172599, new byte[]{}, false)) <= 1 ? 0 : 1] = orgName;
                            // requestCardRegistration redraws the card page only after the server
                            // confirms the registration and a pay status refresh gets through its
                            // filter.
                            if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, orgNameArgs)) {
                                PayOnlinePaymentActivity.this.requestCardRegistration();
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows the caught Throwable unchanged, so a checked exception inside
            // onDebouncedClick escapes without being wrapped.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        // Continues the flow after the launcher calls syncManager.finishPayment. That call follows
        // a successful PIN check and showPayLoading, and both methods here hide that loading
        // indicator.
        syncCallback = new CardSyncHelper.PaymentCallback() {
            @Override
            public void onResult(SdkConstants.SDK_API_CONST apiCode, Bundle extraData) {
                try {
                    // Only API_CONST_SYNC_FINISH_PAYMENT is acted on; a result with any other code
                    // passes through with no effect.
                    if (apiCode == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
                        PayOnlinePaymentActivity.this.hidePayLoading();
                        String code = PayOnlinePaymentActivity.this.syncCode;
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1057020945,
                                116358160, new byte[]{}, -208338846, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeLongSecond(13486050, new byte[]{}, -756114699,
                                -1214889514, 1889482573, false)) <= 1 ? 0 : 1] = code;
                        // This is the same check on syncCode that onCreate and initView use. When
                        // it fails, the auto-payment setup runs, which is the case in which
                        // onCreate drew the card page. When it passes, the one-off payment runs.
                        if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, codeArgs)) {
                            PayOnlinePaymentActivity.this.requestAutoPayment();
                        } else {
                            PayOnlinePaymentActivity.this.requestPayment();
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onResultMessage(SdkConstants.SDK_API_CONST apiCode, String resCode, String resMsg) {
                // This is the failure path from CardSyncHelper: resMsg is reported and resCode is
                // not examined, so no payment request is sent.
                PayOnlinePaymentActivity.this.hidePayLoading();
                PayOnlinePaymentActivity.this.showPayFinishDialog(resMsg);
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Fetches PayMPZC1029 account data, picks the primary loop entry, and sets the discount rate
     * and cap. It then prices the fee for chargeAmount and enables confirm. Only requestPayCheck
     * calls it, when the shortfall is positive and the pay card's org-name check fails.
     */
    private void requestPayInfo() {
        showPayLoading();
        new PayMPZC1029Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String resCode, String resRsp, String resMsg) {
                // Logs resCode, resRsp and resMsg between separators from StringDecoder, then
                // shows resMsg. The confirm button stays disabled, because only the success path
                // below enables it.
                try {
                    PayOnlinePaymentActivity.this.hidePayLoading();
                    String tag = PayOnlinePaymentActivity.logTag;
                    StringBuilder builder = new StringBuilder();
                    String logHead = StringDecoder.decodeShortTail(1164800193, 908823368, new byte[]{}, false);
                    Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(-155619567,
                            -2138116141, -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0];
                    headArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830, -1927907352,
                            false)) > 1 ? 1 : 0] = logHead;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, headArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(-155619567,
                            -2138116141, -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830, -1927907352,
                            false)) > 1 ? 1 : 0] = resCode;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, codeArgs);
                    String logMiddle = StringDecoder.decodeTail(251830503, -1999993116, 1631876889, new byte[]{},
                            false);
                    Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(-155619567,
                            -2138116141, -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0];
                    middleArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830, -1927907352,
                            false)) > 1 ? 1 : 0] = logMiddle;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, middleArgs);
                    Object[] rspArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(-155619567,
                            -2138116141, -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0];
                    rspArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830, -1927907352,
                            false)) > 1 ? 1 : 0] = resRsp;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, rspArgs);
                    String logTail = StringDecoder.decodeShortMiddle(-242035651, new byte[]{}, 1999466480, false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(-155619567,
                            -2138116141, -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0];
                    tailArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830, -1927907352,
                            false)) <= 1 ? 0 : 1] = logTail;
                    // The last two appends and the toString call are nested in one expression, so
                    // the full line, ending with resMsg, goes to AppLog.debug at once.
                    AppLog.debug(tag,
                            (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                            (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, tailArgs),
                            CallDispatcher.appendStringOp, new Object[]{resMsg}), CallDispatcher.toStringOp,
                            new Object[0]));
                    PayOnlinePaymentActivity.this.showPayFinishDialog(resMsg);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayOnlinePaymentActivity.this.hidePayLoading();
                    // The cast assumes PayMPZC1029Instance hands back a PayMPZC1029Response. Any
                    // other type would throw ClassCastException, which sneakyThrow rethrows as is.
                    PayOnlinePaymentActivity.this.resBody = ((PayMPZC1029Response) response).resbody;
                    List loopList = PayOnlinePaymentActivity.this.resBody.loopLstTotal;
                    int idx;
                    if (Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830, -1927907352,
                            false)) > 1) {
                        idx = 1;
                    } else {
                        idx = 0;
                    }
                    // Walks the whole list without breaking, so if several entries report
                    // getIsPrimary, the last of them becomes primaryLoopInfo. The starting index
                    // comes from a parsed test.
                    for (; idx < (Integer) CallDispatcher.invoke(loopList, CallDispatcher.sizeOp,
                            new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830,
                            -1927907352, false)) > 1 ? 1 : 0]); idx++) {
                        Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(-155619567,
                                -2138116141, -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0];
                        itemArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830,
                                -1927907352, false)) > 1 ? 1 : 0] = idx;
                        Object item = CallDispatcher.invoke(loopList, CallDispatcher.getItemOp, itemArgs);
                        if (((PayMPZC1029Response.loopLstInfo) item).getIsPrimary()) {
                            PayOnlinePaymentActivity activity = PayOnlinePaymentActivity.this;
                            Object[] primaryArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(
                                    -155619567, -2138116141, -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0];
                            primaryArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830,
                                    -1927907352, false)) > 1 ? 1 : 0] = idx;
                            // The entry is fetched again with the same index instead of reusing
                            // item, which yields the same element of the list.
                            activity.primaryLoopInfo = (PayMPZC1029Response.loopLstInfo) CallDispatcher.invoke(
                                    loopList, CallDispatcher.getItemOp, primaryArgs);
                        }
                    }
                    // Without a primary entry there is no fee source, so the flow ends here.
                    // setPayment is never called and the confirm button stays disabled.
                    if (PayOnlinePaymentActivity.this.primaryLoopInfo == null) {
                        PayOnlinePaymentActivity activity = PayOnlinePaymentActivity.this;
                        activity.showPayFinishDialog(activity.getString(Integer.parseInt(StringDecoder.decodeLongHead(
                                new byte[]{}, 1523483710, 1052443745, 1954769984, -75200918, false)) <= 2131823626
                                ? R.string.pay_msg_error_default
                                : R.string.pay_msg_error_dialog_account));
                        return;
                    }
                    // The flag depends on whether the entry's charge division is HANDPHONE, and
                    // each side of the choice is its own parsed test. showChargeInfo later reads
                    // the flag to show or hide ll_auto_charge_info.
                    ChargeInfoPopup.setAutoChargeHidden(
                            PayOnlinePaymentActivity.this.primaryLoopInfo.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE
                            ? Integer.parseInt(StringDecoder.decodeLongTail(-155619567, -2138116141, -1369546709,
                            -929501721, new byte[]{}, false)) > 0
                            : Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -701602830, -1927907352,
                            false)) > 1);
                    PayOnlinePaymentActivity activity = PayOnlinePaymentActivity.this;
                    String mlgCmrt = activity.resBody.mlgCmrt;
                    int parseArgCount = Integer.parseInt(StringDecoder.decodeLongTail(-155619567, -2138116141,
                            -1369546709, -929501721, new byte[]{}, false)) > 0 ? 1 : 0;
                    Object[] valueOfArgs = new Object[1];
                    Object[] parseArgs = new Object[parseArgCount];
                    parseArgs[0] = mlgCmrt;
                    // mlgCmrt is parsed to a double and boxed into chargeRatePercent. If the parse
                    // throws, sneakyThrow rethrows it and neither setPayment nor the enabling of
                    // confirm is reached.
                    double rate = (Double) CallDispatcher.invoke(null, CallDispatcher.parseDoubleOp, parseArgs);
                    valueOfArgs[0] = rate;
                    activity.chargeRatePercent = (Double) ValueDispatcher.invoke(null, ValueDispatcher.valueOfDoubleOp,
                            valueOfArgs);
                    activity.budamZeroFlag = activity.resBody.budamZeroYn;
                    Object[] flagArgs = {StringDecoder.decodeLongThird(-72826206, -2058567578, new byte[]{},
                            -912978675, -1597614723, false), activity.budamZeroFlag};
                    // If budamZeroFlag equals the comparison string, maxFeeAmount keeps its
                    // earlier value, which is 0 on first load, so setPayment would clamp the
                    // discount to 0 unless its cmm-free check raises the cap. Otherwise mlgLmt
                    // sets the cap.
                    if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.equalsOp, flagArgs)) {
                        activity.maxFeeAmount = AmountParser.parseAmount(activity.resBody.mlgLmt);
                    }
                    // setPayment reads primaryLoopInfo, resBody, chargeRatePercent and
                    // maxFeeAmount, all set above, so it must stay after them. The int
                    // chargeAmount widens to the double parameter.
                    activity.setPayment(activity.chargeAmount);
                    CallDispatcher.invoke(activity.confirmButton, CallDispatcher.setEnabledOp, new Object[]{true});
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute();
    }

    /**
     * Queries PayMPZC1209 with payId for the approval amount, product and store, checks that the
     * amount is in range, and computes the top-up shortfall against the pay card balance. It then
     * either enables confirm directly or fetches the fee data. onCreate calls it after
     * drawBalance, once the payId, secondary-token and card-token checks have all failed.
     */
    private void requestPayCheck() {
        showPayLoading(getString(Integer.parseInt(StringDecoder.decodeThird(1564556211, -436137957,
                new byte[]{}, 1860544803, false)) <= 2131822045
                ? R.string.indicator_querying : R.string.indicator_registing));
        new PayMPZC1209Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String resCode, String resRsp, String resMsg) {
                // Same logging as the other error handlers, followed by a finish dialog with
                // resMsg. The confirm button stays disabled.
                try {
                    PayOnlinePaymentActivity.this.hidePayLoading();
                    String tag = PayOnlinePaymentActivity.logTag;
                    StringBuilder builder = new StringBuilder();
                    String logHead = StringDecoder.decodeLongTail(563075318, -1694313998, 1717404079, 104028705,
                            new byte[]{}, false);
                    Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584,
                            new byte[]{}, 1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0];
                    headArgs[Integer.parseInt(StringDecoder.decodeLongHead(new byte[]{}, 1591959522, -839868892,
                            -31697289, -1011474859, false)) > 1 ? 1 : 0] = logHead;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, headArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584,
                            new byte[]{}, 1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeLongHead(new byte[]{}, 1591959522, -839868892,
                            -31697289, -1011474859, false)) > 1 ? 1 : 0] = resCode;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, codeArgs);
                    String logMiddle = StringDecoder.decodeThird(1889312016, 1086985282, new byte[]{}, -1489175332,
                            false);
                    Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584,
                            new byte[]{}, 1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0];
                    middleArgs[Integer.parseInt(StringDecoder.decodeLongHead(new byte[]{}, 1591959522, -839868892,
                            -31697289, -1011474859, false)) > 1 ? 1 : 0] = logMiddle;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, middleArgs);
                    Object[] rspArgs = new Object[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584,
                            new byte[]{}, 1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0];
                    rspArgs[Integer.parseInt(StringDecoder.decodeLongHead(new byte[]{}, 1591959522, -839868892,
                            -31697289, -1011474859, false)) > 1 ? 1 : 0] = resRsp;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, rspArgs);
                    String logTail = StringDecoder.decodeShortTail(682200280, 1870314729, new byte[]{}, false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584,
                            new byte[]{}, 1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0];
                    tailArgs[Integer.parseInt(StringDecoder.decodeLongHead(new byte[]{}, 1591959522, -839868892,
                            -31697289, -1011474859, false)) <= 1 ? 0 : 1] = logTail;
                    AppLog.debug(tag,
                            (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                            (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, tailArgs),
                            CallDispatcher.appendStringOp, new Object[]{resMsg}), CallDispatcher.toStringOp,
                            new Object[0]));
                    PayOnlinePaymentActivity.this.showPayFinishDialog(resMsg);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayOnlinePaymentActivity.this.hidePayLoading();
                    PayMPZC1209Response payCheckResponse = (PayMPZC1209Response) response;
                    // cardAuthInfo is stored before any branch, so requestPayment can read authAmt
                    // and onlnFrcId later, whatever path this handler takes.
                    PayOnlinePaymentActivity.this.cardAuthInfo = payCheckResponse.resbody;
                    String authAmt = PayOnlinePaymentActivity.this.cardAuthInfo.authAmt;
                    byte[] encodedBytes = new byte[1];
                    Integer visible = 0;
                    encodedBytes[0] = 20;
                    Object[] authAmtArgs = new Object[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584,
                            encodedBytes, 1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0];
                    authAmtArgs[Integer.parseInt(StringDecoder.decodeLongHead(new byte[]{}, 1591959522, -839868892,
                            -31697289, -1011474859, false)) > 1 ? 1 : 0] = authAmt;
                    PayOnlinePaymentActivity activity;
                    String message;
                    // When the check on authAmt passes, control goes to the final else, which
                    // shows one of two error texts. Only a failing check reaches the registration
                    // or amount logic.
                    if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, authAmtArgs)) {
                        String payer = PayOnlinePaymentActivity.this.payerId;
                        String expected = PayOnlinePaymentActivity.this.expectedCode;
                        Object[] payerArgs = new Object[Integer.parseInt(StringDecoder.decodeLongThird(1324183154,
                                1716223590, new byte[]{}, 290860109, -2037266845, false)) > 1 ? 2 : 1];
                        payerArgs[Integer.parseInt(StringDecoder.decodeLongHead(new byte[]{}, 1591959522, -839868892,
                                -31697289, -1011474859, false)) > 1 ? 1 : 0] = payer;
                        payerArgs[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584, new byte[]{},
                                1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0] = expected;
                        // Registration mode charges nothing here. The card page is drawn, which
                        // also enables confirm, and the range checks and shortfall math are
                        // skipped.
                        if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.equalsOp, payerArgs)) {
                            PayOnlinePaymentActivity.this.drawCardPage();
                            return;
                        }
                        int approvalAmount = AmountParser.parseAmount(PayOnlinePaymentActivity.this.cardAuthInfo.authAmt);
                        int limitMessage = R.string.pay_input_popup_pay_min;
                        PayOnlinePaymentActivity target;
                        // Amounts under 10 are refused. The dialog text starts as
                        // pay_input_popup_pay_min and a parsed test may switch it to
                        // pay_input_popup_pay_max before the method returns.
                        if (approvalAmount < 10) {
                            target = PayOnlinePaymentActivity.this;
                            if (Integer.parseInt(StringDecoder.decodeTail(694367046, 1599814452, 1706584094,
                                    new byte[]{}, false)) <= 2131823456) {
                                limitMessage = R.string.pay_input_popup_pay_max;
                            }
                            target.showPayFinishDialog(target.getString(limitMessage));
                            return;
                        }
                        // The upper limit is 500,000 or 500,001, depending on a parsed test. An
                        // amount above it gets the same kind of dialog, again with the text picked
                        // by a parsed test.
                        if (approvalAmount > (Integer.parseInt(StringDecoder.decodeSecond(1017793039, new byte[]{},
                                -1325639538, -246994506, false)) <= 500001 ? 500000 : 500001)) {
                            target = PayOnlinePaymentActivity.this;
                            if (Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -1462064208, 1068342396,
                                    false)) <= 2131823457) {
                                limitMessage = R.string.pay_input_popup_pay_max;
                            }
                            target.showPayFinishDialog(target.getString(limitMessage));
                            return;
                        }
                        VCardInfo payCardInfo = PayOnlinePaymentActivity.this.vCardManager.getPayCardInfo();
                        // The shortfall is the approval amount minus the pay card's current
                        // balance. For example, an approval of 12,300 with a balance of 3,000
                        // gives 9,300. A balance of 15,000 gives -2,700, which means no top-up.
                        PayOnlinePaymentActivity.this.chargeAmount =
                                approvalAmount - AmountParser.parseAmount(payCardInfo.getBalance());
                        // Charge at least 5,000 won, otherwise round up to the next 1,000 won
                        if (PayOnlinePaymentActivity.this.chargeAmount > 0) {
                            // Minimum top-up examples: a shortfall of 2,000 becomes 5,000, and
                            // exactly 5,000 stays 5,000. Zero or negative shortfalls skip this
                            // block untouched.
                            if (PayOnlinePaymentActivity.this.chargeAmount <= 5000) {
                                PayOnlinePaymentActivity.this.chargeAmount = 5000;
                            } else if (PayOnlinePaymentActivity.this.chargeAmount % 1000 > 0) {
                                PayOnlinePaymentActivity rounded = PayOnlinePaymentActivity.this;
                                rounded.chargeAmount = rounded.chargeAmount / 1000 * 1000 + 1000;
                            }
                        }
                        String tag = PayOnlinePaymentActivity.logTag;
                        StringBuilder builder = new StringBuilder();
                        String logHead = StringDecoder.decodeLongHead(new byte[]{}, 2079258964, -375634032,
                                1245755053, -1277965044, false);
                        Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeLongSecond(-1616402584,
                                new byte[]{}, 1201215770, -1231552642, -143953685, false)) > 0 ? 1 : 0];
                        headArgs[0] = logHead;
                        builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                                headArgs);
                        Object[] amountArgs = new Object[1];
                        // Logs the final rounded chargeAmount, after the minimum and rounding have
                        // been applied.
                        amountArgs[0] = PayOnlinePaymentActivity.this.chargeAmount;
                        AppLog.debug(tag,
                                (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder,
                                CallDispatcher.appendIntOp, amountArgs), CallDispatcher.toStringOp, new Object[0]));
                        Object[] productArgs = {PayOnlinePaymentActivity.this.cardAuthInfo.prdNm};
                        CallDispatcher.invoke(PayOnlinePaymentActivity.this.productNameView, CallDispatcher.setTextOp,
                                productArgs);
                        Object[] storeArgs = {PayOnlinePaymentActivity.this.cardAuthInfo.sbrdFrcNm};
                        CallDispatcher.invoke(PayOnlinePaymentActivity.this.storeNameView, CallDispatcher.setTextOp,
                                storeArgs);
                        Object[] paymentTextArgs = new Object[1];
                        DecimalFormat format = PayCryptoUtil.integerFormat;
                        Object[] paymentFormatArgs = new Object[1];
                        // The approval amount shown is the raw server figure, widened to long for
                        // integerFormat, not the rounded top-up.
                        paymentFormatArgs[0] = (long) approvalAmount;
                        paymentTextArgs[0] = (String) CallDispatcher.invoke(format, CallDispatcher.formatLongOp,
                                paymentFormatArgs);
                        CallDispatcher.invoke(PayOnlinePaymentActivity.this.paymentAmountView, CallDispatcher.setTextOp,
                                paymentTextArgs);
                        // The balance covers the payment, so the balance block is shown and the
                        // charge block hidden (8 is View.GONE, 0 in visible is View.VISIBLE).
                        // Confirm is enabled without any fee lookup.
                        if (PayOnlinePaymentActivity.this.chargeAmount <= 0) {
                            CallDispatcher.invoke(PayOnlinePaymentActivity.this.onlineBalanceLayout,
                                    CallDispatcher.setLayoutVisibilityOp, new Object[]{visible});
                            CallDispatcher.invoke(PayOnlinePaymentActivity.this.onlineChargeLayout,
                                    CallDispatcher.setLayoutVisibilityOp, new Object[]{8});
                            CallDispatcher.invoke(PayOnlinePaymentActivity.this.confirmButton,
                                    CallDispatcher.setEnabledOp, new Object[]{true});
                            return;
                        }
                        Object[] orgNameArgs = {payCardInfo.getOrgName()};
                        // When the org-name check on the pay card fails, a top-up is offered: the
                        // charge block shows the rounded amount and requestPayInfo fetches the
                        // fee. Confirm stays disabled until that call succeeds. When the check
                        // passes, control falls through to the account error below.
                        if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, orgNameArgs)) {
                            CallDispatcher.invoke(PayOnlinePaymentActivity.this.onlineBalanceLayout,
                                    CallDispatcher.setLayoutVisibilityOp, new Object[]{8});
                            CallDispatcher.invoke(PayOnlinePaymentActivity.this.onlineChargeLayout,
                                    CallDispatcher.setLayoutVisibilityOp, new Object[]{visible});
                            Object[] chargeTextArgs = new Object[1];
                            DecimalFormat chargeFormat = PayCryptoUtil.integerFormat;
                            Object[] chargeFormatArgs = new Object[1];
                            long charge = PayOnlinePaymentActivity.this.chargeAmount;
                            chargeFormatArgs[0] = charge;
                            chargeTextArgs[0] = (String) CallDispatcher.invoke(chargeFormat, CallDispatcher.formatLongOp,
                                    chargeFormatArgs);
                            CallDispatcher.invoke(PayOnlinePaymentActivity.this.autoChargeAmountView,
                                    CallDispatcher.setTextOp, chargeTextArgs);
                            PayOnlinePaymentActivity.this.requestPayInfo();
                            return;
                        }
                        CallDispatcher.invoke(PayOnlinePaymentActivity.this.onlineBalanceLayout,
                                CallDispatcher.setLayoutVisibilityOp, new Object[]{visible});
                        CallDispatcher.invoke(PayOnlinePaymentActivity.this.onlineChargeLayout,
                                CallDispatcher.setLayoutVisibilityOp, new Object[]{8});
                        activity = PayOnlinePaymentActivity.this;
                        message = activity.getString(R.string.pay_online_account_error);
                    } else {
                        activity = PayOnlinePaymentActivity.this;
                        message = activity.getString(Integer.parseInt(StringDecoder.decodeHead(new byte[]{}, 527291420,
                                -188591655, -1930487570, false)) > 2131823624
                                ? R.string.pay_msg_error_default : R.string.pay_msg_err_pay_login);
                    }
                    // Both error branches end here with confirm still disabled, so the PIN check
                    // cannot start.
                    activity.showPayFinishDialog(message);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(payId);
    }

    /**
     * Submits PayMPZC1210 with the approval amount, the pay card balance, payId, cardAuthInfo's
     * onlnFrcId and the three PIN result values. syncCallback calls it once the sync has finished
     * and the syncCode check has passed.
     */
    private void requestPayment() {
        try {
            String payer = payerId;
            String expected = expectedCode;
            Object[] payerArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1976683290, 870666570,
                    new byte[]{}, -1987449267, false)) > 1 ? 2 : 1];
            payerArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = payer;
            payerArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758, 51713419, false))
                    <= 0 ? 0 : 1] = expected;
            // Registration and payment modes both start from indicator_querying, and each may
            // switch to its own text through a separate parsed test.
            boolean isRegistration = (Boolean) CallDispatcher.invoke(null, CallDispatcher.equalsOp, payerArgs);
            int indicatorMessage = R.string.indicator_querying;
            if (isRegistration) {
                if (Integer.parseInt(StringDecoder.decodeLongFourth(-738812382, 939916147, -75407915,
                        new byte[]{}, -1448375025, false)) > 2131822044) {
                    indicatorMessage = R.string.indicator_registing;
                }
            } else if (Integer.parseInt(StringDecoder.decodeSecond(-1661638921, new byte[]{}, -183257373,
                    -1315459008, false)) <= 2131822044) {
                indicatorMessage = R.string.indicator_online_pay_ing;
            }
            showPayLoading(getString(indicatorMessage));
            new PayMPZC1210Instance(this, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String resCode, String resRsp, String resMsg) {
                    try {
                        PayOnlinePaymentActivity.this.hidePayLoading();
                        String tag = PayOnlinePaymentActivity.logTag;
                        StringBuilder builder = new StringBuilder();
                        String logHead = StringDecoder.decodeSecond(-100644857, new byte[]{}, 1983176251, -1909699919,
                                false);
                        Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(251998604,
                                -893744892, 1080981772, -596543031, new byte[]{}, false)) > 0 ? 1 : 0];
                        headArgs[Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                1590357505, false)) > 1 ? 1 : 0] = logHead;
                        builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                                headArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(251998604,
                                -893744892, 1080981772, -596543031, new byte[]{}, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                1590357505, false)) > 1 ? 1 : 0] = resCode;
                        builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                                codeArgs);
                        String logMiddle = StringDecoder.decodeTail(1461563517, -287808616, -987127247, new byte[]{},
                                false);
                        Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(251998604,
                                -893744892, 1080981772, -596543031, new byte[]{}, false)) > 0 ? 1 : 0];
                        middleArgs[Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                1590357505, false)) > 1 ? 1 : 0] = logMiddle;
                        builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                                middleArgs);
                        Object[] rspArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(251998604,
                                -893744892, 1080981772, -596543031, new byte[]{}, false)) > 0 ? 1 : 0];
                        rspArgs[Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                1590357505, false)) > 1 ? 1 : 0] = resRsp;
                        builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                                rspArgs);
                        String logTail = StringDecoder.decodeTail(1665786783, 1045063918, 1897763166, new byte[]{},
                                false);
                        Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(251998604,
                                -893744892, 1080981772, -596543031, new byte[]{}, false)) > 0 ? 1 : 0];
                        tailArgs[Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                1590357505, false)) <= 1 ? 0 : 1] = logTail;
                        AppLog.debug(tag,
                                (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                                (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                                tailArgs), CallDispatcher.appendStringOp, new Object[]{resMsg}),
                                CallDispatcher.toStringOp, new Object[0]));
                        // The failure dialog's only button calls dialogFinish, so BooleanEventHub
                        // is notified before the screen closes when fromMainScreen is set.
                        PayOnlinePaymentActivity.this.showPayDialog(resMsg,
                                view -> PayOnlinePaymentActivity.this.dialogFinish(),
                                PayOnlinePaymentActivity.this.getString(R.string.pay_btn_ok), false);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        PayOnlinePaymentActivity.this.hidePayLoading();
                        PayMPZC1210Response paymentResponse = (PayMPZC1210Response) response;
                        String resmessage = paymentResponse.resmessage;
                        String searchText = StringDecoder.decodeThird(-1606311611, 1555606389, new byte[]{},
                                1294996477, false);
                        Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(251998604,
                                -893744892, 1080981772, -596543031, new byte[]{}, false)) > 0 ? 1 : 0];
                        containsArgs[Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                1590357505, false)) > 1 ? 1 : 0] = searchText;
                        // The success text depends on whether resmessage contains a string
                        // supplied by StringDecoder. If it does not, resmessage itself is shown.
                        boolean matched = (Boolean) ValueDispatcher.invoke(resmessage, ValueDispatcher.containsOp,
                                containsArgs);
                        int okLabel = R.string.pay_btn_ok;
                        if (matched) {
                            String payer = PayOnlinePaymentActivity.this.payerId;
                            String expected = PayOnlinePaymentActivity.this.expectedCode;
                            Object[] payerArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                                    -682636448, 584463182, false)) <= 3 ? 2 : 3];
                            payerArgs[Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                    1590357505, false)) > 1 ? 1 : 0] = payer;
                            payerArgs[Integer.parseInt(StringDecoder.decodeLongTail(251998604, -893744892, 1080981772,
                                    -596543031, new byte[]{}, false)) > 0 ? 1 : 0] = expected;
                            // Registration and payment successes get different texts, each chosen
                            // by a parsed test. Like every result dialog here, the button runs
                            // dialogFinish.
                            if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.equalsOp, payerArgs)) {
                                PayOnlinePaymentActivity activity = PayOnlinePaymentActivity.this;
                                activity.showPayDialog(activity.getString(Integer.parseInt(StringDecoder.decodeShortTail(
                                        -983296440, 764839122, new byte[]{}, false)) <= 2131823703
                                        ? R.string.pay_online_success_app_02
                                        : R.string.pay_online_wallet_regi_info_01),
                                        view -> PayOnlinePaymentActivity.this.dialogFinish(),
                                        PayOnlinePaymentActivity.this.getString(Integer.parseInt(
                                        StringDecoder.decodeLongHead(new byte[]{}, -933646210, 2065568473, 1626681449,
                                        -119067922, false)) <= 2131823107 ? R.string.pay_btn_no : okLabel),
                                        Integer.parseInt(StringDecoder.decodeThird(-1241177751, 1108567587, new byte[]{},
                                        1590357505, false)) > 1);
                            } else {
                                PayOnlinePaymentActivity activity = PayOnlinePaymentActivity.this;
                                activity.showPayDialog(activity.getString(Integer.parseInt(StringDecoder.decodeShortTail(
                                        1205793711, 276863078, new byte[]{}, false)) > 2131823700
                                        ? R.string.pay_online_success_app_01
                                        : R.string.pay_online_store),
                                        view -> PayOnlinePaymentActivity.this.dialogFinish(),
                                        PayOnlinePaymentActivity.this.getString(Integer.parseInt(
                                        StringDecoder.decodeLongHead(new byte[]{}, -933646210, 2065568473, 1626681449,
                                        -119067922, false)) <= 2131823107 ? R.string.pay_btn_no : okLabel), false);
                            }
                        } else {
                            PayOnlinePaymentActivity.this.showPayDialog(paymentResponse.resmessage,
                                    view -> PayOnlinePaymentActivity.this.dialogFinish(),
                                    PayOnlinePaymentActivity.this.getString(R.string.pay_btn_ok), false);
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute(cardAuthInfo.authAmt, vCardManager.getPayCardInfo().getBalance(), payId,
                    cardAuthInfo.onlnFrcId, resultValueB, resultValueA, resultValueC);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Submits PayMPZC1212 with syncCode and the three PIN result values in B, A, C order, then
     * reports whether serviceUseYn matched a string from StringDecoder. syncCallback calls it when
     * the syncCode check fails.
     */
    private void requestAutoPayment() {
        AppLog.debug(logTag,
                StringDecoder.decodeLongTail(921188976, -612207391, 50700070, -1058723135, new byte[]{}, false));
        showPayLoading(getString(Integer.parseInt(StringDecoder.decodeLongFourth(-738812382, 939916147, -75407915,
                new byte[]{}, -1448375025, false)) <= 2131822046
                ? R.string.indicator_registing : R.string.indicator_saving));
        new PayMPZC1212Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String resCode, String resRsp, String resMsg) {
                try {
                    PayOnlinePaymentActivity.this.hidePayLoading();
                    String tag = PayOnlinePaymentActivity.logTag;
                    StringBuilder builder = new StringBuilder();
                    String logHead = StringDecoder.decodeShortTail(694502447, 1794245694, new byte[]{}, false);
                    Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(-1749846897, 467696856,
                            -1109123234, new byte[]{}, false)) > 0 ? 1 : 0];
                    headArgs[Integer.parseInt(StringDecoder.decodeShortTail(187866826, 104604354, new byte[]{},
                            false)) > 1 ? 1 : 0] = logHead;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, headArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(-1749846897, 467696856,
                            -1109123234, new byte[]{}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeShortTail(187866826, 104604354, new byte[]{},
                            false)) > 1 ? 1 : 0] = resCode;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, codeArgs);
                    String logMiddle = StringDecoder.decodeShortMiddle(-1666331776, new byte[]{}, -947885104, false);
                    Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(-1749846897, 467696856,
                            -1109123234, new byte[]{}, false)) > 0 ? 1 : 0];
                    middleArgs[Integer.parseInt(StringDecoder.decodeShortTail(187866826, 104604354, new byte[]{},
                            false)) > 1 ? 1 : 0] = logMiddle;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, middleArgs);
                    Object[] rspArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(-1749846897, 467696856,
                            -1109123234, new byte[]{}, false)) > 0 ? 1 : 0];
                    rspArgs[Integer.parseInt(StringDecoder.decodeShortTail(187866826, 104604354, new byte[]{},
                            false)) > 1 ? 1 : 0] = resRsp;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, rspArgs);
                    String logTail = StringDecoder.decodeTail(-542386287, 1581769414, -1728530896, new byte[]{},
                            false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(-1749846897, 467696856,
                            -1109123234, new byte[]{}, false)) > 0 ? 1 : 0];
                    tailArgs[Integer.parseInt(StringDecoder.decodeShortTail(187866826, 104604354, new byte[]{},
                            false)) <= 1 ? 0 : 1] = logTail;
                    AppLog.debug(tag,
                            (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                            (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp, tailArgs),
                            CallDispatcher.appendStringOp, new Object[]{resMsg}), CallDispatcher.toStringOp,
                            new Object[0]));
                    // As in the other request error handlers, resMsg ends in a finish dialog
                    // rather than dialogFinish, so no BooleanEventHub value is pushed at this
                    // point.
                    PayOnlinePaymentActivity.this.showPayFinishDialog(resMsg);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayOnlinePaymentActivity.this.hidePayLoading();
                    String serviceUseYn = ((PayMPZC1212Response) response).resbody.serviceUseYn;
                    String flagValue = StringDecoder.decodeLongSecond(-1240103434, new byte[]{}, 1949782363,
                            1660121871, -1323766378, false);
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeLongThird(1278218433,
                            -220710230, new byte[]{}, -1895544065, 1555643338, false)) <= 3 ? 2 : 3];
                    flagArgs[Integer.parseInt(StringDecoder.decodeShortTail(187866826, 104604354, new byte[]{},
                            false)) > 1 ? 1 : 0] = serviceUseYn;
                    flagArgs[Integer.parseInt(StringDecoder.decodeTail(-1749846897, 467696856, -1109123234,
                            new byte[]{}, false)) <= 0 ? 0 : 1] = flagValue;
                    boolean flagMatched = (Boolean) CallDispatcher.invoke(null, CallDispatcher.equalsOp, flagArgs);
                    int resultMessage = R.string.pay_online_auto_payment_fail;
                    PayOnlinePaymentActivity activity;
                    // A matching flag starts from pay_online_auto_payment_fail and may switch to
                    // the complete text. A non-matching flag may switch to pay_online_bottom_btn.
                    // Each switch hinges on a parsed test.
                    if (flagMatched) {
                        activity = PayOnlinePaymentActivity.this;
                        if (Integer.parseInt(StringDecoder.decodeLongTail(-1803946377, 1854719921, 273704382,
                                -1781183540, new byte[]{}, false)) <= 2131823685) {
                            resultMessage = R.string.pay_online_auto_payment_complete;
                        }
                    } else {
                        activity = PayOnlinePaymentActivity.this;
                        if (Integer.parseInt(StringDecoder.decodeShortTail(-815898180, 1473669053,
                                new byte[]{}, false)) > 2131823686) {
                            resultMessage = R.string.pay_online_bottom_btn;
                        }
                    }
                    activity.showPayFinishDialog(activity.getString(resultMessage));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(syncCode, resultValueB, resultValueA, resultValueC);
    }

    /**
     * Calls PayMPZC3053 through execute_plcc. Only when cardRgtYn equals a string from
     * StringDecoder does it listen for a pay status refresh and then trigger loadPayMainInfo, so
     * the card page is redrawn with the new card. Any other answer just hides the loading
     * indicator.
     */
    private void requestCardRegistration() {
        showPayLoading();
        new PayMPZC3053Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String resCode, String resRsp, String resMsg) {
                // The error dialog here is a plain showPayDialog, so the screen stays open and the
                // user can try again.
                PayOnlinePaymentActivity.this.hidePayLoading();
                PayOnlinePaymentActivity.this.showPayDialog(resMsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayOnlinePaymentActivity.this.hidePayLoading();
                    String cardRgtYn = ((PayMPZC3053Response) response).resbody.cardRgtYn;
                    String flagValue = StringDecoder.decodeLongHead(new byte[]{}, -889335237, 1157441422, -1732720968,
                            -256360134, false);
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(1652613747,
                            -1947298777, 1658291891, 2141020799, new byte[]{}, false)) > 0 ? 1 : 0];
                    flagArgs[Integer.parseInt(StringDecoder.decodeThird(-18426213, 455591119, new byte[]{}, 334729047,
                            false)) > 1 ? 1 : 0] = flagValue;
                    if ((Boolean) CallDispatcher.invoke(cardRgtYn, CallDispatcher.stringEqualsOp, flagArgs)) {
                        // Redraw the card page once the pay status refresh arrives
                        PayObserveHub.payStatusSubject.filter(status -> {
                            // Lets a status through or not depending on the card token check, and
                            // each outcome is a parsed test. Exceptions from the check are
                            // rethrown into the stream.
                            try {
                                String cardToken = PayOnlinePaymentActivity.this.loginManager.getCardToken();
                                Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeLongTail(1652613747,
                                        -1947298777, 1658291891, 2141020799, new byte[]{}, false)) > 0 ? 1 : 0];
                                tokenArgs[Integer.parseInt(StringDecoder.decodeThird(-18426213, 455591119, new byte[]{},
                                        334729047, false)) > 1 ? 1 : 0] = cardToken;
                                return !(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, tokenArgs)
                                        ? Integer.parseInt(StringDecoder.decodeLongTail(1652613747, -1947298777,
                                        1658291891, 2141020799, new byte[]{}, false)) > 0
                                        : Integer.parseInt(StringDecoder.decodeThird(-18426213, 455591119, new byte[]{},
                                        334729047, false)) > 1;
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }).doOnSubscribe(PayOnlinePaymentActivity.this::addDisposable).subscribe(status -> {
                            AppLog.debug(PayOnlinePaymentActivity.logTag,
                                    StringDecoder.decodeThird(-318408936, -683662676, new byte[]{}, -565878991, false));
                            PayOnlinePaymentActivity.this.drawCardPage();
                        });
                        PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.decodeThird(-18426213, 455591119,
                                new byte[]{}, 334729047, false)) > 1);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute_plcc();
    }

    /**
     * Every result dialog of requestPayment uses this as its button action. When fromMainScreen is
     * set, it pushes a Boolean onto BooleanEventHub.subject before finishing. onDestroy then
     * pushes again under the same condition, so a listener can get two values for one close.
     */
    private void dialogFinish() {
        try {
            if (fromMainScreen) {
                PublishSubject<Boolean> subject = BooleanEventHub.subject;
                boolean flag = Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758, 51713419,
                        false)) > 0;
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1 ? 1 : 0] = flag;
                // The value is boxed through booleanValueOfOp before onNextOp hands it to the
                // subject.
                Boolean value = (Boolean) CallDispatcher.invoke(null, CallDispatcher.booleanValueOfOp, valueArgs);
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) <= 1 ? 0 : 1] = value;
                ValueDispatcher.invoke(subject, ValueDispatcher.onNextOp, nextArgs);
            }
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the top balance block from the pay card: the display name goes to tmoneyBalanceView,
     * and the balance goes to both tmoneyBalanceAmountView and currentBalanceView. Only onCreate
     * calls it, just before requestPayCheck, so it shows the balance read at start.
     */
    private void drawBalance() {
        try {
            VCardInfo payCardInfo = vCardManager.getPayCardInfo();
            TextView nameView = tmoneyBalanceView;
            String displayName = vCardManager.getOrgDisplayName(payCardInfo);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = displayName;
            CallDispatcher.invoke(nameView, CallDispatcher.setTextOp, nameArgs);
            DecimalFormat format = PayCryptoUtil.integerFormat;
            String balance = payCardInfo.getBalance();
            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            balanceArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = balance;
            // The balance string is parsed to a double so that integerFormat can format it. A
            // string that does not parse throws here, and sneakyThrow rethrows it.
            double balanceValue = (Double) CallDispatcher.invoke(null, CallDispatcher.parseDoubleOp, balanceArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = balanceValue;
            String formattedBalance = (String) CallDispatcher.invoke(format, CallDispatcher.formatDoubleOp, formatArgs);
            TextView balanceView = tmoneyBalanceAmountView;
            Object[] balanceTextArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                    -607204758, 51713419, false)) > 0 ? 1 : 0];
            balanceTextArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = formattedBalance;
            CallDispatcher.invoke(balanceView, CallDispatcher.setTextOp, balanceTextArgs);
            TextView currentView = currentBalanceView;
            Object[] currentTextArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                    -607204758, 51713419, false)) > 0 ? 1 : 0];
            currentTextArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) <= 1 ? 0 : 1] = formattedBalance;
            CallDispatcher.invoke(currentView, CallDispatcher.setTextOp, currentTextArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Renders the registration-style card section: pay card name and formatted balance, pass card
     * name, and the add-card button, and then enables confirm. It runs from onCreate when the
     * syncCode check fails, from requestPayCheck in registration mode, and from the pay-status
     * subscriber after a card registration.
     */
    private void drawCardPage() {
        try {
            VCardInfo payCardInfo = vCardManager.getPayCardInfo();
            // The views are looked up on each call instead of being kept in fields, so repeated
            // redraws after registration write to the current layout.
            TextView cardNameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeThird(2113705898,
                    168698596, new byte[]{}, 700204381, false)) > 2131299175
                    ? R.id.tv_pay_card_ord : R.id.tv_pay_card_balance);
            String displayName = vCardManager.getOrgDisplayName(payCardInfo);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = displayName;
            CallDispatcher.invoke(cardNameView, CallDispatcher.setTextOp, nameArgs);
            TextView cardBalanceView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeLongTail(-796528178,
                    929657479, -91372949, -1052547127, new byte[]{}, false)) <= 2131299174
                    ? R.id.tv_pay_balance : R.id.tv_pay_card_balance);
            DecimalFormat format = PayCryptoUtil.integerFormat;
            String balance = payCardInfo.getBalance();
            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            balanceArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = balance;
            double balanceValue = (Double) CallDispatcher.invoke(null, CallDispatcher.parseDoubleOp, balanceArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = balanceValue;
            String formattedBalance = (String) CallDispatcher.invoke(format, CallDispatcher.formatDoubleOp, formatArgs);
            Object[] balanceTextArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                    -607204758, 51713419, false)) > 0 ? 1 : 0];
            balanceTextArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = formattedBalance;
            CallDispatcher.invoke(cardBalanceView, CallDispatcher.setTextOp, balanceTextArgs);
            Object[] plccNameArgs = new Object[1];
            VCardInfo plccCardInfo = vCardManager.getPassCardInfo();
            TextView plccNameView = (TextView) findViewById(R.id.tv_plcc_card_ord);
            plccNameArgs[0] = vCardManager.getOrgDisplayName(plccCardInfo);
            CallDispatcher.invoke(plccNameView, CallDispatcher.setTextOp, plccNameArgs);
            ImageView plccAddButton = (ImageView) findViewById(R.id.iv_plcc_card_add_card);
            Object[] listenerArgs;
            // The add button is hidden when a pass card exists and its org-name check fails. In
            // both other cases it is shown and gets clickListener, which then opens the web view
            // for a missing card or requests registration.
            if (plccCardInfo != null) {
                Object[] orgNameArgs = {plccCardInfo.getOrgName()};
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, orgNameArgs)) {
                    CallDispatcher.invoke(plccAddButton, CallDispatcher.setImageVisibilityOp, new Object[]{8});
                } else {
                    CallDispatcher.invoke(plccAddButton, CallDispatcher.setImageVisibilityOp, new Object[]{0});
                    listenerArgs = new Object[]{clickListener};
                    CallDispatcher.invoke(plccAddButton, CallDispatcher.setImageOnClickListenerOp, listenerArgs);
                }
            } else {
                CallDispatcher.invoke(plccAddButton, CallDispatcher.setImageVisibilityOp, new Object[]{0});
                listenerArgs = new Object[]{clickListener};
                CallDispatcher.invoke(plccAddButton, CallDispatcher.setImageOnClickListenerOp, listenerArgs);
            }
            // This enables confirm on every path that draws the card page, including registration
            // mode, where the PIN check later leads to the auto-payment or payment request.
            CallDispatcher.invoke(confirmButton, CallDispatcher.setEnabledOp, new Object[]{true});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns amount into a string through valueOfOp and replaces a target string with a
     * replacement, both from StringDecoder, before getCustomAmt parses the result. getCustomAmt is
     * its only caller.
     */
    private String getAmountDelComma(Object amount) {
        try {
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = amount;
            String text = (String) ValueDispatcher.invoke(null, ValueDispatcher.valueOfOp, valueArgs);
            String target = StringDecoder.decodeSecond(-233858022, new byte[]{}, -1891429042, 997017207, false);
            String replacement = StringDecoder.decodeShortHead(new byte[0], -650005589, 1915914326, false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1976683290, 870666570,
                    new byte[]{}, -1987449267, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758, 51713419, false))
                    <= 0 ? 0 : 1] = replacement;
            return (String) CallDispatcher.invoke(text, CallDispatcher.replaceOp, replaceArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats a fee figure for the popup. When the check on value's string form fails, the text is
     * stripped with getAmountDelComma, parsed to a double and formatted with integerFormat. When
     * the check passes, the initial returnString is returned unchanged. setPayment calls it for
     * commission, discount and net fee.
     */
    private String getCustomAmt(Object value) {
        try {
            String returnString = StringDecoder.decodeShortHead(new byte[0], -650005589, 1915914326, false);
            String text = (String) CallDispatcher.invoke(value, CallDispatcher.objectToStringOp,
                    new Object[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0]);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) > 1 ? 1 : 0] = text;
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, textArgs)) {
                DecimalFormat format = PayCryptoUtil.integerFormat;
                String amountDelComma = getAmountDelComma(value);
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                parseArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1 ? 1 : 0] = amountDelComma;
                double amount = (Double) CallDispatcher.invoke(null, CallDispatcher.parseDoubleOp, parseArgs);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1 ? 1 : 0] = amount;
                returnString = (String) CallDispatcher.invoke(format, CallDispatcher.formatDoubleOp, formatArgs);
            }
            return returnString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the views, attaches clickListener to the back, fee-info and confirm views, disables
     * confirm, and chooses between the payment and registration layouts. onCreate calls it before
     * any request, so the view fields exist when responses arrive.
     */
    private void initView() {
        try {
            byte[] emptyBytes = {};
            // visible holds 0, View.VISIBLE, and the literal 8 in the calls below is View.GONE.
            Integer visible = 0;
            View backButton = findViewById(Integer.parseInt(StringDecoder.decodeHead(emptyBytes, 1329778922,
                    1481780617, 168671197, false)) > 2131297702 ? R.id.iv_back_btn : R.id.iv_ars_view_close);
            DebouncedClickListener listener = clickListener;
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758,
                    51713419, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                    1364239523, -669746031, false)) <= 1 ? 0 : 1] = listener;
            CallDispatcher.invoke(backButton, CallDispatcher.setViewOnClickListenerOp, listenerArgs);
            chargeInfoContainer = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeHead(new byte[]{},
                    -1807911113, -29129822, -254522125, false)) <= 2131297666
                    ? R.id.info_container : R.id.inputReferralCodeGuideTextView);
            paymentInfoLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeLongThird(-1242441838,
                    1874818842, new byte[]{}, 1414860596, -1303711164, false)) > 2131298061
                    ? R.id.ll_payment_info_002 : R.id.ll_payment_info_001);
            productNameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeSecond(1691251378,
                    new byte[]{}, -441835215, 1057770961, false)) > 2131299207
                    ? R.id.tv_product_info : R.id.tv_product);
            storeNameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeShortMiddle(-850555933,
                    new byte[]{}, 1965278685, false)) > 2131299258
                    ? R.id.tv_store_info : R.id.tv_store);
            paymentAmountView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeTail(1928670305,
                    1848306997, 167321167, new byte[]{}, false)) > 2131299184
                    ? R.id.tv_payment_amount_unit : R.id.tv_payment_amount);
            paymentInfoLayout2 = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeHead(new byte[]{},
                    312647007, 273551824, -987725883, false)) > 2131298060
                    ? R.id.ll_payment_info_002 : R.id.ll_payment_info_001);
            paymentCardInfoLayout = (RelativeLayout) findViewById(Integer.parseInt(StringDecoder.decodeTail(430049408,
                    -712006061, -565664276, new byte[]{}, false)) > 2131298599
                    ? R.id.rl_payment_card_info : R.id.rl_pay_card);

            // T-money card balance views
            tmoneyBalanceView = (TextView) findViewById(R.id.tv_garsato_ord);
            onlineBalanceLayout = (LinearLayout) findViewById(R.id.ll_online_balance);
            tmoneyBalanceAmountView = (TextView) findViewById(R.id.tv_garsato_balance);
            onlineChargeLayout = (LinearLayout) findViewById(R.id.ll_online_charge);
            currentBalanceView = (TextView) findViewById(R.id.tv_current_balance);
            autoChargeAmountView = (TextView) findViewById(R.id.tv_auto_charge_amt);
            autoChargeFeeView = (TextView) findViewById(R.id.tv_auto_charge_fee);

            View feeInfoButton = findViewById(R.id.iv_online_charge_fee_info);
            Object[] feeInfoArgs = {clickListener};
            CallDispatcher.invoke(feeInfoButton, CallDispatcher.setViewOnClickListenerOp, feeInfoArgs);

            walletRegiCardView = (RelativeLayout) findViewById(R.id.rl_wallet_regi_card_view);

            Button button = confirmButton = (Button) findViewById(R.id.btn_ok);
            Object[] confirmArgs = {clickListener};
            CallDispatcher.invoke(button, CallDispatcher.setButtonOnClickListenerOp, confirmArgs);
            // Confirm stays off until data arrives; see confirmButton for the three places that
            // turn it back on.
            CallDispatcher.invoke(confirmButton, CallDispatcher.setEnabledOp, new Object[]{false});

            // Bottom button and layout for payment or registration
            Object[] payerArgs = {payerId, expectedCode};
            // The payment layout is used only when payerId differs from expectedCode and the
            // syncCode check passes, which is the combination in which syncCallback sends
            // requestPayment. Every other combination falls through to the registration layout.
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.equalsOp, payerArgs)) {
                Object[] syncArgs = {syncCode};
                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, syncArgs)) {
                    CallDispatcher.invoke(paymentInfoLayout, CallDispatcher.setLayoutVisibilityOp,
                            new Object[]{visible});
                    CallDispatcher.invoke(paymentInfoLayout2, CallDispatcher.setLayoutVisibilityOp, new Object[]{8});
                    ViewDispatcher.invoke(paymentCardInfoLayout, ViewDispatcher.setVisibilityOp, new Object[]{visible});
                    ViewDispatcher.invoke(walletRegiCardView, ViewDispatcher.setVisibilityOp, new Object[]{8});
                    ValueDispatcher.invoke(confirmButton, ValueDispatcher.setTextResourceOp,
                            new Object[]{R.string.pay_online_bottom_btn});
                    return;
                }
            }
            CallDispatcher.invoke(paymentInfoLayout, CallDispatcher.setLayoutVisibilityOp, new Object[]{8});
            CallDispatcher.invoke(paymentInfoLayout2, CallDispatcher.setLayoutVisibilityOp, new Object[]{visible});
            ViewDispatcher.invoke(paymentCardInfoLayout, ViewDispatcher.setVisibilityOp, new Object[]{8});
            ViewDispatcher.invoke(walletRegiCardView, ViewDispatcher.setVisibilityOp, new Object[]{visible});
            ValueDispatcher.invoke(confirmButton, ValueDispatcher.setTextResourceOp,
                    new Object[]{R.string.pay_online_regi_bottom_btn});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers the StartActivityForResult launcher used by the PIN check. AndroidX requires
     * registerForActivityResult to be called before the activity is started, which is why onCreate
     * calls this method.
     */
    private void setActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            try {
                // Only a successful PIN result continues. A failed or cancelled check leaves the
                // screen unchanged, with confirm still enabled.
                if (PinKeypadHelper.isAuthSuccess(result)) {
                    AppLog.debug(logTag,
                            StringDecoder.decodeLongSecond(-1399371749, new byte[]{}, -1031374283, -258468050,
                            -1286316402, false));
                    // The data Intent is fetched through getDataOp once for each of the three
                    // extras, and each extra key comes from StringDecoder.
                    Intent resultData = (Intent) CallDispatcher.invoke(result, CallDispatcher.getDataOp,
                            new Object[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                            new byte[]{}, 1364239523, -669746031, false)) > 1 ? 1 : 0]);
                    String extraA = StringDecoder.decodeShortMiddle(-1973653778, new byte[]{}, -1796417789, false);
                    Object[] extraArgsA = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                            -607204758, 51713419, false)) > 0 ? 1 : 0];
                    extraArgsA[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                            1364239523, -669746031, false)) > 1 ? 1 : 0] = extraA;
                    resultValueA = (String) CallDispatcher.invoke(resultData, CallDispatcher.getStringExtraOp,
                            extraArgsA);
                    resultData = (Intent) CallDispatcher.invoke(result, CallDispatcher.getDataOp,
                            new Object[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                            new byte[]{}, 1364239523, -669746031, false)) > 1 ? 1 : 0]);
                    String extraB = StringDecoder.decodeLongThird(-543552782, 366223760, new byte[]{}, -587687071,
                            1691134831, false);
                    Object[] extraArgsB = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                            -607204758, 51713419, false)) > 0 ? 1 : 0];
                    extraArgsB[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                            1364239523, -669746031, false)) > 1 ? 1 : 0] = extraB;
                    resultValueB = (String) CallDispatcher.invoke(resultData, CallDispatcher.getStringExtraOp,
                            extraArgsB);
                    resultData = (Intent) CallDispatcher.invoke(result, CallDispatcher.getDataOp,
                            new Object[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                            new byte[]{}, 1364239523, -669746031, false)) > 1 ? 1 : 0]);
                    String extraC = StringDecoder.decodeHead(new byte[]{}, 831812926, -882398466, 760049558, false);
                    Object[] extraArgsC = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                            -607204758, 51713419, false)) > 0 ? 1 : 0];
                    extraArgsC[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                            1364239523, -669746031, false)) > 1 ? 1 : 0] = extraC;
                    resultValueC = (String) CallDispatcher.invoke(resultData, CallDispatcher.getStringExtraOp,
                            extraArgsC);
                    // The loading shown here is hidden by syncCallback, in onResult for the finish
                    // code or in onResultMessage. The parsed boolean passed to finishPayment is
                    // not interpreted here.
                    showPayLoading();
                    syncManager.finishPayment(Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                            new byte[]{}, 1364239523, -669746031, false)) > 1);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    /**
     * Prices the top-up fee for amount from the primary loop entry. The commission is a rate fee
     * (CD01) or a fixed fee (CD02), and the discount is chargeRatePercent of the amount, clamped
     * by the commission and by maxFeeAmount. Example: amount 10,000 and cmrt 1.5 give a commission
     * of 150; a chargeRatePercent of 1.0 gives a discount of 100; a maxFeeAmount of 50 cuts that
     * to 50, for a net fee of 100.
     */
    private void setPayment(double amount) {
        try {
            try {
                StringDecoder.decodeHead(new byte[]{}, -1882584666, -574707739, -1718103315, false);
                boolean isRateFee = TextUtils.equals(primaryLoopInfo.fxrtFamtDvsCd,
                        ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode());
                int usingPaymentLabel = R.string.pay_charge_using_payment;
                StringBuilder builder;
                if (isRateFee) {
                    String rateStr = primaryLoopInfo.cmrt;
                    // An empty cmrt counts as 0.0. A non-numeric one makes Double.parseDouble
                    // throw, which the catch below swallows.
                    commissionRate = TextUtils.isEmpty(rateStr) ? 0.0 : Double.parseDouble(rateStr);
                    // The label joins a chosen resource string, a separator, the rate and a
                    // suffix. Only the suffix differs between the rate and fixed-amount branches.
                    builder = new StringBuilder()
                            .append(getString(Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, 1266655551,
                            1179649444, false)) > 2131823172
                            ? R.string.pay_charge_using_payment_zero : usingPaymentLabel))
                            .append(StringDecoder.decodeHead(new byte[]{}, 758035331, 1203127846, 1813119672, false))
                            .append(commissionRate)
                            .append(StringDecoder.decodeSecond(-613080120, new byte[]{}, 1066767540, -1350788863,
                            false));
                } else {
                    String amtString = primaryLoopInfo.cmmAmt;
                    // An empty cmmAmt becomes 0 or 1 by a parsed test. Otherwise AmountParser
                    // reads it.
                    commissionAmount = TextUtils.isEmpty(amtString)
                            ? Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                            1364239523, -669746031, false)) > 1 ? 1 : 0 : AmountParser.parseAmount(amtString);
                    builder = new StringBuilder()
                            .append(getString(Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, 1266655551,
                            1179649444, false)) > 2131823172
                            ? R.string.pay_charge_using_payment_zero : usingPaymentLabel))
                            .append(StringDecoder.decodeHead(new byte[]{}, 758035331, 1203127846, 1813119672, false))
                            .append(commissionAmount)
                            .append(StringDecoder.decodeTail(-113321159, -857493037, -2105854828, new byte[]{},
                            false));
                }
                String chargeInfo = builder.toString();
                if (primaryLoopInfo == null) {
                    return;
                }
                // A code that is neither CD01 nor CD02 keeps this rate-based commission, using
                // whatever commissionRate already holds (0.0 unless an earlier call set it).
                double commission = commissionRate / 100.0 * amount;
                double discount = amount * (chargeRatePercent / 100.0);
                // When getBudamZero_adptYn is false, the cap drops to 0 or 1, picked by a parsed
                // test, so the discount can be at most that.
                if (!primaryLoopInfo.getBudamZero_adptYn(resBody,
                        Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1)) {
                    maxFeeAmount = Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                            new byte[]{}, 1364239523, -669746031, false)) > 1 ? 1 : 0;
                }
                // This runs after the previous check, so it wins when both apply. The cap becomes
                // 99,999,999 or 100,000,000, and the discount is then bounded by the commission
                // alone.
                if (primaryLoopInfo.getIsCmmFree_adptYn(resBody,
                        Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1)) {
                    maxFeeAmount = Integer.parseInt(StringDecoder.decodeSecond(1224831565, new byte[]{},
                            -760514313, 325549210, false)) > 99999999 ? 100000000 : 99999999;
                }
                // Fixed-amount fee
                if (TextUtils.equals(primaryLoopInfo.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD02.getCode())) {
                    commission = commissionAmount;
                }
                // The discount never exceeds the fee or the limit
                if (discount > commission) {
                    discount = commission;
                }
                int discountLimit = maxFeeAmount;
                if (discountLimit < discount) {
                    discount = discountLimit;
                }
                TextView feeView = autoChargeFeeView;
                DecimalFormat format = PayCryptoUtil.integerFormat;
                // Both clamps only lower the discount, and the first keeps it at or below the
                // commission, so the net fee does not go below zero. For example, commission 150
                // and discount 200 give a discount of 150 and a fee of 0.
                double fee = commission - discount;
                feeView.setText(format.format(fee));
                // These land in ChargeInfoPopup as feeText, rateText, minText and maxText, in that
                // order: the label, the formatted commission, the formatted discount and the
                // formatted net fee, whatever the parameter names suggest.
                ChargeInfoPopup.setChargeInfo(chargeInfo, getCustomAmt(commission), getCustomAmt(discount),
                        getCustomAmt(fee));
            } catch (Exception e) {
                // Any Exception in the pricing is printed and swallowed, so the fee view and popup
                // keep their earlier contents. requestPayInfo still enables confirm after this
                // returns.
                CallDispatcher.invoke(e, CallDispatcher.printStackTraceOp,
                        new Object[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                        new byte[]{}, 1364239523, -669746031, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the fee popup if it is showing. Only when no popup is showing does it
        // leave the screen, after which onDestroy may notify BooleanEventHub.
        if (ChargeInfoPopup.isPopupShowing()) {
            ChargeInfoPopup.dismissPopup();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the layout, gets the managers and CardSyncHelper, reads the extras, registers the PIN
     * launcher and binds the views, then picks the first step. A failing syncCode check draws the
     * card page. A passing one with failing payId and token checks shows the balance and starts
     * requestPayCheck. A token problem opens a dialog, and anything else, including a missing
     * intent, ends in the default error dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(Integer.parseInt(StringDecoder.decodeTail(1030258693, -1449288469, -1798534819,
                    new byte[]{}, false)) > 2131493409
                    ? R.layout.pay_online_payment_activity : R.layout.pay_offcard_mt_create_info_activity);
            String tag = logTag;
            AppLog.debug(tag,
                    StringDecoder.decodeLongFourth(763981244, 2098372949, -1546390393, new byte[]{}, -2011207097,
                    false));
            loginManager = MemberSettings.getInstance(appContext);
            vCardManager = TmoneyCardManager.getInstance(appContext);
            // syncCallback was assigned in the constructor, so CardSyncHelper receives a callback
            // that already exists.
            syncManager = new CardSyncHelper(this, syncCallback);
            if (getIntent() != null) {
                Intent intent = getIntent();
                String payIdExtra = StringDecoder.decodeShortMiddle(1650896036, new byte[]{}, -873676694, false);
                Object[] payIdArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                payIdArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1 ? 1 : 0] = payIdExtra;
                // payId, payerId and syncCode all come from string extras whose keys are supplied
                // by StringDecoder. A missing extra leaves the field as the dispatcher returns it.
                payId = (String) CallDispatcher.invoke(intent, CallDispatcher.getStringExtraOp, payIdArgs);
                Intent payerIntent = getIntent();
                String payerIdExtra = StringDecoder.decodeTail(-428363867, 1886053046, 1872937055, new byte[]{},
                        false);
                Object[] payerIdArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                payerIdArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1 ? 1 : 0] = payerIdExtra;
                payerId = (String) CallDispatcher.invoke(payerIntent, CallDispatcher.getStringExtraOp, payerIdArgs);
                Intent mainScreenIntent = getIntent();
                String mainScreenExtra = StringDecoder.decodeLongFourth(-1990790250, -1989441734, 1437801758,
                        new byte[]{}, 1372435948, false);
                boolean mainScreenDefault = Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                        new byte[]{}, 1364239523, -669746031, false)) > 1;
                Object[] mainScreenArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1976683290, 870666570,
                        new byte[]{}, -1987449267, false)) > 3 ? 3 : 2];
                mainScreenArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1 ? 1 : 0] = mainScreenExtra;
                mainScreenArgs[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758, 51713419,
                        false)) > 0 ? 1 : 0] = mainScreenDefault;
                // getBooleanExtraOp gets the key and a default from a parsed test, and that
                // default applies when the intent lacks the extra.
                fromMainScreen = (Boolean) CallDispatcher.invoke(mainScreenIntent, CallDispatcher.getBooleanExtraOp,
                        mainScreenArgs);
                Intent syncIntent = getIntent();
                String syncCodeExtra = StringDecoder.decodeLongThird(701604796, -1166253040, new byte[]{},
                        -381432788, 1290245896, false);
                Object[] syncCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) <= 0 ? 0 : 1];
                syncCodeArgs[0] = syncCodeExtra;
                syncCode = (String) CallDispatcher.invoke(syncIntent, CallDispatcher.getStringExtraOp, syncCodeArgs);
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                        new Object[]{});
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                        new Object[]{payId});
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                        new Object[]{});
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                        new Object[]{payerId});
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                        new Object[]{});
                Object[] mainScreenLogArgs = new Object[1];
                mainScreenLogArgs[0] = fromMainScreen;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendBooleanOp,
                        mainScreenLogArgs);
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.appendStringOp,
                        new Object[]{});
                // Logs payId, payerId, fromMainScreen and syncCode on one line, with separators
                // from the appends that take empty argument arrays.
                AppLog.debug(tag,
                        (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder,
                        CallDispatcher.appendStringOp, new Object[]{syncCode}), CallDispatcher.toStringOp,
                        new Object[0]));
                // The launcher is registered during onCreate, as AndroidX requires, and before
                // initView wires the confirm button that hands it to PinKeypadHelper.
                setActivityResultLauncher();
                initView();
                Object[] syncArgs = {syncCode};
                // This is the same syncCode check that chooses the layout in initView. When it
                // fails, the screen shows the card page without querying an amount.
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, syncArgs)) {
                    drawCardPage();
                    return;
                }
                Object[] payArgs = {payId};
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, payArgs)) {
                    // The secondary token is checked before the card token, and a passing check on
                    // either leads to the dialog below. Only when both fail does the amount flow
                    // start.
                    Object[] secondaryArgs = {loginManager.getSecondaryToken()};
                    if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, secondaryArgs)) {
                        Object[] primaryArgs = {loginManager.getCardToken()};
                        if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, primaryArgs)) {
                            drawBalance();
                            requestPayCheck();
                            return;
                        }
                    }
                    Object[] tokenArgs = {loginManager.getSecondaryToken()};
                    // The text is pay_msg_err_pay_ci_check when the secondary-token check passes,
                    // and pay_msg_err_pay_login otherwise, which is the card-token case. Cancel
                    // finishes the screen, and OK opens MainActivity.
                    showPayDialog((Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, tokenArgs)
                            ? R.string.pay_msg_err_pay_ci_check : R.string.pay_msg_err_pay_login, view -> finish(),
                            view -> {
                        try {
                            // fromMainScreen is reset to a parsed boolean before leaving, so
                            // onDestroy's notification follows that new value.
                            fromMainScreen = Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                                    new byte[]{}, 1364239523, -669746031, false)) > 1;
                            Intent mainIntent = new Intent(this, MainActivity.class);
                            String mainExtra = StringDecoder.decodeLongThird(-2043314277, -490332100, new byte[]{},
                                    610446729, -1034311338, false);
                            Object[] mainArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                                    -607204758, 51713419, false)) > 0 ? 1 : 0];
                            mainArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871,
                                    new byte[]{}, 1364239523, -669746031, false)) <= 1 ? 0 : 1] = mainExtra;
                            // MainActivity gets one extra, whose key is supplied by StringDecoder,
                            // and its transition uses one of two animation pairs, each picked by a
                            // parsed test.
                            ViewDispatcher.invoke(mainIntent, ViewDispatcher.addIntentExtraOp, mainArgs);
                            startActivity(mainIntent);
                            overridePendingTransition(Integer.parseInt(StringDecoder.decodeLongFourth(1421725138,
                                    -95060490, 906855175, new byte[]{}, -1080744225, false)) <= 2130771986
                                    ? R.anim.anim_next_in : R.anim.anim_next_in_intro,
                                    Integer.parseInt(StringDecoder.decodeShortMiddle(-1564355291, new byte[]{},
                                    1464921870, false)) <= 2130771988
                                    ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }, R.string.pay_btn_cancel, R.string.pay_btn_ok, false);
                    return;
                }
            }
            // Reached when there is no intent or the payId check passes. Confirm was disabled by
            // initView and stays off.
            showPayFinishDialog(getString(R.string.pay_msg_error_default));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Repeats dialogFinish's BooleanEventHub notification when the activity is destroyed. This
     * covers closes that bypass dialogFinish, such as back, the back icon and the finish dialogs.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (fromMainScreen) {
                PublishSubject<Boolean> subject = BooleanEventHub.subject;
                boolean flag = Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{}, -607204758, 51713419,
                        false)) > 0;
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) > 1 ? 1 : 0] = flag;
                Boolean value = (Boolean) CallDispatcher.invoke(null, CallDispatcher.booleanValueOfOp, valueArgs);
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeShortHead(new byte[]{},
                        -607204758, 51713419, false)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decodeLongThird(-1989737869, 1790832871, new byte[]{},
                        1364239523, -669746031, false)) <= 1 ? 0 : 1] = value;
                ValueDispatcher.invoke(subject, ValueDispatcher.onNextOp, nextArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws thrown as it is. The cast to T is unchecked and erased, so checked exceptions leave
     * methods that do not declare them, and callers see the original type. The RuntimeException
     * return type lets call sites write throw sneakyThrow(...) so that flow analysis treats the
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static holder for the fee popup. setPayment fills the four texts, requestPayInfo sets
     * autoChargeHidden, and showChargeInfo builds the popup from them. Because every field is
     * static, the values and the open window outlive the activity instance that set them, until
     * they are overwritten.
     */
    public static class ChargeInfoPopup {
        /**
         * Set by showChargeInfo and used to format the resource strings shown in the popup.
         */
        public static Activity activity;
        /**
         * The most recently shown popup; isPopupShowing, dismissPopup and closeClickListener all
         * act on it.
         */
        public static PopupWindow popupWindow;
        /**
         * feeText, rateText, minText and maxText are filled only by setChargeInfo. From setPayment
         * they hold the fee label, the commission, the discount and the net fee texts.
         */
        public static String feeText;
        public static String rateText;
        public static String minText;
        public static String maxText;
        /**
         * Read by showChargeInfo to hide or show ll_auto_charge_info; set from the HANDPHONE test
         * in requestPayInfo.
         */
        public static boolean autoChargeHidden;
        /**
         * Dismisses popupWindow when the clicked view's id matches the close id chosen by a parsed
         * test. setCloseListener attaches it.
         */
        public static View.OnClickListener closeClickListener = view -> {
            try {
                int viewId = (Integer) CallDispatcher.invoke(view, CallDispatcher.GET_VIEW_ID_METHOD_ID,
                        new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                if (viewId == (Integer.parseInt("") <= 2131297726 ? R.id.iv_close_btn : R.id.iv_copy_icon)) {
                    PopupDispatcher.dispatch(ChargeInfoPopup.popupWindow, PopupDispatcher.DISMISS_OP,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        };

        private ChargeInfoPopup() {}

        /**
         * Returns true only when a popup exists and the dispatcher reports it showing. "1" > 0
         * yields true and "0" > 1 yields false, so the ternary passes the dispatcher's answer
         * through.
         */
        public static boolean isPopupShowing() {
            try {
                PopupWindow window = popupWindow;
                return window != null && (Boolean) PopupDispatcher.dispatch(window, PopupDispatcher.IS_SHOWING_OP,
                        new Object[Integer.parseInt("0") > 1 ? 1 : 0]) ? Integer.parseInt("1") > 0
                        : Integer.parseInt("0") > 1;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Only stores the strings. A popup that is already open is not refreshed until
         * showChargeInfo runs again.
         */
        public static void setChargeInfo(String fee, String rate, String min, String max) {
            feeText = fee;
            rateText = rate;
            minText = min;
            maxText = max;
        }

        public static void setAutoChargeHidden(boolean hidden) {
            autoChargeHidden = hidden;
        }

        /**
         * Closes any open popup first, so only one is tracked, then inflates the layout, fills the
         * texts, toggles the auto-charge section, shows the window and starts a main-thread timer.
         * The anchor is only used when the window is shown.
         */
        public static void showChargeInfo(Activity activity, View anchorView) {
            try {
                dismissPopup();
                ChargeInfoPopup.activity = activity;
                int layoutId = Integer.parseInt("") > 2131493410 ? R.layout.pay_online_payment_charge_info_view
                        : R.layout.pay_online_payment_activity;
                Object[] inflateArgs = new Object[Integer.parseInt("3") > 2 ? 3 : 2];
                inflateArgs[Integer.parseInt("0") > 1 ? 1 : 0] = activity;
                inflateArgs[Integer.parseInt("1") > 0 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt("2") <= 3 ? 2 : 3] = null;
                View popupView = (View) PopupDispatcher.dispatch(null, PopupDispatcher.INFLATE_OP, inflateArgs);
                int containerId = Integer.parseInt("") > 2131297992 ? R.id.ll_charge_info_view
                        : R.id.ll_charge_fee_view;
                Object[] containerArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                containerArgs[Integer.parseInt("0") <= 1 ? 0 : 1] = containerId;
                LinearLayout chargeContainer = (LinearLayout) CallDispatcher.invoke(popupView,
                        CallDispatcher.findViewMethod, containerArgs);
                setCloseListener(popupView, Integer.parseInt("") > 2131297724 ? R.id.iv_close_btn : R.id.iv_close);
                // feeText, the fee label from setPayment, goes into the view as it is, with no
                // formatting.
                setCommissionText(popupView,
                        Integer.parseInt("") > 2131299010 ? R.id.tv_charge_commission_per
                        : R.id.tv_charge_commission_minus, feeText);
                Object[] rateFormatArgs = new Object[2];
                rateFormatArgs[0] = R.string.pay_custom_won;
                rateFormatArgs[1] = new Object[]{rateText};
                // rateText is formatted with pay_custom_won before setCommissionText writes it.
                setCommissionText(popupView, R.id.tv_charge_commission_per_value,
                        (String) PopupDispatcher.dispatch(ChargeInfoPopup.activity, PopupDispatcher.FORMAT_STRING_OP,
                        rateFormatArgs));
                TextView minusView = (TextView) CallDispatcher.invoke(popupView, CallDispatcher.findViewMethod,
                        new Object[]{R.id.tv_charge_commission_minus});
                Object[] minusTextArgs = new Object[1];
                Object[] minusFormatArgs = new Object[2];
                minusFormatArgs[0] = R.string.pay_custom_m;
                minusFormatArgs[1] = new Object[]{minText};
                // minText sets both the visible text (pay_custom_m) and the content description
                // (pay_custom_m_desc), so screen readers announce a separately worded version.
                minusTextArgs[0] = (String) PopupDispatcher.dispatch(ChargeInfoPopup.activity,
                        PopupDispatcher.FORMAT_STRING_OP, minusFormatArgs);
                CallDispatcher.invoke(minusView, CallDispatcher.setTextOp, minusTextArgs);
                Object[] descriptionArgs = new Object[1];
                Object[] descriptionFormatArgs = new Object[2];
                descriptionFormatArgs[0] = R.string.pay_custom_m_desc;
                descriptionFormatArgs[1] = new Object[]{minText};
                descriptionArgs[0] = (String) PopupDispatcher.dispatch(ChargeInfoPopup.activity,
                        PopupDispatcher.FORMAT_STRING_OP, descriptionFormatArgs);
                ViewDispatcher.invoke(minusView, ViewDispatcher.setContentDescriptionOp, descriptionArgs);
                Object[] totalFormatArgs = new Object[2];
                totalFormatArgs[0] = R.string.pay_custom_won;
                totalFormatArgs[1] = new Object[]{maxText};
                // maxText, the net fee, is formatted with pay_custom_won like the commission.
                setCommissionText(popupView, R.id.tv_charge_commission,
                        (String) PopupDispatcher.dispatch(ChargeInfoPopup.activity, PopupDispatcher.FORMAT_STRING_OP,
                        totalFormatArgs));
                // 8 is View.GONE and 0 is View.VISIBLE for the auto-charge section.
                if (autoChargeHidden) {
                    CallDispatcher.invoke((View) CallDispatcher.invoke(popupView, CallDispatcher.findViewMethod,
                            new Object[]{R.id.ll_auto_charge_info}), CallDispatcher.setViewVisibilityOp,
                            new Object[]{8});
                } else {
                    CallDispatcher.invoke((View) CallDispatcher.invoke(popupView, CallDispatcher.findViewMethod,
                            new Object[]{R.id.ll_auto_charge_info}), CallDispatcher.setViewVisibilityOp,
                            new Object[]{0});
                }
                // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the
                // popup covers the window. The style op also receives -1.
                PopupDispatcher.dispatch(popupWindow = new PopupWindow(popupView, -1, -1),
                        PopupDispatcher.WINDOW_STYLE_OP, new Object[]{-1});
                // The arguments follow PopupWindow.showAtLocation's parent, gravity, x and y: 17
                // is Gravity.CENTER with no offset.
                WindowDispatcher.invoke(popupWindow, WindowDispatcher.showAtLocationOp,
                        new Object[]{anchorView, 17, 0, 0});
                LayoutHelper.forActivity(activity).wrap(chargeContainer);

                // Hide the popup content after 500 ms
                Object[] timerArgs = new Object[2];
                TimeUnit unit = TimeUnit.MILLISECONDS;
                timerArgs[0] = 500L;
                timerArgs[1] = unit;
                // timerOp gets 500 and TimeUnit.MILLISECONDS. The resulting Single is observed on
                // the main-thread scheduler, because the callback touches a view, which Android
                // allows only on the main thread.
                Single timer = (Single) ValueDispatcher.invoke(null, ValueDispatcher.timerOp, timerArgs);
                Object[] schedulerArgs = {(Scheduler) ViewDispatcher.invoke(null, ViewDispatcher.mainThreadSchedulerOp,
                        new Object[0])};
                ((Single) ValueDispatcher.invoke(timer, ValueDispatcher.observeOnOp, schedulerArgs))
                        .subscribe((Consumer<Long>) elapsed -> {
                    try {
                        int contentId = Integer.parseInt("") <= 2131298000 ? R.id.ll_content : R.id.ll_contents;
                        Object[] contentArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                        contentArgs[Integer.parseInt("0") > 1 ? 1 : 0] = contentId;
                        View content = (View) CallDispatcher.invoke(popupView, CallDispatcher.findViewMethod,
                                contentArgs);
                        Object[] visibilityArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt("0") > 1 ? 1 : 0] = 8;
                        // The content view found in the popup is set to 8, View.GONE, once the
                        // timer fires. The subscription is not stored.
                        ValueDispatcher.invoke(content, ValueDispatcher.setContentVisibilityOp, visibilityArgs);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Writes value into the TextView with id viewId unless the check on value passes. In that
         * case the method returns early and the view keeps its layout text.
         */
        private static void setCommissionText(View popupView, int viewId, String value) {
            try {
                Object[] valueArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                valueArgs[Integer.parseInt("0") > 1 ? 1 : 0] = value;
                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.checkMethodId, valueArgs)) {
                    return;
                }
                Object[] findArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                findArgs[Integer.parseInt("0") > 1 ? 1 : 0] = viewId;
                TextView commissionView = (TextView) CallDispatcher.invoke(popupView, CallDispatcher.findViewMethod,
                        findArgs);
                Object[] textArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                textArgs[Integer.parseInt("0") > 1 ? 1 : 0] = value;
                CallDispatcher.invoke(commissionView, CallDispatcher.setTextOp, textArgs);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Finds the close ImageView in the popup and gives it closeClickListener, which dismisses
         * the static popupWindow.
         */
        private static void setCloseListener(View popupView, int closeBtnId) {
            try {
                Object[] findArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                findArgs[Integer.parseInt("0") > 1 ? 1 : 0] = closeBtnId;
                ImageView closeButton = (ImageView) CallDispatcher.invoke(popupView, CallDispatcher.findViewMethod,
                        findArgs);
                View.OnClickListener listener = closeClickListener;
                Object[] listenerArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                listenerArgs[Integer.parseInt("0") > 1 ? 1 : 0] = listener;
                CallDispatcher.invoke(closeButton, CallDispatcher.setImageOnClickListenerOp, listenerArgs);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Does nothing when no popup exists or it is already hidden, so showChargeInfo and
         * onBackPressed can call it at any time.
         */
        public static void dismissPopup() {
            try {
                if (isPopupShowing()) {
                    PopupDispatcher.dispatch(popupWindow, PopupDispatcher.DISMISS_OP,
                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as the outer sneakyThrow, kept as a copy in this nested class.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
