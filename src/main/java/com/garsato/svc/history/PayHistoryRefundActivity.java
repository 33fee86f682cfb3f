/*
 * Shows the details of one refund from the payment history. onCreate reads a JSON string from the
 * launching Intent and parses it with Gson into a PayACT2004Refund. It keeps that object's param
 * in refundParam and then calls initView, which fills the amount, date, fee, balance and
 * refund-type views from it. setDecimalFormat turns each raw amount string into display text, and
 * onClick closes the screen. Most framework calls go through InvokeHelper by method id. Layout
 * ids, array sizes and slot indices are picked by comparing decoded numbers against fixed
 * thresholds.
 */
package com.garsato.svc.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.dto.PayACT2004Refund;

import java.text.DecimalFormat;

import unnamed.InvokeHelper;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;

/**
 * Every method wraps its body in a catch of Throwable that passes the error to rethrow, so
 * failures reach the caller unchanged and unwrapped.
 */
public class PayHistoryRefundActivity extends PayBaseActivity implements View.OnClickListener {
    public static final String ACTIVITY_NAME = "PayHistoryRefundActivity";
    /**
     * Set in onCreate before initView runs, because initView reads its fields without checking for
     * null.
     */
    public PayACT2004Refund.resParam refundParam;
    public TextView refundMoneyView; // 환급금 안내
    public TextView refundTypeView; // 환급방법
    public TextView refundDateView; // 환급일시
    public TextView refundAmountView; // 환급금액
    public LinearLayout refundFeeLayout;
    public TextView refundFeeView; // 발생수수료
    public TextView refundRemainView; // 잔액
    public LinearLayout refundAcntLayout;
    public TextView refundAcntView;
    public TextView notiView;
    public Button okButton;
    /**
     * Called with the same arguments as the title text in initView and the compare and replacement
     * texts in setDecimalFormat. onCreate overwrites it only when an Intent is present.
     */
    public String resultJson = StringDecoder.decode(new byte[0], 450792314, 1946747256, 2106070258, -1417549021, false);

    private void initView(){
        try {
            // Each ternary here compares a decoded number with a fixed threshold to pick one of
            // two resource ids, so which layout or view is bound depends on that decoded value.
            setContentView(Integer.parseInt(StringDecoder.decode(1887508929, 1514054129, -1017366014,
                    new byte[]{}, -1345265059, false)) <= 2131493382
                    ? R.layout.pay_history_refund_activity : R.layout.pay_history_samsungpay_activity);
            setTitleView(StringDecoder.decode(new byte[0], 450792314, 1946747256, 2106070258, -1417549021, false),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) > 1,
                    Integer.parseInt(StringDecoder.decode(442022604, 1773214454, new byte[]{67}, false)) > 0);

            refundMoneyView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(92354725, -1405307741, 2095637093,
                    new byte[]{}, -2119732061, false)) > 2131297370
                    ? R.id.history_refund_money : R.id.history_refund_fee_layout);
            refundTypeView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(-1189168129,
                    new byte[]{}, -943981089, 694250399, 1400652423, false))
                    <= 2131297375 ? R.id.history_refund_type : R.id.history_samsungpay_aprvno);
            refundDateView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(1085162967, -1841276423,
                    new byte[]{}, -336544142, false)) > 2131297369
                    ? R.id.history_refund_fee : R.id.history_refund_date);
            refundAmountView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -327051266,
                    -891817358, 284504063, false)) > 2131297366
                    ? R.id.history_refund_amt : R.id.history_refund_acnt_layout);
            refundFeeLayout = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decode(-162874435,
                    new byte[]{}, 223140653, 464586361, 1327443345, false))
                    <= 2131297371 ? R.id.history_refund_fee_layout : R.id.history_refund_money);
            refundFeeView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(-1795187855, -184803558, -365139547,
                    new byte[]{}, false)) <= 2131297370
                    ? R.id.history_refund_fee : R.id.history_refund_fee_layout);
            refundRemainView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(919740845,
                    new byte[]{}, 1695575229, false)) > 2131297372
                    ? R.id.history_refund_remain : R.id.history_refund_noti);
            refundAcntView = (TextView)findViewById(R.id.history_refund_acnt);
            refundAcntLayout = (LinearLayout)findViewById(R.id.history_refund_acnt_layout);
            notiView = (TextView)findViewById(R.id.history_refund_noti);
            // Methods are called through InvokeHelper by method id
            InvokeHelper.invoke(okButton = (Button)findViewById(R.id.btn_ok), InvokeHelper.SET_ON_CLICK_LISTENER,
                    new Object[]{this});

            // The inner catch stops a bad or missing field, such as an amount that fails to parse,
            // from ending the activity. The stack trace is printed and views not yet set keep
            // their layout defaults.
            try{
                // Formatted once and used twice: plain in the money view and inside the minus-won
                // string for the amount view.
                String refundMoney = setDecimalFormat(refundParam.rfdTmpAmt);
                refundMoneyView.setText(refundMoney);
                refundDateView.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, refundParam.rfdDtm));
                refundAmountView.setText(getString(R.string.pay_minus_custom_won, refundMoney));
                // A fee is shown only when it is non-empty and differs from the decoded constant.
                // An empty or matching value shows the fixed string resource instead.
                if(!TextUtils.isEmpty(refundParam.rfdsvcUatm) && !TextUtils.equals(StringDecoder.decode(new byte[]{},
                        1620326144, 1285501427, false), refundParam.rfdsvcUatm)){
                    refundFeeView.setText(getString(R.string.pay_custom_won, setDecimalFormat(refundParam.rfdsvcUatm)));
                } else {
                    refundFeeView.setText(R.string.pay_lookup_total_money);
                }
                refundRemainView.setText(getString(R.string.pay_custom_won, setDecimalFormat(refundParam.rfdRmnAmt)));

                // Only two type codes are handled. The first hides the fee and account rows and
                // shows the notice. The second shows them and hides the notice. Any other code
                // leaves visibility and the type text as the layout defines them.
                if(TextUtils.equals(StringDecoder.decode(new byte[]{}, -498040272, 791750075, -897456425, false),
                        refundParam.rfdTypDvsCd)){
                    refundTypeView.setText(R.string.pay_history_refund_mileage_title);
                    refundFeeLayout.setVisibility(View.GONE);
                    refundAcntLayout.setVisibility(View.GONE);
                    notiView.setVisibility(View.VISIBLE);
                } else if(TextUtils.equals(StringDecoder.decode(-2130605909, -874845335, -1068371032, new byte[]{},
                        false), refundParam.rfdTypDvsCd)){
                    refundTypeView.setText(R.string.pay_history_refund_acnt_title);
                    refundFeeLayout.setVisibility(View.VISIBLE);
                    refundAcntLayout.setVisibility(View.VISIBLE);
                    // The account line is the bank name, a decoded separator and the account
                    // number joined in that order. A null part is appended as the text "null".
                    refundAcntView.setText(refundParam.rfdBnkNm
                            + StringDecoder.decode(1068175592, 1055992116, -963460692, 1825308278, new byte[]{}, false)
                            + refundParam.rfdAcntNo);
                    notiView.setVisibility(View.GONE);
                }
            }catch (Exception e){
                InvokeHelper.invoke(e, InvokeHelper.PRINT_STACK_TRACE, new Object[0]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The length of the argument array for GET_ID comes from one decoded comparison, and
            // the id to match from another. Only a match calls finish, and other clicks do
            // nothing.
            if (((Integer) InvokeHelper.invoke(v, InvokeHelper.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) <= 1 ? 0
                    : 1])).intValue() == (Integer.parseInt(StringDecoder.decode(263228918, -1641711403, -636824896,
                    -1054282531, new byte[]{}, false)) <= 2131296695
                    ? R.id.btn_ok : R.id.btn_payment_cancel)) {
                finish();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Assigned before initView, which passes appContext to the date formatter.
            appContext = this;

            // Without an Intent, resultJson keeps its field initializer and that value is what
            // Gson parses.
            if(getIntent() != null) {
                Intent intent = getIntent();
                String extraKey = StringDecoder.decode(new byte[]{}, 1417928143, -108443644, false);
                // The array length and the slot index come from two separate comparisons, so they
                // must agree. For example, length 1 needs index 0, or the store throws
                // ArrayIndexOutOfBoundsException.
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(442022604, 1773214454,
                        new byte[]{67}, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) > 1
                        ? 1 : 0] = extraKey;
                resultJson = (String) InvokeHelper.invoke(intent, InvokeHelper.GET_STRING_EXTRA, extraArgs);
            }
            Gson gson = new Gson();
            // The length is 2 or 3 and each slot is picked by its own comparison. The JSON string
            // and the target class must land in the two slots that FROM_JSON reads as source and
            // type.
            Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(1015524730, 1486920327, new byte[]{60},
                    281011055, 374387623, false)) <= 3 ? 2 : 3];
            jsonArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) > 1
                    ? 1 : 0] = resultJson;
            jsonArgs[Integer.parseInt(StringDecoder.decode(442022604, 1773214454, new byte[]{67}, false)) <= 0
                    ? 0 : 1] = PayACT2004Refund.class;
            PayACT2004Refund it = (PayACT2004Refund) InvokeHelper.invoke(gson, InvokeHelper.FROM_JSON, jsonArgs);
            // If parsing yields no object, dereferencing it here throws and onCreate passes the
            // exception to rethrow before any view is filled.
            refundParam = it.param;

            initView();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    //소수점을 구해서 표현함
    public String setDecimalFormat(String amount) {
        try {
            // An amount equal to this text is replaced by another decoded constant before parsing,
            // so that value goes through the replace, parse and format steps below.
            String compareText = StringDecoder.decode(new byte[0], 450792314, 1946747256, 2106070258, -1417549021, false);
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(442022604, 1773214454,
                    new byte[]{67}, false)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) > 1
                    ? 1 : 0] = compareText;
            String source = ((Boolean) InvokeHelper.invoke(amount, InvokeHelper.STRING_COMPARE, compareArgs)).booleanValue()
                    ? StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false) : amount;
            // The shared integerFormat from PayCryptoUtil decides how the number is rendered.
            DecimalFormat format = PayCryptoUtil.integerFormat;
            String pattern = StringDecoder.decode(226236246, 1600275544, new byte[]{94}, false);
            String replacement = StringDecoder.decode(new byte[0], 450792314, 1946747256, 2106070258, -1417549021, false);
            // Holds the pattern and replacement for STRING_REPLACE. The length and both slot
            // indices again depend on separate decoded comparisons.
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(1015524730, 1486920327,
                    new byte[]{60}, 281011055, 374387623, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) > 1
                    ? 1 : 0] = pattern;
            replaceArgs[Integer.parseInt(StringDecoder.decode(442022604, 1773214454, new byte[]{67}, false)) > 0
                    ? 1 : 0] = replacement;
            String cleanedAmount = (String) InvokeHelper.invoke(source, InvokeHelper.STRING_REPLACE, replaceArgs);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(442022604, 1773214454,
                    new byte[]{67}, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) > 1
                    ? 1 : 0] = cleanedAmount;
            // The cleaned text is parsed with no target object. Text that is not numeric throws
            // here, and in initView that is caught by the inner catch.
            double resultAmount = (Double) InvokeHelper.invoke(null, InvokeHelper.PARSE_DOUBLE, parseArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(442022604, 1773214454,
                    new byte[]{67}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1620326144, 1285501427, false)) > 1
                    ? 1 : 0] = resultAmount;
            return (String) InvokeHelper.invoke(format, InvokeHelper.FORMAT, formatArgs);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked or not, leaves
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(e), although the method never returns normally.
        throw (T) thrown;
    }
}
