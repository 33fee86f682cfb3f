/*
 * Displays the receipt of a single overseas QR payment, or of its cancellation, which arrives as
 * JSON in a string extra, and lets the user switch the screen's labels between Korean, English and
 * Chinese. onCreate parses the JSON with Gson, prefers resbody over param, marks a cancellation by
 * its action code and then calls initView. initView binds the views, sets the payment or
 * cancellation layout, and runs setTMPayResultValue followed by reDrawAll. setTMPayResultValue
 * fills the data-dependent text and leaves payDateTime and the discount row's visibility for
 * reDrawAll, which sets every localized label. Each language button calls setLocale, changes which
 * buttons and dividers show, and reruns reDrawAll; onDestroy restores the locale saved in
 * onCreate.
 */
package com.garsato.svc.history;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.dto.PayUPQRPayment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.ActionCodes;
import unnamed.AppLogger;
import unnamed.ApiCallDispatcher2;
import unnamed.CenteredImageSpan;
import unnamed.DebouncedClickListener;
import unnamed.ImageButtonDispatcher;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;

/**
 * Screen state lives in public fields that are filled in a fixed order: onCreate sets payResult,
 * useResBody and isCanceled, initView binds the views, and the two drawing methods read both.
 */
public class PayHistoryUPQRActivity extends PayBaseActivity {

    /**
     * Simple class name, used as the tag for the debug log of the raw JSON in onCreate.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Read from the resource configuration in onCreate before any language button can change it,
     * so that onDestroy can hand it back to setLocale.
     */
    public Locale originalLocale;								/** 원래 설정된 앱 로케일 정보 **/
    public ImageButton btnClose;								/** 화면 닫기 버튼 **/
    /**
     * The three language buttons share clickListener, and the listener's case for each one hides
     * that button and shows the others.
     */
    public ImageButton btnEn, btnKo, btnZh;					/** 영어, 한국어, 중국어 버튼 **/
    /**
     * Set in onCreate from whether resbody was present, and later used to choose between two sets
     * of field names in setTMPayResultValue, for example trdDt plus trdTm instead of ovtrDtm, and
     * dcPymAmt instead of dcAmt.
     */
    public boolean useResBody = false;                      // 응답에 resbody 가 있는지 여부

    /**
     * Either the resbody or the param object of the parsed PayUPQRPayment; onCreate stops before
     * initView when it is null.
     */
    public PayUPQRPayment.resParam payResult;
    /**
     * Written by setTMPayResultValue and read again by reDrawAll, so reDrawAll must run after it
     * or the date view is formatted from null.
     */
    public String payDateTime;

    /**
     * Must be set before initView runs, because initView and both drawing methods branch on it to
     * choose the cancellation or payment layout and its labels.
     */
    public boolean	isCanceled = false;                     // 취소 건 여부

    /***   화면 영역 시작: 기본 화면 영역   ***/
    public TextView resultTitle;
    /**
     * balanceView shows the formatted overseas payment amount; on a cancellation initView greys it
     * and strikes it through.
     */
    public TextView crncCdView, balanceView;    // 통화
    /**
     * marketView ends up as merchant and country text followed by a QR badge image span;
     * lookupPaymentView carries the description with an inline logo image.
     */
    public TextView marketView, lookupPaymentView; //  시장명
    public TextView trdNumTitle, trdNumView;
    public TextView lookupDateTitle, lookupDateView;
    public LinearLayout lookupCancelDateLayout;
    public TextView lookupCancelDateTitle, lookupCancelDateView;

    /**
     * Visible only for payments; on cancellation initView swaps it for cancelLayout.
     */
    public LinearLayout paymentLayout;
    public TextView priceTitle, priceView; //  결제금액
    /**
     * Its visibility is set by setTMPayResultValue from the discount amount, and reDrawAll reads
     * it back to choose the price and total titles.
     */
    public LinearLayout dcInfoLayout;
    public TextView dcPriceTitle, dcPriceView;       // 할인금액
    public TextView totalPriceTitle, totalPriceView;     // 총결제금액
    public TextView exchangeRateTitle, exchangeRateView; // 환전 요율
    public TextView exchangeRateFeeTitle;      // 환수료
    public TextView totalAmountWonTitle, totalAmountWonView;    // 원화 총금액

    /**
     * Starts hidden in initView and is shown only for a non-cancelled record whose charge amount
     * is above zero.
     */
    public LinearLayout chargeTmoneyLayout;
    public TextView chargeAmountTitle, chargeAmountView; // 충전금액
    public TextView paymentMoneyTitle, paymentMoneyView; // 결제금액

    /**
     * Shown only for cancellations; holds the approved amount and the cancelled amount in won.
     */
    public LinearLayout cancelLayout;
    public TextView cancelTitle01, cancelAmountView01;  //  결재금액, 요금
    public TextView cancelTitle02, cancelAmountView02;

    /**
     * Hidden by setTMPayResultValue when the merchant name fails the presence check.
     */
    public LinearLayout storeLayout;
    public TextView storeTitle, storeView;     //  가맹점명
    public TextView ntnView;                   // 국가명

    public TextView bottomMsgView;             // 하단 메시지

    public View divider01, divider02;
    /***   화면 영역 끝: 기본 화면 영역   ***/

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        // Handles every button on the screen, switching on the id of the clicked view; the base
        // listener type is meant to drop rapid repeat taps. Any throwable is passed through
        // rethrow without being wrapped.
        @Override
        public void onDebouncedClick(View v) {
            try {
                Object[] args;
                int visibility;
                // 인자 배열의 크기와 위치는 디코딩된 값으로 정해진다.
                switch ((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(439523274, -387120817, -250821479, 1392576650,
                        new byte[]{32}, false)) > 1 ? 1 : 0])) {
                    // 닫기 버튼 동작
                    case R.id.btn_close:
                    // The top close button and the bottom button both end the activity; onDestroy
                    // then puts the saved locale back.
                    case R.id.btn_bottom:
                        finish();
                        break;

                    // Switching to Korean: the locale changes first, so that the reDrawAll at the
                    // end of the case reads the labels from the Korean resources.
                    case R.id.btn_ko:
                        setLocale(Locale.KOREA);
                        // The size of the argument array and the slot written to are both computed
                        // from decoded numbers compared with fixed bounds, as they are in many
                        // calls below.
                        args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -408974141, 1236573292, 351471695, 1306525744, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(439523274, -387120817, -250821479, 1392576650, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                        // The Korean button and the first divider are hidden, which matches the
                        // state initView sets up at start.
                        ImageButtonDispatcher.dispatch(btnKo, ImageButtonDispatcher.SET_VISIBILITY_ID, args);

                        args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -408974141, 1236573292, 351471695, 1306525744, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(439523274, -387120817, -250821479, 1392576650, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                        OperationDispatcher.invokeOperation(divider01, OperationDispatcher.SET_VIEW_VISIBILITY_ID, args);

                        // The visibility passed to the English button and the second divider is
                        // computed from a decoded number, not taken from a View constant.
                        visibility = Integer.parseInt(StringDecoder.decode(439523274, -387120817, -250821479, 1392576650, new byte[]{}, false)) > 1 ? 1 : 0;
                        args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -408974141, 1236573292, 351471695, 1306525744, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(439523274, -387120817, -250821479, 1392576650, new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                        ImageButtonDispatcher.dispatch(btnEn, ImageButtonDispatcher.SET_VISIBILITY_ID, args);

                        visibility = Integer.parseInt(StringDecoder.decode(439523274, -387120817, -250821479, 1392576650, new byte[]{}, false)) > 1 ? 1 : 0;
                        args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -408974141, 1236573292, 351471695, 1306525744, false)) > 0 ? 1 : 0];
                        args[0] = visibility;
                        OperationDispatcher.invokeOperation(divider02, OperationDispatcher.SET_VIEW_VISIBILITY_ID, args);
                        // The Chinese button stays available while Korean is active.
                        ImageButtonDispatcher.dispatch(btnZh, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});
                        // Reloads every label from resources under the new locale; the amounts and
                        // dates set by setTMPayResultValue are not recomputed, apart from the
                        // transaction date.
                        reDrawAll();
                        break;
                    case R.id.btn_en:
                        // Switching to English: Korean and Chinese stay visible with the first
                        // divider between them, while the English button and the second divider go
                        // away.
                        setLocale(Locale.ENGLISH);
                        ImageButtonDispatcher.dispatch(btnKo, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});

                        OperationDispatcher.invokeOperation(divider01, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                        ImageButtonDispatcher.dispatch(btnEn, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.GONE});

                        OperationDispatcher.invokeOperation(divider02, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                        ImageButtonDispatcher.dispatch(btnZh, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});
                        reDrawAll();
                        break;
                    case R.id.btn_zh:
                        // Switching to Chinese: only the Korean and English buttons and the first
                        // divider remain visible.
                        setLocale(Locale.CHINA);
                        ImageButtonDispatcher.dispatch(btnKo, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});

                        OperationDispatcher.invokeOperation(divider01, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                        ImageButtonDispatcher.dispatch(btnEn, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});

                        OperationDispatcher.invokeOperation(divider02, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                        ImageButtonDispatcher.dispatch(btnZh, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.GONE});
                        reDrawAll();
                        break;
                }
            } catch (Throwable t) {
                // rethrow never returns; the throw keeps the compiler satisfied that the method
                // ends here.
                throw rethrow(t);
            }
        }
    };

    /**
     * Binds every view, wires the click listener, and picks the cancellation or payment layout
     * from isCanceled. It then fills in the data and labels. Call it only after payResult and
     * isCanceled are set.
     */
    private void initView() {
        try {
            Object[] args;
            // 1. 공통 상단 영역
            btnClose = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -434336641, 603657962, 230502807, 1108497333, false))
                    <= 2131296649 ? R.id.btn_close : R.id.btn_close_menu);
            // The listener is passed through OperationDispatcher to the close button, and then the
            // button's visibility is set to a value computed from a decoded number.
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = clickListener;
            OperationDispatcher.invokeOperation(btnClose, OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, args);
            int visibility = Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0;
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = visibility;
            ImageButtonDispatcher.dispatch(btnClose, ImageButtonDispatcher.SET_VISIBILITY_ID, args);

            // Each language button's id is chosen between two resource ids by comparing a decoded
            // number with a fixed bound.
            btnKo = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(-698945736, new byte[]{}, 624976451, 1442234429, false))
                    > 2131296670 ? R.id.btn_ko : R.id.btn_kakao);

            btnEn = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(-1579058859, 1686245634, -1871237609, 272932602, new byte[]{}, false))
                    > 2131296661 ? R.id.btn_en : R.id.btn_empty);

            btnZh = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(1665359204, 837725687, 133613329, new byte[]{}, false))
                    <= 2131296759 ? R.id.btn_zh : R.id.button);

            // All three language buttons share clickListener, which tells them apart by view id.
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[0] = clickListener;
            OperationDispatcher.invokeOperation(btnKo, OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, args);
            OperationDispatcher.invokeOperation(btnEn, OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{clickListener});
            OperationDispatcher.invokeOperation(btnZh, OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{clickListener});

            divider01 = (View) findViewById(R.id.v_divide_01);
            divider02 = (View) findViewById(R.id.v_divide_02);
            // The Korean button and the first divider start hidden, the same state the Korean case
            // of clickListener produces.
            ImageButtonDispatcher.dispatch(btnKo, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.GONE});
            OperationDispatcher.invokeOperation(divider01, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{View.GONE});

            /*************************  기본 화면 영역 START  ***********************************/
            resultTitle = (TextView) findViewById(R.id.tv_result_title);
            crncCdView = (TextView) findViewById(R.id.tv_crnc_cd);
            balanceView = (TextView) findViewById(R.id.tv_balance);
            marketView = (TextView) findViewById(R.id.tv_market);
            lookupPaymentView = (TextView) findViewById(R.id.tv_lookup_payment);
            trdNumTitle = (TextView) findViewById(R.id.tv_trd_num_title);
            trdNumView = (TextView) findViewById(R.id.tv_trd_num);
            lookupDateTitle = (TextView) findViewById(R.id.tv_lookup_date_title);
            lookupDateView = (TextView) findViewById(R.id.tv_lookup_date);
            lookupCancelDateLayout = (LinearLayout) findViewById(R.id.ll_lookup_cancel_date);
            lookupCancelDateTitle = (TextView) findViewById(R.id.tv_lookup_cancel_date_title);
            lookupCancelDateView = (TextView) findViewById(R.id.tv_lookup_cancel_date);

            paymentLayout = (LinearLayout) findViewById(R.id.ll_payment);
            priceTitle = (TextView) findViewById(R.id.tv_price_title);
            priceView = (TextView) findViewById(R.id.tv_price);
            dcInfoLayout = (LinearLayout) findViewById(R.id.ll_dc_info);
            dcPriceTitle = (TextView) findViewById(R.id.tv_dc_price_title);
            dcPriceView = (TextView) findViewById(R.id.tv_dc_price);
            totalPriceTitle = (TextView) findViewById(R.id.tv_total_price_title);
            totalPriceView = (TextView) findViewById(R.id.tv_total_price);
            dcPriceView = (TextView) findViewById(R.id.tv_dc_price);
            exchangeRateTitle = (TextView) findViewById(R.id.tv_exchange_rate_title);
            exchangeRateView = (TextView) findViewById(R.id.tv_exchange_rate);
            exchangeRateFeeTitle = (TextView) findViewById(R.id.tv_exchange_rate_fee_title);
            totalAmountWonTitle = (TextView) findViewById(R.id.tv_total_amount_won_title);
            totalAmountWonView = (TextView) findViewById(R.id.tv_total_amount_won);
            // Applies the LayoutHelper built for this activity to the won total; the same helper
            // is applied to priceView in both price branches of setTMPayResultValue.
            LayoutHelper.with(this).applyTo(totalAmountWonView);

            chargeTmoneyLayout = (LinearLayout) findViewById(R.id.ll_charge_tmoney);
            chargeAmountTitle = (TextView) findViewById(R.id.tv_charge_amount_title);
            chargeAmountView = (TextView) findViewById(R.id.tv_charge_amount);
            paymentMoneyTitle = (TextView) findViewById(R.id.tv_payment_money_title);
            paymentMoneyView = (TextView) findViewById(R.id.tv_payment_money);
            // Hidden here and shown again only by setTMPayResultValue when a positive charge
            // amount exists on a non-cancelled record.
            OperationDispatcher.invokeOperation(chargeTmoneyLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});

            cancelLayout = (LinearLayout) findViewById(R.id.ll_cancel);
            cancelTitle01 = (TextView) findViewById(R.id.tv_cancel_title_01);
            cancelAmountView01 = (TextView) findViewById(R.id.tv_cancel_amount_01);
            cancelTitle02 = (TextView) findViewById(R.id.tv_cancel_title_02);
            cancelAmountView02 = (TextView) findViewById(R.id.tv_cancel_amount_02);

            storeLayout = (LinearLayout) findViewById(R.id.ll_store);
            storeTitle = (TextView) findViewById(R.id.tv_store_title);
            storeView = (TextView) findViewById(R.id.tv_store);
            ntnView = (TextView) findViewById(R.id.tv_ntn);
            bottomMsgView = (TextView) findViewById(R.id.tv_bottom_msg);

            // The bottom button uses a second listener-setting operation but the same
            // clickListener, whose switch closes the screen for this id.
            View contentView = findViewById(R.id.btn_bottom);
            OperationDispatcher.invokeOperation(contentView, OperationDispatcher.SET_ON_CLICK_LISTENER_2_METHOD_ID, new Object[]{clickListener});

            // 취소 건
            if(isCanceled) {
                // Cancellation: the balance turns light grey. The strike-through flag is then
                // OR-ed into the current paint flags so that the flags already set are kept.
                ApiCallDispatcher2.dispatchCall(balanceView, ApiCallDispatcher2.SET_TEXT_COLOR_ID, new Object[]{(Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[]{appContext, R.color.common_lightgreycolor})});
                int flags = (Integer) MethodDispatcher.invokeByCode(balanceView, MethodDispatcher.GET_PAINT_FLAGS_ID, new Object[0]);
                flags |= Paint.STRIKE_THRU_TEXT_FLAG;
                MethodDispatcher.invokeByCode(balanceView, MethodDispatcher.SET_PAINT_FLAGS_ID, new Object[]{flags});

                // A cancellation shows the cancel-date row and the cancel amounts, and hides the
                // payment block and bottom message; the else branch does the exact reverse.
                OperationDispatcher.invokeOperation(lookupCancelDateLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                OperationDispatcher.invokeOperation(paymentLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationDispatcher.invokeOperation(cancelLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                OperationDispatcher.invokeOperation(bottomMsgView, OperationDispatcher.SET_MESSAGE_VISIBILITY_ID, new Object[]{View.GONE});
            }
            else {  // 결제 건
                // Payment: the balance is drawn in black with no strike-through added.
                ApiCallDispatcher2.dispatchCall(balanceView, ApiCallDispatcher2.SET_TEXT_COLOR_ID, new Object[]{(Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[]{appContext, R.color.common_blackcolor})});
                OperationDispatcher.invokeOperation(lookupCancelDateLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationDispatcher.invokeOperation(paymentLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                OperationDispatcher.invokeOperation(cancelLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationDispatcher.invokeOperation(bottomMsgView, OperationDispatcher.SET_MESSAGE_VISIBILITY_ID, new Object[]{View.VISIBLE});
            }
            // Must run before reDrawAll, because it sets payDateTime and the discount row
            // visibility that reDrawAll reads.
            setTMPayResultValue();
            reDrawAll();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets every locale-dependent label from string resources, so that a language switch only has
     * to call this again. It reads isCanceled, payDateTime, payResult.ovtrCncnDtm and the current
     * visibility of dcInfoLayout.
     */
    private void reDrawAll() {
        try {
            Object[] args;
            int descId;
            StringDecoder.decode(789860844, new byte[0], 865389583, 588578847, false);
            // The title and description resources are chosen per record type, each between two ids
            // by comparing a decoded number with a fixed bound.
            if(isCanceled) {   // 취소처리
                int titleId = Integer.parseInt(StringDecoder.decode(489568023, new byte[]{}, -944209724, 1950637353, false))
                        > 2131823427 ? R.string.pay_history_up_payment_cancel : R.string.pay_history_up_payment_bottom_msg;
                args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = titleId;
                OperationDispatcher.invokeOperation(resultTitle, OperationDispatcher.SET_TEXT_RES_ID, args);
                descId = Integer.parseInt(StringDecoder.decode(-546205027, new byte[]{}, -940771165, false))
                        > 2131823431 ? R.string.pay_history_up_payment_date_01 : R.string.pay_history_up_payment_cancel_msg;
            } else {
                int titleId = Integer.parseInt(StringDecoder.decode(105112986, new byte[]{}, -1498523914, false))
                        > 2131823424 ? R.string.pay_history_up_payment : R.string.pay_history_up_kor_desc;
                args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = titleId;
                OperationDispatcher.invokeOperation(resultTitle, OperationDispatcher.SET_TEXT_RES_ID, args);
                descId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -716714628, 42426585, -1178532065, -889955502, false))
                        > 2131823433 ? R.string.pay_history_up_payment_msg : R.string.pay_history_up_payment_dc_amount;
            }

            // The description is loaded under the current locale so that the inline logo lands on
            // the translated text.
            String strDesc = getString(descId);
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(strDesc);
            // The marker text inside the description that the logo image replaces.
            String spanText = StringDecoder.decode(new byte[]{}, 1084878903, -1871195491, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = spanText;
            // start is the index of the first occurrence of the marker in the description, and end
            // is start plus the marker's length; for a marker of length 3 at index 5 the span
            // covers 5 to 8.
            int start = (Integer) MethodDispatcher.invokeByCode(strDesc, MethodDispatcher.INDEX_OF_ID, args);
            int end = (Integer) OperationDispatcher.invokeOperation(spanText, OperationDispatcher.LENGTH_METHOD_ID, new Object[0]) + start;
            // The marker characters are drawn as the logo drawable and cannot be extended by text
            // inserted at either edge.
            MethodDispatcher.invokeByCode(spannableBuilder, MethodDispatcher.SET_SPAN_ID, new Object[]{new CenteredImageSpan(appContext, R.drawable.pay_icon_unionpay_logo_reciept), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE});
            OperationDispatcher.invokeOperation(lookupPaymentView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{spannableBuilder});
            OperationDispatcher.invokeOperation(trdNumTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_trdno}); // 거래번호

            // Formatted again here, because the weekday and time wording depend on the locale that
            // was just applied.
            OperationDispatcher.invokeOperation(lookupDateView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, payDateTime)});    // 거래일시

            OperationDispatcher.invokeOperation(lookupCancelDateTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_cancel_date});    // 취소일시
            // Only a cancellation relabels the original date row and fills in the cancel time from
            // ovtrCncnDtm.
            if(isCanceled) {   // 취소처리
                OperationDispatcher.invokeOperation(lookupDateTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_date_02});    // 거래일시
                OperationDispatcher.invokeOperation(lookupCancelDateView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, payResult.ovtrCncnDtm)});
            } else {
                OperationDispatcher.invokeOperation(lookupDateTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_date_01});    // 거래일시
            }

            // This relies on setTMPayResultValue having already shown or hidden dcInfoLayout
            // according to whether the discount is positive.
            if((Integer) MethodDispatcher2.invokeByCode(dcInfoLayout, MethodDispatcher2.GET_VISIBILITY_ID, new Object[0]) == View.VISIBLE) {  // DC 금액이 있는 경우
                // With a discount, the first price row is the pre-discount product amount and the
                // won total gets the discount-specific title.
                OperationDispatcher.invokeOperation(priceTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_product_amount});   // 상품금액
                OperationDispatcher.invokeOperation(totalAmountWonTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_total_amount_won});    // 총 결재 금액
            } else {    // DC금액이 없는 경우
                OperationDispatcher.invokeOperation(priceTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_amount});  // 결재 금액
                OperationDispatcher.invokeOperation(totalAmountWonTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_total_amount});    // 총 금액
            }
            // These rows are labelled whether or not they are visible, so a later visibility
            // change needs no relabel.
            OperationDispatcher.invokeOperation(dcPriceTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_dc_amount}); // DC 금액
            OperationDispatcher.invokeOperation(totalPriceTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_total_amount});  // 총 결재 금액
            OperationDispatcher.invokeOperation(exchangeRateTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_exchange_rate}); // 환전요율
            OperationDispatcher.invokeOperation(exchangeRateFeeTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_exchange_rate_fee});    // 환수료
            OperationDispatcher.invokeOperation(lookupDateView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, payDateTime)});    // 거래일시
            OperationDispatcher.invokeOperation(chargeAmountTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_charge_amount});    // 충전금액
            OperationDispatcher.invokeOperation(paymentMoneyTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_amount});    // 결제금액
            OperationDispatcher.invokeOperation(cancelTitle01, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_amount});  // 결제금액
            OperationDispatcher.invokeOperation(cancelTitle02, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_cancel_amount});   // 취소금액
            OperationDispatcher.invokeOperation(storeTitle, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_store});   // 가맹점
            // The bottom message text is set here even though initView hides it for cancellations.
            OperationDispatcher.invokeOperation(bottomMsgView, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.pay_history_up_payment_bottom_msg}); // 하단 메시지
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 로케일을 설정한다.
     *
     * @param locale 로케일 정보
     */
    private void setLocale(Locale locale) {
        // Applies the locale process-wide: it sets the JVM default, writes it into the
        // configuration read from this activity's resources, and pushes that configuration into
        // both the application context's resources and the base context's resources. Later
        // getString calls on either context then return text in that language.
        try {
            Resources res = getResources();
            Configuration conf = (Configuration) MethodDispatcher.invokeByCode(res, MethodDispatcher.GET_CONFIGURATION_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = locale;
            // Locale.setDefault also affects any default-locale formatting done later in the
            // process, not only resources.
            MethodDispatcher.invokeByCode(null, MethodDispatcher.SET_DEFAULT_LOCALE_ID, args);
            conf.setLocale(locale);
            Resources rs = (Resources) OperationDispatcher.invokeOperation(getApplicationContext(), OperationDispatcher.GET_RESOURCES_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0]);
            DisplayMetrics dm = (DisplayMetrics) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_DISPLAY_METRICS_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0]);
            // A two- or one-slot argument array, sized from a decoded number, carrying the
            // configuration and display metrics for updateConfiguration.
            args = new Object[Integer.parseInt(StringDecoder.decode(-802450999, 248078239, new byte[]{-61}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = conf;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0] = dm;
            MethodDispatcher.invokeByCode(rs, MethodDispatcher.UPDATE_CONFIGURATION_ID, args);
            // The base context's resources get the same configuration, with display metrics read
            // fresh from the activity's resources.
            MethodDispatcher.invokeByCode((Resources) OperationDispatcher.invokeOperation(getBaseContext(), OperationDispatcher.GET_RESOURCES_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0]),
                    MethodDispatcher.UPDATE_CONFIGURATION_ID,
                    new Object[]{conf,
                    (DisplayMetrics) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_DISPLAY_METRICS_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0])});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Formats an amount string for display. Parsing is done with Double.parseDouble and formatting
     * with PayCryptoUtil.integerFormat, and a decoded suffix is appended. On any exception,
     * including a null input or a non-numeric string, the decoded default assigned below is
     * returned unchanged.
     */
    private String setPriceValue(String strPrice) {
        String price = StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false);
        try {
            // The branch is chosen by the position of a decoded marker in the input, compared with
            // a value computed from a decoded number.
            if(strPrice.indexOf(StringDecoder.decode(930619425, new byte[]{-126}, -848201088, 899655169, 1842071720, false))
                    != (Integer.parseInt(StringDecoder.decode(-30744028, 584699363, -2141398945, 1799538780, new byte[]{}, false)) > -2 ? -1 : -2)) {
                int addPosition = strPrice.indexOf(StringDecoder.decode(930619425, new byte[]{-126}, -848201088, 899655169, 1842071720, false));
                // Only the text before the marker is parsed and formatted, starting at index 0 or
                // 1 depending on a decoded number.
                price = PayCryptoUtil.integerFormat.format(Double.parseDouble(strPrice.substring(
                        Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0, addPosition)))
                        + StringDecoder.decode(789860844, new byte[0], 865389583, 588578847, false);
                // The text from the marker onward is appended verbatim after the suffix, so that
                // part is not reformatted.
                price = price + strPrice.substring(addPosition);
            } else {
                // Without the marker, the whole string must parse as a double, or the default is
                // returned.
                price = PayCryptoUtil.integerFormat.format(Double.parseDouble(strPrice))
                        + StringDecoder.decode(789860844, new byte[0], 865389583, 588578847, false);
            }
        } catch (Exception e) {}

        return price;
    }

    /**
     * Fills every data-dependent view from payResult, choosing field names by useResBody. It also
     * stores payDateTime for reDrawAll and sets the visibility of the discount, charge and store
     * rows. It must run after initView has bound the views.
     */
    private void setTMPayResultValue() {
        try {
            Object[] args;
            String crncCd = payResult.crncCd;   // 통화코드
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-6}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = crncCd;
            // The currency code is shown on its own and is also appended after each foreign amount
            // below.
            OperationDispatcher.invokeOperation(crncCdView, OperationDispatcher.SET_TEXT_METHOD_ID, args);

            String orvsPymAmtValue;
            orvsPymAmtValue = payResult.ovrsPymAmt;  // 해외 결제 금액
            String emvAmt;

            // The headline amount is the overseas payment amount, formatted by setPriceValue.
            String balanceText = setPriceValue(orvsPymAmtValue);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = balanceText;
            OperationDispatcher.invokeOperation(balanceView, OperationDispatcher.SET_TEXT_METHOD_ID, args); // 잔액

            // marketView is first given a decoded text, and this is replaced at the end of this
            // block by the merchant and country span.
            String marketText = StringDecoder.decode(789860844, new byte[0], 865389583, 588578847, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = marketText;
            OperationDispatcher.invokeOperation(marketView, OperationDispatcher.SET_TEXT_METHOD_ID, args);

            // 가맹점명과 국가명
            StringBuilder strMarket = new StringBuilder();
            // The merchant name is appended only when the check operation returns false for it;
            // the same check gates the store row further down.
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = payResult.frcNm;
            if(!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, args)) {
                args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = payResult.frcNm;
                OperationDispatcher.invokeOperation(strMarket, OperationDispatcher.APPEND_METHOD_ID, args);
            }
            // The country name goes through its own builder, with the no-argument appends before
            // and after it, and is then added to the merchant text.
            if(!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{payResult.ntnNm})) {
                StringBuilder nationBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                nationBuilder = (StringBuilder) OperationDispatcher.invokeOperation(nationBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{payResult.ntnNm});
                nationBuilder = (StringBuilder) OperationDispatcher.invokeOperation(nationBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                OperationDispatcher.invokeOperation(strMarket, OperationDispatcher.APPEND_METHOD_ID,
                        new Object[]{(String) OperationDispatcher.invokeOperation(nationBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0])});
            }
            // The trailing no-argument append runs only when some merchant or country text was
            // collected.
            if((Integer) OperationDispatcher.invokeOperation((String) OperationDispatcher.invokeOperation(strMarket, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]),
                    OperationDispatcher.LENGTH_METHOD_ID, new Object[0]) > 0) {
                OperationDispatcher.invokeOperation(strMarket, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            }

            // The QR badge is appended as an image span over a decoded text, after the merchant
            // and country text, whether that text is empty or not.
            SpannableStringBuilder strBuilder = new SpannableStringBuilder((String) OperationDispatcher.invokeOperation(strMarket, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            MethodDispatcher.invokeByCode(strBuilder, MethodDispatcher.APPEND_WITH_SPAN_ID, new Object[]{
                    StringDecoder.decode(-1998580688, -899720189, -1835016005, 704473338, new byte[]{}, false),
                    new CenteredImageSpan(appContext, R.drawable.pay_badge_qr),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE});
            OperationDispatcher.invokeOperation(marketView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{strBuilder});

            // The transaction number is set directly from payResult.trdNo, with no formatting.
            OperationDispatcher.invokeOperation(trdNumView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{payResult.trdNo}); // 거래번호
            // 거래일시
            if(useResBody) {
                // With resbody, the date string is trdDt followed directly by trdTm, with no
                // separator; without it, ovtrDtm is used as is. Either way, the result is kept in
                // payDateTime for reDrawAll.
                StringBuilder dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{payResult.trdDt});
                payDateTime = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID,
                        new Object[]{payResult.trdTm}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                OperationDispatcher.invokeOperation(lookupDateView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, payDateTime)});    // 거래일시
            }
            else {
                payDateTime = payResult.ovtrDtm;
                OperationDispatcher.invokeOperation(lookupDateView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, payDateTime)});    // 거래일시
            }

            // The cancel time is filled only for cancellations, from ovtrCncnDtm; reDrawAll
            // formats it again after a language switch.
            if(isCanceled) {	// 취소처리
                OperationDispatcher.invokeOperation(lookupCancelDateView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, payResult.ovtrCncnDtm)});    // 취소일시
            }

            StringDecoder.decode(789860844, new byte[0], 865389583, 588578847, false);
            /***   상품 금액   ***/
            if(useResBody) {
                // The discount amount comes from dcPymAmt in resbody or from dcAmt in param.
                emvAmt = payResult.dcPymAmt;
            }
            else {
                emvAmt = payResult.dcAmt;
            }

            // A discount counts only when the check returns false and the value parses to above
            // 0.0, so "0" or "0.00" takes the no-discount branch.
            if(!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{emvAmt})
                    && (Double) MethodDispatcher.invokeByCode((Double) MethodDispatcher.invokeByCode(null, MethodDispatcher.DOUBLE_VALUE_OF_ID, new Object[]{emvAmt}),
                    MethodDispatcher.DOUBLE_VALUE_ID, new Object[0]) > 0.0) {  // DC 금액이 있는 경우
                /* 상품 금액 = 결제 금액 + DC 금액 */
                double productTotal = (Double) MethodDispatcher.invokeByCode((Double) MethodDispatcher.invokeByCode(null, MethodDispatcher.DOUBLE_VALUE_OF_ID, new Object[]{orvsPymAmtValue}),
                        MethodDispatcher.DOUBLE_VALUE_ID, new Object[0])
                        + (Double) MethodDispatcher.invokeByCode((Double) MethodDispatcher.invokeByCode(null, MethodDispatcher.DOUBLE_VALUE_OF_ID, new Object[]{emvAmt}),
                        MethodDispatcher.DOUBLE_VALUE_ID, new Object[0]);
                // The product amount is the payment plus the discount; for example, a payment of
                // "90.00" and a discount of "10.00" give 100.0 here.
                Double boxedTotal = (Double) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.VALUE_OF_PRIMITIVE_DOUBLE_ID, new Object[]{productTotal});
                // The pattern is decoded and the symbols are fixed to Locale.US, so the text
                // handed to setPriceValue does not change with the locale set by the language
                // buttons.
                String productPrice = (String) MethodDispatcher2.invokeByCode(new DecimalFormat(StringDecoder.decode(1038655433, -363962051, 1688460582, new byte[]{}, false),
                        new DecimalFormatSymbols(Locale.US)), MethodDispatcher2.FORMAT_ID, new Object[]{boxedTotal});
                LayoutHelper.with(PayHistoryUPQRActivity.this).applyTo(priceView);
                StringBuilder priceBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{setPriceValue(productPrice)});
                priceBuilder = (StringBuilder) OperationDispatcher.invokeOperation(priceBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                priceBuilder = (StringBuilder) OperationDispatcher.invokeOperation(priceBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{payResult.crncCd});
                OperationDispatcher.invokeOperation(priceView, OperationDispatcher.SET_TEXT_METHOD_ID,
                        new Object[]{(String) OperationDispatcher.invokeOperation(priceBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0])});
                // Showing the discount row here is what makes reDrawAll choose the product-amount
                // and discount-total titles.
                OperationDispatcher.invokeOperation(dcInfoLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});

                // The discount is shown through the minus string resource; with the example above
                // it reads as 10 followed by the currency code, inside that template.
                StringBuilder dcBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{setPriceValue(emvAmt)});
                dcBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dcBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                dcBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dcBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{payResult.crncCd});
                OperationDispatcher.invokeOperation(dcPriceView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_history_minus,
                        (String) OperationDispatcher.invokeOperation(dcBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]))});

                // With a discount, the total row shows the amount actually paid, which is the
                // overseas payment amount.
                StringBuilder totalBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{setPriceValue(orvsPymAmtValue)});
                totalBuilder = (StringBuilder) OperationDispatcher.invokeOperation(totalBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                totalBuilder = (StringBuilder) OperationDispatcher.invokeOperation(totalBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{payResult.crncCd});
                OperationDispatcher.invokeOperation(totalPriceView, OperationDispatcher.SET_TEXT_METHOD_ID,
                        new Object[]{(String) OperationDispatcher.invokeOperation(totalBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0])});
            } else {    // DC금액이 없는 경우
                // Without a discount, the price row shows the overseas payment amount and the
                // discount row is hidden.
                LayoutHelper.with(PayHistoryUPQRActivity.this).applyTo(priceView);
                StringBuilder priceBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{setPriceValue(orvsPymAmtValue)});
                priceBuilder = (StringBuilder) OperationDispatcher.invokeOperation(priceBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                priceBuilder = (StringBuilder) OperationDispatcher.invokeOperation(priceBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{payResult.crncCd});
                OperationDispatcher.invokeOperation(priceView, OperationDispatcher.SET_TEXT_METHOD_ID,
                        new Object[]{(String) OperationDispatcher.invokeOperation(priceBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0])});
                OperationDispatcher.invokeOperation(dcInfoLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
            }

            // The exchange rate is the won approval amount divided by the overseas amount, with 2
            // decimal places and the rest cut off; for example, 13057 / 9.5 = 1374.421... becomes
            // 1374.42. A null amount makes the BigDecimal constructor throw, and a zero overseas
            // amount makes divide throw ArithmeticException; both reach rethrow.
            BigDecimal bbb = new BigDecimal(payResult.aprvAmt);  // 원화
            bbb = (BigDecimal) MethodDispatcher.invokeByCode(bbb, MethodDispatcher.DIVIDE_ID,
                    new Object[]{new BigDecimal(orvsPymAmtValue), 2, BigDecimal.ROUND_DOWN});   // 소수점 2자리까지, 나머지는 버림
            // toPlainString keeps the rate out of exponent notation before setPriceValue parses
            // it.
            OperationDispatcher.invokeOperation(exchangeRateView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_history_exchange_rate_won,
                    setPriceValue((String) MethodDispatcher.invokeByCode(bbb, MethodDispatcher.TO_PLAIN_STRING_ID, new Object[0])))});   // 환전요율
            // The won total always comes from aprvAmt, whatever the discount branch.
            OperationDispatcher.invokeOperation(totalAmountWonView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_history_won_en, setPriceValue(payResult.aprvAmt))});

            StringDecoder.decode(789860844, new byte[0], 865389583, 588578847, false);
            if(useResBody) {
                // The charge amount comes from chargeTmpayAmt in resbody or from chgAmt in param.
                emvAmt = payResult.chargeTmpayAmt;
            }
            else {
                emvAmt = payResult.chgAmt;
            }

            // The charge row is shown only for a non-cancelled record whose charge passes the
            // check and is above 0.0; otherwise it stays hidden from initView.
            if(isCanceled == false && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{emvAmt})
                    && (Double) MethodDispatcher.invokeByCode((Double) MethodDispatcher.invokeByCode(null, MethodDispatcher.DOUBLE_VALUE_OF_ID, new Object[]{emvAmt}),
                    MethodDispatcher.DOUBLE_VALUE_ID, new Object[0]) > 0.0) {  // 충전 금액이 있는 경우
                OperationDispatcher.invokeOperation(chargeTmoneyLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                OperationDispatcher.invokeOperation(chargeAmountView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_history_plus_won, setPriceValue(emvAmt))});
            }
            // The paid money line is filled from aprvAmt in every case, even while its layout is
            // hidden.
            OperationDispatcher.invokeOperation(paymentMoneyView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_history_minus_won, setPriceValue(payResult.aprvAmt))});
            if(isCanceled)
            {   // 취소 처리
                // A cancellation shows the original approved amount and the cancelled amount, both
                // in won.
                OperationDispatcher.invokeOperation(cancelAmountView01, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_history_won_en, setPriceValue(payResult.aprvAmt))});
                OperationDispatcher.invokeOperation(cancelAmountView02, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_history_won_en, setPriceValue(payResult.cncnAmt))});
            }

            // [가맹점]
            if(!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{payResult.frcNm})) {   // 가맹점 정보가 있으면 표시하고, 없으면 숨긴다.
                // A present merchant name shows the store row; otherwise the row is hidden.
                OperationDispatcher.invokeOperation(storeLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                OperationDispatcher.invokeOperation(storeView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{payResult.frcNm});
            }
            else
            {
                OperationDispatcher.invokeOperation(storeLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
            }
            // The country view is set only when a name is present, and otherwise it keeps whatever
            // the layout gives it.
            if(!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{payResult.ntnNm}))
                OperationDispatcher.invokeOperation(ntnView, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{payResult.ntnNm});   // 국가명
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Parses the intent's JSON into payResult and decides whether the record is a cancellation,
     * then builds the screen. When both resbody and param are null, it shows a finish dialog and
     * returns before initView, so no view is bound or filled.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The locale is read before anything can change it, so that onDestroy can restore the
            // original one.
            super.onCreate(bundle);

            /** 원래 설정된 앱 로케일 정보를 임시로 저장해 놓는다. **/
            originalLocale = ((Configuration) MethodDispatcher.invokeByCode(getResources(), MethodDispatcher.GET_CONFIGURATION_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0])).locale;

            // The layout is chosen between two resources by comparing a decoded number with a
            // fixed bound.
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1974138401, 1234884496, -1785227249, false))
                    <= 2131493385 ? R.layout.pay_history_up_qr_activity : R.layout.pay_inactive_activity);

            Intent intent = getIntent();
            if(intent != null) {
                // The extra key is decoded; the extra's string value is logged at debug level with
                // a decoded prefix before it is parsed.
                String extraKey = StringDecoder.decode(new byte[]{}, 443029509, 900979983, 1357299703, -449700657, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = extraKey;
                String json = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, args);

                String logPrefix = StringDecoder.decode(1220429480, new byte[]{}, -1968536622, false);
                args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = logPrefix;
                StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, args);
                args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1950887360, -1223306136, -110467143, -1656612140, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0] = json;
                AppLogger.debug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, args),
                        OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1768879436, 714097810, -263244828, new byte[]{-34}, -811096697, false)) > 1 ? 1 : 0]));
                // Gson maps the JSON into PayUPQRPayment; the cast below throws if the result is
                // not of that type.
                Gson gson = new Gson();
                args = new Object[Integer.parseInt(StringDecoder.decode(-802450999, 248078239, new byte[]{-61}, false)) > 1 ? 2 : 1];
                args[0] = json;
                args[1] = PayUPQRPayment.class;
                Object unionpayPayment = OperationDispatcher.invokeOperation(gson, OperationDispatcher.FROM_JSON_METHOD_ID, args);

                PayUPQRPayment tmoneyPayment = (PayUPQRPayment)unionpayPayment;
                // A non-null resbody wins over param, and the choice is kept in useResBody so that
                // later code reads the matching field names.
                if(tmoneyPayment.resbody != null) {
                    useResBody = true;
                    payResult = tmoneyPayment.resbody;
                }
                else {
                    useResBody = false;
                    payResult = tmoneyPayment.param;
                }

                // With no result object there is nothing to show, so the finish dialog replaces
                // the screen and initView is skipped.
                if(payResult == null) {
                    showPayFinishDialog(getString(R.string.pay_msg_http_error_02));
                    return;
                }
                else {
                    // The record is a cancellation when ActionCodes.action2002 equals the
                    // payload's actionCode; because the check runs on the constant, a null
                    // actionCode just leaves isCanceled false.
                    if((Boolean) OperationDispatcher.invokeOperation(ActionCodes.action2002, OperationDispatcher.EQUALS_METHOD_ID, new Object[]{tmoneyPayment.actionCode})) { // 취소건
                        isCanceled = true;
                    }
                }
            }
            // Runs only after payResult, useResBody and isCanceled are settled, because initView
            // and the drawing methods read all three.
            initView();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Restores the locale saved in onCreate before the base class tears down, so a language chosen
     * here does not outlive the screen.
     */
    @Override
    public void onDestroy() {
        setLocale(originalLocale);
        super.onDestroy();
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, is thrown as it
        // is without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(t), and the method never returns.
        throw (T) thrown;
    }
}
