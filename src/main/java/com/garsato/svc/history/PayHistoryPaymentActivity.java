/*
 * Shows the details of one past payment: onCreate reads a JSON string from the launching Intent,
 * parses it with Gson into PayACT2001Payment and keeps either its resbody or its param as
 * responseParam, then initView binds the views and fills them. Which rows are visible depends on
 * the payment type code: taxi payments get the taxi name and car number rows, and other payments
 * get price and VAT, station, franchise, phone, address, cancel and notice rows. Amounts go
 * through setDataFormat, which fills a string resource with setDecimalFormat's output. One
 * listener handles clicks on the two bound views by view id: one id finishes the screen, and the
 * other checks the stored card against the current PAY card before opening PayNfcActivity. Most
 * calls run through OperationInvoker with operation ids, and string constants, array sizes and
 * slot indexes come from StringDecoder.
 */
package com.garsato.svc.history;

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
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.dto.PayACT2001Payment;
import com.garsato.svc.pay.PayNfcActivity;

import java.text.DecimalFormat;
import java.util.Locale;

import unnamed.LogUtil;
import unnamed.OperationDispatcher;
import unnamed.OperationInvoker;
import unnamed.PayCode;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.ViewClickListener;

/**
 * Only initView binds the views and attaches the click listener, and onCreate calls it only when
 * responseParam is non-null, so no click can reach the listener while responseParam is null.
 */
public class PayHistoryPaymentActivity extends PayBaseActivity {

    /**
     * Used as the log tag when filling the views fails in initView.
     */
    public static final String TAG = "PayHistoryPaymentActivity";

    /**
     * Parsed payment record. It stays null when parsing yields null or both bodies are null, and
     * onCreate then shows the error dialog and never calls initView.
     */
    public PayACT2001Payment.resParam responseParam;

    /**
     * All of these are null until initView runs findViewById on the inflated layout.
     */
    public TextView amountView, aprvNoView, dateView, garsaToView, prvnPrcView, vatView, remainView, taxiFrcNmView, carNoView, stationSubtitleView, stationView, frcNmView, frcTelView, frcAddrView;
    public LinearLayout aprvLayout, prvnLayout, taxiFrcNmLayout, carNoLayout, stationLayout, frcNmLayout, frcTelLayout, frcAddrLayout, cancelLayout;
    public ImageView lineView;
    public LinearLayout notiLayout;
    public Button btnOk;
    public ImageView cancelImage;

    /**
     * The same listener is attached to cancelImage and btnOk, and it tells the two apart only by
     * the clicked view's id.
     */
    public ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            try {
                // Reads the view id through GET_VIEW_ID. The argument array's length is chosen by
                // comparing a decoded integer, as it is for every argument array in this class.
                int id = (Integer) OperationInvoker.invokeOperation(view, OperationInvoker.GET_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1310979597, 623983956, new byte[]{-8}, false)) > 1 ? 1
                        : 0]);
                // Each side compares against one of two resource ids, picked by a decoded
                // constant, so which view triggers which branch depends on that comparison.
                if (id == (Integer.parseInt(StringDecoder.decodeSecond(-1804751577, -365050546, 442308300, -1949569423,
                        new byte[]{}, false)) <= 2131296695 ? R.id.btn_ok
                        : R.id.btn_payment_cancel)) {
                    // Closes the screen and returns to whatever started it. No result is set.
                    PayHistoryPaymentActivity.this.finish();
                } else if (id == (Integer.parseInt(StringDecoder.decodeTenth(1026593624, -508194872, -805881072,
                        new byte[]{}, false)) > 2131297738
                        ? R.id.iv_history_payment_cancel : R.id.iv_history)) {
                    // The payment can only be cancelled over NFC with the card it was made with
                    TmoneyCardManager cardManager = TmoneyCardManager.getInstance(PayHistoryPaymentActivity.this.appContext);
                    // Card number stored on the payment record. It is checked against the phone's
                    // current PAY card before any NFC cancel starts.
                    String tmcrNo = PayHistoryPaymentActivity.this.responseParam.tmcrNo;
                    // Argument array for the IS_EMPTY check. The slot written at the next line is
                    // also chosen from a decoded value, so size and index must agree or the store
                    // fails.
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(1371865216, -1591362441, new byte[]{},
                            790015566, 979943944, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(1310979597, 623983956, new byte[]{-8}, false)) > 1 ? 1 : 0] = tmcrNo;
                    // An empty card number skips all nested checks and falls through to the
                    // blocked-card dialog below.
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_ID, emptyArgs)) {
                        // Decoded comparison value. A card number equal to it is also refused and
                        // falls through to the dialog.
                        String compareNo = StringDecoder.decode(new byte[]{}, 1997536247, 1340499452, 1257071159, 1699373329, false);
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeSixth(-496677978, new byte[]{}, 2056500322,
                                -227416622, false)) <= 3 ? 2 : 3];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(1310979597, 623983956, new byte[]{-8}, false)) > 1 ? 1 : 0] = tmcrNo;
                        equalsArgs[Integer.parseInt(StringDecoder.decode(1371865216, -1591362441, new byte[]{}, 790015566,
                                979943944, false)) > 0 ? 1 : 0] = compareNo;
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID, equalsArgs)) {
                            // Number of the card the card manager currently holds for the PAY
                            // type.
                            String cardNo = cardManager.getCardNumByType(TmoneyCardType.PAY);
                            Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decodeSixth(-496677978, new byte[]{},
                                    2056500322, -227416622, false)) > 1 ? 2 : 1];
                            cardArgs[Integer.parseInt(StringDecoder.decode(1310979597, 623983956, new byte[]{-8}, false)) > 1 ? 1
                                    : 0] = tmcrNo;
                            // Slot 1 is fixed while slot 0 is chosen by the decoded comparison, so
                            // the array must have length 2 here.
                            cardArgs[1] = cardNo;
                            // Only when the stored card equals the current PAY card does the
                            // cancel flow open PayNfcActivity.
                            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID, cardArgs)) {
                                Intent intent = new Intent(PayHistoryPaymentActivity.this.appContext, PayNfcActivity.class);
                                // Passes a true boolean extra under a decoded key to the NFC
                                // screen.
                                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_BOOLEAN_EXTRA_ID,
                                        new Object[]{StringDecoder.decodeSeventh(new byte[]{}, -567111967, -79797905, false), true});
                                // Passes the PAY card type's value, read through
                                // CARD_TYPE_VALUE_ID, as a string extra under another decoded key.
                                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA_ID,
                                        new Object[]{StringDecoder.decode(1244744008, new byte[]{}, 1771565286, false),
                                                (String) OperationInvoker.invokeOperation(TmoneyCardType.PAY, OperationInvoker.CARD_TYPE_VALUE_ID, new Object[0])});
                                PayHistoryPaymentActivity.this.startActivity(intent);
                                // Returning here skips the error dialog that every other path
                                // reaches.
                                return;
                            }
                        }
                    }
                    // Reached when the card number is empty, equals the decoded comparison value,
                    // or differs from the current PAY card.
                    PayHistoryPaymentActivity.this.showPayDialog(R.string.pay_history_block_card_error);
                }
            } catch (Throwable t) {
                // Rethrows the original throwable unchanged, so checked exceptions from the
                // reflective calls leave the handler unwrapped.
                throw sneakyThrow(t);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // setDataFormat and PayCryptoUtil use appContext, and the click listener uses it to
            // build the Intent and get the card manager, so it must be set before initView.
            appContext = this;

            // Decoded default JSON. It is used only when the activity has no Intent.
            String json = StringDecoder.decodeSixth(-694906060, new byte[0], 1405697014, 1704806519, false);
            if(getIntent() != null) {
                String key = StringDecoder.decode(new byte[]{}, 484403671, -468658561, -794340294, -91575182, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = key;
                // Replaces the default with the Intent extra stored under a decoded key, read
                // through GET_ARGUMENT_ID.
                json = (String)OperationInvoker.invokeOperation(getIntent(), OperationInvoker.GET_ARGUMENT_ID, extraArgs);
            }

            Gson gson = new Gson();
            Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeSixth(-100206271, new byte[]{}, 942807931, -1065843859,
                    false)) > 1 ? 2 : 1];
            jsonArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = json;
            jsonArgs[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915, new byte[]{}, false))
                    <= 0 ? 0 : 1] = PayACT2001Payment.class;
            // Gson parses the JSON into PayACT2001Payment. Anything thrown while parsing is passed
            // on by the catch below.
            PayACT2001Payment resPayment = (PayACT2001Payment)OperationInvoker.invokeOperation(gson, OperationInvoker.FROM_JSON_ID, jsonArgs);

            // resbody is preferred. param is used only when resbody is null, and a null resPayment
            // leaves responseParam null.
            if(resPayment != null) {
                if(resPayment.resbody != null){
                    responseParam = resPayment.resbody;
                }else{
                    responseParam = resPayment.param;
                }
            }

            // One of two HTTP error strings is shown, chosen by a decoded constant, and initView
            // is skipped, so the views stay unbound.
            if (responseParam == null) {        //장애발생.
                showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeTenth(354005470, 965814031, -959165411,
                        new byte[]{}, false)) > 2131823630
                        ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01));
            } else {
                initView();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void initView()
    {
        try
        {
            // Inflates one of two layouts, chosen by comparing a decoded integer. The findViewById
            // calls below rely on the chosen layout holding those ids.
            setContentView(Integer.parseInt(StringDecoder.decode(-1490936138, -824204828, new byte[]{}, 1684064846, false)) > 2131493381 ? R.layout.pay_history_refund_activity : R.layout.pay_history_payment_activity);

            // Title text and both flags come from decoded values.
            setTitleView(StringDecoder.decodeSixth(-694906060, new byte[0], 1405697014, 1704806519, false), Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1, Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915, new byte[]{}, false)) > 0);

            // Each of these lookups picks between two view ids by a decoded comparison. The cast
            // must match the type of the view found, or a ClassCastException reaches the outer
            // catch.
            amountView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(-267108954, 898863884, new byte[]{}, -1617218703, false)) > 2131297342 ? R.id.history_payment_noti : R.id.history_payment_money);
            aprvLayout = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 665644529, -122254617, -2119479899, 1017083805, false)) > 2131297339 ? R.id.history_payment_date : R.id.history_payment_aprv_layout);
            aprvNoView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(832438252, -991230171, new byte[]{}, -439353302, -1796126728, false)) > 2131297355 ? R.id.history_payment_pymzpayaprvNo : R.id.history_payment_pymvat);
            dateView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSixth(-1324642047, new byte[]{}, 497944221, 1494532479, false)) > 2131297338 ? R.id.history_payment_date : R.id.history_payment_aprv_layout);
            garsaToView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1050349295, 196351668, 409455843, false)) > 2131297364 ? R.id.history_payment_garsato_item : R.id.history_payment_garsato);
            prvnLayout = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decode(-1185399002, new byte[]{}, 1585455016, -66132636, -66110089, false)) > 2131297355 ? R.id.history_payment_pymvat : R.id.history_payment_pymprvnprc_layout);
            prvnPrcView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(-1934161521, new byte[]{}, 69282401, 339429135, 533552264, false)) > 2131297352 ? R.id.history_payment_pymprvnprc : R.id.history_payment_pymfrctel_layout);
            vatView = (TextView)findViewById(R.id.history_payment_pymvat);
            remainView = (TextView)findViewById(R.id.history_payment_remain);
            taxiFrcNmLayout = (LinearLayout)findViewById(R.id.history_payment_pymfrcnm_texi_layout);
            taxiFrcNmView = (TextView)findViewById(R.id.history_payment_pymfrcnm_texi);
            carNoLayout = (LinearLayout)findViewById(R.id.history_payment_pymcarno_layout);
            carNoView = (TextView)findViewById(R.id.history_payment_pymcarno);
            stationLayout = (LinearLayout)findViewById(R.id.history_payment_station_layout);
            stationSubtitleView = (TextView)findViewById(R.id.history_payment_station_subtitle);
            stationView = (TextView)findViewById(R.id.history_payment_station);
            frcNmLayout = (LinearLayout)findViewById(R.id.history_payment_pymfrcnm_layout);
            frcNmView = (TextView)findViewById(R.id.history_payment_pymfrcnm);
            frcTelLayout = (LinearLayout)findViewById(R.id.history_payment_pymfrctel_layout);
            frcTelView = (TextView)findViewById(R.id.history_payment_pymfrctel);
            frcAddrLayout = (LinearLayout)findViewById(R.id.history_payment_pymfrcaddr_layout);
            frcAddrView = (TextView)findViewById(R.id.history_payment_pymfrcaddr);
            cancelLayout = (LinearLayout)findViewById(R.id.layout_history_payment_cancel);
            cancelImage = (ImageView)findViewById(R.id.iv_history_payment_cancel);
            // Clicks on the cancel image reach the shared listener, which routes them by id.
            OperationInvoker.invokeOperation(cancelImage, OperationInvoker.SET_CLICK_LISTENER_ID, new Object[]{clickListener});
            lineView = (ImageView)findViewById(R.id.line);
            notiLayout = (LinearLayout)findViewById(R.id.history_payment_noti);
            btnOk = (Button)findViewById(R.id.btn_ok);
            // btnOk gets the same listener through a different operation id.
            OperationInvoker.invokeOperation(btnOk, OperationInvoker.SET_BUTTON_CLICK_ID, new Object[]{clickListener});

            // Any Exception while filling views is caught below and logged, so the screen stays on
            // display with whatever was filled in before the failure.
            try
            {
                // The headline amount is number-formatted only, while the deduction row below
                // wraps the same pymAmt in the minus-won string.
                amountView.setText(setDecimalFormat(responseParam.pymAmt));
                // The Zpay approval number wins over the Tpay one. The row is hidden only when
                // both are empty.
                if (!TextUtils.isEmpty(responseParam.pymZpayAprvNo))
                {
                    aprvLayout.setVisibility(View.VISIBLE);
                    aprvNoView.setText(responseParam.pymZpayAprvNo);
                }
                else if (!TextUtils.isEmpty(responseParam.pymTpayAprvNo))
                {
                    aprvLayout.setVisibility(View.VISIBLE);
                    aprvNoView.setText(responseParam.pymTpayAprvNo);
                }
                else
                {
                    aprvLayout.setVisibility(View.GONE);
                }
                // Date text comes from PayCryptoUtil, using pymDtm and the context.
                dateView.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, responseParam.pymDtm));
                garsaToView.setText(setDataFormat(R.string.pay_minus_custom_won, responseParam.pymAmt));        //GarsaTo 차감액

                // The remaining-balance row is hidden when pymRmnAmt is empty, so remainView is
                // filled only when there is a value.
                if (TextUtils.isEmpty(responseParam.pymRmnAmt))
                {
                    findViewById(R.id.history_payment_remain_view).setVisibility(View.GONE);
                }
                else
                {
                    findViewById(R.id.history_payment_remain_view).setVisibility(View.VISIBLE);

                    remainView.setText(setDataFormat(R.string.pay_custom_won, responseParam.pymRmnAmt));
                }

                // The taxi branch hides every non-taxi row and always shows the divider line.
                if (TextUtils.equals(PayCode.HISTORY_PAYMENT_TYPE_CD.TAXI.getCode(), responseParam.pymDvsTypCd))     //업체코드가 택시인 경우(결제유형으로 판별)
                {
                    prvnLayout.setVisibility(View.GONE);
                    stationLayout.setVisibility(View.GONE);
                    frcNmLayout.setVisibility(View.GONE);
                    frcTelLayout.setVisibility(View.GONE);
                    frcAddrLayout.setVisibility(View.GONE);
                    cancelLayout.setVisibility(View.GONE);
                    notiLayout.setVisibility(View.GONE);
                    lineView.setVisibility(View.VISIBLE);

                    // The taxi row takes pymFrcNm and hides itself when that is empty.
                    if (TextUtils.isEmpty(responseParam.pymFrcNm))
                    {
                        taxiFrcNmLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        taxiFrcNmLayout.setVisibility(View.VISIBLE);
                        taxiFrcNmView.setText(responseParam.pymFrcNm);
                    }

                    // Car number is preferred, and pymOrgTrdPt fills the same row when the car
                    // number is empty.
                    if (!TextUtils.isEmpty(responseParam.pymCarNo))
                    {
                        carNoLayout.setVisibility(View.VISIBLE);
                        carNoView.setText(responseParam.pymCarNo);
                    }
                    else if (!TextUtils.isEmpty(responseParam.pymOrgTrdPt))
                    {
                        carNoLayout.setVisibility(View.VISIBLE);
                        carNoView.setText(responseParam.pymOrgTrdPt);
                    }
                    else
                    {
                        carNoLayout.setVisibility(View.GONE);
                    }
                }
                else
                {
                    // Taxi-only rows are hidden for all other payment types.
                    taxiFrcNmLayout.setVisibility(View.GONE);
                    carNoLayout.setVisibility(View.GONE);

                    // Price and VAT are shown together only when both are present. If either is
                    // missing the whole row hides.
                    if (!TextUtils.isEmpty(responseParam.pymPrvnPrc) && !TextUtils.isEmpty(responseParam.pymVat))
                    {
                        prvnLayout.setVisibility(View.VISIBLE);
                        prvnPrcView.setText(setDataFormat(R.string.pay_custom_won, responseParam.pymPrvnPrc));
                        vatView.setText(setDataFormat(R.string.pay_custom_won, responseParam.pymVat));
                    }
                    else
                    {
                        prvnLayout.setVisibility(View.GONE);
                    }

                    // Set by each row below that becomes visible. It decides whether the divider
                    // line shows.
                    boolean isLineView = false;
                    // The franchise name is shown unless the station row is used instead
                    boolean isFrcNmView;
                    // A pymDvsCd that matches neither of two decoded codes skips the station logic
                    // and shows the franchise name.
                    if (!TextUtils.equals(responseParam.pymDvsCd, StringDecoder.decodeSixth(-332269518, new byte[]{}, -28293475, -711456330, false)) && !TextUtils.equals(responseParam.pymDvsCd, StringDecoder.decodeSecond(949664308, 1037488020, -1435350573, 1836831502, new byte[]{}, false)))
                    {
                        stationLayout.setVisibility(View.GONE);
                        isFrcNmView = true;
                    }
                    else if (
                            TextUtils.isEmpty(responseParam.pymDvsTypCd)
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.DISTRIBUTION.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.PAYMENT.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.PARK.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.ROAD.getCode())
                    )
                    {
                        stationLayout.setVisibility(View.GONE);
                        isFrcNmView = true;
                    }
                    else
                    {
                        // The title starts as a decoded default and changes only if a boarding or
                        // alighting code matches.
                        String title = StringDecoder.decodeSixth(-694906060, new byte[0], 1405697014, 1704806519, false);

                        // Either field, raaDvsCd or pymRaaDvsCd, matching the first decoded code
                        // selects the get-on title. The second code, checked next, selects
                        // get-off.
                        if (TextUtils.equals(responseParam.raaDvsCd, StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) || TextUtils.equals(responseParam.pymRaaDvsCd, StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)))
                        {
                            title = getString(R.string.pay_history_get_on);
                        }
                        else if (TextUtils.equals(responseParam.raaDvsCd, StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915, new byte[]{}, false)) || TextUtils.equals(responseParam.pymRaaDvsCd, StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915, new byte[]{}, false)))
                        {
                            title = getString(R.string.pay_history_get_off);
                        }

                        // The station row needs both a non-empty title and a pymOrgTrdPt, and it
                        // marks the divider as needed.
                        if (!TextUtils.isEmpty(title))
                        {
                            if (TextUtils.isEmpty(responseParam.pymOrgTrdPt))
                            {
                                stationLayout.setVisibility(View.GONE);
                            }
                            else
                            {
                                stationLayout.setVisibility(View.VISIBLE);
                                stationSubtitleView.setText(title);
                                stationView.setText(responseParam.pymOrgTrdPt);
                                isLineView = true;
                            }
                        }
                        else
                        {
                            stationLayout.setVisibility(View.GONE);
                        }
                        // The station path never shows the franchise name row, whether or not the
                        // station row itself appeared.
                        isFrcNmView = false;
                    }

                    if (isFrcNmView)
                    {
                        frcNmLayout.setVisibility(View.VISIBLE);

                        // Default name used when both pymFrcNm and pymTrdPt are empty.
                        String name = getString(R.string.pay_history_tmoney);

                        if (!TextUtils.isEmpty(responseParam.pymFrcNm) || !TextUtils.isEmpty(responseParam.pymTrdPt))
                        {
                            // pymFrcNm is preferred, and pymTrdPt is used only when the franchise
                            // name is empty.
                            if (TextUtils.isEmpty(responseParam.pymFrcNm))
                            {
                                name = responseParam.pymTrdPt;
                            }
                            else
                            {
                                name = responseParam.pymFrcNm;
                            }
                        }

                        frcNmView.setText(name);
                        isLineView = true;
                    }
                    else
                    {
                        frcNmLayout.setVisibility(View.GONE);
                    }

                    if (TextUtils.isEmpty(responseParam.pymFrcTel))
                    {
                        frcTelLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        frcTelLayout.setVisibility(View.VISIBLE);
                        // The phone number is formatted for the device locale's country code.
                        frcTelView.setText(PhoneNumberUtils.formatNumber(responseParam.pymFrcTel, Locale.getDefault().getCountry()));

                        isLineView = true;
                    }

                    // A missing address is replaced by a decoded default before the trim check,
                    // which avoids calling trim on null when that default is non-null.
                    String address = responseParam.pymFrcAddr;
                    if (TextUtils.isEmpty(address))
                    {
                        address = StringDecoder.decodeSixth(-694906060, new byte[0], 1405697014, 1704806519, false);
                    }

                    // An address of only whitespace hides the row as well.
                    if (TextUtils.isEmpty(address.trim()))
                    {
                        frcAddrLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        String addressDetail = responseParam.pymFrcAddrDtl;
                        if (TextUtils.isEmpty(addressDetail))
                        {
                            addressDetail = StringDecoder.decodeSixth(-694906060, new byte[0], 1405697014, 1704806519, false);
                        }

                        frcAddrLayout.setVisibility(View.VISIBLE);
                        // Address and detail are joined with no separator.
                        frcAddrView.setText(address + addressDetail);
                        isLineView = true;
                    }

                    // The cancel row shows for the listed bus, distribution, payment, parking and
                    // road types, or when the type code is empty and pymDvsCd matches the first
                    // decoded code.
                    if (
                            (TextUtils.isEmpty(responseParam.pymDvsTypCd) && TextUtils.equals(responseParam.pymDvsCd, StringDecoder.decodeSixth(-332269518, new byte[]{}, -28293475, -711456330, false)))
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.ETC_EXP_BUS.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.ETC_INTERCITY_BUS.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.DISTRIBUTION.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.PAYMENT.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.PARK.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.ROAD.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.NFC_EXP_BUS.getCode())
                                    || TextUtils.equals(responseParam.pymDvsTypCd, PayCode.HISTORY_PAYMENT_TYPE_CD.NFC_INTERCITY_BUS.getCode())
                    )
                    {
                        cancelLayout.setVisibility(View.VISIBLE);
                        isLineView = true;
                    }
                    else
                    {
                        cancelLayout.setVisibility(View.GONE);
                    }

                    // The divider shows only if at least one row in the non-taxi branch became
                    // visible.
                    if (isLineView)
                    {
                        lineView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        lineView.setVisibility(View.GONE);
                    }

                    // The notice row shows only when pymDvsCd equals a decoded code.
                    notiLayout.setVisibility(TextUtils.equals(responseParam.pymDvsCd, StringDecoder.decodeTenth(1942960795, -2050406811, -228057686, new byte[]{}, false)) ? View.VISIBLE : View.GONE);
                }
            }
            catch (Exception e)
            {
                // Prints the stack trace, then logs the exception message, appended through
                // reflective StringBuilder calls, under TAG.
                OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_TRACE_ID, new Object[0]);
                StringBuilder builder = (StringBuilder)OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                Object[] appendArgs = new Object[]{(String)OperationDispatcher.dispatch(e, OperationDispatcher.GET_MESSAGE_ID, new Object[0])};
                LogUtil.LOG_ERROR(TAG, (String)OperationInvoker.invokeOperation((StringBuilder)OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, appendArgs), OperationInvoker.TO_STRING_ID, new Object[0]));
            }
        }
        catch (Throwable t)
        {
            // Throwables from the layout and lookup steps, outside the inner catch, are passed on
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a decoded fallback for empty data. Otherwise it loads the string resource resId and
     * formats it through FORMAT_ID with a single argument, setDecimalFormat(data). For example,
     * data "1200" is parsed to 1200.0, formatted by integerFormat, and inserted into the won
     * template.
     */
    public String setDataFormat(int resId, String data) {
        try {
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = data;
            // The fallback is returned without touching resId, so no resource lookup happens for
            // empty data.
            if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_ID, emptyArgs)) {
                return StringDecoder.decodeSixth(-694906060, new byte[0], 1405697014, 1704806519, false);
            } else {
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = resId;
                // Loads the template string for resId through the activity context.
                String format = (String)OperationInvoker.invokeOperation(appContext, OperationInvoker.GET_STRING_ID, stringArgs);
                Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                // The formatted number is the only value passed to the template, so the template
                // must take exactly one argument.
                formatValues[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = setDecimalFormat(data);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSixth(-100206271, new byte[]{}, 942807931,
                        -1065843859, false)) > 1 ? 2 : 1];
                formatArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = format;
                formatArgs[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915, new byte[]{}, false))
                        <= 0 ? 0 : 1] = formatValues;
                // FORMAT_ID receives the template and the one-element value array.
                return (String)OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID, formatArgs);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * An empty input is replaced by a decoded fallback. A decoded target is then replaced with a
     * decoded replacement, the result is parsed as a double, and it is formatted with
     * PayCryptoUtil.integerFormat.
     */
    public String setDecimalFormat(String data) {
        try {
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = data;
            // The fallback replaces empty data, so the replace call never runs on a null string.
            String value = ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_ID, emptyArgs))
                    ? StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false) : data;

            // Shared formatter from PayCryptoUtil. Its pattern decides grouping and decimals.
            DecimalFormat format = PayCryptoUtil.integerFormat;
            String target = StringDecoder.decode(-1027200551, 324459062, new byte[]{}, 1718526239, false);
            String replacement = StringDecoder.decodeSixth(-694906060, new byte[0], 1405697014, 1704806519, false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeSixth(-100206271, new byte[]{}, 942807931,
                    -1065843859, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915, new byte[]{}, false))
                    > 0 ? 1 : 0] = replacement;
            // Runs the decoded replacement on the value before parsing, so the parse step receives
            // the result of that replacement.
            String number = (String)OperationInvoker.invokeOperation(value, OperationInvoker.REPLACE_ID, replaceArgs);

            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) > 1 ? 1 : 0] = number;
            // If the parse operation throws, sneakyThrow passes it on, and initView's inner catch
            // then logs it.
            double doubleValue = (Double)OperationInvoker.invokeOperation(null, OperationInvoker.PARSE_DOUBLE_ID, parseArgs);

            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(694705440, 243503499, -1109804505, -1288208915,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            // The only slot is chosen by the decoded comparison and must be 0 for this one-element
            // array.
            formatArgs[Integer.parseInt(StringDecoder.decodeSeventh(new byte[]{}, -1521604380, 1680540483, false)) <= 1 ? 0 : 1] = doubleValue;
            // Formats the parsed double with integerFormat through FORMAT_NUMBER_ID.
            return (String)OperationInvoker.invokeOperation(format, OperationInvoker.FORMAT_NUMBER_ID, formatArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable from the reflective calls without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(t) to end a
        // branch.
        throw (T) thrown;
    }
}
