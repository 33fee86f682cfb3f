/*
 * Gives an app one singleton entry point to a card service that runs in a separate module package
 * and is reached through Android Messenger IPC. Each request method stores its listener in a
 * static field and builds a Message with createMessage, using a numeric request code as `what`. If
 * a connection exists, the message is sent at once. Otherwise it is parked as the single retry
 * message and a bind is started. When the service connects, a 1001 handset-info request goes out
 * first; its reply either flushes the parked message or reports the bind result. IncomingHandler
 * dispatches every reply by its `what` code to a method that unpacks the Bundle and calls the
 * stored listener; a separate install path opens the store and waits for a package broadcast.
 */
package com.zaldaro.mobilecard.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zaldaro.mobilecard.lib.data.CardInfo;
import com.zaldaro.mobilecard.lib.data.SMSAuthInfo;
import com.zaldaro.mobilecard.lib.util.CheckMobileCardModuleTask;
import com.zaldaro.mobilecard.lib.util.Log;

import java.util.ArrayList;

/**
 * Implements the package-change callback so the install helpers can report when a package lands,
 * and the module-check callback so a CheckMobileCardModuleTask can hand its result back here.
 */
public class ServiceHandler
		implements PackageBroadcastReceiver.PackageChangeListener,
		CheckMobileCardModuleTask.CheckMobileCardModuleResultListener {

	/**
	 * Shared log tag; the nested IncomingHandler uses it as well, so every log line from this
	 * class carries the same tag.
	 */
	public static final String TAG = "ZaldaRo MobileCard Framework";

	/**
	 * 애플리케이션 Context
	 */
	private static Context mContext;

	/**
	 * SE Service를 이용하기 위한 Singleton instance
	 */
	private static ServiceHandler instance = null; // SE Service

	/**
	 * doBind()에서 전달받은 AppKey
	 */
	private static String mAppKey = "";

	/**
	 * 서비스에서 전달받은 AppKey Level. 서비스 연결이 끊기면 null로 초기화된다.
	 */
	private static String mAppKeyLevel = null;

	/**
	 * SE Service와의 메시지 전달을 위해 사용하는 변수
	 */
	static Messenger mService = null;

	/**
	 * ServiceHandler에서 프레임워크를 통해 서비스를 제공받기 위한 Singleton instance를 생성하는 메소드
	 * 
	 * @return 정상적으로 ServiceHandler instance가 생성된 경우 instance 객체 리턴
	 */
	public static ServiceHandler getInstance(Context context) {
		// Creation is lazy and happens once: the context passed on any later call is ignored and
		// the existing instance is returned.
		if(instance == null) {
			instance = new ServiceHandler(context);
		}
		return instance;
	}

	private ServiceHandler(Context context) {
		// Stores the application-level context rather than the caller's, so every startActivity
		// made through it must add FLAG_ACTIVITY_NEW_TASK.
		this.mContext = context.getApplicationContext();
	}


	/***************************************************************************
	 ** 결과를 받았을 때 처리할 메소드를 가진 인터페이스 정의
	 **************************************************************************/


	/**************************************************************************
	 * MobileCard Module 상태 확인
	 *************************************************************************/
	private static SEServiceCheckMobileCardModuleResponseListener mCheckMobileCardModuleResponseListener;

	// SEServiceCheckMobileCardModuleResponseListener: 결과를 받았을 때 처리할 메소드를 가진 인터페이스 정의
	public interface SEServiceCheckMobileCardModuleResponseListener {
		/**
		 * Receives, unchanged, the result code that CheckMobileCardModuleTask delivered to
		 * onResultCheckMobileCardModule.
		 */
		void responseCheckMobileCardModule(int resultCode);
	}

	// MobileCard Module 상태를 확인한다.
	public void checkMobileCardModule(SEServiceCheckMobileCardModuleResponseListener m) {
		Log.e(TAG, ">> checkMobileCardModule()");

		// The listener lives in a static field, so if a second check starts before the first
		// finishes, both results reach the newer listener.
		mCheckMobileCardModuleResponseListener = m;

		// A new task is built for every check, and its result comes back through
		// onResultCheckMobileCardModule on this singleton.
		CheckMobileCardModuleTask checkMobileCardModuleTask = new CheckMobileCardModuleTask(mContext);
		checkMobileCardModuleTask.setResultListener(this);
		checkMobileCardModuleTask.execute();
	}

	// CheckMobileCardModuleResultListener: CheckMobileCardModule 결과가 있을 때 호출됨
	@Override
	public void onResultCheckMobileCardModule(int resultCode) {
		Log.e(TAG, ">> onResultCheckMobileCardModule()");
		Log.e(TAG, "> resultCode: " + resultCode);

		// If no listener was ever supplied, the result is only logged.
		if(mCheckMobileCardModuleResponseListener != null)
			mCheckMobileCardModuleResponseListener.responseCheckMobileCardModule(resultCode);
	}


	/**************************************************************************
	 * 통합클라이언트 설치 요청
	 *************************************************************************/
	private static SEServiceAppInstallResponseListener mAppInstallResponseListener;
	/**
	 * The result code comes from PackageBroadcastReceiver through onPackageChanged, not from the
	 * card service.
	 */
	public interface SEServiceAppInstallResponseListener {
		void responseAppInstall(int resultCode);
	}

	//통합클라이언트 패키지 설치 여부를 받기 위한 리시버 변수
	private static PackageBroadcastReceiver mPackageBroadcastReceiver;

	//구글 플레이 스토어를 통해 MobileCard Module 설치 요청
	public int installMobileCardModule(SEServiceAppInstallResponseListener m) {
		Log.e(TAG, ">> installMobileCardModule()");

		// Set before the receiver is registered so that a broadcast arriving right away still
		// finds the listener.
		mAppInstallResponseListener = m;

		// The receiver is registered before the store opens, so a package event that happens while
		// the user is in the store is still caught.
		registerPackageBroadcastReceiver();
		installAppByGooglePlayStore("com.zaldaro.mobilecard.module");

		// Always returns 1; whether the install happened is known only when responseAppInstall
		// fires.
		return 1;
	}


	//통합클라이언트 패키지 설치를 위한 리시버 등록
	private void registerPackageBroadcastReceiver() {
		// Register for Package Add
		mPackageBroadcastReceiver = new PackageBroadcastReceiver();
		// Package events are routed back to this singleton's onPackageChanged, which forwards them
		// to the stored install listener.
		mPackageBroadcastReceiver.setPackageChangeListener(this);

		// Covers a fresh install, a component change and an update, so an already-installed module
		// that gets replaced is also reported.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		// Package broadcasts carry a package: URI, and a filter that lists actions but no data
		// scheme does not match intents that carry data, so this line is required for any of the
		// three actions to arrive.
		intentFilter.addDataScheme("package");
		// The receiver is registered on the application context and stays active until
		// onPackageChanged unregisters it.
		mContext.registerReceiver(mPackageBroadcastReceiver, intentFilter);
	}

	//PackageBroadcastReceiver.PackageChangeListener implement
	//실제 통합클라이언트 패키지 설치시 리시버로 응답이 왔을 때 처리를 위함
	@Override
	public void onPackageChanged(int resultCode) {
		// The listener is notified before the receiver is removed, so the caller sees the result
		// even if unregistering fails.
		if(mAppInstallResponseListener != null)
			mAppInstallResponseListener.responseAppInstall(resultCode);

		// Unregistering after the first callback means only the first package event the receiver
		// reports reaches the caller.
		unregisterPackageBroadcastReceiver();
	}

	//패키지 변경 응답 처리 후 리시버를 해제하기 위함
	private void unregisterPackageBroadcastReceiver() {
		mContext.unregisterReceiver(mPackageBroadcastReceiver);
		// The field is cleared because registerPackageBroadcastReceiver creates a new receiver
		// object on each install request.
		mPackageBroadcastReceiver = null;
	}

	// 구글 플레이 스토어를 사용하여 애플리케이션을 다운로드
	private void installAppByGooglePlayStore(String packageName) {
		Log.e(TAG, ">> installAppByGooglePlayStore()");
		Log.e(TAG, "> package name: " + packageName);

		// 구글 플레이 스토어를 사용하여 애플리케이션을 다운로드
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + packageName));
		// Required because the stored context is the application context, which cannot start an
		// activity without a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// If no installed app handles the market scheme, ActivityNotFoundException propagates to
		// the caller of the install method.
		mContext.startActivity(intent);
	}


	/**************************************************************************
	 * 메시지를 전달받기 위한 핸들러
	 *************************************************************************/
	static final Messenger mMessenger = new Messenger(new IncomingHandler());
	/**************************************************************************
	 * 서비스 사용에 필요한 변수 선언
	 *************************************************************************/
	private int mInterfaceType = 1;
	/**
	 * Server and interface types are copied into every message when createMessage builds it, and
	 * both start at 1.
	 */
	private int mServerType = 1;
	/**
	 * True from onServiceConnected until doUnbindService or onServiceDisconnected; the request
	 * methods check it through isBound to decide whether to send now or park the message.
	 */
	private boolean mIsBound = false;
	/**
	 * True while bindService has succeeded but the connection callback has not yet arrived; doBind
	 * and doUnbind skip their work while it is set.
	 */
	private boolean mIsBinding = false;

	/**
	 * Marks that mRetryMessage must be sent when the next 1001 handset-info reply arrives, instead
	 * of notifying the bind listener.
	 */
	private static boolean mIsRetrySendMessage = false;
	/**
	 * Only one message can be parked. If a second request arrives while unbound, it overwrites the
	 * first, and only the second is sent after binding.
	 */
	private static Message mRetryMessage = null;

	// 앱에서 사용할 interface 설정
	public void setInterfaceType(int interfaceType) {
		// Affects only messages created after this call; a message already parked keeps the value
		// it was built with.
		mInterfaceType = interfaceType;
	}

	// 서버 환경 설정
	public void setServerType(int serverType) {
		// Like the interface type, this is captured at message creation, so change it before
		// issuing requests.
		mServerType = serverType;
	}

	// 서버타입 리턴
	public int getServerType() {
		return mServerType;
	}

	// doBind() 여부 확인
	public boolean isBound() {
		// Reports false whenever no context is stored; otherwise it returns the flag kept by the
		// connection callbacks.
		if(mContext == null)
			mIsBound = false;

		return mIsBound;
	}

	/**************************************************************************
	 * doBind(), doUnbind()
	 *************************************************************************/
	public int doBind(String appKey, SEServiceBindResponseListener m) {
		Log.e(TAG, ">> doBind()");

		// Rebinding drops an existing connection first, so the new app key is sent in a fresh 1001
		// request. doUnbind only acts when no bind is in progress.
		if(isBound()) {
			doUnbind();
		}

		// Result codes: 1 means a bind was started or one was already in progress, -2001 means a
		// bad argument, and -2009 means bindService refused.
		int result = 1;

		// A null listener is rejected because the 1001 reply reports through it whenever no retry
		// message is parked.
		if(mContext == null || m == null) {
			result = -2001;

		} else if(appKey == null || appKey.length() == 0) {
			// An empty key is rejected. The request methods call doBind with the stored mAppKey,
			// so doBind must first succeed once with a real key; otherwise their internal rebind
			// returns -2001 and the parked message is never sent.
			result = -2001;

		} else if(!mIsBinding) {
			// Reached only when no bind is in progress. If one is, the key and listener passed now
			// are not stored and 1 is still returned; for example, two doBind calls in a row keep
			// the first call's key.
			mAppKey = appKey;
			// Stored statically so that IncomingHandler can reach it when the 1001 reply arrives.
			mBindResponseListener = m;

			if(doBindService()) {
				mIsBinding = true;
			} else {
				// bindService returned false, so no connection callback will follow and mIsBinding
				// stays as it was.
				result = -2009;
			}
		}

		return result;
	}

	private boolean doBindService() {
		Log.e(TAG, ">> doBindService()");
		// The action and the target package are the same string. setPackage narrows the implicit
		// intent to that one package, which Android requires before it will bind a service from an
		// implicit intent on newer releases.
		Intent intent = new Intent("com.zaldaro.mobilecard.module");
		intent.setPackage("com.zaldaro.mobilecard.module");

		// BIND_AUTO_CREATE starts the service if it is not running. A true return only means a
		// connection is on its way; the Messenger arrives later in onServiceConnected.
		boolean isBind = mContext.bindService(intent, mConn, Context.BIND_AUTO_CREATE);
		if(isBind) {
			mIsBinding = true;
		}

		return isBind;
	}

	// doUnbind()
	public int doUnbind() {
		Log.e(TAG, ">> doUnbind()");

		int result = 1;

		// Returns 0 when no bind is pending (unbinding first if connected) and 1 when a bind is
		// still pending, in which case nothing is done; for example, calling doUnbind right after
		// doBind returns 1.
		if(!mIsBinding) {
			if(isBound()) {
				// 통합클라이언트 서비스 연동 해지
				doUnbindService();
			}

			result = 0;
		}

		return result;
	}

	private void doUnbindService() {
		Log.e(TAG, ">> doUnbindService()");

		// Guarded so that unbindService is never called on a connection this class did not mark as
		// bound.
		if(mIsBound) {
			mContext.unbindService(mConn);
			mIsBound = false;
		}
	}

	private ServiceConnection mConn = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			Log.e(TAG, ">> onServiceConnected()");

			// mService is static and shared with sendMessage and with IncomingHandler's retry
			// path; every outgoing request goes through this one Messenger.
			mService = new Messenger(service);
			mIsBinding = false;
			mIsBound = true;

			// The first message after each connect is the 1001 handset-info request. It carries
			// the app key, and its reply both fills the handset fields and decides between
			// flushing the parked request and calling the bind listener.
			Message msg = createMessage(1001);
			sendMessage(msg);
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			Log.e(TAG, ">> onServiceDisconnected()");

			// Clearing the key level means messages built before the next 1001 reply carry a null
			// key level.
			mService = null;
			mIsBinding = false;
			mIsBound = false;
			mAppKeyLevel = null;
		}
	};

	// 통합클라이언트 Bind() API 응답 리스너
	private static SEServiceBindResponseListener mBindResponseListener;
	public interface SEServiceBindResponseListener {
		/**
		 * Called with the 1001 reply's result code, but only when no parked request is waiting;
		 * otherwise the parked request's own listener receives the next result.
		 */
		void responseBind(int resultCode);
	}

	public int installSEIOAgent(SEServiceAppInstallResponseListener m) {
		Log.e(TAG, ">> installSEIOAgent()");

		// The store is not opened here; the service is asked, through request code 1101, to handle
		// this install.
		mAppInstallResponseListener = m;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false;
		// Worked path when unbound: the 1101 message is parked, doBind starts a connection,
		// onServiceConnected sends 1001, and the 1001 reply sends the parked 1101. The flag is
		// cleared first so that the immediate-send branch leaves no stale retry behind.
		Message msg = createMessage(1101);
		if(isBound()) {
			// The receiver is registered in both branches because the install result reaches
			// responseAppInstall only through a package broadcast; the service's 1101 reply is
			// only logged.
			registerPackageBroadcastReceiver();
			sendMessage(msg);
		} else {
			registerPackageBroadcastReceiver();
			mIsRetrySendMessage = true;
			mRetryMessage = msg;
			doBind(mAppKey, mBindResponseListener);
		}

		return 1;
	}


	public int installUsimManager(SEServiceAppInstallResponseListener m) {
		Log.e(TAG, ">> installUsimManager()");

		mAppInstallResponseListener = m;

		registerPackageBroadcastReceiver();
		// Same flow as installMobileCardModule, but it points the store at a different, hard-coded
		// package.
		installAppByGooglePlayStore("com.kt.ollehusimmanager");

		return 1;
	}

	public int installUsimAgent(SEServiceAppInstallResponseListener m) {
		Log.e(TAG, ">> installUsimAgent()");

		mAppInstallResponseListener = m;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false;
		// Mirrors installSEIOAgent with request code 1102, and its service reply is likewise only
		// logged.
		Message msg = createMessage(1102);
		if(isBound()) {
			registerPackageBroadcastReceiver();
			sendMessage(msg);
		} else {
			registerPackageBroadcastReceiver();
			mIsRetrySendMessage = true;
			mRetryMessage = msg;
			doBind(mAppKey, mBindResponseListener);
		}

		return 1;
	}

	/**************************************************************************
	 * Module 인증
	 *************************************************************************/
	private static SEServiceCheckModuleCodeGuardResponseListener mCheckModuleCodeGuardResponseListener;

	// SEServiceCheckModuleCodeGuardResponseListener: 결과를 받았을 때 처리할 메소드를 가진 인터페이스 정의
	public interface SEServiceCheckModuleCodeGuardResponseListener {
		/**
		 * The third argument holds the result data when the result code is 0 and the service's
		 * error message otherwise.
		 */
		void responseCheckModuleCodeGuard(int resultCode, String responseCode, String resultData);
	}

	public int checkModuleCodeGuard(SEServiceCheckModuleCodeGuardResponseListener m) {
		Log.e(TAG, ">> checkModuleCodeGuard()");
		mCheckModuleCodeGuardResponseListener = m;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false;
		// Request 1002 carries only the common fields. A message parked here keeps the key level
		// that was current when it was created, not the one the 1001 reply brings.
		Message msg = createMessage(1002);
		if(isBound()) {
			sendMessage(msg);
		} else {
			mIsRetrySendMessage = true;
			mRetryMessage = msg;
			doBind(mAppKey, mBindResponseListener);
		}

		return 1;
	}

	/**************************************************************************
	 * AID 리스트 조회
	 *************************************************************************/
	private static SEServiceGetCardAidListResponseListener mGetCardAidListResponseListener;
	public interface SEServiceGetCardAidListResponseListener {
		void responseGetCardAidList(int resultCode, ArrayList<CardInfo> cardInfoList);
	}

	public int requestGetCardAidList(SEServiceGetCardAidListResponseListener getCardAidListResponseListener) {
		// Uses isHanaList true, isDetailInfo false and isLastAid false.
		return requestGetCardAidList(true, false, false, getCardAidListResponseListener);
	}

	public int requestGetCardAidList(boolean isDetailInfo, boolean isLastAid, SEServiceGetCardAidListResponseListener getCardAidListResponseListener) {
		// isHanaList is fixed at true; only the other two flags come from the caller.
		return requestGetCardAidList(true, isDetailInfo, isLastAid, getCardAidListResponseListener);
	}

	public int requestGetCardAidList(boolean isHanaList, boolean isDetailInfo, boolean isLastAid, SEServiceGetCardAidListResponseListener getCardAidListResponseListener) {
		Log.e(TAG, ">> requestGetCardAidList()");
		mGetCardAidListResponseListener = getCardAidListResponseListener;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false;
		// The three flags travel as Bundle booleans alongside the common fields; the reply list is
		// decoded by responseGetCardAidList.
		Message msg = createMessage(2002);
		msg.getData().putBoolean("MSG_TAG_IS_HANA_LIST", isHanaList);
		msg.getData().putBoolean("MSG_TAG_IS_DETAIL_INFO", isDetailInfo);
		msg.getData().putBoolean("MSG_TAG_IS_LAST_AID", isLastAid);

		if(isBound()) {
			sendMessage(msg);
		} else {
			mIsRetrySendMessage = true;
			mRetryMessage = msg;
			doBind(mAppKey, mBindResponseListener);
		}

		return 1;
	}


	/**************************************************************************
	 * 특정 AID Information 조회
	 *************************************************************************/
	private static SEServiceGetCardInfoResponseListener mGetCardInfoResponseListener;
	public interface SEServiceGetCardInfoResponseListener {
		void responseGetCardInfo(int resultCode, CardInfo cardInfo);
	}

	public int requestGetCardInfo(String aid, boolean isDetailInfo, SEServiceGetCardInfoResponseListener getCardInfoResponseListener) {
		Log.e(TAG, ">> requestGetCardInfo()");
		mGetCardInfoResponseListener = getCardInfoResponseListener;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false;
		// Request 2003 asks for one applet by AID; the detail flag is passed through to the
		// service unchanged.
		Message msg = createMessage(2003);
		msg.getData().putString("MSG_TAG_AID", aid);
		msg.getData().putBoolean("MSG_TAG_IS_DETAIL_INFO", isDetailInfo);
		if(isBound()) {
			sendMessage(msg);
		} else {
			mIsRetrySendMessage = true;
			mRetryMessage = msg;
			doBind(mAppKey, mBindResponseListener);
		}

		return 1;
	}

	/**************************************************************************
	 * Set PPSE Information
	 *************************************************************************/
	private static	SEServiceSetPPSEResponseListener mSetPPSEResponseListener ;
	public interface	SEServiceSetPPSEResponseListener {
		void responseSetPPSE(int iResult, String ppse ) ;
	}

	public int requestSetPPSE( String aid , SEServiceSetPPSEResponseListener setPPSEResponseListener ) {
		Log.e( TAG , ">> requestSetPPSE()" ) ;
		Log.e( TAG , "> AID: " + aid ) ;

		mSetPPSEResponseListener = setPPSEResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 통합클라이언트가 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 2004 sends only the AID. The reply's result data string reaches the listener as
		// the ppse argument.
		Message msg = createMessage( 2004 ) ;
		msg.getData().putString( "MSG_TAG_AID" , aid ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}

	/**************************************************************************
	 * Set Main Card Information
	 *************************************************************************/
	private static SEServiceSetMainCardResponseListener mSetMainCardResponseListener ;
	public interface SEServiceSetMainCardResponseListener {
		void responseSetMainCard( int iResult ) ;
	}

	public int requestSetMainCard( String aid , SEServiceSetMainCardResponseListener setMainCardResponseListener ) {
		Log.e( TAG , ">> requestSetMainCard()" ) ;
		Log.e( TAG , "> AID: " + aid ) ;

		mSetMainCardResponseListener = setMainCardResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 2005 sends only the AID; the reply carries nothing beyond its result code.
		Message msg = createMessage( 2005 ) ;
		msg.getData().putString( "MSG_TAG_AID" , aid ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}

	/**
	 * Does not use the bound service. It opens the launcher activity of a hard-coded package and
	 * returns true only if that package has one; the AID is only logged.
	 */
	public boolean requestSetMainCardForUPlus(String aid) {
		Log.e(TAG, ">> requestSetMainCardForUPlus()");
		Log.e(TAG, "> AID: " + aid);

		boolean result = false;

		final String PACKAGE_NAME_USIM_SVC_MANAGER = "com.priralio.usimsvcm";

		// U+ USIM 서비스 매니저 앱 실행
		Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME_USIM_SVC_MANAGER);
		// getLaunchIntentForPackage returns null when the package is missing or has no launcher
		// activity, and false is returned in that case.
		if( intent != null ) {
			intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			// CLEAR_TOP with SINGLE_TOP brings an existing instance of that activity to the front
			// instead of stacking a new one; NEW_TASK is needed for the application context.
			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			intent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
			mContext.startActivity(intent);
			result = true;
		}

		return result;
	}



	/**************************************************************************
	 * Get Main Card Information
	 *************************************************************************/
	private static SEServiceGetMainCardResponseListener mGetMainCardResponseListener ;
	public interface SEServiceGetMainCardResponseListener {
		void responseGetMainCard( int iResult , String MainCardAID ) ;
	}

	public int requestGetMainCard( SEServiceGetMainCardResponseListener getMainCardResponseListener ) {
		Log.e( TAG , ">> requestGetMainCard()" ) ;

		mGetMainCardResponseListener = getMainCardResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 2006 carries only the common fields; the main-card AID comes back in the reply
		// only when the result code is 0.
		Message msg = createMessage( 2006 ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	/**************************************************************************
	 * Applet Blocking 요청
	 *************************************************************************/
	private static	SEServiceAppletBlockingResponseListener mAppletBlockingResponseListener ;
	public interface	SEServiceAppletBlockingResponseListener {
		void responseAppletBlocking( int iResult , String iResultData ) ;
	}

	public int requestAppletBlocking( String iHexAID , SEServiceAppletBlockingResponseListener iAppletBlockingResponseListener ) {
		Log.e( TAG , ">> requestAppletBlocking()");

		mAppletBlockingResponseListener = iAppletBlockingResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 3009 passes the hex AID under the same AID key that the other requests use.
		Message msg = createMessage( 3009 ) ;
		msg.getData().putString( "MSG_TAG_AID" , iHexAID ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}



	/**************************************************************************
	 * Issue State 여부 체크
	 *************************************************************************/
	private static	SEServiceIssueStateResponseListener	mIssueStateResponseListener ;
	public interface	SEServiceIssueStateResponseListener {
		void responseIssueState( int iResult , boolean iIssueState ) ;
	}

	public int checkIssueState( String iHexAID , SEServiceIssueStateResponseListener iIssueStateResponseListener ) {
		Log.e( TAG , ">> checkIssueState()" ) ;

		mIssueStateResponseListener = iIssueStateResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 3007; the reply's boolean defaults to false when the service omits it.
		Message msg = createMessage( 3007 ) ;
		msg.getData().putString( "MSG_TAG_AID" , iHexAID ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}



	/**************************************************************************
	 * First Issue 요청
	 *************************************************************************/
	private static	SEServiceFirstIssueResponseListener mFirstIssueResponseListener ;
	public interface SEServiceFirstIssueResponseListener {
		void responseFirstIssue( int iResult , String iResultData ) ;
	}

	public int executeFirstIssue( String iHexAID , SEServiceFirstIssueResponseListener iFirstIssueResponseListener ) {
		Log.e( TAG , ">> executeFirstIssue()") ;

		mFirstIssueResponseListener = iFirstIssueResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 3008 passes the AID; the reply's result data string is forwarded unchanged.
		Message msg = createMessage( 3008 ) ;
		msg.getData().putString( "MSG_TAG_AID" , iHexAID ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	/**************************************************************************
	 * TR 프로토콜 요청
	 *************************************************************************/
	// 전자지갑 카드리스트 조회
	private static SEServiceTR01014ResponseListener mTR01014ResponseListener ;
	public interface SEServiceTR01014ResponseListener {
		void onResultTR01014( int iResultCode , String iResponseCode , Object iResult ) ;
	}

	public int executeTR01014( String iUSIMSerical , SEServiceTR01014ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR01014()" ) ;

		mTR01014ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4001 sends the USIM serial. On success the listener gets an ArrayList of
		// CardInfo; on failure it gets an error String in the same Object parameter.
		Message msg = createMessage( 4001 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerical ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// CardInfo 임시저장
	private static CardInfo 	mCardInfo ;

	// 카드정산선후불 조회
	private static SEServiceTR01015ResponseListener mTR01015ResponseListener ;
	public interface SEServiceTR01015ResponseListener {
		void onResultTR01015( int iResultCode , String iResponseCode , Object iResult ) ;
	}

	public int executeTR01015( CardInfo iCardInfo , String iToken , String iPassword , SEServiceTR01015ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR01015()" ) ;

		// The caller's CardInfo is kept so that responseTR01015 can add the reply's fields to that
		// same object and return it. A second 4002 request before the reply replaces it.
		mCardInfo = iCardInfo ;
		mTR01015ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		Message msg = createMessage( 4002 ) ;
		// iCardInfo must be non-null, since its getters are read here; the card type also decides,
		// in the reply handler, whether the extra fields are filled.
		msg.getData().putString( "MSG_TAG_CARD_NO" , iCardInfo.getCardNo() ) ;
		msg.getData().putString( "MSG_TAG_CARD_VALID" , iCardInfo.getCardValid() ) ;
		msg.getData().putString( "MSG_TAG_CARD_CVV" , iCardInfo.getCardCVV() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iCardInfo.getCardType() );
		msg.getData().putString( "MSG_TAG_TOKEN" , iToken ) ;
		msg.getData().putString( "MSG_TAG_PASSWORD" , iPassword ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 전자지갑 CSC단말인증
	private static SEServiceTR01016ResponseListener mTR01016ResponseListener ;
	public interface SEServiceTR01016ResponseListener {
		void onResultTR01016( int iResultCode , String iResponseCode , Object iResult ) ;
	}

	public int executeTR01016( String iUSIMSerial , String iJumin , SEServiceTR01016ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR01016()" ) ;

		mTR01016ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4003 sends the serial and the caller-supplied number under the jumin tag. A
		// successful reply lists cards with name, number and validity only.
		Message msg = createMessage( 4003 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerial ) ;
		msg.getData().putString( "MSG_TAG_JUMIN_NUMBER" , iJumin ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 멤버쉽카드 조회
	private static SEServiceTR01017ResponseListener mTR01017ResponseListener ;
	public interface SEServiceTR01017ResponseListener {
		void onResultTR01017( int iResultCode , String iResponseCode , Object iResult ) ;
	}

	public int executeTR01017( int iMNO , String iAidString , SEServiceTR01017ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR01017()" ) ;

		mTR01017ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		Message msg = createMessage( 4004 ) ;
		// The integer operator code is turned into a one-letter string before sending; unmapped
		// values send an empty string.
		msg.getData().putString( "MSG_TAG_MNO_CODE" , getMNOCode( iMNO ) ) ;
		msg.getData().putString( "MSG_TAG_AID" , iAidString ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}

	private String getMNOCode( int iMNO ) {
		// Maps 1 to "S", 2 to "K" and 4 to "L". Any other value, such as 0 or 3, falls through the
		// switch and yields "".
		String MNOCode = "" ;

		switch( iMNO ) {
			case 1:
				MNOCode = "S" ;
				break ;
			case 2:
				MNOCode = "K" ;
				break ;
			case 4:
				MNOCode = "L" ;
				break ;
		}

		return MNOCode ;
	}



	// 카드 정보 입력조회
	private static SEServiceTR01018ResponseListener mTR01018ResponseListener ;
	public interface SEServiceTR01018ResponseListener {
		void onResultTR01018( int iResultCode , String iResponseCode , String iResultMsg ) ;
	}

	public int executeTR01018( String iUSIMSerial , CardInfo iCardInfo , SEServiceTR01018ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR01018()" ) ;

		mTR01018ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4005 takes the AID and card type from iCardInfo, which therefore must be
		// non-null; the reply is a single string.
		Message msg = createMessage( 4005 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerial ) ;
		msg.getData().putString( "MSG_TAG_AID" , iCardInfo.getAid() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iCardInfo.getCardType() ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 인증번호 전송
	private static SEServiceTR01019ResponseListener mTR01019ResponseListener ;
	public interface SEServiceTR01019ResponseListener {
		void onResultTR01019( int iResultCode , String iResponseCode , Object iResult ) ;
	}

	public int executeTR01019( String iUSIMSerial , CardInfo iCardInfo , SMSAuthInfo iSMSAuthInfo , SEServiceTR01019ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR01019()" ) ;

		mTR01019ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;

		// Eight fields in a fixed order that the service reads by position: name, jumin number,
		// operator code, phone number, three terms flags, app code. The reply array adds a ninth,
		// the transaction number.
		String[] arrSmsAuthInfo = {
			iSMSAuthInfo.getUserName() , iSMSAuthInfo.getJuminNum() , iSMSAuthInfo.getMNOCode() , iSMSAuthInfo.getPhoneNum() ,
			iSMSAuthInfo.getTermsYN1() , iSMSAuthInfo.getTermsYN2() , iSMSAuthInfo.getTermsYN3() , iSMSAuthInfo.getAppCode()
		};

		Message msg = createMessage( 4006 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerial ) ;
		msg.getData().putString( "MSG_TAG_AID" , iCardInfo.getAid() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iCardInfo.getCardType() ) ;
		msg.getData().putStringArray( "MSG_TAG_SMS_AUTH_INFO" , arrSmsAuthInfo ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 단말 가입/해지 업데이트
	private static SEServiceTR02001ResponseListener mTR02001ResponseListener ;
	public interface SEServiceTR02001ResponseListener {
		void onResultTR02001( int iResultCode , String iResponseCode ) ;
	}

	public int executeTR02001( String iUSIMSerial , String iAID , String iIssueStep , String iIssueResult , String iTid , SEServiceTR02001ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR02001()" ) ;

		mTR02001ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// A null transaction id becomes a single space, then %-36s left-justifies and pads it with
		// spaces to at least 36 characters. For example, "abc" becomes "abc" followed by 33
		// spaces, and a 40-character id is sent as is, without truncation.
		if( iTid == null ) iTid = " " ;
		iTid = String.format( "%-36s" , iTid ) ;

		Message msg = createMessage( 4007 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerial ) ;
		msg.getData().putString( "MSG_TAG_AID" , iAID ) ;
		msg.getData().putString( "MSG_TAG_ISSUE_STEP" , iIssueStep ) ;
		msg.getData().putString( "MSG_TAG_ISSUE_RESULT" , iIssueResult ) ;
		msg.getData().putString( "MSG_TAG_TID" , iTid ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 카드대체 알림
	private static SEServiceTR02014ResponseListener mTR02014ResponseListener ;
	public interface SEServiceTR02014ResponseListener {
		void onResultTR02014( int iResultCode , String iResponseCode , Object iResult ) ;
	}

	public int executeTR02014( String iUSIMSerial , SEServiceTR02014ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR02014()" ) ;

		mTR02014ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4008 sends only the serial; the reply uses the same five-field card list layout
		// as 4001.
		Message msg = createMessage( 4008 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerial ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 정산선후불 카드 발급
	private static SEServiceTR03100ResponseListener mTR03100ResponseListener ;
	public interface SEServiceTR03100ResponseListener {
		void onResultTR03100( int iResultCode , String iResponseCode , String iResultMsg ) ;
	}

	public int executeTR03100( String iToken , SEServiceTR03100ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR03100()" ) ;

		mTR03100ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4009 sends the token alone; the reply is a single string taken from result data
		// or, on failure, from the error message.
		Message msg = createMessage( 4009 ) ;
		msg.getData().putString( "MSG_TAG_TOKEN" , iToken ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 비밀번호 초기화
	private static SEServiceTR03202ResponseListener mTR03202ResponseListener ;
	public interface SEServiceTR03202ResponseListener {
		void onResultTR03202( int iResultCode , String iResponseCode , String iResultMsg ) ;
	}

	public int executeTR03202( String iCardNo , String iPassword , String iConfirmMsg , SEServiceTR03202ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR03202()" ) ;

		mTR03202ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4010; on success the listener's message argument is null.
		Message msg = createMessage( 4010 ) ;
		msg.getData().putString( "MSG_TAG_CARD_NO" , iCardNo ) ;
		msg.getData().putString( "MSG_TAG_PASSWORD" , iPassword ) ;
		msg.getData().putString( "MSG_TAG_CONFIRM_MESSAGE" , iConfirmMsg ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 카드 증명서 등록
	private static SEServiceTR09301ResponseListener mTR09301ResponseListener ;
	public interface SEServiceTR09301ResponseListener {
		void onResultTR09301( int iResultCode , String iResponseCode , String iResultMsg ) ;
	}

	public int executeTR09301( String iUSIMSerical , CardInfo iCardInfo , String iUserId , String iPassword , SEServiceTR09301ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR09301()" ) ;

		mTR09301ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4011 takes the card number and type from iCardInfo, which must be non-null; on
		// success the listener's message argument is null.
		Message msg = createMessage( 4011 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerical ) ;
		msg.getData().putString( "MSG_TAG_CARD_NO" , iCardInfo.getCardNo() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iCardInfo.getCardType() ) ;
		msg.getData().putString( "MSG_TAG_USER_ID" , iUserId ) ;
		msg.getData().putString( "MSG_TAG_PASSWORD" , iPassword ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 전자증명서 조회
	private static SEServiceTR01103ResponseListener mTR01103ResponseListener ;
	public interface SEServiceTR01103ResponseListener {
		void onResultTR01103( int iResultCode , String iResponseCode , String iResultMsg ) ;
	}

	public int executeTR01103( String iUSIMSerical , CardInfo iCardInfo , String iCertData , SEServiceTR01103ResponseListener iResponseListener ) {
		Log.e( TAG , ">> executeTR01103()" ) ;

		mTR01103ResponseListener = iResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;
		// Request 4012; the reply handling matches 4011, with a null message on success.
		Message msg = createMessage( 4012 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerical ) ;
		msg.getData().putString( "MSG_TAG_CARD_NO" , iCardInfo.getCardNo() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iCardInfo.getCardType() ) ;
		msg.getData().putString( "MSG_TAG_CERT_DATA" , iCertData ) ;

		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 카드 발급(카드정보 앱 설치)
	private static SEServiceSecondIssueResponseListener mSecondIssueResponseListener ;
	public interface SEServiceSecondIssueResponseListener {
		void responseSecondIssue( int iResultCode , String iResultMsg ) ;
	}

	public int executeTR01002( String iUSIMSerical , CardInfo iIssueCardInfo , CardInfo iAuthCardInfo , SEServiceSecondIssueResponseListener iSecondIssueResponseListener ) {
		Log.e( TAG , ">> executeTR01002()" ) ;

		// All four card-issue requests (4013 to 4016) share this one listener field, so the most
		// recent issue call decides who hears the reply.
		mSecondIssueResponseListener = iSecondIssueResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;

		// Four authenticating-card values in positional order: number, validity, CVV, password.
		// They are read from the second CardInfo, not from the card being issued.
		String[] arrAuthCardInfo = {
			iAuthCardInfo.getCardNo() , iAuthCardInfo.getCardValid() , iAuthCardInfo.getCardCVV() , iAuthCardInfo.getCardPassword()
		} ;

		Message msg = createMessage( 4013 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerical ) ;
		msg.getData().putString( "MSG_TAG_AID" , iIssueCardInfo.getAid() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iIssueCardInfo.getCardType() ) ;
		msg.getData().putStringArray( "MSG_TAG_AUTH_CARD_INFO" , arrAuthCardInfo ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 카드 발급(카드정보 앱 설치) - CSC 인증방식
	public int executeTR01102( String iUSIMSerical , CardInfo iIssueCardInfo , String iCertData , SEServiceSecondIssueResponseListener iSecondIssueCSCResponseListener ) {
		Log.e( TAG , ">> executeTR01102()" ) ;

		// Replaces the shared second-issue listener; the reply goes through the same
		// onHandleSecondIssue as the other three issue codes.
		mSecondIssueResponseListener = iSecondIssueCSCResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;

		Message msg = createMessage( 4014 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerical ) ;
		msg.getData().putString( "MSG_TAG_AID" , iIssueCardInfo.getAid() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iIssueCardInfo.getCardType() ) ;
		msg.getData().putString( "MSG_TAG_CERT_DATA" , iCertData ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 카드 발급(카드정보 앱 설치) - SMS 인증방식
	public int executeTR01202( String iUSIMSerical , CardInfo iIssueCardInfo , SMSAuthInfo iSMSAuthInfo , SEServiceSecondIssueResponseListener iSecondIssueSMSResponseListener ) {
		Log.e( TAG , ">> executeTR01202()" ) ;

		mSecondIssueResponseListener = iSecondIssueSMSResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;

		// Seven positional fields. Unlike the eight sent for 4006, it leaves out the three terms
		// flags and adds the auth number and transaction number.
		String[] arrSmsAuthInfo = {
			iSMSAuthInfo.getUserName() ,  iSMSAuthInfo.getJuminNum() ,  iSMSAuthInfo.getMNOCode() ,  iSMSAuthInfo.getPhoneNum() ,
			iSMSAuthInfo.getAppCode() ,  iSMSAuthInfo.getAuthNum() ,  iSMSAuthInfo.getTransactionNum()
		};

		Message msg = createMessage( 4015 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerical ) ;
		msg.getData().putString( "MSG_TAG_AID" , iIssueCardInfo.getAid() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iIssueCardInfo.getCardType() ) ;
		msg.getData().putStringArray( "MSG_TAG_SMS_AUTH_INFO" , arrSmsAuthInfo ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	// 카드 발급(카드정보 앱 설치) - OTP 인증방식
	public int executeTR01302( String iUSIMSerical , CardInfo iIssueCardInfo , String iUserOTP , SEServiceSecondIssueResponseListener iSecondIssueOTPResponseListener ) {
		Log.e( TAG , ">> executeTR01302()" ) ;

		mSecondIssueResponseListener = iSecondIssueOTPResponseListener ;

		// 서비스를 이용하기 전에 바인드 상태 체크
		// 서비스와 OnePhone이 바인드되지 않은 경우 메시지를 보내기 전에 바인드부터 요청
		mIsRetrySendMessage = false ;

		// Request 4016 carries the user OTP as a single string beside the AID and card type.
		Message msg = createMessage( 4016 ) ;
		msg.getData().putString( "MSG_TAG_USIM_SERIAL" , iUSIMSerical ) ;
		msg.getData().putString( "MSG_TAG_AID" , iIssueCardInfo.getAid() ) ;
		msg.getData().putString( "MSG_TAG_CARD_TYPE" , iIssueCardInfo.getCardType() ) ;
		msg.getData().putString( "MSG_TAG_OTP" , iUserOTP ) ;
		if( isBound() ) {
			sendMessage( msg ) ;
		} else {
			mIsRetrySendMessage = true ;
			mRetryMessage = msg ;
			doBind( mAppKey , mBindResponseListener ) ;
		}

		return 1 ;
	}


	/**************************************************************************
	 * 메시지 생성
	 *************************************************************************/
	private Message createMessage(int operation) {
		// Message.obtain takes a message from the global pool. Setting replyTo to mMessenger is
		// what lets the service's reply reach IncomingHandler.
		Message msg = Message.obtain();
		msg.what = operation;
		msg.replyTo = mMessenger;

		// 모든 메시지에 입력
		msg.getData().putString("MSG_TAG_PACKAGE_NAME", mContext.getPackageName());
		// The key, key level, interface type and server type are captured now, so later changes to
		// these fields do not reach a message that is already built or parked.
		msg.getData().putString("MSG_TAG_APP_KEY", mAppKey);
		msg.getData().putString("MSG_TAG_APP_KEY_LEVEL", mAppKeyLevel);
		msg.getData().putInt("MSG_TAG_INTERFACE_TYPE", mInterfaceType);
		msg.getData().putInt("MSG_TAG_SERVER_TYPE", mServerType);

		return msg;
	}

	/**************************************************************************
	 * 메시지 전송
	 *************************************************************************/
	private int sendMessage(Message msg) {
		Log.d(TAG, ">> sendMessage()");

		int result = 1;

		try {
			// Only called when isBound is true or from the connection callback, so mService has
			// been set by onServiceConnected.
			mService.send(msg);
		} catch (RemoteException e) {
			e.printStackTrace();
			// -9999 signals a failed send, but the request methods discard this value and still
			// return 1, so the caller's listener is simply never called.
			result = -9999;
		}

		return result;
	}

	/**************************************************************************
	 * 단말 정보 조회 (서비스 연결 시 전달받은 값)
	 *************************************************************************/
	public int getMNO() {
		// Holds whatever the last 1001 reply carried; it is 0 before any reply arrives, and the
		// two string getters below return null until then.
		return IncomingHandler.mMNO;
	}

	public String getPhoneNo() {
		return IncomingHandler.mPhoneNo;
	}

	public String getUsimSerial() {
		return IncomingHandler.mUSIMSerial;
	}

	/**************************************************************************
	 * 핸들러에서 메시지 처리
	 *************************************************************************/
	static class IncomingHandler extends Handler {
		/**
		 * Static fields filled only by responseGetHandsetInfo on each 1001 reply; they keep their
		 * values across disconnects until the next reply overwrites them.
		 */
		static int mMNO = 0;
		static String mPhoneNo;
		static String mIMEI;
		static String mIMSI;
		static String mUSIMSerial;
		static int mSupportedMNOModules = 0;
		static boolean mUSIMPresent = false;


		@Override
		public void handleMessage(Message msg) {
			// Constants.getStrOperation turns the request code into a readable name for the log
			// line only.
			Log.d(TAG, ">> IncomingHandler handleMessage() -> " + Constants.getStrOperation(msg.what));

			// The service is expected to reply with the same code it received, so each case
			// matches one createMessage code above. Any unlisted code is dropped silently.
			switch(msg.what) {
				case 1001:
					responseGetHandsetInfo(msg);
					break;
				case 1101:
					responseInstallSEIOAgent(msg);
					break;
				case 1102:
					responseInstallUsimAgent(msg);
					break;
				case 1002:
					responseCheckModuleCodeGuard(msg);
					break;
				case 2002:
					responseGetCardAidList(msg);
					break;
				case 2003:
					responseGetCardInfo(msg);
					break;
				case 2004:
					responseSetPPSE( msg ) ;
					break ;
				case 2005:
					responseSetMainCard( msg ) ;
					break ;
				case 2006:
					responseGetMainCard( msg ) ;
					break ;
				case 3009:
					responseAppletBlocking( msg ) ;
					break ;
				case 3007:
					responseIssueState( msg ) ;
					break ;
				case 3008:
					responseFirstIssue( msg ) ;
					break ;
				case 4001:
					responseTR01014( msg ) ;
					break ;
				case 4002:
					responseTR01015( msg ) ;
					break ;
				case 4003:
					responseTR01016( msg ) ;
					break ;
				case 4004:
					responseTR01017(msg);
					break ;
				case 4005:
					responseTR01018( msg );
					break ;
				case 4006 :
					responseTR01019( msg );
					break ;
				case 4007 :
					responseTR02001(msg) ;
					break ;
				case 4008 :
					responseTR02014( msg ) ;
					break ;
				case 4009 :
					responseTR03100(msg);
					break ;
				case 4010 :
					responseTR03202( msg ) ;
					break ;
				case 4011 :
					responseTR09301( msg ) ;
					break ;
				case 4012 :
					responseTR01103( msg ) ;
					break ;
				case 4013 :
					responseTR01002( msg ) ;
					break ;
				case 4014 :
					responseTR01102( msg ) ;
					break ;
				case 4015 :
					responseTR01202( msg ) ;
					break ;
				case 4016 :
					responseTR01302( msg ) ;
					break ;
			}
		}


		private void responseGetHandsetInfo(Message msg) {


			Log.e(TAG, ">> responseGetHandsetInfo()");

			// Bundle.getInt returns 0 when the key is missing, and 0 is the code every handler
			// here treats as success.
			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseGetHandsetInfo() resultCode: " + resultCode);

			mPhoneNo = msg.getData().getString("MSG_TAG_PHONE_NUMBER");
			mIMEI = msg.getData().getString("MSG_TAG_IMEI");
			mIMSI = msg.getData().getString("MSG_TAG_IMSI");
			mMNO = msg.getData().getInt("MSG_TAG_MNO");
			mSupportedMNOModules = msg.getData().getInt("MSG_TAG_SUPPORTED_MNO_MODULES") ;
			mUSIMPresent = msg.getData().getBoolean("MSG_TAG_USIM_PRESENT");
			mUSIMSerial = msg.getData().getString("MSG_TAG_USIM_SERIAL");
			// The key level is stored for messages created from now on; a message that was already
			// parked keeps its older value.
			mAppKeyLevel = msg.getData().getString("MSG_TAG_APP_KEY_LEVEL");


			// With a request parked, the bind listener is not called at all; the app learns of the
			// connection only through the parked request's own reply.
			if (mIsRetrySendMessage) {
				try {
					// If the send fails, the exception is logged and the parked message is still
					// discarded below, so that request is lost.
					mService.send(mRetryMessage);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				// Both are cleared so that the next 1001 reply, for example after a reconnect,
				// reports to the bind listener instead of resending.
				mIsRetrySendMessage = false;
				mRetryMessage = null;

			} else {
				if (mBindResponseListener != null)
					mBindResponseListener.responseBind(resultCode);
			}
		}

		private void responseInstallSEIOAgent(Message msg) {
			Log.e(TAG, ">> responseInstallSEIOAgent()");

			// Only logged; the install outcome reaches the caller through the package broadcast
			// registered in installSEIOAgent.
			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseInstallSEIOAgent() resultCode: " + resultCode);
		}

		private void responseInstallUsimAgent(Message msg) {
			Log.e(TAG, ">> responseInstallUsimAgent()");

			// As with 1101, the 1102 reply is not forwarded to any listener.
			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseInstallUsimAgent() resultCode: " + resultCode);
		}

		private void responseCheckModuleCodeGuard(Message msg) {
			Log.e(TAG, ">> responseCheckModuleCodeGuard()");

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
			Log.e(TAG, "> responseCheckModuleCodeGuard() resultCode: " + resultCode);
			Log.e(TAG, "> responseCheckModuleCodeGuard() responseCode: " + responseCode);

			String resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");
			// On failure the error message replaces the result data, so the listener's third
			// argument changes meaning with the result code.
			if(resultCode != 0) {
				resultData = msg.getData().getString("MSG_TAG_ERROR_MSG");
			}

			if(mCheckModuleCodeGuardResponseListener != null)
				mCheckModuleCodeGuardResponseListener.responseCheckModuleCodeGuard(resultCode, responseCode, resultData);
		}

		private void responseGetCardAidList(Message msg) {
			Log.e(TAG, ">> responseGetCardAidList()");

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseGetCardAidList() resultCode: " + resultCode);

			// A failed reply yields a null list, while success with zero cards yields an empty
			// list, which lets listeners tell the two apart.
			ArrayList<CardInfo> cardInfoList = null;
			if(resultCode == 0) {
				cardInfoList = new ArrayList<CardInfo>();
				int cardCount = msg.getData().getInt("MSG_TAG_CARD_COUNT");
				if(cardCount > 0) {
					// The nested Bundle is keyed "0" to "n-1", with one string array per card. A
					// count of 3, for instance, reads keys "0", "1" and "2".
					Bundle bundle = msg.getData().getBundle("MSG_TAG_CARD_INFO_LIST");
					for(int i = 0; i < cardCount; i++) {
						String[] infoArray = bundle.getStringArray(String.valueOf(i));
						CardInfo cardInfo = new CardInfo();
						// Positions 0 to 3 are AID, name and the two image values; any further
						// array elements are ignored.
						cardInfo.setAid(infoArray[0]);
						cardInfo.setCardName(infoArray[1]);
						cardInfo.setCardImg1(infoArray[2]);
						cardInfo.setCardImg2(infoArray[3]);

						cardInfoList.add(cardInfo);
					}
				}
			}

			if(mGetCardAidListResponseListener != null)
				mGetCardAidListResponseListener.responseGetCardAidList(resultCode, cardInfoList);
		}


		private void responseGetCardInfo(Message msg) {
			Log.e(TAG, ">> responseGetCardInfo()");

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseGetCardInfo() resultCode: " + resultCode);

			CardInfo cardInfo = null;
			if(resultCode == 0) {
				// Seven positions: AID, card number, validity, CVV, name and two image values. A
				// missing array gives a null CardInfo even though the result code is 0.
				String[] arrCardInfo = msg.getData().getStringArray("MSG_TAG_CARD_INFO");
				if(arrCardInfo != null) {
					cardInfo = new CardInfo();
					cardInfo.setAid(arrCardInfo[0]);
					cardInfo.setCardNo(arrCardInfo[1]);
					cardInfo.setCardValid(arrCardInfo[2]);
					cardInfo.setCardCVV(arrCardInfo[3]);
					cardInfo.setCardName(arrCardInfo[4]);
					cardInfo.setCardImg1(arrCardInfo[5]);
					cardInfo.setCardImg2(arrCardInfo[6]);

					// 카드번호, 유효기간, CVV는 로그에 남기지 않음
					if (Log.isPrintBlockingLog) {
						Log.d(TAG, "> AID: " + cardInfo.getAid());
						Log.d(TAG, "> cardName: " + cardInfo.getCardName());
						Log.d(TAG, "> cardImg1: " + cardInfo.getCardImg1());
						Log.d(TAG, "> cardImg2: " + cardInfo.getCardImg2());
					}
				}
			}

			if(mGetCardInfoResponseListener != null)
				mGetCardInfoResponseListener.responseGetCardInfo(resultCode, cardInfo);
		}

		private void responseSetPPSE( Message msg ) {
			Log.e(TAG, ">> responseSetPPSE()");

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseSetPPSE() resultCode: " + resultCode);

			// Read whatever the result code, so on failure the listener receives whatever result
			// data the service put in the reply, possibly null.
			String resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");
			Log.e(TAG, "> responseSetPPSE() resultData: " + resultData);

			if(mSetPPSEResponseListener != null)
				mSetPPSEResponseListener.responseSetPPSE( resultCode , resultData ) ;
		}

		private void responseSetMainCard( Message msg ) {
			Log.e(TAG, ">> responseSetMainCard()");

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseSetMainCard() resultCode: " + resultCode);

			if(mSetMainCardResponseListener != null)
				mSetMainCardResponseListener.responseSetMainCard( resultCode ) ;
		}

		private void responseGetMainCard( Message msg ) {
			Log.e( TAG , ">> responseGetMainCard()" ) ;

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseGetMainCard resultCode: " + resultCode);

			String aid = null;
			// The AID is read only on success, so failed replies report a null AID.
			if(resultCode == 0) {
				aid = msg.getData().getString("MSG_TAG_AID");
			}
			Log.e(TAG, "> responseGetMainCard aid: " + aid);

			if( mGetMainCardResponseListener != null )
				mGetMainCardResponseListener.responseGetMainCard( resultCode , aid ) ;
		}


		private void responseAppletBlocking( Message msg ) {
			Log.e( TAG , ">> responseAppletBlocking()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			Log.e(TAG, "> responseAppletBlocking() resultCode: " + resultCode ) ;

			// Unlike the code-guard handler, this one does not swap in an error message on
			// failure.
			String resultData = msg.getData().getString( "MSG_TAG_RESULT_DATA" ) ;
			Log.e( TAG , "> responseAppletBlocking() resultData: " + resultData ) ;

			if( mAppletBlockingResponseListener != null )
				mAppletBlockingResponseListener.responseAppletBlocking( resultCode , resultData ) ;
		}


		private void responseIssueState( Message msg ) {
			Log.e( TAG , ">> responseIssueState()" ) ;

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseIssueState() resultCode: " + resultCode);

			// The explicit default makes a reply without the key report "not issued".
			boolean resultData = msg.getData().getBoolean("MSG_TAG_RESULT_DATA" , false ) ;
			Log.e( TAG , "> responseIssueState() result: " + resultData ) ;

			if( mIssueStateResponseListener != null )
				mIssueStateResponseListener.responseIssueState( resultCode , resultData ) ;
		}

		private void responseFirstIssue( Message msg ) {
			Log.e( TAG , ">> responseFirstIssue()" ) ;

			int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
			Log.e(TAG, "> responseFirstIssue() resultCode: " + resultCode);

			String resultData = msg.getData().getString( "MSG_TAG_RESULT_DATA" ) ;
			Log.e( TAG , "> responseFirstIssue() resultData: " + resultData ) ;

			if( mFirstIssueResponseListener != null )
				mFirstIssueResponseListener.responseFirstIssue( resultCode , resultData ) ;
		}

		private void responseTR01014( Message msg ) {
			Log.e( TAG , ">> responseTR01014()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR01014 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR01014 ResponseCode: " + responseCode ) ;

			// On success the listener's Object argument is an ArrayList of CardInfo; on failure it
			// is the error String, so listeners must check the result code before casting.
			if( resultCode == 0 ) {
				// Response Data
				int cardCount = msg.getData().getInt( "MSG_TAG_CARD_COUNT" ) ;
				ArrayList<CardInfo> cardInfoList = new ArrayList<>() ;

				if( cardCount > 0 ) {
					Bundle bundle = msg.getData().getBundle( "MSG_TAG_CARD_INFO_LIST" ) ;
					for( int i = 0 ; i < cardCount ; i++ ) {
						String[] infoArray = bundle.getStringArray( String.valueOf( i ) ) ;
						CardInfo cardInfo = new CardInfo() ;
						cardInfo.setAid( infoArray[0] ) ;
						cardInfo.setCardName( infoArray[1] ) ;
						cardInfo.setCardCode( infoArray[2] ) ;
						// The state travels as a string and is parsed here; a non-numeric value
						// throws NumberFormatException inside the handler.
						cardInfo.setCardState( Integer.parseInt( infoArray[3] ) ) ;
						cardInfo.setCardType( infoArray[4] ) ;

						cardInfoList.add( cardInfo ) ;
					}
				}

				if( mTR01014ResponseListener != null )
					mTR01014ResponseListener.onResultTR01014( resultCode , responseCode , cardInfoList ) ;

			} else {
				// Request Error
				String errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
				if( mTR01014ResponseListener != null )
					mTR01014ResponseListener.onResultTR01014( resultCode , responseCode , errMsg ) ;
			}
		}

		private void responseTR01015( Message msg ) {
			Log.e( TAG , ">> responseTR01015()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR01015 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR01015 ResponseCode: " + responseCode ) ;

			if( resultCode == 0 ) {
				// Response Data
				String[] arrCardInfo = msg.getData().getStringArray( "MSG_TAG_CARD_INFO" ) ;
				// If the array is missing, the listener still receives the stored CardInfo,
				// unchanged from what executeTR01015 was given.
				if( arrCardInfo != null ) {
					String aid = arrCardInfo[0] ;
					String cardNo = arrCardInfo[1] ;
					String cardValid = arrCardInfo[2];
					String cardCvv = arrCardInfo[3];
					String virtualAccount = arrCardInfo[4] ;
					String prepaidAmount = arrCardInfo[5] ;

					// 선후불카드(카드타입 5, 6)면 추가값 입력
					if( "5".equals( mCardInfo.getCardType() ) || "6".equals( mCardInfo.getCardType() ) ) {
						mCardInfo.setVirtualAccount( virtualAccount ) ;
						// Long.parseLong throws NumberFormatException on an empty or non-numeric
						// amount.
						mCardInfo.setPrepaidAmount( Long.parseLong( prepaidAmount ) ) ;
					}
				}

				if( mTR01015ResponseListener != null )
					mTR01015ResponseListener.onResultTR01015( resultCode , responseCode , mCardInfo ) ;

			} else {
				// Request Error
				String errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
				if( mTR01015ResponseListener != null )
					mTR01015ResponseListener.onResultTR01015( resultCode , responseCode , errMsg ) ;
			}
		}

		private void responseTR01016( Message msg ) {
			Log.e( TAG , ">> responseTR01016()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR01016 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR01016 ResponseCode: " + responseCode ) ;

			if( resultCode == 0 ) {
				// Response Data
				int cardCount = msg.getData().getInt( "MSG_TAG_CARD_COUNT" ) ;
				ArrayList<CardInfo> cardInfoList = new ArrayList<>() ;

				if( cardCount > 0 ) {
					Bundle bundle = msg.getData().getBundle( "MSG_TAG_CARD_INFO_LIST") ;
					for( int i = 0 ; i < cardCount ; i++ ) {
						String[] infoArray = bundle.getStringArray( String.valueOf( i ) ) ;
						CardInfo cardInfo = new CardInfo() ;
						// This reply uses three positions only: name, number and validity, with no
						// AID or type.
						cardInfo.setCardName( infoArray[0] ) ;
						cardInfo.setCardNo( infoArray[1] ) ;
						cardInfo.setCardValid( infoArray[2] ) ;

						cardInfoList.add( cardInfo ) ;
					}
				}

				if( mTR01016ResponseListener != null )
					mTR01016ResponseListener.onResultTR01016( resultCode , responseCode , cardInfoList ) ;

			} else {
				// Request Error
				String errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
				if( mTR01016ResponseListener != null )
					mTR01016ResponseListener.onResultTR01016( resultCode , responseCode , errMsg ) ;
			}
		}

		private void responseTR01017( Message msg ) {
			Log.e( TAG , ">> responseTR01017()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR01017 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR01017 ResponseCode: " + responseCode ) ;

			if( resultCode == 0 ) {
				// Response Data
				CardInfo cardInfo = null;
				String[] arrCardInfo = msg.getData().getStringArray( "MSG_TAG_CARD_INFO" ) ;
				if( arrCardInfo != null ) {
					// On success with an array, the result is one CardInfo holding only a code and
					// a name; without the array the listener gets null.
					cardInfo = new CardInfo() ;

					cardInfo.setCardCode( arrCardInfo[0] ) ;
					cardInfo.setCardName( arrCardInfo[1] ) ;
				}

				if( mTR01017ResponseListener != null )
					mTR01017ResponseListener.onResultTR01017( resultCode , responseCode , cardInfo ) ;

			} else {
				// Request Error
				String errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
				if( mTR01017ResponseListener != null )
					mTR01017ResponseListener.onResultTR01017( resultCode , responseCode , errMsg ) ;
			}
		}


		private void responseTR01018( Message msg ) {
			Log.e( TAG , ">> responseTR01018()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR01018 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR01018 ResponseCode: " + responseCode ) ;

			String resultData = msg.getData().getString( "MSG_TAG_RESULT_DATA" ) ;
			// Result data on success, the error message otherwise, following the same swap as the
			// code-guard handler.
			if( resultCode != 0 ) {
				resultData = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
			}

			if( mTR01018ResponseListener != null )
				mTR01018ResponseListener.onResultTR01018( resultCode , responseCode , resultData ) ;
		}

		private void responseTR01019( Message msg ) {
			Log.e( TAG , ">> responseTR01019()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR01019 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR01019 ResponseCode: " + responseCode ) ;

			if( resultCode == 0 ) {
				// Response Data
				SMSAuthInfo smsAuthInfo = null ;
				String[] arrSmsAuthInfo = msg.getData().getStringArray( "MSG_TAG_SMS_AUTH_INFO" ) ;
				// Nine positions; the transaction number at index 8 is the one field not present
				// in the 4006 request array.
				if( arrSmsAuthInfo != null ) {
					smsAuthInfo = new SMSAuthInfo() ;
					smsAuthInfo.setUserName( arrSmsAuthInfo[0] ) ;
					smsAuthInfo.setJuminNum( arrSmsAuthInfo[1] ) ;
					smsAuthInfo.setMNOCode( arrSmsAuthInfo[2] ) ;
					smsAuthInfo.setPhoneNum( arrSmsAuthInfo[3] ) ;
					smsAuthInfo.setTermsYN1( arrSmsAuthInfo[4] ) ;
					smsAuthInfo.setTermsYN2( arrSmsAuthInfo[5] ) ;
					smsAuthInfo.setTermsYN3( arrSmsAuthInfo[6] ) ;
					smsAuthInfo.setAppCode( arrSmsAuthInfo[7] ) ;
					smsAuthInfo.setTransactionNum( arrSmsAuthInfo[8] ) ;
				}

				if( mTR01019ResponseListener != null )
					mTR01019ResponseListener.onResultTR01019( resultCode , responseCode , smsAuthInfo ) ;

			} else {
				// Request Error
				String errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
				if( mTR01019ResponseListener != null )
					mTR01019ResponseListener.onResultTR01019( resultCode , responseCode , errMsg ) ;
			}
		}


		private void responseTR02001( Message msg ) {
			Log.e( TAG , ">> responseTR02001()" ) ;

			int resultCode =  msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR02001 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR02001 ResponseCode: " + responseCode ) ;

			// Only the two codes are forwarded; this reply carries no payload and no error text.
			if( mTR02001ResponseListener != null )
				mTR02001ResponseListener.onResultTR02001( resultCode , responseCode ) ;
		}


		private void responseTR02014( Message msg ) {
			Log.e( TAG , ">> responseTR02014()" ) ;

			int resultCode = msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR02014 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR02014 ResponseCode: " + responseCode ) ;

			// Decoded exactly like 4001: five positions per card, with the state parsed as an
			// integer.
			if( resultCode == 0 ) {
				// Response Data
				int cardCount = msg.getData().getInt( "MSG_TAG_CARD_COUNT" ) ;
				ArrayList<CardInfo> cardInfoList = new ArrayList<>() ;

				if( cardCount > 0 ) {
					Bundle bundle = msg.getData().getBundle( "MSG_TAG_CARD_INFO_LIST") ;
					for( int i = 0 ; i < cardCount ; i++ ) {
						String[] infoArray = bundle.getStringArray( String.valueOf( i ) ) ;
						CardInfo cardInfo = new CardInfo() ;
						cardInfo.setAid( infoArray[0] ) ;
						cardInfo.setCardName( infoArray[1] ) ;
						cardInfo.setCardCode( infoArray[2] ) ;
						cardInfo.setCardState( Integer.parseInt( infoArray[3] ) ) ;
						cardInfo.setCardType( infoArray[4] ) ;

						cardInfoList.add( cardInfo ) ;
					}
				}

				if( mTR02014ResponseListener != null )
					mTR02014ResponseListener.onResultTR02014( resultCode , responseCode , cardInfoList ) ;

			} else {
				// Request Error
				String errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
				if( mTR02014ResponseListener != null )
					mTR02014ResponseListener.onResultTR02014( resultCode , responseCode , errMsg ) ;
			}
		}

		private void responseTR03100(Message msg) {
			Log.e(TAG, ">> responseTR03100()");

			int resultCode =  msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e(TAG, "> TR03100 ResultCode: " + resultCode) ;
			Log.e(TAG, "> TR03100 ResponseCode: " + responseCode) ;

			// The listener always receives one string, whose source depends on the result code.
			String resultMsg = msg.getData().getString( "MSG_TAG_RESULT_DATA" ) ;
			if( resultCode != 0 ) {
				resultMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
			}

			if( mTR03100ResponseListener != null )
				mTR03100ResponseListener.onResultTR03100( resultCode , responseCode , resultMsg ) ;
		}


		private void responseTR03202( Message msg ) {
			Log.e( TAG , ">> responseTR03202()" ) ;

			int resultCode =  msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR03202 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR03202 ResponseCode: " + responseCode ) ;

			// Success sends a null message; only a failure reads the error text. The next two
			// handlers follow the same rule.
			String errMsg = null ;
			if( resultCode != 0 ) {
				errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
			}

			if( mTR03202ResponseListener != null )
				mTR03202ResponseListener.onResultTR03202( resultCode , responseCode , errMsg ) ;
		}


		private void responseTR09301( Message msg ) {
			Log.e( TAG , ">> responseTR09301()" ) ;

			int resultCode =  msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR09301 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR09301 ResponseCode: " + responseCode ) ;

			String errMsg = null ;
			if( resultCode != 0 ) {
				errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
			}

			if( mTR09301ResponseListener != null )
				mTR09301ResponseListener.onResultTR09301( resultCode , responseCode , errMsg ) ;
		}

		private void responseTR01103( Message msg ) {
			Log.e( TAG , ">> responseTR01103()" ) ;

			int resultCode =  msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> TR01103 ResultCode: " + resultCode ) ;
			Log.e( TAG , "> TR01103 ResponseCode: " + responseCode ) ;

			String errMsg = null ;
			if( resultCode != 0 ) {
				errMsg = msg.getData().getString( "MSG_TAG_ERROR_MSG" ) ;
			}

			if( mTR01103ResponseListener != null )
				mTR01103ResponseListener.onResultTR01103( resultCode , responseCode , errMsg ) ;
		}


		private void responseTR01002( Message msg ) {
			Log.e( TAG , ">> responseTR01002()" ) ;

			// The four issue replies (4013 to 4016) all funnel into onHandleSecondIssue, which
			// reports to the single shared listener.
			onHandleSecondIssue( msg ) ;
		}

		private void responseTR01102( Message msg ) {
			Log.e( TAG , ">> responseTR01102()" ) ;

			onHandleSecondIssue( msg ) ;
		}

		private void responseTR01202( Message msg ) {
			Log.e( TAG , ">> responseTR01202()" ) ;

			onHandleSecondIssue( msg ) ;
		}

		private void responseTR01302( Message msg ) {
			Log.e( TAG , ">> responseTR01302()" ) ;

			onHandleSecondIssue( msg ) ;
		}


		private void onHandleSecondIssue( Message msg ) {
			Log.e( TAG , ">> onHandleSecondIssue()" ) ;

			int resultCode =  msg.getData().getInt( "MSG_TAG_RESULT_CODE" ) ;
			String responseCode = msg.getData().getString( "MSG_TAG_RESPONSE_CODE" ) ;

			Log.e( TAG , "> Second Issue ResultCode: " + resultCode ) ;
			Log.e( TAG , "> Second Issue ResponseCode: " + responseCode ) ;

			// ResultCode, ResponseCode만 전달
			if( mSecondIssueResponseListener != null )
				mSecondIssueResponseListener.responseSecondIssue( resultCode , responseCode ) ;
		}
	}
}
