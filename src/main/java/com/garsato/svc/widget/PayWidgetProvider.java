/*
 * Drives a home-screen widget that shows a payment card balance, with a refresh control and tap
 * areas that open app screens. Each lifecycle callback first stores the context and its
 * per-context singletons through setContext, then collects the widget ids bound to the runtime
 * class and hands them to refreshWidgetUi, which builds and pushes a new RemoteViews per id. A
 * refresh broadcast draws every widget in a loading state and arms a one-shot timer; ten seconds
 * later the timer redraws them with the balance and cancels the background job. Layout, drawable
 * ids, click intents and sizing come from the hooks setIntent, setResId, setResView and
 * setOnClickPendingIntent, which refreshWidgetUi calls in a fixed order.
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
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.svc.widget.WidgetProviderAbstract;
import com.taltarel.preferences.VCardInfo;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AmountFormatter;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.BalanceParser;
import com.fenlera.preferences.WidgetData;
import unnamed.CardManager2;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import unnamed.WebViewHelper;
import unnamed.WorkerUtils;

public abstract class PayWidgetProvider extends WidgetProviderAbstract {
    /**
     * Log tag taken from the runtime class, so each concrete widget provider logs under its own
     * simple name.
     */
    public final String className = this.getClass().getSimpleName();
    /**
     * Both click intents are recreated for every widget id in refreshWidgetUi. The refresh intent
     * is bound to rl_refresh. The money intent is bound to card_bi, card_logo, money_ll and
     * set_alpha_bg.
     */
    public PendingIntent refreshPendingIntent = null;
    public PendingIntent moneyPendingIntent = null;
    public PendingIntent pendingIntent;
    /**
     * Each startTimer call creates a new task and Timer and overwrites both references.
     */
    public TimerTask refreshTask = null;
    public Timer refreshTimer = null;
    /**
     * View that refreshWidgetUi sets to GONE on every draw, whatever the loading state.
     */
    public int viewId;
    /**
     * Color resource for the amount when the balance is 3000 or more. Lower balances and the error
     * text use R.color.color_red instead.
     */
    public int amountColorResId;
    /**
     * Drawable ids pushed into card_logo and card_bi through the set-int call on each draw. They
     * are read only after setResId has run.
     */
    public int cardLogoResId;
    public int cardBiResId;
    /**
     * First character of the string cardCrypto derives for a widget. cardSuffix holds the rest and
     * is later read as a background alpha percentage.
     */
    public String cardPrefix;
    public String cardSuffix;
    /**
     * RemoteViews method name that is invoked on set_alpha_bg with the alpha computed from
     * cardSuffix.
     */
    public String alphaMethodName = "setImageAlpha";
    public int alphaValue;
    /**
     * Read right after setResId to construct the RemoteViews, so setResId must assign it first.
     */
    public int layoutResId;
    /**
     * Last context seen by a callback. Color lookups in refreshWidgetUi and the toast in isPayUser
     * read this field rather than their own parameter.
     */
    public Context appContext;
    /**
     * Per-context singletons replaced on every setContext call. refreshWidgetUi dereferences
     * cardCrypto and cardType, so setContext must run before it.
     */
    public MemberSettings cardType;
    public WidgetData cardCrypto;
    public Resources resources;
    public CardManager2 serviceHelper;

    /**
     * Runs when the first widget of this provider is placed. It draws every existing widget of the
     * runtime class in the non-loading state and schedules the widget job only if at least one id
     * is found.
     */
    @Override
    public void onEnabled(Context context) {
        try {
            super.onEnabled(context);
            this.setContext(context);
            LogHelper.debug(this.className, StringDecoder.decodeString(new byte[0], 1602338204, -1421318299, false));
            // The ComponentName is built from the runtime class, so each subclass only sees and
            // redraws its own widget instances.
            AppWidgetManager appWidgetManager = (AppWidgetManager) MethodDispatcher.dispatch(null, MethodDispatcher.GET_APP_WIDGET_MANAGER_ID, new Object[]{context});
            ComponentName widget = new ComponentName(context, (Class) MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS_ID, new Object[0]));
            int[] appWidgetIds = (int[]) MethodDispatcher.dispatch(appWidgetManager, MethodDispatcher.GET_APP_WIDGET_IDS_ID, new Object[]{widget});
            if(appWidgetIds.length > 0) {
                this.refreshWidgetUi(context, appWidgetManager, appWidgetIds, false);
                WorkerUtils.schedulePayWidgetJob(context);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Redraws only the resized widget, so setResView receives that widget's new options bundle on
     * the next draw.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        this.setContext(context);
        int[] appWidgetIds = new int[]{appWidgetId};
        this.refreshWidgetUi(context, appWidgetManager, appWidgetIds, false);
    }

    /**
     * Redraws all given ids in the non-loading state. Unlike onEnabled, it schedules no job.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogHelper.debug(this.className, StringDecoder.decodeString(new byte[0], 393616472, 555335016, false));
        this.setContext(context);
        if(appWidgetIds.length > 0) {
            this.refreshWidgetUi(context, appWidgetManager, appWidgetIds, false);
        }

    }

    /**
     * Only records the context for later callbacks.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        this.appContext = context;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        this.appContext = context;
    }

    /**
     * Dispatches every broadcast for this provider by the string extra read from the intent. The
     * refresh path and the fallback path show loading and arm the timer. One branch redraws with
     * the balance, one opens a URI-based activity, and others open the charge or history screen. A
     * null intent is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if(intent != null) {
                serviceHelper = CardManager2.getInstance(context);
                // 위젯이 하나도 없으면 아무일도 하지 않는다
                int count = AppHelper.getInstance().countWidgets(context, (Class) MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS_ID, new Object[0]));
                // Returning before super.onReceive means the standard update, enable and delete
                // dispatch is also skipped when no widget of this class exists.
                if (count <=0) return;

                super.onReceive(context, intent);
                this.setContext(context);
                String action = (String)ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.GET_STRING_EXTRA_ID, new Object[0]);
                LogHelper.debug(this.className, (String)OperationDispatcher.invokeOperation((StringBuilder)OperationDispatcher.invokeOperation((StringBuilder)OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeString(new byte[0], 156015850, -1014761999, false)}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{action}), OperationDispatcher.TO_STRING_ID, new Object[0]));
                String refreshAction = StringDecoder.decodeMixedString(1996112543, 1126005895, new byte[0], 1564921276, false);
                // Refresh request: the widgets are drawn with the loading view, and the timer
                // later redraws them with the balance.
                if((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[]{refreshAction, action})) {
                    // The timer is armed before the id check, so it still fires and cancels the
                    // job even if the id list turns out empty.
                    this.startTimer(context);
                    AppWidgetManager appWidgetManager = (AppWidgetManager)MethodDispatcher.dispatch(null, MethodDispatcher.GET_APP_WIDGET_MANAGER_ID, new Object[]{context});
                    ComponentName widget = new ComponentName(context, (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS_ID, new Object[0]));
                    int[] appWidgetIds = (int[])MethodDispatcher.dispatch(appWidgetManager, MethodDispatcher.GET_APP_WIDGET_IDS_ID, new Object[]{widget});
                    if(appWidgetIds.length <= 0) {
                        return;
                    }

                    this.refreshWidgetUi(context, appWidgetManager, appWidgetIds, true);
                } else if(!(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[0])) {
                    if((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[0])) {
                        // Redraws immediately with the balance instead of waiting for the timer.
                        this.successData(context);
                        return;
                    }

                    if((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[0])) {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // a non-activity context such as a broadcast receiver starts an activity.
                        intent = (Intent)OperationDispatcher.invokeOperation(new Intent(StringDecoder.decodeSplitString(-948950886, new byte[0], -1027638120, -939425493, -1259284837, false), (Uri)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_URI_ID, new Object[0])), OperationDispatcher.SET_FLAGS_ID, new Object[]{Integer.valueOf(268435456)});
                        OperationDispatcher.invokeOperation(context, OperationDispatcher.START_ACTIVITY_ID, new Object[]{intent});
                        return;
                    }

                    if(!(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[0])) {
                        if(!(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[0])) {
                            if(!(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[0])) {
                                if(!(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.EVALUATE_ID, new Object[0])) {
                                    return;
                                }
                            }

                            // The history screen opens only for users who pass isPayUser.
                            // Otherwise isPayUser has already shown a toast and nothing else
                            // happens.
                            if(this.isPayUser()) {
                                this.callActivity_PayHistory(context);
                            }

                            return;
                        }
                    }

                    // Same gate for the charge screen: open it only for users who pass isPayUser,
                    // otherwise the toast is the only effect.
                    if(this.isPayUser()) {
                        this.callActivity_PayCharge(context);
                    }

                    return;
                } else {
                    // Fallback for the remaining actions: the same loading draw and timer as an
                    // explicit refresh.
                    this.startTimer(context);
                    AppWidgetManager appWidgetManager = (AppWidgetManager)MethodDispatcher.dispatch(null, MethodDispatcher.GET_APP_WIDGET_MANAGER_ID, new Object[]{context});
                    ComponentName widget = new ComponentName(context, (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS_ID, new Object[0]));
                    int[] appWidgetIds = (int[])MethodDispatcher.dispatch(appWidgetManager, MethodDispatcher.GET_APP_WIDGET_IDS_ID, new Object[]{widget});
                    if(appWidgetIds.length <= 0) {
                        return;
                    }

                    this.refreshWidgetUi(context, appWidgetManager, appWidgetIds, true);
                }

                // Scheduled after the loading draw; the timer task cancels this job when it fires.
                WorkerUtils.schedulePayWidgetJob(context);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Redraws all widgets of the runtime class in the non-loading state, which reads and shows the
     * current balance. An empty id list draws nothing.
     */
    private void successData(Context context) {
        try {
            AppWidgetManager appWidgetManager = (AppWidgetManager)MethodDispatcher.dispatch(null, MethodDispatcher.GET_APP_WIDGET_MANAGER_ID, new Object[]{context});
            ComponentName widget = new ComponentName(context, (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS_ID, new Object[0]));
            int[] appWidgetIds = (int[])MethodDispatcher.dispatch(appWidgetManager, MethodDispatcher.GET_APP_WIDGET_IDS_ID, new Object[]{widget});
            if(appWidgetIds.length > 0) {
                this.refreshWidgetUi(context, appWidgetManager, appWidgetIds, false);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Arms a one-shot java.util.Timer. Its task runs on the timer's own thread, redraws the
     * widgets with the balance and then cancels the widget job.
     */
    private void startTimer(final Context context) {
        try {
            this.refreshTask = new TimerTask() {
                @Override
                public void run() {
                    LogHelper.debug(PayWidgetProvider.this.className, StringDecoder.decodeString(new byte[0], 1163365501, -1691493381, false));
                    PayWidgetProvider.this.successData(context);
                    WorkerUtils.cancelPayWidgetJob(context);
                }
            };
            this.refreshTimer = new Timer();
            Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededString(1078747894, -460327340, -275627287, new byte[]{114}, false)) <= 3 ? 2 : 3];
            scheduleArgs[0] = this.refreshTask;
            // 10000 ms delay: the balance replaces the loading view ten seconds after the refresh
            // request.
            scheduleArgs[1] = Long.valueOf(10000L);
            MethodDispatcher.dispatch(this.refreshTimer, MethodDispatcher.SCHEDULE_ID, scheduleArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a full RemoteViews per id. When isTouchable is true, the refresh button is hidden and
     * the loading view and placeholder amount are shown. When false, the button is shown and the
     * amount comes from the card balance. Hook order per id is setIntent, then setResId,
     * setResView and setOnClickPendingIntent.
     */
    public void refreshWidgetUi(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isTouchable) {
        try {
            int n = appWidgetIds.length;
            // Kept in a field so the same Resources object is passed to setResView for every id.
            this.resources = (Resources)OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_RESOURCES_ID, new Object[0]);

            for(int i = 0; i < n; ++i) {
                int appWidgetId = appWidgetIds[i];
                this.refreshPendingIntent = AppHelper.getInstance().createNotificationIntent(context, StringDecoder.decodeKeyedString(-1169784936, -717540478, new byte[0], -227639063, -69238068, false), null, 0, AppHelper.getInstance().withImmutableFlag(0));
                this.moneyPendingIntent = AppHelper.getInstance().createNotificationIntent(context, StringDecoder.decodeTaggedString(-1705897352, -214572739, 1464329813, -11787985, new byte[0], false), null, 0, AppHelper.getInstance().withImmutableFlag(0));
                // Runs after both intents are rebuilt, so setIntent sees this widget's fresh
                // PendingIntents.
                this.setIntent();
                Bundle options = (Bundle)MethodDispatcher.dispatch(appWidgetManager, MethodDispatcher.GET_WIDGET_OPTIONS_ID, new Object[]{Integer.valueOf(appWidgetId)});
                // A string is fetched for this widget id and converted by cardCrypto. Its first
                // character becomes cardPrefix and the remainder becomes cardSuffix.
                String cardNumber = (String)OperationDispatcher.invokeOperation(null, OperationDispatcher.GET_STRING_ID, new Object[]{Integer.valueOf(appWidgetId)});
                String cardNumber1 = this.cardCrypto.getBackgroundColor(cardNumber);
                this.cardPrefix = (String)OperationDispatcher.invokeOperation(cardNumber1, OperationDispatcher.SUBSTRING_RANGE_ID, new Object[]{Integer.valueOf(0), Integer.valueOf(1)});
                this.cardSuffix = (String)ApiCallDispatcher2.dispatchCall(cardNumber1, ApiCallDispatcher2.SUBSTRING_FROM_ID, new Object[]{Integer.valueOf(1)});
                // When the check on the suffix passes, a fixed default suffix replaces it before
                // the alpha is computed.
                if((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{this.cardSuffix})) {
                    this.cardSuffix = StringDecoder.decodeString(new byte[0], -1540154468, -380301970, false);
                }

                // Must run before the RemoteViews is constructed, because the constructor reads
                // layoutResId.
                this.setResId();
                RemoteViews views = new RemoteViews((String)OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_PACKAGE_NAME_ID, new Object[0]), this.layoutResId);
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_INT_ID, new Object[]{Integer.valueOf(R.id.set_alpha_bg), Integer.valueOf(this.alphaValue)});
                // The suffix is read as a percentage: the integer from parseDigitsToInt times
                // 2.55, truncated by the int cast, gives alpha 0 to 255. For example, "50" gives
                // 127.5, cast to 127, and "0" gives 0.
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_STRING_ID, new Object[]{Integer.valueOf(R.id.set_alpha_bg), this.alphaMethodName, Integer.valueOf((int)(WebViewHelper.parseDigitsToInt(this.cardSuffix) * 2.55D))});
                // Visibility 8 is View.GONE and 0 is View.VISIBLE in every visibility call here.
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{this.viewId, Integer.valueOf(8)});
                int textColor;
                if(isTouchable) {
                    MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{Integer.valueOf(R.id.btn_refresh), Integer.valueOf(8)});
                    MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{Integer.valueOf(R.id.loading), Integer.valueOf(0)});
                    // Placeholder amount shown while the loading view is visible.
                    MethodDispatcher.dispatch(views, MethodDispatcher.SET_TEXT_ID, new Object[]{Integer.valueOf(R.id.money), StringDecoder.decodeInt(-1960827337, 1515252923, new byte[0], false)});
                    MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{Integer.valueOf(R.id.won), Integer.valueOf(0)});
                } else {
                    MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{Integer.valueOf(R.id.btn_refresh), Integer.valueOf(0)});
                    MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{Integer.valueOf(R.id.loading), Integer.valueOf(8)});
                    TmoneyCardManager cardManager = TmoneyCardManager.getInstance(context);
                    // Stays -1 unless the user holds the CI card type, the card manager has a pay
                    // card record, and the token and HCE checks below yield a balance.
                    int money = -1;
                    if(TmoneyManager3.of(context).hasCardType(TmoneyManager3.ETMONEY_TYPE.CI) && cardManager.getPayCardInfo() != null) {
                        // If the check is true for either the primary or the secondary token, no
                        // balance is read and money is forced to -1.
                        if(!(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{this.cardType.getCardToken()}) && !(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{this.cardType.getSecondaryToken()})) {
                            // Without HCE, the balance comes from the stored pay card. With HCE,
                            // it comes from the online card info, and a null info leaves money at
                            // -1.
                            if(!this.cardType.isHceEnabled()) {
                                String cardInfo = cardManager.getPayCardBalance();
                                money = BalanceParser.parseBalance(cardInfo);
                            } else {
                                VCardInfo cardInfo1 = cardManager.getPayOnlineCardInfo();
                                if(cardInfo1 != null) {
                                    money = BalanceParser.parseBalance(cardInfo1.getBalance());
                                }
                            }
                        } else {
                            money = -1;
                        }
                    }

                    String cardInfo2;
                    // Any negative value, including a negative parse result, shows the login-check
                    // text in red and hides the currency label.
                    if(money < 0) {
                        textColor = ((Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[]{this.appContext, Integer.valueOf(R.color.color_red)})).intValue();
                        MethodDispatcher.dispatch(views, MethodDispatcher.SET_TEXT_COLOR_ID, new Object[]{Integer.valueOf(R.id.money), Integer.valueOf(textColor)});
                        cardInfo2 = (String)OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING_RES_ID, new Object[]{Integer.valueOf(R.string.pay_login_check)});
                        MethodDispatcher.dispatch(views, MethodDispatcher.SET_TEXT_ID, new Object[]{Integer.valueOf(R.id.money), cardInfo2});
                        MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{Integer.valueOf(R.id.won), Integer.valueOf(8)});
                    } else {
                        cardInfo2 = AmountFormatter.formatIntAmount(money);
                        MethodDispatcher.dispatch(views, MethodDispatcher.SET_TEXT_ID, new Object[]{Integer.valueOf(R.id.money), cardInfo2});
                        MethodDispatcher.dispatch(views, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{Integer.valueOf(R.id.won), Integer.valueOf(0)});
                        // Low-balance threshold: 2500 is drawn in red, while 3000 and above use
                        // amountColorResId.
                        if(money < 3000) {
                            textColor = ((Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[]{this.appContext, Integer.valueOf(R.color.color_red)})).intValue();
                            MethodDispatcher.dispatch(views, MethodDispatcher.SET_TEXT_COLOR_ID, new Object[]{Integer.valueOf(R.id.money), Integer.valueOf(textColor)});
                        } else {
                            textColor = ((Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[]{this.appContext, Integer.valueOf(this.amountColorResId)})).intValue();
                            MethodDispatcher.dispatch(views, MethodDispatcher.SET_TEXT_COLOR_ID, new Object[]{Integer.valueOf(R.id.money), Integer.valueOf(textColor)});
                        }
                    }
                }

                MethodDispatcher.dispatch(views, MethodDispatcher.SET_INT_ID, new Object[]{Integer.valueOf(R.id.card_bi), Integer.valueOf(this.cardBiResId)});
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_INT_ID, new Object[]{Integer.valueOf(R.id.card_logo), Integer.valueOf(this.cardLogoResId)});
                // The logo's accessibility text depends on whether HCE is enabled for the member.
                String logoDescription = this.cardType.isHceEnabled()?(String) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING_RES_ID, new Object[]{Integer.valueOf(R.string.widget_logo_uppay_desc)}):(String) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING_RES_ID, new Object[]{Integer.valueOf(R.string.widget_logo_pay_desc)});
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_CONTENT_DESCRIPTION_ID, new Object[]{Integer.valueOf(R.id.card_logo), logoDescription});
                // Hook that adjusts views using this widget's option bundle and the cached
                // Resources.
                this.setResView(views, this.resources, options);
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_ON_CLICK_PENDING_INTENT_ID, new Object[]{Integer.valueOf(R.id.card_bi), this.moneyPendingIntent});
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_ON_CLICK_PENDING_INTENT_ID, new Object[]{Integer.valueOf(R.id.card_logo), this.moneyPendingIntent});
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_ON_CLICK_PENDING_INTENT_ID, new Object[]{Integer.valueOf(R.id.rl_refresh), this.refreshPendingIntent});
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_ON_CLICK_PENDING_INTENT_ID, new Object[]{Integer.valueOf(R.id.money_ll), this.moneyPendingIntent});
                // Hook that can add further click bindings. set_alpha_bg is bound afterwards, so
                // that binding is applied last.
                this.setOnClickPendingIntent(views);
                MethodDispatcher.dispatch(views, MethodDispatcher.SET_ON_CLICK_PENDING_INTENT_ID, new Object[]{Integer.valueOf(R.id.set_alpha_bg), this.moneyPendingIntent});
                // Pushes the finished views for this single id; each widget in the array is
                // updated separately.
                MethodDispatcher.dispatch(appWidgetManager, MethodDispatcher.UPDATE_APP_WIDGET_ID, new Object[]{Integer.valueOf(appWidgetId), views});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Returns the context stored by the last callback, or null before any callback has run.
     */
    public Context getContext() {
        return this.appContext;
    }

    /**
     * Must run before refreshWidgetUi or isPayUser, since both read fields set here.
     */
    private void setContext(Context context) {
        this.appContext = context;
        this.serviceHelper = CardManager2.getInstance(context);
        this.cardCrypto = WidgetData.getInstance(context);
        this.cardType = MemberSettings.getInstance(context);
    }

    /**
     * Starts IntroActivity with one extra naming the target screen. Either flag value chosen below
     * contains the Intent.FLAG_ACTIVITY_NEW_TASK bit, 268435456, which a receiver context needs.
     */
    private void callActivity_PayCharge(Context context) {
        try {
            Intent intent = new Intent(context, IntroActivity.class);
            intent = (Intent)ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{StringDecoder.decodeString(new byte[0], -82803341, 21479925, false)});
            int flags = Integer.parseInt(StringDecoder.decodeInt(375674786, 1147485877, new byte[0], false)) <= 268435457 ? 268435456 : 268435457;
            intent = (Intent)OperationDispatcher.invokeOperation(intent, OperationDispatcher.SET_FLAGS_ID, new Object[]{Integer.valueOf(flags)});
            OperationDispatcher.invokeOperation(context, OperationDispatcher.START_ACTIVITY_ID, new Object[]{intent});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts IntroActivity with an extra for the history screen, using the same
     * extra-then-flags-then-start sequence as the charge path.
     */
    private void callActivity_PayHistory(Context context) {
        try {
            Intent intent = new Intent(context, IntroActivity.class);
            intent = (Intent)ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{StringDecoder.decodeKeyedString(488230310, -1832894130, new byte[0], 40143636, 1045772212, false)});
            int flags = Integer.parseInt(StringDecoder.decodeInt(375674786, 1147485877, new byte[0], false)) > 268435455 ? 268435456 : 268435455;
            intent = (Intent)OperationDispatcher.invokeOperation(intent, OperationDispatcher.SET_FLAGS_ID, new Object[]{Integer.valueOf(flags)});
            OperationDispatcher.invokeOperation(context, OperationDispatcher.START_ACTIVITY_ID, new Object[]{intent});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true when the CI card type is present. Otherwise it shows a toast through appContext
     * and returns false, so callers skip opening the screen.
     */
    private boolean isPayUser() {
        boolean exist = TmoneyManager3.of(appContext).hasCardType(TmoneyManager3.ETMONEY_TYPE.CI);
        if (exist) {
            return true;
        } else {
            AppHelper.getInstance().showToastResId(appContext,
                    Integer.parseInt(StringDecoder.decodeTaggedString(-2073737822, 2029729760, -1475633396, 719778755, new byte[0], false)) > 2131824077?
                            R.string.pay_str_only_ci_user: R.string.pay_str_main_qr);
            return false;
        }
    }

    // Rethrows checked throwables from the dispatchers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast never really produces a value. It lets callers write "throw
        // rethrow(x)" so javac sees the statement as terminating while the original throwable
        // propagates unwrapped.
        throw (T) thrown;
    }
}
