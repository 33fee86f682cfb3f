package com.fenlera.content;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;

import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.FailureTimeStore;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.RestrictionChecker;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;
import unnamed.WorkerUtils;

public class LoadManagerReceiver extends BroadcastReceiver {
    public CardManager2 appState;
    public final String logTag;

    public LoadManagerReceiver() {
        logTag = "LoadManagerReceiver";
    }

    private void setLoadManagerAlarmMOS(Context context) {
        try {
            int intervalMs = appState.getLoadManagerInterval();

            String serviceName = StringDecoder.decode(1786259354, new byte[]{}, 1220713121, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1883461386, new byte[]{-82},
                    -1553549899, 1400582829, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897, false)) > 1 ? 1
                    : 0] = serviceName;
            AlarmManager alarmManager = (AlarmManager) MethodInvoker.invokeOperation(context,
                    MethodInvoker.GET_SERVICE_ID, serviceArgs);

            if (alarmManager != null) {
                StringBuilder builder = new StringBuilder();
                String intervalLabel = StringDecoder.decode(-2074502806, 856571080, -1919923778,
                        new byte[]{}, -1210885808, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1883461386, new byte[]{-82},
                        -1553549899, 1400582829, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897, false)) > 1 ? 1
                        : 0] = intervalLabel;
                StringBuilder labeled = (StringBuilder) MethodInvoker.invokeOperation(builder,
                        MethodInvoker.APPEND_STRING_ID, labelArgs);
                Object[] intervalArgs = new Object[Integer.parseInt(StringDecoder.decode(-1883461386, new byte[]{-82},
                        -1553549899, 1400582829, false)) > 0 ? 1 : 0];
                intervalArgs[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897, false)) > 1
                        ? 1 : 0] = intervalMs;
                LogUtil.log(logTag,
                        (String) MethodInvoker.invokeOperation(
                                (StringBuilder) MethodInvoker.invokeOperation(labeled, MethodInvoker.APPEND_INT_ID,
                                        intervalArgs),
                                MethodInvoker.TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618,
                                        -62798897, false)) > 1 ? 1 : 0]));

                AppHelper appHelper = AppHelper.getInstance();
                int requestCode = Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897,
                        false)) > 1 ? 1 : 0;
                PendingIntent pendingIntent = appHelper.createNotificationIntent(
                        context,
                        null,
                        LoadManagerReceiver.class,
                        requestCode,
                        AppHelper.getInstance().getDefaultPendingFlags()
                );

                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1883461386, new byte[]{-82},
                        -1553549899, 1400582829, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897, false)) <= 1
                        ? 0 : 1] = pendingIntent;
                MethodInvoker.invokeOperation(alarmManager, MethodInvoker.CANCEL_METHOD_ID, cancelArgs);

                // Alarm type 0 (RTC_WAKEUP), fired one interval from now
                Object[] alarmArgs = new Object[3];
                long triggerAtMs = (Long) MethodInvoker.invokeOperation(null, MethodInvoker.CURRENT_TIME_MILLIS_ID,
                        new Object[0]) + intervalMs;
                alarmArgs[0] = 0;
                alarmArgs[1] = triggerAtMs;
                alarmArgs[2] = pendingIntent;
                MethodInvoker.invokeOperation(alarmManager, MethodInvoker.SET_ALARM_ID, alarmArgs);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            StringBuilder builder = new StringBuilder();
            String receivedLabel = StringDecoder.decode(-1444239679, -458530252, 755878332,
                    new byte[]{}, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1883461386, new byte[]{-82},
                    -1553549899, 1400582829, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897, false)) > 1 ? 1
                    : 0] = receivedLabel;
            StringBuilder labeled = (StringBuilder) MethodInvoker.invokeOperation(builder,
                    MethodInvoker.APPEND_STRING_ID, labelArgs);
            String description = LayoutHelper.getInstance((Context) MethodInvoker.invokeOperation(context,
                    MethodInvoker.GET_APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897,
                            false)) > 1 ? 1 : 0]))
                    .getDescription();
            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1883461386, new byte[]{-82},
                    -1553549899, 1400582829, false)) > 0 ? 1 : 0];
            descriptionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897, false)) > 1
                    ? 1 : 0] = description;
            LogUtil.log(logTag,
                    (String) MethodInvoker.invokeOperation(
                            (StringBuilder) MethodInvoker.invokeOperation(labeled, MethodInvoker.APPEND_STRING_ID,
                                    descriptionArgs),
                            MethodInvoker.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897,
                                    false)) > 1 ? 1 : 0]));

            WebViewHelper.logPowerState(context, logTag);
            FailureTimeStore.getInstance((Context) MethodInvoker.invokeOperation(context,
                    MethodInvoker.GET_APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897,
                            false)) > 1 ? 1 : 0]))
                    .setLastRequestTime((Long) MethodInvoker.invokeOperation(null, MethodInvoker.CURRENT_TIME_MILLIS_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{89}, 290743618, -62798897,
                                    false)) <= 1 ? 0 : 1]));

            appState = CardManager2.getInstance(context);
            setLoadManagerAlarmMOS(context);

            String message;
            if (RestrictionChecker.isRestricted(context)) {
                message = StringDecoder.decode(new byte[]{}, -1947235951,
                        1002533403, -428873834, -1414087056, false);
            } else if (!DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
                message = StringDecoder.decode(714403634, 1861186198, 370681188,
                        new byte[]{}, false);
            } else {
                if (!DeviceInfoHelper.isAirplaneModeOn(context)) {
                    WorkerUtils.scheduleLoadAutoWorker(
                            context,
                            null,
                            ExistingWorkPolicy.KEEP
                    );
                    return;
                }
                message = StringDecoder.decode(2102458547,
                        new byte[]{}, 356309181,
                        280551505, -1097716520, false);
            }
            LogUtil.log(logTag, message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
