/*
 * Verifies that a TSM proxy app is installed and recent enough, then configures a TsmClient and
 * walks it through USIM creation, reporting one final outcome through ResultCallback. The
 * constructor runs the version check, which sets the slot and registers a VersionCheckHandler;
 * setupTsmClient loads the SIM keys, registers a ClientConnectHandler and connects.
 * handleErrorCode routes each result code either to the identifier requests, to USIM creation, to
 * a retry or to a failure. Every step that waits arms a Timer through showMessageWithTimeout, and
 * every end path funnels into finishWithError, which cancels that timer, tears down the client and
 * posts the callback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.TsmClient;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Checks the TSM proxy and drives USIM setup through {@link TsmClient}.
 */
public class TsmUsimManager
{
    /**
     * Log tag decoded once per instance; the logging helpers below decode the same value again
     * instead of reading this field.
     */
    public final String TAG = StringDecoder.decodeDataTwoKeys(new byte[]{}, 2136779035, 1681914109, false);

    /**
     * Receives the single outcome of a setup run, delivered by finishWithError about 200 ms after
     * it is called.
     */
    public interface ResultCallback
    {
        /**
         * Called when finishWithError receives a message resource id of 0.
         */
        void onSuccess();

        /**
         * Called with the nonzero string resource id that finishWithError received, such as a
         * timeout's pending message or an error mapped from a result code.
         */
        void onFailure(int messageResId);
    }

    /**
     * Replaced by the application context in the constructor, so this manager holds no reference
     * to the caller's own context.
     */
    public Context context;
    /**
     * Source of the slot index and the default, carrier app and carrier id keys handed to the
     * TsmClient.
     */
    public final UsimUtility simInfo;
    /**
     * Stays null until setupTsmClient runs; finishWithError checks for null before stopping and
     * disconnecting it.
     */
    public TsmClient tsmClient;
    /**
     * May be null, in which case finishWithError still tears everything down but reports nothing.
     */
    public final ResultCallback callback;
    /**
     * String resource id of the message most recently armed by showMessageWithTimeout; TimeoutTask
     * reports it as the failure if the wait expires.
     */
    public int pendingErrorCode;

    /**
     * Non-null only while a timeout is armed; cancelTimeout cancels it and resets it to null, so a
     * second cancel is harmless.
     */
    public Timer timeoutTimer = null;
    /**
     * Text of the last step logged through logInfo; logAppLog and logAppLogException attach it so
     * a saved app log shows where the flow stopped.
     */
    public String lastLogMessage;

    /**
     * Prefix that logInfo and logMessage put in front of every message.
     */
    public final String logTag = StringDecoder.decodeTwoKeysDataKey(1980730802, 1212305888, new byte[]{}, -1567868198, false);

    /**
     * Package name and minimum version code of the TSM proxy, kept as constants; the check below
     * compares against 40206 or 40207.
     */
    public static final String TSM_PROXY_PACKAGE = "com.priralio.tsmproxy";
    public static final int MIN_VERSION_CODE = 40206;

    /**
     * Set to 3 or 4 by requestSimIdentifiers, chosen by a decoded number.
     */
    public int maxRetries;

    /**
     * Starts the whole flow right away, so a caller only needs to construct the manager and wait
     * on its callback.
     */
    public TsmUsimManager(Context context, ResultCallback callback)
    {
        // logMessage does not touch context, so logging before the fields are assigned is fine.
        logMessage(StringDecoder.decodeKeyDataThreeKeys(-1410772617, new byte[]{}, -1097024496, 202104748, 1306150944, false));
        this.context = context.getApplicationContext();
        this.simInfo = UsimUtility.getInstance(this.context);
        // The callback must be assigned before checkTsmProxyVersion runs, because that method can
        // end in finishWithError, which reads callback.
        this.callback = callback;
        checkTsmProxyVersion();
    }

    /**
     * Gates everything on the proxy app: a missing package, an unreadable package, or a version
     * code below the threshold each ends in finishWithError, and only a passing check reaches the
     * slot and listener registration at the end.
     */
    private void checkTsmProxyVersion()
    {
        logMessage(StringDecoder.decodeThreeKeysDataKey(-768183098, 1763155268, -263701920, new byte[]{}, -856464482, false));

        // The PackageManager is fetched through MethodInvoker rather than by calling context
        // directly.
        PackageManager pm = (PackageManager) MethodInvoker.invokeOperation(context, MethodInvoker.GET_PACKAGE_MANAGER_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{-78}, false)) > 1 ? 1 : 0]);

        // Checks installation first, so getPackageInfo below runs only for a package already known
        // to exist.
        if (PackageChecker.isPackageInstalled(context, StringDecoder.decodeThreeKeysData(1769815054, -834252758, 1627194231, new byte[]{}, false)))
        {
            try
            {
                // GET_META_DATA is asked for, but only versionCode is read from the result.
                PackageInfo pkgInfo = pm.getPackageInfo(StringDecoder.decodeThreeKeysData(1769815054, -834252758, 1627194231, new byte[]{}, false), PackageManager.GET_META_DATA);
                int versionCode = pkgInfo.versionCode;
                logMessage(StringDecoder.decodeDataFourKeys(new byte[]{}, 1877686479, -1000115061, 2022763509, 641297563, false) + versionCode + StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false));

                // The threshold is 40207 or 40206 depending on a decoded number; for example,
                // version code 40205 fails under either threshold, while 40206 passes only against
                // 40206.
                if (versionCode < (Integer.parseInt(StringDecoder.decodeDataTwoKeys(new byte[]{}, 1449632198, 147997128, false)) > 40207 ? 40207 : 40206)){

                    // Chooses one of two error resources by comparing a decoded number with a
                    // fixed threshold, and passes a null message so nothing extra is written to
                    // the app log.
                    finishWithError(Integer.parseInt(StringDecoder.decodeThreeKeysData(552658404, -1321927153, -1088002407, new byte[]{}, false))>2131824934?R.string.toast_msg_err_tmoney_omd_m85: R.string.toast_msg_err_lguagent_ver100x, null);

                    return;
                }
            }
            catch (Exception e)
            {
                // Logs only the exception message before failing; the exception itself is not
                // rethrown.
                logMessage((String) MessageFactory.dispatchCall(e, MessageFactory.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))<=1?0:1]));
                finishWithError(Integer.parseInt(StringDecoder.decodeThreeKeysData(552658404, -1321927153, -1088002407, new byte[]{}, false))>2131824932?R.string.toast_msg_err_lguagent_ver100x:R.string.toast_msg_err_lguagent_ara2002, null);
                return;
            }
        }
        else
        {
            // Reports a missing proxy package with the same resource choice as the lookup failure
            // above.
            finishWithError(Integer.parseInt(StringDecoder.decodeThreeKeysData(552658404, -1321927153, -1088002407, new byte[]{}, false))>2131824932?R.string.toast_msg_err_lguagent_ver100x:R.string.toast_msg_err_lguagent_ara2002, null);
            return;
        }

        // Reaching here means the proxy passed the version check; the SIM slot is handed to the
        // client side before any listener is set.
        int slot = simInfo.getSlot();
        Object[] slotArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        slotArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = slot;
        // Dispatched with a null target, unlike the later calls that act on the tsmClient
        // instance.
        ClientDispatcher.dispatch(null, ClientDispatcher.dispatchCodeSetSlot, slotArgs);

        // The handler receives this manager, so whatever result it gets can be routed back into
        // the methods below.
        VersionCheckHandler versionCheckHandler = new VersionCheckHandler(this);
        Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(1749646107, new byte[]{}, -1097091082, 1681312779, false)) > 1 ? 2 : 1];
        listenerArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = context;
        // Slot 1 holds the handler and the computed index holds the context, making the call take
        // the context first and the listener second.
        listenerArgs[1] = versionCheckHandler;
        ClientDispatcher.dispatch(null, ClientDispatcher.dispatchCodeSetListener, listenerArgs);
    }

    /**
     * Builds a fresh TsmClient and configures it in a fixed order: slot, optional debug mode, the
     * three keys from UsimUtility, and the connect listener; only then does it arm a timeout and
     * connect.
     */
    final void setupTsmClient()
    {
        // Overwrites any earlier client without disconnecting it, so finishWithError only ever
        // tears down the latest one.
        tsmClient = new TsmClient(context);

        int slot = simInfo.getSlot();
        Object[] slotArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        slotArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = slot;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetClientSlot, slotArgs);

        // Debug mode is switched on only when LogConfig reports a debug build; otherwise the
        // client keeps its own default.
        if (LogConfig.isDebug())
        {
            int debugFlag = Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0;
            Object[] debugArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
            debugArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = debugFlag;
            ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetDebugMode, debugArgs);
        }

        // Each key is read fresh from UsimUtility and dispatched on its own, one argument per
        // call.
        String defaultKey = simInfo.getDefaultKey();
        Object[] defaultKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        defaultKeyArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = defaultKey;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetDefaultKey, defaultKeyArgs);

        String carrierAppKey = simInfo.getCarrierAppKey();
        Object[] carrierAppKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        carrierAppKeyArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = carrierAppKey;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetCarrierAppKey, carrierAppKeyArgs);

        String carrierIdKey = simInfo.getCarrierIdEncKey();
        Object[] carrierIdKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) <= 0 ? 0 : 1];
        carrierIdKeyArgs[0] = carrierIdKey;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetCarrierIdKey, carrierIdKeyArgs);

        // The connect listener is registered before connectService is dispatched, so a fast
        // connection result still finds a listener in place.
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetConnectListener, new Object[]{new ClientConnectHandler(this)});

        // Arms the 3 s timeout with the USIM creation message, so if the connect listener never
        // reacts the flow fails with that resource.
        showMessageWithTimeout(R.string.msg_err_usim_create);

        // logInfo records this step in lastLogMessage, so a later app log entry can say the flow
        // stopped while connecting.
        logInfo(StringDecoder.decodeThreeKeysData(1844909844, 908974154, 1742818106, new byte[]{}, false));
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeConnectService, new Object[0]);
    }

    /**
     * Single exit for success and failure: cancels the timeout, stops and disconnects the client,
     * saves an app log when needed, then posts the callback. A messageResId of 0 means success,
     * and msg is the detail written to the app log, null when there is none.
     */
    final void finishWithError(final int messageResId, String msg)
    {
        // Cancelling first keeps a pending TimeoutTask from calling this method a second time with
        // its own message.
        cancelTimeout();

        if (tsmClient != null)
        {
            // stopRequest and disconnectFromService sit in separate try blocks, so a failure in
            // the first still lets the client disconnect.
            try
            {
                logMessage(StringDecoder.decodeTwoKeysData(409910836, -1530603432, new byte[]{}, false));
                tsmClient.stopRequest();
            }
            catch (Exception e)
            {
                logMessage((String) MessageFactory.dispatchCall(e, MessageFactory.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))>1?1:0]));
            }

            try
            {
                logMessage(StringDecoder.decodeThreeKeysData(-544014888, -1194174438, -124467401, new byte[]{}, false));
                tsmClient.disconnectFromService();
            }
            catch (Exception e)
            {
                logMessage((String) MessageFactory.dispatchCall(e, MessageFactory.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))>1?1:0]));
            }
        }

        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
        // Writes msg to the app log only when the check operation on msg returns false; the result
        // is unboxed, so a null from the operation would throw here.
        if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, checkArgs))
        {
            logAppLog(msg);
        }

        // The Handler is built on the looper that MethodInvoker returns, so the callback runs on
        // that looper's thread even when this method is reached from the Timer thread through
        // TimeoutTask.
        final Handler handler = new Handler((Looper) MethodInvoker.invokeOperation(null, MethodInvoker.GET_MAIN_LOOPER_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))<=1?0:1]));
        // The 200 ms delay comes after teardown has already been requested above, so the callback
        // never runs before stopRequest and disconnect are called.
        handler.postDelayed(() ->
        {
            if (callback != null)
            {
                if (messageResId == 0)
                    callback.onSuccess();
                else
                    callback.onFailure(messageResId);
            }
        }, 200L);
    }

    /**
     * Saves msg together with lastLogMessage under the category ETC, pairing the error detail with
     * the last step that logInfo recorded.
     */
    final void logAppLog(String msg)
    {
        LogWriter.writeAppLog(context, StringDecoder.decodeDataTwoKeys(new byte[]{}, 2136779035, 1681914109, false), lastLogMessage, msg, ServiceCodes.E_SAVEAPPLOG.ETC);
    }

    /**
     * Same as logAppLog, but the detail is the exception's message.
     */
    final void logAppLogException(Exception e)
    {
        LogWriter.writeAppLogException(context, StringDecoder.decodeDataTwoKeys(new byte[]{}, 2136779035, 1681914109, false), lastLogMessage, (String) MessageFactory.dispatchCall(e, MessageFactory.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))<=1?0:1]), ServiceCodes.E_SAVEAPPLOG.ETC);
    }

    /**
     * Logs the result code, then maps it: 2000 moves on to identifier requests or USIM creation,
     * 2002 shows a toast and retries, and every other code ends the flow through finishWithError
     * with a matching message. For example, 2004 reports msg_err_lguagent_ara2004, while an
     * unlisted code such as 9999 falls to default and reports msg_err_lguagent_else.
     */
    final void handleErrorCode(int resultCode)
    {
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeDataThreeKeys(new byte[]{}, 1167749373, 818749914, -456946601, false);
        // The log line is built with three appends: a decoded prefix, the numeric code, and a
        // decoded suffix.
        StringBuilder builder = (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, prefixArgs);
        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = resultCode;
        builder = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_VALUE_ID, codeArgs);
        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        suffixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false);
        builder = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, suffixArgs);
        logMessage((String) MethodInvoker.invokeOperation(builder, MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0]));

        switch (resultCode)
        {
            case 2000:
                // On Android P or later the SIM identifiers are requested first; on older releases
                // USIM creation starts at once.
                if (DeviceInfoHelper.isAndroidPOrLater())
                {
                    requestSimIdentifiers();
                }
                else
                {
                    startUsimCreation();
                }
                break;

            case 2001:
            case 7806:
                // Codes 2001 and 7806 share one message; the app log detail is the code followed
                // by the decoded suffix.
                finishWithError(R.string.msg_err_lguagent_ara2001, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{}), MethodInvoker.APPEND_VALUE_ID, new Object[]{resultCode}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false)}), MethodInvoker.TO_STRING_ID, new Object[0]));
                break;

            case 2002:
                // The toast is shown right away, and retryUsimCreate then arms a 60 s timeout
                // instead of failing.
                AppHelper.getInstance().showToastResId(context, R.string.toast_msg_err_lguagent_ara2002);
                retryUsimCreate();
                break;

            case 2003:
            {
                // The message resource is one of two, chosen by comparing a decoded number with a
                // fixed threshold.
                int messageResId = Integer.parseInt(StringDecoder.decodeThreeKeysData(1439800628, 1722033340, 402329038, new byte[]{}, false)) > 2131822596 ? R.string.msg_err_lguagent_ara2003 : R.string.msg_err_lguagent_ara2001;
                Object[] retryPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
                // Unlike the other cases, this detail string starts with its own decoded prefix
                // before the code.
                retryPrefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeKeyDataKey(1265985041, new byte[]{}, 1110468420, false);
                finishWithError(
                        messageResId,
                        (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, retryPrefixArgs), MethodInvoker.APPEND_VALUE_ID, new Object[]{resultCode}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false)}), MethodInvoker.TO_STRING_ID, new Object[0])
                );
                break;
            }

            case 2004:
                finishWithError(R.string.msg_err_lguagent_ara2004, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{}), MethodInvoker.APPEND_VALUE_ID, new Object[]{resultCode}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false)}), MethodInvoker.TO_STRING_ID, new Object[0]));
                break;

            case 2006:
                finishWithError(R.string.msg_err_lguagent_ara2006, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{}), MethodInvoker.APPEND_VALUE_ID, new Object[]{resultCode}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false)}), MethodInvoker.TO_STRING_ID, new Object[0]));
                break;

            case 2007:
                finishWithError(R.string.msg_err_lguagent_ara2007, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{}), MethodInvoker.APPEND_VALUE_ID, new Object[]{resultCode}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false)}), MethodInvoker.TO_STRING_ID, new Object[0]));
                break;

            default:
                finishWithError(R.string.msg_err_lguagent_else, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{}), MethodInvoker.APPEND_VALUE_ID, new Object[]{resultCode}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeDataThreeKeys(new byte[]{}, -2107750086, -276071845, -181483768, false)}), MethodInvoker.TO_STRING_ID, new Object[0]));
        }
    }

    /**
     * Shows the retry message, which showMessageWithTimeout gives a 60 s timeout instead of 3 s,
     * and sets a RetryResultHandler as the client callback. It sends no new request itself.
     */
    private void retryUsimCreate()
    {
        // This resource expression is the same one showMessageWithTimeout compares against, so the
        // longer wait applies here.
        showMessageWithTimeout(Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1557504003, new byte[]{}, 382343422, 137044967, 1145120160, false))>2131822600?R.string.msg_err_lguagent_ara200x:R.string.msg_err_lguagent_ara2007);
        RetryResultHandler retryHandler = new RetryResultHandler(this);
        Object[] callbackArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        callbackArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) <= 1 ? 0 : 1] = retryHandler;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetCallback, callbackArgs);
    }

    /**
     * Prepares CardManager2, sets a request parameter and registers an ApiResponseListener, then
     * asks the client for ICC id, IMEI and subscriber id. It uses subscription and slot based
     * calls when both values are valid, and the plain calls otherwise.
     */
    private void requestSimIdentifiers()
    {
        showMessageWithTimeout(Integer.parseInt(StringDecoder.decodeKeyDataKey(1994433026, new byte[]{}, 857276228, false))>2131822621?R.string.msg_err_telecom_uiccc:R.string.msg_err_select_setting);

        CardManager2 cardManager = CardManager2.getInstance(context);

        // The card manager is initialized before being passed to the response listener below.
        cardManager.initialize();

        String requestParameter = StringDecoder.decodeTwoKeysDataTwoKeys(-348812343, -843756388, new byte[]{}, 17865320, -1159151311, false);
        Object[] parameterArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        parameterArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = requestParameter;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetRequestParameter, parameterArgs);

        // Registering the listener before any request is sent keeps a reply from arriving with no
        // listener set.
        ApiResponseListener responseListener = new ApiResponseListener(this, cardManager);
        Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = responseListener;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetIdentifierListener, listenerArgs);
        try
        {
            maxRetries = Integer.parseInt(StringDecoder.decodeDataTwoKeys(new byte[]{}, 1345928658, 1306625357, false))>4?4:3;

            // Both defaults come out negative, -1 or -2, so unless the embedded USIM branch
            // replaces them the plain requests below are used.
            int subscriptionId = Integer.parseInt(StringDecoder.decodeDataThreeKeys(new byte[]{}, -1958688042, 45153160, -1906747996, false))>-2? -1: -2;
            int slotIndex = Integer.parseInt(StringDecoder.decodeDataThreeKeys(new byte[]{}, -1958688042, 45153160, -1906747996, false))>-2? -1: -2;

            // Real subscription id and slot index are read only on devices that DeviceInfoHelper
            // reports as having an embedded USIM.
            if (DeviceInfoHelper.hasEmbeddedUsim2(context))
            {
                subscriptionId = DeviceInfoHelper.getSubscriptionId(context);
                LogWriter.writeInfo(StringDecoder.decodeDataTwoKeys(new byte[]{}, 2136779035, 1681914109, false), StringDecoder.decodeDataFourKeys(new byte[]{}, -408569556, -576482027, 687662548, -130063284, false) + subscriptionId);

                slotIndex = DeviceInfoHelper.getSlotIndex(context);
                LogWriter.writeInfo(StringDecoder.decodeDataTwoKeys(new byte[]{}, 2136779035, 1681914109, false), StringDecoder.decodeTwoKeysDataKey(-952418029, -915931071, new byte[]{}, -2053187240, false) + slotIndex);
            }

            // A subscription id must be positive, but slot 0 is valid. For example, subscription 3
            // with slot 0 takes this branch, while subscription -1 falls back to the plain calls.
            if (subscriptionId > 0 && slotIndex >= 0)
            {
                logInfo(StringDecoder.decodeTwoKeysDataTwoKeys(-1447984010, 1978006225, new byte[]{}, -1490759042, 714019597, false));
                // The three requests are sent in sequence, with a logInfo before each, so
                // lastLogMessage names the last request attempted if one throws.
                tsmClient.requestIccIdBySubscriptionId(subscriptionId);

                logInfo(StringDecoder.decodeDataThreeKeys(new byte[]{}, -1225128277, -630944206, -254480476, false));
                tsmClient.requestImeiBySimSlotIndex(slotIndex);

                logInfo(StringDecoder.decodeTwoKeysDataTwoKeys(-1632225215, -48891349, new byte[]{}, -1509313351, -644224155, false));
                tsmClient.requestSubscriberIdBySubscriptionId(subscriptionId);
            }
            else
            {
                logInfo(StringDecoder.decodeKeyDataTwoKeys(247045206, new byte[]{}, 556736981, 1150536347, false));
                tsmClient.requestSimSerialNumber();

                logInfo(StringDecoder.decodeFourKeysData(1440585485, 687467435, 1085712497, 1249602660, new byte[]{}, false));
                tsmClient.requestImei();

                logInfo(StringDecoder.decodeKeyDataThreeKeys(1593752701, new byte[]{}, -934940010, -965445243, 2089805203, false));
                tsmClient.requestSubscriberId();
            }
        }
        catch (Exception e)
        {
            logMessage((String) MessageFactory.dispatchCall(e, MessageFactory.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))<=1?0:1]));
            finishWithError(Integer.parseInt(StringDecoder.decodeKeyDataKey(1994433026, new byte[]{}, 857276228, false))>2131822623?R.string.msg_err_tmoney_enable:R.string.msg_err_telecom_uiccc, null);
        }
    }

    /**
     * Shows one of two creation messages with a 3 s timeout, registers a UsimRequestListener, then
     * dispatches the USIM request with a decoded value.
     */
    final void startUsimCreation()
    {
        showMessageWithTimeout(Integer.parseInt(StringDecoder.decodeFourKeysData(-748058208, 1206670814, 1844903809, -394084872, new byte[]{}, false))<=2131822641?R.string.msg_err_usim_create:R.string.msg_err_usim_create_intro);

        UsimRequestListener requestListener = new UsimRequestListener(this);
        Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = requestListener;
        // The listener is set before the request is dispatched, so the reply cannot be missed.
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeSetUsimListener, listenerArgs);
        logInfo(StringDecoder.decodeDataThreeKeys(new byte[]{}, -901425177, -1582398112, -227440145, false));

        String requestValue = StringDecoder.decodeKeyDataThreeKeys(-1663571847, new byte[]{}, -2110498707, -553269241, -1502219073, false);
        Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        requestArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) <= 1 ? 0 : 1] = requestValue;
        ClientDispatcher.dispatch(tsmClient, ClientDispatcher.dispatchCodeRequestUsim, requestArgs);
    }

    /**
     * Replaces any armed timeout with a new Timer for messageResId, and stores that id so
     * TimeoutTask can report it if the wait expires.
     */
    private void showMessageWithTimeout(int messageResId)
    {
        // Cancelling first means only one timer is ever armed; the old one cannot fire with a
        // stale message.
        cancelTimeout();

        pendingErrorCode = messageResId;
        timeoutTimer = new Timer();
        // the retry message waits one minute, all others three seconds
        long timeout = messageResId == (Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1557504003, new byte[]{}, 382343422, 137044967, 1145120160, false))>2131822600?R.string.msg_err_lguagent_ara200x:R.string.msg_err_lguagent_ara2007) ? 60000L : 3000L;

        // Logs the chosen timeout as a decoded prefix, the millisecond value and a decoded suffix.
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeKeyDataTwoKeys(-1678365750, new byte[]{}, 170004194, 1471280913, false);
        StringBuilder builder = (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, prefixArgs);
        Object[] timeoutArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        timeoutArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = timeout;
        builder = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_LONG_ID, timeoutArgs);
        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        suffixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeTwoKeysData(822146926, -1673418675, new byte[]{}, false);
        builder = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, suffixArgs);
        logMessage((String) MethodInvoker.invokeOperation(builder, MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0]));

        Timer timer = timeoutTimer;
        TimeoutTask timeoutTask = new TimeoutTask();
        // The schedule call takes the task, an initial delay and a period, both equal to timeout;
        // for the 3 s case that is a first run at 3000 ms.
        Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decodeDataTwoKeys(new byte[]{}, 1345928658, 1306625357, false)) > 2 ? 3 : 2];
        scheduleArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = timeoutTask;
        scheduleArgs[1] = timeout;
        scheduleArgs[2] = timeout;
        MessageFactory.dispatchCall(timer, MessageFactory.SCHEDULE_METHOD_ID, scheduleArgs);
    }

    /**
     * Cancels and forgets the armed timer; doing nothing when none is armed lets every exit path
     * call it unconditionally.
     */
    private void cancelTimeout()
    {
        try
        {
            if (timeoutTimer == null)
                return;

            logMessage(StringDecoder.decodeTwoKeysDataKey(1565772268, 1363158620, new byte[]{}, 1355937116, false));
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        catch (Exception e)
        {
            // Errors while cancelling are only logged, so finishWithError continues its teardown
            // either way.
            logMessage((String) MessageFactory.dispatchCall(e, MessageFactory.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))>1?1:0]));
        }
    }

    /**
     * Fires when a wait armed by showMessageWithTimeout expires, ending the flow with that wait's
     * message.
     */
    public class TimeoutTask extends TimerTask
    {
        private TimeoutTask() {}

        @Override
        public void run()
        {
            // Cancelling first stops the periodic schedule from firing again and clears
            // timeoutTimer before finishWithError runs.
            cancelTimeout();

            logMessage(StringDecoder.decodeKeyDataTwoKeys(811300463, new byte[]{}, -1267247003, -963456897, false));
            // Uses the message stored when the wait was armed; a stored 0 would be reported as
            // success.
            finishWithError(pendingErrorCode, null);
        }
    }

    /**
     * Builds the logTag and msg text, keeps it in lastLogMessage for later app log entries, and
     * writes it to the log. Calls through here mark flow steps.
     */
    final void logInfo(String msg)
    {
        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        tagArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = logTag;
        Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        msgArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
        lastLogMessage = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, tagArgs), MethodInvoker.APPEND_METHOD_ID, msgArgs), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false))<=1?0:1]);
        LogWriter.writeLog(StringDecoder.decodeDataTwoKeys(new byte[]{}, 2136779035, 1681914109, false), lastLogMessage);
    }

    /**
     * Same text as logInfo, but it does not update lastLogMessage, so routine messages do not
     * replace the last recorded step.
     */
    final void logMessage(String msg)
    {
        String tag = StringDecoder.decodeDataTwoKeys(new byte[]{}, 2136779035, 1681914109, false);
        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        tagArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = logTag;
        Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -1939942215, 1528683379, 1905002917, 1092914080, false)) > 0 ? 1 : 0];
        msgArgs[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
        LogWriter.writeLog(tag, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, tagArgs), MethodInvoker.APPEND_METHOD_ID, msgArgs), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysData(898662933, 1728165468, 1485204182, new byte[]{}, false)) > 1 ? 1 : 0]));
    }
}
