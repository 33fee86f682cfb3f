/*
 * Schedules repeated checks from alarm and package broadcasts, and on two package-related actions
 * refreshes member data and push-token registration. onReceive reads an action extra, matches it
 * against several decoded action strings, and then does one of three things: reschedules at once,
 * tests device conditions before rescheduling, or starts the refresh. The refresh runs onReceive →
 * checkSetupInfo → next → checkOldPref. After that, either a NetworkClient send runs, whose
 * callbacks call updateMBR0003 and checkPush, or a local notification is shown followed by
 * checkPush. Each branch of updateMBR0003 ends in restartAlarm, which clears the stored sync times
 * and schedules again 20000 ms past a base time. The context, action and usimVerified fields carry
 * state from onReceive into these later callbacks, so onReceive sets them before starting them.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PushInterface;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.tmoneymanager.TMSdkState;

import unnamed.NotificationHelper;
import unnamed.ResultHandler;
import unnamed.AlarmReceiverScheduler;
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.SyncTimeStore;
import unnamed.MemberSettings;
import unnamed.AppLog;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.NetworkClient;
import unnamed.ApiCallDispatcher;
import unnamed.MethodDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.WorkerUtils;
import unnamed.LoginPreferences;
import unnamed.PackageUtils;
import unnamed.CallTag;
import unnamed.EsimType;
import unnamed.HceManager;
import unnamed.ApiConstants;
import unnamed.WebViewHelper;
import unnamed.MemberPrefs;
import unnamed.CallDispatcher;
import unnamed.TmoneyManager3;

/**
 * The mutable fields below are written in onReceive and read later by asynchronous callbacks, so
 * they must hold their values before checkSetupInfo or next run.
 */
public class AlarmManagerReceiver extends BroadcastReceiver {

    /**
     * Tag passed to every AppLog call in this class, including the calls inside anonymous
     * callbacks and lambdas.
     */
    public final String logTag = "AlarmManagerReceiver";

    /**
     * Assigned in onReceive only after a non-null action is found. Every helper that takes no
     * explicit Context parameter reads this field, so it stays null on the early-return path.
     */
    public Context context = null;
    /**
     * Action extra of the last intent read; after a successful MBR0003 response it is also passed
     * to HceManager.registerOffHostService.
     */
    public String action = null;
    /**
     * Guards checkSetupInfo so the setup-info request is not sent again while this flag is true.
     */
    public boolean setupInfoRequested = false;
    /**
     * Set from DeviceInfoHelper.hasOperator just before checkSetupInfo. next() reads it after the
     * setup-info callback to choose between the network path and the local-notification path.
     */
    public boolean usimVerified = false;

    /**
     * Converts a nonzero legacy login type into the newer ETMONEY_TYPE setting and then clears the
     * login state. A login type of 0 only produces the first log line.
     */
    private void checkOldPref(Context context) {
        try {
            TmoneyManager3 tmoneyManager = TmoneyManager3.of(context);
            MemberSettings memberSettings = MemberSettings.getInstance(context);
            // getLoginType is read once and reused for both the branch test and the mapping, so
            // the mapping uses the value from before clearLoginState.
            int loginType = tmoneyManager.getLoginType();
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String oldTypePrefix = StringDecoder.decode(-1476035599,
                    new byte[]{}, -5666009, -2083570036, false);
            // The argument array's length and the slot written next both come from parsed decoded
            // strings. If they came out as length 0 or slot 1, the store would throw
            // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                    > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = oldTypePrefix;
            // Appends go through MethodDispatcher ids rather than direct StringBuilder calls. Each
            // returned builder is chained into the next append, and the final TO_STRING_METHOD_ID
            // call yields the log text.
            StringBuilder prefixed = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, prefixArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                    > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = loginType;
            AppLog.info(tag,
                    (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(prefixed,
                    MethodDispatcher.APPEND_INT_METHOD_ID, typeArgs), MethodDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                    > 1 ? 1 : 0]));
            // Only a nonzero type is migrated; 0 skips the eSIM reset, the mapping and
            // clearLoginState entirely.
            if (loginType != 0) {
                AppLog.info(logTag,
                        StringDecoder.decode(-630176439, 2016410669, -703381382, 63960754,
                        new byte[]{},
                        false));
                String convertTag = logTag;
                StringBuilder convertBuilder = new StringBuilder();
                String convertPrefix = StringDecoder.decode(new byte[]{},
                        -1283562785, 1985143282, 1699383561, false);
                Object[] convertPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040,
                        false)) > 0 ? 1 : 0];
                convertPrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1
                        : 0] = convertPrefix;
                StringBuilder convertPrefixed = (StringBuilder) MethodDispatcher.invokeOperation(convertBuilder,
                        MethodDispatcher.APPEND_METHOD_ID, convertPrefixArgs);
                // The current type2 name is logged before anything changes, so the log shows the
                // before-and-after pair.
                String typeName = tmoneyManager.getLoginType2().getName();
                Object[] typeNameArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040,
                        false)) > 0 ? 1 : 0];
                typeNameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1
                        : 0] = typeName;
                AppLog.info(convertTag,
                        (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(convertPrefixed,
                        MethodDispatcher.APPEND_METHOD_ID, typeNameArgs), MethodDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528,
                        false)) <= 1 ? 0 : 1]));

                // The eSIM type is reset before the new login type is written.
                EsimType.getInstance(context).reset();

                TmoneyManager3.ETMONEY_TYPE etType;
                // Worked mapping: 2 always becomes CI_TMONEY. 3 becomes CI_MFTC when a last payee
                // name exists, else CI_HCE when HCE is enabled, else CI_PAY. Any other nonzero
                // value, such as 1 or 4, keeps the existing type2 but still reaches
                // clearLoginState.
                if (loginType == 2) {
                    etType = TmoneyManager3.ETMONEY_TYPE.CI_TMONEY;
                    tmoneyManager.setLoginType2(etType);
                } else if (loginType == 3) {
                    etType = memberSettings.hasLastPayeeName() ? TmoneyManager3.ETMONEY_TYPE.CI_MFTC
                            : tmoneyManager.isHceEnabled() ? TmoneyManager3.ETMONEY_TYPE.CI_HCE
                            : TmoneyManager3.ETMONEY_TYPE.CI_PAY;
                    tmoneyManager.setLoginType2(etType);
                }

                // Runs after setLoginType2 and before the final log, which reads getLoginType2
                // again to report the value stored at that point.
                tmoneyManager.clearLoginState();

                String newTag = logTag;
                StringBuilder newBuilder = new StringBuilder();
                Object[] emptyArgs = {};
                StringBuilder newPrefixed = (StringBuilder) MethodDispatcher.invokeOperation(newBuilder,
                        MethodDispatcher.APPEND_METHOD_ID, emptyArgs);
                Object[] newTypeArgs = {tmoneyManager.getLoginType2().getName()};
                AppLog.info(newTag,
                        (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(newPrefixed,
                        MethodDispatcher.APPEND_METHOD_ID, newTypeArgs), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fetches the Firebase messaging token asynchronously and registers it with the server. usim
     * is only used inside the completion listener, to decide whether the plain registPushToken
     * call is made.
     */
    private void checkPush(final String usim) {
        try {
            CardManager2 cardManager = CardManager2.getInstance(context);
            MemberPrefs memberPrefs = MemberPrefs.getInstance(context);
            LoginPreferences loginPrefs = LoginPreferences.getInstance(context);

            // The FirebaseMessaging instance is obtained through a CallDispatcher code with null
            // as the target. The token task is then requested with that instance as the target.
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) CallDispatcher.invokeByCode(null,
                    CallDispatcher.GET_MESSAGING_INSTANCE_CODE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                    > 1 ? 1 : 0]);
            Task tokenTask = (Task) CallDispatcher.invokeByCode(firebaseMessaging, CallDispatcher.GET_TOKEN_CODE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                    > 1 ? 1 : 0]);
            // Runs when the token task finishes. All work that needs the token happens here,
            // because checkPush itself returns before the token is known.
            OnCompleteListener listener = new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    try {
                        AppLog.info(AlarmManagerReceiver.this.logTag,
                                StringDecoder.decode(731574138, -895460334, -1685360625,
                                new byte[]{}, -1502799456, false)
                                + (String) task.getResult());
                        // getResult() is called several times on the same completed task. On a
                        // failed task it throws, and the catch at the end of onComplete absorbs
                        // that, so nothing is stored or registered.
                        memberPrefs.setStoredValue(task.getResult());
                        // After the token is stored, setAndNotify is called with a decoded string
                        // before either registration starts.
                        memberPrefs.setAndNotify(StringDecoder.decode(new byte[]{}, 1836872348, -1330420795, 673481456, false));
                        // The manage-number registration and the USIM registration are separate
                        // tests, so one token can be sent by both, either or neither.
                        if (!TextUtils.isEmpty(memberPrefs.getManageNumber())) {
                            PushInterface.getInstance(AlarmManagerReceiver.this.context)
                                    .registPushTokenWithManageNumber(task.getResult())
                                    .subscribe(response -> {
                                        try {
                                            String tag = AlarmManagerReceiver.this.logTag;
                                            StringBuilder builder = new StringBuilder();
                                            String successPrefix = StringDecoder.decode(-300064635, -1067650554, 1598758211,
                                                    new byte[]{},
                                                    -1084714171, false);
                                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2070595098,
                                                    new byte[]{}, -2020909150, false)) > 0 ? 1 : 0];
                                            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1862295903, -925350392,
                                                    -2054534085, 384319036, false)) > 1 ? 1 : 0] = successPrefix;
                                            StringBuilder prefixed = (StringBuilder) MethodDispatcher.invokeOperation(builder,
                                                    MethodDispatcher.APPEND_METHOD_ID, prefixArgs);
                                            Object[] responseArgs = new Object[Integer.parseInt(StringDecoder.decode(2070595098,
                                                    new byte[]{}, -2020909150, false)) > 0 ? 1 : 0];
                                            responseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1862295903, -925350392,
                                                    -2054534085, 384319036, false)) > 1 ? 1 : 0] = response;
                                            AppLog.info(tag,
                                                    (String) MethodDispatcher.invokeOperation(
                                                    (StringBuilder) MethodDispatcher.invokeOperation(prefixed,
                                                    MethodDispatcher.APPEND_METHOD_ID, responseArgs),
                                                    MethodDispatcher.TO_STRING_METHOD_ID,
                                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1862295903,
                                                    -925350392, -2054534085, 384319036, false)) <= 1 ? 0 : 1]));
                                            // On success, the current manage number (not the
                                            // token) is written under PUSH_TOKEN_KEY.
                                            loginPrefs.putString(LoginPreferences.PUSH_TOKEN_KEY, memberPrefs.getManageNumber());
                                        } catch (Throwable t) {
                                            throw rethrow(t);
                                        }
                                    }, error -> AppLog.error(AlarmManagerReceiver.this.logTag,
                                            StringDecoder.decode(-83847680, -652935162,
                                            new byte[]{}, false)));
                        }
                        // usim is the value chosen in next(): the status from reportStatus, or a
                        // decoded constant on the other two paths.
                        if (cardManager.isUsimVerified(usim)) {
                            PushInterface.getInstance(AlarmManagerReceiver.this.context)
                                    .registPushToken(task.getResult())
                                    .subscribe(pack -> {
                                        try {
                                            String tag = AlarmManagerReceiver.this.logTag;
                                            StringBuilder builder = new StringBuilder();
                                            String successPrefix = StringDecoder.decode(-912231460,
                                                    new byte[]{}, -992066277, 1129398102, 724878989, false);
                                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2070595098,
                                                    new byte[]{}, -2020909150, false)) > 0 ? 1 : 0];
                                            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1862295903, -925350392,
                                                    -2054534085, 384319036, false)) > 1 ? 1 : 0] = successPrefix;
                                            StringBuilder prefixed = (StringBuilder) MethodDispatcher.invokeOperation(builder,
                                                    MethodDispatcher.APPEND_METHOD_ID, prefixArgs);
                                            Object[] packArgs = new Object[Integer.parseInt(StringDecoder.decode(2070595098,
                                                    new byte[]{}, -2020909150, false)) > 0 ? 1 : 0];
                                            packArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1862295903, -925350392,
                                                    -2054534085, 384319036, false)) > 1 ? 1 : 0] = pack;
                                            AppLog.info(tag,
                                                    (String) MethodDispatcher.invokeOperation(
                                                    (StringBuilder) MethodDispatcher.invokeOperation(prefixed,
                                                    MethodDispatcher.APPEND_METHOD_ID, packArgs),
                                                    MethodDispatcher.TO_STRING_METHOD_ID,
                                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1862295903,
                                                    -925350392, -2054534085, 384319036, false)) > 1 ? 1 : 0]));
                                            // Marks the USIM registration with setAndNotify. The
                                            // error handler after this only logs, leaving values
                                            // stored earlier in place.
                                            memberPrefs.setAndNotify(StringDecoder.decode(204004776, -1611127774, -1116255306,
                                                    new byte[]{}, -887131071, false));
                                        } catch (Throwable t) {
                                            throw rethrow(t);
                                        }
                                    }, error -> AppLog.error(AlarmManagerReceiver.this.logTag,
                                            StringDecoder.decode(-83847680, -652935162,
                                            new byte[]{}, false)));
                        }
                    } catch (Exception e) {
                    }
                }
            };
            // The listener is wrapped in an argument array sized and indexed from parsed decoded
            // strings. It is then attached to the token task through the ON_COMPLETE_ID dispatch.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                    > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) <= 1 ? 0 : 1] = listener;
            Task completionTask = (Task) ApiCallDispatcher.invokeById(tokenTask, ApiCallDispatcher.ON_COMPLETE_ID, listenerArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only the success callback continues into next(). An error ends this broadcast's refresh
     * after one log line, and nothing here reschedules the alarm.
     */
    private void checkSetupInfo() {
        if (!setupInfoRequested) {
            new MemberInfoInterface(context, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
                @Override
                public void onReceivedMemberError(String errorCode, String errorMessage) {
                    AppLog.error(AlarmManagerReceiver.this.logTag,
                            StringDecoder.decode(173647019, new byte[]{}, 1564036078,
                            false));
                }

                @Override
                public void onReceivedMemberInfoResult(MemberInfoResult memberInfo) {
                    AlarmManagerReceiver.this.next();
                }
            }).getSetupInfo();
            // The flag is set right after getSetupInfo is called, before either callback arrives.
            // When the parsed value is positive, a second call made while the first is pending is
            // skipped.
            setupInfoRequested = Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false)) > 0;
        }
    }

    /**
     * onReceive treats a null result here as having no top package and skips the widget
     * comparison.
     */
    private ComponentName getCurrentActivity(Context context) {
        return AppHelper.getInstance()
                .getTopComponentName(context);
    }

    /**
     * Continues after setup info arrives: migrates the login type first on both paths, then
     * branches on usimVerified.
     */
    private void next() {
        checkOldPref(context);
        if (usimVerified) {
            NetworkClient client = new NetworkClient(context);
            // Both handler callbacks run updateMBR0003 and then checkPush, so the alarm restart
            // that updateMBR0003 leads to is set up whichever callback fires.
            client.send(new ResultHandler() {
                @Override
                public void reportStatus(String status, String msg, int code) {
                    AlarmManagerReceiver.this.updateMBR0003();
                    // reportStatus passes its status string as the usim value that checkPush tests
                    // with isUsimVerified.
                    AlarmManagerReceiver.this.checkPush(status);
                }

                @Override
                public void reportMessage(String status, String msg) {
                    AlarmManagerReceiver.this.updateMBR0003();
                    // reportMessage passes a fixed decoded value instead of a status.
                    AlarmManagerReceiver.this.checkPush(StringDecoder.decode(-1410787199, new byte[0], 235239237, 920093253,
                            false));
                }
            });
        } else {
            AppLog.info(logTag,
                    StringDecoder.decode(-421494430,
                    new byte[]{},
                    978305374, -1080434778, -89759553, false));

            // Without a verified USIM, a notification is shown only when login is allowed for type
            // NONE. No updateMBR0003 call happens on this path, so nothing here reschedules the
            // alarm.
            if (TmoneyManager3.of(context).isLoginAllowed(TmoneyManager3.ETMONEY_TYPE.NONE)) {
                NotificationCompat.Builder builder = NotificationHelper.buildNotification(context);
                // A null builder returns before checkPush, so no token registration happens in
                // that case.
                if (builder == null) {
                    return;
                }

                // The ids to cancel and show come from comparing one parsed decoded value with
                // fixed bounds. Cancel uses 99999 when the value exceeds 99998, else 99998. Show
                // uses 100000 when it exceeds 100000, else 99999.
                NotificationHelper.cancelNotification(context,
                        Integer.parseInt(StringDecoder.decode(1625585036, 2113453376, -1185657301,
                        new byte[]{}, false)) > 99998 ? 99999 : 99998);
                NotificationHelper.showNotification(context,
                        Integer.parseInt(StringDecoder.decode(1625585036, 2113453376, -1185657301,
                        new byte[]{}, false)) > 100000 ? 100000 : 99999, builder);
            }

            // Push registration still runs here, with a decoded constant as the usim argument.
            checkPush(StringDecoder.decode(1876479467, -1585898742, new byte[0], 111310560, 605017008, false));
        }
    }

    /**
     * Clears all four stored sync timestamps to 0 before scheduling, so the store holds zeros when
     * startAlarm sets the new schedule at alarmTimeMs.
     */
    private void restartAlarm(Context context, long alarmTimeMs) {
        try {
            // The store is looked up with the Context returned by the GET_CONTEXT_METHOD_ID
            // dispatch on the given context.
            SyncTimeStore store = SyncTimeStore.getInstance((Context) MethodDispatcher.invokeOperation(context,
                    MethodDispatcher.GET_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                    <= 1 ? 0 : 1]));
            store.setLastSuccessTime(0L);
            store.setLastRequestTime(0L);
            store.setLastUpdateTime(0L);
            store.setLastFailureTime(0L);

            startAlarm(context, alarmTimeMs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only called after a successful MBR0003 response whose ucfmYn matches the decoded expected
     * value.
     */
    private void startAckService() {
        WorkerUtils.scheduleAckWorker(context);
    }

    /**
     * Logs the phone number and sync flag, then hands alarmTimeMs to
     * AlarmReceiverScheduler.scheduleAllChecks without setting a tag.
     */
    private void startAlarm(Context context, long alarmTimeMs) {
        try {
            CardManager2 cardManager = CardManager2.getInstance((Context) MethodDispatcher.invokeOperation(context,
                    MethodDispatcher.GET_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                    > 1 ? 1 : 0]));
            AppLog.info(logTag, buildAlarmLog(cardManager));

            // A new AlarmReceiverScheduler is created for each call.
            new AlarmReceiverScheduler(context).scheduleAllChecks(alarmTimeMs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same as startAlarm, except setAlarmTag is called with the action before scheduleAllChecks.
     */
    private void startAlarmAction(Context context, long alarmTimeMs, String action) {
        try {
            CardManager2 cardManager = CardManager2.getInstance((Context) MethodDispatcher.invokeOperation(context,
                    MethodDispatcher.GET_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                    > 1 ? 1 : 0]));
            AppLog.info(logTag, buildAlarmLog(cardManager));

            AlarmReceiverScheduler scheduler = new AlarmReceiverScheduler(context);
            scheduler.setAlarmTag(action);
            scheduler.scheduleAllChecks(alarmTimeMs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds the log line with the phone number and sync state before an alarm is scheduled.
    private String buildAlarmLog(CardManager2 cardManager) throws Throwable {
        // Chains four appends: a decoded prefix, the phone number, a second decoded prefix and the
        // sync flag (through the boolean append id). It then converts the result to a String.
        StringBuilder builder = new StringBuilder();
        String phonePrefix = StringDecoder.decode(1803084217,
                new byte[]{}, -316836689, -595560576, 1165489317, false);
        Object[] phonePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                > 0 ? 1 : 0];
        phonePrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = phonePrefix;
        StringBuilder withPhonePrefix = (StringBuilder) MethodDispatcher.invokeOperation(builder,
                MethodDispatcher.APPEND_METHOD_ID, phonePrefixArgs);
        String phoneNumber = cardManager.getPhoneNumber();
        Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                > 0 ? 1 : 0];
        phoneArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = phoneNumber;
        StringBuilder withPhone = (StringBuilder) MethodDispatcher.invokeOperation(withPhonePrefix,
                MethodDispatcher.APPEND_METHOD_ID, phoneArgs);
        String syncPrefix = StringDecoder.decode(-54861503, 1164075583,
                new byte[]{}, -1528064500, -610589840,
                false);
        Object[] syncPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                > 0 ? 1 : 0];
        syncPrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = syncPrefix;
        StringBuilder withSyncPrefix = (StringBuilder) MethodDispatcher.invokeOperation(withPhone,
                MethodDispatcher.APPEND_METHOD_ID, syncPrefixArgs);
        boolean syncEnabled = cardManager.isSyncEnabled();
        Object[] syncArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                > 0 ? 1 : 0];
        syncArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = syncEnabled;
        return (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(withSyncPrefix,
                MethodDispatcher.APPEND_BOOLEAN_METHOD_ID, syncArgs), MethodDispatcher.TO_STRING_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                <= 1 ? 0 : 1]);
    }

    /**
     * Refreshes member data with an MBR0003 request when the cached member info is valid. Every
     * branch schedules again 20000 ms past the base Long from the INIT_METHOD_ID dispatch; for a
     * base of 1,000,000 the new alarm time is 1,020,000.
     */
    private void updateMBR0003() {
        try {
            CardManager2 cardManager = CardManager2.getInstance(context);
            if (cardManager.isMemberInfoValid()) {
                new MBR0003Instance(context, new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(ApiConstants.EAPI_CONST eapi_const, String errorCode, String errorMessage) {
                        try {
                            AlarmManagerReceiver receiver = AlarmManagerReceiver.this;
                            // A connection error still restarts the alarm, so a failed refresh
                            // does not stop the repeated checks.
                            receiver.restartAlarm(receiver.context,
                                    (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(839037793, -349894585, 1442838777,
                                    new byte[]{}, -205792994, false)) <= 1 ? 0 : 1]) + 20000L);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }

                    @Override
                    public void onConnectionSuccess(String endPoint, ResponseDTO responseDTO) {
                        try {
                            MBR0003ResponseDTO mbrDto = (MBR0003ResponseDTO) responseDTO;

                            // Member info is updated from the response before saveResponse stores
                            // it, and both happen before the HCE registration and the ucfmYn test.
                            AppHelper.getInstance()
                                    .updateMemberInfo((Context) MethodDispatcher.invokeOperation(AlarmManagerReceiver.this.context,
                                    MethodDispatcher.GET_CONTEXT_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(839037793, -349894585, 1442838777,
                                    new byte[]{}, -205792994, false)) > 1 ? 1 : 0]), cardManager, mbrDto);
                            // The cast response is saved even when the HCE step below is skipped.
                            cardManager.saveResponse(mbrDto);

                            HceManager hceManager = HceManager.getInstance(AlarmManagerReceiver.this.context);
                            // When getInstance yields null, off-host service registration is
                            // skipped and the flow continues.
                            if (hceManager != null) {
                                hceManager.registerOffHostService(AlarmManagerReceiver.this.action,
                                        Integer.parseInt(StringDecoder.decode(839037793, -349894585, 1442838777,
                                        new byte[]{}, -205792994, false)) > 1);
                            }

                            // ucfmYn is compared with a decoded expected value through
                            // BOOL_CALL_METHOD_ID. The argument array's size and slots come from
                            // parsed decoded values.
                            String ucfmYn = mbrDto.getResponse().getUcfmYn();
                            String expected = StringDecoder.decode(-533713898, -1535656708, new byte[]{}, -239052919, false);
                            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1502656891,
                                    459198656, -1319544867, -401270461, false)) > 1 ? 2 : 1];
                            compareArgs[Integer.parseInt(StringDecoder.decode(839037793, -349894585, 1442838777, new byte[]{},
                                    -205792994, false)) > 1 ? 1 : 0] = ucfmYn;
                            compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2111146274, 266701050, 306345240,
                                    95824705, false)) > 0 ? 1 : 0] = expected;
                            // Only a true result starts the ack worker; the alarm restart below
                            // runs either way.
                            if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.BOOL_CALL_METHOD_ID, compareArgs)) {
                                AlarmManagerReceiver.this.startAckService();
                            }

                            AlarmManagerReceiver receiver = AlarmManagerReceiver.this;
                            // Same 20000 ms offset as the error path, so success and failure
                            // reschedule alike.
                            receiver.restartAlarm(receiver.context,
                                    (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(839037793, -349894585, 1442838777,
                                    new byte[]{}, -205792994, false)) <= 1 ? 0 : 1]) + 20000L);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                }).execute();
            } else {
                // Invalid member info skips the request and restarts right away with the same
                // 20000 ms offset.
                restartAlarm(context,
                        (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528,
                        false)) <= 1 ? 0 : 1]) + 20000L);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Routes by the action extra. A restart action clears sync times and reschedules at
     * base+20000. The check action tests device conditions and reschedules at base+3000. The intro
     * action schedules with the INTRO tag, and the alarm action reschedules at base+3000. The two
     * package actions run the member and push refresh, and any other action returns.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null) {
                // The action is read through ApiCallDispatcher2 with the EXTRA_ACTION id. A null
                // intent leaves the previous field value in place.
                action = (String) ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.EXTRA_ACTION,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528,
                        false)) > 1 ? 1 : 0]);
            }

            StringBuilder builder = new StringBuilder();
            String actionPrefix = StringDecoder.decode(1183473359, 556404285, 175838372, -1268685859,
                    new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                    > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = actionPrefix;
            StringBuilder prefixed = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, prefixArgs);
            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                    > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = action;
            AppLog.info(logTag,
                    (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(prefixed,
                    MethodDispatcher.APPEND_METHOD_ID, actionArgs), MethodDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false))
                    > 1 ? 1 : 0]));

            // A null action ends here after the log, before context is stored, so nothing is
            // scheduled.
            if (action == null) {
                return;
            }

            // Stored for the callbacks started below, which read the field rather than the
            // parameter.
            this.context = context;

            // Power state is logged for every non-null action before routing.
            WebViewHelper.logPowerState(context, logTag);

            String restartAction = StringDecoder.decode(-734899974,
                    new byte[]{}, 214674806,
                    -1142399707, -115118183, false);
            Object[] restartArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040, false))
                    > 0 ? 1 : 0];
            restartArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528, false)) > 1 ? 1 : 0] = action;
            // Matching uses the EQUALS_METHOD_ID dispatch on each decoded action string, with
            // action as the argument. The order is fixed: restart, check, intro, alarm, then the
            // two package actions.
            if ((Boolean) MethodDispatcher.invokeOperation(restartAction, MethodDispatcher.EQUALS_METHOD_ID, restartArgs)) {
                // Restart: timestamps are cleared and the alarm is set 20000 ms past the base
                // time, so a base of 1,000,000 gives 1,020,000.
                restartAlarm(context,
                        (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -812546779, -93240439, -718157528,
                        false)) <= 1 ? 0 : 1]) + 20000L);
            } else {
                String checkAction = StringDecoder.decode(1470207317,
                        new byte[]{}, 1918837838, 1414592640,
                        -1194578753, false);
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-213841167, new byte[]{}, -1014400040,
                        false)) <= 0 ? 0 : 1];
                checkArgs[0] = action;
                Object now;
                // Check action: each precondition below that trips reschedules 3000 ms past the
                // base time and returns, skipping the widget step.
                if ((Boolean) MethodDispatcher.invokeOperation(checkAction, MethodDispatcher.EQUALS_METHOD_ID, checkArgs)) {
                    // A true result from PackageUtils.isAllowed defers the check rather than
                    // letting it proceed.
                    if (PackageUtils.isAllowed(context)) {
                        AppLog.info(logTag, StringDecoder.decode(new byte[]{}, 1878251577,
                                2063657280, -1133058860, -1961214687, false));
                        startAlarm(context, (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                                new Object[0]) + 3000L);
                        return;
                    }
                    // A USIM that is not ready, or airplane mode, also defers the check by 3000
                    // ms.
                    if (!DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
                        AppLog.info(logTag, StringDecoder.decode(new byte[]{}, 2016714196, 1806635041, 880430581,
                                1070656000, false));
                        startAlarm(context, (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                                new Object[0]) + 3000L);
                        return;
                    }
                    if (DeviceInfoHelper.isAirplaneModeOn(context)) {
                        AppLog.info(logTag, StringDecoder.decode(-1530907429, -1686118184,
                                new byte[]{},
                                2052949187, false));
                        startAlarm(context, (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                                new Object[0]) + 3000L);
                        return;
                    }
                    // When the top activity's package differs from this context's package and a
                    // widget exists, a decoded intent action is sent. A null top activity or
                    // package skips the comparison.
                    ComponentName topActivity = getCurrentActivity(context);
                    String topPackageName;
                    if (topActivity != null) {
                        topPackageName = (String) CallDispatcher.invokeByCode(topActivity, CallDispatcher.GET_PACKAGE_NAME_CODE,
                                new Object[0]);
                    } else {
                        topPackageName = null;
                    }
                    if (topPackageName != null) {
                        Object[] ownPackageArgs = {(String) MethodDispatcher.invokeOperation(context,
                                MethodDispatcher.GET_PACKAGE_NAME, new Object[0])};
                        if (!(Boolean) MethodDispatcher.invokeOperation(topPackageName, MethodDispatcher.EQUALS_METHOD_ID,
                                ownPackageArgs) && AppHelper.getInstance().hasAnyTmoneyWidget(context)) {
                            AppHelper.getInstance()
                                    .sendIntentAction(null, this.context,
                                    StringDecoder.decode(new byte[]{},
                                    317180740, -257499169, 598634334, false));
                        }
                    }
                    // The base time for the shared startAlarm call at the end is taken after the
                    // widget step.
                    now = MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID, new Object[0]);
                } else {
                    String introAction = StringDecoder.decode(-473355252,
                            new byte[]{}, 848417167, false);
                    Object[] introArgs = {action};
                    // Intro action: scheduled 3000 ms past the base time with the INTRO call tag,
                    // then returns.
                    if ((Boolean) MethodDispatcher.invokeOperation(introAction, MethodDispatcher.EQUALS_METHOD_ID, introArgs)) {
                        startAlarmAction(context, (Long) MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID,
                                new Object[0]) + 3000L,
                                CallTag.CALL_TAG.INTRO.getTag());
                        return;
                    }
                    String alarmAction = StringDecoder.decode(-1522134553,
                            new byte[]{}, 1321697523, -1397184845, 846959225, false);
                    Object[] alarmArgs = {action};
                    // Only a non-alarm action enters this block; the alarm action falls through to
                    // the shared 3000 ms reschedule at the end.
                    if (!(Boolean) MethodDispatcher.invokeOperation(alarmAction, MethodDispatcher.EQUALS_METHOD_ID, alarmArgs)) {
                        String legacyPackageAction = StringDecoder.decode(-1971610701, 735449455, 1297592098,
                                new byte[]{}, false);
                        Object[] legacyArgs = {action};
                        // Together these two tests let through only the legacy package action
                        // below API 26, or the package action at API 26 and above. Every other
                        // combination returns.
                        if (!(Boolean) MethodDispatcher.invokeOperation(legacyPackageAction, MethodDispatcher.EQUALS_METHOD_ID,
                                legacyArgs) || Build.VERSION.SDK_INT >= 26) {
                            String packageAction = StringDecoder.decode(new byte[]{}, -1082796259, 1340782997, false);
                            Object[] packageArgs = {action};
                            if (!(Boolean) MethodDispatcher.invokeOperation(packageAction, MethodDispatcher.EQUALS_METHOD_ID,
                                    packageArgs) || Build.VERSION.SDK_INT < 26) {
                                return;
                            }
                        }

                        // Notification channels exist only from API 26, so deleting old channels
                        // is skipped below that level.
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationHelper.deleteOldChannels((Context) MethodDispatcher.invokeOperation(context,
                                    MethodDispatcher.GET_CONTEXT_METHOD_ID, new Object[0]));
                        }

                        // Widgets receive a decoded action before the card sync starts.
                        if (AppHelper.getInstance().hasTrafficCardWidget(context)) {
                            AppHelper.getInstance()
                                    .sendIntentAction(null, this.context,
                                    StringDecoder.decode(203054556, -2015730046, 961471030,
                                    new byte[]{}, 604783274, false));
                        }

                        // Card sync starts only when the card is not blocked. generalSync runs
                        // after fetchMpaInfo emits, and only while the SDK state is ACTIVE.
                        if (!CardManager2.getInstance(this.context).isBlocked(this.context)) {
                            CardSyncHelper cardSyncHelper = new CardSyncHelper(this.context, null);
                            cardSyncHelper.fetchMpaInfo(false)
                                    .subscribe(result -> {
                                        if (cardSyncHelper.getSdkState() == TMSdkState.ACTIVE) {
                                            cardSyncHelper.generalSync();
                                        }
                                    });
                        }

                        String pkgName;
                        // For the package action, pkgName is the app's own signature value, so the
                        // equality test below passes unless that value is null. For the legacy
                        // action, the value comes from the intent data instead.
                        if (StringDecoder.decode(new byte[]{}, -1082796259, 1340782997, false).equals(action)) {
                            pkgName = PackageUtils.getSignature(context.getApplicationContext());
                        } else {
                            // The scheme-specific part of the intent's data URI supplies the
                            // package for the legacy action.
                            pkgName = intent.getData().getSchemeSpecificPart();
                        }

                        // Only an event for this app continues; a different package returns
                        // without the refresh.
                        if (pkgName != null && pkgName.equals(PackageUtils.getSignature(context.getApplicationContext()))) {
                            // The permission tested depends on API level: one string below 30,
                            // another at 30 and above. checkSelfPermission returns 0
                            // (PERMISSION_GRANTED) when granted; any other value logs and returns.
                            if (Build.VERSION.SDK_INT < 30) {
                                if (context.checkSelfPermission(StringDecoder.decode(new byte[]{},
                                        -1956071596, -725592964, 894191576, false)) != 0) {
                                    AppLog.info(logTag,
                                            StringDecoder.decode(-1654339317,
                                            new byte[]{}, -85744713, 554090563, 2136463463,
                                            false));
                                    return;
                                }
                            } else if (Build.VERSION.SDK_INT >= 30
                                    && context.checkSelfPermission(StringDecoder.decode(2139954868, 243009854,
                                    new byte[]{}, false)) != 0) {
                                AppLog.info(logTag,
                                        StringDecoder.decode(new byte[]{}, -2073415096, -845741483, 1941789938, false));
                                return;
                            }

                            // usimVerified must be set before checkSetupInfo, because next() reads
                            // it once the setup-info callback fires.
                            usimVerified = DeviceInfoHelper.hasOperator(this.context, EsimType.ESIM_TYPE.USIM);
                            checkSetupInfo();
                        }
                        // The refresh path never reaches the shared startAlarm below. Rescheduling
                        // comes only from updateMBR0003, which next() reaches only when
                        // usimVerified is true.
                        return;
                    }
                    now = MethodDispatcher.invokeOperation(null, MethodDispatcher.INIT_METHOD_ID, new Object[0]);
                }
                // Shared tail for the check and alarm actions: schedule 3000 ms past the base
                // time, so a base of 1,000,000 gives 1,003,000.
                startAlarm(context, (Long) now + 3000L);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
