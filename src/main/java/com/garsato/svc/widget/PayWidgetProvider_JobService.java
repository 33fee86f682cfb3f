/*
 * A JobService that decides on each start whether to refresh pay status, and then either waits for
 * a status emission or finishes at once. onStartJob first throttles starts that come close
 * together, using the elapsedEnd time kept in a WidgetState. It then checks for a CI-type card,
 * airplane mode, a pay card and two member tokens. If a refresh goes ahead, it forces a
 * login-state refresh and subscribes to PayObserveHub.payStatusSubject, and refreshDone later ends
 * the job. appContext, widgetState, jobParameters, refreshRequested and disposables are set in
 * onStartJob and read by the subscriber and by refreshDone, so onStartJob must run first.
 */
package com.garsato.svc.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.DeviceInfoHelper;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import unnamed.WidgetState;

public class PayWidgetProvider_JobService extends JobService {

    public static final String TAG = "PayWidgetProvider_JobService";

    /**
     * Loaded again on every onStartJob; its elapsedEnd holds the last accepted start time in
     * milliseconds, or 0 when none is recorded.
     */
    public WidgetState widgetState;
    /**
     * Read and rewritten by the payStatus subscriber to decide whether an emission ends the job or
     * only arms the flag for a later one.
     */
    public boolean refreshRequested = false;

    /**
     * Stored only after the throttle check passes; refreshDone hands it to jobFinished.
     */
    public JobParameters jobParameters;
    public Context appContext;

    /**
     * Holds the payStatusSubject subscription added in doOnSubscribe; refreshDone clears it
     * through ApiCallDispatcher2.CLEAR_ALL.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public static final int JOB_ID = 263818888;

    // Returns false when the previous start was less than a second ago.
    private boolean isStart() {
        try {
            // Current time is obtained through MethodDispatcher.CURRENT_TIME_MILLIS, with an
            // argument array whose size comes from a decoded comparison.
            long curTime = (Long) MethodDispatcher.invoke(null, MethodDispatcher.CURRENT_TIME_MILLIS,
                    new Object[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1 ? 1
                    : 0]);
            // Zero means no recorded start, because refreshDone resets it, so the first start
            // skips the interval test and simply records the time. For example, with elapsedEnd
            // 10000 and curTime 10800, elapsed is 800, which is at most 1000, so the early return
            // is taken; with curTime 11500, elapsed is 1500, so it falls through and records
            // 11500.
            if (widgetState.elapsedEnd != 0L) {
                long elapsed = curTime - widgetState.elapsedEnd;
                Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                stateArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1 ? 1
                        : 0] = widgetState;
                OperationInvoker.invoke(null, OperationInvoker.SAVE_STATE, stateArgs);
                if (elapsed <= 1000L) {
                    return Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1;
                }
            }

            // Kept in memory only, so the next call measures from this start.
            widgetState.elapsedEnd = curTime;

            return Integer.parseInt(StringDecoder.decode(1249125623, -1501469551, new byte[]{}, false)) > 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The steps run in order: clear the subscription first, then send the intent action through
     * AppHelper, then zero elapsedEnd so the next start is not throttled, then stop the service
     * and finish the job.
     */
    private void refreshDone() {
        try {
            LogUtil.log(StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false),
                    StringDecoder.decode(new byte[]{}, -1907668006, -1698408555, -839042473, false));
            ApiCallDispatcher2.invoke(disposables, ApiCallDispatcher2.CLEAR_ALL,
                    new Object[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1 ? 1
                    : 0]);
            AppHelper.getInstance().sendIntentAction(null, appContext,
                    StringDecoder.decode(new byte[]{}, -626402114, 1014828158, -2051941207, false));
            // Only the in-memory state is reset here; nothing saves it in this method.
            widgetState.elapsedEnd = 0L;

            stopSelf();
            // The second argument of jobFinished is the needs-reschedule flag, taken from a
            // decoded comparison.
            jobFinished(jobParameters,
                    Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            LogUtil.log(StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false),
                    StringDecoder.decode(-1119804031, -426428114, 1313533804, new byte[]{}, 1021770093, false));

            // The application context outlives this call and is reused by refreshDone and the
            // helper lookups.
            appContext = getApplicationContext();

            MemberSettings memberSettings = MemberSettings.getInstance(appContext);
            widgetState = WidgetState.of(appContext);

            // A throttled start returns before jobParameters is stored, so this start never
            // reaches refreshDone's jobFinished; the return value tells the system whether work
            // continues.
            if (!isStart()) {
                LogUtil.log(StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false),
                        StringDecoder.decode(-707279755, 1484507811, new byte[]{}, false));
                stopSelf();
                return Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1;
            }

            jobParameters = params;

            refreshRequested = Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1;

            // Starts from one decoded value, and each failed gate below overwrites it with the
            // other decoded value.
            boolean doRefresh = Integer.parseInt(StringDecoder.decode(1249125623, -1501469551, new byte[]{}, false)) > 0;
            TmoneyManager3 tmoneyManager = TmoneyManager3.of(appContext);

            // The gates are tested in order: a CI-type card must exist, then airplane mode must be
            // off, and only then are the pay card and tokens checked.
            if (!tmoneyManager.hasCardType(TmoneyManager3.ETMONEY_TYPE.CI)) {
                LogUtil.log(StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false),
                        StringDecoder.decode(new byte[]{}, -1191038250, -1906103313, false));
                doRefresh = Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1;
            } else if (DeviceInfoHelper.isAirplaneModeOn(appContext)) {
                LogUtil.log(StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false),
                        StringDecoder.decode(1190707739, new byte[]{}, 1845242784, 417334565, 925891990, false));
                doRefresh = Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1;
            } else {
                // Refresh only when a pay card exists and both tokens are present.
                boolean hasTokens = false;
                // With no pay card info, hasTokens stays false. The secondary token is read only
                // when the primary token is not empty, and emptiness is tested through
                // MethodDispatcher.IS_EMPTY.
                if (TmoneyCardManager.getInstance(appContext).getPayCardInfo() != null) {
                    String primaryToken = memberSettings.getCardToken();
                    Object[] primaryArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    primaryArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1
                            ? 1 : 0] = primaryToken;
                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, primaryArgs)) {
                        String secondaryToken = memberSettings.getSecondaryToken();
                        Object[] secondaryArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623,
                                -1501469551, new byte[]{}, false)) > 0 ? 1 : 0];
                        secondaryArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{},
                                false)) > 1 ? 1 : 0] = secondaryToken;
                        hasTokens = !(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, secondaryArgs);
                    }
                }
                if (!hasTokens) {
                    LogUtil.log(StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false),
                            StringDecoder.decode(new byte[]{}, -871217576, 1544857799, 947598266, -1744546898, false));
                    doRefresh = Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1;
                }
            }

            if (doRefresh) {
                // The forced refresh is triggered before subscribing. doOnSubscribe registers the
                // Disposable in disposables so that refreshDone can cancel the subscription.
                PayObserveHub.refreshLoginStateWithForce();
                PayObserveHub.payStatusSubject.doOnSubscribe(disposable -> {
                    try {
                        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        addArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1
                                ? 1 : 0] = disposable;
                        ApiCallDispatcher2.invoke(disposables, ApiCallDispatcher2.ADD, addArgs);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }).subscribe(s -> {
                    try {
                        // The log line is built by chained appends through MethodDispatcher: a
                        // prefix, the emitted status s, a label, and the current refreshRequested
                        // flag, and then TO_STRING.
                        String logTag = StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false);
                        StringBuilder builder = new StringBuilder();

                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false))
                                > 1 ? 1 : 0] = StringDecoder.decode(-282670656, 1103284989, 1893631012,
                                new byte[]{}, -577311699, false);
                        StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder,
                                MethodDispatcher.APPEND, prefixArgs);

                        Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        statusArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false))
                                > 1 ? 1 : 0] = s;
                        StringBuilder withStatus = (StringBuilder) MethodDispatcher.invoke(withPrefix,
                                MethodDispatcher.APPEND, statusArgs);

                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false))
                                > 1 ? 1 : 0] = StringDecoder.decode(-1361279257, 100894139, new byte[]{}, false);
                        StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(withStatus,
                                MethodDispatcher.APPEND, labelArgs);

                        Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        flagArgs[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false))
                                > 1 ? 1 : 0] = refreshRequested;

                        LogUtil.log(logTag,
                                (String) MethodDispatcher.invoke(
                                        (StringBuilder) MethodDispatcher.invoke(withLabel,
                                                MethodDispatcher.APPEND_BOOLEAN, flagArgs),
                                        MethodDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(1487525909, 1397120690,
                                                new byte[]{}, false)) > 1 ? 1 : 0]));

                        // An emission ends the job only while refreshRequested is set; otherwise
                        // the flag is reassigned from a decoded comparison, and a later emission
                        // is checked against it.
                        if (refreshRequested) {
                            refreshDone();
                        } else {
                            refreshRequested = Integer.parseInt(StringDecoder.decode(1249125623, -1501469551,
                                    new byte[]{}, false)) > 0;
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
            } else {
                // When any gate fails, no subscription is made and the job finishes right away.
                refreshDone();
            }

            // Returning true tells the system that the work may go on asynchronously until
            // jobFinished is called.
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // The system calls this when the job must stop before jobFinished; the returned decoded
        // comparison is the reschedule request.
        LogUtil.log(StringDecoder.decode(-1109853570, new byte[]{}, 1702749066, -862561378, false),
                StringDecoder.decode(1785390074, -2039925705, -1458883848, new byte[]{}, false));
        return Integer.parseInt(StringDecoder.decode(1487525909, 1397120690, new byte[]{}, false)) > 1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass through methods that declare no
        // throws clause. The RuntimeException return type lets callers write throw
        // rethrow(thrown), which ends the branch for return checks.
        throw (T) thrown;
    }
}
