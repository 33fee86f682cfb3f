/*
 * Runs a home-screen app widget: updateWidgets builds a RemoteViews for each placed instance and
 * wires its buttons to broadcast PendingIntents that come back to onReceive, which maps each
 * action to an activity launch or a redraw. onUpdate and the two refresh actions redraw in a
 * loading state and start WidgetProvider_Service if it is not already running, while the
 * WIDGET_SUCCESS_TDATA action redraws from the balance and point stored in WidgetData. The
 * tmoneyData and widgetData fields are set at the start of onReceive and onUpdate, and
 * updateWidgets and the launch helpers read them, so those entry points must run first.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.TransportInfo;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.WidgetData;
import com.fenlera.svc.event.activity.EventDetailActivity;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;

public class WidgetProvider_4x2 extends AppWidgetProvider {
	public static ComponentName widgetComponent = null;
	/**
	 * Simple class name, put in front of every log message from this provider.
	 */
	private final String tag = this.getClass().getSimpleName();
	public Context context;
	private Resources resources;
	/**
	 * Filled again on each broadcast rather than kept, since the framework may create a fresh
	 * provider instance for every broadcast it delivers.
	 */
	private TmoneyData tmoneyData;
	private WidgetData widgetData;
	public TmoneyDialog dialog;

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Returns before super.onReceive, so when no 4x2 instance is placed even the standard
		// callbacks such as onUpdate are skipped.
		tmoneyData = TmoneyData.getInstance(context);
		// 4x2 위젯이 없을 경우 return;
		if(tmoneyData.getWidgetCount(context, WidgetProvider_4x2.class) <= 0){
			return;
		}
		
		// Sends the standard widget broadcasts on to onUpdate, onDeleted and the others; custom
		// actions then go through the chain below.
		super.onReceive(context, intent);
		
		widgetData = WidgetData.getInstance(context);
		
		String action = intent.getAction();
		LogHelper.d(tag+TransportInfo.decode("")+action);
		
		// Any action equal to one of these values is ignored here, and an action matching no
		// branch below also falls through and does nothing.
		if ((!MyAroundProductMyItem.decode("").equals(action) &&
			!TransportInfo.decode("").equals(action)) &&
			!MyAroundProductMyItem.decode("").equals(action) &&
			!TransportInfo.decode("").equals(action) &&
			!"com.fenlera.svc.widget.WIDGET_42_MOREMENU_ACTION".equals(action)) {
			if ("com.fenlera.svc.widget.WIDGET_LOGO".equals(action)) { // 카드로고
				// With false, showTsmartpayMessage first tries to launch the package named by
				// R.string.tsmartpay_package and shows the dialog only if no launch intent is
				// found.
				showTsmartpayMessage(context, context.getResources().getString(R.string.msg_info_84_19), false);
			}  else if("com.fenlera.svc.widget.WIDGET_42_BTN_RECHARGE".equals(action)) { // 충전
				startRecharge(context);
			} else if ("com.fenlera.svc.widget.WIDGET_42_BTN_USECONTENT".equals(action)) { // 이용제휴
				tmoneyData = TmoneyData.getInstance(context);
				// On a post-paid setup the use-content screen is not opened; the msg_info_84_16
				// text is shown in TsmartpayWidgetDialog instead.
				if (tmoneyData.isPostPaidTsmartPay()) {
					showTsmartpayMessage(context, context.getResources().getString(R.string.msg_info_84_16), true);
				} else {
					startUseContent(context);
				}
				
			} else if ("com.fenlera.svc.widget.WIDGET_42_BTN_SAVEPOINT".equals(action)) { // 마이포인트
				startPoint(context);
			} else if ("com.fenlera.svc.widget.WIDGET_42_BTN_TCALBTN".equals(action)) { // 캘린더
				openCalendar(context);
			} else if ("com.fenlera.svc.widget.WIDGET_REFRESH".equals(action)) { // refresh
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				// The broadcast carries no widget ids, so every placed 4x2 instance is looked up
				// and redrawn.
				int[] appWidgetIDS = appWidgetManager.getAppWidgetIds(new android.content.ComponentName(context, WidgetProvider_4x2.class));
				
				if (appWidgetIDS.length > 0) {
					// true draws the loading state, with "0" for balance and point, until the
					// service produces data.
					updateWidgets(context, appWidgetManager, appWidgetIDS, true);
					if (!ServiceHelper.isRunningService(context, WidgetProvider_Service.class)) {
						LogHelper.d(tag+MyAroundProductMyItem.decode(""));
						Intent serviceIntent = new Intent(context, WidgetProvider_Service.class);
						// The only difference from the WIDGET_REFRESH_ONLY_TMONEY branch is this
						// extra, true here and false there.
						serviceIntent.putExtra("WidgetRefreshAll", true);
						context.startService(serviceIntent);
					}
				}
			} else if ("com.fenlera.svc.widget.WIDGET_REFRESH_ONLY_TMONEY".equals(action)) {
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				int[] appWidgetIDS = appWidgetManager.getAppWidgetIds(new android.content.ComponentName(context, WidgetProvider_4x2.class));
				
				if (appWidgetIDS.length > 0) {
					updateWidgets(context, appWidgetManager, appWidgetIDS, true);
					if (!ServiceHelper.isRunningService(context, WidgetProvider_Service.class)) {
						Intent serviceIntent = new Intent(context, WidgetProvider_Service.class);
						serviceIntent.putExtra("WidgetRefreshAll", false);
						context.startService(serviceIntent);
					}
				}
			} else if ("com.fenlera.svc.widget.WIDGET_SUCCESS_TDATA".equals(action)) {
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				int[] appWidgetIDS = appWidgetManager.getAppWidgetIds(new android.content.ComponentName(context, WidgetProvider_4x2.class));
				
				if (appWidgetIDS.length > 0) {
					// false draws the last stored balance and point and shows the refresh button
					// again, without starting the service.
					updateWidgets(context, appWidgetManager, appWidgetIDS, false);
				}
			} else if ("com.fenlera.svc.widget.WIDGET_42_EVENT".equals(action)) {
				openEventDetail(context);
			} else if ("com.fenlera.svc.widget.WIDGET_GOMAIN".equals(action)) { // 잔액, 포인트 영역 클릭
				Uri uri= Uri.parse(TransportInfo.decode(""));
				Intent intent2 = new Intent(MyAroundProductMyItem.decode(""), uri);
				// Required because a receiver context has no activity task to start the activity
				// in.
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
		if (appWidgetIds.length > 0) {
			// Same path as WIDGET_REFRESH: loading state first, then the service is started unless
			// it is already running.
			updateWidgets(context, appWidgetManager, appWidgetIds, true);
			if (!ServiceHelper.isRunningService(context, WidgetProvider_Service.class)) {
				Intent serviceIntent = new Intent(context, WidgetProvider_Service.class);
				serviceIntent.putExtra("WidgetRefreshAll", true);
				context.startService(serviceIntent);
			}
		}
	}

	/**
	 * 개별 위젯 설정
	 * 
	 * @param context
	 * @param appWidgetManager
	 * @param appWidgetIds
	 * @param isRefresh 
	 */
	private void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isRefresh) {
		// Kept in the field so the color lookups inside the loop can use it.
		resources = context.getResources();
		int appWidgetID;
		
		for (int i = 0, length = appWidgetIds.length; i < length; i++) {
			appWidgetID = appWidgetIds[i];
			
			// 위젯 더보기 메뉴
			Intent configIntent = new Intent(context, MoreMenuActivity.class);
			configIntent.putExtra(TransportInfo.decode(""), appWidgetID);
			// Using the widget id as the request code gives each instance its own PendingIntent;
			// because PendingIntent matching ignores extras, ids 5 and 9 would otherwise share one
			// intent and its extra.
			PendingIntent pendingIntent_moreMenu = PendingIntent.getActivity(context, appWidgetID, configIntent, 0);
			
			
			// These share request code 0, but each Intent has its own action, so each is a
			// separate PendingIntent; the same ones are reused across instances, so a tap does not
			// say which widget was touched.
			PendingIntent pendingIntent_card_logo = PendingIntent.getBroadcast(context, 0, new Intent("com.fenlera.svc.widget.WIDGET_LOGO"), 0);
			PendingIntent pendingIntent_refresh = PendingIntent.getBroadcast(context, 0, new Intent("com.fenlera.svc.widget.WIDGET_REFRESH"), 0);
			PendingIntent pendingIntent_recharge = PendingIntent.getBroadcast(context, 0, new Intent("com.fenlera.svc.widget.WIDGET_42_BTN_RECHARGE"), 0);
			PendingIntent pendingIntent_useContent = PendingIntent.getBroadcast(context, 0, new Intent("com.fenlera.svc.widget.WIDGET_42_BTN_USECONTENT"), 0);
			PendingIntent pendingIntent_savePoint = PendingIntent.getBroadcast(context, 0, new Intent("com.fenlera.svc.widget.WIDGET_42_BTN_SAVEPOINT"), 0);
			PendingIntent pendingIntent_tCal = PendingIntent.getBroadcast(context, 0, new Intent("com.fenlera.svc.widget.WIDGET_42_BTN_TCALBTN"), 0);
			
			// 이벤트 영역
			Intent actualIntent = new Intent(); 
			String eventTitle = widgetData.getEventTitle();
			PendingIntent pendingIntent_event = PendingIntent.getActivity(context, 0, actualIntent, 0);
			
			// 잔액, 포인트, 영역 클릭 인텐트 
			PendingIntent pendingIntent_gomain = PendingIntent.getBroadcast(context, 0, new Intent("com.fenlera.svc.widget.WIDGET_GOMAIN"), 0);
			
			int backgoundId, defaultBgId, defaultBgViewId, textColor, recharge_btn_sb, card_logo_blk_hb;
			
			// The first character picks the layout and the rest is an alpha percentage, for
			// example "150" gives index "1" and alpha "50"; a string shorter than one character
			// makes substring throw.
			String backgroundColor = widgetData.getBackgroundColor(Integer.toString(appWidgetID));
			String backgroundIdx = backgroundColor.substring(0,1);
			String alfaString =  backgroundColor.substring(1);
			if("".equals(alfaString)) {
				// When only the index character is stored, the alpha falls back to the value
				// returned by decode.
				alfaString = MyAroundProductMyItem.decode("");
			}
			
			if("".equals(backgroundIdx)) { // 검은색 bg
				backgoundId = R.layout.widget_4x2;
				defaultBgId = R.drawable.blk_bg_4x2;
				defaultBgViewId = R.id.default_bg;
				textColor = R.color.common_whitecolor;
				
				// On post-paid the logo variable holds a typed-array id, resolved at the logo step
				// through getResIdIntArray; otherwise it holds a plain drawable id, so both places
				// must test the same flag.
				if(tmoneyData.isPostPaidPlatform()) {
					recharge_btn_sb = R.drawable.wht_sb_4x2_btn_01_1;
					card_logo_blk_hb = R.array.cordcard_blk_hb_logo;
				} else {
					recharge_btn_sb = R.drawable.wht_sb_4x2_btn_01;
					card_logo_blk_hb = R.drawable.blk_sb_logo;
				}
			} else { // 흰색 bg
				backgoundId = R.layout.w_widget_4x2;
				defaultBgId = R.drawable.wht_bg_4x2;
				defaultBgViewId = R.id.default_bg2;
				textColor = R.color.common_blackcolor;
				
				if(tmoneyData.isPostPaidPlatform()) {
					recharge_btn_sb = R.drawable.blk_sb_4x2_btn_01_1;
					card_logo_blk_hb = R.array.cordcard_wht_hb_logo;
				} else {
					recharge_btn_sb = R.drawable.blk_sb_4x2_btn_01;
					card_logo_blk_hb = R.drawable.wht_sb_logo;
				}
			}
			
			RemoteViews widget = new RemoteViews(context.getPackageName(), backgoundId);
			
			// decodeResource gives an immutable bitmap, and Canvas needs a mutable one, so a
			// mutable ARGB_8888 copy is made when needed.
			Bitmap bg=BitmapFactory.decodeResource(resources, defaultBgId);
			
			if(!bg.isMutable()){
			 bg = bg.copy(Bitmap.Config.ARGB_8888, true);
			}
			Canvas c=new Canvas(bg);
			Paint p=new Paint();
			// Scales the 0–100 percentage to the 0–255 paint alpha: 100 gives 255 and 50 gives
			// (int)127.5 = 127; a value that is not digits throws NumberFormatException.
			p.setAlpha((int)(Integer.parseInt(alfaString)*2.55));
			  // With DST_IN the destination keeps its color and its alpha is multiplied by the
			  // source alpha, which includes the paint alpha, so the background fades by the
			  // stored percentage.
			  p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

			c.drawBitmap(bg, 0, 0, p);
			widget.setImageViewBitmap(R.id.set_alpha_bg, bg);
			
			// The static background view is hidden because the alpha-adjusted bitmap in
			// set_alpha_bg takes its place.
			widget.setViewVisibility(defaultBgViewId, View.GONE);
			
			// 이벤트 영역과 text 설정
			widget.setTextViewText(R.id.event_text, eventTitle);

			// 버튼 이미지 설정
			widget.setImageViewResource(R.id.bottom_btn_recharge, recharge_btn_sb);
			
			// 위젯 refresh 세팅
			if (isRefresh) {
				// The spinners replace the refresh button and the amounts read "0" until a later
				// non-refresh redraw fills them in.
				widget.setViewVisibility(R.id.btn_refresh, View.GONE);
				widget.setViewVisibility(R.id.loading, View.VISIBLE);
				widget.setViewVisibility(R.id.loading2, View.VISIBLE);
				widget.setTextViewText(R.id.money, "0");
				widget.setTextViewText(R.id.point, "0");
			} else {
				widget.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
				widget.setViewVisibility(R.id.loading, View.GONE);
				widget.setViewVisibility(R.id.loading2, View.GONE);
				
				int balance = widgetData.getLastBalance();
				int point = widgetData.getLastPoint();
				
				// A negative stored balance shows the usim_check text instead of an amount.
				if(balance >= 0)
					widget.setTextViewText(R.id.money, MoneyHelper.getKor(balance));
				else
					widget.setTextViewText(R.id.money, context.getString(R.string.usim_check));
				
				// Anything under 3000 is red, negative values included; 2999 is red, 3000 uses the
				// layout's text color.
				if(balance < 3000)
					widget.setTextColor(R.id.money, resources.getColor(R.color.color_red));
				else
					widget.setTextColor(R.id.money, resources.getColor(textColor));
				
				// The point value has no negative check and is always formatted.
				widget.setTextViewText(R.id.point, MoneyHelper.getKor(point));
			}
			
			// 후불 카드 로고 셋팅
			if(tmoneyData.isPostPaidPlatform()) {
				widget.setViewVisibility(R.id.btn_h_logo, View.VISIBLE);
				widget.setImageViewResource(R.id.card_logo, tmoneyData.getResIdIntArray(resources.obtainTypedArray(card_logo_blk_hb)));
				// Only in the post-paid TsmartPay case does a logo tap send WIDGET_LOGO; every
				// other case sends WIDGET_GOMAIN.
				if (tmoneyData.isPostPaidTsmartPay()) {
					widget.setOnClickPendingIntent(R.id.card_logo, pendingIntent_card_logo);
				} else {
					widget.setOnClickPendingIntent(R.id.card_logo, pendingIntent_gomain);
				}
			} else {
				widget.setViewVisibility(R.id.btn_h_logo, View.GONE);
				widget.setImageViewResource(R.id.card_logo, card_logo_blk_hb);
				widget.setOnClickPendingIntent(R.id.card_logo, pendingIntent_gomain);
			}
			
			// 이벤트 관련 세팅
			// 버튼 클릭시 activity 실행 설정
			widget.setOnClickPendingIntent(R.id.top_btn_more, pendingIntent_moreMenu);
			widget.setOnClickPendingIntent(R.id.btn_refresh, pendingIntent_refresh);
			widget.setOnClickPendingIntent(R.id.rl_refresh, pendingIntent_refresh);
			widget.setOnClickPendingIntent(R.id.bottom_btn_recharge, pendingIntent_recharge);
			widget.setOnClickPendingIntent(R.id.bottom_btn_content, pendingIntent_useContent);
			widget.setOnClickPendingIntent(R.id.bottom_btn_point, pendingIntent_savePoint);
			widget.setOnClickPendingIntent(R.id.bottom_btn_cal, pendingIntent_tCal);
			widget.setOnClickPendingIntent(R.id.event_text, pendingIntent_event);
			
			// 잔액, 포인트 클릭 intent 설정
			widget.setOnClickPendingIntent(R.id.money_ll, pendingIntent_gomain);
			widget.setOnClickPendingIntent(R.id.point_ll, pendingIntent_gomain);
			
			widget.setOnClickPendingIntent(R.id.set_alpha_bg, pendingIntent_gomain);

			// Replaces this instance's whole view with the RemoteViews built in this pass.
			appWidgetManager.updateAppWidget(appWidgetID, widget);
		}
	}
	
	/**
	 * 충전
	 * @param context
	 */
	private void startRecharge(Context context) {
		Intent intent;
		// When isPaycoPlatform() is true, recharge goes through TmoneyWidgetDialog with the
		// PAYCO_CHARGE action; otherwise the implicit LOAD action is started.
		if (tmoneyData.isPaycoPlatform()) {
			intent = new Intent(context, TmoneyWidgetDialog.class);
			intent.setAction("com.fenlera.action.PAYCO_CHARGE");
		} else {
			intent = new Intent("com.fenlera.action.LOAD");
		}
		// A receiver context has no task, so the new activity needs its own.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	/**
	 * 이용 제휴
	 * @param context
	 */
	private void startUseContent(Context context) {
		// Started by implicit action, so whatever activity declares USECONTENT handles it.
		Intent useIntent = new Intent("com.fenlera.action.USECONTENT");
		useIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(useIntent);
	}
	
	/**
	 * 마이포인트
	 * @param context
	 */
	private void startPoint(Context context) {
		Intent sIntent = new Intent("com.fenlera.action.POINT");
		
		sIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(sIntent);
	}
	
	/**
	 * 트캘린더
	 * @param context
	 */
	private void openCalendar(Context context) {
		// A null launch intent means the calendar package is not installed or has no launcher
		// activity, and TmoneyWidgetDialog is shown instead.
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getResources().getString(R.string.calendar_package));
		
		if(launchIntent != null)
			context.startActivity(launchIntent);
		else {
			Intent intent = new Intent(context, TmoneyWidgetDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
	
	/**
	 * With isdialog true the message always goes to TsmartpayWidgetDialog; with false the app
	 * named by tsmartpay_package is launched if it has a launch intent, and the dialog with the
	 * same message is used otherwise.
	 */
	private void showTsmartpayMessage(Context context, String message, boolean isdialog) {
		if (isdialog) {
			Intent intent = new Intent(context, TsmartpayWidgetDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("WidgetDialogMessage", message);
			context.startActivity(intent);
		} else {
			String packageName = context.getResources().getString(R.string.tsmartpay_package);
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			
			if(launchIntent != null)
				context.startActivity(launchIntent);
			else {
				Intent intent = new Intent(context, TsmartpayWidgetDialog.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("WidgetDialogMessage", message);
				context.startActivity(intent);
			}
		}
	}
	
	/**
	 * Opens EventDetailActivity for the event last saved in WidgetData, which is the same title
	 * the widget shows in event_text.
	 */
	private void openEventDetail(Context context) {
		Intent eventIntent = new Intent(context, EventDetailActivity.class);
		String eventSeq = widgetData.getEventSeq();
		String eventTitle = widgetData.getEventTitle();
		widgetData.getEventUrl();
		
		eventIntent.putExtra(TransportInfo.decode(""), eventSeq);
		eventIntent.putExtra(MyAroundProductMyItem.decode(""), eventTitle);
		eventIntent.putExtra(TransportInfo.decode(""), MyAroundProductMyItem.decode(""));
			
		eventIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(eventIntent);
	}
}
