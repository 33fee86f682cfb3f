/*
 * Starts and stops tagless payment scanning for the whole app, based on the stored tagless
 * setting, the granted permissions and the SDK state. onCreate stores the companion instance,
 * registers an in-process broadcast receiver and then calls initTaglessScanning, which picks
 * enableScanning or disableScanning. enableScanning starts observing TaglessServiceWatcher and
 * starts the PaymentHub service. disableScanning unbinds and stops that service, tears down the
 * scanner and resets TaglessFlowController. The notify methods pass reader-side events to
 * PaymentHub's payment controller or to TaglessFlowController, and they work only after onCreate
 * has set instance.
 */
package com.fenlera.vtms.mobile

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.receiver.ActionReceiver
import app.MtaModuleBridge
import com.obsavan.vcms.mobile.MpApplication
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.channel.ReaderChannel
import com.fenlera.vtms.mobile.entity.AppInfo
import com.fenlera.vtms.mobile.entity.MtaInfo
import com.fenlera.vtms.mobile.entity.PaymentCardInfo
import com.fenlera.vtms.mobile.entity.RegistrationInfo
import com.fenlera.vtms.mobile.entity.UserInfo
import com.fenlera.vtms.mobile.result.MtaGetFileLogResult
import com.fenlera.vtms.mobile.result.MtaRegistrationResult
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.state.MtaSdkState
import com.fenlera.vtms.mobile.state.TaglessServiceState
import com.fenlera.vtms.mobile.zeros.feature.PaymentHub
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.TaglessService
import com.fenlera.vtms.mobile.zeros.feature.TaglessServiceWatcher
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.result.impl.FileLogDisabledResult
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusFareResultImpl as TaglessFailureResult
import app.tagless.TaglessManager as MainControllerProvider
import app.tagless.VtTransactionResult
import app.feature.base.ConnectionTracker
import app.opendoor.model.BusAdvertiseManager as TaglessScanner
import app.error.PaymentErrorType as PaymentStatus
import unnamed.STLnhx

open class TaglessApplication : MtaModuleBridge() {
    /**
     * One handler tied to the main looper, so enableScanningRunnable is posted and cancelled on
     * the same queue.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Created on the first getTaglessStateModel call and reused after that; read it through that
     * method, not directly.
     */
    private var stateModel: TaglessStateModel? = null
    private lateinit var stateReceiver: ActionReceiver
    /**
     * Set to true only at the end of a fully successful enableScanning; disableScanning assigns it
     * from the STLnhx comparison.
     */
    var isTaglessEnabled: Boolean = false
        private set

    /**
     * Last state taken by serviceStateObserver; because it starts as NORMAL, a first NORMAL
     * emission is ignored.
     */
    var serviceState: TaglessServiceState = TaglessServiceState.NORMAL

    /**
     * Kept as one instance so removeCallbacks can cancel a delayed enable that is still pending.
     */
    private val enableScanningRunnable = Runnable { enableScanning() }

    // 태그리스 서비스 상태가 바뀌면 흐름 제어기에 상태 코드를 전달한다.
    private val serviceStateObserver = Observer<TaglessServiceState> { state ->
        if (state == serviceState) return@Observer
        // The !! throws if the watcher emits null.
        serviceState = state!!
        // Only non-NORMAL states reach the flow controller; a return to NORMAL is recorded here
        // but never forwarded.
        if (state != TaglessServiceState.NORMAL) {
            TaglessFlowController.getInstance(applicationContext).notifyTaglessState(state.code)
        }
    }

    /** @param permission 퍼미션명 */
    fun hasPermission(permission: String): Boolean {
        // Neither branch returns a literal; each parses an STLnhx string and compares it, and
        // parseInt throws NumberFormatException if the string is not an integer.
        return if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            Integer.parseInt(STLnhx.STLnil(300588796, byteArrayOf(), 1933349152, false)) > 0
        } else {
            Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
        }
    }

    /** NFC 상태 변경 시 태그리스 스캔을 멈추거나 설정된 지연 후 다시 시작한다. */
    fun checkNfcEvent(nfcEnabled: Boolean) {
        // NFC events are ignored while the tagless setting is off.
        if (vTDataManager.isUseTagless) {
            if (nfcEnabled) {
                disableScanning()
            } else {
                // resumeDelay is in seconds and becomes milliseconds for postDelayed, so 3 gives
                // 3000 ms.
                val delaySeconds = VTDataManager.getInstance(applicationContext).taglessSetting.scanSetting.resumeDelay
                // Clearing a pending enable first means a burst of NFC-off events leads to one
                // enable, resumeDelay after the last event.
                mainHandler.removeCallbacks(enableScanningRunnable)
                mainHandler.postDelayed(enableScanningRunnable, (delaySeconds * 1000).toLong())
            }
        }
    }

    /** 태그리스 스캔 중지 */
    open fun disableScanning() {
        // Observer removal is posted to the main looper, the same thread enableScanning adds the
        // observer on, so it runs after this method returns.
        Handler(Looper.getMainLooper()).post {
            mainHandler.removeCallbacks(enableScanningRunnable)
            TaglessServiceWatcher.getInstance(applicationContext).removeObserver(serviceStateObserver)
        }

        // Without a PaymentHub service, teardown is skipped and only isTaglessEnabled is updated.
        if (PaymentHub.getInstance(this).hasService()) {
            val serviceManager = PaymentHub.getInstance(this)
            Logger2.info(STLnhx.STLnin(byteArrayOf(), -286768354, 551552316, -1593625274, false))
            try {
                // The inner catch prints any exception from unbind onward; steps after the failing
                // one are skipped, but the outer finally still runs.
                try {
                    serviceManager.context.unbindService(serviceManager.serviceConnection)
                    serviceManager.isBound =
                        Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
                    serviceManager.started =
                        Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
                    val intent = Intent(serviceManager.context, TaglessService::class.java)
                    serviceManager.context.stopService(intent)
                    TaglessScanner.getInstance(serviceManager.context).stopOpenDoorWatcher()
                    TaglessScanner.getInstance(serviceManager.context).stopAdvertise()
                    TaglessScanner.getInstance(serviceManager.context).clear()
                    TaglessScanner.getInstance(serviceManager.context).release()
                    // Posts 9, the value of STOP_TAGLESS_PAYMENT, through the companion instance,
                    // so onCreate must already have run.
                    instance.getTaglessStateModel().taglessState.postValue(9)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                // Always runs: the flow controller gets a processor from ConnectionTracker and its
                // processStarting flag is reset, even if teardown failed.
                val flowController = TaglessFlowController.getInstance(serviceManager.context)
                flowController.currentProcessor = ConnectionTracker.provider.getInstance(flowController.context)
                flowController.processStarting =
                    Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
            }
            // MpApplication is told to stop tagless payment only after the local teardown.
            MpApplication.getInstance(this).stopTaglessPayment()
        }
        this.isTaglessEnabled =
            Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
    }

    /** 태그리스 스캔 시작 */
    open fun enableScanning() {
        // Permission checks come in three tiers: two are always needed, one more on Android Q and
        // later, and three more on Android S and later. Any missing permission falls through to
        // the setting update at the end.
        val granted = hasPermission(STLnhx.STLnis(-609340092, byteArrayOf(), 1123035149, 1845628110, 2077926604, false)) &&
            hasPermission(STLnhx.STLnir(byteArrayOf(), -61753622, 1849266825, 657847114, -1336564829, false))
        if (granted) {
            val grantedSinceQ = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasPermission(STLnhx.STLnit(376581879, 596107294, byteArrayOf(), 1472609183, -1949205915, false))
            } else {
                true
            }
            if (grantedSinceQ) {
                val grantedSinceS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    hasPermission(STLnhx.STLnio(-2026953542, byteArrayOf(), -399538838, -538034292, false)) &&
                        hasPermission(STLnhx.STLnin(byteArrayOf(), -1283547192, -662325110, 259020957, false)) &&
                        hasPermission(STLnhx.STLnik(byteArrayOf(), 210308134, 916675064, false))
                } else {
                    true
                }
                if (grantedSinceS) {
                    // getInstance runs before the static getMtaInfo read, as in getMtaInfo and
                    // getLoggerFile; its return value is not used.
                    MainControllerProvider.getInstance(this)
                    // If the SDK is not ACTIVE, the stored setting is changed and the method
                    // returns without touching isTaglessEnabled or the service.
                    if (MainControllerProvider.getMtaInfo().state != MtaSdkState.ACTIVE) {
                        // SDK가 활성 상태가 아니면 태그리스 사용을 끈다.
                        vTDataManager.setUseTagless(
                            Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
                        )
                        return
                    }
                    // Records the time scanning was enabled on the watcher before observation
                    // starts.
                    TaglessServiceWatcher.getInstance(applicationContext).taglessOnTime = System.currentTimeMillis()
                    // The observer is added only when the watcher is not running, and the add is
                    // posted to the main looper.
                    if (!TaglessServiceWatcher.getInstance(applicationContext).running) {
                        Handler(Looper.getMainLooper()).post {
                            TaglessServiceWatcher.getInstance(applicationContext).observeForever(serviceStateObserver)
                        }
                    }
                    this@TaglessApplication.isTaglessEnabled = true
                    // The service starts only if PaymentHub has none, so repeated enable calls do
                    // not start it twice.
                    if (!PaymentHub.getInstance(this.applicationContext).hasService()) {
                        PaymentHub.getInstance(this.applicationContext).startService()
                    }
                    return
                }
            }
        }
        // 권한이 없으면 태그리스 사용을 끈다.
        vTDataManager.setUseTagless(
            Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
        )
    }

    /**
     * 로그파일을 가져오는 기능을 제공합니다.
     *
     * @param callback 내부 데이터 로그 결과 리스너
     */
    open fun getLoggerFile(callback: MtaCallback<MtaGetFileLogResult>) {
        MainControllerProvider.getInstance(this)
        // Always reports failure with FileLogDisabledResult; this method never delivers a log
        // file.
        callback.failure(FileLogDisabledResult())
    }

    /**
     * TMONEY VT-MTA SDK 정보를 제공합니다.
     *
     * @return VT-MTA SDK 정보
     */
    open fun getMtaInfo(): MtaInfo {
        MainControllerProvider.getInstance(this)
        return MainControllerProvider.getMtaInfo()
    }

    /**
     * Read from VTDataManager on every access, never cached.
     */
    val taglessMinimumBalance: Int
        /** @return 최소 잔액금액  */
        get() = VTDataManager.getInstance(applicationContext).minimumBalance

    /**
     * 태그리스 상태를 전달하는 LiveData 데이터 모델을 리턴합니다.
     *
     * @return 태그리스 상태 데이터 모델을 리턴합니다.
     */
    open fun getTaglessStateModel(): TaglessStateModel {
        if (stateModel == null) {
            stateModel = TaglessStateModel()
        }
        return stateModel!!
    }

    /**
     * A fresh lookup on every access, passing this where other calls pass applicationContext.
     */
    open val vTDataManager: VTDataManager
        get() {
            return VTDataManager.getInstance(this)
        }

    /** 태그리스 초기화  */
    open fun initTaglessScanning() {
        // Reads the stored setting on each call, so this also serves to re-apply a changed
        // setting.
        if (vTDataManager.isUseTagless) {
            enableScanning()
        } else {
            disableScanning()
        }
    }

    /**
     * Tagless 포그라운드 서비스의 알림 메시지와 아이콘을 저장한다.
     *
     * @param notificationMainMessage         알림창 표시중 메시지
     * @param notificationTaglessReadyMessage 태그리스 준비 메시지
     * @param icon                            알림창 아이콘
     */
    open fun initializeTaglessForegroundService(
        notificationMainMessage: String,
        notificationTaglessReadyMessage: String,
        icon: Int
    ) {
        // Only saves the three values; nothing in this class reads them back.
        vTDataManager.saveNotificationMessage(notificationMainMessage)
        vTDataManager.saveNotificationTaglessReadyMessage(notificationTaglessReadyMessage)
        vTDataManager.saveNotificationIcon(icon)
    }

    /** @return 태그리스 사용 여부  */
    open fun isUseTagless(): Boolean {
        return vTDataManager.isUseTagless
    }

    /** 오픈도어 결제 실패 알림  */
    open fun notifyOpenFail() {
        // Builds a failure result with code 2002 and PAYMENT_ABORTED and hands it to
        // TaglessFlowController.checkFareFinish; notifyTimeout does the same with 2004.
        val paymentManager = PaymentHub.getInstance(this).paymentManager
        val tagless = TaglessFlowController.getInstance(paymentManager.context)
        tagless.checkFareFinish(
            VtTransactionResult(
                TaglessFailureResult(FAILURE_OPEN_DOOR_CODE, PaymentStatus.PAYMENT_ABORTED),
                Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1,
                Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
            )
        )
    }

    open fun notifyPaymentReady(readerChannel: ReaderChannel) {
        val paymentManager = PaymentHub.getInstance(this).paymentManager
        val tagless = paymentManager.controller
        // Passes along the paymentRequested value the payment manager currently holds.
        tagless.processReadyPayment(readerChannel, paymentManager.paymentRequested)
    }

    /** 채널 오픈 타이머 시작 알림  */
    open fun notifyStartOpenTimer() {
        PaymentHub.getInstance(this).paymentManager.controller.startChannelOpenTimer()
    }

    /** 채널 오픈 타이머 중지 알림  */
    open fun notifyStopOpenTimer() {
        // Cancels and purges the Timer, cancels the open task and clears both references.
        // timerRemaining and waitCount become 1 or 0 depending on the STLnhx comparison.
        val tagless = PaymentHub.getInstance(this).paymentManager.controller
        tagless.timer?.cancel()
        tagless.timer?.purge()
        tagless.timer = null
        tagless.openTimerTask?.cancel()
        tagless.openTimerTask = null
        tagless.timerRemaining =
            if (Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1) 1 else 0
        tagless.waitCount =
            if (Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1) 1 else 0
        Logger2.info(STLnhx.STLnil(-1920299827, byteArrayOf(), -1414852760, false))
    }

    /** 태그리스 준비 알림  */
    open fun notifyTaglessReady(readerChannel: ReaderChannel) {
        PaymentHub.getInstance(this).paymentManager.controller.processReadyTagless(readerChannel)
    }

    /** 오픈도어 결제 타임아웃 알림  */
    open fun notifyTimeout() {
        val paymentManager = PaymentHub.getInstance(this).paymentManager
        val tagless = TaglessFlowController.getInstance(paymentManager.context)
        tagless.checkFareFinish(
            VtTransactionResult(
                TaglessFailureResult(FAILURE_OPEN_TIMEOUT_CODE, PaymentStatus.PAYMENT_ABORTED),
                Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1,
                Integer.parseInt(STLnhx.STLnip(1073850676, 2071849034, byteArrayOf(), 416955423, false)) > 1
            )
        )
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first, because initTaglessScanning can reach disableScanning, which reads
        // instance.
        instance = this

        localBroadcastManager = LocalBroadcastManager.getInstance(this)

        // 상태변경 이벤트 수신 등록
        val intentFilter = IntentFilter(
            STLnhx.STLniv(-1919238460, -833003919, -74930062, -896909018, byteArrayOf(), false)
        )
        intentFilter.addAction(STLnhx.STLnik(byteArrayOf(), 561399355, 1288148570, false))
        intentFilter.addAction(STLnhx.STLniq(-186852466, 707824117, 1724540737, byteArrayOf(), false))
        intentFilter.addAction(STLnhx.STLnir(byteArrayOf(), 1921162935, 273874449, 1424321568, 106911678, false))
        stateReceiver = ActionReceiver(this@TaglessApplication)
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        localBroadcastManager.registerReceiver(stateReceiver, intentFilter)

        // Tagless 구동
        initTaglessScanning()
    }

    open fun registerVtSdk(
        callback: MtaCallback<MtaRegistrationResult>,
        info: RegistrationInfo,
        paymentCardInfo: PaymentCardInfo
    ) {
        // Copies the registration fields into UserInfo and AppInfo; appToken is passed to
        // doRegister separately, and the manager is looked up through instance.
        val userInfo = UserInfo()
        userInfo.userId = info.userId
        userInfo.msisdn = info.msisdn
        userInfo.email = info.email
        val appInfo = AppInfo()
        appInfo.appVersion = info.appVersion
        appInfo.appInstanceId = info.appInstanceId
        appInfo.appPackageName = info.appPackageName
        appInfo.spId = info.spId
        MainControllerProvider.getInstance(instance).doRegister(userInfo, callback, appInfo, paymentCardInfo, info.appToken)
    }

    open fun setPaymentCard(callback: MtaCallback<MtaResult>, paymentCardInfo: PaymentCardInfo) {
        MainControllerProvider.getInstance(this).setPaymentCard(callback, paymentCardInfo)
    }

    open fun setUseTagless(callback: MtaCallback<MtaResult>, useTagless: Boolean) {
        // Only delegates to setUseTagless2; scanning is not started or stopped here.
        MainControllerProvider.getInstance(this).setUseTagless2(callback, useTagless)
    }

    companion object {
        /**
         * Failure codes placed in the TaglessFailureResult built by notifyOpenFail and
         * notifyTimeout.
         */
        private const val FAILURE_OPEN_DOOR_CODE = 2002
        private const val FAILURE_OPEN_TIMEOUT_CODE = 2004

        const val TAG = "TaglessApplication"

        const val ACTION_TAGLESS_RESULT = "com.fenlera.tagless.action.result"

        /**
         * State codes for the tagless state model; disableScanning posts STOP_TAGLESS_PAYMENT's
         * value.
         */
        const val PREPARE_TAGLESS_PAYMENT = 1
        const val START_TAGLESS_PAYMENT = 3
        const val STOP_TAGLESS_PAYMENT = 9

        const val TAGLESS_SUCCESS = "TAGLESS_SUCCESS"
        const val TAGLESS_ABORTED = "TAGLESS_ABORTED"
        const val TAGLESS_NOTIFY = "TAGLESS_NOTIFY"

        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: TaglessApplication
            private set
    }
}
