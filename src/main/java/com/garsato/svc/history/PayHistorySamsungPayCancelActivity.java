/*
 * Shows the details of a cancelled Samsung Pay transaction and closes when its OK button is
 * pressed. onCreate takes a JSON string from the launching Intent and parses it with Gson into a
 * PayACT2014SamsungPayCancel held in response. It then calls initView, which binds the TextViews
 * and fills them from response.param. Amounts go through setDecimalFormat, which parses and
 * number-formats the text, and setDataFormat wraps that result in a string resource. Most calls go
 * through MethodDispatcher or OperationDispatcher, and any Throwable is passed on unchanged by
 * rethrow.
 */
package com.garsato.svc.history;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.dto.PayACT2014SamsungPayCancel;

import unnamed.PayCryptoUtil;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * 결제취소확인 Activity
 */
public class PayHistorySamsungPayCancelActivity extends PayBaseActivity implements View.OnClickListener {

    /**
     * TAG
     */
    public static final String TAG = "PayHistorySamsungPayCancelActivity";

    /**
     * 전달받은 Json 데이터
     */
    public String payload = StringDecoder.decode(1505507438, 1299492438, -535789200, new byte[0], 527522749, false);

    /**
     * TextView 결제금액
     */
    public TextView mainAmountView;

    /**
     * TextView 승인번호
     */
    public TextView approvalNoView;

    /**
     * TextView 거래일시
     */
    public TextView tradeDateView;

    /**
     * TextView 취소일시
     */
    public TextView cancelDateView;

    /**
     * TextView 거래금액
     */
    public TextView tradeAmountView;

    /**
     * TextView 거래금액 2nd
     */
    public TextView tradeAmountSecondView;

    /**
     * TextView 취소금액
     */
    public TextView cancelAmountView;

    /**
     * TextView 제공가액
     */
    public TextView providedAmountView;

    /**
     * TextView 부가가치세
     */
    public TextView vatView;

    /**
     * TextView 외국인명
     */
    public TextView foreignNameView;

    /**
     * Button OK
     */
    public Button okButton;

    /**
     * 응답데이터
     */
    public PayACT2014SamsungPayCancel response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // appContext is read later by setDataFormat and the date formatting in initView, so it
            // is assigned before initView runs.
            super.onCreate(savedInstanceState);
            appContext = this;

            // 전달된 데이터가 있을 경우 넘겨 받음
            if(null != getIntent()) {
                String key = StringDecoder.decode(new byte[]{}, 417776295, 1140203259, false);
                // The array length and the slot that receives key each come from comparing a
                // parsed decoded integer with a bound. The two must agree, or the store below
                // throws ArrayIndexOutOfBoundsException.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862,
                        false)) > 1 ? 1 : 0] = key;
                // Replaces the field's initial value only when an Intent exists; otherwise the
                // default from the field initializer is what gets parsed.
                payload = (String) MethodDispatcher.invoke(getIntent(), MethodDispatcher.GET_STRING_EXTRA, args);
            }

            // Json 데이터 parse
            Gson gson = new Gson();
            // Builds the two call arguments for the FROM_JSON selector: the JSON text and the
            // target class. Each slot index comes from its own comparison.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-22}, -1530200117, 116548923, 972114721,
                    -2031042085, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = payload;
            args[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0 ? 1 : 0] = PayACT2014SamsungPayCancel.class;
            // response must be set here before initView, because initView reads response.param for
            // every field it fills.
            response = (PayACT2014SamsungPayCancel) MethodDispatcher.invoke(gson, MethodDispatcher.FROM_JSON, args);

            initView();
        } catch (Throwable thrown) {
            // Every Throwable leaves through rethrow with its original type, so callers see the
            // real exception and not a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * 화면 처리
     */
    private void initView() {
        // Views must be bound before the fill block at the end, since it writes through these
        // fields.
        try {
            // Resource 및 Title 설정
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -25389004,
                    -308865234, -1269733420, false)) > 2131493382 ? R.layout.pay_history_samsungpay_cancel_activity
                    : R.layout.pay_history_samsungpay_activity);
            // The title passes the same decoded value that initializes payload, plus two booleans
            // taken from comparisons on decoded integers.
            setTitleView(StringDecoder.decode(1505507438, 1299492438, -535789200, new byte[0], 527522749, false),
                    Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862,
                    false)) > 1, Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0);

            // TextView 결제금액
            mainAmountView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(1052022064,
                    new byte[]{}, 1538082173, -1477641083, false))
                    > 2131297384 ? R.id.history_samsungpay_cancel_prvnprc : R.id.history_samsungpay_cancel_money);

            // paint flag 0x10 추가
            int paintFlags = ((Integer) OperationDispatcher.invoke(mainAmountView, OperationDispatcher.GET_PAINT_FLAGS,
                    new Object[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75},
                    -717000862, false)) > 1 ? 1 : 0])).intValue() | 0x10;
            // OR-ing 0x10 keeps the bits already set and adds only that one. For example, flags
            // 0x01 become 0x11, and flags already holding 0x10 stay unchanged.
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0
                    ? 1 : 0];
            // Written as the negation with the branches swapped, this selects the same index as
            // the `> 1 ? 1 : 0` form used elsewhere.
            flagArgs[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    <= 1 ? 0 : 1] = paintFlags;
            // Writes the combined flags back, so the main amount view is drawn with the extra
            // paint bit.
            OperationDispatcher.invoke(mainAmountView, OperationDispatcher.SET_PAINT_FLAGS, flagArgs);

            // TextView 승인번호
            approvalNoView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(1190527513,
                    new byte[]{}, -1939261481, 902739433, false))
                    > 2131297379 ? R.id.history_samsungpay_cancel_cncnamt : R.id.history_samsungpay_cancel_aprvno);

            // TextView 거래일시
            tradeDateView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(1449143935,
                    new byte[]{}, 1633834728, 275859266, false)) > 2131297386
                    ? R.id.history_samsungpay_cancel_trddtm : R.id.history_samsungpay_cancel_trdamt_2nd);

            // TextView 취소일시
            cancelDateView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(198884292, 471300779,
                    new byte[]{}, -1482471221, -1229184073, false))
                    > 2131297379 ? R.id.history_samsungpay_cancel_cncndtm : R.id.history_samsungpay_cancel_cncnamt);

            // TextView 거래금액
            tradeAmountView = (TextView)findViewById(R.id.history_samsungpay_cancel_trdamt);

            // TextView 거래금액 2nd
            tradeAmountSecondView = (TextView)findViewById(R.id.history_samsungpay_cancel_trdamt_2nd);

            // TextView 취소금액
            cancelAmountView = (TextView)findViewById(R.id.history_samsungpay_cancel_cncnamt);

            // TextView 제공가액
            providedAmountView = (TextView)findViewById(R.id.history_samsungpay_cancel_prvnprc);

            // TextView 부가가치세
            vatView = (TextView)findViewById(R.id.history_samsungpay_cancel_vat);

            // TextView 외국인명
            foreignNameView = (TextView)findViewById(R.id.history_samsungpay_cancel_frcnm);

            okButton = (Button)findViewById(R.id.btn_ok);
            // Registers this activity as the listener, so presses on okButton reach onClick.
            MethodDispatcher.invoke(okButton, MethodDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});  // 클릭 이벤트 연결


            // An Exception thrown while filling, such as a NullPointerException when response or
            // response.param is null, is caught here. Fields set before the failure keep their
            // text and the rest stay as the layout left them.
            try {

                // TextView 결제금액
                mainAmountView.setText(setDecimalFormat(response.param.trdAmt));

                // The approval number and the foreign name below are shown as received, without
                // formatting.
                approvalNoView.setText(response.param.aprvNo);
                // Both timestamps go through PayCryptoUtil with appContext, which onCreate set
                // before initView was called.
                tradeDateView.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, response.param.trdDtm));
                cancelDateView.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, response.param.cncnDtm));
                tradeAmountView.setText(setDataFormat(R.string.pay_custom_won, response.param.trdAmt));
                // Shows trdAmt again in a second view, with the same currency formatting as the
                // line above.
                tradeAmountSecondView.setText(setDataFormat(R.string.pay_custom_won, response.param.trdAmt));        // TextView 거래금액 2nd
                cancelAmountView.setText(setDataFormat(R.string.pay_custom_won, response.param.cncnAmt));          // TextView 취소금액
                providedAmountView.setText(setDataFormat(R.string.pay_custom_won, response.param.prvnPrc));        // TextView 제공가액
                vatView.setText(setDataFormat(R.string.pay_custom_won, response.param.vat));                       // TextView 부가가치세
                foreignNameView.setText(response.param.frcNm);                                              // TextView 외국인명
            }catch (Exception e){
                // Prints the stack trace and continues, so a bad field leaves the screen open
                // instead of ending onCreate with an exception.
                MethodDispatcher.invoke(e, MethodDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        // Reads the clicked view's id and compares it with one of two ids, picked by a comparison
        // on a decoded integer. Only a match calls finish; any other click does nothing.
        try {
            // OK
            if (((Integer) MethodDispatcher.invoke(view, MethodDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75},
                    -717000862, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decode(309847704,
                    -1509903547, -425069418, new byte[]{}, false))
                    > 2131296693 ? R.id.btn_ok : R.id.btn_notice)) {

                // 닫기
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 문자열 포맷팅
     * @param resId
     * @param data
     * @return
     */
    public String setDataFormat(int resId, String data){
        // Gets the template text for resId, formats data with setDecimalFormat, and passes both to
        // STRING_FORMAT. The result is the resource text with the formatted number filled in.
        try {
            Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0
                    ? 1 : 0];
            resArgs[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = resId;
            // Loads the template through appContext, so onCreate must have assigned it before this
            // method is called.
            String rtnData = (String) MethodDispatcher.invoke(appContext, MethodDispatcher.GET_STRING, resArgs);

            // The formatted number is wrapped in its own one-element array and passed to
            // STRING_FORMAT as a single argument.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = setDecimalFormat(data);

            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-22}, -1530200117, 116548923, 972114721,
                    -2031042085, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = rtnData;
            // Here too the slot comes from the negated form, which gives the same index as the `>
            // 0 ? 1 : 0` form above.
            args[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) <= 0 ? 0 : 1] = formatArgs;
            // A null target makes this a call with no receiver object, so the template and the
            // array are its only inputs.
            String showData = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, args);

            return showData;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Normalizes the text, parses it as a double and formats it with PayCryptoUtil.integerFormat.
     * A parse failure propagates through rethrow with its own type, so inside initView an
     * Exception is caught by the fill block's handler.
     */
    public String setDecimalFormat(String data){
        try {
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0
                    ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(1505507438, 1299492438, -535789200, new byte[0], 527522749, false);
            // If data equals the decoded string that also serves as payload's default and the
            // title, it is replaced by another decoded value before parsing continues.
            if(((Boolean) MethodDispatcher.invoke(data, MethodDispatcher.EQUALS, equalsArgs)).booleanValue())
                data = StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false);

            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-22}, -1530200117, 116548923, 972114721,
                    -2031042085, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(-1852953881, 687622120, new byte[]{-55}, false);
            replaceArgs[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0 ? 1 : 0] =
                    StringDecoder.decode(1505507438, 1299492438, -535789200, new byte[0], 527522749, false);
            // Applies REPLACE with two decoded strings before parsing; the second is the same
            // value compared against just above.
            data = (String) MethodDispatcher.invoke(data, MethodDispatcher.REPLACE, replaceArgs);

            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0
                    ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = data;
            // The parsed value is unboxed to a primitive double before it is handed to the
            // formatter.
            double temp = (Double) MethodDispatcher.invoke(null, MethodDispatcher.PARSE_DOUBLE, parseArgs);

            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1876694814, new byte[]{12}, 44216620, false)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(-1585371583, -1579875304, 1482756632, new byte[]{-75}, -717000862, false))
                    > 1 ? 1 : 0] = temp;
            // Formats through the shared PayCryptoUtil.integerFormat object, so every amount on
            // this screen uses that one format.
            return (String) MethodDispatcher.invoke(PayCryptoUtil.integerFormat, MethodDispatcher.FORMAT, formatArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this unchecked cast a no-op at run time, so the original Throwable is
        // thrown unchanged. The RuntimeException return type lets callers write `throw
        // rethrow(...)`, which the compiler treats as ending the block.
        throw (T) thrown;
    }
}
