/*
 * Shows the screen where a user enters an amount to charge to a prepaid card from a gift
 * certificate, works out the fee, and hands the request on to LoadActivity. onCreate wires the
 * views and reads the balance info, target ID and target name from the launching intent, and
 * closes the screen if the balance info is missing. It then asks the banner fragment for a banner
 * and calls reloadAmountFee, which picks the fee rate from the prefix of targetId. The amount
 * fragment reports each choice through onAmountSelected, and notifyLoadAmount recomputes the fee,
 * payment and total fields from the shared selectedAmount and feeRate. The bottom button runs
 * isValidation and then load, which packs these fields into the intent.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.soldarix.io.dto.ResultCGDTO;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadInputAmountFragment;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.ClickGuard;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import unnamed.UiHelper;
import unnamed.FragmentHelper;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;
import unnamed.FeeCalculator;
import unnamed.MktpCommand;

/**
 * 선불카드 충전신청>상품권 금액입력 화면
 */
public class LoadGiftInputActivity extends TmoneyActivity implements LoadInputAmountFragment.AmountChangeListener, View.OnClickListener {

    /**
     * Created in onCreate just before reloadAmountFee, which shows it around the fee-rate lookup
     * and then dismisses it.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Supplies the fee rate for a fee code and the discount amount that is added into the total
     * balance. It is created early in onCreate because both reloadAmountFee and notifyLoadAmount
     * call it.
     */
    public CardManager2 feeRateProvider;

    /**
     * Looked up from the layout. It calls back through AmountChangeListener, and isValidation asks
     * it to check the entered amount.
     */
    public LoadInputAmountFragment amountFragment;
    public LoadBannerFragment bannerFragment;

    /**
     * Required serializable extra. Its cash amount fills the gift balance text, and a null value
     * closes the screen.
     */
    public ResultCGDTO balanceInfo;
    /**
     * String extra, which may be null. reloadAmountFee tests its prefix to choose the fee code,
     * and isValidation rejects a null value before load.
     */
    public String targetId;            // 대상 ID
    public String targetName;          // 대상자 명(nullable)

    /**
     * Stays 0 until the fragment reports an amount, so the first totals are worked out for a zero
     * amount.
     */
    public int selectedAmount = 0;
    /**
     * Recomputed on every notifyLoadAmount call. load sends the latest value as an int extra.
     */
    public int feeAmount = 0;
    /**
     * Raw rate text from feeRateProvider. FeeCalculator.parseRate turns it into a number, and it
     * is also shown inside the fee label.
     */
    public String feeRate;

    /**
     * feeRateView and the next three views are cached once in onCreate and rewritten on each
     * recalculation.
     */
    public TextView feeRateView;
    public TextView feeView;
    public TextView paymentAmountView;
    public TextView totalBalanceView;

    /**
     * Sets up views and listeners, reads the intent extras, and shows the initial fee figures. It
     * returns early, after finishing, when the balance info is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable, checked ones included, is passed to rethrow and propagates unwrapped.
        try {
            super.onCreate(savedInstanceState);
            // 레이아웃, 리소스 ID는 실행 시 디코딩된 값에 따라 선택된다
            setContentView(Integer.parseInt(StringDecoder.decode(1215336939, -2049840989, -91590809, -1382750743,
                    new byte[]{}, false)) <= 2131558785
                    ? R.layout.load_gift_input_activity : R.layout.load_handphone_input_activity);

            feeRateProvider = CardManager2.create(this);

            // 타이틀 타이머용 객체
            TextView _titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-176498777,
                    -1939744438, -1251052901, new byte[]{}, -397212061, false)) > 2131364949
                    ? R.id.tv_title : R.id.tv_timer);

            // 타이틀
            int titleResId = Integer.parseInt(StringDecoder.decode(-1143998204, 553170066,
                    new byte[]{}, 1644535991, -1087606586, false)) <= 2131889448
                    ? R.string.title_load_gift : R.string.title_load_handphone;
            // The argument array's length and the index written below are both chosen by comparing
            // decoded numbers against thresholds. The array carries the title resource ID to the
            // reflective setText call.
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = titleResId;
            MethodInvoker.invoke(_titleView, MethodInvoker.TEXT_VIEW_SET_TEXT_RES, titleArgs);

            View leftButton = findViewById(Integer.parseInt(StringDecoder.decode(-1559448173,
                    new byte[]{}, -1517419406, false)) <= 2131362171
                    ? R.id.btn_left : R.id.btn_left_arrow);
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = this;
            // Registers this activity as the click listener, so onClick handles the left button by
            // its ID.
            MethodInvoker.invoke(leftButton, MethodInvoker.VIEW_SET_ON_CLICK_LISTENER, leftArgs);

            View rightButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1774575228,
                    -240111139, -466587975, false)) <= 2131362208 ? R.id.btn_right : R.id.btn_right_arrow);
            Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            // Hides the right button. Only the left and bottom buttons take part in this screen.
            rightArgs[0] = View.GONE;
            MethodInvoker.invoke(rightButton, MethodInvoker.VIEW_SET_VISIBILITY, rightArgs);

            // The fragment is looked up by its layout ID.
            amountFragment = (LoadInputAmountFragment) FragmentHelper.invoke(getSupportFragmentManager(),
                    FragmentHelper.FIND_FRAGMENT_BY_ID, new Object[]{R.id.fragment_load_input_amount});

            // 충전 할인 정책
            MethodInvoker.invoke(findViewById(R.id.ll_discount_info), MethodInvoker.VIEW_SET_VISIBILITY,
                    new Object[]{View.GONE});

            feeRateView = (TextView) findViewById(R.id.tv_fee_rate);
            feeView = (TextView) findViewById(R.id.tv_fee);
            paymentAmountView = (TextView) findViewById(R.id.tv_payment_amount);
            totalBalanceView = (TextView) findViewById(R.id.tv_total_bal);

            // The bottom button leads to validation and then load.
            MethodInvoker.invoke(findViewById(R.id.btn_bottom), MethodInvoker.VIEW_SET_ON_CLICK_LISTENER,
                    new Object[]{this});

            // Registers the content root and the title view with the helper for this activity.
            ActivityContentHelper.of(this).setContentRoot((ViewGroup) findViewById(android.R.id.content));
            ActivityContentHelper.of(this).setTitleView(_titleView);

            UiHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_bal_title));
            UiHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_total_charge_amount));
            UiHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_total_bal_amount));
            UiHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_detail_info_title));

            Intent intent = getIntent();
            String balanceInfoKey = StringDecoder.decode(-1931827480, -558251333, new byte[]{}, -1767563632, false);
            // The extra key is a decoded string. The same pattern is used for targetId and
            // targetName below.
            balanceInfo = (ResultCGDTO) MethodInvoker.invoke(intent, MethodInvoker.INTENT_GET_SERIALIZABLE_EXTRA,
                    new Object[]{balanceInfoKey});

            // 상품권인 경우 충전할 상품권 카드정보는 필수
            if (balanceInfo == null) {
                // Missing balance info ends the screen at once. The return stops the later steps
                // that read balanceInfo.getCashAmt().
                UiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.toast_msg_input_gift_balance_err));
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                return;
            }

            String targetIdKey = StringDecoder.decode(new byte[]{}, -2045595802, -629144294,
                    -1585534961, 882291883, false);
            targetId = (String) MethodInvoker.invoke(intent, MethodInvoker.INTENT_GET_STRING_EXTRA,
                    new Object[]{targetIdKey});

            String targetNameKey = StringDecoder.decode(1856604121, 60777094, -620442847, -2015333685,
                    new byte[]{}, false);
            // Passed through unchanged to LoadActivity, null included.
            targetName = (String) MethodInvoker.invoke(intent, MethodInvoker.INTENT_GET_STRING_EXTRA,
                    new Object[]{targetNameKey});

            bannerFragment = (LoadBannerFragment) FragmentHelper.invoke(getSupportFragmentManager(),
                    FragmentHelper.FIND_FRAGMENT_BY_ID, new Object[]{R.id.fragment_load_banner});

            // Runs after bannerFragment is assigned, because onLoad skips its work when that field
            // is null.
            onLoad();

            // Must exist before reloadAmountFee, which shows it.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

            TextView giftIdView = (TextView) findViewById(R.id.tv_gift_balance);

            UiHelper.getInstance().setAmountText(giftIdView, AmountFormatter.format(balanceInfo.getCashAmt()));

            // Works out the fee rate and fills every amount field, so the screen shows values
            // before any amount is picked.
            reloadAmountFee();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the screen with a backward transition. The animation IDs are chosen by decoded
     * comparisons.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(Integer.parseInt(StringDecoder.decode(-2012054592,
                new byte[]{}, -1136383726, 2001723674, -1926484010, false))
                > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                Integer.parseInt(StringDecoder.decode(989204266, 855154263, -1015446725,
                new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
    }

    /**
     * ClickGuard filters repeated taps, then the view ID is compared against the left and bottom
     * button IDs.
     */
    @Override
    public void onClick(View view) {
        try {
            if (!ClickGuard.allowClick()) {
                return;
            }

            // Reads the view ID through the reflective helper, with an argument array sized by a
            // decoded comparison.
            int id = ((Integer) MethodInvoker.invoke(view, MethodInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0])).intValue();
            if (id == (Integer.parseInt(StringDecoder.decode(-1559448173, new byte[]{}, -1517419406, false))
                    <= 2131362171 ? R.id.btn_left : R.id.btn_left_arrow)) {
                finish();
                // Same close path as the back key, but the second animation is chosen by a
                // different threshold.
                overridePendingTransition(Integer.parseInt(StringDecoder.decode(-2012054592,
                        new byte[]{}, -1136383726, 2001723674, -1926484010,
                        false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                        Integer.parseInt(StringDecoder.decode(989204266, 855154263, -1015446725,
                        new byte[]{}, false)) <= 2130771991
                        ? R.anim.anim_prev_out : R.anim.anim_stay_still);
            } else if (id == (Integer.parseInt(StringDecoder.decode(-1600872411, new byte[]{}, -1770598773,
                    -681411279, false)) <= 2131362126 ? R.id.btn_bottom : R.id.btn_bottom_left)) {
                // isValidation may itself finish the activity when data is missing. load runs only
                // when it returns true.
                if (isValidation()) {
                    load();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an explicit intent to LoadActivity carrying an action, two fixed string extras,
     * targetId, selectedAmount, feeAmount and targetName, then starts it.
     */
    private void load() {
        try {
            Intent intent = new Intent(getApplicationContext(), LoadActivity.class);

            String action = StringDecoder.decode(708259636, -882432308, -42893492,
                    new byte[]{}, -1348901240, false);
            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = action;
            // Sets the intent action through the helper, with the decoded action string as the
            // only value written.
            EditTextHelper.invoke(intent, EditTextHelper.INTENT_SET_ACTION, actionArgs);

            String firstKey = StringDecoder.decode(-1260923877, -1551796586, -1704461457, 1436002214,
                    new byte[]{}, false);
            String firstValue = StringDecoder.decode(1187114620, 1637498507, -87146891, new byte[]{}, false);
            // Key/value argument array for putExtra. The key's slot is computed, and the value
            // goes at the slot chosen by the next comparison.
            Object[] firstExtra = new Object[Integer.parseInt(StringDecoder.decode(-933982504, -1410232712,
                    -1797668944, 657775705, new byte[]{}, false)) > 3 ? 3 : 2];
            firstExtra[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = firstKey;
            firstExtra[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891, new byte[]{},
                    false)) > 0 ? 1 : 0] = firstValue;
            MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, firstExtra);

            String secondKey = StringDecoder.decode(838499601, 303302017, new byte[]{}, -1186975476, 1435084482, false);
            String secondValue = StringDecoder.decode(1422938168, -756755469, -1064759612, new byte[]{}, false);
            Object[] secondExtra = new Object[Integer.parseInt(StringDecoder.decode(-933982504, -1410232712,
                    -1797668944, 657775705, new byte[]{}, false)) > 1 ? 2 : 1];
            secondExtra[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = secondKey;
            secondExtra[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891, new byte[]{},
                    false)) > 0 ? 1 : 0] = secondValue;
            MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, secondExtra);

            String targetIdKey = StringDecoder.decode(new byte[]{}, -2045595802, -629144294,
                    -1585534961, 882291883, false);
            Object[] targetIdExtra = new Object[Integer.parseInt(StringDecoder.decode(-933982504, -1410232712,
                    -1797668944, 657775705, new byte[]{}, false)) > 3 ? 3 : 2];
            targetIdExtra[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = targetIdKey;
            // The value is written at index 1 directly, after the key was placed at the computed
            // index.
            targetIdExtra[1] = targetId;
            MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, targetIdExtra);

            String selectedAmountKey = StringDecoder.decode(-891224951, new byte[]{}, 1301185498, 881105733, false);
            // The amounts travel as int extras. feeAmount is whatever the last notifyLoadAmount
            // stored.
            MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_INT_EXTRA,
                    new Object[]{selectedAmountKey, selectedAmount});

            String feeAmountKey = StringDecoder.decode(new byte[]{}, 1825798181, 1534591460, -1146049478,
                    1605813373, false);
            MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_INT_EXTRA,
                    new Object[]{feeAmountKey, feeAmount});

            String targetNameKey = StringDecoder.decode(1856604121, 60777094, -620442847, -2015333685,
                    new byte[]{}, false);
            MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA,
                    new Object[]{targetNameKey, targetName});

            // This activity is not finished here, so going back from LoadActivity returns to this
            // screen.
            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks, in order, that balance info is present, that targetId is present, and that the
     * fragment accepts the amount. The first two failures show a toast and close the screen before
     * returning.
     */
    private boolean isValidation() {

        boolean isValid = true;

        if (balanceInfo == null) {
            UiHelper.getInstance().showToast(getApplicationContext(),
                    getString(Integer.parseInt(StringDecoder.decode(496116851, new byte[]{}, 2136655560,
                    592360663, false)) > 2131889581
                    ? R.string.toast_msg_input_gift_balance_err : R.string.toast_msg_input_gift));
            finish();
            overridePendingTransition(Integer.parseInt(StringDecoder.decode(-2012054592,
                    new byte[]{}, -1136383726, 2001723674, -1926484010,
                    false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                    Integer.parseInt(StringDecoder.decode(989204266, 855154263, -1015446725,
                    new byte[]{}, false)) <= 2130771991
                    ? R.anim.anim_prev_out : R.anim.anim_stay_still);
            // Once the screen is closed, the result is either false or isValid, picked by a
            // decoded comparison.
            return Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) <= 1 ? false : isValid;
        }

        // A null target ID makes load impossible, so the screen closes with the same transition
        // pattern.
        if (targetId == null) {
            UiHelper.getInstance().showToast(getApplicationContext(),
                    getString(Integer.parseInt(StringDecoder.decode(379076555, -396509668, 1246822821,
                    new byte[]{}, 1704834158, false)) <= 2131889584
                    ? R.string.toast_msg_input_gift_err : R.string.toast_msg_input_id));
            finish();
            overridePendingTransition(Integer.parseInt(StringDecoder.decode(-2012054592,
                    new byte[]{}, -1136383726, 2001723674, -1926484010,
                    false)) <= 2130771988 ? R.anim.anim_next_out_intro : R.anim.anim_prev_in,
                    Integer.parseInt(StringDecoder.decode(989204266, 855154263, -1015446725,
                    new byte[]{}, false)) <= 2130771991
                    ? R.anim.anim_prev_out : R.anim.anim_stay_still);
            return Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) <= 1 ? false : isValid;
        }

        // When the fragment is absent, the amount check is skipped and validation passes on the
        // remaining conditions.
        if (amountFragment != null && !amountFragment.checkAmount()) {
            return Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) <= 1 ? false : isValid;
        }

        // Final result on success, again picked by a decoded comparison between false and isValid.
        return Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891, new byte[]{}, false)) <= 0
                ? false : isValid;
    }

    /**
     * Asks the banner fragment for a non-discount banner. The fragment's timer is started only
     * when that request reports false.
     */
    private void onLoad() {
        if (bannerFragment != null) {
            boolean isAvailable = bannerFragment.requestNonDiscountBanner();

            if (!isAvailable) {
                bannerFragment.startTimer();
            }
        }
    }

    /**
     * Callback from the amount fragment. It stores the amount and refreshes the fee and totals at
     * once.
     */
    @Override
    public void onAmountSelected(int amount) {
        selectedAmount = amount;
        notifyLoadAmount();
    }

    /**
     * Chooses a fee code from the target ID, fetches its rate, writes the rate into the fee label,
     * and then refreshes the amounts. All of this happens while the progress dialog is shown.
     */
    private void reloadAmountFee() {
        try {
            if (progressDialog != null) {
                progressDialog.show();
            }
            // The culture fee code is the default. The happy-money code replaces it when targetId
            // starts with the decoded prefix.
            String feeRateType = MktpCommand.AFLT_STUP_VAL_CD.FEE_CULTURE.getCode();

            String happyMoneyPattern = StringDecoder.decode(new byte[]{}, -1203524992, 209003359, -2034548040, false);
            Object[] patternArgs = new Object[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507,
                    -87146891, new byte[]{}, false)) > 0 ? 1 : 0];
            patternArgs[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = happyMoneyPattern;
            // The reflective startsWith result is unboxed from a Boolean.
            if (((Boolean) MethodInvoker.invoke(targetId, MethodInvoker.STRING_STARTS_WITH, patternArgs)).booleanValue()) {
                feeRateType = MktpCommand.AFLT_STUP_VAL_CD.FEE_HAPPYMONEY.getCode();
            }

            // Stored in the field because notifyLoadAmount parses it on each later amount change.
            feeRate = feeRateProvider.getFeeRate(feeRateType);

            // The label template comes from a string resource, and the decoded placeholder inside
            // it is replaced by the rate text.
            String feeText = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -394798733, 1774709764,
                    165259386, false)) <= 2131887227 ? R.string.load_fee : R.string.load_fee_discount);
            String placeholder = StringDecoder.decode(-936672995, new byte[]{}, 1011793751, false);

            // 수수료율 문자열 조립
            StringBuilder builder = new StringBuilder();
            Object[] rateArgs = new Object[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            rateArgs[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = feeRate;
            Object rateBuilder = MethodInvoker.invoke(builder, MethodInvoker.BUILDER_APPEND, rateArgs);
            // The rate text is the feeRate value followed by this decoded suffix.
            String suffix = StringDecoder.decode(1541661052, -468223487, new byte[]{-74}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(1187114620, 1637498507, -87146891,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = suffix;
            String rateText = (String) MethodInvoker.invoke(
                    MethodInvoker.invoke(rateBuilder, MethodInvoker.BUILDER_APPEND, suffixArgs),
                    MethodInvoker.BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729,
                    new byte[]{}, -101015074, false)) > 1 ? 1 : 0]);

            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-933982504, -1410232712,
                    -1797668944, 657775705, new byte[]{}, false)) <= 1 ? 1 : 2];
            replaceArgs[Integer.parseInt(StringDecoder.decode(1205486978, 1082913359, -1869682729, new byte[]{},
                    -101015074, false)) > 1 ? 1 : 0] = placeholder;
            replaceArgs[1] = rateText;
            // Replaces the placeholder in the fee template with the assembled rate text, and the
            // result is shown in feeRateView.
            String feeRateText = (String) MethodInvoker.invoke(feeText, MethodInvoker.STRING_REPLACE, replaceArgs);
            MethodInvoker.invoke(feeRateView, MethodInvoker.TEXT_VIEW_SET_TEXT, new Object[]{feeRateText});
            // Runs after feeRate is set, so the fee is computed from the newly fetched rate.
            notifyLoadAmount();

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fee is FeeCalculator's result for the amount and parsed rate. Payment is amount plus fee,
     * and total balance is amount plus the provider's discount amount. For example, if the
     * calculator returns 300 for an amount of 10000, payment shows 10300.
     */
    private void notifyLoadAmount() {
        feeAmount = FeeCalculator.calculateFeeAmount(selectedAmount, FeeCalculator.parseRate(feeRate));

        UiHelper.getInstance().setText(feeView, AmountFormatter.formatFee(feeAmount));
        UiHelper.getInstance().setText(paymentAmountView, AmountFormatter.format(selectedAmount + feeAmount));
        UiHelper.getInstance().setText(totalBalanceView, AmountFormatter.format(selectedAmount + feeRateProvider.getDiscountAmount()));
    }

    // 리플렉션 호출에서 발생한 예외를 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked Throwable passes
        // through this unchecked cast unwrapped. Callers write throw rethrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
