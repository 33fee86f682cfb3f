/*
 * Implements the screen where a user chooses a funding source and types an amount to load onto a
 * virtual card, then authorises the load with a PIN. onCreate and onNewIntent pick the card from
 * the launch extras. When needsRefresh is set, onResume fetches the charge options
 * (PayMPZC1029Instance, then PayMPZC1031Instance for the mileage balance), builds chargeItems and
 * lets setUI choose a method and copy its unit, minimum and maximum. As the amount is typed,
 * AmountTextWatcher reformats it, setPayment recomputes fee, discount and resulting balance, and
 * editChargeAmtValidation gates the charge button. The PIN result and the CardSyncHelper callbacks
 * in payCallback then drive the server request, which goes to request3600, requestCharge3032,
 * requestCharge1030 or requestCharge8030. Prepaid cards first confirm each pending entry in
 * stanList, one at a time.
 */
package com.garsato.svc.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayBottomChargeListDialog;
import com.garsato.dialog.PayMethodConnectionBottomDialogActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC1030Response;
import com.garsato.sslio.dto.response.PayMPZC1031Response;
import com.garsato.sslio.dto.response.PayMPZC3032Response;
import com.garsato.sslio.dto.response.PayMPZC3600Response;
import com.garsato.sslio.dto.response.PayMPZC8030Response;
import com.garsato.sslio.dto.response.PayMPZC8033Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC1030Instance;
import com.garsato.sslio.instance.PayMPZC1031Instance;
import com.garsato.sslio.instance.PayMPZC3032Instance;
import com.garsato.sslio.instance.PayMPZC3600Instance;
import com.garsato.sslio.instance.PayMPZC8030Instance;
import com.garsato.sslio.instance.PayMPZC8033Instance;
import com.garsato.svc.paymethod.PayMethodAddPhoneBillWebViewActivity;
import com.garsato.svc.webview.PayWebViewActivity;
import com.taltarel.preferences.VCardInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.AmountParser;
import unnamed.ApiCallDispatcher2;
import unnamed.AppConstants3;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.CardSyncHelper;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.PayCryptoUtil;
import unnamed.PinKeypadHelper;
import unnamed.RequestCodes;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.VerticalCenterImageSpan;
import unnamed.ViewInvoker;

/**
 * Keeps all screen state in public fields that the anonymous listeners, the API callbacks and the
 * text watcher read and write directly, so the order in which those callbacks run decides what
 * each one sees. Most methods catch Throwable and pass it to sneakyThrow, so failures from the
 * reflective invoker calls reach the caller unwrapped. setPayment and setCommission are the
 * exceptions: they catch Exception locally.
 */
public class PayChargeActivity extends PayBaseActivity {

    /**
     * Log tag passed to AppLogger by addChargeList, setUI, requestCharge8030 and onActivityResult.
     */
    public static final String TAG = "PayChargeActivity";

    /**
     * Set to this in onCreate. Used as the Context for the API instances, dialogs, toasts and
     * explicit intents built in the callbacks.
     */
    public Context context;

    /**
     * Stay at zero until setUI copies them from the selected charge division.
     * editChargeAmtValidation takes the typed amount modulo unitAmount and compares it with
     * minAmount and maxAmount, so these must be filled before validation runs. afterTextChanged
     * ensures this by returning while selectedCharge is null.
     */
    public int unitAmount = 0, minAmount = 0, maxAmount = 0;

    /**
     * Obtained in onCreate before initIntnet runs. initIntnet and setTitle ask
     * authManager.isHceEnabled(), and initIntnet asks cardManager for the pay or online card, so
     * these must exist first.
     */
    public MemberSettings authManager = null;
    public TmoneyCardManager cardManager = null;
    public MemberPrefs memberPrefs;

    /**
     * The charge button is enabled or disabled by editChargeAmtValidation and setClear, and its
     * click is routed through clickListener.
     */
    public Button chargeButton; // 버튼
    public TextView myMileageText, selectMethodText; // 내 티머니 마일리지, 결제수단
    public LinearLayout myMileageView, selectMethodView, chargeFeeView, discountInfoView; // 내 티머니 마일리지, 결제수단선택, 수수료, 할인금액
    public Button mileageAllButton;
    /**
     * Its text is the single source of the charge amount. Each request method re-reads it and
     * strips the separator before sending, so clearing it changes what a later request would send.
     */
    public EditText amountEdit; // 결제금액
    /**
     * Summary views refreshed by setPayment on every amount change. inputErrorText is shown only
     * while editChargeAmtValidation has a non-blank message.
     */
    public TextView amountUnitText, inputErrorText, feeRateText, feeText, discountViewTitle, discountFeeText, discountUseText, discountFeeTotalText, paymentAmountText, paymentUnitText, totalBalText;

    /**
     * Holds the last text the watcher wrote back into amountEdit. onTextChanged compares incoming
     * text with it to stop the loop its own setText would start. editChargeAmtValidation parses it
     * after removing the separator. setClear resets it.
     */
    public String lastInputText = StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false);
    /**
     * Chosen by initIntnet and read almost everywhere (card number, reference id, balance, vcard
     * code). When it is null, onCreate and onNewIntent back out before any view code dereferences
     * it.
     */
    public VCardInfo card;

    /**
     * Extras copied out of a successful PIN result for non-prepaid cards. They wait here until
     * payCallback.onResult reports API_CONST_INIT_PAYMENT, which passes them to requestCharge.
     */
    public String chargeParam1, chargeParam2, chargeParam3;
    /**
     * When set, onResume clears the amount and chargeItems and reloads the options. Click paths
     * that open PayMethodConnectionBottomDialogActivity set it so the list is rebuilt on return.
     */
    public boolean needsRefresh = false;

    /**
     * commissionRate is a percentage taken from selectedCharge.cmrt, and commissionLimitRate is a
     * percentage taken from chargeInfo.mlgCmrt. setPayment multiplies both by the amount divided
     * by 100.
     */
    public Double commissionLimitRate = 0.0, commissionRate = 0.0;
    /**
     * commissionAmount is the fixed fee from cmmAmt. commissionLimit caps the discount: setUI
     * loads it from the monthly zero-budget limit, and setPayment may overwrite it on every call.
     */
    public int commissionLimit = 0, commissionAmount = 0;

    /**
     * Read from the launch intent. When set, getChargeInfo builds a single HANDPHONE entry instead
     * of the list, setUI hides the method and mileage views, and requestCharge sends to
     * request3600.
     */
    public boolean isPhoneBill = false;
    /**
     * Launch extras used only on the phone-bill path. intentParam2 becomes the synthetic entry's
     * cmrt, and intentParam1 is the last argument of the PayMPZC3600 request.
     */
    public String intentParam1 = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false), intentParam2 = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
    /**
     * Optional card reference from the launch intent. When present, initIntnet parses it and may
     * mark the card as prepaid.
     */
    public String cardRefParam;
    /**
     * Body of the PayMPZC1029 response. Set to null on that call's error, and setPayment returns
     * early while it is null.
     */
    public PayMPZC1029Response.dataInfo chargeInfo = null;
    /**
     * The funding source currently in use. Its division decides limits, unit, fee display and
     * which request method is called, and it is replaced whenever setUI runs.
     */
    public PayMPZC1029Response.loopLstInfo selectedCharge = null;
    /**
     * Mileage balance text from PayMPZC1031, or a fallback text when that call fails. It is parsed
     * for validation and shown through getAmount.
     */
    public String mileageBalance = StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false);

    /**
     * Created in onCreate with payCallback, so every sync, init and pay-off-card result comes back
     * through that listener.
     */
    public CardSyncHelper payController;
    /**
     * Rows for PayBottomChargeListDialog, mixing header items with selectable items whose key is a
     * loopLstInfo. Header and row positions matter because setUI's fallback picks entries by
     * index. addChargeList appends to it, so onResume clears it before a reload.
     */
    public ArrayList<PayBottomChargeListDialog.ItemData> chargeItems = new ArrayList<>();

    /**
     * True when chargeInfo.budamZeroYn matches the expected flag. setUI then loads commissionLimit
     * from the monthly limit and shows the enabled notice.
     */
    public boolean isZeroBudget = false;
    /**
     * Cursor into stanList, advanced by nextCheckStan as each pending entry is sent for
     * confirmation.
     */
    public int stanIndex = 0;
    /**
     * Pending entries returned by PayMPZC8033 for prepaid cards, filled by checkPaymentConfirmList
     * and walked by nextCheckStan before the PIN screen opens.
     */
    public List<String> stanList = new ArrayList<>();
    /**
     * Reset to false at each initIntnet call and set true only when cardRefParam parses to a
     * PAYOFFCARD or FREECARD card. It switches the charge flow to the 8033/8030 requests and hides
     * HANDPHONE options.
     */
    public boolean isPrepaidCard = false;

    /**
     * Registered in onCreate through setActivityResultLauncher. Android requires
     * registerForActivityResult before the activity is started, so this cannot be deferred to a
     * click handler.
     */
    public ActivityResultLauncher<Intent> activityLauncher = null;

    /**
     * Registers the handler for the PIN screen started by PinKeypadHelper.startPinCheck. Results
     * that PinKeypadHelper.isAuthSuccess rejects are ignored, leaving the screen as it was.
     */
    private void setActivityResultLauncher() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                if (PinKeypadHelper.isAuthSuccess(result)) {
                    // Prepaid cards hand the whole result data intent to requestCharge8030, which
                    // reads the same three extras itself and sends the 8030 request immediately.
                    if (isPrepaidCard) {
                        requestCharge8030((Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1]));
                    } else {
                        // For other cards the three extras are only stored. The server call
                        // happens later, from payCallback, once the controller reports
                        // initialisation.
                        Intent data = (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]);
                        String encDataKey = StringDecoder.decodeData(-1225556703, new byte[]{}, 735306112, 1173965643, false);
                        Object[] encDataArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                        encDataArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = encDataKey;
                        chargeParam1 = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_EXTRA_ID, encDataArgs);

                        Intent data1 = (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]);
                        String requestKey = StringDecoder.decode(-920643820, new byte[]{}, 255063750, false);
                        Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                        requestArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = requestKey;
                        chargeParam2 = (String) OperationInvoker.invokeOperation(data1, OperationInvoker.GET_EXTRA_ID, requestArgs);

                        Intent data2 = (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]);
                        String devInfoKey = StringDecoder.decodeToken(1535566615, 544533036, new byte[]{}, 672470279, false);
                        Object[] devInfoArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                        devInfoArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1] = devInfoKey;
                        chargeParam3 = (String) OperationInvoker.invokeOperation(data2, OperationInvoker.GET_EXTRA_ID, devInfoArgs);

                        // Loading stays visible across the sync. It is hidden by whichever request
                        // or payCallback branch finishes the flow.
                        showPayLoading();
                        // Starts the card sync for the current card. The follow-up request is made
                        // in payCallback.onResult when API_CONST_INIT_PAYMENT arrives, using
                        // chargeParam1..3 stored just above.
                        payController.startSync(card.getCardNum(), 0);
                    }
                }
            } catch (Throwable throwable) {
                // sneakyThrow never returns normally. The throw keyword only tells the compiler
                // the lambda ends here.
                throw sneakyThrow(throwable);
            }
        });
    }

    /**
     * Receives CardSyncHelper outcomes. onResultMessage carries a message code and text for the
     * init, pay-off-card and confirm steps. onResult signals success of init, sync, pay-off-card
     * payment and confirm.
     */
    public CardSyncHelper.PaymentListener payCallback = new CardSyncHelper.PaymentListener() {
        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST apiConst, String msgCode, String message) {
            try {
                // Reference code turned into its string form and compared with msgCode in each
                // branch below. Whether msgCode matches decides between finishing the payment and
                // the branch's other outcome.
                Integer resultCode = 1022;
                // Init step: a code different from the reference shows the message and returns
                // without hiding the loading view or calling finishPayment. A matching code
                // finishes the payment and falls through to the final dialog.
                if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                    Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1058649461, -1875419219, false)) > 0 ? 1 : 0];
                    valueArgs[Integer.parseInt(StringDecoder.decodeItem(-1162877954, -1033912029, 686458994, new byte[]{}, 237387801, false)) > 1 ? 1 : 0] = resultCode;
                    String codeText = (String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_ID, valueArgs);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeData(665726668, new byte[]{}, 673269431, -66575923, false)) <= 3 ? 2 : 3];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeItem(-1162877954, -1033912029, 686458994, new byte[]{}, 237387801, false)) > 1 ? 1 : 0] = msgCode;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1058649461, -1875419219, false)) > 0 ? 1 : 0] = codeText;
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                        showPayDialog(message);
                        return;
                    }
                    payController.finishPayment(Integer.parseInt(StringDecoder.decodeItem(-1162877954, -1033912029, 686458994, new byte[]{}, 237387801, false)) > 1);
                } else if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT) {
                    Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1058649461, -1875419219, false)) > 0 ? 1 : 0];
                    valueArgs[Integer.parseInt(StringDecoder.decodeItem(-1162877954, -1033912029, 686458994, new byte[]{}, 237387801, false)) > 1 ? 1 : 0] = resultCode;
                    String codeText = (String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_ID, valueArgs);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeData(665726668, new byte[]{}, 673269431, -66575923, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeItem(-1162877954, -1033912029, 686458994, new byte[]{}, 237387801, false)) > 1 ? 1 : 0] = msgCode;
                    equalsArgs[1] = codeText;
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                        payController.finishPayment(false);
                    }
                } else if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                    Object[] equalsArgs = {msgCode, (String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_ID, new Object[]{resultCode})};
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                        nextCheckStan();
                        return;
                    }
                    payController.finishPayment(false);
                } else {
                    return;
                }
                // Reached only by the matching-code paths of the three branches above and the
                // non-matching pay-off-card path.
                hidePayLoading();
                showPayFinishDialog(message);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onResult(SdkConstants.SDK_API_CONST apiConst, Bundle bundle) {
            if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                // Init succeeded, so the charge request is sent with the extras saved from the PIN
                // result. requestCharge chooses the endpoint from isPhoneBill and the selected
                // division.
                requestCharge(chargeParam1, chargeParam2, chargeParam3);
            } else if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                // After a sync, TaglessPayHelper checks the card's balance against its own
                // threshold.
                TaglessPayHelper.checkTaglessNotEnoughBal(getApplicationContext());
            } else if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT) {
                // Pay-off-card payment succeeded (started by requestCharge8030). The dialog's
                // button listener finishes the activity.
                hidePayLoading();
                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 1435737703, 223027018, -594142265, false)) <= 2131823130 ? R.string.pay_charge_complete : R.string.pay_charge_current_limit), v -> finish(), getString(Integer.parseInt(StringDecoder.decodeToken(999967431, 1082029949, new byte[]{}, -1065012067, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close), Integer.parseInt(StringDecoder.decodeItem(-1162877954, -1033912029, 686458994, new byte[]{}, 237387801, false)) > 1);

                // For PAYOFFCARD cards the tagless balance check runs as well, since the card
                // balance changed.
                if (TextUtils.equals(SdkConstants.VCARD_CD.PAYOFFCARD.getCode(), card.getVcardCd())) {
                    TaglessPayHelper.checkTaglessNotEnoughBal(getApplicationContext());
                }
            } else if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                // A pending entry was confirmed, so the walk continues with the next one or, at
                // the end of the list, opens the PIN screen.
                nextCheckStan();
            }
        }
    };

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);

        context = this;
        authManager = MemberSettings.getInstance(this);
        cardManager = TmoneyCardManager.getInstance(context);
        payController = new CardSyncHelper(context, payCallback);
        memberPrefs = MemberPrefs.getInstance(context);

        setContentView(Integer.parseInt(StringDecoder.decodeEntry(new byte[]{}, 1492875295, -827205156, 45746931, 733238596, false)) <= 2131493347 ? R.layout.pay_charge_activity : R.layout.pay_charge_dialog_list_item);

        // Reads the extras and chooses card and isPrepaidCard. A null card at this point means no
        // usable card was found.
        initIntnet(getIntent());

        // Without a card the screen cannot show a balance or send a request, so it shows a toast
        // and leaves through onBackPressed.
        if (card == null) {
            AppHelper.getInstance().showToastResId(this, Integer.parseInt(StringDecoder.decodeChars(-1298493616, -1410322732, new byte[]{}, false)) > 2131824487 ? R.string.str_easy_load_not_enought_dto : R.string.str_discount_zero_service);
            onBackPressed();
            return;
        }

        // The launcher is registered before initView wires clickListener, which passes it to the
        // PIN screen.
        setActivityResultLauncher();
        initView();
        LayoutHelper.from(this).attachTo(amountEdit);

        // onResume runs right after onCreate and reads this flag to decide whether to load the
        // charge options.
        needsRefresh = Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0;
    }

    /**
     * Copies the phone-bill flag, the two string parameters and the optional card reference from
     * the intent, then chooses the card. Without an intent the fields keep their earlier values,
     * so onNewIntent re-runs only overwrite what the new intent carries.
     */
    private void initIntnet(Intent intent) {
        try {
            if (intent != null) {
                String phoneBillKey = StringDecoder.decodeToken(-729324197, -208058947, new byte[]{}, 1021324057, false);
                boolean defaultPhoneBill = Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1;
                Object[] phoneBillArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) > 1 ? 2 : 1];
                phoneBillArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = phoneBillKey;
                phoneBillArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = defaultPhoneBill;
                // The boolean extra falls back to defaultPhoneBill when the key is absent.
                isPhoneBill = (Boolean) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_BOOLEAN_EXTRA_ID, phoneBillArgs);

                String param1Key = StringDecoder.decodeToken(-380179826, 1855453784, new byte[]{}, 1036245157, false);
                Object[] param1Args = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                param1Args[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = param1Key;
                intentParam1 = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_EXTRA_ID, param1Args);

                String param2Key = StringDecoder.decodeData(-595837052, new byte[]{}, 1473647698, 104470196, false);
                Object[] param2Args = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                param2Args[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = param2Key;
                intentParam2 = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_EXTRA_ID, param2Args);

                String cardRefKey = StringDecoder.decodeString(38763132, -196554484, -19370715, new byte[]{}, false);
                Object[] cardRefArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                cardRefArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = cardRefKey;
                cardRefParam = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_EXTRA_ID, cardRefArgs);
            }

            // Cleared on every call so a second intent without a prepaid reference does not keep
            // the earlier prepaid flow.
            isPrepaidCard = false;

            // CHECK_METHOD_ID is the same test this class uses on error and mileage texts to
            // decide that a value is blank. Here, a blank reference means the card comes from
            // TmoneyCardManager instead of the intent.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{cardRefParam})) {
                // The regular pay card is used for phone-bill charges, when HCE is off, or when no
                // online card exists. Otherwise the online card is preferred.
                if (isPhoneBill || !authManager.isHceEnabled() || cardManager.getPayOnlineCardInfo() == null) {
                    card = cardManager.getPayCardInfo();
                } else {
                    card = cardManager.getPayOnlineCardInfo();
                }
            } else {
                // The referenced card is parsed and its vcard code is read straight away. Only
                // PAYOFFCARD and FREECARD codes reach isPrepaidCard = true. Any other code returns
                // early with the parsed card kept and the flag left false.
                card = cardManager.parseVCardInfo(cardRefParam);
                Object[] payOffArgs = {SdkConstants.VCARD_CD.PAYOFFCARD.getCode(), card.getVcardCd()};
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, payOffArgs)) {
                    Object[] freeArgs = {SdkConstants.VCARD_CD.FREECARD.getCode(), card.getVcardCd()};
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, freeArgs)) {
                        return;
                    }
                }
                isPrepaidCard = true;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        initIntnet(intent);

        if (card == null) {
            AppHelper.getInstance().showToastResId(this, Integer.parseInt(StringDecoder.decodeChars(-1298493616, -1410322732, new byte[]{}, false)) > 2131824487 ? R.string.str_easy_load_not_enought_dto : R.string.str_discount_zero_service);
            onBackPressed();
            return;
        }

        setTitle();

        // onResume, which follows onNewIntent, reads this flag to decide whether to reload the
        // options for the possibly different card.
        needsRefresh = Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            if (needsRefresh) {
                needsRefresh = Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1;

                String emptyText = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = emptyText;
                // Setting the text fires AmountTextWatcher. With an empty text, afterTextChanged
                // calls setClear if a method is already selected.
                OperationInvoker.invokeOperation(amountEdit, OperationInvoker.SET_TEXT_ID, textArgs);

                MethodDispatcher2.invokeByCode(chargeItems, MethodDispatcher2.CHARGE_LIST_DIALOG_CLEAR_CONST, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1]);

                getChargeInfo();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Looks up and wires every view, sets the initial balance, amount and fee texts, and styles
     * the titles. It assumes card is non-null, which onCreate guarantees before calling it.
     */
    private void initView() {
        try {
            setTitle();

            selectMethodView = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeToken(-306549847, 260357087, new byte[]{}, -1443370326, false)) > 2131298092 ? R.id.ll_select_method_view : R.id.ll_select_method);
            View selectCardInfoView = findViewById(Integer.parseInt(StringDecoder.decodeData(159168339, new byte[]{}, 634577863, 637551235, false)) <= 2131298091 ? R.id.ll_select_card_info : R.id.ll_select_method);
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = clickListener;
            OperationInvoker.invokeOperation(selectCardInfoView, OperationInvoker.SET_ON_CLICK_ID, clickArgs);
            selectMethodText = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeWord(1638675985, 433197090, 505205291, 1310163599, new byte[]{}, false)) > 2131299237 ? R.id.tv_select_method : R.id.tv_select_card_fee_rate);
            ImageView selectMethodDown = (ImageView) findViewById(Integer.parseInt(StringDecoder.decodeText(-1467816819, new byte[]{}, 1789620694, 1552560886, 1801321611, false)) > 2131297792 ? R.id.iv_select_method_down : R.id.iv_schd_question);

            String anotherCountryCode = SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode();
            String vcardCd = card.getVcardCd();
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) > 1 ? 2 : 1];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = anotherCountryCode;
            equalsArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = vcardCd;
            // For ANOTHER_COUNTRY cards the drop-down arrow is hidden (8 is View.GONE, 0 is
            // View.VISIBLE). clickListener also ignores taps on the method row for those cards.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                visibilityArgs[0] = 8;
                OperationInvoker.invokeOperation(selectMethodDown, OperationInvoker.IMAGE_SET_VISIBILITY_ID, visibilityArgs);
            } else {
                OperationInvoker.invokeOperation(selectMethodDown, OperationInvoker.IMAGE_SET_VISIBILITY_ID, new Object[]{0});
            }

            chargeButton = (Button) findViewById(R.id.btn_charge);
            OperationInvoker.invokeOperation(chargeButton, OperationInvoker.BUTTON_SET_ON_CLICK_ID, new Object[]{clickListener});
            myMileageView = (LinearLayout) findViewById(R.id.ll_my_mileage);
            myMileageText = (TextView) findViewById(R.id.tv_my_mileage);
            mileageAllButton = (Button) findViewById(R.id.btn_mileage_all);
            OperationInvoker.invokeOperation(mileageAllButton, OperationInvoker.BUTTON_SET_ON_CLICK_ID, new Object[]{clickListener});

            amountEdit = (EditText) findViewById(R.id.et_amount);
            // The watcher reformats every edit, updates the summary and runs validation. See
            // AmountTextWatcher.
            OperationInvoker.invokeOperation(amountEdit, OperationInvoker.ADD_TEXT_WATCHER_ID, new Object[]{new AmountTextWatcher(amountEdit)});
            amountUnitText = (TextView) findViewById(R.id.tv_amount_unit);
            inputErrorText = (TextView) findViewById(R.id.tv_input_error_msg);

            chargeFeeView = (LinearLayout) findViewById(R.id.ll_charge_fee_view);
            feeRateText = (TextView) findViewById(R.id.tv_fee_rate);
            feeText = (TextView) findViewById(R.id.tv_fee);

            discountInfoView = (LinearLayout) findViewById(R.id.ll_discount_info);

            discountViewTitle = (TextView) findViewById(R.id.tv_discount_view_title);
            // The discount title is clickable. clickListener opens the zero-service web page for
            // it.
            ApiCallDispatcher2.dispatchCall(discountViewTitle, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[]{clickListener});
            discountFeeText = (TextView) findViewById(R.id.tv_discount_view_fee);
            discountUseText = (TextView) findViewById(R.id.tv_discount_view_use);
            discountFeeTotalText = (TextView) findViewById(R.id.tv_discount_view_fee_total);

            paymentAmountText = (TextView) findViewById(R.id.tv_payment_amount);
            paymentUnitText = (TextView) findViewById(R.id.tv_payment_amount_unit);
            totalBalText = (TextView) findViewById(R.id.tv_total_bal);

            // Starts the payment amount text at a formatted zero until setPayment runs for a
            // selected method.
            Object[] formatArgs = {StringDecoder.decodeToken(-2005093245, 77778622, new byte[]{}, 141114322, false), new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF_ID, new Object[]{0})}};
            AppHelper.getInstance().setText(paymentAmountText, (String) OperationInvoker.invokeOperation(null, OperationInvoker.GET_STRING_FORMAT_ID, formatArgs));
            Object[] balanceArgs = new Object[1];
            // The resulting balance starts equal to the current card balance. setPayment later
            // adds the typed amount to it.
            balanceArgs[0] = AmountParser.parse(card.getBalance());
            AppHelper.getInstance().setText(totalBalText, setCustomAmt((Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF_ID, balanceArgs)));

            // Placeholder fee text. setCommission replaces it once a charge method is selected.
            AppHelper.getInstance().setHtmlText(feeRateText, getString(R.string.str_load_fee_discount, StringDecoder.decodeValue(new byte[]{}, -922746512, -1547872329, false)));

            AppHelper.getInstance().setText(myMileageText, StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false));

            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_my_mileage_title));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_discount_view_fee_rate));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_discount_view_use_title));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_discount_view_total_title));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_load_method_title));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_load_amount_title));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.btn_mileage_all));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_total_charge_amount));
            AppHelper.getInstance().applyStyle((TextView) findViewById(R.id.tv_total_bal_amount));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Chooses the title with a fixed precedence: PAYOFFCARD, then FREECARD, then phone bill, then
     * HCE enabled, otherwise the default string from the first line.
     */
    private void setTitle() {
        try {
            String title = getString(Integer.parseInt(StringDecoder.decodeString(1055439567, 187597086, -595709794, new byte[]{}, false)) > 2131823160 ? R.string.pay_charge_pay_money : R.string.pay_charge_note);

            String payOffCode = SdkConstants.VCARD_CD.PAYOFFCARD.getCode();
            String vcardCd = card.getVcardCd();
            Object[] payOffArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) > 3 ? 3 : 2];
            payOffArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = payOffCode;
            payOffArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = vcardCd;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, payOffArgs)) {
                title = getString(Integer.parseInt(StringDecoder.decodeItem(-707255352, -1386944701, 799890126, new byte[]{}, -321755563, false)) > 2131823662 ? R.string.pay_offcard_charge : R.string.pay_ocr_guide_info_03);
            } else {
                String freeCode = SdkConstants.VCARD_CD.FREECARD.getCode();
                String freeVcardCd = card.getVcardCd();
                Object[] freeArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) <= 3 ? 2 : 3];
                freeArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = freeCode;
                freeArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = freeVcardCd;
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, freeArgs)) {
                    title = getString(Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 1344111058, -1803951145, 82879893, false)) <= 2131823331 ? R.string.pay_freecard_charge : R.string.pay_freecard_info_title);
                } else {
                    if (isPhoneBill) {
                        title = getString(Integer.parseInt(StringDecoder.decodeData(-788840133, new byte[]{}, 1018493500, -611810557, false)) > 2131824046 ? R.string.pay_signup_success : R.string.pay_signup_phone_bill);
                    } else if (authManager.isHceEnabled()) {
                        title = getString(R.string.pay_charge_up_card);
                    }
                }
            }

            setTitleView(title, true, false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * One listener for all clickable views, told apart by view id. DebouncedClickListener filters
     * rapid repeat taps before onDebouncedClick runs.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                int viewId = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1 ? 1 : 0]);
                // Charge button: prepaid cards must first clear pending confirmations through
                // checkPaymentConfirmList, which opens the PIN screen itself afterwards. Other
                // cards go to the PIN screen directly.
                if (viewId == (Integer.parseInt(StringDecoder.decodeText(-1143103602, new byte[]{}, -1957849068, 736539510, 2000558156, false)) <= 2131296641 ? R.id.btn_charge : R.id.btn_charge_kakao)) {
                    if (isPrepaidCard) {
                        checkPaymentConfirmList();
                    } else {
                        PinKeypadHelper.startPinCheck(PayChargeActivity.this, activityLauncher);
                    }
                } else if (viewId == (Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -886723487, -289305934, 482776117, false)) > 2131298091 ? R.id.ll_select_method : R.id.ll_select_card_info)) {
                    // Cards with the ANOTHER_COUNTRY code have a fixed method, so taps on the
                    // method row do nothing.
                    String anotherCountryCode = SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode();
                    String vcardCd = card.getVcardCd();
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1370899248, -1995013344, 1892355110, new byte[]{}, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1 ? 1 : 0] = anotherCountryCode;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeString(1875551537, -1687283285, 1853925214, new byte[]{}, false)) <= 0 ? 0 : 1] = vcardCd;
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs))
                        return;

                    // The dialog's callback receives either a String action or the loopLstInfo key
                    // of the chosen row.
                    new PayBottomChargeListDialog(PayChargeActivity.this, chargeItems, obj -> {
                        try {
                            // The amount is emptied before applying the choice, so an amount typed
                            // for the old method is never validated against the new method's
                            // limits.
                            String resetText = StringDecoder.decodeItem(-635098905, 1985365591, -43153116, new byte[0], 346444360, false);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1875551537, -1687283285, 1853925214, new byte[]{}, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1 ? 1 : 0] = resetText;
                            OperationInvoker.invokeOperation(amountEdit, OperationInvoker.SET_TEXT_ID, textArgs);
                            ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.CLEAR_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1 ? 1 : 0]);
                            if (obj != null) {
                                if (obj instanceof String) {
                                    String addMethodKey = StringDecoder.decodeWord(787529768, 97768162, 1993536688, -698939963, new byte[]{}, false);
                                    Object[] addMethodArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1875551537, -1687283285, 1853925214, new byte[]{}, false)) > 0 ? 1 : 0];
                                    addMethodArgs[Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1 ? 1 : 0] = obj;
                                    // A String result matching the decoded key means the user
                                    // asked to add a method. needsRefresh makes onResume reload
                                    // the list when the connection screen returns.
                                    if ((Boolean) OperationInvoker.invokeOperation(addMethodKey, OperationInvoker.EQUALS_ID, addMethodArgs)) {
                                        needsRefresh = Integer.parseInt(StringDecoder.decodeString(1875551537, -1687283285, 1853925214, new byte[]{}, false)) > 0;

                                        Intent intent = new Intent(context, PayMethodConnectionBottomDialogActivity.class);
                                        String cardNumKey = StringDecoder.decodeWord(-759238281, -839290732, -2045952212, -1907379398, new byte[]{}, false);
                                        String cardNum = card.getCardNum();
                                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1370899248, -1995013344, 1892355110, new byte[]{}, false)) > 1 ? 2 : 1];
                                        extraArgs[Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1 ? 1 : 0] = cardNumKey;
                                        extraArgs[Integer.parseInt(StringDecoder.decodeString(1875551537, -1687283285, 1853925214, new byte[]{}, false)) > 0 ? 1 : 0] = cardNum;
                                        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, extraArgs);
                                        startActivity(intent);
                                    }
                                } else {
                                    // A row was picked, so setUI applies it. When setUI's first
                                    // argument is false it takes the given entry as selectedCharge
                                    // instead of searching for the primary one.
                                    setUI(Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1, (PayMPZC1029Response.loopLstInfo) obj);
                                }
                            }
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }).show();
                } else if (viewId == (Integer.parseInt(StringDecoder.decodeString(-424553375, -158990578, -558326606, new byte[]{}, false)) <= 2131296685 ? R.id.btn_mileage_all : R.id.btn_mm)) {
                    // "Use all mileage" first derives a text from mileageBalance and refuses, with
                    // a toast, when the card balance plus that value would exceed maxAmount. For
                    // example, 45,000 on the card plus 10,000 against a maximum of 50,000 gives
                    // 55,000 and stops here.
                    String balanceText = mileageBalance.substring(Integer.parseInt(StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false)) > 1 ? 1 : 0, mileageBalance.length() - (Integer.parseInt(StringDecoder.decodeString(1875551537, -1687283285, 1853925214, new byte[]{}, false)) > 0 ? 1 : 0)) + StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false);

                    if (AmountParser.parse(card.getBalance()) + AmountParser.parse(balanceText) > maxAmount) {
                        AppHelper.getInstance().showToastResId(context, Integer.parseInt(StringDecoder.decodeConstant(-881775951, 1234566060, new byte[]{}, 1331014612, -31523787, false)) > 2131823153 ? R.string.pay_charge_money_input_err3 : R.string.pay_charge_money_input_err2);
                        return;
                    }

                    String money = getAmount(mileageBalance);
                    // Writing the amount fires AmountTextWatcher, which reformats it, updates the
                    // summary and runs validation, so the button state follows automatically.
                    amountEdit.setText(money.substring(0, money.length() - 1) + StringDecoder.decodeString(1976175401, 682146438, -2055756351, new byte[]{}, false));
                } else if (viewId == R.id.tv_discount_view_title) {
                    Intent intent = new Intent(context, PayWebViewActivity.class);
                    // The zero-service URL is filled with the member's manage number. The current
                    // time in milliseconds is appended after a decoded separator, so each open
                    // carries a distinct value.
                    String url = String.format(AppConstants3.ZERO_SERVICE_URL, memberPrefs.getManageNumber());
                    intent.putExtra(StringDecoder.decodeItem(-102843236, -1916180777, 834157809, new byte[]{}, 905491391, false), url + StringDecoder.decodeValue(new byte[]{}, 1180569586, -1935027019, false) + System.currentTimeMillis());
                    intent.putExtra(StringDecoder.decodeString(1645463223, 991563651, 511918480, new byte[]{}, false), getString(R.string.pay_charge_zero_title));
                    startActivity(intent);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    };

    /**
     * Starts from a reset state (button state set, error text emptied), then tests the typed
     * amount in order. Each failing test sets errMsg, zeroes the summary through setPayment(0.0)
     * and disables the button. At the end the error view is shown only when errMsg is not blank.
     */
    private void editChargeAmtValidation() {
        try {
            boolean enabled = Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{13}, false)) > 0;
            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = enabled;
            OperationInvoker.invokeOperation(chargeButton, OperationInvoker.SET_ENABLED_ID, enableArgs);

            String errMsg = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
            String emptyDescription = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            descriptionArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = emptyDescription;
            ApiCallDispatcher2.dispatchCall(inputErrorText, ApiCallDispatcher2.SET_TEXT_VIEW_ID, descriptionArgs);

            String comma = StringDecoder.decodeToken(403857771, 1734182797, new byte[]{}, -350867163, false);
            String empty = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = comma;
            replaceArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = empty;
            // lastInputText holds the formatted text written by the watcher. Removing the
            // separator lets it parse as a double.
            String replaceAmountDot = (String) OperationInvoker.invokeOperation(lastInputText, OperationInvoker.REPLACE_ID, replaceArgs);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = replaceAmountDot;
            double parsedAmount = (Double) OperationInvoker.invokeOperation(null, OperationInvoker.PARSE_DOUBLE_ID, parseArgs);
            Double amountValue = (Double) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.DOUBLE_VALUE_OF_ID, new Object[]{parsedAmount});

            // Only the mileage method has a wallet limit. For other methods wallet stays 0 and is
            // not consulted.
            int wallet = selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE ? AmountParser.parse(mileageBalance) : 0;
            String inputText = (String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.GET_TEXT_ID, new Object[0]), OperationInvoker.TO_STRING_ID, new Object[0]);
            Object[] inputReplaceArgs = {StringDecoder.decodeToken(403857771, 1734182797, new byte[]{}, -350867163, false), StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false)};
            int amount = AmountParser.parse((String) OperationInvoker.invokeOperation(inputText, OperationInvoker.REPLACE_ID, inputReplaceArgs));
            // Unit check, applied only at or above the minimum. With unitAmount 1000 and minAmount
            // 1000, typing 1,500 gives 1500 % 1000 = 500, which is not 0, so the unit error is
            // shown.
            if ((Double) MethodDispatcher.invokeByCode(amountValue, MethodDispatcher.DOUBLE_VALUE_ID, new Object[0]) >= minAmount
                    && (Double) MethodDispatcher.invokeByCode(amountValue, MethodDispatcher.DOUBLE_VALUE_ID, new Object[0]) % unitAmount != 0.0) {
                errMsg = getString(R.string.pay_mileage_charge_input_amt_err2, setCustomAmt((Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF_ID, new Object[]{Integer.valueOf(unitAmount)})), selectedCharge.getChargeDiv().getUnit());
                if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
                    Object[] formatArgs = new Object[2];
                    Object[] valueArgs = new Object[1];
                    valueArgs[0] = unitAmount;
                    formatArgs[0] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_ID, valueArgs);
                    formatArgs[1] = getString(R.string.mileage);
                    ApiCallDispatcher2.dispatchCall(inputErrorText, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{getString(R.string.pay_mileage_charge_input_amt_err2, formatArgs)});
                }
                setPayment(0.0);
                OperationInvoker.invokeOperation(chargeButton, OperationInvoker.SET_ENABLED_ID, new Object[]{false});
            } else {
                // Mileage cannot exceed the member's mileage. With 3,000 mileage and 5,000 typed,
                // wallet < amount and the charge is refused.
                if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE && wallet < amount) {
                    errMsg = getString(R.string.pay_mileage_charge_input_amt_err6);
                    ApiCallDispatcher2.dispatchCall(inputErrorText, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{errMsg});
                    setPayment(0.0);
                    OperationInvoker.invokeOperation(chargeButton, OperationInvoker.SET_ENABLED_ID, new Object[]{false});
                } else if ((Double) MethodDispatcher.invokeByCode(amountValue, MethodDispatcher.DOUBLE_VALUE_ID, new Object[0]) < minAmount) {
                    errMsg = getString(R.string.pay_charge_money_input_err, setCustomAmt((Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF_ID, new Object[]{Integer.valueOf(minAmount)})), selectedCharge.getChargeDiv().getUnit());
                    setPayment(0.0);
                    OperationInvoker.invokeOperation(chargeButton, OperationInvoker.SET_ENABLED_ID, new Object[]{false});
                } else if (AmountParser.parse(card.getBalance()) + (Double) MethodDispatcher.invokeByCode(amountValue, MethodDispatcher.DOUBLE_VALUE_ID, new Object[0]) > maxAmount) {
                    errMsg = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_ID, new Object[]{R.string.pay_charge_money_input_err3});
                    setPayment(0.0);
                    OperationInvoker.invokeOperation(chargeButton, OperationInvoker.SET_ENABLED_ID, new Object[]{false});
                }
            }

            // A blank errMsg means every test passed, so the error line is hidden (8). Otherwise
            // it is made visible (0) and filled.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{errMsg})) {
                OperationInvoker.invokeOperation(inputErrorText, OperationInvoker.SET_VISIBILITY_ID, new Object[]{8});
            } else {
                OperationInvoker.invokeOperation(inputErrorText, OperationInvoker.SET_VISIBILITY_ID, new Object[]{0});
                OperationInvoker.invokeOperation(inputErrorText, OperationInvoker.TEXT_VIEW_SET_TEXT_ID, new Object[]{errMsg});
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the screen to its no-amount state. It is called when the field becomes empty and
     * after a failed 8033, 1030 or 8030 request.
     */
    private void setClear() {
        try {
            boolean enabled = Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1;
            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = enabled;
            OperationInvoker.invokeOperation(chargeButton, OperationInvoker.SET_ENABLED_ID, enableArgs);

            // The text is emptied only when something is there. Setting text re-fires the watcher,
            // and skipping the call when it is already empty avoids a redundant round.
            if ((Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.LENGTH_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]) > 0) {
                String emptyText = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = emptyText;
                OperationInvoker.invokeOperation(amountEdit, OperationInvoker.SET_TEXT_ID, textArgs);
            }

            setPayment(0.0);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = 8;
            OperationInvoker.invokeOperation(inputErrorText, OperationInvoker.SET_VISIBILITY_ID, visibilityArgs);
            // Resetting lastInputText lets the watcher treat the next typed value as new even if
            // it equals the previous one.
            lastInputText = StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Computes fee, discount and totals for totalPayAmt. The fee is commissionRate percent of the
     * amount, or commissionAmount when the method uses a fixed fee (CD02). The discount is
     * commissionLimitRate percent of the amount, capped by the fee and by commissionLimit. For
     * example, with 10,000 at 2.0% and 1.5% and a limit of 100: fee 200, discount min(150, 200,
     * 100) = 100, net fee 100, payment 10,100.
     */
    private void setPayment(double totalPayAmt) {
        try {
            try {
                // Nothing can be computed before both the 1029 response and a method exist. The
                // displayed values stay as they were.
                if (chargeInfo == null || selectedCharge == null) return;

                double commission = commissionRate / 100.0 * totalPayAmt;
                double commissionLimit2 = commissionLimitRate / 100.0 * totalPayAmt;

                if (!selectedCharge.getBudamZero_adptYn(chargeInfo, TextUtils.equals(SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode(), card.getVcardCd()))) {
                    // Without zero-budget adoption for this method, the cap becomes 0 or 1, so
                    // practically no discount is given. This overwrites the value setUI loaded and
                    // persists for later calls.
                    commissionLimit = Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0;
                }

                // Fee-free adoption raises the cap to a very large value, so the discount is
                // bounded only by the fee itself.
                if (selectedCharge.getIsCmmFree_adptYn(chargeInfo, TextUtils.equals(SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode(), card.getVcardCd()))) {
                    commissionLimit = Integer.parseInt(StringDecoder.decodeToken(330196611, 5289246, new byte[]{}, 209717438, false)) > 99999999 ? 100000000 : 99999999;
                }

                if (TextUtils.equals(selectedCharge.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD02.getCode())) {
                    commission = commissionAmount;
                }

                if (commissionLimit2 > commission) {
                    commissionLimit2 = commission;
                }

                if (commissionLimit < commissionLimit2) {
                    commissionLimit2 = commissionLimit;
                }
                // Net amount charged to the funding source: amount plus fee minus discount.
                double paymentWithFee = totalPayAmt + commission - commissionLimit2;

                discountFeeText.setText(setCustomAmt(Double.valueOf(commission)));
                discountUseText.setText(setCustomAmt(Double.valueOf(commissionLimit2)));
                double fee = commission - commissionLimit2;
                discountFeeTotalText.setText(setCustomAmt(Double.valueOf(fee)));

                AppHelper.getInstance().setText(feeText, setCustomAmt(fee));

                // Mileage charges show the bare amount because no fee applies to them. Other
                // methods show amount plus net fee.
                if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
                    AppHelper.getInstance().setText(paymentAmountText, setCustomAmt(totalPayAmt));
                } else {
                    AppHelper.getInstance().setText(paymentAmountText, setCustomAmt(paymentWithFee));
                }

                // Balance after the load is the current card balance plus the amount, independent
                // of fees.
                double totalBal = AmountParser.parse(card.getBalance()) + totalPayAmt;
                AppHelper.getInstance().setText(totalBalText, setCustomAmt(totalBal));
            } catch (Exception e) {
                // Exceptions here are only logged, not rethrown, so a bad value leaves the
                // previous summary on screen.
                OperationInvoker.invokeOperation(e, OperationInvoker.LOG_ERROR_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the amount hint for the selected division: mileage uses one argument (the minimum),
     * and the other methods use two (minimum and unit), each formatted through getAmount.
     * selectedCharge must be set, which setUI ensures before calling.
     */
    private String getHint() {
        try {
            if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
                int hintRes = Integer.parseInt(StringDecoder.decodeConstant(-1137539369, 432352528, new byte[]{}, -1806885328, 1567365371, false)) > 2131823592 ? R.string.pay_mileage_charge_input_amt_hint : R.string.pay_mileage_charge_input_amt_err6;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                int formatIndex = Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0;
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = minAmount;
                formatArgs[formatIndex] = getAmount((Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF_ID, valueArgs));
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) > 3 ? 3 : 2];
                stringArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = hintRes;
                stringArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) <= 0 ? 0 : 1] = formatArgs;
                return (String) OperationInvoker.invokeOperation(context, OperationInvoker.FORMAT_STRING_ID, stringArgs);
            }
            int hintRes = Integer.parseInt(StringDecoder.decodeToken(-1198201617, 26236604, new byte[]{}, 1091413369, false)) > 2131823154 ? R.string.pay_charge_money_input_hint : R.string.pay_charge_money_input_err3;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) <= 3 ? 2 : 3];
            formatArgs[0] = getAmount((Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF_ID, new Object[]{minAmount}));
            formatArgs[1] = getAmount((Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF_ID, new Object[]{unitAmount}));
            return (String) OperationInvoker.invokeOperation(context, OperationInvoker.FORMAT_STRING_ID, new Object[]{hintRes, formatArgs});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Formats any value as an amount: its string form has the separator removed, is parsed as a
     * double and is formatted with PayCryptoUtil.integerFormat. A blank string form skips the
     * parse and returns the initial text.
     */
    private String setCustomAmt(Object amount) {
        try {
            String amountText = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
            String text = (String) OperationInvoker.invokeOperation(amount, OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = text;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)) {
                DecimalFormat decimalFormat = PayCryptoUtil.integerFormat;
                String plainAmount = getAmountDelComma(amount);
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                parseArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = plainAmount;
                double value = (Double) OperationInvoker.invokeOperation(null, OperationInvoker.PARSE_DOUBLE_ID, parseArgs);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = value;
                amountText = (String) OperationInvoker.invokeOperation(decimalFormat, OperationInvoker.FORMAT_ID, formatArgs);
            }

            return amountText;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * First step of the options load. It fetches the charge info for the card reference and then
     * branches: phone bill builds one synthetic entry, ANOTHER_COUNTRY cards build the list at
     * once, and all others fetch mileage first. The loading view is hidden on every branch before
     * setUI runs.
     */
    private void getChargeInfo() {
        showPayLoading();

        new PayMPZC1029Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse baseResp) {
                try {
                    PayMPZC1029Response resp = (PayMPZC1029Response) baseResp;
                    chargeInfo = resp.resbody;

                    if (isPhoneBill) {
                        hidePayLoading();

                        PayMPZC1029Response.loopLstInfo temp = resp.getLstInfo();
                        // Phone-bill charges are described locally: percentage fee (CD01) at the
                        // rate passed in intentParam2, HANDPHONE division, with fixed decoded
                        // values for amount and image. setUI is then given this entry, and
                        // chargeItems stays empty.
                        temp.cmrt = intentParam2;
                        temp.cmmAmt = StringDecoder.decodeWord(621652913, -1517485833, 1230312817, 689510812, new byte[]{}, false);
                        temp.fxrtFamtDvsCd = ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode();
                        temp.imgUrl = StringDecoder.decodeChars(-1491213803, -1015386670, new byte[0], false);
                        temp.setChargeDiv(ChargeCodes.ECHARGE_DIV.HANDPHONE);

                        setUI(Integer.parseInt(StringDecoder.decodeWord(621652913, -1517485833, 1230312817, 689510812, new byte[]{}, false)) > 1, temp);
                        return;
                    }

                    String anotherCountryCode = SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode();
                    String vcardCd = card.getVcardCd();
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-945421889, new byte[]{}, -102214018, false)) <= 3 ? 2 : 3];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeWord(621652913, -1517485833, 1230312817, 689510812, new byte[]{}, false)) > 1 ? 1 : 0] = anotherCountryCode;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeItem(1733902879, 1532755395, 1197091854, new byte[]{}, 1805869455, false)) > 0 ? 1 : 0] = vcardCd;
                    // ANOTHER_COUNTRY cards skip the mileage call because addChargeList adds no
                    // mileage row for them.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                        addChargeList();

                        hidePayLoading();
                        setUI(Integer.parseInt(StringDecoder.decodeItem(1733902879, 1532755395, 1197091854, new byte[]{}, 1805869455, false)) > 0, null);
                        return;
                    }
                    getTmileage();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onPayAPIError(String rtnCd, String rtnMsg, String dispMsg) {
                // Clearing chargeInfo makes setPayment return early. The finish dialog ends the
                // screen.
                chargeInfo = null;

                hidePayLoading();
                showPayFinishDialog(dispMsg);
            }
        }).execute(card.getVirtCardRfrnId());
    }

    /**
     * Fetches the member's mileage balance and then builds the list and selects a method. The
     * failure path does the same with a fallback balance, so the screen is never left without a
     * list.
     */
    private void getTmileage() {
        new PayMPZC1031Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse baseResp) {
                PayMPZC1031Response resp = (PayMPZC1031Response) baseResp;
                mileageBalance = resp.resbody.mlgBal;
                addChargeList();

                hidePayLoading();
                setUI(Integer.parseInt(StringDecoder.decodeToken(-227008486, -1698216016, new byte[]{}, 1625588535, false)) > 0, null);
            }

            @Override
            public void onPayAPIError(String rtnCd, String rtnMsg, String dispMsg) {
                // On failure mileageBalance gets a decoded fallback, which setUI may treat as too
                // low and then prompt for method registration.
                mileageBalance = StringDecoder.decodeData(1362372984, new byte[]{}, -1566662881, -1254063668, false);
                addChargeList();

                hidePayLoading();
                setUI(Integer.parseInt(StringDecoder.decodeToken(-227008486, -1698216016, new byte[]{}, 1625588535, false)) > 0, null);
            }
        }).execute();
    }

    /**
     * Fills chargeItems for the bottom dialog. Non-foreign cards get a mileage header and a
     * mileage row first, keyed by a locally built TMILEAGE entry. Then the server entries follow,
     * grouped under a header each time the division changes. For divisions A, A, B the result is
     * header A, row, row, header B, row, assuming the server returns entries grouped by division.
     */
    private void addChargeList() {
        try {
            AppLogger.log(TAG, StringDecoder.decodeChars(-1005535710, 781406416, new byte[]{}, false));
            String anotherCountryCode = SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode();
            String vcardCd = card.getVcardCd();
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) > 3 ? 3 : 2];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = anotherCountryCode;
            equalsArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = vcardCd;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                PayMPZC1029Response.loopLstInfo add = new PayMPZC1029Response().getLstInfo();
                add.setChargeDiv(ChargeCodes.ECHARGE_DIV.TMILEAGE);

                // The mileage row's key is the synthetic `add` entry, so choosing it makes setUI
                // switch to the TMILEAGE division.
                String headerTitle = getString(Integer.parseInt(StringDecoder.decodeToken(-1459466747, 1341075610, new byte[]{}, -1077575749, false)) > 2131823132 ? R.string.pay_charge_dialog_mileage : R.string.pay_charge_dialog_card);
                boolean isHeader = Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0;
                PayBottomChargeListDialog.ItemData header = new PayBottomChargeListDialog.ItemData(headerTitle, isHeader, null);
                Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                headerArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = header;
                ((Boolean) OperationInvoker.invokeOperation(chargeItems, OperationInvoker.ADD_ID, headerArgs)).booleanValue();

                int infoRes = Integer.parseInt(StringDecoder.decodeWord(271025952, -1484607667, -2049609882, -535341688, new byte[]{}, false)) <= 2131823136 ? R.string.pay_charge_info_tmileage : R.string.pay_charge_means;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) > 3 ? 3 : 2];
                formatArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = getAmount(mileageBalance);
                formatArgs[1] = getString(R.string.point_unit);
                String mileageInfo = getString(infoRes, formatArgs);
                String mileageDescription = getString(R.string.pay_charge_info_tmileage, getAmount(mileageBalance), getString(R.string.mileage));
                ((Boolean) OperationInvoker.invokeOperation(chargeItems, OperationInvoker.ADD_ID, new Object[]{new PayBottomChargeListDialog.ItemData(mileageInfo, mileageDescription, false, add)})).booleanValue();
            }

            ChargeCodes.ECHARGE_DIV prevType = ChargeCodes.ECHARGE_DIV.NONE;
            Iterator iterator = (Iterator) OperationInvoker.invokeOperation(chargeInfo.loopLstTotal, OperationInvoker.ITERATOR_ID, new Object[0]);
            while ((Boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT_ID, new Object[0])) {
                PayMPZC1029Response.loopLstInfo it = (PayMPZC1029Response.loopLstInfo) OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT_ID, new Object[0]);
                // Prepaid cards cannot be loaded from a phone bill, so HANDPHONE entries are left
                // out of the list.
                if (isPrepaidCard && it.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                    continue;
                }

                if (it.getChargeDiv() != prevType) {
                    ((Boolean) OperationInvoker.invokeOperation(chargeItems, OperationInvoker.ADD_ID, new Object[]{new PayBottomChargeListDialog.ItemData(it.getChargeDiv().getName(), true, null)})).booleanValue();
                    prevType = it.getChargeDiv();
                }
                ((Boolean) OperationInvoker.invokeOperation(chargeItems, OperationInvoker.ADD_ID, new Object[]{new PayBottomChargeListDialog.ItemData(it.getStrAccountNameWithMaskNo(), false, it)})).booleanValue();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Chooses selectedCharge and adapts the screen to it. When isSuccess is true it searches for
     * the primary entry, and otherwise it takes mileageInfo as given. It then copies unit, minimum
     * and maximum, sets hint, visibility, units and the zero-budget notice, and finally recomputes
     * commission and zeroes the summary.
     */
    private void setUI(boolean isSuccess, PayMPZC1029Response.loopLstInfo mileageInfo) {
        try {
            String logPrefix = StringDecoder.decodeWord(-1357220876, 682058643, 1502739366, 463022371, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            successArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = isSuccess;
            AppLogger.log(TAG, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_BOOLEAN_ID, successArgs), OperationInvoker.BUILDER_TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]));

            selectedCharge = null;
            if (isSuccess) {
                // The first entry with the primary flag ends the search. For prepaid cards a
                // primary HANDPHONE entry is not accepted, leaving the fallback below to choose.
                Iterator iterator = (Iterator) OperationInvoker.invokeOperation(chargeInfo.loopLstTotal, OperationInvoker.ITERATOR_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]);
                while ((Boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0])) {
                    PayMPZC1029Response.loopLstInfo it = (PayMPZC1029Response.loopLstInfo) OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]);
                    if (!it.getIsPrimary()) {
                        continue;
                    }
                    if (isPrepaidCard && it.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                        selectedCharge = null;
                    } else {
                        selectedCharge = it;
                    }
                    break;
                }

                // Fallback by position in chargeItems: index 0 is a header, so index 1 is the
                // first selectable row. For prepaid cards with more than three items, index 3 is
                // used. With [mileage header, mileage row, group header, first method], that skips
                // mileage and picks the first server method.
                if (selectedCharge == null && (Integer) OperationInvoker.invokeOperation(chargeItems, OperationInvoker.ARRAY_LIST_SIZE_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]) >= (Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) > 3 ? 3 : 2)) {
                    Object item;
                    if (isPrepaidCard && (Integer) OperationInvoker.invokeOperation(chargeItems, OperationInvoker.ARRAY_LIST_SIZE_ID, new Object[0]) > 3) {
                        item = OperationInvoker.invokeOperation(chargeItems, OperationInvoker.LIST_GET_AT_ID, new Object[]{3});
                    } else {
                        item = OperationInvoker.invokeOperation(chargeItems, OperationInvoker.LIST_GET_AT_ID, new Object[]{1});
                    }
                    selectedCharge = (PayMPZC1029Response.loopLstInfo) ((PayBottomChargeListDialog.ItemData) item).getKey();
                }
            } else {
                StringBuilder infoBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                Object[] nameArgs = {mileageInfo.getChargeDiv().getName()};
                AppLogger.log(TAG, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(infoBuilder, OperationInvoker.APPEND_METHOD_ID, nameArgs), OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));
                // The caller supplies the entry (dialog choice or phone-bill entry), so no search
                // happens.
                selectedCharge = mileageInfo;
            }

            // Without a method there are no limits, and the rest of the screen keeps its previous
            // state.
            if (selectedCharge == null) {
                return;
            }

            unitAmount = selectedCharge.getChargeDiv().getUnitAmount();
            minAmount = selectedCharge.getChargeDiv().getMinAmount();
            maxAmount = selectedCharge.getChargeDiv().getMaxAmount();

            ViewInvoker.invoke(amountEdit, ViewInvoker.SET_HINT_ID, new Object[]{getHint()});
            // Phone-bill mode shows only the amount and fee. Units are set to the won resource,
            // and the content descriptions match the text.
            if (isPhoneBill) {
                OperationInvoker.invokeOperation(selectMethodView, OperationInvoker.LAYOUT_SET_VISIBILITY_ID, new Object[]{8});
                OperationInvoker.invokeOperation(chargeFeeView, OperationInvoker.LAYOUT_SET_VISIBILITY_ID, new Object[]{0});
                OperationInvoker.invokeOperation(discountInfoView, OperationInvoker.LAYOUT_SET_VISIBILITY_ID, new Object[]{8});
                OperationInvoker.invokeOperation(myMileageView, OperationInvoker.LAYOUT_SET_VISIBILITY_ID, new Object[]{8});
                OperationInvoker.invokeOperation(mileageAllButton, OperationInvoker.BUTTON_SET_VISIBILITY_ID, new Object[]{8});
                OperationInvoker.invokeOperation(amountUnitText, OperationInvoker.SET_TEXT_RES_ID, new Object[]{R.string.won});
                ApiCallDispatcher2.dispatchCall(amountUnitText, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{getString(R.string.won)});
                OperationInvoker.invokeOperation(paymentUnitText, OperationInvoker.SET_TEXT_RES_ID, new Object[]{R.string.won});
                ApiCallDispatcher2.dispatchCall(paymentUnitText, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{getString(R.string.won)});
            } else {
                String selectedCardName = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
                if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
                    // Mileage is unusable when the balance is blank or below 10 on a successful
                    // load. The user is asked to register another method: cancel finishes the
                    // screen, and confirm sets needsRefresh and opens the connection screen.
                    // Returning here skips the fee setup.
                    if (isSuccess && ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{mileageBalance}) || AmountParser.parse(mileageBalance) < 10)) {
                        showPayDialog(R.string.pay_charge_reg_popup, v -> finish(), v -> {
                            try {
                                needsRefresh = Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0;

                                Intent intent = new Intent(context, PayMethodConnectionBottomDialogActivity.class);
                                String cardNumKey = StringDecoder.decodeString(38763132, -196554484, -19370715, new byte[]{}, false);
                                String cardNum = card.getCardNum();
                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) <= 3 ? 2 : 3];
                                extraArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = cardNumKey;
                                extraArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) <= 0 ? 0 : 1] = cardNum;
                                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, extraArgs);
                                startActivity(intent);
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }, R.string.pay_btn_cancel, R.string.pay_btn_ok, false);
                        return;
                    }

                    myMileageView.setVisibility(View.VISIBLE);
                    mileageAllButton.setVisibility(View.VISIBLE);
                    chargeFeeView.setVisibility(View.GONE);

                    AppHelper.getInstance().setText(myMileageText, getAmount(mileageBalance));
                    selectedCardName = ChargeCodes.ECHARGE_DIV.TMILEAGE.getName();
                    amountUnitText.setContentDescription(getString(R.string.mileage));
                    paymentUnitText.setText(R.string.point_unit);
                    paymentUnitText.setContentDescription(getString(R.string.mileage));
                } else {
                    myMileageView.setVisibility(View.GONE);
                    mileageAllButton.setVisibility(View.GONE);
                    chargeFeeView.setVisibility(View.VISIBLE);

                    // Zero-budget discount information does not apply to HANDPHONE methods, so its
                    // panel is hidden for them.
                    if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                        discountInfoView.setVisibility(View.GONE);
                    } else {
                        discountInfoView.setVisibility(View.VISIBLE);
                    }

                    selectedCardName = selectedCharge.getStrAccountNameWithMaskNo();
                    amountUnitText.setContentDescription(selectedCharge.getChargeDiv().getUnit());
                    paymentUnitText.setText(R.string.won);
                    paymentUnitText.setContentDescription(getString(R.string.won));
                }

                selectMethodText.setText(selectedCardName);
                // The accessibility description combines the label with the chosen method's name.
                selectMethodView.setContentDescription(getString(R.string.load_method_desc) + selectMethodText.getText().toString());
                amountUnitText.setText(selectedCharge.getChargeDiv().getUnit());
            }

            AppHelper.getInstance().setHtmlText(feeRateText, getString(R.string.str_load_fee_discount, StringDecoder.decodeValue(new byte[]{}, -922746512, -1547872329, false)));

            if (!isPhoneBill) {
                // The zero-budget state and monthly limit come from chargeInfo, and
                // commissionLimit is loaded here before setPayment may override it. Calendar.MONTH
                // counts from 0, so March (2) becomes 3 in the notice.
                isZeroBudget = TextUtils.equals(StringDecoder.decodeData(-1991533544, new byte[]{}, 780464134, -937391893, false), chargeInfo.budamZeroYn);
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                String zeroStr = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
                if (isZeroBudget) {
                    commissionLimit = AmountParser.parse(chargeInfo.budamZeroMonLmt);
                    zeroStr = String.format(getString(R.string.pay_charge_zero_noti_1_enable), Integer.valueOf(month));
                } else {
                    zeroStr = String.format(getString(R.string.pay_charge_zero_noti_1_disable), Integer.valueOf(month));
                }

                SpannableStringBuilder span = new SpannableStringBuilder(zeroStr);
                // A decoded text is appended with a vertically centred icon span, shown after the
                // notice as the tap hint for the zero-service page.
                span.append(StringDecoder.decodeValue(new byte[]{}, 586823112, -62130155, false), new VerticalCenterImageSpan(context, R.drawable.pay_icon_contents_12_px_ic_more_v), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                discountViewTitle.setText(span);
            }

            // setCommission must run before setPayment because setPayment reads the rates and the
            // fixed amount it sets. Zeroing the summary also clears figures left from the previous
            // method.
            setCommission();
            setPayment(0.0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the fee fields and label for selectedCharge. CD01 means a percentage from cmrt (empty
     * gives 0.0, and "1.5" gives 1.5), and any other code uses the fixed amount from cmmAmt.
     * commissionRate is not touched on the fixed-amount path.
     */
    private void setCommission() {
        String commissionStr = StringDecoder.decodeValue(new byte[]{}, 230764705, 1512865797, false);
        try {
            boolean isPercentage = TextUtils.equals(selectedCharge.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode());
            if (isPercentage) {
                String rate = selectedCharge.cmrt;
                commissionRate = TextUtils.isEmpty(rate) ? 0.0 : Double.parseDouble(rate);
                int textRes = Integer.parseInt(StringDecoder.decodeData(-2017502620, new byte[]{}, 507136670, 1612490066, false)) <= 2131824523 ? R.string.str_load_detail_3 : R.string.str_load_fee_discount;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = commissionRate + StringDecoder.decodeString(-392251569, -1674342317, 457867849, new byte[]{}, false);
                commissionStr = getString(textRes, formatArgs);
            } else {
                String amount = selectedCharge.cmmAmt;
                commissionAmount = TextUtils.isEmpty(amount) ? (Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0) : Integer.parseInt(amount);
                int textRes = Integer.parseInt(StringDecoder.decodeData(-2017502620, new byte[]{}, 507136670, 1612490066, false)) > 2131824525 ? R.string.str_load_lpoint_input_card_no : R.string.str_load_fee_discount;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = commissionAmount + StringDecoder.decodeString(-392251569, -1674342317, 457867849, new byte[]{}, false);
                commissionStr = getString(textRes, formatArgs);
            }

            // The discount rate comes from the shared charge info, not from the method. If it
            // cannot be parsed, the exception skips only this assignment and the label built above
            // is still applied.
            commissionLimitRate = Double.parseDouble(chargeInfo.mlgCmrt);
        } catch (Exception e) {
            // keep the fee text built so far
        }

        AppHelper.getInstance().setHtmlText(feeRateText, commissionStr);
    }

    /**
     * Formats a value for display: the separator is removed, the rest is parsed as a double and
     * PayCryptoUtil.integerFormat formats it. Used for the hint, the mileage texts and the "use
     * all" amount.
     */
    private String getAmount(Object anyObj) {
        try {
            DecimalFormat decimalFormat = PayCryptoUtil.integerFormat;
            String plainAmount = getAmountDelComma(anyObj);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = plainAmount;
            double value = (Double) OperationInvoker.invokeOperation(null, OperationInvoker.PARSE_DOUBLE_ID, parseArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1] = value;
            return (String) OperationInvoker.invokeOperation(decimalFormat, OperationInvoker.FORMAT_ID, formatArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the value's string form with every occurrence of the decoded separator replaced by
     * the empty text, giving the plain digits that the parse and request steps expect.
     */
    private String getAmountDelComma(Object anyObj) {
        try {
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = anyObj;
            String amount = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.STRING_VALUE_OF_ID, valueArgs);
            String comma = StringDecoder.decodeToken(403857771, 1734182797, new byte[]{}, -350867163, false);
            String empty = StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = comma;
            replaceArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) <= 0 ? 0 : 1] = empty;
            return (String) OperationInvoker.invokeOperation(amount, OperationInvoker.REPLACE_ALL_ID, replaceArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Prepaid charge, first step: asks PayMPZC8033 for pending entries on the card. When there are
     * any, they are confirmed one by one through nextCheckStan before the PIN screen opens. With
     * none, the PIN screen opens at once.
     */
    private void checkPaymentConfirmList() {
        try {
            showPayLoading();
            if (stanList == null) {
                stanList = new ArrayList<>();
            }
            // The list is emptied before each query, so entries from an earlier tap are not
            // confirmed twice.
            OperationInvoker.invokeOperation(stanList, OperationInvoker.LIST_CLEAR_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1]);
            new PayMPZC8033Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse baseResp) {
                    try {
                        PayMPZC8033Response resp = (PayMPZC8033Response) baseResp;
                        if (resp.resbody.HceScreenOffNotReceivedVcmsSdkResults != null) {
                            List results = resp.resbody.HceScreenOffNotReceivedVcmsSdkResults;
                            if ((Integer) OperationInvoker.invokeOperation(results, OperationInvoker.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeText(-1409754166, new byte[]{}, -2081856325, -2141300049, -421438152, false)) > 1 ? 1 : 0]) != 0) {
                                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1297785629, 94270568, false)) > 0 ? 1 : 0];
                                addArgs[Integer.parseInt(StringDecoder.decodeText(-1409754166, new byte[]{}, -2081856325, -2141300049, -421438152, false)) > 1 ? 1 : 0] = resp.resbody.HceScreenOffNotReceivedVcmsSdkResults;
                                ((Boolean) OperationInvoker.invokeOperation(stanList, OperationInvoker.ADD_ALL_ID, addArgs)).booleanValue();
                                // The cursor restarts for the freshly filled list before the first
                                // confirmation is sent.
                                stanIndex = Integer.parseInt(StringDecoder.decodeText(-1409754166, new byte[]{}, -2081856325, -2141300049, -421438152, false)) <= 1 ? 0 : 1;
                                nextCheckStan();
                                return;
                            }
                        }
                        hidePayLoading();
                        PinKeypadHelper.startPinCheck(currentActivity, activityLauncher);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onPayAPIError(String rtnCd, String rtnMsg, String dispMsg) {
                    hidePayLoading();
                    // On a query failure the user sees the server message, and setClear empties
                    // the amount, so a new tap starts the flow again.
                    showPayDialog(dispMsg);
                    setClear();
                }
            }).execute(card.getVirtCardRfrnId());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the entry at stanIndex for confirmation and advances the cursor. payCallback calls
     * this method again after each confirm outcome. Once stanIndex reaches the list size, loading
     * is hidden and the PIN screen opens.
     */
    public void nextCheckStan() {
        try {
            if (stanIndex < (Integer) OperationInvoker.invokeOperation(stanList, OperationInvoker.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0])) {
                String virtCardRfrnId = card.getVirtCardRfrnId();
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = stanIndex;
                payController.confirmPayOffCardPayment(virtCardRfrnId, (String) OperationInvoker.invokeOperation(stanList, OperationInvoker.LIST_GET_ID, getArgs));
                stanIndex += Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) <= 0 ? 0 : 1;
            } else {
                hidePayLoading();

                PinKeypadHelper.startPinCheck(currentActivity, activityLauncher);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes the charge by method: phone bill goes to request3600, TMILEAGE to requestCharge3032,
     * and any other division to requestCharge1030. Called only from payCallback after init
     * succeeds.
     */
    private void requestCharge(String keyField, String request, String tag) {
        showPayLoading();
        if (isPhoneBill) {
            request3600(keyField, request, tag);
        } else if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
            requestCharge3032(keyField, request, tag);
        } else {
            requestCharge1030(keyField, request, tag);
        }
    }

    /**
     * Sends the mileage charge. The first argument is the value PayCryptoUtil.pickLast builds from
     * the three PIN extras and the typed amount without separators. It is followed by the PAYMONEY
     * accumulation code and the three extras.
     */
    private void requestCharge3032(String keyField, String request, String tag) {
        try {
            new PayMPZC3032Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse baseResp) {
                    try {
                        PayMPZC3032Response resp = (PayMPZC3032Response) baseResp;

                        hidePayLoading();

                        String syncParam = resp.resbody.syncParam;
                        Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{}, -872948535, -2058196022, -423708672, -1933648507, false)) > 0 ? 1 : 0];
                        emptyArgs[Integer.parseInt(StringDecoder.decode(683527692, new byte[]{}, 14808762, false)) > 1 ? 1 : 0] = syncParam;
                        // A non-blank syncParam is forwarded to the card controller so the new
                        // balance reaches the card. The success dialog is shown either way.
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)) {
                            payController.syncForward(resp.resbody.syncParam);
                        }
                        AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TP004);

                        showPayDialog(getString(Integer.parseInt(StringDecoder.decode(874646641, new byte[]{}, -822975311, false)) <= 2131823130 ? R.string.pay_charge_complete : R.string.pay_charge_current_limit), v -> finish(), getString(Integer.parseInt(StringDecoder.decodeConstant(1290194749, 2106829736, new byte[]{}, -975261751, -1554923905, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge), Integer.parseInt(StringDecoder.decode(683527692, new byte[]{}, 14808762, false)) > 1);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onPayAPIError(String rtnCd, String rtnMsg, String dispMsg) {
                    hidePayLoading();

                    // Unlike the 1030 and 8030 error paths, the typed amount is kept.
                    showPayDialog(dispMsg);
                }
            }).execute((String) OperationInvoker.invokeOperation(PayCryptoUtil.pickLast(request, keyField, tag, getAmountDelComma((String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]))), OperationInvoker.GET_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1]), ChargeCodes.EMLG_ACMT_CD.PAYMONEY.getCode(), keyField, request, tag);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the charge from a card, account or other division: card number, reference id, division
     * code, MANUAL method code, the issuer code (only for CARD, otherwise a decoded default), car
     * number, the value from PayCryptoUtil.pickLast and the three PIN extras.
     */
    private void requestCharge1030(String keyField, String request, String tag) {
        try {
            new PayMPZC1030Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse baseResp) {
                    try {
                        PayMPZC1030Response resp = (PayMPZC1030Response) baseResp;

                        hidePayLoading();

                        String syncParam = resp.resbody.syncParam;
                        Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1443360948, new byte[]{}, 116886859, -1236699922, 1404283529, false)) > 0 ? 1 : 0];
                        emptyArgs[Integer.parseInt(StringDecoder.decodeChars(-1211528904, 455543694, new byte[]{}, false)) > 1 ? 1 : 0] = syncParam;
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)) {
                            payController.syncForward(resp.resbody.syncParam);
                        }
                        AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TP004);

                        showPayDialog(getString(Integer.parseInt(StringDecoder.decodeEntry(new byte[]{}, 231230215, 579636223, 2046082466, 2008007007, false)) > 2131823128 ? R.string.pay_charge_complete : R.string.pay_charge_commission), v -> finish(), getString(Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 2061077283, 723565751, -2110908367, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge), Integer.parseInt(StringDecoder.decodeChars(-1211528904, 455543694, new byte[]{}, false)) > 1);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onPayAPIError(String rtnCd, String rtnMsg, String dispMsg) {
                    hidePayLoading();

                    showPayDialog(dispMsg);
                    setClear();
                }
            }).execute(card.getCardNum(), card.getVirtCardRfrnId(), selectedCharge.getChargeDiv().getCode(), ChargeCodes.ECHARGE_MTH.MANUAL.getCode(), selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD ? selectedCharge.crcmCd : StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false), selectedCharge.getCarNumber(), (String) OperationInvoker.invokeOperation(PayCryptoUtil.pickLast(request, keyField, tag, getAmountDelComma((String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]))), OperationInvoker.GET_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]), keyField, request, tag);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Prepaid charge, second step: reads the three PIN extras from the result intent and sends
     * PayMPZC8030 with the same field layout as 1030, except that the reference id comes before
     * the card number. A returned hceScreenOffChargeData is passed to the controller, whose
     * outcome arrives in payCallback as API_CONST_PAYOFFCARD_PAYMENT.
     */
    private void requestCharge8030(Intent data) {
        try {
            String encDataKey = StringDecoder.decodeData(-1225556703, new byte[]{}, 735306112, 1173965643, false);
            Object[] encDataArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            encDataArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = encDataKey;
            String encData = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_EXTRA_ID, encDataArgs);
            String requestKey = StringDecoder.decode(-920643820, new byte[]{}, 255063750, false);
            Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            requestArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = requestKey;
            String request = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_EXTRA_ID, requestArgs);
            String devInfoKey = StringDecoder.decodeToken(1535566615, 544533036, new byte[]{}, 672470279, false);
            Object[] devInfoArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            devInfoArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = devInfoKey;
            String pracReqDevInfo = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_EXTRA_ID, devInfoArgs);
            AppLogger.log(TAG, StringDecoder.decodeConstant(1331049379, -1080204225, new byte[]{}, 909838332, -1186414422, false));

            showPayLoading();
            new PayMPZC8030Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse baseResp) {
                    PayMPZC8030Response resp = (PayMPZC8030Response) baseResp;
                    // A success without charge data cannot continue, so loading is hidden and a
                    // generic error dialog is shown.
                    if (resp.resbody.hceScreenOffChargeData != null) {
                        payController.requestPayOffCardPayment(card.getVirtCardRfrnId(), resp.resbody.hceScreenOffChargeData);
                    } else {
                        hidePayLoading();

                        showPayDialog(Integer.parseInt(StringDecoder.decodeToken(-1089873332, 482175701, new byte[]{}, -332977777, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01);
                    }
                }

                @Override
                public void onPayAPIError(String rtnCd, String rtnMsg, String dispMsg) {
                    hidePayLoading();

                    showPayDialog(dispMsg);
                    setClear();
                }
            }).execute(card.getVirtCardRfrnId(), card.getCardNum(), selectedCharge.getChargeDiv().getCode(), ChargeCodes.ECHARGE_MTH.MANUAL.getCode(), selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD ? selectedCharge.crcmCd : StringDecoder.decodeString(-1843352011, 1978596960, 775956859, new byte[0], false), selectedCharge.getCarNumber(), (String) OperationInvoker.invokeOperation(PayCryptoUtil.pickLast(request, encData, pracReqDevInfo, getAmountDelComma((String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]))), OperationInvoker.GET_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]), encData, request, pracReqDevInfo);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Phone-bill charge: the server returns the fields of a payment form. Each field is
     * URL-encoded with the decoded charset into name=value text, and the result is posted by
     * PayMethodAddPhoneBillWebViewActivity to REQUEST_URL. intentParam1 is sent as an extra
     * request argument.
     */
    private void request3600(String keyField, String request, String tag) {
        try {
            ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.CLEAR_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]);
            new PayMPZC3600Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse baseResp) {
                    try {
                        PayMPZC3600Response resp = (PayMPZC3600Response) baseResp;
                        hidePayLoading();

                        try {
                            StringDecoder.decodeLiteral(new byte[0], -1556338057, -852332686, -1949069529, false);
                            String postData = StringDecoder.decodeChars(1244192000, 1616932852, new byte[]{}, false) + URLEncoder.encode(resp.resbody.SERVICE_ID, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeText(-1917875559, new byte[]{}, 2131909401, -966828209, -805983866, false) + URLEncoder.encode(resp.resbody.RETURN_URL, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeData(581830856, new byte[]{}, -19075986, 509242572, false) + URLEncoder.encode(resp.resbody.ITEM_CODE, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeEntry(new byte[]{}, -1211810304, 1106227913, 276058436, -861915879, false) + URLEncoder.encode(resp.resbody.ITEM_NAME, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeText(585929291, new byte[]{}, 1718783268, 485041366, -1611397091, false) + URLEncoder.encode(resp.resbody.FLAG_CODE, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeWord(1810876938, -1066743646, -195184847, 226091717, new byte[]{}, false) + URLEncoder.encode(resp.resbody.ORDER_ID, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeConstant(342842843, 916896083, new byte[]{}, 1610544859, 439017994, false) + URLEncoder.encode(resp.resbody.ORDER_DATE, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeItem(174388488, 2084859612, -677385908, new byte[]{}, -700280694, false) + URLEncoder.encode(resp.resbody.AMOUNT, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeValue(new byte[]{}, 1608786836, 657088076, false) + URLEncoder.encode(resp.resbody.CP_PUSHKEY, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decode(1328137764, new byte[]{}, -386819211, false) + URLEncoder.encode(resp.resbody.USER_ID, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeToken(-113899595, 781494167, new byte[]{}, -447179075, false) + URLEncoder.encode(resp.resbody.USER_NAME, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeConstant(-1857648739, -871762341, new byte[]{}, 5618135, -1677339395, false) + URLEncoder.encode(resp.resbody.USER_EMAIL, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeLiteral(new byte[]{}, -1135471890, 333773314, 68215000, false) + URLEncoder.encode(resp.resbody.MOBILE_NUMBER, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeItem(2094070646, 1939320880, -1545415828, new byte[]{}, 115760211, false) + URLEncoder.encode(resp.resbody.READONLY_HP, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            postData += StringDecoder.decodeText(-1862371792, new byte[]{}, 25005526, -1985048630, -700465232, false) + URLEncoder.encode(resp.resbody.CHECK_SUM, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);

                            // The three reserved fields are optional and are appended only when
                            // non-empty. The fixed fields above are always included.
                            if (!TextUtils.isEmpty(resp.resbody.RESERVED1)) {
                                postData += StringDecoder.decodeEntry(new byte[]{}, 614552884, -1629773186, -1629052667, 1623323577, false) + URLEncoder.encode(resp.resbody.RESERVED1, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            }

                            if (!TextUtils.isEmpty(resp.resbody.RESERVED2)) {
                                postData += StringDecoder.decodeString(-1484591176, 953367611, -804419354, new byte[]{}, false) + URLEncoder.encode(resp.resbody.RESERVED2, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            }

                            if (!TextUtils.isEmpty(resp.resbody.RESERVED3)) {
                                postData += StringDecoder.decodeData(774072209, new byte[]{}, -1278842682, 2040982325, false) + URLEncoder.encode(resp.resbody.RESERVED3, StringDecoder.decodeString(1099139769, -364885754, -1172126482, new byte[]{}, false)) + StringDecoder.decodeValue(new byte[]{}, 537891792, 92318610, false);
                            }

                            startPhoneBillWebview(postData, resp.resbody.REQUEST_URL);
                        } catch (UnsupportedEncodingException e) {
                            ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.PRINT_STACK_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -855432265, -355212357, -1337398127, false)) <= 1 ? 0 : 1]);

                            showPayDialog(Integer.parseInt(StringDecoder.decodeWord(-498400144, 988136065, -2138323493, 193994052, new byte[]{}, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01);
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onPayAPIError(String rtnCd, String rtnMsg, String dispMsg) {
                    hidePayLoading();
                    showPayDialog(dispMsg);
                }
            }).execute((String) OperationInvoker.invokeOperation(PayCryptoUtil.pickLast(request, keyField, tag, getAmountDelComma((String) OperationInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(amountEdit, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0]))), OperationInvoker.GET_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1]), keyField, request, tag, intentParam1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the phone-bill web view with the target URL and the encoded form as extras. It is
     * started for result with PHONEBILL_REGI, and onActivityResult reads the outcome.
     */
    private void startPhoneBillWebview(String authStr, String actionParams) {
        try {
            Intent intent = new Intent(context, PayMethodAddPhoneBillWebViewActivity.class);
            int flags = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 787711613, -475383315, false)) > 603979775 ? 603979776 : 603979775;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = flags;
            OperationInvoker.invokeOperation(intent, OperationInvoker.ADD_FLAGS_ID, flagArgs);
            String urlKey = StringDecoder.decodeItem(998753520, -271176050, -1149759081, new byte[]{}, 1215498437, false);
            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) <= 3 ? 2 : 3];
            urlArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = urlKey;
            urlArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = actionParams;
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, urlArgs);
            String postDataKey = StringDecoder.decodeItem(-682766299, -169711905, -8335156, new byte[]{}, 702114725, false);
            Object[] postDataArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1043126776, 910150195, new byte[]{}, -1458576204, -1989379629, false)) <= 1 ? 1 : 2];
            postDataArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = postDataKey;
            postDataArgs[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0] = authStr;
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, postDataArgs);
            startActivityForResult(intent, RequestCodes.REQUEST_CODE.PHONEBILL_REGI.getCode());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the result and request codes. For a PHONEBILL_REGI result with the expected result code
     * and data, it reads a JSON extra holding an action and an authResult object. action5002 shows
     * a message from authResult, and action5001 shows the finish dialog for a completed
     * registration.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            String resultLabel = StringDecoder.decodeValue(new byte[]{}, -593757891, 1122459827, false);
            Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            resultLabelArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = resultLabel;
            StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, resultLabelArgs);
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = resultCode;
            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_INT_ID, resultCodeArgs);
            String requestLabel = StringDecoder.decodeValue(new byte[]{}, 77125792, 668688616, false);
            Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            requestLabelArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = requestLabel;
            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_METHOD_ID, requestLabelArgs);
            Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(1419861170, -636538377, new byte[]{}, false)) > 0 ? 1 : 0];
            requestCodeArgs[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) > 1 ? 1 : 0] = requestCode;
            AppLogger.log(TAG, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_INT_ID, requestCodeArgs), OperationInvoker.BUILDER_TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-1669580982, new byte[]{}, -642576670, false)) <= 1 ? 0 : 1]));

            if (requestCode == RequestCodes.REQUEST_CODE.PHONEBILL_REGI.getCode() && resultCode == (Integer.parseInt(StringDecoder.decodeToken(1512392665, -60747449, new byte[]{}, -1001229272, false)) > -2 ? -1 : -2) && data != null) {
                try {
                    // An empty JSON extra ends handling silently. Malformed JSON raises
                    // JSONException, which is caught below and only printed.
                    if (!TextUtils.isEmpty(data.getStringExtra(StringDecoder.decodeLiteral(new byte[]{}, 994659841, -946707831, -513238873, false)))) {
                        JSONObject json = new JSONObject(data.getStringExtra(StringDecoder.decodeLiteral(new byte[]{}, 994659841, -946707831, -513238873, false)));
                        String action = json.optString(StringDecoder.decodeText(-1211197383, new byte[]{}, -999639364, 887996355, 1087387259, false));
                        JSONObject authResult = json.optJSONObject(StringDecoder.decodeData(793279215, new byte[]{}, 1124705921, 160888646, false));
                        String authResultLog = authResult.toString();
                        AppLogger.log(TAG, StringDecoder.decodeLiteral(new byte[]{}, -816732557, 1472897217, -1410377638, false) + action);
                        AppLogger.log(TAG, StringDecoder.decodeWord(268777116, 804873139, 1315836193, -2103511116, new byte[]{}, false) + authResultLog);

                        if (action.equals(ActionCodes.action5002)) {
                            showPayDialog(authResult.optString(StringDecoder.decodeText(2134541193, new byte[]{}, 1713486060, -2041784425, -193262432, false)));
                        } else if (action.equals(ActionCodes.action5001)) {
                            showPayFinishDialog(getString(R.string.pay_charge_register));
                        }
                    }
                } catch (JSONException e) {
                    ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.PRINT_JSON_STACK_ID, new Object[0]);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the reflective calls without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time.
        // The original throwable, checked or not, is therefore rethrown unchanged without a throws
        // clause. The declared return value lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Keeps amountEdit formatted and the summary current. onTextChanged rewrites the text in
     * formatted form and updates the totals, and afterTextChanged validates or clears and moves
     * the cursor to the end.
     */
    public class AmountTextWatcher implements TextWatcher {

        public EditText editText;

        public AmountTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String text = (String) OperationInvoker.invokeOperation(s, OperationInvoker.CHAR_SEQUENCE_TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{-98}, -1543461000, false)) > 1 ? 1 : 0]);
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -361664021, 934180570, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0] = text;
                // A blank field is not formatted. afterTextChanged handles it through setClear.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs))
                    return;

                String currentText = (String) OperationInvoker.invokeOperation(s, OperationInvoker.CHAR_SEQUENCE_TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0]);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -361664021, 934180570, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0] = lastInputText;
                // Re-entry guard: the setText below fires this watcher again with the already
                // formatted text, which equals lastInputText and stops here.
                if ((Boolean) OperationInvoker.invokeOperation(currentText, OperationInvoker.EQUALS_ID, equalsArgs))
                    return;

                // The typed text is formatted (for example, digits become the integerFormat form)
                // and written back. This nested setText is what the guard above ends.
                lastInputText = setCustomAmt(s);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -361664021, 934180570, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0] = lastInputText;
                OperationInvoker.invokeOperation(amountEdit, OperationInvoker.SET_TEXT_ID, textArgs);
                String formattedText = lastInputText;
                String comma = StringDecoder.decodeChars(1132312205, -385505532, new byte[]{}, false);
                String empty = StringDecoder.decodeEntry(new byte[0], -1913452405, -15329543, -964651952, -1486032948, false);
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeChars(-1973822219, 1066180134, new byte[]{}, false)) <= 3 ? 2 : 3];
                replaceArgs[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0] = comma;
                replaceArgs[1] = empty;
                Object[] parseArgs = {(String) OperationInvoker.invokeOperation(formattedText, OperationInvoker.REPLACE_ID, replaceArgs)};
                // The summary is recomputed from the formatted text with the separator removed, so
                // setPayment receives the plain numeric amount.
                setPayment((Double) OperationInvoker.invokeOperation(null, OperationInvoker.PARSE_DOUBLE_ID, parseArgs));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Before setUI picks a method there are no limits to validate against, so edits
                // are left unchecked.
                if (selectedCharge == null)
                    return;

                if ((Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.LENGTH_ID, new Object[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0]) > 0) {
                    editChargeAmtValidation();
                } else {
                    setClear();
                }

                // Replacing the text moves the cursor, so it is put back at the end of the current
                // text, letting typing continue where the user left off.
                int length = (Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(editText, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.LENGTH_ID, new Object[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) > 1 ? 1 : 0]);
                Object[] selectionArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -361664021, 934180570, false)) > 0 ? 1 : 0];
                selectionArgs[Integer.parseInt(StringDecoder.decodeItem(-1118714289, 1521387070, -558981627, new byte[]{}, -1543461000, false)) <= 1 ? 0 : 1] = length;
                ApiCallDispatcher2.dispatchCall(editText, ApiCallDispatcher2.SET_SELECTION_ID, selectionArgs);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }
}
