/*
 * Schedules and cancels the app's background work through WorkManager, JobScheduler and
 * AlarmManager. Most schedule methods first ask a matching is...Enabled check. Those checks start
 * from the USIM payment type in PaymentTypeManager and sometimes add card or settings state. The
 * method then either enqueues a one-time worker through enqueueDelayedWork or cancels earlier work
 * under the same string. That string serves as both the unique-work name and the tag, so
 * cancelling by name or by tag reaches the same request. Widget jobs use fixed JobScheduler ids
 * shared by each schedule/cancel pair, and the balance alarm is cancelled before it is set again.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.fenlera.content.BalanceCheckReceiver;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.widget.WidgetProvider_JobService;
import com.garsato.svc.widget.PayWidgetProvider_JobService;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkerUtils {
    public static final String TAG = "WorkerUtils";

    /**
     * Plain (non-unique) enqueue: cancelling every request tagged workerName first, then tagging
     * the new one with the same string, means each call supersedes the previous request from this
     * method.
     */
    public static void enqueueWork(Context context, Class<? extends ListenableWorker> workerClass, String workerName, Data inputData) {
        WorkManager workManager = WorkManager.getInstance(context);

        // 기존 쌓인 1회성 작업도 정리
        workManager.cancelAllWorkByTag(workerName);

        WorkRequest workRequest;

        // A null inputData leaves the worker with empty input rather than failing; otherwise the
        // two builders are identical.
        if (inputData != null)
            workRequest = new OneTimeWorkRequest.Builder(workerClass).addTag(workerName).setInputData(inputData).build();
        else
            workRequest = new OneTimeWorkRequest.Builder(workerClass).addTag(workerName).build();

        // The request is always built by OneTimeWorkRequest.Builder, so the cast holds.
        workManager.enqueue((OneTimeWorkRequest) workRequest);
    }

    /**
     * The delay is in milliseconds. Callers here pass 0, giving an immediate one-time run.
     * workPolicy decides how enqueueUniqueWork treats a request already held under workerName.
     */
    private static void enqueueDelayedWork(Context context, Class<? extends ListenableWorker> workerClass, String workerName, long delayTime, Data inputData, ExistingWorkPolicy workPolicy) {
        WorkManager workManager = WorkManager.getInstance(context);

        // 기존 등록된 같은 이름의 작업 강제 취소
        workManager.cancelUniqueWork(workerName);

        WorkRequest workRequest;

        // Both branches set the same delay and tag; only the input data differs.
        if (inputData != null)
            workRequest = new OneTimeWorkRequest.Builder(workerClass).setInitialDelay(delayTime, TimeUnit.MILLISECONDS).addTag(workerName).setInputData(inputData).build();
        else {
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
            builder.setInitialDelay(delayTime, TimeUnit.MILLISECONDS);
            builder.addTag(workerName);
            workRequest = builder.build();
        }

        // workerName is both the unique name and the tag added above, so scheduleTpoWorker and
        // scheduleLoadAutoWorker can cancel by tag and still hit this request.
        workManager.enqueueUniqueWork(workerName, workPolicy, (OneTimeWorkRequest) workRequest);
    }

    public static void enqueueAdInstalledWorker(Context context, String packageName) {
        // The worker reads the package under the key "packageName".
        Data inputData = new Data.Builder().putString("packageName", packageName).build();
        enqueueWork(context, AdInstalledWorker.class, "AdInstalledWorker", inputData);
    }

    // 위젯 JobService 예약
    public static void scheduleWidgetJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // The id links this job to cancelWidgetJob. Scheduling again with the same id replaces the
        // pending job instead of adding a second one. A latency of 1 ms and a deadline of 2 ms
        // make it run almost at once.
        JobInfo jobInfo = new JobInfo.Builder(263819375, new ComponentName(context, WidgetProvider_JobService.class))
                .setMinimumLatency(TimeUnit.MILLISECONDS.toMillis(1))
                .setOverrideDeadline(TimeUnit.MILLISECONDS.toMillis(2))
                .build();

        jobScheduler.schedule(jobInfo);
    }

    public static void cancelWidgetJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // Only pending jobs are scanned. If no job has this id, nothing is cancelled. The loop
        // stops at the first match because ids are unique within the scheduler.
        for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == 263819375) {
                jobScheduler.cancel(jobInfo.getId());
                break;
            }
        }
    }

    public static void schedulePayWidgetJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // Same pattern as scheduleWidgetJob, with its own id that cancelPayWidgetJob matches.
        JobInfo jobInfo = new JobInfo.Builder(263818888, new ComponentName(context, PayWidgetProvider_JobService.class))
                .setMinimumLatency(TimeUnit.MILLISECONDS.toMillis(1))
                .setOverrideDeadline(TimeUnit.MILLISECONDS.toMillis(2))
                .build();

        jobScheduler.schedule(jobInfo);
    }

    public static void cancelPayWidgetJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == 263818888) {
                jobScheduler.cancel(jobInfo.getId());
                break;
            }
        }
    }

    /**
     * True only when the USIM payment type is present; this is the base condition for every other
     * check below.
     */
    public static boolean isUsimAvailable(Context context) {
        boolean flag = false;

        PaymentTypeManager typeManager = PaymentTypeManager.of(context);

        if (typeManager.hasType(PaymentTypeManager.ETMONEY_TYPE.USIM)) {
            flag = true;
        }

        return flag;
    }

    // AckWorker 등록
    public static void scheduleAckWorker(Context context) {
        // REPLACE here means a pending AckWorker is swapped for this new request.
        if (isUsimAvailable(context)) {
            enqueueDelayedWork(context, AckWorker.class, "AckWorker", 0, null, ExistingWorkPolicy.REPLACE);
        } else {
            // 등록 예정이 아닌경우(USIM X) 기존 등록되어있던 AckWorker 관련 작업들 모두 강제 취소
            WorkManager.getInstance(context).cancelUniqueWork("AckWorker");
        }
    }

    /**
     * Needs all three at once: the USIM type, the push-balance setting switched on, and the
     * prepaid service for the partner code. The setting is checked first in the condition, so the
     * service lookup is skipped when it is off.
     */
    public static boolean isBalanceCheckEnabled(Context context) {
        boolean flag = false;

        PaymentTypeManager typeManager = PaymentTypeManager.of(context);

        if (typeManager.hasType(PaymentTypeManager.ETMONEY_TYPE.USIM)) {
            CardManager2 cardManager = CardManager2.getInstance(context);

            // 설정여부 확인후 서비스 처리
            boolean mScSet = SettingsData.getInstance(context).getPushBalance();

            if (mScSet && cardManager.hasService(ServiceCodes.EPARTNER_CODE.MTMONEY, ServiceCodes.EMBL_SVC_TYP_CD.PREPAID)) {
                flag = true;
            }
        }

        return flag;
    }

    // 잔액조회 BalanceWorker 등록
    public static void scheduleBalanceCheckWorker(Context context) {
        if (isBalanceCheckEnabled(context)) {
            // KEEP is passed so an already queued BalanceCheckWorker under this unique name is
            // left in place.
            enqueueDelayedWork(context, BalanceWorker.class, "BalanceCheckWorker", 0, null, ExistingWorkPolicy.KEEP);
        } else {
            // 등록 예정이 아닌경우(USIM X or 조건 미충족) 기존 등록되어있던 BalanceWorker 관련 작업들 모두 강제 취소
            WorkManager.getInstance(context).cancelUniqueWork("BalanceCheckWorker");
        }
    }

    // 잔액조회 알람
    public static void setBalanceCheckAlarm(Context context, AlarmManager mAlarmManager) {
        // The alarm fires interval milliseconds after now. For example, interval 3,600,000 with
        // currentTime T gives a trigger time of T + 3,600,000.
        long interval = DateUtils.millisUntilHour(SettingsStore.getInstance(context).getCheckHour());

        long currentTime = System.currentTimeMillis();

        LogHelper.log(TAG, new StringBuilder().append(">>>>> setBalanceCheckAlarm interval : ").append(interval).append(", startTime : ").append(currentTime).append((mAlarmManager == null) ? "mAlarmManager null" : "").toString());

        // With no AlarmManager the method only logs; no alarm is cancelled or set.
        if (null != mAlarmManager) {
            // 기존 알람 취소 후 재등록
            mAlarmManager.cancel(AppHelper.getInstance().createNotificationIntent(context, null, BalanceCheckReceiver.class, 0, AppHelper.getInstance().getDefaultPendingFlags()));

            LogHelper.log(TAG, ">>>>> setBalanceCheckAlarm regi");

            // This PendingIntent is built with the same receiver, request code 0 and flags as the
            // one cancelled just above. That match is what lets the cancel remove the earlier
            // alarm before setExact registers the new one.
            PendingIntent sender = AppHelper.getInstance().createNotificationIntent(context, null, BalanceCheckReceiver.class, 0, AppHelper.getInstance().getDefaultPendingFlags());
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, currentTime + interval, sender);
        }
    }

    /**
     * Differs from isBalanceCheckEnabled: it only needs the partner to be enabled, with no
     * settings flag or service type.
     */
    public static boolean isTpoEnabled(Context context) {
        boolean flag = false;

        PaymentTypeManager typeManager = PaymentTypeManager.of(context);

        if (typeManager.hasType(PaymentTypeManager.ETMONEY_TYPE.USIM)) {
            CardManager2 cardManager = CardManager2.getInstance(context);

            if (cardManager.isPartnerEnabled(ServiceCodes.EPARTNER_CODE.MTMONEY)) {
                flag = true;
            }
        }

        return flag;
    }

    public static void scheduleTpoWorker(Context context, Data transportData, ExistingWorkPolicy workPolicy) {
        if (isTpoEnabled(context)) {
            enqueueDelayedWork(context, TransportWorker.class, "TpoWorker", 0, transportData, workPolicy);
        } else {
            // Cancelling by tag also removes the unique request, because enqueueDelayedWork tags
            // it with the same string.
            WorkManager.getInstance(context).cancelAllWorkByTag("TpoWorker");
        }
    }

    /**
     * True only when the USIM type is present and the card manager reports auto-load enabled.
     */
    public static boolean isLoadAutoEnabled(Context context) {
        boolean flag = false;

        PaymentTypeManager typeManager = PaymentTypeManager.of(context);

        if (typeManager.hasType(PaymentTypeManager.ETMONEY_TYPE.USIM)) {
            CardManager2 cardManager = CardManager2.getInstance(context);

            if (cardManager.isAutoLoadEnabled()) {
                flag = true;
            }
        }

        return flag;
    }

    // 자동충전 LoadAutoWorker 등록
    public static void scheduleLoadAutoWorker(Context context, Data loadautoData, ExistingWorkPolicy repolicy) {
        if (isLoadAutoEnabled(context)) {
            enqueueDelayedWork(context, LoadAutoWorker.class, "LoadAutoWorker", 0, loadautoData, repolicy);
        } else {
            WorkManager.getInstance(context).cancelAllWorkByTag("LoadAutoWorker");
        }
    }

    public static boolean isLiveCheckEnabled(Context context) {
        boolean flag = false;

        PaymentTypeManager typeManager = PaymentTypeManager.of(context);

        if (typeManager.hasType(PaymentTypeManager.ETMONEY_TYPE.USIM)) {
            flag = true;
        }

        return flag;
    }

    // 이미 실행중이거나 KEEP 정책으로 대기중인 LiveCheckWorker 가 있으면 등록 스킵
    public static void scheduleLiveCheckWorker(Context context, ExistingWorkPolicy workPolicy, String CALL_TAG) {
        // success here means "skip enqueuing". It is set when a run is already in progress, or
        // when a queued run exists under KEEP.
        boolean success = false;

        if (isLiveCheckEnabled(context)) {
            // 이미 LiveCheckWorker 가 실행중이면 등록 skip
            WorkManager workManager = WorkManager.getInstance(context);

            try {
                WorkInfo.State state = null;
                // get() blocks the calling thread until WorkManager returns the work infos. Any
                // failure lands in the catch below, which leaves success false, so the worker is
                // still enqueued.
                List<WorkInfo> workInfos = workManager.getWorkInfosForUniqueWork("LiveCheckWorker").get();

                // state keeps the last state seen. With an empty list it stays null, and the log
                // below prints "null".
                for (WorkInfo workInfo : workInfos) {
                    state = workInfo.getState();

                    if (state == WorkInfo.State.RUNNING) {
                        // 이미 실행 중이면 수행 안 함
                        LogHelper.log(TAG, "LiveCheckWorker 이미 실행중 - 스킵");
                        success = true;
                        break;
                    }

                    if (state == WorkInfo.State.ENQUEUED) {
                        if (workPolicy == ExistingWorkPolicy.KEEP) {
                            // 이미 예정된 작업이 있음, KEEP 정책 → 등록 안 함
                            LogHelper.log(TAG, "LiveCheckWorker 대기중 & KEEP 정책 - 스킵");
                            success = true;
                            break;
                        } else {
                            // REPLACE 정책 → 기존 작업 취소 후 아래에서 재등록
                            LogHelper.log(TAG, "LiveCheckWorker 대기중 & REPLACE 정책 - 취소 후 재등록");
                            // The cancel runs inside the loop, and later entries are still
                            // checked. A RUNNING entry later in the list can still set success and
                            // skip the enqueue.
                            workManager.cancelUniqueWork("LiveCheckWorker");
                        }
                    }
                }

                if (!success)
                    LogHelper.log(TAG, "LiveCheckWorker 시작 (기존 상태: " + state + ")");
            } catch (Exception e) {
                LogHelper.log(TAG, new StringBuilder().append("WorkManager 상태 확인 실패: ").append(e.getMessage()).toString());
            }

            // The worker class is CallTag. The caller's tag reaches it under the input key
            // "CALL_TAG", and the unique name and tag are both "LiveCheckWorker".
            if (!success) {
                Data loadautoData = new Data.Builder().putString("CALL_TAG", CALL_TAG).build();

                workManager.enqueueUniqueWork("LiveCheckWorker", workPolicy,
                        new OneTimeWorkRequest.Builder(CallTag.class)
                                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                                .addTag("LiveCheckWorker")
                                .setInputData(loadautoData)
                                .build());

                LogHelper.log(TAG, new StringBuilder().append("LiveCheckWorker enqueue 완료 (policy: ").append(workPolicy).append(")").toString());
            }
        } else {
            // 조건 불충족 → 기존 작업 취소
            WorkManager.getInstance(context).cancelAllWorkByTag("LiveCheckWorker");
            // Cancelling by tag reaches the unique request too, since it is tagged with the same
            // string.
            LogHelper.log(TAG, "LiveCheckWorker 조건 미충족 - 취소");
        }
    }

    /**
     * Needs the USIM type, an enabled partner, and at least one of the receive or send setup
     * flags.
     */
    public static boolean isSimpleSetupEnabled(Context context) {
        boolean flag = false;

        PaymentTypeManager typeManager = PaymentTypeManager.of(context);

        if (typeManager.hasType(PaymentTypeManager.ETMONEY_TYPE.USIM)) {
            CardManager2 cardManager = CardManager2.getInstance(context);
            SimpleSetupPrefs simpleSetupPrefs = SimpleSetupPrefs.getInstance(context);

            if (cardManager.isPartnerEnabled(ServiceCodes.EPARTNER_CODE.MTMONEY) && (simpleSetupPrefs.isReceiveSetup() || simpleSetupPrefs.isSendSetup())) {
                flag = true;
            }
        }

        return flag;
    }

    // SimpleSetupKingWorker 일회성 등록
    public static void scheduleSimpleSetupKingWorker(Context context, Data setuppingData, ExistingWorkPolicy repolicy) {
        // No enable check is made here; the request is queued whenever this is called, with the
        // caller's data and policy.
        enqueueDelayedWork(context, SimpleSetupKingWorker.class, "SimpleSetupKingWorker", 0, setuppingData, repolicy);
    }

    // SimpleSetupPrinceWorker 일회성 등록
    public static void scheduleSimpleSetupPrinceWorker(Context context, Data setuppingData, ExistingWorkPolicy repolicy) {
        enqueueDelayedWork(context, SimpleSetupPrinceWorker.class, "SimpleSetupPrinceWorker", 0, setuppingData, repolicy);
    }

    // ResultNotificationWorker 일회성 등록
    public static void scheduleVCardResultWorker(Context context, Data vCardData, ExistingWorkPolicy repolicy) {
        // The unique name "VCardResultWorker" differs from the worker class name, so any cancel
        // for this work must use that string.
        enqueueDelayedWork(context, ResultNotificationWorker.class, "VCardResultWorker", 0, vCardData, repolicy);
    }
}
