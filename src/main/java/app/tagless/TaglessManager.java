/*
 * Wraps the core tagless payment functions behind one singleton that runs each remote request on
 * its own background thread and reports the outcome through callbacks. Each guarded entry point
 * first checks the shared running flag, then raises it and submits a synchronous worker whose
 * finally block lowers it again, so a guarded call made while another is in flight is refused with
 * 1021 or silently skipped. Replies with code 1000 are treated as success and feed minimum
 * balances, scan refresh seconds and tagless parameters into VTDataManager storage. Rail and bus
 * payment failures outside a few listed codes also schedule WorkManager jobs that post the
 * payments later. Enabling tagless goes through setUseTagless2, which checks permissions, radios,
 * sensors and card setup before validating the alias, while revalidatePaymentCard re-checks the
 * stored alias on a timer with a bounded number of retries.
 */
package app.tagless;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.obsavan.vcms.mobile.MpApplication;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.PaymentMode;
import com.obsavan.vcms.mobile.card.ProductType;
import com.obsavan.vcms.mobile.state.SdkState;
import com.fenlera.vtms.mobile.VTDataManager;
import com.fenlera.vtms.mobile.callback.MtaCallback;
import com.fenlera.vtms.mobile.entity.AppInfo;
import com.fenlera.vtms.mobile.entity.CardRecordInfo;
import com.fenlera.vtms.mobile.entity.LineInfo;
import com.fenlera.vtms.mobile.entity.MtaInfo;
import com.fenlera.vtms.mobile.entity.PaymentCardInfo;
import com.fenlera.vtms.mobile.entity.PaymentMethod;
import com.fenlera.vtms.mobile.entity.TerminalInfo;
import com.fenlera.vtms.mobile.entity.UserInfo;
import com.fenlera.vtms.mobile.result.MtaResult;
import com.fenlera.vtms.mobile.state.MtaSdkState;
import com.fenlera.vtms.mobile.zeros.MtaCoreFunctions;
import com.fenlera.vtms.mobile.zeros.feature.MainControllerProvider;
import com.fenlera.vtms.mobile.zeros.feature.ResultCallback;
import com.fenlera.vtms.mobile.zeros.feature.TaglessExitInfo;
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController;
import com.fenlera.vtms.mobile.zeros.feature.TaglessStatusCode;
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusConfirmResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusFareResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusPaymentResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaCheckValidateResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailConfirmResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailFareAllCaseResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailPaymentResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRegistrationResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaResultImpl;
import com.fenlera.vtms.mobile.zeros.worker.BusPostCallback;
import com.fenlera.vtms.mobile.zeros.worker.BusPostWork;
import com.fenlera.vtms.mobile.zeros.worker.CheckValidateWorker;
import com.fenlera.vtms.mobile.zeros.worker.RailPostCallback;
import com.fenlera.vtms.mobile.zeros.worker.RailPostWork;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.payment.BusConfirmCallback;
import app.payment.BusFareCallback;
import app.payment.BusPaymentCallback;
import app.payment.RailConfirmCallback;
import app.payment.RailFareCallback;
import app.payment.RailPaymentCallback;
import app.payment.RailParamCallback;
import app.payment.TaglessParamCallback;

import app.sensor.HingeSensorMonitor;

import app.error.PaymentErrorType;

import codec.ActionRunner;
import codec.DeviceIdProvider;
import codec.PlaybackTask;

/**
 * Single entry point for the core functions. Callers normally reach it through getInstance, so
 * that every request shares one running flag and one retry counter.
 */
public final class TaglessManager {

    /**
     * Created lazily by getInstance and kept for the life of the process. It holds the Context
     * passed on the first call.
     */
    public static TaglessManager instance;
    /**
     * Used for storage, system services, WorkManager and permission checks. Only getAppKey and
     * getExitReasons test it for null; every other member uses it directly.
     */
    public final Context context;
    /**
     * One flag is shared by every guarded operation, not one per event name. While any of them is
     * in flight, every other guarded entry point answers 1021 or skips its work. The event strings
     * passed to isRunning and setRunning only appear in the log.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Counts delayed re-runs of revalidatePaymentCard. It is reset to 0 on a successful check and
     * on every call to setUseTagless2, and rescheduling stops once it reaches 3.
     */
    public int retryCount = 0;

    /**
     * Builds the manager, schedules the daily check job and initialises the core. getInstance is
     * the caller that keeps the result.
     */
    public TaglessManager(Context context) {
        this.context = context;
        LogFacade.logBuildFlavor();
        // Queued before core initialisation. Because enqueueCheckValidateWorker uses the KEEP
        // policy, a later construction leaves an already scheduled daily job and its first run
        // time untouched.
        enqueueCheckValidateWorker();
        // The app's private files directory is handed to the core as its working path.
        String packagePath = context.getFilesDir().getAbsolutePath();
        try {
            // A failure here is only logged, so the constructor still completes and getInstance
            // stores the object either way. Any later core errors then surface in each method's
            // own catch block.
            MtaCoreFunctions.initialize(context, packagePath,
                    "VT_PRODUCTION", false);
        } catch (Exception e) {
            LogFacade.logException(e);
        }
    }

    /**
     * Synchronised lazy singleton. Only the Context from the first call is kept; contexts passed
     * on later calls are ignored.
     */
    public static synchronized TaglessManager getInstance(Context context) {
        if (instance == null) {
            instance = new TaglessManager(context);
        }
        return instance;
    }

    /**
     * Returns null instead of throwing when the core call fails. setUseTagless2 checks for that
     * null. revalidatePaymentCard dereferences the result inside its try block, so a null there
     * ends in its catch and retry path.
     */
    public static MtaInfo getMtaInfo() {
        MtaInfo mtaInfo = null;
        try {
            mtaInfo = MtaCoreFunctions.getMtaInfo();
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return mtaInfo;
    }

    /**
     * Starts registration in the background. If any guarded operation is already running, the
     * callback gets 1021 at once; otherwise doRegister answers it later from the worker thread.
     */
    public final void register2(UserInfo userInfo, MtaCallback callback,
                           AppInfo appInfo, PaymentCardInfo paymentCardInfo, String centerIdType) {
        if (isRunning("register")) {
            callback.failure(new MtaRegistrationResultImpl(
                    1021, "SDK is busy"));
            return;
        }
        // The flag is raised before the task is submitted and lowered only in doRegister's finally
        // block, so it stays set for the whole remote call.
        setRunning("register", true);
        PlaybackTask action = () -> doRegister(userInfo, callback, appInfo, paymentCardInfo, centerIdType);
        // Every request gets a new single-thread executor. Unguarded work such as revalidation
        // therefore runs on a separate thread from the guarded calls.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Synchronous alias check, normally run through checkAliasValidateAsync. It lowers the shared
     * flag in finally on every path, including when it is called directly.
     */
    public final void checkAliasValidate(String nfcMacAddr, MtaCallback callback) {
        try {
            // The stored alias must be a decimal integer. An empty or non-numeric value makes
            // parseInt throw, and the catch block answers 4009 with the exception message.
            String alias = VTDataManager.getInstance(context).getPaymentCardAlias();
            int aliasNo = Integer.parseInt(alias);
            // A fixed OS type value passed to the core. revalidatePaymentCard sends the same
            // value.
            int osType = 3;
            MtaCheckValidateResultImpl checkValidateResult
                    = MtaCoreFunctions.checkValidate(aliasNo, osType, Build.MODEL, Build.VERSION.SDK_INT, nfcMacAddr);
            if (checkValidateResult != null) {
                // Code 1000 is the only reply acted on. Any other code is passed to the caller in
                // a new MtaResultImpl together with the core's message.
                if (checkValidateResult.getResultCode() == 1000) {
                    Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", minimumBalance: " + checkValidateResult.getPaymentMinimumBalance());
                    Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", rideMinimumBalance: " + checkValidateResult.getRideMinBalance());
                    Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", alightMinimumBalance: " + checkValidateResult.getAlightMinBalance());
                    Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", bleScanRefreshSeconds: " + checkValidateResult.getBleScanRefreshSeconds());
                    Logger2.logVerbose("taglessParam: " + checkValidateResult.getTaglessParam() + ", taglessParamVer: " + checkValidateResult.getTaglessParamVer());

                    // The minimum balances, scan refresh interval and tagless parameter are stored
                    // before aliasResult is inspected, so they are saved even when the alias is
                    // then rejected.
                    VTDataManager.getInstance(context).saveMinimumBalance(checkValidateResult.getPaymentMinimumBalance());
                    VTDataManager.getInstance(context).saveRideMinBalance(checkValidateResult.getRideMinBalance());
                    VTDataManager.getInstance(context).saveAlightMinBalance(checkValidateResult.getAlightMinBalance());
                    VTDataManager.getInstance(context).saveBleScanRefreshSeconds(checkValidateResult.getBleScanRefreshSeconds());
                    VTDataManager.getInstance(context).updateTaglessParam(checkValidateResult.getTaglessParamVer(), checkValidateResult.getTaglessParam());

                    // An aliasResult of zero or below is reported as failure 1032 with no message,
                    // even though the core call returned 1000. For example, aliasResult 0 gives
                    // failure 1032, while aliasResult 1 passes the whole result object to success.
                    if (checkValidateResult.getAliasResult() <= 0) {
                        callback.failure(new MtaResultImpl(1032, null));
                    } else {
                        callback.success(checkValidateResult);
                    }
                } else {
                    callback.failure(new MtaResultImpl(checkValidateResult.getResultCode(), checkValidateResult.getResultMessage()));
                }
            } else {
                // A null reply from the core is reported as 4009 without a message.
                callback.failure(new MtaResultImpl(4009, null));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaResultImpl(4009, e.getMessage()));
        } finally {
            setRunning("checkAliasValidate", false);
        }
    }

    /**
     * Synchronous rail past-payment request, run by railPastPaymentAsync. On 1000 it stores the
     * ride and alight minimum balances and the scan refresh seconds, but unlike the alias check it
     * leaves the tagless parameter alone.
     */
    public final void railPastPayment(String nfcMacAddr, MtaCallback callback) {
        try {
            String appKey = getAppKey();
            // The device id from getAppKey is sent as the app key. It is an empty string only when
            // context is null.
            MtaRailPaymentResultImpl railPaymentResult = MtaCoreFunctions.railPastPayment(nfcMacAddr, Build.VERSION.SDK_INT, appKey);
            if (railPaymentResult != null) {
                if (railPaymentResult.getResultCode() == 1000) {
                    Logger2.logVerbose("railPastPayment rideMinBalance: " + railPaymentResult.getRideMinBalance());
                    Logger2.logVerbose("railPastPayment alightMinBalance: " + railPaymentResult.getAlightMinBalance());
                    Logger2.logVerbose("railPastPayment bleScanRefreshSeconds: " + railPaymentResult.getBleScanRefreshSeconds());

                    VTDataManager.getInstance(context).saveRideMinBalance(railPaymentResult.getRideMinBalance());
                    VTDataManager.getInstance(context).saveAlightMinBalance(railPaymentResult.getAlightMinBalance());
                    VTDataManager.getInstance(context).saveBleScanRefreshSeconds(railPaymentResult.getBleScanRefreshSeconds());
                    callback.success(railPaymentResult);
                } else {
                    callback.failure(new MtaRailPaymentResultImpl(railPaymentResult.getResultCode(), railPaymentResult.getResultMessage()));
                }
            } else {
                // A null reply maps to PAYMENT_ABORTED and an exception maps to NETWORK_ERROR,
                // both under code 4009, so the caller can tell the two cases apart by error type.
                callback.failure(new MtaRailPaymentResultImpl(4009, PaymentErrorType.PAYMENT_ABORTED));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            // Any exception, not only an I/O one, is reported as NETWORK_ERROR.
            callback.failure(new MtaRailPaymentResultImpl(4009, PaymentErrorType.NETWORK_ERROR));
        } finally {
            setRunning("railPastPayment", false);
        }
    }

    /**
     * Fire-and-forget with no callback. When another guarded call holds the flag, this returns
     * silently and the sync is skipped, not queued.
     */
    public final void syncBusConfirmStatus(String nfcMacAddr) {
        if (isRunning("syncBusConfirmStatus")) return;
        setRunning("syncBusConfirmStatus", true);
        PlaybackTask task = () -> syncBusConfirmStatusNow(nfcMacAddr);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(task));
    }

    /**
     * Same pattern as syncBusConfirmStatus: syncRailConfirmStatusNow runs in the background, and
     * the call is skipped silently when the flag is set.
     */
    public final void syncRailConfirmStatus(String nfcMacAddr) {
        if (isRunning("syncRailConfirmStatus")) return;
        setRunning("syncRailConfirmStatus", true);
        PlaybackTask task = () -> syncRailConfirmStatusNow(nfcMacAddr);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(task));
    }

    /**
     * Re-checks the stored alias with the core and refreshes the stored thresholds. It never reads
     * or writes the running flag, so it can overlap guarded calls. Its results show up only in the
     * stored useTagless setting, the stored thresholds and the log.
     */
    public final void revalidatePaymentCard() {
        boolean validated = false;
        try {
            // Despite the variable name, this holds the stored payment card alias, which is parsed
            // below as the alias number.
            String nfcMacAddr = VTDataManager.getInstance(context).getPaymentCardAlias();

            // With no stored alias, tagless is switched off. The return still passes through
            // finally, where validated is false, so the empty-alias case is rescheduled too, up to
            // the retry limit.
            if (TextUtils.isEmpty(nfcMacAddr)) {
                if (VTDataManager.getInstance(context).isUseTagless()) {
                    VTDataManager.getInstance(context).setUseTagless(false);
                }
                return;
            }
            // A non-numeric alias throws here and is caught below, which also leads to a retry.
            int aliasNo = Integer.parseInt(nfcMacAddr);

            // The card id from getMtaInfo takes the place that checkAliasValidate fills with its
            // nfcMacAddr argument. A null MtaInfo throws here and is handled like any other
            // failure.
            String paymentCardId = TaglessManager.getMtaInfo().getPaymentCardId();
            MtaCheckValidateResultImpl checkValidateResult
                    = MtaCoreFunctions.checkValidate(aliasNo, 3, Build.MODEL, Build.VERSION.SDK_INT, paymentCardId);
            // A non-null reply with 1000 is the only case that counts as validated. Any other
            // code, a null reply or an exception leaves validated false and schedules a retry.
            if (checkValidateResult != null && checkValidateResult.getResultCode() == 1000) {
                // Success resets the counter, so a later failure again gets the full three
                // retries.
                retryCount = 0;
                validated = true;
                Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", minimumBalance: " + checkValidateResult.getPaymentMinimumBalance());
                Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", rideMinimumBalance: " + checkValidateResult.getRideMinBalance());
                Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", alightMinimumBalance: " + checkValidateResult.getAlightMinBalance());
                Logger2.logVerbose("aliasResult: " + checkValidateResult.getAliasResult() + ", bleScanRefreshSeconds: " + checkValidateResult.getBleScanRefreshSeconds());
                Logger2.logVerbose("taglessParam: " + checkValidateResult.getTaglessParam() + ", taglessParamVer: " + checkValidateResult.getTaglessParamVer());
                // A rejected alias still counts as validated, so no retry is scheduled, but
                // tagless is switched off. The thresholds below are saved either way.
                if (checkValidateResult.getAliasResult() <= 0) {
                    if (VTDataManager.getInstance(context).isUseTagless()) {
                        VTDataManager.getInstance(context).setUseTagless(false);
                    }
                }
                VTDataManager.getInstance(context).saveMinimumBalance(checkValidateResult.getPaymentMinimumBalance());
                VTDataManager.getInstance(context).saveRideMinBalance(checkValidateResult.getRideMinBalance());
                VTDataManager.getInstance(context).saveAlightMinBalance(checkValidateResult.getAlightMinBalance());
                VTDataManager.getInstance(context).saveBleScanRefreshSeconds(checkValidateResult.getBleScanRefreshSeconds());
                VTDataManager.getInstance(context).updateTaglessParam(checkValidateResult.getTaglessParamVer(), checkValidateResult.getTaglessParam());
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
        } finally {
            // Retry up to three times, one second apart, unless validation succeeded
            if (!validated && retryCount < 3) {
                // Worked trace: the first call fails with retryCount 0 and schedules a retry. The
                // retries run with the counter at 1, 2 and 3, and once the one at 3 fails, the
                // test 3 < 3 stops further scheduling. That makes four attempts in all, each about
                // one second after the previous failure.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    // The delay runs on the main looper. The counter is raised there before
                    // startRevalidation moves the next attempt back onto a background thread, so
                    // that attempt sees the new value.
                    retryCount++;
                    startRevalidation();
                }, 1000);
            }
        }
    }

    /**
     * Worker for register2. It validates the inputs, refuses center id "01" locally, calls the
     * core, and on 1000 stores the alias and payment method. The flag is lowered in finally on
     * every path.
     */
    public final void doRegister(UserInfo userInfo, MtaCallback callback,
                            AppInfo appInfo, PaymentCardInfo paymentCardInfo, String centerIdType) {
        try {
            // Each missing argument fails with 4012 before any core call. The getters below are
            // not null-checked, so a null centerId, cardId or alias throws and is reported as 4009
            // instead.
            if (userInfo == null) {
                callback.failure(new MtaRegistrationResultImpl(4012, null));
                return;
            }
            if (appInfo == null) {
                callback.failure(new MtaRegistrationResultImpl(4012, null));
                return;
            }
            if (paymentCardInfo == null) {
                callback.failure(new MtaRegistrationResultImpl(4012, null));
                return;
            }
            String centerId = paymentCardInfo.getCenterId();
            String cardId = paymentCardInfo.getCardId();
            String alias = paymentCardInfo.getAlias();
            PaymentMethod paymentMethod = paymentCardInfo.getPaymentMethod();
            // Empty strings are treated like missing values and also give 4012.
            if (centerId.isEmpty()) {
                callback.failure(new MtaRegistrationResultImpl(4012, null));
                return;
            }
            if (cardId.isEmpty()) {
                callback.failure(new MtaRegistrationResultImpl(4012, null));
                return;
            }
            if (alias.isEmpty()) {
                callback.failure(new MtaRegistrationResultImpl(4012, null));
                return;
            }
            Logger2.logVerbose("register(), vtEnvironment: VT_PRODUCTION");
            Logger2.logVerbose("register(), centerId: " + centerId);
            centerId.equals("08");
            // Center id "01" is refused with 1030 and never reaches the core.
            if (centerId.equals("01")) {
                callback.failure(new MtaRegistrationResultImpl(1030, null));
                return;
            }
            // The sp id comes from appInfo, and the payment method is sent in its toString form. A
            // null payment method throws here and ends as 4009.
            MtaResult registerResult = MtaCoreFunctions.register(appInfo.getSpId(), userInfo, appInfo, centerIdType, cardId, paymentMethod.toString());
            if (registerResult != null) {
                if (registerResult.getResultCode() == 1000) {
                    Logger2.logVerbose("register(), cardId: " + cardId + ", alias: " +
                            alias + ", paymentMethod: " + paymentMethod.name());
                    // Local state changes only after the core confirms with 1000, so a failed
                    // registration leaves the previously stored alias and method in place.
                    VTDataManager.getInstance(context).setPaymentCardAlias(alias);
                    VTDataManager.getInstance(context).setPaymentMethod(paymentMethod);
                    callback.success(registerResult);
                } else {
                    callback.failure(new MtaRegistrationResultImpl(registerResult.getResultCode(), registerResult.getResultMessage()));
                }
            } else {
                callback.failure(new MtaRegistrationResultImpl(4009, null));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaRegistrationResultImpl(4009, e.getMessage()));
        } finally {
            setRunning("register", false);
        }
    }

    /**
     * Device id used as the app key for every core request that needs one. An empty string is
     * returned only when context is null.
     */
    public final String getAppKey() {
        if (context != null) {
            return DeviceIdProvider.getDeviceId(context);
        }
        return "";
    }

    /**
     * Collects this app's recorded process exits, newest first, to send with the confirm and sync
     * requests. Below API 30 (R), the platform keeps no exit history, so an empty array is
     * returned.
     */
    public final TaglessExitInfo[] getExitReasons() {
        {
            ArrayList<TaglessExitInfo> exitReasons = new ArrayList<>();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (context == null) return exitReasons.toArray(new TaglessExitInfo[0]);
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // A null package name selects the caller's own package, and 0 for both pid and
                // maximum count means all processes with no limit.
                List<ApplicationExitInfo> exitReasonList = activityManager.getHistoricalProcessExitReasons(null, 0, 0);
                // If the package name cannot be read it stays empty, and the check below then
                // drops every record, so the result is empty.
                String pkgName = "";
                try {
                    pkgName = context.getApplicationContext().getPackageName();
                } catch (Exception e) {
                    Logger2.logError(e.getMessage());
                }
                for (ApplicationExitInfo pExitInfo : exitReasonList) {
                    if (pExitInfo == null) continue;
                    String processName = pExitInfo.getProcessName();
                    if (!TextUtils.isEmpty(processName) && !TextUtils.isEmpty(pkgName)) {
                        // Only records whose process name equals the package name are kept, so
                        // processes running under a suffixed name such as "package:service" are
                        // left out.
                        if (pkgName.equals(processName)) {
                            // Only the timestamp and the exit reason code are copied into
                            // TaglessExitInfo.
                            exitReasons.add(new TaglessExitInfo(pExitInfo.getTimestamp(), pExitInfo.getReason()));
                        }
                    }
                }
            }

            TaglessExitInfo[] exitReasonArray = exitReasons.toArray(new TaglessExitInfo[0]);
            // Sorts newest first. For left 100 and right 300, right minus left is 200, so the
            // comparator returns 1 and left moves after right, giving 300 then 100.
            Arrays.sort(exitReasonArray, (left, right) -> {
                if (right.getTimeStamp() - left.getTimeStamp() > 0) return 1;
                return -1;
            });
            return exitReasonArray;
        }
    }

    /**
     * Background worker for syncRailConfirmStatus. It has no callback, so codes other than 1000, a
     * null reply and exceptions are only ignored or logged.
     */
    public final void syncRailConfirmStatusNow(String alias) {
        try {
            String appKey = getAppKey();
            // The alias, the exit history from getExitReasons, the SDK level and the app key are
            // sent together.
            MtaRailConfirmResultImpl syncResult = MtaCoreFunctions.syncRailConfirmStatus(alias, getExitReasons(), Build.VERSION.SDK_INT, appKey);
            if (syncResult != null) {
                if (syncResult.getResultCode() == 1000) {
                    Logger2.logVerbose("syncRailConfirmStatus rideMinBalance: " + syncResult.getRideMinBalance());
                    Logger2.logVerbose("syncRailConfirmStatus alightMinBalance: " + syncResult.getAlightMinBalance());
                    Logger2.logVerbose("syncRailConfirmStatus bleScanRefreshSeconds: " + syncResult.getBleScanRefreshSeconds());
                    // On 1000 the same four values that railConfirm stores are saved here, with
                    // getParameterVersion supplying the tagless parameter version.
                    VTDataManager.getInstance(context).saveRideMinBalance(syncResult.getRideMinBalance());
                    VTDataManager.getInstance(context).saveAlightMinBalance(syncResult.getAlightMinBalance());
                    VTDataManager.getInstance(context).saveBleScanRefreshSeconds(syncResult.getBleScanRefreshSeconds());
                    VTDataManager.getInstance(context).updateTaglessParam(syncResult.getParameterVersion(), syncResult.getTaglessParam());
                }
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
        } finally {
            setRunning("syncRailConfirmStatus", false);
        }
    }

    /**
     * Background worker for syncBusConfirmStatus. It updates only the tagless parameter and does
     * not check the result code; a null reply throws, and the catch block logs it.
     */
    public final void syncBusConfirmStatusNow(String alias) {
        try {
            // Here the OS type argument carries the SDK level, unlike the fixed 3 used by the
            // alias checks.
            int osType = Build.VERSION.SDK_INT;
            String appKey = getAppKey();
            MtaBusConfirmResultImpl result = MtaCoreFunctions.syncBusConfirmStatus(alias, getExitReasons(), osType, appKey);
            VTDataManager.getInstance(context).updateTaglessParam(result.getParameterVersion(), result.getTaglessParam());
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
        } finally {
            setRunning("syncBusConfirmStatus", false);
        }
    }

    /**
     * Schedules the daily validation job with its first run at a random hour and minute of the
     * next calendar day, so first runs are spread over the day.
     */
    public final void enqueueCheckValidateWorker() {
        Logger2.logVerbose("enqueueCheckValidateWorker");
        Random random = new Random();
        int randomHour = random.nextInt(24);
        int randomMinute = random.nextInt(60);
        Calendar nextDate = Calendar.getInstance();
        // Worked example: called at 14:20 on day D with random values 3 and 45, the target becomes
        // D+1 03:45:00, for an initial delay of about 13 h 25 min. Because the day is always
        // advanced first, the delay ranges from close to zero, just before midnight, to almost 48
        // hours.
        nextDate.add(Calendar.DAY_OF_MONTH, 1);
        nextDate.set(Calendar.HOUR_OF_DAY, randomHour);
        nextDate.set(Calendar.MINUTE, randomMinute);
        nextDate.set(Calendar.SECOND, 0);
        PeriodicWorkRequest dailyWork =
                new PeriodicWorkRequest.Builder(CheckValidateWorker.class, 1, TimeUnit.DAYS)
                        .setInitialDelay(nextDate.getTimeInMillis() - System.currentTimeMillis(),
                                TimeUnit.MILLISECONDS)
                        .build();
        // KEEP leaves any existing job named "checkValidate" in place, so a newly drawn time only
        // matters when no such job is scheduled yet. After its first run, WorkManager repeats the
        // job about once a day.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "checkValidate",
                ExistingPeriodicWorkPolicy.KEEP,
                dailyWork
        );
    }

    /**
     * Schedules a one-off job that posts pending rail payments and runs only while a network
     * connection is available. railPayment calls it after most failed payments.
     */
    public final void enqueueRailPostWork() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // The first run waits 30 seconds. If the job asks to retry, the linear backoff grows in
        // 10-second steps: 10 s, 20 s, 30 s and so on.
        OneTimeWorkRequest railPostWork = new OneTimeWorkRequest.Builder(RailPostWork.class)
                .setConstraints(constraints)
                .setInitialDelay(30, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag("railPost")
                .build();
        // REPLACE cancels any pending "railPost" job and restarts the 30-second wait, so several
        // failures in a row leave one job that runs after the last of them.
        WorkManager.getInstance(context).enqueueUniqueWork(
                "railPost",
                ExistingWorkPolicy.REPLACE,
                railPostWork
        );
    }

    /**
     * Synchronous bus past-payment request, run by busPastPaymentAsync. Unlike the rail version,
     * it stores nothing and only passes the result on.
     */
    public final void busPastPayment(String nfcMacAddr, MtaCallback callback) {
        try {
            String appKey = getAppKey();
            MtaResult result = MtaCoreFunctions.busPastPayment(nfcMacAddr, Build.VERSION.SDK_INT, appKey);
            if (result != null) {
                if (result.getResultCode() == 1000) {
                    callback.success(result);
                } else {
                    callback.failure(new MtaBusPaymentResultImpl(result.getResultCode(), result.getResultMessage()));
                }
            } else {
                callback.failure(new MtaBusPaymentResultImpl(4009, PaymentErrorType.PAYMENT_ABORTED));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaBusPaymentResultImpl(4009, PaymentErrorType.NETWORK_ERROR));
        } finally {
            setRunning("busPastPayment", false);
        }
    }

    /**
     * Worker for preTaglessParamLogAsync. It passes the reply straight to the callback: 1000 as
     * success, any other code wrapped as a failure.
     */
    public final void preTaglessParamLog(String routeId, String stationId, String taglessParamVer, String busNo, String equipmentId, MtaCallback callback) {
        try {
            MtaResult result = MtaCoreFunctions.preTaglessParamLog(routeId, stationId, taglessParamVer, busNo, equipmentId);
            if (result != null) {
                if (result.getResultCode() == 1000) {
                    callback.success(result);
                } else {
                    callback.failure(new MtaResultImpl(result.getResultCode(), result.getResultMessage()));
                }
            } else {
                // A null reply gives 4009 with the message "Empty result"; an exception gives 4009
                // with its own message.
                callback.failure(new MtaResultImpl(4009, "Empty result"));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaResultImpl(4009, e.getMessage()));
        } finally {
            setRunning("preTaglessParamLog", false);
        }
    }

    /**
     * Bus counterpart of enqueueRailPostWork, with a 10-second initial delay instead of 30. It
     * uses its own unique name and tag, so rail and bus jobs never replace each other.
     */
    public final void enqueueBusPostWork() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest busPostWork = new OneTimeWorkRequest.Builder(BusPostWork.class)
                .setConstraints(constraints)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag("busPost")
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(
                "busPost",
                ExistingWorkPolicy.REPLACE,
                busPostWork
        );
    }

    /**
     * Only reads the shared flag; the event name is used for logging alone.
     */
    public final boolean isRunning(String event) {
        boolean running = this.running.get();
        Logger2.logVerbose("isRunning: " + running + ", apiEvent: " + event);
        return running;
    }

    /**
     * Changes the payment card in the background. If the flag is set, the callback gets 1021 at
     * once; otherwise setPaymentCardNow answers from its worker thread.
     */
    public final void setPaymentCard(MtaCallback callback, PaymentCardInfo paymentCardInfo) {
        if (isRunning("setPaymentCard")) {
            callback.failure(new MtaResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("setPaymentCard", true);
        PlaybackTask action = () -> setPaymentCardNow(paymentCardInfo, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Checks the requested card against the cards known locally, then asks the core to switch the
     * payment method, and stores the alias and method on 1000. Every local rejection uses code
     * 1032.
     */
    public final void setPaymentCardNow(PaymentCardInfo paymentCardInfo, MtaCallback callback) {
        try {
            if (paymentCardInfo == null) {
                callback.failure(new MtaResultImpl(4012, null));
                return;
            }
            // These getters are not null-checked. A null payment method skips both branches below
            // and then throws at toString, ending as 4009.
            String cardId = paymentCardInfo.getCardId();
            String alias = paymentCardInfo.getAlias();
            PaymentMethod paymentMethod = paymentCardInfo.getPaymentMethod();
            Logger2.logError("setPaymentCard CardId : " + cardId);
            Logger2.logError("setPaymentCard paymentMethod : " + paymentMethod);

            if (paymentMethod == PaymentMethod.VC) {
                // If the lookup gives null, getProductType throws and the request ends as 4009.
                CardInfo cardInfo = MpApplication.getInstance(context).getCardInfoByCardId(cardId);
                ProductType productType = cardInfo.getProductType();
                PaymentMode paymentMode = cardInfo.getNfcPaymentMode();
                Logger2.logError("setPaymentCard productType : " + productType);
                Logger2.logError("setPaymentCard paymentMode : " + paymentMode);

                // Only PREPAID and PASS_CARD products are accepted; every other product type fails
                // with 1032. A null productType makes the switch throw, which ends as 4009.
                switch (productType) {
                    case PREPAID:
                    case PASS_CARD:
                        // A white-file card is accepted only when it is already the default
                        // payment card.
                        if (paymentMode == PaymentMode.NFC_WHITE_FILE) {
                            if (cardInfo.isDefaultPaymentCard()) {
                                break;
                            }
                            callback.failure(new MtaResultImpl(1032, null));
                            return;
                        } else if (paymentMode == PaymentMode.NFC_WHITE_MEMORY) {
                            List<CardInfo> cardInfoList = MpApplication.getInstance(context).getCardInfoList();
                            for (CardInfo cardInfo2 : cardInfoList) {
                                if (cardInfo2.getProductType() == ProductType.PREPAID
                                        && cardInfo2.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                                        && cardInfo2.isDefaultPaymentCard()) {
                                    callback.failure(new MtaResultImpl(1032, null));
                                    return;
                                } else if (cardInfo2.getProductType() == ProductType.PASS_CARD
                                        && cardInfo2.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                                        && cardInfo2.isDefaultPaymentCard()) {
                                    callback.failure(new MtaResultImpl(1032, null));
                                    return;
                                }
                            }
                        }
                        break;
                    default:
                        callback.failure(new MtaResultImpl(1032, null));
                        return;
                }
            } else if (paymentMethod == PaymentMethod.USIM) {
                List<CardInfo> cardInfoList = MpApplication.getInstance(context).getCardInfoList();
                for (CardInfo cardInfo2 : cardInfoList) {
                    if (cardInfo2.getProductType() == ProductType.PREPAID
                            && cardInfo2.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                            && cardInfo2.isDefaultPaymentCard()) {
                        callback.failure(new MtaResultImpl(1032, null));
                        return;
                    } else if (cardInfo2.getProductType() == ProductType.PASS_CARD
                            && cardInfo2.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                            && cardInfo2.isDefaultPaymentCard()) {
                        callback.failure(new MtaResultImpl(1032, null));
                        return;
                    }
                }
            }

            // The payment method is sent in its toString form together with the card id.
            MtaResult result = MtaCoreFunctions.changePaymentMethod(paymentMethod.toString(), cardId);
            if (result != null) {
                if (result.getResultCode() == 1000) {
                    Logger2.logVerbose("cardId: " + cardId + ", alias: " + alias + ", paymentMethod: " + paymentMethod.name());
                    // Stored only after 1000, so a refused change keeps the old alias and method.
                    VTDataManager.getInstance(context).setPaymentCardAlias(alias);
                    VTDataManager.getInstance(context).setPaymentMethod(paymentMethod);
                    callback.success(result);
                } else {
                    callback.failure(new MtaResultImpl(result.getResultCode(), result.getResultMessage()));
                }
            } else {
                callback.failure(new MtaResultImpl(4009, null));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaResultImpl(4009, e.getMessage()));
        } finally {
            setRunning("setPaymentCard", false);
        }
    }

    /**
     * Turns tagless on or off. Enabling runs device checks in a fixed order, and each failed check
     * stores useTagless as false and fails: 1031 for permissions, 6001 for Bluetooth, 6002 for
     * location, 7003 for sensors, 7001 for an inactive core. The card checks then fail with 1032,
     * and only after them is the alias validated in the background. This method never stores true
     * itself.
     */
    public final void setUseTagless2(MtaCallback callback, boolean useTagless) throws IOException {
        // Any call, enabling or disabling, restarts the revalidation retry budget.
        retryCount = 0;
        if (useTagless) {
            // Both fine and coarse location are required on every API level.
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    || !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                VTDataManager.getInstance(context).setUseTagless(false);
                callback.failure(new MtaResultImpl(1031, "Not Granted Tagless Permission"));
                return;
            }
            // From API 29 (Q), background location is also required.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && !hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                VTDataManager.getInstance(context).setUseTagless(false);
                callback.failure(new MtaResultImpl(1031, "Not Granted Tagless Permission"));
                return;
            }
            // From API 31 (S), all three Bluetooth permissions must be granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!hasPermission(Manifest.permission.BLUETOOTH_SCAN)
                        || !hasPermission(Manifest.permission.BLUETOOTH_CONNECT)
                        || !hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE)) {
                    VTDataManager.getInstance(context).setUseTagless(false);
                    callback.failure(new MtaResultImpl(1031, "Not Granted Tagless Permission"));
                    return;
                }
            }
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            // A device with no Bluetooth adapter is treated the same as one with Bluetooth turned
            // off.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                VTDataManager.getInstance(context).setUseTagless(false);
                callback.failure(new MtaResultImpl(6001, "Disabled BLE"));
                return;
            }
            boolean locationEnabled = false;
            // From API 28 (P), LocationManager reports the location switch. Older versions read
            // the secure LOCATION_MODE setting, where 0 means off, so any other value, or a
            // missing setting read as 0, decides the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                locationEnabled = locationManager.isLocationEnabled();
            } else {
                int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
                locationEnabled = mode != 0;
            }
            if (!locationEnabled) {
                VTDataManager.getInstance(context).setUseTagless(false);
                callback.failure(new MtaResultImpl(6002, "Disabled Location"));
                return;
            }
            HingeSensorMonitor sensorMonitor = HingeSensorMonitor.Companion.getInstanceProvider().getInstance(context);
            // When HingeSensorMonitor reports that the required sensors are missing, the request
            // fails with 7003.
            if (!sensorMonitor.hasRequiredSensors()) {
                VTDataManager.getInstance(context).setUseTagless(false);
                callback.failure(new MtaResultImpl(7003, "Sensor not support"));
                return;
            }
            MtaInfo mtaInfo = TaglessManager.getMtaInfo();
            // A null MtaInfo from a failed core call is treated the same as a state other than
            // ACTIVE.
            if (mtaInfo == null || mtaInfo.getState() != MtaSdkState.ACTIVE) {
                VTDataManager.getInstance(context).setUseTagless(false);
                callback.failure(new MtaResultImpl(7001, "VT SDK Not Activated"));
                return;
            }
            String paymentCardId = mtaInfo.getPaymentCardId();
            PaymentMethod paymentMethod = VTDataManager.getInstance(context).getPaymentMethod();
            Logger2.logError("SetUseTagless CardId : " + paymentCardId);
            Logger2.logError("SetUseTagless paymentMethod : " + paymentMethod);

            // Card checks apply only to VC with a non-empty card id, or to USIM. Unlike
            // setPaymentCardNow, a VC card id with no local card info skips the checks instead of
            // failing. The 1032 failures here leave the stored useTagless setting unchanged.
            if (!TextUtils.isEmpty(paymentCardId) && paymentMethod == PaymentMethod.VC) {
                CardInfo cardInfo = MpApplication.getInstance(context).getCardInfoByCardId(paymentCardId);
                if (cardInfo != null) {
                    ProductType productType = cardInfo.getProductType();
                    PaymentMode paymentMode = cardInfo.getNfcPaymentMode();
                    boolean isDefaultPaymentCard = cardInfo.isDefaultPaymentCard();
                    Logger2.logError("SetUseTagless productType : " + productType);
                    Logger2.logError("SetUseTagless paymentMode : " + paymentMode);
                    Logger2.logError("SetUseTagless isDefaultPaymentCard : " + isDefaultPaymentCard);

                    // Same product and mode rules as setPaymentCardNow: white-file cards must be
                    // the default, white-memory cards are blocked by any default white-file
                    // PREPAID or PASS_CARD card, and other products fail with 1032.
                    switch (productType) {
                        case PREPAID:
                        case PASS_CARD:
                            if (paymentMode == PaymentMode.NFC_WHITE_FILE) {
                                if (isDefaultPaymentCard) {
                                    break;
                                }
                                callback.failure(new MtaResultImpl(1032, null));
                                return;
                            } else if (paymentMode == PaymentMode.NFC_WHITE_MEMORY) {
                                List<CardInfo> cardInfoList = MpApplication.getInstance(context).getCardInfoList();
                                for (CardInfo _cardInfo : cardInfoList) {
                                    if (_cardInfo.getProductType() == ProductType.PREPAID
                                            && _cardInfo.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                                            && _cardInfo.isDefaultPaymentCard()) {
                                        callback.failure(new MtaResultImpl(1032, null));
                                        return;
                                    } else if (_cardInfo.getProductType() == ProductType.PASS_CARD
                                            && _cardInfo.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                                            && _cardInfo.isDefaultPaymentCard()) {
                                        callback.failure(new MtaResultImpl(1032, null));
                                        return;
                                    }
                                }
                            }
                            break;
                        default:
                            callback.failure(new MtaResultImpl(1032, null));
                            return;
                    }
                }
            } else if (paymentMethod == PaymentMethod.USIM) {
                // For USIM, the default-card scan runs only while the MpApplication info state is
                // ACTIVE; in any other state it is skipped.
                SdkState mpaState = MpApplication.getInstance(context).getMpaInfo().getState();
                if (mpaState == SdkState.ACTIVE) {
                    List<CardInfo> cardInfoList = MpApplication.getInstance(context).getCardInfoList();
                    for (CardInfo _cardInfo : cardInfoList) {
                        if (_cardInfo.getProductType() == ProductType.PREPAID
                                && _cardInfo.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                                && _cardInfo.isDefaultPaymentCard()) {
                            callback.failure(new MtaResultImpl(1032, null));
                            return;
                        } else if (_cardInfo.getProductType() == ProductType.PASS_CARD
                                && _cardInfo.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE
                                && _cardInfo.isDefaultPaymentCard()) {
                            callback.failure(new MtaResultImpl(1032, null));
                            return;
                        }
                    }
                }
            }
            // Validation goes through the guarded async path, so if the flag is set the caller
            // gets 1021 from here. RetryingMtaCallback wraps the caller's callback together with
            // this manager and the card id.
            checkAliasValidateAsync(paymentCardId, new RetryingMtaCallback(this, callback, paymentCardId));
        } else {
            // Disabling is refused with 1033 while the current processor's state is primary and
            // its last state change was at most 25 seconds ago. For example, a change 10 s ago
            // blocks it, and one 30 s ago lets it through.
            TaglessFlowController taglessFlowController = TaglessFlowController.Companion.getInstance(context);
            if (taglessFlowController.getCurrentProcessor().getState().primary
                    && (System.currentTimeMillis() - taglessFlowController.getLastStateTime()) <= 25000) {
                callback.failure(new MtaResultImpl(1033, null));
            } else {
                // Every registered processor is sent DISABLED before the stored setting is cleared
                // and success 1000 is returned.
                for (ResultCallback resultCallback : taglessFlowController.getProcessorList()) {
                    resultCallback.onTaglessEvent(TaglessStatusCode.DISABLED);
                }
                VTDataManager.getInstance(context).setUseTagless(false);
                callback.success(new MtaResultImpl(1000, "NO_ERROR"));
            }
        }
    }

    /**
     * Guarded entry for checkAliasValidate. The flag raised here is lowered in that method's
     * finally block.
     */
    public final void checkAliasValidateAsync(String nfcMacAddr, MtaCallback callback) {
        if (isRunning("checkAliasValidate")) {
            callback.failure(new MtaResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("checkAliasValidate", true);
        PlaybackTask action = () -> checkAliasValidate(nfcMacAddr, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Runs revalidatePaymentCard on a new thread, with no busy check and without raising the flag.
     * The retry timer calls it.
     */
    public final void startRevalidation() {
        PlaybackTask action = () -> revalidatePaymentCard();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Guarded entry for railFareAllCheck, which lowers the flag when it finishes.
     */
    public final void railFareAllCheckAsync(CardRecordInfo cardRecordInfo, TerminalInfo terminalInfo,
                                      int rideAndLeave, RailFareCallback callback) {
        if (isRunning("railFareAllCheck")) {
            callback.failure(new MtaRailFareAllCaseResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("railFareAllCheck", true);
        PlaybackTask action = () -> railFareAllCheck(cardRecordInfo, terminalInfo, rideAndLeave, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Fare check covering all rail cases. On 1000 it stores the tagless parameter, the ride and
     * alight minimum balances and the scan refresh seconds, then passes the full result to
     * success.
     */
    public final void railFareAllCheck(CardRecordInfo cardRecordInfo, TerminalInfo terminalInfo, int rideAndLeave, MtaCallback callback) {
        try {
            String appKey = getAppKey();
            // rideAndLeave is passed through unchanged along with the phone model, SDK level and
            // app key.
            MtaRailFareAllCaseResultImpl fareCheckResult = MtaCoreFunctions.railFareAllCase(cardRecordInfo, terminalInfo, rideAndLeave, Build.MODEL, Build.VERSION.SDK_INT, appKey);
            if (fareCheckResult != null) {
                if (fareCheckResult.getResultCode() == 1000) {
                    Logger2.logVerbose("taglessParam: " + fareCheckResult.getTaglessParam() + ", taglessParamVer: " + fareCheckResult.getTaglessParamVer());
                    Logger2.logVerbose("rideMinBalance: " + fareCheckResult.getRideMinBalance());
                    Logger2.logVerbose("alightMinBalance: " + fareCheckResult.getAlightMinBalance());
                    Logger2.logVerbose("bleScanRefreshSeconds: " + fareCheckResult.getBleScanRefreshSeconds());
                    VTDataManager.getInstance(context).updateTaglessParam(fareCheckResult.getTaglessParamVer(), fareCheckResult.getTaglessParam());
                    VTDataManager.getInstance(context).saveRideMinBalance(fareCheckResult.getRideMinBalance());
                    VTDataManager.getInstance(context).saveAlightMinBalance(fareCheckResult.getAlightMinBalance());
                    VTDataManager.getInstance(context).saveBleScanRefreshSeconds(fareCheckResult.getBleScanRefreshSeconds());
                    callback.success(fareCheckResult);
                } else {
                    callback.failure(new MtaRailFareAllCaseResultImpl(fareCheckResult.getResultCode(), fareCheckResult.getResultMessage()));
                }
            } else {
                callback.failure(new MtaRailFareAllCaseResultImpl(4009, PaymentErrorType.PAYMENT_ABORTED));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaRailFareAllCaseResultImpl(4009, PaymentErrorType.NETWORK_ERROR));
        } finally {
            setRunning("railFareAllCheck", false);
        }
    }

    /**
     * Guarded entry for railPayment. The worker is always called with fareAllCheck set to true.
     */
    public final void railPaymentAsync(CardRecordInfo cardRecordInfo, TerminalInfo terminalInfo,
                                  String leaveStationId, int boardingEngine, String journeyId, RailPaymentCallback callback) {
        if (isRunning("railPayment")) {
            callback.failure(new MtaRailPaymentResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("railPayment", true);
        PlaybackTask action = () -> railPayment(cardRecordInfo, terminalInfo, true, leaveStationId,
                                                boardingEngine, journeyId, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Rail payment. Success passes the result on. Codes 3033 and 3044 return the core's own result
     * object and schedule no upload. Any other failure, a null reply or an exception first
     * enqueues rail post work and then reports a new MtaRailPaymentResultImpl.
     */
    public final void railPayment(CardRecordInfo cardRecordInfo, TerminalInfo terminalInfo,
                             boolean fareAllCheck, String leaveStationId, int boardingEngine, String journeyId, MtaCallback callback) {
        try {
            String appKey = getAppKey();
            MtaResult paymentResult = MtaCoreFunctions.railPayment(cardRecordInfo, terminalInfo, fareAllCheck, leaveStationId, boardingEngine, journeyId, appKey);
            if (paymentResult != null) {
                if (paymentResult.getResultCode() == 1000) {
                    callback.success(paymentResult);
                } else if (paymentResult.getResultCode() == 3033 || paymentResult.getResultCode() == 3044) {
                    callback.failure(paymentResult);
                } else {
                    enqueueRailPostWork();
                    callback.failure(new MtaRailPaymentResultImpl(paymentResult.getResultCode(), paymentResult.getResultMessage()));
                }
            } else {
                enqueueRailPostWork();
                callback.failure(new MtaRailPaymentResultImpl(4009, PaymentErrorType.PAYMENT_ABORTED));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            enqueueRailPostWork();
            callback.failure(new MtaRailPaymentResultImpl(4009, PaymentErrorType.NETWORK_ERROR));
        } finally {
            setRunning("railPayment", false);
        }
    }

    /**
     * Guarded entry for railConfirm, which lowers the flag in its finally block.
     */
    public final void railConfirmAsync(String journeyId, boolean taglessOnOff, String taglessTid,
                                  String taglessStationId, int boardingEngine, String alias, RailConfirmCallback callback) {
        if (isRunning("railConfirm")) {
            callback.failure(new MtaRailConfirmResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("railConfirm", true);
        PlaybackTask action = () -> railConfirm(journeyId, taglessOnOff, taglessTid, taglessStationId,
                                                boardingEngine, alias, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Rail confirmation, which also sends the exit history from getExitReasons. On 1000 it stores
     * the tagless parameter under getParameterVersion, along with the balances and scan refresh
     * seconds.
     */
    public final void railConfirm(String journeyId, boolean taglessOnOff, String taglessTid,
                             String taglessStationId, int boardingEngine, String alias, MtaCallback callback) {
        try {
            String appKey = getAppKey();
            MtaRailConfirmResultImpl confirmResult = MtaCoreFunctions.railConfirm(journeyId, taglessOnOff, taglessTid, taglessStationId, boardingEngine, alias, getExitReasons(), Build.VERSION.SDK_INT, appKey);
            if (confirmResult != null) {
                if (confirmResult.getResultCode() == 1000) {
                    Logger2.logVerbose("taglessParam: " + confirmResult.getTaglessParam() + ", taglessParamVer: " + confirmResult.getParameterVersion());
                    Logger2.logVerbose("railConfirm rideMinBalance: " + confirmResult.getRideMinBalance());
                    Logger2.logVerbose("railConfirm alightMinBalance: " + confirmResult.getAlightMinBalance());
                    Logger2.logVerbose("railConfirm bleScanRefreshSeconds: " + confirmResult.getBleScanRefreshSeconds());
                    VTDataManager.getInstance(context).updateTaglessParam(confirmResult.getParameterVersion(), confirmResult.getTaglessParam());
                    VTDataManager.getInstance(context).saveRideMinBalance(confirmResult.getRideMinBalance());
                    VTDataManager.getInstance(context).saveAlightMinBalance(confirmResult.getAlightMinBalance());
                    VTDataManager.getInstance(context).saveBleScanRefreshSeconds(confirmResult.getBleScanRefreshSeconds());
                    callback.success(confirmResult);
                } else {
                    callback.failure(new MtaRailConfirmResultImpl(confirmResult.getResultCode(), confirmResult.getResultMessage()));
                }
            } else {
                // A null reply gives 4009 with "Empty result", and an exception gives 4009 with
                // its message, rather than a PaymentErrorType as in the payment calls.
                callback.failure(new MtaRailConfirmResultImpl(4009, "Empty result"));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaRailConfirmResultImpl(4009, e.getMessage()));
        } finally {
            setRunning("railConfirm", false);
        }
    }

    /**
     * Guarded entry for railPastPayment. It uses an else branch instead of an early return, with
     * the same effect.
     */
    public final void railPastPaymentAsync(String alias, RailPostCallback callback) {
        if (isRunning("railPastPayment")) {
            callback.failure(new MtaRailPaymentResultImpl(1021, "SDK is busy"));
        } else {
            setRunning("railPastPayment", true);
            PlaybackTask action = () -> railPastPayment(alias, callback);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
        }
    }

    /**
     * Guarded entry for busFare.
     */
    public final void busFareAsync(CardRecordInfo cardRecordInfo, LineInfo lineInfo, BusFareCallback callback) {
        if (isRunning("busFare")) {
            callback.failure(new MtaBusFareResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("busFare", true);
        PlaybackTask action = () -> busFare(cardRecordInfo, lineInfo, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Bus fare check. On 1000 it stores only the scan refresh seconds and the tagless parameter,
     * not the minimum balances that the rail fare check saves.
     */
    public final void busFare(CardRecordInfo cardRecordInfo, LineInfo lineInfo, MtaCallback callback) {
        try {
            String phoneModel = Build.MODEL;
            String appKey = getAppKey();
            MtaBusFareResultImpl fareResult = MtaCoreFunctions.busFare(cardRecordInfo, lineInfo, phoneModel, Build.VERSION.SDK_INT, appKey);
            if (fareResult != null) {
                if (fareResult.getResultCode() == 1000) {
                    VTDataManager.getInstance(context).saveBleScanRefreshSeconds(fareResult.getBleScanRefreshSeconds());
                    VTDataManager.getInstance(context).updateTaglessParam(fareResult.getTaglessParamVer(), fareResult.getTaglessParam());

                    callback.success(fareResult);
                } else {
                    callback.failure(new MtaBusFareResultImpl(fareResult.getResultCode(), fareResult.getResultMessage()));
                }
            } else {
                callback.failure(new MtaBusFareResultImpl(4009, PaymentErrorType.PAYMENT_ABORTED));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaBusFareResultImpl(4009, PaymentErrorType.NETWORK_ERROR));
        } finally {
            setRunning("busFare", false);
        }
    }

    /**
     * Guarded entry for busPayment. fareCheck is always true from here, and boardingEngine is a
     * String, whereas the rail calls take an int.
     */
    public final void busPaymentAsync(CardRecordInfo cardRecordInfo, LineInfo lineInfo,
                                 String journeyId, String boardingEngine, BusPaymentCallback callback) {
        if (isRunning("busPayment")) {
            callback.failure(new MtaBusPaymentResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("busPayment", true);
        PlaybackTask action = () -> busPayment(cardRecordInfo, lineInfo, true, journeyId, boardingEngine, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Bus payment, with the same shape as railPayment. Codes 3201, 3202, 3211, 3212, 3221 and 1011
     * return the core result object as it is, with no upload. Other failures, a null reply or an
     * exception enqueue bus post work first.
     */
    public final void busPayment(CardRecordInfo cardRecordInfo, LineInfo lineInfo,
                            boolean fareCheck, String journeyId, String boardingEngine, MtaCallback callback) {
        try {
            String appKey = getAppKey();
            MtaResult paymentResult = MtaCoreFunctions.busPayment(cardRecordInfo, lineInfo, fareCheck, journeyId, boardingEngine, appKey);
            if (paymentResult != null) {
                if (paymentResult.getResultCode() == 1000) {
                    callback.success(paymentResult);
                } else if (paymentResult.getResultCode() == 3201 || paymentResult.getResultCode() == 3202
                        || paymentResult.getResultCode() == 3211 || paymentResult.getResultCode() == 3212
                        || paymentResult.getResultCode() == 3221 || paymentResult.getResultCode() == 1011) {
                    callback.failure(paymentResult);
                } else {
                    enqueueBusPostWork();
                    callback.failure(new MtaBusPaymentResultImpl(paymentResult.getResultCode(), paymentResult.getResultMessage()));
                }
            } else {
                enqueueBusPostWork();
                callback.failure(new MtaBusPaymentResultImpl(4009, PaymentErrorType.PAYMENT_ABORTED));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            enqueueBusPostWork();
            callback.failure(new MtaBusPaymentResultImpl(4009, PaymentErrorType.NETWORK_ERROR));
        } finally {
            setRunning("busPayment", false);
        }
    }

    /**
     * Guarded entry for busConfirm.
     */
    public final void busConfirmAsync(String journeyId, boolean taglessOnOff, String taglessTid,
                                 int boardingEngine, String alias, BusConfirmCallback callback) {
        if (isRunning("busConfirm")) {
            callback.failure(new MtaBusConfirmResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("busConfirm", true);
        PlaybackTask action = () -> busConfirm(journeyId, taglessOnOff, taglessTid, boardingEngine, alias, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Bus confirmation, which sends the exit history. On 1000 it stores only the tagless
     * parameter, then passes the full result on.
     */
    public final void busConfirm(String journeyId, boolean taglessOnOff, String taglessTid,
                            int boardingEngine, String alias, MtaCallback callback) {
        try {
            int osType = Build.VERSION.SDK_INT;
            String appKey = getAppKey();
            MtaBusConfirmResultImpl confirmResult = MtaCoreFunctions.busConfirm(journeyId, taglessOnOff, taglessTid, boardingEngine, alias, getExitReasons(), osType, appKey);
            if (confirmResult != null) {
                if (confirmResult.getResultCode() == 1000) {
                    VTDataManager.getInstance(context).updateTaglessParam(confirmResult.getParameterVersion(), confirmResult.getTaglessParam());
                    callback.success(confirmResult);
                } else {
                    callback.failure(new MtaBusConfirmResultImpl(confirmResult.getResultCode(), confirmResult.getResultMessage()));
                }
            } else {
                callback.failure(new MtaBusConfirmResultImpl(4009, "Empty result"));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaBusConfirmResultImpl(4009, e.getMessage()));
        } finally {
            setRunning("busConfirm", false);
        }
    }

    /**
     * Guarded entry for busPastPayment, with the same shape as railPastPaymentAsync.
     */
    public final void busPastPaymentAsync(String alias, BusPostCallback callback) {
        if (isRunning("busPastPayment")) {
            callback.failure(new MtaBusPaymentResultImpl(1021, "SDK is busy"));
        } else {
            setRunning("busPastPayment", true);
            PlaybackTask action = () -> busPastPayment(alias, callback);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
        }
    }

    /**
     * Guarded entry for preTaglessParamLog, which lowers the flag when it finishes.
     */
    public final void preTaglessParamLogAsync(String routeId, String stationId, String taglessParamVer,
                                         String busNo, String equipmentId, RailParamCallback callback) {
        if (isRunning("preTaglessParamLog")) {
            callback.failure(new MtaResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("preTaglessParamLog", true);
        PlaybackTask action = () -> preTaglessParamLog(routeId, stationId, taglessParamVer, busNo, equipmentId, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Guarded entry for preBusTaglessParamLog, the bus counterpart with the same arguments.
     */
    public final void preBusTaglessParamLogAsync(String routeId, String stationId, String taglessParamVer,
                                            String busNo, String equipmentId, TaglessParamCallback callback) {
        if (isRunning("preBusTaglessParamLog")) {
            callback.failure(new MtaResultImpl(1021, "SDK is busy"));
            return;
        }
        setRunning("preBusTaglessParamLog", true);
        PlaybackTask action = () -> preBusTaglessParamLog(routeId, stationId, taglessParamVer, busNo, equipmentId, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureTask<?> futureTask = (FutureTask<?>) executor.submit(new ActionRunner(action));
    }

    /**
     * Passes route, station, parameter version, bus number and equipment id to the core. 1000 is
     * success, other codes are wrapped as failures, and a null reply gives 4009 with "Empty
     * result".
     */
    public final void preBusTaglessParamLog(String routeId, String stationId, String taglessParamVer, String busNo, String equipmentId, MtaCallback callback) {
        try {
            MtaResult result = MtaCoreFunctions.preBusTaglessParamLog(routeId, stationId, taglessParamVer, busNo, equipmentId);
            if (result != null) {
                if (result.getResultCode() == 1000) {
                    callback.success(result);
                } else {
                    callback.failure(new MtaResultImpl(result.getResultCode(), result.getResultMessage()));
                }
            } else {
                callback.failure(new MtaResultImpl(4009, "Empty result"));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.logException(e);
            callback.failure(new MtaResultImpl(4009, e.getMessage()));
        } finally {
            setRunning("preBusTaglessParamLog", false);
        }
    }

    /**
     * Runtime permission check against the stored context. Returns true only when the permission
     * is currently granted.
     */
    public final boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sets the shared flag whatever event name is given, so clearing it from one operation clears
     * it for all of them.
     */
    public final void setRunning(String event, boolean running) {
        Logger2.logVerbose("setRunning: " + running + ", apiEvent: " + event);
        this.running.set(running);
    }
}
