package com.fenlera.content;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;

import unnamed.SyncTimeStore;
import unnamed.AppFlags;
import unnamed.DeviceInfoHelper;
import unnamed.RestrictionChecker;
import unnamed.EsimType;
import unnamed.LayoutHelper;
import unnamed.MethodInvoker;
import unnamed.NetworkHelper;
import unnamed.PendingIntentFactory;
import unnamed.SimInfo;
import unnamed.StringDecoder;
import unnamed.TpoLogger;
import unnamed.WebViewHelper;
import unnamed.WorkerUtils;

public class TpoReceiver extends BroadcastReceiver {

  public SyncTimeStore alarmStore;
  public SimInfo simInfo;
  public final String logTag;

  public TpoReceiver() {
    logTag = "TpoReceiver";
  }

  private void cancel(Context context) {
    try {
      AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decodeValue(1852533343, -51795501,
          new byte[]{}, 1789934031, false));
      if (alarmManager != null) {
        PendingIntentFactory factory = PendingIntentFactory.getInstance();
        int requestCode = Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1
            ? 1 : 0;
        alarmManager.cancel(factory.getPendingIntent(context, null, TpoReceiver.class, requestCode,
            PendingIntentFactory.getInstance().getPendingIntentFlags()));
      }
    } catch (Exception e) {
      // failures while cancelling are ignored
    }
  }

  private boolean isTpo(Context context) {
    try {
      if (RestrictionChecker.isRestricted(context)) {
        TpoLogger.log(logTag, StringDecoder.decodeLogMessage(1308261248, 1395082829, -735462079, 771452753,
            new byte[]{}, false));
        return Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1;
      }
      if (!DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
        TpoLogger.log(logTag, StringDecoder.decodeLogReason(new byte[]{}, -2144398370, 1820991507, 1319414792, -2099566258, false));
        return Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1;
      }
      if (DeviceInfoHelper.isAirplaneModeOn(context)) {
        TpoLogger.log(logTag, StringDecoder.decodeLogMessage(1483875388, 316482692, 789907123, -572520504,
            new byte[]{}, false));
        return Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1;
      }
      simInfo = SimInfo.fromContext((Context) MethodInvoker.invokeOperation(context, MethodInvoker.GET_CONTEXT_METHOD_ID,
          new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575,
          false)) > 1 ? 1 : 0]));
      if (!simInfo.isValid()) {
        TpoLogger.log(logTag, StringDecoder.decodeLogNotice(-1245809673,
            new byte[]{}, -1848682584, -462141117, -101542065, false));
        return Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1;
      }
      if (!NetworkHelper.getInstance(context).isOnline()) {
        TpoLogger.log(logTag, StringDecoder.decodeLogStatus(707526045, 693620656, -471201000,
            new byte[]{}, -1010012561, false));
        return Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1;
      }
      return Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{}, -1029055177, false)) > 0;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void setTpoAlarmMOS(Context context) {
    try {
      String serviceName = StringDecoder.decodeValue(1852533343, -51795501, new byte[]{}, 1789934031, false);
      Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{},
          -1029055177, false)) > 0 ? 1 : 0];
      serviceArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1 ? 1 : 0] = serviceName;
      AlarmManager alarmManager = (AlarmManager) MethodInvoker.invokeOperation(context,
          MethodInvoker.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);
      if (alarmManager != null) {
        int intervalMillis = alarmStore.getRefreshIntervalMillis();
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeLogHeader(537867177,
            new byte[]{}, 975245284, 242265466, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{},
            -1029055177, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1 ? 1
            : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, prefixArgs);
        Object[] intervalArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{},
            -1029055177, false)) > 0 ? 1 : 0];
        intervalArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1 ? 1
            : 0] = intervalMillis;
        TpoLogger.log(logTag,
            (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix,
            MethodInvoker.APPEND_INT_METHOD_ID, intervalArgs), MethodInvoker.TO_STRING_METHOD_ID,
            new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575,
            false)) > 1 ? 1 : 0]));
        PendingIntentFactory factory = PendingIntentFactory.getInstance();
        int requestCode = Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1
            ? 1 : 0;
        PendingIntent pendingIntent = factory.getPendingIntent(context, null, TpoReceiver.class, requestCode,
            PendingIntentFactory.getInstance().getPendingIntentFlags());
        Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{},
            -1029055177, false)) > 0 ? 1 : 0];
        cancelArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) <= 1 ? 0
            : 1] = pendingIntent;
        MethodInvoker.invokeOperation(alarmManager, MethodInvoker.CANCEL_METHOD_ID, cancelArgs);
        // alarm type, trigger time and operation
        Object[] setArgs = new Object[3];
        long triggerAt = (Long) MethodInvoker.invokeOperation(null, MethodInvoker.INIT_METHOD_ID, new Object[0]) + intervalMillis;
        setArgs[0] = 0;
        setArgs[1] = triggerAt;
        setArgs[2] = pendingIntent;
        MethodInvoker.invokeOperation(alarmManager, MethodInvoker.SET_ALARM_METHOD_ID, setArgs);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override // android.content.BroadcastReceiver
  public void onReceive(Context context, Intent intent) {
    try {
      StringBuilder builder = new StringBuilder();
      String receivedPrefix = StringDecoder.decodeLogPrefix(new byte[]{}, -313237276, -74123860, false);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{},
          -1029055177, false)) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1 ? 1 : 0] = receivedPrefix;
      StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, prefixArgs);
      String label = LayoutHelper.forContext((Context) MethodInvoker.invokeOperation(context, MethodInvoker.GET_CONTEXT_METHOD_ID,
          new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575,
          false)) > 1 ? 1 : 0])).getLabel();
      Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{},
          -1029055177, false)) > 0 ? 1 : 0];
      labelArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1 ? 1 : 0] = label;
      TpoLogger.log(logTag,
          (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix,
          MethodInvoker.APPEND_METHOD_ID, labelArgs), MethodInvoker.TO_STRING_METHOD_ID,
          new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575,
          false)) > 1 ? 1 : 0]));
      WebViewHelper.logPowerState(context, logTag);
      alarmStore = SyncTimeStore.getInstance((Context) MethodInvoker.invokeOperation(context, MethodInvoker.GET_CONTEXT_METHOD_ID,
          new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575,
          false)) > 1 ? 1 : 0]));
      alarmStore.setLastRun((Long) MethodInvoker.invokeOperation(null, MethodInvoker.INIT_METHOD_ID,
          new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575,
          false)) > 1 ? 1 : 0]));
      setTpoAlarmMOS(context);
      StringBuilder flagBuilder = new StringBuilder();
      String flagPrefix = StringDecoder.decodeLogLabel(190066986,
          new byte[]{}, -795631734, false);
      Object[] flagPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-199253013, 1832354422, new byte[]{},
          -1029055177, false)) > 0 ? 1 : 0];
      flagPrefixArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-122}, 171321200, 1813535813, 1247760575, false)) > 1 ? 1 : 0] = flagPrefix;
      StringBuilder withFlagPrefix = (StringBuilder) MethodInvoker.invokeOperation(flagBuilder, MethodInvoker.APPEND_METHOD_ID, flagPrefixArgs);
      Object[] flagArgs = new Object[1];
      flagArgs[0] = Boolean.valueOf(AppFlags.skipTpo);
      StringBuilder withFlag = (StringBuilder) MethodInvoker.invokeOperation(withFlagPrefix, MethodInvoker.APPEND_BOOL_METHOD_ID, flagArgs);
      Object[] suffixArgs = {StringDecoder.decodeLogSuffix(-844953421, 1282298714, new byte[]{69}, false)};
      TpoLogger.log(logTag,
          (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withFlag, MethodInvoker.APPEND_METHOD_ID, suffixArgs),
          MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));
      if (AppFlags.skipTpo) {
        return;
      }
      if (isTpo(context)) {
        WorkerUtils.scheduleTpoWorker(context, null, ExistingWorkPolicy.KEEP);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
