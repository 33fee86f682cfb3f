/*
 * Serializes calls into the MpApplication SDK so that one request is handled at a time. enqueue
 * puts a TaskRequest on the queue and calls processNext. When busy is clear, processNext sets it
 * and takes the next request. Callback-style operations go to dispatchRequest, which builds a
 * per-operation callback and argument array for the SDK bridge. Direct queries go to runTask on a
 * single background thread. A request ends when its callback calls finishTask or
 * finishContactlessTask, or when runTask posts its result to the main thread. Each of these writes
 * busy and calls processNext again. The context, application, instance and busy flag are static
 * and shared by all callers.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obsavan.vcms.mobile.MpApplication;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.entity.AppInfo;
import com.obsavan.vcms.mobile.entity.IssuePassCardRequestData;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.entity.RecentTransactionHistory;
import com.obsavan.vcms.mobile.entity.SyncEventType;
import com.obsavan.vcms.mobile.entity.TransactionRequestData;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.entity.UserInfo;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class TmoneyCallRunner {
    /**
     * Gates processNext: while it is set, a processNext call returns at once, so the running
     * request is finished before the next one is taken. It is volatile so that a write made on one
     * thread is seen on the others.
     */
    public static volatile boolean busy;
    /**
     * The runner built by getInstance. clearStatics and release set it to null, after which the
     * next getInstance builds a fresh runner.
     */
    public static TmoneyCallRunner instance;
    /**
     * Taken from the context given to the first getInstance call. Every handler and every runTask
     * query calls into it, so it must be set before requests run.
     */
    public static MpApplication mpApplication;
    /**
     * The context from the first getInstance call; later calls ignore their argument while an
     * instance exists. The handlers and SyncCardsCallback read it to get the SdkTypeMapper.
     */
    public static Context mContext;

    /**
     * The log tag used by the runner's own messages.
     */
    public final String TAG = StringDecoder.decode(1062561797, 1869938492, 934072135, new byte[]{}, 101119207, false);

    /**
     * A single worker thread, so runTask jobs run one after another in submission order and off
     * the caller's thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * An unbounded FIFO of pending requests. enqueue adds to it and processNext takes from it.
     */
    public final BlockingQueue<TmoneyManager.TaskRequest> queue = new LinkedBlockingQueue<>();
    /**
     * Carries runTask results back to the main looper, so result delivery and the processNext that
     * follows run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sets the three statics to null but leaves busy as it was. release also writes busy.
     */
    public static void clearStatics() {
        mContext = null;
        mpApplication = null;
        instance = null;
    }

    public static TmoneyCallRunner getInstance(Context context) {
        // Only the first call, or the first call after clearStatics or release, stores the context
        // and creates the runner and the application handle. Otherwise the existing instance is
        // returned.
        if (instance == null) {
            synchronized (TmoneyCallRunner.class) {
                mContext = context;
                instance = new TmoneyCallRunner();
                // Uses the mContext stored just above, so the application handle and the runner
                // come from the same context.
                mpApplication = MpApplication.getInstance(mContext);
            }
        }
        return instance;
    }

    //새로운 요청을 큐 담고 현재 작업이 없는 경우 바로 처리
    public void enqueue(TmoneyManager.TaskRequest request) {
        // Logs the function name between a decoded prefix and suffix. The message is built through
        // BuilderDispatcher calls, each given a one-element argument array whose length and index
        // come from decoded comparisons.
        try {
            String prefix = StringDecoder.decode(new byte[]{}, -1304866556, -72476839, -1928495933, false);
            StringBuilder builder = new StringBuilder();
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) BuilderDispatcher.dispatch(builder, BuilderDispatcher.appendStringCode, prefixArgs);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = request.getFuncName();
            StringBuilder withName = (StringBuilder) BuilderDispatcher.dispatch(withPrefix, BuilderDispatcher.appendObjectCode, nameArgs);
            String suffix = StringDecoder.decode(-389090994, new byte[]{}, 494499457, 1614358736, 2055874732, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = suffix;
            AppLogger.log(TAG, (String) BuilderDispatcher.dispatch((StringBuilder) BuilderDispatcher.dispatch(withName, BuilderDispatcher.appendStringCode, suffixArgs), BuilderDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0]));

            // The request is inserted through QueueDispatcher with the offer code; the Boolean
            // that comes back is unboxed and not used.
            Object[] offerArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            offerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = request;
            ((Boolean) QueueDispatcher.dispatch(queue, QueueDispatcher.offerCode, offerArgs)).booleanValue();
            // Tries to start work at once. If a request is already running, busy makes this call
            // return without doing anything, and the new request waits until a finish path or a
            // runTask result calls processNext again.
            processNext();
        } catch (Throwable t) {
            // Any throwable is rethrown unchanged through sneakyThrow, so checked exceptions leave
            // the method without being declared.
            throw sneakyThrow(t);
        }
    }

    //대기 중인 다음 요청을 선택하여 작업 시작
    private void processNext() {
        try {
            // The finish paths write busy before they call back in here, so the next request is
            // taken only after the current one has reported.
            if (busy) {
                return;
            }
            // busy is written before the queue is read, so a re-entrant call made while this
            // request starts returns at the check above.
            busy = Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0;

            // The QueueDispatcher call with takeCode yields a Boolean. A request is fetched only
            // when it is false; otherwise the else branch writes busy again.
            if (!(Boolean) QueueDispatcher.dispatch(queue, QueueDispatcher.takeCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0])) {
                // The call with putCode returns the TaskRequest to run.
                TmoneyManager.TaskRequest next = (TmoneyManager.TaskRequest) QueueDispatcher.dispatch(queue, QueueDispatcher.putCode,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0]);
                // isCallback() splits the work. True means an asynchronous SDK operation that
                // reports back through a callback object. False means a direct MpApplication query
                // that runTask runs on the executor.
                if (next.getFuncName().isCallback()) {
                    dispatchRequest(next);
                } else {
                    runTask(next);
                }
            } else {
                // Nothing was fetched, so busy is written again from a decoded comparison, letting
                // a later enqueue start work.
                busy = Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //요청 타입별로 적절한 API 호출로 분기
    private void dispatchRequest(TmoneyManager.TaskRequest request) {
        try {
            // Logs the function name in the same prefix, name and suffix form as enqueue, with a
            // different decoded prefix.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(1451734423, 454325922, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) BuilderDispatcher.dispatch(builder, BuilderDispatcher.appendStringCode, prefixArgs);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = request.getFuncName();
            StringBuilder withName = (StringBuilder) BuilderDispatcher.dispatch(withPrefix, BuilderDispatcher.appendObjectCode, nameArgs);
            String suffix = StringDecoder.decode(-389090994, new byte[]{}, 494499457, 1614358736, 2055874732, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = suffix;
            AppLogger.log(TAG, (String) BuilderDispatcher.dispatch((StringBuilder) BuilderDispatcher.dispatch(withName, BuilderDispatcher.appendStringCode, suffixArgs), BuilderDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0]));

            // Function names are compared by reference. Each branch builds exactly one SDK call
            // with its own callback type, and exactly one branch runs.
            if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.startSyncCards) {
                handleStartSyncCards(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.register) {
                handleRegister(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.deleteCard) {
                handleDeleteCard(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.suspendCard) {
                handleSuspendCard(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setDefaultPaymentCard) {
                handleSetDefaultPaymentCard(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.enrollCardByProduct) {
                handleEnrollCardByProduct(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.initializeForPayment) {
                handleInitializeForPayment(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.unsetDefaultPaymentCard) {
                handleUnsetDefaultPaymentCard(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.onlinePayment) {
                handleOnlinePayment(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.confirmOnlinePayment) {
                handleConfirmOnlinePayment(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.confirmIssuePassCard) {
                handleConfirmIssuePassCard(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.issuePassCard) {
                handleIssuePassCard(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getTransactionHistory) {
                handleGetTransactionHistory(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.activateCardForContactlessPayment) {
                handleActivateCardForContactlessPayment(request);
            } else {
                // A name with no branch here is only logged, and no SDK call is made.
                AppLogger.log(StringDecoder.decode(1062561797, 1869938492, 934072135, new byte[]{}, 101119207, false), StringDecoder.decode(1608575783, new byte[]{}, 1610511678, 813630827, 131949425, false));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //카드 동기화 요청
    private void handleStartSyncCards(TmoneyManager.TaskRequest request) {
        try {
            // The mapper is used here only to convert syncEventType. SyncCardsCallback is given no
            // mapper and fetches its own from mContext when the SDK answers.
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            SyncCardsCallback cb = new SyncCardsCallback(this, request);
            SyncEventType syncEventType = mapper.toSyncEventType(request.syncEventType);
            String syncTargetId = request.syncTargetId;
            boolean syncFlag = request.syncFlag;
            int code = BridgeDispatcher.syncCardsCode;
            // The array length and every slot index come from decoded comparisons, so those values
            // fix the layout the bridge receives, whatever the order of these lines.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1472933877, -1404520394, -825837684, 2088520103, new byte[]{23}, false)) <= 5 ? 4 : 5];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = syncEventType;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 3 ? 3 : 2] = syncTargetId;
            args[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) > 2 ? 3 : 2] = syncFlag;
            // BridgeDispatcher picks the SDK operation by code and calls it on the application
            // with this array. The answer arrives later through the callback, and that callback's
            // call to finishTask is what lets processNext take the next request.
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //사용자 등록 요청
    private void handleRegister(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            // The callback keeps this request, so the outcome reaches this request's listener even
            // if more requests are queued behind it.
            RegisterCallback cb = new RegisterCallback(this, mapper, request);
            // The manager-side user and app info are converted to SDK types before the call;
            // registrationData is passed through as a string.
            UserInfo userInfo = mapper.toUserInfo(request.userInfo);
            AppInfo appInfo = mapper.toAppInfo(request.appInfo);
            String registrationData = request.registrationData;
            int code = BridgeDispatcher.registerCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1472933877, -1404520394, -825837684, 2088520103, new byte[]{23}, false)) <= 5 ? 4 : 5];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = userInfo;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1] = appInfo;
            args[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) <= 4 ? 3 : 4] = registrationData;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //카드 삭제 요청
    private void handleDeleteCard(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            // The only value read from the request is cardId. The SDK's generic MpaResult comes
            // back through DeleteCardCallback as a ResultPayload.
            DeleteCardCallback cb = new DeleteCardCallback(this, mapper, request);
            String cardId = request.cardId;
            int code = BridgeDispatcher.deleteCardCode;
            // Only the callback and cardId are placed in the array, at indices from decoded
            // comparisons.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) <= 0 ? 0 : 1] = cardId;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //카드 일시정지 요청
    private void handleSuspendCard(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            // This takes the same inputs as handleDeleteCard, the callback and cardId, but uses a
            // different length expression and the suspend operation code.
            SuspendCardCallback cb = new SuspendCardCallback(this, mapper, request);
            String cardId = request.cardId;
            int code = BridgeDispatcher.suspendCardCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) <= 0 ? 0 : 1] = cardId;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //기본 결제 카드 등록 요청
    private void handleSetDefaultPaymentCard(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            // Only the card id is sent. The answer comes back through
            // SetDefaultPaymentCardCallback with the same ResultPayload wrapping as delete and
            // suspend.
            SetDefaultPaymentCardCallback cb = new SetDefaultPaymentCardCallback(this, mapper, request);
            String cardId = request.cardId;
            int code = BridgeDispatcher.setDefaultPaymentCardCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) <= 0 ? 0 : 1] = cardId;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    //카드 상품 정보 기반 등록 요청
    private void handleEnrollCardByProduct(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            EnrollCardByProductCallback cb = new EnrollCardByProductCallback(this, mapper, request);
            String productId = request.productId;
            // request.getKey() supplies the key. In runTask, the same getter drives the
            // getCardInfo, getCardInfoList and getRecentTransactionHistory lookups.
            String key = request.getKey();
            int code = BridgeDispatcher.enrollCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1472933877, -1404520394, -825837684, 2088520103, new byte[]{23}, false)) <= 5 ? 4 : 5];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = productId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1] = key;
            // A slot is filled with an explicit null, so the bridge receives an entry with no
            // value there.
            args[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) > 2 ? 3 : 2] = null;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //결제 초기화 요청
    private void handleInitializeForPayment(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            InitializeForPaymentCallback cb = new InitializeForPaymentCallback(this, mapper, request);
            String cardId = request.cardId;
            // The transaction type is converted to the SDK's TransactionType. The listener later
            // receives a DetailedItem through InitializeForPaymentCallback.
            TransactionType transactionType = mapper.toTransactionType(request.transactionType);
            int code = BridgeDispatcher.initializePaymentCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) > 2 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = cardId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) <= 3 ? 2 : 3] = transactionType;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //기본 결제 카드 삭제 요청
    private void handleUnsetDefaultPaymentCard(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            // This is the only handler that goes through MethodDispatcher.invokeByCode, and its
            // array holds only the callback: no card id or other value is read from the request.
            UnsetDefaultPaymentCardCallback cb = new UnsetDefaultPaymentCardCallback(this, mapper, request);
            int code = MethodDispatcher.unsetDefaultCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) <= 1 ? 0 : 1] = cb;
            MethodDispatcher.invokeByCode(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //온라인 결제 처리
    private void handleOnlinePayment(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            OnlinePaymentCallback cb = new OnlinePaymentCallback(this, mapper, request);
            String cardId = request.cardId;
            // The request data is converted with the mapper, and cardId is passed as it is.
            TransactionRequestData transactionRequestData = mapper.toTransactionRequestData(request.transactionRequestData);
            int code = BridgeDispatcher.onlinePaymentCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) > 2 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = cardId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1] = transactionRequestData;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //온라인 결제 확인
    private void handleConfirmOnlinePayment(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            ConfirmOnlinePaymentCallback cb = new ConfirmOnlinePaymentCallback(this, mapper, request);
            String cardId = request.cardId;
            // The transaction id links this confirmation to an earlier payment. The answer has the
            // same type as onlinePayment's and is wrapped by the same mapper method.
            String transactionId = request.transactionId;
            int code = BridgeDispatcher.confirmOnlinePaymentCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) > 2 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = cardId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1] = transactionId;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //패스 카드 확인 처리
    private void handleConfirmIssuePassCard(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            ConfirmIssuePassCardCallback cb = new ConfirmIssuePassCardCallback(this, mapper, request);
            String cardId = request.cardId;
            // The card id and transaction id are passed as they are. The answer has the same type
            // as issuePassCard's, so both reach the listener as a PassCardTransactionSource.
            String transactionId = request.transactionId;
            int code = BridgeDispatcher.confirmIssuePassCardCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) <= 4 ? 3 : 4];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = cardId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1] = transactionId;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //패스 카드 발급 요청
    private void handleIssuePassCard(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            IssuePassCardCallback cb = new IssuePassCardCallback(this, mapper, request);
            String cardId = request.cardId;
            // The pass-card request data is converted with the mapper before the call.
            IssuePassCardRequestData issuePassCardRequestData = mapper.toIssuePassCardRequestData(request.issuePassCardData);
            int code = BridgeDispatcher.issuePassCardCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) <= 4 ? 3 : 4];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = cardId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1] = issuePassCardRequestData;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //거래 내역 조회
    private void handleGetTransactionHistory(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            TransactionHistoryCallback cb = new TransactionHistoryCallback(this, mapper, request);
            String cardId = request.cardId;
            String fromDate = request.fromDate;
            String toDate = request.toDate;
            int offset = request.offset;
            int limit = request.limit;
            int code = BridgeDispatcher.transactionHistoryCode;
            // This is the only handler with a literal array length: six slots for the six values
            // below. The int offset and limit are boxed as Integer when stored.
            Object[] args = new Object[6];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = cardId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 1 ? 2 : 1] = fromDate;
            args[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) > 2 ? 3 : 2] = toDate;
            args[Integer.parseInt(StringDecoder.decode(-1472933877, -1404520394, -825837684, 2088520103, new byte[]{23}, false)) > 3 ? 4 : 3] = offset;
            args[Integer.parseInt(StringDecoder.decode(-1967200894, -965125566, new byte[]{}, -606765696, -958399006, false)) > 4 ? 5 : 4] = limit;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //비접촉 결제 활성화
    private void handleActivateCardForContactlessPayment(TmoneyManager.TaskRequest request) {
        try {
            SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
            MpApplication application = mpApplication;
            // This callback has three outcomes. transactionReady goes to finishContactlessTask,
            // while transactionCompleted and transactionAborted go to finishTask.
            ContactlessActivationCallback cb = new ContactlessActivationCallback(this, mapper, request);
            String cardId = request.cardId;
            TransactionType transactionType = mapper.toTransactionType(request.transactionType);
            // The same timerValue field is what addContactlessPaymentTimer reads in runTask.
            int timerValue = request.timerValue;
            int code = BridgeDispatcher.activateContactlessCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1472933877, -1404520394, -825837684, 2088520103, new byte[]{23}, false)) <= 5 ? 4 : 5];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = cb;
            args[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0] = cardId;
            args[Integer.parseInt(StringDecoder.decode(-1207727227, new byte[]{}, -1491699771, 1414280252, 1207903981, false)) > 3 ? 3 : 2] = transactionType;
            args[Integer.parseInt(StringDecoder.decode(2089654806, -1510127815, new byte[]{}, false)) <= 4 ? 3 : 4] = timerValue;
            BridgeDispatcher.dispatchCall(application, code, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //요청 처리 완료 후 결과 콜백 전달 및 대기열 담긴 다음 요청 처리 재개
    final void finishTask(TmoneyManager.TaskRequest request, boolean success, Object payload) {
        try {
            // success picks the listener method. The SDK callbacks pass in a decoded comparison
            // here; runTask results never come through this method.
            if (success) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-309190526, -1048681444, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) BuilderDispatcher.dispatch(builder, BuilderDispatcher.appendStringCode, prefixArgs);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = request.getFuncName();
                StringBuilder withName = (StringBuilder) BuilderDispatcher.dispatch(withPrefix, BuilderDispatcher.appendObjectCode, nameArgs);
                String suffix = StringDecoder.decode(-389090994, new byte[]{}, 494499457, 1614358736, 2055874732, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = suffix;
                AppLogger.log(TAG, (String) BuilderDispatcher.dispatch((StringBuilder) BuilderDispatcher.dispatch(withName, BuilderDispatcher.appendStringCode, suffixArgs), BuilderDispatcher.toStringCode,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) <= 1 ? 0 : 1]));
                // A request without a listener is still finished: its payload is dropped, and the
                // queue still moves on below.
                if (request.getListener() != null) {
                    request.getListener().onSuccess(payload);
                }
            } else {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(2112760251, -1483755933, new byte[]{}, -1130295474, -71681005, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) BuilderDispatcher.dispatch(builder, BuilderDispatcher.appendStringCode, prefixArgs);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                nameArgs[0] = request.getFuncName();
                StringBuilder withName = (StringBuilder) BuilderDispatcher.dispatch(withPrefix, BuilderDispatcher.appendObjectCode, nameArgs);
                Object[] emptyArgs = {};
                AppLogger.log(TAG, (String) BuilderDispatcher.dispatch((StringBuilder) BuilderDispatcher.dispatch(withName, BuilderDispatcher.appendStringCode, emptyArgs),
                        BuilderDispatcher.toStringCode, new Object[0]));
                if (request.getListener() != null) {
                    request.getListener().onFailure(payload);
                }
            }

            // Both branches end here. Clearing busy and then calling processNext is what starts
            // the next queued request, so every SDK callback must reach this method or
            // finishContactlessTask.
            busy = false;
            processNext();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles the ready stage of a contactless activation. It logs, passes the payload to the
     * listener's onContactless when a listener exists, then writes busy from a decoded comparison
     * and calls processNext. The same request can reach finishTask later through
     * transactionCompleted or transactionAborted.
     */
    final void finishContactlessTask(TmoneyManager.TaskRequest request, Object payload) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -1143425554, -626799387, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) BuilderDispatcher.dispatch(builder, BuilderDispatcher.appendStringCode, prefixArgs);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = request.getFuncName();
            StringBuilder withName = (StringBuilder) BuilderDispatcher.dispatch(withPrefix, BuilderDispatcher.appendObjectCode, nameArgs);
            String suffix = StringDecoder.decode(-389090994, new byte[]{}, 494499457, 1614358736, 2055874732, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = suffix;
            AppLogger.log(TAG, (String) BuilderDispatcher.dispatch((StringBuilder) BuilderDispatcher.dispatch(withName, BuilderDispatcher.appendStringCode, suffixArgs), BuilderDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0]));
            if (request.getListener() != null) {
                request.getListener().onContactless(payload);
            }

            busy = Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1;
            processNext();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the statics to null and writes busy from a decoded comparison. The next getInstance
     * then builds a new runner with its own executor and queue.
     */
    public void release() {
        mContext = null;
        mpApplication = null;
        busy = Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1;
        instance = null;
    }

    //특정 요청에 따른 API 작업 수행 및 결과 처리
    public void runTask(TmoneyManager.TaskRequest request) {
        // The SDK query runs on the executor thread. Its result and the processNext that follows
        // are posted to mainHandler, so delivery happens on the main thread.
        executor.execute(() -> {
            try {
                AppLogger.log(StringDecoder.decode(1062561797, 1869938492, 934072135, new byte[]{}, 101119207, false), StringDecoder.decode(1166107900, -227393783, -773838894, new byte[]{}, 2066864301, false) + request.getFuncName() + StringDecoder.decode(-389090994, new byte[]{}, 494499457, 1614358736, 2055874732, false));

                // At most one of these three is filled, depending on the function name. The others
                // stay null and are still passed to the mapper below.
                MpaInfo mpaInfo = null;
                CardInfo cardInfoForOneMpa = null;
                List<RecentTransactionHistory> recentTransactionHistoryList = null;

                if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getMpaInfo) {
                    mpaInfo = mpApplication.getMpaInfo();
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getCardInfo) {
                    // getCardInfo looks a card up by the request key; getCardInfoByCardId looks it
                    // up by the card info id.
                    cardInfoForOneMpa = mpApplication.getCardInfo(request.getKey());
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getCardInfoByCardId) {
                    cardInfoForOneMpa = mpApplication.getCardInfoByCardId(request.getCardInfoId());
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getCardInfoList) {
                    List<CardInfo> cardInfoList = mpApplication.getCardInfoList();
                    CardInfo cardInfoDesired = null;
                    // Scans for the first card whose product id equals the request key;
                    // TextUtils.equals treats two nulls as equal. For example, key P1 with product
                    // ids P0, P1, P1 picks the second card. If nothing matches, the result stays
                    // null.
                    for (CardInfo item : cardInfoList) {
                        if (TextUtils.equals(request.getKey(), item.getProductId())) {
                            cardInfoDesired = item;
                            break;
                        }
                    }

                    cardInfoForOneMpa = cardInfoDesired;
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistoryEmpty) {
                    // The Empty variant calls the no-argument overload, while
                    // getRecentTransactionHistory passes the request key.
                    recentTransactionHistoryList = mpApplication.getRecentTransactionHistory();
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistory) {
                    recentTransactionHistoryList = mpApplication.getRecentTransactionHistory(request.getKey());
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.initializeDefaultCardNotiService) {
                    // The notification, HCE and timer calls return nothing, so these branches
                    // leave all three results null.
                    mpApplication.initializeDefaultCardNotiService(request.getNotiTitle(), request.getNotiBody());
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setAsPreferredHceService) {
                    mpApplication.setAsPreferredHceService(request.hceService);
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.unsetAsPreferredHceService) {
                    mpApplication.unsetAsPreferredHceService(request.hceService);
                } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.addContactlessPaymentTimer) {
                    mpApplication.addContactlessPaymentTimer(request.timerValue);
                } else {
                    // An unknown name is logged, and the job returns before anything is posted.
                    AppLogger.log(StringDecoder.decode(1062561797, 1869938492, 934072135, new byte[]{}, 101119207, false), StringDecoder.decode(1608575783, new byte[]{}, 1610511678, 813630827, 131949425, false));
                    return;
                }

                CardInfo finalCardInfoForOneMpa = cardInfoForOneMpa;
                List<RecentTransactionHistory> finalRecentTransactionHistoryList = recentTransactionHistoryList;

                // All three results are converted to manager-side types on the executor thread
                // before posting, whether or not they were filled.
                SdkTypeMapper mapper = SdkTypeMapper.getInstance(mContext);
                TMMpaInfo tmMpaInfo = mapper.toTmMpaInfo(mpaInfo);
                TMCardInfo tmCardInfo = mapper.toTmCardInfo(finalCardInfoForOneMpa);
                List transcationHistoryList = mapper.convertRecentTransactionHistories(finalRecentTransactionHistoryList);

                mainHandler.post(() -> {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(-309190526, -1048681444, new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) BuilderDispatcher.dispatch(builder, BuilderDispatcher.appendStringCode, prefixArgs);
                        Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                        nameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = request.getFuncName();
                        StringBuilder withName = (StringBuilder) BuilderDispatcher.dispatch(withPrefix, BuilderDispatcher.appendObjectCode, nameArgs);
                        String suffix = StringDecoder.decode(-389090994, new byte[]{}, 494499457, 1614358736, 2055874732, false);
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = suffix;
                        AppLogger.log(TAG, (String) BuilderDispatcher.dispatch((StringBuilder) BuilderDispatcher.dispatch(withName, BuilderDispatcher.appendStringCode, suffixArgs), BuilderDispatcher.toStringCode,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0]));
                        // The HCE preference and timer calls deliver nothing to the callback, but
                        // they still clear busy and move the queue on below.
                        if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setAsPreferredHceService ||
                                request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.unsetAsPreferredHceService ||
                                request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.addContactlessPaymentTimer) {
                            //Preferred 얻고 후 콜백 불필요
                        } else {
                            // getMpaInfo delivers the MPA info and the two history names deliver
                            // the converted list. Every other name, including
                            // initializeDefaultCardNotiService, delivers the converted card info,
                            // which for that name was built from null.
                            if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getMpaInfo) {
                                request.getCallback().deliver(new TmoneyManager.CallbackResult(Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0, tmMpaInfo));
                            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistory || request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistoryEmpty) {
                                request.getCallback().deliver(new TmoneyManager.CallbackResult(Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0, transcationHistoryList));
                            } else {
                                request.getCallback().deliver(new TmoneyManager.CallbackResult(Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0, tmCardInfo));
                            }
                        }
                        // This runs on the main thread after delivery, so the next request is
                        // taken only once this result has been handed over.
                        busy = false;
                        processNext();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
            } catch (Exception e) {
                // Only Exception is caught. The failure is reported on the main thread: its
                // message is logged, the exception is passed to deliverError when a callback
                // exists, and the queue then advances as it does on success.
                mainHandler.post(() -> {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(-1313505508, -1963126533, new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) BuilderDispatcher.dispatch(builder, BuilderDispatcher.appendStringCode, prefixArgs);
                        // The exception message is read through ThrowableDispatcher.
                        String message = (String) ThrowableDispatcher.dispatch(e, ThrowableDispatcher.getMessageCode,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0]);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = message;
                        StringBuilder withMessage = (StringBuilder) BuilderDispatcher.dispatch(withPrefix, BuilderDispatcher.appendStringCode, messageArgs);
                        String suffix = StringDecoder.decode(-389090994, new byte[]{}, 494499457, 1614358736, 2055874732, false);
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(718361225, 1796201199, -248392338, new byte[]{80}, false)) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0] = suffix;
                        AppLogger.log(TAG, (String) BuilderDispatcher.dispatch((StringBuilder) BuilderDispatcher.dispatch(withMessage, BuilderDispatcher.appendStringCode, suffixArgs), BuilderDispatcher.toStringCode,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1 ? 1 : 0]));
                        AppLogger.logError(e);
                        if (request.getCallback() != null) {
                            request.getCallback().deliverError(e);
                        }
                        busy = Integer.parseInt(StringDecoder.decode(new byte[]{-27}, -896844297, 1896235891, false)) > 1;
                        processNext();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
            }
        });
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
