package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;

import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.TMTransactionType;
import com.fenlera.tmoneymanager.dto.TMAppInfo;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardRequestData;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.fenlera.tmoneymanager.dto.TMTransactionRequestData;
import com.fenlera.tmoneymanager.dto.TMUserInfo;
import com.fenlera.v3.omf.ReqSetManagerInfoDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.ReqStplGrp;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TodoInit;
import com.galvovex.sslio.dto.response.BizSyncTxResponse;
import com.lorvito.tmoney.R;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * The app's entry to the T-money SDKs. A request names what it asks (TmoneyManagerFuncName) and goes to the engine
 * that answers it: manager requests (permission, member info, init, joins, terms, default AID routes) to
 * TmoneyManager2, card requests (sync, register, enroll, payments, pass cards, history) to TmoneyRequestQueue when the
 * phone has the T-money manager module (the v3 SDK) or else, as a TaskRequest, to TmoneyCallRunner (the card SDK
 * of the app itself), tagless requests to TmoneyTaglessManager. Each engine answers through the request's
 * callback. The user's T-money type and its guards are TmoneyManager3's.
 */
public class TmoneyManager extends TmoneyManager3 {

    /** Package of the T-money manager module; the v3 SDK runs through it. */
    static final String MANAGER_PACKAGE = "com.fenlera.manager";

    static final String PREFS_NAME = "TmoneyManager";
    static final String KEY_ENABLE_MANAGER = "enable_manager";

    private static TmoneyManager instance;

    private final Context appContext;

    /** The last notice-service request, run again by reOrder. */
    private Request noticeRequest;

    /** Which engine answers a request. */
    enum Engine {
        MANAGER, CARD, HCE, TAGLESS
    }

    /** What a request asks; a callback request is answered later by its engine, the others at once. */
    public enum TmoneyManagerFuncName {
        checkPermission(Engine.MANAGER, true),
        getManagerInfo(Engine.MANAGER, true),
        setManagerInfo(Engine.MANAGER, true),
        setTmoneyConfig(Engine.MANAGER, true),
        init(Engine.MANAGER, true),
        joinAffiliate(Engine.MANAGER, true),
        joinTmoney(Engine.MANAGER, true),
        getTermsList(Engine.MANAGER, true),
        agreeAddTerms(Engine.MANAGER, true),
        setAidDefaultHost(Engine.MANAGER, true),
        setAidDefaultOffHost(Engine.MANAGER, true),
        terminatedAffiliate(Engine.MANAGER, true),
        startSyncCards(Engine.CARD, true),
        register(Engine.CARD, true),
        deleteCard(Engine.CARD, true),
        suspendCard(Engine.CARD, true),
        setDefaultPaymentCard(Engine.CARD, true),
        enrollCardByProduct(Engine.CARD, true),
        initializeForPayment(Engine.CARD, true),
        unsetDefaultPaymentCard(Engine.CARD, true),
        onlinePayment(Engine.CARD, true),
        confirmOnlinePayment(Engine.CARD, true),
        confirmIssuePassCard(Engine.CARD, true),
        issuePassCard(Engine.CARD, true),
        getTransactionHistory(Engine.CARD, true),
        activateCardForContactlessPayment(Engine.CARD, true),
        getMpaInfo(Engine.CARD, false),
        getCardInfo(Engine.CARD, false),
        getCardInfoByCardId(Engine.CARD, false),
        getCardInfoList(Engine.CARD, false),
        getRecentTransactionHistoryEmpty(Engine.CARD, false),
        getRecentTransactionHistory(Engine.CARD, false),
        initializeDefaultCardNotiService(Engine.CARD, false),
        setAsPreferredHceService(Engine.HCE, false),
        unsetAsPreferredHceService(Engine.HCE, false),
        addContactlessPaymentTimer(Engine.HCE, false),
        taglessCheckPermission(Engine.TAGLESS, true),
        getTagless(Engine.TAGLESS, true),
        setTagless(Engine.TAGLESS, true),
        unsetTagless(Engine.TAGLESS, true),
        initPaymentAndTagless(Engine.TAGLESS, true);

        final Engine engine;
        private final boolean callback;

        TmoneyManagerFuncName(Engine engine, boolean callback) {
            this.engine = engine;
            this.callback = callback;
        }

        public boolean isCallback() {
            return callback;
        }
    }

    protected TmoneyManager(Context context) {
        super(context);
        this.appContext = context.getApplicationContext();
    }

    public static synchronized TmoneyManager getInstance(Context context) {
        if (instance == null) {
            instance = new TmoneyManager(context);
        }
        return instance;
    }

    public static TmoneyManager of(Context context) {
        return getInstance(context);
    }

    public static TmoneyManager from(Context context) {
        return getInstance(context);
    }

    // ---- the engines

    /** Gives the engines the application context. */
    public void init() {
        TmoneyManager2.getInstance(appContext);
        TmoneyTaglessManager.getInstance(appContext);
        if (isV3Sdk()) {
            TmoneyRequestQueue.getInstance(appContext);
        } else {
            TmoneyCallRunner.getInstance(appContext);
        }
    }

    public void load() {
        init();
    }

    /** Sends the request to the engine that answers it; a request that names nothing asks the manager's info. */
    public void execute(Request request) {
        if (request.funcName == null) {
            request.funcName = TmoneyManagerFuncName.getManagerInfo;
        }
        switch (request.funcName.engine) {
            case MANAGER:
                TmoneyManager2.getInstance(appContext).execute(request);
                break;
            case TAGLESS:
                TmoneyTaglessManager.getInstance(appContext).enqueue(request);
                break;
            case CARD:
                if (request.funcName == TmoneyManagerFuncName.initializeDefaultCardNotiService) {
                    noticeRequest = request;
                }
                if (isV3Sdk()) {
                    TmoneyRequestQueue.getInstance(appContext).enqueueRequest(request);
                } else {
                    TmoneyCallRunner.getInstance(appContext).enqueue(new TaskRequest(request));
                }
                break;
            default:
                // the preferred HCE service and the payment timer are the app's own card SDK's
                TmoneyCallRunner.getInstance(appContext).enqueue(new TaskRequest(request));
                break;
        }
    }

    public void request(Request request) {
        execute(request);
    }

    public void connect(Request request) {
        execute(request);
    }

    public void register(Request request) {
        execute(request);
    }

    public void send(Request request) {
        execute(request);
    }

    public void requestManagerInfo(Request request) {
        execute(request);
    }

    /** Runs the last notice-service request again, once. */
    public void reOrder() {
        Request again = noticeRequest;
        noticeRequest = null;
        if (again != null) {
            execute(again);
        }
    }

    // ---- the v3 SDK

    /** Whether the phone has the T-money manager module, which the v3 SDK runs through. */
    public boolean isV3Sdk() {
        try {
            appContext.getPackageManager().getPackageInfo(MANAGER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException absent) {
            return false;
        }
    }

    public boolean isV3() {
        return isV3Sdk();
    }

    public boolean isTmoneyV3() {
        return isV3Sdk();
    }

    public boolean isV3Enabled() {
        return isV3Sdk();
    }

    public boolean checkSdkVersion() {
        return isV3Sdk();
    }

    public boolean isReady() {
        return isV3Sdk();
    }

    public boolean isEnabled() {
        return isV3Sdk();
    }

    public boolean isAvailable() {
        return isV3Sdk();
    }

    /** Whether the manager was set to take the phone's payments and transfers (HceManager sets it). */
    public static boolean isEnableManager(Context context) {
        return preferences(context).getBoolean(KEY_ENABLE_MANAGER, false);
    }

    public static void enableManager(Context context, boolean enable) {
        preferences(context).edit().putBoolean(KEY_ENABLE_MANAGER, enable).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The tagless engine, through which a request that names nothing asks the tagless state. */
    public static TaglessManager getTaglessManager(Context context) {
        return new TaglessManager(getInstance(context));
    }

    public static class TaglessManager {
        private final TmoneyManager manager;

        TaglessManager(TmoneyManager manager) {
            this.manager = manager;
        }

        /** Tagless payment runs through the manager module. */
        public boolean isTaglessReady() {
            return manager.isV3Sdk();
        }

        public void enqueue(Request request) {
            if (request.funcName == null) {
                request.funcName = TmoneyManagerFuncName.getTagless;
            }
            manager.execute(request);
        }
    }

    // ---- the member guards (the type is TmoneyManager3's)

    /** Whether a member (of the CI types) is logged in. */
    public boolean isLogin() {
        return isType(ETMONEY_TYPE.CI);
    }

    public Single<Boolean> checkLoginState() {
        return Single.fromCallable(this::isLogin);
    }

    /** Whether a guest's session is locked out here; as isBlocked. */
    public boolean isSessionLocked(android.app.Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    // ---- requests

    /**
     * One request: what it asks, its inputs (the fields each engine reads) and who hears the answer. The manager
     * and tagless engines and the v3 card engine read it as it is; the app's card SDK reads it as a TaskRequest.
     */
    public static class Request {
        TmoneyManagerFuncName funcName;
        ResultCallback callback;
        TaskCallback callbackExt;

        // manager requests
        public List<ReqSetManagerInfoDto.CardInfoList> managerKey;
        public String managerName;
        public boolean syncCard;
        public boolean skipInitPrompt;
        public boolean useDeviceId;
        public String joinCode;
        public List<ReqStplGrp> termsGroups;
        public String aidHost;
        public boolean isDefault;

        // card requests
        public String cardId;
        public String productId;
        public String productCode;
        public TmoneyCardType cardType;
        public TMTransactionType transactionType;
        public String paymentCode;
        public TMSyncEventType syncEventType;
        public String syncKey;
        public boolean syncFlag;
        public TMUserInfo userInfo;
        public TMAppInfo appInfo;
        public String registrationKey;
        public TMTransactionRequestData transactionRequest;
        public TMIssuePassCardRequestData issuePassCardRequest;
        public String fromDate;
        public String toDate;
        public int pageNo;
        public int pageSize;
        public String touchPayId;
        public int notiServiceId;
        public String notiServiceKey;
        public int timerValue;
        public android.app.Activity hceService;

        // tagless requests
        public String cardNumber;
        public boolean pin;

        public Request() {
        }

        public Request(TmoneyManagerFuncName funcName) {
            this.funcName = funcName;
        }

        public TmoneyManagerFuncName getFuncName() {
            return funcName;
        }

        /** Names the request in the logs (a string resource). */
        public int getRequestId() {
            return R.string.tmoney_manager_request;
        }

        /** Who hears the answer: the manager, tagless and card engines call it. */
        public ResultCallback getListener() {
            return callback;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        /** Who hears a card request's SDK result (the result object of the SDK call). */
        public TaskCallback getCallbackExt() {
            return callbackExt;
        }

        public String getProductId() {
            return productId;
        }

        public String getCardIdLookup() {
            return cardId;
        }

        public int getNotiServiceId() {
            return notiServiceId;
        }

        public String getNotiServiceKey() {
            return notiServiceKey;
        }

        public Request setCallback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Request setCallback(TodoListener listener) {
            this.callback = ResultCallback.of(listener);
            return this;
        }

        public <T> Request setCallbackExt(TaskListener<T> listener) {
            this.callbackExt = TaskCallback.of(listener);
            return this;
        }

        /** The listener alone; the request then asks the state of the engine it is sent to. */
        public Request withListener(TodoListener listener) {
            return setCallback(listener);
        }

        /** Initializes the member whose management number is {@code code}. */
        public Request withCodeAndListener(String code, TodoListener listener) {
            funcName = TmoneyManagerFuncName.init;
            joinCode = code;
            return setCallback(listener);
        }

        /**
         * Sets the manager's member info: the card list, whether the manager syncs the cards' state, whether a
         * "T-money init needed" answer skips the init prompt, and the manufacturer setting (Y/N).
         */
        public Request build(List<ReqSetManagerInfoDto.CardInfoList> cardInfoList, boolean syncCard,
                boolean skipInitPrompt, String mftcYn, TodoListener listener) {
            funcName = TmoneyManagerFuncName.setManagerInfo;
            this.managerKey = cardInfoList;
            this.syncCard = syncCard;
            this.skipInitPrompt = skipInitPrompt;
            this.managerName = mftcYn;
            return setCallback(listener);
        }

        public Request buildRequest(List<ReqSetManagerInfoDto.CardInfoList> cardInfoList, boolean syncCard,
                boolean skipInitPrompt, String mftcYn, TodoListener listener) {
            return build(cardInfoList, syncCard, skipInitPrompt, mftcYn, listener);
        }

        public Request buildRequestWithPinChange(List<ReqSetManagerInfoDto.CardInfoList> cardInfoList,
                boolean syncCard, boolean skipInitPrompt, String mftcYn, TodoListener listener) {
            return build(cardInfoList, syncCard, skipInitPrompt, mftcYn, listener);
        }

        /** Enrolls the card of a product: the key of the enrollment (the device's) and the product. */
        public Request buildEnrollRequest(TmoneyManagerFuncName funcName, String key, String productId,
                TaskListener<?> callback) {
            this.funcName = funcName;
            this.productId = key;
            this.productCode = productId;
            this.callbackExt = TaskCallback.of(callback);
            return this;
        }

        /** A card request on one card: the card's id and the product (card reference) it is asked for. */
        public Request createRequest(TmoneyManagerFuncName funcName, String cardId, String productId,
                ResultCallback callback) {
            this.funcName = funcName;
            this.cardId = cardId;
            this.productId = productId;
            return setCallback(callback);
        }
    }

    /** A card request that asks a card's info. */
    public static class CardInfoRequest extends Request {
    }

    /** A manager request that asks the member info the manager holds. */
    public static class ManagerInfoRequest extends Request {
        public ManagerInfoRequest() {
            super(TmoneyManagerFuncName.getManagerInfo);
        }
    }

    /** Builders of the manager's member requests: set member info, init and join. */
    public static class RequestBuilder {

        public Request build(List<ReqSetManagerInfoDto.CardInfoList> cardInfoList, boolean syncCard,
                boolean skipInitPrompt, String mftcYn, TodoListener listener) {
            return new Request().build(cardInfoList, syncCard, skipInitPrompt, mftcYn, listener);
        }

        public Request buildRequest(List<ReqSetManagerInfoDto.CardInfoList> cardInfoList, boolean syncCard,
                boolean skipInitPrompt, String mftcYn, TodoListener listener) {
            return build(cardInfoList, syncCard, skipInitPrompt, mftcYn, listener);
        }

        public Request createLoginRequest(List<ReqSetManagerInfoDto.CardInfoList> cardInfoList, boolean syncCard,
                boolean skipInitPrompt, String mftcYn, TodoListener listener) {
            return build(cardInfoList, syncCard, skipInitPrompt, mftcYn, listener);
        }

        /** Initializes the member whose management number is {@code memberNo}. */
        public Request buildInit(String memberNo, TodoListener listener) {
            return new Request().withCodeAndListener(memberNo, listener);
        }

        public Request buildInitRequest(String memberNo, TodoListener listener) {
            return buildInit(memberNo, listener);
        }

        public Request createInitRequest(String memberNo, TodoListener listener) {
            return buildInit(memberNo, listener);
        }

        /** Joins the member whose management number is {@code memberNo} to the partner service. */
        public Request buildAffiliate(String memberNo, TodoListener listener) {
            Request request = new Request(TmoneyManagerFuncName.joinAffiliate);
            request.joinCode = memberNo;
            return request.setCallback(listener);
        }

        public Request buildAffiliateRequest(String memberNo, TodoListener listener) {
            return buildAffiliate(memberNo, listener);
        }

        public Request createJoinRequest(String memberNo, TodoListener listener) {
            return buildAffiliate(memberNo, listener);
        }
    }

    public static class TmoneyRequest extends RequestBuilder {
    }

    public static class ConnectRequest extends RequestBuilder {
    }

    public static class CardListRequest extends RequestBuilder {
    }

    /** Builders of the intro's requests: the partner join (new issue) and the SDK settings. */
    public static class TodoRequestBuilder extends RequestBuilder {

        public Request Request3913(String memberNo, TodoListener listener) {
            return buildAffiliate(memberNo, listener);
        }

        public Request Request3931(TodoListener listener) {
            return new Request(TmoneyManagerFuncName.setTmoneyConfig).setCallback(listener);
        }
    }

    /** Builds the request that asks whether the manager has its permissions. */
    public static class CallbackBuilder {
        public Request build(TodoListener listener) {
            return new Request(TmoneyManagerFuncName.checkPermission).setCallback(listener);
        }
    }

    /** Builders of HceManager's requests: the card notice service and the default routes of payments and transfers. */
    public static class RequestFactory {

        public Request createRequest(TmoneyManagerFuncName funcName, int notiServiceId, String notiServiceKey,
                NoticeResultListener listener) {
            Request request = new Request(funcName);
            request.notiServiceId = notiServiceId;
            request.notiServiceKey = notiServiceKey;
            return request.setCallback(new ManagerResultCallback() {
                @Override
                void succeeded(CallbackResult result) {
                    listener.onSuccess(new TmoneyResult(true, null), new TmoneyNoticesResponse(result.getList()));
                }

                @Override
                void failed(String message) {
                    listener.onFailure(new TmoneyResult(false, message));
                }

                @Override
                void cancelled() {
                    listener.onCancel();
                }

                @Override
                void completed() {
                    listener.onComplete();
                }
            });
        }

        /** Makes the manager the default route of payments (the host) for the caller {@code tag}. */
        public Request createPaymentRequest(String tag, boolean allowNonUSim, PaymentResultListener listener) {
            Request request = new Request(TmoneyManagerFuncName.setAidDefaultHost);
            request.aidHost = tag;
            request.isDefault = true;
            return request.setCallback(new ManagerResultCallback() {
                @Override
                void succeeded(CallbackResult result) {
                    listener.onSuccess(new TmoneyResult(true, null), new TmoneyPaymentsResponse(result.getList()));
                }

                @Override
                void failed(String message) {
                    listener.onFailure(new TmoneyResult(false, message));
                }

                @Override
                void cancelled() {
                    listener.onCancel();
                }

                @Override
                void completed() {
                    listener.onComplete();
                }
            });
        }

        /** Makes the manager the default route of transfers (off the host) for the caller {@code tag}. */
        public Request createTransferRequest(String tag, boolean allowNonUSim, TransferResultListener listener) {
            Request request = new Request(TmoneyManagerFuncName.setAidDefaultOffHost);
            request.aidHost = tag;
            request.isDefault = true;
            return request.setCallback(new ManagerResultCallback() {
                @Override
                void succeeded(CallbackResult result) {
                    listener.onSuccess(new TmoneyResult(true, null), new TmoneyTransfersResponse(result.getList()));
                }

                @Override
                void failed(String message) {
                    listener.onFailure(new TmoneyResult(false, message));
                }

                @Override
                void cancelled() {
                    listener.onCancel();
                }

                @Override
                void completed() {
                    listener.onComplete();
                }
            });
        }
    }

    /** An answer turned into the four steps of HceManager's listeners: result, failure or cancel, then complete. */
    abstract static class ManagerResultCallback implements ResultCallback {
        abstract void succeeded(CallbackResult result);

        abstract void failed(String message);

        abstract void cancelled();

        abstract void completed();

        @Override
        public void onSuccess(CallbackResult result) {
            succeeded(result != null ? result : new CallbackResult(true));
            completed();
        }

        @Override
        public void onFailure(Exception e) {
            failed(e.getMessage());
            completed();
        }

        @Override
        public void onFailed(ErrorList error) {
            failed(error.getMsg());
            completed();
        }

        /** A step the user must take first (a to-do) ends the request unanswered. */
        @Override
        public void onTodo(TodoInit todo) {
            cancelled();
            completed();
        }
    }

    /**
     * The request form of the app's own card SDK (TmoneyCallRunner), made from a Request: the same inputs under
     * that SDK's names.
     */
    public static class TaskRequest {
        final TmoneyManagerFuncName funcName;
        final ResultCallback callback;
        final TaskCallback listener;

        public final String cardId;
        public final String key;
        public final String productId;
        public final TMTransactionType transactionType;
        public final String transactionId;
        public final int timerValue;
        public final android.app.Activity hceService;
        public final TMSyncEventType syncEventType;
        public final String syncTargetId;
        public final boolean syncFlag;
        public final TMUserInfo userInfo;
        public final TMAppInfo appInfo;
        public final String registrationData;
        public final TMTransactionRequestData transactionRequestData;
        public final TMIssuePassCardRequestData issuePassCardData;
        public final String fromDate;
        public final String toDate;
        public final int offset;
        public final int limit;
        private final int notiTitle;
        private final String notiBody;

        public TaskRequest(Request request) {
            funcName = request.funcName;
            callback = request.callback;
            listener = request.callbackExt;
            cardId = request.cardId;
            key = request.productId;
            productId = request.productCode;
            transactionType = request.transactionType;
            transactionId = request.paymentCode;
            timerValue = request.timerValue;
            hceService = request.hceService;
            syncEventType = request.syncEventType;
            syncTargetId = request.syncKey;
            syncFlag = request.syncFlag;
            userInfo = request.userInfo;
            appInfo = request.appInfo;
            registrationData = request.registrationKey;
            transactionRequestData = request.transactionRequest;
            issuePassCardData = request.issuePassCardRequest;
            fromDate = request.fromDate;
            toDate = request.toDate;
            offset = request.pageNo;
            limit = request.pageSize;
            notiTitle = request.notiServiceId;
            notiBody = request.notiServiceKey;
        }

        public TmoneyManagerFuncName getFuncName() {
            return funcName;
        }

        public TaskCallback getListener() {
            return listener;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public String getKey() {
            return key;
        }

        public String getCardInfoId() {
            return cardId;
        }

        public int getNotiTitle() {
            return notiTitle;
        }

        public String getNotiBody() {
            return notiBody;
        }
    }

    // ---- answers

    /**
     * An answer: whether it succeeded and what it carries (an SDK DTO, a card's info, the SDK's info, a list of
     * transactions, the tagless card, or a server reply to observe).
     */
    public static class CallbackResult {
        private final boolean success;
        private final Object data;
        private TmoneyCardType cardType;
        private String cardNo;
        private String cardData;

        public CallbackResult(boolean success) {
            this(success, null);
        }

        public CallbackResult(Object data) {
            this(true, data);
        }

        public CallbackResult(boolean success, Object data) {
            this.success = success;
            this.data = data;
        }

        /** The tagless card: its kind, number and partner code. */
        public CallbackResult(TmoneyCardType cardType, String cardNo, String cardData) {
            this(true, null);
            this.cardType = cardType;
            this.cardNo = cardNo;
            this.cardData = cardData;
        }

        public boolean isSuccess() {
            return success;
        }

        public Object getData() {
            return data;
        }

        public Object getPayload() {
            return data;
        }

        public TMCardInfo getCardInfo() {
            return data instanceof TMCardInfo ? (TMCardInfo) data : null;
        }

        public TMMpaInfo getMpaInfo() {
            return data instanceof TMMpaInfo ? (TMMpaInfo) data : null;
        }

        /** The SDK instance the answer's info is of (the token the cards are synced with), or null. */
        public String getSyncToken() {
            TMMpaInfo mpaInfo = getMpaInfo();
            return mpaInfo != null ? mpaInfo.getSdkInstanceId() : null;
        }

        /** The list carried, empty when the answer carries none. */
        @SuppressWarnings("unchecked")
        List getList() {
            return data instanceof List ? (List) data : Collections.emptyList();
        }

        /** The transactions carried, or null. */
        @SuppressWarnings("unchecked")
        public List<TMRecentTransactionHistory> getHistories() {
            return data instanceof List ? (List<TMRecentTransactionHistory>) data : null;
        }

        public List<TMRecentTransactionHistory> getItems() {
            return getHistories();
        }

        public List<TMRecentTransactionHistory> getRows() {
            return getHistories();
        }

        public List<TMRecentTransactionHistory> getHistoryList() {
            return getHistories();
        }

        public List<TMRecentTransactionHistory> getTransactionList() {
            return getHistories();
        }

        /** The server's reply to the transactions sent, to observe. */
        @SuppressWarnings("unchecked")
        public LiveData<BizSyncTxResponse> getLiveData() {
            return data instanceof LiveData ? (LiveData<BizSyncTxResponse>) data : null;
        }

        public LiveData<BizSyncTxResponse> asLiveData() {
            return getLiveData();
        }

        public LiveData<BizSyncTxResponse> getResponseData() {
            return getLiveData();
        }

        public TmoneyCardType getCardType() {
            return cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardData() {
            return cardData;
        }
    }

    // ---- who hears the answers

    /**
     * Hears a request's answer. Every engine calls it in its own words (onSuccess, setResult and deliver for the
     * answer; onFailure, setException, deliverError for an exception; onFailed for an SDK error; onTodo for a
     * step the user must take first); a listener overrides the forms it needs (onSuccess, onResult or onResponse
     * for the answer, onFailure, onError or onException for an exception).
     */
    public interface ResultCallback {

        default void onSuccess(CallbackResult result) {
            onResult(result);
        }

        default void onResult(CallbackResult result) {
            onResponse(result);
        }

        default void onResponse(CallbackResult result) {
        }

        default void onFailure(Exception e) {
            onError(e);
        }

        default void onError(Exception e) {
            onException(e);
        }

        default void onException(Exception e) {
        }

        default void onFailed(ErrorList error) {
            onFailure(new IllegalStateException(error.getMsg()));
        }

        default void onFailure(ErrorList error) {
            onFailed(error);
        }

        default void onTodo(TodoInit todo) {
        }

        default void setResult(CallbackResult result) {
            onSuccess(result);
        }

        default void setException(Exception e) {
            onFailure(e);
        }

        default void deliver(CallbackResult result) {
            onSuccess(result);
        }

        default void deliverError(Exception e) {
            onFailure(e);
        }

        /** A TodoListener as the request's listener: an exception reaches it as an SDK error. */
        static ResultCallback of(TodoListener listener) {
            if (listener == null) {
                return null;
            }
            return new ResultCallback() {
                @Override
                public void onSuccess(CallbackResult result) {
                    listener.onTodoResult(result);
                }

                @Override
                public void onFailed(ErrorList error) {
                    listener.onTodoError(error);
                }

                @Override
                public void onFailure(Exception e) {
                    listener.onTodoError(ErrorList.SDK_ERROR);
                }

                @Override
                public void onTodo(TodoInit todo) {
                    listener.onTodoInit(todo);
                }
            };
        }
    }

    public interface Callback extends ResultCallback {
    }

    public interface Listener extends ResultCallback {
    }

    public interface ResultListener extends ResultCallback {
    }

    public interface LookupCallback extends ResultCallback {
    }

    public interface ManagerCallback extends ResultCallback {
    }

    /** Hears the notice service request. */
    public interface NoticeResultListener {
        void onSuccess(TmoneyResult result, TmoneyNoticesResponse response);

        void onFailure(TmoneyResult result);

        void onCancel();

        void onComplete();
    }

    /** Hears the request that routes payments to the manager. */
    public interface PaymentResultListener {
        void onSuccess(TmoneyResult result, TmoneyPaymentsResponse response);

        void onFailure(TmoneyResult result);

        void onCancel();

        void onComplete();
    }

    /** Hears the request that routes transfers to the manager. */
    public interface TransferResultListener {
        void onSuccess(TmoneyResult result, TmoneyTransfersResponse response);

        void onFailure(TmoneyResult result);

        void onCancel();

        void onComplete();
    }

    /** Hears the result object of a card SDK call: its result, its failure, or (contactless) the card ready. */
    public interface TaskCallback {
        void onSuccess(Object result);

        void onFailure(Object result);

        void onContactless(Object result);

        @SuppressWarnings("unchecked")
        static <T> TaskCallback of(TaskListener<T> listener) {
            if (listener == null) {
                return null;
            }
            return new TaskCallback() {
                @Override
                public void onSuccess(Object result) {
                    listener.onResult((T) result);
                }

                @Override
                public void onFailure(Object result) {
                    listener.onFailure((T) result);
                }

                @Override
                public void onContactless(Object result) {
                    listener.onReady((T) result);
                }
            };
        }
    }
}
