/*
 * Reacts to scan results from the AVSuit library for the whole app through one shared instance.
 * init is called once with the Application to set up the library, the scan period and this
 * listener. Screens then call attachActivity or detachActivity (or their aliases) as they come and
 * go; these post or clear a notification and request scans, and detach can wait one second to
 * check whether the app is still in front. When onFinishDetect gets findings while the attached
 * screen is the one in front, it sets detectionShown, posts a notification with the count and
 * opens AVSuitDialogActivity; showDetectionDialog then logs, starts a follow-up intent, publishes
 * an event and ends the process. appContext, currentActivity, lastActivity and detectionShown are
 * shared by these paths with no locking, and every failure is rethrown unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lorvito.tmoney.R;
import com.lorvito.tmoney.TmoneyApplication;
import com.cyvinix.avsuit.module.AVSuit;
import com.cyvinix.avsuit.module.DetectionInfo;
import com.fenlera.activity.AVSuitDialogActivity;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the library's detection listener; the single instance holds the screen and
 * notification state that the callbacks read.
 */
public class AVSuitDetector implements AVSuit.onDetectListener {
    /**
     * Id under which every notification of this class is posted and cancelled, so a new post
     * replaces the previous one; scheduleDetection may cancel 8470273 instead, depending on a
     * decoded number.
     */
    public static final int notificationId = 8470274;

    /**
     * Public and assignable, so code that sets it directly goes around getInstance; nothing here
     * ever clears it.
     */
    public static AVSuitDetector instance;

    /**
     * Creates the instance on first use; synchronized so two threads calling at once cannot each
     * build one. Direct reads of the public field elsewhere are not covered by this lock.
     */
    public static synchronized AVSuitDetector getInstance() {
        if (instance == null) {
            instance = new AVSuitDetector();
        }
        return instance;
    }

    /**
     * Tag for every log line; getSimpleName gives the class name without its package.
     */
    public String logTag = getClass().getSimpleName();

    /**
     * Set by init and replaced on every attachActivity; onFinishDetect does nothing while it is
     * null.
     */
    public Context appContext;
    /**
     * Screen most recently attached; cleared by init and by both detach paths. onFinishDetect
     * opens the dialog only when it is non-null and is the very object in front.
     */
    public Activity currentActivity = null;
    /**
     * Screen that was in front when a detection opened the dialog; showDetectionDialog starts its
     * intent from it and finishes it, and detaching clears it.
     */
    public Activity lastActivity = null;

    /**
     * The no-argument constructor binds it to the looper of the thread that first calls
     * getInstance, so that thread must have a looper, and the delayed foreground check runs on it.
     */
    public Handler mainHandler = new Handler();
    /**
     * Created in init; the scan requests and listener registration all go to this object, so they
     * assume init has run.
     */
    public AVSuit avSuit = null;

    /**
     * Keeps onFinishDetect from opening a second dialog: set true when one opens, reset by init
     * and attachActivity.
     */
    public boolean detectionShown = false;

    /**
     * Builds a non-ongoing, auto-cancelling notification, posts it under notificationId, then asks
     * the scanner for a scan with 15 as its argument. The title and text resource ids are each
     * picked from two candidates by comparing a decoded number with a threshold, and the strings
     * are loaded through StringInvoker.
     */
    private void showNotification() {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext,
                    StringDecoder.decode(741870414, 1341686505, 264556061, new byte[]{}, false));
            int titleId = Integer.parseInt(StringDecoder.decode(-886352165, 844682129, -1477913564,
                    new byte[]{}, 454307838, false)) > 2131821240
                    ? R.string.avsuit_notification_title : R.string.avsuit_notification_msg_detected2;
            // Each one-argument array here is sized 0 or 1 and filled at index 0 or 1 according to
            // decoded numbers, so what the invoker receives depends on those values; the same
            // pattern recurs throughout the class.
            Object[] titleIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            titleIdArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = titleId;
            String title = (String) StringInvoker.invoke(appContext, StringInvoker.GET_STRING, titleIdArgs);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = title;
            // Each invoker call returns the builder it acted on, so the chain adds title, then
            // text, then icon, ongoing off and auto cancel to one notification.
            NotificationCompat.Builder titledBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(builder,
                    NotificationInvoker.SET_CONTENT_TITLE, titleArgs);
            int textId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -753915212,
                    1894159475, 2109540723, 1444981395, false)) > 2131821239
                    ? R.string.avsuit_notification_msg_detected : R.string.avsuit_notification_msg;
            Object[] textIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            textIdArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = textId;
            String text = (String) StringInvoker.invoke(appContext, StringInvoker.GET_STRING, textIdArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = text;
            NotificationCompat.Builder textBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(titledBuilder,
                    NotificationInvoker.SET_CONTENT_TEXT, textArgs);
            Object[] iconArgs = new Object[1];
            iconArgs[0] = AppResources.getInstance(appContext).getNotificationIcon();
            NotificationCompat.Builder iconBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(
                    (NotificationCompat.Builder) NotificationInvoker.invoke(textBuilder,
                            NotificationInvoker.SET_SMALL_ICON, iconArgs),
                    NotificationInvoker.SET_ONGOING, new Object[]{false});
            // SET_AUTO_CANCEL receives an empty argument array, so any value it applies comes from
            // the invoker itself.
            NotificationCompat.Builder finalBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(iconBuilder,
                    NotificationInvoker.SET_AUTO_CANCEL, new Object[]{});

            // Posting comes before the scan request, so the notification stays shown even when the
            // request throws.
            NotificationHelper.postNotification(appContext, notificationId, finalBuilder);
            AVSuitInvoker.invoke(avSuit, AVSuitInvoker.REQUEST_SCAN, new Object[]{15});
        } catch (Throwable t) {
            // Any failure from the invoker calls, checked or not, leaves here unwrapped; nothing
            // is retried.
            throw sneakyThrow(t);
        }
    }

    /**
     * Clears the pending notification and asks the scanner for a repeating scan. The id cancelled
     * is notificationId or 8470273 depending on a decoded number, and REQUEST_REPEAT_SCAN gets an
     * array of zero or one null entries.
     */
    private void scheduleDetection() {
        try {
            NotificationHelper.cancelNotification(appContext,
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 1203845541, 669095471,
                            -739837619, -832382687, false)) > 8470273 ? notificationId : 8470273);
            AVSuitInvoker.invoke(avSuit, AVSuitInvoker.REQUEST_REPEAT_SCAN,
                    new Object[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                            false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reschedules detection unless this app's process is in the foreground.
    public Runnable foregroundCheck = new Runnable() {
        // Runs on mainHandler one second after detachActivity(true). The return inside the loop is
        // the only normal exit that skips scheduleDetection: a null list, an empty list or no
        // foreground entry for this package all lead to rescheduling.
        @Override
        public void run() {
            try {
                try {
                    // The service name is decoded at runtime; getRunningAppProcesses may return
                    // null, which the next check handles.
                    List<ActivityManager.RunningAppProcessInfo> processInfos = ((ActivityManager) appContext.getSystemService(
                            StringDecoder.decode(-1041493301, -586830106, new byte[]{}, false)))
                            .getRunningAppProcesses();
                    if (processInfos != null) {
                        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                            // Both tests must hold on the same entry: foreground importance alone
                            // also matches other packages, and a name match alone also matches
                            // this app while it is in the background.
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                    && processInfo.processName.equals(appContext.getPackageName())) {
                                return;
                            }
                        }
                    }
                    Logger.logDebug(logTag,
                            StringDecoder.decode(905263720, -586182468, new byte[]{}, -703507761, false));
                } catch (Exception e) {
                    // A failed lookup is only logged with its message; control then reaches
                    // scheduleDetection as though the app were in the background.
                    Logger.logDebug(logTag,
                            (String) IntentInvoker.invoke(e, IntentInvoker.GET_MESSAGE,
                                    new Object[Integer.parseInt(StringDecoder.decode(1600625461, -1175527215,
                                            new byte[]{}, false)) > 1 ? 1 : 0]));
                }
                scheduleDetection();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Posts foregroundCheck to mainHandler to run after 1000 ms. The argument array has two or
     * three slots depending on a decoded number, decoded numbers also pick the slots for the
     * runnable and the delay, and the Boolean that postDelayed returns is read and dropped.
     */
    private void postDelayedCheck() {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1633100518, 706490839, new byte[]{},
                    -222260072, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954, false))
                    > 1 ? 1 : 0] = foregroundCheck;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451, 2033435896, 270013507, 641261740,
                    false)) <= 0 ? 0 : 1] = 1000L;
            ((Boolean) StringInvoker.invoke(mainHandler, StringInvoker.POST_DELAYED, args)).booleanValue();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends one event log whose text is a decoded prefix, message2, a decoded separator and
     * message1, in that order; sendLog("Y", "X") yields prefix, X, separator, Y. setupCode and
     * menuCode are decoded too, and the SEND_LOG_INTERVAL_MIN code goes with the settings to
     * sendEventLog.
     */
    private void sendLog(String message1, String message2) {
        try {
            AppSettings appSettings = AppSettings.getInstance(appContext);
            AppResources rs = AppResources.getInstance(appContext);
            String setupCode = StringDecoder.decode(-1334160470, new byte[]{}, -2019718621, 264276226, false);
            String menuCode = StringDecoder.decode(1713609935, new byte[]{}, -1791891299, 643899099, 1853607724,
                    false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1031249878, -1579038610, 2034552709, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) StringInvoker.invoke(builder, StringInvoker.APPEND_STRING,
                    prefixArgs);
            Object[] message2Args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            message2Args[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = message2;
            StringBuilder builder2 = (StringBuilder) StringInvoker.invoke(builder1, StringInvoker.APPEND_STRING,
                    message2Args);
            String separator = StringDecoder.decode(-690343716, 1437456022, new byte[]{}, -1532843153, 854772618,
                    false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = separator;
            StringBuilder builder3 = (StringBuilder) StringInvoker.invoke(builder2, StringInvoker.APPEND_STRING,
                    separatorArgs);
            Object[] message1Args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            message1Args[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = message1;
            rs.sendEventLog(setupCode, menuCode,
                    (String) StringInvoker.invoke((StringBuilder) StringInvoker.invoke(builder3,
                                    StringInvoker.APPEND_STRING, message1Args), StringInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754,
                                    462676954, false)) > 1 ? 1 : 0]),
                    PaymentCodes.AFLT_STUP_VAL_CD.SEND_LOG_INTERVAL_MIN.getCode(), appSettings);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private AVSuitDetector() {
    }

    /**
     * Must run before the other methods. In order, it sets appContext, initializes the library
     * statically with the application and a flag, creates avSuit, sets the scan period and
     * registers this instance as listener; the listener is set on avSuit, so it must come after
     * creation.
     */
    public void init(Application application) {
        try {
            appContext = (Context) AVSuitInvoker.invoke(application, AVSuitInvoker.GET_APPLICATION_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                            false)) > 1 ? 1 : 0]);
            // Flag passed to INIT, true when a decoded number is positive.
            boolean enabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451, 2033435896,
                    270013507, 641261740, false)) > 0;
            Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decode(1633100518, 706490839, new byte[]{},
                    -222260072, false)) <= 3 ? 2 : 3];
            initArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954, false))
                    > 1 ? 1 : 0] = application;
            initArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451, 2033435896, 270013507,
                    641261740, false)) > 0 ? 1 : 0] = enabled;
            // INIT is invoked with a null target, so it reaches a static entry point with the
            // application and the flag as arguments.
            AVSuitInvoker.invoke(null, AVSuitInvoker.INIT, initArgs);
            // Resetting here means a repeated init drops any tracked screen and lets a new dialog
            // open.
            currentActivity = null;
            detectionShown = Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1;
            // CREATE_AVSUIT is called without a target; its result is the object every later scan
            // request and the listener registration use.
            avSuit = (AVSuit) ModuleInvoker.invoke(null, ModuleInvoker.CREATE_AVSUIT,
                    new Object[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                            false)) > 1 ? 1 : 0]);

            // The default period is 86400 when this decoded number exceeds 86399, otherwise 86399;
            // a usable configured value replaces it.
            int defaultPeriod = Integer.parseInt(StringDecoder.decode(1750798986, new byte[]{}, -1495592948,
                    false));
            int period = 86399;
            if (defaultPeriod > 86399) {
                period = 86400;
            }

            try {
                String periodConfig = AppSettings.getInstance(appContext).getString(PaymentCodes.AFLT_STUP_VAL_CD.AVSUIT_UPDATE_PERIOD.getCode());
                if (!TextUtils.isEmpty(periodConfig)) {
                    // The setting is in minutes and is multiplied by 60 in int arithmetic, so "30"
                    // gives 1800. A non-number throws NumberFormatException and keeps the default;
                    // zero, negatives and products beyond int range are taken without a check.
                    period = Integer.parseInt(periodConfig) * 60;
                }
            } catch (Exception e) {
                // an unusable configured period keeps the default
            }

            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-123658651, 411403741, -1300697625, -1885926996, new byte[]{},
                    false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = prefix;
            // Logs a decoded prefix followed by the period actually applied.
            Logger.logInfo(logTag,
                    (String) StringInvoker.invoke((StringBuilder) StringInvoker.invoke(
                                    (StringBuilder) StringInvoker.invoke(builder, StringInvoker.APPEND_STRING, prefixArgs),
                                    StringInvoker.APPEND_INT, new Object[]{period}),
                            StringInvoker.TO_STRING, new Object[0]));
            Object[] periodArgs = new Object[1];
            // The cast widens the int before boxing, so SET_SCAN_PERIOD receives a Long rather
            // than an Integer.
            periodArgs[0] = (long) period;
            AVSuitInvoker.invoke(null, AVSuitInvoker.SET_SCAN_PERIOD, periodArgs);
            // Registers this object, so scan results arrive in onFinishDetect.
            AVSuitInvoker.invoke(avSuit, AVSuitInvoker.SET_DETECT_LISTENER, new Object[]{this});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Called when a screen comes to the front. It tracks the screen, takes appContext from it and
     * lets a new dialog open, then cancels the old notification and requests a repeating scan
     * before posting a new notification and a one-off scan. The cancel must come first, or it
     * could remove the notification just posted.
     */
    public void attachActivity(Activity activity) {
        try {
            Logger.logDebug(logTag,
                    StringDecoder.decode(1348627670, 1074771649, -1615474666, new byte[]{}, -1045188381, false));
            currentActivity = activity;
            // Overwrites the context set by init with this activity's application context on every
            // attach.
            appContext = (Context) NotificationInvoker.invoke(activity, NotificationInvoker.GET_APPLICATION_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                            false)) > 1 ? 1 : 0]);
            detectionShown = Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1;
            scheduleDetection();
            showNotification();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A decoded number decides whether rescheduling waits for the delayed foreground check.
     */
    public void detachActivity() {
        detachActivity(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451, 2033435896, 270013507,
                641261740, false)) > 0);
    }

    /**
     * With check true, rescheduling waits one second and is skipped if the app is in front again
     * by then; with false it happens at once. Both paths clear currentActivity and lastActivity
     * right away, before any delayed check, so onFinishDetect stops opening dialogs immediately.
     */
    public void detachActivity(boolean check) {
        Logger.logDebug(logTag, StringDecoder.decode(new byte[]{}, -1915614210, 307235946, 1249173045, false));
        if (check) {
            postDelayedCheck();
        } else {
            Logger.logDebug(logTag,
                    StringDecoder.decode(-652979470, -288405502, 1928042109, new byte[]{}, 1501257105, false));
            scheduleDetection();
        }
        currentActivity = null;
        lastActivity = null;
    }

    /** A screen of the app came to the front (the pay and Biz screens' name for attachActivity). */
    public void onActivityResumed(Activity activity) {
        attachActivity(activity);
    }

    /** The screen in front went away (the pay and Biz screens' name for detachActivity). */
    public void onAppBackground() {
        detachActivity();
    }

    /**
     * Final step after a detection. It logs, sends message2 through sendLog, starts from
     * lastActivity an intent built from a decoded action and category, finishes lastActivity,
     * publishes a Boolean on BooleanEventHub.subject, reschedules detection and kills its own
     * process. It relies on lastActivity set by onFinishDetect, and a detach in between leaves it
     * null.
     */
    public void showDetectionDialog(String message2) {
        try {
            Logger.logInfo(logTag,
                    StringDecoder.decode(2014533451, -1311720684, -1521652111, new byte[]{}, -959294302, false));
            sendLog(StringDecoder.decode(1456879445, 2144910129, 1252069581, new byte[]{}, false), message2);
            Intent intent = new Intent(StringDecoder.decode(56893089, 2106458153, new byte[]{}, 1650892816,
                    -1604727307, false));
            String category = StringDecoder.decode(-1872696047, new byte[]{}, 1362605908, -372128293, false);
            Object[] categoryArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            categoryArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = category;
            IntentInvoker.invoke(intent, IntentInvoker.ADD_CATEGORY, categoryArgs);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; which of the two values is added depends
            // on a decoded number.
            int flags = Integer.parseInt(StringDecoder.decode(1278914504, 1403186214, new byte[]{}, 444832446,
                    -1516699314, false)) > 268435455 ? 268435456 : 268435455;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = flags;
            StringInvoker.invoke(intent, StringInvoker.ADD_FLAGS, flagArgs);
            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            startArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = intent;
            // lastActivity must still be set here, which is why detachActivity(false) comes only
            // after the start and the finish.
            IntentInvoker.invoke(lastActivity, IntentInvoker.START_ACTIVITY, startArgs);
            Object[] finishArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                    2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
            finishArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                    false)) > 1 ? 1 : 0] = lastActivity;
            // FINISH is invoked with a null target and the activity as its argument.
            ActivityInvoker.invoke(null, ActivityInvoker.FINISH, finishArgs);
            PublishSubject<Boolean> subject = BooleanEventHub.subject;
            // The published value comes from comparing a decoded number with zero and is boxed
            // through the invoker.
            boolean published = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451, 2033435896,
                    270013507, 641261740, false)) > 0;
            Object[] eventArgs = {(Boolean) StringInvoker.invoke(null, StringInvoker.BOOLEAN_VALUE_OF,
                    new Object[]{published})};
            NotificationInvoker.invoke(subject, NotificationInvoker.ON_NEXT, eventArgs);
            // Passing false reschedules at once, because a delayed check could never run once the
            // process is killed on the next line.
            detachActivity(false);
            int pid = (Integer) ProcessInvoker.invoke(null, ProcessInvoker.MY_PID, new Object[0]);
            // Killing its own pid ends the app, so nothing after this call runs; the catch is
            // reached only if an invoke before it fails.
            ProcessInvoker.invoke(null, ProcessInvoker.KILL_PROCESS, new Object[]{pid});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * True from the moment onFinishDetect opens the dialog until the next init or attachActivity.
     */
    public boolean isDetectionShown() {
        return detectionShown;
    }

    /**
     * Scanner callback with the findings. An empty array does nothing, and a null one throws
     * NullPointerException out through sneakyThrow. Otherwise it logs the state and opens the
     * dialog only when appContext and currentActivity are set, no dialog is shown yet, the front
     * activity is not the dialog itself, and the tracked screen is the front activity.
     */
    @Override
    public void onFinishDetect(DetectionInfo[] detections) {
        try {
            if (detections.length > 0) {
                Logger.logInfo(logTag, StringDecoder.decode(1050262433, new byte[]{}, 405201555, false));

                // Log line made of decoded labels, each followed by detectionShown, appContext and
                // currentActivity in turn.
                StringBuilder builder = new StringBuilder();
                String shownLabel = StringDecoder.decode(1525138748, new byte[]{}, 1796996428, -2024411707,
                        -2009733622, false);
                Object[] shownLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                        2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
                shownLabelArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                        false)) > 1 ? 1 : 0] = shownLabel;
                StringBuilder builder1 = (StringBuilder) StringInvoker.invoke(builder, StringInvoker.APPEND_STRING,
                        shownLabelArgs);
                Object[] shownArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                        2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
                shownArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                        false)) > 1 ? 1 : 0] = detectionShown;
                StringBuilder builder2 = (StringBuilder) StringInvoker.invoke(builder1, StringInvoker.APPEND_BOOLEAN,
                        shownArgs);
                String contextLabel = StringDecoder.decode(314847426, new byte[]{}, 766729736, false);
                Object[] contextLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1361585451, 2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
                contextLabelArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754,
                        462676954, false)) > 1 ? 1 : 0] = contextLabel;
                StringBuilder builder3 = (StringBuilder) StringInvoker.invoke(builder2, StringInvoker.APPEND_STRING,
                        contextLabelArgs);
                Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361585451,
                        2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
                contextArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754, 462676954,
                        false)) > 1 ? 1 : 0] = appContext;
                StringBuilder builder4 = (StringBuilder) StringInvoker.invoke(builder3, StringInvoker.APPEND_OBJECT,
                        contextArgs);
                String activityLabel = StringDecoder.decode(-1998726890, -1966162173, 1866469164, 1959144912,
                        new byte[]{}, false);
                Object[] activityLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1361585451, 2033435896, 270013507, 641261740, false)) > 0 ? 1 : 0];
                activityLabelArgs[Integer.parseInt(StringDecoder.decode(-362334690, new byte[]{}, 1289808754,
                        462676954, false)) > 1 ? 1 : 0] = activityLabel;
                StringBuilder builder5 = (StringBuilder) StringInvoker.invoke(builder4, StringInvoker.APPEND_STRING,
                        activityLabelArgs);
                Object[] currentActivityArgs = {currentActivity};
                Logger.logInfo(logTag,
                        (String) StringInvoker.invoke((StringBuilder) StringInvoker.invoke(builder5,
                                        StringInvoker.APPEND_OBJECT, currentActivityArgs),
                                StringInvoker.TO_STRING, new Object[0]));

                // Without a tracked screen there is nothing to start from, and with detectionShown
                // set a dialog is already open, so the method ends after the log.
                if (appContext != null && currentActivity != null && !detectionShown) {
                    Object[] foregroundArgs = new Object[1];
                    // The front activity comes from the application class, separately from what
                    // attachActivity recorded.
                    Activity foregroundActivity = TmoneyApplication.getcurrentActivity();
                    foregroundArgs[0] = foregroundActivity;
                    // Logs the front activity; APPEND_STRING is given an empty argument array
                    // here.
                    StringBuilder foregroundBuilder = new StringBuilder();
                    Object[] emptyArgs = {};
                    Logger.logInfo(logTag,
                            (String) StringInvoker.invoke((StringBuilder) StringInvoker.invoke(
                                            (StringBuilder) StringInvoker.invoke(foregroundBuilder,
                                                    StringInvoker.APPEND_STRING, emptyArgs),
                                            StringInvoker.APPEND_OBJECT, foregroundArgs),
                                    StringInvoker.TO_STRING, new Object[0]));

                    // Compares class names rather than objects, so any instance of
                    // AVSuitDialogActivity in front counts.
                    String name = (String) AVSuitInvoker.invoke(foregroundActivity, AVSuitInvoker.GET_CLASS_NAME,
                            new Object[0]);
                    Object[] dialogNameArgs = {(String) NotificationInvoker.invoke(AVSuitDialogActivity.class,
                            NotificationInvoker.GET_NAME, new Object[0])};
                    String tag;
                    String message;
                    if ((Boolean) StringInvoker.invoke(name, StringInvoker.EQUALS, dialogNameArgs)) {
                        // the warning dialog is already in front; avoid a loop
                        tag = logTag;
                        message = StringDecoder.decode(new byte[]{}, -1453233915, -1431387495, 1412040150, false);
                    } else {
                        Activity resumedActivity = currentActivity;
                        // Object identity: only the exact screen attached last passes, not another
                        // instance of the same class.
                        if (resumedActivity == foregroundActivity) {
                            // Set before any other step, so later callbacks stay blocked even when
                            // a step below throws.
                            detectionShown = true;
                            lastActivity = resumedActivity;

                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext,
                                    StringDecoder.decode(741870414, 1341686505, 264556061, new byte[]{}, false));
                            Object[] titleArgs = {(String) StringInvoker.invoke(appContext, StringInvoker.GET_STRING,
                                    new Object[]{R.string.avsuit_notification_title})};
                            NotificationCompat.Builder titledBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(
                                    notificationBuilder, NotificationInvoker.SET_CONTENT_TITLE, titleArgs);
                            Object[] textArgs = new Object[1];
                            // Text is the detection count followed by the detected message with
                            // nothing between; 3 detections give "3" and then that string.
                            StringBuilder textBuilder = new StringBuilder();
                            Object[] countArgs = new Object[1];
                            countArgs[0] = detections.length;
                            StringBuilder countBuilder = (StringBuilder) StringInvoker.invoke(textBuilder,
                                    StringInvoker.APPEND_INT, countArgs);
                            Object[] detectedArgs = {(String) StringInvoker.invoke(appContext, StringInvoker.GET_STRING,
                                    new Object[]{R.string.avsuit_notification_msg_detected})};
                            textArgs[0] = (String) StringInvoker.invoke((StringBuilder) StringInvoker.invoke(countBuilder,
                                    StringInvoker.APPEND_STRING, detectedArgs), StringInvoker.TO_STRING, new Object[0]);
                            NotificationCompat.Builder textedBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(
                                    titledBuilder, NotificationInvoker.SET_CONTENT_TEXT, textArgs);
                            Object[] iconArgs = new Object[1];
                            iconArgs[0] = AppResources.getInstance(appContext).getNotificationIcon();
                            NotificationCompat.Builder iconBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(
                                    (NotificationCompat.Builder) NotificationInvoker.invoke(textedBuilder,
                                            NotificationInvoker.SET_SMALL_ICON, iconArgs),
                                    NotificationInvoker.SET_ONGOING, new Object[]{false});
                            NotificationCompat.Builder finalBuilder = (NotificationCompat.Builder) NotificationInvoker.invoke(
                                    iconBuilder, NotificationInvoker.SET_AUTO_CANCEL, new Object[]{});

                            // Cancelling and posting under the same id swaps out whatever
                            // notification attachActivity left.
                            NotificationHelper.cancelNotification(appContext, notificationId);
                            NotificationHelper.postNotification(appContext, notificationId, finalBuilder);

                            // Gathers each detection's package name in order, keeping duplicates.
                            ArrayList<String> detected = new ArrayList<>();
                            for (DetectionInfo detection : detections) {
                                Object[] packageArgs = {(String) AVSuitInvoker.invoke(detection,
                                        AVSuitInvoker.GET_PACKAGE_NAME, new Object[0])};
                                ((Boolean) StringInvoker.invoke(detected, StringInvoker.LIST_ADD, packageArgs))
                                        .booleanValue();
                            }

                            Object[] startArgs = new Object[1];
                            Intent intent = new Intent(currentActivity, AVSuitDialogActivity.class);
                            startArgs[0] = intent;
                            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so a dialog already in
                            // the task is brought forward with the activities above it closed.
                            IntentInvoker.invoke(intent, IntentInvoker.ADD_FLAGS, new Object[]{67108864});
                            ModuleInvoker.invoke(intent, ModuleInvoker.PUT_EXTRAS, new Object[]{});
                            IntentInvoker.invoke(currentActivity, IntentInvoker.START_ACTIVITY, startArgs);
                            // Returning here means the mismatch log below runs only when the two
                            // screens differ.
                            return;
                        }
                        // The tracked screen is not the one in front, so no dialog opens and
                        // detectionShown stays false, leaving the next scan result free to try
                        // again.
                        tag = logTag;
                        message = StringDecoder.decode(1540806700, -297432034, -562378786, new byte[]{}, -1195639290,
                                false);
                    }
                    // Logs whichever of the two skip cases was reached.
                    Logger.logInfo(tag, message);
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable from the invoker calls without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is, checked or
        // not, without callers declaring it. The RuntimeException return type only lets callers
        // write throw so the compiler sees the path end; the method never returns.
        throw (T) thrown;
    }
}
