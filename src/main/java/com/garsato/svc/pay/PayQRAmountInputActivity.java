/*
 * Screen where the user enters or confirms the amount for a QR payment and pays with a linked
 * card. onCreate reads two intent extras, builds the text watcher and payment helper, then calls
 * initView. initView parses the JSON response into spinner entries and chooses between free amount
 * entry and a zero-deposit layout whose amount comes from the server. The pay button checks the
 * amount and starts a PIN check; on success the helper starts a payment, and its init callback
 * calls zrpayPaySend. zrpayPaySend sends the 3041 request and opens the next screen. amountText,
 * zeroDepositMode and the three auth extras carry state between these steps.
 */
package com.garsato.svc.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3039Response;
import com.garsato.sslio.dto.response.PayMPZC3041Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3041Instance;
import com.garsato.svc.history.PayHistoryPaymentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmountParser;
import unnamed.TransactionSpinnerAdapter;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.LogHelper;
import unnamed.PayCryptoUtil;
import unnamed.PinKeypadHelper;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TransactionDetails;
import unnamed.ViewUtil;

/**
 * The activity itself listens for the delete button through onClick, while the pay button goes
 * through the debounced clickListener so a quick double tap does not start two PIN checks.
 */
public class PayQRAmountInputActivity extends PayBaseActivity implements View.OnClickListener {

    public static final String TAG = "PayQRAmountInputActivity";

    public LinearLayout payInputLayout;
    public LinearLayout zeroDepositInputLayout;
    public EditText amountInput;
    public ImageView deleteButton;
    public TextView balanceText;
    public TextWatcher textWatcher = null;
    public Button payButton;
    public LinearLayout cardSpinnerLayout;
    public Spinner cardSpinner;
    public TransactionSpinnerAdapter cardAdapter;
    public LinearLayout cardSpinnerZdLayout;
    public Spinner cardSpinnerZd;
    public TextView zdFrcNameText;
    public TextView amountZdText;
    /**
     * Card balance in whole units, parsed once in initView and compared against the typed amount
     * in afterTextChanged.
     */
    public int balance = 0;
    /**
     * Amount in the grouped display form produced by integerFormat. It is written by the watcher
     * or by initView in zero-deposit mode, and read by the click check and zrpayPaySend.
     */
    public String amountText;
    /**
     * Set in initView when the server fixes the amount. zrpayPaySend uses it to choose the
     * zero-deposit spinner and the result screen instead of the history screen.
     */
    public boolean zeroDepositMode = false;

    /**
     * Last text the watcher wrote into the field. Comparing against it stops the watcher from
     * reformatting its own setText call again.
     */
    public String previousAmount = StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926, -31888774, false);
    public String extraFirst;
    /**
     * Filled from the PIN screen result. They are passed to pickLast and as the last three
     * arguments of the 3041 request.
     */
    public String firstAuthExtra, secondAuthExtra, thirdAuthExtra;
    public String responseJson;

    /**
     * Provides the pay type key that is passed to startPayment after a successful PIN check.
     */
    public TmoneyCardManager sessionManager;
    /**
     * Created in onCreate with apiCallback, so results of startPayment come back to that callback.
     */
    public CardSyncHelper payProcessor;

    /**
     * Registered in onCreate; the Activity Result API requires registration before the activity
     * reaches the started state.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = null;

    /**
     * Both branches look up the same view id; they differ only in which drawable is set. Each id
     * and drawable is chosen by comparing a decoded number with a fixed threshold.
     */
    private void drawHeaderImg(boolean isZeroDeposit){
        ImageView iv_title = findViewById(Integer.parseInt(StringDecoder.decode(-1918028997, -803236169,
                new byte[]{}, 1755549060, -403716151, false)) > 2131297801 ? R.id.iv_title : R.id.iv_timeover_refresh);
        iv_title.setVisibility(Integer.parseInt(StringDecoder.decode(1752037059, 938454336, 88426660, -1590365106,
                new byte[]{}, false)) > 1 ? 1 : 0);
        if (isZeroDeposit){
            iv_title = findViewById(Integer.parseInt(StringDecoder.decode(-1918028997, -803236169,
                    new byte[]{}, 1755549060, -403716151, false)) > 2131297803 ? R.id.iv_transfer : R.id.iv_title);
            iv_title.setImageResource(Integer.parseInt(StringDecoder.decode(new byte[]{}, 646628922, 731277922,
                    false)) > 2131232499 ? R.drawable.pay_zeropay : R.drawable.pay_traffic_ic_usage_details_selector);
        } else {
            iv_title = findViewById(Integer.parseInt(StringDecoder.decode(-1918028997, -803236169,
                    new byte[]{}, 1755549060, -403716151, false)) > 2131297803 ? R.id.iv_transfer : R.id.iv_title);
            iv_title.setImageResource(Integer.parseInt(StringDecoder.decode(new byte[]{}, -69359233, -404789002,
                    159574237, 426232751, false)) <= 2131232303 ? R.drawable.pay_bi_title : R.drawable.pay_bi_tmoney_t);
        }
    }
    /**
     * Must run after responseJson and textWatcher are set in onCreate, because it parses the
     * former and attaches the latter.
     */
    private void initView() {
        payButton = findViewById(Integer.parseInt(StringDecoder.decode(1171635250, new byte[]{}, -1350142531,
                false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount);

        payButton.setText(appContext.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 274379230,
                960661397, 456758673, false)) > 2131823791 ? R.string.pay_payment : R.string.pay_passcard_user_name));
        // Starting enabled state comes from a decoded comparison; the watcher changes it once the
        // user types.
        payButton.setEnabled(Integer.parseInt(StringDecoder.decode(1752037059, 938454336, 88426660, -1590365106,
                new byte[]{}, false)) > 1);
        payButton.setOnClickListener(clickListener);

        payInputLayout = findViewById(R.id.pay_s_input_layout);
        zeroDepositInputLayout = findViewById(R.id.pay_zero_d_input_layout);
        cardSpinnerZdLayout = findViewById(R.id.cardspinner_zd_layout);
        cardSpinnerZd = findViewById(R.id.cardspinner_zd);
        zdFrcNameText = findViewById(R.id.frcNm_zd_input);
        amountZdText = findViewById(R.id.amount_zd_input);
        amountInput = findViewById(R.id.amount_input);
        balanceText = findViewById(R.id.balabce);

        // Balance string from the card manager is turned into an int here. Later shortfall math
        // depends on this value.
        balance = AmountParser.parseAmount(TmoneyCardManager.getInstance(appContext).getPayCardBalance());
        String balanceStr = getString(R.string.pay_qr_input_balance2, PayCryptoUtil.integerFormat.format((long) balance));
        // textWatcher is built in onCreate before initView is called, so the listener attached
        // here is the real watcher.
        amountInput.addTextChangedListener(textWatcher);
        cardSpinnerLayout = findViewById(R.id.cardspinner_layout);
        cardSpinner = findViewById(R.id.cardspinner);

        deleteButton = findViewById(R.id.btn_delete);
        deleteButton.setOnClickListener(this);


        // Any failure while parsing or reading the response ends in the catch below with the
        // default error dialog. This includes null JSON, for which Gson returns null, and an empty
        // loopLst1.
        try {
            PayMPZC3039Response zc3039Response = new Gson().fromJson(responseJson, PayMPZC3039Response.class);
            // Only the first loopLst1 group is read; an empty outer list throws
            // IndexOutOfBoundsException and lands in the catch.
            List<PayMPZC3039Response.loopListInfo> lstCardInfo = zc3039Response.resbody.loopLst1.get(0).loopList;

            // cardCount is 0 for a null or empty list. That hides the spinner in either mode and
            // selects the other balance string.
            int cardCount;
            if (lstCardInfo != null && lstCardInfo.size() > 0){
                cardCount = lstCardInfo.size();
            }else{
                cardCount = 0;
            }

            balanceText.setText(cardCount < 1
                    ? getString(R.string.pay_qr_input_balance, PayCryptoUtil.integerFormat.format(balance))
                    : balanceStr);
            List<TransactionDetails> payCardInfoList = new ArrayList<>();

            // qrStaDiv must equal one of two decoded codes: the first selects free amount entry,
            // the second zero-deposit. Any other value shows the error dialog and returns with the
            // balance text already set.
            if (!StringDecoder.decode(new byte[]{}, 1235971768, 923375648, 1901426314, 146889506, false)
                    .equals(zc3039Response.resbody.qrStaDiv)
                    && !StringDecoder.decode(-1110935971, new byte[]{}, -1090110298, 1878625835, false)
                    .equals(zc3039Response.resbody.qrStaDiv)) {
                showPayFinishDialog(getString(R.string.pay_msg_error_default));
                return;
            }

            if (cardCount > 0) {
                for (int i = 0; i < cardCount; i++) {
                    PayMPZC3039Response.loopListInfo cardInfo = lstCardInfo.get(i);
                    TransactionDetails payCardInfo = new TransactionDetails();

                    // Entries with a null orgSno are skipped, so payCardInfoList can hold fewer
                    // items than cardCount.
                    if (lstCardInfo.get(i).orgSno != null) {

                        // For entries whose svrDvsCd matches the decoded code, orgNm is mapped
                        // through three pairs of decoded names to a display name. If no pair
                        // matches, the name stays the decoded default.
                        if (cardInfo.svrDvsCd.equals(StringDecoder.decode(-1799762984, new byte[]{}, 752053264, false))) {
                            String orgNm = cardInfo.orgNm;
                            String cardName = StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926,
                                    -31888774, false);

                            if (orgNm.equals(StringDecoder.decode(new byte[]{}, -436843254, 1092753321, 863553438,
                                    1762360405, false)) || orgNm.equals(StringDecoder.decode(301644082, -1218106418,
                                    new byte[]{}, 1689916870, -693153459, false))) {
                                cardName = StringDecoder.decode(new byte[]{}, 1656107812, -123032964, false);
                            } else if (orgNm.equals(StringDecoder.decode(new byte[]{}, 589593942, 1917924250,
                                    492214208, 850676465, false)) || orgNm.equals(StringDecoder.decode(-1750409664,
                                    492311390, -794100364, -170285328, new byte[]{}, false))) {
                                cardName = StringDecoder.decode(880851205, new byte[]{}, -1213894036, 1457343467,
                                        -570512292, false);
                            } else if (orgNm.equals(StringDecoder.decode(-1799762984, new byte[]{}, 752053264, false))
                                    || orgNm.equals(StringDecoder.decode(new byte[]{}, -1280949898, 1706917346, false))) {
                                cardName = StringDecoder.decode(1609285675, -1234684308, new byte[]{}, -934895550, false);
                            }

                            // Only the first match of the decoded pattern is replaced. An
                            // 11-character masked number gets one replacement string, and any
                            // other length gets the other.
                            String orgMaskNo = cardInfo.orgMaskNo.replaceFirst(StringDecoder.decode(new byte[]{},
                                    1705963703, -1047834630, 1659549969, -901709657, false),
                                    cardInfo.orgMaskNo.length() == 11
                                            ? StringDecoder.decode(-1283812496, 844962353, 1115981853, -1532966972,
                                            new byte[]{}, false)
                                            : StringDecoder.decode(912841445, new byte[]{}, 65906282, -1473315286,
                                            false));

                            payCardInfo.value2 = cardName; // org_nm
                            payCardInfo.value3 = orgMaskNo;
                            // value4 keeps the unmodified masked number, which zrpayPaySend sends
                            // as the third request argument; value3 is only for display.
                            payCardInfo.value4 = cardInfo.orgMaskNo;

                        } else {
                            // In this branch value4 is not assigned, so a card picked from this
                            // branch supplies whatever value4 holds by default to the request.
                            payCardInfo.value2 = cardInfo.orgNm;
                            payCardInfo.value3 = cardInfo.orgMaskNo;

                        }

                        payCardInfo.value1 = cardInfo.orgCd; // org_cd
                        // value7 and value8 become the first two arguments of the 3041 request for
                        // the selected card.
                        payCardInfo.value7 = cardInfo.acntSno; // acnt_sno
                        payCardInfo.value8 = cardInfo.virtCardNo;
                        payCardInfo.value6 = cardInfo.bnkImgUrl; // bnk_img_url
                        payCardInfoList.add(payCardInfo);
                    }
                }
            }

            // Free entry mode: the typed amount drives amountText through the watcher, and the
            // card spinner is shown only when cards exist.
            if (StringDecoder.decode(new byte[]{}, 1235971768, 923375648, 1901426314, 146889506, false)
                    .equals(zc3039Response.resbody.qrStaDiv)) {
                drawHeaderImg(true);
                if (cardCount > 0) {
                    cardAdapter = new TransactionSpinnerAdapter(appContext, payCardInfoList);
                    cardSpinner.setAdapter(cardAdapter);
                } else {
                    cardSpinnerLayout.setVisibility(View.GONE);
                }
            } else if (StringDecoder.decode(-1110935971, new byte[]{}, -1090110298, 1878625835, false)
                    .equals(zc3039Response.resbody.qrStaDiv)) {
                drawHeaderImg(true);
                payInputLayout.setVisibility(View.GONE);
                zeroDepositInputLayout.setVisibility(View.VISIBLE);
                zdFrcNameText.setText(zc3039Response.resbody.frcNm);

                int purchaseWonAmount = AmountParser.parseAmount(zc3039Response.resbody.trdAmt);
                amountZdText.setText(String.format(appContext.getString(R.string.pay_custom_won),
                        PayCryptoUtil.integerFormat.format(purchaseWonAmount)));
                // trdAmt is stripped of the pattern's characters, parsed as a double and formatted
                // like a typed amount. The click check and zrpayPaySend can then handle it the
                // same way.
                amountText = PayCryptoUtil.integerFormat.format(Double.parseDouble(zc3039Response.resbody.trdAmt.replaceAll(
                        StringDecoder.decode(-537467500, new byte[]{}, 1828007271, false),
                        StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926, -31888774, false))));
                payButton.setEnabled(true);
                zeroDepositMode = true;

                if (cardCount > 0) {
                    cardAdapter = new TransactionSpinnerAdapter(appContext, payCardInfoList);
                    cardSpinnerZd.setAdapter(cardAdapter);
                } else {
                    cardSpinnerZdLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showPayFinishDialog(getString(R.string.pay_msg_error_default));
        }
    }
    /**
     * On return from the PIN screen, nothing happens unless PinKeypadHelper reports success, so a
     * cancelled PIN leaves the user on this screen. On success the three extras are stored before
     * startPayment, because zrpayPaySend reads them later.
     */
    private void setActivityResultLauncher(){
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            boolean isAuthSuccess = PinKeypadHelper.isAuthSuccess(result);
            if (isAuthSuccess) {
                Intent intent = result.getData();
                firstAuthExtra = intent.getStringExtra(StringDecoder.decode(1711370425, 631666822, new byte[]{},
                        1642081340, -324663942, false));
                intent = result.getData();
                secondAuthExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 563381584, -1598000876,
                        877133507, false));
                intent = result.getData();
                thirdAuthExtra = intent.getStringExtra(StringDecoder.decode(1700506218, -680023165, 608848793,
                        -90988031, new byte[]{}, false));

                showPayLoading();
                // The second argument is 0 or 1, chosen by a decoded comparison against 1.
                payProcessor.startPayment(sessionManager.getPayTypeKey(),
                        Integer.parseInt(StringDecoder.decode(1752037059, 938454336, 88426660, -1590365106,
                                new byte[]{}, false)) <= 1 ? 0 : 1);
            }
        });
    }

    /**
     * Only the init-payment success moves on to zrpayPaySend; other success constants are ignored.
     * Any error hides the loading started after the PIN check and shows the message in the finish
     * dialog.
     */
    public CardSyncHelper.PaymentCallback apiCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onApiSuccess(SdkConstants.SDK_API_CONST apiConst, Bundle data) {
            if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                zrpayPaySend();
            }
        }

        @Override
        public void onApiError(SdkConstants.SDK_API_CONST apiConst, String code, String message) {
            hidePayLoading();
            showPayFinishDialog(message);
        }
    };

    /**
     * Runs only for the pay button id computed by the decoded comparison. Order of checks: empty
     * text, then above 500,000, then 0 or less, then 10 or more starts the PIN check, leaving 1 to
     * 9 for the minimum dialog. For example 12,000 goes to the PIN check and 5 shows the minimum
     * message.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View v) {
            int i = v.getId();
            if (i == (Integer.parseInt(StringDecoder.decode(-505067339, 1998548855, -995487633, new byte[]{},
                    1749234450, false)) <= 2131296628 ? R.id.btn_bottom : R.id.btn_bottom_left)) {
                if (TextUtils.isEmpty(amountText)) {
                    showPayDialog(Integer.parseInt(StringDecoder.decode(-1389274226, -883296447, new byte[]{},
                            false)) > 2131823454 ? R.string.pay_input_popup_pay_empty
                            : R.string.pay_input_popup_pay_charge_max);
                } else {
                    // Characters matched by the decoded pattern are removed so Integer.valueOf
                    // sees only digits; any other leftover character makes it throw
                    // NumberFormatException.
                    String temp = amountText.replaceAll(StringDecoder.decode(new byte[]{}, -412563441, -2040638991,
                            -1258608226, 295783075, false), StringDecoder.decode(1781105451, -828116629,
                            -1317676130, 1677289329, new byte[0], false));
                    int amountInt = Integer.valueOf(temp);
                    if (amountInt > 500000) {
                        showPayDialog(R.string.pay_input_popup_pay_max);
                    } else if (amountInt <= 0) {
                        showPayDialog(R.string.pay_input_popup_pay_empty);
                    } else if (amountInt >= 10) {
                        PinKeypadHelper.startPinCheck(PayQRAmountInputActivity.this, activityResultLauncher);
                    } else {
                        showPayDialog(R.string.pay_input_popup_pay_min);
                    }
                }
            }

        }
    };

    /**
     * Called from apiCallback after the payment init succeeds, so the auth extras are already
     * filled. It reads the selected card, builds the sync value and sends the 3041 request.
     */
    private void zrpayPaySend() {
        LogHelper.logDebug(TAG, new StringBuilder().append(StringDecoder.decode(-344431989, -1411970565, -94696516,
                new byte[]{}, false)).append(amountText).toString());
        String trdAmt = amountText.replaceAll(StringDecoder.decode(-537467500, new byte[]{}, 1828007271, false),
                StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926, -31888774, false));
        // pickLast receives the second, first and third auth extras plus the stripped amount; its
        // string form is the fourth request argument.
        String sync = PayCryptoUtil.pickLast(secondAuthExtra, firstAuthExtra, thirdAuthExtra, trdAmt).toString();

        TransactionDetails temp = null;

        // The selection is read only from the spinner whose layout is visible. A hidden spinner or
        // a failed cast leaves temp null, and the card arguments fall back to the decoded default
        // string.
        try {
            if (zeroDepositMode) {
                if (cardSpinnerZdLayout.getVisibility() == View.VISIBLE) {
                    temp = (TransactionDetails) cardSpinnerZd.getSelectedItem();
                }
            } else {
                if (cardSpinnerLayout.getVisibility() == View.VISIBLE) {
                    temp = (TransactionDetails) cardSpinner.getSelectedItem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showPayLoading();
        // On success, a non-empty syncParam is handed back to payProcessor before moving on.
        // Zero-deposit goes to the result screen; otherwise the whole response is serialized as
        // JSON for the history screen. finish() removes this screen from the back stack.
        PayMPZC3041Instance payMPZC3039Instance = new PayMPZC3041Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();

                PayMPZC3041Response zc3041Response = (PayMPZC3041Response) response;

                LogHelper.logDebug(TAG, new StringBuilder().append(StringDecoder.decode(-1662153109, 979367550,
                        929098965, 329713438, new byte[]{}, false)).append(zc3041Response.serviceId).toString());

                if (!TextUtils.isEmpty(zc3041Response.resbody.syncParam)) {
                    payProcessor.syncForward(zc3041Response.resbody.syncParam);
                }

                Intent intent = null;
                if (zeroDepositMode) {
                    intent = new Intent(getBaseContext(), PayDMPMResultActivity.class);
                } else {
                    intent = new Intent(getBaseContext(), PayHistoryPaymentActivity.class);
                    Gson gson = new Gson();
                    String historyDetail = gson.toJson(zc3041Response);
                    intent.putExtra(StringDecoder.decode(-1822865736, 1873149838, new byte[]{}, false), historyDetail);
                }

                startActivity(intent);
                finish();
            }

            // On error the screen stays open with the message shown, so the user can tap pay again
            // and repeat the PIN check.
            @Override
            public void onPayAPIError(String tCash_code, String tCash_msg, String display_msg) {
                hidePayLoading();

                LogHelper.logDebug(TAG, new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, -293176775, -2037954295, false))
                        .append(tCash_code)
                        .append(StringDecoder.decode(new byte[]{}, -1929352256, -582318407, 545394598, -1501233044, false))
                        .append(tCash_msg)
                        .append(StringDecoder.decode(1369813483, -1156033976, new byte[]{}, false))
                        .append(display_msg).toString());
                showPayDialog(display_msg);
            }
        });

        // Argument order: account serial (value7), virtual card number (value8), original masked
        // number (value4), sync, the first intent extra, then the three auth extras.
        payMPZC3039Instance.execute(
                temp != null ? temp.value7
                        : StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926, -31888774, false),
                temp != null ? temp.value8
                        : StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926, -31888774, false),
                temp != null ? temp.value4
                        : StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926, -31888774, false),
                sync,
                extraFirst.toString(),
                firstAuthExtra,
                secondAuthExtra,
                thirdAuthExtra
        );
    }

    /**
     * Clearing the field with the delete button triggers the watcher's empty branch, which resets
     * amountText and disables the pay button.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == (Integer.parseInt(StringDecoder.decode(828683648, 406887885, 1003269777, -865564830, new byte[]{},
                false)) > 2131296654 ? R.id.btn_delete : R.id.btn_dd)) {
            amountInput.setText(StringDecoder.decode(-538867317, new byte[0], -1830567526, 1581475926, -31888774, false));
        }

    }

    /**
     * Order matters: the launcher is registered, extras are read and the helper and watcher are
     * created before initView runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Integer.parseInt(StringDecoder.decode(380341377, -964546924, new byte[]{}, false)) > 2131493427
                ? R.layout.pay_qr_amount_input_activity : R.layout.pay_plcc_webview_activity);
        ViewUtil.applyWindowStyle(appContext);
        setActivityResultLauncher();

        // With no intent, responseJson stays null and initView falls into its error dialog.
        Intent intent = getIntent();
        if (intent != null) {
            extraFirst = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 662226525, -870830129, 1685972656, false));
            responseJson = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 1235661783, -516685419, false));
        }

        sessionManager = TmoneyCardManager.getInstance(appContext);
        payProcessor = new CardSyncHelper(this, apiCallback);

        textWatcher = new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reformats typed text into the grouped form and puts the cursor at the end. The
                // setText call re-enters this method, but the new text equals previousAmount, so
                // the branch is skipped and no loop occurs.
                if(!TextUtils.isEmpty(s.toString()) && !s.toString().equals(previousAmount)) {
                    String cleanString = s.toString().replaceAll(StringDecoder.decode(-1065935968, new byte[]{},
                            1561566197, -1611882839, -1301042147, false),
                            StringDecoder.decode(new byte[0], -331512278, 985005213, false));
                    previousAmount = PayCryptoUtil.integerFormat.format(Double.parseDouble(cleanString));
                    amountInput.setText(previousAmount);
                    amountInput.setSelection(previousAmount.length());
                    amountText = previousAmount;
                }
                    // Non-empty text enables pay and shows delete. Empty text resets amountText,
                    // disables pay, hides delete and switches the border drawable.
                    if (amountInput.getText().toString().length() > 0) {
                        payButton.setEnabled(true);
                        deleteButton.setVisibility(View.VISIBLE);
                        amountInput.setBackground(appContext.getDrawable(R.drawable.pay_drawable_r4_stroke_selector));
                        amountInput.setPadding(ViewUtil.dpToPx(15.0f), 0, 0, 0);
                    } else {
                        amountText = StringDecoder.decode(903622309, 1626690252, -835625867, new byte[]{}, false);
                        payButton.setEnabled(false);
                        deleteButton.setVisibility(View.GONE);
                        amountInput.setBackground(appContext.getDrawable(R.drawable.pay_drawable_r4_8f54ae_stroke));
                        amountInput.setPadding(ViewUtil.dpToPx(15.0f), 0, 0, 0);
                    }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the balance line and button for the current amountText in three
                // cases: above 500,000, more than the balance, or within the balance.
                payButton.setBackground(appContext.getDrawable(Integer.parseInt(StringDecoder.decode(820295188,
                        new byte[]{}, 252542869, 2117443602, -1299198562, false)) > 2131232329
                        ? R.drawable.pay_drawable_button_8f54ae : R.drawable.pay_drawable_btn_plcc_card_issue_evm));
                if(!TextUtils.isEmpty(amountText)) {
                    String temp = amountText.replaceAll(StringDecoder.decode(-1065935968, new byte[]{}, 1561566197,
                            -1611882839, -1301042147, false),
                            StringDecoder.decode(new byte[0], -331512278, 985005213, false));
                    int amountInt = Integer.valueOf(temp);

                    payButton.setText(
                            String.format(
                                    appContext.getString(R.string.pay_payment_won),
                                    amountText
                            )
                    );

                    // Above the 500,000 limit the button is disabled and the over-limit message is
                    // shown, matching the limit in the click check.
                    if (amountInt > 500000) {
                        balanceText.setTextColor(ContextCompat.getColor(appContext, R.color.color_d50000));
                        balanceText.setText(getString(R.string.pay_input_popup_pay_charge_max));
                        payButton.setEnabled(false);
                        setBackgrounds(amountInput, ViewUtil.dpToPx(15.0f), false);
                        payButton.setText(appContext.getString(R.string.pay_payment));
                    } else if (balance < amountInt) {
                        balanceText.setTextColor(ContextCompat.getColor(appContext, R.color.color_000000));
                        // Shortfall is amount minus balance, raised to at least 5,000 and
                        // otherwise rounded up to a whole 1,000. Example: balance 3,000 and amount
                        // 12,345 give 9,345, which becomes 10,000; balance 10,000 and amount
                        // 12,000 give 2,000, which becomes 5,000.
                        int dropAmount = (balance - amountInt) * -1;
                        if (dropAmount < 5000) { // 5,000원 미만인 경우 강제로 설정
                            dropAmount = 5000;
                        } else if (dropAmount % 1000 > 0) { // 끝자리가 000이 아닌경우 1,000원씩 단위 증가
                            dropAmount = (dropAmount / 1000) * 1000;
                            dropAmount = dropAmount + 1000;
                        }
                        balanceText.setText(
                                Html.fromHtml(
                                        getString(
                                                R.string.pay_qr_insufficient_amount,
                                                PayCryptoUtil.integerFormat.format((long) dropAmount)
                                        )
                                )
                        );
                        // The button stays enabled with the charge label, so the user can still
                        // tap it in the shortfall case.
                        payButton.setEnabled(true);
                        payButton.setText(getString(R.string.pay_input_popup_pay_charge_btn));
                        setBackgrounds(amountInput, ViewUtil.dpToPx(15.0f), false);
                        payButton.setBackground(appContext.getDrawable(R.color.color_fc5c4f));

                    } else {
                        balanceText.setTextColor(ContextCompat.getColor(appContext, R.color.color_000000));
                        balanceText.setText(
                                getString(R.string.pay_qr_input_balance_check,
                                        PayCryptoUtil.integerFormat.format((long) (balance - amountInt))));
                        // With the first spinner entry selected, the remaining balance uses the
                        // pay_qr_input_balance2 wording instead of the check wording.
                        if (cardSpinner.getSelectedItemPosition() == 0) {
                            balanceText.setText(getString(R.string.pay_qr_input_balance2,
                                    PayCryptoUtil.integerFormat.format((long) (balance - amountInt))));
                        }
                    }
                } else {
                    // With no amount, the full balance is shown and the button label resets.
                    String balanceMessage = getString(R.string.pay_qr_input_balance2,
                            PayCryptoUtil.integerFormat.format((long) balance));
                    balanceText.setTextColor(ContextCompat.getColor(appContext, R.color.color_000000));
                    payButton.setEnabled(true);
                    balanceText.setText(balanceMessage);
                    payButton.setText(getString(R.string.pay_payment));
                }
                // Final guard: an empty field disables the button even though the branch above may
                // have enabled it.
                Editable editable2 = amountInput.getText();
                if (editable2.toString().length() <= 0) {
                    payButton.setEnabled(false);
                    payButton.setText(getString(R.string.pay_payment));
                }
            }
        };

        initView();
    }

}
