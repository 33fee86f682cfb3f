package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardInfo;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.load.prepaid.fragment.LoadInputAmountFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import java.util.Calendar;
import java.util.Iterator;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LoadConstants;
import unnamed.Logger;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.RequestState;
import unnamed.ScreenTracker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.WebViewHelper;

/**
 * <pre>
 * 기능       : 충전황금설정 업무부 정보
 * </pre>
 */
public class LoadMyInfoActivity extends TmoneyActivity implements LoadInputAmountFragment.OnAmountSelectedListener,
        View.OnClickListener, PointInterface.OnPointInterfaceListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {

    /**
     * The six amount views stay null until onCreate binds them, and setAmount writes to all six,
     * so setAmount must not run before that binding.
     */
    public TextView paymentAmountView = null; // 결제 금액
    public TextView totalBalView = null; // 충전 후 잔액
    public TextView feeView = null; // 수수료
    public TextView discountFeeView = null; // 할인 전 수수료
    public TextView discountFeeTotalView = null; // 할인 후 수수료
    public TextView discountUseView = null; // 할인금액

    /**
     * Created in onCreate with this activity as both context and listener; requestLimitCheck is
     * issued from onCreate and onRestart only while discountEnabled is true, and the answer
     * arrives in onReceivedPointResult or onReceivedPointError.
     */
    public PointInterface pointInterface = null;

    /**
     * Created in onCreate; supplies the card id, series, number, type, group, balance and the
     * discount calculation used by setAmount.
     */
    public CardManager2 cardHelper = null;
    /**
     * Singleton from RequestState; its getStatus value stands in for the current balance in
     * setAmount when isAutoLoad is true, in place of the card balance.
     */
    public RequestState balanceManager = null;
    /**
     * Shown before the limit request and before unregistration, and dismissed in the matching
     * listener callbacks.
     */
    public TmoneyProgressDialog progressDialog = null;

    /**
     * Holds the card's fee rate parsed from CardInfo.getFee in onCreate; it keeps 0.0 when the
     * card is not valid, and setAmount passes it to calcPercent to derive fee.
     */
    public float discountRate = 0.0f;
    /**
     * Latest amount from the fragment; it stays 0 until the first selection, which sends setAmount
     * into its zero branch.
     */
    public int inputAmount = 0;
    /**
     * Recomputed at every setAmount and sent as an int extra by load without being recalculated
     * there, so it matches the last amount shown.
     */
    public int fee = 0;
    /**
     * Remaining monthly limit taken from the first PointResultData whose isDiscountSvcId is true;
     * it stays 0 until a point result arrives.
     */
    public int discountLimit = 0;
    /**
     * Written only in setAmount when discountEnabled is true and inputAmount is positive, then
     * sent as an extra and used in the discount text by load.
     */
    public int discountUsed = 0;
    /**
     * Set in onCreate from login state, or from a decoded comparison in auto-load mode, and forced
     * false when a changed card is a credit card; it gates the limit request, the discount layout
     * and the discount branch of setAmount.
     */
    public boolean discountEnabled = false;

    /**
     * Read from cardHelper in onCreate and checked with isCardValid before the card group is used.
     */
    public String cardId;

    /**
     * Found by fragment id in onCreate; when it is null, isValidation falls back to a decoded
     * comparison instead of checkAmount.
     */
    public LoadInputAmountFragment amountFragment;

    /**
     * Receives the fee rate text; the discount layout below is shown only when discountEnabled is
     * true.
     */
    public TextView feeRateView;
    public LinearLayout discountInfoLayout;

    /**
     * Starts as a decoded default and is replaced by the intent's string extra only when that
     * extra exists; it is compared with a decoded constant to set isAutoLoad and is forwarded to
     * the card change and method choice screens.
     */
    public String fromScreen = StringDecoder.decodeString1(-1473218663, -1725742437, new byte[]{}, -1967917465, -1401154401, false);

    /**
     * Set once in onCreate; it picks the target activity in load, the balance source in setAmount,
     * button visibility and text, and whether screen tracking runs in onPause and onResume.
     */
    public boolean isAutoLoad = false;

    /**
     * Created in onCreate with this activity as listener; the unregistration it starts reports
     * back through onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail.
     */
    public PrepaidLoadSettingInstance loadSettingInstance;
    /**
     * Its login state decides discountEnabled outside auto-load mode and, on its own, which
     * discount title text onCreate shows.
     */
    public MemberPrefs memberPrefs;

    /**
     * 기능 : 결제수단에 따른 분개코드 리턴
     * 설명 : 결제 수단에 따른 분개코드 리턴
     */
    private String getWay(String cardSeries) {
        // Walks PAIR_CODES and asks METHOD_MATCH_PAIR whether cardSeries matches each code; the
        // first match returns one decoded code, and an empty table or no match returns the other
        // decoded code.
        try {
            // The start index and the argument array size come from decoded strings parsed as
            // integers; a non-numeric decoded string makes parseInt throw, which the catch
            // rethrows.
            for (int i = Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0; i < LoadConstants.PAIR_CODES.length; i++) {
                String pairCode = LoadConstants.PAIR_CODES[i];
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = pairCode;

                // The reflective call returns a boxed boolean; a null result would fail the
                // unboxing cast and be rethrown.
                if ((boolean) OperationInvoker.invokeOperation(cardSeries, OperationInvoker.METHOD_MATCH_PAIR, args)) {
                    return StringDecoder.decodeString1(1152902437, -1912251882, new byte[]{}, -1161990412, -2126441287, false);
                }
            }

            return StringDecoder.decodeString4(2036220903, -1596194093, -1021711448, new byte[]{}, false);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 기능 : 폼 체크
     */
    private boolean isValidation() {
        // Delegates to the fragment's checkAmount; load runs only when this returns true, and
        // onClick evaluates it only for the load button because the && stops early.
        return this.amountFragment != null ? this.amountFragment.checkAmount() : Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1;
    }

    /**
     * 기능 : 충전하기
     */
    private void load() {
        try {
            Intent it;
            // In auto-load mode the next screen is the card main activity, with one extra string
            // pair added; otherwise it is LoadActivity with no such pair.
            if (isAutoLoad) {
                it = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                String autoKey = StringDecoder.decodeString6(new byte[]{}, -793554680, -36547608, -511221635, 1445284183, false);
                String autoValue = StringDecoder.decodeString7(-156093464, -344194751, new byte[]{}, 1129296738, false);
                // The array length and both slot indices come from decoded comparisons, so the key
                // and value land in the slots METHOD_PUT_EXTRA expects only when those numbers
                // line up.
                Object[] autoArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) > 1 ? 2 : 1];
                autoArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = autoKey;
                autoArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0] = autoValue;
                OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, autoArgs);
            } else {
                it = new Intent(getApplicationContext(), LoadActivity.class);
            }

            String typeKey = StringDecoder.decodeString11(new byte[]{}, -2001880938, -693428685, -1073717082, false);
            String typeValue = StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) > 3 ? 3 : 2];
            typeArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = typeKey;
            typeArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0] = typeValue;
            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, typeArgs);

            String wayKey = StringDecoder.decodeString4(1848686304, -956791933, -1596290975, new byte[]{}, false);
            // The payment code is derived from the card series through getWay, so it follows
            // whichever pair code the series matches first.
            String way = getWay(cardHelper.getCardSeries());
            Object[] wayArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) > 1 ? 2 : 1];
            wayArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = wayKey;
            wayArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0] = way;
            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, wayArgs);

            // Key and value are stored at fixed slots 0 and 1, so the decoded length must come out
            // at least two or the store at index 1 throws and is rethrown.
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) > 3 ? 3 : 2];
            amountArgs[0] = StringDecoder.decodeString8(new byte[]{}, -1694967260, 2029875560, false);
            amountArgs[1] = this.inputAmount;
            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA_INT, amountArgs);

            // fee is the value from the last setAmount run, not recomputed here.
            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA_INT,
                    new Object[]{StringDecoder.decodeString5(-466919202, -1823697471, -840404963, new byte[]{}, 513742466, false), fee});

            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA,
                    new Object[]{StringDecoder.decodeString5(-340321301, 1907875883, 570760708, new byte[]{}, -307745104, false),
                            StringDecoder.decodeString1(-933973896, -1826069285, new byte[0], -623242015, -686071858, false)});
            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, new Object[]{});
            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, new Object[]{});

            // discountUsed is 0 unless setAmount ran with discount enabled and a positive amount.
            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA_INT,
                    new Object[]{StringDecoder.decodeString4(-1182693669, 1070358855, -211355709, new byte[]{}, false), this.discountUsed});

            if (this.discountUsed > 0) {
                OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, new Object[]{});
            } else {
                OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, new Object[]{});
            }

            // When isCardLoaded is false, a text is built from discountUsed, discountLimit, the
            // card number and discountRate through chained append calls and is sent as one extra
            // string.
            if (!this.cardHelper.isCardLoaded()) {
                // 할인 사용 정보
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.METHOD_APPEND_INT, new Object[]{this.discountUsed});
                builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.METHOD_APPEND, new Object[]{});
                builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.METHOD_APPEND_INT, new Object[]{this.discountLimit});
                builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.METHOD_APPEND, new Object[]{});
                builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.METHOD_APPEND, new Object[]{this.cardHelper.getCardNumber()});
                builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.METHOD_APPEND, new Object[]{});
                // The float append goes through MethodDispatcher2 rather than OperationInvoker;
                // each call returns the builder, which is reassigned so the chain stays on the
                // same object.
                builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.decodedIntAppendFloat, new Object[]{discountRate});
                String discountInfo = (String) OperationInvoker.invokeOperation(builder, OperationInvoker.METHOD_TO_STRING, new Object[0]);
                OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA,
                        new Object[]{StringDecoder.decodeString9(-1905804538, -1445854961, -1026165945, 751461487, new byte[]{}, false), discountInfo});
            }

            OperationInvoker.invokeOperation(it, OperationInvoker.METHOD_PUT_EXTRA, new Object[]{});

            // finish right after startActivity removes this screen, so back from the next screen
            // does not return here.
            startActivity(it);
            finish();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 편의 기능 및 알리미 중지, 재설정
     */
    private void restartAlarm() {
        // Starts AlarmManagerReceiver with a decoded action through AppHelper; it runs after both
        // success and failure of unregistration.
        AppHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringDecoder.decodeString5(-1136625925, -974717387, -146253378, new byte[]{}, -1354594312, false));
    }

    /**
     * 기능 : 금액정보 화면 표시
     */
    private void setAmount() {
        // Resets every amount view to a formatted zero or placeholder, shows the current balance,
        // then, for a positive inputAmount, derives fee, discount, charged fee, payment and
        // balance after loading.
        try {
            // One boxed zero is reused for every placeholder formatted through METHOD_VALUE_OF and
            // METHOD_FORMAT.
            Integer zero = 0;
            AppHelper.getInstance().setText(feeView, StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false));

            // This decoded pattern is the format used for every zero placeholder and for the
            // pre-discount fee below.
            String feeFormat = StringDecoder.decodeString2(2053651308, new byte[]{-44, -11}, -466695604, false);
            Object[] feeFormatArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0];
            int feeFormatIndex = Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0;
            // The fee value formatted here comes from a decoded comparison, not from the fee
            // field, which is only computed further down.
            int initialFee = Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = initialFee;
            // METHOD_VALUE_OF is called with a null target, so it boxes the value the way a static
            // call would.
            feeFormatArgs[feeFormatIndex] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_VALUE_OF, valueOfArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) <= 3 ? 2 : 3];
            formatArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = feeFormat;
            formatArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0] = feeFormatArgs;
            String initialFeeText = (String) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_FORMAT, formatArgs);
            Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0];
            setTextArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = initialFeeText;
            OperationInvoker.invokeOperation(discountFeeView, OperationInvoker.METHOD_SET_TEXT, setTextArgs);

            discountUseView.setText((String) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_FORMAT,
                    new Object[]{StringDecoder.decodeString2(2053651308, new byte[]{-44, -11}, -466695604, false),
                            new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_VALUE_OF, new Object[]{zero})}}));
            discountFeeTotalView.setText((String) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_FORMAT,
                    new Object[]{StringDecoder.decodeString2(2053651308, new byte[]{-44, -11}, -466695604, false),
                            new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_VALUE_OF, new Object[]{zero})}}));

            AppHelper.getInstance().setText(this.paymentAmountView, (String) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_FORMAT,
                    new Object[]{StringDecoder.decodeString2(2053651308, new byte[]{-44, -11}, -466695604, false),
                            new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_VALUE_OF, new Object[]{zero})}}));
            // Shows the balance before loading; the positive-amount branch overwrites it with the
            // balance after loading.
            AppHelper.getInstance().setText(totalBalView, AmountFormatter.formatNumber(isAutoLoad ? balanceManager.getStatus() : cardHelper.getBalance()));

            // fee is derived from inputAmount and the card's fee rate and stored before the
            // branch, so load sends it even when inputAmount is 0.
            int chargedFee = WebViewHelper.calcPercent(this.inputAmount, this.discountRate);
            this.fee = chargedFee;

            if (this.inputAmount > 0) {
                // 수수료
                discountFeeView.setText(AmountFormatter.formatAmount((String) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_FORMAT,
                        new Object[]{StringDecoder.decodeString2(2053651308, new byte[]{-44, -11}, -466695604, false),
                                new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_VALUE_OF, new Object[]{this.fee})}})));

                // Only with discount enabled does the discount reduce the charged fee and the
                // payment.
                if (this.discountEnabled) {
                    // 수수료 할인금액
                    this.discountUsed = cardHelper.calcDiscountUsed(this.inputAmount, this.discountLimit, this.fee);
                    // Example: fee 100 and discountUsed 60 give chargedFee 40, shown as the fee
                    // after discount.
                    chargedFee = this.fee - this.discountUsed; // 할인등록카드 사용금액 반영
                    discountUseView.setText(AmountFormatter.formatNumber(this.discountUsed)); // 할인금액
                    discountFeeTotalView.setText(AmountFormatter.formatNumber(chargedFee)); // 할인 후 수수료
                    // Example: inputAmount 10000, fee 100, discountUsed 60 gives a payment of
                    // 10000 + 100 - 60 = 10040.
                    AppHelper.getInstance().setText(paymentAmountView, AmountFormatter.formatNumber(this.inputAmount + this.fee - this.discountUsed));
                } else {
                    // Without discount the whole fee is added, e.g. 10000 + 100 = 10100, and
                    // chargedFee keeps the full fee.
                    AppHelper.getInstance().setText(paymentAmountView, AmountFormatter.formatNumber(this.inputAmount + this.fee));
                }

                // Example: fee 100 fully covered by discountUsed 100 leaves chargedFee 0, which
                // takes the else branch and shows the decoded placeholder instead of an amount
                // with unit.
                if (chargedFee > 0) {
                    AppHelper.getInstance().setText(feeView, AmountFormatter.formatNumberWithUnit(chargedFee));
                } else {
                    AppHelper.getInstance().setText(feeView, StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false));
                }
                // Balance after loading is inputAmount plus the current balance from the same
                // source used above, e.g. 5000 + 10000 = 15000.
                AppHelper.getInstance().setText(totalBalView, AmountFormatter.formatNumber(this.inputAmount + (isAutoLoad ? balanceManager.getStatus() : cardHelper.getBalance())));
            } else {
                // For a zero amount only the fee texts are reset; payment and balance keep the
                // zero and current-balance values written at the top.
                AppHelper.getInstance().setText(feeView, StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false));
                discountFeeView.setText((String) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_FORMAT,
                        new Object[]{StringDecoder.decodeString2(2053651308, new byte[]{-44, -11}, -466695604, false),
                                new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_VALUE_OF, new Object[]{zero})}}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 기능 : 등록해지 다이얼로그
     * 설명 : 등록해지 다이얼로그
     */
    private void showUnRegiDailog() {
        // The dialog's message and button texts are chosen by comparing decoded numbers with
        // resource id thresholds; the emitted value passes through METHOD_TEST, and unRegi runs
        // only when that test returns true.
        AppHelper.getInstance().showConfirmSingle(this, getString(Integer.parseInt(StringDecoder.decodeString10(-864533795, new byte[]{}, 1142136267, -2013120592, false)) <= 2131822266 ? R.string.load_init_info : R.string.load_method), getString(Integer.parseInt(StringDecoder.decodeString3(-2138646046, -471158166, new byte[]{}, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change), getString(Integer.parseInt
                (StringDecoder.decodeString6(new byte[]{}, 1738930934, 1383161472, -429409650, 912130576, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)).filter(x -> {
            try {
                // Integer.parseInt("0") <= 1 always holds, so METHOD_TEST gets an empty argument
                // array.
                return (Boolean) OperationInvoker.invokeOperation(x, OperationInvoker.METHOD_TEST, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }).subscribe(x -> unRegi());
    }

    /**
     * 기능 : 충전황금설정 해지
     */
    private void unRegi() {
        // The dialog stays up until onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail
        // dismisses it.
        if (progressDialog != null) {
            progressDialog.show();
        }
        loadSettingInstance.unRegiAutoLoad();
    }

    /**
     * void    onAmountSelected(int)
     * Fragment Callback
     *
     * @param amount
     */
    @Override
    public void onAmountSelected(int amount) {
        // Each selection replaces the amount and recomputes every figure, so the fee and discount
        // that load sends always match the last selection.
        this.inputAmount = amount;
        setAmount();
    }

    /**
     * void    onBackPressed()
     * 이전 페이지로 이동
     */
    @Override
    public void onBackPressed() {
        // Compares fromScreen with the decoded constant produced by the same call as in onCreate;
        // on a match the user goes to LoadMethodChoiceActivity with fromScreen forwarded,
        // otherwise to MainActivity.
        try {
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = StringDecoder.decodeString5(507070536, -597515437, 499494480, new byte[]{}, 1534283354, false);
            equalsArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0] = this.fromScreen;
            Intent intent;

            if ((boolean) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_EQUALS, equalsArgs)) {
                intent = new Intent(this, LoadMethodChoiceActivity.class);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = StringDecoder.decodeString9(-1119857031, 387285962, 2095385154, 203613299, new byte[]{}, false);
                extraArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) <= 0 ? 0 : 1] = this.fromScreen;
                OperationInvoker.invokeOperation(intent, OperationInvoker.METHOD_PUT_EXTRA, extraArgs);
            } else {
                intent = new Intent(this, MainActivity.class);
            }

            startActivity(intent);
            // Both transition animations are chosen by comparing decoded numbers with resource id
            // thresholds, and finish removes this screen after the new one starts.
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeString12(1963542916, new byte[]{}, -228076046, 866867022, -1660746064, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, 773482926, -1285367516, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
            finish();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * void    onClick(View)
     * 버튼이벤트 처리
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Clicks are dispatched by comparing an int from the view with resource ids in a fixed
        // order, so only the first matching branch runs.
        try {
            // The click is dropped unless KeyboardUtils.isFastClick returns true.
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            // The value from METHOD_GET_TAG is cast to int, so a null or non-integer result fails
            // the cast and is rethrown.
            int index = (int) OperationInvoker.invokeOperation(v, OperationInvoker.METHOD_GET_TAG, new Object[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0]);
            Intent intent;

            // The left title button goes through onBackPressed, so it picks the same target screen
            // as the system back key.
            if (index == (Integer.parseInt(StringDecoder.decodeString5(-1545593513, 1475375478, 828235882, new byte[]{}, -552565857, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
                onBackPressed();
            } else if (index == (Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -6904054, 1863146571, false)) > 2131296638 ? R.id.btn_change_card : R.id.btn_card_register)) {
                intent = new Intent(this, LoadCardChangeInputActivity.class);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) <= 3 ? 2 : 3];
                extraArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = StringDecoder.decodeString9(-1119857031, 387285962, 2095385154, 203613299, new byte[]{}, false);
                extraArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) <= 0 ? 0 : 1] = this.fromScreen;
                OperationInvoker.invokeOperation(intent, OperationInvoker.METHOD_PUT_EXTRA, extraArgs);
                startActivity(intent);
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeString11(new byte[]{}, 805012365, -1485587649, 1380629153, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in, Integer.parseInt(StringDecoder.decodeString4(1327669950, 486992880, 1430714591, new byte[]{}, false)) > 2130771988 ? R.anim.anim_next_out_intro : R.anim.anim_next_out);
            } else if (index == (Integer.parseInt(StringDecoder.decodeString5(1209400433, -1564113614, -1881186511, new byte[]{}, 251965814, false)) <= 2131296634 ? R.id.btn_cancel_auto_load : R.id.btn_cancel_extension)) {
                showUnRegiDailog();
            } else if (index == (Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, 1270006219, -1377809951, false)) > 2131296618 ? R.id.btn_another_method : R.id.btn_all_tmoney_member_agree)) {
                intent = new Intent(this, LoadMethodChoiceActivity.class);
                // The parse of "0" makes this an empty argument array.
                OperationInvoker.invokeOperation(intent, OperationInvoker.METHOD_PUT_EXTRA, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                finish();
            } else if ((index == R.id.btn_load) && isValidation()) {
                load();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * void    onCreate(Bundle)
     * 액티비티 Create 처리
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the views must be bound before setAmount runs at the end, and
        // isAutoLoad and discountEnabled must be set before visibility, texts and the limit
        // request use them.
        try {
            super.onCreate(savedInstanceState);
            // The layout resource is chosen by comparing a decoded number with a resource id
            // threshold.
            setContentView(Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 2002873793, -2132076773, 1530179402, 561212660, false)) <= 2131493210 ? R.layout.load_my_info_activity : R.layout.load_open_bank_input_activity);

            this.cardHelper = CardManager2.create(this);
            this.balanceManager = RequestState.getInstance();

            // fromScreen is replaced only when the intent carries the extra; otherwise the decoded
            // default from the field stays.
            Object[] hasExtraArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0];
            hasExtraArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = StringDecoder.decodeString9(-1119857031, 387285962, 2095385154, 203613299, new byte[]{}, false);
            if ((boolean) MethodDispatcher2.invokeByCode(getIntent(), MethodDispatcher2.decodedIntHasExtra, hasExtraArgs)) {
                Object[] getExtraArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0];
                getExtraArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = StringDecoder.decodeString9(-1119857031, 387285962, 2095385154, 203613299, new byte[]{}, false);
                this.fromScreen = (String) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.METHOD_GET_STRING_EXTRA, getExtraArgs);
            }

            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, -1827869532, -463322887, false)) > 1 ? 2 : 1];
            equalsArgs[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0] = this.fromScreen;
            equalsArgs[Integer.parseInt(StringDecoder.decodeString3(-1590857452, 1776185155, new byte[]{}, false)) > 0 ? 1 : 0] = StringDecoder.decodeString5(507070536, -597515437, 499494480, new byte[]{}, 1534283354, false);
            // isAutoLoad is the result of comparing fromScreen with a decoded constant through
            // METHOD_EQUALS.
            this.isAutoLoad = (boolean) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_EQUALS, equalsArgs);
            this.memberPrefs = MemberPrefs.create(this);
            // In auto-load mode discountEnabled comes from a decoded comparison; otherwise a
            // logged-in member gets discount, and a changed credit card can still turn it off
            // further down.
            discountEnabled = isAutoLoad ? Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 : this.memberPrefs.checkLoginState();
            this.cardId = cardHelper.getCardId();

            // The listener must be set before any unregistration call so its result reaches this
            // activity.
            loadSettingInstance = new PrepaidLoadSettingInstance(this);
            loadSettingInstance.setOnPrepaidLoadSettingListener(this);

            // 프로그래스 다이얼로그
            this.progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeString9(-1892961119, -2065978644, 1319918410, -1519097440, new byte[]{}, false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

            TextView titleView;

            titleView = (TextView) findViewById(R.id.tv_title);
            // The title text is set from a string resource id through METHOD_SET_TEXT_ID.
            OperationInvoker.invokeOperation(titleView, OperationInvoker.METHOD_SET_TEXT_ID, new Object[]{R.string.title_load_my_load});
            findViewById(R.id.btn_left).setOnClickListener(this);
            // The right title button is not used here and is removed from the layout.
            findViewById(R.id.btn_right).setVisibility(View.GONE);

            // The fragment lookup goes through MethodDispatcher2 and may return null, which
            // isValidation handles.
            amountFragment = (LoadInputAmountFragment) MethodDispatcher2.invokeByCode(getSupportFragmentManager(), MethodDispatcher2.decodedIntFindFragmentById, new Object[]{R.id.fragment_load_input_amount});
            // 수수료 부과 기준
            feeRateView = (TextView) findViewById(R.id.tv_fee_rate);
            // 총 수수료
            feeView = (TextView) findViewById(R.id.tv_fee);
            // 결제금액
            paymentAmountView = (TextView) findViewById(R.id.tv_payment_amount);
            // 충전후 잔액
            totalBalView = (TextView) findViewById(R.id.tv_total_bal);
            // 수수료 할인 정보 뷰
            discountInfoLayout = (LinearLayout) findViewById(R.id.ll_discount_info);
            // 할인 전 수수료
            discountFeeView = (TextView) findViewById(R.id.tv_discount_view_fee);
            // 할인금액 적용
            discountUseView = (TextView) findViewById(R.id.tv_discount_view_use);
            // 할인 후 수수료
            discountFeeTotalView = (TextView) findViewById(R.id.tv_discount_view_fee_total);

            // The rate notice is built from the card number followed by a decoded suffix and
            // rendered as HTML.
            AppHelper.getInstance().setHtmlText((TextView) findViewById(R.id.tv_discount_rate_info), getString(R.string.str_discount_max_rate, new StringBuilder().append(cardHelper.getCardNumber()).append(StringDecoder.decodeString10(-1345079580, new byte[]{}, 707243856, 517374470, false)).toString()));

            // Title styling is applied the same way to the three discount labels and, below, to
            // the three summary labels.
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_discount_view_fee_rate));
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_discount_view_use_title));
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_discount_view_total_title));

            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_load_method_title));
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_total_charge_amount));
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_total_bal_amount));

            findViewById(R.id.btn_cancel_auto_load).setOnClickListener(this);
            // The cancel button is visible only outside auto-load mode.
            OperationInvoker.invokeOperation(findViewById(R.id.btn_cancel_auto_load), OperationInvoker.METHOD_SET_VISIBILITY, new Object[]{isAutoLoad ? View.GONE : View.VISIBLE});

            findViewById(R.id.btn_change_card).setOnClickListener(this);

            // The change card button follows the same rule, while the card info block below is
            // shown only in auto-load mode.
            OperationInvoker.invokeOperation(findViewById(R.id.btn_change_card), OperationInvoker.METHOD_SET_VISIBILITY, new Object[]{isAutoLoad ? View.GONE : View.VISIBLE});
            findViewById(R.id.ll_plate_card_info).setVisibility(isAutoLoad ? View.VISIBLE : View.GONE);

            // 현재 등록되어있는 카드교통사별 카드정보 얻어오기
            if (this.cardHelper.isCardValid(cardId)) {

                // The card group is read only when isCardValid accepts cardId, so for an invalid
                // card discountRate stays 0.0 and no card name is shown.
                CardGroup cardGroup = this.cardHelper.getCardGroup();

                // A missing group shows an error and leaves through onBackPressed; the return
                // skips the rest of setup, including the limit request and setAmount.
                if (cardGroup == null) {
                    // 등록된 카드 정보 오류
                    AppHelper.getInstance().showAlertMessage(this, getString(R.string.msg_err_main_layout));
                    onBackPressed();
                    return;
                }

                // The card type is compared with the credit card code to pick which of the group's
                // two CardInfo entries supplies the fee rate.
                boolean creditFlag = (boolean) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_EQUALS, new Object[]{this.cardHelper.getCardType(), ServiceCodes.CREDIT_CARD});

                // 수수료 부과기준 - creditCard or checkCard 수수료율
                CardInfo cardInfo = creditFlag ? cardGroup.getCreditcard() : cardGroup.getCheckcard();

                // The same rate string is shown with a percent sign and parsed into discountRate
                // for the fee calculation.
                String chargeRate = cardInfo.getFee();
                AppHelper.getInstance().setHtmlText(feeRateView, getString(R.string.str_load_fee_discount,
                        new StringBuilder().append(chargeRate).append(getString(R.string.widget_alpha_percent)).toString()));
                // 수수료 할인율
                discountRate = TextUtils2.parseFloatOrZero(chargeRate);
                // 교통카드 명
                OperationInvoker.invokeOperation((TextView) findViewById(R.id.tv_card_name), OperationInvoker.METHOD_SET_TEXT, new Object[]{cardGroup.getCardName()});

                // This runs after discountEnabled was first set, so a changed card that is a
                // credit card turns discount off even for a logged-in member.
                if (this.cardHelper.isCardChanged()) {
                    // 변경된 카드가 신용카드인 경우 할인 미적용
                    if (creditFlag) {
                        discountEnabled = false;
                    }
                }
            }

            StringDecoder.decodeString1(-933973896, -1826069285, new byte[0], -623242015, -686071858, false);

            // Calendar.MONTH is zero-based, so adding 1 gives the month as shown to the user, e.g.
            // March gives 2 + 1 = 3.
            Calendar cal = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.METHOD_CALENDAR_INSTANCE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
            int month = (int) OperationInvoker.invokeOperation(cal, OperationInvoker.METHOD_GET_FIELD, new Object[]{Calendar.MONTH}) + 1;
            String title;

            // The title depends only on login state, so it can report discount as available while
            // a changed credit card has disabled it.
            if (memberPrefs.checkLoginState()) {
                // 할인 적용 안내
                title = getString(R.string.str_charge_discount_enable, month);
            } else {
                // 할인 미적용 안내
                title = getString(R.string.str_charge_discount_disable, month);
            }

            AppHelper.getInstance().setHtmlText((TextView) findViewById(R.id.tv_discount_view_title), title);

            // Both bottom buttons send clicks to onClick through METHOD_SET_ON_CLICK_BTN.
            Button btnPrev = (Button) findViewById(R.id.btn_another_method);
            Button btnLoad = (Button) findViewById(R.id.btn_load);
            OperationInvoker.invokeOperation(btnPrev, OperationInvoker.METHOD_SET_ON_CLICK_BTN, new Object[]{this});
            OperationInvoker.invokeOperation(btnLoad, OperationInvoker.METHOD_SET_ON_CLICK_BTN, new Object[]{this});

            // 자동충전인 경우 버튼 텍스트 변경
            OperationInvoker.invokeOperation(btnPrev, OperationInvoker.METHOD_SET_TEXT_RES, new Object[]{getString(isAutoLoad ? R.string.btn_cancel : R.string.load_btn_another_method)});
            // In auto-load mode the buttons read as cancel and next instead of another method and
            // load.
            OperationInvoker.invokeOperation(btnLoad, OperationInvoker.METHOD_SET_TEXT_RES, new Object[]{getString(isAutoLoad ? R.string.btn_next : R.string.load)});

            // Created after the card checks and before the limit request below, which needs it.
            pointInterface = new PointInterface(this, this);

            // The layout helper is applied to the title view only.
            LayoutHelper lh = LayoutHelper.of(this);
            lh.apply(titleView);

            // With discount enabled the progress dialog covers the wait for the limit, and
            // onReceivedPointResult reruns setAmount with the limit it receives.
            if (discountEnabled) {
                if (this.progressDialog != null) {
                    this.progressDialog.show();
                }
                pointInterface.requestLimitCheck();
                OperationInvoker.invokeOperation(discountInfoLayout, OperationInvoker.METHOD_SET_VISIBLE, new Object[]{View.VISIBLE});
            } else {
                OperationInvoker.invokeOperation(discountInfoLayout, OperationInvoker.METHOD_SET_VISIBLE, new Object[]{View.GONE});
            }

            // With inputAmount still 0 this fills the zero placeholders and the current balance.
            setAmount();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * void    onPause()
     * 자동충전인 경우 화면 추적 일시정지
     */
    @Override
    public void onPause() {
        // Screen tracking is paused only in auto-load mode, matching the resume in onResume.
        super.onPause();
        Logger.d(TAG(), StringDecoder.decodeString3(-1784515925, 115768515, new byte[]{}, false));

        if (this.isAutoLoad) {
            ScreenTracker.trackPause(this);
        }
    }

    /**
     * On failure the progress dialog is closed, alarms restart, the message e is shown, and
     * confirming it leaves through onBackPressed.
     */
    @Override
    public void onPrepaidLoadSettingFail(String v, String m, String e) {
        this.progressDialog.dismiss();
        restartAlarm();
        AppHelper.getInstance().showConfirmDialogAsync(this, e, getString(Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 1738930934, 1383161472, -429409650, 912130576, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close))
                .subscribe(() -> onBackPressed());
    }

    /**
     * On success the dialog is closed and alarms restart before the completion message; confirming
     * goes to MainActivity and finishes this screen.
     */
    @Override
    public void onPrepaidLoadSettingSuccess(String m) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        restartAlarm();

        // The completion message and button text are chosen by comparing decoded numbers with
        // resource id thresholds.
        AppHelper.getInstance().showConfirmDialogAsync(this, getString((Integer.parseInt(StringDecoder.decodeString9(-1118233521, -323961117, 727753980, 1141864856, new byte[]{}, false)) <= 2131822692 ? R.string.msg_load_setting_cancle_complete : R.string.msg_load_setting_change_complete)), getString(Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 1738930934, 1383161472, -429409650, 912130576, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close))
                .subscribe(() -> {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    overridePendingTransition(Integer.parseInt(StringDecoder.decodeString12(1963542916, new byte[]{}, -228076046, 866867022, -1660746064, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, 773482926, -1285367516, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                });
    }

    /**
     * A failed limit request closes the dialog and, once the message is confirmed, leaves through
     * onBackPressed.
     */
    @Override
    public void onReceivedPointError(String code, String msg, String requestMsg) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        AppHelper.getInstance().showConfirmDialogAsync(this, msg, getString((Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 1738930934, 1383161472, -429409650, 912130576, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)))
                .subscribe(() -> onBackPressed());
    }

    /**
     * Takes the remaining limit from the first item with the discount service id and recomputes
     * the amounts; if no item matches, discountLimit keeps its previous value.
     */
    @Override
    public void onReceivedPointResult(PointResult result) {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }

            // The list is walked with an explicit iterator through reflective hasNext and next
            // calls, each given an argument array sized by a decoded comparison.
            Iterator iterator = (Iterator) OperationInvoker.invokeOperation(result.getResultList(), OperationInvoker.METHOD_ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0]);

            while ((boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.METHOD_HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0])) {
                PointResultData item = (PointResultData) OperationInvoker.invokeOperation(iterator, OperationInvoker.METHOD_NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(93205572, new byte[]{78}, 734949564, false)) > 1 ? 1 : 0]);
                if (item.isDiscountSvcId()) {
                    this.discountLimit = item.getMon_rmn_lmt_amt();
                    // The break keeps the first matching item, so later items with the same
                    // service id are ignored.
                    break;
                }
            }

            // Recomputing here applies the new limit to whatever amount is already entered.
            setAmount();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returning to this screen, for example from card change, asks for the limit again so the
     * discount reflects current usage.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (discountEnabled) {
            if (this.progressDialog != null) {
                this.progressDialog.show();
            }
            pointInterface.requestLimitCheck();
        }
    }

    /**
     * Logs and resumes screen tracking only in auto-load mode, mirroring onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG(), StringDecoder.decodeString8(new byte[]{}, 1478843248, 2071364183, false));

        if (this.isAutoLoad) {
            ScreenTracker.trackResume(this);
        }
    }

    // Rethrows any throwable from the reflective calls unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t) so the compiler
        // treats the catch as ending; the method always throws and never returns.
        throw (T) thrown;
    }

}
