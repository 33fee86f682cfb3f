/*
 * Recharges the T-money card automatically when its balance has fallen to the configured base
 * amount. Each intent formats the auto-load amount into formattedAmount, then requests card info.
 * The info callback decides whether to load, and the load callbacks post the final notification; a
 * load failure also sends an ack and may switch auto load off. Each terminal path ends with
 * stopSelf.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.soldarix.utils.helper.TypeHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.BillingConstants;
import com.fenlera.dto.GisResult;
import com.fenlera.dto.LostStolenReportResultData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.listener.OnTmoneyLoadListener;

/**
 * Load via {@link Tmoney}.
 * 
 * <p>
 * Loads when the balance is not above the auto load base amount.
 * <p>
 * 
 * <p>
 * @see {@link Tmoney} 
 */
public class LoadAutoService extends IntentService 
implements OnTmoneyInfoListener, OnTmoneyLoadListener {
	private final String logTag = LoadAutoService.class.getSimpleName();
	/**
	 * All notifications from this service use this one id, so the start, in-progress and result
	 * messages replace each other.
	 */
	private final int AUTO_LOAD_NOTIFICATION_ID = 22222;
	
	private Tmoney tmoney;
	private AudioManager audioManager;
	private TmoneyData tmoneyData;
	private Config config;
	private ServerConfig serverConfig;
	
	private String formattedAmount;
	
	private final long[] vibrate = {};
	
	public LoadAutoService() {
		super(LoadAutoService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogHelper.d(logTag, logTag + GisResult.decode(""));
		audioManager = (AudioManager) getSystemService(LostStolenReportResultData.decode(""));

		serverConfig = ServerConfig.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		tmoney = new Tmoney(getApplicationContext());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(logTag, logTag + LostStolenReportResultData.decode(""));
		// Formatted before the info request because every later notification text uses it.
		formattedAmount = MoneyHelper.getKor(tmoneyData.getAutoLoadAmount());
		tmoney.info(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	private void startLoad() {
		// The two ongoing notifications share an id, so the in-progress text replaces the start
		// text immediately.
		showNotification(getString(R.string.notification_auto_load_start, formattedAmount), true);
		showNotification(getString(R.string.notification_auto_load_ing, formattedAmount), true);
		// The load amount goes through Integer.parseInt, which throws NumberFormatException on
		// non-numeric text. The result arrives in onTmoneyLoadSuccess or onTmoneyLoadFail.
		tmoney.load(
				serverConfig.getTmoneyIp(), 
				serverConfig.getTmoneyLpPort(), 
				serverConfig.getTimeOut(), 
				config.getTelecom(), 
				tmoneyData.getPlatform(), 
				tmoneyData.getUserNo(), 
				"", 
				resolvePayMethod(tmoneyData.getJoinCard()),
				tmoneyData.getPayMethod(), 
				tmoneyData.getJoinCard(), 
				"",
				Integer.parseInt(tmoneyData.getAutoLoadAmount()),
				0,
				"",
				this);
	}
	
	/**
	 * 결제수단 값을 매핑한다.
	 * @param curUse 현재사용중인 카드
	 */
	private String resolvePayMethod(String curUse) {
		// Scans LOAD_WAY_CARD_CODES in order and returns at the first code equal to curUse;
		// otherwise it returns after the full scan. curUse must be non-null because equals is
		// called on it.
		for (int i = 0; i < BillingConstants.LOAD_WAY_CARD_CODES.length; i++) {
			if(curUse.equals(BillingConstants.LOAD_WAY_CARD_CODES[i])) {
				return "";
			}
		}
		return "";
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNumber, String cardType,
			int balance) {
		LogHelper.d(logTag, logTag + GisResult.decode(""));
		
		int baseAmount = TypeHelper.safeParseInt(tmoneyData.getAutoBaseAmount());
		LogHelper.d(logTag, logTag + LostStolenReportResultData.decode("") + baseAmount);
		LogHelper.d(logTag, logTag + GisResult.decode("") + balance);
		// Loads only when 0 ≤ balance ≤ baseAmount and baseAmount > 0. For example, with a base of
		// 10000, a balance of 10000 loads, while a balance of 10001 stops.
		if(balance < 0 || baseAmount <= 0 || balance > baseAmount) {
			stopSelf();
		} else {
			startLoad();
		}
		
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMsg) {
		stopSelf();
	}

	@Override
	public void onTmoneyLoadSuccess(String cardNumber, String cardType,
			int balance, int loadAmount) {
		showNotification(getString(R.string.notification_auto_load_success, formattedAmount), false);
		stopSelf();
	}

	@Override
	public void onTmoneyLoadFail(int errorCode, String errorMsg) {
		// Only error code 1003 also turns auto load off in TmoneyData. Every failure still
		// notifies, acks and stops.
		if(1003 == errorCode) {
			tmoneyData.setAutoLoadEnable(false);
		}
		showNotification(getString(R.string.msg_auto_load_pay_failed, errorMsg), false);
		
		//결과 전송
		sendAck("");
		stopSelf();		
		
	}
	
	/*
	 * AckService로 결과를 전달한다.
	 * @param strResult
	 */
	private void sendAck(String strResult) {
		Intent intent = new Intent(getApplicationContext(), AckService.class);
		intent.putExtra("", strResult);
		intent.putExtra("", "");
		intent.putExtra("", new byte[0]);
		startService(intent);
	}
	
	/**
	 * An ongoing notification cannot be swiped away and stays until it is replaced; a final one
	 * clears itself when tapped. Sound and vibration follow the ringer mode as in
	 * LiveCheckService, and any other mode adds neither.
	 */
	private void showNotification(String contentText, boolean ongoing) {
		String tickerText = LostStolenReportResultData.decode("");
		String title = GisResult.decode("");		
		NotificationManager nm = (NotificationManager) getSystemService(LostStolenReportResultData.decode(""));
        
        Notification notification = new Notification(R.drawable.icon_noti, tickerText, System.currentTimeMillis());

        if(ongoing) {
        	notification.flags |= Notification.FLAG_ONGOING_EVENT;
        } else {
        	notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        
        switch (audioManager.getRingerMode()) {
	        case AudioManager.RINGER_MODE_NORMAL:
		        notification.vibrate = vibrate;
		        notification.sound = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
		        break;
	
	        case AudioManager.RINGER_MODE_SILENT:
	        	break;
	
	        case AudioManager.RINGER_MODE_VIBRATE:
	        	notification.vibrate = vibrate;
	            break;
	        default :
	        	break;
        }
                
		int color = Color.GREEN;
		int onMs = 300;
		int offMs = 1000;
		
		notification.ledARGB = color;
		notification.ledOnMS = onMs;
		notification.ledOffMS = offMs;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		
		// Tapping the notification fires an activity intent built only from an action string.
		PendingIntent contentIntent = PendingIntent.getActivity(LoadAutoService.this, 0, new Intent(""), 0);
		
		notification.setLatestEventInfo(LoadAutoService.this, title, contentText, contentIntent);
		// Cancelling before notifying ensures the new notification replaces the previous one under
		// the same id.
		nm.cancel(AUTO_LOAD_NOTIFICATION_ID);
		nm.notify(AUTO_LOAD_NOTIFICATION_ID, notification);
	}

}
