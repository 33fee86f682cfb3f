package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.activity.IntroGuideActivity;
import com.fenlera.v3.suf.Tmoney;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.AppLogger;
import unnamed.DisposableBridge;
import unnamed.EsimType;
import unnamed.EventTracker;
import unnamed.IntroStatusHolder;
import unnamed.IntroUpdateChecker;
import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyManager3;
import unnamed.BatteryOptimizer;

public class IntroFragment extends Fragment {

	/***********************************************************************************************
	 * Constants / Fields
	 **********************************************************************************************/
	public final String logTag;

	public Context context;
	public Activity activity;
	public Resources resources;
	public EsimType simManager;
	public CompositeDisposable disposables;
	public EventTracker eventTracker;
	public BatteryOptimizer batteryOptimizer;
	public TmoneyManager3 tmoneyManager;

	public boolean isSdkChecked;
	public ActivityResultLauncher<Intent> guideLauncher;

	private void requestSetupInfo() {

		AppLogger.info(logTag, StringDecoder.decode(-1828589724, new byte[]{}, 1677944847, 1479787153, false));

		IntroUpdateChecker.loadSetupInfo()
				.doOnError(e -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
						getString(Integer.parseInt(StringDecoder.decode(880649038, new byte[]{}, 96283733, 1067646129, false))
								<= 2131822547
								? R.string.msg_app_need_info : R.string.msg_auto_load_pay_failed)))
				.doOnSubscribe(disposable -> {
					try {
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
								> 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
								? 0 : 1] = disposable;
						((Boolean) DisposableBridge.dispatch(disposables, DisposableBridge.ADD_METHOD_ID, args)).booleanValue();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.doOnTerminate(() -> {
					try {
						DisposableBridge.dispatch(disposables, DisposableBridge.DISPOSE_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
										<= 1 ? 0 : 1]);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.subscribe(result -> {
					try {
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
								> 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
								? 0 : 1] = result;
						if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, args)) {
							requestAntenna();
						} else {
							showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, result);
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}, e -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
						getString(Integer.parseInt(StringDecoder.decode(880649038, new byte[]{}, 96283733, 1067646129, false))
								> 2131822545
								? R.string.msg_app_need_info : R.string.msg_a2a_tmoney_terminate_error)));
	}

	private void requestSimInfo() {

		try {
			AppLogger.info(logTag, StringDecoder.decode(-70184642, new byte[]{}, 494459373, 1889779826, false));

			// 기존 subject 참조 해제
			if (simManager.subject != null) {
				simManager.subject = null;
			}

			simManager.subject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(null,
					TmoneyBridge.GET_SUBJECT_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
							> 1 ? 1 : 0]);
			simManager.subject
					.doOnSubscribe(disposable -> {
						try {
							Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
									false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
									? 0 : 1] = disposable;
							((Boolean) DisposableBridge.dispatch(disposables, DisposableBridge.ADD_METHOD_ID, args)).booleanValue();
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					})
					.doOnTerminate(() -> {
						try {
							DisposableBridge.dispatch(disposables, DisposableBridge.DISPOSE_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
											-391910405, false)) <= 1 ? 0 : 1]);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					})
					.subscribe(simInfo -> {
						try {
							if ((Boolean) OperationInvoker.invokeOperation(simInfo, OperationInvoker.VALIDATE_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
											-391910405, false)) > 1 ? 1 : 0])) {
								batteryOptimizer.clearInstances();
								eventTracker.clear();
								tmoneyManager.clear();

								batteryOptimizer = BatteryOptimizer.getInstance(activity, context);
								eventTracker = EventTracker.getInstance(activity);
							}
							requestTutorial(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}, e -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false))
									> 2131822632
									? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994)));
			simManager.refresh();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void requestTutorial(boolean delay) {

		try {
			AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, -175077145, 1404188676, -1401563250, false));

			if (isLookAround(delay)) {
				AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, -1558974614, 136032675, 1723604018, false));
				Intent intent = new Intent(context, IntroGuideActivity.class);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
						> 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1
						? 1 : 0] = intent;
				OperationInvoker.invokeOperation(guideLauncher, OperationInvoker.LAUNCH_METHOD_ID, args);
			} else {
				AppLogger.info(logTag, StringDecoder.decode(-1240284762, new byte[]{}, 1616403905, 1292698405, -1162710371, false));
				requestLoginCheck(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1,
						Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1,
						Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void requestUpdateCheck() {

		AppLogger.info(logTag, StringDecoder.decode(134849617, 327170772, 1912891815, new byte[]{}, -581584416, false));

		IntroUpdateChecker.checkAdminAppUpdate()
				.doOnError(e -> checkOldApp())
				.doOnSubscribe(disposable -> {
					try {
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
								> 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
								? 0 : 1] = disposable;
						((Boolean) DisposableBridge.dispatch(disposables, DisposableBridge.ADD_METHOD_ID, args)).booleanValue();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.doOnTerminate(() -> {
					try {
						DisposableBridge.dispatch(disposables, DisposableBridge.DISPOSE_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
										<= 1 ? 0 : 1]);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.subscribe(status -> {
					try {
						if (status == IntroStatusHolder.EINTRO_UPDATE_STATUS.JUST_UPDATE) {
							int messageId = Integer.parseInt(StringDecoder.decode(1234653825, 968909300, 1001254458,
									new byte[]{}, 106192212, false)) <= 2131822556
									? R.string.msg_err_00_09 : R.string.msg_err_00_10;
							Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
									false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
									? 0 : 1] = messageId;
							showUpdateInstallDialog((String) OperationInvoker.invokeOperation(resources,
									OperationInvoker.GET_STRING_METHOD_ID, args));
						} else if (status == IntroStatusHolder.EINTRO_UPDATE_STATUS.UPDATE_OR_CONTINUE) {
							showUpdateOrContinueDialog();
						} else {
							checkOldApp();
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}, e -> checkOldApp());
	}

	private void saveManagerAndSdkVersion() {

		try {

			///////////////////////////////////////////////////////////////////////////////////////
			// 매니저 앱 버전 저장
			///////////////////////////////////////////////////////////////////////////////////////
			String deviceToken = String.valueOf(context.getPackageManager()
					.getPackageInfo(StringDecoder.decode(-1816121083, 1653745218, new byte[]{}, 1664295914, -863515413, false),
							Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1
									? 1
									: 0).versionCode);
			SessionStore.getInstance(context).setDeviceToken(deviceToken);

			////////////////////////////////////////////////////////////////////////////////////////
			// SDK 버전 셋팅
			///////////////////////////////////////////////////////////////////////////////////////
			String sdkVersionCode;
			try {
				sdkVersionCode = Tmoney.Info.getSdkVersionCode(context);
			} catch (Throwable e) {
				sdkVersionCode = StringDecoder.decode(new byte[]{}, 1918143467, -1256164015, -1031524211, false);
			}
			SessionStore.getInstance(context).setSessionToken(sdkVersionCode);
			if (isSdkChecked) {
				isSdkChecked = Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1;
			}

		} catch (Exception e) {
			AppLogger.error(logTag, AppLogger.stackTraceOf(e));
		} finally {
			tmSetTmoneyConfig();
		}
	}
}
