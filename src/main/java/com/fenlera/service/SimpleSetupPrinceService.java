/*
 * Runs a background check that decides whether to file an allowance settlement request for the
 * receiving member's transit card. onHandleIntent starts a balance query through Tmoney when the
 * stored platform matches the configured prepaid platform. The balance callback compares the
 * balance with the low-limit amount of the first stored setup entry and, if it is low enough, asks
 * the server for the setup list. Server results then chain through
 * onReceivedSimpleSetupInfoResult: a found setup triggers an execution-list query, and an empty
 * execution list triggers registration. The remaining branches and both failure callbacks call
 * stopSelf. The TmoneyData and SimpleSetupData singletons, loaded in onCreate, supply the card
 * number, telephone number and stored setup data used by every request.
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
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * 용돈 정산
 */
public class SimpleSetupPrinceService extends IntentService implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, OnTmoneyInfoListener {
	
	/** Log Tag */
    private final String logTag = SimpleSetupPrinceService.class.getSimpleName();

    /**
     * Read only in showNotification, to decide whether a notification sound is attached.
     */
    private AudioManager audioManager;
    private SimpleSetupData simpleSetupData;
    private TmoneyData tmoneyData;
    /**
     * Incremented after each notify, so successive notifications get distinct ids (20000, then
     * 20001) and do not replace each other; it starts again at 20000 for each new service
     * instance.
     */
    private int notificationId = 20000;
    private final long[] vibratePattern = new long[] { };
    /**
     * LED colour in ARGB, shown 300 ms on and 1000 ms off; these values and vibratePattern are
     * shared by both notification branches.
     */
    private final int ledColor = 0xff00ff00;
    private final int ledOnMillis = 300;
    private final int ledOffMillis = 1000;
    
	public SimpleSetupPrinceService() {
		super(SimpleSetupPrinceService.class.getSimpleName());
	}
	
    @Override
	public void onCreate() {
    	super.onCreate();
    	
    	LogHelper.d(logTag, logTag + MemberInfoRequestData.decodeString(""));
    	
    	audioManager = (AudioManager)getSystemService(ServerConfig.decryptString(""));
    	// onCreate runs before onHandleIntent, so both singletons are set before any request reads
    	// card or setup data from them.
    	tmoneyData = TmoneyData.getInstance(getApplicationContext());
    	simpleSetupData = SimpleSetupData.getInstance(getApplicationContext());
    }

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(logTag, logTag + MemberInfoRequestData.decodeString(""));
		
		Config config = Config.getInstance(getApplicationContext());
		
		// Only a matching platform starts the balance query. The result arrives in
		// onTmoneyInfoSuccess or onTmoneyInfoFail, because this service is passed as the listener.
		if (tmoneyData.getPlatform().equals(config.getPrepaidPlatform())) {
			Tmoney tmoney = new Tmoney(getApplicationContext());
			tmoney.info(this);
		}
		else {
			// Without a matching platform no server call is made and the service ends here.
			stopSelf();
		}
	}
	
    @Override
	public void onDestroy() {
    	super.onDestroy();
    }
    
    /**
     * 용돈 정산 목록 요청
     */
    public void requestSimpleSetupList() {
		SimpleSetupInfoRequestData reqData = new SimpleSetupInfoRequestData();
		// The receiver is identified by the card and telephone number held in TmoneyData; the
		// reply comes back to onReceivedSimpleSetupInfoResult through this service as listener.
		reqData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		reqData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		reqData.setSimpleSetupStatusCode("");

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getApplicationContext(), this);
		simpleSetupInfoInterface.requestSimpleSetupListForPrince(reqData);
    }
    
    /**
     * 용돈 정산 신청 조회 요청
     * 
     * @param simpleSetupInfoResultData
     * @param progressStatusCode
     */
    private void requestExcutionList(final SimpleSetupInfoResultData simpleSetupInfoResultData, final String progressStatusCode) {
		SimpleSetupInfoRequestData reqData = new SimpleSetupInfoRequestData();
		// Targets the setup sequence of the entry passed in. The search window runs from the
		// stored update date to the value returned by simpleSetupData.
		reqData.setSimpleSetupSeq(simpleSetupInfoResultData.getSimpleSetupSeq());
		reqData.setProgressStatusCode(progressStatusCode);
		reqData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		reqData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		
		reqData.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
		reqData.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
		reqData.setCurrentPage("");
		reqData.setPageSize("");

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getApplicationContext(), this);
		simpleSetupInfoInterface.requestExcutionListForPrince(reqData);
    }
    
    /**
     * 용돈 정산 신청 요청
     */
    public void requestRegistExcution() {
    	LogHelper.d(logTag, logTag + ServerConfig.decryptString(""));
    	
		// Uses the first stored setup entry, the same one whose low limit was checked in
		// onTmoneyInfoSuccess, and copies both the sender and receiver identifiers from it.
		SimpleSetupInfoResultData simpleSetupInfoResultData = simpleSetupData.getSimplSetupPrinceData(0);
		
		SimpleSetupInfoRequestData reqData = new SimpleSetupInfoRequestData();
		reqData.setSimpleSetupSeq(simpleSetupInfoResultData.getSimpleSetupSeq());
		reqData.setSendMemberCardNo(simpleSetupInfoResultData.getSendMemberCardNo());
		reqData.setSendMemberTelNo(simpleSetupInfoResultData.getSendMemberTelNo());
		reqData.setReceiveMemberCardNo(simpleSetupInfoResultData.getReceiveMemberCardNo());
		reqData.setReceiveMemberTelNo(simpleSetupInfoResultData.getReceiveMemberTelNo());
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getApplicationContext(), this);
		simpleSetupInfoInterface.requestRegistExcution(reqData);
    }

    /**
     * 교통카드 잔액 정보 조회 완료
     * 
     * @param cardNumber
     * @param telNumber
     * @param cardBalance
     */
	@Override
	public void onTmoneyInfoSuccess(String cardNumber, String telNumber, int cardBalance) {
		LogHelper.d(logTag, logTag + ServerConfig.decryptString(""));
		
		// 용돈 정산 신청 잔액
		SimpleSetupInfoResultData resultData 
			= simpleSetupData.getSimplSetupPrinceData(0);
		
		// parseInt throws NumberFormatException if the stored amount is not a plain integer, so
		// that value must be numeric.
		int lowLimitAmount = Integer.parseInt(resultData.getLowLimitSetupAmount());
		
		LogHelper.d(logTag, logTag + MemberInfoRequestData.decodeString("") + lowLimitAmount);         
		LogHelper.d(logTag, logTag + ServerConfig.decryptString("") + cardBalance);         
		                                                          		
		// Example: with a limit of 5000, a balance of 3000 or exactly 5000 requests the list,
		// while 7000 or a negative balance stops. A limit of 0 or less stops without any check.
		if(lowLimitAmount > 0) {
			if(cardBalance >= 0 && lowLimitAmount >= cardBalance) {
				// 용돈 정산 신청 가능
				// 용돈 정산 요청 목록 받기
				requestSimpleSetupList();
			}
			else {
				// 잔액이 기준 금액보다 많거나 잔액을 가져오지 못하면 종료
				stopSelf();
			}
		}
		else {
			stopSelf();
		}
	}

	/**
	 * 교통카드 잔액 정보 조회 실패
	 * 
	 * @param errorCode
	 * @param errorMessage
	 */
	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		// A failed balance lookup ends the service before any server request is made.
		stopSelf();
	}
    
	/**
     * 용돈 정산 목록 요청 완료
     * 
     * @param simpleSetupInfoResult
     */
	@Override
	public void onReceivedSimpleSetupInfoResult(final SimpleSetupInfoResult simpleSetupInfoResult) {
		// Dispatches on which request this result answers. A command matching none of the branches
		// leaves the service running without calling stopSelf.
		if(simpleSetupInfoResult.getCommand().equals(""))
		{
			if (simpleSetupInfoResult.getResultListCount() > 0) {
				LogHelper.d(logTag, logTag + MemberInfoRequestData.decodeString(""));
				// 용돈 정산 신청 건이 있으면
				// 신청 목록 받기
				requestExcutionList((SimpleSetupInfoResultData) simpleSetupInfoResult.getResultList().get(0), ServerConfig.decryptString(""));
			}
			else {
				LogHelper.d(logTag, logTag + MemberInfoRequestData.decodeString(""));

				stopSelf();
			}
		}
		else if(simpleSetupInfoResult.getCommand().equals(""))
		{
			// An existing execution means a settlement is already in progress, so no second
			// registration is sent.
			if (simpleSetupInfoResult.getResultListCount() > 0) {
				// 정산 진행 중이면 서비스 종료
				LogHelper.d(logTag, logTag + ServerConfig.decryptString("") + ((SimpleSetupInfoResultData) simpleSetupInfoResult.getResultList().get(0)).getProgressStatusCode());

				stopSelf();
			}
			else {
				// An empty execution list leads to requestRegistExcution, whose reply also returns
				// to this method through this service as listener.
				LogHelper.d(logTag, logTag + MemberInfoRequestData.decodeString(""));
				// 진행 중인 용돈 정산 신청 목록이 없으면 정산 신청
				requestRegistExcution();
			}
		}
		else if(simpleSetupInfoResult.getCommand().equals(""))
		{
			LogHelper.d(logTag, logTag + ServerConfig.decryptString(""));

			stopSelf();
		}
	}
	
	/**
	 * 용돈 정산 요청 에러
	 * 
	 * @param command
	 * @param errorCode
	 * @param errorMessage
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(int command, String errorCode,
			String errorMessage) {
		// Any server error on any of the chained requests ends the service.
		stopSelf();
	}
	
	/**
	 * Notification Bar에 등록
	 * @param title
	 * @param message
	 */
	@SuppressWarnings("deprecation")
	private void showNotification(String title, String message) {
		// Returns without posting anything when push alarms are turned off in settings.
		if (SettingsData.getInstance(getApplicationContext()).getPushAlarm() == false)
			return;
		
		int buildVersion = Build.VERSION.SDK_INT;
		
		NotificationManager notificationManager = (NotificationManager) getSystemService(MemberInfoRequestData.decodeString(""));
		
		if (buildVersion < Build.VERSION_CODES.JELLY_BEAN) {	// API 16 미만일 경우

			// Noti Send
			Notification notification = new Notification(R.drawable.icon_noti, title, System.currentTimeMillis());
			notification.flags |= Notification.FLAG_AUTO_CANCEL; // 클릭하면 자동으로 사라짐
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
			notification.ledARGB = ledColor;
			notification.ledOnMS = ledOnMillis;
			notification.ledOffMS = ledOffMillis;
			notification.vibrate = vibratePattern;
			
			// 일반 모드일 경우에만 알림음
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
				// In silent or vibrate mode the sound field stays unset, so only lights and
				// vibration apply.
				notification.sound = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			}
			
			Intent intent = new Intent("");
			// 실행중인 Activity를 동작되도록 처리할 수 있는 코드이며 실행 중인 Activity가 없을 경우에는 새로운 Activity를 실행
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
			// PendingIntent, which each call updates instead of creating a new one.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(SimpleSetupPrinceService.this, title, message, pendingIntent);
			
			// Posts under the current id and then advances it for the next notification.
			notificationManager.notify(notificationId++, notification);
		}
		else {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(SimpleSetupPrinceService.this);
			
			Uri uri = null;
			
			// 일반 모드일 경우에만 알림음
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
				// uri stays null outside normal ringer mode, and setSound(null) below then leaves
				// the notification silent.
				uri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			}
			
			Intent intent = new Intent("");
			// 실행중인 Activity를 동작되도록 처리할 수 있는 코드이며 실행 중인 Activity가 없을 경우에는 새로운 Activity를 실행
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			
			// Mirrors the older branch: the same icon, lights and vibration, and auto-cancel in
			// place of FLAG_AUTO_CANCEL.
			builder.setSmallIcon(R.drawable.icon_noti)
			.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon))
			.setContentIntent(pendingIntent)
			.setTicker(message)
			.setWhen(System.currentTimeMillis())
			.setContentTitle(title)
			.setContentText(message)
			.setLights(ledColor, ledOnMillis, ledOffMillis)
			.setVibrate(vibratePattern)
			.setSound(uri)
			.setAutoCancel(true); // 터치시 사라지게
			
			// Uses the same id counter as the older branch, so ids stay distinct whichever branch
			// runs.
			notificationManager.notify(notificationId++, builder.build());
		}
	}
}
