/*
 * A broadcast receiver that, on each delivery, logs its context, stores a last-update time,
 * re-arms an alarm aimed back at itself, and then decides whether to enqueue one of two background
 * workers. Restriction, USIM readiness and airplane mode are checked in turn, and any of them can
 * stop the run early. When no setup is saved yet, it sends a status request with itself as
 * listener, and the callback repeats the same receive/send branching once the matching command
 * comes back. The fields appContext, accountInfo and setupPrefs are filled in onReceive and read
 * by getIsTopPackage and by the callback, so onReceive must run before either. Every method routes
 * its throwables through rethrow.
 */
package com.fenlera.content;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;

import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.DecryptStringsCompact;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.SyncTimeStore;
import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.OpDispatcher;
import unnamed.OpInvoker;
import unnamed.RestrictionChecker;
import unnamed.ServiceCodes;
import unnamed.SimpleSetupPrefs;
import unnamed.WebViewHelper;
import unnamed.WorkerUtils;

/**
 * Acts both as the alarm-driven receiver and as the listener for its own status request, so one
 * instance carries state from onReceive into the later callback.
 */
public class SimpleSetupReceiver extends BroadcastReceiver implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    /**
     * Fixed in the constructor and passed as the log tag on every Logger call.
     */
    public final String tag;
    /**
     * Assigned on each onReceive from SimpleSetupPrefs.getInstance, and null until then.
     */
    public SimpleSetupPrefs setupPrefs;
    /**
     * Holds the context of the latest onReceive. getIsTopPackage reads it for the package name
     * even when given a different context.
     */
    public Context appContext;

    /**
     * Account singleton obtained with the application context, and the source of the card number,
     * login state and alarm interval.
     */
    public CardManager2 accountInfo;

    public SimpleSetupReceiver() {
        tag = "SimpleSetupReceiver";
    }

    /**
     * Returns true only when a running process at foreground importance, with reason code 0 and a
     * reflected state field equal to 2, lists the package name taken from appContext. The earlier
     * checks can also short-circuit to the fallback at the end.
     */
    private boolean getIsTopPackage(Context context) {
        try {
            boolean topPackage = true;
            // Argument array sizes and slot indices in this class come from ternaries over parsed
            // decoded strings, so each one evaluates to either 0 or 1.
            String foregroundApp = (String) OpInvoker.invokeOperation(appContext, OpInvoker.GET_PACKAGE_NAME_METHOD_ID,
                    new Object[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                    -891636806, 1886900491, false)) > 1 ? 1 : 0]);
            // With a null context the scan is skipped and control goes to the fallback return.
            if (context != null) {
                Object[] checkArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{}, -800853041,
                        -603327831, 1223002377, -760839278, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{}, -891636806,
                        1886900491, false)) > 1 ? 1 : 0] = foregroundApp;
                // The scan below runs only when this check on the package name returns false. A
                // true result falls through to the fallback return.
                if (!(Boolean) OpInvoker.invokeOperation(null, OpInvoker.CHECK_METHOD_ID, checkArgs)) {
                    String service = DecryptStringsCompact.decodeLiteral(1374886355, 1797165838, new byte[]{},
                            -1823156671, false);
                    Object[] serviceArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{},
                            -800853041, -603327831, 1223002377, -760839278, false)) > 0 ? 1 : 0];
                    serviceArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                            -891636806, 1886900491, false)) > 1 ? 1 : 0] = service;
                    // The system service is looked up through OpInvoker on the passed context, not
                    // on appContext.
                    ActivityManager activityManager = (ActivityManager) OpInvoker.invokeOperation(context,
                            OpInvoker.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);
                    // Both branches give a limit of at least Integer.MAX_VALUE minus one, which is
                    // passed as the single argument to dispatch code 101.
                    int maxTasks = Integer.parseInt(DecryptStringsCompact.decodeConstant(-670783762, 460101914,
                            new byte[]{}, false)) > 2147483646
                            ? Integer.MAX_VALUE : 2147483646;
                    Object[] taskArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{},
                            -800853041, -603327831, 1223002377, -760839278, false)) > 0 ? 1 : 0];
                    taskArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                            -891636806, 1886900491, false)) > 1 ? 1 : 0] = maxTasks;
                    // The process scan is attempted only if the list returned by dispatch has a
                    // size above zero. Otherwise the method returns false.
                    if (((Integer) OpInvoker.invokeOperation((List) OpDispatcher.dispatch(activityManager,
                            OpDispatcher.dispatchCode101, taskArgs), OpInvoker.SIZE_METHOD_ID,
                            new Object[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851,
                            new byte[]{}, -891636806, 1886900491, false)) > 1 ? 1 : 0])) > 0) {
                        try {
                            // The field is looked up once, before the loop, and is then read from
                            // every matching process record.
                            Field f = ActivityManager.RunningAppProcessInfo.class.getDeclaredField(
                                    DecryptStringsCompact.decodeToken(-91868307, 2078414942, 477474626, new byte[]{},
                                    -1514677274, false));
                            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                                // An importance of 100 or lower is foreground or above in
                                // RunningAppProcessInfo, and reason code 0 is the unknown-reason
                                // constant.
                                if ((appProcess.importance <= 100) && (appProcess.importanceReasonCode == 0)) {
                                    // Reads a non-public int through reflection, and only the
                                    // value 2 moves on to the package check.
                                    int state = f.getInt(appProcess);
                                    if (state == 2) {
                                        String[] pkgList = appProcess.pkgList;
                                        int pkgCount = pkgList.length;

                                        // A process can host several packages, so every entry in
                                        // pkgList is compared with the package name.
                                        for (int index = 0; index < pkgCount; ++index) {
                                            String app = pkgList[index];
                                            if (foregroundApp.equals(app)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            // A missing or unreadable field is wrapped unchecked and passes out
                            // through the outer catch to rethrow.
                            throw new RuntimeException(e);
                        }

                    }
                    // Reached when the list was empty or no process matched.
                    return false;
                }
            }
            // Fallback for a null context or a true check result. It gives false or the initial
            // true, depending on a decoded comparison.
            return Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{}, -891636806,
                    1886900491, false)) <= 1 ? false : topPackage;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Saved first because getIsTopPackage and the result callback both depend on it.
            this.appContext = context;
            // Used further down as the length of the argument array passed to INIT_METHOD_ID.
            int one = 1;
            this.accountInfo = CardManager2.getInstance((Context) OpInvoker.invokeOperation(context,
                    OpInvoker.GET_APPLICATION_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                    -891636806, 1886900491, false)) > 1 ? 1 : 0]));
            // Must be set before the saved-setup check and before the callback reads it.
            setupPrefs = SimpleSetupPrefs.getInstance(context);

            // Builds the log line as the decoded prefix followed by the current layout name, with
            // every append and toString going through OpInvoker.
            StringBuilder builder = new StringBuilder();
            String prefix = DecryptStringsCompact.decodeString(1452006188, -46379467,
                    new byte[]{}, 1229191755, -1769003634, false);
            Object[] prefixArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{}, -800853041,
                    -603327831, 1223002377, -760839278, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{}, -891636806,
                    1886900491, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) OpInvoker.invokeOperation(builder, OpInvoker.APPEND_METHOD_ID,
                    prefixArgs);
            String layoutName = LayoutHelper.getLayout((Context) OpInvoker.invokeOperation(context,
                    OpInvoker.GET_APPLICATION_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                    -891636806, 1886900491, false)) > 1 ? 1 : 0])).getName();
            Object[] layoutArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{}, -800853041,
                    -603327831, 1223002377, -760839278, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{}, -891636806,
                    1886900491, false)) > 1 ? 1 : 0] = layoutName;
            Logger.log(tag, (String) OpInvoker.invokeOperation((StringBuilder) OpInvoker.invokeOperation(prefixed,
                    OpInvoker.APPEND_METHOD_ID, layoutArgs), OpInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                    -891636806, 1886900491, false)) > 1 ? 1 : 0]));
            WebViewHelper.logPowerState(context, tag);
            // Stores the Long that OpInvoker returns for INIT_METHOD_ID as the last update time,
            // using the application context.
            SyncTimeStore.getInstance((Context) OpInvoker.invokeOperation(context, OpInvoker.GET_APPLICATION_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                    -891636806, 1886900491, false)) > 1 ? 1 : 0]))
                    .setLastUpdateTime((Long) OpInvoker.invokeOperation(null, OpInvoker.INIT_METHOD_ID,
                    new Object[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                    -891636806, 1886900491, false)) <= 1 ? 0 : one]));

            // Runs before the guard checks, so the next delivery is scheduled even when one of the
            // checks below ends this run.
            setSimpleSetupAlarmMOS(context);

            // Each guard logs a decoded message and returns without starting any worker.
            if (RestrictionChecker.isRestricted(context)) {
                Logger.log(tag, DecryptStringsCompact.decodeEntry(new byte[]{}, -1104859258, -1260863233, false));
                return;
            }

            if (!DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
                Logger.log(tag, DecryptStringsCompact.decodeString(1860294917, -554363638,
                        new byte[]{}, 1967848575, 1590979335, false));
                return;
            }
            if (DeviceInfoHelper.isAirplaneModeOn(context)) {
                Logger.log(tag, DecryptStringsCompact.decodeString(2112041578, -353714097,
                        new byte[]{}, 567633251, -443527059, false));
                return;
            }

            // Without a saved setup, request the current status first
            if (setupPrefs.getSavedSetup() == null) {
                // The request carries the member card number and the default-slot phone number.
                // Its reply reaches onReceivedSimpleSetupInfoResult because this receiver is
                // passed as the listener.
                SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
                requestData.setMemberCardNo(accountInfo.getMemberCardNo());
                requestData.setMemberTelNo(DeviceInfoHelper.getPhoneNumber(appContext, EsimType.ESIM_TYPE.DEFAULT));

                SimpleSetupInfoInterface interTask = new SimpleSetupInfoInterface(context, this);
                interTask.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_MY_STATUS, requestData);
                return;
            }

            // Receive takes precedence, so if both flags are set only the receive branch runs.
            if (setupPrefs.isReceiveSetup()) {
                Logger.log(tag, DecryptStringsCompact.decodeConstant(386286368, 333835649, new byte[]{}, false));
                // A receive setup starts the worker only for a logged-in account, and otherwise
                // nothing is scheduled in this run.
                if (accountInfo.isLoggedIn()) {
                    startSimpleSetupPrinceService(appContext);
                }
            } else if (setupPrefs.isSendSetup()) {
                Logger.log(tag, DecryptStringsCompact.decodeChars(1683445803, new byte[]{}, -1749296893, -818313574,
                        false));

                // A send setup is skipped while getIsTopPackage reports true, and the next alarm
                // delivery checks again.
                if (getIsTopPackage(context)) {
                    Logger.log(tag, DecryptStringsCompact.decodeValue(new byte[]{}, -1569697768, -1023335909,
                            -1236835431, false));
                    return;
                }

                Logger.log(tag, DecryptStringsCompact.decodeString(-709624512, -815665004, new byte[]{}, 1687914497,
                        173518721, false));
                startSimpleSetupKingService(appContext);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Re-arms a one-shot alarm whose intent targets this receiver class, which keeps deliveries
     * repeating. If the alarm service lookup returns null, no alarm is set.
     */
    private void setSimpleSetupAlarmMOS(Context context) {
        try {
            // Added to the base time below. For example, an interval of 60000 on a base of 1000000
            // gives a trigger value of 1060000.
            int alarmInterval = accountInfo.getAlarmInterval();
            String service = DecryptStringsCompact.decodeValue(new byte[]{}, 1839640819, 422120777, 138652200, false);
            int one = 1;
            Object[] serviceArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{}, -800853041,
                    -603327831, 1223002377, -760839278, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{}, -891636806,
                    1886900491, false)) > 1 ? 1 : 0] = service;
            AlarmManager alarmManager = (AlarmManager) OpInvoker.invokeOperation(context,
                    OpInvoker.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);
            if (alarmManager != null) {
                Logger.log(tag, DecryptStringsCompact.decodeText(new byte[]{}, 521600007, -1433015877, -1152391828,
                        1686724761, false));
                AppHelper appHelper = AppHelper.getInstance();
                // The request code is 0 or 1, and the same value must be used on every call so
                // that cancel matches the intent created earlier.
                int requestCode = Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                        -891636806, 1886900491, false)) > 1 ? 1 : 0;
                PendingIntent alarmIntent;
                alarmIntent = appHelper.createNotificationIntent(context, null, SimpleSetupReceiver.class, requestCode,
                        AppHelper.getInstance().getDefaultPendingFlags());
                // Replace any alarm already scheduled with this intent
                Object[] cancelArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{}, -800853041,
                        -603327831, 1223002377, -760839278, false)) > 0 ? 1 : 0];
                cancelArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{},
                        -891636806, 1886900491, false)) <= 1 ? 0 : one] = alarmIntent;
                OpInvoker.invokeOperation(alarmManager, OpInvoker.CANCEL_METHOD_ID, cancelArgs);
                // The base comes from the same INIT_METHOD_ID operation that onReceive uses for
                // the stored update time.
                long nextTime = (long) OpInvoker.invokeOperation(null, OpInvoker.INIT_METHOD_ID, new Object[0]) + alarmInterval;
                // Passes type 0, the computed trigger time and the intent, in that order.
                OpInvoker.invokeOperation(alarmManager, OpInvoker.SET_METHOD_ID, new Object[]{0, nextTime,
                        alarmIntent});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void startSimpleSetupPrinceService(Context context) throws Throwable {
        // With REPLACE, WorkManager cancels pending unique work of the same name and enqueues the
        // new request, so repeated deliveries do not pile up workers.
        WorkerUtils.scheduleSimpleSetupPrinceWorker(context, null, ExistingWorkPolicy.REPLACE);
    }

    private void startSimpleSetupKingService(Context context) throws Throwable {
        // Uses the same REPLACE policy as the other worker, but schedules the send-side worker.
        WorkerUtils.scheduleSimpleSetupKingWorker(context, null, ExistingWorkPolicy.REPLACE);
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
        try {
            // Only a reply whose command text equals the status command is acted on. Any other
            // command is ignored.
            String resCommand = result.getCommand();
            String appCommand = ServiceCodes.MKTP_CMD.CMD_MY_STATUS.getCmd();
            // The array length is 2 or 3, and the two values go into slots 0 and 1 as chosen by
            // their ternaries.
            Object[] equalsArgs = new Object[Integer.parseInt(DecryptStringsCompact.decodeConstant(1161719172, 1672511093,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(DecryptStringsCompact.decodeString(693153260, 2136358851, new byte[]{}, -891636806,
                    1886900491, false)) > 1 ? 1 : 0] = resCommand;
            equalsArgs[Integer.parseInt(DecryptStringsCompact.decodeText(new byte[]{}, -800853041, -603327831, 1223002377,
                    -760839278, false)) <= 0 ? 0 : 1] = appCommand;
            if ((boolean) OpInvoker.invokeOperation(null, OpInvoker.TEXT_EQUALS_METHOD_ID, equalsArgs)) {
                // Repeats the branching in onReceive with the same precedence, but reads
                // appContext because no context is passed to this callback.
                if (setupPrefs.isReceiveSetup()) {
                    Logger.log(tag, DecryptStringsCompact.decodeEntry(new byte[]{}, -629521685, -1480959297, false));

                    if (accountInfo.isLoggedIn()) {
                        startSimpleSetupPrinceService(appContext);
                    }
                } else if (setupPrefs.isSendSetup()) {

                    Logger.log(tag, DecryptStringsCompact.decodeSequence(-197501983, 1598933321, 1942583601, -57899916,
                            new byte[]{}, false));

                    // Unlike onReceive, this branch logs nothing when the package check returns
                    // true.
                    if (!getIsTopPackage(appContext)) {
                        startSimpleSetupKingService(appContext);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String errorCode, String apiUrl, String errorMessage) {

    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whether it is checked or not. The RuntimeException return type only lets callers write
        // throw rethrow(...) as a statement that ends the branch.
        throw (T) thrown;
    }
}
