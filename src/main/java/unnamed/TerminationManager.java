/*
 * Carries out a user's request to end the card session and reports the outcome as an
 * EACTIVITY_RESULT handed to resultSubject through OperationInvoker. terminate() picks the path.
 * When the MTMONEY partner is set, it resets sessionPolicy and then either reports success at once
 * for an active session or, if login is required, sends through secureChannel. That send continues
 * in requestSession with the step it reports. Any other case reports success directly.
 * requestSession runs a LiveCheckSender and turns its success or failure Message into a success
 * result or a failure result carrying the code and message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0006Instance;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class TerminationManager {
    /**
     * Shared instance handed out by getInstance; release() sets it back to null so the next
     * getInstance builds a fresh manager.
     */
    public static TerminationManager instance;

    public final String tag = getClass().getSimpleName();

    public Activity         activity       = null;
    public Context          context        = null;
    public NetworkClient    secureChannel  = null;

    public CardManager2     settings       = null;
    public SessionPolicy    sessionPolicy = null;

    /**
     * Collects subscriptions passed to addDisposable; release() leaves it as it is.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives every termination result from terminate, requestSession and their callbacks; it
     * starts null and is assigned nowhere in this class, so it must be set from outside before
     * those paths report.
     */
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> resultSubject = null;

    /**
     * The helpers get the application context rather than the activity, so they don't hold the
     * activity itself.
     */
    public TerminationManager(Activity activity) {
        this.activity       = activity;
        this.context        = activity.getApplicationContext();
        this.secureChannel  = new NetworkClient(this.context);
        this.settings       = CardManager2.fromContext(this.context);
        this.sessionPolicy  = new SessionPolicy(context);
    }

    /**
     * Builds an instance only while none exists. Later calls return the stored instance and ignore
     * the activity passed in, so activity still points at the one given on the first call.
     */
    public static TerminationManager getInstance(Activity activity){
        if(instance == null){
            synchronized (TerminationManager.class) {
                instance = new TerminationManager(activity);
            }
        }
        return instance;
    }

    /**
     * Called from the reportStatus callback in terminate(). The step value arrives as type and
     * goes to startTmoneyCheck with the retry count from settings and three decoded strings.
     */
    final void requestSession(final int type) {
        new LiveCheckSender(context, new LiveCheckSender.ResultListener() {
            @Override
            public void onSuccess(Message message) {
                try {
                    // Argument array is sized and indexed by encoded values
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-78}, 1474262896, -1594499912,
                            -197435307, -100023742, false)) > 0 ? 1 : 0];
                    // The array carries one value, the success constant, as the single argument
                    // for SET_RESULT_ID.
                    args[Integer.parseInt(StringDecoder.decodeCompact(new byte[]{-30}, 345542306, -1358492844, false)) <= 1 ? 0 : 1] =
                            ServiceCodes.EACTIVITY_RESULT.RESULT_USER_TERMINATE_SUCC;
                    OperationInvoker.invokeOperation(resultSubject,
                            OperationInvoker.SET_RESULT_ID,
                            args);
                } catch (Throwable thrown) {
                    // Any exception from decoding, parsing or invocation leaves the callback as it
                    // was thrown, checked or not.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onFailure(Message message) {
                try {
                    // message.obj must be a Bundle here; any other object raises
                    // ClassCastException, which rethrow passes on.
                    final Bundle     data    = (Bundle) message.obj;
                    final String     codeKey = StringDecoder.decodeFourth(new byte[]{}, 988073415, -610671897, -133604039, false);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-78}, 1474262896, -1594499912,
                            -197435307, -100023742, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeCompact(new byte[]{-30}, 345542306, -1358492844, false)) > 1 ? 1 : 0] = codeKey;
                    // GET_STRING_ID reads the string stored under codeKey from the Bundle; the
                    // same pattern then reads the error text under messageKey.
                    final String     code    = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_ID, codeArgs);

                    final String     messageKey = StringDecoder.decodeSixth(-2045880096, -1351269463, new byte[]{}, false);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-78}, 1474262896, -1594499912,
                            -197435307, -100023742, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeCompact(new byte[]{-30}, 345542306, -1358492844, false)) > 1 ? 1 : 0] = messageKey;
                    final String     errorMessage = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_ID, messageArgs);

                    // The failure result is built by setError from the two strings read out of the
                    // Bundle, then published the same way as the success case.
                    ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_USER_TERMINATE_FAIL.setError(code, errorMessage);
                    Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-78}, 1474262896, -1594499912,
                            -197435307, -100023742, false)) > 0 ? 1 : 0];
                    resultArgs[Integer.parseInt(StringDecoder.decodeCompact(new byte[]{-30}, 345542306, -1358492844, false)) > 1 ? 1 : 0] = result;
                    OperationInvoker.invokeOperation(resultSubject,
                            OperationInvoker.SET_RESULT_ID,
                            resultArgs);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }).startTmoneyCheck(
                StringDecoder.decodeFirst(1729087813, new byte[]{}, 1517408205, -1517226148, -601394761, false),
                StringDecoder.decodeSecond(-1386562466, -1583375709, -2140103632, new byte[]{-116, -35}, false),
                type,
                settings.getRetryCount(),
                StringDecoder.decodeFourth(new byte[]{}, -1168276972, -2067538483, 969638634, false)
        );
    }

    /**
     * Clears only the shared instance and the subject reference; disposables is left as it is.
     */
    public void release() {
        instance = null;
        resultSubject = null;
    }

    public void terminate() {
        try {
            if(settings.hasPartner(ServiceCodes.EPARTNER_CODE.MTMONEY)){
                // Retry is enabled only when the decoded value parses to an integer greater than
                // 1. The cache is then cleared and the policy reset before the session checks
                // below.
                sessionPolicy.setRetryEnabled(Integer.parseInt(StringDecoder.decodeSecond(-868495880, 859311517, -1848726412, new byte[]{-112}, false)) > 1);
                sessionPolicy.clearCache();
                sessionPolicy.reset();

                // An active session ends the call with an immediate success, and the login check
                // is skipped.
                if(settings.isSessionActive()){
                    LogHelper.log(tag, StringDecoder.decodeFourth(new byte[]{}, 1735835389, 386769481, 2029975556, false));
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeExtended(-2036057416, 303828912, new byte[]{119},
                            -2097684402, -1640933278, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeSecond(-868495880, 859311517, -1848726412, new byte[]{-112}, false)) <= 1 ? 0 : 1] =
                            ServiceCodes.EACTIVITY_RESULT.RESULT_USER_TERMINATE_SUCC;
                    OperationInvoker.invokeOperation(resultSubject,
                            OperationInvoker.SET_RESULT_ID,
                            args);
                    return;
                }

                // When login is required, the result comes later from the secureChannel callbacks,
                // so the method returns without reporting anything itself.
                if(settings.isLoginRequired()){
                    LogHelper.log(tag, StringDecoder.decodeMixed(1544869884, 1268975013, new byte[]{}, 271666940, false));
                    secureChannel.send(new ResultHandler() {
                        @Override
                        public void reportStatus(String code, String message, int step) {
                            // A status report moves on to the live check for the step it gives;
                            // its code and message are not used.
                            requestSession(step);
                        }

                        @Override
                        public void reportMessage(String code, String message) {
                            try {
                                // A message report ends the flow with a failure that carries the
                                // code and message from the callback.
                                ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_USER_TERMINATE_FAIL.setError(code, message);
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeMixed(-178382368, 1088625716, new byte[]{-16},
                                        -1271812600, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeSixth(1900812895, 1983563598, new byte[]{21}, false)) <= 1 ? 0 : 1] = result;
                                OperationInvoker.invokeOperation(resultSubject,
                                        OperationInvoker.SET_RESULT_ID,
                                        args);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    });
                    return;
                }
            }

            // Reached when the partner is absent, or present with neither an active session nor a
            // required login; every such case reports success.
            LogHelper.log(tag, StringDecoder.decodeSixth(1933494241, -610318477, new byte[]{}, false));
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeExtended(-2036057416, 303828912, new byte[]{119},
                    -2097684402, -1640933278, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeSecond(-868495880, 859311517, -1848726412, new byte[]{-112}, false)) <= 1 ? 0 : 1] =
                    ServiceCodes.EACTIVITY_RESULT.RESULT_USER_TERMINATE_SUCC;
            OperationInvoker.invokeOperation(resultSubject,
                    OperationInvoker.SET_RESULT_ID,
                    args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates and runs an MBR0006Instance request only when the MTMONEY partner is set; with no
     * such partner the method does nothing.
     */
    public void terminateWithMtMoneyCheck() {
        if(settings.hasPartner(ServiceCodes.EPARTNER_CODE.MTMONEY)){
            MBR0006Instance mbr0006 = new MBR0006Instance(context, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST errorCode, String errorMessage, String caller) {

                }

                @Override
                public void onConnectionSuccess(String tranCode, ResponseDTO response) {

                }
            });

            mbr0006.execute();

        }
    }

    /**
     * Adds the disposable to the disposables container through ApiCallDispatcher2 with
     * ADD_METHOD_ID. The Boolean it returns is unboxed and then discarded.
     */
    public void addDisposable(Disposable disposable) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeExtended(-2036057416, 303828912, new byte[]{119},
                    -2097684402, -1640933278, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeSecond(-868495880, 859311517, -1848726412, new byte[]{-112}, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) ApiCallDispatcher2.invokeOperation(disposables, ApiCallDispatcher2.ADD_METHOD_ID, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...) so the compiler sees each catch block end.
        throw (T) thrown;
    }
}
