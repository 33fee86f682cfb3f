/*
 * Shows the user's coupons in a list, lets the user register a new coupon number, and charges a
 * chosen coupon's amount onto a chosen card. onCreate builds the views, card lists and view model,
 * then requests an encryption key through memberInfo. memberListener stores the returned serial
 * number and encrypted key and registers them with the view model, whose LiveData drives the list,
 * the loading state and the messages. Tapping a coupon leads to a card selection dialog and then a
 * PIN check. After the check, a USIM card goes to the load screen, while other cards start
 * payFlow, whose callbacks call load_paymoney and then getPayMainInfo.
 */
package com.fenlera.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.svc.load.prepaid.activity.LoadActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1030Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1030Instance;
import com.garsato.sslio.instance.PayMPZC4017Instance;
import com.taltarel.preferences.VCardInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardItem;
import unnamed.ResultHandler;
import unnamed.PinKeypadHelper;
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.CouponAdapter;
import unnamed.MemberSettings;
import unnamed.CouponItem;
import unnamed.SyncLogger;
import unnamed.AirbridgeConstants;
import unnamed.DataService;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.NetworkClient;
import unnamed.BridgeDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.DispatchHelper;
import unnamed.OperationInvoker;
import unnamed.MethodDispatcher;
import unnamed.TmoneyCardManager;
import unnamed.CryptoHelper;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.CardSelectDialog;
import unnamed.CouponViewModel;
import unnamed.ViewModelFactory;
import unnamed.ChargeCodes;
import unnamed.CallDispatch;
import unnamed.MoneyTypeManager;
import unnamed.ServiceCodes;

/**
 * 쿠폰 액티비티
 */
public class CouponActivity extends TmoneyActivity {

    /**
     * Both launchers stay null until setActivityResultLauncher runs from onCreate. The activity
     * result API requires registration before the activity is started.
     */
    public ActivityResultLauncher<Intent> pinCheckLauncher = null;
    public ActivityResultLauncher<Intent> loadLauncher = null;
    /**
     * Set to this activity in onCreate and handed to CardSyncHelper and MemberInfoInterface as
     * their context.
     */
    public Context appContext;
    /**
     * Obtained through ViewModelProvider with a factory, so it outlives configuration changes. Its
     * coupons, couponError, couponSuccess and loading fields are observed in onCreate.
     */
    public CouponViewModel couponViewModel;
    /**
     * Created when a coupon is tapped and no dialog exists. Its dismiss listener sets this field
     * back to null, so the next tap builds a fresh dialog.
     */
    public CardSelectDialog cardSelectDialog;
    /**
     * Rebuilt by resetCard with a new list each time. It holds at most one USIM entry, and stays
     * empty when that money type is unavailable or the card is terminated.
     */
    public List<CardItem> usimCardList;
    /**
     * Rebuilt by resetCard. It holds at most one pay card entry, and stays empty when there is no
     * pay card info or HCE is enabled in the member settings.
     */
    public List<CardItem> payOnlineCardList;
    /**
     * Source of the card id and card number used for the USIM entry in resetCard.
     */
    public CardManager2 cardStore;
    // 선택된 카드 + 선택된 쿠폰 정보 (PIN 체크 후 사용)
    public CardItem selectedCard;
    /**
     * Coupon chosen in the list, set together with selectedCard just before the PIN check. Its
     * name and amount feed both load and load_paymoney, which run later from asynchronous
     * callbacks.
     */
    public CouponItem selectedItem;
    /**
     * Used in resetCard to check whether the card has been terminated and to read the pay card
     * balance.
     */
    public TmoneyCardManager vcardManager;
    public RecyclerView recyclerView;
    public EditText couponNumberInput;
    public Button addButton;
    public View emptyView;
    public CouponAdapter couponAdapter;
    public MemberInfoInterface memberInfo;
    /**
     * Payment and sync helper created in onCreate with paymentListener as its callback.
     * startPayment begins the flow that ends in load_paymoney, and syncForward begins the flow
     * that ends in getPayMainInfo.
     */
    public CardSyncHelper payFlow;
    /**
     * Set from each key response in memberListener and sent with every addCoupon call. Both stay
     * null until the first matching key response arrives.
     */
    public String serialNo;
    public String encryptedPbk;
    /**
     * These three values are read from the PIN check result for non-USIM cards. They are sent as
     * the last three arguments of the MPZC1030 request in load_paymoney.
     */
    public String intentExtra1;
    public String intentExtra2;
    public String intentExtra3;
    /**
     * Supplies the device id, which is used both as the encryption input for the key and as the
     * head of the load extra. It also supplies the HCE flag checked in resetCard.
     */
    public MemberSettings loginSession;
    public TmoneyProgressDialog progressDialog;
    /**
     * Holds the single message dialog that is shown. showDialog closes an existing one before
     * opening another, and the dialog's dismiss listener clears this field.
     */
    public TmoneyDialog currentDialog;
    /**
     * Encrypts the received key value with the device id before it is stored in encryptedPbk.
     */
    public CryptoHelper cryptoHelper;

    /**
     * Receives the answers to memberInfo.requestEncKey. That request is sent from onCreate, after
     * the load screen returns, and when a reload dialog's button is pressed.
     */
    public MemberInfoInterface.OnMemberInfoInterfaceListener memberListener = new MemberInfoInterface.OnMemberInfoInterfaceListener() {
        @Override
        public void onReceivedMemberInfoResult(MemberInfoResult resultData) {
            try {
                // [PBK] 회원전문 pbk 요청 Req
                String command = resultData.getCommand();
                // Only a response whose command equals the key request command is handled. Any
                // other response returns here without dismissing the progress dialog.
                String cmd = ServiceCodes.MKTP_CMD.CMD_REQUEST_ENC_KEY.getCmd();
                // The size of the argument array and the slot that receives cmd are picked by
                // comparisons on decoded values. The array is then passed as the argument list of
                // the equality call on command.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(765231644, 2066461557, 82119424,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1313743199, -683104160, 58259466, new byte[]{}, false))
                        <= 1 ? 0 : 1] = cmd;
                if (!(Boolean) OperationInvoker.invokeOperation(command, OperationInvoker.EQUALS_ID, args))
                    return;

                // The progress dialog was shown before the request, so it is closed only once the
                // matching response arrives.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
				
				//Init key data
                serialNo = resultData.getResultData().getSno();
                // The raw key value stays local to this method. Only its encrypted form is kept in
                // a field.
                String pbkVal = resultData.getResultData().getPbkVal();

                // The device id is the encryption input here, so a different device gives a
                // different encryptedPbk for the same key value.
                encryptedPbk = cryptoHelper.encrypt(loginSession.getDeviceId(), pbkVal);

                // Hands the new key data to the view model. The same pair is also sent again with
                // each later addCoupon call.
                couponViewModel.registerKey(encryptedPbk, serialNo);
            } catch (Throwable escaped) {
                // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow
                // instead of being wrapped.
                throw sneakyThrow(escaped);
            }
        }

        @Override
        public void onReceivedMemberError(String command, String message) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            showDialog(message);
        }

        // Rethrows the given Throwable as it is. The unchecked cast to T lets checked exceptions
        // pass without a throws clause, and the RuntimeException return type only allows callers
        // to write throw.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Routes payFlow results. An INIT_PAYMENT result continues to the MPZC1030 request, and a SYNC
     * result refreshes pay info. Results for any other API are ignored.
     */
    public CardSyncHelper.PaymentCallback paymentListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST api, Bundle result) {
            if (api == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                load_paymoney();
            }
            else if (api == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                getPayMainInfo();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST api, String code, String message) {
            if (api == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                payFlow.finishPayment(Integer.parseInt(StringDecoder.decode(1582921657, 1626085644, 579318496,
                        886652925, new byte[]{-118}, false)) > 1);
            }
            else if (api != SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                return;
            }
            progressDialog.dismiss();
            showDialog(message);
        }
    };

    /**
     * Runs the MPZC4017 request that ends a payment or a sync. On success and on error alike, the
     * progress dialog is closed and a message is shown with a reload flag from a decoded
     * comparison.
     */
    private void getPayMainInfo() {
        new PayMPZC4017Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                progressDialog.dismiss();

                // Rebuilding the PAY_ONLINE list reads the balance from vcardManager again, so the
                // card dialog shows the amount after the charge.
                resetCard(SdkConstants.VCARD_CD.PAY_ONLINE);
                // The message resource is chosen by comparing a decoded number with a fixed value.
                showDialog(getString(
                        Integer.parseInt(StringDecoder.decode(new byte[]{}, -492127435, -517569584, 496307438,
                                false)) <= 2131823130
                                ? R.string.pay_charge_complete : R.string.pay_charge_current_limit),
                        Integer.parseInt(StringDecoder.decode(-1771890568, 120463936, 951354048, new byte[]{},
                                1052430353, false)) > 0);
            }

            @Override
            public void onPayAPIError(String className, String errorCode, String errorMessage) {
                progressDialog.dismiss();
                // When the reload flag is true, pressing the dialog button requests a fresh key
                // through showDialog's click handler.
                showDialog(errorMessage,
                        Integer.parseInt(StringDecoder.decode(-1771890568, 120463936, 951354048, new byte[]{},
                                1052430353, false)) > 0);
            }
        }).execute();
    }

    /**
     * Hides the soft keyboard for the focused view. Nothing happens when no view has focus or when
     * the service lookup by a decoded name returns null.
     */
    private void hideKeyboard() {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        StringDecoder.decode(-1091766677, new byte[]{}, 867647671, false));
                if (imm != null) {
                    // The window token of the focused view is fetched through DispatchHelper. The
                    // token and a flags value are then placed in argument slots picked by decoded
                    // comparisons.
                    IBinder windowToken = (IBinder) DispatchHelper.dispatch(view, DispatchHelper.GET_WINDOW_TOKEN_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                    2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                    int flags = Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1 ? 1 : 0;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1143591475,
                            801760190, -1840377708, false)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1 ? 1 : 0] = windowToken;
                    args[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310, new byte[]{},
                            48682197, false)) > 0 ? 1 : 0] = flags;
                    // Calls the hide method on the input method manager with the token and flags
                    // arranged above.
                    DispatchHelper.dispatch(imm, DispatchHelper.HIDE_SOFT_INPUT_ID, args);
                }
            }
        } catch (Throwable escaped) {
            throw sneakyThrow(escaped);
        }
    }

    /** 선택된 카드/쿠폰으로 선불 충전 시작 */
    private void load() {
        try {
            Intent intent = new Intent(getApplication(), LoadActivity.class);
            String intentArg = StringDecoder.decode(409899644, new byte[]{}, 1668262643, -207399280, 1304547419,
                    false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310,
                    new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574, new byte[]{9},
                    false)) > 1 ? 1 : 0] = intentArg;
            MethodDispatcher.dispatchCall(intent, MethodDispatcher.INTENT_CLASS_ID, args);
            // The coupon's Long amount is unboxed to a long through OperationInvoker. It is used
            // below as the int amount extra.
            long chargeAmount = (Long) OperationInvoker.invokeOperation(selectedItem.amount,
                    OperationInvoker.LONG_VALUE_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1 ? 1 : 0]);

            // The string extra is the device id, then a decoded joining text, then the coupon
            // name, appended in that order. For example, device id D, join text J and coupon name
            // N give DJN.
            StringBuilder builder = new StringBuilder();
            String deviceId = loginSession.getDeviceId();
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310,
                    new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                    new byte[]{9}, false)) > 1 ? 1 : 0] = deviceId;
            StringBuilder builder1 = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_METHOD_ID, args1);
            String joinText = StringDecoder.decode(new byte[]{}, -396748518, 760892455, false);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310,
                    new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                    new byte[]{9}, false)) > 1 ? 1 : 0] = joinText;
            StringBuilder builder2 = (StringBuilder) OperationInvoker.invokeOperation(builder1,
                    OperationInvoker.APPEND_METHOD_ID, args2);
            String productName = selectedItem.name;
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310,
                    new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
            args3[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                    new byte[]{9}, false)) > 1 ? 1 : 0] = productName;
            StringBuilder builder3 = (StringBuilder) OperationInvoker.invokeOperation(builder2,
                    OperationInvoker.APPEND_METHOD_ID, args3);
            int toStringArgCount = Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                    2022566574, new byte[]{9}, false)) <= 1 ? 0 : 1;
            // extraArgs is filled after the other extras, with a decoded key and the built string,
            // and is put on the intent last.
            Object[] extraArgs = new Object[2];
            String extraValue = (String) OperationInvoker.invokeOperation(builder3,
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[toStringArgCount]);
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, new Object[]{});
            Object[] amountArgs = new Object[2];
            amountArgs[0] = StringDecoder.decode(29982575, new byte[]{}, -1192236678, false);
            // The amount is narrowed to int because it is put as an int extra. Only the low 32
            // bits of the long are kept.
            amountArgs[1] = (int) chargeAmount;
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_INT_EXTRA_ID, amountArgs);
            extraArgs[0] = StringDecoder.decode(-1316280815, new byte[]{}, 1381661729, false);
            extraArgs[1] = extraValue;
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, extraArgs);

            // loadLauncher is already registered at this point, because onCreate registers it
            // before the adapter can deliver any tap.
            OperationInvoker.invokeOperation(loadLauncher, OperationInvoker.LAUNCH_ID, new Object[]{intent});
        } catch (Throwable escaped) {
            throw sneakyThrow(escaped);
        }
    }

    /** 결제 API 호출 (MPZC1030) */
    private void load_paymoney() {
        try {
            PayMPZC1030Instance paymentInstance = new PayMPZC1030Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        PayMPZC1030Response paymentResponse = (PayMPZC1030Response) response;
                        // The progress dialog is shown again because either branch below ends in a
                        // callback that closes it.
                        progressDialog.show();
                        String syncParam = paymentResponse.resbody.syncParam;
                        // syncParam from the response is checked through OperationInvoker. A false
                        // result forwards it to payFlow.syncForward, whose SYNC result later calls
                        // getPayMainInfo. A true result skips the sync and calls getPayMainInfo at
                        // once.
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1457831109, new byte[]{},
                                -903005820, 1553746781, 2005651812, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(1216894843, 1200482705, -1444948429,
                                new byte[]{}, 570984383, false)) <= 1 ? 0 : 1] = syncParam;
                        if (!(Boolean) OperationInvoker.invokeOperation(
                                null,
                                OperationInvoker.CHECK_METHOD_ID,
                                args)) {
                            payFlow.syncForward(paymentResponse.resbody.syncParam);
                        } else {
                            getPayMainInfo();
                        }
                        // The tracking event is sent after either branch, as long as no exception
                        // was thrown before it.
                        AirbridgeTracker.trackEventTaxonomy(AirbridgeConstants.AIRBRIDGE_LIST.AB_TP004);
                    } catch (Throwable escaped) {
                    	throw sneakyThrow(escaped);
                    }
                }

                @Override
                public void onPayAPIError(String className, String errorCode, String errorMessage) {
                    // A failed request closes the progress dialog and shows the message with the
                    // one-argument showDialog.
                    progressDialog.dismiss();
                    showDialog(errorMessage);
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            // The card id and card number identify the card. The COUPON division and the MANUAL
            // method code mark the kind of charge.
            String cardId = selectedCard.cardId;
            String regId = selectedCard.cardNum;
            String division = ChargeCodes.ECHARGE_DIV.COUPON.getCode();
            String division1 = ChargeCodes.ECHARGE_MTH.MANUAL.getCode();
            String extraValue = StringDecoder.decode(new byte[0], 2003801423, 384891437, -1147651185, false);
            String productName = selectedItem.name;
            // chargeAmount is the coupon amount appended as a long, followed by a decoded suffix,
            // then converted to a string. For example, an amount of 5000 with suffix S gives
            // "5000S".
            StringBuilder builder = new StringBuilder();
            Long amount = selectedItem.amount;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310,
                    new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574, new byte[]{9},
                    false)) > 1 ? 1 : 0] = amount;
            StringBuilder builder1 = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_LONG_ID, args);
            String amountSuffix = StringDecoder.decode(new byte[0], 2003801423, 384891437, -1147651185, false);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310,
                    new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                    new byte[]{9}, false)) > 1 ? 1 : 0] = amountSuffix;
            String chargeAmount = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(builder1, OperationInvoker.APPEND_METHOD_ID,
                            args1),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1 ? 1 : 0]);

            // The arguments are positional. The last three come from the PIN check result for
            // non-USIM cards.
            paymentInstance.execute(
                    cardId,
                    regId,
                    division,
                    division1,
                    extraValue,
                    productName,
                    chargeAmount,
                    intentExtra1,
                    intentExtra2,
                    intentExtra3);
        } catch (Throwable escaped) {
            throw sneakyThrow(escaped);
        }
    }

    /**
     * Opens the PIN keypad through pinCheckLauncher. The outcome is handled by the callback
     * registered in setActivityResultLauncher.
     */
    private void pin_check() {
        PinKeypadHelper.startPinCheck(this, pinCheckLauncher);
    }

    /** 카드 종류별 가용 카드 리스트 초기화 (USIM / PAY_ONLINE) */
    private void resetCard(SdkConstants.VCARD_CD cardType) {
        try {
            if (cardType == SdkConstants.VCARD_CD.USIM) {
                if (usimCardList != null) {
                    // The old list is emptied before the field is pointed at a fresh list, so any
                    // early return below leaves an empty, non-null list.
                    OperationInvoker.invokeOperation(usimCardList, OperationInvoker.CLEAR_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                    2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                    usimCardList = null;
                }
                usimCardList = new ArrayList<>();
                // No USIM card is listed when the USIM money type is unavailable or the card is
                // terminated. The click handler then treats this list as having no card.
                if (!MoneyTypeManager.of(this).isAvailable(MoneyTypeManager.ETMONEY_TYPE.USIM)) {
                    return;
                }
                if (vcardManager.isClimateCardTerminated()) {
                    return;
                }
                // The USIM entry uses the id and number stored in cardStore and is added through
                // MethodDispatcher.
                CardItem usimCard = new CardItem(cardStore.getCardId(), cardStore.getCardNum(),
                        SdkConstants.VCARD_CD.USIM);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                        -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                        new byte[]{9}, false)) > 1 ? 1 : 0] = usimCard;
                MethodDispatcher.dispatchCall(usimCardList, MethodDispatcher.ADD_ID, args);
                return;
            }

            if (payOnlineCardList != null) {
                OperationInvoker.invokeOperation(payOnlineCardList, OperationInvoker.CLEAR_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                payOnlineCardList = null;
            }
            payOnlineCardList = new ArrayList<>();
            // Pay card info comes from the card manager singleton. When the info is missing, or
            // HCE is enabled in the member settings, the PAY_ONLINE list stays empty.
            VCardInfo info = TmoneyCardManager.getInstance(this).getPayCardInfo();
            if (info == null) {
                return;
            }
            if (loginSession.isHceEnabled()) {
                return;
            }
            // The entry carries the reference id, the card number and the balance at this moment,
            // so calling resetCard again refreshes the balance shown.
            CardItem payCard = new CardItem(
                    info.getVirtCardRfrnId(),
                    info.getCardNum(),
                    vcardManager.getPayCardBalance(),
                    StringDecoder.decode(new byte[0], 2003801423, 384891437, -1147651185, false),
                    SdkConstants.VCARD_CD.PAY_ONLINE);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310,
                    new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574, new byte[]{9},
                    false)) > 1 ? 1 : 0] = payCard;
            MethodDispatcher.dispatchCall(payOnlineCardList, MethodDispatcher.ADD_ID, args);
        } catch (Throwable escaped) {
            throw sneakyThrow(escaped);
        }
    }

    /** PIN 체크 결과와 충전 화면 결과를 받는 런처 등록 */
    private void setActivityResultLauncher() {
        pinCheckLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        // Only a successful PIN result continues. On any other result the callback
                        // does nothing, leaving selectedCard and selectedItem as they were.
                        if (PinKeypadHelper.isAuthSuccess(result)) {
                            // USIM 카드는 바로 충전, 그 외는 결제 플로우로 진입
                            if (selectedCard.cardType == SdkConstants.VCARD_CD.USIM) {
                                load();
                            } else {
                                // For non-USIM cards, three string extras are read from the result
                                // data under decoded keys. They are kept in intentExtra1,
                                // intentExtra2 and intentExtra3 for the later payment request.
                                Intent data = (Intent) OperationInvoker.invokeOperation(result,
                                        OperationInvoker.GET_DATA_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818,
                                                1230776432, 2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                                String key = StringDecoder.decode(1342095444, new byte[]{}, 749563721, -151687594,
                                        false);
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334,
                                        -988221810, -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                        2022566574, new byte[]{9}, false)) > 1 ? 1 : 0] = key;
                                intentExtra1 = (String) OperationInvoker.invokeOperation(
                                        data,
                                        OperationInvoker.GET_STRING_EXTRA_ID,
                                        args);
                                Intent data1 = (Intent) OperationInvoker.invokeOperation(result,
                                        OperationInvoker.GET_DATA_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818,
                                                1230776432, 2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                                String key1 = StringDecoder.decode(new byte[]{}, 834539695, 1493814590, 891512582,
                                        false);
                                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1014134334,
                                        -988221810, -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                                args1[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                        2022566574, new byte[]{9}, false)) > 1 ? 1 : 0] = key1;
                                intentExtra2 = (String) OperationInvoker.invokeOperation(
                                        data1,
                                        OperationInvoker.GET_STRING_EXTRA_ID,
                                        args1);
                                Intent data2 = (Intent) OperationInvoker.invokeOperation(result,
                                        OperationInvoker.GET_DATA_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818,
                                                1230776432, 2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                                String key2 = StringDecoder.decode(new byte[]{}, 2010087347, 1917572395, false);
                                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(1014134334,
                                        -988221810, -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                                args2[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                        2022566574, new byte[]{9}, false)) > 1 ? 1 : 0] = key2;
                                intentExtra3 = (String) OperationInvoker.invokeOperation(
                                        data2,
                                        OperationInvoker.GET_STRING_EXTRA_ID,
                                        args2);
                                // The progress dialog stays up through startPayment and its
                                // callbacks until a result or an error path closes it.
                                progressDialog.show();
                                // Starts payment for the chosen card with a second argument from a
                                // decoded comparison. The INIT_PAYMENT result then arrives in
                                // paymentListener.
                                payFlow.startPayment(selectedCard.cardId,
                                        Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                                2022566574, new byte[]{9}, false)) <= 1 ? 0 : 1);
                            }
                        }
                    }
                    catch (Throwable escaped) {
                    	throw sneakyThrow(escaped);
                    }
                });

        // Any result from the load screen, whatever its code, shows the progress dialog and sends
        // a NetworkClient request.
        loadLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        progressDialog.show();
                        NetworkClient requestWrapper = new NetworkClient(CouponActivity.this);
                        requestWrapper.send(new ResultHandler() {
                            @Override
                            public void reportStatus(String command, String requestId, int statusCode) {
                                // 충전 후 USIM 카드 정보 갱신
                                resetCard(SdkConstants.VCARD_CD.USIM);
                                // A fresh key request follows. memberListener handles the
                                // response, which re-registers the key with the view model and
                                // closes the progress dialog.
                                memberInfo.requestEncKey();
                            }

                            @Override
                            public void reportMessage(String command, String errorMsg) {
                                // The error message goes through the one-argument showDialog, so a
                                // null or empty text shows nothing.
                                showDialog(errorMsg);
                            }
                        });
                    }
                });
    }

    /**
     * Shorthand for showDialog with a reload flag taken from a decoded comparison. It also serves
     * as the observer for couponError and couponSuccess.
     */
    private void showDialog(String message) {
        showDialog(message,
                Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574, new byte[]{9},
                        false)) > 1);
    }

    /**
     * Keeps at most one message dialog open and drops null or empty messages. When reload is true,
     * pressing the button shows the progress dialog and requests a fresh key, repeating the
     * startup path from onCreate.
     */
    private void showDialog(String message, boolean reload) {
        try {
            if (message == null || (Boolean) MethodDispatcher.dispatchCall(message, MethodDispatcher.IS_EMPTY_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1 ? 1 : 0])) {
                return;
            }
            // 이미 떠 있는 다이얼로그는 닫는다.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
            // The button text resource and the last boolean argument are both chosen by decoded
            // comparisons.
            currentDialog = AppHelper.getInstance().showMessageDialog(this, message,
                    v -> {
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                        if (reload) {
                            progressDialog.show();
                            memberInfo.requestEncKey();
                        }
                    }, getString(Integer.parseInt(StringDecoder.decode(1935979515, new byte[]{}, 812673281,
                            false)) <= 17039371 ? android.R.string.ok : android.R.string.paste),
                    Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1);

            // Clearing the field on dismiss keeps it from pointing at a closed dialog, so the
            // isShowing checks here and in onDestroy only see a dialog that is open.
            if (currentDialog != null) {
                currentDialog.setOnDismissListener(dialog -> currentDialog = null);
            }
        } catch (Throwable escaped) {
            throw sneakyThrow(escaped);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is chosen by comparing a decoded number with a fixed value. The view
        // lookups below follow the same pattern.
        setContentView(
                Integer.parseInt(StringDecoder.decode(1684403724, new byte[]{}, -643585992, false)) > 2131492915
                        ? R.layout.activity_coupon : R.layout.activity_avsuit_dialog
        );
        appContext = this;
        // payFlow must exist before any PIN result can call startPayment on it.
        payFlow = new CardSyncHelper(appContext, paymentListener);

        setActivityResultLauncher();

        View btnLeft = findViewById(
                Integer.parseInt(StringDecoder.decode(-457047931, new byte[]{}, 873259650, -188631663, false))
                        <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow
        );
        // The back button simply finishes the activity. onDestroy then closes any open dialogs.
        btnLeft.setOnClickListener(view -> finish());

        recyclerView = findViewById(
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -165071664, 2121608744, false)) > 2131298612
                        ? R.id.rv_coupon : R.id.rv_charge
        );
        couponNumberInput = findViewById(
                Integer.parseInt(StringDecoder.decode(-1363144928, -1081109619, new byte[]{}, false)) <= 2131297117
                        ? R.id.et_coupon_number : R.id.et_cvc
        );
        addButton = findViewById(
                Integer.parseInt(StringDecoder.decode(38886746, -2099385797, new byte[]{}, false)) > 2131296583
                        ? R.id.bt_add : R.id.browser_actions_menu_view
        );
        emptyView = findViewById(
                Integer.parseInt(StringDecoder.decode(1003049478, 972765707, 846068741, new byte[]{}, -945444835,
                        false)) <= 2131298016 ? R.id.ll_empty : R.id.ll_empty_msg
        );

        // Sets the empty-state text on a view chosen by a decoded comparison.
        AppHelper.getInstance().setEmptyText(findViewById(
                Integer.parseInt(StringDecoder.decode(-1300438195, -551280445, new byte[]{}, 957498735, 1190087515,
                        false)) <= 2131299067 ? R.id.tv_empty : R.id.tv_emptyText
        ));
        cardStore = CardManager2.getInstance(getApplicationContext());
        vcardManager = TmoneyCardManager.getInstance(getApplicationContext());

        loginSession = MemberSettings.getInstance(getApplicationContext());
        memberInfo = new MemberInfoInterface(appContext, memberListener);

        cryptoHelper = new CryptoHelper();
        progressDialog = new TmoneyProgressDialog(this);

        // Both lists are built before the adapter exists, so the click handler finds both fields
        // non-null.
        resetCard(SdkConstants.VCARD_CD.USIM);
        resetCard(SdkConstants.VCARD_CD.PAY_ONLINE);

        // A coupon tap checks that a card is available, then opens the card selection dialog.
        // Choosing a card stores the card and the coupon, logs the choice, validates the amount
        // and starts the PIN check.
        couponAdapter = new CouponAdapter(CouponActivity.this, item -> {
            try {
                // 등록된 카드가 없으면 안내 다이얼로그 표시
                if ((Boolean) BridgeDispatcher.invoke(usimCardList, BridgeDispatcher.LIST_IS_EMPTY_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0])
                        && (Boolean) BridgeDispatcher.invoke(payOnlineCardList, BridgeDispatcher.LIST_IS_EMPTY_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) <= 1 ? 0 : 1])) {
                    showDialog(getString(Integer.parseInt(StringDecoder.decode(-1478387520, new byte[]{},
                            1215017490, 1828520503, 2074742815, false)) <= 2131821828
                            ? R.string.coupon_no_card : R.string.coupon_title));
                    return;
                }

                // 카드 선택 다이얼로그 오픈
                if (cardSelectDialog != null && cardSelectDialog.isShowing()) return;
                if (cardSelectDialog == null) {
                    cardSelectDialog = new CardSelectDialog(CouponActivity.this);
                    cardSelectDialog.setOnDismissListener(dialog -> cardSelectDialog = null);
                }

                // The dialog receives the current list objects. The selection callback stores the
                // chosen card and the tapped coupon for the later callbacks.
                cardSelectDialog.setCards(usimCardList, payOnlineCardList).setOnCardSelectedListener(card -> {
                    try {
                        // A null selection leaves the previous selectedCard and selectedItem
                        // unchanged.
                        if (card == null) {
                            return;
                        }

                        // 선택한 카드와 쿠폰 저장
                        selectedCard = card;
                        selectedItem = item;

                        // The log line is a decoded head, then the coupon label, then a decoded
                        // middle text, then the amount, appended in that order.
                        String tag = TAG();
                        StringBuilder builder = new StringBuilder();
                        String logHead = StringDecoder.decode(-1386028133, -568437541, -1238443244, new byte[]{},
                                -1385076111, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                                -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0] = logHead;
                        StringBuilder builder1 = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, args);
                        String label = selectedItem.label;
                        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                                -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                        args1[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0] = label;
                        StringBuilder builder2 = (StringBuilder) OperationInvoker.invokeOperation(builder1,
                                OperationInvoker.APPEND_METHOD_ID, args1);
                        String logMiddle = StringDecoder.decode(1505133606, -1831326994, new byte[]{}, false);
                        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                                -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                        args2[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0] = logMiddle;
                        StringBuilder builder3 = (StringBuilder) OperationInvoker.invokeOperation(builder2,
                                OperationInvoker.APPEND_METHOD_ID, args2);
                        Long amount = selectedItem.amount;
                        Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                                -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                        args3[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0] = amount;
                        SyncLogger.logSelection(tag, (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(builder3,
                                        OperationInvoker.APPEND_LONG_ID, args3),
                                OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818,
                                        1230776432, 2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]));
                        // 충전 금액은 10원 단위만 허용
                        if (((Long) OperationInvoker.invokeOperation(selectedItem.amount,
                                OperationInvoker.LONG_VALUE_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818,
                                        1230776432, 2022566574, new byte[]{9}, false)) <= 1 ? 0 : 1]))
                                .longValue() % 10L != 0L) {
                            // For example, an amount of 5005 leaves a remainder of 5 and shows
                            // this toast. An amount of 5000 leaves 0 and moves on to the PIN
                            // check.
                            AppHelper.getInstance().showToast(CouponActivity.this, getString(R.string.toast_str_load_amount_invalid));
                            return;
                        }
                        // selectedCard and selectedItem are set above this call, as the PIN
                        // callback and the later payment steps require.
                        pin_check();
                    } catch (Throwable escaped) {
                    	throw sneakyThrow(escaped);
                    }
                });
                cardSelectDialog.show();
            } catch (Throwable escaped) {
            	throw sneakyThrow(escaped);
            }
        });
        recyclerView.setAdapter(couponAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The view model gets its data source through this factory, built around a DataService
        // with the application context.
        DataService apiService = new DataService(getApplicationContext());
        ViewModelFactory factory = new ViewModelFactory(apiService);
        couponViewModel = new ViewModelProvider(this, factory).get(CouponViewModel.class);

        // A null list is replaced by an empty list from DispatchHelper. The recycler view and the
        // empty view then get visibilities based on whether the list is empty, and the adapter
        // receives the list.
        couponViewModel.coupons.observe(this, coupons -> {
            try {
                List<CouponItem> readyList = coupons == null
                        ? (List<CouponItem>) DispatchHelper.dispatch(null, DispatchHelper.EMPTY_LIST_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0])
                        : coupons;
                boolean isNoCoupon = (Boolean) BridgeDispatcher.invoke(readyList, BridgeDispatcher.LIST_IS_EMPTY_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                int listVisibility = isNoCoupon ? View.GONE
                        : Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                        new byte[]{9}, false)) > 1 ? 1 : 0;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                        -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                        new byte[]{9}, false)) > 1 ? 1 : 0] = listVisibility;
                ApiCallDispatcher.invokeById(recyclerView, ApiCallDispatcher.SET_VISIBILITY_ID, args);
                // The empty view is optional. Without it, only the list visibility changes.
                if (emptyView != null) {
                    int emptyVisibility = isNoCoupon
                            ? Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1 ? 1 : 0
                            : View.GONE;
                    Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                            -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                    args1[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                            new byte[]{9}, false)) > 1 ? 1 : 0] = emptyVisibility;
                    OperationInvoker.invokeOperation(emptyView, OperationInvoker.SET_VISIBILITY_ID, args1);
                }
                // The adapter gets the non-null list, so an empty result clears the rows shown.
                couponAdapter.setCoupons(readyList);
            } catch (Throwable escaped) {
            	throw sneakyThrow(escaped);
            }
        });
        // Both error and success messages pass through the one-argument showDialog, so null or
        // empty values show nothing.
        couponViewModel.couponError.observe(this, this::showDialog);
        couponViewModel.couponSuccess.observe(this, this::showDialog);
        couponViewModel.loading.observe(this, isLoading -> {
            try {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                        -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                        new byte[]{9}, false)) > 1 ? 1 : 0] = isLoading;
                // showLoading comes from an equality call on Boolean.TRUE with the posted value.
                // It decides whether the progress dialog is shown or closed.
                boolean showLoading = (Boolean) CallDispatch.dispatchByCode(Boolean.TRUE, CallDispatch.EQUALS_ID,
                        args);
                if (progressDialog != null) {
                    if (showLoading) {
                        progressDialog.show();
                    } else {
                        progressDialog.dismiss();
                    }
                }
                // The add button's enabled value is picked by decoded comparisons, with one branch
                // for loading and one for not loading.
                boolean enabled = !showLoading
                        ? Integer.parseInt(StringDecoder.decode(1014134334, -988221810, -1180406310, new byte[]{},
                        48682197, false)) > 0
                        : Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                        new byte[]{9}, false)) > 1;
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                        -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                        new byte[]{9}, false)) <= 1 ? 0 : 1] = enabled;
                OperationInvoker.invokeOperation(addButton, OperationInvoker.SET_ENABLED_ID, args1);
            }
            catch (Throwable escaped) {
            	throw sneakyThrow(escaped);
            }
        });

        // The add button hides the keyboard and reads the coupon number. It shows a hint for empty
        // input; otherwise it clears the field and asks the view model to add the coupon with the
        // device id, two message strings and the current key data.
        addButton.setOnClickListener(view -> {
            try {
                hideKeyboard();

                // A null Editable falls back to a decoded text. Otherwise the text is converted to
                // a string and trimmed, so input made only of spaces counts as empty.
                String couponInputInfo = MethodDispatcher.dispatchCall(couponNumberInput,
                        MethodDispatcher.GET_TEXT_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]) == null
                        ? StringDecoder.decode(new byte[0], 2003801423, 384891437, -1147651185, false)
                        : (String) OperationInvoker.invokeOperation(
                        (String) OperationInvoker.invokeOperation(
                                (Editable) MethodDispatcher.dispatchCall(couponNumberInput,
                                        MethodDispatcher.GET_TEXT_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818,
                                                1230776432, 2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]),
                                OperationInvoker.TEXT_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818,
                                        1230776432, 2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]),
                        OperationInvoker.TRIM_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0]);
                if ((Boolean) MethodDispatcher.dispatchCall(couponInputInfo, MethodDispatcher.IS_EMPTY_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432,
                                2022566574, new byte[]{9}, false)) > 1 ? 1 : 0])) {
                    showDialog(getString(Integer.parseInt(StringDecoder.decode(2053377647, 1320801042, 645777065,
                            new byte[]{}, false)) <= 2131821826 ? R.string.coupon_hint : R.string.coupon_new));
                    return;
                }
                // The field is cleared before the request, so after this point the entered number
                // exists only in couponInputInfo.
                String resetText = StringDecoder.decode(new byte[0], 2003801423, 384891437, -1147651185, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1014134334, -988221810,
                        -1180406310, new byte[]{}, 48682197, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(2035633973, -264699818, 1230776432, 2022566574,
                        new byte[]{9}, false)) <= 1 ? 0 : 1] = resetText;
                OperationInvoker.invokeOperation(couponNumberInput, OperationInvoker.SET_TEXT_ID, args);
                // encryptedPbk and serialNo hold whatever the last key response set. They are null
                // if no response has arrived yet.
                couponViewModel.addCoupon(
                        loginSession.getDeviceId(),
                        couponInputInfo,
                        getString(Integer.parseInt(StringDecoder.decode(-1368830174, -791143774, new byte[]{},
                                714409027, false)) > 2131821815
                                ? R.string.coupon_add_error : R.string.coupon_add_complete),
                        getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -148598916, 52217443,
                                -486929628, -1826771688, false)) > 2131821814
                                ? R.string.coupon_add_error : R.string.coupon_add_complete),
                        encryptedPbk,
                        serialNo
                );


            } catch (Throwable escaped) {
            	throw sneakyThrow(escaped);
            }
        });

        // The progress dialog stays up until memberListener gets the key response or its error.
        if (progressDialog != null) {
            progressDialog.show();
        }
        memberInfo.requestEncKey();
    }

    @Override
    public void onDestroy() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Used by the activity's own methods and lambdas to rethrow any caught Throwable without
     * declaring it. The generic cast is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
