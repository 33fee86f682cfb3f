package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.TMTransactionType;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardRequestData;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.fenlera.tmoneymanager.dto.TMPassInfoParam;
import com.fenlera.tmoneymanager.dto.TMTransactionHistory;
import com.fenlera.tmoneymanager.dto.TMTransactionRequestData;
import com.fenlera.tmoneymanager.dto.TMUserInfo;
import com.fenlera.tmoneymanager.dto.TMAppInfo;
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.sslio.dto.response.HceOffPaymentData;
import com.garsato.sslio.instance.PayMPZC7031Instance;
import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

/**
 * The app's card SDK work for one screen: syncing the cards, registering the user and enrolling a product's card,
 * the default payment card, payments (contactless with the preferred HCE service, online, the screen-off charge and
 * refund), issuing pass cards, and reading the SDK's and a card's info and transactions. Each call goes to
 * TmoneyManager as a card request; the SDK's result reaches the screen through its PaymentCallback, on the main
 * thread, under the API the call was made for (sdkApiConst).
 */
public class CardSyncHelper {

    /** Seconds a contactless payment waits for the reader when the screen gives none. */
    static final int CONTACTLESS_TIMER_SECONDS = 60;

    static final String KEY_CARD_COUNT = "cardCount";
    static final String KEY_REQUEST_CODE = "requestCode";

    /** The SDK's info, as last read. */
    public static TMMpaInfo mpaInfo;
    /** The SDK instance the cards were last synced with. */
    public static String lastSyncToken;

    public final Context context;
    public final Context appContext;
    public final PaymentCallback callback;
    /** The cards the app keeps. */
    public final TmoneyCardManager cardStore;
    public final TmoneyCardManager bridge;
    public final MemberSettings deviceInfo;
    public final List<TMTransactionHistory> transactionHistory = new ArrayList<>();

    /** The API of the call under way, which results are reported under. */
    public ServiceCodes.SDK_API_CONST sdkApiConst;
    /** Title of the messages of the call under way. */
    public String title;
    /** The code of the last SDK result, sent when a payment or issue cannot be completed. */
    public String extraKeyO;
    /** The pass card whose issue was last reported as issued. */
    public String alreadyIssuedCode;

    private boolean paymentStateFlag;
    private TmoneyManager.ResultCallback sdkInfoCallback;
    private Activity paymentActivity;
    private TmoneyCardType paymentCardType;
    private String paymentCardId;
    private TMTransactionType paymentType;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public CardSyncHelper(Context context, PaymentCallback callback) {
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        this.cardStore = TmoneyCardManager.getInstance(context);
        this.bridge = cardStore;
        this.deviceInfo = MemberSettings.getInstance(context);
    }

    /**
     * Hears the SDK results of a screen's calls: the result (onResult, or onSdkResult, onSdkSuccess, onApiSuccess)
     * or a result code and message (onResultMessage, or onSdkMessage, onSdkError, onError, onApiError,
     * onSdkFailure); a screen overrides the forms it needs.
     */
    public interface PaymentCallback {
        default void onResult(ServiceCodes.SDK_API_CONST api, Bundle result) {
            onSdkResult(api, result);
        }

        default void onSdkResult(ServiceCodes.SDK_API_CONST api, Bundle result) {
            onSdkSuccess(api, result);
        }

        default void onSdkSuccess(ServiceCodes.SDK_API_CONST api, Bundle result) {
            onApiSuccess(api, result);
        }

        default void onApiSuccess(ServiceCodes.SDK_API_CONST api, Bundle result) {
        }

        default void onResultMessage(ServiceCodes.SDK_API_CONST api, String code, String message) {
            onSdkMessage(api, code, message);
        }

        default void onSdkMessage(ServiceCodes.SDK_API_CONST api, String code, String message) {
            onSdkError(api, code, message);
        }

        default void onSdkError(ServiceCodes.SDK_API_CONST api, String code, String message) {
            onError(api, code, message);
        }

        default void onError(ServiceCodes.SDK_API_CONST api, String code, String message) {
            onApiError(api, code, message);
        }

        default void onApiError(ServiceCodes.SDK_API_CONST api, String code, String message) {
            onSdkFailure(api, code, message);
        }

        default void onSdkFailure(ServiceCodes.SDK_API_CONST api, String code, String message) {
        }
    }

    public interface SdkResultListener extends PaymentCallback {
    }

    public interface PaymentListener extends PaymentCallback {
    }

    public interface SyncCallback extends PaymentCallback {
    }

    // ---- reporting to the screen

    public ServiceCodes.SDK_API_CONST getSdkApi() {
        return sdkApiConst;
    }

    /** Reports the API's call as done. */
    public void applySdkApi(ServiceCodes.SDK_API_CONST api) {
        sdkApiConst = api;
        postEmptyResult();
    }

    public void postResult(Bundle result) {
        ServiceCodes.SDK_API_CONST api = sdkApiConst;
        handler.post(() -> {
            if (callback != null) {
                callback.onResult(api, result);
            }
        });
    }

    public void postEmptyResult() {
        postResult(new Bundle());
    }

    public void sendToHandler(String code, String message) {
        ServiceCodes.SDK_API_CONST api = sdkApiConst;
        handler.post(() -> {
            if (callback != null) {
                callback.onResultMessage(api, code, message);
            }
        });
    }

    public void showErrorCode(int code) {
        sendToHandler(String.valueOf(code), title);
    }

    public void finishSync() {
        postEmptyResult();
    }

    /** The sync after a payment is done: reported as the payment's end. */
    public void finishPaymentFlow() {
        sdkApiConst = ServiceCodes.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT;
        postEmptyResult();
    }

    public void showCardList(List<?> cards) {
        Bundle result = new Bundle();
        result.putInt(KEY_CARD_COUNT, cards.size());
        postResult(result);
    }

    public void showCardInfo() {
        postEmptyResult();
    }

    /** Logs an SDK result and keeps its code. */
    public void logTransactionState(String label, PassCardTransactionSource result) {
        extraKeyO = String.valueOf(result.getCode());
        AppLog.logDebug(label, result.getOnlineTransactionState() + " " + extraKeyO);
    }

    private void start(ServiceCodes.SDK_API_CONST api) {
        sdkApiConst = api;
        title = api.name();
    }

    private void execute(TmoneyManager.Request request) {
        TmoneyManager.getInstance(context).execute(request);
    }

    // ---- the SDK's info

    /** Reads the SDK's info (again when {@code force}); true once it was read. */
    public Single<Boolean> fetchMpaInfo(boolean force) {
        if (!force && mpaInfo != null) {
            return Single.just(true);
        }
        return Single.create(emitter -> {
            EmitterListener listener = new EmitterListener(this, emitter);
            execute(new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.getMpaInfo)
                    .setCallback(new TmoneyManager.Listener() {
                        @Override
                        public void onSuccess(TmoneyManager.CallbackResult result) {
                            mpaInfo = result != null ? result.getMpaInfo() : null;
                            listener.onSuccess(result);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            listener.onFailure(e);
                        }
                    }));
        });
    }

    /** Whether the SDK is active, after reading its info. */
    public Single<Boolean> checkSdkState(boolean force) {
        return fetchMpaInfo(force).map(read -> read && isMpaReady());
    }

    public TMSdkState getSdkState() {
        return mpaInfo != null ? mpaInfo.getState() : null;
    }

    public boolean isMpaReady() {
        return getSdkState() == TMSdkState.ACTIVE;
    }

    public String getMpaCode() {
        return mpaInfo != null ? mpaInfo.getSdkVersion() : "";
    }

    public String getMpaValue() {
        return mpaInfo != null ? mpaInfo.getSdkInstanceId() : "";
    }

    /** Reads the SDK's info, then the card of {@code key} (the default card when empty). */
    public void requestSdkInfo(String key, TmoneyManager.ResultCallback callback) {
        sdkInfoCallback = callback;
        fetchMpaInfo(true).subscribe(read -> getCardInfo(key, callback), error -> callback.onFailure(
                error instanceof Exception ? (Exception) error : new IllegalStateException(error)));
    }

    /** Asks the SDK's info and the card again, for the listener of the last ask. */
    public void requestSdkInfo(String key) {
        requestSdkInfo(key, sdkInfoCallback);
    }

    // ---- cards and their transactions

    /** The card info of {@code key} (a product or card reference; the default card when empty). */
    public void getCardInfo(String key, TmoneyManager.ResultCallback callback) {
        String cardKey = key == null || key.isEmpty() ? cardStore.getDefaultCardKey() : key;
        execute(new TmoneyManager.Request().createRequest(TmoneyManager.TmoneyManagerFuncName.getCardInfo, null,
                cardKey, callback));
    }

    public void loadCard(String productId, TmoneyManager.ResultCallback callback) {
        getCardInfo(productId, callback);
    }

    public void loadCardInfo(String key, TmoneyManager.ResultCallback callback) {
        getCardInfo(key, callback);
    }

    public void checkPassCardStatus(String key, TmoneyManager.ResultCallback callback) {
        getCardInfo(key, callback);
    }

    /** The card info of the card numbered {@code cardId}. */
    public void requestCardInfo(String cardId, TmoneyManager.ResultCallback callback) {
        execute(new TmoneyManager.Request().createRequest(TmoneyManager.TmoneyManagerFuncName.getCardInfoByCardId,
                cardId, null, callback));
    }

    /** The recent transactions of the card of {@code key}. */
    public void loadRecentTransactions(String key, TmoneyManager.ResultCallback callback) {
        execute(new TmoneyManager.Request().createRequest(
                TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistory, null, key, callback));
    }

    public void getRecentTransactions(String key, TmoneyManager.ResultCallback callback) {
        loadRecentTransactions(key, callback);
    }

    /** The recent transactions of all cards. */
    public void start(TmoneyManager.ResultCallback callback) {
        execute(new TmoneyManager.Request().createRequest(
                TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistoryEmpty, null, null, callback));
    }

    public void startSync(TmoneyManager.ResultCallback callback) {
        start(callback);
    }

    /** The transactions (a list of the SDK's transaction records) as JSON; an empty list for none. */
    public String toTransactionJson(Object transactions) {
        return new Gson().toJson(transactions != null ? transactions : Collections.emptyList());
    }

    /** The card's transaction history between two dates, a page of it; the answer tells whether it was read. */
    public MutableLiveData<Boolean> loadTransactionHistory(String cardId, String fromDate, String toDate,
            int pageNo, int pageSize) {
        MutableLiveData<Boolean> read = new MutableLiveData<>();
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.getTransactionHistory);
        request.cardId = cardId;
        request.fromDate = fromDate;
        request.toDate = toDate;
        request.pageNo = pageNo;
        request.pageSize = pageSize;
        execute(request.setCallbackExt(new TransactionListCallback(this, read)));
        return read;
    }

    // ---- syncing the cards

    /** Syncs the cards with the server for {@code eventType} (with the sync parameter {@code key}). */
    public void startCardSync(ServiceCodes.SDK_API_CONST api, TMSyncEventType eventType, String key,
            boolean fromPayment) {
        start(api);
        TmoneyManager.Request request = new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.startSyncCards);
        request.syncEventType = eventType;
        request.syncKey = key;
        execute(request.setCallbackExt(new SyncResultCallback(this, eventType, key, fromPayment)));
    }

    public void startCardSync(TMSyncEventType eventType, String key) {
        startCardSync(ServiceCodes.SDK_API_CONST.API_CONST_SYNC, eventType, key, false);
    }

    /** Syncs the cards and marks the card synced (after a payment, the payment finished). */
    public void requestSync(TMSyncEventType eventType, String key) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_SYNC);
        TmoneyManager.Request request = new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.startSyncCards);
        request.syncEventType = eventType;
        request.syncKey = key;
        execute(request.setCallbackExt(new SyncEventCallback(this, eventType, key)));
    }

    public void generalSync() {
        startCardSync(ServiceCodes.SDK_API_CONST.API_CONST_SYNC, TMSyncEventType.GENERAL_SYNC, null, false);
    }

    public void syncCard(String cardKey) {
        startCardSync(ServiceCodes.SDK_API_CONST.API_CONST_SYNC, TMSyncEventType.GENERAL_SYNC, cardKey, false);
    }

    public void startSync(String cardKey, int mode) {
        syncCard(cardKey);
    }

    /** Forwards the server's sync parameter to the SDK. */
    public void syncForward(String syncParam) {
        startCardSync(ServiceCodes.SDK_API_CONST.API_CONST_SYNC, TMSyncEventType.SYNC_PARAM_FORWARD, syncParam, false);
    }

    /** Syncs the server's cards: with the server's sync parameter, or as at the app's launch. */
    public void syncServerCard(String syncParam) {
        startCardSync(ServiceCodes.SDK_API_CONST.API_CONST_SYNC_SERVERCARD,
                syncParam == null ? TMSyncEventType.APP_LAUNCH : TMSyncEventType.SYNC_PARAM_FORWARD, syncParam, false);
    }

    /** Syncs the card a payment was made with, as the payment's end. */
    public void startSyncPayment(String cardKey, int mode) {
        startCardSync(ServiceCodes.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT, TMSyncEventType.FINISH_PAYMENT,
                cardKey, true);
    }

    /** The payment is over: the cards are synced as its end. */
    public void finishPayment(boolean fromPayment) {
        startCardSync(ServiceCodes.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT, TMSyncEventType.FINISH_PAYMENT, null,
                fromPayment);
    }

    // ---- registering and enrolling

    /** Registers the user with the SDK for the product {@code productCode}, whose card is then enrolled. */
    public void register(String productCode) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_REGISTER);
        TmoneyManager.Request request = new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.register);
        TMUserInfo userInfo = new TMUserInfo();
        userInfo.setUserInfoFieldOne(deviceInfo.getUserId());
        request.userInfo = userInfo;
        request.appInfo = new TMAppInfo();
        request.registrationKey = productCode;
        execute(request.setCallbackExt(new ParentCallback(this, productCode)));
    }

    /** Enrolls the card of the product {@code productId} unless the SDK holds it. */
    public void enroll(String productId) {
        startConnection(ServiceCodes.SDK_API_CONST.API_CONST_ENROLL, productId, false);
    }

    public void startConnection(ServiceCodes.SDK_API_CONST api, String productId, boolean forceSync) {
        start(api);
        getCardInfo(productId, new EnrollCallback(this, productId, forceSync));
    }

    /** Registered cards: the default card is chosen among them; none, the call is done. */
    public void handleCardList(List<?> cardInfoList) {
        if (cardInfoList != null && !cardInfoList.isEmpty()) {
            selectDefaultCard(getSdkApi());
        } else {
            postEmptyResult();
        }
    }

    /** An enrollment without a card (result null: no answer; else its failure). */
    public void handleResult(boolean forceSync, CardInfoProvider3 result) {
        if (result != null) {
            showErrorCode(result.getCode());
        } else if (forceSync) {
            generalSync();
        } else {
            postEmptyResult();
        }
    }

    // ---- the default payment card

    public void setDefaultPaymentCard(String cardKey) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD);
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.setDefaultPaymentCard);
        request.cardId = cardKey;
        execute(request.setCallbackExt(new ErrorLogCallback(this)));
    }

    /** The app's default card becomes the default payment card; without one the default is unset. */
    public void selectDefaultCard(ServiceCodes.SDK_API_CONST api) {
        start(api);
        String cardKey = cardStore.getDefaultCardKey();
        TmoneyManager.Request request;
        if (cardKey == null || cardKey.isEmpty()) {
            request = new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.unsetDefaultPaymentCard);
            request.setCallbackExt(new ResetCardCallback(this));
        } else {
            request = new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.setDefaultPaymentCard);
            request.cardId = cardKey;
            request.setCallbackExt(new RetryCallback(this));
        }
        execute(request);
    }

    public void selectDefaultPaymentCard() {
        selectDefaultCard(ServiceCodes.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD);
    }

    /** The default card was unset: the call is done with its state. */
    public void verifyPaymentStateFlag(boolean verified) {
        paymentStateFlag = verified;
        Bundle result = new Bundle();
        result.putBoolean(KEY_REQUEST_CODE, paymentStateFlag);
        postResult(result);
    }

    /** Sets the transport card kind the app pays with, then makes its card the default payment card. */
    public void processPasscardPayment(String defaultTransCardCode) {
        cardStore.setDefaultTransCardCode(defaultTransCardCode);
        selectDefaultPaymentCard();
    }

    /** Makes the app's payment service the phone's default route of payments (the cloud payment). */
    public void checkAid() {
        HceManager.getInstance(context).requestPayment(getClass().getSimpleName(), true);
    }

    // ---- contactless payments (the app's card SDK, through the preferred HCE service)

    public void setPreferredHce(Activity activity, String tag) {
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.setAsPreferredHceService);
        request.hceService = activity;
        execute(request);
    }

    public void unsetPreferredHce(Activity activity, String tag) {
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.unsetAsPreferredHceService);
        request.hceService = activity;
        execute(request);
    }

    public void setPreferredService(Activity activity, String tag) {
        setPreferredHce(activity, tag);
    }

    public void unsetPreferredService(Activity activity, String tag) {
        unsetPreferredHce(activity, tag);
    }

    /** Gives the contactless payment under way its full time again. */
    public void startContactlessTimer() {
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.addContactlessPaymentTimer);
        request.timerValue = CONTACTLESS_TIMER_SECONDS;
        execute(request);
    }

    /** Makes the card ready for a contactless payment of {@code type} for {@code seconds}. */
    private void activateContactless(Activity activity, TmoneyCardType cardType, String cardId,
            TMTransactionType type, int seconds) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_NFC_PAYMENT);
        paymentActivity = activity;
        paymentCardType = cardType;
        paymentCardId = cardId;
        paymentType = type;
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.activateCardForContactlessPayment);
        request.cardId = cardId;
        request.cardType = cardType;
        request.touchPayId = cardId;
        request.transactionType = type;
        request.timerValue = seconds;
        execute(request.setCallbackExt(new ContactlessResultHandler(this, cardId)));
    }

    public void startPayment(Activity activity, TmoneyCardType cardType, String cardId) {
        activateContactless(activity, cardType, cardId, TMTransactionType.PURCHASE, CONTACTLESS_TIMER_SECONDS);
    }

    public void startPayment(Activity activity, String cardId, TmoneyCardType cardType, int seconds) {
        activateContactless(activity, cardType, cardId, TMTransactionType.PURCHASE, seconds);
    }

    public void startCancelPayment(Activity activity, TmoneyCardType cardType, String cardId) {
        activateContactless(activity, cardType, cardId, TMTransactionType.NFC_LAST_PURCHASE_CANCEL,
                CONTACTLESS_TIMER_SECONDS);
    }

    public void startCancelPayment(Activity activity, TmoneyCardType cardType, String cardId, int seconds) {
        activateContactless(activity, cardType, cardId, TMTransactionType.NFC_LAST_PURCHASE_CANCEL, seconds);
    }

    public void requestPayment(Activity activity, TmoneyCardType cardType, String cardId,
            ServiceCodes.SCHEME_DATA scheme) {
        startPayment(activity, cardType, cardId);
    }

    /** Makes the last card ready again for the time left ({@code seconds}). */
    public void restartPayment(int seconds) {
        if (paymentCardId != null) {
            activateContactless(paymentActivity, paymentCardType, paymentCardId, paymentType, seconds);
        }
    }

    // ---- online payments

    /** Prepares the card of {@code cardKey} for an online payment; the answer carries {@code requestCode}. */
    public void startPayment(String cardKey, int requestCode) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_INIT_PAYMENT);
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.initializeForPayment);
        request.cardId = cardKey;
        request.transactionType = TMTransactionType.PURCHASE;
        execute(request.setCallbackExt(new ReportCallback(this, cardKey, requestCode)));
    }

    public void startCardPayment(String cardKey, int requestCode) {
        startPayment(cardKey, requestCode);
    }

    public void setCardInfo(String cardKey, int requestCode) {
        startPayment(cardKey, requestCode);
    }

    public void initPayment(int requestCode) {
        startPayment(cardStore.getPayTypeKey(), requestCode);
    }

    /** The screen-off (pay-off card) charge or refund the server prepared, paid with the card {@code cardKey}. */
    public void requestPayOffCardPayment(String cardKey, HceOffPaymentData paymentData) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT);
        TmoneyManager.Request request = new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.onlinePayment);
        request.cardId = cardKey;
        request.transactionRequest = new TMTransactionRequestData(
                transactionTypeOf(paymentData.transactionType, TMTransactionType.LOAD), paymentData.transactionCode,
                paymentData.amount, paymentData.requestDateTime, paymentData.stan, paymentData.trqc, null);
        execute(request.setCallbackExt(new PaymentResultCallback(this, cardKey, paymentData)));
    }

    /** Confirms the screen-off payment {@code stan} of the card {@code cardKey}. */
    public void confirmPayOffCardPayment(String cardKey, String stan) {
        confirmPayment(cardKey, stan, false, stan);
    }

    private void confirmPayment(String cardKey, String stan, boolean useSavedCard, String fallbackText) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM);
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.confirmOnlinePayment);
        request.cardId = cardKey;
        request.paymentCode = stan;
        execute(request.setCallbackExt(new PaymentStateCallback(this, cardKey, useSavedCard, fallbackText)));
    }

    /** Confirms the payment of {@code cardId} with the card {@code newCardId} (the saved card when asked). */
    public void confirmPayment(String cardId, String newCardId, boolean useSavedCard) {
        confirmPayment(newCardId, extraKeyO, useSavedCard, cardId);
    }

    /** The end of a screen-off payment: its result, or the code and text of why it could not be completed. */
    public void executePayment(String cardId, TransactionResultProvider result, String code, String text,
            boolean useSavedCard) {
        if (result != null) {
            postEmptyResult();
        } else {
            sendToHandler(code, text);
        }
    }

    /** Confirms the payment with the primary card. */
    public void payWithFirstCard() {
        confirmPayment(null, cardStore.getPrimaryKey(), true);
    }

    /** Confirms the payment with the secondary card, if the app keeps one; else the pass card issue is checked. */
    public void payWithSecondCard() {
        String secondary = cardStore.getSecondaryKey();
        if (secondary == null || secondary.isEmpty()) {
            checkIssuePassCard();
        } else {
            confirmPayment(null, secondary, true);
        }
    }

    // ---- pass cards

    /** Issues the pass card the server prepared (its request data). */
    public void requestIssuePassCard(HceOffPaymentData paymentData) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_ISSUE_PASSCARD);
        TmoneyManager.Request request = new TmoneyManager.Request(TmoneyManager.TmoneyManagerFuncName.issuePassCard);
        request.cardId = cardStore.getPassCardTypeKey();
        HceOffPaymentData.passInfo pass = paymentData.passInfoParam;
        request.issuePassCardRequest = new TMIssuePassCardRequestData(
                transactionTypeOf(paymentData.transactionType, TMTransactionType.PASSCARD_UPDATE),
                paymentData.transactionCode, paymentData.amount,
                pass == null ? null : new TMPassInfoParam(pass.cardType, pass.dissPass, pass.dexpPass, pass.countPass,
                        pass.distancePass, pass.fareCodePass, pass.baseFarePass, pass.stationCodePass,
                        pass.rangeAndVer),
                paymentData.requestDateTime, paymentData.stan, paymentData.trqc);
        final CardSyncHelper owner = this;
        execute(request.setCallbackExt(new TaskListener<PassCardTransactionSource>() {

			@Override
			public void onResult(PassCardTransactionSource result) {

				owner.logTransactionState(StringDecoder.decode(-191642761, 482720817, new byte[] {}, -1423930635, 1074433354, false), result);
		
				TMIssuePassCardResponseData data = result.getIssuePassCardData();
				if (TMOnlineTransactionState.COMPLETED.equals(
						result.getOnlineTransactionState()) && data != null) {

					if (paymentData.passInfoParam != null) {
						final TMIssuePassCardResponseData passCardData = data;

						// the card info is fetched first; the callback issues the pass card afterwards
						TmoneyManager.CardInfoRequest cardInfoRequest = new TmoneyManager.CardInfoRequest();

						TmoneyManager.getInstance(owner.context)
								.execute(cardInfoRequest.createRequest(
										TmoneyManager.TmoneyManagerFuncName.getCardInfo, 
										null, 
										owner.cardStore.getCardKey(), 
										new TmoneyManager.ResultCallback() {

								@Override
								@SneakyThrows
								public void onSuccess(TmoneyManager.CallbackResult result) {

									TMCardInfo cardInfo = result != null? result.getCardInfo(): null;

							//--- 티패스 정보 저장
									VCardInfo vCardInfo = owner.cardStore.loadVCardInfo();
									if (vCardInfo != null && cardInfo != null && cardInfo.getPassCardInfo() != null) {
			
										String statCd = 
												CardConstants.CARD_SERVICE_STATUS.ACTIVE.getCode(); 
			
										vCardInfo.setCardSvcStaCd(statCd);
			
										String ymdDate = 
												cardInfo.getPassCardInfo().getServiceStartDate();
										Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) > 0 ? 1 : 0];
										checkArgs[Integer.parseInt(StringDecoder.decode(677038888, -379398503, new byte[] {-55}, false)) > 1 ? 1 : 0] = ymdDate;
										if (!(Boolean) MethodInvoker.invokeOperation(
											null, MethodInvoker.CHECK_METHOD_ID, checkArgs)) {

											// the service period text is formatted from a string resource through a reflective call on the context
											Context context = owner.context;
											int formatResId = Integer.parseInt(StringDecoder.decode(508940454, new byte[] {}, 541789824, 160633561, false))
													> 2131823783 ? R.string.pay_passcard_status_02 : R.string.pay_passcard_service_date_format;
											Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {36}, 645915940, -1179246051, false)) > 1 ? 2 : 1];
											formatArgs[Integer.parseInt(StringDecoder.decode(677038888, -379398503, new byte[] {-55}, false)) > 1 ? 1 : 0] = 
													PayCryptoUtil.formatYyMmDdWithDots(
															cardInfo.getPassCardInfo().getServiceStartDate());
											formatArgs[Integer.parseInt(StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) > 0 ? 1 : 0] = 
													PayCryptoUtil.formatYyMmDdWithDots(
															cardInfo.getPassCardInfo().getServiceEndDate());
											Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {36}, 645915940, -1179246051, false)) > 1 ? 2 : 1];
											getStringArgs[Integer.parseInt(StringDecoder.decode(677038888, -379398503, new byte[] {-55}, false)) > 1 ? 1 : 0] = formatResId;
											getStringArgs[Integer.parseInt(StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) > 0 ? 1 : 0] = formatArgs;
											String dateStr = 
													(String) MethodInvoker.invokeOperation(context, MethodInvoker.GET_STRING_METHOD_ID, getStringArgs);
											vCardInfo.setPassCardServiceDays(dateStr);
										}
			
										String warning = cardInfo.getPassCardInfo().getPasscardWarning();
										String tag = StringDecoder.decode(2076418595, -738880582, -73102318, new byte[] {}, -1736971769, false);
										StringBuilder builder = new StringBuilder();
										String prefix = StringDecoder.decode(962843853, 1786800372, new byte[] {}, -1641559422, false);
										Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) <= 0 ? 0 : 1];
										prefixArgs[0] = prefix;
										LogWriter.write(
												tag,
												(String) MethodInvoker.invokeOperation(
														(StringBuilder) MethodInvoker.invokeOperation(
																(StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_STRING, prefixArgs), 
																MethodInvoker.APPEND_STRING, 
																new Object[] {warning}), 
														MethodInvoker.TO_STRING_METHOD_ID, 
														new Object[0]));		

										vCardInfo.setPasscardWarning(warning);
			
										owner.cardStore.saveVCardInfo(vCardInfo);
									}

									owner.issuePassCard(passCardData, 
											StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false), 
											StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false),
											false);
								}
	
								@Override
								public void onError(Exception e) {

									owner.issuePassCard(passCardData, 
											StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false), 
											StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false), 
											Integer.parseInt(StringDecoder.decode(677038888, -379398503, new byte[]{-55}, false)) > 1);
								}
										}));

					} else {
				
						owner.issuePassCard(
								data, 
								StringDecoder.decode(900392907, 554289084, -1437768986, new byte[] {}, false), 
								StringDecoder.decode(900392907, 554289084, -1437768986, new byte[] {}, false), 
								Integer.parseInt(StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1);
					}



				} else {

					owner.issuePassCard(null, owner.extraKeyO, paymentData.stan, Integer.parseInt(StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1);
				}

			}

			@Override
			@SneakyThrows
			public void onFailure(PassCardTransactionSource result) {

				String tag = StringDecoder.decode(1996531849, new byte[] {}, 1040710410, 554092825, false);
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(1952214097, 
						new byte[] {}, -449966092, false);

				// the log line is assembled through reflective StringBuilder calls
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {83}, -1541255281, 800971527, -1746961397, -1749852775, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_STRING, prefixArgs);
				int code = result.getCode();
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {83}, -1541255281, 800971527, -1746961397, -1749852775, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0] = code;
				LogWriter.write(
						tag, 
						(String) MethodInvoker.invokeOperation(
								(StringBuilder) MethodInvoker.invokeOperation(withPrefix, MethodInvoker.APPEND_INT_METHOD_ID, codeArgs), 
								MethodInvoker.TO_STRING_METHOD_ID, 
								new Object[Integer.parseInt(StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0]));

				owner.logTransactionState(StringDecoder.decode(-1575683482, 1615141863, new byte[] {}, 370568759, 930912910, false), result);
		
				int errorCode = result.getCode();
				Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {83}, -1541255281, 800971527, -1746961397, -1749852775, false)) > 0 ? 1 : 0];
				errorArgs[Integer.parseInt(StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0] = errorCode;
				owner.issuePassCard(
						null, 
						(String) MethodInvoker.invokeOperation(
								null, 
								MethodInvoker.VALUE_OF_INT, 
								errorArgs), 
						paymentData.stan, 
						Integer.parseInt(StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1);
			}
        }));
    }

    /** Confirms the pass card issue {@code stan} (again, after a failed report, when {@code reissue}). */
    public void issuePassCard(String stan, boolean reissue) {
        start(ServiceCodes.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM);
        TmoneyManager.Request request = new TmoneyManager.Request(
                TmoneyManager.TmoneyManagerFuncName.confirmIssuePassCard);
        request.cardId = cardStore.getPassCardTypeKey();
        request.paymentCode = stan;
        final CardSyncHelper owner = this;
        execute(request.setCallbackExt(new TaskListener<PassCardTransactionSource>() {

			@Override
			@SneakyThrows
			public void onResult(PassCardTransactionSource result) {
				String tag = StringDecoder.decode(-937048622, new byte[] {}, 2138805401, false);
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(1073572846, 895461982, -1697946149, 238781181, new byte[] {}, false);

				// the log line is assembled through reflective StringBuilder calls
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_STRING, prefixArgs);
				int code = result.getCode();
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = code;
				LogWriter.write(
						tag, 
						(String) MethodInvoker.invokeOperation(
								(StringBuilder) MethodInvoker.invokeOperation(withPrefix, MethodInvoker.APPEND_INT_METHOD_ID, codeArgs), 
								MethodInvoker.TO_STRING_METHOD_ID, 
								new Object[Integer.parseInt(StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) <= 1 ? 0 : 1]));

				TMIssuePassCardResponseData data = result.getIssuePassCardData();
				owner.logTransactionState(StringDecoder.decode(-115226124, 350994017, 1891998865, 2138373326, new byte[] {}, false), result);
		
				if (TMOnlineTransactionState.COMPLETED.equals(
						result.getOnlineTransactionState())) {

					owner.issuePassCard(
							data, 
							StringDecoder.decode(new byte[] {}, -2112572377, -160470384, 336906753, false), 
							StringDecoder.decode(new byte[] {}, -2112572377, -160470384, 336906753, false), 
							reissue);

				} else {
			
					owner.issuePassCard(null, owner.extraKeyO, stan, reissue);
				}

			}

			@Override
			@SneakyThrows
			public void onFailure(PassCardTransactionSource result) {
				String tag = StringDecoder.decode(-937048622, new byte[] {}, 2138805401, false);
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(new byte[] {}, -1768297316, 334292581, -464830628, false);

				// the log line is assembled through reflective StringBuilder calls
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_STRING, prefixArgs);
				int code = result.getCode();
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = code;
				LogWriter.write(
						tag, 
						(String) MethodInvoker.invokeOperation(
								(StringBuilder) MethodInvoker.invokeOperation(withPrefix, MethodInvoker.APPEND_INT_METHOD_ID, codeArgs), 
								MethodInvoker.TO_STRING_METHOD_ID, 
								new Object[Integer.parseInt(StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0]));
		
				owner.logTransactionState(StringDecoder.decode(-702489056, -305886176, 1348805440, 90350099, new byte[] {}, false), result);
		
				if (reissue) {

					owner.cardStore.clear();
			
					owner.selectDefaultCard(owner.getSdkApi());
			
				} else {

					owner.showErrorCode(
							result.getCode());
				}
			}
        }));
    }

    public void confirmIssuePassCard(String stan) {
        issuePassCard(stan, false);
    }

    /** The pass card issues the app keeps unconfirmed: the first is confirmed again; none, the call is done. */
    public void checkIssuePassCard() {
        List<String> pending = cardStore.getCardList();
        if (pending != null && !pending.isEmpty()) {
            issuePassCard(pending.get(0), true);
        } else {
            postEmptyResult();
        }
    }

    /** Reports an issue to the server: the issued data, or the error code of the issue {@code stan}. */
    public void issuePassCard(TMIssuePassCardResponseData data, String errorCode, String stan, boolean reissue) {
        PayMPZC7031Instance report = new PayMPZC7031Instance(context,
                new PayResultListener(this, reissue, data, stan, cardStore.getPassCardTypeKey()));
        if (data != null) {
            alreadyIssuedCode = cardStore.getPassCardTypeKey();
            report.execute(data.getStan(), data.getTransactionType(), data.getTransactionCode(),
                    data.getTransactionCounter(), data.getAdditionalData().getSamId(),
                    data.getAdditionalData().getSamNt(), data.getDissPass(), data.getDexpPass());
        } else {
            report.execute(errorCode, stan);
        }
    }

    /** The SDK's transaction type named {@code code}, or {@code otherwise}. */
    static TMTransactionType transactionTypeOf(String code, TMTransactionType otherwise) {
        for (TMTransactionType type : TMTransactionType.values()) {
            if (type.name().equals(code)) {
                return type;
            }
        }
        return otherwise;
    }
}
