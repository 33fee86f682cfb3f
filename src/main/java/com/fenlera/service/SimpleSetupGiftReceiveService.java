/*
 * Carries out a received gift of a simple top-up as a chain of asynchronous server calls, each
 * started from the callback of the one before. onHandleIntent stores a string and an int extra and
 * asks for the execution list. onReceivedSimpleSetupInfoResult dispatches on the reply's command.
 * For a list reply, it checks the first entry's progress status and either requests a status
 * change or starts a Tmoney load using the stored extras. A successful load shows a notification
 * and then requests a status change. lastProgressStatus records which status was last requested,
 * so the reply to a status change can decide whether to fetch the list again or stop the service.
 * Any error or failed load stops the service.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyLoadListener;

/**
<pre>
com.fenlera.service
SimpleSetupGiftReceiveService.java

내간편충전 선물 받기.
</pre>
*/
public class SimpleSetupGiftReceiveService extends IntentService implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, OnTmoneyLoadListener {

	/** the debugging tag */
	private final String tag = SimpleSetupGiftReceiveService.class.getSimpleName();

	/** the device's audio manager */
	private AudioManager audioManager;

	/** the notification id */
	private int notificationId = 40000;

	/** the notification vibration pattern */
	private final long[] vibratePattern = new long[]{
	};

	/**
	 * Opaque green in ARGB, paired with the on and off durations below for the notification light
	 * in both notification paths.
	 */
	private final int ledColor = 0xFF00FF00;
	private final int ledOnMs = 300;
	private final int ledOffMs = 1000;

	/**
	 * Set from the intent and passed unchanged to the Tmoney load, so the load uses the values the
	 * service was started with.
	 */
	private String extraString = null;
	private int extraInt = 0;

	private TmoneyData tmoneyData;
	private SimpleSetupData simpleSetupData;
	private ServerConfig serverConfig;
	private Config config;

	/** the result data */
	private SimpleSetupInfoResultData resultData;

	/**
	 * Written before every status change request and read when its reply arrives; it stays null
	 * until the first change is requested.
	 */
	private String lastProgressStatus = null;

	@Override
	public void onCreate() {
		super.onCreate();
		LogHelper.d(tag, tag + PostpaidLimitIncrementInstance.xorDecode(""));

		// The audio manager is kept so showNotification can check the ringer mode each time it
		// builds a notification.
		audioManager = (AudioManager) getSystemService(MemberInfoRequestData.decodeString(""));

		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		simpleSetupData = SimpleSetupData.getInstance(getApplicationContext());
		serverConfig = ServerConfig.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
	}

	public SimpleSetupGiftReceiveService() {
		super(SimpleSetupGiftReceiveService.class.getSimpleName());
	}

	@Override
	public void onHandleIntent(Intent intent) {

		extraString = intent.getStringExtra("");
		extraInt = intent.getIntExtra("", 0);

		LogHelper.d(tag, tag + PostpaidLimitIncrementInstance.xorDecode("") + extraString + MemberInfoRequestData.decodeString("") + extraInt);

		// Work starts only with a non-null string extra and a positive int; a missing string or a
		// value of zero or less stops the service at once.
		if(extraString != null && extraInt > 0) {
			requestExcutionList("");
		} else {
			stopSelf();
		}

	}

	/** definition the onDestroy */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void requestExcutionList(String progressStatusCode) {

		// The request targets the first stored prince sequence (index 0) and the receiver's card
		// and phone number from TmoneyData.
		LogHelper.d(tag, tag + PostpaidLimitIncrementInstance.xorDecode("") + simpleSetupData.getSimpleSetupPrinceSeq(0));

		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setSimpleSetupSeq(simpleSetupData.getSimpleSetupPrinceSeq(0));
		requestData.setProgressStatusCode(progressStatusCode);
		requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		// The search window runs from the stored execution update date to the value that
		// simpleSetupData returns for the last receive time.
		requestData.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
		requestData.setCurrentPage("");
		requestData.setPageSize("");
		new SimpleSetupInfoInterface(getApplicationContext(), this).requestExcutionListForPrince(requestData);
	}

	private void changeExcutionStatus(SimpleSetupInfoResultData resultData, String changeProgressStatus) {

		// Recorded before sending so that the status-change branch of
		// onReceivedSimpleSetupInfoResult knows which change this reply belongs to.
		lastProgressStatus = changeProgressStatus;

		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// Sender and receiver identities are copied from the list entry, so the change applies to
		// that specific execution.
		requestData.setSimpleSetupActSeq(resultData.getSimpleSetupActSeq());
		requestData.setSendMemberCardNo(resultData.getSendMemberCardNo());
		requestData.setSendMemberTelNo(resultData.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(resultData.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(resultData.getReceiveMemberTelNo());
		requestData.setProgressStatusCode(changeProgressStatus);
		new SimpleSetupInfoInterface(getApplicationContext(), this).requestChangeExcutionStatus(requestData);
	}

	@Override
	public void onTmoneyLoadSuccess(String comId, String issuerID, int originalAmount, int chargeAmount) {

		// The notification comes before the status change, and it is skipped when push alarms are
		// turned off in settings.
		showNotification(getString(R.string.gift_notification_simple_setup_title), getString(R.string.gift_notification_simple_setup_load_done));

		// Uses the entry saved in the resultData field when the load was started, not any later
		// list result.
		changeExcutionStatus(resultData, "");
	}

	@Override
	public void onTmoneyLoadFail(int errorCode, String reason) {
		stopSelf();
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {

		// Only the first entry of a list reply is examined, and an empty list leads to no further
		// request.
		if(result.getCommand().equals("")) {
			if(result.getResultListCount() > 0) {
				SimpleSetupInfoResultData resultData = (SimpleSetupInfoResultData)result.getResultList().get(0);
				if(resultData.getProgressStatusCode().equals("")) {
					changeExcutionStatus((SimpleSetupInfoResultData)result.getResultList().get(0), "");
				} else if(resultData.getProgressStatusCode().equals("")) {
					// The load goes to the LP port with the user number from TmoneyData and the
					// amount taken from the intent's int extra.
					new Tmoney(getApplicationContext()).load(serverConfig.getTmoneyIp(),
							serverConfig.getTmoneyLpPort(),
							serverConfig.getTimeOut(),
							config.getTelecom(),
							tmoneyData.getPlatform(),
							tmoneyData.getUserNo(),
							"",
							"",
							"",
							"",
							extraString,
							extraInt,
							0,
							"",
							this);
					// Saved in the field (the local variable above shadows it) so
					// onTmoneyLoadSuccess can send the status change for this entry.
					this.resultData = (SimpleSetupInfoResultData)result.getResultList().get(0);
				}
			}
		} else if(result.getCommand().equals("")) {
			// After a status change, one recorded status leads to a new list request, which
			// continues the chain; every other status ends the service.
			if(lastProgressStatus.equals("")) {
				requestExcutionList("");
			} else if(lastProgressStatus.equals("")) {
				stopSelf();
			} else {
				stopSelf();
			}
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(int errorCode, String serverCode, String serverMsg) {
		stopSelf();
	}

	/**
	 * show a notification popup
	 *
	 * @param title the notification title
	 * @param text the notification text
	 */
	private void showNotification(String title, String text) {

		/* if the push service setting is receive false, not showing a notification popup */
		if(SettingsData.getInstance(getApplicationContext()).getPushAlarm() == false) {
			return;
		}

		// From Jelly Bean on, the notification is built with NotificationCompat; older versions
		// fall back to filling the legacy Notification fields directly.
		final int sdkVersion = android.os.Build.VERSION.SDK_INT;
		final NotificationManager notificationManager = (NotificationManager) getSystemService(MemberInfoRequestData.decodeString(""));

		/* platform SDK for Android level check */
		if(sdkVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

			final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

			Uri uri = null;

			/* audio profile check */
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
				// The default notification sound is used only in normal ringer mode; a null uri
				// leaves the notification silent.
				uri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			} else {
				uri = null;
			}

			Intent intent = new Intent("");
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			// Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one pending
			// intent, whose extras are updated each time.
			final PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


			builder.setSmallIcon(R.drawable.icon_noti)
			.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon))
			.setContentIntent(pendingIntent)
			.setTicker(text)
			.setWhen(System.currentTimeMillis())
			.setContentTitle(title)
			.setContentText(text)
			.setLights(ledColor, ledOnMs, ledOffMs)
			.setVibrate(vibratePattern)
			.setSound(uri)
			.setAutoCancel(true);

			// The post-increment gives each notification a separate id within this instance: 40000
			// first, then 40001, so earlier ones are not replaced.
			notificationManager.notify(notificationId++, builder.build());

		} else {

			// The legacy path uses the same light, vibration, sound and auto-cancel settings as
			// the builder path.
			final Notification notification = new Notification(R.drawable.icon_noti, title, System.currentTimeMillis());
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
			notification.ledARGB = ledColor;
			notification.ledOnMS = ledOnMs;
			notification.ledOffMS = ledOffMs;
			notification.vibrate = vibratePattern;

			/* audio profile check */
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
				notification.sound = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			}

			final Intent intent = new Intent("");
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			final PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			notification.setLatestEventInfo(this, title, text, pendingIntent);

			notificationManager.notify(notificationId++, notification);
		}
	}

}
