/*
 * Shows one Samsung Pay transaction from the payment history and lets the user start a
 * cancellation for it. onCreate reads a JSON string from the launching Intent and parses it with
 * Gson into historyData. It then obtains the TmoneyCardManager and calls initView, which binds the
 * detail fields and registers this activity as the click handler. The cancel image calls
 * startSpay, which queries the server first. If the reply carries any optional or mandatory terms,
 * PayAgreementActivity runs and onActivityResult resumes the payment; otherwise SpayPaymentManager
 * starts it at once and serviceListener receives the outcome.
 */
package com.garsato.svc.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayCustomDialog;
import com.garsato.dialog.PayDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.svc.history.dto.PayACT2013SamsungPay;
import com.garsato.svc.init.PayAgreementActivity;

import java.text.DecimalFormat;

import unnamed.JsonReflectionHelper;
import unnamed.PayCryptoUtil;
import unnamed.PayRequestCodes;
import unnamed.ReflectionHelper;
import unnamed.SpayPaymentManager;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;

/**
 * Acts as its own View.OnClickListener, so onClick sorts out the OK button, the cancel-info image
 * and the cancel image by view id.
 */
public class PayHistorySamsungPayActivity extends PayBaseActivity implements View.OnClickListener {
    public static final String TAG = "PayHistorySamsungPayActivity";

    /**
     * Created lazily, on first use, in either startSpay or onActivityResult, and reused for later
     * payments on this screen.
     */
    public SpayPaymentManager spayService;
    public TextView amountText;
    public TextView approvalNoText;
    public TextView tradeDateText;
    public TextView tradeAmountText;
    public TextView providedAmountText;
    public TextView vatText;
    public TextView franchiseNameText;
    public Button okButton;

    public ImageView cancelInfoImage;
    public ImageView cancelImage;

    /**
     * Parsed once in onCreate, before initView runs, because initView and every later handler read
     * historyData.param without checking it for null.
     */
    public PayACT2013SamsungPay historyData;
    /**
     * Only this initial value is used when the activity has no Intent, because onCreate overwrites
     * the field only inside its getIntent() null check.
     */
    public String jsonData = StringDecoder.decodeText(-1498744702, 2036394754, new byte[0], 978044930, false);

    /**
     * Set in onCreate before any click can happen; both payment paths read its stored session key
     * when they call startPayment.
     */
    public TmoneyCardManager payManager;

    /**
     * Picks the layout and the view ids, attaches this activity as the listener for the two images
     * and the OK button, then fills the text fields from historyData.param.
     */
    private void initView() {
        setContentView(Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, 1266964214, -945375252, 1331349103, -949712676, false)) > 2131493381
                ? R.layout.pay_history_samsungpay_activity : R.layout.pay_history_refund_activity);

        setTitleView(StringDecoder.decodeText(-1498744702, 2036394754, new byte[0], 978044930, false),
                Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1,
                Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0);
        amountText = findViewById(Integer.parseInt(StringDecoder.decodeFlagAlt(-1750954602, 1814259278, -1721592596, new byte[]{}, -64001162, false)) > 2131297392 ? R.id.history_samsungpay_prvnprc : R.id.history_samsungpay_money );
        approvalNoText = findViewById(Integer.parseInt(StringDecoder.decodeIndex(-105955970, -1597367657, new byte[]{}, -46948899, 361708506, false)) > 2131297376 ? R.id.history_samsungpay_btn_cancel : R.id.history_samsungpay_aprvno );
        tradeDateText = findViewById(Integer.parseInt(StringDecoder.decodeToken(-411810884, new byte[]{}, -1359294464, 831928300, false)) > 2131297393 ? R.id.history_samsungpay_trddtm : R.id.history_samsungpay_trdamt);
        tradeAmountText = findViewById(Integer.parseInt(StringDecoder.decodeValue(-821940879, -1801919924, 2121690973, new byte[]{}, false)) > 2131297394 ? R.id.history_samsungpay_trddtm : R.id.history_samsungpay_trdamt );
        providedAmountText = findViewById(Integer.parseInt(StringDecoder.decodeKey(1354397583, new byte[]{}, -154264952, -1436063966, -515342867, false)) > 2131297391 ? R.id.history_samsungpay_prvnprc : R.id.history_samsungpay_money );
        vatText = findViewById(Integer.parseInt(StringDecoder.decodeLength(-824617396, 846887664, new byte[]{}, false)) > 2131297394 ? R.id.history_samsungpay_vat : R.id.history_samsungpay_trddtm );
        franchiseNameText = findViewById(Integer.parseInt(StringDecoder.decodeSize(new byte[]{}, -15644413, -149524301, 1062986461, false)) > 2131297390 ? R.id.history_samsungpay_frcnm_title : R.id.history_samsungpay_frcnm);
        cancelInfoImage = findViewById(R.id.history_samsungpay_btn_cancel_info);
        ReflectionHelper.invokeOperation(cancelInfoImage, ReflectionHelper.SET_ON_CLICK_LISTENER, new Object[]{this});
        cancelImage = findViewById(R.id.history_samsungpay_btn_cancel);
        ReflectionHelper.invokeOperation(cancelImage, ReflectionHelper.SET_ON_CLICK_LISTENER, new Object[]{this});
        okButton = findViewById (R.id.btn_ok);
        ReflectionHelper.invokeOperation(okButton, ReflectionHelper.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this});

        // All setText calls share one try block, so an exception on an early field (for example a
        // trdAmt that setDecimalFormat cannot parse) skips the remaining fields and the device
        // check that follows.
        try {
            amountText.setText(setDecimalFormat(historyData.param.trdAmt));
            approvalNoText.setText(historyData.param.aprvNo);
            tradeDateText.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, historyData.param.trdDtm));
            tradeAmountText.setText(setDataFormat( com.lorvito.tmoney.R.string.pay_custom_won , historyData.param.trdAmt));
            providedAmountText.setText(setDataFormat(com.lorvito.tmoney.R.string.pay_custom_won , historyData.param.prvnPrc));
            vatText.setText(setDataFormat(com.lorvito.tmoney.R.string.pay_custom_won , historyData.param.vat));
            franchiseNameText.setText(historyData.param.frcNm);
            // The cancel image is hidden only when PayCryptoUtil reports an incompatible device,
            // so only compatible devices can reach startSpay.
            if (!PayCryptoUtil.isCompatibleDevice (this))
                cancelImage.setVisibility(View.GONE);
        }catch (Exception e) {
            ReflectionHelper.invokeOperation(e, ReflectionHelper.PRINT_STACK_TRACE, new Object[0]);
        }
    }


    /**
     * Shows the loading indicator and runs a PayMPZC1136Instance request whose listener decides
     * between the agreement screen and a direct payment.
     */
    private void startSpay(){
        showPayLoading();
        new PayMPZC1136Instance(this, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse body) {
                // The first loading indicator is hidden here on both branches; the direct-payment
                // branch shows a new one that serviceListener later hides.
                hidePayLoading();
                PayMPZC1136Response response = (PayMPZC1136Response) body;
                // The agreement screen is needed when either chcStplList or mndtStplList is
                // non-empty. Only when both are empty does the payment start immediately.
                if(((Integer)ReflectionHelper.invokeOperation(response.resbody.chcStplList, ReflectionHelper.SIZE, new Object[Integer.parseInt(StringDecoder.decodeFlagAlt(1389195148, -431933917, 1540874554, new byte[]{}, -2119330697, false)) > 1 ? 1 : 0])) > 0 || ((Integer)ReflectionHelper.invokeOperation(response.resbody.mndtStplList, ReflectionHelper.SIZE, new Object[Integer.parseInt(StringDecoder.decodeFlagAlt(1389195148, -431933917, 1540874554, new byte[]{}, -2119330697, false)) > 1 ? 1 : 0])) > 0 ){
                    Intent agreementIntent = new Intent(getApplicationContext(), PayAgreementActivity.class);
                    Object[] toJsonArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(-937015225, -532167154, -659849728, 1366884697, new byte[]{}, false)) > 0 ? 1 : 0];
                    toJsonArgs[Integer.parseInt(StringDecoder.decodeFlagAlt(1389195148, -431933917, 1540874554, new byte[]{}, -2119330697, false)) > 1 ? 1 : 0] = response;
                    // The whole PayMPZC1136Response is serialized back to JSON with Gson and
                    // passed as a string extra, so the agreement screen gets the term lists
                    // without a second request.
                    String info = (String) JsonReflectionHelper.invoke(new Gson(), JsonReflectionHelper.TO_JSON, toJsonArgs);

                    String typeKey = StringDecoder.decodeFlagAlt(1018592517, -586330533, -1112548560, new byte[]{}, -75095880, false);
                    int type = Integer.parseInt(StringDecoder.decodeText(-1766321232, 2001689109, new byte[]{-10}, -1720140837, false)) > 1 ? 2 : 1;
                    Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1766321232, 2001689109, new byte[]{-10}, -1720140837, false)) <= 3 ? 2 : 3];
                    typeArgs[Integer.parseInt(StringDecoder.decodeFlagAlt(1389195148, -431933917, 1540874554, new byte[]{}, -2119330697, false)) > 1 ? 1 : 0] = typeKey;
                    typeArgs[Integer.parseInt(StringDecoder.decodeFlag(-937015225, -532167154, -659849728, 1366884697, new byte[]{}, false)) > 0 ? 1 : 0] = type;
                    ReflectionHelper.invokeOperation(agreementIntent, ReflectionHelper.PUT_INT_EXTRA, typeArgs);

                    String infoKey = StringDecoder.decodeNumber(new byte[]{}, 949515507, 1980447836, -2091386713, 2042543406, false);
                    Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1766321232, 2001689109, new byte[]{-10}, -1720140837, false)) > 1 ? 2 : 1];
                    infoArgs[Integer.parseInt(StringDecoder.decodeFlagAlt(1389195148, -431933917, 1540874554, new byte[]{}, -2119330697, false)) > 1 ? 1 : 0] = infoKey;
                    infoArgs[1] = info;
                    ReflectionHelper.invokeOperation(agreementIntent, ReflectionHelper.PUT_STRING_EXTRA, infoArgs);
                    ReflectionHelper.invokeOperation(agreementIntent, ReflectionHelper.PUT_STRING_EXTRA, new Object[]{});
                    // Started for a result with the AGREEMENT_SPAY request code; onActivityResult
                    // matches that code to continue the payment.
                    startActivityForResult(agreementIntent, PayRequestCodes.REQUEST_CODE.AGREEMENT_SPAY.getCode());
                }else{
                    // The manager is built from the application context here, but from the
                    // activity in onActivityResult. Whichever path runs first creates the single
                    // instance.
                    if ( spayService == null ) {
                        spayService = new SpayPaymentManager(getApplicationContext());
                    }

                    showPayLoading();
                    // The Boolean flag passed to startPayment comes from the CHECK_PAYMENT
                    // operation, applied to the card number in historyData and the session key
                    // held by payManager.
                    spayService.startPayment(serviceListener,  (Boolean) ReflectionHelper.invokeOperation(null, ReflectionHelper.CHECK_PAYMENT, new Object[] {historyData.param.tmcrNo, payManager.getStoredSessionKey()}));
                }
            }

            @Override
            public void onPayAPIError(String code, String msg, String header) {
                hidePayLoading();
                showPayDialog(header);
            }
        }
        ).execute(StringDecoder.decodeToken(-105035171, new byte[]{}, 1591058164, 865709019, false));
    }

    /**
     * Receives the outcome of spayService.startPayment; every callback hides the loading indicator
     * shown before the payment started.
     */
    public SpayPaymentManager.Listener serviceListener = new SpayPaymentManager.Listener() {

        @Override
        public void onFailed(int status, String data, Bundle errCode) {
            hidePayLoading();
        }

        @Override
        public void onCompleted(String status, String data, int livedata) {
            hidePayLoading();
            showPayDialog(data);

        }

        @Override
        public void onCancelled(int status, Bundle extraData) {
            hidePayLoading();
        }
    };

    /**
     * Continues the flow that startSpay left at the agreement screen. Results with other request
     * codes are passed to the superclass only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment is restarted only for the AGREEMENT_SPAY request with one particular result
        // code; any other result leaves the screen idle, with no loader.
        if(requestCode == PayRequestCodes.REQUEST_CODE.AGREEMENT_SPAY.getCode()){
            if(resultCode == (Integer.parseInt(StringDecoder.decodeSize(new byte[]{-107, 89}, -896670663, -789187718, 2051636544, false)) > -2 ? -1 : -2)){
                if ( spayService == null ) {
                    spayService = new SpayPaymentManager(this);
                }

                showPayLoading();
                Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{}, -598373490, 48995732, -1655641360, false)) <= 1 ? 1 : 2];
                paymentArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = historyData.param.tmcrNo;
                paymentArgs[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0] = payManager.getStoredSessionKey();
                // Performs the same CHECK_PAYMENT call and startPayment as the direct branch in
                // startSpay, with the card number and session key placed in an argument array
                // first.
                spayService.startPayment(serviceListener,  (Boolean) ReflectionHelper.invokeOperation(null, ReflectionHelper.CHECK_PAYMENT, paymentArgs));
            }

        }
    }

    @Override
    public void onClick(View view) {
        int viewId = (Integer) ReflectionHelper.invokeOperation(view, ReflectionHelper.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0]);
        if (viewId == (Integer.parseInt(StringDecoder.decodeKey(1792529300, new byte[]{}, 1229542727, 1598287682, 1872449701, false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel)){
            // The OK button simply closes the activity; no result is set for the caller.
            finish();
        }else if (viewId == (Integer.parseInt(StringDecoder.decodeFlag(1237426663, 641106949, -1069050263, 1017677737, new byte[]{}, false)) <= 2131297378 ? R.id.history_samsungpay_btn_cancel_info : R.id.history_samsungpay_cancel_aprvno)){
            // Builds an information dialog from PayCustomDialog and fills two of its message views
            // from historyData.param: one gets cardNo, the other crcmNm.
            PayDialog dialog = new PayCustomDialog().payDialistInfo(appContext, StringDecoder.decodeText(-1498744702, 2036394754, new byte[0], 978044930, false),
                    Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, 174484989, -948000268, -1204407063, 272949476, false)) > 2131493435 ? com.lorvito.tmoney.R.layout.pay_samsung_dialog_info :  com.lorvito.tmoney.R.layout.pay_release_partner_terminate_activity);
            TextView dialogMsg2 = (TextView) dialog.findViewById(Integer.parseInt(StringDecoder.decodeIndex(-1757041438, 283344246, new byte[]{}, -1659070014, 1069377066, false)) > 2131297009 ? R.id.dialog_msg_02 : com.lorvito.tmoney.R.id.dialog_msg_01);
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = historyData.param.cardNo;
            ReflectionHelper.invokeOperation(dialogMsg2, ReflectionHelper.SET_TEXT, cardNoArgs);

            TextView dialogMsg3 = (TextView) dialog.findViewById(Integer.parseInt(StringDecoder.decodeFlag(-1181653255, 462382648, -1148156122, -433330312, new byte[]{}, false)) > 2131297008 ? R.id.dialog_msg_02 : com.lorvito.tmoney.R.id.dialog_msg_01);
            Object[] companyNameArgs = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
            companyNameArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) <= 1 ? 0 : 1] = historyData.param.crcmNm;
            ReflectionHelper.invokeOperation(dialogMsg3, ReflectionHelper.SET_TEXT, companyNameArgs);
            // The dialog is shown only after both texts are set, so it never appears with empty
            // message fields.
            dialog.show();

        }else if(viewId == R.id.history_samsungpay_btn_cancel){
            // The cancel image begins the server check and payment sequence; repeated taps each
            // send a new request.
            startSpay();
        }
    }

    /**
     * The order matters: appContext is set, the JSON extra is parsed into historyData, and
     * payManager is fetched before initView reads any of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appContext must be set first, because setDataFormat and the date formatting in initView
        // both read it.
        appContext = this;
        if ( getIntent () != null ) {
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeFlag(-1274450802, -835829267, 630870304, 1862416722, new byte[]{}, false);
            // The string extra is fetched from the Intent by a fixed key and replaces the initial
            // jsonData.
            jsonData = (String) ReflectionHelper.invokeOperation(getIntent (), ReflectionHelper.GET_STRING_EXTRA, extraArgs);
        }
        Object[] fromJsonArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{}, -598373490, 48995732, -1655641360, false)) <= 3 ? 2 : 3];
        fromJsonArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = jsonData;
        fromJsonArgs[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) <= 0 ? 0 : 1] = PayACT2013SamsungPay.class;
        // Gson's fromJson turns the JSON text into a PayACT2013SamsungPay; the class object is
        // passed as the target type.
        historyData = (PayACT2013SamsungPay) ReflectionHelper.invokeOperation(new Gson(), ReflectionHelper.FROM_JSON, fromJsonArgs);
        // The card manager is fetched with this activity and kept for the session key needed by
        // both payment paths.
        payManager = TmoneyCardManager.getInstance(PayHistorySamsungPayActivity.this);
        initView();
    }

    /**
     * Loads string resource s as a format pattern and fills it with the amount text after
     * setDecimalFormat has formatted it, for the won-labelled amount, price and VAT fields.
     */
    public String setDataFormat(int s, String substr) {
        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
        getStringArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = s;
        // GET_STRING on appContext looks up the pattern by resource id, so s must be a valid
        // string resource id.
        String pattern = (String) ReflectionHelper.invokeOperation(appContext, ReflectionHelper.GET_STRING, getStringArgs);
        // String.format-style varargs: the formatted amount is passed as its own array
        Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
        formatValues[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = setDecimalFormat( substr );
        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{}, -598373490, 48995732, -1655641360, false)) <= 3 ? 2 : 3];
        formatArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = pattern;
        formatArgs[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) <= 0 ? 0 : 1] = formatValues;
        // STRING_FORMAT is called with a null target, making it a static call; it receives the
        // pattern and the one-element value array.
        return (String)ReflectionHelper.invokeOperation(null, ReflectionHelper.STRING_FORMAT, formatArgs);
    }

    /**
     * Normalises a numeric text and returns it formatted with PayCryptoUtil.integerFormat. A
     * string that cannot be parsed as a double after the replacement makes the parse step fail.
     */
    public String setDecimalFormat(String s) {
        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeText(-1498744702, 2036394754, new byte[0], 978044930, false);
        // A value equal to the fixed comparison string is swapped for a fixed default before
        // parsing, so that special value gets a known fallback instead of reaching the parser.
        s = ((Boolean)ReflectionHelper.invokeOperation( s , ReflectionHelper.EQUALS, equalsArgs) ? StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false) : s);
        DecimalFormat df = PayCryptoUtil.integerFormat;
        Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{}, -598373490, 48995732, -1655641360, false)) > 1 ? 2 : 1];
        replaceArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeKey(-1141220113, new byte[]{}, 1412484943, 594276167, -1330559622, false);
        replaceArgs[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0] = StringDecoder.decodeText(-1498744702, 2036394754, new byte[0], 978044930, false);
        // REPLACE swaps every occurrence of one fixed substring for another in the text, before it
        // is parsed.
        String replaced = (String)ReflectionHelper.invokeOperation( s, ReflectionHelper.REPLACE, replaceArgs);
        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
        parseArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = replaced;
        // PARSE_DOUBLE is called statically, so a value such as 12345 becomes 12345.0 before
        // formatting.
        double value = (Double)ReflectionHelper.invokeOperation( null, ReflectionHelper.PARSE_DOUBLE, parseArgs);
        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSign(new byte[]{110}, 759513616, 789920436, false)) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(StringDecoder.decodeFlag(1626943279, -250711636, -146552825, 1081757565, new byte[]{}, false)) > 1 ? 1 : 0] = value;
        // The shared integerFormat instance produces the returned text from the parsed double, so
        // all amounts on this screen follow its pattern.
        return (String)ReflectionHelper.invokeOperation(df, ReflectionHelper.FORMAT, formatArgs) ;
    }

}
