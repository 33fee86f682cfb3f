/*
 * Drives a 3x1 home-screen widget that shows a stored balance and point total over a background
 * whose colour and opacity come from per-widget settings. Taps on the widget's views send
 * broadcasts back to onReceive, which either opens an activity or app, or redraws every instance
 * of this provider. A refresh first paints a loading state on all instances and, if
 * WidgetProvider_Service is not running, starts it. A WIDGET_SUCCESS_TDATA broadcast redraws with
 * the stored balance and point. The tmoneyData and widgetData fields are filled by onReceive or
 * onUpdate and must be set before updateWidgets runs.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.soldarix.utils.helper.ServiceHelper;
import com.fenlera.R;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.MypageAlertResult;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.WidgetData;

public class WidgetProvider_3x1 extends AppWidgetProvider {
	private final String logTag = this.getClass().getSimpleName();

	public static ComponentName widgetComponentName = null;

	/**
	 * Assigned on each onReceive or onUpdate call; updateWidgets reads tmoneyData and widgetData
	 * without null checks, so one of those callbacks must assign them first.
	 */
	private TmoneyData tmoneyData;
	private WidgetData widgetData;
	private Resources resources;

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		tmoneyData = TmoneyData.getInstance(context);
		// Every broadcast, including the framework's own update broadcasts, is ignored when no
		// instance of this provider is counted, because super.onReceive is only called inside this
		// branch.
		int widgetCnt = tmoneyData.getWidgetCount(context, WidgetProvider_3x1.class);
		if(widgetCnt > 0) {
			// super.onReceive dispatches standard widget broadcasts, such as update, to onUpdate
			// before widgetData is assigned below, which is why onUpdate fetches both singletons
			// itself.
			super.onReceive(context, intent);

			widgetData = WidgetData.getInstance(context);

			String action = intent.getAction();
			LogHelper.d(logTag + LostStolenReportResult.iiiiiiiiIIi("") + action);

			if (MypageAlertResult.iiiiiiiiIIi("").equals(action)
					|| LostStolenReportResult.iiiiiiiiIIi("").equals(action)
					|| MypageAlertResult.iiiiiiiiIIi("").equals(action)
					|| LostStolenReportResult.iiiiiiiiIIi("").equals(action)
					|| "com.fenlera.svc.widget.WIDGET_31_MOREMENU_ACTION".equals(action)) {
				// These actions need no handling here.
			}
			else if ("com.fenlera.svc.widget.WIDGET_LOGO".equals(action)) {
				String msg = context.getResources().getString(R.string.msg_info_84_19);
				// Passing false makes showTsmartpayDialog try to launch the app named by
				// R.string.tsmartpay_package first, and show the dialog with this message only if
				// no launch intent exists.
				showTsmartpayDialog(context, msg, false);
			}
			else if ("com.fenlera.svc.widget.WIDGET_31_BTN_SAVEPOINT".equals(action)) {
				openPointPage(context);
			}
			else if ("com.fenlera.svc.widget.WIDGET_31_BTN_TCALBTN".equals(action)) {
				launchCalendarApp(context);
			}
			else if ("com.fenlera.svc.widget.WIDGET_REFRESH".equals(action)) {
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				ComponentName thisAppWidget = new ComponentName(context, WidgetProvider_3x1.class);
				int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);

				if(appWidgetIds.length > 0){
					// Paints the loading state on every instance at once. The service start below
					// is skipped while the service is running, so repeated taps send no new start
					// request.
					updateWidgets(context, appWidgetManager, appWidgetIds, true);
					if(!ServiceHelper.isRunningService(context, WidgetProvider_Service.class)){
						LogHelper.d(logTag + MypageAlertResult.iiiiiiiiIIi(""));
						Intent serviceIntent = new Intent(context, WidgetProvider_Service.class);
						// This branch differs from WIDGET_REFRESH_ONLY_TMONEY only in this extra,
						// which is true here and false there.
						serviceIntent.putExtra("WidgetRefreshAll", true);
						context.startService(serviceIntent);
					}
				}
			}
			else if ("com.fenlera.svc.widget.WIDGET_REFRESH_ONLY_TMONEY".equals(action)) {
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				ComponentName thisAppWidget = new ComponentName(context, WidgetProvider_3x1.class);
				int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
				if(appWidgetIds.length > 0){
					updateWidgets(context, appWidgetManager, appWidgetIds, true);
					if(!ServiceHelper.isRunningService(context, WidgetProvider_Service.class)){
						Intent serviceIntent = new Intent(context, WidgetProvider_Service.class);
						serviceIntent.putExtra("WidgetRefreshAll", false);
						context.startService(serviceIntent);
					}
				}

			} else if ("com.fenlera.svc.widget.WIDGET_SUCCESS_TDATA".equals(action)) {
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				ComponentName thisAppWidget = new ComponentName(context, WidgetProvider_3x1.class);
				int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);

				if(appWidgetIds.length > 0){
					// With isLoding false the redraw uses the last stored balance and point
					// instead of the loading placeholders.
					updateWidgets(context, appWidgetManager, appWidgetIds, false);
				}
			}
			else if ("com.fenlera.svc.widget.WIDGET_GOMAIN".equals(action)) {
				Uri uri = Uri.parse(LostStolenReportResult.iiiiiiiiIIi(""));
				Intent intent2 = new Intent(MypageAlertResult.iiiiiiiiIIi(""), uri);
				// FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an
				// Activity, so there is no task to start the activity in.
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent2);
			}
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		tmoneyData = TmoneyData.getInstance(context);
		widgetData = WidgetData.getInstance(context);
		if(appWidgetIds.length > 0){
			updateWidgets(context, appWidgetManager, appWidgetIds, true);

			// Same pattern as the refresh broadcast: show loading on all given ids, then start the
			// service with WidgetRefreshAll true unless it is already running.
			if(!ServiceHelper.isRunningService(context, WidgetProvider_Service.class)){
				Intent serviceIntent = new Intent(context, WidgetProvider_Service.class);
				serviceIntent.putExtra("WidgetRefreshAll", true);
				context.startService(serviceIntent);
			}
		}
	}

	/**
	 * For each id, rebuilds the whole RemoteViews. It picks a light or dark layout from the stored
	 * colour setting and fades the background bitmap. It then shows either the loading state or
	 * the stored values, and wires each tap target to a PendingIntent before pushing the views
	 * with updateAppWidget.
	 */
	private void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isLoding){
		Intent intent;
		PendingIntent configPendingIntent;
		PendingIntent logoIntent;
		PendingIntent refreshPendingIntent;
		PendingIntent pointIntent;
		PendingIntent calendarIntent;
		PendingIntent gomainIntent;

		resources = context.getResources();

		int widgetBack_id = 0;
		int widgetDefault_id = 0;
		int widgetFontColor = 0;
		int cardLogoId = 0;

		RemoteViews updateViews;

		int N = appWidgetIds.length;
		for (int i = 0; i < N; i++) {
			int widgetId = appWidgetIds[i];

			intent = new Intent(context, MoreMenuActivity.class);
			intent.putExtra(LostStolenReportResult.iiiiiiiiIIi(""), widgetId);
			// Using widgetId as the request code keeps one PendingIntent per widget;
			// PendingIntents that differ only in extras would otherwise match and reuse the first
			// widget's id.
			configPendingIntent = PendingIntent.getActivity(context, widgetId, intent, 0);

			intent = new Intent("com.fenlera.svc.widget.WIDGET_LOGO");
			// The broadcast PendingIntents carry no widget id and share request code 0, so every
			// instance fires the same broadcast and onReceive acts on all instances.
			logoIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

			intent = new Intent("com.fenlera.svc.widget.WIDGET_REFRESH");
			refreshPendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

			intent = new Intent("com.fenlera.svc.widget.WIDGET_31_BTN_SAVEPOINT");
			pointIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

			intent = new Intent("com.fenlera.svc.widget.WIDGET_31_BTN_TCALBTN");
			calendarIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

			intent = new Intent("com.fenlera.svc.widget.WIDGET_GOMAIN");
			gomainIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

			String wid = Integer.toString(widgetId);
			String colorandbright = widgetData.getBackgroundColor(wid);
			// The stored value is one colour character followed by brightness digits. For example,
			// "x70" gives color "x" and bright "70".
			String color = colorandbright.substring(0, 1);
			String bright = colorandbright.substring(1);

			// An empty brightness falls back to the default string returned by MypageAlertResult.
			if("".equals(bright)) {
				bright = MypageAlertResult.iiiiiiiiIIi("");
			}
			// A non-empty colour code selects the white layout and background with black text; the
			// other branch uses the black layout with white text.
			if(!"".equals(color)){
				updateViews = new RemoteViews(context.getPackageName(), R.layout.w_widget_3x1);
				widgetBack_id = R.drawable.wht_3x1;
				widgetDefault_id = R.id.default_bg2;
				widgetFontColor = R.color.common_blackcolor;

				// Post-paid platforms take the logo from a typed-array resource, which is resolved
				// later through getResIdIntArray; other platforms use a single drawable id.
				if(tmoneyData.isPostPaidPlatform()){
					cardLogoId = R.array.cordcard_wht_hb_logo;
				}else{
					cardLogoId = R.drawable.wht_sb_logo;
				}
			} else {
				updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_3x1);
				widgetBack_id = R.drawable.blk_3x1;
				widgetDefault_id = R.id.default_bg;
				widgetFontColor = R.color.common_whitecolor;

				if(tmoneyData.isPostPaidPlatform()){
					cardLogoId = R.array.cordcard_blk_hb_logo;
				}else{
					cardLogoId = R.drawable.blk_sb_logo;
				}
			}

			Bitmap b = BitmapFactory.decodeResource(resources, widgetBack_id);

			// Decoded resources may be immutable; copy so the canvas can draw on it.
			if(!b.isMutable()){
				b = b.copy(Bitmap.Config.ARGB_8888, true);
			}

			Bitmap changedBitmap = null;
			Canvas canvas;
			changedBitmap = b;

			canvas = new Canvas(changedBitmap);

			Bitmap frame = changedBitmap;
			Paint paint = new Paint();
			// Brightness is a percentage scaled to 0..255 and truncated, so 70 gives 178.5 and
			// then 178; Integer.parseInt throws on text that is not an integer. Drawing the bitmap
			// onto itself with DST_IN multiplies each pixel's alpha by its own alpha times this
			// paint alpha, so an opaque pixel ends at alpha 178.
			paint.setAlpha((int)(Integer.parseInt(bright) * 2.55));
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			canvas.drawBitmap(frame, 0, 0, paint);
			updateViews.setImageViewBitmap(R.id.set_alpha_bg, changedBitmap);
			// Hides the default background view so that only the faded bitmap in set_alpha_bg
			// shows.
			updateViews.setViewVisibility(widgetDefault_id, View.GONE);

			// In the loading state, spinners replace the refresh button and both figures read 0
			// until a later redraw with isLoding false.
			if(isLoding) {
				updateViews.setViewVisibility(R.id.btn_refresh, View.GONE);
				updateViews.setViewVisibility(R.id.loading, View.VISIBLE);
				updateViews.setViewVisibility(R.id.loading2, View.VISIBLE);
				updateViews.setTextViewText(R.id.money, "0");
				updateViews.setTextViewText(R.id.point, "0");
			} else {
				updateViews.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
				updateViews.setViewVisibility(R.id.loading, View.GONE);
				updateViews.setViewVisibility(R.id.loading2, View.GONE);

				int lastBalance = widgetData.getLastBalance();

				int lastPoint = widgetData.getLastPoint();
				// A negative stored balance shows the usim_check message instead of an amount.
				if(lastBalance >= 0) {
					updateViews.setTextViewText(R.id.money, MoneyHelper.getKor(lastBalance));
				} else {
					updateViews.setTextViewText(R.id.money, context.getString(R.string.usim_check));
				}

				// Balances under 3000, including negative ones, are coloured red. For example,
				// 2500 is red, while 3000 uses the layout's font colour.
				if(lastBalance < 3000) {
					updateViews.setTextColor(R.id.money, resources.getColor(R.color.color_red));
				} else {
					updateViews.setTextColor(R.id.money, resources.getColor(widgetFontColor));
				}

				updateViews.setTextViewText(R.id.point, MoneyHelper.getKor(lastPoint));
			}

			if(tmoneyData.isPostPaidPlatform()){
				updateViews.setViewVisibility(R.id.btn_h_logo, View.VISIBLE);
				// Here cardLogoId is an array resource, so it goes through obtainTypedArray and
				// getResIdIntArray rather than straight to setImageViewResource.
				updateViews.setImageViewResource(R.id.card_logo, tmoneyData.getResIdIntArray(resources.obtainTypedArray(cardLogoId)));
				// Only the isPostPaidTsmartPay case routes logo taps to WIDGET_LOGO; every other
				// case opens the main screen through WIDGET_GOMAIN.
				if(tmoneyData.isPostPaidTsmartPay()){
					updateViews.setOnClickPendingIntent(R.id.card_logo, logoIntent);
				}else{
					updateViews.setOnClickPendingIntent(R.id.card_logo, gomainIntent);
				}
			}else{
				updateViews.setViewVisibility(R.id.btn_h_logo, View.GONE);
				updateViews.setImageViewResource(R.id.card_logo, cardLogoId);
				updateViews.setOnClickPendingIntent(R.id.card_logo, gomainIntent);
			}

			updateViews.setOnClickPendingIntent(R.id.top_btn_more, configPendingIntent);
			updateViews.setOnClickPendingIntent(R.id.btn_refresh, refreshPendingIntent);
			// Both the refresh button and its surrounding layout trigger the same refresh
			// broadcast.
			updateViews.setOnClickPendingIntent(R.id.rl_refresh, refreshPendingIntent);
			updateViews.setOnClickPendingIntent(R.id.top_btn_point, pointIntent);
			updateViews.setOnClickPendingIntent(R.id.top_btn_cal, calendarIntent);

			updateViews.setOnClickPendingIntent(R.id.money_ll, gomainIntent);
			updateViews.setOnClickPendingIntent(R.id.point_ll, gomainIntent);

			updateViews.setOnClickPendingIntent(R.id.set_alpha_bg, gomainIntent);

			// Replaces the widget's whole view set, so every visibility, text and click target
			// must be set above on each pass.
			appWidgetManager.updateAppWidget(widgetId, updateViews);
		}
	}

	private void openPointPage(Context context) {
		Intent intent = new Intent("com.fenlera.action.POINT");
		// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver Context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private void launchCalendarApp(Context context) {
		PackageManager manager = context.getPackageManager();
		// getLaunchIntentForPackage returns null when the package in R.string.calendar_package is
		// not installed or has no launcher activity, and in that case TmoneyWidgetDialog is shown
		// instead.
		Intent i = manager.getLaunchIntentForPackage(context.getResources().getString(R.string.calendar_package));
		if(i != null) {
			context.startActivity(i);

		} else {
			Intent intent = new Intent(context, TmoneyWidgetDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * When isPostpaid is true, the dialog with str is shown directly. When it is false, the app in
	 * R.string.tsmartpay_package is tried first and the same dialog is the fallback. The only call
	 * in this class passes false.
	 */
	private void showTsmartpayDialog(Context context, String str, boolean isPostpaid) {
		if(isPostpaid) {
			Intent intent = new Intent(context, TsmartpayWidgetDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("WidgetDialogMessage", str);
			context.startActivity(intent);
		} else {
			PackageManager manager = context.getPackageManager();
			Intent i = manager.getLaunchIntentForPackage(context.getResources().getString(R.string.tsmartpay_package));
			if( i != null){
				context.startActivity(i);
			}else{
				Intent intent = new Intent(context, TsmartpayWidgetDialog.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("WidgetDialogMessage", str);
				context.startActivity(intent);
			}
		}
	}
}
