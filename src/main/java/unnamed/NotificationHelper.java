/*
 * Creates the app's notification channels, builds NotificationCompat builders with shared
 * defaults, and posts or cancels notifications by id. Nearly every platform call goes through
 * SystemInvoker.invokeOperation or NotificationInvoker.invokeByCode, each given an operation
 * constant and an argument array, and checked Throwables are rethrown unchecked through
 * sneakyThrow. Builders are layered. createBuilder sets the time, auto-cancel, lights, sound, icon
 * and channel, and createContentBuilder adds the ticker, title, text and big-text style.
 * createIntentNotification then adds the tap intent, and createIconNotification swaps the small
 * icon. On Android 8.0 and later, createNotificationChannels has to run before a notification on
 * one of these channel ids is posted.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorvito.tmoney.R;
import com.fenlera.activity.IntroActivity;

import java.util.Calendar;

/**
 * Holds only static members, so callers use it without an instance, and the static light fields
 * are shared by every builder made after they change.
 */
public class NotificationHelper {

	public final static String TAG = "NotificationHelper";
	/**
	 * None of the ids removed in deleteOldChannels equals any of the four channel ids declared
	 * here, so deleting old channels never removes a current one.
	 */
	public final static String DEFAULT_CHANNEL_ID = "notification.channel.id.a.default";
	/**
	 * The channel names are user-facing labels passed to NotificationChannel, and Android shows
	 * them in the app's notification settings.
	 */
	public final static String DEFAULT_CHANNEL_NAME = "기본알림";
	public final static String PUSH_CHANNEL_ID = "notification.channel.id.b.push";

	/**
	 * createServiceBuilder repeats this id as a literal, so renaming it means editing both places,
	 * or service notifications will target a channel that createNotificationChannels never made.
	 */
	public final static String SERVICE_CHANNEL_ID = "notification.channel.id.e.service";
	public final static String SERVICE_CHANNEL_NAME = "서비스 실행";
	public final static String DROID_CHANNEL_ID = "notification.channel.id.f.droid";
	public final static String DROID_CHANNEL_NAME = "모바일 백신";

	public final static String PUSH_CHANNEL_NAME = "공지사항 & 이벤트";

	/**
	 * These three fields are not final, and createBuilder reads them on each call, so changing
	 * them at run time affects every builder made afterwards but none already built.
	 */
	public static int LIGHT_COLOR = 0xff00ff00;
	public static int LIGHT_ON_MS = 300;
	public static int LIGHT_OFF_MS = 1000;
	/**
	 * A fixed id: posting twice with it through postNotification replaces the shown notification
	 * instead of adding a second one, and cancelNotification with it removes that notification.
	 */
	public static final int NOTIFICATION_ID = 99999;

	/**
	 * Lombok's SneakyThrows lets Throwables from the invoker calls escape without a throws clause.
	 * Each channel is fully configured before it is passed to CREATE_NOTIFICATION_CHANNEL.
	 */
	@lombok.SneakyThrows
	public static void createNotificationChannels(Context context) {
		// >= Android 8.0 (Oreo)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Fetched once and reused for all four channels.
			NotificationManager notificationManager = (NotificationManager) SystemInvoker.invokeOperation(context, SystemInvoker.GET_SYSTEM_SERVICE, new Object[]{"notification"});
			// The push channel is the only one created with importance 4 and the only one that
			// shows a badge; the default channel uses 3, and the droid and service channels use 1.
			NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, 4);
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_LIGHTS, new Object[]{true});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_VIBRATION, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_SHOW_BADGE, new Object[]{true});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_VIBRATION_PATTERN, new Object[]{null});
			NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.CREATE_NOTIFICATION_CHANNEL, new Object[]{channel});
			// Configured like the push channel, but with no badge; lights stay on.
			channel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, 3);
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_LIGHTS, new Object[]{true});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_VIBRATION, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_SHOW_BADGE, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_VIBRATION_PATTERN, new Object[]{null});
			NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.CREATE_NOTIFICATION_CHANNEL, new Object[]{channel});
			// The droid and service channels also turn lights off, so they differ from each other
			// only in id and name.
			channel = new NotificationChannel(DROID_CHANNEL_ID, DROID_CHANNEL_NAME, 1);
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_LIGHTS, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_VIBRATION, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_SHOW_BADGE, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_VIBRATION_PATTERN, new Object[]{null});
			NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.CREATE_NOTIFICATION_CHANNEL, new Object[]{channel});
			channel = new NotificationChannel(SERVICE_CHANNEL_ID, SERVICE_CHANNEL_NAME, 1);
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_LIGHTS, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.ENABLE_VIBRATION, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_SHOW_BADGE, new Object[]{false});
			NotificationInvoker.invokeByCode(channel, NotificationInvoker.SET_VIBRATION_PATTERN, new Object[]{null});
			NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.CREATE_NOTIFICATION_CHANNEL, new Object[]{channel});
		}
	}

	/**
	 * Returns null outside the allowed time window, so callers must check the result before
	 * posting. Otherwise it returns a builder on the default channel that opens IntroActivity when
	 * tapped.
	 */
	public static NotificationCompat.Builder createNoticeNotification(Context context) {
		try {
			Calendar c = (Calendar) SystemInvoker.invokeOperation(null, SystemInvoker.CALENDAR_GET_INSTANCE, new Object[0]);
			// 11 = Calendar.HOUR_OF_DAY, 12 = Calendar.MINUTE
			int hour = (Integer) SystemInvoker.invokeOperation(c, SystemInvoker.CALENDAR_GET, new Object[]{11});
			int minute = (Integer) SystemInvoker.invokeOperation(c, SystemInvoker.CALENDAR_GET, new Object[]{12});
			// Only the hour is logged; at 14:30 the message reads "noti time(8:00 ~ 21:00)
			// cur[14]".
			StringBuilder log = (StringBuilder) SystemInvoker.invokeOperation(new StringBuilder(), SystemInvoker.APPEND_METHOD_ID, new Object[]{"noti time(8:00 ~ 21:00) cur["});
			log = (StringBuilder) SystemInvoker.invokeOperation(log, SystemInvoker.APPEND_INT, new Object[]{hour});
			log = (StringBuilder) SystemInvoker.invokeOperation(log, SystemInvoker.APPEND_METHOD_ID, new Object[]{"]"});
			LogHelper.debug(TAG, (String) SystemInvoker.invokeOperation(log, SystemInvoker.TO_STRING, new Object[0]));
			// only shown between 8:00 and 21:00
			if(hour < 8 || hour > 21) return null;
			// At exactly 21:00 the check passes, but 21:01 returns null here; 7:59 fails on hour <
			// 8 and 22:00 fails on hour > 21.
			if(hour == 21 && minute > 0) return null;

			Intent pushMainActivity = new Intent(context, IntroActivity.class);
			// Pins the intent to the app's own package name, read from the context.
			SystemInvoker.invokeOperation(pushMainActivity, SystemInvoker.SET_PACKAGE, new Object[]{(String) SystemInvoker.invokeOperation(context, SystemInvoker.GET_PACKAGE_NAME, new Object[0])});
			int flags = AppHelper.getInstance().withFlagB(0);
			// The PendingIntent uses request code 0 together with the flags from AppHelper.
			PendingIntent intent = (PendingIntent) SystemInvoker.invokeOperation(null, SystemInvoker.GET_ACTIVITY, new Object[]{context, 0, pushMainActivity, flags});
			// Ticker, title and body come from string resources, so the text follows the device
			// locale.
			String ticker = (String) SystemInvoker.invokeOperation(context, SystemInvoker.GET_STRING, new Object[]{R.string.toast_msg_changed_usim_ticker});
			String title = (String) SystemInvoker.invokeOperation(context, SystemInvoker.GET_STRING, new Object[]{R.string.main_home_card_title_tmoney});
			String body = (String) SystemInvoker.invokeOperation(context, SystemInvoker.GET_STRING, new Object[]{R.string.toast_msg_changed_usim_msg});
			NotificationCompat.Builder mBuilder = NotificationHelper.createIntentNotification(context, DEFAULT_CHANNEL_ID, ticker, title, body, intent);
			// Applied after createIntentNotification has already set LayoutHelper's small icon
			// through createBuilder. The large icon is decoded into a Bitmap from LayoutHelper's
			// large icon resource id.
			NotificationInvoker.invokeByCode(mBuilder, NotificationInvoker.SET_SMALL_ICON, new Object[]{LayoutHelper.getInstance(context).getSmallIconResId()});
			NotificationInvoker.invokeByCode(mBuilder, NotificationInvoker.SET_LARGE_ICON, new Object[]{
					(Bitmap) NotificationInvoker.invokeByCode(null, NotificationInvoker.DECODE_RESOURCE, new Object[]{
							(Resources) SystemInvoker.invokeOperation(context, SystemInvoker.GET_RESOURCES, new Object[0]), LayoutHelper.getInstance(context).getLargeIconResId()
					})
			});
			return mBuilder;
		} catch (Throwable t) {
			// Any failure, including a resource lookup, leaves this method as the original
			// Throwable, unchecked.
			throw sneakyThrow(t);
		}
	}

	/**
	 * 일반 Notification 생성
	 */
	public static NotificationCompat.Builder createIntentNotification(Context context, String channelId, String ticker, String title, String msg, PendingIntent intent) throws Throwable {
		// Content is applied first, then the PendingIntent that runs on tap. Because createBuilder
		// set auto-cancel, a tap also dismisses the notification.
		NotificationCompat.Builder mBuilder = NotificationHelper.createContentBuilder(context, channelId, ticker, title, msg);
		NotificationInvoker.invokeByCode(mBuilder, NotificationInvoker.SET_CONTENT_INTENT, new Object[]{intent});
		return mBuilder;
	}

	public static NotificationCompat.Builder createIconNotification(Context context, String channelId, String ticker, String title, String msg, PendingIntent intent, int iconResId) throws Throwable {
		NotificationCompat.Builder mBuilder = NotificationHelper.createIntentNotification(context, channelId, ticker, title, msg, intent);
		// This runs after createBuilder's default small icon, so the caller's iconResId wins.
		NotificationInvoker.invokeByCode(mBuilder, NotificationInvoker.SET_SMALL_ICON, new Object[]{iconResId});
		return mBuilder;
	}

	/**
	 * The Notification is built from the builder at posting time, so changes made to the builder
	 * before this call are included.
	 */
	public static void postNotification(Context context, int id, NotificationCompat.Builder builder) {
		try {
			NotificationManager notificationManager = (NotificationManager) SystemInvoker.invokeOperation(context, SystemInvoker.GET_SYSTEM_SERVICE, new Object[]{"notification"});
			Notification notification = (Notification) SystemInvoker.invokeOperation(builder, SystemInvoker.BUILD, new Object[0]);
			NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.NOTIFY, new Object[]{id, notification});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Same as the builder overload, but it takes a Notification that is already built and skips
	 * the BUILD step.
	 */
	public static void postNotification(Context context, int id, Notification notification) {
		try {
			NotificationManager notificationManager = (NotificationManager) SystemInvoker.invokeOperation(context, SystemInvoker.GET_SYSTEM_SERVICE, new Object[]{"notification"});
			NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.NOTIFY, new Object[]{id, notification});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static NotificationCompat.Builder createBuilder(Context context, String channelId) throws Throwable {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
		// The time is stamped when the builder is created, not when it is posted, so a builder
		// that is kept and posted later shows its creation time.
		long time = (Long) SystemInvoker.invokeOperation(null, SystemInvoker.CURRENT_TIME_MILLIS, new Object[0]);
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_WHEN, new Object[]{time});
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_AUTO_CANCEL, new Object[]{true});
		// Lights use the static color and the on/off durations in milliseconds, which default to
		// 300 on and 1000 off.
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_LIGHTS, new Object[]{LIGHT_COLOR, LIGHT_ON_MS, LIGHT_OFF_MS});
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_SOUND, new Object[]{null});
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_SMALL_ICON, new Object[]{LayoutHelper.getInstance(context).getSmallIconResId()});
		// The channel id goes to both the constructor and SET_CHANNEL_ID, and the result of this
		// last invoker call is what gets returned.
		return (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_CHANNEL_ID, new Object[]{channelId});
	}

	/**
	 * Unlike createBuilder, this sets no time, lights or sound, uses fixed text, and always
	 * targets the service channel.
	 */
	public static NotificationCompat.Builder createServiceBuilder(Context context) throws Throwable {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notification.channel.id.e.service");
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_TICKER, new Object[]{"서비스 실행중"});
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_CONTENT_TITLE, new Object[]{"서비스를 실행중입니다."});
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_AUTO_CANCEL, new Object[]{true});
		builder = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_SMALL_ICON, new Object[]{LayoutHelper.getInstance(context).getSmallIconResId()});
		return (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_CHANNEL_ID, new Object[]{"notification.channel.id.e.service"});
	}

	/**
	 * The ticker check goes through CHECK_METHOD_ID, and the ticker is set only when that check
	 * returns false; title and text are always applied.
	 */
	private static NotificationCompat.Builder applyContent(NotificationCompat.Builder builder, String ticker, String title, String msg) throws Throwable {
		boolean tickerEmpty = (Boolean) SystemInvoker.invokeOperation(null, SystemInvoker.CHECK_METHOD_ID, new Object[]{ticker});
		if (!tickerEmpty) {
			NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_TICKER, new Object[]{ticker});
		}

		NotificationCompat.Builder result = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_CONTENT_TITLE, new Object[]{title});
		return (NotificationCompat.Builder) NotificationInvoker.invokeByCode(result, NotificationInvoker.SET_CONTENT_TEXT, new Object[]{msg});
	}

	/**
	 * Title and text are applied again after the BigTextStyle is attached, so they are the last
	 * values set on the builder.
	 */
	public static NotificationCompat.Builder createContentBuilder(Context context, String channelId, String ticker, String title, String msg) throws Throwable {
		NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, channelId);
		NotificationHelper.applyContent(builder, ticker, title, msg);
		boolean tickerEmpty = (Boolean) SystemInvoker.invokeOperation(null, SystemInvoker.CHECK_METHOD_ID, new Object[]{ticker});
		if (!tickerEmpty) {
			NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_TICKER, new Object[]{ticker});
		}

		// msg is used as the big text, so the expanded view shows the full message while the
		// collapsed view shows the content text.
		NotificationCompat.BigTextStyle textStyle = (NotificationCompat.BigTextStyle) NotificationInvoker.invokeByCode(new NotificationCompat.BigTextStyle(), NotificationInvoker.BIG_TEXT, new Object[]{msg});
		NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_STYLE, new Object[]{textStyle});
		NotificationCompat.Builder result = (NotificationCompat.Builder) NotificationInvoker.invokeByCode(builder, NotificationInvoker.SET_CONTENT_TITLE, new Object[]{title});
		return (NotificationCompat.Builder) NotificationInvoker.invokeByCode(result, NotificationInvoker.SET_CONTENT_TEXT, new Object[]{msg});
	}

	// The background jobs' calls, under the names they use: the running-service notification, the
	// balance or top-up notification with its content and intent, and posting a builder or a notification.

	public static NotificationCompat.Builder createBuilder(Context context) {
		// Each call returns a new service-channel builder, and any failure leaves unchecked
		// through sneakyThrow.
		try {
			return createServiceBuilder(context);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * buildNotification, getBuilder and findBuilder all return createBuilder(Context) unchanged,
	 * so each of them gives a fresh service builder.
	 */
	public static NotificationCompat.Builder buildNotification(Context context) {
		return createBuilder(context);
	}

	public static NotificationCompat.Builder getBuilder(Context context) {
		return createBuilder(context);
	}

	public static NotificationCompat.Builder findBuilder(Context context) {
		return createBuilder(context);
	}

	/**
	 * This overload takes the icon path: content, then intent, then the given small icon.
	 */
	public static NotificationCompat.Builder buildNotification(Context context, String channelId, String ticker, String title, String msg, PendingIntent intent, int iconResId) {
		try {
			return createIconNotification(context, channelId, ticker, title, msg, intent, iconResId);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static NotificationCompat.Builder createBuilder(Context context, String channelId, String ticker, String title, String msg, PendingIntent intent, int color) {
		try {
			// The color is set directly on the builder returned by createIntentNotification, not
			// through NotificationInvoker.
			return createIntentNotification(context, channelId, ticker, title, msg, intent).setColor(color);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * showNotification, updateNotification and postNotificationWithBuilder all post the builder
	 * under the given id, so showing and updating behave the same way, and an existing
	 * notification with that id is replaced.
	 */
	public static void showNotification(Context context, int id, NotificationCompat.Builder builder) {
		postNotification(context, id, builder);
	}

	public static void updateNotification(Context context, int id, NotificationCompat.Builder builder) {
		postNotification(context, id, builder);
	}

	public static void postNotificationWithBuilder(Context context, int id, NotificationCompat.Builder builder) {
		postNotification(context, id, builder);
	}

	/**
	 * Posts a Notification that has already been built.
	 */
	public static void show(Context context, int id, Notification notification) {
		postNotification(context, id, notification);
	}

	/**
	 * Logs "cancel : " plus the id before cancelling; for example, "cancel : 99999".
	 */
	public static void cancelNotification(Context context, int id) {
		try {
			StringBuilder log = (StringBuilder) SystemInvoker.invokeOperation(new StringBuilder(), SystemInvoker.APPEND_METHOD_ID, new Object[]{"cancel : "});
			log = (StringBuilder) SystemInvoker.invokeOperation(log, SystemInvoker.APPEND_INT, new Object[]{id});
			LogHelper.debug(TAG, (String) SystemInvoker.invokeOperation(log, SystemInvoker.TO_STRING, new Object[0]));
			NotificationManager notificationManager = (NotificationManager) SystemInvoker.invokeOperation(context, SystemInvoker.GET_SYSTEM_SERVICE, new Object[]{"notification"});
			NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.CANCEL, new Object[]{id});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Removes nine channel ids that createNotificationChannels does not create, which leaves the
	 * four current channels in place.
	 */
	public static void deleteOldChannels(Context context) throws Throwable {
		LogHelper.debug(TAG, "deleteOldchannel");

		NotificationManager notificationManager = (NotificationManager) SystemInvoker.invokeOperation(context, SystemInvoker.GET_SYSTEM_SERVICE, new Object[]{"notification"});
		NotificationInvoker.invokeByCode(notificationManager, NotificationInvoker.GET_NOTIFICATION_CHANNELS, new Object[0]);
		// Each removal goes through deleteChannel, so a failing id is logged and the remaining ids
		// are still attempted.
		deleteChannel(notificationManager, "notification.channel.id.default");
		deleteChannel(notificationManager, "notification.channel.id.fpms");
		deleteChannel(notificationManager, "notification.channel.id.tpo");
		deleteChannel(notificationManager, "notification.channel.id.ad.instll");
		deleteChannel(notificationManager, "notification.channel.id.service");
		deleteChannel(notificationManager, "notification.channel.id.droid");
		deleteChannel(notificationManager, "notification.channel.id.c.tpo");
		deleteChannel(notificationManager, "notification.channel.id.d.adinstall");
		deleteChannel(notificationManager, "notification.channel.id.b.fpms");
	}

	/**
	 * Calls NotificationManager directly rather than through NotificationInvoker, and it catches
	 * only Exception, so an Error still propagates.
	 */
	private static void deleteChannel(NotificationManager notificationManager, String channelId) {
		try {
			notificationManager.deleteNotificationChannel(channelId);
		} catch (Exception e) {
			LogHelper.error(TAG, LogHelper.getStackTraceString(e));
		}
	}

	// rethrows a checked Throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site and the cast is erased at run time,
		// so the original Throwable is thrown unchanged. The RuntimeException return type lets
		// callers write throw sneakyThrow(t), so the compiler treats that path as ending there.
		throw (T) thrown;
	}
}
