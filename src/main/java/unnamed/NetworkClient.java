/*
 * Builds request tasks for many kinds of payment, account, card and device calls and queues each
 * through one shared path. Each public send method constructs a task around the application
 * context and its arguments, and many also copy in the stored appId and appKey. The method then
 * attaches a listener and passes the task to runOnMainThread. That method hands a runnable to
 * MessageFactory.dispatchCall together with the main-looper Handler, and the runnable later calls
 * DispatchHelper.enqueue. Credentials are read when each request is built, so setCredentials must
 * come before the send call it should affect.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context, the credential pair and the dispatcher used by every send method;
 * an instance has no other state, so calls on one client differ only by the credentials set at the
 * time.
 */
public class NetworkClient {

    /**
     * A single static Handler bound to the main Looper, shared by every NetworkClient instance;
     * runOnMainThread passes it to each dispatch call.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Always the application context, because the constructor calls getApplicationContext, so a
     * client never keeps the Activity or Service it was created from.
     */
    public Context context;

    /**
     * Null until setCredentials runs; requests built before then receive null for both values.
     */
    public String appId = null;
    public String appKey = null;

    /**
     * Every task constructor and the enqueue runnable obtain the context through this accessor,
     * which returns the application context stored by the constructor.
     */
    final Context getContext() {
        return context;
    }

    /**
     * Obtained once in the constructor from DispatchHelper.getInstance(); the runnable in
     * runOnMainThread passes every task to its enqueue method.
     */
    public DispatchHelper taskManager;

    /**
     * A null context throws here, because getApplicationContext is called on it before anything is
     * stored.
     */
    public NetworkClient(Context context) {
        this.context = context.getApplicationContext();
        this.taskManager = DispatchHelper.getInstance();
    }

    // Routes a runnable that enqueues the task through the main handler's dispatcher.
    private boolean runOnMainThread(final UsimTask task) {
        // Any Throwable from the dispatch or the decoding calls below leaves through rethrow
        // unchanged, so a checked exception reaches the caller without being declared.
        try {
            Handler handler = MAIN_HANDLER;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Runs only when the dispatched runnable executes, so the task is enqueued
                    // after this method has returned, not during the send call.
                    taskManager.enqueue(getContext(), task);
                }
            };
            int callId = MessageFactory.DISPATCH_ID;
            // The argument array has length 1 when the parsed number is positive and length 0
            // otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(1175828801, -53624281, new byte[]{},
                    490854653, false)) > 0 ? 1 : 0];
            // The runnable is stored at index 1 when the parsed value is greater than 1 and at
            // index 0 otherwise.
            args[Integer.parseInt(StringDecoder.decodeValue(-308694642, new byte[]{-9}, 454983501, -634376, 1371653030,
                    false)) > 1 ? 1 : 0] = runnable;
            ((Boolean) MessageFactory.dispatchCall(handler, callId, args)).booleanValue();
            // The boolean returned to every send method comes from this parsed-number comparison,
            // not from the result of dispatchCall above, which is unboxed and dropped.
            return Integer.parseInt(StringDecoder.decodeNumber(1175828801, -53624281, new byte[]{}, 490854653,
                    false)) > 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores both values as given, with no check for null or empty input; only requests built
     * after this call see the new pair.
     */
    public void setCredentials(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * Wraps the handler in a StatusQueryTask and queues it without checking the operator or
     * connectivity.
     */
    public boolean send(ResultHandler task) {
        return runOnMainThread(new StatusQueryTask(getContext(), task));
    }

    /**
     * Chooses the task type from two checks. If the device matches the USIM type and the operator
     * constant while ConnectivityHelper reports no connection, a TransactionTask is queued. For
     * example, a match with isConnected false gives TransactionTask, while the same match with
     * isConnected true falls through to send and a StatusQueryTask.
     */
    public boolean sendWithSimCheck(ResultHandler task) {
        // Connectivity is read before the operator check, so it is queried even when the operator
        // does not match.
        boolean isConnected = ConnectivityHelper.getInstance(context).isConnected();
        if (DeviceInfoHelper.isOperatorMatch(getContext(), EsimType.ESIM_TYPE.USIM, PaymentCodes.ESIM_OPERATOR.SK) && !isConnected) {
            return runOnMainThread(new TransactionTask(getContext(), task));
        }
        return send(task);
    }

    public boolean sendCardRequest(String tid, int amount,
                                   String type, String memo,
                                   String orderId, String name,
                                   String phone, String email,
                                   int installment,
                                   ResultCallback listener, int serviceType) {
        // This constructor takes tid, amount and type in that order, unlike the overload used by
        // sendPaymentRequest, so arguments must follow each method's own parameter order.
        TmoneyChargeTask request = new TmoneyChargeTask(getContext(), tid, amount, type, memo, orderId, name, phone, email, installment, listener, serviceType);
        // Copies the current appId and appKey into the request before queuing; a later
        // setCredentials call does not change this request's values.
        request.setTerminalInfo(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendPaymentRequest(String terminalId, String orderId, int installment,
                                      String memo, String type, String userId,
                                      String phone, String email, String address,
                                      int amount, String extraData,
                                      ResultCallback listener, int serviceType) {
        // Same task class as sendCardRequest but a different constructor, which also receives
        // address and extraData.
        TmoneyChargeTask request = new TmoneyChargeTask(getContext(), terminalId, orderId, installment, memo, type, userId, phone, email, address, amount, extraData, listener, serviceType);
        request.setTerminalInfo(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendQuery(String terminalId, int amount,
                             String orderId, String productName,
                             int installment, String userId,
                             String phone,
                             ResultCallback listener) {
        // The slot after installment is filled with a decoded string instead of a caller value, so
        // callers of sendQuery cannot supply it.
        TmoneyChargeTask request = new TmoneyChargeTask(getContext(), terminalId, amount, orderId, productName, installment,
                StringDecoder.decodeString(new byte[0], -235518107, -256596928, 1799944913, 1108810987, false),
                userId, phone, listener);
        request.setTerminalInfo(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendNotice(String terminalId, String orderId, int amount, String crdtCode, ResultCallback listener) {
        // The shortest TmoneyChargeTask form, carrying only terminal, order, amount, crdtCode and
        // listener.
        TmoneyChargeTask request = new TmoneyChargeTask(getContext(), terminalId, orderId, amount, crdtCode, listener);
        request.setTerminalInfo(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendAccountRequest(String orderId, String acc, String name,
                                      String phone, String memo, String extraData,
                                      boolean autoPayApply, MessageListener listener) {
        // The five string slots between autoPayApply and listener all receive the same decoded
        // value, so this variant never passes caller data in them; sendAccountRequestFull fills
        // the same constructor slots from its own parameters.
        ApiRequest request = new ApiRequest(getContext(), orderId, acc, name, phone, memo, extraData,
                autoPayApply,
                StringDecoder.decodeString(new byte[0], -235518107, -256596928, 1799944913, 1108810987, false),
                StringDecoder.decodeString(new byte[0], -235518107, -256596928, 1799944913, 1108810987, false),
                StringDecoder.decodeString(new byte[0], -235518107, -256596928, 1799944913, 1108810987, false),
                StringDecoder.decodeString(new byte[0], -235518107, -256596928, 1799944913, 1108810987, false),
                StringDecoder.decodeString(new byte[0], -235518107, -256596928, 1799944913, 1108810987, false),
                listener);
        // ApiRequest receives credentials through setAccessInfo, while other request types use
        // differently named setters for the same appId and appKey pair.
        request.setAccessInfo(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendAccountRequestFull(String orderId, String acc, String name,
                                          String phone, String extraData,
                                          String birth, boolean autoPayApply,
                                          String memo, String depositorName,
                                          String depositTime, String bankCode,
                                          String paymentCompleteType,
                                          MessageListener listener) {
        // Passes extraData and birth in the two slots where sendAccountRequest passes memo and
        // extraData, so the position of each argument matters when changing either method.
        ApiRequest request = new ApiRequest(getContext(), orderId, acc, name, phone, extraData, birth,
                autoPayApply, memo, depositorName, depositTime, bankCode, paymentCompleteType, listener);
        request.setAccessInfo(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendEapiRequest(ApiConstants.EAPI_CONST opCode, String orderId, String accNo,
                                   String amt, String goodsNm,
                                   ResultCallback listener) {
        // opCode selects the operation inside EapiRequest; this client forwards it unchanged.
        EapiRequest request = new EapiRequest(getContext(), opCode, orderId, accNo, amt, goodsNm, listener);
        request.setAppCredentials(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendBinding(String orderId, String regNo, ResultCallback listener) {
        // SecurePayTask takes the credential pair through setRequestParams before queuing.
        SecurePayTask request = new SecurePayTask(getContext(), orderId, regNo, listener);
        request.setRequestParams(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendVerification(String orderId, String regNo, MessageListener listener) {
        // CardApiClient is built and queued here like the other tasks, with the credentials
        // applied through its setCredentials.
        CardApiClient request = new CardApiClient(getContext(), orderId, regNo, listener);
        request.setCredentials(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendStatus(String orderId, StatusListener5 listener) {
        // The stored appId and appKey are handed to setServerAddress, the setter this request type
        // uses for the credential pair.
        ConnectionSession request = new ConnectionSession(getContext(), orderId, listener);
        request.setServerAddress(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendRecord(String orderId, ReadStatusListener listener) {
        // This CardReadTask constructor takes the listener before orderId; sendCheck uses a
        // different constructor of the same class.
        CardReadTask request = new CardReadTask(getContext(), listener, orderId);
        request.setCredentials(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendLoginInfo(RefundDetailListener info) {
        // No credentials are applied to this task; only the context and the callback are set
        // before queuing.
        UsimLoadTask request = new UsimLoadTask(getContext());
        request.setCallback(info);
        return runOnMainThread(request);
    }

    public boolean sendDeviceInfo(LoadCallback info) {
        // Like sendLoginInfo, this request gets only the context and a callback and no appId or
        // appKey.
        DeviceInfoRequest request = new DeviceInfoRequest(getContext());
        request.setCallback(info);
        return runOnMainThread(request);
    }

    public boolean sendConfig(RequestSender info) {
        // The RequestSender is attached as the listener of a new RequestHandler, and nothing else
        // is configured before it is queued.
        RequestHandler request = new RequestHandler(getContext());
        request.setListener(info);
        return runOnMainThread(request);
    }

    public boolean sendCheck(StatusListener2 info) {
        // The boolean argument is true only when the parsed decoded value is greater than 1, the
        // same comparison runOnMainThread uses to pick an array index.
        CardReadTask request = new CardReadTask(getContext(),
                Integer.parseInt(StringDecoder.decodeValue(-308694642, new byte[]{-9}, 454983501, -634376, 1371653030,
                        false)) > 1);
        request.setListener(info);
        return runOnMainThread(request);
    }

    public boolean sendActivation(EventReporter info) {
        // Queued unconditionally; sendActivationWithSimCheck is the variant that may switch to a
        // TransactionTask.
        ActivationRequest request = new ActivationRequest(getContext());
        request.setListener(info);
        return runOnMainThread(request);
    }

    /**
     * Uses the same rule as sendWithSimCheck: an operator match with no connection queues a
     * TransactionTask carrying this reporter, and any other case runs sendActivation.
     */
    public boolean sendActivationWithSimCheck(EventReporter info) {
        boolean isConnected = ConnectivityHelper.getInstance(context).isConnected();
        if (DeviceInfoHelper.isOperatorMatch(getContext(), EsimType.ESIM_TYPE.USIM, PaymentCodes.ESIM_OPERATOR.SK) && !isConnected) {
            return runOnMainThread(new TransactionTask(getContext(), info));
        }
        return sendActivation(info);
    }

    public boolean sendOrder(final ByteArrayCallback task) {
        // Wraps the byte-array callback in a ResponseTask with no credentials set.
        return runOnMainThread(new ResponseTask(getContext(), task));
    }

    public boolean sendUpdate(TradeResultCallback info) {
        // TradeRecordLoader gets the listener through its constructor and the credential pair
        // through setAuth.
        TradeRecordLoader request = new TradeRecordLoader(getContext(), info);
        request.setAuth(appId, appKey);
        return runOnMainThread(request);
    }

    public boolean sendRegistration(String orderId, int service, int type,
                                    String name, String phone, String email,
                                    String meta, String phoneMeta, String emailMeta,
                                    int amount, int totalAmount, String currency1,
                                    String currency2, ResultCallback listener) {
        // From here on the requests carry no appId or appKey; each one receives only its
        // constructor arguments and a callback.
        CardTransaction request = new CardTransaction(getContext(), orderId, service, type,
                name, phone, email, meta, phoneMeta, emailMeta, amount, totalAmount, currency1, currency2);
        request.setCallback(listener);
        return runOnMainThread(request);
    }

    public boolean sendReport(String period, int service, int type, int tax, String orderId, String merchantId, ResultCallback2 listener) {
        // The period, service, type and tax values are passed to CardTransaction2 unchanged; any
        // range checks belong to that class.
        CardTransaction2 request = new CardTransaction2(getContext(), period, service, type, tax, orderId, merchantId);
        request.setCallback(listener);
        return runOnMainThread(request);
    }

    public boolean sendRefund(String orderId, int amount,
                              int amount2, String startDate,
                              String refundType, int fee,
                              String refundMemo, String fromName,
                              String fromPhone, String toPhone,
                              RecordListener callback) {
        // The two amounts, fee and startDate are forwarded unchanged, so this client performs no
        // check on their values.
        CardTransactor request = new CardTransactor(getContext(), orderId, amount, amount2, startDate, refundType, fee,
                refundMemo, fromName, fromPhone, toPhone);
        request.setListener(callback);
        return runOnMainThread(request);
    }

    public boolean sendCancel(String orderId, int amount, int service,
                              String merchantId, String phone, String meta,
                              String phoneMeta, String emailMeta,
                              MessageListener listener) {
        // PacketExchangeTask receives the listener through setCallback after construction, not as
        // a constructor argument.
        PacketExchangeTask request = new PacketExchangeTask(getContext(), orderId, amount, service, merchantId, phone,
                meta, phoneMeta, emailMeta);
        request.setCallback(listener);
        return runOnMainThread(request);
    }

    public boolean sendSubscription(String orderId, int serviceType,
                                    int amount, String serviceCode,
                                    String merchantId, String phone,
                                    String meta, String extra,
                                    String termsVersion, int amountValue,
                                    int tax, String startDate,
                                    String endDate, int period,
                                    ResultCallback listener) {
        // Fifteen arguments are passed by position, so reordering any of the parameters changes
        // what CardPaymentTerminal receives.
        CardPaymentTerminal request = new CardPaymentTerminal(getContext(), orderId, serviceType, amount, serviceCode,
                merchantId, phone, meta, extra, termsVersion, amountValue, tax, startDate, endDate, period);
        request.setCallback(listener);
        return runOnMainThread(request);
    }

    public boolean sendProfileUpdate(String userId, String name, int amount,
                                     int score, String phone, String email,
                                     String memo, String province, String city, ActionListener listener) {
        // The ActionListener is attached by setCallback, and the task is queued without
        // credentials.
        GiftPurchaseTask request = new GiftPurchaseTask(getContext(), userId, name, amount, score, phone, email,
                memo, province, city);
        request.setCallback(listener);
        return runOnMainThread(request);
    }

    public boolean sendByteCommand(byte messageId, ResultListener listener) {
        // The single messageId byte is the only request data; the task is given no credentials.
        CardAuthTask request = new CardAuthTask(getContext(), messageId);
        request.setCallback(listener);
        return runOnMainThread(request);
    }

    public boolean sendSignedRequest(String userInfo, String terminalId, String terminalPhone,
                                     String metadata, String terminalEmail,
                                     String serviceType, ResultCallback3 listener) {
        try {
            // The tag and the pieces below come from StringDecoder; the log line is assembled from
            // them before the task is built, so the message is logged even if the later queuing
            // fails.
            String tag = StringDecoder.decodeKey(987291355, new byte[]{}, 1855470859, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeSeed(new byte[]{}, -714940211, -1269925514, false);
            int prefixCall = BuilderCalls.APPEND_CALL;
            int slot = 1;
            // Each append step builds a one-slot or empty argument array from the same
            // parsed-number test that runOnMainThread uses, then calls BuilderCalls.dispatchCall
            // with APPEND_CALL.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1175828801, -53624281,
                    new byte[]{}, 490854653, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeValue(-308694642, new byte[]{-9}, 454983501, -634376,
                    1371653030, false)) > 1 ? 1 : 0] = prefix;
            // Each step uses the builder returned by the previous dispatch, so the appended parts
            // stay in order: prefix, userInfo, separator, terminalId, label, then the remaining
            // fields.
            StringBuilder afterPrefix = (StringBuilder) BuilderCalls.dispatchCall(builder, prefixCall, prefixArgs);
            int userInfoCall = BuilderCalls.APPEND_CALL;
            Object[] userInfoArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1175828801, -53624281,
                    new byte[]{}, 490854653, false)) > 0 ? 1 : 0];
            userInfoArgs[Integer.parseInt(StringDecoder.decodeValue(-308694642, new byte[]{-9}, 454983501, -634376,
                    1371653030, false)) > 1 ? 1 : 0] = userInfo;
            StringBuilder afterUserInfo = (StringBuilder) BuilderCalls.dispatchCall(afterPrefix, userInfoCall,
                    userInfoArgs);
            String separator = StringDecoder.decodeNumber(-515876683, 680497993, new byte[]{}, -1947221439, false);
            int separatorCall = BuilderCalls.APPEND_CALL;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1175828801, -53624281,
                    new byte[]{}, 490854653, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeValue(-308694642, new byte[]{-9}, 454983501, -634376,
                    1371653030, false)) > 1 ? 1 : 0] = separator;
            StringBuilder afterSeparator = (StringBuilder) BuilderCalls.dispatchCall(afterUserInfo, separatorCall,
                    separatorArgs);
            int terminalIdCall = BuilderCalls.APPEND_CALL;
            Object[] terminalIdArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1175828801, -53624281,
                    new byte[]{}, 490854653, false)) > 0 ? 1 : 0];
            terminalIdArgs[Integer.parseInt(StringDecoder.decodeValue(-308694642, new byte[]{-9}, 454983501, -634376,
                    1371653030, false)) > 1 ? 1 : 0] = terminalId;
            StringBuilder afterTerminalId = (StringBuilder) BuilderCalls.dispatchCall(afterSeparator, terminalIdCall,
                    terminalIdArgs);
            String label = StringDecoder.decodeLabel(new byte[]{}, -1079908453, 1121478821, -971660002, false);
            int labelCall = BuilderCalls.APPEND_CALL;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1175828801, -53624281,
                    new byte[]{}, 490854653, false)) > 0 ? 1 : 0];
            // Because slot holds 1, this index test gives the same result as the greater-than-one
            // form used for the other arrays.
            labelArgs[Integer.parseInt(StringDecoder.decodeValue(-308694642, new byte[]{-9}, 454983501, -634376,
                    1371653030, false)) <= 1 ? 0 : slot] = label;
            // The label and terminalPhone appends are nested, so the label is appended first and
            // the phone second.
            StringBuilder afterTerminalPhone = (StringBuilder) BuilderCalls.dispatchCall(
                    (StringBuilder) BuilderCalls.dispatchCall(afterTerminalId, labelCall, labelArgs),
                    BuilderCalls.APPEND_CALL, new Object[]{terminalPhone});
            Object[] phoneEmptyArgs = {};
            // An APPEND_CALL with an empty argument array is dispatched between fields; its effect
            // depends entirely on BuilderCalls.dispatchCall.
            StringBuilder afterMetadata = (StringBuilder) BuilderCalls.dispatchCall(
                    (StringBuilder) BuilderCalls.dispatchCall(afterTerminalPhone, BuilderCalls.APPEND_CALL,
                            phoneEmptyArgs),
                    BuilderCalls.APPEND_CALL, new Object[]{metadata});
            Object[] metadataEmptyArgs = {};
            StringBuilder afterTerminalEmail = (StringBuilder) BuilderCalls.dispatchCall(
                    (StringBuilder) BuilderCalls.dispatchCall(afterMetadata, BuilderCalls.APPEND_CALL,
                            metadataEmptyArgs),
                    BuilderCalls.APPEND_CALL, new Object[]{terminalEmail});
            Object[] emailEmptyArgs = {};
            // The last dispatch uses TO_STRING_CALL, and its result is cast to String and logged
            // at debug level under the decoded tag.
            LogUtil.d(tag,
                    (String) BuilderCalls.dispatchCall((StringBuilder) BuilderCalls.dispatchCall(
                            (StringBuilder) BuilderCalls.dispatchCall(afterTerminalEmail, BuilderCalls.APPEND_CALL,
                                    emailEmptyArgs),
                            BuilderCalls.APPEND_CALL, new Object[]{serviceType}),
                            BuilderCalls.TO_STRING_CALL, new Object[0]));
            // The listener is passed to the constructor and then set again through setListener on
            // the same request.
            MembershipTask request = new MembershipTask(getContext(), userInfo, terminalId, terminalPhone, metadata, terminalEmail, serviceType, listener);
            request.setListener(listener);
            return runOnMainThread(request);
        } catch (Throwable thrown) {
            // Exceptions from the decoding, logging or queuing steps are rethrown unchanged, as in
            // runOnMainThread.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as an unchecked type, so the compiler accepts the cast.
        // The method never returns normally, and the throw at each caller exists only so the
        // compiler accepts the method body.
        throw (T) thrown;
    }

}
