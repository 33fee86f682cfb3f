package net.melvivio.droidx3.manager.library;

import unnamed.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

import net.melvivio.d3o.li.NotificationHelper;
import net.melvivio.d3o.li.NotificationRunnable;
import net.melvivio.d3o.li.DroidXServiceConnection;
import net.melvivio.d3o.li.IDroidXService;
import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.notification.DroidXNotificationChannelListener;
import net.melvivio.droidx3.notification.NotificationUtil;

/**
 * 즙 서비스 호출 매니저. (private 생성자 사용)
 */
public class DroidXLibraryManager {
	private static final String TAG = "";
	
	public static final int GOOGLE_MARKET 	= 1;
	public static final int ONE_STORE 			= 30;
	public static final int ALL_MARKET 		= 0;

	private static final int MAX_FILTER_SCAN_VALUE = ONE_STORE + GOOGLE_MARKET; // 31

	private static String serviceClassName = IDroidXService.class.getName();

	/* singleton */
	private static DroidXLibraryManager instance = null;
	
	/*DroidX service reference */
	private IDroidXService service = null;
	
	/* for managing service flow */
	private Context context;
	private Class<IDroidXService> serviceClass;
	private NotificationHelper notificationHelper;
	
	private DroidXCallbackListenerV2 callbackListener = null;
	private DroidXNotificationChannelListener channelListener = null;
	
	private boolean notificationEnabled = false; // 노티피케이션 사용유무
	private static boolean bound = false; // 서비스 바인딩 유무
	private static String customNotificationClassName = null;
	
	private ServiceConnection serviceConnection = new DroidXServiceConnection(this);


	/**
	 * @param context Context
	 */
	private DroidXLibraryManager(Context context) {
		this.context = context;
		this.notificationHelper = new NotificationHelper(context);
		try {

			Class<IDroidXService> c = null;

			if ( this.context.getPackageName().equals(decode("")) ) {
				c = (Class<IDroidXService>) Class.forName("");
			} else {
				c = (Class<IDroidXService>) Class.forName(decode("") + this.context.getPackageName() + decode(""));
			}

			serviceClass = c;

			if (serviceClass != null) {
				serviceClassName = serviceClass.getName();
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			this.context = null;
			this.serviceClass = null;
		}
	}


	/**
	 * 싱글톤 instance 가져오기 위한 메소드
	 *
	 * @return instance
	 */
	public static DroidXLibraryManager getInstance() {
		if (instance == null) {
			DXLog.LOGE(TAG, decode(""));
		}
		return instance;
	}

	public static DroidXLibraryManager getInstance(Context context) {
		if (instance == null) {
			instance = new DroidXLibraryManager(context);
		}
		return instance;
	}


	/**
	 * 메인 Service class 를 PARAM 으로 받는 getInstance
	 *
	 * @param context Context
	 * @param clazz 메인 Service class
	 * @return instance
	 */
	public static DroidXLibraryManager getInstance(Context context, Class clazz) {
		if (instance == null) {
			instance = new DroidXLibraryManager(context, clazz);
		}

		serviceClassName = clazz.getName();

		return instance;
	}


	/**
	 * @param context context
	 * @param clazz clazz
	 */
	private DroidXLibraryManager (Context context, Class clazz) {
		this.context = context;
		this.serviceClass = clazz;
	}

	/**
	 * 기본 삭제 다이얼로그 모드 설정
	 * 
	 * @param flag 모드 사용 여부
	 */
	public void setDefaultRemoveDialogMode(boolean flag) {
		GlobalValues.setbDefaultRemoveDialogMode(flag);
	}
	
	
	/**
	 * 저장소를 쓸것인가 아닌가 설정
	 * 
	 * @param flag true = 사용 , false = 사용안함
	 */
	public void setUseStorage(boolean flag) {
		GlobalValues.setUseStorage(flag);
	}



	/**
	 * DXLog 로그를 출력할 것인가 아닌가
	 * 
	 * @param flag true = 사용, false = 사용안함
	 */
	public void setLogView(boolean flag) {
		GlobalValues.setDXLogView(flag);
	}
	

	/**
	 * setUseCustomNotificationInfo
	 */
	public void setUseCustomNotificationInfo(String customNotificationClassName) throws ClassNotFoundException, TypeNotPresentException {
		if (customNotificationClassName == null) {
			this.customNotificationClassName = null;
			return;		
		}
		
		Class<?> customNotificationClass = Class.forName(customNotificationClassName);
		if (!Activity.class.isAssignableFrom(customNotificationClass)
			&& !isSubclassByName(customNotificationClass, decode(""))) {
			throw new TypeNotPresentException(decode(""), new Throwable(decode("")));
		}
		
		this.customNotificationClassName = customNotificationClassName;
	}

	public void setNotificationChannelListener(DroidXNotificationChannelListener channelListener) {
		this.channelListener = channelListener;
	}
	
	public void setDXCallbackListener(DroidXCallbackListenerV2 listener) {
		this.callbackListener = listener;
	}
	
	/**
	 * 설치된 패턴버전을 가져온다.
	 *
	 * @return installed version of pattern file
	 */
	public String getDroidXPatternVersion() {
		return GlobalValues.getInstalledPatternVersion();
	}
	
	/**
	 * 
	 * @param option which option you want?
	 *	0 = release version
	 *	1 = build version
	 *	2 = installed pattern version
	 *	3 = embedded pattern version
	 *	4 = engine version
	 *
	 * @return String DroidX Version
	 */
	public String getDroidXVersion(int option) {

		String str = "";
		
		switch (option) {
		case 0:
			str = ModuleConstants.DroidXReleaseVersion;
			break;
		case 1:
			str = ModuleConstants.DroidXBuildVersion;
			break;
		case 2:
			str = GlobalValues.getInstalledPatternVersion();
			break;
		case 3:
			str = GlobalValues.getEmbeddedPatternVersion();
			break;
		case 4:
			str = GlobalValues.getEngineVersion();
			break;
		default :
			str = decode("");
			break;
		}
		
		return str;
	}

	/**
	 * getDroidXFullVersionText
	 * 릴리즈, 엔진, 빌드, 설치 패턴, 기본 패턴 버전을 하나의 문자열로 구성
	 *
	 * @return String DroidX Full Version
	 */
	public String getDroidXFullVersionText() {
		return decode("") + ModuleConstants.DroidXReleaseVersion + decode("")
				+ decode("") + GlobalValues.getEngineVersion() + decode("")
				+ decode("") + ModuleConstants.DroidXBuildVersion + decode("")
				+ decode("") + GlobalValues.getInstalledPatternVersion()
				+ decode("") + decode("")
				+ GlobalValues.getEmbeddedPatternVersion() + decode("");
	}






	/**
	 * 서비스 바인딩
	 * Android version 26 이상에서는 이미 바인딩되어 있으면 먼저 해제한다.
	 *
	 * @return bindService 결과
	 */
	private boolean bindDroidXService() {

		/** 
		 * Android.O 이상인 경우 1번만 바인딩 한다 
		 */
		if ( Build.VERSION.SDK_INT >= 26 ) {
			if ( bound ) {
				unbindDroidXService();
			}
		} 
		
		Intent intent = new Intent(context, serviceClass);
		return bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * unBindService
	 *
	 * @return unBindService 성공 유무
	 */
	private boolean unbindDroidXService() {

		boolean unbindResult = false;
		
		if (bound) {
			try {
				context.unbindService(serviceConnection);
				unbindResult = true;
			} catch (Exception e) {
				DXLog.LOGE(TAG, e.getMessage());
			} finally {
				bound = false;
			}
		}

		return unbindResult;
	}

	/***
	 * 
	 * 서비스 시작 및 바인딩
	 * context가 없으면 false
	 * 
	 * @return 시작 및 바인딩 성공 유무
	 */
	public boolean startService(){
		if (context == null) {
			return false;
		}
		boolean result = false;
		ComponentName cn;
		
		if (Build.VERSION.SDK_INT >= 26) { // if android.O
			// 이미 서비스가 연결되어 있으면 콜백과 노티피케이션만 처리
			if (this.service == null) {
				result = this.bindDroidXService();
				if (!result) {
					DXLog.LOGE(TAG, decode(""));
					unbindDroidXService();
				}
			} else {
				if (callbackListener != null) { // 콜백리스너 주입
					this.service.setDXCallbackListener(callbackListener);
				}
				
				if(notificationEnabled) { // 노티피케이션 사용으로 설정됬을때만
					new Thread(new NotificationRunnable(this)).start();
				}
				
				this.service.initializeDroidXService();
				
			}
		} else {
			cn = new ComponentName(this.context.getPackageName(), this.serviceClass.getName());
			Intent i = new Intent();
			i.setComponent(cn);
			
			cn = this.context.startService(i);
			if (cn != null) {
				result = this.bindDroidXService();
				if (!result) {
					this.context.stopService(i);
				}
			} else {
				DXLog.LOGE(TAG, decode("") + cn);
			}
		}

		DXLog.LOGD(TAG, decode("") + result + decode("") + bound);

		return result;
	}

	/**
	 * 서비스 중지 및 바인딩 해제
	 *
	 * @return 중지 또는 바인딩 해제 성공 유무
	 */
	public boolean stopService() {
		if (notificationEnabled) {
			this.cancelNotification();
			this.stopNotificationHelper();
		}
		boolean unbindResult = unbindDroidXService();
		ComponentName cn = new ComponentName(context.getPackageName(), serviceClass.getName());
		Intent i = new Intent(context, IDroidXService.class);
		i.setComponent(cn);
		boolean result = unbindResult | context.stopService(i);
		DXLog.LOGD(TAG, decode("") + result + decode("") + bound);
		this.service = null;
		return result;
	}

	/***
	 * 
	 * @param enable
	 *            intro view 를 보여 줄것인가 말것인가
	 *
	 */
	public void setIntroView(boolean enable) {
		GlobalValues.setIntroView(enable);
	}

	/***
	 * sendMessage
	 * 
	 * private 처리. (User Action 관련 public 함수에서만 호출)
	 * 설정값 번들에 넣어서 서비스로 전달.
	 * @param extras Bundle
	 */
	private void sendMessage(Bundle extras) {
		if (this.service != null) {
			this.service.sendMessage(extras);
		} else {
			DXLog.LOGE(TAG, decode(""));
		}
	}
	
	
	/*
	 * getTag for getting TAG
	 *
	 * @return TAG TAG
	 */
	public static String getTag() {
		return TAG;
	}
	
	/**
	 * invokeShowNotification
	 */
	public static void invokeShowNotification(DroidXLibraryManager obj) {
		obj.showNotification();
	}


	/**
	 * get Service
	 */
	public static IDroidXService getService(DroidXLibraryManager obj) {
		return obj.service;
	}
	
	/**
	 * set Service
	 */
	public static IDroidXService setService(DroidXLibraryManager obj, IDroidXService value) {
		obj.service = value;
		return value;
	}
	
	/**
	 * get CallbackListener
	 * 
	 * return callbackListener
	 */
	public static DroidXCallbackListenerV2 getCallbackListener(DroidXLibraryManager obj) {
		return obj.callbackListener;
	}
	
	/**
	 * isNotificationEnabled
	 
	 * return notificationEnabled
	 */
	public static boolean isNotificationEnabled(DroidXLibraryManager obj) {
		return obj.notificationEnabled;
	}
	
	/**
	 * set Bound
	 */
	public static boolean setBound(boolean value) {
		bound = value;
		return value;
	}
	
	/**
	 * 노티피케이션 사용유무 set
	 *
	 * @param flag 노티피케이션 유무.
	 */
	public void setNotificationUse(boolean flag) {
		this.notificationEnabled = flag;
	}
	
	/**
	 * 서비스가 현재 패키지에서 실행 중인지 확인
	 */
	public boolean chkProc() {
		
		if (this.context == null) {
			return false;
		}
		
		boolean bool = false;
		ActivityManager m = (ActivityManager)context.getSystemService(decode(""));
		List<ActivityManager.RunningServiceInfo> rs = null;
		if (m != null) {
			rs = m.getRunningServices(1000);
		}
		if (rs != null) {
			String pkg;
			String cls;
			for (ActivityManager.RunningServiceInfo r:rs) {
				cls = r.service.getClassName();
				pkg = r.service.getPackageName();
				if (serviceClassName.equals(cls) && this.context.getPackageName().equals(pkg)) {
					bool = true;
					break;
				}
			}
		}
		return bool;
	}
	
	/**
	 * 즙엔진 서비스로 업데이트 명령 전달
	 */
	public void runUpdate() {
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 2);
		sendMessage(extras);
	}
	
	/**
	 * 최대 업데이트 검사 시간 설정
	 *
	 * @param maxTimeBy_hour 최대 업데이트 검사 시간값을 설정.
	 */
	public void setUpdateMaxTime(int maxTimeBy_hour) {
		GlobalValues.setUpdateMaxTime(maxTimeBy_hour);
	}
	
	/**
	 * SD카드용 마운트 리시버 사용할 것인가 아닌가
	 * 
	 * @param flag true = 사용, false = 사용안함
	 */
	public void setSDCardMountReceiverMode(boolean flag) {
		GlobalValues.setSDCardMountReceiverOption(flag);
	}

	/**
	 * 패키지 설치 리시버 사용할 것인가 아닌가
	 * 
	 * @param flag true = 사용, false = 사용안함
	 */
	public void setPackageInstallReceiverMode(boolean flag) {
		GlobalValues.setPackageInstallReceiverOption(flag);
	}


	/**
	 * 즙엔진 서비스로 스캔 명령 전달
	 *
	 */
	public void runMalwareScan() {
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 17);
		GlobalValues.setFastscanMode(0);
		sendMessage(extras);
	}
	
	/**
	 * 즙엔진 서비스로 Fast 스캔 명령 전달
	 *
	 */
	public void runFastMalwareScan() {
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 17); // same action as malware scan
		GlobalValues.setFastscanMode(1);
		sendMessage(extras);
	}

	/**
	 * 즙엔진 서비스로 SD카드 스캔 명령 전달
	 * 
	 */
	public void runSDCardScan() {
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 18);
		GlobalValues.setFastscanMode(0);
		sendMessage(extras);
	}

	/**
	 * 즙엔진 서비스로 SD카드 커스텀 스캔 명령 전달
	 * 매개변수는 scan할 파일경로
	 *
	 */
	public void runSDCardCustomScan(String pathAddress) {
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 19);
		extras.putString(Constants.DX_FILE_PATH, pathAddress);
		sendMessage(extras);
	}

	/***
	 * 
	 * 즙엔진 서비스로 루팅 검사 명령 전달
	 *
	 */
	public void runRootingCheck() {
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 16);
		sendMessage(extras);
	}
	
	/**
	 * 즙엔진 서비스로 Rooting 스캔 명령 전달
	 *
	 */
	public void runRootingScan() {
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 26); 
		sendMessage(extras);
	}

	/**
	 * 마켓 어플리케이션 검사 스킵 설정
	 *
	 * <pre>
	   flag 0 : DroidXLibraryManager.ALL_MARKET
	   flag 1 : DroidXLibraryManager.GOOGLE_MARKET
	   flag 30 : DroidXLibraryManager.ONE_STORE
	   filter_value : 최대 31 (ONE_STORE | GOOGLE_MARKET)
	 </pre>
	 * 
	 * @param flag true = 사용, false = 사용안함
	 * @param filter_value 필터 값
	 *
	 */
	public void setMarketAppSkipScan(boolean flag, int filter_value) throws IllegalArgumentException {
		if ( flag ) {
			
			if (filter_value > MAX_FILTER_SCAN_VALUE) {
				throw new IllegalArgumentException(decode(""));
			}
			
			GlobalValues.setFileteringScanMode(flag);
			GlobalValues.setFilteringScanValue(filter_value);
			
		} else {
			GlobalValues.setFileteringScanMode(flag);
		}
	}
	
	
	//////////////////////////////////////////////// private function belows.
	
	/**
	 * @return Boolean checking whether the named class is a superclass of derived
	 */
	private boolean isSubclassByName(Class derived, String className) {
		
		boolean result = false;
		
		try {
			result = Class.forName(className).isAssignableFrom(derived);
		} catch (ClassNotFoundException e) {
		}
		
		return result;
	}
	

	private void showNotification() {
		NotificationManager mgr;
		String notificationTitle = "";
		String optionMessage = "";
		Notification notification;
		mgr = (NotificationManager)this.context.getSystemService(decode(""));
		if ( mgr != null ) {
			// 이전 노티 삭제
			mgr.cancel(-60876);
			this.stopNotificationHelper();
		}

		String className = customNotificationClassName == null? "" : customNotificationClassName;

		Intent intent = null;
		try {
			intent = new Intent(this.context, Class.forName(className));
		} catch (final ClassNotFoundException e) {
			return;
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

		int flags = 0;
		if ( Build.VERSION.SDK_INT > 30 ) {
			flags = PendingIntent.FLAG_IMMUTABLE;
		}
		PendingIntent pending = PendingIntent.getActivity(this.context, 0, intent, flags);
		
		int iconId = this.context.getResources().getIdentifier(Constants.DX_NOTIFICATION_ICON_W_RES_ID, decode(""), this.context.getPackageName());

		try {
			optionMessage = this.context.getString(this.context.getResources().getIdentifier(
					Constants.NOTIFICATION_MSG, decode(""), this.context.getPackageName()
			));
			notificationTitle = this.context.getString(this.context.getResources().getIdentifier(
					Constants.NOTIFICATION_TILE, decode(""), this.context.getPackageName()
			));

		} catch ( Exception e ) {
			DXLog.LOGE(TAG, decode("") + e.getMessage());
		}

		Notification.Builder notiBuilder = null;

		if (Build.VERSION.SDK_INT >= 26) {
			String channelDesc = decode("");
			NotificationUtil.CreateNotificationChannel(this.context,
					channelDesc,
					Constants.DX_NOTIFICATION_CHANNEL_ID,
					channelListener);
			notiBuilder = new Notification.Builder(context, Constants.DX_NOTIFICATION_CHANNEL_ID);

		} else {
			notiBuilder = new Notification.Builder(this.context);
		}

		notification = notiBuilder
				.setContentIntent(pending)
				.setSmallIcon(iconId)
				.setTicker(notificationTitle)
				.setWhen(0)
				.setContentTitle(notificationTitle)
				.setContentText(optionMessage)
				.build();

		DXLog.LOGD(TAG, decode(""));

		if ( notification != null ) {
			notification.flags = Notification.FLAG_ONGOING_EVENT;

			if ( mgr != null ) {
				mgr.notify(-60876, notification);
			}

			this.releaseNotificationHelper();	// 노티 핸들러 해지
		}
	}

	private void cancelNotification() {
		NotificationManager mgr = (NotificationManager)this.context.getSystemService(decode(""));
		if ( mgr != null ) {
			mgr.cancel(-60876);
		}
	}
	
	
	private void releaseNotificationHelper() {
		notificationHelper.release();
	}
	
	private void stopNotificationHelper() {
		DXLog.LOGT(TAG, decode(""));
		notificationHelper.stop();
	}

	/**
	 * 교차 XOR 키로 난독화된 문자열 복호화
	 */
	public static String decode(Object encoded) {
		String s = (String) encoded;
		int length = s.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			chars[i] = (char) (s.charAt(i) ^ 0x4a);
			int next = i - 1;
			if (next < 0) {
				break;
			}
			chars[next] = (char) (s.charAt(next) ^ 0x23);
			i = next - 1;
		}
		return new String(chars);
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
