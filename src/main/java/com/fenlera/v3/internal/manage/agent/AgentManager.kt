/*
 * Connects to a separate agent service through a bound Messenger, queues requests, sends each one
 * as a header/body Bundle and routes replies back to the request with the same transaction id.
 * sendRequest moves work onto a single-threaded coroutine scope. There sendMsg either drains the
 * bounded buffer through messengerSend when connected, or buffers the request and binds when
 * disconnected. Replies arrive on the HandlerThread built by initWorkerThread, are parsed in
 * handleReply, matched in sentRequests and passed on the main dispatcher to startRemoteReceive.
 * When the manager version allows it, pendingCount tracks requests in flight so the agent's
 * foreground mode is stopped shortly after the last one is released, and release tears all of this
 * down in a fixed order.
 */
package com.fenlera.v3.internal.manage.agent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.constants.ApiConstants
import com.fenlera.v3.internal.manage.constants.Const
import com.fenlera.v3.log.TmoneyLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * TmoneyV3 Agent에 접속되는 매니저 역할을 수행
 */
internal class AgentManager(val appContext: Context, managerVer: Long) {

    /**
     * Set only after startForegroundService succeeds on API 26 or higher, and cleared by a failed
     * start, by the delayed stop once its message is sent, or by release; while true, startAgent
     * delays binding by 100 ms.
     */
    var foregroundStarted = false
    /**
     * Target of every outgoing message; messengerSend checks that its binder is alive before each
     * send, and unbindAgent sets it to null.
     */
    var agentMessenger: Messenger? = null
    /**
     * Attached as replyTo on each request so the agent knows where to answer.
     */
    var clientMessenger: Messenger? = null

    /**
     * Thread and handler whose looper runs handleReply for incoming messages; both are replaced by
     * initWorkerThread and cleared by release.
     */
    var workerThread: HandlerThread? = null
    var workerHandler: Handler? = null

    /**
     * Dispatcher backed by a single-thread executor, plus its scope, both created lazily by
     * sendRequest; with one thread, sendMsg and messengerSend run one at a time in submission
     * order, and the SupervisorJob keeps one failed child from cancelling the rest.
     */
    var dispatcher: ExecutorCoroutineDispatcher? = null
    var scope: CoroutineScope? = null

    /**
     * Holds the 10-second connect timeout launched by bindAgent.
     */
    var connectTimeoutJob: Job? = null
    /**
     * Holds the pending delayed stop; each time the count reaches zero the old job is cancelled
     * and replaced, and release cancels it.
     */
    var stopForegroundJob: Job? = null

    /**
     * At version 112 or above the foreground path and pendingCount accounting are active; with 111
     * this is false and releaseRequest only drops the tracking entry and logs.
     */
    val foregroundSupported = managerVer >= 112

    init {
        if (!foregroundSupported) {
            TmoneyLogger.error("[SdkV3] Failed to start Foreground service: Manager version ($managerVer)")
        }
    }

    // Agent 연결 서비스
    val serviceConnection = AgentServiceConnection(this)

    // 연결 상태
    var connectionState = ConnectionState.DISCONNECTED

    /**
     * Incremented for each message actually sent and decremented in releaseRequest; only release
     * resets it to 0.
     */
    val pendingCount = AtomicInteger(0)
    /**
     * Keyed by header txid; handleReply looks replies up here, and a reply whose txid is absent is
     * ignored by deliverReply. A repeated txid overwrites the earlier entry.
     */
    val sentRequests = ConcurrentHashMap<String, AgentServiceData>()
    /**
     * offer never blocks: when ten requests are already waiting, a further one is not added.
     */
    val requestBuffer = LinkedBlockingQueue<AgentServiceData>(10)

    // 요청 완료 감지
    fun releaseRequest(serviceId: String, txId: String) {
        // Removed first, so a late reply with this txid finds no request and is ignored.
        sentRequests.remove(txId)

        if (foregroundSupported) {
            // Example: after two sends the count is 2; the first release leaves 1 and keeps
            // foreground mode, the second reaches 0 and schedules the stop. The <= 0 check also
            // schedules it if releases outnumber sends.
            val remaining = pendingCount.decrementAndGet()
            TmoneyLogger.debug("[SdkV3 ]releaseApiUnit $serviceId  remaining $remaining", "TMONEY_SDKV3")

            // 아직 처리 중인 요청들이 있으면 foreground 서비스 해제 하지 않아요
            if (remaining <= 0) {
                if (foregroundSupported) {
                    // Cancelling before relaunching restarts the 100 ms window, so back-to-back
                    // releases end in one stop attempt; with no scope no job is created.
                    stopForegroundJob?.cancel()
                    stopForegroundJob = scope?.launch {
                        stopAgentForegroundServiceWithDelay()
                    }
                }
            }

        } else {
            TmoneyLogger.debug("[SdkV3 ]releaseApiUnit $serviceId ", "TMONEY_SDKV3")
        }
    }

    fun sendRequest(api: AgentAbsApi) {
        // A new scope is needed on first use and after release cancelled the old one, because a
        // cancelled scope launches nothing.
        if (dispatcher == null || scope == null || scope?.isActive != true) {
            TmoneyLogger.debug("[SdkV3] startSingThreadCoroutine", "TMONEY_SDKV3")
            dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
            scope = CoroutineScope(SupervisorJob() + dispatcher!!)
        }

        // The caller returns at once; the send happens on the single worker thread.
        scope?.launch {
            sendMsg(api)
        }
    }

    private fun sendMsg(abstractAgent: AgentAbsApi) {
        // Used only for the log line in the disconnected branch.
        val api = ApiConstants.apiList.find { it.serviceId == abstractAgent.getKey() }

        when (connectionState) {
            ConnectionState.CONNECTED -> {
                // Even when connected the request goes through the FIFO buffer, so requests
                // buffered earlier leave first.
                requestBuffer.offer(abstractAgent)
                messengerSend()
            }


            ConnectionState.CONNECTING -> {
                // The request only waits here; this method does not drain the buffer while
                // connecting.
                requestBuffer.offer(abstractAgent)
            }

            ConnectionState.DISCONNECTED -> {
                requestBuffer.offer(abstractAgent)
                TmoneyLogger.debug(
                    "[SdkV3] AGT sendMsg(Api)- Added to requestBuffer (total buffered: ${requestBuffer.size}) [${api?.serviceId}] ${abstractAgent.getAgentDto().header.txid}",
                    "TMONEY_SDKV3"
                )
                // If binding fails, bindAgent clears the buffer, including this request.
                reconnectAgent()
            }
        }
    }

    /**
     * 버퍼에 쌓인 요청들을 Agent로 메시지 전송
     */
    fun messengerSend() {
        // Drains until poll returns null; any failure returns early after the buffer is cleared.
        while (true) {
            val request = requestBuffer.poll() ?: return
            try {
                val header = (request as AgentAbsApi).getAgentDto().header
                val json = JsonFactory.createJson()
                // The header is encoded to a JsonElement and passed through
                // JsonHelper.removeDiscriminator, and that result is encoded back to the string
                // sent under "header".
                val headerStr = JsonHelper.removeDiscriminator(
                    json.parseToJsonElement(json.encodeToString(Header.serializer(), header))
                ).let { json.encodeToString(it) }

                val bodyStr = request.getAgentDto().body
                val txid = request.getAgentDto().header.txid
                val bundle = Bundle().apply {
                    putString("header", headerStr)
                    putString("body", bodyStr)
                }
                // Uses what code 1 with no target; handleReply reads replies under the same
                // "header" and "body" keys.
                val msg = Message.obtain(null, 1).apply {
                    replyTo = clientMessenger
                    data = bundle
                }

                // Agent Binder 상태 확인
                val binder = agentMessenger?.binder
                // Checked for every message, so if the agent dies partway through the drain, the
                // loop stops and the remaining requests are discarded.
                if (binder != null && binder.isBinderAlive) {
                    // Counted and tracked before send, so a fast reply on the worker thread can
                    // always find its request.
                    pendingCount.incrementAndGet()
                    // 보낸 요청 추적에 추가
                    sentRequests[txid] = request
                    agentMessenger!!.send(msg)

                    val serviceId = request.getKey()
                    val apiData = ApiConstants.apiList.find { it.serviceId == serviceId }
                    val title = apiData?.let { appContext.getString(it.titleResId) } ?: "Unknown Service"
                    // 인증 값은 로그에 남기지 않음
                    val maskedHeaderStr = json.encodeToString(
                        Header.serializer(),
                        header.copy(affiliateKey = "****", agentToken = "****")
                    )
                    TmoneyLogger.info("[SdkV3] ${apiData?.serviceId} >>> $title")
                    TmoneyLogger.debug("[SdkV3] ${apiData?.serviceId} >>> ToAgent(HEAD) : $maskedHeaderStr", "TMONEY_SDKV3")
                    TmoneyLogger.debug("[SdkV3] ${apiData?.serviceId} >>> ToAgent(BODY) : $bodyStr", "TMONEY_SDKV3")
                } else {
                    // DISCONNECTED makes the next sendMsg bind again; clearPending drops this
                    // request and all buffered ones, while entries for requests already sent stay
                    // tracked.
                    connectionState = ConnectionState.DISCONNECTED
                    // 실패 시 sentRequests에서 제거
                    sentRequests.remove(txid)
                    clearPending()
                    TmoneyLogger.error("[SdkV3] binder.isBinderAlive ${binder?.isBinderAlive}", "TMONEY_SDKV3")
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                TmoneyLogger.error("[SdkV3] messengerSend  $e", "TMONEY_SDKV3")
                // Any exception, including one thrown by send, takes the same path as a dead
                // binder.
                connectionState = ConnectionState.DISCONNECTED
                // 실패 시 sentRequests에서 제거
                sentRequests.remove((request as AgentAbsApi).getAgentDto().header.txid)
                clearPending()
                return
            }
        }
    }

    /**
     * When foreground mode was started, the bind is posted to the main looper 100 ms later;
     * otherwise it runs at once on the calling thread.
     */
    fun startAgent() {
        val serviceIntent = Const.agentIntent()
        if (foregroundStarted) {
            Handler(Looper.getMainLooper()).postDelayed({
                bindAgent(serviceIntent)
            }, 100)
        } else {
            bindAgent(serviceIntent)
        }
    }

    /**
     * Foreground 서비스를 시작하는 함수
     */
    fun startForegroundService() {
        // Does nothing without manager support or when already started; below API 26 nothing is
        // started and the flag stays false.
        if (!foregroundSupported) {
            return
        }
        if (foregroundStarted) {
            TmoneyLogger.info("[SdkV3] Foreground service already started", "TMONEY_SDKV3")
            return
        }

        try {
            // Android 8.0 이상에서만 Foreground 서비스 사용
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val serviceIntent = Const.agentIntent()
                appContext.startForegroundService(serviceIntent)
                foregroundStarted = true
                TmoneyLogger.debug("[SdkV3] Started Agent foreground service", "TMONEY_SDKV3")
            }
        } catch (e: Exception) {
            TmoneyLogger.error("[SdkV3] Failed to start foreground service: ${e.message}", "TMONEY_SDKV3")
            // Leaving the flag false lets a later call try again.
            foregroundStarted = false
        }
    }

    private fun reconnectAgent() {
        bindAgent()
    }

    fun bindAgent(serviceIntent: Intent = Const.agentIntent()) {
        try {
            try {
                // If the call returns true, the state becomes CONNECTING and the timeout is armed;
                // the timeout runs only if a scope already exists, so a bind before the first
                // sendRequest has none.
                val boolean = appContext.bindService(serviceIntent, serviceConnection, Const.agentFlag())
                if (!boolean) {
                    connectionState = ConnectionState.DISCONNECTED
                } else {
                    connectionState = ConnectionState.CONNECTING
                    connectTimeoutJob = scope?.launch { startServiceConnTimeout() }
                }
            } catch (e: SecurityException) {
                TmoneyLogger.error("[SdkV3] Connection SecurityException -> ${e.message}", "TMONEY_SDKV3")
                e.printStackTrace()
                connectionState = ConnectionState.DISCONNECTED
            }
        } finally {
            // Any path that ends DISCONNECTED empties the buffer, so no request waits for a
            // connection that did not start.
            if (connectionState == ConnectionState.DISCONNECTED) {
                clearPending()
            }
        }
    }

    fun initWorkerThread() {
        // quitSafely lets messages already due be handled before the old thread stops; calling
        // this again swaps in a fresh thread.
        workerThread?.quitSafely()

        workerThread = HandlerThread("WorkerThread").apply { start() }

        // Returning true from the callback means the Handler's own handleMessage is not called.
        workerHandler = Handler(workerThread!!.looper) { msg ->
            handleReply(msg)
            true
        }
    }

    fun unbindAgent() {
        when (connectionState) {
            // unbindService is called in every state, since a binding may still be registered after
            // a timeout or failed send. Its exceptions are caught in case the connection is already gone.
            ConnectionState.CONNECTED, ConnectionState.CONNECTING, ConnectionState.DISCONNECTED -> {
                try {
                    appContext.unbindService(serviceConnection)
                    TmoneyLogger.debug("[SdkV3] unbind", "TMONEY_SDKV3")
                } catch (e: IllegalArgumentException) {
                    TmoneyLogger.error("[SdkV3] already unbindService: ${e.message}", "TMONEY_SDKV3")
                } catch (e: IllegalStateException) {
                    TmoneyLogger.error("[SdkV3] unbindService IllegalStateException: ${e.message}", "TMONEY_SDKV3")
                }
            }

            else -> {}
        }

        // With the messenger cleared, messengerSend's binder check fails until a new connection
        // sets it.
        agentMessenger = null
        connectionState = ConnectionState.DISCONNECTED
    }

    /**
     * 버퍼에 남아있는 요청들을 정리
     */
    fun clearPending() {
        // The logged counts include sentRequests, but only the buffer is emptied; sentRequests and
        // pendingCount keep their values, so replies to requests already sent can still be
        // delivered.
        val bufferSize = requestBuffer.size
        val sentSize = sentRequests.size
        val totalPending = bufferSize + sentSize
        TmoneyLogger.error("[SdkV3] Clearing all requests - buffer: $bufferSize, sent: $sentSize, total: $totalPending")
        requestBuffer.clear()
        TmoneyLogger.debug("[SdkV3] Reset pending requests counter to 0 (cleared $totalPending requests)", "TMONEY_SDKV3")
    }


    /**
     * The stop message must go out before unbindAgent, because unbinding sets agentMessenger to
     * null; then tracking, the worker thread, the scope and the service are shut down.
     */
    fun release() {
        TmoneyLogger.debug("[SdkV3] Release", "TMONEY_SDKV3")

        // Keeps a pending delayed stop from running during or after teardown.
        stopForegroundJob?.cancel()

        if (foregroundStarted) {
            if (!foregroundStarted) {
                TmoneyLogger.info("[SdkV3] Foreground service not started", "TMONEY_SDKV3")
            } else if (foregroundSupported) {
                // 1. Agent에게 stop 메시지 전송 시도
                val messageSent = sendStopMessage()

                // 2. Stop 메시지 성공 여부와 관계없이 로컬 상태 초기화
                foregroundStarted = false

                // 3. 결과 로깅
                if (messageSent) {
                    TmoneyLogger.debug("[SdkV3] Stopped Agent foreground service", "TMONEY_SDKV3")
                } else {
                    TmoneyLogger.error("[SdkV3] Failed to send stop message, but reset flag")
                }
            }
        }


        unbindAgent()


        // Cleared after unbinding, so late replies have no request to match.
        sentRequests.clear()
        requestBuffer.clear()
        pendingCount.set(0)

        // Worker 스레드 종료
        workerThread?.quitSafely()
        workerThread = null
        workerHandler?.removeCallbacksAndMessages(null)
        workerHandler = null

        // Once cancelled, the next sendRequest builds a fresh dispatcher and scope.
        scope?.cancel()
        dispatcher?.close()

        val serviceIntent = Const.agentIntent()
        // Also asks the agent service to stop, besides unbinding from it.
        appContext.stopService(serviceIntent)

    }

    /**
     * Agent에게 Foreground Service 중지 메시지 전송
     */
    fun sendStopMessage(): Boolean {
        // Sends what code 999 with no data; returns false only when building or sending throws,
        // for example a RemoteException from the messenger.
        return try {
            if (foregroundSupported) {
                // Agent에게 stop 메시지 전송
                val stopMessage = Message.obtain(null, 999)
                // Agent의 messenger를 통해 메시지 전송
                agentMessenger?.send(stopMessage)
                TmoneyLogger.debug("[SdkV3] Sent stop foreground message to Agent", "TMONEY_SDKV3")
            }

            true
        } catch (e: Exception) {
            TmoneyLogger.error("[SdkV3] Failed to send stop message: ${e.message}", "TMONEY_SDKV3")
            false
        }
    }

    /**
     * Runs on the manager scope; if releaseRequest or release cancels it during the delay, nothing
     * is sent, and the flag is cleared only when the stop message was sent.
     */
    private suspend fun stopAgentForegroundServiceWithDelay() {
        delay(100)
        if (foregroundStarted && sendStopMessage()) {
            foregroundStarted = false
        }
    }

    /**
     * After 10 s still in CONNECTING, the state drops to DISCONNECTED so the next sendMsg binds
     * again; the buffer is not cleared here.
     */
    private suspend fun startServiceConnTimeout() {
        delay(10000)
        if (connectionState == ConnectionState.CONNECTING) {
            TmoneyLogger.error("[SdkV3] Agent connection timeout")
            connectionState = ConnectionState.DISCONNECTED
        }
    }

    /**
     * Runs on the worker thread. Missing boolean keys read as false, so isManagerPermissions is
     * true only when all three flags are true.
     */
    private fun handleReply(msg: Message): Boolean {
        val headerStr = msg.data.getString("header", null)
        var fullBody = msg.data.getString("body", null)

        val isManagerBatteryOptimizations = msg.data.getBoolean("isBatteryOptimizations")
        val isManagerPostNotification = msg.data.getBoolean("isPostNotification")
        val isManagerPhoneState = msg.data.getBoolean("isPhoneState")

        val isManagerPermissions =
            isManagerBatteryOptimizations && isManagerPostNotification && isManagerPhoneState

        var isManagerFreezeBySys = false


        // fullBody가 비어있다면 빈 객체 JSON으로 설정
        if (fullBody.isNullOrEmpty() || fullBody == "\"\"" || fullBody == "null") {
            fullBody = "{}"
        }

        // A missing header (headerStr!! throws) or one that fails to decode ends handling with
        // true, and nothing is delivered.
        val fullHeader = try {
            JsonHelper.json.decodeFromString<ResHeader>(headerStr!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return true

        // The flag comes only from an exact match on this resCode.
        if (fullHeader.resCode == "FFFFF") {
            isManagerFreezeBySys = true
        }

        val api = ApiConstants.apiList.find { it.serviceId == fullHeader.serviceId }
        TmoneyLogger.info("[SdkV3] ${api?.serviceId} >>> FromAgent isManagerPermissions  $isManagerPermissions")
        TmoneyLogger.debug("[SdkV3] ${api?.serviceId} >>> FromAgent isManagerFreezeBySys  $isManagerFreezeBySys", "TMONEY_SDKV3")
        TmoneyLogger.debug("[SdkV3] ${api?.serviceId} >>> FromAgent(HEAD)  $headerStr", "TMONEY_SDKV3")
        TmoneyLogger.debug("[SdkV3] ${api?.serviceId} >>> FromAgent(BODY)  $fullBody", "TMONEY_SDKV3")

        val txid = fullHeader.txid
        // Lookup does not remove the entry; removal happens in releaseRequest.
        val abstractAgentData = sentRequests[txid]

        // Delivery runs on the main dispatcher in a new scope not tied to the manager, so release
        // does not cancel a delivery already launched.
        CoroutineScope(Dispatchers.Main).launch {
            deliverReply(
                abstractAgentData,
                api,
                isManagerPermissions,
                isManagerFreezeBySys,
                fullHeader,
                fullBody
            )
        }

        return true
    }

    /**
     * Agent 응답을 받은 요청 해제
     */
    private fun deliverReply(
        request: AgentServiceData?,
        api: ApiConstants?,
        isManagerPermissions: Boolean,
        isManagerFreezeBySys: Boolean,
        header: ResHeader,
        body: String?
    ) {
        // A reply with no tracked request is dropped; a null body is passed on as an empty string.
        if (request == null) return
        startRemoteReceive(request, api, isManagerPermissions, isManagerFreezeBySys, header, body ?: "")
    }
}
