package com.fenlera.content;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;

import unnamed.AppHelper;
import unnamed.CallTag;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.FailureTimeStore;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.ReflectiveInvoker;
import unnamed.RestrictionChecker;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;
import unnamed.WorkerUtils;

public class LiveCheckReceiver extends BroadcastReceiver {
    public CardManager2 appState;
    public final String logTag;

    public LiveCheckReceiver() {
        logTag = "LiveCheckReceiver";
    }

    private void setLiveCheckReceiverAlarm(Context context) {
        try {
            long intervalMs = appState.getLiveCheckInterval();

            String serviceName = StringDecoder.decode(844831287, 1050530631, new byte[]{}, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(2081932225, 1218742930, -1511714640,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                    false)) > 1 ? 1 : 0] = serviceName;
            AlarmManager alarmManager = (AlarmManager) MethodInvoker.invokeOperation(context,
                    MethodInvoker.GET_SERVICE_ID, serviceArgs);

            if (alarmManager != null) {
                StringBuilder builder = new StringBuilder();
                String intervalLabel = StringDecoder.decode(new byte[]{}, 1015949997, 1716819951, 612918966,
                        false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(2081932225, 1218742930,
                        -1511714640, new byte[]{}, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                        false)) > 1 ? 1 : 0] = intervalLabel;
                StringBuilder labeled = (StringBuilder) MethodInvoker.invokeOperation(builder,
                        MethodInvoker.APPEND_STRING_ID, labelArgs);
                Object[] intervalArgs = new Object[Integer.parseInt(StringDecoder.decode(2081932225, 1218742930,
                        -1511714640, new byte[]{}, false)) > 0 ? 1 : 0];
                intervalArgs[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                        false)) > 1 ? 1 : 0] = intervalMs;
                LogUtil.log(logTag,
                        (String) MethodInvoker.invokeOperation(
                                (StringBuilder) MethodInvoker.invokeOperation(labeled, MethodInvoker.APPEND_LONG_ID,
                                        intervalArgs),
                                MethodInvoker.TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932,
                                        new byte[]{}, false)) > 1 ? 1 : 0]));

                AppHelper appHelper = AppHelper.getInstance();
                String callTag = CallTag.CALL_TAG.RECEIVER.getTag();
                int requestCode = Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932,
                        new byte[]{}, false)) > 1 ? 1 : 0;
                PendingIntent pendingIntent = appHelper.createNotificationIntent(
                        context,
                        callTag,
                        LiveCheckReceiver.class,
                        requestCode,
                        AppHelper.getInstance().getDefaultPendingFlags()
                );

                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(2081932225, 1218742930,
                        -1511714640, new byte[]{}, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                        false)) <= 1 ? 0 : 1] = pendingIntent;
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
            String receivedLabel = StringDecoder.decode(-1692980755, -1438024729, -294077531, 58637780,
                    new byte[]{}, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(2081932225, 1218742930, -1511714640,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                    false)) > 1 ? 1 : 0] = receivedLabel;
            StringBuilder labeled = (StringBuilder) MethodInvoker.invokeOperation(builder,
                    MethodInvoker.APPEND_STRING_ID, labelArgs);
            String description = LayoutHelper.getInstance((Context) MethodInvoker.invokeOperation(context,
                    MethodInvoker.GET_APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                            false)) > 1 ? 1 : 0])).getDescription();
            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(2081932225, 1218742930,
                    -1511714640, new byte[]{}, false)) > 0 ? 1 : 0];
            descriptionArgs[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                    false)) > 1 ? 1 : 0] = description;
            LogUtil.log(logTag,
                    (String) MethodInvoker.invokeOperation(
                            (StringBuilder) MethodInvoker.invokeOperation(labeled, MethodInvoker.APPEND_STRING_ID,
                                    descriptionArgs),
                            MethodInvoker.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932,
                                    new byte[]{}, false)) > 1 ? 1 : 0]));

            WebViewHelper.logPowerState(context, logTag);
            FailureTimeStore failureTimeStore = FailureTimeStore.getInstance((Context) MethodInvoker.invokeOperation(
                    context, MethodInvoker.GET_APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932, new byte[]{},
                            false)) > 1 ? 1 : 0]));
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932,
                    new byte[]{}, false)) > 1 ? 1 : 0];
            failureTimeStore.setLastFailureTime((Long) MethodInvoker.invokeOperation(null,
                    MethodInvoker.CURRENT_TIME_MILLIS_ID, timeArgs));

            appState = CardManager2.getInstance(context);
            setLiveCheckReceiverAlarm(context);

            String message;
            if (RestrictionChecker.isRestricted(context)) {
                message = StringDecoder.decode(1936949995, 1154013508, -375899125,
                        new byte[]{}, false);
            } else if (!DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
                message = StringDecoder.decode(-1065417999,
                        new byte[]{}, 1941766985, -961236327, false);
            } else {
                if (!DeviceInfoHelper.isAirplaneModeOn(context)) {
                    String callTagType = intent != null
                            ? (String) ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.GET_ACTION_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1221116662, -165965951, 885325932,
                                    new byte[]{}, false)) <= 1 ? 0 : 1])
                            : null;
                    WorkerUtils.scheduleLiveCheckWorker(
                            context,
                            ExistingWorkPolicy.KEEP,
                            callTagType
                    );
                    return;
                }
                message = StringDecoder.decode(-962939360, 1095760670, 13780059,
                        new byte[]{},
                        470628034, false);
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
