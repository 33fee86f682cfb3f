/*
 * On each broadcast this receiver logs, reloads settings, and re-arms a wake-up alarm that targets
 * itself. After that it schedules the balance-check worker, but only when the eSIM and USIM checks
 * and the airplane-mode test allow it. The alarm is re-armed before any early return, so the cycle
 * continues even when a run is skipped. setBalanceCheckAlarmMOS reads settingsStore, so onReceive
 * must load it first.
 */
package com.fenlera.content;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.DateUtils;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.LayoutHelper;
import unnamed.ReflectOps;
import unnamed.SettingsStore;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;
import unnamed.WorkerUtils;

public class BalanceCheckReceiver extends BroadcastReceiver {

    public final String logTag = "BalanceCheckReceiver";

    /**
     * Null until onReceive loads it; it is replaced on every broadcast so the alarm always uses
     * the current check hour.
     */
    public SettingsStore settingsStore;

    /**
     * If the system service lookup returns null, nothing is scheduled and no error is raised.
     */
    private void setBalanceCheckAlarmMOS(Context context) {
        try {
            long nAlramTime = DateUtils.millisUntilHour(settingsStore.getCheckHour());
            String serviceName = StringDecoder.decodeTrailing(-1934559769, -2070495246, 1410907099, new byte[]{}, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854497891, -2110504163,
                    -466345615, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1 : 0] = serviceName;
            AlarmManager alarmManager = (AlarmManager) ReflectOps.dispatch(context, ReflectOps.CONTEXT_GET_SYSTEM_SERVICE, serviceArgs);
            if (alarmManager != null) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeTrailing(1054365645, -529083587, -319509591, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854497891, -2110504163,
                        -466345615, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) ReflectOps.dispatch(builder, ReflectOps.STRING_BUILDER_APPEND, prefixArgs);
                Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854497891, -2110504163,
                        -466345615, false)) > 0 ? 1 : 0];
                timeArgs[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1 : 0] = nAlramTime;
                AppLogger.d(logTag,
                        (String) ReflectOps.dispatch((StringBuilder) ReflectOps.dispatch(prefixed, ReflectOps.STRING_BUILDER_APPEND_LONG, timeArgs),
                        ReflectOps.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1 : 0]));
                // The intent targets BalanceCheckReceiver itself, so each firing calls onReceive
                // again, which sets the next alarm.
                PendingIntent alarmIntent = AppHelper.getInstance().createNotificationIntent(
                        context,
                        null,
                        BalanceCheckReceiver.class,
                        Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1 : 0,
                        AppHelper.getInstance().getDefaultPendingFlags()
                );
                // Drop any alarm already pending for this intent before setting the next one
                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854497891, -2110504163,
                        -466345615, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) <= 1 ? 0 : 1] = alarmIntent;
                // Cancelling the matching PendingIntent first means only one alarm for this intent
                // stays pending, however often the receiver runs.
                ReflectOps.dispatch(alarmManager, ReflectOps.ALARM_MANAGER_CANCEL, cancelArgs);
                // RTC_WAKEUP is measured in wall-clock time, so the base is currentTimeMillis.
                // Changing the device clock moves the firing time.
                long triggerAtMillis = (Long) ReflectOps.dispatch(null, ReflectOps.CURRENT_TIME_MILLIS, new Object[0]) + nAlramTime;
                // AlarmManager.set is inexact on current Android versions, so delivery can drift
                // after the computed time.
                ReflectOps.dispatch(alarmManager, ReflectOps.ALARM_MANAGER_SET,
                        new Object[]{AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmIntent});
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeLong(new byte[]{}, -391823378, 1536720555, -1500330614,
                    -1155490049, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854497891, -2110504163,
                    -466345615, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ReflectOps.dispatch(builder, ReflectOps.STRING_BUILDER_APPEND, prefixArgs);
            String description = LayoutHelper.getInstance((Context) ReflectOps.dispatch(context, ReflectOps.CONTEXT_GET_APPLICATION_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1
                    : 0])).getDescription();
            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854497891, -2110504163,
                    -466345615, false)) > 0 ? 1 : 0];
            descriptionArgs[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) > 1 ? 1 : 0] = description;
            AppLogger.d(logTag,
                    (String) ReflectOps.dispatch((StringBuilder) ReflectOps.dispatch(prefixed, ReflectOps.STRING_BUILDER_APPEND, descriptionArgs),
                    ReflectOps.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeCompact(1662389573, 1571019960, new byte[]{-63}, false)) <= 1 ? 0
                    : 1]));
            WebViewHelper.logPowerState(context, logTag);
            // Must run before setBalanceCheckAlarmMOS, which reads the check hour from this store.
            settingsStore = SettingsStore.load(context);
            setBalanceCheckAlarmMOS(context);
            // With eSIM enabled, the run stops after re-arming the alarm. Otherwise a ready USIM
            // is required before going on.
            if(EsimType.getInstance(context).isEsimEnabled()) {
                AppLogger.d(logTag, StringDecoder.decode(new byte[]{}, 2086222282, -58252841, 299569675, false));
                return;
            } else {
                if (!DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
                    AppLogger.d(logTag, StringDecoder.decode(new byte[]{}, -399883118, -1912604597, 1955141622, false));
                    return;
                }
            }
            // Airplane mode skips this run only; the alarm set above still fires next time.
            if (DeviceInfoHelper.isAirplaneModeOn(context)) {
                AppLogger.d(logTag, StringDecoder.decode(new byte[]{}, 988930843, -972342340, -474606771, false));
                return;
            }
            // The only path that starts the balance check, and it runs outside the receiver as
            // scheduled work.
            WorkerUtils.scheduleBalanceCheckWorker(context);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets checked exceptions leave onReceive and setBalanceCheckAlarmMOS without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
