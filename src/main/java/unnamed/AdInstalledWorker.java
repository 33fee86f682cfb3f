/*
 * Runs as a WorkManager worker that reports an app install to a server and completes a
 * SettableFuture when the report is answered, fails or times out. startWork reads a string from
 * the input data and, depending on a dispatcher check, either looks up a pair of values in
 * FlexAdCpiCache and submits an AdRequestTask right away, or, on Android O and later, registers a
 * PackageReceiver and arms a five-minute timeout on a main-thread Handler. AdRequestTask runs on a
 * single-thread executor, builds a request map chosen by its first value and sends an AdRequest,
 * whose onResponse removes the cache entry on success. Completion goes through finishWork, which
 * is reached from the timeout, from onResponse, from a failed task and directly from startWork; it
 * hands a Result to the future, passes the executor to a dispatcher, stops the worker and
 * unregisters the receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.fenlera.dto.AdClickResult;
import com.fenlera.dto.AdResultOhcResponse;
import com.fenlera.dto.AdResultResponse;
import com.fenlera.dto.AdResultTnkResponse;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * As a ListenableWorker, startWork must return without blocking, and the work counts as running
 * until the returned future completes; that future is the field completed only from finishWork.
 */
public class AdInstalledWorker extends ListenableWorker {
    public static final String WORKER_NAME = "AdInstalledWorker";
    public static final String PACKAGE_NAME_EXTRA = "packageName";

    /**
     * Replaced each time an AdRequestTask runs, so it holds only the most recently built request.
     */
    public AdRequest adRequest;
    /**
     * Bound to the main looper, so timeoutRunnable runs on the main thread, not on the executor
     * that sends requests.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until registerPackageReceiver runs; unregisterPackageReceiver checks it, so
     * calling that before any registration does nothing.
     */
    public PackageReceiver receiver = null;
    /**
     * 5 × 60 × 1000 = 300000 ms; registerPackageReceiver posts the timeout with the literal
     * 300000L, which equals this value.
     */
    public final int timeoutMillis = 5 * 60 * 1000; // 5분
    public Runnable timeoutRunnable;
    public Context context;
    /**
     * Created per worker on the constructor's context; startWork and PackageReceiver read value
     * pairs from it, and AdRequest.onResponse removes entries from it.
     */
    public FlexAdCpiCache cache;
    /**
     * A single thread, so tasks submitted by startWork and by repeated broadcasts run one at a
     * time in submission order, and the blocking advertising-ID lookup stays off the main thread.
     */
    public ExecutorService executor;
    /**
     * Returned by startWork and completed from finishWork.
     */
    public SettableFuture<ListenableWorker.Result> future;

    /**
     * Builds the timeout action, cache, executor and future before startWork runs, so none of them
     * is null when startWork or a callback uses them.
     */
    public AdInstalledWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        // The timeout logs and then ends the work the same way a response does, so a receiver that
        // never sees a matching package still lets the worker finish.
        this.timeoutRunnable = () -> {
            AppLogger.log(StringDecoder.decodeText1(-1411396221, -1483561689, 301050448, new byte[]{}, false), StringDecoder.decodeText2(new byte[]{}, -889103640, 1881515952, 732279375, false));
            finishWork();
        };
        this.context = context;
        this.cache = new FlexAdCpiCache(this.context);
        this.executor = Executors.newSingleThreadExecutor();
        this.future = SettableFuture.create();
    }

    /**
     * Carries the three values submitRequest passes as (mediaId, mgrId, onlNo) under the names
     * packageName, referrer and action; run uses packageName to pick which fields to send.
     */
    public class AdRequestTask implements Runnable {
        public final String packageName;
        public final String referrer;
        public final String action;

        public AdRequestTask(String packageName, String referrer, String action) {
            this.packageName = packageName;
            this.referrer = referrer;
            this.action = action;
        }

        @Override
        public void run() {
            try {
                // Fetched before the branches because three of the four send it; running inside
                // the executor keeps this blocking call off the main thread, where
                // AdvertisingIdClient refuses to run.
                String mktNo = getAdvertisingId();

                HashMap<String, String> dataMap = new HashMap<>();

                // Set in every branch and passed to sendRequest as the service name.
                String serviceName = null;

                // Each branch compares a decoded string with packageName; the final else takes any
                // other value, so exactly one map and one service name are always chosen.
                if (StringDecoder.decodeText7(new byte[]{}, 1183796845, 281559690, false).equals(this.packageName)) {
                    dataMap.put(StringDecoder.decodeText1(667547594, 64947204, -1692765196, new byte[]{}, false), this.referrer);
                    dataMap.put(StringDecoder.decodeText2(new byte[]{}, -1530566523, -1819465724, 228595285, false), StringDecoder.decodeText7(new byte[]{}, 746373892, 1734584007, false));
                    dataMap.put(StringDecoder.decodeText2(new byte[]{}, 113425469, 1248482298, -1030291523, false), mktNo);
                    serviceName = StringDecoder.decodeText1(-402761403, 1397293739, -1723255592, new byte[]{}, false);
                } else if (StringDecoder.decodeText8(781584090, new byte[]{}, -640146787, -1606300629, false).equals(this.packageName)) {
                    dataMap.put(StringDecoder.decodeText5(-1377174263, -778163057, new byte[]{}, 619825101, false), AppConstants3.EMPTY_VALUE_D);
                    dataMap.put(StringDecoder.decodeText9(1561235696, new byte[]{}, 1449759402, false), this.referrer);
                    dataMap.put(StringDecoder.decodeText6(942398569, -1251865216, new byte[]{}, 1603150838, -1574024291, false), mktNo);
                    dataMap.put(StringDecoder.decodeText1(-207563644, 1926279951, 628490912, new byte[]{}, false), DeviceInfoHelper.getImei(AdInstalledWorker.this.getApplicationContext(), EsimType.ESIM_TYPE.DEFAULT));
                    serviceName = StringDecoder.decodeText8(1798048738, new byte[]{}, 1272574999, -1673992411, false);
                } else if (StringDecoder.decodeNumber1(-1414046945, 757384686, -487362432, new byte[]{}, 1347045973, false).equals(this.packageName)) {
                    // Starts as a decoded default and is replaced only if the permission check
                    // passes and the lookup succeeds; on failure the error is logged and the
                    // default is sent.
                    String encryptedAdId = StringDecoder.decodeText10(1844140704, new byte[0], 2036593827, -1135036188, -1557419442, false);

                    try {
                        // 먼저 광고 ID를 요청한다.
                        if (AppHelper.getInstance().checkAppPermission(AdInstalledWorker.this.getApplicationContext())) {
                            encryptedAdId = AdvertisingIdClient.getAdvertisingIdInfo(AdInstalledWorker.this.getApplicationContext()).getId();
                        }

                    } catch (Exception ex) {
                        AppLogger.logError(StringDecoder.decodeText2(new byte[]{}, -1153938492, -1684871115, 1401167506, false), AppLogger.stackTraceOf(ex));
                    }

                    CardManager2 cardManager = CardManager2.getInstance(AdInstalledWorker.this.getApplicationContext());
                    AppDeviceInfo appDeviceInfo = LayoutHelper.forContext(AdInstalledWorker.this.getApplicationContext()).getDeviceInfo();
                    dataMap.put(StringDecoder.decodeText8(1870629438, new byte[]{}, 1160797138, -1052753886, false), StringDecoder.decodeText9(1919087796, new byte[]{}, -1142629276, false));
                    dataMap.put(StringDecoder.decodeText9(-13349665, new byte[]{}, 1329042044, false), AppConstants3.MEDIA_KEY);
                    dataMap.put(StringDecoder.decodeText1(-47341647, 684431186, -1507065287, new byte[]{}, false), this.referrer);
                    // getMgrNo receives the boolean from comparing a decoded number with 1.
                    dataMap.put(StringDecoder.decodeText5(534555427, 2009861810, new byte[]{}, 921466057, false), appDeviceInfo.getMgrNo(Integer.parseInt(StringDecoder.decodeText11(1603562899, -431521530, -1966017950, 1646654405, new byte[]{}, false)) > 1));
                    dataMap.put(StringDecoder.decodeText6(942398569, -1251865216, new byte[]{}, 1603150838, -1574024291, false), encryptedAdId);
                    dataMap.put(StringDecoder.decodeText1(-1602840537, 197676535, 1687023733, new byte[]{}, false), cardManager.getCardNumber(AdInstalledWorker.this.getApplicationContext()));
                    // One of two decoded values, chosen by whether mobile data is connected.
                    dataMap.put(StringDecoder.decodeText1(1897365358, 192178912, -1864496815, new byte[]{}, false), DeviceInfoHelper.isMobileDataConnected(AdInstalledWorker.this.getApplicationContext()) ? StringDecoder.decodeText2(new byte[]{}, 975483054, -300762951, 769648896, false) : StringDecoder.decodeText7(new byte[]{}, 1962351716, -1860826743, false));
                    dataMap.put(StringDecoder.decodeText3(-742108932, 1986404652, new byte[]{}, false), DeviceInfoHelper.getLocalIpAddress());
                    dataMap.put(StringDecoder.decodeText4(new byte[]{}, -815432273, -80484252, 1168836215, 897828056, false), StringDecoder.decodeText1(836403021, 250932859, 480364092, new byte[]{}, false));
                    // Unlike the other branches, the service name here comes from ApiConfig rather
                    // than a decoded string.
                    serviceName = ApiConfig.forContext(AdInstalledWorker.this.getApplicationContext()).getInquiryWritePath();

                } else {
                    dataMap.put(StringDecoder.decodeText3(-1819877025, -1477086358, new byte[]{}, false), this.referrer);
                    dataMap.put(StringDecoder.decodeText5(1878147438, 657689579, new byte[]{}, -1132633114, false), StringDecoder.decodeText6(-343100046, 1789443047, new byte[]{}, 1053053619, -355575420, false));
                    dataMap.put(StringDecoder.decodeText6(942398569, -1251865216, new byte[]{}, 1603150838, -1574024291, false), mktNo);
                    dataMap.put(StringDecoder.decodeText8(2283575, new byte[]{}, -915608146, -885425210, false), DeviceInfoHelper.getImei(AdInstalledWorker.this.getApplicationContext(), EsimType.ESIM_TYPE.DEFAULT));
                    dataMap.put(StringDecoder.decodeText11(-679560146, 469979133, -1780932727, -1460751281, new byte[]{}, false), DeviceInfoHelper.getDeviceModel());
                    serviceName = StringDecoder.decodeText9(-1932409977, new byte[]{}, 62830630, false);
                }

                // The AdRequest constructor order is (adType, packageName, referrer), so adType
                // receives this task's packageName (mediaId), packageName receives referrer
                // (mgrId) and referrer receives action (onlNo); onResponse relies on that mapping
                // when it branches on adType and removes the cache entry.
                adRequest = new AdRequest(this.packageName, this.referrer, this.action);
                adRequest.sendRequest(ServiceCodes.MKTP_CMD.Admin_AD_INSTALLED, serviceName, dataMap, ApiRequestBase.REQUEST_METHOD);
            } catch (Exception ex) {
                // Any failure while building or sending ends the work before logging, so the
                // future is completed even though onResponse may never run.
                finishWork();
                AppLogger.logError(StringDecoder.decodeText2(new byte[]{}, -1153938492, -1684871115, 1401167506, false), AppLogger.stackTraceOf(ex));
            }
        }
    }

    /**
     * Called from the timeout on the main thread, from AdRequestTask on the executor, from
     * onResponse and directly from startWork.
     */
    private void finishWork() {
        try {
            SettableFuture<ListenableWorker.Result> pendingFuture = this.future;
            // The Result comes from the dispatcher call keyed by RESULT_ID and is then passed,
            // with the pending future, to the SET_RESULT_ID call; the Boolean that call returns is
            // discarded.
            ListenableWorker.Result result = (ListenableWorker.Result) OperationDispatcher.invokeOperation(null, OperationDispatcher.RESULT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0]);
            // Argument arrays in this class are sized and indexed by comparing decoded numbers
            // with 0 or 1, so each size is 0, 1 or 2, each index is 0 or 1, and the slot written
            // has to fall inside the array.
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
            resultArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = result;
            ((Boolean) OperationDispatcher.invokeOperation(pendingFuture, OperationDispatcher.SET_RESULT_ID, resultArgs)).booleanValue();
            // The executor goes to the SHUTDOWN_ID dispatch only after the future has been given
            // its Result.
            BridgeDispatcher.dispatch(executor, BridgeDispatcher.SHUTDOWN_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0]);
            // The computed reason is 0 or 1, and stop(int) ignores it.
            this.stop(Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) <= 1 ? 0 : 1);
            // Runs last; it only acts on Android O and later, and only if a receiver was stored.
            unregisterPackageReceiver();
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves finishWork unwrapped; when the timeout
            // runnable is the caller, it surfaces on the main thread.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only called from startWork on Android O and later; it builds the filter, registers the
     * receiver on the worker's context and arms the timeout, in that order.
     */
    private void registerPackageReceiver() {
        try {
            // 패키지 변경 감지를 위한 Receiver
            IntentFilter filter = new IntentFilter();
            // Two actions and one scheme, each from StringDecoder, are added to the same filter
            // through dispatcher calls.
            String action = StringDecoder.decodeText4(new byte[]{}, -1259434968, -1914331014, -1795256195, 1116803739, false);
            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = action;
            CallDispatcher.dispatch(filter, CallDispatcher.FILTER_ACTION_ID, actionArgs);
            String otherAction = StringDecoder.decodeText5(-1028350156, -778942427, new byte[]{}, 1778660065, false);
            Object[] otherActionArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
            otherActionArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = otherAction;
            CallDispatcher.dispatch(filter, CallDispatcher.FILTER_ACTION_ID, otherActionArgs);
            String scheme = StringDecoder.decodeText5(-1532420427, -160679416, new byte[]{}, -1184163713, false);
            Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
            schemeArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = scheme;
            BridgeDispatcher.dispatch(filter, BridgeDispatcher.FILTER_SCHEME_ID, schemeArgs);

            // Stored in the field before registration, so finishWork can unregister it even if the
            // timeout fires before any broadcast.
            PackageReceiver packageReceiver = receiver = new PackageReceiver();
            Object[] registerArgs = new Object[Integer.parseInt(StringDecoder.decodeText11(-1708132975, 697730761, 657922069, 2070184290, new byte[]{}, false)) > 1 ? 2 : 1];
            registerArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = packageReceiver;
            registerArgs[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0] = filter;
            // Registration goes through the context kept from the constructor, the same one
            // unregisterPackageReceiver uses.
            Intent intent = (Intent) BridgeDispatcher.dispatch(context, BridgeDispatcher.REGISTER_RECEIVER_ID, registerArgs);

            Object[] runnableArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) <= 0 ? 0 : 1];
            runnableArgs[0] = timeoutRunnable;
            // timeoutRunnable goes to the handler under HANDLER_RUNNABLE_ID before the delayed
            // post, so both calls see the same Runnable instance.
            CallDispatcher.dispatch(handler, CallDispatcher.HANDLER_RUNNABLE_ID, runnableArgs);
            Object[] delayArgs = new Object[2];
            delayArgs[0] = timeoutRunnable;
            // 300000 ms is five minutes; if nothing has ended the work by then, timeoutRunnable
            // calls finishWork.
            delayArgs[1] = 300000L;
            ((Boolean) OperationDispatcher.invokeOperation(handler, OperationDispatcher.POST_DELAYED_ID, delayArgs)).booleanValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void unregisterPackageReceiver() {
        // Only acts on Android O and later, matching the only path that registers;
        // unregisterReceiver throws for a receiver that is not registered, and swallowing that
        // lets finishWork run more than once without failing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (receiver != null) {
                try { context.unregisterReceiver(receiver); } catch (Exception ex) { /* Do nothing */ }
            }
        }
    }

    /**
     * Wraps the three values in an AdRequestTask and hands it to the executor through the
     * EXECUTE_ID dispatch; it returns at once, and the work finishes later from the task or its
     * response.
     */
    private void submitRequest(String mediaId, String mgrId, String onlNo) {
        try {
            // Order matters: mediaId becomes the task's packageName, mgrId its referrer and onlNo
            // its action.
            AdRequestTask task = new AdRequestTask(mediaId, mgrId, onlNo);
            Object[] taskArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
            taskArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) <= 1 ? 0 : 1] = task;
            BridgeDispatcher.dispatch(executor, BridgeDispatcher.EXECUTE_ID, taskArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the advertising ID when AppHelper's permission check passes; if the check fails or
     * the lookup throws, it returns a decoded default, so callers get either the lookup result or
     * that default.
     */
    private String getAdvertisingId() {
        try {
            if (AppHelper.getInstance().checkAppPermission(this.context)) {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                return adInfo.getId();
            }

        } catch (Exception ex) {
            AppLogger.logError(StringDecoder.decodeText1(-1411396221, -1483561689, 301050448, new byte[]{}, false), AppLogger.stackTraceOf(ex));
        }

        return StringDecoder.decodeText6(-1197689433, 1911434161, new byte[0], -827117926, -1587452502, false);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        try {
            AppLogger.log(StringDecoder.decodeText1(-1411396221, -1483561689, 301050448, new byte[]{}, false), StringDecoder.decodeText1(-743977391, 758170204, 1328485116, new byte[]{}, false));

            // Default kept when there is no input data; a non-null Data replaces it with the value
            // read under a decoded key through the GET_STRING_ID dispatch.
            String payloadOnlNo = StringDecoder.decodeText6(-1197689433, 1911434161, new byte[0], -827117926, -1587452502, false);

            Data inputData = this.getInputData();
            if (inputData != null) {
                String key = StringDecoder.decodeText4(new byte[]{}, -861964467, 717089532, -2004006659, -618064894, false);
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = key;
                payloadOnlNo = (String) MethodDispatcher.invokeByCode(inputData, MethodDispatcher.GET_STRING_ID, keyArgs);
            }

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = payloadOnlNo;
            // When the dispatcher check on the payload returns true, the worker waits for
            // broadcasts on Android O and later and finishes at once on older versions; otherwise
            // it looks up the payload in the cache now.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerPackageReceiver();

                } else {
                    finishWork();
                }

            } else {
                // The returned array's elements become mediaId and mgrId, at indexes taken from
                // decoded-number comparisons; a null array or a missing element throws, and
                // sneakyThrow passes that out of startWork.
                String[] packages = cache.findByPackage(payloadOnlNo);
                Object[] cacheArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
                cacheArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = cache;
                // The cache goes through a CACHE_CALL_ID dispatch before each element is read; the
                // same call repeats before mgrId.
                MethodDispatcher.invokeByCode(null, MethodDispatcher.CACHE_CALL_ID, cacheArgs);
                String mediaId = packages[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0];
                Object[] repeatCacheArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) > 0 ? 1 : 0];
                repeatCacheArgs[Integer.parseInt(StringDecoder.decodeNumber1(276583176, 1770926564, -585192382, new byte[]{}, -1028691630, false)) > 1 ? 1 : 0] = cache;
                MethodDispatcher.invokeByCode(null, MethodDispatcher.CACHE_CALL_ID, repeatCacheArgs);
                String mgrId = packages[Integer.parseInt(StringDecoder.decodeText3(-2033995121, -1416867987, new byte[]{}, false)) <= 0 ? 0 : 1];

                String logTag = StringDecoder.decodeText1(-1411396221, -1483561689, 301050448, new byte[]{}, false);
                // The log message is built by chaining APPEND_ID calls on one StringBuilder: an
                // empty-argument append, mediaId, another, mgrId, another, then payloadOnlNo, and
                // TO_STRING_ID produces the text.
                StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                        OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, new Object[]{mediaId});
                logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_ID, new Object[]{});
                logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_ID, new Object[]{mgrId});
                AppLogger.log(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(logBuilder,
                        OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, new Object[]{payloadOnlNo}), OperationDispatcher.TO_STRING_ID, new Object[0]));

                // If the check on mgrId returns true, nothing is sent and the work ends here;
                // otherwise a task is queued and the work ends from the task or its response.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{mgrId})) {
                    finishWork();

                } else {
                    submitRequest(mediaId, mgrId, payloadOnlNo);
                }
            }

            // On the older-version and mgrId-check paths finishWork has already run; on the others
            // the future is completed later by the timeout, a response or a failed task.
            return this.future;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built by AdRequestTask, whose packageName, referrer and action land here as adType,
     * packageName and referrer; onResponse uses adType to pick the response type and the other two
     * as the cache key to remove.
     */
    public class AdRequest extends ApiRequestBase {
        public String adType, packageName, referrer;

        public AdRequest(String adType, String packageName, String referrer) {
            this.adType = adType;
            this.packageName = packageName;
            this.referrer = referrer;
        }

        @Override
        public String getTag() {
            // The same decoded string onResponse uses as its log tag.
            return StringDecoder.decodeText7(new byte[]{}, -909508732, 361154435, false);
        }

        @Override
        public void onResponse(String requestId, byte[] response) {
            // The request ID in the log lines comes from the base class's getRequestId.
            String reqId = this.getRequestId();

            // A null response skips parsing and cache removal, but the work is still finished
            // below.
            if (response != null) {
                try {
                    Gson gson = new Gson();
                    // Uses the platform default charset, which is UTF-8 on Android.
                    String respJsonString = new String(response);

                    AppLogger.log(StringDecoder.decodeText7(new byte[]{}, -909508732, 361154435, false), StringDecoder.decodeText4(new byte[]{}, 1694860315, -283678247, 201146868, 21701492, false) + reqId + StringDecoder.decodeText4(new byte[]{}, 1717549139, -751021297, 7512207, -1882683852, false) + this.getResponseInfo());
                    AppLogger.log(StringDecoder.decodeText7(new byte[]{}, -909508732, 361154435, false), StringDecoder.decodeText4(new byte[]{}, 1694860315, -283678247, 201146868, 21701492, false) + reqId + StringDecoder.decodeText7(new byte[]{}, -1524901618, 442724541, false) + respJsonString);

                    // Starts from a decoded number compared with 1; a branch changes it only when
                    // the parsed code matches, so a non-matching code keeps this starting value.
                    boolean isSuccess = (Integer.parseInt(StringDecoder.decodeText5(-1167905974, 967845607, new byte[]{}, -2048795034, false)) > 1);

                    // adType holds the mediaId the task was given; each branch parses the body
                    // into its own response class and compares its code with decoded values.
                    if (StringDecoder.decodeText7(new byte[]{}, 676741219, 1227859993, false).equals(this.adType)) {
                        AdResultOhcResponse adResultOhcResponse = gson.fromJson(respJsonString, AdResultOhcResponse.class);

                        if (StringDecoder.decodeText8(837183576, new byte[]{}, -1605886780, -1515684697, false).equals(adResultOhcResponse.getReturnCode())) {
                            isSuccess = (Integer.parseInt(StringDecoder.decodeText8(-1944110294, new byte[]{}, -891329784, 27611492, false)) > 0);
                        }

                    } else if (StringDecoder.decodeText4(new byte[]{}, -843216742, -1344724171, 353433713, 229001682, false).equals(this.adType)) {
                        AdResultTnkResponse adResultTnkResponse = gson.fromJson(respJsonString, AdResultTnkResponse.class);

                        // Two return codes count for this type; either one sets isSuccess.
                        if (StringDecoder.decodeText4(new byte[]{}, 1960886284, 412911108, 1442894380, 2135192511, false).equals(adResultTnkResponse.getReturnCode())
                                || StringDecoder.decodeText8(-370936470, new byte[]{}, 142951887, -1855024046, false).equals(adResultTnkResponse.getReturnCode())) {
                            isSuccess = (Integer.parseInt(StringDecoder.decodeText8(-1944110294, new byte[]{}, -891329784, 27611492, false)) > 0);
                        }

                    } else if (StringDecoder.decodeText3(1137285710, 715844946, new byte[]{}, false).equals(this.adType)) {
                        AdClickResult adClickResult = gson.fromJson(respJsonString, AdClickResult.class);

                        // This type logs its result code and message before the comparison.
                        AppLogger.log(StringDecoder.decodeText7(new byte[]{}, -909508732, 361154435, false), StringDecoder.decodeNumber1(-1826141662, 2134958651, -22311099, new byte[]{}, -174782447, false) + adClickResult.getResultCode() + StringDecoder.decodeText4(new byte[]{}, 1027943007, 777686187, 1787346443, 412640357, false) + adClickResult.getResultMessage());

                        if (StringDecoder.decodeText7(new byte[]{}, 1189925033, -478326002, false).equals(adClickResult.getResultCode())) {
                            isSuccess = (Integer.parseInt(StringDecoder.decodeText8(-1944110294, new byte[]{}, -891329784, 27611492, false)) > 0);
                        }

                    } else {
                        // The fallback parses into AdResultResponse and checks the same decoded
                        // code as the AdClickResult branch.
                        AdResultResponse adResultResponse = gson.fromJson(respJsonString, AdResultResponse.class);

                        if (StringDecoder.decodeText7(new byte[]{}, 1189925033, -478326002, false).equals(adResultResponse.getReturnCode())) {
                            isSuccess = (Integer.parseInt(StringDecoder.decodeText8(-1944110294, new byte[]{}, -891329784, 27611492, false)) > 0);
                        }
                    }

                    if (isSuccess == true) {
                        // packageName and referrer here hold the mgrId and onlNo that
                        // submitRequest received, so that pair names the entry removed.
                        cache.removeEntry(this.packageName, this.referrer);
                    }

                } catch (Exception ex) {
                    // A parse failure is logged and leaves the cache untouched; for an empty body
                    // Gson returns null, and the getter call that follows throws into this catch.
                    AppLogger.logError(StringDecoder.decodeText7(new byte[]{}, -909508732, 361154435, false), AppLogger.stackTraceOf(ex));
                }
            }

            // Called for every response, successful or not, so the first answered request ends the
            // worker even if other tasks are still queued.
            finishWork();
        }
    }

    /**
     * Registered only by registerPackageReceiver; each broadcast it accepts may queue another
     * AdRequestTask through submitRequest.
     */
    public class PackageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // IntentDispatcher returns the intent's data Uri, and the SCHEME_PART_ID dispatch
                // on it returns the String used as packageName.
                String packageName = (String) BridgeDispatcher.dispatch((Uri) IntentDispatcher.dispatch(intent, IntentDispatcher.GET_DATA_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText10(-68018315, new byte[]{119}, 555711331, -612364578, -1336401574, false)) > 1 ? 1 : 0]),
                        BridgeDispatcher.SCHEME_PART_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText10(-68018315, new byte[]{119}, 555711331, -612364578, -1336401574, false)) > 1 ? 1 : 0]);

                String logTag = StringDecoder.decodeText8(-1614135189, new byte[]{}, 441153901, 1364311297, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeText3(1419956418, 1748613639, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(1857903574, -720272641, new byte[]{}, 541218350, 1544143019, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeText10(-68018315, new byte[]{119}, 555711331, -612364578, -1336401574, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID, prefixArgs);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(1857903574, -720272641, new byte[]{}, 541218350, 1544143019, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decodeText10(-68018315, new byte[]{119}, 555711331, -612364578, -1336401574, false)) > 1 ? 1 : 0] = packageName;
                AppLogger.log(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixed, OperationDispatcher.APPEND_ID, nameArgs),
                        OperationDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText10(-68018315, new byte[]{119}, 555711331, -612364578, -1336401574, false)) > 1 ? 1 : 0]));

                // A null name, or one equal to the decoded excluded string, is ignored; the
                // timeout still finishes the work in that case.
                if (packageName != null) {
                    String excludedPackage = StringDecoder.decodeText9(-1908562732, new byte[0], -614424811, false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(1857903574, -720272641, new byte[]{}, 541218350, 1544143019, false)) > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeText10(-68018315, new byte[]{119}, 555711331, -612364578, -1336401574, false)) > 1 ? 1 : 0] = packageName;
                    if (!(Boolean) OperationDispatcher.invokeOperation(excludedPackage, OperationDispatcher.EQUALS_ID, equalsArgs)) {
                        String[] packages = cache.findByPackage(packageName);
                        Object[] cacheArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(1857903574, -720272641, new byte[]{}, 541218350, 1544143019, false)) > 0 ? 1 : 0];
                        cacheArgs[0] = cache;
                        MethodDispatcher.invokeByCode(null, MethodDispatcher.CACHE_CALL_ID, cacheArgs);
                        // Here the indexes are fixed, 0 for mediaId and 1 for mgrId; a shorter
                        // array throws, and sneakyThrow rethrows it from onReceive.
                        String mediaId = packages[0];
                        Object[] mediaArgs = new Object[]{mediaId};
                        MethodDispatcher.invokeByCode(null, MethodDispatcher.CACHE_CALL_ID, new Object[]{cache});
                        String mgrId = packages[1];

                        String packagesTag = StringDecoder.decodeText8(-1614135189, new byte[]{}, 441153901, 1364311297, false);
                        StringBuilder packagesBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, mediaArgs);
                        packagesBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(packagesBuilder,
                                OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, new Object[]{mgrId});
                        AppLogger.log(packagesTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(packagesBuilder,
                                OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, new Object[]{packageName}), OperationDispatcher.TO_STRING_ID, new Object[0]));

                        // A request is sent only when mgrId is non-null and differs from the same
                        // decoded string used to exclude packages; the received packageName goes
                        // in as onlNo.
                        if (mgrId != null && !(Boolean) OperationDispatcher.invokeOperation(StringDecoder.decodeText9(-1908562732, new byte[0], -614424811, false),
                                OperationDispatcher.EQUALS_ID, new Object[]{mgrId})) {
                            submitRequest(mediaId, mgrId, packageName);
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // The WorkManager here stops a worker without a reason code.
    private void stop(int reason) {
        // Delegates to the no-argument stop(); finishWork calls this only after the future has
        // been handed its Result.
        stop();
    }
}
