/*
 * Shows the details of one gift-history entry on a screen that closes from its OK button. onCreate
 * reads a JSON string from the launching intent and parses it with Gson into PayACT2005Gift. It
 * keeps that object's param in giftParam and then calls initView. initView inflates the layout,
 * hides every optional row, and turns back on only the rows that fit the gift's status code: sent,
 * cancelled, or anything else, which is treated as received. Amounts pass through setDecimalFormat
 * before they are placed in currency strings.
 */
package com.garsato.svc.history;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.dto.PayACT2005Gift;

import java.text.DecimalFormat;

import unnamed.HistoryCodes;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;

/**
 * Implements OnClickListener so the activity itself handles the OK button.
 */
public class PayHistoryGiftActivity extends PayBaseActivity implements View.OnClickListener {
    public static final String TAG = "PayHistoryGiftActivity";


    /**
     * Holds the raw JSON for the entry. onCreate replaces this start value whenever an intent
     * exists.
     */
    public String jsonData = StringDecoder.decodeStr1(2123718568, -260011600, -226864551, new byte[]{}, false);
    public Button okButton;

    /**
     * Filled in onCreate from the parsed response and read throughout initView. It is null when
     * the JSON had no param object.
     */
    public PayACT2005Gift.resParam giftParam;

    private void initView() {
        // The layout, the title flags and several view ids below are each picked by comparing an
        // integer parsed from a StringDecoder result with a fixed constant. Which resource is used
        // follows only from that comparison.
        setContentView(Integer.parseInt(StringDecoder.decodeStr2(-737384755, new byte[]{}, -1088700789, false)) <= 2131493376
                ? R.layout.pay_history_gift_activity : R.layout.pay_history_list_activity);

        setTitleView(StringDecoder.decodeStr1(2123718568, -260011600, -226864551, new byte[]{}, false),
                Integer.parseInt(StringDecoder.decodeStr3(new byte[]{-45}, -1315866613, -1789459896, -747744107, false)) > 1,
                Integer.parseInt(StringDecoder.decodeStr2(1101711907, new byte[]{}, 1374257173, false)) > 0);

        TextView giftTitle = findViewById(Integer.parseInt(StringDecoder.decodeStr2(1795372623, new byte[]{}, 1496280963, false)) > 2131297313
                ? R.id.history_gift_title : R.id.history_gift_status_layout);
        TextView giftMsg = findViewById(Integer.parseInt(StringDecoder.decodeStr4(new byte[]{}, 18636035, -1350715348, false)) > 2131297305
                ? R.id.history_gift_msg : R.id.history_gift_money);
        TextView giftPt = findViewById(Integer.parseInt(StringDecoder.decodeStr5(1071167573, -535771576, 692614396, -1407283226, new byte[]{}, false)) > 2131297308
                ? R.id.history_gift_receive_date : R.id.history_gift_pt);
        LinearLayout giftStLayout = findViewById(Integer.parseInt(StringDecoder.decodeStr6(65076873, 65026465, new byte[]{}, false)) <= 2131297312
                ? R.id.history_gift_status : R.id.history_gift_status_layout);
        TextView giftStatus = findViewById(Integer.parseInt(StringDecoder.decodeStr7(new byte[]{}, 473967354, -160492380, 1699426457, 1581044369, false)) <= 2131297311
                ? R.id.history_gift_send_date_layout : R.id.history_gift_status);
        LinearLayout giftSdLayout = findViewById(Integer.parseInt(StringDecoder.decodeStr7(new byte[]{}, -1815975955, -1996048509, 1418335806, 53790648, false)) <= 2131297310
                ? R.id.history_gift_send_date : R.id.history_gift_send_date_layout);
        TextView giftSDate = findViewById(Integer.parseInt(StringDecoder.decodeStr8(-625047327, 1871862002, new byte[]{}, 152538599, false)) <= 2131297309
                ? R.id.history_gift_receive_date_layout : R.id.history_gift_send_date);
        LinearLayout giftRdLayout = findViewById(R.id.history_gift_receive_date_layout);
        TextView giftRDate = findViewById(R.id.history_gift_receive_date);
        LinearLayout giftCdLayout = findViewById(R.id.history_gift_cancel_date_layout);
        TextView giftCDate = findViewById(R.id.history_gift_cancel_date);
        LinearLayout giftAmtLayout = findViewById(R.id.history_gift_amt_layout);
        TextView giftAmtTitle = findViewById(R.id.history_gift_amt_subtitle);
        TextView giftAmt = findViewById(R.id.history_gift_amt);
        LinearLayout giftAmtBalanceLayout = findViewById(R.id.history_gift_balance_layout);
        TextView giftAmtBalance = findViewById(R.id.history_gift_balance);
        LinearLayout giftElwlanmLayout = findViewById(R.id.history_gift_elwlanm_layout);
        TextView giftElwlanm = findViewById(R.id.history_gift_elwlanm);
        LinearLayout giftCanLayout = findViewById(R.id.history_gift_cancel_amt_layout);
        TextView giftCanAmt = findViewById(R.id.history_gift_cancel_amt);
        TextView giftContent = findViewById(R.id.history_gift_msg);
        TextView giftCanDesc = findViewById(R.id.history_gift_cancel_desc);

        // The listener is attached before the try block, so the OK button still closes the screen
        // even if filling the fields below throws.
        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        try {
            // The formatted amount is computed once and reused, both in the header text and in the
            // amount row of each branch.
            String giftAmtFm = setDecimalFormat(giftParam.giftAmt);
            giftMsg.setText(giftAmtFm);
            giftPt.setText(giftParam.giftPt);
            giftContent.setText(giftParam.giftMsg);

            // Every optional row starts hidden so each branch only has to switch on the rows it
            // needs. A row that a branch does not mention stays GONE.
            giftSdLayout.setVisibility(View.GONE);
            giftRdLayout.setVisibility(View.GONE);
            giftCdLayout.setVisibility(View.GONE);
            giftAmtLayout.setVisibility(View.GONE);
            giftAmtBalanceLayout.setVisibility(View.GONE);
            giftElwlanmLayout.setVisibility(View.GONE);
            giftCanLayout.setVisibility(View.GONE);
            giftCanDesc.setVisibility(View.GONE);
            // TextUtils.equals accepts null, so a missing giftStaCd matches neither SEND nor
            // CANCEL and falls through to the received layout.
            if (TextUtils.equals(HistoryCodes.HISTORY_GIFT_TYPE.SEND.getCode(), giftParam.giftStaCd)) {
                // ===== 선물하기 =========================================================================================================
                giftTitle.setText(R.string.pay_history_gift_sent_title);
                giftStLayout.setVisibility(View.VISIBLE);
                giftStatus.setText(giftParam.giftStaNm);
                giftSdLayout.setVisibility(View.VISIBLE);
                giftSDate.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, giftParam.giftSendDtm));
                giftAmtLayout.setVisibility(View.VISIBLE);
                giftAmtBalanceLayout.setVisibility(View.VISIBLE);
                giftElwlanmLayout.setVisibility(View.VISIBLE);

                // Sent amounts use the minus format, and the balance row shows giftRmnAmt. The
                // cancelled branch uses the plain format and the received branch the plus format.
                giftAmt.setText(getString(R.string.pay_minus_custom_won, giftAmtFm));
                giftAmtBalance.setText(getString(R.string.pay_custom_won, setDecimalFormat(giftParam.giftRmnAmt)));
                giftElwlanm.setText(giftParam.giftMnsNm);
            } else if (TextUtils.equals(HistoryCodes.HISTORY_GIFT_TYPE.CANCEL.getCode(), giftParam.giftStaCd)) {
                // ===== 선물 취소 ========================================================================================================
                giftTitle.setText(R.string.pay_history_gift_cancel_title);
                // Adds strike-through to the existing paint flags with a bitwise OR rather than
                // replacing them, then greys the header amount.
                giftMsg.setPaintFlags(giftMsg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                giftMsg.setTextColor(ContextCompat.getColor(appContext, R.color.common_lightgreycolor));
                giftStLayout.setVisibility(View.VISIBLE);
                giftStatus.setText(giftParam.giftStaNm);
                giftSdLayout.setVisibility(View.VISIBLE);
                giftSDate.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, giftParam.giftSendDtm));
                giftCdLayout.setVisibility(View.VISIBLE);
                giftCDate.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, giftParam.giftCncnDtm));
                giftAmtLayout.setVisibility(View.VISIBLE);
                giftCanLayout.setVisibility(View.VISIBLE);

                giftAmt.setText(getString(R.string.pay_custom_won, giftAmtFm));
                giftCanAmt.setText(getString(R.string.pay_custom_won, setDecimalFormat(giftParam.giftCncnAmt)));
                giftCanDesc.setVisibility(View.VISIBLE);
            } else {
                // ===== 선물 받기 ========================================================================================================
                giftTitle.setText(R.string.pay_history_gift_receive_title);
                // Receive entries show the receive date row in place of the status and send date
                // rows.
                giftStLayout.setVisibility(View.GONE);
                giftRdLayout.setVisibility(View.VISIBLE);
                giftRDate.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, giftParam.giftRcvDtm));
                giftAmtLayout.setVisibility(View.VISIBLE);
                giftAmtBalanceLayout.setVisibility(View.VISIBLE);

                giftAmtBalance.setText(getString(R.string.pay_custom_won, setDecimalFormat(giftParam.giftRmnAmt)));
                // A match relabels the amount row and uses the plus-m strings. Any other code,
                // including null, keeps the default title and the plus-won format.
                if (TextUtils.equals(giftParam.giftRcvChgMnsCd,
                        StringDecoder.decodeStr3(new byte[]{26}, -22659554, 1162068694, 2145361265, false))) { //마일리지
                    giftAmtTitle.setText(R.string.pay_history_gift_mileage);
                    giftAmt.setText(getString(R.string.pay_plus_custom_m, giftAmtFm));
                    // The content description gives accessibility services a spoken form of the
                    // same amount.
                    giftAmt.setContentDescription(getString(R.string.pay_plus_custom_m_desc, giftAmtFm));
                } else {
                    giftAmt.setText(getString(R.string.pay_plus_custom_won, giftAmtFm));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the id chosen by this comparison closes the screen. Clicks on any other view are
        // ignored.
        if (view.getId() == (Integer.parseInt(StringDecoder.decodeStr9(-1360596837, -1022248335, 1621243420, new byte[]{}, -601702111, false)) > 2131296693
                ? R.id.btn_ok : R.id.btn_notice)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses appContext for date formatting and colours, so it must be set before
        // initView is called.
        appContext = this;

        if (getIntent() != null) {
            // getStringExtra gives null when nothing is stored under this key, and jsonData then
            // becomes null.
            jsonData = getIntent().getStringExtra(StringDecoder.decodeStr4(new byte[]{}, 300965536, 151309477, false));
        }

        Gson gson = new Gson();
        // Maps the JSON fields onto PayACT2005Gift. Only its param member is kept.
        PayACT2005Gift resAct2005 = gson.fromJson(jsonData, PayACT2005Gift.class);
        giftParam = resAct2005.param;

        // When param is missing, the finish dialog is shown with an error message, but initView
        // still runs afterwards.
        if (giftParam == null) {
            this.showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeStr10(-97072195, new byte[]{}, 1525346537, 125602554, -1229723263, false)) > 2131823630
                    ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01));
        }

        // 선물내역 결과 화면 생성
        initView();
    }

    /**
     * Turns an amount string into display text. An empty or null input is swapped for a default,
     * one substring is replaced by another, and the result is parsed as a double and formatted.
     */
    public String setDecimalFormat(String giftAmt) {
        // An empty amount is replaced by a default value before it is formatted
        String amount = TextUtils.isEmpty(giftAmt)
                ? StringDecoder.decodeStr3(new byte[]{-45}, -1315866613, -1789459896, -747744107, false) : giftAmt;
        // The formatter is the shared integerFormat instance from PayCryptoUtil, so every amount
        // on this screen follows its pattern.
        DecimalFormat format = PayCryptoUtil.integerFormat;
        String cleaned = amount.replace(StringDecoder.decodeStr2(-883266093, new byte[]{}, 973146473, false),
                StringDecoder.decodeStr1(2123718568, -260011600, -226864551, new byte[]{}, false));
        // Double.parseDouble throws NumberFormatException when the cleaned text is not a number.
        // In initView that exception is caught by the surrounding catch block.
        return format.format(Double.parseDouble(cleaned));
    }

}
