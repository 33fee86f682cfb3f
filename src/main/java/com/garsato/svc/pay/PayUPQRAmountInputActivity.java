/*
 * Collects a payment amount for a scanned UPQR code in a foreign currency, shows its won
 * equivalent, and submits the payment. onCreate reads the QR code and a serialized MPZC6002
 * response from the launching Intent and takes the exchange rates, commission, currency and
 * decimal digits from it. initView then wires the views. As the user types, the text watcher
 * regroups the integer part and trims the fraction; countAmount converts the amount to won and
 * sets payAmount and the button state. The bottom button validates payAmount and calls UPPaySend,
 * which posts MPZC6003 and on success opens the history screen with the response as JSON.
 */
package com.garsato.svc.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC6002Response;
import com.garsato.sslio.dto.response.PayMPZC6003Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC6003Instance;
import com.garsato.svc.history.PayHistoryUPQRActivity;

import java.math.BigDecimal;

import unnamed.AppLogger;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.DimenUtil;
import unnamed.MethodDispatcher2;
import unnamed.NumberParser;
import unnamed.PayCryptoUtil;
import unnamed.PayLogger;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;

/**
 * UPQR 결제 금액 입력
 */
public class PayUPQRAmountInputActivity extends PayBaseActivity
{
    /**
     * Tag passed to every PayLogger.api call in this activity.
     */
    public static final String logTag = PayUPQRAmountInputActivity.class.getSimpleName();

    /**
     * Supplies the card balance shown in initView.
     */
    public TmoneyCardManager accountManager;
    /**
     * Forwards the syncParam of a successful payment response; built in onCreate with a null
     * second argument.
     */
    public CardSyncHelper syncHelper;
    public Button bottomButton;
    /**
     * Read from the Intent in onCreate. qrCode is trimmed and sent with sourceType, qrSourceId and
     * requestNo in the MPZC6003 request; responseJson is the serialized MPZC6002 response that
     * onCreate parses.
     */
    public String qrCode, responseJson, qrSourceId, sourceType, requestNo;
    public String currencyPrefix = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
    /**
     * Formatted text that the watcher last wrote into amountInput. The watcher compares new text
     * against it to skip the echo of its own setText call.
     */
    public String displayAmount = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
    /**
     * Amount read by the bottom button handler. countAmount sets it to the won total, or to the
     * raw input when no rate is available. It stays null until countAmount first runs, and the
     * handler treats that as empty.
     */
    public String payAmount;
    public EditText amountInput;
    public TextView currencyView, balanceView, errorMsgView, totalAmountView, exchangeErrorView;
    public Button inputButton;
    public LinearLayout amountLayout;
    /**
     * Number of fraction digits the input allows, from amtCnvtDgno and capped in onCreate. A value
     * above zero also switches the keyboard to decimal entry.
     */
    public int decimalPlaces;
    /**
     * Compared with a decoded constant. On a match the amount comes preset from the server and the
     * input is locked.
     */
    public String qrStatusDiv;
    public String overseasPayAmount;
    /**
     * Rates and commission are kept as strings and turned into BigDecimal in countAmount. An empty
     * or zero overseasToUsdRate makes initView show the exchange-error layout instead of the
     * amount layout.
     */
    public String overseasToUsdRate = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
    public String usdToKrwRate = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
    public String frexCommission = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);

    public String nationCode = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
    public String currencyCode = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
    public String txnId = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);

    /**
     * Set true by the click handler just before UPPaySend and set back to false on API error, so a
     * second tap cannot send a duplicate request while one is pending.
     */
    public boolean payInProgress = false;
    /**
     * Shows the loading state, removes a decoded separator from the typed text, and starts the
     * MPZC6003 request. The nation code, currency and transaction id come from the MPZC6002
     * response. The result arrives only through the listener below.
     */
    private void UPPaySend()
    {
        showPayLoading();


        String amountText = amountInput.getText().toString();

        // This local payAmount hides the field of the same name. What is sent is the cleaned input
        // text, not the won total from countAmount.
        String payAmount = amountText.replace(StringDecoder.decodeH(1919094519, -855595896, new byte[]{}, false), StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false));

        PayAPIInstance.OnPayApiListener instance = new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse)
            {
                PayMPZC6003Response mpzc6003Response = (PayMPZC6003Response) payCommonResponse;
                PayLogger.api(logTag, StringDecoder.decodeL(906232782, 541775740, -42351214, 570987645, new byte[]{}, false) + mpzc6003Response.serviceId);
                payInProgress = Integer.parseInt(StringDecoder.decodeA(-1723170774, new byte[]{}, -2062117022, false)) > 1;
                // syncParam is forwarded only when present, before the screen is left.
                if (!TextUtils.isEmpty(mpzc6003Response.resbody.syncParam))
                {
                    syncHelper.syncForward(mpzc6003Response.resbody.syncParam);
                }

                // The whole response is serialized back to JSON with Gson for the next screen.
                tpayResult(new Gson().toJson(mpzc6003Response));
            }

            @Override
            public void onPayAPIError(String errType, String errCode,
                                      String errMsg) {
                PayLogger.api(logTag, StringDecoder.decodeH(-758257780, -1614161654, new byte[]{}, false) + errType + StringDecoder.decodeJ(-2110505738, 2054582940, new byte[]{}, 1340894419, 1892167725, false) + errCode + StringDecoder.decodeF(-601195504, 1940371509, new byte[]{}, -558448869, false) + errMsg);
                // Clearing the flag lets the user retry from the bottom button after the error
                // dialog.
                payInProgress = false;
                showPayDialog(errMsg);
            }
        };

        PayMPZC6003Instance payMPZC6003 = new PayMPZC6003Instance(this, instance);
        payMPZC6003.execute(qrCode.trim(), payAmount, nationCode, currencyCode, txnId, sourceType, qrSourceId, requestNo);

    }

    /**
     * Opens the UPQR history screen with the response JSON under a decoded extra key. finish()
     * keeps Back from returning to this form.
     */
    private void tpayResult(String pushData) {

        Intent i = new Intent(this, PayHistoryUPQRActivity.class);
        i.putExtra(StringDecoder.decodeI(-159446871, new byte[]{}, -1808234889, -108735466, 192079084, false), pushData);
        startActivity(i);
        finish();
    }


    /**
     * Recomputes payAmount, the total label and the button state. The branch is chosen by
     * exchangeErrorView visibility, which initView sets from the rate. With no usable rate the
     * cleaned input is used unconverted. Otherwise the amount goes foreign → USD → KRW, with the
     * commission added on top. Example: 100 at rate 0.1 is 10 USD; at 1300 that is 13000 KRW; a
     * commission of 0.01 adds 130, giving 13130.
     */
    private void countAmount()
    {
        if (exchangeErrorView.getVisibility() == View.VISIBLE)
        {
            if (amountInput.getText().toString().length() > 0)
            {
                // In the no-rate branch, whether a non-empty input enables the button depends on a
                // decoded value rather than a literal.
                bottomButton.setEnabled(Integer.parseInt(StringDecoder.decodeD(new byte[]{}, -411088866, -78592864, 689391270, false)) > 0);
                payAmount = displayAmount.replace(StringDecoder.decodeH(1919094519, -855595896, new byte[]{}, false), StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false));
            }
            else
            {
                bottomButton.setEnabled(false);
                payAmount = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
            }
        }
        else
        {
            if (amountInput.getText().toString().length() > 0)
            {
                bottomButton.setEnabled(true);

                // displayAmount holds the grouped text, so the separator is stripped before
                // parsing. A NumberFormatException here is not caught inside countAmount and
                // reaches its caller.
                double amountDouble = Double.parseDouble(displayAmount.replace(StringDecoder.decodeH(1919094519, -855595896, new byte[]{}, false), StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false)));

                // new BigDecimal(double) keeps the double's full binary expansion, so the products
                // can print long fractions. The amount is only rounded later, before display and
                // the limit check.
                BigDecimal amount = new BigDecimal(amountDouble);
                BigDecimal exchangeToUsd = amount.multiply(new BigDecimal(overseasToUsdRate));
                BigDecimal exchangeToKrw = exchangeToUsd.multiply(new BigDecimal(usdToKrwRate));

                String feeToKrw;
                // The commission is a multiplier on the won amount. If it is empty or not above
                // zero, no fee is added.
                if (TextUtils.isEmpty(frexCommission) || Double.parseDouble(frexCommission) <= 0.0) //수수료 0원인경우
                {
                    feeToKrw = exchangeToKrw.toString();
                }
                else //수수료 있는 경우
                {
                    BigDecimal feeMultiple = exchangeToKrw.multiply(new BigDecimal(frexCommission));
                    PayLogger.api(logTag, feeMultiple.toString());
                    feeToKrw = exchangeToKrw.add(feeMultiple).toString();
                }

                payAmount = feeToKrw.substring(0, feeToKrw.length());
                PayLogger.api(logTag, payAmount);

            }
            else
            {
                payAmount = StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false);
            }


            // payAmount is empty when the input was empty, and then the else branch resets the
            // total label.
            if (!TextUtils.isEmpty(payAmount))
            {
                double amount = Double.parseDouble(payAmount.replace(StringDecoder.decodeH(1919094519, -855595896, new byte[]{}, false), StringDecoder.decodeF(-151604019, 2119188312, new byte[0], -518015524, false)));
                // The value after MethodDispatcher2.round is what is displayed and checked against
                // the 500000 won limit.
                double amountRounded = MethodDispatcher2.round(amount);

                totalAmountView.setText(getString(R.string.pay_custom_won, PayCryptoUtil.integerFormat.format(amountRounded)));

                // Above 500000 the error text shows and the button is disabled. Both branches
                // reapply the padding, because setting a new background can replace the view's
                // padding.
                if (amountRounded > 500000.0) {
                    errorMsgView.setVisibility(View.VISIBLE);
                    bottomButton.setEnabled(false);
                    amountInput.setBackgroundResource(R.drawable.pay_drawable_r4_d50000_stroke);
                    amountInput.setPadding(DimenUtil.dpToPx(15.0F), 0, DimenUtil.dpToPx(15.0F), 0);
                } else {
                    errorMsgView.setVisibility(View.GONE);
                    bottomButton.setText(R.string.pay_payment);
                    bottomButton.setEnabled(true);
                    amountInput.setBackgroundResource(R.drawable.pay_drawable_r4_d50000_stroke);
                    amountInput.setPadding(DimenUtil.dpToPx(15.0F), 0, DimenUtil.dpToPx(15.0F), 0);
                }
            }
            else
            {
                // Resets the total label with a decoded placeholder and disables the button.
                totalAmountView.setText(getString(R.string.pay_custom_won, StringDecoder.decodeA(121246800, new byte[]{}, 1246526183, false)));
                bottomButton.setEnabled(false);
            }
        }
    }

    /**
     * Reformats the input on every change. setText inside onTextChanged fires the watcher again;
     * the equals check against displayAmount ends that second pass.
     */
    public TextWatcher amountTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (!TextUtils.isEmpty(s.toString()))
            {
                if (!s.toString().equals(displayAmount)) // 입력완료시에는 이걸 탈 필요가 없음.
                {
                    try
                    {
                        String integerPart, fractionPart = StringDecoder.decodeG(1939260342, 824035917, -82732120, new byte[0], false);

                        // When the decoded separator is present, the text is split there:
                        // fractionPart keeps the separator and the digits after it. Without it,
                        // the whole text is the integer part and fractionPart stays at its decoded
                        // initial value.
                        if (s.toString().indexOf(StringDecoder.decodeL(-12266015, -1164974055, -929657441, 1070112330, new byte[]{}, false)) != (Integer.parseInt(StringDecoder.decodeE(-1571313502, new byte[]{}, 2010195731, -280210331, false)) > -2 ? -1 : -2))
                        {
                            integerPart = s.toString().substring(Integer.parseInt(StringDecoder.decodeA(1753986459, new byte[]{}, 189003321, false)) > 1 ? 1 : 0, s.toString().indexOf(StringDecoder.decodeL(-12266015, -1164974055, -929657441, 1070112330, new byte[]{}, false)));
                            fractionPart = s.toString().substring(s.toString().indexOf(StringDecoder.decodeL(-12266015, -1164974055, -929657441, 1070112330, new byte[]{}, false)));
                        }
                        else
                        {
                            integerPart = s.toString();
                        }

                        // Characters matched by a decoded pattern are removed from the integer
                        // part. The rest is parsed as a double and regrouped with
                        // PayCryptoUtil.integerFormat.
                        currencyPrefix = PayCryptoUtil.integerFormat.format(Double.parseDouble(integerPart.replaceAll(StringDecoder.decodeK(2014722421, 103214069, -1658776532, new byte[]{}, 527872091, false), StringDecoder.decodeG(1939260342, 824035917, -82732120, new byte[0], false))));

                        // The allowed fraction length is decimalPlaces plus a decoded-dependent
                        // allowance for the separator. A longer fraction loses its last character,
                        // so a keystroke past the limit is undone.
                        if (fractionPart.length() > decimalPlaces + (Integer.parseInt(StringDecoder.decodeBytes(new byte[]{-78}, 1631116485, -661239892, false)) > 0 ? 1 : 0))
                        {
                            fractionPart = fractionPart.substring(Integer.parseInt(StringDecoder.decodeA(1753986459, new byte[]{}, 189003321, false)) > 1 ? 1 : 0, fractionPart.length() - 1);
                        }
                        String fldQrAmount = currencyPrefix + fractionPart;


                        displayAmount = fldQrAmount;
                        amountInput.setText(displayAmount);
                        // setText moves the cursor, so it is put back at the end of the formatted
                        // text.
                        amountInput.setSelection(displayAmount.length()); // cursor focusing
                    }
                    catch(Exception e)
                    {
                        // On a parse failure the text stays as typed and displayAmount is not
                        // updated.
                        AppLogger.error(StringDecoder.decodeE(1139833638, new byte[]{}, 941793327, -124265184, false), "" + e.getMessage());
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    /**
     * Debounced taps. The bottom button checks payAmount in a fixed order: empty, above 500000,
     * not above zero, then below 10. The minimum applies only when a rate exists, because without
     * one payAmount is the raw foreign amount. A request starts only if none is in progress.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener()
    {
        @Override
        public void onDebouncedClick(View v)
        {
            switch (v.getId())
            {

                case R.id.btn_bottom:
                    if (TextUtils.isEmpty(payAmount))
                    {
                        showPayDialog(R.string.pay_input_popup_pay_empty);
                        return;
                    }

                    // The separator removed here is decoded separately from the one used in
                    // countAmount. The result goes through the same rounding before the bounds
                    // checks.
                    String amountText = payAmount.replace(StringDecoder.decodeBytes(new byte[]{52}, -175190933, 1073238497, false), StringDecoder.decodeJ(-491765502, 315766195, new byte[0], -651595873, 1167773977, false));
                    double payAmountDouble = MethodDispatcher2.round(Double.parseDouble(amountText));

                    if (payAmountDouble > 500000.0)
                    {
                        showPayDialog(R.string.pay_input_popup_pay_max);
                    }
                    else if (payAmountDouble <= 0.0)
                    {
                        showPayDialog(R.string.pay_input_popup_pay_empty);
                    }
                    else if (payAmountDouble < 10.0 && exchangeErrorView.getVisibility() == View.GONE)
                    {
                        showPayDialog(R.string.pay_input_popup_pay_min);
                    }
                    else
                    {
                        if (!payInProgress)
                        {
                            payInProgress = true;
                            UPPaySend();
                        }
                    }
                    break;
                // Recomputes the total from the current text, then hides the keyboard.
                case R.id.btn_input:
                    countAmount();
                    hideKeyboard(appContext, amountInput);
                    break;
            }
        }
    };

    /**
     * Recomputes the total when the keyboard's done action, or one picked by a decoded comparison,
     * is sent. The returned boolean, also from a decoded comparison, tells the framework whether
     * the action was consumed.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            if (actionId == (Integer.parseInt(StringDecoder.decodeA(1186759971, new byte[]{}, 997657045, false)) > 6 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT) || actionId == EditorInfo.IME_ACTION_DONE)
            {
                countAmount();
            }
            return Integer.parseInt(StringDecoder.decodeA(121246800, new byte[]{}, 1246526183, false)) > 1;
        }
    };

    /**
     * Must run after onCreate has filled currencyCode, decimalPlaces, overseasToUsdRate and
     * qrStatusDiv from the response, because each one shapes the views. Several resource ids and
     * flags here are picked by comparing decoded values.
     */
    private void initView()
    {
        setTitleView(getString(Integer.parseInt(StringDecoder.decodeK(-1271923339, 434720047, 1499562699, new byte[]{}, 362486109, false)) > 2131822943 ? R.string.pay_amount_input_title : R.string.pay_amount), Integer.parseInt(StringDecoder.decodeD(new byte[]{}, -411088866, -78592864, 689391270, false)) > 0, Integer.parseInt(StringDecoder.decodeA(121246800, new byte[]{}, 1246526183, false)) > 1);

        bottomButton = findViewById(Integer.parseInt(StringDecoder.decodeD(new byte[]{}, 595577020, 912426460, 440016212, false)) <= 2131296628 ? R.id.btn_bottom : R.id.btn_bottom_left);

        int resButton = R.string.pay_payment;
        if (Integer.parseInt(StringDecoder.decodeH(271522279, -1856361285, new byte[]{}, false)) > 2131823793)
        {
            resButton = R.string.pay_payment_won;
        }

        bottomButton.setText( resButton );
        bottomButton.setOnClickListener(clickListener);
        bottomButton.setEnabled(Integer.parseInt(StringDecoder.decodeA(121246800, new byte[]{}, 1246526183, false)) > 1);

        currencyView = findViewById(R.id.tv_amount_crnc_cd);
        currencyView.setText(currencyCode);

        amountInput = findViewById(R.id.et_amount_input);
        amountInput.addTextChangedListener(amountTextWatcher);
        amountInput.setOnEditorActionListener(editorActionListener);
        if (decimalPlaces > 0)
        {
            amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        else
        {
            amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        inputButton = findViewById(R.id.btn_input);
        inputButton.setOnClickListener(clickListener);

        balanceView = findViewById(R.id.tv_balance);
        // The card's balance string is parsed by NumberParser, then shown grouped as won.
        balanceView.setText(getString(R.string.pay_custom_won, PayCryptoUtil.integerFormat.format((long)NumberParser.parseInt(accountManager.getPayOnlineCardInfo().getBalance()))));

        errorMsgView = findViewById(R.id.tv_error_msg);
        amountLayout = findViewById(R.id.ll_amount_view);
        totalAmountView = findViewById(R.id.tv_total_amount);
        totalAmountView.setText(getString(R.string.pay_custom_won, StringDecoder.decodeA(121246800, new byte[]{}, 1246526183, false)));

        exchangeErrorView = findViewById(R.id.tv_exchange_error);
        // A rate that is empty or zero shows the exchange-error text and hides the amount layout.
        // countAmount and the click handler read this visibility.
        if (!TextUtils.isEmpty(overseasToUsdRate) && Double.parseDouble(overseasToUsdRate) != 0.0)
        {
            exchangeErrorView.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            exchangeErrorView.setVisibility(View.VISIBLE);
            amountLayout.setVisibility(View.GONE);
        }

        // For a preset amount, setText runs the watcher, which fills displayAmount. countAmount
        // then computes the total, with input and the input button locked.
        if (StringDecoder.decodeG(-1110166684, -1666836227, 1740351269, new byte[]{}, false).equals(qrStatusDiv))
        {
            amountInput.setText(overseasPayAmount);
            amountInput.setFocusable(false);
            inputButton.setEnabled(false);
            countAmount();
        }
    }

    /**
     * Sets the layout and prepares DimenUtil before any dpToPx call. It reads the Intent extras,
     * copies the MPZC6002 fields, then builds the views. Any exception before initView, such as a
     * missing resbody, is only logged, and initView does not run. A null Intent skips parsing but
     * still runs initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decodeE(-1262206334, new byte[]{}, 1471530931, 2118332518, false)) <= 2131493458 ? R.layout.pay_up_qr_amount_input_activity : R.layout.pay_up_qr_cpm_activity);
        DimenUtil.init(appContext);
        accountManager = TmoneyCardManager.getInstance(appContext);
        syncHelper = new CardSyncHelper( appContext, null);


        Intent intent = getIntent();
        try
        {
            if(intent != null)
            {
                qrCode = intent.getStringExtra(StringDecoder.decodeF(116384869, 1604108690, new byte[]{}, -763365487, false));
                responseJson = intent.getStringExtra(StringDecoder.decodeK(1050816101, -460571615, 345871130, new byte[]{}, 1874740639, false));
                qrSourceId = intent.getStringExtra(StringDecoder.decodeExtended(new byte[]{}, 1178264176, -1161220202, -1945978624, -1016977791, false));
                sourceType = intent.getStringExtra(StringDecoder.decodeF(1585581698, 1191255395, new byte[]{}, 1676452508, false));
                requestNo = intent.getStringExtra(StringDecoder.decodeD(new byte[]{}, 743728024, 2005029014, -1868811653, false));

                PayMPZC6002Response mpzc6002Response = new Gson().fromJson(responseJson, PayMPZC6002Response.class);
                nationCode = mpzc6002Response.resbody.PAY_OBJECT.ntnCd;
                currencyCode = mpzc6002Response.resbody.PAY_OBJECT.crncCd;
                txnId = mpzc6002Response.resbody.upayTxnID;
                overseasToUsdRate = mpzc6002Response.resbody.PAY_OBJECT.ovrs2usdExrt;
                usdToKrwRate = mpzc6002Response.resbody.PAY_OBJECT.usd2krwExrt;
                frexCommission = mpzc6002Response.resbody.PAY_OBJECT.frexCmm;
                qrStatusDiv = mpzc6002Response.resbody.qrStaDiv;

                // The preset foreign amount is kept only when qrStatusDiv matches the same decoded
                // constant that initView checks.
                if (StringDecoder.decodeG(-1110166684, -1666836227, 1740351269, new byte[]{}, false).equals(qrStatusDiv))
                {
                    overseasPayAmount = mpzc6002Response.resbody.PAY_OBJECT.ovrsPymAmt;
                }

                // With no digit count a decoded default is used. A parsed count above a
                // decoded-dependent cap also falls back to that default, which bounds the fraction
                // length the watcher allows.
                String amtCnvtDgno = mpzc6002Response.resbody.PAY_OBJECT.amtCnvtDgno;
                if (TextUtils.isEmpty(amtCnvtDgno))
                {
                    decimalPlaces = Integer.parseInt(StringDecoder.decodeA(-1186003179, new byte[]{}, 596455132, false)) <= 1 ? 1 : 2;
                }
                else
                {
                    decimalPlaces = NumberParser.parseInt(amtCnvtDgno);
                    if (decimalPlaces > (Integer.parseInt(StringDecoder.decodeF(-287429570, -758871656, new byte[]{}, 1422136788, false)) <= 2 ? 2 : 3))
                    {
                        decimalPlaces = Integer.parseInt(StringDecoder.decodeA(-1186003179, new byte[]{}, 596455132, false)) <= 1 ? 1 : 2;
                    }
                }

            }
            initView();
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeF(-1782464401, 1780703714, new byte[]{}, 2109967022, false), StringDecoder.decodeA(779281621, new byte[]{}, 885579405, false) + e.getMessage());
        }
    }
}
