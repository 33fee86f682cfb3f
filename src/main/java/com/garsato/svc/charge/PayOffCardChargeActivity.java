/*
 * Runs a screen where the user picks a funding source, enters or builds up an amount, sees the fee
 * and the balance after charging, and then charges a stored card balance through server calls and
 * a payment SDK. When needsRefresh is set, onResume loads the charge info (1029) and then the
 * mileage (1031), builds chargeItems for the picker dialog, and calls setUI. setUI copies the
 * limits from the chosen source and fills the fees through setCommission and setPayment.
 * AmountTextWatcher reformats the field, validates it and toggles the labels on every edit. The
 * settings button opens another screen, and its OK result fills partOne to partThree and starts
 * 8033. Each pending result is then confirmed one at a time through PasscardIssuer callbacks, and
 * 8030 finally fetches the charge data that is handed to requestPayment.
 */
package com.garsato.svc.charge;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.garsato.sslio.dto.response.PayMPZC1031Response;
import com.garsato.sslio.dto.response.PayMPZC8030Response;
import com.garsato.sslio.dto.response.PayMPZC8033Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC1031Instance;
import com.garsato.sslio.instance.PayMPZC8030Instance;
import com.garsato.sslio.instance.PayMPZC8033Instance;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import unnamed.ScreenSecurityHelper;
import unnamed.AmountFormatter;
import unnamed.IconSpan;
import unnamed.ActivityLauncher;
import unnamed.PasscardIssuer;
import unnamed.Logger;
import unnamed.PendingIntentFactory;
import unnamed.ViewUtils;
import unnamed.WebSettingsInvoker;
import unnamed.IntegerReflectionCaller;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.ZeroServiceType;
import unnamed.SessionManager;
import unnamed.PassSdkConstants;
import unnamed.StringDecoder;
import unnamed.NumberParser;
import unnamed.ChargeCodes;

/**
 * Every clickable view wired in initView registers this activity as its listener, so all taps
 * arrive at the single onClick dispatcher, which tells them apart by view id.
 */
public class PayOffCardChargeActivity extends PayBaseActivity implements View.OnClickListener {
    public static final String TAG = "PayOffCardChargeActivity";

    /**
     * Set to this activity in onCreate before anything else runs. It is the Context given to the
     * API instances, to PasscardIssuer, to the dialogs and to the reflective string and drawable
     * lookups.
     */
    public Context context;
    /**
     * All three limits start at 0 and are filled only by setUI from the selected source's charge
     * division. Until a source is chosen, validation and addAmount compare against these zeros.
     */
    public int unitAmount = 0;         // 충전 단위금액
    public int minAmount = 0;          // 최소 충전금액
    public int maxAmount = 0;          // 최대 충전금액

    public LinearLayout chargeMoneyLayout;
    public LinearLayout cardLayout;
    public LinearLayout mileageLayout;
    public LinearLayout afterLayout;
    public EditText amountEdit;
    public TextView chargeLabel;
    public TextView phoneBillLabel;
    public TextView afterAmountView;
    public TextView amountErrorView;
    public TextView zeroServiceView;
    public TextView amountUnitView;
    public TextView zeroCommissionPerValue;
    public TextView zeroCommissionPer;
    public TextView zeroMinus;
    public TextView zeroCommission;
    public TextView selectorView;
    public TextView myMileageView;
    public LinearLayout selectorLayout;
    public Button mileageAllButton;
    public Button settingButton;
    public ImageView deleteView;
    /**
     * Pixel size of 15 dp, computed once in onCreate. It is reused as the left padding of
     * amountEdit whenever the field's background is swapped, so the text keeps the same inset in
     * the normal and the error style.
     */
    public int strokeWidth;
    
    public SessionManager sessionHolder                                 = null;
    /**
     * Built in onCreate with paymentCallback, so every result of requestPayment and
     * requestPaymentConfirm comes back through that one callback object.
     */
    public PasscardIssuer paymentHelper;
    
    /**
     * Last formatted amount the watcher wrote into amountEdit. onTextChanged compares the field
     * with it to tell its own write from user input, validation parses it instead of the raw
     * field, and setClear resets it.
     */
    public String customAmountText                                      = StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false);
    /**
     * Replaced by chargeData.budamZeroYn in setUI. It is then compared with decoded flags, there
     * to pick the notice text and in onClick to pick the web view type.
     */
    public String budamZero                                             = StringDecoder.decipher(new byte[]{}, 1649289244, -1593272585, -1690545808, 1855218005, false);
    /**
     * Fee inputs shared by setCommission, which writes them, and setPayment, which reads them.
     * feeRate and commissionRate are percentages, commissionFee is a fixed fee and commissionCap
     * bounds the deduction. Each keeps its last value across selections unless the code path that
     * assigns it runs again.
     */
    public Double commissionRate                                        = 0.0;
    public int commissionCap                                            = 0;
    public Double feeRate                                               = 0.0;
    public int commissionFee                                            = 0;

    /**
     * Three strings returned by the settings screen through settingLauncher. requestCharge8030
     * passes them to AmountFormatter.createChargeData and again as separate request arguments, so
     * they must be filled before the charge chain starts.
     */
    public String partOne;
    public String partTwo;
    public String partThree;
    public String noticeText                                            = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
    public String extraText                                             = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);

    /**
     * Response of the 1029 call, with chargeData caching its body. Both are nulled when that call
     * fails, and setPayment returns early while chargeInfoResponse is null.
     */
    public PayMPZC1029Response chargeInfoResponse                       = null;
    public PayMPZC1029Response.dataInfo chargeData                      = null;
    /**
     * The funding source in effect, written only by setUI and null when no source could be chosen.
     * The watcher checks it for null, while getHint, setCustomAmt2 with a format and
     * requestCharge8030 dereference it directly.
     */
    public PayMPZC1029Response.loopLstInfo selectedCharge               = null;
    /**
     * Mileage balance text from the 1031 call, or a decoded fallback when that call fails.
     * NumberParser reads it for the limit checks, and getAmount formats it for display.
     */
    public String mileageBalance                                        = StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false);
    /**
     * Account balance from SessionManager, read in onCreate and again in onNewIntent. It is added
     * to the input to check maxAmount and to show the total after charging.
     */
    public String availableBalance;

    /**
     * Rows for PayBottomChargeListDialog, built by addChargeList in this order: a title row, the
     * mileage row, then for each run of one charge division a header followed by its account rows.
     * onResume clears the list before reloading so rows do not pile up.
     */
    public ArrayList<PayBottomChargeListDialog.ItemData> chargeItems    = new ArrayList<>();

    /**
     * Gate for the reload in onResume. onCreate, onNewIntent and the add-method result of the
     * picker raise it, and onResume lowers it before reloading, so each request leads to one
     * reload.
     */
    public boolean needsRefresh                                         = false;
    /**
     * Cursor and list for the confirm loop. requestPaymentConfirm8033 resets the cursor and stores
     * the list, and each call to startPayoffCardConfirmOnliePayment confirms the entry at the
     * cursor and then advances it.
     */
    public int confirmIndex                                             = 0;
    public List<String> noReceivedResults                               = null;

    /**
     * 충전금액 설정화면 오픈하여 결과 받는 핸들러
     */
    public ActivityResultLauncher<Intent> settingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            // Only an OK result continues. A cancelled settings screen leaves the three parts and
            // the screen as they were.
            if (ActivityLauncher.isResultOk(result)) {
                // Each of the three blocks takes the result Intent and reads one string extra
                // under its own decoded key. The values go into partOne, partTwo and partThree in
                // that order.
                Intent intent = (Intent) ReflectiveInvoker.invoke(result, ReflectiveInvoker.ACTIVITY_RESULT_GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                String key = StringDecoder.unscramble(-1125163276, new byte[]{}, -1297244116, 1335843935, -1414204133, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = key;
                partOne = (String) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.INTENT_GET_STRING_EXTRA, extraArgs);

                Intent intentTwo = (Intent) ReflectiveInvoker.invoke(result, ReflectiveInvoker.ACTIVITY_RESULT_GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                String keyTwo = StringDecoder.restore(-676155075, -268077084, -1317234788, new byte[]{}, -1525504034, false);
                Object[] extraArgsTwo = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                extraArgsTwo[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = keyTwo;
                partTwo = (String) ReflectiveInvoker.invoke(intentTwo, ReflectiveInvoker.INTENT_GET_STRING_EXTRA, extraArgsTwo);

                Intent intentThree = (Intent) ReflectiveInvoker.invoke(result, ReflectiveInvoker.ACTIVITY_RESULT_GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                String keyThree = StringDecoder.decode(-1228003350, 155749284, -1467672992, 1096350552, new byte[]{}, false);
                Object[] extraArgsThree = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                extraArgsThree[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = keyThree;
                partThree = (String) ReflectiveInvoker.invoke(intentThree, ReflectiveInvoker.INTENT_GET_STRING_EXTRA, extraArgsThree);

                // Each part is written to the debug log behind its own decoded prefix before the
                // request chain starts.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.reveal(2087622433, 499620923, new byte[]{}, -104733805, 892018960, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                prefixArgs[0] = prefix;
                StringBuilder prefixed = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
                Logger.d(TAG, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(prefixed, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING,
                        new Object[]{partOne}), ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]));

                StringBuilder builderTwo = new StringBuilder();
                String prefixTwo = StringDecoder.unpack(1916589626, new byte[]{}, 384100747, false);
                StringBuilder prefixedTwo = (StringBuilder) ReflectiveInvoker.invoke(builderTwo, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING, new Object[]{prefixTwo});
                Logger.d(TAG, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(prefixedTwo, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING,
                        new Object[]{partTwo}), ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]));

                StringBuilder builderThree = new StringBuilder();
                String prefixThree = StringDecoder.restore(-2015579042, 137680194, -79245214, new byte[]{}, -592230739, false);
                StringBuilder prefixedThree = (StringBuilder) ReflectiveInvoker.invoke(builderThree, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING, new Object[]{prefixThree});
                Logger.d(TAG, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(prefixedThree, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING,
                        new Object[]{partThree}), ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]));

                // Now that all three parts are set, the confirm-then-charge chain begins, which
                // shows the loading view and resets the confirm cursor.
                requestPaymentConfirm8033();
            }
        } catch (Throwable throwable) {
            // rethrow passes the original Throwable on unchanged, so a reflective failure in this
            // handler surfaces as itself and is not wrapped.
            throw rethrow(throwable);
        }
    });

    /**
     * Single sink for PasscardIssuer results. For the payment step it ends the flow: success hides
     * the loading view and shows a completion dialog whose button finishes the activity, and
     * failure shows the SDK message. For the confirm step, success and failure both move on to the
     * next pending confirmation, so one failed confirm does not stop the chain.
     */
    public PasscardIssuer.PaymentCallback paymentCallback = new PasscardIssuer.PaymentCallback() {
        @Override
        public void onSuccess(PassSdkConstants.SDK_API_CONST sdkApiConst, Bundle result) {

            if (sdkApiConst == PassSdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT) {
                hidePayLoading();
                // The dialog text and the button label are string resources picked by comparing
                // decoded numbers with fixed bounds. The last argument is a decoded flag passed
                // through to showPayDialog.
                showPayDialog(getString(Integer.parseInt(StringDecoder.unmask(1278678569, -1458412480, new byte[]{}, false)) <= 2131822628 ? R.string.pay_charge_complete : R.string.pay_charge_current_limit), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }, getString(Integer.parseInt(StringDecoder.reveal(1580890759, -1032308338, new byte[]{}, -2119243026, 726350507, false)) <= 2131820912 ? R.string.btn_check : R.string.btn_close),
                                Integer.parseInt(StringDecoder.translate(1705916053, new byte[]{}, 1165291653, 316899536, false)) > 1);

                // Runs right after the success dialog is shown and only on the payment success
                // path, with the application context.
                TaglessPayHelper.checkTaglessNotEnoughBal(getApplicationContext());
            } else if (sdkApiConst == PassSdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                startPayoffCardConfirmOnliePayment();
            }
        }
        @Override
        public void onFailure(PassSdkConstants.SDK_API_CONST sdkApiConst, String action, String message) {
            // A payment failure hides the loading view that has stayed up since the 8030 call,
            // then shows the SDK message. It does not clear the input.
            if (sdkApiConst == PassSdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT) {
                hidePayLoading();
                showPayDialog(message);
            } else if (sdkApiConst == PassSdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                startPayoffCardConfirmOnliePayment();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // context, sessionHolder and paymentHelper must exist before initView and before any API
        // callback, because those read them.
        context = this;
        sessionHolder = SessionManager.getInstance(this);
        paymentHelper = new PasscardIssuer(context, paymentCallback);

        // 15 dp converted to pixels for this display, used later as the left padding of the amount
        // field.
        strokeWidth = PendingIntentFactory.getInstance().dpToPx(context, 15.0F);
        // Snapshot of the account balance. Only onNewIntent reads it again, so a balance change
        // during this screen is not seen until then.
        availableBalance = sessionHolder.getAccount().getBalance();

        // initView must run before the ScreenSecurityHelper calls, because amountEdit and
        // selectorView are found only there.
        initView();

        // The helper is attached to a framework root view chosen by a decoded bound. The amount
        // field and the source selector are then registered with it.
        ScreenSecurityHelper.getInstance(this).attachRoot((ViewGroup) findViewById(Integer.parseInt(StringDecoder.recover(1421642918, 1554509449, -338765686, new byte[]{}, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));
        ScreenSecurityHelper.getInstance(this).protect(amountEdit);
        ScreenSecurityHelper.getInstance(this).protect(selectorView);
        
        // Decoded flag that arms the first reload. onResume follows onCreate in the lifecycle and
        // calls getChargeInfo when the flag is set.
        needsRefresh = Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent reuses this instance, so the balance is read again and the title reset.
        // needsRefresh then lets the next onResume reload the sources.
        availableBalance = sessionHolder.getAccount().getBalance();
        
        setTitleView(getString(Integer.parseInt(StringDecoder.unpack(704161132, new byte[]{}, -1044248462, false)) <= 2131822661 ? R.string.pay_charge_pay_money : R.string.pay_charge_payment),
                (Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0), (Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1));
        needsRefresh = Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // The flag is lowered first, so a later onResume during the load does not start
            // another one. The field is emptied and chargeItems cleared so that addChargeList
            // starts from an empty list.
            if(needsRefresh) {
                needsRefresh = (Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1);
                String text = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = text;
                ReflectiveInvoker.invoke(amountEdit, ReflectiveInvoker.EDIT_TEXT_SET_TEXT, textArgs);
                RemoteViewsUpdater.invoke(chargeItems, RemoteViewsUpdater.ARRAY_LIST_CLEAR,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) <= 1 ? 0 : 1]);
                // Starts the chain of 1029, then 1031, then addChargeList and setUI. The loading
                // view shown here is hidden at the end of the mileage call.
                getChargeInfo();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 충전 정보 조회
     */
    private void getChargeInfo() {
        // The loading view stays up across both server calls, and getTmileage hides it. An error
        // here hides it directly.
        showPayLoading();
        new PayMPZC1029Instance(context, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPIError(String uri, String code, String message) {
                // Nulling the response and the body makes setPayment return early. No mileage call
                // or setUI follows, so the previous screen state stays behind the error dialog.
                chargeInfoResponse = null;
                chargeData = null;

                hidePayLoading();
                showPayDialog(message);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                // The body is cached in chargeData because setUI, setPayment and setCommission
                // read the source list, the zero-fee flags and the rates from it.
                chargeInfoResponse = (PayMPZC1029Response) response;
                chargeData = chargeInfoResponse.resbody;

                getTmileage();
            }
        }).execute();
    }

    /**
     * 티머니 마일리지 조회
     */
    private void getTmileage() {
        // Both outcomes go on the same way: build the list, hide the loading view, then run setUI
        // with a decoded default flag and no explicit selection. A failed lookup only puts a
        // decoded fallback into mileageBalance, so the account sources still load.
        new PayMPZC1031Instance(context, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPIError(String uri, String code, String message) {
                mileageBalance = StringDecoder.unmask(2013812068, 1642353818, new byte[]{}, false);

                addChargeList();
                hidePayLoading();
                setUI(Integer.parseInt(StringDecoder.decode(386605683, -10120184, -1089968569, 621904143, new byte[]{}, false)) > 0, null);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                
                PayMPZC1031Response mileageResponse = (PayMPZC1031Response) response;
                mileageBalance = mileageResponse.resbody.mlgBal;

                addChargeList();
                hidePayLoading();
                setUI(Integer.parseInt(StringDecoder.decode(386605683, -10120184, -1089968569, 621904143, new byte[]{}, false)) > 0, null);
            }
        }).execute();
    }

    /**
     * 충전 목록 추가
     */
    private void addChargeList() {
        try {
            Logger.d(TAG, StringDecoder.expand(new byte[]{}, -917528495, -1051276705, false));
            // The mileage row is keyed by a new loopLstInfo tagged TMILEAGE, not by a server
            // entry. setUI falls back to the row at index 1 when no primary source is chosen, so
            // the title row must stay first and this row second.
            PayMPZC1029Response.loopLstInfo tmileage = new PayMPZC1029Response().getLstInfo();
            tmileage.setChargeDiv(ChargeCodes.ECHARGE_DIV.TMILEAGE);
            // The title row carries no key and a decoded header flag. Its text is a string
            // resource picked by a decoded bound.
            PayBottomChargeListDialog.ItemData titleItem = new PayBottomChargeListDialog.ItemData(getString(Integer.parseInt(StringDecoder.restore(1452665823, -303925356, -2117979380, new byte[]{}, -1568386354, false)) <= 2131822632 ? R.string.pay_charge_dialog_mileage : R.string.pay_charge_dialog_phone),
                    Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0, null);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = titleItem;
            RemoteViewsUpdater.invoke(chargeItems, RemoteViewsUpdater.ARRAY_LIST_ADD, titleArgs);

            // The mileage label is formatted with the balance from getAmount and a unit string.
            // getAmount throws if mileageBalance does not parse, and rethrow lets that exception
            // escape this method.
            int labelRes = Integer.parseInt(StringDecoder.decipher(new byte[]{}, -227147561, -270548700, 1156336461, 283071437, false)) <= 2131822634 ? R.string.pay_charge_info_tmileage : R.string.pay_charge_means;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) <= 3 ? 2 : 3];
            labelArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = getAmount(mileageBalance);
            labelArgs[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0] = getString(Integer.parseInt(StringDecoder.decipher(new byte[]{}, -1557458886, 10887840, -2076439176, -986262951, false)) <= 2131823574 ? R.string.point_unit : R.string.pop_potto_button);
            PayBottomChargeListDialog.ItemData mileageItem = new PayBottomChargeListDialog.ItemData(getString(labelRes, labelArgs),
                    Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1, tmileage);
            RemoteViewsUpdater.invoke(chargeItems, RemoteViewsUpdater.ARRAY_LIST_ADD, new Object[]{mileageItem});

            // Walks the server list and skips phone entries. A header is added whenever the
            // division differs from the last kept entry. For example, CARD, CARD, HANDPHONE,
            // ACCOUNT gives header CARD, card, card, header ACCOUNT, account, while CARD, ACCOUNT,
            // CARD gives two separate CARD headers.
            ChargeCodes.ECHARGE_DIV lastDiv = ChargeCodes.ECHARGE_DIV.NONE;
            Iterator<?> iterator = (Iterator<?>) ReflectiveInvoker.invoke(chargeInfoResponse.resbody.loopLstTotal, ReflectiveInvoker.COLLECTION_ITERATOR, new Object[0]);
            while ((Boolean) ReflectiveInvoker.invoke(iterator, ReflectiveInvoker.ITERATOR_HAS_NEXT, new Object[0])) {
                PayMPZC1029Response.loopLstInfo lst = (PayMPZC1029Response.loopLstInfo) ReflectiveInvoker.invoke(iterator, ReflectiveInvoker.ITERATOR_NEXT, new Object[0]);
                if(lst.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                    continue;
                }

                if(lst.getChargeDiv() != lastDiv) {
                    RemoteViewsUpdater.invoke(chargeItems, RemoteViewsUpdater.ARRAY_LIST_ADD, new Object[]{new PayBottomChargeListDialog.ItemData(lst.getChargeDiv().getName(), true, null)});
                    lastDiv = lst.getChargeDiv();
                }

                // Account rows carry their loopLstInfo as the key. The picker callback hands that
                // key back to setUI as the explicit selection.
                RemoteViewsUpdater.invoke(chargeItems, RemoteViewsUpdater.ARRAY_LIST_ADD, new Object[]{new PayBottomChargeListDialog.ItemData(lst.getStrAccountNameWithMaskNo(), false, lst)});
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Turns any value into display text in four steps: String.valueOf, stripping in
     * getAmountDelComma, parseDouble, and formatting with AmountFormatter.INTEGER_FORMAT. For
     * example, Integer 5000 becomes "5000", parses to 5000.0 and is formatted. Text that does not
     * parse, such as an empty string or "null", throws NumberFormatException, which rethrow passes
     * up.
     */
    private String getAmount(Object amount) {
        try {
            DecimalFormat format = AmountFormatter.INTEGER_FORMAT;
            String plainAmount = getAmountDelComma(amount);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = plainAmount;
            double value = (Double) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_DOUBLE, parseArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) <= 1 ? 0 : 1] = value;
            return (String) ReflectiveInvoker.invoke(format, ReflectiveInvoker.DECIMAL_FORMAT_FORMAT, formatArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * init layout
     */
    private void initView() {
        try {
            // The layout and the title resources are picked by comparing decoded numbers with
            // fixed bounds. Every findViewById below assumes the chosen layout contains these ids.
            setContentView(Integer.parseInt(StringDecoder.expand(new byte[]{}, 1460398706, 1529225556, false)) > 2131493406 ? R.layout.pay_offcard_charge_activity : R.layout.pay_no_login_agree_list_avtivity);
            setTitleView(getString(Integer.parseInt(StringDecoder.unmask(719499774, -1490727287, new byte[]{}, false)) > 2131823069 ? R.string.pay_offcard_charge : R.string.pay_ocr_guide_info_03),
                    (Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0), (Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1));

            // Several view ids here are also picked by decoded bounds. onClick compares against
            // ids chosen the same way, so both sides must resolve to the same id for a click to be
            // routed.
            chargeMoneyLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.resolve(1594835282, -431759551, new byte[]{}, 1825687181, false)) <= 2131296825 ? R.id.charge_layout1 : R.id.charge_money);
            deleteView = (ImageView) findViewById(Integer.parseInt(StringDecoder.reveal(-1121903629, 1958483358, new byte[]{}, -660091869, -1074609776, false)) > 2131296625 ? R.id.btn_delete : R.id.btn_dd);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = this;
            ReflectiveInvoker.invoke(deleteView, ReflectiveInvoker.IMAGE_VIEW_SET_ON_CLICK_LISTENER, listenerArgs);
            cardLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.unpack(-599893660, new byte[]{}, 886119234, false)) <= 2131297993 ? R.id.ll_charge_card : R.id.ll_charge_info_view);
            mileageLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.unpack(1167983393, new byte[]{}, -1835458774, false)) <= 2131297995 ? R.id.ll_charge_tmileage : R.id.ll_charge_tmoney);
            myMileageView = (TextView) findViewById(R.id.tv_my_mileage);
            mileageAllButton = (Button) findViewById(R.id.btn_mileage_all);
            // Both the full-mileage button and the delete icon route to onClick.
            ReflectiveInvoker.invoke(mileageAllButton, ReflectiveInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this});
            amountEdit = (EditText) findViewById(R.id.edit_charge_money);
            // The watcher keeps a reference to amountEdit so that afterTextChanged can put the
            // cursor at the end after each reformat.
            AmountTextWatcher watcher = new AmountTextWatcher(amountEdit);
            ReflectiveInvoker.invoke(amountEdit, ReflectiveInvoker.ADD_TEXT_CHANGED_LISTENER, new Object[]{watcher});
            amountErrorView = (TextView) findViewById(R.id.tv_charge_money_input_err);
            // Each quick-add row is an included layout that shares the inner id tv_charge_add.
            // Looking that id up inside the row labels only that row.
            LinearLayout add1Layout = (LinearLayout) findViewById(R.id.inc_charge_add_1);
            IntegerReflectionCaller.invoke(add1Layout, IntegerReflectionCaller.LAYOUT_SET_ON_CLICK_LISTENER, new Object[]{this});
            ReflectiveInvoker.invoke((TextView) (View) ViewUtils.invoke(add1Layout, ViewUtils.FIND_VIEW_BY_ID, new Object[]{R.id.tv_charge_add}),
                    ReflectiveInvoker.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.pay_charge_add_amount_1});
            LinearLayout add2Layout = (LinearLayout) findViewById(R.id.inc_charge_add_2);
            IntegerReflectionCaller.invoke(add2Layout, IntegerReflectionCaller.LAYOUT_SET_ON_CLICK_LISTENER, new Object[]{this});
            ReflectiveInvoker.invoke((TextView) (View) ViewUtils.invoke(add2Layout, ViewUtils.FIND_VIEW_BY_ID, new Object[]{R.id.tv_charge_add}),
                    ReflectiveInvoker.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.pay_charge_add_amount_3});
            LinearLayout add3Layout = (LinearLayout) findViewById(R.id.inc_charge_add_3);
            IntegerReflectionCaller.invoke(add3Layout, IntegerReflectionCaller.LAYOUT_SET_ON_CLICK_LISTENER, new Object[]{this});
            ReflectiveInvoker.invoke((TextView) (View) ViewUtils.invoke(add3Layout, ViewUtils.FIND_VIEW_BY_ID, new Object[]{R.id.tv_charge_add}),
                    ReflectiveInvoker.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.pay_charge_add_amount_5});
            LinearLayout add4Layout = (LinearLayout) findViewById(R.id.inc_charge_add_4);
            IntegerReflectionCaller.invoke(add4Layout, IntegerReflectionCaller.LAYOUT_SET_ON_CLICK_LISTENER, new Object[]{this});
            ReflectiveInvoker.invoke((TextView) (View) ViewUtils.invoke(add4Layout, ViewUtils.FIND_VIEW_BY_ID, new Object[]{R.id.tv_charge_add}),
                    ReflectiveInvoker.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.pay_charge_add_amount_10});
            // The settings button opens the screen whose OK result starts the charge. Validation
            // disables it on bad amounts, and setPayment changes its text.
            settingButton = (Button) findViewById(R.id.btn_setting_charge);
            ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this});

            // The zero-service notice is clickable, and setUI later fills its text with a trailing
            // icon span.
            zeroServiceView = (TextView) findViewById(R.id.tv_charge_zero_service);
            IntegerReflectionCaller.invoke(zeroServiceView, IntegerReflectionCaller.TEXT_VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
            zeroCommissionPerValue = (TextView) findViewById(R.id.tv_charge_zero_commission_per_value);
            zeroCommissionPer = (TextView) findViewById(R.id.tv_charge_zero_commission_per);
            zeroMinus = (TextView) findViewById(R.id.tv_charge_zero_minus);
            zeroCommission = (TextView) findViewById(R.id.tv_charge_zero_commission);
            selectorView = (TextView) findViewById(R.id.tv_charge_selector);
            selectorLayout = (LinearLayout) findViewById(R.id.lyt_charge_selector);
            IntegerReflectionCaller.invoke(selectorLayout, IntegerReflectionCaller.LAYOUT_SET_ON_CLICK_LISTENER, new Object[]{this});
            amountUnitView = (TextView) findViewById(R.id.tv_amount_unit);
            chargeLabel = (TextView) findViewById(R.id.tv_charge_label);
            // 8 is View.GONE. The fee label stays hidden until an amount reaches minAmount on an
            // account or card source.
            ReflectiveInvoker.invoke(chargeLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
            IntegerReflectionCaller.invoke(chargeLabel, IntegerReflectionCaller.TEXT_VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
            // The label's accessibility description is its current text followed by the expand
            // word. showCommissionDetail rebuilds it with the collapse or expand word as the
            // detail opens and closes.
            StringBuilder builder = new StringBuilder();
            CharSequence labelText = (CharSequence) RemoteViewsUpdater.invoke(chargeLabel, RemoteViewsUpdater.TEXT_VIEW_GET_TEXT, new Object[0]);
            StringBuilder withLabel = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.STRING_BUILDER_APPEND_OBJECT, new Object[]{labelText});
            String expandText = getString(R.string.btn_expand);
            String description = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(withLabel, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING,
                    new Object[]{expandText}), ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
            IntegerReflectionCaller.invoke(chargeLabel, IntegerReflectionCaller.TEXT_VIEW_SET_CONTENT_DESCRIPTION, new Object[]{description});
            phoneBillLabel = (TextView) findViewById(R.id.tv_charge_phonebill_label);
            IntegerReflectionCaller.invoke(phoneBillLabel, IntegerReflectionCaller.TEXT_VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
            afterLayout = (LinearLayout) findViewById(R.id.lyt_charge_after);
            // The after-charge block starts hidden. setPayment shows it only when the amount and
            // the payable total are both positive.
            ReflectiveInvoker.invoke(afterLayout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, new Object[]{8});
            afterAmountView = (TextView) findViewById(R.id.tv_after_amount);
            // Shows a formatted zero in the won format, so the view has text before any amount
            // exists.
            String afterText = setCustomAmt(getString(R.string.pay_custom_won),
                    (Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.INTEGER_VALUE_OF, new Object[]{0}));
            ReflectiveInvoker.invoke(afterAmountView, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, new Object[]{afterText});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    
    /**
     * Keeps amountEdit in formatted form and drives validation on every edit. onTextChanged writes
     * the formatted amount back and updates the fees, and afterTextChanged restyles and validates
     * the field and places the cursor. Writing the field starts the watcher again, so
     * onTextChanged first compares the text with customAmountText.
     */
    public class AmountTextWatcher implements TextWatcher {
        public EditText editText;
        
        public AmountTextWatcher(EditText e) {
            editText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String text = (String) ReflectiveInvoker.invoke(s, ReflectiveInvoker.CHAR_SEQUENCE_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0]);
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decipher(new byte[]{}, 1558846712, -1328437750, -2013992023, -1177371445, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0] = text;
                // Empty text is left to afterTextChanged, which resets the screen through
                // setClear.
                if (!(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, emptyArgs)) {
                    String current = (String) ReflectiveInvoker.invoke(s, ReflectiveInvoker.CHAR_SEQUENCE_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0]);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decipher(new byte[]{}, 1558846712, -1328437750, -2013992023, -1177371445, false)) > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0] = customAmountText;
                    // Equal text means this change came from the watcher's own setText, so it is
                    // not written again. Without this check, every write would trigger another
                    // reformat and write.
                    if (!(Boolean) ReflectiveInvoker.invoke(current, ReflectiveInvoker.STRING_EQUALS, equalsArgs)) {
                        // setCustomAmt strips, parses and formats the typed text, and a decoded
                        // format wraps the result. Input that does not parse makes parseDouble
                        // throw, which rethrow lets out of the watcher.
                        customAmountText = setCustomAmt(StringDecoder.unwrap(new byte[0], 327523298, -1375803318, -278322785, false), s);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decipher(new byte[]{}, 1558846712, -1328437750, -2013992023, -1177371445, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0] = customAmountText;
                        ReflectiveInvoker.invoke(amountEdit, ReflectiveInvoker.EDIT_TEXT_SET_TEXT, textArgs);
                        // A decoded target is removed from the formatted text so that it parses
                        // back to a number. setPayment then refreshes the fees while the user
                        // types.
                        String amountText = customAmountText;
                        String target = StringDecoder.translate(-888073904, new byte[]{}, -823494454, 219841870, false);
                        String replacement = StringDecoder.unwrap(new byte[0], 327523298, -1375803318, -278322785, false);
                        Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.unpack(-1759562646, new byte[]{}, 483720640, false)) <= 3 ? 2 : 3];
                        replaceArgs[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0] = target;
                        replaceArgs[1] = replacement;
                        String plainAmount = (String) ReflectiveInvoker.invoke(amountText, ReflectiveInvoker.STRING_REPLACE, replaceArgs);
                        setPayment((Double) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_DOUBLE, new Object[]{plainAmount}));
                    }
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Without a selected source the field is not styled or validated. This is the
                // state before setUI has found one, or after it returned early.
                if (selectedCharge == null) {
                    return;
                }

                // The background resource is picked by a decoded bound. The padding keeps
                // strokeWidth on the left, and the other three sides take a decoded value.
                int backgroundRes = Integer.parseInt(StringDecoder.restore(1518258096, -1810644142, 47014303, new byte[]{}, 781907232, false)) <= 2131232425
                        ? R.drawable.pay_drawable_r4_round_selector : R.drawable.pay_drawable_r4_stroke_selector;
                Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decipher(new byte[]{}, 1558846712, -1328437750, -2013992023, -1177371445, false)) > 0 ? 1 : 0];
                drawableArgs[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0] = backgroundRes;
                Drawable fd = (Drawable) RemoteViewsUpdater.invoke(context, RemoteViewsUpdater.CONTEXT_GET_DRAWABLE, drawableArgs);
                Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decipher(new byte[]{}, 1558846712, -1328437750, -2013992023, -1177371445, false)) > 0 ? 1 : 0];
                backgroundArgs[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0] = fd;
                RemoteViewsUpdater.invoke(amountEdit, RemoteViewsUpdater.EDIT_TEXT_SET_BACKGROUND, backgroundArgs);
                int top = Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0;
                int right = Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0;
                int bottom = Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] paddingArgs = new Object[Integer.parseInt(StringDecoder.recover(-913646955, -1596141235, 381196538, new byte[]{}, false)) <= 5 ? 4 : 5];
                paddingArgs[Integer.parseInt(StringDecoder.decode(-713826381, -245038624, -502849131, -543058729, new byte[]{}, false)) > 1 ? 1 : 0] = strokeWidth;
                paddingArgs[1] = top;
                paddingArgs[2] = right;
                paddingArgs[3] = bottom;
                RemoteViewsUpdater.invoke(amountEdit, RemoteViewsUpdater.EDIT_TEXT_SET_PADDING, paddingArgs);

                // Non-empty text is validated first, then the fee labels are shown according to
                // the source. Account and card show chargeLabel; phone shows phoneBillLabel and
                // hides the detail block; mileage changes nothing here. For example, with
                // minAmount 1000, 800 hides both labels and the block, and 1000 on a card shows
                // chargeLabel.
                if (((Integer) RemoteViewsUpdater.invoke(s, RemoteViewsUpdater.EDITABLE_LENGTH, new Object[0])).intValue() > 0) {
                    editChargeAmtValidation();

                    String amountText = customAmountText;
                    String target = StringDecoder.translate(-888073904, new byte[]{}, -823494454, 219841870, false);
                    String replacement = StringDecoder.unwrap(new byte[0], 327523298, -1375803318, -278322785, false);
                    String plainAmount = (String) ReflectiveInvoker.invoke(amountText, ReflectiveInvoker.STRING_REPLACE, new Object[]{target, replacement});
                    double amount = (Double) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_DOUBLE, new Object[]{plainAmount});
                    if(amount >= minAmount) {
                        if(selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.ACCOUNT || selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD) {
                            ReflectiveInvoker.invoke(chargeLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{0});
                            ReflectiveInvoker.invoke(phoneBillLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
                        } else if(selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                            ReflectiveInvoker.invoke(chargeLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
                            ReflectiveInvoker.invoke(phoneBillLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{0});
                            ReflectiveInvoker.invoke(chargeMoneyLayout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, new Object[]{8});
                        }
                    } else {
                        ReflectiveInvoker.invoke(chargeLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
                        ReflectiveInvoker.invoke(phoneBillLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
                        ReflectiveInvoker.invoke(chargeMoneyLayout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, new Object[]{8});
                    }
                } else {
                    // Empty text resets the button, the styling, the fees and the labels.
                    setClear();
                }

                // The cursor is put after the last character so that typing continues at the end
                // after the watcher has rewritten the text.
                int cursorPos = (Integer) RemoteViewsUpdater.invoke((Editable) RemoteViewsUpdater.invoke(editText, RemoteViewsUpdater.EDIT_TEXT_GET_TEXT, new Object[0]),
                        RemoteViewsUpdater.EDITABLE_LENGTH, new Object[0]);
                RemoteViewsUpdater.invoke(editText, RemoteViewsUpdater.EDIT_TEXT_SET_SELECTION, new Object[]{cursorPos});
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * 결제 입력금액 영역 편집성 체크
     */
    private void editChargeAmtValidation() {
        try {
            // disabled and visible are shared by every error branch below; 0 is View.VISIBLE.
            Boolean disabled = false;
            Integer visible = 0;
            // Each run first restores a neutral state: button enablement from a decoded flag,
            // delete icon visibility from a decoded value, and empty error text. A failing check
            // below then overrides this.
            boolean enabled = Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{41}, -942285838, -7066772, false)) > 0;
            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = enabled;
            ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_ENABLED, enableArgs);
            int deleteVisibility = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = deleteVisibility;
            ReflectiveInvoker.invoke(deleteView, ReflectiveInvoker.IMAGE_VIEW_SET_VISIBILITY, visibilityArgs);
            String errorText = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            errorArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = errorText;
            ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, errorArgs);

            // The amount is parsed from customAmountText, the formatted value the watcher set, and
            // mileageSelectAmount from the live field. The decoded target is removed from both
            // first.
            String amountText = customAmountText;
            String target = StringDecoder.unwrap(new byte[]{}, -1556594104, -761086241, -368221719, false);
            String replacement = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = target;
            replaceArgs[1] = replacement;
            String plainAmount = (String) ReflectiveInvoker.invoke(amountText, ReflectiveInvoker.STRING_REPLACE, replaceArgs);
            double parsedAmount = (Double) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_DOUBLE, new Object[]{plainAmount});
            Double amount = (Double) WebSettingsInvoker.invoke(null, WebSettingsInvoker.DOUBLE_VALUE_OF, new Object[]{parsedAmount});
            // Only a mileage source has a ceiling taken from its balance. Other sources use 0 here
            // and never reach that check.
            int chargeMileage = selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE ? NumberParser.toInt(mileageBalance) : 0;
            String inputText = (String) ReflectiveInvoker.invoke((Editable) RemoteViewsUpdater.invoke(amountEdit, RemoteViewsUpdater.EDIT_TEXT_GET_TEXT, new Object[0]),
                    ReflectiveInvoker.TO_STRING, new Object[0]);
            String inputTarget = StringDecoder.unwrap(new byte[]{}, -1556594104, -761086241, -368221719, false);
            String inputReplacement = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            int mileageSelectAmount = NumberParser.toInt((String) ReflectiveInvoker.invoke(inputText, ReflectiveInvoker.STRING_REPLACE, new Object[]{inputTarget, inputReplacement}));
            // Checks run in this order and only the first failure is reported: not a multiple of
            // unitAmount, mileage above balance, below minAmount, balance plus amount above
            // maxAmount. Each failure styles the field, shows its message, resets the button text,
            // zeroes the fees and disables the button. With unit 1000 and min 1000, 2500 fails the
            // first check, while 500 skips it and fails the third.
            if((Double) WebSettingsInvoker.invoke(amount, WebSettingsInvoker.DOUBLE_VALUE, new Object[0]) >= minAmount
                    && ((Double) WebSettingsInvoker.invoke(amount, WebSettingsInvoker.DOUBLE_VALUE, new Object[0])).doubleValue() % unitAmount != 0.0) {
                setBackgrounds(amountEdit, strokeWidth, false);
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{visible});
                // setCustomAmt2 fills the message with the formatted unitAmount and the unit of
                // the selected source.
                String message = setCustomAmt2(getString(R.string.pay_mileage_charge_input_amt_err2), (Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.INTEGER_VALUE_OF, new Object[]{unitAmount}));
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, new Object[]{message});
                String buttonText = (String) ReflectiveInvoker.invoke(getResources(), ReflectiveInvoker.RESOURCES_GET_STRING, new Object[]{R.string.pay_charge_btn});
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_TEXT, new Object[]{buttonText});
                setPayment(0.0);
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_ENABLED, new Object[]{disabled});
            } else if(selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE && chargeMileage < mileageSelectAmount) {
                setBackgrounds(amountEdit, strokeWidth, false);
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{visible});
                String message = (String) ReflectiveInvoker.invoke(context, ReflectiveInvoker.CONTEXT_GET_STRING, new Object[]{R.string.pay_mileage_charge_input_amt_err6});
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, new Object[]{message});
                String buttonText = (String) ReflectiveInvoker.invoke(getResources(), ReflectiveInvoker.RESOURCES_GET_STRING, new Object[]{R.string.pay_charge_btn});
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_TEXT, new Object[]{buttonText});
                setPayment(0.0);
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_ENABLED, new Object[]{disabled});
            } else if((Double) WebSettingsInvoker.invoke(amount, WebSettingsInvoker.DOUBLE_VALUE, new Object[0]) < minAmount) {
                setBackgrounds(amountEdit, strokeWidth, false);
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{visible});
                String message = setCustomAmt2(getString(R.string.pay_charge_money_input_err), (Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.INTEGER_VALUE_OF, new Object[]{minAmount}));
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, new Object[]{message});
                String buttonText = (String) ReflectiveInvoker.invoke(getResources(), ReflectiveInvoker.RESOURCES_GET_STRING, new Object[]{R.string.pay_charge_btn});
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_TEXT, new Object[]{buttonText});
                setPayment(0.0);
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_ENABLED, new Object[]{disabled});
            } else if(NumberParser.toInt(availableBalance) + (Double) WebSettingsInvoker.invoke(amount, WebSettingsInvoker.DOUBLE_VALUE, new Object[0]) > maxAmount) {
                setBackgrounds(amountEdit, strokeWidth, false);
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{visible});
                String message = (String) ReflectiveInvoker.invoke(context, ReflectiveInvoker.CONTEXT_GET_STRING, new Object[]{R.string.pay_charge_money_input_err3});
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, new Object[]{message});
                String buttonText = (String) ReflectiveInvoker.invoke(getResources(), ReflectiveInvoker.RESOURCES_GET_STRING, new Object[]{R.string.pay_charge_btn});
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_TEXT, new Object[]{buttonText});
                setPayment(0.0);
                ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_ENABLED, new Object[]{disabled});
            }

            // The error view is hidden when no branch set a message, so a passing amount leaves no
            // empty error row.
            String shownError = (String) ReflectiveInvoker.invoke((CharSequence) RemoteViewsUpdater.invoke(amountErrorView, RemoteViewsUpdater.TEXT_VIEW_GET_TEXT, new Object[0]),
                    ReflectiveInvoker.CHAR_SEQUENCE_TO_STRING, new Object[0]);
            if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, new Object[]{shownError})) {
                ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 입력값 초기화
     */
    private void setClear() {
        // Puts the screen back to its no-amount state: button text and enablement, field text,
        // border and padding, hidden error and delete icon, zero fees, reset customAmountText, and
        // hidden labels and detail block with the collapsed icons.
        try {
            Resources resources = getResources();
            Integer zero = 0;
            int textRes = Integer.parseInt(StringDecoder.recover(-914369498, -1057444967, 191845395, new byte[]{}, false)) <= 2131822625
                    ? R.string.pay_charge_btn : R.string.pay_charge_btn2;
            Object[] textResArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            textResArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = textRes;
            String buttonText = (String) ReflectiveInvoker.invoke(resources, ReflectiveInvoker.RESOURCES_GET_STRING, textResArgs);
            Object[] buttonTextArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            buttonTextArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = buttonText;
            ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_TEXT, buttonTextArgs);
            boolean enabled = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1;
            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = enabled;
            ReflectiveInvoker.invoke(settingButton, ReflectiveInvoker.BUTTON_SET_ENABLED, enableArgs);

            // Only a non-empty field is cleared, because clearing starts the watcher again, which
            // calls setClear once more. The length check lets that second call end without another
            // write.
            if (((Integer) RemoteViewsUpdater.invoke((Editable) RemoteViewsUpdater.invoke(amountEdit, RemoteViewsUpdater.EDIT_TEXT_GET_TEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]),
                    RemoteViewsUpdater.EDITABLE_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                String text = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
                ReflectiveInvoker.invoke(amountEdit, ReflectiveInvoker.EDIT_TEXT_SET_TEXT, new Object[]{text});
            }
            // A fixed stroke background replaces any error style, and strokeWidth stays the left
            // padding.
            ViewUtils.invoke(amountEdit, ViewUtils.SET_BACKGROUND_RESOURCE, new Object[]{R.drawable.pay_drawable_r4_8f54ae_stroke});
            RemoteViewsUpdater.invoke(amountEdit, RemoteViewsUpdater.EDIT_TEXT_SET_PADDING, new Object[]{strokeWidth, zero, zero, zero});
            ReflectiveInvoker.invoke(amountErrorView, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
            ReflectiveInvoker.invoke(deleteView, ReflectiveInvoker.IMAGE_VIEW_SET_VISIBILITY, new Object[]{8});
            // Sets the fee views to zero. It returns early when no response or source is present.
            setPayment(0.0);
            customAmountText = StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false);
            ReflectiveInvoker.invoke(chargeLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
            ReflectiveInvoker.invoke(phoneBillLabel, ReflectiveInvoker.TEXT_VIEW_SET_VISIBILITY, new Object[]{8});
            ReflectiveInvoker.invoke(chargeMoneyLayout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, new Object[]{8});
            // Caution icon on the left and dropdown arrow on the right, matching the collapsed
            // state that showCommissionDetail expects.
            IntegerReflectionCaller.invoke(chargeLabel, IntegerReflectionCaller.TEXT_VIEW_SET_COMPOUND_DRAWABLES,
                    new Object[]{R.drawable.pay_icon_contents_24_px_ic_caution, zero, R.drawable.pay_ic_dropdown_small, zero});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 입력값 포맷
     */
    private String setCustomAmt(String comment, Object value) {
        // Builds display text from a number and an optional format. When value.toString() is
        // empty, the decoded default is kept; otherwise the value is stripped, parsed and
        // formatted with INTEGER_FORMAT. Example: Double 3000.0 becomes "3000.0", parses to
        // 3000.0, is formatted and goes into comment's first placeholder.
        try {
            String amount = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            String valueText = (String) ReflectiveInvoker.invoke(value, ReflectiveInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] valueEmptyArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            valueEmptyArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = valueText;
            if (!(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, valueEmptyArgs)) {
                DecimalFormat format = AmountFormatter.INTEGER_FORMAT;
                String plainAmount = getAmountDelComma(value);
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                parseArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = plainAmount;
                double parsed = (Double) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_DOUBLE, parseArgs);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = parsed;
                amount = (String) ReflectiveInvoker.invoke(format, ReflectiveInvoker.DECIMAL_FORMAT_FORMAT, formatArgs);
            }
            Object[] commentEmptyArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            commentEmptyArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = comment;
            // An empty format returns the bare amount. The watcher relies on this when its decoded
            // format is empty.
            if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, commentEmptyArgs)) {
                return amount;
            }
            Object[] formatValues = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            formatValues[0] = amount;
            // formatValues is passed as the varargs array, so comment receives the amount as its
            // only argument.
            return (String) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_FORMAT, new Object[]{comment, formatValues});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Works like setCustomAmt, but the format gets a second argument, the unit of the selected
     * source. selectedCharge must therefore be set whenever comment is not empty.
     */
    private String setCustomAmt2(String comment, Object value) {
        try {
            String amount = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            String valueText = (String) ReflectiveInvoker.invoke(value, ReflectiveInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] valueEmptyArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            valueEmptyArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = valueText;
            if (!(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, valueEmptyArgs)) {
                DecimalFormat format = AmountFormatter.INTEGER_FORMAT;
                String plainAmount = getAmountDelComma(value);
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                parseArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = plainAmount;
                double parsed = (Double) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_DOUBLE, parseArgs);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = parsed;
                amount = (String) ReflectiveInvoker.invoke(format, ReflectiveInvoker.DECIMAL_FORMAT_FORMAT, formatArgs);
            }
            Object[] commentEmptyArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            commentEmptyArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = comment;
            if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, commentEmptyArgs)) {
                return amount;
            }
            Object[] formatValues = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) > 1 ? 2 : 1];
            formatValues[0] = amount;
            formatValues[1] = selectedCharge.getChargeDiv().getUnit();
            return (String) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_FORMAT, new Object[]{comment, formatValues});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private String setCustomAmtPhoneBill(String comment, Double amount, Object value) {
        try {
            String value1 = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            if (value != null) {
                String valueText = (String) ReflectiveInvoker.invoke(value, ReflectiveInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                String compareText = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = compareText;
                if (!(Boolean) ReflectiveInvoker.invoke(valueText, ReflectiveInvoker.STRING_EQUALS, equalsArgs)) {
                    value1 = getAmount(value);
                }
            }

            Object[] commentEmptyArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            commentEmptyArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = comment;
            if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, commentEmptyArgs)) {
                return value1;
            }
            Object[] formatValues = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) <= 3 ? 2 : 3];
            int amountIndex = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0;
            StringBuilder builder = new StringBuilder();
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = amount;
            StringBuilder withAmount = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.STRING_BUILDER_APPEND_OBJECT, appendArgs);
            String suffix = StringDecoder.decipher(new byte[]{}, 1573877692, -1869213771, 1789743251, -1253145943, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            suffixArgs[0] = suffix;
            formatValues[amountIndex] = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(withAmount, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING, suffixArgs),
                    ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
            formatValues[1] = value1;
            return (String) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_FORMAT, new Object[]{comment, formatValues});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Converts any value with String.valueOf and removes every match of the decoded target through
     * replaceAll, which reads the target as a regular expression. Callers pass the result to
     * parseDouble, so it must leave a plain number.
     */
    private String getAmountDelComma(Object object) {
        try {
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = object;
            String text = (String) IntegerReflectionCaller.invoke(null, IntegerReflectionCaller.STRING_VALUE_OF, valueArgs);
            String target = StringDecoder.unwrap(new byte[]{}, -1556594104, -761086241, -368221719, false);
            String replacement = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) <= 0 ? 0 : 1] = replacement;
            return (String) ReflectiveInvoker.invoke(text, ReflectiveInvoker.STRING_REPLACE_ALL, replaceArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the amount hint for the selected source. Mileage takes one argument, the formatted
     * minAmount; other sources take the formatted minAmount and unitAmount. setUI calls this only
     * after copying those limits.
     */
    private String getHint() {
        try {
            ChargeCodes.ECHARGE_DIV chargeDiv = selectedCharge.getChargeDiv();
            Object hint;
            if(chargeDiv == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
                // The resource is picked by a decoded bound. Its one argument is minAmount, boxed
                // and formatted through getAmount.
                int hintRes = Integer.parseInt(StringDecoder.restore(-1087153113, -1120828502, -182700801, new byte[]{}, -589219895, false)) <= 2131823002
                        ? R.string.pay_mileage_charge_input_amt_hint : R.string.pay_mileage_charge_input_pw;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                int formatIndex = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                boxArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = minAmount;
                formatArgs[formatIndex] = getAmount((Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.INTEGER_VALUE_OF, boxArgs));
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) > 3 ? 3 : 2];
                getStringArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = hintRes;
                getStringArgs[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0] = formatArgs;
                hint = ReflectiveInvoker.invoke(context, ReflectiveInvoker.CONTEXT_GET_STRING_FORMAT, getStringArgs);
            } else {
                // Here the first argument is the formatted minimum and the second the formatted
                // unit, in that order.
                int hintRes = Integer.parseInt(StringDecoder.decipher(new byte[]{}, -440279653, 41433150, 2005781761, -1340785341, false)) > 2131822653
                        ? R.string.pay_charge_money_input_hint : R.string.pay_charge_money_input_err3;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) > 3 ? 3 : 2];
                formatArgs[0] = getAmount((Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.INTEGER_VALUE_OF, new Object[]{minAmount}));
                formatArgs[1] = getAmount((Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.INTEGER_VALUE_OF, new Object[]{unitAmount}));
                hint = ReflectiveInvoker.invoke(context, ReflectiveInvoker.CONTEXT_GET_STRING_FORMAT, new Object[]{hintRes, formatArgs});
            }
            return (String) hint;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 입력 금액에 따른 수수료 및 충전 후 금액 세팅
     */
    private void setPayment(double amount) {
        // Recomputes the fee breakdown for amount and fills the fee, deduction, after-charge and
        // button views. It returns without any change before both a response and a source exist.
        try {
            try {
                if(null == chargeInfoResponse || null == selectedCharge) {
                    return;
                }

                // cmAmount is the fee at feeRate percent of the amount, and mlAmount is the
                // deduction at commissionRate percent.
                double cmAmount = feeRate / 100.0 * amount;
                double mlAmount = commissionRate / 100.0 * amount;
                // When the source does not adopt the zero-burden plan, the cap becomes a decoded
                // value. The field keeps that value for later calls until setUI writes the monthly
                // limit again.
                if(!selectedCharge.getBudamZero_adptYn(chargeData, false)) {
                    commissionCap = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0;
                }

                // A fee-free source raises the cap to 100000000 or 100000001, picked by a decoded
                // bound.
                if(selectedCharge.getIsCmmFree_adptYn(chargeData, false)) {
                    commissionCap = Integer.parseInt(StringDecoder.restore(853425332, -1061144903, 1398016663, new byte[]{}, 5351204, false)) > 100000001
                            ? 100000001 : 100000000;
                }

                // For the CD02 code the fee is the fixed commissionFee instead of the percentage.
                if(TextUtils.equals(selectedCharge.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD02.getCode())) {
                    cmAmount = commissionFee;
                }

                // The deduction cannot exceed the fee or the cap. Example: amount 10000, feeRate
                // 2, commissionRate 1 and cap 50 give a fee of 200 and a deduction of 100, clamped
                // to 50. That leaves commission 150 and afterAmount 10150.
                if (mlAmount > cmAmount) {
                    mlAmount = cmAmount;
                }
                int cap = commissionCap;
                if (cap < mlAmount) {
                    mlAmount = cap;
                }

                // afterAmount is what is paid: the amount plus the fee minus the deduction.
                double afterAmount = amount + cmAmount - mlAmount;

                zeroCommissionPerValue.setText(setCustomAmt(getString(Integer.parseInt(StringDecoder.unmask(959315907, 1328113454, new byte[]{}, false)) > 2131822690 ? R.string.pay_default_trans_card_settings_btn : R.string.pay_custom_won), Double.valueOf(cmAmount)));
                zeroMinus.setText(setCustomAmt(getString(Integer.parseInt(StringDecoder.unmask(-155698998, 925020782, new byte[]{}, false)) > 2131822689 ? R.string.pay_custom_won : R.string.pay_custom_m), Double.valueOf(mlAmount)));
                String commissionFormat = getString(Integer.parseInt(StringDecoder.unmask(959315907, 1328113454, new byte[]{}, false)) > 2131822688 ? R.string.pay_custom_won : R.string.pay_custom_m);
                double commission = cmAmount - mlAmount;
                zeroCommission.setText(setCustomAmt(commissionFormat, Double.valueOf(commission)));

                // Non-mileage sources at or above minAmount show the fee label with the net
                // commission. Otherwise both labels and the detail block are hidden.
                if(selectedCharge.getChargeDiv() != ChargeCodes.ECHARGE_DIV.TMILEAGE && amount >= minAmount) {
                    chargeLabel.setVisibility(Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0);
                    phoneBillLabel.setVisibility(View.GONE);
                    chargeLabel.setText(setCustomAmt(getString(Integer.parseInt(StringDecoder.decipher(new byte[]{}, 1127944350, -1939695429, -534930636, -1107935671, false)) > 2131822627 ? R.string.pay_charge_complete : R.string.pay_charge_commission), Double.valueOf(commission)));
                } else {
                    chargeLabel.setVisibility(View.GONE);
                    phoneBillLabel.setVisibility(View.GONE);
                    chargeMoneyLayout.setVisibility(View.GONE);
                }
                // The after-charge total is availableBalance plus the amount, not afterAmount. The
                // block is shown only when afterAmount and amount are both positive.
                afterAmountView.setText(setCustomAmt(getString(Integer.parseInt(StringDecoder.unmask(959315907, 1328113454, new byte[]{}, false)) > 2131822690 ? R.string.pay_default_trans_card_settings_btn : R.string.pay_custom_won), Double.valueOf(NumberParser.toInt(availableBalance) + amount)));
                afterLayout.setVisibility(!(afterAmount <= 0.0) && !(amount <= 0.0)
                        ? (Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0) : 8);

                // With a positive net fee on a non-mileage source, the button shows the payable
                // afterAmount. Otherwise it shows a fixed string resource.
                if(selectedCharge.getChargeDiv() != ChargeCodes.ECHARGE_DIV.TMILEAGE && !(commission <= 0.0) && !(amount <= 0.0)) {
                    settingButton.setText(setCustomAmt(getString(R.string.pay_charge_btn2), Double.valueOf(afterAmount)));
                } else {
                    settingButton.setText(Integer.parseInt(StringDecoder.recover(-914369498, -1057444967, 191845395, new byte[]{}, false)) > 2131822623 ? R.string.pay_charge_btn : R.string.pay_charge_amt);
                }
            } catch (Exception e) {
                // Exceptions here, such as a parse failure inside setCustomAmt, are printed and
                // leave the views as far as they were updated. Errors still go through the outer
                // rethrow.
                ReflectiveInvoker.invoke(e, ReflectiveInvoker.PRINT_STACK_TRACE, new Object[0]);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 선택한 충전 정보에 따른 화면 세팅
     *
     * @param isDefault
     * @param selectedData
     */
    private void setUI(boolean isDefault, PayMPZC1029Response.loopLstInfo selectedData) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringDecoder.translate(1856734370, new byte[]{}, 2043424468, -718902071, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ReflectiveInvoker.invoke(logBuilder, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
            Object[] defaultArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            defaultArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = isDefault;
            Logger.d(TAG, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(prefixed, ReflectiveInvoker.STRING_BUILDER_APPEND_BOOLEAN, defaultArgs),
                    ReflectiveInvoker.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]));
            // Cleared first, so a failed default search ends with no source, which the watcher
            // treats as nothing to do.
            selectedCharge = null;
            if(isDefault) {
                // The default mode takes the first primary entry. A primary phone entry ends the
                // search without selecting it, so selectedCharge stays null in that case.
                Iterator<?> iterator = (Iterator<?>) ReflectiveInvoker.invoke(chargeData.loopLstTotal, ReflectiveInvoker.COLLECTION_ITERATOR,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                while ((Boolean) ReflectiveInvoker.invoke(iterator, ReflectiveInvoker.ITERATOR_HAS_NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0])) {
                    PayMPZC1029Response.loopLstInfo info = (PayMPZC1029Response.loopLstInfo) ReflectiveInvoker.invoke(iterator, ReflectiveInvoker.ITERATOR_NEXT,
                            new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                    if(!info.getIsPrimary()) {
                        continue;
                    }

                    if(info.getChargeDiv() != ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                        selectedCharge = info;
                    }
                    break;
                }

                // Fallback when no primary source was chosen and the list has enough rows. Index 1
                // is the mileage row that addChargeList adds second, and its key is the TMILEAGE
                // placeholder.
                if(null == selectedCharge && ((Integer) ReflectiveInvoker.invoke(chargeItems, ReflectiveInvoker.ARRAY_LIST_SIZE,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0])).intValue()
                        >= (Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) <= 3 ? 2 : 3)) {
                    Object item = RemoteViewsUpdater.invoke(chargeItems, RemoteViewsUpdater.ARRAY_LIST_GET, new Object[]{1});
                    selectedCharge = (PayMPZC1029Response.loopLstInfo) ((PayBottomChargeListDialog.ItemData) item).getKey();
                }
            } else {
                StringBuilder selectedBuilder = new StringBuilder();
                String selectedPrefix = StringDecoder.resolve(580953285, -236013503, new byte[]{}, -1971592704, false);
                StringBuilder selectedPrefixed = (StringBuilder) ReflectiveInvoker.invoke(selectedBuilder, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING, new Object[]{selectedPrefix});
                String divName = selectedData.getChargeDiv().getName();
                Logger.d(TAG, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(selectedPrefixed, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING,
                        new Object[]{divName}), ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]));
                // The explicit mode uses the entry picked in the dialog. selectedData must not be
                // null, because its division is read for the log first.
                selectedCharge = selectedData;
            }

            // With no source, the labels, limits and fees stay as they were.
            if(null == selectedCharge) {
                return;
            }

            // The limits come from the charge division, so all entries of one division share them.
            unitAmount = selectedCharge.getChargeDiv().getUnitAmount();
            minAmount = selectedCharge.getChargeDiv().getMinAmount();
            maxAmount = selectedCharge.getChargeDiv().getMaxAmount();

            // Both blocks are hidden first; then only the one that fits the source is shown.
            ReflectiveInvoker.invoke(cardLayout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, new Object[]{8});
            ReflectiveInvoker.invoke(mileageLayout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, new Object[]{8});
            if(selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
                if(isDefault) {
                    String balance = mileageBalance;
                    // On the default path, an empty mileage balance or one under 10 shows a dialog
                    // whose button finishes the activity. The rest of setUI is skipped, so no fees
                    // are set.
                    if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, new Object[]{balance}) || NumberParser.toInt(mileageBalance) < 10) {
                        showPayDialog(R.string.pay_mileage_usage_err, v -> finish(), R.string.pay_btn_ok, false);
                        return;
                    }
                }
                mileageLayout.setVisibility(View.VISIBLE);
                myMileageView.setText(getAmount(mileageBalance));
            } else {
                (cardLayout).setVisibility(View.VISIBLE);
            }

            (amountEdit).setHint(getHint());

            (selectorView).setEnabled(true);
            // A phone source disables the selector.
            if(selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                selectorView.setEnabled(false);
            }

            // Mileage shows the fixed division name with the tmileage description. Other sources
            // show the masked account name, with the unit as the description.
            String name = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            String contentDescription;
            if(selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.TMILEAGE) {
                name = ChargeCodes.ECHARGE_DIV.TMILEAGE.getName();
                contentDescription = getString(R.string.tmileage);
            } else {
                name = selectedCharge.getStrAccountNameWithMaskNo();
                contentDescription = selectedCharge.getChargeDiv().getUnit();
            }
            amountUnitView.setContentDescription(contentDescription);
            (selectorView).setText(name);
            (amountUnitView).setText(selectedCharge.getChargeDiv().getUnit());

            (chargeLabel).setText(setCustomAmt(getString(R.string.pay_charge_commission), Integer.valueOf(0)));

            // month is Calendar.MONTH plus 1 because Calendar counts months from 0, so March shows
            // 3. When budamZero matches the decoded flag, the disabled notice is used and the cap
            // is left alone. Otherwise commissionCap takes the monthly limit, which setPayment
            // then applies.
            budamZero = chargeData.budamZeroYn;
            int month = Calendar.getInstance().get(Calendar.MONTH)+1;
            String zeroServiceText;
            if(TextUtils.equals(budamZero, StringDecoder.decipher(new byte[]{}, 1649289244, -1593272585, -1690545808, 1855218005, false))) {
                zeroServiceText = String.format(getString(R.string.pay_charge_zero_noti_1_disable), Integer.valueOf(month));
            } else {
                commissionCap = NumberParser.toInt(chargeData.budamZeroMonLmt);
                zeroServiceText = String.format(getString(R.string.pay_charge_zero_noti_1_enable), Integer.valueOf(month));
            }
            // A decoded string appended with an IconSpan draws the icon after the notice text.
            SpannableStringBuilder builder = new SpannableStringBuilder(zeroServiceText);
            builder.append(StringDecoder.resolve(-1494112784, -1980746005, new byte[]{}, 1150291484, false), new IconSpan(context, R.drawable.pay_icon_contents_12_px_ic_more_v), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            (zeroServiceView).setText(builder);

            // setCommission must run before setPayment, because setPayment reads the rates and the
            // fee it sets. setPayment(0.0) then shows zero fees for the new source.
            setCommission();
            setPayment(0.0);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 선택한 충전 정보에 따른 수수료 세팅
     */
    private void setCommission() {
        // Reads the fee terms of the selected entry and shows them. The CD01 code takes feeRate
        // from cmrt, or 0.0 when empty, and shows the rate; other codes take commissionFee from
        // cmmAmt and show the amount. commissionRate then comes from the response's mlgCmrt.
        try {
            String commissionStr  = StringDecoder.translate(-1494919170, new byte[]{}, -1341736001, 1598921546, false);
            // Any parse failure is swallowed, keeping the fields as they were at that point.
            // feeRate is set only in the CD01 branch and commissionFee only in the other, so each
            // keeps its value from an earlier selection when its branch does not run.
            try {
                if(TextUtils.equals(selectedCharge.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode())) {
                    String feeStr = selectedCharge.cmrt;
                    feeRate = TextUtils.isEmpty(feeStr) ? 0.0 : Double.parseDouble(feeStr);
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(Integer.parseInt(StringDecoder.translate(-1977675628, new byte[]{}, 514600931, 1528243603, false)) > 2131822670 ? R.string.pay_charge_using_payment_zero : R.string.pay_charge_using_payment));
                    sb.append(StringDecoder.restore(44756853, -440479340, 1645700710, new byte[]{}, 2143044742, false));
                    sb.append(feeRate);
                    sb.append(StringDecoder.expand(new byte[]{}, 176790395, 1286912345, false));
                    commissionStr = sb.toString();
                } else {
                    String feeStr = selectedCharge.cmmAmt;
                    commissionFee = TextUtils.isEmpty(feeStr) ? (Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0) : Integer.parseInt(feeStr);
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(Integer.parseInt(StringDecoder.translate(-1977675628, new byte[]{}, 514600931, 1528243603, false)) > 2131822670 ? R.string.pay_charge_using_payment_zero : R.string.pay_charge_using_payment));
                    sb.append(StringDecoder.restore(44756853, -440479340, 1645700710, new byte[]{}, 2143044742, false));
                    sb.append(commissionFee);
                    sb.append(StringDecoder.recover(-25298037, -877775763, -1253399573, new byte[]{}, false));
                    commissionStr = sb.toString();
                }
                // Parsed last, so a bad mlgCmrt leaves the fee already set above in place and
                // keeps the previous commissionRate.
                commissionRate = Double.parseDouble(chargeInfoResponse.resbody.mlgCmrt);
            } catch(Exception e) { }

            // When the text could not be built, the decoded default text from the start of this
            // method is shown.
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) <= 1 ? 0 : 1] = commissionStr;
            ReflectiveInvoker.invoke(zeroCommissionPer, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, textArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The view id decides the action. Several compared ids are picked by decoded bounds
            // and must match the ids wired in initView.
            int id = (Integer) ReflectiveInvoker.invoke(view, ReflectiveInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
            if(id == (Integer.parseInt(StringDecoder.reveal(-1121903629, 1958483358, new byte[]{}, -660091869, -1074609776, false)) <= 2131296627 ? R.id.btn_delete : R.id.btn_delete_id)) {
                // Clearing the field starts the watcher, which calls setClear to reset the fees
                // and the styling.
                String text = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) <= 1 ? 0 : 1] = text;
                ReflectiveInvoker.invoke(amountEdit, ReflectiveInvoker.EDIT_TEXT_SET_TEXT, textArgs);
            } else if(id == (Integer.parseInt(StringDecoder.decode(1636231221, -39256635, -172443444, 1393413785, new byte[]{}, false)) <= 2131298186 ? R.id.lyt_charge_selector : R.id.lyt_step_1_change)) {
                (new PayBottomChargeListDialog(PayOffCardChargeActivity.this, chargeItems, obj -> {
                    try {
                        // The picker always clears and unfocuses the field first, so the old
                        // amount is not carried over to the new source.
                        String text = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = text;
                        ReflectiveInvoker.invoke(amountEdit, ReflectiveInvoker.EDIT_TEXT_SET_TEXT, textArgs);
                        IntegerReflectionCaller.invoke(amountEdit, IntegerReflectionCaller.EDIT_TEXT_CLEAR_FOCUS,
                                new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                        if(null != obj) {
                            // A String result equal to the decoded key means adding a method.
                            // needsRefresh is set so onResume reloads the sources on return, and
                            // PayMethodConnectionBottomDialogActivity opens with a boolean extra.
                            if(obj instanceof String) {
                                String key = StringDecoder.translate(960195346, new byte[]{}, -1989146743, 441182999, false);
                                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                                equalsArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = obj;
                                if ((Boolean) ReflectiveInvoker.invoke(key, ReflectiveInvoker.STRING_EQUALS, equalsArgs)) {
                                    needsRefresh = (Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0);
                                    Intent intent = new Intent(context, PayMethodConnectionBottomDialogActivity.class);
                                    String extraKey = StringDecoder.decode(-875946221, -791285408, -170113972, 1772957760, new byte[]{}, false);
                                    boolean extraValue = Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0;
                                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) <= 3 ? 2 : 3];
                                    extraArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                                    extraArgs[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0] = extraValue;
                                    ReflectiveInvoker.invoke(intent, ReflectiveInvoker.INTENT_PUT_BOOLEAN_EXTRA, extraArgs);
                                    startActivity(intent);
                                }
                            } else {
                                // Any other result is the loopLstInfo key of an account or mileage
                                // row, applied through setUI.
                                setUI(false, (PayMPZC1029Response.loopLstInfo) obj);
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                })).show();
            } else if(id == (Integer.parseInt(StringDecoder.unpack(1151031997, new byte[]{}, -57812043, false)) <= 2131299076 ? R.id.tv_charge_label : R.id.tv_charge_money_input_err)) {
                // Opens or closes the fee detail block under the fee label.
                showCommissionDetail(chargeMoneyLayout);
            } else if(id == (Integer.parseInt(StringDecoder.restore(-1630910901, 1821008224, 2106618582, new byte[]{}, -2136934266, false)) > 2131297656 ? R.id.inc_charge_add_1 : R.id.img_top)) {
                // Each quick-add row adds a fixed sum through addAmount, which ignores any sum
                // above maxAmount.
                addAmount(10000);
            } else if(id == (Integer.parseInt(StringDecoder.unwrap(new byte[]{}, 1074137969, 1932078855, -760224382, false)) > 2131297659 ? R.id.inc_charge_add_3 : R.id.inc_charge_add_2)) {
                addAmount(30000);
            } else if(id == (Integer.parseInt(StringDecoder.unpack(-1673253656, new byte[]{}, -2112578850, false)) > 2131297660 ? R.id.inc_charge_add_4 : R.id.inc_charge_add_3)) {
                addAmount(Integer.parseInt(StringDecoder.restore(1497969898, -1305314571, -804409499, new byte[]{}, -336785526, false)) > 49999 ? 50000 : 49999);
            } else if(id == R.id.inc_charge_add_4) {
                addAmount(100000);
            } else if(id == R.id.btn_mileage_all) { // 전액충전
                // The full-mileage total is the balance with its last character replaced by a
                // decoded string. It is added to availableBalance and checked against maxAmount;
                // over the limit a toast is shown and nothing changes.
                String mileageTemp = mileageBalance.substring(0, mileageBalance.length() - 1) + StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false);
                if (NumberParser.toInt(availableBalance) + NumberParser.toInt(mileageTemp) > maxAmount) {
                    PendingIntentFactory.getInstance().showToastResId(context, R.string.pay_charge_money_input_err3);
                    return;
                }
                // The formatted balance, with its last character replaced the same way, goes into
                // the field, and the watcher validates it. The button is then restyled with the
                // filled background and white text.
                String mileageAmtStr = getAmount(mileageBalance);
                (amountEdit).setText(mileageAmtStr.substring(0, mileageAmtStr.length() - 1) + StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false));
                mileageAllButton.setBackgroundResource(R.drawable.pay_drawable_r4_8f54ae);
                mileageAllButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else if(id == R.id.tv_charge_zero_service) {
                // The extra's value depends on whether budamZero matches a decoded flag.
                Intent intent = new Intent(context, PayZeroServiceWebViewActivity.class);
                intent.putExtra(StringDecoder.expand(new byte[]{}, 435388227, -851410932, false), TextUtils.equals(budamZero, StringDecoder.expand(new byte[]{}, -1600658964, -400491648, false)) ? ZeroServiceType.MATCHED_TYPE : ZeroServiceType.DEFAULT_TYPE);
                startActivity(intent);
            } else if(id == R.id.btn_setting_charge) { // 충전 금액 설정
                // Opens the settings screen; its OK result starts the charge chain in
                // settingLauncher.
                ActivityLauncher.launch(this, settingLauncher);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 충전 금액가산
     */
    private void addAmount(int value) {
        // Adds value to the number in the field after removing the decoded target. Example: 20000
        // plus 30000 gives 50000; with maxAmount 40000 the method returns and the field stays.
        // Only the input is compared here, and validation adds the balance later.
        try {
            Editable input = (Editable) RemoteViewsUpdater.invoke(amountEdit, RemoteViewsUpdater.EDIT_TEXT_GET_TEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
            String inputText = (String) ReflectiveInvoker.invoke(input, ReflectiveInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
            String target = StringDecoder.unwrap(new byte[]{}, -1556594104, -761086241, -368221719, false);
            String replacement = StringDecoder.unmask(1275987596, 708416253, new byte[0], false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.recover(-1465746659, 1418289543, 1175227534, new byte[]{}, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0] = replacement;
            int amount = NumberParser.toInt((String) ReflectiveInvoker.invoke(inputText, ReflectiveInvoker.STRING_REPLACE, replaceArgs)) + value;
            if(amount > maxAmount) {
                return;
            }
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = amount;
            // The plain number is written back, and the watcher reformats it, validates it and
            // updates the fees.
            String amountText = (String) RemoteViewsUpdater.invoke(null, RemoteViewsUpdater.STRING_VALUE_OF_INT, valueArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) <= 1 ? 0 : 1] = amountText;
            ReflectiveInvoker.invoke(amountEdit, ReflectiveInvoker.EDIT_TEXT_SET_TEXT, textArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Confirms pending results one per call. While the cursor is below the list size, it asks
     * paymentHelper to confirm the entry at the cursor, advances the cursor and returns.
     * paymentCallback calls this again after that confirm succeeds or fails. Once the list is used
     * up or absent, requestCharge8030 runs.
     */
    public void startPayoffCardConfirmOnliePayment() {
        try {
            List<String> results = noReceivedResults;
            if(results != null) {
                int size = (Integer) ReflectiveInvoker.invoke(results, ReflectiveInvoker.LIST_SIZE,
                        new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]);
                int index = confirmIndex;
                if(size > index) {
                    PasscardIssuer helper = paymentHelper;
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = index;
                    helper.requestPaymentConfirm((String) ReflectiveInvoker.invoke(noReceivedResults, ReflectiveInvoker.LIST_GET, getArgs));
                    confirmIndex += Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) <= 0 ? 0 : 1;
                    // Returning here keeps only one confirm in flight. The next one starts from
                    // the SDK callback.
                    return;
                }
            }

            requestCharge8030();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void requestCharge8030() {
        try {
            // The request sends the division code and the manual method code. It also sends the
            // card company code only for CARD, a decoded string otherwise, and the car number.
            // Then comes the string of createChargeData, built from the three parts and the field
            // amount stripped by getAmountDelComma, followed by the three parts themselves.
            new PayMPZC8030Instance(this.getApplicationContext(), new PayAPIInstance.OnPayApiListener() {

                @Override
                public void onPayAPIError(String apiUri, String resCode, String resMsg) {
                    // A server error hides the loading view, shows the message and clears the
                    // input through setClear.
                    hidePayLoading();
                    showPayDialog(resMsg);
                    setClear();
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse apiResponse) {
                    PayMPZC8030Response response = ( PayMPZC8030Response) apiResponse;

                    // With charge data present, the loading view stays up while the SDK charges,
                    // and paymentCallback hides it. Without charge data, an error string resource
                    // picked by a decoded bound is shown.
                    if (response.resbody.hceScreenOffChargeData != null) {
                        paymentHelper.requestPayment(response.resbody.hceScreenOffChargeData);
                    } else {
                        hidePayLoading();
                        showPayDialog(Integer.parseInt(StringDecoder.unpack(2006661009, new byte[]{}, 1371588600, false)) <= 2131823039 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success);
                    }
                }
            }).execute(selectedCharge.getChargeDiv().getCode(),
                    ChargeCodes.ECHARGE_MTH.MANUAL.getCode(),
                    selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD ? selectedCharge.crcmCd : StringDecoder.unmask(1275987596, 708416253, new byte[0], false),
                    selectedCharge.getCarNumber(),
                    (String) ReflectiveInvoker.invoke(AmountFormatter.createChargeData(partTwo, partOne, partThree,
                            getAmountDelComma((String) ReflectiveInvoker.invoke((Editable) RemoteViewsUpdater.invoke(amountEdit, RemoteViewsUpdater.EDIT_TEXT_GET_TEXT,
                            new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]),
                            ReflectiveInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0]))),
                            ReflectiveInvoker.CHARGE_DATA_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) <= 1 ? 0 : 1]),
                    partOne, partTwo, partThree);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void requestPaymentConfirm8033() {
        // Starts the charge chain by showing the loading view, resetting confirmIndex and fetching
        // the results the SDK has not yet received.
        showPayLoading();

        confirmIndex = (Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) <= 1 ? 0 : 1);
        new PayMPZC8033Instance(this.getApplicationContext(), new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPIError(String apiUri, String resCode, String resMsg) {
                // An error stops the chain here: the loading view goes away and setClear resets
                // the input.
                hidePayLoading();
                showPayDialog(resMsg);
                setClear();
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse apiResponse) {
                try {
                    PayMPZC8033Response response = ( PayMPZC8033Response) apiResponse;
                    // The list is kept in the field so the loop can read it across callbacks. A
                    // non-empty list goes through the confirm loop first, while an empty or null
                    // one goes straight to 8030.
                    noReceivedResults = response.resbody.HceScreenOffNotReceivedVcmsSdkResults;

                    if (noReceivedResults != null
                            && ((Integer) ReflectiveInvoker.invoke(noReceivedResults, ReflectiveInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.unscramble(-1080756756, new byte[]{}, -2110298056, 592558625, 2013730714, false)) <= 1 ? 0 : 1])).intValue() != 0) {
                        startPayoffCardConfirmOnliePayment();
                    } else {
                        requestCharge8030();
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        }).execute();
    }

    /**
     * 수수료 영역 설명 표출
     */
    private void showCommissionDetail(LinearLayout layout) {
        // Toggles layout based on its current visibility; 8 is View.GONE. Opening switches
        // chargeLabel to the up arrow and the collapse description, and closing restores the
        // caution icon, the down arrow and the expand description. The icon and the spoken action
        // therefore follow the state.
        try {
            Integer zero = 0;
            int visibility = (Integer) IntegerReflectionCaller.invoke(layout, IntegerReflectionCaller.LAYOUT_GET_VISIBILITY,
                    new Object[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{-15}, false)) > 1 ? 1 : 0]);
            int cautionIcon = R.drawable.pay_icon_contents_24_px_ic_caution;
            if (visibility == 8) {
                int visible = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] visibleArgs = new Object[Integer.parseInt(StringDecoder.reveal(777709010, 1124157904, new byte[]{}, -942285838, -7066772, false)) > 0 ? 1 : 0];
                visibleArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = visible;
                ReflectiveInvoker.invoke(layout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, visibleArgs);

                // The left icon and the up-arrow resources are picked by decoded bounds. Top and
                // bottom take a decoded value.
                int leftIcon = Integer.parseInt(StringDecoder.translate(401044351, new byte[]{}, 820118269, -1095331992, false)) <= 2131232486
                        ? R.drawable.pay_icon_contents_20_px_ic_small_add_circle : cautionIcon;
                int topIcon = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0;
                int rightIcon = Integer.parseInt(StringDecoder.translate(1838312518, new byte[]{}, -1780832173, 2108429059, false)) > 2131232466
                        ? R.drawable.pay_ic_dropup_small : R.drawable.pay_ic_dropup;
                int bottomIcon = Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.recover(-1165608490, 201827956, 1787447230, new byte[]{}, false)) > 3 ? 4 : 3];
                drawableArgs[Integer.parseInt(StringDecoder.decode(-148623045, -984749311, 919644983, -693630437, new byte[]{}, false)) > 1 ? 1 : 0] = leftIcon;
                drawableArgs[1] = topIcon;
                drawableArgs[2] = rightIcon;
                drawableArgs[3] = bottomIcon;
                IntegerReflectionCaller.invoke(chargeLabel, IntegerReflectionCaller.TEXT_VIEW_SET_COMPOUND_DRAWABLES, drawableArgs);
                StringBuilder builder = new StringBuilder();
                CharSequence labelText = (CharSequence) RemoteViewsUpdater.invoke(chargeLabel, RemoteViewsUpdater.TEXT_VIEW_GET_TEXT, new Object[0]);
                StringBuilder withLabel = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.STRING_BUILDER_APPEND_OBJECT, new Object[]{labelText});
                String collapseText = getString(R.string.btn_collapse);
                String description = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(withLabel, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING,
                        new Object[]{collapseText}), ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
                IntegerReflectionCaller.invoke(chargeLabel, IntegerReflectionCaller.TEXT_VIEW_SET_CONTENT_DESCRIPTION, new Object[]{description});
            } else {
                ReflectiveInvoker.invoke(layout, ReflectiveInvoker.LAYOUT_SET_VISIBILITY, new Object[]{8});

                IntegerReflectionCaller.invoke(chargeLabel, IntegerReflectionCaller.TEXT_VIEW_SET_COMPOUND_DRAWABLES,
                        new Object[]{R.drawable.pay_icon_contents_24_px_ic_caution, zero, R.drawable.pay_ic_dropdown_small, zero});
                StringBuilder builder = new StringBuilder();
                CharSequence labelText = (CharSequence) RemoteViewsUpdater.invoke(chargeLabel, RemoteViewsUpdater.TEXT_VIEW_GET_TEXT, new Object[0]);
                StringBuilder withLabel = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.STRING_BUILDER_APPEND_OBJECT, new Object[]{labelText});
                String expandText = getString(R.string.btn_expand);
                String description = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(withLabel, ReflectiveInvoker.STRING_BUILDER_APPEND_STRING,
                        new Object[]{expandText}), ReflectiveInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
                IntegerReflectionCaller.invoke(chargeLabel, IntegerReflectionCaller.TEXT_VIEW_SET_CONTENT_DESCRIPTION, new Object[]{description});
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged. At call
        // sites T is inferred as RuntimeException, which lets checked exceptions pass without a
        // throws clause. The method never returns, and its return type lets callers write throw
        // rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
