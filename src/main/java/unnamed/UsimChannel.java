/*
 * Bridges APDU traffic between callers and a USIM through a `TsmClient` held in a static field
 * that every instance shares. The timed-task methods run in this order: `prepare()` reuses the
 * client when its UICC state is 3000, otherwise builds, configures and connects a new one behind a
 * 3000 ms timer. The connect listener then reports through `notifyProgress`. `process(byte[])`
 * forwards each command APDU, `finish()` closes the channel, and `reset()` stops, disconnects and
 * clears the client before `notifyResult`. A separate path, `process(UsimManager, int)`, hands an
 * `IUsimCallback` an open handle whose inactivity timeout is driven by a `java.util.Timer`.
 * `sessionTag` is set before each client call and stamped on every log record.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.vtms.IUsimCallback;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;

import org.json.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

public class UsimChannel extends TimedRequestTask {
    public static final String EMPTY_STRING = "";
    /**
     * Written once under the class lock in `getInstance`; `volatile` lets the unlocked first check
     * see a fully built instance.
     */
    public static volatile UsimChannel instance;
    /**
     * Shared by all instances: `prepare` replaces it, `reset` sets it to null, and the connect
     * listeners test it for null to notice a `reset` that ran while a connect was pending.
     */
    public static TsmClient client;
    /**
     * Current step label, made of a decoded prefix plus a step name; `logApdu`, `logEvent` and
     * `logException` all record whatever value it holds when they run.
     */
    public String sessionTag;
    public final String channelName = StringDecoder.decodeFourKeysThenData(1898948616, -87795964, -1924990654, 690298221, new byte[]{}, false);
    public final int timeoutMillis = 3000;

    // Channel opened for an IUsimCallback (Usim.open): the card channel, its time-out and state.
    public UsimManager channel;
    /**
     * Tag passed to `DebugLog` on the `IUsimCallback` path.
     */
    public final String tag = StringDecoder.decode(-1845941221, new byte[]{}, 1007437368, 964624685, false);
    /**
     * Delay given to `startTimeout`; it is re-armed on open and before every transmit, so it
     * measures inactivity rather than total session time.
     */
    public int timeoutValue;
    /**
     * Null when no timeout is pending; `startTimeout` replaces it and `stopTimeout` cancels it and
     * sets it back to null.
     */
    public Timer timeoutTimer;
    public IUsimCallback callback;
    /**
     * Gate for the handle: `transmit` refuses work while it is false, and `close` reports
     * `onClose` only when it is true on entry.
     */
    public boolean opened = false;

    /**
     * Constructor used by `getInstance`; it leaves `timeoutValue` at 0 and `callback` null.
     */
    public UsimChannel(final Context context) {
        super(context);

        this.log(StringDecoder.decodeFourKeysThenData(430837115, 669196980, 1125550941, 1065544536, new byte[]{}, false));
    }

    /**
     * Constructor for the callback path; these instances are not stored in `instance`.
     */
    public UsimChannel(Context context, int timeoutValue, IUsimCallback callback) {
        super(context);
        this.timeoutValue = timeoutValue;
        this.callback = callback;
    }

    @Override
    public int process(UsimManager channel, int ret) {
        DebugLog.log(tag, StringDecoder.decode(1249662116, new byte[]{}, -681718699, false));
        // Stored before the null check, so the field is overwritten even when the channel is null.
        this.channel = channel;
        if (channel == null) {
            DebugLog.log(tag, StringDecoder.decode(-1666561944, new byte[]{}, -1672484706, 636350122, false));
            // A null channel skips `open` and every timer; `ret` is passed through unchanged to
            // `onFail`.
            callback.onFail(ret, StringDecoder.decode(471143985, 1006046830, new byte[]{}, -479999628,
                    2011707514, false));
            return Integer.parseInt(StringDecoder.decode(-2131941456, 1343984470, new byte[]{}, -1957889124,
                    -704224166, false)) > 1 ? 1 : 0;
        }
        channel.open();
        // Only the sign of this size is used: 0 counts as success and -1 goes to `onFail`.
        int i = channel.getSize();

        if (i >= 0) {
            DebugLog.log(tag, StringDecoder.decode(new byte[]{}, -1457246166, 1684323853, 216786039, 789370660,
                    false));
            // The flag comes from a decoded comparison, so whether the handle accepts commands
            // depends on that decoded value.
            opened = Integer.parseInt(StringDecoder.decode(856817298, 427496897, new byte[]{}, -502141838,
                    -1668153439, false)) > 0;
            // Armed before `onOpen`, so a caller that never transmits or closes still gets
            // `channel.stop` and `onClose` after `timeoutValue` milliseconds.
            startTimeout(this.timeoutValue);
            callback.onOpen(new IUsimCallback.IOpenCallback() {
                @Override
                public byte[] transmit(byte[] command) {
                    DebugLog.log(StringDecoder.decode(-202581908, 321068726, new byte[]{}, false),
                            StringDecoder.decode(-1243502597, new byte[]{}, 1426774331, false));
                    if (!opened) {
                        return new byte[Integer.parseInt(StringDecoder.decode(-389932186, 1668181216,
                                new byte[]{}, -325136531, -97083828, false)) > 1 ? 1 : 0];
                    }
                    // Restarting before the transfer pushes the deadline out by a full
                    // `timeoutValue` for each command; with 3000 and a command every 2 seconds the
                    // timer never fires.
                    startTimeout(timeoutValue);
                    return channel.transmitData(command);
                }

                @Override
                public void close() {
                    DebugLog.log(StringDecoder.decode(-202581908, 321068726, new byte[]{}, false),
                            StringDecoder.decode(444223204, 2079951808, new byte[]{}, -1131086426, -99374985,
                            false));
                    // Cancelling first keeps a pending timeout from later calling `channel.stop`
                    // and `onClose` a second time.
                    stopTimeout();
                    channel.stop();
                    if (opened) {
                        opened = Integer.parseInt(StringDecoder.decode(-389932186, 1668181216, new byte[]{},
                                -325136531, -97083828, false)) > 1;
                        callback.onClose(Integer.parseInt(StringDecoder.decode(-389932186, 1668181216,
                                new byte[]{}, -325136531, -97083828, false)) > 1);
                    }
                }
            });
        } else {
            DebugLog.log(tag, StringDecoder.decode(new byte[]{}, 1549777965, -1419877241, -1371239034, 850904373,
                    false));
            callback.onFail(ret, StringDecoder.decode(471143985, 1006046830, new byte[]{}, -479999628,
                    2011707514, false));
        }
        return Integer.parseInt(StringDecoder.decode(-2131941456, 1343984470, new byte[]{}, -1957889124,
                -704224166, false)) > 1 ? 1 : 0;
    }

    /**
     * Replaces any pending timeout with a new `Timer` whose task reassigns `opened`, stops the
     * channel and calls `onClose`; the task is handed over with the delay through
     * `CallDispatcher`.
     */
    public void startTimeout(int timeout) {
        try {
            // A cancelled `Timer` cannot take new tasks, so the old one is cancelled and a fresh
            // one created on each call.
            stopTimeout();
            Timer timer = timeoutTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the `Timer`'s own background thread, not on the thread that called
                    // `startTimeout`.
                    opened = Integer.parseInt(StringDecoder.decode(new byte[]{-61}, 643410480, 981736136,
                            -1435378586, false)) > 1;
                    channel.stop();
                    callback.onClose(Integer.parseInt(StringDecoder.decode(1822908316, -103174186,
                            new byte[]{55}, 1677241634, false)) > 0);
                }
            };
            // Widened to `long` for the delay argument; the value is in milliseconds, as
            // `java.util.Timer` expects.
            long delay = timeout;
            // Schedules the task on the timer through the call dispatcher
            Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -742727138,
                    1600951687, -574548636, 656249861, false)) <= 3 ? 2 : 3];
            // The array length and both slot indexes come from decoded comparisons, so the order
            // of task and delay in the argument array depends on those values.
            scheduleArgs[Integer.parseInt(StringDecoder.decode(-2131941456, 1343984470, new byte[]{},
                    -1957889124, -704224166, false)) > 1 ? 1 : 0] = timerTask;
            scheduleArgs[Integer.parseInt(StringDecoder.decode(856817298, 427496897, new byte[]{}, -502141838,
                    -1668153439, false)) <= 0 ? 0 : 1] = delay;
            CallDispatcher.invoke(timer, CallDispatcher.SCHEDULE, scheduleArgs);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing when no timer is pending; exceptions from `cancel` are ignored, so calling it
     * repeatedly is harmless.
     */
    public void stopTimeout(){
        try {
            if(timeoutTimer == null) return;
            timeoutTimer.cancel();
            // Clearing the field makes the next call a no-op until `startTimeout` arms a new
            // timer.
            timeoutTimer = null;

        }catch (Exception e){
            // ignored
        }
    }

    /**
     * Connect-phase timeout that `prepare` schedules for 3000 ms. If it runs, it stops its timer
     * entry, logs, and reports a failure code through `notifyProgress`.
     */
    public class TimeoutTask extends TimerTask {
        private TimeoutTask() {
        }

        @Override
        public void run() {
            // Uses its own pair of decoded names, which differs from the pair given to
            // `startTimer` in `prepare`.
            UsimChannel.this.stopTimer(StringDecoder.decodeKeyDataTwoKeys(-238290966, new byte[]{}, 988069154, 771855254, false), StringDecoder.decodeThreeKeysThenData(1056518028, -1564472533, -110778502, new byte[]{}, false));
            UsimChannel.this.log(StringDecoder.decodeTwoKeysThenData(-657055723, 1644018050, new byte[]{}, false));
            int resultCode;
            // Yields -1 when the decoded number is above -2 and -2 otherwise; for example 5 gives
            // -1 and -3 gives -2.
            if (Integer.parseInt(StringDecoder.decodeKeyDataKey(-778882506, new byte[]{}, -1963167304, false)) > -2) {
                resultCode = -1;
            } else {
                resultCode = -2;
            }

            UsimChannel.this.notifyProgress(resultCode);
        }
    }

    private void logApdu(final String command, final String response) {
        // The step recorded for the exchange is whatever `sessionTag` holds, so callers set it
        // before each client call.
        AppLogger.saveApduLog(this.getContext(), StringDecoder.decodeKeyDataKey(-2062201804, new byte[]{}, -535158209, false), this.sessionTag, command, response);
    }

    /**
     * Double-checked lazy singleton; only the context from the first call is used, and contexts
     * passed on later calls are ignored.
     */
    public static UsimChannel getInstance(final Context context) {
        if (UsimChannel.instance == null) {
            synchronized(UsimChannel.class) {
                if (UsimChannel.instance == null) {
                    UsimChannel.instance = new UsimChannel(context);
                }
            }
        }

        return UsimChannel.instance;
    }

    // Stores the prefixed step name as the current session tag and logs it.
    final void setSessionTag(final String subTag) {
        // The prefix is decoded with the same arguments as the one in `log`. Each append and the
        // final `toString` go through `StringBuilderDispatcher`, with argument array sizes and
        // slots taken from decoded comparisons.
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeFourKeysThenData(1898948616, -87795964, -1924990654, 690298221, new byte[]{}, false);
            int appendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.invokeOperation(builder, appendCode, prefixArgs);
            int tagAppendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = subTag;
            // Prefix, then step name, then `toString`; the result replaces the previous tag
            // entirely, so tags do not accumulate.
            this.sessionTag = (String) StringBuilderDispatcher.invokeOperation((StringBuilder) StringBuilderDispatcher.invokeOperation(withPrefix, tagAppendCode, tagArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) <= 1 ? 0 : 1]);
            // Logged under the same decoded tag that the log helpers below use.
            AppLogger.debug(StringDecoder.decodeKeyDataKey(-2062201804, new byte[]{}, -535158209, false), this.sessionTag);
        } catch (Throwable thrown) {
            // Any failure, including a number-format error from a decoded value, escapes
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    final void logEvent(final String event, final AppLogTypes.E_SAVEAPPLOG code) {
        // Saves the event with the current `sessionTag` and the caller's `E_SAVEAPPLOG` code.
        AppLogger.saveEventLog(this.getContext(), StringDecoder.decodeKeyDataKey(-2062201804, new byte[]{}, -535158209, false), this.sessionTag, event, code);
    }

    final void logException(final Exception e, final AppLogTypes.E_SAVEAPPLOG code) {
        try {
            // Only the exception's message, fetched through `ApiCallDispatcher2` with
            // `MESSAGE_FIELD`, is saved; the exception object itself is not passed on.
            AppLogger.saveExceptionLog(this.getContext(), StringDecoder.decodeKeyDataKey(-2062201804, new byte[]{}, -535158209, false), this.sessionTag,
                    (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0]), code);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Logs the message behind the channel prefix.
    final void log(final String message) {
        try {
            // Same decoded tag that `logApdu`, `logEvent` and `setSessionTag` use, so all records
            // share one tag.
            String tag = StringDecoder.decodeKeyDataKey(-2062201804, new byte[]{}, -535158209, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeFourKeysThenData(1898948616, -87795964, -1924990654, 690298221, new byte[]{}, false);
            int appendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.invokeOperation(builder, appendCode, prefixArgs);
            int messageAppendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = message;
            // Builds prefix plus message the same way `setSessionTag` builds its tag, but logs the
            // result instead of storing it.
            AppLogger.debug(tag,
                    (String) StringBuilderDispatcher.invokeOperation((StringBuilder) StringBuilderDispatcher.invokeOperation(withPrefix, messageAppendCode, messageArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void prepare() {
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decodeDataThenFourKeys(new byte[]{}, -2077321790, -1703751488, -1474971557, -1495564662, false);
            int appendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) StringBuilderDispatcher.invokeOperation(builder, appendCode, headerArgs);
            // The current client is appended as an object, so the log shows it even when it is
            // null.
            TsmClient currentClient = client;
            int appendObjectCode = StringBuilderDispatcher.APPEND_OBJECT_METHOD_ID;
            Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            clientArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = currentClient;
            StringBuilder withClient = (StringBuilder) StringBuilderDispatcher.invokeOperation(withHeader, appendObjectCode, clientArgs);
            String suffix = StringDecoder.decodeTwoKeysThenData(1480504007, 1270496795, new byte[]{}, false);
            int suffixAppendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = suffix;
            this.log((String) StringBuilderDispatcher.invokeOperation((StringBuilder) StringBuilderDispatcher.invokeOperation(withClient, suffixAppendCode, suffixArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0]));

            try {
                if (client != null) {
                    this.setSessionTag(StringDecoder.decodeTwoKeysDataTwoKeys(2006604142, 831863127, new byte[]{}, -1603607055, -1070661100, false));
                    int state = client.getUICCState();
                    // Only state 3000 avoids a reconnect: 3000 reports 1 or 0 and returns, while
                    // any other value is logged and execution falls through to build a new client.
                    if (3000 == state) {
                        this.notifyProgress(Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0);
                        return;
                    }

                    this.log(StringDecoder.decodeThreeKeysThenData(1463032631, 989353199, -1377832960, new byte[]{}, false) + state + StringDecoder.decodeTwoKeysThenData(1480504007, 1270496795, new byte[]{}, false));
                }
            } catch (Exception e) {
                // A failure while reading the state is logged and treated like a wrong state,
                // leading to a fresh connect.
                this.logException(e, AppLogTypes.E_SAVEAPPLOG.CREATE);
            }

            final Context context = this.getContext();
            UsimUtility usimutil = UsimUtility.getInstance(context);

            try {
                // Assigned to the static field straight away so the listeners below, which read
                // `UsimChannel.client`, see the new instance.
                client = new TsmClient(context);
                client.setServerType(usimutil.getSlot());
                // The issue type is only set in debug builds; its value is 0 or 1 from a decoded
                // comparison.
                if (LogConfig.isDebug()) {
                    client.setIssueType(Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) <= 0 ? 0 : 1);
                }

                client.setClientId(usimutil.getDefaultKey());
                client.setAppKey(usimutil.getCarrierAppKey());
                client.setUiccIdEncKey(usimutil.getCarrierIdEncKey());
                client.setConnectListener(new TsmClientConnectListener() {
                    @Override
                    public void onServiceConnected() {
                        try {
                            UsimChannel.this.stopTimer(StringDecoder.decodeThreeKeysThenData(1869832890, -1900094233, -299432675, new byte[]{}, false), StringDecoder.decodeTwoKeysThenData(170391051, 644816503, new byte[]{}, false));
                            // A `reset` that cleared the client before this callback arrived makes
                            // it log an event and return without reporting progress.
                            if (UsimChannel.client == null) {
                                UsimChannel.this.logEvent(StringDecoder.decodeKeyDataThreeKeys(1223936927, new byte[]{}, -6518645, 1281238727, 1274619794, false), AppLogTypes.E_SAVEAPPLOG.CREATE);
                                return;
                            }

                            UsimChannel.this.log(StringDecoder.decodeTwoKeysThenData(1062632512, 1915284371, new byte[]{}, false));
                            // Only on devices where `hasEmbeddedUsim2` holds is the subscription
                            // id logged and dispatched to the client through
                            // `SUBSCRIPTION_ID_METHOD_ID`.
                            if (DeviceInfoHelper.hasEmbeddedUsim2(context)) {
                                int subId = DeviceInfoHelper.getSubscriptionId(context);
                                String tag = StringDecoder.decodeThreeKeysThenData(1869832890, -1900094233, -299432675, new byte[]{}, false);
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decodeKeyDataKey(1810062041, new byte[]{}, -1618494032, false);
                                int appendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1238678947, new byte[]{}, -1188639117, -231447881, -676129665, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{109}, -2008082193, 991093403, -567148526, 1604011563, false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.invokeOperation(builder, appendCode, prefixArgs);
                                int appendIntCode = StringBuilderDispatcher.APPEND_INT_METHOD_ID;
                                Object[] subIdArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1238678947, new byte[]{}, -1188639117, -231447881, -676129665, false)) > 0 ? 1 : 0];
                                subIdArgs[Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{109}, -2008082193, 991093403, -567148526, 1604011563, false)) > 1 ? 1 : 0] = subId;
                                StringBuilder withSubId = (StringBuilder) StringBuilderDispatcher.invokeOperation(withPrefix, appendIntCode, subIdArgs);
                                String suffix = StringDecoder.decodeThreeKeysDataKey(1739537245, 457567311, -729410941, new byte[]{123}, -432285703, false);
                                int suffixAppendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
                                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1238678947, new byte[]{}, -1188639117, -231447881, -676129665, false)) > 0 ? 1 : 0];
                                suffixArgs[Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{109}, -2008082193, 991093403, -567148526, 1604011563, false)) > 1 ? 1 : 0] = suffix;
                                AppLogger.info(tag,
                                        (String) StringBuilderDispatcher.invokeOperation((StringBuilder) StringBuilderDispatcher.invokeOperation(withSubId, suffixAppendCode, suffixArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{109}, -2008082193, 991093403, -567148526, 1604011563, false)) > 1 ? 1 : 0]));
                                TsmClient connectedClient = UsimChannel.client;
                                int subscriptionCode = ApiCallDispatcher2.SUBSCRIPTION_ID_METHOD_ID;
                                Object[] subscriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1238678947, new byte[]{}, -1188639117, -231447881, -676129665, false)) > 0 ? 1 : 0];
                                subscriptionArgs[Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{109}, -2008082193, 991093403, -567148526, 1604011563, false)) > 1 ? 1 : 0] = subId;
                                ApiCallDispatcher2.dispatchCall(connectedClient, subscriptionCode, subscriptionArgs);
                            }

                            try {
                                UsimChannel.this.setSessionTag(StringDecoder.decodeKeyDataThreeKeys(-2101357885, new byte[]{}, 773915831, 907500516, 2138459632, false));
                                int state = UsimChannel.client.getUICCState();
                                // Mirrors the check in `prepare`, but here a state other than 3000
                                // is a failure instead of a trigger to reconnect.
                                if (3000 != state) {
                                    UsimChannel.this.logEvent(StringDecoder.decodeTwoKeysDataKey(-948700514, 639781107, new byte[]{}, 1040334573, false) + state + StringDecoder.decodeThreeKeysDataKey(-1615502325, -1411316129, 1338244741, new byte[]{-84}, 211880379, false), AppLogTypes.E_SAVEAPPLOG.CREATE);
                                    UsimChannel.this.notifyProgress(Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{}, 432960574, 733824027, 1154540555, -1956304739, false)) > -2 ? -1 : -2);
                                    return;
                                }

                                UsimChannel.this.log(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1585609725, 557516753, false) + state + StringDecoder.decodeThreeKeysDataKey(-1615502325, -1411316129, 1338244741, new byte[]{-84}, 211880379, false));
                                UsimChannel.this.notifyProgress(0);
                                return;
                            } catch (IllegalStateException e) {
                                UsimChannel.this.logException(e, AppLogTypes.E_SAVEAPPLOG.CREATE);
                            } catch (Exception e) {
                                UsimChannel.this.logException(e, AppLogTypes.E_SAVEAPPLOG.CREATE);
                            }

                            // Reached only after an exception in the state check, since both
                            // normal outcomes return earlier.
                            UsimChannel.this.notifyProgress(-1);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    @Override
                    public void onServiceConnectFail() {
                        if (UsimChannel.client != null) {
                            UsimChannel.this.logEvent(StringDecoder.decodeTwoKeysThenData(1871036957, 906215837, new byte[]{}, false), AppLogTypes.E_SAVEAPPLOG.CREATE);
                            int resultCode;
                            if (Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{}, 432960574, 733824027, 1154540555, -1956304739, false)) > -2) {
                                resultCode = -1;
                            } else {
                                resultCode = -2;
                            }

                            UsimChannel.this.notifyProgress(resultCode);
                        }

                    }
                });
                // Progress updates are only logged as their JSON text; stop notifications are
                // ignored.
                client.setRequestListener(new TsmClientRequestListener() {
                    @Override
                    public void onProgressChanged(final JSONObject progressJSONObject) {
                        try {
                            UsimChannel channel = UsimChannel.this;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decodeThreeKeysThenData(-985393949, -1272823438, -484957945, new byte[]{}, false);
                            int appendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-1615892079, 406881394, new byte[]{111}, -1552738278, -1887048520, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{36}, 1898826670, 1880794504, false)) > 1 ? 1 : 0] = prefix;
                            StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.invokeOperation(builder, appendCode, prefixArgs);
                            // The JSON object is turned into text through `MethodDispatcher`
                            // before it is appended.
                            String progress = (String) MethodDispatcher.invokeByCode(progressJSONObject, MethodDispatcher.JSON_TO_STRING_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{36}, 1898826670, 1880794504, false)) > 1 ? 1 : 0]);
                            int progressAppendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
                            Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-1615892079, 406881394, new byte[]{111}, -1552738278, -1887048520, false)) > 0 ? 1 : 0];
                            progressArgs[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{36}, 1898826670, 1880794504, false)) > 1 ? 1 : 0] = progress;
                            channel.log((String) StringBuilderDispatcher.invokeOperation((StringBuilder) StringBuilderDispatcher.invokeOperation(withPrefix, progressAppendCode, progressArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{36}, 1898826670, 1880794504, false)) > 1 ? 1 : 0]));
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    @Override
                    public void onRequestStopped(final TsmRequest tsmRequest, final TsmResponse tsmResponse) {
                    }
                });
                // Armed before `connectToService`, so a service that never answers still ends in a
                // `notifyProgress` call from `TimeoutTask`. `process(byte[])` calls `stopTimer`
                // with this same pair of decoded names.
                this.startTimer(StringDecoder.decodeKeyDataKey(-2062201804, new byte[]{}, -535158209, false), StringDecoder.decodeFourKeysThenData(1898948616, -87795964, -1924990654, 690298221, new byte[]{}, false), new TimeoutTask(), 3000);
                this.setSessionTag(StringDecoder.decodeKeyDataThreeKeys(894551706, new byte[]{}, 156240604, -1293277256, 1677701844, false));
                client.connectToService();
            } catch (Exception e) {
                // Any setup or connect failure is logged under `CREATE` and reported as -1 or -2,
                // chosen by a decoded comparison.
                this.logException(e, AppLogTypes.E_SAVEAPPLOG.CREATE);
                int resultCode;
                if (Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-1763742339, -835255580, 1669609382, new byte[]{}, -138853325, false)) > -2) {
                    resultCode = -1;
                } else {
                    resultCode = -2;
                }

                this.notifyProgress(resultCode);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public int getRequestCode() {
        // `getRequestCode` and `getResponseCode` use the identical decoded comparison, returning 0
        // or 1.
        return Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) <= 1 ? 0 : 1;
    }

    @Override
    public int getResponseCode() {
        return Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) <= 1 ? 0 : 1;
    }

    @Override
    public boolean isReady() {
        this.log(StringDecoder.decodeFourKeysThenData(988203887, -1350236691, 150108794, 198078997, new byte[]{}, false));
        boolean ret = true;

        try {
            if (client != null) {
                this.setSessionTag(StringDecoder.decodeTwoKeysDataTwoKeys(2006604142, 831863127, new byte[]{}, -1603607055, -1070661100, false));
                int state = client.getUICCState();
                if (3000 == state) {
                    if (Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) <= 0) {
                        ret = false;
                    }

                    return ret;
                }

                this.log(StringDecoder.decodeFourKeysThenData(667479938, 1504574697, 1412755965, 360899658, new byte[]{}, false) + state + StringDecoder.decodeTwoKeysThenData(1480504007, 1270496795, new byte[]{}, false));
            }
        } catch (Exception e) {
            // Failures are logged under `ISCREATE` rather than `CREATE`, which sets them apart
            // from connect-time errors.
            this.logException(e, AppLogTypes.E_SAVEAPPLOG.ISCREATE);
        }

        return Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) <= 1 ? false : ret;
    }

    @Override
    public void finish() {
        try {
            if (client != null) {
                try {
                    this.log(StringDecoder.decodeFourKeysThenData(1946228808, -1913809446, 1714681533, -1750341840, new byte[]{}, false));
                    client.closeChannel();
                } catch (Exception e) {
                    // A close failure is only logged by its message and never reaches the caller.
                    this.log((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) <= 1 ? 0 : 1]));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public byte[] process(final byte[] commandApdu) {
        try {
            // Same decoded name pair as the `startTimer` call in `prepare`, so the first command
            // ends that connect timer.
            this.stopTimer(StringDecoder.decodeKeyDataKey(-2062201804, new byte[]{}, -535158209, false), StringDecoder.decodeFourKeysThenData(1898948616, -87795964, -1924990654, 690298221, new byte[]{}, false));
            // The command is kept as hex text both for logging and for the marker search below.
            String command = toHexString(commandApdu);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1612099002, 707328602, false);
            int appendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.invokeOperation(builder, appendCode, prefixArgs);
            int commandAppendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] commandArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            commandArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = command;
            StringBuilder withCommand = (StringBuilder) StringBuilderDispatcher.invokeOperation(withPrefix, commandAppendCode, commandArgs);
            String suffix = StringDecoder.decodeTwoKeysThenData(1480504007, 1270496795, new byte[]{}, false);
            int suffixAppendCode = StringBuilderDispatcher.APPEND_METHOD_ID;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] = suffix;
            this.log((String) StringBuilderDispatcher.invokeOperation((StringBuilder) StringBuilderDispatcher.invokeOperation(withCommand, suffixAppendCode, suffixArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0]));
            byte[] retValue;
            if (client == null) {
                retValue = null;
            } else {
                // Default reply of length 0 or 1, built from decoded values; it is what comes back
                // when `openChannel` fails.
                retValue = new byte[Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0 ? 1 : 0];
                retValue[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0] =
                        Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? (byte) 1 : (byte) 0;

                try {
                    // The match is made on the hex text, and the same decoded marker is then
                    // passed to `openChannel`.
                    boolean contains = command.contains(StringDecoder.decodeTwoKeysDataTwoKeys(-633221555, -1808941116, new byte[]{}, 853129495, -1546274582, false));
                    String errorMessage = null;
                    if (contains) {
                        this.setSessionTag(StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -126568880, -777898409, 1528568774, false));
                        // This local shadows the `opened` field used by the callback path.
                        final boolean opened = client.openChannel(StringDecoder.decodeTwoKeysDataTwoKeys(-633221555, -1808941116, new byte[]{}, 853129495, -1546274582, false));
                        this.log(StringDecoder.decodeKeyDataThreeKeys(508824330, new byte[]{}, -1501194788, -1346923558, 1886249462, false) + opened);
                        if (!opened) {
                            // On failure, the logged command and response become decoded texts
                            // instead of the real hex.
                            command = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -907834708, 1069331834, false);
                            errorMessage = StringDecoder.decodeThreeKeysDataKey(1944479196, -695344911, 1362110399, new byte[]{}, -701779627, false);
                        } else {
                            this.setSessionTag(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, 1116881440, -279478303, false));
                            retValue = client.getSelectResponse();
                        }
                    } else {
                        this.setSessionTag(StringDecoder.decodeThreeKeysDataKey(56598223, -1768319138, -1662255668, new byte[]{}, 1932874820, false));
                        retValue = client.transmitApdu(commandApdu);
                    }

                    // `errorMessage` stays null except on a failed open, so normally the reply's
                    // hex is logged.
                    String responseHex = TextUtils.isEmpty(errorMessage) ? toHexString(retValue) : errorMessage;
                    this.logApdu(command, responseHex);
                    // A two-byte status starting with 0x61 announces more response data; fetch it.
                    if (retValue.length == 2 && retValue[0] == 97) {
                        // The second status byte is passed as the last argument; for a reply
                        // `{0x61, 0x10}` the follow-up carries `0x10`. Its reply replaces
                        // `retValue`, and no further follow-up is sent if that reply is again
                        // `0x61xx`.
                        byte[] selectPacket = PacketBuilder.buildApdu(20, (byte) 0, (byte) 0, (byte) 0, 0, retValue[1]);
                        this.setSessionTag(StringDecoder.decodeThreeKeysDataKey(56598223, -1768319138, -1662255668, new byte[]{}, 1932874820, false));
                        retValue = client.transmitApdu(selectPacket);
                        this.logApdu(toHexString(selectPacket), toHexString(retValue));
                    }
                } catch (Exception e) {
                    // On any failure the channel is closed through `finish`, and `retValue` keeps
                    // the default or the last reply assigned.
                    this.logException(e, AppLogTypes.E_SAVEAPPLOG.TRANSMIT);
                    this.finish();
                }
            }

            return retValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        try {
            if (client != null) {
                try {
                    this.log(StringDecoder.decodeKeyDataThreeKeys(1313568047, new byte[]{}, 1163423071, -431970149, -199686070, false));
                    client.stopRequest();
                } catch (Exception e) {
                    this.log((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0]));
                }

                try {
                    this.log(StringDecoder.decodeKeyDataTwoKeys(1648570351, new byte[]{}, 1338324918, -465479603, false));
                    client.disconnectFromService();
                } catch (Exception e) {
                    this.log((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1838596733, -972766593, -582919099, new byte[]{}, false)) > 1 ? 1 : 0]));
                }

                // With the client null, later connect callbacks report nothing, `process` returns
                // null and `prepare` builds a new client.
                client = null;
            }

            boolean result;
            // The result flag comes from a decoded comparison, not from whether the stop or
            // disconnect succeeded.
            if (Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1638341165, 1848882783, false)) > 0) {
                result = true;
            } else {
                result = false;
            }

            this.notifyResult(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at run time, so the throwable is rethrown unchanged; declaring
        // a `RuntimeException` return lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }

    /**
     * Same behaviour as `sneakyThrow`; only `startTimeout` calls it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
