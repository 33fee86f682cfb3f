/*
 * Shows the details of a cancelled payment, read from a JSON string that the caller passes in the
 * launching Intent. onCreate decodes that string with Gson into a PayACT2002PayCancel, keeps its
 * param in cancelParam, and then calls initView. initView inflates the layout, looks up every row,
 * and fills or hides each row from cancelParam: amounts go through setDataFormat and
 * setDecimalFormat, and dates go through PayCryptoUtil. Most calls go through OperationInvoker or
 * MethodDispatcher with argument arrays whose sizes and slots come from decoded strings. The OK
 * button is the only view given this activity as its click listener, and pressing it closes the
 * screen.
 */
package com.garsato.svc.history;

import lombok.SneakyThrows;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.dto.PayACT2002PayCancel;

import java.util.Locale;

import unnamed.HistoryPaymentTypes;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;

/*
 * 결제취소 상세 내역
 */

public class PayHistoryPayCancelActivity extends PayBaseActivity implements View.OnClickListener{

    /**
     * Tag string for this activity; nothing in this class reads it.
     */
    public static final String TAG = "PayHistoryPayCancelActivity";

    /**
     * The views below are only assigned in initView after setContentView, so they are null until
     * onCreate has reached that call.
     */
    public TextView dateView;
    public TextView aprvNoView;
    public TextView cancelDateView;
    public TextView payAmtView;
    public TextView cancelAmtView;
    public TextView remainView;
    public TextView amountView;
    public TextView telView;
    public TextView frcNmView;
    public TextView addrView;
    public TextView taxiView;
    public TextView carNoView;

    public LinearLayout telLayout;
    public LinearLayout frcNmLayout;
    public LinearLayout aprvLayout;
    public LinearLayout taxiLayout;
    public LinearLayout carNoLayout;
    public LinearLayout addrLayout;

    public Button okButton;
    public ImageView lineView;

    /**
     * Parsed payload that initView reads; it is set once in onCreate and may be null when the JSON
     * carried no param.
     */
    public PayACT2002PayCancel.resParam cancelParam;
    /**
     * Default payload text, used unless an Intent is present, in which case it is replaced by the
     * extra read in onCreate.
     */
    public String jsonData = StringDecoder.decode(new byte[]{}, 967856438, -1194901951, 424267594, false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataFormat and the date formatting in initView read appContext, so it has to be set
        // before initView runs.
        this.appContext = this;

        Intent intent = getIntent();
        if(intent != null) {
            // Key of the Intent extra that holds the JSON payload.
            String key = StringDecoder.decode(new byte[]{}, -1989448172, 144036661, 1311927092, false);
            // Array length and slot come from runtime comparisons on decoded strings. The store
            // below only works when the length is larger than the slot; otherwise it throws
            // ArrayIndexOutOfBoundsException. Every argument array in this class follows this
            // pattern.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = key;
            // Reads the extra through OperationInvoker and the live getIntent() rather than the
            // local intent; both are the same Intent here.
            jsonData = (String)OperationInvoker.invoke(getIntent(), OperationInvoker.GET_STRING_EXTRA, extraArgs);
        }
        // Two-slot argument array for the Gson call: the JSON text and the target class. The two
        // computed indices must differ, or one value overwrites the other.
        Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(1532664069, new byte[]{-22}, 1150357950, -1458928617, false)) <= 3 ? 2 : 3];
        jsonArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = jsonData;
        jsonArgs[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) <= 0 ? 0 : 1] = PayACT2002PayCancel.class;
        // Gson maps the JSON onto PayACT2002PayCancel; a JSON syntax error thrown here is not
        // caught in onCreate.
        PayACT2002PayCancel act2002PayCancel = (PayACT2002PayCancel)OperationInvoker.invoke(new Gson(), OperationInvoker.FROM_JSON, jsonArgs);
        cancelParam = act2002PayCancel.param;

        // A missing param only raises the finish dialog. initView still runs, and its first read
        // of cancelParam inside the try throws; the catch there only prints the stack trace.
        if(cancelParam == null) {
            // The message resource is picked by comparing a decoded number against a constant.
            showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(861931458, new byte[]{}, -1750821756, false)) <= 2131823632 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success));
        }

        initView();
    }

    @SneakyThrows
    private void initView() {
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1140331535, 1440225018, false)) <= 2131493380 ? R.layout.pay_history_paycancel_activity : R.layout.pay_history_payment_activity);
        // Title text and both flags come from decoded strings.
        setTitleView(StringDecoder.decode(new byte[]{}, 967856438, -1194901951, 424267594, false), Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1, Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0);

        // The amount view id is chosen at runtime between two candidate ids.
        amountView = (TextView) findViewById(
                Integer.parseInt(StringDecoder.decode(2023857750, -280807532, new byte[]{}, 604198831, false)) > 2131297320 ? R.id.history_paycancel_payamt : R.id.history_paycancel_money
                );
        // strike through the amount (paint flag 0x10)
        int paintFlags = ((Integer)MethodDispatcher.invoke(amountView, MethodDispatcher.GET_PAINT_FLAGS, new Object[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0])).intValue() | 0x10;
        // SET_PAINT_FLAGS receives the original flags ORed with 0x10, so any flags already set on
        // the view are kept.
        Object[] paintArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
        paintArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = paintFlags;
        MethodDispatcher.invoke(amountView, MethodDispatcher.SET_PAINT_FLAGS, paintArgs);

        // The approval row container is also resolved through a runtime comparison between two
        // ids.
        aprvLayout = (LinearLayout)findViewById(
                Integer.parseInt(StringDecoder.decode(new byte[]{}, 291234403, -1160297429, false)) > 2131297314 ? R.id.history_paycancel_aprv_layout : R.id.history_gift_title
                );
        // aprvNoView and dateView choose between the same two ids by separate comparisons. They
        // must land on different ids; otherwise one TextView receives both the approval number and
        // the payment date.
        aprvNoView = (TextView) findViewById(
                Integer.parseInt(StringDecoder.decode(-1340540122, 1862680520, -1011732774, new byte[]{}, false)) > 2131297317 ? R.id.history_paycancel_date : R.id.history_paycancel_aprv_no
                );
        dateView = (TextView) findViewById(
                Integer.parseInt(StringDecoder.decode(2038352605, 2139889350, new byte[]{}, 1747023078, false)) > 2131297316 ? R.id.history_paycancel_date : R.id.history_paycancel_aprv_no
                );

        cancelDateView = (TextView) findViewById(R.id.history_paycancel_pymcncndtm);
        payAmtView = (TextView) findViewById(R.id.history_paycancel_payamt);
        cancelAmtView = (TextView) findViewById(R.id.history_paycancel_pymcncnamt);
        remainView = (TextView) findViewById(R.id.history_paycancel_remain);
        taxiLayout = (LinearLayout) findViewById(R.id.history_paycancel_pymfrcnm_texi_layout);
        taxiView = (TextView) findViewById(R.id.history_paycancel_pymfrcnm_texi);
        carNoLayout = (LinearLayout) findViewById(R.id.history_paycancel_pymcarno_layout);
        carNoView = (TextView) findViewById(R.id.history_paycancel_pymcarno);
        frcNmLayout = (LinearLayout) findViewById(R.id.history_paycancel_pymfrcnm_layout);
        frcNmView = (TextView) findViewById(R.id.history_paycancel_pymfrcnm);
        telLayout = (LinearLayout) findViewById(R.id.history_paycancel_pymfrctel_layout);
        telView = (TextView) findViewById(R.id.history_paycancel_pymfrctel);
        addrLayout = (LinearLayout) findViewById(R.id.history_paycancel_pymfrcaddr_layout);
        addrView = (TextView) findViewById(R.id.history_paycancel_pymfrcaddr);
        lineView = (ImageView)findViewById(R.id.line);

        okButton = (Button)findViewById(R.id.btn_ok);
        // Only the OK button gets this activity as its listener; onClick relies on that.
        OperationInvoker.invoke(okButton, OperationInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});

        // Everything that reads cancelParam sits in this try. An exception in any row, such as a
        // parse failure in setDecimalFormat, leaves the rows after it unfilled.
        try {
            // Shows the paid amount when present and falls back to the cancelled amount otherwise.
            // The strike-through set above applies to either value.
            amountView.setText(TextUtils.isEmpty(cancelParam.pymAmt) ? setDecimalFormat(cancelParam.pymCncnAmt) : setDecimalFormat(cancelParam.pymAmt));

            // The first approval number takes precedence: the row shows pymZpayAprvNo if set, else
            // pymTpayAprvNo, and is hidden when both are empty.
            if (!TextUtils.isEmpty(cancelParam.pymZpayAprvNo)) {
                aprvLayout.setVisibility(View.VISIBLE);
                aprvNoView.setText(cancelParam.pymZpayAprvNo);
            } else if (!TextUtils.isEmpty(cancelParam.pymTpayAprvNo)) {
                aprvLayout.setVisibility(View.VISIBLE);
                aprvNoView.setText(cancelParam.pymTpayAprvNo);
            }
            else {
                aprvLayout.setVisibility(View.GONE);
            }

            // Both dates are rendered by PayCryptoUtil using appContext; the raw pymDtm and
            // pymCncnDtm strings are passed through unchanged.
            dateView.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(this.appContext, cancelParam.pymDtm));
            cancelDateView.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(this.appContext, cancelParam.pymCncnDtm));

            // The original amount row is hidden rather than showing a formatted empty value when
            // pymAmt is empty.
            if(TextUtils.isEmpty(cancelParam.pymAmt)) {
                findViewById(R.id.history_paycancel_payamt_layout).setVisibility(View.GONE);
            }else {
                findViewById(R.id.history_paycancel_payamt_layout).setVisibility(View.VISIBLE);
                payAmtView.setText(setDataFormat(R.string.pay_custom_won, cancelParam.pymAmt));
            }

            // The cancelled amount row is always shown and is not checked for emptiness first.
            cancelAmtView.setText(setDataFormat(R.string.pay_custom_won, cancelParam.pymCncnAmt));

            // The remaining balance row follows the same empty-means-hidden rule as the paid
            // amount.
            if(TextUtils.isEmpty(cancelParam.pymRmnAmt)) {
                findViewById(R.id.history_paycancel_remain_view).setVisibility(View.GONE);
            }else {
                findViewById(R.id.history_paycancel_remain_view).setVisibility(View.VISIBLE);
                remainView.setText(setDataFormat(R.string.pay_custom_won, cancelParam.pymRmnAmt));
            }

            // Set whenever any of the merchant name, phone or address rows becomes visible in the
            // non-taxi branch; it controls the divider below.
            boolean lineCheck = false;

            // For the taxi type, the taxi name and car number rows replace the merchant rows.
            // lineView is left as the layout declares it in this branch.
            if(TextUtils.equals(HistoryPaymentTypes.HISTORY_PAYMENT_TYPE_CD.TAXI.getCode(), cancelParam.pymDvsTypCd)) {

                taxiLayout.setVisibility(View.VISIBLE);
                // In the taxi branch the taxi row shows pymFrcNm, the same field the merchant row
                // uses otherwise.
                taxiView.setText(cancelParam.pymFrcNm);

                carNoLayout.setVisibility(View.VISIBLE);
                carNoView.setText(cancelParam.pymCarNo);

                frcNmLayout.setVisibility(View.GONE);

                telLayout.setVisibility(View.GONE);

                addrLayout.setVisibility(View.GONE);

            }else {

                taxiLayout.setVisibility(View.GONE);

                carNoLayout.setVisibility(View.GONE);

                // The merchant row is hidden only when all three name sources are empty.
                if (TextUtils.isEmpty(cancelParam.pymFrcNm) && TextUtils.isEmpty(cancelParam.pymTrdCncnPt) && TextUtils.isEmpty(cancelParam.pymTrdPt)) {
                    frcNmLayout.setVisibility(View.GONE);
                } else {
                    frcNmLayout.setVisibility(View.VISIBLE);

                    // Fallback order for the name is pymFrcNm, then pymTrdCncnPt, then pymTrdPt;
                    // the first non-empty one wins.
                    if (!TextUtils.isEmpty(cancelParam.pymFrcNm)) {
                        frcNmView.setText(cancelParam.pymFrcNm);
                    } else if (!TextUtils.isEmpty(cancelParam.pymTrdCncnPt)) {
                        frcNmView.setText(cancelParam.pymTrdCncnPt);
                    } else {
                        frcNmView.setText(cancelParam.pymTrdPt);
                    }
                    lineCheck = true; // 이건 보여짐
                }

                if (TextUtils.isEmpty(cancelParam.pymFrcTel)) {
                    telLayout.setVisibility(View.GONE);
                } else {
                    telLayout.setVisibility(View.VISIBLE);
                    // Formats the phone number for the device's current country as given by
                    // Locale.getDefault().
                    telView.setText(PhoneNumberUtils.formatNumber(cancelParam.pymFrcTel, Locale.getDefault().getCountry()));
                    lineCheck = true; // 이건 보여짐
                }

                // Despite its name, strFrcZipcd holds the main address, and strFrcAddrDtl holds
                // the detail part.
                String strFrcZipcd = cancelParam.pymFrcAddr;
                String strFrcAddrDtl = cancelParam.pymFrcAddrDtl;
                // Null or empty parts are replaced with a decoded default, so the trim and
                // concatenation below never see null.
                if (TextUtils.isEmpty(strFrcZipcd)) {
                    strFrcZipcd = StringDecoder.decode(new byte[]{}, 967856438, -1194901951, 424267594, false);
                }
                if (TextUtils.isEmpty(strFrcAddrDtl)) {
                    strFrcAddrDtl = StringDecoder.decode(new byte[]{}, 967856438, -1194901951, 424267594, false);
                }

                // Visibility depends only on the trimmed main address. A detail line with no main
                // address never makes the row appear.
                if (TextUtils.isEmpty(strFrcZipcd.trim())) {
                    addrLayout.setVisibility(View.GONE);
                } else {
                    addrLayout.setVisibility(View.VISIBLE);
                    // The parts are joined with no separator: "Main-ro 12" plus "B101" shows as
                    // "Main-ro 12B101", so any spacing has to come from the data.
                    addrView.setText(strFrcZipcd + strFrcAddrDtl);
                    lineCheck = true; // 이건 보여짐
                }

                // The divider appears when at least one merchant detail row is visible, and is
                // hidden when all of them are hidden.
                if(lineCheck) { // 보이는거 있다면
                    lineView.setVisibility(View.VISIBLE);
                }else {
                    lineView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed; the screen stays open with whatever rows were filled
            // before the failure.
            OperationInvoker.invoke(e, OperationInvoker.PRINT_STACK_TRACE, new Object[0]);
        }
    }

    /**
     * Builds a display string from the string resource resId and the digit-grouped value of data.
     * When the check on data returns true, a fixed decoded string is returned and the resource is
     * never read.
     */
    public String setDataFormat(int resId, String data) {
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = data;
        if((Boolean)OperationInvoker.invoke(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
            return StringDecoder.decode(new byte[]{}, 967856438, -1194901951, 424267594, false);
        }

        Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
        resArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = resId;
        // Loads the format pattern from resources through appContext, so appContext must already
        // be set.
        String format =
                (String) OperationInvoker.invoke(
                        this.appContext,
                        OperationInvoker.GET_STRING,
                        resArgs
                        );

        Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
        // The value goes through setDecimalFormat first, so setDataFormat throws in the same cases
        // that method does.
        valueArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = setDecimalFormat(data);
        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1532664069, new byte[]{-22}, 1150357950, -1458928617, false)) <= 3 ? 2 : 3];
        formatArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = format;
        // The value array is passed as a single element of formatArgs, next to the pattern.
        formatArgs[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) <= 0 ? 0 : 1] = valueArgs;

        return (String) OperationInvoker.invoke(null,
                        OperationInvoker.STRING_FORMAT,
                        formatArgs);
    }

    /**
     * Normalises an amount string. It removes a decoded target substring, parses the rest as a
     * double, and formats the result with PayCryptoUtil.integerFormat.
     */
    public String setDecimalFormat(String data) {
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = data;
        // When the check on data returns true, data is replaced by a decoded default before
        // parsing.
        if((Boolean)OperationInvoker.invoke(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
            data = StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false);
        }

        // The target and replacement for the cleanup come from decoded strings.
        String target = StringDecoder.decode(351269815, 994589738, new byte[]{43}, false);
        String replacement = StringDecoder.decode(new byte[]{}, 967856438, -1194901951, 424267594, false);
        Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(1532664069, new byte[]{-22}, 1150357950, -1458928617, false)) > 1 ? 2 : 1];
        replaceArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = target;
        replaceArgs[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0] = replacement;
        String cutData =
                (String) OperationInvoker.invoke(
                        data,
                        OperationInvoker.REPLACE,
                        replaceArgs
                        );

        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
        parseArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0] = cutData;
        // Input that is still not numeric after the replacement fails here, and the failure
        // propagates to the caller.
        double amount =
                (Double) OperationInvoker.invoke(
                        null,
                        OperationInvoker.PARSE_DOUBLE,
                        parseArgs
                        );

        Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(-1007140199, new byte[]{-99}, -540616721, -900953510, 918371681, false)) > 0 ? 1 : 0];
        amountArgs[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) <= 1 ? 0 : 1] = amount;
        // The parsed double goes to PayCryptoUtil.integerFormat, whose pattern decides grouping
        // and rounding.
        return (String)OperationInvoker.invoke(PayCryptoUtil.integerFormat, OperationInvoker.FORMAT, amountArgs);
    }

    @Override
    public void onClick(View v) {
        // The view id is compared with an id chosen at runtime between two candidates. A click on
        // any other view does nothing.
        if((int)OperationInvoker.invoke(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(691370317, -1161396114, 2052867417, -1044562488, new byte[]{-28}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode(373938986, 1865954995, -247268846, new byte[]{}, false)) > 2131296693 ? R.id.btn_ok : R.id.btn_notice)) {
            // Closing the activity is the only action; no result is set for the caller.
            finish();
        }
    }
}
