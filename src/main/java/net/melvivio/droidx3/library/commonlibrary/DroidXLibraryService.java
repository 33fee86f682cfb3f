/*
 * An Android service that can be both started and bound, and that turns each request into a Bundle
 * keyed by Constants.DX_ACTION, queued on a handler that runs on the main looper. Start intents,
 * binding on API 26 and later, and initializeDroidXService all post such messages. Scan findings
 * arrive through handleScanResult, which sets scanMode, saves findings in the GlobalValues malware
 * stores, and then either reports to the registered DroidXCallbackListenerV2 or posts a
 * remove-dialog action. onCreate must run before anything is dispatched, because it builds the
 * handler, policy and scan controller. onDestroy tears them down and unregisters the optional
 * receivers.
 */
package net.melvivio.droidx3.library.commonlibrary;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.melvivio.d3o.li.LibraryServiceBinder;
import net.melvivio.d3o.li.ScanController;
import net.melvivio.d3o.li.MonitorCleaner;
import net.melvivio.d3o.li.LibraryServiceCallback;
import net.melvivio.d3o.li.LibraryServiceListenerImpl;
import net.melvivio.d3o.li.LibraryServiceInterface;
import net.melvivio.d3o.li.LibraryServiceListener;
import net.melvivio.d3o.li.LibraryServiceHandler;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Policy;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.notification.NotificationActionIntentService;
import net.melvivio.droidx3.notification.NotificationUtil;
import net.melvivio.droidx3.receiver.PackageInstallReceiver;
import net.melvivio.droidx3.receiver.SDCardMountedReceiver;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

public class DroidXLibraryService extends Service implements LibraryServiceInterface {
	private static final String TAG = "";
	/**
	 * Built once with this service and returned by onBind for every client, so all clients share
	 * one binder.
	 */
	private final IBinder binder = new LibraryServiceBinder(this);
	/**
	 * Both receivers are static, so they are shared by every instance of this class. They are
	 * created only when null and reset to null after being unregistered.
	 */
	private static BroadcastReceiver packageInstallReceiver;
	private static BroadcastReceiver sdCardMountReceiver;
	/**
	 * Created in onCreate, released on unbind and in onDestroy, and set to null only in onDestroy.
	 */
	private ScanController helper;
	private DroidXCallbackListenerV2 callbackListener;
	/**
	 * Set to null in onDestroy; after that every dispatch only logs and is dropped.
	 */
	private LibraryServiceHandler handler;
	/**
	 * Read and written here only through the static isShortFlag and setShortFlag methods.
	 */
	private boolean shortFlag = false;
	/**
	 * Starts at 1. handleScanResult sets it to 1 for flag 19 and to 2 for any other flag, and
	 * reportMalwareResult passes it on as the callback mode.
	 */
	private int scanMode = 1;
	private Policy policy;
	/**
	 * A single worker thread, so tasks submitted through getExecutor run one at a time, in the
	 * order they were submitted.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	public LibraryServiceListener serviceListener = new LibraryServiceListenerImpl(this);
	@Override
	public IBinder onBind(Intent intent) {
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		// On API 26 and later, every bind first queues the default action 0. The handler processes
		// it later on the main looper, not before the binder is returned.
		if (Build.VERSION.SDK_INT >= 26) {
			sendDefaultAction();
		}
		return binder;
	}


	@Override
	public void initializeDroidXService() {
		DXLog.LOGT(TAG, DroidXLibraryManager.decodeString(""));
		// Queues action 1 through sendMessage, which logs an error instead when the handler has
		// not been created or has been cleared.
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 1);
		sendMessage(extras);
	}

	/**
	 * The static methods that follow take the service instance explicitly and forward to its
	 * private fields or methods, so code outside the class can read or drive its state.
	 */
	public static int getPermissionBits(DroidXLibraryService s) {
		return s.computePermissionBits();
	}

	public static void invokeRemoveFileDialog(DroidXLibraryService s, boolean z) {
		s.showRemoveFileDialog(z);
	}

	public static int getScanMode(DroidXLibraryService s) {
		return s.scanMode;
	}

	/**
	 * Assigns the value and returns it, so a caller can set it and use the result in one
	 * expression.
	 */
	public static int setScanMode(DroidXLibraryService s, int value) {
		s.scanMode = value;
		return s.scanMode;
	}

	public static String getLogTag() {
		return TAG;
	}

	/**
	 * Returns the same executor every time. After onDestroy has called shutdownNow on it, it
	 * rejects new tasks.
	 */
	public static java.util.concurrent.ExecutorService getExecutor(DroidXLibraryService s) {
		return s.executor;
	}

	public static ScanController getHelper(DroidXLibraryService s) {
		return s.helper;
	}

	public static net.melvivio.droidx3.common.Policy getPolicy(DroidXLibraryService s) {
		return s.policy;
	}

	@Override
	public void setDXCallbackListener(DroidXCallbackListenerV2 droidXCallbackListenerV2) {
		callbackListener = droidXCallbackListenerV2;
	}

	public static DroidXCallbackListenerV2 getCallbackListener(DroidXLibraryService s) {
		return s.callbackListener;
	}

	public static void invokeRegisterReceivers(DroidXLibraryService s) {
		s.registerOptionalReceivers();
	}

	public static void invokeScanResult(DroidXLibraryService s, int a, boolean b, ScanResult r) {
		s.handleScanResult(a, b, r);
	}

	public static void invokeDispatchToHandler(DroidXLibraryService s, Bundle e) {
		s.dispatchToHandler(e);
	}

	public static void invokeUninstallDialog(DroidXLibraryService s, boolean z) {
		s.showUninstallDialog(z);
	}

	public static void invokeMalwareResult(DroidXLibraryService s, boolean b, int a, int b2) {
		s.reportMalwareResult(b, a, b2);
	}

	public static boolean isShortFlag(DroidXLibraryService s) {
		return s.shortFlag;
	}

	/**
	 * Same assign-and-return pattern as setScanMode.
	 */
	public static boolean setShortFlag(DroidXLibraryService s, boolean isShortFlag) {
		s.shortFlag = isShortFlag;
		return s.shortFlag;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		boolean result = false;
		// Releases the scan controller but keeps the reference, so a later rebind gets back the
		// released controller and not a fresh one.
		if(helper != null) helper.release();
		// On API 26 and later, returning true asks the system to call onRebind for later binds,
		// and stopSelf lets the service be destroyed once no clients remain. Earlier versions
		// return false and keep the service running.
		if (Build.VERSION.SDK_INT >= 26) {
			result = true;
			stopSelf();
		}
		return result;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		// The handler is created first because later steps and any incoming start command depend
		// on dispatchToHandler having a handler.
		handler = new LibraryServiceHandler(this, Looper.getMainLooper());
		policy = new Policy(this);
		// The scan controller receives this service as both of its constructor arguments.
		helper = new ScanController(this, this);
		registerServiceCallback();
	}

	@Override
	public void onDestroy() {
		Log.d(TAG, DroidXLibraryManager.decodeString(""));
		// Cleanup order: receivers, the notification with id -60876, the monitor, then the
		// listener, the scan controller and the handler.
		unregisterOptionalReceivers();
		cancelNotification();
		cleanUpMonitor();
		if (null != callbackListener) callbackListener = null;
		if(null != helper) helper.release();
		helper = null;
		if(null != handler) {
			// A null token removes every pending message and callback, so queued actions are never
			// delivered after destruction.
			handler.removeCallbacksAndMessages(null);
			handler = null;
			// shutdownNow interrupts any running task and drops queued ones. It sits inside the
			// handler check, so it runs only when the handler was still set.
			executor.shutdownNow();
		}
	}

	@Override
	public void onTrimMemory(int level) {
		Log.d(TAG, DroidXLibraryManager.decodeString("") + level);
		// The three running-memory levels and TRIM_MEMORY_COMPLETE stop the service. Other levels,
		// such as UI_HIDDEN or BACKGROUND, only go to the superclass.
		switch (level) {
			case TRIM_MEMORY_RUNNING_CRITICAL:
			case TRIM_MEMORY_RUNNING_LOW:
			case TRIM_MEMORY_RUNNING_MODERATE:
			case TRIM_MEMORY_COMPLETE:
				stopSelf();
				break;
			default:
				super.onTrimMemory(level);
				break;
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		handleStartIntent(intent, startId);
		// START_NOT_STICKY means the system does not re-create the service after killing it, so
		// pending work is not replayed.
		return START_NOT_STICKY;
	}

	private void handleStartIntent(Intent intent, int startId){
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString("") + startId);
		// A null intent is ignored and nothing is dispatched.
		if (intent != null) {
			// A missing extra becomes 0, the same action onBind queues. Only DX_ACTION is copied
			// into the new Bundle, so any other extras on the intent are dropped.
			int message = intent.getIntExtra(Constants.DX_ACTION, 0);
			Bundle data = new Bundle();
			data.putInt(Constants.DX_ACTION, message);
			dispatchToHandler(data);
		}
	}
	@Override
	public void sendMessage(Bundle b){
		// Does the same as dispatchToHandler but logs at error level when the handler is missing.
		// This is the public entry point from the interface.
		if (null != handler)
			dispatchToHandler(b);
		else
			DXLog.LOGE(TAG, DroidXLibraryManager.decodeString(""));
	}

	private void dispatchToHandler(Bundle bundle){
		if(handler != null){
			// obtainMessage takes a pooled Message bound to this handler. The Bundle travels as
			// the message data, and the message is queued at the back of the main looper.
			Message msg = handler.obtainMessage();
			msg.setData(bundle);
			handler.sendMessage(msg);
		} else {
			DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		}
	}

	// Builds a binary string from the permission and storage states and parses it as a bit mask.
	private int computePermissionBits() {
		// The three permission names are fetched on every call. Each check below turns granted or
		// denied into one string piece.
		final String firstPermission = DroidXLibraryManager.decodeString("");
		final String secondPermission = DroidXLibraryManager.decodeString("");
		final String thirdPermission = DroidXLibraryManager.decodeString("");
		String firstBit = getApplicationContext().checkCallingOrSelfPermission(firstPermission) == PackageManager.PERMISSION_GRANTED
				? DroidXLibraryManager.decodeString("") : DroidXLibraryManager.decodeString("");
		String storageBit;
		if (getApplicationContext().checkCallingOrSelfPermission(secondPermission) == PackageManager.PERMISSION_GRANTED) {
			storageBit = DroidXLibraryManager.decodeString("");
		} else {
			storageBit = DroidXLibraryManager.decodeString("");
		}
		String thirdBit = getApplicationContext().checkCallingOrSelfPermission(thirdPermission) == PackageManager.PERMISSION_GRANTED
				? DroidXLibraryManager.decodeString("") : DroidXLibraryManager.decodeString("");

		// The storage piece can be overridden. It is forced to one value when storage use is off.
		// Below API 30 it changes only if it matched a given value and the external storage root
		// cannot be read, and an exception there is logged while the earlier value is kept. On API
		// 30 and later it depends only on isExternalStorageManager, whatever the permission check
		// returned.
		if (GlobalValues.getUseStorage()) {
			if (Build.VERSION.SDK_INT < 30) {
				try {
					if(DroidXLibraryManager.decodeString("").equals(storageBit) && !Environment.getExternalStorageDirectory().canRead()) {
						storageBit = DroidXLibraryManager.decodeString("");
					}
				} catch (Exception e){
					DXLog.LOGE(TAG, DroidXLibraryManager.decodeString("") + e.getMessage());
				}
			} else {
				if (Environment.isExternalStorageManager()) {
					storageBit = DroidXLibraryManager.decodeString("");
				} else {
					storageBit = DroidXLibraryManager.decodeString("");
				}
			}
		} else {
			storageBit = DroidXLibraryManager.decodeString("");
		}
		// The pieces are joined as third, storage, a fixed middle piece, then first, so the first
		// permission's piece is the rightmost one and the lowest-order one when parsed.
		String result = thirdBit + storageBit + DroidXLibraryManager.decodeString("") + firstBit;
		try{
			// Parsed in base 2. An empty string, any character other than 0 or 1, or a value too
			// large for an int throws NumberFormatException, which is caught and returns 0.
			return Integer.parseInt(result,2);
		} catch (Exception e){
			return 0;
		}
	}

	private void reportMalwareResultCode(int scanMode, boolean isAppScan, int flag, int resultCode) {
		HashMap<String, ScanResult> result = new HashMap<String, ScanResult>();
		// With no listener the service stops itself, and nothing is reported.
		if(null == callbackListener) {
			DXLog.LOGE(TAG, DroidXLibraryManager.decodeString(""));
			stopSelf();
			return;
		}
		// A negative resultCode skips the store lookup, so the callback receives an empty map.
		if(resultCode >= 0){

			// Flags 17, 64 and 21 read store 1 for an app scan and store 3 otherwise; every other
			// flag reads store 2 or 4. For example, handleScanResult with flag 19 and an app scan
			// passes callbackType 19, which reads store 2, the store it wrote.
			if (flag == 17 ||
					flag == 64 ||
					flag == 21 ){
				if(isAppScan){
					result = GlobalValues.getMalwareStore(1);
				} else {
					result = GlobalValues.getMalwareStore(3);
				}
			} else {
				if(isAppScan){
					result = GlobalValues.getMalwareStore(2);
				} else {
					result = GlobalValues.getMalwareStore(4);
				}
			}
		}

		// Only modes 1 to 4 produce a callback, with the mode as the first argument; any other
		// value silently reports nothing.
		switch (scanMode) {
			case 1:
				callbackListener.callbackMalwareResult(1, resultCode, result);
				break;
			case 2:
				callbackListener.callbackMalwareResult(2, resultCode, result);
				break;
			case 3:
				callbackListener.callbackMalwareResult(3, resultCode, result);
				break;
			case 4:
				callbackListener.callbackMalwareResult(4, resultCode, result);
				break;
		}
	}

	private void sendDefaultAction() {
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, 0);
		// Unlike initializeDroidXService, this goes straight to dispatchToHandler, so a missing
		// handler is logged only at debug level.
		dispatchToHandler(extras);
	}

	private void showUninstallDialog(boolean z) {
		try {
			Intent intent = new Intent(this, DialogUnInstall.class);
			// Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
			// The dialog is also kept out of the recents list, and any launch failure is logged
			// and swallowed.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, z);
			getApplicationContext().startActivity(intent);
		} catch (Exception e) {
			DXLog.LOGE(TAG, DroidXLibraryManager.decodeString(""));
		}
	}

	private void showRemoveFileDialog(boolean z) {
		try {
			Intent intent = new Intent(this, DialogRemoveFile.class);
			// Same launch setup as showUninstallDialog, but it opens DialogRemoveFile, with the
			// boolean passed as DX_MALWARE_REMOVE_TYPE.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, z);
			getApplicationContext().startActivity(intent);
		} catch (Exception e) {
			DXLog.LOGE(TAG, DroidXLibraryManager.decodeString(""));
		}
	}

	private void reportMalwareResult(boolean isAppScan, int flag, int resultCode) {
		// Uses the scanMode field as last set by handleScanResult or setScanMode, not a value from
		// the caller.
		reportMalwareResultCode(scanMode, isAppScan, flag, resultCode);
	}



	@Deprecated
	private void showMalwareNotification(int flag, boolean isAppScan, String pkg, String message_File) {
		String content_Title = null, ticker = null;
		int largeIcon_Resource = 0;
		CharSequence packageInfoName = null;
		Bitmap largeIcon = null;
		Notification builtNotification;
		PendingIntent delete_PendingIntent;

		try {
			// The notification id is the package name's hash, so a repeat report for the same
			// package replaces the earlier notification. A null pkg throws here, and the outer
			// catch swallows it, so nothing is posted.
			int id = pkg.hashCode();
			largeIcon_Resource = getResources().getIdentifier(Constants.DX_NOTIFICATION_ICON_W_RES_ID, DroidXLibraryManager.decodeString(""), getPackageName());
			String delete_Action_String = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_DELETE_ACTION_NAME, DroidXLibraryManager.decodeString(""), getPackageName()));
			String confirm_Action_String = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME, DroidXLibraryManager.decodeString(""), getPackageName()));

			// Flag 64 describes an app, with its icon and label, and flag 19 describes a file. Any
			// other flag leaves the ticker, title and label null.
			if(flag == 64){
				ticker = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_APP_TICKER_NAME, DroidXLibraryManager.decodeString(""), getPackageName()));
				largeIcon = NotificationUtil.GetLargeIcon(getPackageManager(), pkg);
				content_Title = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME, DroidXLibraryManager.decodeString(""), getPackageName()));
				try{
					// If the label lookup fails, the label stays null and the notification is
					// still built.
					packageInfoName = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA));
				} catch (Throwable e) {
					DXLog.LOGE(TAG, DroidXLibraryManager.decodeString("") + e.getMessage());
				}
			} else if (flag == 19){
				ticker = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_FILE_TICKER_NAME, DroidXLibraryManager.decodeString(""), getPackageName()));
				content_Title = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME, DroidXLibraryManager.decodeString(""), getPackageName()));
				// Keeps the text after the last separator, so "/a/b.apk" gives "b.apk". A path
				// without a separator keeps the whole string, because lastIndexOf returns -1.
				packageInfoName = message_File.substring(message_File.lastIndexOf(File.separatorChar) + 1);
			}

			NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(DroidXLibraryManager.decodeString(""));
			if (null != nm) {
				// The delete and confirm action strings carry the package name and file path,
				// joined with separator pieces, to NotificationActionIntentService.
				String delete_Action_Intent = Constants.DX_REALTIME_NOTIFICATION_DELETE_ACTION + DroidXLibraryManager.decodeString("") + pkg + DroidXLibraryManager.decodeString("") + message_File;
				Context context = getApplicationContext();

				// Get Delete Action Intent
				Intent delete_Intent = NotificationUtil.createIntent(delete_Action_Intent, NotificationActionIntentService.class, -1, isAppScan, context);

				// Get Delete Action Pending Intent
				delete_PendingIntent = NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, delete_Intent, this);

				// Get Notification Delete Action
				Notification.Action delete_Action = NotificationUtil.createNotificationAction(null, delete_Action_String, delete_PendingIntent);

				String confirm_Action_Intent = Constants.DX_REALTIME_NOTIFICATION_CONFIRM_ACTION + DroidXLibraryManager.decodeString("") + pkg + DroidXLibraryManager.decodeString("") + message_File;
				Intent confirm_Intent = NotificationUtil.createIntent(confirm_Action_Intent, NotificationActionIntentService.class, -1, isAppScan, this);

				PendingIntent confirm_PendingIntent = NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, confirm_Intent, this);
				Notification.Action confirm_Action = NotificationUtil.createNotificationAction(null, confirm_Action_String, confirm_PendingIntent);

				// The final argument builds a second pending intent from the same confirm intent.
				builtNotification = NotificationUtil.GetNotification(getApplicationContext(), Constants.DX_REALTIME_NOTIFICATION_CHANNEL_ID,
						largeIcon,
						packageInfoName,
						ticker,
						content_Title,
						largeIcon_Resource,
						false,
						Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY,
						delete_Action,
						confirm_Action,
						delete_PendingIntent,
						NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, confirm_Intent, this));

				nm.notify(id, builtNotification);

				// Posts the group summary under the fixed id -15584170 only when no such summary
				// is active and the count check returns false.
				if (!NotificationUtil.IsActiveGroupSummaryNotification(getApplicationContext(), -15584170)) {
					if (!NotificationUtil.UnderCountNotification(getApplicationContext())) {
						packageInfoName = getApplicationInfo().loadLabel(getPackageManager());
						builtNotification = NotificationUtil.GetNotification(getApplicationContext(), Constants.DX_REALTIME_NOTIFICATION_CHANNEL_ID,
								null,
								packageInfoName,
								null,
								null,
								largeIcon_Resource,
								true,
								Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY,
								null,
								null,
								null,
								null);
						nm.notify(-15584170, builtNotification);
					}
				}
			}
		} catch(Throwable e) {
			DXLog.LOGE(TAG, DroidXLibraryManager.decodeString("") + e.getMessage());
		}
	}


	private void handleScanResult(int flag, boolean isAppScan, ScanResult scanResult){
		int scanningTpye = 0;
		int malwareStoreType = 0;
		int callbackType = 0;
		boolean isScanContinue = false;

		// Flag 19 maps to callback type 19, store 2 and mode 1. Every other flag maps to 17, 3 and
		// 2. For example, flag 64 with result code 0 and dialog mode off stores into store 3, then
		// reports mode 2 with flag 17 and code 1, which reads store 3 back when it is not an app
		// scan.
		if (flag == 19) {
			callbackType = 19;
			malwareStoreType = 2;
			scanningTpye = 1;
		} else {
			callbackType = 17;
			malwareStoreType = 3;
			scanningTpye = 2;
		}
		scanMode = scanningTpye;
		if(null != scanResult){
			if (checkCriticalMalwareType(flag, scanningTpye, callbackType, isAppScan, scanResult)){
				; // process already in checkCriticalMalwareType
			} else if(!GlobalValues.isbDefaultRemoveDialogMode()){
				int id = scanResult.getResultCode();
				// Result codes of 2 or more are neither stored nor reported, and the scan simply
				// resumes.
				if(id < 2){
					GlobalValues.setMalwareStore(scanResult, malwareStoreType);
					reportMalwareResultCode(scanningTpye, isAppScan, callbackType, 1);
				}
			} else {
				int a = scanResult.getResultCode();
				if(a<2){
					// In dialog mode the result is stored and action 33 (flag 19) or 32 is posted.
					// The flag is set so the scan is not resumed here.
					isScanContinue = true;
					if (flag == 19) {
						storeMalwareResult(33, malwareStoreType, isAppScan, scanResult);
					} else {
						storeMalwareResult(32, malwareStoreType, isAppScan, scanResult);
					}
				}
			}
		} else {
			if(!GlobalValues.isbDefaultRemoveDialogMode()){
				reportMalwareResultCode(scanningTpye, isAppScan, callbackType, 1);
			} else {
				notifyCallbackByType(flag, 0);
			}
		}

		// Every path except the dialog one resumes the scan, including the null-result and
		// critical-type paths.
		if(!isScanContinue) ScanController.resumeScan(helper);
	}

	private boolean checkCriticalMalwareType(int flag, int scanningTpye, int callbackType, boolean isAppScan, ScanResult scanResult) {
		// A type of -1 or lower is treated as the outcome. In direct mode it is sent as a negative
		// result code, so the listener gets an empty map; in dialog mode it goes to
		// notifyCallbackByType with the original flag.
		if(scanResult.getType() <= -1){
			if(!GlobalValues.isbDefaultRemoveDialogMode()){
				reportMalwareResultCode(scanningTpye, isAppScan, callbackType, scanResult.getType());
			} else {
				notifyCallbackByType(flag, scanResult.getType());
			}
			return true;
		}
		return false;
	}

	private void notifyCallbackByType (int type, int result){
		if(null == callbackListener) {
			DXLog.LOGE(TAG, DroidXLibraryManager.decodeString(""));
			stopSelf();
			return;
		}

		// Only types 64 and 19 reach the listener. handleScanResult passes its original flag, so
		// any other flag ends with no callback.
		if (type == 64){
			callbackListener.callbackRealTimeMalware(result);
		} else if (type == 19) {
			callbackListener.callbackMalware(result);
		}
	}

	private void storeMalwareResult(int action, int resultCode, boolean isAppScan, ScanResult scanResult) {
		// The result is saved before the action is queued, so the handler always finds it. The
		// resultCode argument is used as the store selector.
		GlobalValues.setMalwareStore(scanResult, resultCode);
		Bundle extras = new Bundle();
		extras.putInt(Constants.DX_ACTION, action);
		extras.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, isAppScan);
		dispatchToHandler(extras);
	}

	private void registerOptionalReceivers(){
		// The package receiver is registered whenever its option is on. The SD-card receiver is
		// registered only below API 28, and existing receiver objects are reused.
		if(GlobalValues.getPackageInstallReceiverOption()){
			DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
			if(null == packageInstallReceiver) packageInstallReceiver = new PackageInstallReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(DroidXLibraryManager.decodeString(""));
			filter.addDataScheme(DroidXLibraryManager.decodeString(""));
			registerReceiver(packageInstallReceiver, filter);
		}
		if(GlobalValues.getSDCardMountReceiverOption() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
			if(null == sdCardMountReceiver) sdCardMountReceiver = new SDCardMountedReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(DroidXLibraryManager.decodeString(""));
			filter.addDataScheme(DroidXLibraryManager.decodeString(""));
			registerReceiver(sdCardMountReceiver, filter);
		}
	}

	private void cleanUpMonitor() {
		// Builds a new MonitorCleaner with the application context on each call.
		new MonitorCleaner(getApplicationContext()).cleanUp();
	}

	private void unregisterOptionalReceivers() {
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, and that exception is caught and logged here.
		try {
			if(null != packageInstallReceiver){
				unregisterReceiver(packageInstallReceiver);
				packageInstallReceiver = null;
			}
			if(null != sdCardMountReceiver){
				unregisterReceiver(sdCardMountReceiver);
				sdCardMountReceiver = null;
			}
		} catch (IllegalArgumentException e){
			DXLog.LOGE(TAG, DroidXLibraryManager.decodeString("") + e.getMessage());
		}
	}

	@Override
	public void onRebind(Intent intent) {
		// Reached on API 26 and later because onUnbind returns true there. It only logs.
		super.onRebind(intent);
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		DXLog.LOGD(TAG, DroidXLibraryManager.decodeString(""));
		// Runs when the user removes the app's task. It repeats part of onDestroy's cleanup before
		// stopping, and onDestroy repeats these steps when it runs.
		cancelNotification();
		cleanUpMonitor();
		stopSelf();
	}

	private void cancelNotification() {
		NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(DroidXLibraryManager.decodeString(""));
		if(null != nm) {
			// Cancels only the notification with id -60876; package-hash notifications and the
			// group summary are left in place.
			nm.cancel(-60876);
		}
	}

	private void registerServiceCallback(){
		// Each onCreate hands ServiceCallbackController a new LibraryServiceCallback wrapping this
		// instance.
		ServiceCallbackController.setServiceCallback(new LibraryServiceCallback(this));
		DXLog.LOGD(DroidXLibraryManager.decodeString(""), DroidXLibraryManager.decodeString(""));
	}
}
