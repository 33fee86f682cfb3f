/*
 * Drives a home-screen card-balance widget. The lifecycle callbacks store the context and card
 * data through setContext, look up this provider's widget ids and pass them to refreshWidgetUi.
 * refreshWidgetUi builds one RemoteViews per id and pushes it through the AppWidgetManager.
 * onReceive picks one of several branches from successive Boolean checks: some show a loading
 * state, start a one-shot timer and schedule a widget job, one re-renders, and others open an
 * activity or navigate after isUsimUser approves. When the timer fires it re-renders through
 * successTdata, cancels the widget job and drops the timer. Platform calls go through dispatcher
 * helpers that take argument arrays.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.WidgetFlags;
import unnamed.LayoutHelper;
import unnamed.CardData;
import unnamed.MoneyFormatter;
import unnamed.CardManager2;
import unnamed.FailureRecorder;
import unnamed.AppLog;
import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.WorkerUtils;
import unnamed.MenuGo;
import unnamed.EsimType;
import unnamed.UimType;
import unnamed.WebViewHelper;
import unnamed.TmoneyManager3;

/**
 * Declared abstract, so only subclasses are instantiated. The inherited hooks setIntent, setResId,
 * setResView and setOnClickPendingIntent are called by refreshWidgetUi in that order. layoutId,
 * alpha, hiddenViewId, cardBiResId, cardLogoResId and normalColor are read here but never assigned
 * in this class.
 */
public abstract class WidgetProvider extends WidgetProviderAbstract {
	/**
	 * Replaced with CardManager2.getInstance by both setContext and isUsimUser.
	 */
	public CardManager2 settings;
	/**
	 * Layout resource passed to the RemoteViews constructor for every widget id.
	 */
	public int layoutId;
	/**
	 * Used as the image resource set on R.id.set_alpha_bg; the opacity applied to that view comes
	 * from cardSuffix instead.
	 */
	public int alpha;
	/**
	 * View set to GONE on every render, whether or not the refresh flag is set.
	 */
	public int hiddenViewId;
	/**
	 * Image resources applied to R.id.card_bi and, below, R.id.card_logo after the balance area is
	 * filled.
	 */
	public int cardBiResId;
	public int cardLogoResId;
	/**
	 * Color resource id used for the balance text when USIM checks pass and the balance is 3000 or
	 * more.
	 */
	public int normalColor;
	/**
	 * First character and the remainder of the decoded per-widget text; both are rewritten for
	 * each widget id in the refresh loop.
	 */
	public String cardPrefix;
	public String cardSuffix;
	/**
	 * RemoteViews.setInt invokes the method with this name on R.id.set_alpha_bg, passing a value
	 * scaled to the 0–255 range.
	 */
	public String alphaMethodName = "setImageAlpha";
	/**
	 * Loaded by setContext. It supplies the balance and decodeField, so refreshWidgetUi needs
	 * setContext to have run first.
	 */
	public CardData cardData;
	public Resources resources;
	public Context context;
	/**
	 * The runtime class name, so each subclass logs under its own tag.
	 */
	public final String logTag = this.getClass().getSimpleName();
	/**
	 * Rebuilt for each widget id in refreshWidgetUi. refreshIntent is bound to R.id.rl_refresh and
	 * moneyIntent to the card, money and background views.
	 */
	public PendingIntent refreshIntent = null;
	public PendingIntent moneyIntent = null;
	/**
	 * Set by startTimer and cleared by the task after it runs; each startTimer call overwrites
	 * both fields.
	 */
	public TimerTask timerTask = null;
	public Timer refreshTimer = null;

	/**
	 * Navigates to the charge menu through the LayoutHelper navigator. The third argument is 0 or
	 * 1 depending on a parsed comparison, and the last is a decoded string.
	 */
	private void callActivity_NowRecharge(Context context) {
		LayoutHelper.getInstance(context)
				.getNavigator()
				.navigate(MenuGo.ETMONEY_MENU_GO.ETMONEY_MENU_GO_01_CHARGE, context,
						Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) <= 1 ? 0 : 1,
						StringDecoder.decodeStringA(445855906, -1139632436, new byte[0], 1330176847, 681844416, false));
	}

	/**
	 * Same navigation call as callActivity_NowRecharge, but targets the usage-contents menu entry.
	 */
	private void callActivity_UseContent(Context context) {
		LayoutHelper.getInstance(context)
				.getNavigator()
				.navigate(MenuGo.ETMONEY_MENU_GO.ETMONEY_MENU_GO_04_USE_CONTENTS, context,
						Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) <= 1 ? 0 : 1,
						StringDecoder.decodeStringA(445855906, -1139632436, new byte[0], 1330176847, 681844416, false));
	}

	/**
	 * Gate for the charge and usage navigation in onReceive. It first computes a restricted flag
	 * and shows a toast when that flag is set. It then returns one of the same two parsed
	 * comparisons that restricted was built from, picked in the opposite order.
	 */
	private boolean isUsimUser() {
		settings = CardManager2.getInstance(context);

		boolean usimAvailable = TmoneyManager3.of(context)
				.isCardTypeAvailable(TmoneyManager3.ETMONEY_TYPE.USIM);
		// && binds tighter than ?:, so the first comparison is used only when USIM is available
		// and the climate card is not terminated; every other case uses the second.
		boolean restricted = usimAvailable && !TmoneyCardManager.getInstance(context)
				.isClimateCardTerminated()
						? Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1
						: Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0;
		if (restricted) {
			// Toast text is one of two string resources, chosen by comparing a parsed value with a
			// fixed constant.
			AppHelper.getInstance()
					.showToastResId(context, Integer.parseInt(StringDecoder.decodeNumericB(620563558, new byte[] {}, 1153527671, -1168761390, -1968405251, false)) <= 2131824585 ? R.string.str_only_usim_user : R.string.str_password_dont_remember);
		}
		return !restricted
				? Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0
				: Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1;
	}

	/**
	 * Called by onEnabled, onUpdate, onReceive and onAppWidgetOptionsChanged before any render.
	 * onDeleted and onDisabled only store the context and leave cardData and settings alone.
	 */
	private void setContext(final Context context) {
		this.context = context;
		this.settings = CardManager2.getInstance(context);
		this.cardData = CardData.load(context);
	}

	/**
	 * Each call creates a new Timer and TimerTask and schedules the task once with the Long 10000
	 * through OperationDispatcher.SCHEDULE.
	 */
	private void startTimer(final Context context) {
		try {
			timerTask = new TimerTask() {
				@Override
				public void run() {
					try {
						// Runs on the Timer's own thread, not the caller's thread.
						AppLog.log(logTag, StringDecoder.decodeStringB(1267466515, -1342123477, 1559215646, new byte[] {}, false));
						// Re-renders all widgets of this provider first, then tears down the job
						// and timer, so the widget is refreshed even though the job is cancelled
						// afterwards.
						successTdata(context);
						// After refreshing, cancel the widget job and release the timer
						WorkerUtils.cancelWidgetJob(context);
						// Cancels the Timer held in the field, then the task itself. The Boolean
						// result of the task cancel is discarded.
						ApiCallDispatcher2.dispatchCall(refreshTimer, ApiCallDispatcher2.CANCEL_TIMER_ID, new Object[Integer.parseInt(StringDecoder.decodeNumericC(-1555059062, new byte[] { 35 }, -373042980, false)) > 1 ? 1 : 0]);
						((Boolean)TmoneyBridge.dispatchBridgeCall(timerTask, TmoneyBridge.CANCEL_TASK_ID, new Object[Integer.parseInt(StringDecoder.decodeNumericC(-1555059062, new byte[] { 35 }, -373042980, false)) > 1 ? 1 : 0])).booleanValue();

						// Clearing both fields lets a later startTimer start from an empty state.
						refreshTimer = null;
						timerTask = null;
					} catch (Throwable t) {
						// An exception here escapes run() unchecked and ends the Timer thread.
						throw sneakyThrow(t);
					}
				}
			};

			refreshTimer = new Timer();
			// The argument array length and the slots for the task and the delay each come from
			// comparisons on parsed StringDecoder values.
			Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-913076473, new byte[] {}, 686992580, -1367994560, 1806252629, false)) > 1 ? 2 : 1];
			scheduleArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = timerTask;
			scheduleArgs[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) <= 0 ? 0 : 1] = 10000L;
			OperationDispatcher.dispatch(refreshTimer, OperationDispatcher.SCHEDULE, scheduleArgs);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Fetches the AppWidgetManager for the context and builds a ComponentName from this object's
	 * runtime class. It reads all ids for that component and renders them, with the refresh flag
	 * taken from a parsed comparison. With no ids it does nothing.
	 */
	private void successTdata(final Context context) {
		try {
			Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			managerArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = context;
			AppWidgetManager appWidgetManager = (AppWidgetManager)OperationDispatcher.dispatch(null, OperationDispatcher.GET_INSTANCE, managerArgs);
			final ComponentName thisWidget = new ComponentName(context, (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS, new Object[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0]));
			Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			idArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = thisWidget;
			int[] appWidgetIds = (int[])OperationDispatcher.dispatch(appWidgetManager, OperationDispatcher.GET_APP_WIDGET_IDS, idArgs);
			if (appWidgetIds.length > 0) {
				refreshWidgetUi(context, appWidgetManager, appWidgetIds, Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? true : false);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Returns the context from the most recent callback; it is null before any callback has run.
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * Re-renders only the widget whose options changed, for example after a resize, so setResView
	 * sees the new options Bundle.
	 */
	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
		setContext(context);
		int[] appWidgetIds = new int[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
		appWidgetIds[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = appWidgetId;
		refreshWidgetUi(context, appWidgetManager, appWidgetIds, Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		this.context = context;
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		this.context = context;
	}

	/**
	 * Logs the WidgetFlags.isDisabled value on every enable, then renders existing widgets in the
	 * non-loading state and schedules the widget job.
	 */
	@Override
	public void onEnabled(Context context) {
		try {
			super.onEnabled(context);

			setContext(context);

			// The log text is built as prefix, then the flag as a boolean, then suffix, each
			// appended through OperationInvoker.
			String prefix = StringDecoder.decodeStringC(-1092877256, 1043402099, -511693028, new byte[] {}, 1049827702, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder message = (StringBuilder)OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = WidgetFlags.isDisabled;
			message = (StringBuilder)OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, flagArgs);
			String suffix = StringDecoder.decodeStringA(-128467594, -1255660144, new byte[] { 5 }, 1181839344, -188078554, false);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = suffix;
			message = (StringBuilder)OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_METHOD_ID, suffixArgs);
			AppLog.log(logTag, (String)OperationInvoker.invokeOperation(message, OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0]));

			// Checked after logging, so the flag value is logged even when enabling stops here.
			if (WidgetFlags.isDisabled) {
				return;
			}

			Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			managerArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = context;
			AppWidgetManager appWidgetManager = (AppWidgetManager)OperationDispatcher.dispatch(null, OperationDispatcher.GET_INSTANCE, managerArgs);
			Class widgetClass = (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS, new Object[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) <= 1 ? 0 : 1]);
			final ComponentName thisWidget = new ComponentName(context, widgetClass);
			// Lists every widget id bound to this provider's component, not only a newly added
			// one.
			int[] appWidgetIds = (int[])OperationDispatcher.dispatch(appWidgetManager, OperationDispatcher.GET_APP_WIDGET_IDS, new Object[] { thisWidget });
			if (appWidgetIds.length > 0) {
				// The background job is scheduled only when at least one widget exists.
				refreshWidgetUi(context, appWidgetManager, appWidgetIds, false);
				WorkerUtils.scheduleWidgetJob(context);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Returns early for a null intent or when no widget of this provider exists; in both cases
	 * super.onReceive is skipped.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if (intent == null) {
				return;
			}

			// Nothing to refresh when no widget of this provider is left
			if (AppHelper.getInstance()
					.countWidgets(context, (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS, new Object[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0])) <= 0) {
				return;
			}

			super.onReceive(context, intent);

			// Runs after super.onReceive, so the fields are current for the branch code below.
			setContext(context);

			// The action is read and logged together with the disabled flag; the branch chosen
			// below depends on separate Boolean results from OperationInvoker.
			String action = (String)ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.GET_ACTION_ID, new Object[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0]);

			String prefix = StringDecoder.decodeStringB(-352209788, -1698201282, -1403236052, new byte[] {}, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder message = (StringBuilder)OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
			Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			actionArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = action;
			message = (StringBuilder)OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_METHOD_ID, actionArgs);
			String separator = StringDecoder.decodeStringD(-1645148074, new byte[] {}, -266633778, 1642701600, false);
			Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			separatorArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = separator;
			message = (StringBuilder)OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_METHOD_ID, separatorArgs);
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = WidgetFlags.isDisabled;
			message = (StringBuilder)OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, flagArgs);
			AppLog.log(logTag, (String)OperationInvoker.invokeOperation((StringBuilder)OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_METHOD_ID, new Object[] {}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

			// The first branch whose check returns true runs, and the others are skipped.
			if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {})) {
				if (WidgetFlags.isDisabled) {
					return;
				}
				// The timer is started before the loading-state render, so about ten seconds later
				// successTdata renders the widgets again.
				startTimer(context);
				AppWidgetManager appWidgetManager = (AppWidgetManager)OperationDispatcher.dispatch(null, OperationDispatcher.GET_INSTANCE, new Object[] { context });
				final ComponentName thisWidget = new ComponentName(context, (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS, new Object[0]));
				int[] appWidgetIds = (int[])OperationDispatcher.dispatch(appWidgetManager, OperationDispatcher.GET_APP_WIDGET_IDS, new Object[] { thisWidget });
				if (appWidgetIds.length > 0) {
					// refresh true hides the refresh button, shows the loading view and puts
					// placeholder text in the money field.
					refreshWidgetUi(context, appWidgetManager, appWidgetIds, true);
					WorkerUtils.scheduleWidgetJob(context);
				}

				// Log the last failure time and the current time
				Object[] lastFailureArgs = new Object[] { new Date(FailureRecorder.getInstance(context)
						.getLastFailureTime()) };
				// The last-failure time and the current time are formatted with the same decoded
				// pattern, and the two texts are appended into one log line.
				SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decodeNumericA(new byte[] {}, -1043641371, -611220871, -1873953939, 1834639166, false));
				long now = (Long)OperationInvoker.invokeOperation(null, OperationInvoker.CURRENT_TIME_MILLIS_METHOD_ID, new Object[0]);
				Date nowDate = new Date(now);
				StringBuilder timeMessage = (StringBuilder)OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] {});
				String lastFailure = (String)OperationInvoker.invokeOperation(format, OperationInvoker.FORMAT_METHOD_ID, lastFailureArgs);
				timeMessage = (StringBuilder)OperationInvoker.invokeOperation(timeMessage, OperationInvoker.APPEND_METHOD_ID, new Object[] { lastFailure });
				timeMessage = (StringBuilder)OperationInvoker.invokeOperation(timeMessage, OperationInvoker.APPEND_METHOD_ID, new Object[] {});
				String nowText = (String)OperationInvoker.invokeOperation(format, OperationInvoker.FORMAT_METHOD_ID, new Object[] { nowDate });
				AppLog.log(logTag, (String)OperationInvoker.invokeOperation((StringBuilder)OperationInvoker.invokeOperation(timeMessage, OperationInvoker.APPEND_METHOD_ID, new Object[] { nowText }), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
			} else if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {})) {
				// Same start-timer, loading render and job scheduling as the first branch, without
				// the time logging.
				if (WidgetFlags.isDisabled) {
					return;
				}
				startTimer(context);

				AppWidgetManager appWidgetManager = (AppWidgetManager)OperationDispatcher.dispatch(null, OperationDispatcher.GET_INSTANCE, new Object[] { context });
				final ComponentName thisWidget = new ComponentName(context, (Class)MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS, new Object[0]));
				int[] appWidgetIds = (int[])OperationDispatcher.dispatch(appWidgetManager, OperationDispatcher.GET_APP_WIDGET_IDS, new Object[] { thisWidget });
				if (appWidgetIds.length > 0) {
					refreshWidgetUi(context, appWidgetManager, appWidgetIds, true);
					WorkerUtils.scheduleWidgetJob(context);
				}
			} else if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {})) {
				// Re-renders every widget of this provider without starting a timer or scheduling
				// a job.
				successTdata(context);
			} else if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {})) {
				// Opens an activity for a decoded action and a URI. FLAG_ACTIVITY_NEW_TASK is
				// required because a broadcast receiver has no activity task to start into.
				Uri uri = (Uri)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.CREATE_URI_ID, new Object[] {});
				Intent it = new Intent(StringDecoder.decodeStringB(-994949795, 1808578910, -452280727, new byte[] {}, false), uri);
				OperationInvoker.invokeOperation(it, OperationInvoker.SET_FLAGS_METHOD_ID, new Object[] { Intent.FLAG_ACTIVITY_NEW_TASK });
				OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY_METHOD_ID, new Object[] { it });
			} else if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {}) || (Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {})) {
				// isUsimUser may show a toast; navigation happens only when it returns true.
				if (isUsimUser()) {
					callActivity_NowRecharge(context);
				}
			} else if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {}) || (Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] {})) {
				// Same gate as the branch above, leading to the usage-contents screen.
				if (isUsimUser()) {
					callActivity_UseContent(context);
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Renders only the ids the platform passes in; an empty array skips rendering.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		setContext(context);

		if (appWidgetIds.length > 0) {
			refreshWidgetUi(context, appWidgetManager, appWidgetIds, Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1);
		}
	}

	/**
	 * For each id, it builds intents, reads options, and decodes the per-widget text into prefix
	 * and opacity. It then builds a RemoteViews in either the loading state or the balance state,
	 * binds click targets and pushes the views. Hooks run in a fixed order: setIntent, then
	 * setResId, then setResView, then setOnClickPendingIntent.
	 */
	public void refreshWidgetUi(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, final boolean refresh) {
		try {
			int N = appWidgetIds.length;

			// Fetched once per call and shared by every setResView call in the loop.
			resources = (Resources)OperationInvoker.invokeOperation(context, OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] { 95 }, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0]);

			// Perform this loop procedure for each App Widget that belongs to this provider
			for (int i = Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0; i < N; i++) {
				int appWidgetId = appWidgetIds[i];
				refreshIntent = AppHelper.getInstance()
						.createNotificationIntent(context, StringDecoder.decodeStringC(864910368, 829800913, 54391694, new byte[] {}, 1710922675, false), null, Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0, AppHelper.getInstance()
								.withFlagB(Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0));
				moneyIntent = AppHelper.getInstance()
						.createNotificationIntent(context, StringDecoder.decodeStringC(87226049, 1841547102, 1963404273, new byte[] {}, 303878035, false), null, Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0, AppHelper.getInstance()
								.withFlagB(Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0));
				// Runs after both intents are rebuilt, so the hook sees the ones for this widget
				// id.
				setIntent();

				Object[] optionArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
				optionArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = appWidgetId;
				Bundle options = (Bundle)OperationDispatcher.dispatch(appWidgetManager, OperationDispatcher.GET_APP_WIDGET_OPTIONS, optionArgs);
				Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeNumericB(-980676526, new byte[] {}, 1187969325, -556458973, -752088475, false)) > 0 ? 1 : 0];
				keyArgs[Integer.parseInt(StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false)) > 1 ? 1 : 0] = appWidgetId;
				// Reads a stored string keyed by the widget id, then decodes it through cardData.
				String cardText = (String)OperationInvoker.invokeOperation(null, OperationInvoker.GET_WIDGET_STRING_METHOD_ID, keyArgs);
				cardText = cardData.decodeField(cardText);
				// For example, a decoded text of "x50" gives cardPrefix "x" and cardSuffix "50".
				cardPrefix = (String)OperationInvoker.invokeOperation(cardText, OperationInvoker.SUBSTRING_RANGE_METHOD_ID, new Object[] { 0, 1 });
				cardSuffix = (String)ApiCallDispatcher2.dispatchCall(cardText, ApiCallDispatcher2.SUBSTRING_FROM_ID, new Object[] { 1 });
				// When the check on the suffix returns true, a decoded default replaces it before
				// the opacity is computed.
				if ((Boolean)OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[] { cardSuffix })) {
					cardSuffix = StringDecoder.decodeStringD(-1665058460, new byte[] {}, -303946063, 1642131525, false);
				}

				// Runs before layoutId, alpha and the card resource ids are read below.
				setResId();

				RemoteViews views = new RemoteViews((String)OperationInvoker.invokeOperation(context, OperationInvoker.GET_PACKAGE_NAME_METHOD_ID, new Object[0]), layoutId);
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_IMAGE_VIEW_RESOURCE, new Object[] { R.id.set_alpha_bg, alpha });
				// The card suffix holds the background opacity in percent
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_INT, new Object[] { R.id.set_alpha_bg, alphaMethodName, (int)(WebViewHelper.parseDigitsToInt(cardSuffix) * 2.55) });
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { hiddenViewId, View.GONE });

				// Read once per widget id and used only in the non-loading branch.
				int bakupSum = cardData.getBalance();
				// refresh true shows the loading state and leaves the text color unchanged.
				if (refresh) {
					OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.btn_refresh, View.GONE });
					OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.loading, View.VISIBLE });
					OperationDispatcher.dispatch(views, OperationDispatcher.SET_TEXT_VIEW_TEXT, new Object[] { R.id.money, StringDecoder.decodeNumericA(new byte[] {}, -1171163911, -1054393355, 1373294847, -944277220, false) });
					OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.won, View.VISIBLE });
				} else {
					// The non-loading state first checks USIM support and whether eSIM is enabled,
					// using the application context.
					OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.btn_refresh, View.VISIBLE });
					OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.loading, View.GONE });

					final UimType esim = EsimType.getInstance(CApplication.getAppContext());
					boolean usimChk = esim.getType(EsimType.ESIM_TYPE.USIM)
							.isSupported();
					boolean currentChk = esim.isEsimEnabled();

					// A negative balance shows the usim_check text in red with the currency view
					// hidden. Otherwise the formatted amount is shown, in red below 3000 (for
					// example 2500) and in normalColor at 3000 or more.
					if (usimChk && currentChk) {
						if (bakupSum < 0) {
							// Colors are resolved with the context field rather than the
							// parameter; both are the same after setContext.
							int canUseColor = (Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[] { this.context, R.color.color_red });
							OperationDispatcher.dispatch(views, OperationDispatcher.setTextColorOp, new Object[] { R.id.money, canUseColor });
							OperationDispatcher.dispatch(views, OperationDispatcher.SET_TEXT_VIEW_TEXT, new Object[] { R.id.money, (String)OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_RES_METHOD_ID, new Object[] { R.string.usim_check }) });
							OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.won, View.GONE });

						} else {
							OperationDispatcher.dispatch(views, OperationDispatcher.SET_TEXT_VIEW_TEXT, new Object[] { R.id.money, MoneyFormatter.format(bakupSum) });
							OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.won, View.VISIBLE });

							if (bakupSum < 3000) {
								int canUseColor = (Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[] { this.context, R.color.color_red });
								OperationDispatcher.dispatch(views, OperationDispatcher.setTextColorOp, new Object[] { R.id.money, canUseColor });
							} else {
								int canUseColor = (Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[] { this.context, normalColor });
								OperationDispatcher.dispatch(views, OperationDispatcher.setTextColorOp, new Object[] { R.id.money, canUseColor });
							}
						}
					} else {
						// Unsupported USIM or disabled eSIM shows usim_not_support in red and
						// hides the currency view.
						int canUseColor = (Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, new Object[] { this.context, R.color.color_red });
						OperationDispatcher.dispatch(views, OperationDispatcher.setTextColorOp, new Object[] { R.id.money, canUseColor });
						OperationDispatcher.dispatch(views, OperationDispatcher.SET_TEXT_VIEW_TEXT, new Object[] { R.id.money, (String)OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_RES_METHOD_ID, new Object[] { R.string.usim_not_support }) });
						OperationDispatcher.dispatch(views, OperationDispatcher.SET_VIEW_VISIBILITY, new Object[] { R.id.won, View.GONE });
					}
				}

				OperationDispatcher.dispatch(views, OperationDispatcher.SET_IMAGE_VIEW_RESOURCE, new Object[] { R.id.card_bi, cardBiResId });
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_IMAGE_VIEW_RESOURCE, new Object[] { R.id.card_logo, cardLogoResId });
				// Gets this widget's options Bundle, so the hook can adapt views to the widget's
				// current size.
				setResView(views, resources, options);

				// Card, logo and money areas open moneyIntent and the refresh area sends
				// refreshIntent. The background binding runs after the hook, so it keeps
				// moneyIntent even if the hook also sets that view.
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_ON_CLICK_PENDING_INTENT, new Object[] { R.id.card_bi, moneyIntent });
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_ON_CLICK_PENDING_INTENT, new Object[] { R.id.card_logo, moneyIntent });
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_ON_CLICK_PENDING_INTENT, new Object[] { R.id.rl_refresh, refreshIntent });
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_ON_CLICK_PENDING_INTENT, new Object[] { R.id.money_ll, moneyIntent });
				setOnClickPendingIntent(views);
				OperationDispatcher.dispatch(views, OperationDispatcher.SET_ON_CLICK_PENDING_INTENT, new Object[] { R.id.set_alpha_bg, moneyIntent });

				// Push the updated views to the widget
				OperationDispatcher.dispatch(appWidgetManager, OperationDispatcher.UPDATE_APP_WIDGET, new Object[] { appWidgetId, views });
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site and the cast is erased, so the
		// original throwable, checked or not, propagates unchanged. The method never returns,
		// which lets callers write throw sneakyThrow(t).
		throw (T)thrown;
	}
}
