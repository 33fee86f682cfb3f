/*
 * Keeps five periodic background jobs scheduled as wake-up alarms, each one tied to a broadcast
 * receiver class. It decides whether each job is armed or cancelled from WorkerUtils feature flags
 * and from whether a USIM card type is present. scheduleAllChecks is the public entry point: it
 * logs the current state, then for each job calls either a scheduleX method or a cancelX method.
 * Every arming path cancels the job's existing alarm first, then sets an RTC_WAKEUP alarm at
 * nowMillis plus the delay that computeAlarmOffset derives from the job's interval and its
 * recorded reference time. All methods share the AlarmManager and the singletons fetched in the
 * constructor, and every throwable is passed on unchanged through rethrow.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.fenlera.content.BalanceCheckReceiver;
import com.fenlera.content.LiveCheckReceiver;
import com.fenlera.content.LoadManagerReceiver;
import com.fenlera.content.SimpleSetupReceiver;
import com.fenlera.content.TpoReceiver;

/**
 * Apart from alarmTag, every field is final and set once in the constructor, so an instance can be
 * kept and called repeatedly. Each call recomputes all alarms from the current flags and the
 * stored times.
 */
public class AlarmReceiverScheduler {
    /**
     * This tag is passed to every AppLog.write in the class; the scheduling methods copy it into a
     * local of the same name before building their log lines.
     */
    public final String logTag = "";
    public final Context context;
    /**
     * The system service lookup can return null. Every schedule and cancel method here checks for
     * null before using the AlarmManager, except the balance-check arming path, which hands it to
     * WorkerUtils.
     */
    public final AlarmManager alarmManager;
    /**
     * Supplies the live-check, load-manager and simple-setup intervals, plus the enabled flag and
     * status message that scheduleAllChecks logs.
     */
    public final CardManager2 deviceState;
    /**
     * Read only by scheduleAllChecks, which appends its value to the state log line.
     */
    public final SettingsStore accountInfo;
    public final SimpleSetupPrefs simpleSetupPrefs;
    /**
     * Supplies the TPO refresh interval and the stored reference times (last success, last
     * failure, next retry, next setup) that computeAlarmOffset measures elapsed time against.
     */
    public final SyncTimeStore intervalProvider;
    /**
     * This is the only mutable field. Of the intents built here, only the live-check arming intent
     * passes it to createNotificationIntent; every other intent passes null.
     */
    public String alarmTag;

    /**
     * The singletons are fetched with the application context, while the context as passed is kept
     * and later handed to createNotificationIntent through getContext().
     */
    public AlarmReceiverScheduler(Context context) {
        this.context = context;
        // The service name is decoded at runtime and the result is cast to AlarmManager. A null
        // result stays null, and the later null checks allow for that.
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decodeString1(-1909348903, 834516495, -1726951871, new byte[]{}, false));
        this.deviceState = CardManager2.getInstance(context.getApplicationContext());
        this.accountInfo = SettingsStore.getInstance(context.getApplicationContext());
        this.simpleSetupPrefs = SimpleSetupPrefs.getInstance(context.getApplicationContext());
        this.intervalProvider = SyncTimeStore.getInstance(context.getApplicationContext());
        // Starts from the ALARM entry of CallTag; setAlarmTag can replace it before later
        // live-check scheduling.
        this.alarmTag = CallTag.CALL_TAG.ALARM.getTag();
    }

    /**
     * Gate for the TPO job: when WorkerUtils reports TPO enabled, the alarm is re-armed; otherwise
     * any existing TPO alarm is cancelled.
     */
    private void scheduleTpo(long nowMillis) {
        if (WorkerUtils.isTpoEnabled(context)) {
            scheduleTpoAlarm(nowMillis);
        } else {
            cancelTpoAlarm();
        }
    }

    /**
     * Logs the TPO interval, the current time, the last success time and whether an AlarmManager
     * is present, then replaces the TPO alarm. The last success time is the reference passed to
     * computeAlarmOffset.
     */
    private void scheduleTpoAlarm(long nowMillis) {
        try {
            // The refresh interval is an int here; it is widened to long when it is passed to
            // computeAlarmOffset.
            int intervalMillis = intervalProvider.getRefreshIntervalMillis();
            long lastSuccessMillis = intervalProvider.getLastSuccessTime();
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString2(new byte[]{}, 1965783681, 725929975, false);
            int appendId = ReflectiveOps.APPEND_METHOD_ID;
            byte placement = 1;
            // Each reflective call takes its arguments in an Object[]. The array's length and the
            // index written are both computed by parsing decoded strings and comparing them with
            // fixed thresholds, and the same two expressions recur in every such call in this
            // class.
            Object[] args0 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args0[threshold] = prefix;
            // Each invokeOperation result is cast back to StringBuilder and fed to the next call.
            // The log line is therefore assembled in a fixed order: prefix, interval, label, now,
            // label, last success time, AlarmManager status.
            StringBuilder builderWithPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builder, appendId, args0);
            int appendIntId = ReflectiveOps.APPEND_INT_METHOD_ID;
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args1[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = intervalMillis;
            StringBuilder builderWithInterval = (StringBuilder) ReflectiveOps.invokeOperation(builderWithPrefix, appendIntId, args1);
            String lastPrefix = StringDecoder.decodeString5(new byte[]{}, -321210613, 1543880663, 155901255, -1704733202, false);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args2[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = lastPrefix;
            StringBuilder builderWithLastPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builderWithInterval, appendId, args2);
            int appendLongId = ReflectiveOps.APPEND_LONG_METHOD_ID;
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args3[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = nowMillis;
            StringBuilder builderWithNow = (StringBuilder) ReflectiveOps.invokeOperation(builderWithLastPrefix, appendLongId, args3);
            String afterPrefix = StringDecoder.decodeString4(637121279, -308879576, new byte[]{}, 1136703417, false);
            Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold2 = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args4[threshold2] = afterPrefix;
            StringBuilder builderWithAfter = (StringBuilder) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithNow, appendId, args4), appendLongId, new Object[]{lastSuccessMillis});
            // Picks one of two decoded strings depending on whether the AlarmManager is null, so
            // the log line shows whether an alarm can actually be set.
            String alarmStatus = alarmManager == null ? StringDecoder.decodeString6(-1606937095, -1538150004, -1037232721, -1989879639, new byte[]{}, false) : StringDecoder.decodeString6(-252923683, -1866645757, 1361741952, -323071166, new byte[0], false);
            // The TO_STRING operation turns the chained builder into the String that AppLog.write
            // receives.
            AppLog.write(logTag, (String) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithAfter, ReflectiveOps.APPEND_METHOD_ID, new Object[]{alarmStatus}), ReflectiveOps.TO_STRING_METHOD_ID, new Object[0]));
            if (alarmManager != null) {
                // Cancelling first clears any alarm registered with a matching PendingIntent
                // before the new one is set.
                cancelTpoAlarm();
                AppLog.write(logTag, StringDecoder.decodeString2(new byte[]{}, -1090285441, -1685162977, false));
                // The three slots follow the AlarmManager.set(int, long, PendingIntent) parameter
                // order: alarm type, trigger time in wall-clock milliseconds, and the intent to
                // fire.
                Object[] setArgs = new Object[3];
                setArgs[0] = AlarmManager.RTC_WAKEUP;
                // This arming intent uses a null tag and request code 0. cancelTpoAlarm rebuilds
                // the intent for the same receiver with the same flags but takes its request code
                // from a decoded comparison, and PendingIntent matching depends on that request
                // code.
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, TpoReceiver.class, 0, AppHelper.getInstance().getDefaultPendingFlags());
                long intervalOffset = computeAlarmOffset(intervalMillis, nowMillis, lastSuccessMillis);
                // Example: interval 3,600,000, now 10,000,000, last success 5,000,000. The elapsed
                // 5,000,000 is not below the interval, so the offset is 0 and the alarm fires at
                // 10,000,000, immediately.
                setArgs[1] = nowMillis + intervalOffset;
                setArgs[2] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.SET_METHOD_ID, setArgs);
            }
        } catch (Throwable thrown) {
            // rethrow propagates the original throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Logs, then cancels the TPO alarm by rebuilding a PendingIntent for TpoReceiver and passing
     * it to the reflective cancel. With no AlarmManager, only the log line is written.
     */
    private void cancelTpoAlarm() {
        try {
            AppLog.write(logTag, StringDecoder.decodeString2(new byte[]{}, -1446366272, 1097657087, false));
            if (alarmManager != null) {
                // The request code is 1 or 0 depending on a parsed decoded value compared with 1.
                // Cancellation only affects an alarm whose PendingIntent matches this one.
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, TpoReceiver.class, Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0, AppHelper.getInstance().getDefaultPendingFlags());
                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0] = alarmIntent;
                // The CANCEL operation receives the single PendingIntent placed in cancelArgs.
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.CANCEL_METHOD_ID, cancelArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Works the same way as the TPO path, with three differences. There is no enable gate:
     * scheduleAllChecks calls it whenever a USIM is present and the card is not terminated. The
     * reference time is the last failure time. The interval comes from deviceState as a long.
     */
    private void scheduleLiveCheck(long nowMillis) {
        try {
            long lastFailureMillis = intervalProvider.getLastFailureTime();
            long intervalMillis = deviceState.getLiveCheckIntervalMillis();
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString6(1323989809, 1145846652, -548823773, -1639807753, new byte[]{}, false);
            int appendId = ReflectiveOps.APPEND_METHOD_ID;
            byte placement = 1;
            Object[] args0 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args0[threshold] = prefix;
            StringBuilder builderWithPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builder, appendId, args0);
            int appendLongId = ReflectiveOps.APPEND_LONG_METHOD_ID;
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args1[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = intervalMillis;
            // The interval is a long here, so it goes through the APPEND_LONG operation rather
            // than the int variant used in the TPO path.
            StringBuilder builderWithInterval = (StringBuilder) ReflectiveOps.invokeOperation(builderWithPrefix, appendLongId, args1);
            String lastPrefix = StringDecoder.decodeString5(new byte[]{}, -321210613, 1543880663, 155901255, -1704733202, false);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args2[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = lastPrefix;
            StringBuilder builderWithLastPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builderWithInterval, appendId, args2);
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args3[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = nowMillis;
            StringBuilder builderWithNow = (StringBuilder) ReflectiveOps.invokeOperation(builderWithLastPrefix, appendLongId, args3);
            String afterPrefix = StringDecoder.decodeString4(637121279, -308879576, new byte[]{}, 1136703417, false);
            Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold2 = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args4[threshold2] = afterPrefix;
            StringBuilder builderWithAfter = (StringBuilder) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithNow, appendId, args4), appendLongId, new Object[]{lastFailureMillis});
            String alarmStatus = alarmManager == null ? StringDecoder.decodeString6(-1606937095, -1538150004, -1037232721, -1989879639, new byte[]{}, false) : StringDecoder.decodeString6(-252923683, -1866645757, 1361741952, -323071166, new byte[0], false);
            AppLog.write(logTag, (String) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithAfter, ReflectiveOps.APPEND_METHOD_ID, new Object[]{alarmStatus}), ReflectiveOps.TO_STRING_METHOD_ID, new Object[0]));
            if (alarmManager != null) {
                // Clears any live-check alarm that matches the intent cancelLiveCheck builds
                // before arming the new one.
                cancelLiveCheck();
                AppLog.write(logTag, StringDecoder.decodeString6(-704047935, 655275071, 1668513868, -167631017, new byte[]{}, false));
                Object[] setArgs = new Object[3];
                setArgs[0] = AlarmManager.RTC_WAKEUP;
                // This is the only arming intent that carries alarmTag. cancelLiveCheck passes
                // null as the tag, so whether the two intents match depends on how
                // createNotificationIntent uses that argument.
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), alarmTag, LiveCheckReceiver.class, 0, AppHelper.getInstance().getDefaultPendingFlags());
                // The last failure time is the reference: a recent failure pushes the next check
                // later, while a zero value makes the alarm fire at nowMillis.
                long intervalOffset = computeAlarmOffset(intervalMillis, nowMillis, lastFailureMillis);
                setArgs[1] = nowMillis + intervalOffset;
                setArgs[2] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.SET_METHOD_ID, setArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs, then cancels the live-check alarm through a LiveCheckReceiver intent with a null tag
     * and a decoded request code. It does nothing further when the AlarmManager is null.
     */
    private void cancelLiveCheck() {
        try {
            AppLog.write(logTag, StringDecoder.decodeString1(967239830, -904241752, -98048301, new byte[]{}, false));
            if (alarmManager != null) {
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, LiveCheckReceiver.class, Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0, AppHelper.getInstance().getDefaultPendingFlags());
                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.CANCEL_METHOD_ID, cancelArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gate for the load-manager job, driven by WorkerUtils.isLoadAutoEnabled: an enabled job is
     * re-armed and a disabled one is cancelled.
     */
    private void scheduleLoadManager(long nowMillis) {
        if (WorkerUtils.isLoadAutoEnabled(context)) {
            scheduleLoadManagerAlarm(nowMillis);
        } else {
            cancelLoadManager();
        }
    }

    /**
     * Same arming sequence as the other jobs. The reference time is read from getNextRetryTime,
     * the interval from deviceState, and both go into computeAlarmOffset.
     */
    private void scheduleLoadManagerAlarm(long nowMillis) {
        try {
            // The next retry time is used as the last-run value in computeAlarmOffset. If it lies
            // after nowMillis, the elapsed time is negative and falls into the branch that
            // subtracts from the interval.
            long lastFailureMillis = intervalProvider.getNextRetryTime();
            int intervalMillis = deviceState.getLoadManagerIntervalMillis();
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString4(392796360, 452034452, new byte[]{}, -657738279, false);
            int appendId = ReflectiveOps.APPEND_METHOD_ID;
            byte placement = 1;
            Object[] args0 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args0[threshold] = prefix;
            StringBuilder builderWithPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builder, appendId, args0);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args1[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = intervalMillis;
            // The int interval is appended with the APPEND_INT operation, as in the TPO path.
            StringBuilder builderWithInterval = (StringBuilder) ReflectiveOps.invokeOperation(builderWithPrefix, ReflectiveOps.APPEND_INT_METHOD_ID, args1);
            String lastPrefix = StringDecoder.decodeString5(new byte[]{}, -321210613, 1543880663, 155901255, -1704733202, false);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args2[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = lastPrefix;
            StringBuilder builderWithLastPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builderWithInterval, appendId, args2);
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args3[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = nowMillis;
            StringBuilder builderWithNow = (StringBuilder) ReflectiveOps.invokeOperation(builderWithLastPrefix, ReflectiveOps.APPEND_LONG_METHOD_ID, args3);
            String afterPrefix = StringDecoder.decodeString4(637121279, -308879576, new byte[]{}, 1136703417, false);
            Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold2 = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args4[threshold2] = afterPrefix;
            StringBuilder builderWithAfter = (StringBuilder) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithNow, appendId, args4), ReflectiveOps.APPEND_LONG_METHOD_ID, new Object[]{lastFailureMillis});
            String alarmStatus = alarmManager == null ? StringDecoder.decodeString6(-1606937095, -1538150004, -1037232721, -1989879639, new byte[]{}, false) : StringDecoder.decodeString6(-252923683, -1866645757, 1361741952, -323071166, new byte[0], false);
            AppLog.write(logTag, (String) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithAfter, ReflectiveOps.APPEND_METHOD_ID, new Object[]{alarmStatus}), ReflectiveOps.TO_STRING_METHOD_ID, new Object[0]));
            if (alarmManager != null) {
                // Cancels the previous load-manager alarm so that only the newly computed trigger
                // time applies.
                cancelLoadManager();
                AppLog.write(logTag, StringDecoder.decodeString7(-2017359736, -301753012, new byte[]{}, -967811545, 1163560748, false));
                Object[] setArgs = new Object[3];
                setArgs[0] = AlarmManager.RTC_WAKEUP;
                // Request code 0 and a null tag; cancelLoadManager rebuilds the intent with the
                // same receiver and flags.
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, LoadManagerReceiver.class, 0, AppHelper.getInstance().getDefaultPendingFlags());
                long intervalOffset = computeAlarmOffset(intervalMillis, nowMillis, lastFailureMillis);
                setArgs[1] = nowMillis + intervalOffset;
                setArgs[2] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.SET_METHOD_ID, setArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs, then cancels the load-manager alarm through a rebuilt LoadManagerReceiver intent,
     * skipping the cancel when there is no AlarmManager.
     */
    private void cancelLoadManager() {
        try {
            AppLog.write(logTag, StringDecoder.decodeString8(427963298, new byte[]{}, -182269967, 1803086901, false));
            if (alarmManager != null) {
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, LoadManagerReceiver.class, Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0, AppHelper.getInstance().getDefaultPendingFlags());
                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.CANCEL_METHOD_ID, cancelArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gate for the balance check. Unlike the other jobs, nowMillis is not passed on, and the
     * arming time is decided inside WorkerUtils.
     */
    private void scheduleBalanceCheck(long nowMillis) {
        if (WorkerUtils.isBalanceCheckEnabled(context)) {
            scheduleBalanceCheckAlarm();
        } else {
            cancelBalanceCheck();
        }
    }

    private void scheduleBalanceCheckAlarm() {
        // Arming is left entirely to WorkerUtils.setBalanceCheckAlarm, which receives the shared
        // AlarmManager as it stands. No prior cancel or null check happens in this class on this
        // path.
        WorkerUtils.setBalanceCheckAlarm(context, alarmManager);
    }

    /**
     * Logs, then cancels the balance-check alarm through a rebuilt BalanceCheckReceiver intent
     * when an AlarmManager exists.
     */
    private void cancelBalanceCheck() {
        try {
            AppLog.write(logTag, StringDecoder.decodeString4(-2062049247, -1857953731, new byte[]{}, 2033427017, false));
            if (alarmManager != null) {
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, BalanceCheckReceiver.class, Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0, AppHelper.getInstance().getDefaultPendingFlags());
                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.CANCEL_METHOD_ID, cancelArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gate for the simple-setup job. scheduleAllChecks reaches it in both card branches and skips
     * it only when the card is terminated.
     */
    private void scheduleSimpleSetup(long nowMillis) {
        if (WorkerUtils.isSimpleSetupEnabled(context)) {
            scheduleSimpleSetupAlarm(nowMillis);
        } else {
            cancelSimpleSetup();
        }
    }

    /**
     * Same arming sequence as the other jobs, using the stored next-setup time as the reference
     * and the simple-setup interval from deviceState.
     */
    private void scheduleSimpleSetupAlarm(long nowMillis) {
        try {
            // As with the next retry time, a setup time later than nowMillis gives a negative
            // elapsed value in computeAlarmOffset.
            long lastFailureMillis = intervalProvider.getNextSetupTime();
            int intervalMillis = deviceState.getSimpleSetupIntervalMillis();
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString2(new byte[]{}, 278743668, -2060578707, false);
            int appendId = ReflectiveOps.APPEND_METHOD_ID;
            byte placement = 1;
            Object[] args0 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args0[threshold] = prefix;
            StringBuilder builderWithPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builder, appendId, args0);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args1[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = intervalMillis;
            StringBuilder builderWithInterval = (StringBuilder) ReflectiveOps.invokeOperation(builderWithPrefix, ReflectiveOps.APPEND_INT_METHOD_ID, args1);
            String lastPrefix = StringDecoder.decodeString5(new byte[]{}, -321210613, 1543880663, 155901255, -1704733202, false);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args2[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = lastPrefix;
            StringBuilder builderWithLastPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builderWithInterval, appendId, args2);
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args3[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = nowMillis;
            StringBuilder builderWithNow = (StringBuilder) ReflectiveOps.invokeOperation(builderWithLastPrefix, ReflectiveOps.APPEND_LONG_METHOD_ID, args3);
            String afterPrefix = StringDecoder.decodeString7(102647587, 415268873, new byte[]{}, -996140259, 1961854951, false);
            Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold2 = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args4[threshold2] = afterPrefix;
            StringBuilder builderWithAfter = (StringBuilder) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithNow, appendId, args4), ReflectiveOps.APPEND_LONG_METHOD_ID, new Object[]{lastFailureMillis});
            String alarmStatus = alarmManager == null ? StringDecoder.decodeString6(-1606937095, -1538150004, -1037232721, -1989879639, new byte[]{}, false) : StringDecoder.decodeString6(-252923683, -1866645757, 1361741952, -323071166, new byte[0], false);
            AppLog.write(logTag, (String) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithAfter, ReflectiveOps.APPEND_METHOD_ID, new Object[]{alarmStatus}), ReflectiveOps.TO_STRING_METHOD_ID, new Object[0]));
            if (alarmManager != null) {
                // Clears the matching simple-setup alarm before setting the new trigger time.
                cancelSimpleSetup();
                AppLog.write(logTag, StringDecoder.decodeString1(1873208817, -1626312146, 1885481233, new byte[]{}, false));
                Object[] setArgs = new Object[3];
                setArgs[0] = AlarmManager.RTC_WAKEUP;
                // Request code 0 and a null tag for the arming intent; cancelSimpleSetup rebuilds
                // the intent for the same receiver class.
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, SimpleSetupReceiver.class, 0, AppHelper.getInstance().getDefaultPendingFlags());
                long intervalOffset = computeAlarmOffset(intervalMillis, nowMillis, lastFailureMillis);
                setArgs[1] = nowMillis + intervalOffset;
                setArgs[2] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.SET_METHOD_ID, setArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs, then cancels the simple-setup alarm through a rebuilt SimpleSetupReceiver intent; it
     * only logs when the AlarmManager is null.
     */
    private void cancelSimpleSetup() {
        try {
            AppLog.write(logTag, StringDecoder.decodeString5(new byte[]{}, 1968022793, -1961534941, 1878794187, 81551092, false));
            if (alarmManager != null) {
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(getContext(), null, SimpleSetupReceiver.class, Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0, AppHelper.getInstance().getDefaultPendingFlags());
                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0] = alarmIntent;
                ReflectiveOps.invokeOperation(alarmManager, ReflectiveOps.CANCEL_METHOD_ID, cancelArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the delay in milliseconds that callers add to nowMillis. It is 0 when no reference
     * time is stored or when at least one full interval has passed. Otherwise it is the interval
     * minus a value that DispatchOps computes from the elapsed time.
     */
    private long computeAlarmOffset(long intervalMillis, long nowMillis, long lastRunMillis) {
        try {
            long offsetMillis = 0L;
            // A reference time of 0 means nothing is recorded, so the alarm is due at once and the
            // offset stays 0.
            if (lastRunMillis != 0L) {
                long elapsedMillis = nowMillis - lastRunMillis;
                // Example: interval 60,000, now 100,000, last run 30,000 gives elapsed 70,000,
                // which is not below 60,000, so the offset is 0. Any elapsed value below the
                // interval, including a negative one, takes this branch.
                if (elapsedMillis < intervalMillis) {
                    int dispatchCode = DispatchOps.DISPATCH_CODE_163;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? 1 : 0] = elapsedMillis;
                    // The dispatch result is cast to Long and unboxed, so it must return a
                    // non-null Long or this line throws; the value is then subtracted from the
                    // interval.
                    offsetMillis = intervalMillis - ((Long) DispatchOps.dispatch(null, dispatchCode, args)).longValue();
                }
            }
            return offsetMillis;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry point that recomputes every alarm for the given wall-clock time. It logs
     * nowMillis, the enabled flag, the status message and the account value, then arms or cancels
     * each job according to the card state.
     */
    public void scheduleAllChecks(long nowMillis) {
        try {
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString6(1859271076, -2114141754, 930667693, 101931790, new byte[]{}, false);
            int appendId = ReflectiveOps.APPEND_METHOD_ID;
            byte placement = 1;
            Object[] args0 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args0[threshold] = prefix;
            StringBuilder builderWithPrefix = (StringBuilder) ReflectiveOps.invokeOperation(builder, appendId, args0);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args1[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = nowMillis;
            StringBuilder builderWithNow = (StringBuilder) ReflectiveOps.invokeOperation(builderWithPrefix, ReflectiveOps.APPEND_LONG_METHOD_ID, args1);
            String schedulerSuffix = StringDecoder.decodeString7(79514310, 796724659, new byte[]{}, 991368445, -1402289545, false);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args2[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = schedulerSuffix;
            StringBuilder builderWithSuffix = (StringBuilder) ReflectiveOps.invokeOperation(builderWithNow, appendId, args2);
            // The enabled flag is only logged here; it does not choose which branch runs below.
            boolean enabled = deviceState.isEnabled();
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            args3[Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0] = enabled;
            StringBuilder builderWithEnabled = (StringBuilder) ReflectiveOps.invokeOperation(builderWithSuffix, ReflectiveOps.APPEND_BOOL_METHOD_ID, args3);
            String balanceSuffix = StringDecoder.decodeString5(new byte[]{}, 138583168, 1298239764, -2147249028, -1674944926, false);
            Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeString3(-1301836224, new byte[]{32}, -1565170108, 412012831, -1053504282, false)) > 0 ? placement : 0];
            byte threshold2 = Integer.parseInt(StringDecoder.decodeString4(-969872477, -1674289719, new byte[]{}, 492154331, false)) > 1 ? placement : 0;
            args4[threshold2] = balanceSuffix;
            StringBuilder builderWithBalance = (StringBuilder) ReflectiveOps.invokeOperation(builderWithEnabled, appendId, args4);
            // The status message is wrapped in a one-element array directly, without the computed
            // length and index used for the earlier arguments.
            Object[] args5 = new Object[]{deviceState.getStatusMessage()};
            StringBuilder builderWithStatus = (StringBuilder) ReflectiveOps.invokeOperation(builderWithBalance, appendId, args5);
            Object[] args6 = new Object[]{};
            StringBuilder builderWithEmpty = (StringBuilder) ReflectiveOps.invokeOperation(builderWithStatus, appendId, args6);
            Object[] args7 = new Object[]{accountInfo.getValue()};
            // Appends the account value and converts the builder to the final log string in one
            // nested call.
            AppLog.write(logTag, (String) ReflectiveOps.invokeOperation((StringBuilder) ReflectiveOps.invokeOperation(builderWithEmpty, appendId, args7), ReflectiveOps.TO_STRING_METHOD_ID, new Object[0]));
            TmoneyManager3 manager = TmoneyManager3.of(context);
            // Without a USIM card type, the four card-bound jobs are cancelled whatever their
            // flags, but simple setup is still scheduled below.
            if (!manager.hasCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                cancelTpoAlarm();
                cancelLiveCheck();
                cancelLoadManager();
                cancelBalanceCheck();
            } else {
                // A terminated card cancels all five jobs, simple setup included. The early return
                // skips the simple-setup scheduling at the end of the method.
                if (manager.hasCardType(TmoneyManager3.ETMONEY_TYPE.USIM) && TmoneyCardManager.of(context).isClimateCardTerminated()) {
                    cancelAllChecks();
                    return;
                }
                // Each of these four calls either re-arms or cancels its own job, so they can run
                // in any order without affecting one another.
                scheduleTpo(nowMillis);
                scheduleLiveCheck(nowMillis);
                scheduleLoadManager(nowMillis);
                scheduleBalanceCheck(nowMillis);
            }
            // Reached in both branches, so simple setup depends only on its own flag unless the
            // card is terminated.
            scheduleSimpleSetup(nowMillis);
        } catch (Throwable thrown) {
            // Any failure in logging, card lookups or scheduling propagates unchanged, which
            // leaves the jobs not yet processed untouched.
            throw rethrow(thrown);
        }
    }

    /**
     * Cancels all five jobs one after another. Each cancel method checks the AlarmManager itself,
     * so with none present this only writes the five log lines.
     */
    public void cancelAllChecks() {
        cancelTpoAlarm();
        cancelLiveCheck();
        cancelLoadManager();
        cancelBalanceCheck();
        cancelSimpleSetup();
    }

    /**
     * Only scheduleLiveCheck reads the tag, so the change takes effect at the next
     * scheduleAllChecks call that reaches it.
     */
    public void setAlarmTag(String tag) {
        this.alarmTag = tag;
    }

    /**
     * Returns the context given to the constructor, not the application context; every
     * PendingIntent in this class is built with it.
     */
    public Context getContext() {
        return context;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as is.
        // Callers write throw rethrow(x) so the compiler treats the call site as terminating, and
        // the declared RuntimeException result is never produced.
        throw (T) thrown;
    }
}
