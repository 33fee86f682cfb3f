/*
 * Runs the automatic "simple setup" transfers for the signed-in T-money member as a chain of
 * asynchronous server and T-money calls. onHandleIntent checks the member's platform and requests
 * the member's setup list. The shared fields resultList, resultIndex and currentResult then walk
 * that list one entry at a time. For each entry the service fetches its executions and inspects
 * the first one, which is kept in actionResult. It may report a new status, or read the card
 * balance, send a gift of the entry's amount and report the outcome, before moving on. Every reply
 * arrives through the listener callbacks below, and any error or an exhausted list ends in
 * stopSelf.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyGiftSendListener;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.utils.QRCodeEncoder;
import com.fenlera.view.MemoryCache;

import java.util.ArrayList;

public class SimpleSetupKingService extends IntentService implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, OnTmoneyGiftSendListener, OnTmoneyInfoListener {

	private final String TAG = SimpleSetupKingService.class.getSimpleName();
	/**
	 * Starting id for notifications; showNotification post-increments it, so successive
	 * notifications get 30000, 30001 and so on and do not replace one another.
	 */
	private int notificationId = 30000;
	private final long vibratePattern[] = {};
	/**
	 * Light colour and on/off blink times in milliseconds, shared by both notification paths in
	 * showNotification.
	 */
	private final int ledColor = Color.GREEN;
	private final int ledOnTime = 300;
	private final int ledOffTime = 1000;
	/**
	 * Index of the next setup entry to process; it only grows while resultList is walked.
	 */
	private int resultIndex = 0;
	public SimpleSetupInfoResultData currentResult;
	private ArrayList<SimpleSetupInfoResultData> resultList;
	private int actAmount = 0;			//심부름 금액
	private int monthLimitAmount = 0;	//월한도 금액
	private String progressStatusCode = null;
	private Config config;
	private ServerConfig serverConfig;
	private TmoneyData tmoneyData;
	private SimpleSetupData simpleSetupData;
	private AudioManager audioManager;

	/**
	 * First execution record of the current entry; the gift and status-change calls read it after
	 * the asynchronous balance and gift replies arrive.
	 */
	private SimpleSetupInfoResultData actionResult;

	public SimpleSetupKingService()
	{
		super(SimpleSetupKingService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();

		LogHelper.d(TAG, TAG+MemoryCache.decodeString(""));

		// The system service is cast to AudioManager; showNotification reads its ringer mode to
		// decide whether a sound is attached.
		audioManager = (AudioManager) getSystemService(QRCodeEncoder.decodeText(""));

		this.config = Config.getInstance(getApplicationContext());
		this.serverConfig = ServerConfig.getInstance(getApplicationContext());
		this.tmoneyData = TmoneyData.getInstance(getApplicationContext());
		this.simpleSetupData = SimpleSetupData.getInstance(getApplicationContext());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(TAG, TAG+QRCodeEncoder.decodeText(""));

		//이미 가입이 되어 있으면..
		if(tmoneyData.getPlatform().equals(Config.getInstance(getApplicationContext()).getPrepaidPlatform()))
		{
			requestSetupList();
		}
		else if(tmoneyData.isPostPaidPlatform())
		{
			// A postpaid member failing this test gets no request and no stopSelf call here.
			if(tmoneyData.getJoinGrade().equals("") && !tmoneyData.isPostPaidTsmartPay())
			{
				requestSetupList();
			}
		}
		else
		{
			stopSelf();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Issues the execution request before incrementing, so currentResult stays the entry whose
	 * replies are pending. With two entries: index 0 requests entry 0 and becomes 1, index 1
	 * requests entry 1 and becomes 2, and the third call finds 2 > 2 false and stops.
	 */
	private void processNextResult()
	{
		if(resultList.size() > resultIndex)
		{
			currentResult = resultList.get(resultIndex);
			requestExcutionList(MemoryCache.decodeString(""));
			resultIndex++;
		}
		else
		{
			stopSelf();
		}
	}

	/**
	 * Requests the member's setup list by card and phone number; the reply enters the first
	 * command branch of onReceivedSimpleSetupInfoResult.
	 */
	private void requestSetupList()
	{
		LogHelper.d(TAG, TAG+MemoryCache.decodeString(""));

		SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
		data.setSendMemberCardNo(tmoneyData.getCardNumber());
		data.setSendMemberTelNo(tmoneyData.getTelNumber());
		data.setSimpleSetupStatusCode("");
		new SimpleSetupInfoInterface(getApplicationContext(), this).requestSimpleSetupListForKing(data);
	}

	/**
	 * Precondition: currentResult must already be set by processNextResult, since its sequence
	 * number identifies the entry. The search window comes from dates stored in SimpleSetupData.
	 */
	private void requestExcutionList(String statusCode)
	{
		LogHelper.d(TAG, TAG+QRCodeEncoder.decodeText("")+currentResult.getSimpleSetupSeq());

		SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
		data.setSimpleSetupSeq(currentResult.getSimpleSetupSeq());
		data.setProgressStatusCode(statusCode);
		SimpleSetupInfoInterface ssii = new SimpleSetupInfoInterface(getApplicationContext(), this);
		data.setSendMemberCardNo(tmoneyData.getCardNumber());
		data.setSendMemberTelNo(tmoneyData.getTelNumber());
		data.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
		data.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
		data.setCurrentPage("");
		data.setPageSize("");
		ssii.requestExcutionListForKing(data);
	}

	/**
	 * Stores the action code in the field progressStatusCode so the status-change reply can decide
	 * the next step; sender and receiver identifiers are copied from the execution record.
	 */
	public void requestChangeStatus(SimpleSetupInfoResultData _actionResult, String _actionCode)
	{
		this.progressStatusCode = _actionCode;
		LogHelper.d(TAG, TAG+QRCodeEncoder.decodeText("")+progressStatusCode+""+_actionResult.getSimpleSetupActSeq());
		SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
		data.setSimpleSetupActSeq(_actionResult.getSimpleSetupActSeq());
		data.setSendMemberCardNo(_actionResult.getSendMemberCardNo());
		data.setSendMemberTelNo(_actionResult.getSendMemberTelNo());
		data.setReceiveMemberCardNo(_actionResult.getReceiveMemberCardNo());
		data.setReceiveMemberTelNo(_actionResult.getReceiveMemberTelNo());
		data.setProgressStatusCode(_actionCode);

		SimpleSetupInfoInterface ssii = new SimpleSetupInfoInterface(getApplicationContext(), this);
		ssii.requestChangeExcutionStatus(data);
	}

	/**
	 * currentAmount is the card balance from onTmoneyInfoSuccess. Both amounts are parsed with
	 * Integer.parseInt, so a non-numeric value throws NumberFormatException. If either amount is
	 * null, the method only logs and starts no further request.
	 */
	public void requesSendGift(int currentAmount)
	{
		if (actionResult != null)
		{
			if (actionResult.getActAmount() != null)
			{
				actAmount = Integer.parseInt(actionResult.getActAmount());
				if (actionResult.getMonthLimitSetupAmount() != null)
				{
					monthLimitAmount = Integer.parseInt(actionResult.getMonthLimitSetupAmount());
					LogHelper.d(TAG, TAG+MemoryCache.decodeString("")+actAmount);
					LogHelper.d(TAG, TAG+QRCodeEncoder.decodeText("")+currentAmount);
					// A balance below the errand amount reports a status change instead of
					// sending, for example balance 5000 against amount 10000.
					if (currentAmount < actAmount)
					{
						actAmount = 0;
						requestChangeStatus(actionResult, "");
					}
					else
					{
						Tmoney tmoney = new Tmoney(getApplicationContext());
						int tmoneyPort = 0;
						// Postpaid members use the AF port of the T-money server, others the LP
						// port.
						if (tmoneyData.isPostPaidPlatform())
						{
							tmoneyPort = serverConfig.getTmoneyAfPort();
						}
						else
						{
							tmoneyPort = serverConfig.getTmoneyLpPort();
						}
						// The gift is for actAmount with the monthly limit passed along; the reply
						// comes back through onTmoneyGiftSendSuccess or onTmoneyGiftSendFail.
						tmoney.giftSimpleSetup(serverConfig.getTmoneyIp(),
								tmoneyPort,
								serverConfig.getTimeOut(),
								config.getTelecom(),
								tmoneyData.getPlatform(),
								actAmount,
								0,
								actionResult.getReceiveMemberTelNo(),
								getString(R.string.gift_send_message_hint),
								"",
								monthLimitAmount,
								true,
								tmoneyData.isPostPaidPlatform(),
								this);
					}
				}
				else
				{
					LogHelper.d(TAG, TAG+QRCodeEncoder.decodeText(""));
				}
			}
			else
			{
				LogHelper.d(TAG, TAG+MemoryCache.decodeString(""));
			}
		}
		else
		{
			stopSelf();
		}
	}

	/**
	 * Dispatches on the reply's command. The first branch stores the setup list and starts the
	 * walk. The second handles an entry's execution list. The third reacts to the status just
	 * reported by requestChangeStatus.
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
		if(result.getCommand().equals(""))
		{
			if(result.getResultListCount() > 0)
			{
				resultList = result.getResultList();
				processNextResult();
			}
			else
			{
				stopSelf();
			}
		}
		else if(result.getCommand().equals(""))
		{
			if(result.getResultListCount() > 0)
			{
				//현재 단계를 확인한다...진행단계코드
				actionResult = (SimpleSetupInfoResultData) result.getResultList().get(0);
				// This local variable shadows the field of the same name: it holds the record's
				// status, and the field is left as set by the last requestChangeStatus.
				String progressStatusCode = actionResult.getProgressStatusCode();
				if(progressStatusCode.equals(""))
				{
					requestChangeStatus(actionResult, "");
				}
				else if(progressStatusCode.equals(""))
				{
					if(actionResult.getApproveMethodCode().equals(""))
					{
						Tmoney tmoney = new Tmoney(getApplicationContext());
						// Reads the card balance; success continues in onTmoneyInfoSuccess, which
						// calls requesSendGift with the balance.
						tmoney.info(this);
					}
					else if(actionResult.getApproveMethodCode().equals(""))
					{
						processNextResult();
					}
					else
					{
						processNextResult();
					}
				}
				else
				{
					processNextResult();
				}
			}
			else
			{
				processNextResult();
			}
		}
		else if(result.getCommand().equals(""))
		{
			if(this.progressStatusCode.equals(""))
			{
				// Re-requests the execution list for the same currentResult instead of advancing,
				// so the entry is checked again after this status change.
				requestExcutionList("");
			}
			else if(this.progressStatusCode.equals(""))
			{
				processNextResult();
			}
			else if(this.progressStatusCode.equals(""))
			{
				processNextResult();
			}
			else if(this.progressStatusCode.equals(""))
			{
				processNextResult();
			}
			else if(this.progressStatusCode.equals(""))
			{
				processNextResult();
			}
			else if(this.progressStatusCode.equals(""))
			{
				processNextResult();
			}
			else
			{
				stopSelf();
			}
		}
	}

	/**
	 * Any server error stops the service, so later entries in resultList are skipped.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(int Code, String msg, String errorMsg) {

		LogHelper.d(TAG, TAG+QRCodeEncoder.decodeText("")+msg+MemoryCache.decodeString("")+errorMsg);

		stopSelf();
	}

	@Override
	public void onTmoneyInfoSuccess(String customerName, String cardStatusCode, int amount) {
		LogHelper.d(TAG, TAG+MemoryCache.decodeString(""));

		requesSendGift(amount);
	}

	@Override
	public void onTmoneyInfoFail(int code, String message) {
		stopSelf();

	}

	@Override
	public void onTmoneyGiftSendSuccess(String gettingReceiverCardNumber, String gettingGiftInfo, int amount, int giftSeq) {
		//심부름 서버로 다시 전송
		requestChangeStatus(actionResult, "");
	}

	/**
	 * Codes 1000 and 1001 are still reported to the server through requestChangeStatus; any other
	 * failure code stops the service without reporting.
	 */
	@Override
	public void onTmoneyGiftSendFail(int code, String message) {
		if (code == 1000)
		{
			requestChangeStatus(actionResult, "");
		}
		else if (code == 1001)
		{
			requestChangeStatus(actionResult, "");
		}
		else
		{
			stopSelf();
		}
	}

	/**
	 * Returns without posting when the user's push-alarm setting is off.
	 */
	private void showNotification(String title, String message)
	{
		SettingsData settingsData = SettingsData.getInstance(getApplicationContext());
		if(!settingsData.getPushAlarm()) return;

		final int osVersion = Build.VERSION.SDK_INT;
		NotificationManager manager = (NotificationManager) getSystemService(MemoryCache.decodeString(""));

		// Before Jelly Bean, the deprecated Notification fields and setLatestEventInfo are used;
		// newer versions use NotificationCompat.Builder with the same light, vibration and sound
		// settings.
		if(osVersion < android.os.Build.VERSION_CODES.JELLY_BEAN)
		{
			Notification notification = new Notification(R.drawable.icon_noti, title, System.currentTimeMillis());
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
			notification.ledARGB = ledColor;
			notification.ledOnMS = ledOnTime;
			notification.ledOffMS = ledOffTime;

			notification.vibrate = vibratePattern;

			// A sound is attached only in normal ringer mode; in silent or vibrate mode no sound
			// is set.
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
			{
				notification.sound = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			}

			Intent intent = new Intent("");
			// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context;
			// CLEAR_TOP with SINGLE_TOP brings back an existing instance rather than stacking a
			// new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
			// PendingIntent, which is updated in place.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			notification.setLatestEventInfo(this, title, message, pendingIntent);

			manager.notify(notificationId++, notification);
		}
		else
		{
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

			Uri uri = null;
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
			{
				uri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			}

			Intent intent = new Intent("");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			notificationBuilder.setSmallIcon(R.drawable.icon_noti)
			.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon))
			.setContentIntent(pendingIntent)
			.setTicker(message)
			.setWhen(System.currentTimeMillis())
			.setContentTitle(title)
			.setContentText(message)
			.setLights(ledColor, ledOnTime, ledOffTime)
			.setVibrate(vibratePattern)
			.setSound(uri)
			.setAutoCancel(true);

			manager.notify(notificationId++, notificationBuilder.build());
		}
	}
}
