/*
 * Runs SDK requests one at a time from a FIFO queue. execute offers a TmoneyManager.Request to
 * requestQueue and calls processNext. processNext returns early while the static busy flag is set;
 * otherwise it takes the head request, and dispatch routes it by function name to a handle method.
 * Each handler builds a request DTO and a callback and passes them to
 * TmoneyBridge.dispatchBridgeCall. The callback later calls finishRequest or handleTodo, which
 * notify the request's listener, update busy and call processNext for the next entry. getInstance
 * must run with a context first, because every handler reads the static appContext.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvito.tmoney.R;
import com.lorvito.tmoney.TmoneyApplication;
import com.fenlera.v3.omf.GetManagerInfoDto;
import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.omf.ReqAidHostDto;
import com.fenlera.v3.omf.ReqGetManagerInfoDto;
import com.fenlera.v3.omf.ReqMJoinTmoneyDto;
import com.fenlera.v3.omf.ReqMTmoneyInitDto;
import com.fenlera.v3.omf.ReqSetManagerInfoDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.ReqAgreeAddTermsDto;
import com.fenlera.v3.suf.ReqJoinAffiliateDto;
import com.fenlera.v3.suf.ReqStplGrp;
import com.fenlera.v3.suf.ReqTerminatedAffiliateDto;
import com.fenlera.v3.suf.ReqTermsListDto;
import com.fenlera.v3.suf.TerminatedAffiliateDto;
import com.fenlera.v3.suf.TermsListDto;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TmoneyCallback;
import com.fenlera.v3.suf.TmoneyConfig;
import com.fenlera.v3.suf.TmoneyConfigDto;
import com.fenlera.v3.suf.TmoneySdkDebugType;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoInit;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;

/**
 * Keeps the queue per instance but the context, instance and busy flag as static fields, so reset
 * and getInstance govern what every later request sees.
 */
public class TmoneyManager2 {

    /**
     * Context saved by the first getInstance call after load or reset. Handlers use it for
     * settings singletons, device info and string resources, and execute skips its debug log while
     * it is null.
     */
    public static Context appContext;

    /**
     * Singleton built lazily by getInstance. reset sets it back to null so the next getInstance
     * builds a fresh instance.
     */
    public static TmoneyManager2 instance = null;

    /**
     * Starts false, since 0 > 1 is false. volatile makes a write on one thread visible to later
     * reads on another. processNext reads it; processNext, finishRequest and handleTodo write it.
     */
    public static volatile boolean busy = Integer.parseInt("0") > 1;

    /**
     * Tag decoded when the instance is built. The log calls in dispatch, finishRequest and execute
     * decode the same four numbers and empty byte array again for their own tag.
     */
    public final String logTag = StringDecoder.decode(
            -1883860994,
            new byte[] {},
            -1707133061,
            -486695345,
            false);

    /**
     * One worker thread; tasks submitted to it run one after another in submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Unbounded FIFO queue of pending requests. execute adds at the tail and processNext removes
     * from the head, so requests start in the order execute received them.
     */
    public BlockingQueue<TmoneyManager.Request> requestQueue = new LinkedBlockingQueue<>();

    /**
     * Handler bound to the main looper; anything posted to it runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Clears all static state so the next getInstance stores the context it is given and builds a
     * new instance. busy returns to false because 0 > 1 is false.
     */
    public static void reset() {
        appContext = null;
        // Each instance creates its own requestQueue, so requests still queued on the old instance
        // are not carried over to the one built next.
        instance = null;
        busy = Integer.parseInt("0") > 1;
    }

    // Takes the next queued request unless one is still running.
    private void processNext() {
        try {
            // Returning here loses nothing, because the request just offered stays in the queue.
            // The callbacks that end a request call processNext again, and that later call picks
            // it up.
            if (busy) {
                return;
            }
            // busy is reassigned from a parsed comparison before the queue is checked. A
            // processNext call reached from inside dispatch sees this value rather than the old
            // one.
            busy = Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) > 0;
            // The emptiness check guards the take below. In this single-consumer flow, take is
            // reached only when an element is present, so it does not wait on an empty queue.
            if (!(Boolean) CodeDispatcher.dispatch(requestQueue, CodeDispatcher.IS_EMPTY_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                            -1125866322, false)) > 1 ? 1 : 0])) {
                // Removes the head of the queue. The request is no longer in requestQueue while
                // its handler and callback run.
                TmoneyManager.Request next = (TmoneyManager.Request) CodeDispatcher.dispatch(requestQueue,
                        CodeDispatcher.TAKE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                                -1125866322, false)) <= 1 ? 0 : 1]);
                // The request does not end when dispatch returns. It ends only when its callback
                // calls finishRequest or handleTodo.
                dispatch(next);
            } else {
                // With nothing to take, busy is reassigned from another parsed comparison before
                // returning.
                busy = Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow. The throw keyword
            // only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Routes the request to exactly one handler by TmoneyManagerFuncName. == works here because
     * enum constants are singletons, and each handler owns the request until its callback finishes
     * it.
     */
    private void dispatch(TmoneyManager.Request request) {
        try {
            // The checks run in sequence and stop at the first match. A new function name needs
            // its own branch here and a handler whose callbacks end in finishRequest or
            // handleTodo.
            if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.checkPermission) {
                handleCheckPermission(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getManagerInfo) {
                handleGetManagerInfo(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setManagerInfo) {
                handleSetManagerInfo(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setTmoneyConfig) {
                handleSetTmoneyConfig(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.init) {
                handleInit(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.joinAffiliate) {
                handleJoinAffiliate(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.joinTmoney) {
                handleJoinTmoney(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getTermsList) {
                handleGetTermsList(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.agreeAddTerms) {
                handleAgreeAddTerms(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setAidDefaultHost) {
                handleSetAidDefaultHost(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setAidDefaultOffHost) {
                handleSetAidDefaultOffHost(request);
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.terminatedAffiliate) {
                handleTerminatedAffiliate(request);
            } else {
                // A function name with no branch lands here. The request is only logged, with its
                // name appended between two decoded strings, and no bridge call is made.
                String tag = StringDecoder.decode(-1883860994, new byte[] {}, -1707133061, -486695345, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-597565048, 2044386246, -819751498, -647835018,
                        new byte[] {}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = prefix;
                // Each OperationInvoker append returns the builder used by the next step. The
                // chain must pass the returned builder along in this order, or parts of the
                // message are lost.
                StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                        OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                TmoneyManager.TmoneyManagerFuncName funcName = request.getFuncName();
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = funcName;
                StringBuilder withName = (StringBuilder) OperationInvoker.invokeOperation(withPrefix,
                        OperationInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
                String suffix = StringDecoder.decode(906309522, -1859755635, 299849113, new byte[] {121},
                        -299040534, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = suffix;
                // Converts the finished builder to a string and logs it at info level under the
                // dispatcher tag.
                Logger.info(tag,
                        (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(withName,
                                        OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                                OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662,
                                        new byte[] {85}, -1125866322, false)) > 1 ? 1 : 0]));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lazily creates the shared instance. Only a call that finds instance null stores its context;
     * later calls return the existing instance and ignore the context they receive.
     */
    public static TmoneyManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (TmoneyManager2.class) {
                // The context stored here is what every handler later reads through appContext.
                appContext = context;
                instance = new TmoneyManager2();
            }
        }
        return instance;
    }

    /**
     * Asks the bridge for the current configuration. On success, the terms-agreed and push-enabled
     * flags are logged, copied into LayoutHelper, and then the request is finished.
     */
    private void handleCheckPermission(TmoneyManager.Request request) {
        try {
            TmoneyTodoCallback<TmoneyConfigDto, TodoInit> callback = new TmoneyTodoCallback<TmoneyConfigDto, TodoInit>() {
                @Override
                public void onTodo(TodoInit todo) {
                    handleTodo(request, todo);
                }

                @Override
                public void onSuccess(TmoneyConfigDto config) {
                    try {
                        // LayoutHelper is fetched with the shared appContext; it receives both
                        // flags after the log lines are written.
                        LayoutHelper layoutHelper = LayoutHelper.getInstance(appContext);
                        String tag = StringDecoder.decode(326064445, -1763095369, -404682838, new byte[] {}, false);
                        StringBuilder builder = new StringBuilder();
                        String termsLabel = StringDecoder.decode(new byte[] {}, -2054561030, -2114765872,
                                -776310527, false);
                        Object[] termsLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1569186048,
                                new byte[] {-107}, -975213972, false)) > 0 ? 1 : 0];
                        termsLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[] {-27}, 516197776, 780782538,
                                -1897651992, -722801817, false)) > 1 ? 1 : 0] = termsLabel;
                        StringBuilder withTermsLabel = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, termsLabelArgs);
                        // The terms flag is read through CodeDispatcher for the log line. It is
                        // read again from the same config object when it is stored in LayoutHelper
                        // below.
                        boolean termsAgreed = (Boolean) CodeDispatcher.dispatch(config,
                                CodeDispatcher.IS_TERMS_AGREED_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-27}, 516197776,
                                        780782538, -1897651992, -722801817, false)) > 1 ? 1 : 0]);
                        Object[] termsValueArgs = new Object[Integer.parseInt(StringDecoder.decode(1569186048,
                                new byte[] {-107}, -975213972, false)) > 0 ? 1 : 0];
                        termsValueArgs[Integer.parseInt(StringDecoder.decode(new byte[] {-27}, 516197776, 780782538,
                                -1897651992, -722801817, false)) > 1 ? 1 : 0] = termsAgreed;
                        Logger.info(tag,
                                (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(withTermsLabel,
                                                OperationInvoker.APPEND_BOOL_METHOD_ID, termsValueArgs),
                                        OperationInvoker.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-27}, 516197776,
                                                780782538, -1897651992, -722801817, false)) > 1 ? 1 : 0]));

                        String pushTag = StringDecoder.decode(326064445, -1763095369, -404682838, new byte[] {},
                                false);
                        StringBuilder pushBuilder = new StringBuilder();
                        String pushLabel = StringDecoder.decode(2091049531, 1316146054, new byte[] {}, 728554429,
                                -78408061, false);
                        Object[] pushLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1569186048,
                                new byte[] {-107}, -975213972, false)) > 0 ? 1 : 0];
                        pushLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[] {-27}, 516197776, 780782538,
                                -1897651992, -722801817, false)) > 1 ? 1 : 0] = pushLabel;
                        StringBuilder withPushLabel = (StringBuilder) OperationInvoker.invokeOperation(pushBuilder,
                                OperationInvoker.APPEND_METHOD_ID, pushLabelArgs);
                        // The push flag is read the same way: once for logging and once more for
                        // LayoutHelper.
                        boolean pushEnabled = (Boolean) CodeDispatcher.dispatch(config,
                                CodeDispatcher.IS_PUSH_ENABLED_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-27}, 516197776,
                                        780782538, -1897651992, -722801817, false)) > 1 ? 1 : 0]);
                        Object[] pushValueArgs = new Object[Integer.parseInt(StringDecoder.decode(1569186048,
                                new byte[] {-107}, -975213972, false)) > 0 ? 1 : 0];
                        // The single slot of this argument array receives the push flag for the
                        // boolean append.
                        pushValueArgs[0] = pushEnabled;
                        Logger.info(pushTag,
                                (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(withPushLabel,
                                                OperationInvoker.APPEND_BOOL_METHOD_ID, pushValueArgs),
                                        OperationInvoker.TO_STRING_METHOD_ID,
                                        new Object[0]));

                        // If any logging step above throws, rethrow propagates it, and neither
                        // these two setters nor finishRequest are reached.
                        layoutHelper.setTermsAgreed((Boolean) CodeDispatcher.dispatch(config,
                                CodeDispatcher.IS_TERMS_AGREED_METHOD_ID, new Object[0]));
                        layoutHelper.setPushEnabled((Boolean) CodeDispatcher.dispatch(config,
                                CodeDispatcher.IS_PUSH_ENABLED_METHOD_ID, new Object[0]));
                        // Literal true selects the success branch of finishRequest. No
                        // CallbackResult is built, so the listener's onSuccess receives null.
                        finishRequest(request, true, null, null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onFailed(ErrorList error) {
                    // The ErrorList is passed on so finishRequest can log it, compare it with
                    // NEED_TMONEY_INIT and hand it to the listener.
                    finishRequest(request,
                            Integer.parseInt(StringDecoder.decode(new byte[] {-27}, 516197776, 780782538,
                                    -1897651992, -722801817, false)) > 1,
                            null, error);
                }
            };
            // The callback is the only value placed in the argument array for the permission
            // check.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348,
                    -41536079, -106827361, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) <= 1 ? 0 : 1] = callback;
            // The bridge call is started with no target object. Completion is reported only
            // through the callback above.
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.CHECK_PERMISSION_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches manager info for this device. It either stores the reported last card and secondary
     * token or resets the card state, depending on the CHECK operation applied to the last card
     * value.
     */
    private void handleGetManagerInfo(TmoneyManager.Request request) {
        try {
            MemberSettings memberSettings = MemberSettings.getInstance(appContext);
            TmoneyCardManager cardManager = TmoneyCardManager.getInstance(appContext);
            // The request carries only the device id read from MemberSettings.
            ReqGetManagerInfoDto dto = new ReqGetManagerInfoDto(memberSettings.getDeviceId());
            TmoneyCallback<GetManagerInfoDto> callback = new TmoneyCallback<GetManagerInfoDto>() {
                @Override
                public void onSuccess(GetManagerInfoDto info) {
                    try {
                        // The last card is read once here for the check, and again from the same
                        // info object when it is saved.
                        String lastCard = (String) CodeDispatcher.dispatch(info,
                                CodeDispatcher.GET_LAST_CARD_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-1895133859, 1520744364,
                                        new byte[] {-80}, 93513669, false)) > 1 ? 1 : 0]);
                        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {91},
                                -676557168, 1940661994, -1656026759, false)) > 0 ? 1 : 0];
                        checkArgs[Integer.parseInt(StringDecoder.decode(-1895133859, 1520744364, new byte[] {-80},
                                93513669, false)) > 1 ? 1 : 0] = lastCard;
                        // When CHECK returns false, the card and secondary token are saved. When
                        // it returns true, cardManager.resetCardState runs instead and neither
                        // save call runs.
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                                checkArgs)) {
                            cardManager.saveLastCard((String) CodeDispatcher.dispatch(info,
                                    CodeDispatcher.GET_LAST_CARD_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1895133859, 1520744364,
                                            new byte[] {-80}, 93513669, false)) > 1 ? 1 : 0]));
                            // The secondary token is saved in the same branch as the card, so both
                            // values come from one response.
                            memberSettings.setSecondaryToken((String) CodeDispatcher.dispatch(info,
                                    CodeDispatcher.GET_SECONDARY_TOKEN_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1895133859, 1520744364,
                                            new byte[] {-80}, 93513669, false)) > 1 ? 1 : 0]));
                        } else {
                            cardManager.resetCardState();
                        }
                        // Both branches end here, so the request is finished whether the card was
                        // saved or the state was reset.
                        finishRequest(request,
                                Integer.parseInt(StringDecoder.decode(new byte[] {91}, -676557168, 1940661994,
                                        -1656026759, false)) > 0,
                                null, null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onFailed(ErrorList error) {
                    // The error is forwarded unchanged, so finishRequest decides between the init
                    // dialog and the listener.
                    finishRequest(
                            request,
                            Integer.parseInt(
                                    StringDecoder.decode(
                                            -1895133859,
                                            1520744364,
                                            new byte[] {-80},
                                            93513669, false))
                                    > 1,
                            null,
                            error);
                }
            };
            // The array given to the bridge carries the DTO and then the callback for
            // GET_MANAGER_INFO_METHOD_ID.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.GET_MANAGER_INFO_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends stored member and card values plus the request's manager name and key. Local card data
     * may first be synced or reset.
     */
    private void handleSetManagerInfo(TmoneyManager.Request request) {
        try {
            MemberSettings memberSettings = MemberSettings.getInstance(appContext);
            TmoneyCardManager cardManager = TmoneyCardManager.getInstance(appContext);

            // syncCard takes priority: card state is synced whatever managerKey holds. Card
            // history is reset only when syncCard is false and managerKey is null; with syncCard
            // false and a key present, neither runs.
            if (request.syncCard) {
                cardManager.syncCardState();
            } else if (request.managerKey == null) {
                cardManager.resetCardHistory();
            }

            // Built after the sync or reset above, so getStoredSessionKey and the token getters
            // read values as they stand after that step. The constructor is positional, so the
            // order here must match ReqSetManagerInfoDto.
            ReqSetManagerInfoDto dto = new ReqSetManagerInfoDto(
                    memberSettings.getDeviceId(),
                    memberSettings.getSecondaryToken(),
                    PayApiClient.cachedValue,
                    cardManager.getStoredSessionKey(),
                    memberSettings.getCardToken(),
                    memberSettings.getSessionToken(),
                    request.managerName,
                    request.managerKey);
            // A Unit result carries nothing, so success finishes the request with a null
            // CallbackResult.
            TmoneyCallback<Unit> callback = new TmoneyCallback<Unit>() {
                @Override
                public void onSuccess(Unit value) {
                    finishRequest(request,
                            Integer.parseInt(
                                    StringDecoder.decode(1773261221, -623283855, 1511415191, new byte[] {-60},
                                            1586502143, false))
                                    > 0,
                            null,
                            null);
                }

                @Override
                public void onFailed(ErrorList error) {
                    // In finishRequest, a NEED_TMONEY_INIT error on setManagerInfo is the one case
                    // where request.skipInitPrompt suppresses the init dialog.
                    finishRequest(
                            request,
                            Integer.parseInt(
                                    StringDecoder.decode(-611726053, new byte[] {-97}, 1940452414, -425292429,
                                            false))
                                    > 1,
                            null,
                            error);
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.SET_MANAGER_INFO_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers the SDK configuration built from the MTMONEY partner code key and code, the app's
     * server type and a debug level taken from LayoutHelper.
     */
    private void handleSetTmoneyConfig(TmoneyManager.Request request) {
        try {
            // isDebugMode picks TmoneySdkDebugType.Debug when true and None otherwise. The other
            // three constructor values are fixed constants.
            TmoneyConfig config = new TmoneyConfig(
                    ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey(),
                    ServiceCodes.EPARTNER_CODE.MTMONEY.getCode(),
                    AppConstants3.SERVER_TYPE,
                    LayoutHelper.getInstance(appContext).isDebugMode()
                            ? TmoneySdkDebugType.Debug
                            : TmoneySdkDebugType.None);
            Tmoney.Api api = Tmoney.Api.INSTANCE;
            // appContext is copied once to a local, so the context placed in the argument array is
            // the one read at this moment.
            Context context = appContext;
            TmoneyTodoCallback<TmoneyConfigDto, TodoInit> callback = new TmoneyTodoCallback<TmoneyConfigDto, TodoInit>() {
                @Override
                public void onTodo(TodoInit todo) {
                    handleTodo(request, todo);
                }

                @Override
                public void onSuccess(TmoneyConfigDto dto) {
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(-1515961922, 1465559590,
                            new byte[] {44}, -1101720085, 1787975874, false)) > 0, null,
                            null);
                }

                @Override
                public void onFailed(ErrorList error) {
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(689202161, -1439059780,
                            new byte[] {110}, -2040340425, 2104804478, false)) > 1, null,
                            error);
                }
            };
            // Context, config and callback each go into their own slot of this array for
            // SET_TMONEY_CONFIG_METHOD_ID.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2031297913, 542772998,
                    new byte[] {-115}, 594644779, 623235830, false)) > 2 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = context;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) > 0 ? 1 : 0] = config;
            args[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841, new byte[] {57},
                    -1971274024, false)) <= 3 ? 2 : 3] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.SET_TMONEY_CONFIG_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts SDK initialization with the request's join code and device details. On success, the
     * response is saved in CardManager2 and handed to the listener.
     */
    private void handleInit(TmoneyManager.Request request) {
        try {
            // OS version and device model come from DeviceInfo using appContext. The last field is
            // a name read from the bridge with AppConstants3.SERVER_TYPE as its target.
            ReqMTmoneyInitDto dto = new ReqMTmoneyInitDto(
                    request.joinCode,
                    DeviceInfo.getOsVersion(appContext),
                    DeviceInfo.getDeviceModel(appContext),
                    (String) TmoneyBridge.dispatchBridgeCall(AppConstants3.SERVER_TYPE, TmoneyBridge.NAME_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662,
                                    new byte[] {85}, -1125866322, false)) > 1 ? 1 : 0]));
            TmoneyTodoCallback<MTmoneyInitDto, TodoInit> callback = new TmoneyTodoCallback<MTmoneyInitDto, TodoInit>() {
                @Override
                public void onTodo(TodoInit todo) {
                    handleTodo(request, todo);
                }

                @Override
                public void onSuccess(MTmoneyInitDto response) {
                    // The response is wrapped so the listener's onSuccess receives it inside a
                    // CallbackResult.
                    TmoneyManager.CallbackResult result =
                            new TmoneyManager.CallbackResult(response);
                    // Saving happens before finishRequest, so the init info is already stored when
                    // the listener runs and the next queued request starts.
                    CardManager2.getInstance(appContext).saveInitInfo(response);
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(-57989563, 1798913014,
                            new byte[] {86}, 467194224, false)) > 0, result, null);
                }

                @Override
                public void onFailed(ErrorList error) {
                    // Failure passes the error on; nothing is saved to CardManager2 on this path.
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(new byte[] {-27}, -1360233554,
                            -1066788311, 699713636, false)) > 1, null,
                            error);
                }
            };
            // The DTO and the callback are placed into the array passed with INIT_METHOD_ID.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.INIT_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins an affiliate using the request's join code. The success response is not passed on to
     * the listener.
     */
    private void handleJoinAffiliate(TmoneyManager.Request request) {
        try {
            ReqJoinAffiliateDto dto = new ReqJoinAffiliateDto(request.joinCode);
            TmoneyTodoCallback<MTmoneyInitDto, TodoInit> callback = new TmoneyTodoCallback<MTmoneyInitDto, TodoInit>() {
                @Override
                public void onTodo(TodoInit todo) {}

                @Override
                public void onSuccess(MTmoneyInitDto response) {
                    // CallbackResult is null here, even though the callback receives an
                    // MTmoneyInitDto.
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(1301094954, new byte[] {-90},
                            1466954778, -1417403962, false)) > 0, null,
                            null);
                }

                @Override
                public void onFailed(ErrorList error) {
                    // The error is forwarded to finishRequest like the other handlers.
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(-1447193290, -525098297,
                            1573509046, -1877655319, new byte[] {-69}, false)) > 1, null,
                            error);
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.JOIN_AFFILIATE_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers membership using two values read from PrefStore, the request's terms groups and
     * device details. On success, the store's cache is cleared.
     */
    private void handleJoinTmoney(TmoneyManager.Request request) {
        try {
            PrefStore store = PrefStore.getInstance(appContext);
            Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322, false));
            // The first two fields are read from PrefStore under decoded keys. termsGroups is
            // passed exactly as the request holds it, followed by OS version, model and the
            // bridge-supplied name.
            ReqMJoinTmoneyDto dto = new ReqMJoinTmoneyDto(
                    store.readPref(StringDecoder.decode(1504952526, new byte[] {}, -1752651268, false)),
                    store.readPref(StringDecoder.decode(-566428182, -1213047544, -1528952230, 1175261199,
                            new byte[] {}, false)),
                    request.termsGroups,
                    DeviceInfo.getOsVersion(appContext),
                    DeviceInfo.getDeviceModel(appContext),
                    (String) TmoneyBridge.dispatchBridgeCall(AppConstants3.SERVER_TYPE, TmoneyBridge.NAME_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662,
                                    new byte[] {85}, -1125866322, false)) > 1 ? 1 : 0]));
            TmoneyTodoCallback<MTmoneyInitDto, TodoInit> callback = new TmoneyTodoCallback<MTmoneyInitDto, TodoInit>() {
                @Override
                public void onTodo(TodoInit todo) {
                    handleTodo(request, todo);
                }

                @Override
                public void onSuccess(MTmoneyInitDto response) {
                    // The cache is cleared only on success. After a failure, the stored values
                    // remain readable.
                    store.clearCache();
                    // The join response reaches the listener wrapped in a CallbackResult.
                    TmoneyManager.CallbackResult result = new TmoneyManager.CallbackResult(response);
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(-886117609, new byte[] {42},
                            -2077412713, false)) > 0, result, null);
                }

                @Override
                public void onFailed(ErrorList error) {
                    // The error is forwarded without touching PrefStore.
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(-371550880, -236633375,
                            -585843365, -655380807, new byte[] {101}, false)) > 1, null, error);
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.JOIN_TMONEY_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Requests the terms list for two fixed groups, sending the device id only when
     * request.useDeviceId is set.
     */
    private void handleGetTermsList(TmoneyManager.Request request) {
        try {
            // Raw list whose element type is unchecked. It receives exactly two decoded group
            // strings, in this order.
            ArrayList terms = new ArrayList<>();
            String firstGroup = StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079, -106827361,
                    false);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                    1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = firstGroup;
            ((Boolean) ApiCallDispatcher2.dispatchCall(terms, ApiCallDispatcher2.ADD_METHOD_ID, firstArgs))
                    .booleanValue();
            String secondGroup = StringDecoder.decode(-1857781153, -1832814054, 1400651841, new byte[] {57},
                    -1971274024, false);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                    1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = secondGroup;
            ((Boolean) ApiCallDispatcher2.dispatchCall(terms, ApiCallDispatcher2.ADD_METHOD_ID, secondArgs))
                    .booleanValue();

            MemberSettings memberSettings = MemberSettings.getInstance(appContext);
            // With useDeviceId false, a decoded fallback string is sent where the device id would
            // go.
            String deviceId = request.useDeviceId ? memberSettings.getDeviceId()
                    : StringDecoder.decode(-841172821, 1444373681, new byte[0], 865741552, 1949682194, false);

            // The group list and the device id go into ReqTermsListDto in that order.
            ReqTermsListDto dto = new ReqTermsListDto(terms, deviceId);
            Tmoney.Api api = Tmoney.Api.INSTANCE;
            TmoneyCallback<TermsListDto> callback = new TmoneyCallback<TermsListDto>() {
                @Override
                public void onSuccess(TermsListDto response) {
                    // The terms list response reaches the listener wrapped in a CallbackResult.
                    TmoneyManager.CallbackResult result = new TmoneyManager.CallbackResult(response);
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(-1061168280, 199268109,
                            new byte[] {-36}, false)) > 0, result, null);
                }

                @Override
                public void onFailed(ErrorList error) {
                    // The error goes to finishRequest for logging and listener or dialog handling.
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(new byte[] {-37}, -1871274280,
                            -346593138, -561322304, false)) > 1, null, error);
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.GET_TERMS_LIST_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Flattens every ReqStpl item from every group in request.termsGroups into one list, then
     * sends it with the device id to agree to the added terms.
     */
    private void handleAgreeAddTerms(TmoneyManager.Request request) {
        try {
            ArrayList terms = new ArrayList<>();

            // Walks the groups in iteration order. An empty termsGroups still sends a DTO, with an
            // empty list.
            Iterator groups = (Iterator) OperationInvoker.invokeOperation(
                    request.termsGroups,
                    OperationInvoker.ITERATOR_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                            -1125866322, false)) > 1 ? 1 : 0]);

            while ((Boolean) OperationInvoker.invokeOperation(
                    groups,
                    OperationInvoker.HAS_NEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                            -1125866322, false)) > 1 ? 1 : 0])) {
                ReqStplGrp group = (ReqStplGrp) OperationInvoker.invokeOperation(
                        groups,
                        OperationInvoker.NEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                                -1125866322, false)) > 1 ? 1 : 0]);

                // Each group's items come from the bridge's GET_STPL_LIST operation on that group
                // and are appended in order. For example, groups holding 2 and 3 items give a list
                // of 5, with the first group's items first.
                Iterator items = (Iterator) OperationInvoker.invokeOperation(
                        (List) TmoneyBridge.dispatchBridgeCall(
                                group,
                                TmoneyBridge.GET_STPL_LIST_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662,
                                        new byte[] {85}, -1125866322, false)) > 1 ? 1 : 0]),
                        OperationInvoker.ITERATOR_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                                -1125866322, false)) > 1 ? 1 : 0]);

                while ((Boolean) OperationInvoker.invokeOperation(
                        items,
                        OperationInvoker.HAS_NEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                                -1125866322, false)) > 1 ? 1 : 0])) {
                    ReqStplGrp.ReqStpl stpl = (ReqStplGrp.ReqStpl) OperationInvoker.invokeOperation(
                            items,
                            OperationInvoker.NEXT_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662,
                                    new byte[] {85}, -1125866322, false)) > 1 ? 1 : 0]);

                    Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                            1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                            -1125866322, false)) > 1 ? 1 : 0] = stpl;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(terms, ApiCallDispatcher2.ADD_METHOD_ID, addArgs))
                            .booleanValue();
                }
            }

            // The device id comes first in ReqAgreeAddTermsDto, then the flattened list.
            ReqAgreeAddTermsDto dto = new ReqAgreeAddTermsDto(MemberSettings.getInstance(appContext).getDeviceId(),
                    terms);
            Tmoney.Api api = Tmoney.Api.INSTANCE;
            TmoneyCallback<Unit> callback = new TmoneyCallback<Unit>() {
                @Override
                public void onSuccess(Unit value) {
                    // Success carries no result, so the listener's onSuccess receives null.
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(new byte[] {-2}, -1206967551,
                            -1349594237, false)) > 0, null, null);
                }

                @Override
                public void onFailed(ErrorList error) {
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(new byte[] {53}, 888694487,
                            -1725922298, -1472919146, -1427380090, false)) > 1, null, error);
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) > 1 ? 2 : 1];
            // The DTO takes the first slot of the argument array and the callback the second.
            args[0] = dto;
            args[1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.AGREE_ADD_TERMS_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an AID string by appending request.aidHost to a decoded prefix. It then asks the
     * bridge to set that AID as default host, with request.isDefault as the flag.
     */
    private void handleSetAidDefaultHost(TmoneyManager.Request request) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(1473533791, new byte[] {}, 366787424, 776742084, 1834708579,
                    false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                    1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_METHOD_ID, prefixArgs);

            String aidHost = request.aidHost;
            Object[] hostArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                    1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
            hostArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = aidHost;
            // The final AID is the prefix followed directly by aidHost; no separator is added
            // between them here.
            String aid = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_METHOD_ID,
                            hostArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                            -1125866322, false)) > 1 ? 1 : 0]);

            // The flag is passed through unchanged from the request.
            boolean isDefault = request.isDefault;

            // ReqAidHostDto takes the AID first and the flag second.
            ReqAidHostDto dto = new ReqAidHostDto(aid, isDefault);
            TmoneyCallback<Boolean> callback = new TmoneyCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    try {
                        // The Boolean from the SDK becomes the success flag. True runs the success
                        // branch; false runs the failure branch with a null error, which never
                        // equals NEED_TMONEY_INIT, so no init dialog follows.
                        finishRequest(request,
                                (Boolean) OperationInvoker.invokeOperation(result,
                                        OperationInvoker.BOOL_VALUE_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-3}, 290328229,
                                                -1361040536, false)) <= 1 ? 0 : 1]),
                                null, null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onFailed(ErrorList error) {
                    finishRequest(request, Integer.parseInt(StringDecoder.decode(new byte[] {-3}, 290328229,
                            -1361040536, false)) > 1, null, error);
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            // The bridge call for the on-host variant is selected by
            // SET_AID_DEFAULT_HOST_METHOD_ID.
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.SET_AID_DEFAULT_HOST_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same steps, prefix and DTO layout as handleSetAidDefaultHost; only the bridge method id
     * differs.
     */
    private void handleSetAidDefaultOffHost(TmoneyManager.Request request) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(1473533791, new byte[] {}, 366787424, 776742084, 1834708579,
                    false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                    1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_METHOD_ID, prefixArgs);

            String aidHost = request.aidHost;
            Object[] hostArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                    1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
            hostArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = aidHost;
            String aid = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_METHOD_ID,
                            hostArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                            -1125866322, false)) > 1 ? 1 : 0]);

            boolean isDefault = request.isDefault;

            ReqAidHostDto dto = new ReqAidHostDto(aid, isDefault);
            TmoneyCallback<Boolean> callback = new TmoneyCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean value) {
                    try {
                        // As in the host variant, a false result from the SDK is reported through
                        // the failure branch without an error object.
                        finishRequest(request,
                                (Boolean) OperationInvoker.invokeOperation(value,
                                        OperationInvoker.BOOL_VALUE_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[] {11}, 1689666881,
                                                1352740982, -1665040831, 335035280, false)) <= 1 ? 0 : 1]),
                                null, null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onFailed(ErrorList error) {
                    finishRequest(request,
                            Integer.parseInt(StringDecoder.decode(new byte[] {11}, 1689666881, 1352740982,
                                    -1665040831, 335035280, false)) > 1,
                            null, error);
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            // SET_AID_DEFAULT_OFF_HOST_METHOD_ID selects the off-host operation on the bridge.
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.SET_AID_DEFAULT_OFF_HOST_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ends the affiliate link for this device. Success logs the response text and clears affiliate
     * data in CardManager2; failure logs the error message at error level.
     */
    private void handleTerminatedAffiliate(TmoneyManager.Request request) {
        try {
            // Only the device id from MemberSettings is sent.
            ReqTerminatedAffiliateDto dto = new ReqTerminatedAffiliateDto(
                    MemberSettings.getInstance(appContext).getDeviceId());
            Tmoney.Api api = Tmoney.Api.INSTANCE;
            TmoneyTodoCallback<TerminatedAffiliateDto, TodoInit> callback =
                    new TmoneyTodoCallback<TerminatedAffiliateDto, TodoInit>() {
                @Override
                public void onTodo(TodoInit todo) {
                    handleTodo(request, todo);
                }

                @Override
                public void onSuccess(TerminatedAffiliateDto response) {
                    try {
                        String tag = StringDecoder.decode(new byte[] {}, -469303079, 726772418, false);
                        StringBuilder builder = new StringBuilder();
                        String label = StringDecoder.decode(2114228216, 700477252, 179111743, new byte[] {}, false);
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1972779908,
                                new byte[] {27}, -654696151, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238, -1825105934,
                                new byte[] {}, false)) > 1 ? 1 : 0] = label;
                        StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, labelArgs);
                        // The response is turned into text through CallDispatch's TO_STRING
                        // operation for the log line.
                        String text = (String) CallDispatch.invoke(response, CallDispatch.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238,
                                        -1825105934, new byte[] {}, false)) > 1 ? 1 : 0]);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1972779908,
                                new byte[] {27}, -654696151, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238, -1825105934,
                                new byte[] {}, false)) > 1 ? 1 : 0] = text;
                        Logger.info(tag,
                                (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(withLabel,
                                                OperationInvoker.APPEND_METHOD_ID, textArgs),
                                        OperationInvoker.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238,
                                                -1825105934, new byte[] {}, false)) > 1 ? 1 : 0]));

                        // Clearing happens before finishRequest, so the next queued request runs
                        // with the affiliate data already cleared.
                        CardManager2.getInstance(appContext).clearAffiliate(response);
                        finishRequest(request, Integer.parseInt(StringDecoder.decode(-1972779908, new byte[] {27},
                                -654696151, false)) > 0, null, null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onFailed(ErrorList error) {
                    try {
                        String tag = StringDecoder.decode(new byte[] {}, -469303079, 726772418, false);
                        StringBuilder builder = new StringBuilder();
                        String label = StringDecoder.decode(-376840701, 1767980550, -229435004, -1664835221,
                                new byte[] {}, false);
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1972779908,
                                new byte[] {27}, -654696151, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238, -1825105934,
                                new byte[] {}, false)) > 1 ? 1 : 0] = label;
                        StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, labelArgs);
                        // The message comes from the error through GET_MSG and is logged at error
                        // level before the failure is passed on.
                        String message = (String) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.GET_MSG_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238,
                                        -1825105934, new byte[] {}, false)) > 1 ? 1 : 0]);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1972779908,
                                new byte[] {27}, -654696151, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238, -1825105934,
                                new byte[] {}, false)) > 1 ? 1 : 0] = message;
                        Logger.error(tag,
                                (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(withLabel,
                                                OperationInvoker.APPEND_METHOD_ID, messageArgs),
                                        OperationInvoker.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1351692103, -1353497238,
                                                -1825105934, new byte[] {}, false)) > 1 ? 1 : 0]));
                        // The same error object goes to finishRequest, which logs it again under
                        // the dispatcher tag.
                        finishRequest(request, Integer.parseInt(StringDecoder.decode(1351692103, -1353497238,
                                -1825105934, new byte[] {}, false)) > 1, null, error);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            };
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1857781153, -1832814054, 1400651841,
                    new byte[] {57}, -1971274024, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85}, -1125866322,
                    false)) > 1 ? 1 : 0] = dto;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969, 1946465348, -41536079,
                    -106827361, false)) <= 0 ? 0 : 1] = callback;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.TERMINATED_AFFILIATE_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ends the current request. It logs the outcome, notifies the listener or shows the init
     * dialog, then clears busy and starts the next queued request.
     */
    final void finishRequest(
            TmoneyManager.Request request,
            boolean success,
            TmoneyManager.CallbackResult result,
            ErrorList error) {
        try {
            // success comes from the callback: a literal true, a parsed comparison, or the SDK's
            // Boolean in the AID handlers.
            if (success) {
                String tag = StringDecoder.decode(-1883860994, new byte[] {}, -1707133061, -486695345, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[] {}, -329736020, -1312547031, 787431136, 637140259,
                        false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                        OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                // The success log holds the function name and then the request id, framed by
                // decoded strings.
                TmoneyManager.TmoneyManagerFuncName funcName = request.getFuncName();
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = funcName;
                StringBuilder withName = (StringBuilder) OperationInvoker.invokeOperation(withPrefix,
                        OperationInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
                String idLabel = StringDecoder.decode(new byte[] {}, 1717485327, -826728541, -478684761,
                        -285687268, false);
                Object[] idLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                idLabelArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = idLabel;
                StringBuilder withIdLabel = (StringBuilder) OperationInvoker.invokeOperation(withName,
                        OperationInvoker.APPEND_METHOD_ID, idLabelArgs);
                int requestId = request.getRequestId();
                Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                idArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = requestId;
                StringBuilder withId = (StringBuilder) OperationInvoker.invokeOperation(withIdLabel,
                        OperationInvoker.APPEND_INT_METHOD_ID, idArgs);
                String suffix = StringDecoder.decode(906309522, -1859755635, 299849113, new byte[] {121},
                        -299040534, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) <= 1 ? 0 : 1] = suffix;
                Logger.info(tag,
                        (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(withId,
                                        OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                                OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[0]));

                // A request without a listener is still finished; only the notification is
                // skipped. result is null for handlers that produce none.
                if (request.getListener() != null) {
                    request.getListener().onSuccess(result);
                }
            } else {
                // Failure logging writes two info lines: first the function name, then the error
                // object followed by its message from GET_MSG.
                String tag = StringDecoder.decode(-1883860994, new byte[] {}, -1707133061, -486695345, false);
                StringBuilder builder = new StringBuilder();
                StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                        OperationInvoker.APPEND_METHOD_ID, new Object[] {});
                StringBuilder withName = (StringBuilder) OperationInvoker.invokeOperation(withPrefix,
                        OperationInvoker.APPEND_OBJECT_METHOD_ID, new Object[] {request.getFuncName()});
                Logger.info(tag,
                        (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(withName,
                                        OperationInvoker.APPEND_METHOD_ID, new Object[] {}),
                                OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[0]));

                String errorTag = StringDecoder.decode(-1883860994, new byte[] {}, -1707133061, -486695345,
                        false);
                StringBuilder errorBuilder = new StringBuilder();
                StringBuilder withError = (StringBuilder) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(errorBuilder,
                                OperationInvoker.APPEND_METHOD_ID, new Object[] {}),
                        OperationInvoker.APPEND_OBJECT_METHOD_ID, new Object[] {error});
                StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withError,
                        OperationInvoker.APPEND_METHOD_ID, new Object[] {});
                // The message is read through ApiCallDispatcher2 so it can be appended after the
                // error object.
                Object[] messageArgs = {(String) ApiCallDispatcher2.dispatchCall(error,
                        ApiCallDispatcher2.GET_MSG_METHOD_ID, new Object[0])};
                StringBuilder withMessage = (StringBuilder) OperationInvoker.invokeOperation(withSeparator,
                        OperationInvoker.APPEND_METHOD_ID, messageArgs);
                Logger.info(errorTag,
                        (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(withMessage,
                                        OperationInvoker.APPEND_METHOD_ID, new Object[] {}),
                                OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[0]));

                // needInit holds only for the NEED_TMONEY_INIT constant, compared by identity.
                boolean needInit = (error == ErrorList.NEED_TMONEY_INIT);
                // Worked cases: NEED_TMONEY_INIT on setManagerInfo with skipInitPrompt true shows
                // no dialog, so the listener's onFailed gets the error. The same error on init, or
                // on setManagerInfo with skipInitPrompt false, shows the dialog, and onFailed is
                // not called.
                if (needInit &&
                        request.getFuncName() ==
                                TmoneyManager.TmoneyManagerFuncName.setManagerInfo &&
                        request.skipInitPrompt) {
                    needInit = false;
                }
                boolean showInitDialog = needInit;

                if (showInitDialog) {
                    try {
                        // The confirm dialog uses the current activity from TmoneyApplication, the
                        // error's own message and the btn_check string as its button label.
                        AppHelper.getInstance().showConfirmDialogAsync(
                                        TmoneyApplication.getcurrentActivity(), error.getMsg(),
                                        appContext.getString(R.string.btn_check))
                                .subscribe(
                                        () -> {
                                            try {
                                                // When the dialog completes, true is emitted on
                                                // BooleanEventHub.subject, so its subscribers learn
                                                // of it while the request's listener does not.
                                                PublishSubject<Boolean> subject = BooleanEventHub.subject;
                                                // 1 > 0, so value is true. The array has one slot,
                                                // and index 0 receives it because 0 > 1 is false.
                                                boolean value = Integer.parseInt("1") > 0;
                                                Object[] valueArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                                                valueArgs[Integer.parseInt("0") > 1 ? 1 : 0] = value;
                                                Boolean boxed = (Boolean) OperationInvoker.invokeOperation(
                                                        null,
                                                        OperationInvoker.VALUE_OF_BOOL_METHOD_ID,
                                                        valueArgs);
                                                Object[] nextArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                                                nextArgs[Integer.parseInt("0") > 1 ? 1 : 0] = boxed;
                                                // ON_NEXT delivers the boxed true to every current
                                                // subscriber of the shared subject.
                                                MethodDispatcher2.invokeByCode(
                                                        subject,
                                                        MethodDispatcher2.ON_NEXT_METHOD_ID,
                                                        nextArgs);
                                            } catch (Throwable thrown) {
                                                throw rethrow(thrown);
                                            }
                                        });
                    } catch (Exception e) {
                        // If showing the confirm dialog throws, an error dialog with the same
                        // message is shown on appContext, and true is still emitted. Subscribers
                        // see the same signal either way.
                        AppHelper.getInstance().showErrorDialog(
                                appContext,
                                (String) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_MSG_METHOD_ID,
                                        new Object[0]));

                        PublishSubject<Boolean> subject = BooleanEventHub.subject;
                        Object[] nextArgs = {(Boolean) OperationInvoker.invokeOperation(
                                null,
                                OperationInvoker.VALUE_OF_BOOL_METHOD_ID,
                                new Object[] {true})};
                        MethodDispatcher2.invokeByCode(
                                subject,
                                MethodDispatcher2.ON_NEXT_METHOD_ID,
                                nextArgs);
                    }
                } else if (request.getListener() != null) {
                    // Only when no dialog is chosen does the listener hear of the failure.
                    request.getListener().onFailed(error);
                }
            }
            // Runs after both branches. On the dialog path, subscribe returns without waiting for
            // the dialog, so the next request may start while it is still open.
            busy = false;
            // Called from inside the callback, so the next request's handler starts on whichever
            // thread delivered this callback.
            processNext();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final void handleTodo(TmoneyManager.Request request, TodoInit todo) {
        if (request.getListener() != null) {
            request.getListener().onTodo(todo);
        }
        // busy is reassigned here from a parsed comparison, not set to the literal false used in
        // finishRequest, and processNext then reads it.
        busy =
                Integer.parseInt(
                        StringDecoder.decode(
                                -162144840,
                                -1590198662,
                                new byte[] {85},
                                -1125866322,
                                false))
                        > 1;
        processNext();
    }

    // Queues the request and starts it if nothing else is running.
    public void execute(TmoneyManager.Request request) {
        try {
            // The debug log is built only when a context is set, since it looks up a string
            // resource. The request is queued either way.
            if (appContext != null) {
                String tag = StringDecoder.decode(-1883860994, new byte[] {}, -1707133061, -486695345, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-1757082345, new byte[] {}, -2122775194, -970334542, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                        OperationInvoker.APPEND_METHOD_ID, prefixArgs);

                TmoneyManager.TmoneyManagerFuncName funcName = request.getFuncName();
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = funcName;
                StringBuilder withName = (StringBuilder) OperationInvoker.invokeOperation(withPrefix,
                        OperationInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);

                String idLabel = StringDecoder.decode(new byte[] {}, 1717485327, -826728541, -478684761,
                        -285687268, false);
                Object[] idLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                idLabelArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = idLabel;
                StringBuilder withIdLabel = (StringBuilder) OperationInvoker.invokeOperation(withName,
                        OperationInvoker.APPEND_METHOD_ID, idLabelArgs);

                // The context is captured in a local so the resource lookup and the rest of the
                // log use the same object.
                Context context = appContext;
                int requestId = request.getRequestId();
                Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                resArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = requestId;
                // requestId is passed to the context's GET_STRING_RES operation, so the id is used
                // as a string resource id for the log text.
                String requestText = (String) OperationInvoker.invokeOperation(context,
                        OperationInvoker.GET_STRING_RES_METHOD_ID, resArgs);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -817649969,
                        1946465348, -41536079, -106827361, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-162144840, -1590198662, new byte[] {85},
                        -1125866322, false)) > 1 ? 1 : 0] = requestText;
                StringBuilder withText = (StringBuilder) OperationInvoker.invokeOperation(withIdLabel,
                        OperationInvoker.APPEND_METHOD_ID, textArgs);
                // Logged at debug level under the same decoded tag as dispatch and finishRequest.
                Logger.debug(tag,
                        (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(withText,
                                        OperationInvoker.APPEND_METHOD_ID, new Object[] {}),
                                OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[0]));
            }
            ((Boolean) CodeDispatcher.dispatch(requestQueue, CodeDispatcher.OFFER_METHOD_ID, new Object[] {request}))
                    .booleanValue();
            // offer on the unbounded LinkedBlockingQueue adds the request at the tail. processNext
            // then starts it right away only if busy allows; otherwise it waits until a running
            // request finishes and calls processNext.
            processNext();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs, and a checked
        // exception passes through methods that do not declare it. Callers write throw
        // rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
