/*
 * Turns an incoming push payload into a notification, an optional popup or toast, and a delivery
 * acknowledgement to the server. messageReceive is the entry point: it drops duplicates by unique
 * id, routes some hidden-data payloads to broadcasts instead, starts PushAckThread, applies the
 * user's preference gates and then runs AgentDialogTask. That task parses the bundle on the
 * caller's thread, downloads an optional image in the background, and builds and posts the
 * notification when it completes. A single instance from getInstance holds the system services.
 * The static context, notification manager and hiddenData, plus the sound, vibrate and layout-id
 * fields, are shared between these steps.
 */
package com.galterio.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.os.Vibrator;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

/**
 * 푸시 메세지를 수신하였을 때 처리해주는 클래스.
 * 
 * FPMS동작시 수신한 푸시메세지를 처리하는 클래스.
 */
public class FasPushMessageController {
	private static final String TAG = "FasPushMessageController";

	private static final Object LOCK = FasPushMessageController.class;

	/**
	 * Created lazily; getInstance builds it once, using the first context passed in.
	 */
	private static FasPushMessageController mFaspFasPushMessageController;
	/**
	 * Shared with onPostExecute, which refreshes it through getNotificationManager(Context) before
	 * posting.
	 */
	public static NotificationManager mNotificationManager;

	/**
	 * Static, and replaced by every getNotificationManager(Context) call, while the instance's
	 * services stay bound to the context used at construction.
	 */
	protected static Context mContext;

	protected Uri soundUri;
	protected Ringtone mRingtone;
	protected Vibrator mVibrator;
	protected KeyguardManager mKeyguardManager;
	protected KeyguardLock mKeyguardLock;
	protected PowerManager mPowerManager;
	protected WakeLock mWakeLock;

	private final int BMP_MAX_WIDTH = 260;
	private final int BMP_MAX_HEIGHT = 320;
	/**
	 * Density multiplier for the toast's pixel sizes; set on each messageReceive call and 1.0
	 * until then.
	 */
	private float mDensity = 1.0f;
	/**
	 * Screen width in pixels, read once at construction; it is the sample-size divisor and the
	 * target width for the coupon image.
	 */
	private float mScreenWidth = 0.0f;

	/**
	 * Resolves the keyguard, vibrator and power services and the default notification ringtone
	 * once, so every message reuses them.
	 */
	private FasPushMessageController(Context context) {
		mContext = context;
		mKeyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
		mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
		mPowerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		mRingtone = RingtoneManager.getRingtone(mContext, soundUri);

		Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		mScreenWidth = dm.widthPixels;
	}

	/**
	 * Once the instance exists, any later context argument is ignored; only the first caller's
	 * context backs the cached services.
	 */
	public static FasPushMessageController getInstance(Context context) {
		if (mFaspFasPushMessageController == null) {
			mFaspFasPushMessageController = new FasPushMessageController(context);
		}

		return mFaspFasPushMessageController;
	}

	/**
	 * Looks the number up in the contacts phone-lookup table and returns the first row's display
	 * name. When the cursor is null or empty, the number itself comes back unchanged, so callers
	 * can substitute the result without checking.
	 */
	private static String getNameByPhoneNumber(String phoneNumber) {
		Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
		String[] projection = new String[] { PhoneLookup.DISPLAY_NAME };

		Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				phoneNumber = cursor.getString(0);
			}
			cursor.close();
		}

		return phoneNumber;
	}

	/**
	 * Returns null until some context has been stored; after that the manager is fetched once and
	 * cached in the static field.
	 */
	public static NotificationManager getNotificationManager() {
		if (mContext == null) {
			return null;
		} else {
			if (mNotificationManager == null) {
				Logger.d(TAG, "FasPushMessageController notificationManager is null create notificationManager!!");
				mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
			}

			return mNotificationManager;
		}
	}

	/**
	 * Overwrites the shared context before delegating, but the cached manager is only created from
	 * this context if none exists yet.
	 */
	public static NotificationManager getNotificationManager(Context context) {
		mContext = context;
		Logger.d(TAG, "FasPushMessageController.getNotificationManager(context) is called!!");

		return getNotificationManager();
	}

	/**
	 * Set by messageReceive from the "_D" field of the "_H" JSON. If a message has no parsable
	 * "_H", the previous message's value stays and still controls phone-number replacement.
	 */
	static String hiddenData = "";

	/**
	 * Rewrites numbers only when hiddenData is "ADDR": each run of "01" plus 8 or 9 digits is
	 * swapped for the matching contact name. For example, "from 01012345678" matches all eleven
	 * digits and becomes "from " plus the display name, or stays as it is when no contact matches.
	 */
	public static String replaceMessagePhoneNumberToName(String message) {
		if ("ADDR".equals(hiddenData)) {
			Pattern pattern = Pattern.compile("01\\d{8,9}");
			Matcher matcher = pattern.matcher(message);

			while (matcher.find()) {
				String phoneNumber = matcher.group();
				String name = getNameByPhoneNumber(phoneNumber);

				Logger.d(TAG, "phoneNumber = " + phoneNumber + ", name = " + name);

				// The matcher scans the original text while replacements go into the new string.
				// replaceFirst hits the earliest remaining copy, which follows the order find
				// reports. Quoting the pattern and the replacement keeps regex characters literal.
				message = message.replaceFirst(Pattern.quote(phoneNumber), Matcher.quoteReplacement(name));
				Logger.d(TAG, "replaced message = " + message);
			}
		}

		return message;
	}

	/**
	 * Posts a getDetail request naming the app, customer number, device and message, and returns
	 * true only when the JSON reply has RESULT_CODE "0000". With no network it returns false
	 * before any request; parse, I/O or JSON errors are logged and also give false.
	 */
	private boolean sendMsgRead(String msgId) {
		String app_code = FpmsConstants.APP_CODE;
		String cno = FpmsCommander.getCno(mContext, app_code);

		FpmsMsg fpmsMsg = new FpmsMsg();
		fpmsMsg.setArg("CMD", "getDetail");
		fpmsMsg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
		fpmsMsg.setArg("app_code", app_code);
		fpmsMsg.setArg("cno", cno);
		fpmsMsg.setArg("user_id", cno);
		fpmsMsg.setArg("device_id", FpmsCommander.getDeviceId(mContext));
		fpmsMsg.setArg("msg_id", msgId);

		HttpPost request = new HttpPost();
		HttpParams httpParameters = new BasicHttpParams();

		// Connect and read timeouts are both 3000 ms, so an unresponsive server fails within
		// seconds.
		HttpConnectionParams.setConnectionTimeout(httpParameters, HTTP_CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParameters, HTTP_SO_TIMEOUT);

		HttpClient client = new DefaultHttpClient(httpParameters);

		if (!FasUtil.isNetworkAvailable(mContext)) {
			Logger.e(LOG_TAG, "Network is not available!!!!!!!!!!!!!!!!!!!!!!!!!");
			return false;
		}

		try {
			request.setURI(new URI(fpmsMsg.getArg("url")));
			// Every argument except "url" is sent as a form field; the url only sets the request
			// target.
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			Map<String, String> params = fpmsMsg.getArgList();
			Set<String> keys = params.keySet();
			for (String key : keys) {
				if (!key.equals("url")) {
					postParameters.add(new BasicNameValuePair(key, params.get(key)));
				}
			}
			Logger.d(LOG_TAG, postParameters.toString());
			request.setEntity(new UrlEncodedFormEntity(postParameters, CHAR_SET));
		} catch (Exception e) {
			fpmsMsg.setResult("fail");
			Logger.e(LOG_TAG, "Network is not available!!!!!!!!!!!!!!!!!!!!!!!!!");
		}

		try {
			HttpResponse response = client.execute(request);
			InputStream is = response.getEntity().getContent();

			BufferedReader reader = new BufferedReader(new InputStreamReader(is, CHAR_SET), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			reader.close();
			is.close();
			String result = sb.toString();
			Logger.i(LOG_TAG, "result = " + result + fpmsMsg.getArg("msg_id"));

			JSONObject json = new JSONObject(result);

			String resultCode = json.getString("RESULT_CODE");

			if ("0000".equals(resultCode)) {
				return true;
			}
		} catch (Exception e) {
			Logger.e(LOG_TAG, "Exception:" + e.toString());
		}

		return false;
	}

	/**
	 * Handles one push in three stages: the constructor parses the bundle on the calling thread,
	 * doInBackground fetches an optional image off the main thread, and onPostExecute posts the
	 * notification and then shows a toast or starts the popup activity.
	 */
	@SuppressLint("NewApi")
	private class AgentDialogTask extends AsyncTask<Void, Void, String> {
		private Notification notification;
		private Bundle bundle;
		private String uniqueId = "";
		private String receiveType = "";
		private String detailCode = "";
		private String detailData = "";
		private String alertType = "";
		private String coupon = "";
		private String alertStr = "";
		private String imgUrl = "";
		/**
		 * Screen-width copy of the downloaded image; non-null only after a successful download,
		 * and it selects the expanded notification layout.
		 */
		private Bitmap bmpCoupon = null;
		/**
		 * Passed to the popup activity as load_success, so it can tell whether the image step
		 * completed.
		 */
		private boolean isLoadSuccess = false;

		public AgentDialogTask(Bundle bundle) {
			this.bundle = bundle;
			this.uniqueId = "";
			this.receiveType = "";
			this.detailCode = "";
			this.detailData = "";
			this.alertType = "";
			this.coupon = "";
			this.alertStr = "";
			this.imgUrl = "";

			// Reads the "_A" JSON; receiveType is characters 2 and 3 of the unique id, so
			// "XX05..." gives "05". Any failure leaves the remaining fields empty, and because
			// "_UNIQUE_ID" is read first, a missing id also skips the optional keys.
			try {
				String obj = bundle.getString("_A");
				JSONObject json = new JSONObject(obj);
				uniqueId = json.getString("_UNIQUE_ID");
				receiveType = uniqueId.substring(2, 4);

				if (json.has("_DETAILCODE")) {
					detailCode = json.getString("_DETAILCODE");
				}

				if (json.has("_DETAILDATA")) {
					detailData = json.getString("_DETAILDATA");
				}

				if (json.has("_ALERT_TYPE")) {
					alertType = json.getString("_ALERT_TYPE");
				}

				if (json.has("_EX7")) {
					coupon = json.getString("_EX7");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// ALERT holds the text and an optional image URL separated by "||". "Sale
			// today||<image url>" gives alertStr "Sale today" and imgUrl the second part; any
			// further parts are ignored.
			String msg = bundle.getString("ALERT");
			if (msg != null && msg.length() > 0) {
				String alerts[] = msg.split("[|][|]");

				if (alerts != null && alerts.length > 0) {
					alertStr = alerts[0];

					if (alerts.length > 1) {
						imgUrl = alerts[1];
					}
				}
			}

			// Applied last, so the substitution sees only the text part and never the URL.
			alertStr = replaceMessagePhoneNumberToName(alertStr);
		}

		@Override
		protected String doInBackground(Void... voids) {
			// Without an image URL nothing is loaded and isLoadSuccess stays false.
			if (imgUrl.length() > 0) {
				try {
					isLoadSuccess = false;
					URL imageUrl = new URL(imgUrl);
					InputStream is = imageUrl.openStream();
					Rect outPadding = new Rect();
					BitmapFactory.Options opts = new BitmapFactory.Options();
					// The first pass decodes only the bounds, which gives the image size without
					// allocating pixels.
					opts.inJustDecodeBounds = true;

					BitmapFactory.decodeStream(is, outPadding, opts);

					float w = opts.outWidth;
					float h = opts.outHeight;

					// The first pass consumed the stream, so the URL is opened again for the real
					// decode.
					is.close();
					is = imageUrl.openStream();
					opts = new BitmapFactory.Options();
					// RGB_565 uses two bytes per pixel instead of four, halving the bitmap's
					// memory.
					opts.inPreferredConfig = Bitmap.Config.RGB_565;

					// Only images wider than the screen are subsampled. A 2160-pixel-wide image on
					// a 1080-pixel screen gives ceil(2.0) = 2, so the decoder returns about half
					// the width; narrower images decode at full size.
					if (w > mScreenWidth) {
						opts.inSampleSize = (int) Math.ceil(w / mScreenWidth);
					}

					Bitmap decodedBitmap = BitmapFactory.decodeStream(is, outPadding, opts);

					Logger.d(TAG, "w > " + w + ", h > " + h);

					String tempDir = mContext.getFilesDir().getAbsolutePath();
					// The decoded, unscaled image is saved as a PNG in the app's files directory
					// under a fixed name, overwriting the previous message's image.
					OutputStream output = new FileOutputStream(tempDir + "/fpms_popup_img.png");

					decodedBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
					output.close();
					is.close();

					// Scales to exactly the screen width and keeps the aspect ratio: a 1000x500
					// bitmap on a 1080-pixel screen becomes 1080x540.
					bmpCoupon = Bitmap.createScaledBitmap(decodedBitmap, (int) mScreenWidth,
							(int) ((mScreenWidth / (float) decodedBitmap.getWidth()) * (float) decodedBitmap.getHeight()), true);

					// The scaled copy is a separate bitmap, so the decoded source can be recycled
					// here.
					decodedBitmap.recycle();
					isLoadSuccess = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// The result value is unused; the outcome is passed on through bmpCoupon and
			// isLoadSuccess.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the main thread after the download, so it reads soundSetting and
			// vibrateSetting as they are at that moment; a later messageReceive may already have
			// changed them.
			NotificationSetting notificationSetting = FpmsCommander.getNotificationSetting(mContext);
			String packageName = mContext.getApplicationContext().getPackageName();
			Logger.e(TAG, "packageName = " + packageName);
			mNotificationManager = getNotificationManager(mContext);

			// A platform star icon is used when no push logo id is configured (zero).
			int pushLogoId = android.R.drawable.btn_star;

			if (FpmsCommander.getPushLogoId(mContext) != 0) {
				pushLogoId = FpmsCommander.getPushLogoId(mContext);
			}

			PendingIntent pendingIntent = null;

			// A tap sends a LANDING_ACTION broadcast with the whole bundle when any of these
			// holds: landing is enabled, the app code is "08" or "05", or the detail code is "3"
			// or "4" with non-empty detail data. Otherwise it opens PUSH_ACTIVITY with the coupon
			// value as the "tab" extra. The current time as request code keeps each message's
			// PendingIntent distinct, so flag 0 does not reuse an earlier one's extras.
			if ("true".equals(FpmsConstants.USE_LANDING)
					|| ("08".equals(FpmsConstants.APP_CODE) || ("05".equals(FpmsConstants.APP_CODE))
							|| ("3".equals(detailCode) && !"".equals(detailData)) || ("4".equals(detailCode) && !"".equals(detailData)))) {
				Intent landingIntent = new Intent(packageName + ".LANDING_ACTION");
				landingIntent.setPackage(packageName);
				landingIntent.putExtras(bundle);
				pendingIntent = PendingIntent.getBroadcast(mContext, (int) (new Date().getTime()), landingIntent, 0);
			} else {
				String name = mContext.getApplicationContext().getPackageName() + ".PUSH_ACTIVITY";
				Intent intent = new Intent(name);
				intent.setPackage(packageName);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.putExtra("tab", coupon);
				pendingIntent = PendingIntent.getActivity(mContext, (int) (new Date().getTime()), intent, 0);
			}

			if (imgUrl.length() > 0) {
				// The custom expanded layout needs bigContentView and Notification.Builder.build,
				// so it is used only above API 15 and only when the image loaded. Every other case
				// builds the basic auto-cancel notification.
				if (bmpCoupon != null && Build.VERSION.SDK_INT > 15) {
					// Resource ids are looked up by name in the host app's R classes at runtime.
					// If a lookup fails, the ids keep their earlier values, which start at 0.
					try {
						Class localClass = Class.forName(packageName + ".R$id");
						Field localField = localClass.getField("tv_noti_time");
						mNotiTimeId = localField.getInt(null);

						localField = localClass.getField("iv_noti_icon");
						mNotiIconId = localField.getInt(null);

						localField = localClass.getField("iv_noti_coupon");
						mNotiCouponId = localField.getInt(null);

						localField = localClass.getField("tv_noti_title");
						mNotiTitleId = localField.getInt(null);

						localField = localClass.getField("tv_noti_txt");
						mNotiMsgId = localField.getInt(null);

						localClass = Class.forName(packageName + ".R$layout");
						localField = localClass.getField("notification_alert");
						mNotiLayoutId = localField.getInt(null);
					} catch (Exception localException) {
						localException.printStackTrace();
					}

					try {
						notification = new Notification.Builder(mContext).setSmallIcon(pushLogoId).setContentTitle(FpmsConstants.NOTI_TITLE)
								.setContentText(alertStr).setContentIntent(pendingIntent).build();

						// Calendar.HOUR runs from 0 to 11, and minutes are zero-padded. 13:07
						// gives "오후 1:07"; 12:30 gives hour 0, which the PM branch shows as 12.
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(new Date());

						int amPm = calendar.get(Calendar.AM_PM);
						int hour = calendar.get(Calendar.HOUR);
						int minute = calendar.get(Calendar.MINUTE);
						String minuteStr = "";

						if (minute < 10) {
							minuteStr = "0" + minute;
						} else {
							minuteStr = minute + "";
						}

						RemoteViews remoteViews = new RemoteViews(mContext.getApplicationContext().getPackageName(), mNotiLayoutId);
						remoteViews.setTextViewText(mNotiMsgId, alertStr);
						remoteViews.setTextViewText(mNotiTitleId, FpmsConstants.NOTI_TITLE);
						remoteViews.setImageViewResource(mNotiIconId, pushLogoId);
						remoteViews.setImageViewBitmap(mNotiCouponId, bmpCoupon);

						switch (amPm) {
						case Calendar.AM:
							remoteViews.setTextViewText(mNotiTimeId, "오전 " + hour + ":" + minuteStr);
							break;
						case Calendar.PM:
							hour = hour == 0 ? 12 : hour;
							remoteViews.setTextViewText(mNotiTimeId, "오후 " + (hour) + ":" + minuteStr);
							break;
						}

						notification.flags = Notification.FLAG_AUTO_CANCEL;
						notification.bigContentView = remoteViews;
					} catch (Exception e) {
						e.printStackTrace();
						notification = new Notification(pushLogoId, alertStr, System.currentTimeMillis());
						notification.setLatestEventInfo(mContext, FpmsConstants.NOTI_TITLE, alertStr, pendingIntent);
						notification.flags = Notification.FLAG_AUTO_CANCEL;
					}
				} else {
					notification = new Notification(pushLogoId, alertStr, System.currentTimeMillis());
					notification.setLatestEventInfo(mContext, FpmsConstants.NOTI_TITLE, alertStr, pendingIntent);
					notification.flags = Notification.FLAG_AUTO_CANCEL;
				}
			} else {
				notification = new Notification(pushLogoId, alertStr, System.currentTimeMillis());
				notification.setLatestEventInfo(mContext, FpmsConstants.NOTI_TITLE, alertStr, pendingIntent);
				notification.flags = Notification.FLAG_AUTO_CANCEL;
			}

			// Vibration needs the stored setting "Y", the local preference and a ringer that is
			// not silent. Sound also needs normal ringer mode, so vibrate-only mode vibrates
			// without sound.
			AudioManager aManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
			if ("Y".equals(notificationSetting.getAlarmVibrate()) && vibrateSetting && aManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
				notification.defaults |= Notification.DEFAULT_VIBRATE;
			}

			if ("Y".equals(notificationSetting.getAlarmSound()) && soundSetting && aManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
				notification.defaults |= Notification.DEFAULT_SOUND;
			}

			// The millisecond timestamp as id makes each push a separate notification rather than
			// replacing the last one.
			mNotificationManager.notify((int) (new Date().getTime()), notification);

			// alertType "1" stops after the notification. Otherwise the top task's package decides
			// between a toast and the popup activity; a failed lookup leaves the name empty, which
			// leads to the popup.
			if (!"1".equals(alertType)) {
				String className = "";

				try {
					ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
					className = am.getRunningTasks(1).get(0).topActivity.getPackageName();
				} catch (Exception e) {
				}

				// While the screen is on and the foreground package matches one of these browser
				// or video-player names, a toast is shown instead of starting an activity over it.
				if (mPowerManager.isScreenOn()
						&& (className.equals("com.android.browser") || className.endsWith("youtube") || className.endsWith("chrome") || className
								.indexOf("videoplayer") > -1)) {
					Toast toast = new Toast(mContext);
					LinearLayout layoutMain = new LinearLayout(mContext);
					layoutMain.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					layoutMain.setOrientation(LinearLayout.HORIZONTAL);

					if (Build.VERSION.SDK_INT > 15) {
						layoutMain.setBackground(mContext.getResources().getDrawable(android.R.drawable.toast_frame));
					} else {
						layoutMain.setBackgroundDrawable(mContext.getResources().getDrawable(android.R.drawable.toast_frame));
					}

					LinearLayout layout = new LinearLayout(mContext);
					layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					layout.setOrientation(LinearLayout.VERTICAL);

					ImageView imageView = new ImageView(mContext);
					// Sizes are in dp scaled by mDensity: a 40dp icon with a 15dp gap before the
					// text, for example 120 by 120 pixels at density 3.0.
					LayoutParams params = new LayoutParams((int) (40 * mDensity), (int) (40 * mDensity));

					params.setMargins(0, 0, (int) (15 * mDensity), 0);
					params.gravity = Gravity.CENTER;
					imageView.setImageResource(pushLogoId);
					imageView.setLayoutParams(params);

					TextView tvTitle = new TextView(mContext);
					tvTitle.setText(FpmsConstants.NOTI_TITLE);
					tvTitle.setTextColor(Color.WHITE);
					tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
					tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f);
					tvTitle.setEllipsize(TruncateAt.END);
					tvTitle.setSingleLine(true);

					TextView tvMsg = new TextView(mContext);
					tvMsg.setText(alertStr);
					tvMsg.setTextColor(Color.LTGRAY);
					tvMsg.setLines(2);
					tvMsg.setEllipsize(TruncateAt.END);

					layout.addView(tvTitle);
					layout.addView(tvMsg);

					layoutMain.addView(imageView);
					layoutMain.addView(layout);

					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.setView(layoutMain);
					toast.show();
				} else {
					// NEW_TASK is required when starting an activity from a context that is not an
					// Activity. The popup gets the original bundle and whether the image loaded.
					Intent intent = new Intent(packageName + ".PUSH_POPUP");
					intent.setPackage(packageName);
					intent.putExtra("pushBundle", bundle);
					intent.putExtra("load_success", isLoadSuccess);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mContext.startActivity(intent);
				}
			}
		}
	}

	/**
	 * Resource ids of the expanded notification layout and its views; filled by reflection in
	 * onPostExecute and kept between messages.
	 */
	int mNotiTimeId;
	int mNotiIconId;
	int mNotiCouponId;
	int mNotiTitleId;
	int mNotiMsgId;
	int mNotiLayoutId;

	/**
	 * Local sound and vibrate preferences; messageReceive writes them just before starting the
	 * task, and onPostExecute reads them.
	 */
	boolean soundSetting;
	boolean vibrateSetting;

	private final int HTTP_CONNECTION_TIMEOUT = 3000;
	private final int HTTP_SO_TIMEOUT = 3000;
	private final String CHAR_SET = "UTF-8";
	private final String LOG_TAG = "FasMsgController";

	/**
	 * Acknowledges delivery with a receiveDevice request. It starts after a random delay and
	 * retries with growing pauses until the server answers "0000" or the retry limit is reached.
	 */
	private class PushAckThread extends Thread {
		private final int RANDOM_SECOND = 60;
		private final int RETRY_COUNT = 25;
		private final String LOG_TAG = "PushAckThread";

		private int mSleepTime = 0;
		private int mRetryCount = 0;
		private FpmsMsg mFpmsMsg;

		public PushAckThread(String msgId) {
			// nextInt(60) gives 0 to 59, so the first attempt waits 0 to 59 seconds.
			mSleepTime = (new Random().nextInt(RANDOM_SECOND)) * 1000;
			mFpmsMsg = new FpmsMsg();
			mFpmsMsg.setArg("CMD", "receiveDevice");
			mFpmsMsg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
			mFpmsMsg.setArg("msg_id", msgId);
		}

		/**
		 * Each call sends the current retry count with the command and message id, and returns
		 * true only on RESULT_CODE "0000".
		 */
		private boolean sendHttpRequest() {
			HttpPost request = new HttpPost();
			HttpParams httpParameters = new BasicHttpParams();

			HttpConnectionParams.setConnectionTimeout(httpParameters, HTTP_CONNECTION_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParameters, HTTP_SO_TIMEOUT);

			HttpClient client = new DefaultHttpClient(httpParameters);

			mFpmsMsg.setArg("retry_cnt", String.valueOf(mRetryCount));

			// With no network, the message is marked con_err and handed to
			// FpmsMsgManager.sendWebMessage. The attempt counts as failed, so the retry loop
			// continues.
			if (!FasUtil.isNetworkAvailable(mContext)) {
				mFpmsMsg.setResult("con_err");
				FpmsMsgManager.sendWebMessage(mFpmsMsg);
				Logger.e(LOG_TAG, "Network is not available!!!!!!!!!!!!!!!!!!!!!!!!!");
				return false;
			}

			Logger.d(LOG_TAG, "url = " + mFpmsMsg.getArg("url"));

			try {
				request.setURI(new URI(mFpmsMsg.getArg("url")));
				List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
				Map<String, String> params = mFpmsMsg.getArgList();
				Set<String> keys = params.keySet();
				for (String key : keys) {
					if (!key.equals("url")) {
						postParameters.add(new BasicNameValuePair(key, params.get(key)));
					}
				}

				Logger.d(LOG_TAG, postParameters.toString());

				request.setEntity(new UrlEncodedFormEntity(postParameters, CHAR_SET));
			} catch (Exception e) {
				mFpmsMsg.setResult("fail");
				Logger.e(LOG_TAG, "Network is not available!!!!!!!!!!!!!!!!!!!!!!!!!");
			}

			try {
				HttpResponse response = client.execute(request);
				InputStream is = response.getEntity().getContent();

				BufferedReader reader = new BufferedReader(new InputStreamReader(is, CHAR_SET), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}

				reader.close();
				is.close();
				String result = sb.toString();
				Logger.i(LOG_TAG, "result = " + result + ",,,, " + mFpmsMsg.getArg("msg_id"));

				JSONObject json = new JSONObject(result);
				String resultCode = json.getString("RESULT_CODE");

				if ("0000".equals(resultCode)) {
					return true;
				}
			} catch (Exception e) {
				Logger.e(LOG_TAG, "Exception:" + e.toString());
			}

			return false;
		}

		@Override
		public void run() {
			Logger.i(LOG_TAG, "sleepTime > " + mSleepTime);
			try {
				Thread.sleep(mSleepTime);
			} catch (Exception e) {
			}
			// Pauses grow by 10 s each time: 5, 15, 25 s and so on. After the 26th failed attempt
			// mRetryCount reaches 26 and the loop stops, so at most 26 requests go out, with
			// retry_cnt 0 to 25. The pauses add up to 3380 s (5 + 15 + ... + 255), and the last
			// pause follows the final attempt.
			long retryTime = 5 * 1000;

			while (!sendHttpRequest()) {
				try {
					Thread.sleep(retryTime);
				} catch (Exception e) {
				}

				++mRetryCount;

				if (mRetryCount > RETRY_COUNT) {
					break;
				}

				retryTime += 10 * 1000;
				Logger.i(LOG_TAG, "retryTime > " + retryTime + ", mRetryCount > " + mRetryCount);
			}
		}
	}


	/**
	 * Holds the value from the last message whose preferences contained the all-alarm key; it is
	 * read only inside messageReceive.
	 */
	boolean alarmSetting = true;

	/**
	 * Needs the context set by getInstance. Applies duplicate filtering, hidden-data routing and
	 * user preferences, in that order, before handing the bundle to AgentDialogTask.
	 */
	protected void messageReceive(Bundle bundle) {
		mDensity = (mContext.getResources().getDisplayMetrics().density);

		NotificationSetting notificationSetting = FpmsCommander.getNotificationSetting(mContext);
		FpmsPropertiesLoader.load(mContext);
		String uniqueId = "";

		// The unique id is checked against the ids FpmsCommander has stored. A match stops
		// processing here; otherwise the id is recorded. If "_A" cannot be parsed, uniqueId stays
		// empty and processing continues.
		try {
			JSONObject json = new JSONObject(bundle.getString("_A"));
			uniqueId = json.getString("_UNIQUE_ID");
			String[] lastUniqueIds = FpmsCommander.getLastUniqueIds(mContext);

			for (String tmpLastUniqueId : lastUniqueIds) {
				if (uniqueId.equals(tmpLastUniqueId)) {
					Logger.w(LOG_TAG, "@@@@@@ IS DUPLICATED NOTIFICATION MESSAGE!!");
					return;
				}
			}

			FpmsCommander.setLastUniqueId(mContext, uniqueId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		int receiveType = 0;

		// A missing or unparsable "_H" jumps to the catch, so neither the acknowledgement thread
		// nor receiveType parsing runs, and receiveType stays 0.
		try {
			JSONObject json = new JSONObject(bundle.getString("_H"));
			hiddenData = json.getString("_D");

			if (hiddenData != null && !"".equals(hiddenData)) {
				Logger.w(LOG_TAG, "@@@@@@@@@@@ HIDDEN DATA : " + hiddenData);

				// "APP_PUSH" payloads are forwarded whole to the app's BYPASS_PUSH_ACTION
				// broadcast and produce no notification or acknowledgement.
				if ("APP_PUSH".equals(hiddenData)) {
					String packageName = mContext.getApplicationContext().getPackageName();
					Intent intent = new Intent(packageName + ".BYPASS_PUSH_ACTION");
					intent.setPackage(packageName);
					intent.putExtras(bundle);
					mContext.sendBroadcast(intent);
					return;
				} else if (Pattern.compile("[A-Z]{2}\\|.+").matcher(hiddenData).find()) {
					String messageId = "";
					String status = "";

					if (hiddenData.indexOf("|") > -1) {
						String[] hiddenDatas = hiddenData.split("[|]");
						messageId = hiddenDatas[0];
						status = hiddenDatas[1];
					} else {
						messageId = hiddenData;
					}

					String msg = bundle.getString("ALERT");
					String alertStr = "";

					if (msg != null && msg.length() > 0) {
						String alerts[] = msg.split("[|][|]");
						alertStr = alerts[0];
					}

					Intent intent = new Intent("com.fenlera.action.PUSH");
					intent.setPackage(mContext.getApplicationContext().getPackageName());
					Bundle bundle2 = new Bundle();
					bundle2.putString("message_id", messageId);
					bundle2.putString("message_title", FpmsConstants.NOTI_TITLE);
					bundle2.putString("message", alertStr);

					if (!"".equals(status)) {
						bundle2.putString("status", status);
					}

					intent.putExtras(bundle2);
					mContext.sendBroadcast(intent);

					return;
				}
			}

			// Started before receiveType is parsed, so an id that is too short, or not numeric in
			// characters 2 and 3, is still acknowledged but leaves receiveType at 0.
			new PushAckThread(uniqueId).start();

			receiveType = Integer.parseInt(uniqueId.substring(2, 4));

		} catch (Exception e) {
			Logger.e(LOG_TAG, e.getMessage());
			e.printStackTrace();
		}

		// Falls back to "pref.setting" when no preference file name is configured.
		String prefName = "pref.setting";

		if (FpmsConstants.SETTING_PREF_NAME != null) {
			prefName = FpmsConstants.SETTING_PREF_NAME;
		}

		SharedPreferences sp = mContext.getSharedPreferences(prefName, 0);

		// The all-alarm switch applies only when its key is configured and stored; for app code
		// "01", types 0 and 1 bypass it.
		if (FpmsConstants.SETTING_ALL_ALARM != null && sp.contains(FpmsConstants.SETTING_ALL_ALARM)) {
			alarmSetting = sp.getBoolean(FpmsConstants.SETTING_ALL_ALARM, true);
			if ("01".equals(FpmsConstants.APP_CODE) && receiveType <= 1) {
				Logger.e(LOG_TAG, "is MobileTMoney and noti push!!");
			} else if (!alarmSetting) {
				return;
			}
		}

		// Both default to true when they were never stored.
		soundSetting = sp.getBoolean("SoundPush", true);
		vibrateSetting = sp.getBoolean("VibrationPush", true);

		// Types below 50 need getAlarmInfo() not equal to "N", and types above 50 need
		// getAlarmEvent() not equal to "N"; for app code "01", types up to 1 skip the info check.
		// For example, type 30 with info "N" is dropped, type 70 with event "N" is dropped, and
		// type 50 passes whatever the settings.
		if ((("01".equals(FpmsConstants.APP_CODE) && receiveType <= 1) || !"N".equals(notificationSetting.getAlarmInfo()) || receiveType >= 50)
				&& (!"N".equals(notificationSetting.getAlarmEvent()) || receiveType <= 50)) {
			try {
				// Loads the AsyncTask class on the calling thread before the task is created.
				Class.forName("android.os.AsyncTask");
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}

			new AgentDialogTask(bundle).execute();
		}
	}
}
