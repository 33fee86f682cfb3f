/*
 * Checks the Tmoney balance at most once per 24 hours and posts a low-balance notification when it
 * falls below the user's limit. onHandleIntent compares the current time with the last check time
 * kept in TempData, stores the new time, and asks Tmoney.info for the balance with this class as
 * listener. onTmoneyInfoSuccess compares the balance with the limit from SettingsData and calls
 * showNotification when it is lower. Whether the account is postpaid, read once in onCreate, picks
 * the texts and whether a limit-check flag is set. The AudioManager used by showNotification is
 * fetched only in the branch that starts the query, which is the only path to a notification.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MypageAlertResult;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyInfoListener;

public class BalanceCheckService extends IntentService implements OnTmoneyInfoListener {

	private final String logTag = BalanceCheckService.class.getSimpleName();
	private Tmoney tmoney;
	private TmoneyDialog dialog;
	private TmoneyData tmoneyData;
	private TempData tempData;
	/**
	 * Read once in onCreate, so a platform change while the service lives is not seen until it is
	 * created again.
	 */
	private boolean isPostPaid;

	/**
	 * One fixed ID, so each new alert replaces the previous one and at most one balance
	 * notification is shown.
	 */
	private final int notificationId = 88888;
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms.
	 */
	private final long checkIntervalMillis = 24 * 60 * 60 * 1000; // 24 Hour
	private final long[] vibratePattern = {};
	private final int ledColor = 0xFF00FF00;
	private final int ledOnTime = 300;
	private final int ledOffTime = 1000;

	private AudioManager audioManager;

	public BalanceCheckService() {
		super(BalanceCheckService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.tempData = TempData.getInstance(this.getApplicationContext());
		this.tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		this.isPostPaid = this.tmoneyData.isPostPaidPlatform();
	}

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(this.logTag, this.logTag + MypageAlertResult.decode(""));
		long currentTime = System.currentTimeMillis();

		LogHelper.d(this.logTag, GisInterface.decode("") + currentTime + MypageAlertResult.decode("") + tempData.getRecentTime() + GisInterface.decode("") + checkIntervalMillis);

		// The check uses >=: with a last time of 1,000 and a current time of 86,401,000, the
		// difference is exactly 86,400,000 and a query runs.
		if ((currentTime - (tempData.getRecentTime()) >= checkIntervalMillis)) {
			LogHelper.d(this.logTag, this.logTag + MypageAlertResult.decode(""));

			this.audioManager = (AudioManager) this
					.getSystemService(GisInterface.decode(""));
			// The time is stored before the query is sent, so a failed query still waits a full
			// interval before the next attempt.
			this.tempData.setRecentTime(currentTime);
			this.tmoney = new Tmoney(this.getApplicationContext());
			this.tmoney.info(this);

		} else {
			this.stopSelf();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onTmoneyInfoSuccess(String func, String message, int balance) {
		LogHelper.d(this.logTag, this.logTag + GisInterface.decode(""));

		int limitAmount = SettingsData.getInstance(
				this.getApplicationContext()).getLimiteBalance();

		// Strictly below the limit: a balance equal to the limit raises no alert.
		if (balance < limitAmount) {
			String msg;

			if (this.isPostPaid) {
				msg = this.getString(R.string.msg_limit_push_info_1);
			} else {
				msg = this.getString(R.string.msg_limit_push_info_2);
			}
			this.showNotification(msg);
		} else {
			this.stopSelf();
		}
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String message) {
		this.stopSelf();
	}

	private void showNotification(final String MESSAGE) {
		
		String contenttText;
		String contenttTitle;
		
		if(this.isPostPaid){
			contenttTitle = this.getString(R.string.msg_limit_push_title_1);
			contenttText = this.getString(R.string.msg_limit_push_message_1);
		}else{
			contenttTitle = this.getString(R.string.msg_limit_push_title_2);
			contenttText = this.getString(R.string.msg_limit_push_message_2);
		}

		NotificationManager notificationManager = (NotificationManager) this
				.getSystemService(MypageAlertResult.decode(""));
		
		// The body text goes in as the ticker text, while the message passed in becomes the
		// visible content below.
		Notification notification = new Notification(R.drawable.balance_icon, contenttText,	System.currentTimeMillis());
		
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		
		boolean isVibrate = false;
		
		// Silent mode gives neither sound nor vibration, vibrate mode gives vibration only, and
		// normal mode plays the default notification sound and vibrates.
		switch (this.audioManager.getRingerMode()) {
		case AudioManager.RINGER_MODE_SILENT:
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			isVibrate = true;
			break;
		case AudioManager.RINGER_MODE_NORMAL:
			notification.sound = RingtoneManager
					.getActualDefaultRingtoneUri(this.getApplicationContext(),
							RingtoneManager.TYPE_NOTIFICATION);
			isVibrate = true;
			break;
		default:
			break;
		}

		if (isVibrate)
			notification.vibrate = this.vibratePattern;
		// The light is fully opaque green, 300 ms on and 1000 ms off, and is used in every ringer
		// mode.
		notification.ledARGB = this.ledColor;
		notification.ledOnMS = this.ledOnTime;
		notification.ledOffMS = this.ledOffTime;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;

		Intent actionIntent;
		
		// Both branches open IntroActivity; only postpaid accounts also set the limit-check flag
		// in TempData before the notification is posted.
		if(this.isPostPaid){
			actionIntent = new Intent(this.getApplicationContext(), IntroActivity.class);
			this.tempData.setLimitCheck(true);
		}else{
			actionIntent = new Intent(this.getApplicationContext(), IntroActivity.class);
		}
		
        // Request code 0 and flags 0, so every call reuses the same PendingIntent slot for
        // IntroActivity.
        notification.setLatestEventInfo(this, contenttTitle, MESSAGE, PendingIntent.getActivity(this, 0, actionIntent, 0));
        
        // Cancelling before notifying removes any earlier balance alert first, so the new one
        // alerts again instead of just updating it.
        notificationManager.cancel(this.notificationId);
        notificationManager.notify(this.notificationId, notification);
	}
}
