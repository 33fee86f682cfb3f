/*
 * Shows the account-transfer load screen, where the user enters an amount and sees the transfer
 * fee, any fee discount, the amount to pay and the resulting balance. An amount fragment reports
 * each change through onAmountChanged, which stores it in amount and redraws every figure through
 * notifyLoadAmount. When a discount is available, PointInterface is asked for a limit check, and
 * onReceivedPointResult stores the monthly remaining limit before redrawing. The shared fields
 * amount, fee, discountAmount and discountLimitAmount hold the last computed values. The bottom
 * button validates through the fragment and then opens LoadAccountTransferActivity with those
 * values as extras.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.load.prepaid.fragment.LoadInputAmountFragment;

import java.util.Calendar;
import java.util.Iterator;

import unnamed.ActivityContentHelper;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import unnamed.ClickGuard;
import unnamed.DeviceInfo;
import unnamed.FeeCalculator;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.StringDecoder;
import unnamed.TextViewHelper;

public class LoadAccountTransferInputActivity extends TmoneyActivity implements LoadInputAmountFragment.AmountChangeListener, View.OnClickListener, PointInterface.OnPointInterfaceListener {

    /**
     * Receives the amount to pay: amount plus fee, less discountAmount when discounts are on.
     */
    public TextView paymentAmountView = null;
    /**
     * Shows the balance after the load, which is the current balance plus amount once amount is
     * positive.
     */
    public TextView totalBalView = null;
    public TextView discountFeeView = null;

    /**
     * Built in onCreate with this activity as its listener, so limit-check results arrive in
     * onReceivedPointResult or onReceivedPointError.
     */
    public PointInterface pointInterface = null;
    /**
     * Fee rate string read in reloadAmountFee. It is parsed by FeeCalculator.parseRate and also
     * shown with a decoded suffix appended.
     */
    public String transferFee;

    /**
     * Supplies the fee rate, balance, account number and the discount calculation used on this
     * screen.
     */
    public CardManager2 accountInfo = null;
    public DeviceInfo discountInfo;
    public TmoneyProgressDialog progressDialog = null;

    public LoadInputAmountFragment amountFragment;

    public TextView feeRateView; //수수료율
    public TextView feeView;// 이체수수료

    /**
     * Amount entered in the fragment, set by onAmountChanged. Fee and discount figures are only
     * recomputed while it is above zero.
     */
    public int amount = 0;
    /**
     * Fee computed from amount and transferFee. It is not reset when amount drops to zero, so it
     * keeps the last positive-amount value.
     */
    public int fee = 0; //수수료

    /**
     * Remaining monthly discount limit from the point result. It stays 0 until
     * onReceivedPointResult finds a discount entry.
     */
    public int discountLimitAmount = 0;
    /**
     * Discount from accountInfo.calculateDiscount, recomputed only when discounts are on and
     * amount is positive. It is subtracted from fee in the payment amount and in the fee extra.
     */
    public int discountAmount = 0;

    public TextView discountUseView;
    public TextView discountFeeTotalView;

    /**
     * Set once in onCreate from discountInfo. It decides whether the limit check runs, whether the
     * discount panel shows and which payment formula applies.
     */
    public boolean discountEnabled = false;


    /**
     * Builds the screen and wires listeners, then shows the initial figures. The order matters:
     * accountInfo, the views and progressDialog must all exist before reloadAmountFee runs,
     * because notifyLoadAmount calls setText on discountFeeView and the other views without null
     * checks. Any Throwable is passed on unchanged through rethrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout resource is picked by comparing a number parsed from a StringDecoder
            // result with a fixed constant. The title, buttons and animations below are chosen the
            // same way.
            setContentView(Integer.parseInt(StringDecoder.decodeTail(-1062905897, 714473212, -2072995455,
                    new byte[]{}, false)) > 2131558770
                    ? R.layout.load_account_transfer_input_activity : R.layout.load_account_transfer_activity);


            accountInfo = CardManager2.getInstance(this);

            discountInfo = DeviceInfo.fromActivity(this);
            discountEnabled = discountInfo.isDiscountAvailable();

            pointInterface = new PointInterface(this, this);
            TextView title = findViewById(Integer.parseInt(StringDecoder.decodeLead(new byte[]{}, 1869791458, 1784220438,
                    -1459676133, false)) <= 2131364951 ? R.id.tv_title : R.id.tv_title_amount);
            int titleRes = Integer.parseInt(StringDecoder.decodeSecond(2017088598, new byte[]{}, -1099697634,
                    -1692175423, false)) <= 2131889446 ? R.string.title_load_account_transfer : R.string.title_load_card;
            // The array length and index come from decoded comparisons. The one-element array is
            // passed to MethodInvoker as the argument list for the text-resource setter.
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006,
                    1463286306, new byte[]{}, 558196335, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = titleRes;
            MethodInvoker.invoke(title, MethodInvoker.SET_TEXT_RESOURCE, titleArgs);

            View leftButton = findViewById(Integer.parseInt(StringDecoder.decodeTail(-1787013322, -1479701643,
                    -1396542663, new byte[]{}, false)) <= 2131362171 ? R.id.btn_left : R.id.btn_left_arrow);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006,
                    1463286306, new byte[]{}, 558196335, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = this;
            MethodInvoker.invoke(leftButton, MethodInvoker.SET_ON_CLICK_LISTENER, listenerArgs);

            View rightButton = findViewById(Integer.parseInt(StringDecoder.decodeWideFifth(2025045291, 653842221,
                    1695435045, 2114781600, new byte[]{}, false)) > 2131362206 ? R.id.btn_right : R.id.btn_result_completed);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006,
                    1463286306, new byte[]{}, 558196335, false)) > 0 ? 1 : 0];
            // The right header button is hidden, as this screen uses only the left button and the
            // bottom button.
            visibilityArgs[0] = View.GONE;
            MethodInvoker.invoke(rightButton, MethodInvoker.SET_VISIBILITY, visibilityArgs);

            // Can be null if the fragment is not in the layout. isValidation handles that case.
            amountFragment = (LoadInputAmountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_load_input_amount);

            // 이체수수료
            feeRateView = findViewById(R.id.tv_fee_rate);
            feeView = findViewById(R.id.tv_fee);
            paymentAmountView = findViewById(R.id.tv_payment_amount);
            totalBalView = findViewById(R.id.tv_total_bal);

            discountFeeView = findViewById(R.id.tv_discount_view_fee); //예상 감면금액
            discountUseView = findViewById(R.id.tv_discount_view_use); //이번달 사용감면금액
            discountFeeTotalView = findViewById(R.id.tv_discount_view_fee_total); //총감면금액

            // Discounts on: the limit check is requested and the discount panel is shown.
            // Discounts off: the panel is hidden, and notifyLoadAmount uses amount plus fee as the
            // payment.
            if(discountEnabled){
                pointInterface.requestLimitCheck();
                findViewById(R.id.ll_discount_info).setVisibility(View.VISIBLE);
                StringDecoder.decodeTail(-38844741, -1398488400, -1175300865, new byte[0], false);
                Calendar c = Calendar.getInstance();
                // Calendar.MONTH counts from zero, so month + 1 gives the month as shown to the
                // user; January gives 0, shown as 1.
                int month = c.get(Calendar.MONTH);
                String discountGuide = discountInfo.isDiscountAvailable() ? getString(R.string.str_charge_discount_enable,month + 1) : getString(R.string.str_charge_discount_disable, month + 1);
                TextViewHelper.instance().setTextAndShow(findViewById(R.id.tv_discount_view_title), discountGuide);
            }else{
                findViewById(R.id.ll_discount_info).setVisibility(View.GONE);
            }


            findViewById(R.id.btn_bottom).setOnClickListener(this);
            // The content view is attached before the title view is set on the same helper.
            ActivityContentHelper.from(this).attachContent(findViewById(android.R.id.content));
            // content 하위에 추가 해야하는 타이틀 항목
            ActivityContentHelper.from(this).setTitleView(title);

            TextViewHelper.instance().applyStyle(findViewById(R.id.tv_total_charge_amount));
            TextViewHelper.instance().applyStyle(findViewById(R.id.tv_total_bal_amount));
            TextViewHelper.instance().applyStyle(findViewById(R.id.tv_detail_info_title));

            // The maximum-rate text is formatted with the value from
            // accountInfo.getAccountNumber() joined with a decoded suffix.
            TextViewHelper.instance().setTextAndShow(findViewById(R.id.tv_discount_rate_info), getString(R.string.str_discount_max_rate, accountInfo.getAccountNumber() + StringDecoder.decodeWideThird(1428023824, 1214854322, new byte[]{}, -1492130291, 1166869408, false))); //최대 감면율

            TextViewHelper.instance().applyStyle(findViewById(R.id.tv_discount_view_fee_rate));
            TextViewHelper.instance().applyStyle(findViewById(R.id.tv_discount_view_use_title));
            TextViewHelper.instance().applyStyle(findViewById(R.id.tv_discount_view_total_title));

            // Created before reloadAmountFee so that the first refresh can show and dismiss it.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

            reloadAmountFee();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the transfer fee rate for the FEE_TRANSFER code and redraws the amount area. The
     * progress dialog stays up only for the duration of this call.
     */
    private void reloadAmountFee(){
        if(progressDialog != null) {
            progressDialog.show();
        }

        // 수수료율 정보 조회
        transferFee = accountInfo.getFeeRate(MktpCommand.AFLT_STUP_VAL_CD.FEE_TRANSFER.getCode());

        // 금액 영역 처리
        notifyLoadAmount();

        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    //금액에 따라 수수료, 지불금액 처리
    private void notifyLoadAmount(){
        try {
            // 이체수수료
            TextViewHelper feeHelper = TextViewHelper.instance();
            // The fee view's default text is built through MethodInvoker calls to Integer.valueOf
            // and String.format. The format and argument positions come from StringDecoder, with
            // array sizes and indices picked by decoded comparisons.
            byte[] feeFormatBytes = {-10, -116};
            Integer zero = 0;
            String feeFormat = StringDecoder.decodeThird(-1440217389, -1452937418, feeFormatBytes, -159914941, false);
            Object[] feeFormatArgs = new Object[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006,
                    1463286306, new byte[]{}, 558196335, false)) > 0 ? 1 : 0];
            int feeArgIndex = Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0;
            int feeArgValue = Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006,
                    1463286306, new byte[]{}, 558196335, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = feeArgValue;
            feeFormatArgs[feeArgIndex] = (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, valueOfArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeLead(new byte[]{}, -2006058274,
                    969278473, 1182851396, false)) <= 3 ? 2 : 3];
            formatArgs[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = feeFormat;
            formatArgs[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006, 1463286306, new byte[]{},
                    558196335, false)) > 0 ? 1 : 0] = feeFormatArgs;
            feeHelper.setText(feeView, (String) MethodInvoker.invoke(null, MethodInvoker.STRING_FORMAT, formatArgs));

            // 예상 감면금액
            String discountFeeFormat = StringDecoder.decodeThird(-1440217389, -1452937418, new byte[]{}, -159914941, false);
            Object[] discountFeeArgs = new Object[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006,
                    1463286306, new byte[]{}, 558196335, false)) > 0 ? 1 : 0];
            discountFeeArgs[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = Integer.valueOf(zero);
            discountFeeView.setText(String.format(discountFeeFormat, discountFeeArgs));
            // 이번달 사용 감면금액
            discountUseView.setText(String.format(StringDecoder.decodeThird(-1440217389, -1452937418, new byte[]{}, -159914941, false), Integer.valueOf(zero)));
            // 총 감면 금액
            discountFeeTotalView.setText(String.format(StringDecoder.decodeThird(-1440217389, -1452937418, new byte[]{}, -159914941, false), Integer.valueOf(zero)));

            // 이체 수수료율
            TextViewHelper.instance().setTextAndShow(feeRateView, getString(R.string.str_load_fee_discount, transferFee + StringDecoder.decodeWideThird(1428023824, 1214854322, new byte[]{}, -1492130291, 1166869408, false)));
            // 결제금액
            TextViewHelper.instance().setText(paymentAmountView, String.format(StringDecoder.decodeThird(-1440217389, -1452937418, new byte[]{}, -159914941, false), Integer.valueOf(zero)));

            // The balance view shows the current balance by default, before any amount is added.
            TextViewHelper.instance().setText(totalBalView,AmountFormatter.formatAmount(accountInfo.getBalance()));

            // With amount at zero or below, the zero defaults stay on screen, and fee and
            // discountAmount keep their previous values.
            if(amount > 0){
                // Fee example: with amount 10000 and a calculated fee of 150, fee becomes 150 and
                // the balance view shows 10000 plus the current balance.
                int calcFee = FeeCalculator.calculateFee(amount, FeeCalculator.parseRate(transferFee));

                fee = calcFee;

                // 예상 감면금액
                discountFeeView.setText(AmountFormatter.formatAmountText(String.format(StringDecoder.decodeThird(-1440217389, -1452937418, new byte[]{}, -159914941, false), Integer.valueOf(fee))));

                TextViewHelper.instance().setText(totalBalView, AmountFormatter.formatAmount(amount + accountInfo.getBalance()));

                if(discountEnabled){
                    // The discount depends on amount, the remaining monthly limit and the fee.
                    // Before the limit result arrives, discountLimitAmount is 0.
                    discountAmount = accountInfo.calculateDiscount(amount, discountLimitAmount , fee);

                    // calcFee becomes the fee left after the discount. With fee 150 and
                    // discountAmount 100 it is 50, and the payment view shows 10000 + 150 - 100 =
                    // 10050.
                    calcFee = fee - discountAmount;

                    discountUseView.setText( AmountFormatter.formatAmount(discountAmount)); // 이번달 사용 감면금액 ( 결제시 발생한 감면금액)
                    discountFeeTotalView.setText(AmountFormatter.formatAmount(calcFee)); // 총 감면 금액

                    TextViewHelper.instance().setText(paymentAmountView,AmountFormatter.formatAmountText(String.format(StringDecoder.decodeThird(-1440217389, -1452937418, new byte[]{}, -159914941, false), amount + fee - discountAmount)));
                }else{
                    // Without discounts, calcFee stays equal to fee and the payment is amount plus
                    // fee; 10000 with a fee of 150 gives 10150.
                    TextViewHelper.instance().setText(paymentAmountView,AmountFormatter.formatAmount(amount + fee));
                }

                // The fee view shows the remaining fee through formatDiscount only when it is
                // positive. When the discount covers the whole fee, a decoded text is shown
                // instead.
                if(calcFee > 0) {
                    TextViewHelper.instance().setText(feeView, AmountFormatter.formatDiscount(calcFee));
                }else{
                    TextViewHelper.instance().setText(feeView, StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626, -1496668261, 211184013, false));
                }

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Called by the amount fragment on each change. It stores the new amount and redraws at once,
     * so the fee and payment figures follow the input.
     */
    @Override
    public void onAmountChanged(int newAmount) {
        // 금액 정보가 변경된 경우 업데이트
        amount = newAmount;
		// 금액 영역 처리
        notifyLoadAmount();
    }

    /**
     * With no fragment, the result is a decoded comparison. Otherwise it is the fragment's own
     * amount check, which alone decides whether load runs.
     */
    private boolean isValidation(){
        if(amountFragment == null){
            return Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626, -1496668261, 211184013, false)) > 1;
        }

        return amountFragment.checkAmount();
    }


    /**
     * Opens LoadAccountTransferActivity with int extras, each added through MethodInvoker's
     * putExtra using a decoded key and value array. The extras are the amount, the fee after
     * discount, the discount and the monthly limit, followed by the account number as a string
     * extra. All of them come from the fields as last computed by notifyLoadAmount.
     */
    private void load(){
        try {
            Intent nextIntent = new Intent(getApplicationContext(), LoadAccountTransferActivity.class);

            String amountKey = StringDecoder.decodeWideThird(1185807064, -364468675, new byte[]{}, -2078151301, 483576217, false);
            Object[] amountExtra = new Object[Integer.parseInt(StringDecoder.decodeLead(new byte[]{}, -2006058274,
                    969278473, 1182851396, false)) > 3 ? 3 : 2];
            amountExtra[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = amountKey;
            amountExtra[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006, 1463286306, new byte[]{},
                    558196335, false)) > 0 ? 1 : 0] = amount;
            MethodInvoker.invoke(nextIntent, MethodInvoker.PUT_EXTRA_INT, amountExtra);

            String feeKey = StringDecoder.decodeSecond(-2061374915, new byte[]{}, -378977049, -986109435, false);
            // The fee passed on is the net fee: 150 less a discount of 100 sends 50.
            int chargedFee = fee - discountAmount;
            Object[] feeExtra = new Object[Integer.parseInt(StringDecoder.decodeLead(new byte[]{}, -2006058274,
                    969278473, 1182851396, false)) <= 3 ? 2 : 3];
            feeExtra[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = feeKey;
            feeExtra[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006, 1463286306, new byte[]{},
                    558196335, false)) > 0 ? 1 : 0] = chargedFee;
            MethodInvoker.invoke(nextIntent, MethodInvoker.PUT_EXTRA_INT, feeExtra);

            String discountKey = StringDecoder.decodeWideSecond(564573860, new byte[]{}, 1984841799, -3379157, -1239056125, false);
            int discount = discountAmount;
            Object[] discountExtra = new Object[Integer.parseInt(StringDecoder.decodeLead(new byte[]{}, -2006058274,
                    969278473, 1182851396, false)) > 1 ? 2 : 1];
            discountExtra[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0] = discountKey;
            discountExtra[Integer.parseInt(StringDecoder.decodeWideFourth(654233674, 233909006, 1463286306, new byte[]{},
                    558196335, false)) > 0 ? 1 : 0] = discount;
            MethodInvoker.invoke(nextIntent, MethodInvoker.PUT_EXTRA_INT, discountExtra);

            String limitKey = StringDecoder.decodeCompactSecond(526621988, new byte[]{}, 796778745, false);
            int limit = discountLimitAmount;
            Object[] limitExtra = new Object[Integer.parseInt(StringDecoder.decodeLead(new byte[]{}, -2006058274,
                    969278473, 1182851396, false)) > 1 ? 2 : 1];
            limitExtra[0] = limitKey;
            limitExtra[1] = limit;
            MethodInvoker.invoke(nextIntent, MethodInvoker.PUT_EXTRA_INT, limitExtra);


            String accountNumberKey = StringDecoder.decodeWideSecond(436925602, new byte[]{}, 1581042196, 2040173845, -1709343973, false);
            String accountNumber = accountInfo.getAccountNumber();

            nextIntent.putExtra(accountNumberKey, accountNumber);
            startActivity(nextIntent);
            // The forward animation is applied right after startActivity so that it covers this
            // transition.
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the screen with finish instead of calling super. It then sets the closing animation,
     * whose ids are chosen by decoded comparisons. onClick and the point-error dialog reuse the
     * same sequence.
     */
    @Override
    public void onBackPressed() {
        // finish()로 액티비티 닫기
        finish();
        // onBackPressed()에서 overridePendingTransition() 호출하여 이전 엑티비티 애니메이션 처리하기
        int prevIn = Integer.parseInt(StringDecoder.decodeWideFourth(-1043159328, -119665847, -1507737895, new byte[]{}, -1136038472, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
        int prevOut = Integer.parseInt(StringDecoder.decodeTail(-1051088341, 1259382129, 452625965, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
        overridePendingTransition(prevIn, prevOut);
    }

    /**
     * Ignores the click when ClickGuard does not allow it. The view id is read through
     * MethodInvoker's getId. The left header button closes the screen like back, and the bottom
     * button runs load only after isValidation passes.
     */
    @Override
    public void onClick(View v) {
        try {
            if (!ClickGuard.isClickAllowed()) {
                return;
            }

            int id = (Integer) MethodInvoker.invoke(v, MethodInvoker.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) <= 1 ? 0 : 1]);

            if( id == (Integer.parseInt(StringDecoder.decodeTail(-1787013322, -1479701643, -1396542663, new byte[]{}, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout)){
                finish();
                int prevIn = Integer.parseInt(StringDecoder.decodeWideFourth(-1043159328, -119665847, -1507737895, new byte[]{}, -1136038472, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
                int prevOut = Integer.parseInt(StringDecoder.decodeTail(-1051088341, 1259382129, 452625965, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
                overridePendingTransition(prevIn, prevOut);
            }else if(id == (Integer.parseInt(StringDecoder.decodeCompactThird(-582932176, 1442838396, new byte[]{}, false)) <= 2131362126 ? R.id.btn_bottom : R.id.btn_bottom_left) ){
                // 금액 검증
                if(isValidation()){
                    // 입력값 전달하며 충전화면 표시
                    load();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Dismisses the progress dialog, then walks the result list through MethodInvoker calls to
     * iterator, hasNext and next. The first entry whose isDiscountSvcId is true sets
     * discountLimitAmount, and the loop stops there. With no such entry, the limit keeps its
     * value. The figures are redrawn either way so the discount uses the new limit.
     */
    @Override
    public void onReceivedPointResult(PointResult result) {
        try {
            if(progressDialog != null){
                progressDialog.dismiss();
            }

            Iterator iterator = (Iterator) MethodInvoker.invoke(result.getResultList(), MethodInvoker.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0]);
            while ((Boolean) MethodInvoker.invoke(iterator, MethodInvoker.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                    -1496668261, 211184013, false)) > 1 ? 1 : 0])) {
                PointResultData data = (PointResultData) MethodInvoker.invoke(iterator, MethodInvoker.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeWideSecond(-1317109683, new byte[]{}, 1670978626,
                        -1496668261, 211184013, false)) > 1 ? 1 : 0]);
                if (data.isDiscountSvcId()) {
                    discountLimitAmount = data.getMon_rmn_lmt_amt();
                    break;
                }
            }

            notifyLoadAmount();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the error message in a dialog whose button label is chosen by a decoded comparison.
     * When the dialog completes, onBackPressed runs and closes the screen.
     */
    @Override
    public void onReceivedPointError(String errCode, String errMsg, String transId) {
        TextViewHelper.instance().showErrorDialog(this, errMsg,
                        getString(Integer.parseInt(StringDecoder.decodeWideThird(-186985668, 1364768016, new byte[]{}, 1283001677, -1496619068, false)) > 2131886511 ? R.string.btn_check : R.string.btn_charge))
                .subscribe(() -> onBackPressed());
    }

    // 선언되지 않은 예외를 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...), which tells the compiler the branch ends there.
        throw (T) thrown;
    }

}
