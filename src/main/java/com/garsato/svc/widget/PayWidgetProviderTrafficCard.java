/*
 * Drives an Android home-screen pay widget for a traffic card: lifecycle callbacks and broadcasts
 * end up in refreshWidgetUi, which builds one RemoteViews per placed widget and hands it to
 * AppWidgetManager. Every entry point that draws first calls setContext, so appContext,
 * cardManager and dataRepository are in place before drawing. A refresh path (refreshThis) starts
 * a java.util.Timer that redraws after 10000 ms and also schedules a pay widget job. A matching
 * broadcast cancels that timer and redraws at once. Other broadcasts start a web-view activity or
 * one of two NFC pay activities, chosen by the card type code carried in the intent. Most platform
 * calls go through dispatcher objects that take an operation code and an argument array.
 */
package com.garsato.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;
import com.fenlera.svc.widget.WidgetProviderAbstract;
import com.garsato.svc.pay.PayNfcWidgetActivity;
import com.garsato.svc.pay.PayTmoneyNfcWidgetActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiCallDispatcher;
import unnamed.AppHelper;
import unnamed.CardManager;
import unnamed.ClassDispatcher;
import com.fenlera.preferences.WidgetData;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.NumberUtils;
import unnamed.RuntimeFlags;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.WidgetApiDispatcher;
import unnamed.WorkerUtils;

/**
 * Instance fields carry state between the lifecycle callbacks, the timer thread and the per-widget
 * drawing loop, and each refreshWidgetUi iteration overwrites them for the widget it is drawing.
 */
public abstract class PayWidgetProviderTrafficCard extends WidgetProviderAbstract {
    /**
     * Assigned in setContext together with dataRepository and appContext.
     */
    public CardManager cardManager;
    /**
     * Read right after setResId() to build the RemoteViews, so setResId must leave it holding the
     * layout for the current widget.
     */
    public int layoutId;
    /**
     * Image resource put on R.id.set_alpha_bg; like layoutId, it is read only after setResId() has
     * run.
     */
    public int alphaBackgroundResId;
    /**
     * Its view is set to visibility 8 (View.GONE) on every redraw.
     */
    public int hiddenViewId;
    public int subViewId;
    /**
     * First character of the stored background setting for the widget currently being drawn.
     */
    public String themeCode;
    /**
     * Rest of that stored setting, read as a percentage and scaled to 0-255 for the background
     * alpha.
     */
    public String alphaPercent;
    /**
     * Method name handed to the RemoteViews int setter, so the view with id set_alpha_bg must
     * expose a public setImageAlpha(int), as ImageView does.
     */
    public String alphaMethodName = "setImageAlpha";
    /**
     * Source of each widget's stored background setting, keyed by the widget id as a string.
     */
    public WidgetData dataRepository;
    public ImageView cardImageView;
    /**
     * Fetched again at the start of each refreshWidgetUi call and passed on to setResView.
     */
    public Resources resources;
    /**
     * Last context handed to a callback; null until the first callback has run.
     */
    public Context appContext;
    /**
     * getClass() is resolved at runtime, so log lines carry the concrete subclass name, not this
     * abstract class.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Rebuilt for each widget in refreshWidgetUi before setIntent() runs, then bound to
     * R.id.btn_refresh.
     */
    public PendingIntent refreshIntent = null;
    /**
     * Rebuilt alongside refreshIntent, then bound to R.id.card_logo.
     */
    public PendingIntent cardLogoIntent = null;
    public TimerTask timerTask = null;
    /**
     * Each startTimer call stores a new Timer here, and stopTimer cancels only the Timer this
     * field currently references.
     */
    public Timer timer = null;

    /**
     * Starts the 10000 ms timer first, then looks up every placed widget of this provider and
     * redraws them. The pay widget job is scheduled only when at least one widget id exists.
     */
    private void refreshThis(Context context) {
        try {
            startTimer(context);
            int getInstanceOp = WidgetApiDispatcher.GET_INSTANCE;
            boolean forceRefresh = true;
            // The size of this array and the slot written below both come from comparisons on
            // decoded numbers; the only value stored is the context.
            Object[] instanceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = context;
            AppWidgetManager manager = (AppWidgetManager) WidgetApiDispatcher.invokeOperation(null, getInstanceOp, instanceArgs);
            ComponentName name = new ComponentName(context,
                    (Class) ClassDispatcher.invokeOperation(this, ClassDispatcher.GET_WIDGET_CLASS,
                    new Object[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507,
                    false)) > 1 ? 1 : 0]));
            int getIdsOp = WidgetApiDispatcher.GET_APP_WIDGET_IDS;
            Object[] idsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            idsArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = name;
            int[] ids = (int[]) WidgetApiDispatcher.invokeOperation(manager, getIdsOp, idsArgs);
            // With no widgets placed the redraw and the job scheduling are skipped, but the timer
            // started above still fires.
            if (ids.length > 0) {
                refreshWidgetUi(context, manager, ids,
                        Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993, -1618667919,
                        -1067069835, false)) <= 0 ? false : forceRefresh);
                WorkerUtils.schedulePayWidgetJob(context);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before any redraw, because refreshWidgetUi reads dataRepository without a null
     * check.
     */
    private void setContext(Context context) {
        appContext = context;
        cardManager = CardManager.getInstance(context);
        dataRepository = WidgetData.getInstance(context);
    }

    /**
     * Arms a one-shot redraw: after the delay, successData redraws every widget and the pay widget
     * job is cancelled. A cancelled broadcast path stops this through stopTimer.
     */
    private void startTimer(Context context) {
        try {
            // run() executes on the Timer's own background thread, not on the thread that called
            // startTimer.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    LogUtil.d(PayWidgetProviderTrafficCard.this.logTag,
                            StringDecoder.decode(739146143,
                            new byte[]{}, 130011393, 1232125978, 1960166088, false));
                    PayWidgetProviderTrafficCard.this.successData(context);
                    WorkerUtils.cancelPayWidgetJob(context);
                }
            };
            Timer scheduler = timer = new Timer();
            TimerTask task = timerTask;
            int scheduleOp = WidgetApiDispatcher.TIMER_SCHEDULE;
            // The argument array gets 2 or 3 slots depending on a decoded number; the task and the
            // delay go into the slots chosen below.
            Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-74}, 1448272153, 1447327678, 2128412070,
                    -1805489752, false)) <= 3 ? 2 : 3];
            scheduleArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = task;
            // java.util.Timer delays are in milliseconds, so 10000L fires the task once after ten
            // seconds.
            scheduleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993, -1618667919, -1067069835, false))
                    <= 0 ? 0 : 1] = 10000L;
            WidgetApiDispatcher.invokeOperation(scheduler, scheduleOp, scheduleArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Exceptions from cancel are logged and not rethrown, so a redraw that follows a stop still
     * runs.
     */
    private void stopTimer() {
        try {
            Timer current = timer;
            if (current != null) {
                // Timer.cancel drops any task not yet run, so the pending successData call from
                // startTimer will not happen.
                current.cancel();
            }
        } catch (Exception e) {
            LogUtil.e(logTag, LogUtil.getStackTraceString(e));
        }
    }

    /**
     * Redraws every placed widget of this provider, with the same lookup as refreshThis, but
     * neither starts a timer nor schedules a job. The timer task and the stop-timer broadcast
     * branch both call it.
     */
    private void successData(Context context) {
        try {
            int getInstanceOp = WidgetApiDispatcher.GET_INSTANCE;
            boolean forceRefresh = true;
            Object[] instanceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = context;
            AppWidgetManager manager = (AppWidgetManager) WidgetApiDispatcher.invokeOperation(null, getInstanceOp, instanceArgs);
            ComponentName name = new ComponentName(context,
                    (Class) ClassDispatcher.invokeOperation(this, ClassDispatcher.GET_WIDGET_CLASS,
                    new Object[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507,
                    false)) > 1 ? 1 : 0]));
            int getIdsOp = WidgetApiDispatcher.GET_APP_WIDGET_IDS;
            Object[] idsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            idsArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = name;
            int[] ids = (int[]) WidgetApiDispatcher.invokeOperation(manager, getIdsOp, idsArgs);
            if (ids.length > 0) {
                // The forceRefresh value passed here depends on a comparison on a decoded number:
                // it is false when that number is 1 or less, else true.
                refreshWidgetUi(context, manager, ids,
                        Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false))
                        <= 1 ? false : forceRefresh);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns whatever context the most recent callback stored, or null before any callback.
     */
    public Context getContext() {
        return appContext;
    }

    /**
     * Redraws only the widget whose options changed, after the base class has handled the change.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        setContext(context);
        // Array size and slot index both come from decoded comparisons; appWidgetId is the only
        // value written.
        int[] appWidgetIds = new int[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993, -1618667919,
                -1067069835, false)) > 0 ? 1 : 0];
        appWidgetIds[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = appWidgetId;
        refreshWidgetUi(context, appWidgetManager, appWidgetIds,
                Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1);
    }

    /**
     * Stores the context only; cardManager and dataRepository are left as they were.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        appContext = context;
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        appContext = context;
    }

    /**
     * Same lookup and redraw as refreshThis, but no timer is started; the pay widget job is
     * scheduled only if at least one widget is placed.
     */
    @Override
    public void onEnabled(Context context) {
        try {
            super.onEnabled(context);
            setContext(context);
            String tag = logTag;
            byte[] emptyBytes = {};
            boolean forceRefresh = false;
            LogUtil.d(tag, StringDecoder.decode(698193838, emptyBytes, -849707913, 1200728765, false));
            int getInstanceOp = WidgetApiDispatcher.GET_INSTANCE;
            Object[] instanceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = context;
            AppWidgetManager manager = (AppWidgetManager) WidgetApiDispatcher.invokeOperation(null, getInstanceOp, instanceArgs);
            ComponentName name = new ComponentName(context,
                    (Class) ClassDispatcher.invokeOperation(this, ClassDispatcher.GET_WIDGET_CLASS,
                    new Object[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507,
                    false)) > 1 ? 1 : 0]));
            int getIdsOp = WidgetApiDispatcher.GET_APP_WIDGET_IDS;
            Object[] idsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            idsArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = name;
            int[] ids = (int[]) WidgetApiDispatcher.invokeOperation(manager, getIdsOp, idsArgs);
            if (ids.length > 0) {
                // true is passed when the decoded number is greater than 1, otherwise the local
                // forceRefresh, which is false.
                refreshWidgetUi(context, manager, ids,
                        Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1
                        ? true : forceRefresh);
                WorkerUtils.schedulePayWidgetJob(context);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing for a null intent or when no widget of this provider is placed. Otherwise the
     * base class handles the broadcast first, then a chain of TEXT_EQUALS checks picks one branch.
     * The first branch that matches returns, so changing the order of the checks changes which one
     * runs.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent == null) {
                return;
            }
            setContext(context);
            // Ignore broadcasts when no widget of this provider is placed
            if (AppHelper.getInstance()
                    .countWidgets(context,
                    (Class) ClassDispatcher.invokeOperation(this, ClassDispatcher.GET_WIDGET_CLASS,
                    new Object[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507,
                    false)) > 1 ? 1 : 0])) <= 0) {
                return;
            }
            super.onReceive(context, intent);
            // The action is read only to build the debug log line below; the branch checks that
            // follow receive no arguments.
            String action = (String) MethodDispatcher.invokeOperation(intent, MethodDispatcher.GET_ACTION,
                    new Object[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507,
                    false)) > 1 ? 1 : 0]);
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String actionLabel = StringDecoder.decode(991256312, -1647078486, -1702118499,
                    new byte[]{}, 2028888169, false);
            int appendLabelOp = ApiCallDispatcher.APPEND;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = actionLabel;
            StringBuilder withLabel = (StringBuilder) ApiCallDispatcher.invokeOperation(builder, appendLabelOp, labelArgs);
            int appendActionOp = ApiCallDispatcher.APPEND;
            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = action;
            StringBuilder withAction = (StringBuilder) ApiCallDispatcher.invokeOperation(withLabel, appendActionOp, actionArgs);
            String flagLabel = StringDecoder.decode(-1727191085, 1509055994, new byte[]{},
                    false);
            int appendFlagLabelOp = ApiCallDispatcher.APPEND;
            Object[] flagLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            flagLabelArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = flagLabel;
            StringBuilder withFlagLabel = (StringBuilder) ApiCallDispatcher.invokeOperation(withAction, appendFlagLabelOp, flagLabelArgs);
            // The current RuntimeFlags.enabled value is appended to the log line after the action.
            boolean flag = RuntimeFlags.enabled;
            int appendFlagOp = ApiCallDispatcher.APPEND_BOOLEAN;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                    -1618667919, -1067069835, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1 : 0] = flag;
            StringBuilder withFlag = (StringBuilder) ApiCallDispatcher.invokeOperation(withFlagLabel, appendFlagOp, flagArgs);
            Object[] suffixArgs = {StringDecoder.decode(-1491035017, new byte[]{}, 2020594567, 1909082178, false)};
            LogUtil.d(tag,
                    (String) ApiCallDispatcher.invokeOperation((StringBuilder) ApiCallDispatcher.invokeOperation(withFlag, ApiCallDispatcher.APPEND, suffixArgs), ApiCallDispatcher.TO_STRING,
                    new Object[0]));
            Object[] firstRefreshCheckArgs = {};
            // When either of the first two checks is true, every branch below is skipped and
            // control goes straight to refreshThis.
            if (!(Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, firstRefreshCheckArgs)) {
                Object[] secondRefreshCheckArgs = {};
                if (!(Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, secondRefreshCheckArgs)) {
                    Object[] stopTimerCheckArgs = {};
                    // Cancels the pending timer before redrawing, so the same redraw is not
                    // repeated when the timer fires.
                    if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, stopTimerCheckArgs)) {
                        stopTimer();
                        successData(context);
                        return;
                    }
                    Object[] viewCheckArgs = {};
                    // Opens a URI from MethodDispatcher.CREATE_URI in an activity; the action
                    // string of that intent is decoded at runtime.
                    if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, viewCheckArgs)) {
                        Object[] startArgs = new Object[1];
                        Object[] uriArgs = {};
                        Uri uri = (Uri) MethodDispatcher.invokeOperation(null, MethodDispatcher.CREATE_URI, uriArgs);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // an activity is started from a context that is not an activity, such as
                        // this receiver.
                        Intent viewIntent = (Intent) ApiCallDispatcher.invokeOperation(startArgs[0] = new Intent(StringDecoder.decode(433780891,
                                new byte[]{}, 1509744604, -878373133, false),
                                uri), ApiCallDispatcher.SET_FLAGS, new Object[]{268435456});
                        ApiCallDispatcher.invokeOperation(context, ApiCallDispatcher.START_ACTIVITY, startArgs);
                        return;
                    }
                    Object[] secondViewCheckArgs = {};
                    if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, secondViewCheckArgs)) {
                        Object[] startArgs = new Object[1];
                        Object[] uriArgs = {};
                        Uri uri = (Uri) MethodDispatcher.invokeOperation(null, MethodDispatcher.CREATE_URI, uriArgs);
                        Intent viewIntent = (Intent) ApiCallDispatcher.invokeOperation(startArgs[0] = new Intent(StringDecoder.decode(433780891,
                                new byte[]{}, 1509744604, -878373133, false),
                                uri), ApiCallDispatcher.SET_FLAGS, new Object[]{268435456});
                        ApiCallDispatcher.invokeOperation(context, ApiCallDispatcher.START_ACTIVITY, startArgs);
                        return;
                    }
                    Object[] payCheckArgs = {};
                    // A broadcast that matches none of the checks so far ends here without any
                    // redraw.
                    if (!(Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, payCheckArgs)) {
                        return;
                    }
                    Object[] usimCheckArgs = new Object[2];
                    Object[] typeLogArgs = new Object[1];
                    Object[] typeCodeArgs = {};
                    // Card type code from the intent; every launch decision below compares it with
                    // a code from SdkConstants.DEFAULT_TRANS_CARD.
                    String typeCode = (String) ApiCallDispatcher.invokeOperation(intent, ApiCallDispatcher.GET_TYPE_CODE, typeCodeArgs);
                    typeLogArgs[0] = typeCode;
                    String typeTag = logTag;
                    StringBuilder typeBuilder = new StringBuilder();
                    Object[] emptyAppendArgs = {};
                    StringBuilder typeBuilderStart = (StringBuilder) ApiCallDispatcher.invokeOperation(typeBuilder, ApiCallDispatcher.APPEND, emptyAppendArgs);
                    int appendTypeOp = ApiCallDispatcher.APPEND;
                    usimCheckArgs[0] = typeCode;
                    LogUtil.d(typeTag,
                            (String) ApiCallDispatcher.invokeOperation((StringBuilder) ApiCallDispatcher.invokeOperation(typeBuilderStart, appendTypeOp, typeLogArgs), ApiCallDispatcher.TO_STRING,
                            new Object[0]));
                    usimCheckArgs[1] = SdkConstants.DEFAULT_TRANS_CARD.USIM.getCode();
                    // USIM cards go to PayTmoneyNfcWidgetActivity. 872415232 is
                    // FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_SINGLE_TOP and FLAG_ACTIVITY_CLEAR_TOP
                    // combined.
                    if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, usimCheckArgs)) {
                        Object[] startArgs = new Object[1];
                        Intent usimIntent = (Intent) ApiCallDispatcher.invokeOperation(startArgs[0] = new Intent(context,
                                PayTmoneyNfcWidgetActivity.class), ApiCallDispatcher.SET_FLAGS, new Object[]{872415232});
                        ApiCallDispatcher.invokeOperation(context, ApiCallDispatcher.START_ACTIVITY, startArgs);
                        return;
                    }
                    TmoneyCardManager tm = TmoneyCardManager.getInstance(context);
                    Intent payIntent = new Intent(context, PayNfcWidgetActivity.class);
                    StringDecoder.decode(-393060073, 169529182, 487546612, -1516217332, new byte[0], false);
                    Object[] passCheckArgs = {typeCode, SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode()};
                    String payType;
                    // Picks the stored key for the card type: PASSCARD, FREECARD and PAY_OFFLINE
                    // each have their own getter, and any other code falls back to getPayTypeKey.
                    if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, passCheckArgs)) {
                        payType = tm.getGalvoVexTypeKey();
                    } else {
                        Object[] freeCheckArgs = {typeCode, SdkConstants.DEFAULT_TRANS_CARD.FREECARD.getCode()};
                        if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, freeCheckArgs)) {
                            payType = tm.getFreeCardTypeKey();
                        } else {
                            Object[] offlineCheckArgs = {typeCode, SdkConstants.DEFAULT_TRANS_CARD.PAY_OFFLINE.getCode()};
                            if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.TEXT_EQUALS, offlineCheckArgs)) {
                                payType = tm.getHcePayCardKey();
                            } else {
                                payType = tm.getPayTypeKey();
                            }
                        }
                    }
                    // A non-empty key launches PayNfcWidgetActivity with the same flag set as the
                    // USIM branch. An empty key falls through to refreshThis, so the widget
                    // redraws instead of opening a pay screen.
                    if (!(Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.IS_EMPTY, new Object[]{payType})) {
                        Object[] prepareArgs = {};
                        Intent preparedIntent = (Intent) ApiCallDispatcher.invokeOperation(payIntent, ApiCallDispatcher.PREPARE_INTENT, prepareArgs);
                        Intent flaggedIntent = (Intent) ApiCallDispatcher.invokeOperation(payIntent, ApiCallDispatcher.SET_FLAGS, new Object[]{872415232});
                        ApiCallDispatcher.invokeOperation(context, ApiCallDispatcher.START_ACTIVITY, new Object[]{payIntent});
                        return;
                    }
                }
            }
            // Reached only when one of the first two checks matched, or when the pay branch found
            // an empty key.
            refreshThis(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Redraws the ids the system passed in; an empty array skips drawing, and the forceRefresh
     * value comes from a decoded comparison.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        setContext(context);
        LogUtil.d(logTag,
                StringDecoder.decode(774904332, -141961817, -549548672, new byte[]{},
                -1436660494, false));
        if (appWidgetIds.length > 0) {
            refreshWidgetUi(context, appWidgetManager, appWidgetIds,
                    Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1);
        }
    }

    /**
     * For each widget id it rebuilds both click intents, reads the widget options, splits the
     * stored background setting, lets the subclass hooks choose resources and views, and pushes
     * the result. forceRefresh swaps the refresh button for the loading indicator. The per-widget
     * fields written here are overwritten on every iteration, so a hook sees only the values of
     * the widget being drawn.
     */
    public void refreshWidgetUi(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean forceRefresh) {
        try {
            int widgetCount = appWidgetIds.length;
            int getResourcesOp = ApiCallDispatcher.GET_RESOURCES;
            Integer one = 1;
            byte[] indexBytes = new byte[1];
            Integer zero = 0;
            indexBytes[0] = -105;
            resources = (Resources) ApiCallDispatcher.invokeOperation(context, getResourcesOp,
                    new Object[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, indexBytes, -1596172507, false)) > 1 ? 1
                    : 0]);
            // The start index is 1 or 0 depending on a decoded comparison; when it is 1 the first
            // id in the array is not drawn.
            for (int index = Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false))
                    > 1 ? 1 : 0; index < widgetCount; index++) {
                int appWidgetId = appWidgetIds[index];
                // Both pending intents get their action strings from decoded values and pass the
                // flag from withImmutableFlag.
                refreshIntent = AppHelper.getInstance()
                        .createNotificationIntent(context,
                        StringDecoder.decode(-82333001,
                        new byte[]{}, 1420847436, -1742359863, 1844348852, false), null,
                        Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1
                        ? 1 : 0,
                        AppHelper.getInstance()
                        .withImmutableFlag(Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507,
                        false)) > 1 ? 1 : 0));
                cardLogoIntent = AppHelper.getInstance()
                        .createNotificationIntent(context,
                        StringDecoder.decode(new byte[]{},
                        -1383098264, -1914155554, false), null,
                        Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1
                        ? 1 : 0,
                        AppHelper.getInstance()
                        .withImmutableFlag(Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507,
                        false)) > 1 ? 1 : 0));
                // Runs after both intents above are built, so it can read refreshIntent and
                // cardLogoIntent.
                setIntent();
                int getOptionsOp = WidgetApiDispatcher.GET_APP_WIDGET_OPTIONS;
                Object[] optionsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                        -1618667919, -1067069835, false)) > 0 ? 1 : 0];
                optionsArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1
                        : 0] = appWidgetId;
                Bundle options = (Bundle) WidgetApiDispatcher.invokeOperation(appWidgetManager, getOptionsOp, optionsArgs);
                int valueOfOp = ApiCallDispatcher.STRING_VALUE_OF;
                Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{120}, -686695002, 1687569993,
                        -1618667919, -1067069835, false)) > 0 ? 1 : 0];
                valueOfArgs[Integer.parseInt(StringDecoder.decode(1197962741, 173399730, new byte[]{-105}, -1596172507, false)) > 1 ? 1
                        : 0] = appWidgetId;
                Object[] emptyCheckArgs = new Object[1];
                // The widget id as a string is the storage key, so widget 42 reads the setting
                // stored under "42".
                String widgetKey = (String) ApiCallDispatcher.invokeOperation(null, valueOfOp, valueOfArgs);
                // Stored setting: first character is the theme, the rest the alpha percentage
                String setting = dataRepository.getBackgroundColor(widgetKey);
                // A stored value such as "180" gives themeCode "1" and alphaPercent "80".
                themeCode = (String) ApiCallDispatcher.invokeOperation(setting, ApiCallDispatcher.SUBSTRING_RANGE, new Object[]{zero, one});
                emptyCheckArgs[0] = alphaPercent = (String) MethodDispatcher.invokeOperation(setting, MethodDispatcher.SUBSTRING_FROM, new Object[]{one});
                // A setting of a single character leaves alphaPercent empty, so it is replaced by
                // a default decoded at runtime.
                if ((Boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.IS_EMPTY, emptyCheckArgs)) {
                    alphaPercent = StringDecoder.decode(-763241181, new byte[]{}, -1216889507, false);
                }
                // Must run after themeCode and alphaPercent are set and before layoutId and
                // alphaBackgroundResId are read just below.
                setResId();
                RemoteViews views = new RemoteViews((String) ApiCallDispatcher.invokeOperation(context, ApiCallDispatcher.GET_PACKAGE_NAME, new Object[0]),
                        layoutId);
                Object[] backgroundArgs = new Object[2];
                int backgroundResId = alphaBackgroundResId;
                int setImageOp = WidgetApiDispatcher.SET_IMAGE_RESOURCE;
                backgroundArgs[0] = R.id.set_alpha_bg;
                backgroundArgs[1] = backgroundResId;
                WidgetApiDispatcher.invokeOperation(views, setImageOp, backgroundArgs);
                Object[] alphaArgs = new Object[3];
                String methodName = alphaMethodName;
                // Percentage (0-100) scaled to an alpha value (0-255)
                int alpha = (int) (NumberUtils.parseDouble(alphaPercent) * 2.55);
                int setIntOp = WidgetApiDispatcher.SET_INT;
                alphaArgs[0] = R.id.set_alpha_bg;
                alphaArgs[1] = methodName;
                alphaArgs[2] = alpha;
                WidgetApiDispatcher.invokeOperation(views, setIntOp, alphaArgs);
                Object[] hideArgs = new Object[2];
                int hiddenId = hiddenViewId;
                int hideOp = WidgetApiDispatcher.SET_VISIBILITY;
                hideArgs[0] = hiddenId;
                // 8 is View.GONE, so the view is hidden and takes no space; 0, used below, is
                // View.VISIBLE.
                hideArgs[1] = 8;
                WidgetApiDispatcher.invokeOperation(views, hideOp, hideArgs);
                int refreshVisibilityOp = WidgetApiDispatcher.SET_VISIBILITY;
                Integer refreshButtonId = R.id.btn_refresh;
                // During a forced refresh the loading indicator replaces the refresh button;
                // otherwise the button shows and the indicator is hidden.
                if (forceRefresh) {
                    WidgetApiDispatcher.invokeOperation(views, refreshVisibilityOp, new Object[]{refreshButtonId, 8});
                    WidgetApiDispatcher.invokeOperation(views, WidgetApiDispatcher.SET_VISIBILITY, new Object[]{R.id.loading, zero});
                } else {
                    WidgetApiDispatcher.invokeOperation(views, refreshVisibilityOp, new Object[]{refreshButtonId, zero});
                    WidgetApiDispatcher.invokeOperation(views, WidgetApiDispatcher.SET_VISIBILITY, new Object[]{R.id.loading, 8});
                }
                Object[] refreshClickArgs = new Object[2];
                PendingIntent refreshPending = refreshIntent;
                int refreshClickOp = WidgetApiDispatcher.SET_ON_CLICK_PENDING_INTENT;
                refreshClickArgs[0] = R.id.btn_refresh;
                refreshClickArgs[1] = refreshPending;
                WidgetApiDispatcher.invokeOperation(views, refreshClickOp, refreshClickArgs);
                Object[] logoClickArgs = new Object[2];
                PendingIntent logoPending = cardLogoIntent;
                int logoClickOp = WidgetApiDispatcher.SET_ON_CLICK_PENDING_INTENT;
                logoClickArgs[0] = R.id.card_logo;
                logoClickArgs[1] = logoPending;
                WidgetApiDispatcher.invokeOperation(views, logoClickOp, logoClickArgs);
                // Subclass hooks run last, so views or click handlers they set override the
                // defaults bound above.
                setResView(views, resources, options);
                setOnClickPendingIntent(views);
                try {
                    // A failed push for one widget is only printed, and the loop goes on to the
                    // remaining ids.
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                } catch (Exception e) {
                    ApiCallDispatcher.invokeOperation(e, ApiCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this unchecked cast does no check at runtime and the
        // original throwable propagates as is. The RuntimeException return type exists only so
        // callers can write throw rethrow(t); no value is ever returned.
        throw (T) thrown;
    }
}
