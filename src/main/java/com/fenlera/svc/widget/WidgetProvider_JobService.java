/*
 * Runs a widget refresh as a scheduled job: onStartJob loads the shared WidgetState and a new
 * NetworkClient, then isStart skips a start that comes within 1000 ms of a run still in flight. If
 * the run goes ahead, connectivity, USIM and airplane-mode checks set runJob, which picks between
 * an asynchronous send through sendWithSimCheck and recording a failure code at once. Both the
 * ResultHandler callbacks and the immediate-failure path end in refreshDone, which broadcasts an
 * action, clears lastRunTime and finishes the job. params must be stored before any path reaches
 * refreshDone.
 */
package com.fenlera.svc.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import unnamed.AppHelper;
import unnamed.Logger;
import unnamed.MethodDispatcher;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.ResultHandler;
import unnamed.DeviceInfoHelper;
import unnamed.ConnectivityHelper;
import unnamed.StringDecoder;
import unnamed.WidgetState;
import unnamed.EsimType;

public class WidgetProvider_JobService extends JobService {
    public static final String TAG = "WidgetProvider_JobService";

    public static final int JOB_ID = 263819375;


    /**
     * Recreated on every onStartJob, so no client is shared between runs.
     */
    public NetworkClient jobRunner;
    /**
     * Shared per-context state; its lastRunTime carries the debounce window across job instances.
     */
    public WidgetState jobState;
    /**
     * Kept so refreshDone, which may run later from a callback, can hand it to jobFinished.
     */
    public JobParameters params;
    public Context context;

    /**
     * Passed to sendWithSimCheck; each callback stores a result code and then ends the job through
     * refreshDone.
     */
    public final ResultHandler resultHandler = new ResultHandler() {
        @Override
        public void reportStatus(String flag, String source, int resultCode) {
            Logger.log(StringDecoder.decodeStringA(new byte[0x0], -1987766892, 1688028313, 1161384701, false), StringDecoder.decodeStringB(new byte[0x0], 549408063, 786907197, 300064894, 1988409013, false));
            // The status path stores the code supplied by the sender.
            jobState.setResultCode(resultCode);
            refreshDone();
        }

        @Override
        public void reportMessage(String text, String details) {
            Logger.log(StringDecoder.decodeStringA(new byte[0x0], -1987766892, 1688028313, 1161384701, false), StringDecoder.decodeStringC(-1478659304, new byte[0x0], -179696343, -298113861, false));
            // The message path ignores its arguments and stores -1 or -2, depending on a decoded
            // comparison.
            jobState.setResultCode(Integer.parseInt(StringDecoder.decodeStringD(-1837613066, -501521449, 951424988, 587378221, new byte[0x0], false)) > -2 ? -1 : -2);
            refreshDone();
        }
    };

    /**
     * Returns whether this start may proceed, using jobState.lastRunTime as an in-flight marker.
     */
    private boolean isStart() {
        try {
            boolean shouldRun = true;
            // The current time is compared in milliseconds against lastRunTime, as the 1000 ms
            // bound below shows.
            long now = (Long) OperationInvoker.invokeOperation(null, OperationInvoker.INIT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1 ? 1 : 0]);

            // Skip a run that follows the previous one within a second
            if (jobState.lastRunTime != 0L) {
                // Example: lastRunTime 5000 and now 5600 give elapsed 600, which is within the
                // window.
                long elapsed = now - jobState.lastRunTime;
                WidgetState state = jobState;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(new byte[0x0], 1183819447, 1404259383, -1874954122, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1 ? 1 : 0] = state;
                // The state is dispatched before the elapsed check, so this call runs whether or
                // not the start is skipped.
                MethodDispatcher.invokeByCode(null, MethodDispatcher.decodedJobState, args);

                // The bound is inclusive, so a gap of exactly 1000 ms also counts as a repeat.
                if (elapsed <= 1000L) {
                    return Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) <= 1 ? false : shouldRun;
                }
            }

            // The stamp is written only when the debounce branch did not return, so a skipped
            // start does not extend the window.
            jobState.lastRunTime = now;

            return Integer.parseInt(StringDecoder.decodeStringA(new byte[0x0], 1183819447, 1404259383, -1874954122, false)) <= 0 ? false : shouldRun;
        } catch (Throwable r) {
            // Any failure propagates unchanged, with checked throwables included and none
            // declared.
            throw rethrow(r);
        }
    }

    /**
     * The single ending path for every run that got past isStart.
     */
    private void refreshDone() {
        Logger.log(StringDecoder.decodeStringF(1227474331, 236483197, new byte[0x0], -975597216, false), StringDecoder.decodeStringG(-716957828, -381207234, new byte[0x0], 436147323, -1177368390, false));
        AppHelper.getInstance().sendIntentAction(null, context, StringDecoder.decodeStringF(1401481859, 457795946, new byte[0x0], -219000297, false));

        // Resetting to 0 disables the debounce check in isStart, so the next start after a
        // finished run is never skipped.
        jobState.lastRunTime = 0L;
        stopSelf();
        // Relies on params having been set in onStartJob before this path could be reached.
        jobFinished(params, Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Logger.log(StringDecoder.decodeStringF(1227474331, 236483197, new byte[0x0], -975597216, false), StringDecoder.decodeStringD(-894894642, -1866146388, 2114768861, 1442680493, new byte[0x0], false));
        context = getApplicationContext();
        jobState = WidgetState.getInstance(context);
        jobRunner = new NetworkClient(context);

        // A rejected start returns before params is stored; it does not call refreshDone.
        if (!isStart()) {
            Logger.log(StringDecoder.decodeStringF(1227474331, 236483197, new byte[0x0], -975597216, false), StringDecoder.decodeStringG(226843439, 1586030570, new byte[0x0], 1347118776, -232942231, false));
            stopSelf();
            return Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1;
        }

        this.params = params;

        boolean runJob = Integer.parseInt(StringDecoder.decodeStringA(new byte[0x0], 1183819447, 1404259383, -1874954122, false)) > 0;

        //check network connectivity
        if (ConnectivityHelper.isOnline(context)) {
            Logger.log(StringDecoder.decodeStringF(1227474331, 236483197, new byte[0x0], -975597216, false), StringDecoder.decodeStringD(1632347625, -401285385, -319025657, -1529363621, new byte[0x0], false));
            runJob = Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1;
        } else if (!DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
            Logger.log(StringDecoder.decodeStringF(1227474331, 236483197, new byte[0x0], -975597216, false), StringDecoder.decodeStringG(-394634052, 159032006, new byte[0x0], 168031158, 249230648, false));
            runJob = Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1;
        } else if (DeviceInfoHelper.isAirplaneModeOn(context)) {
            Logger.log(StringDecoder.decodeStringF(1227474331, 236483197, new byte[0x0], -975597216, false), StringDecoder.decodeStringC(-468610456, new byte[0x0], 1162417105, -1252898983, false));
            runJob = Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1;
        }

        // When runJob is true the job ends later through resultHandler; otherwise it ends
        // synchronously here.
        if (runJob) {
            jobRunner.sendWithSimCheck(resultHandler);
        } else {
            jobState.setResultCode(Integer.parseInt(StringDecoder.decodeStringE(1968798689, 1308256366, 1424146704, new byte[]{-69, 77}, false)) > -2 ? -1 : -2);
            refreshDone();
        }
        // Tells the system whether work continues after this method returns.
        return Integer.parseInt(StringDecoder.decodeStringA(new byte[0x0], 1183819447, 1404259383, -1874954122, false)) > 0;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Only logs; the returned flag tells the system whether to reschedule the stopped job.
        Logger.log(StringDecoder.decodeStringF(1227474331, 236483197, new byte[0x0], -975597216, false), StringDecoder.decodeStringB(new byte[0x0], 512060002, 1322511702, -893959235, -150377133, false));
        return Integer.parseInt(StringDecoder.decodeStringE(-526116181, -1134352295, 710445039, new byte[]{-19}, false)) > 1;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is; the return type
        // only lets callers write throw rethrow(r).
        throw (T) thrown;
    }
}
