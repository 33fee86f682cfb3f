package com.fenlera.v3

import android.content.ComponentName
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.manage.agent.Header
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.manage.constants.Const
import com.fenlera.v3.internal.manage.provider.TmoneyInitProvider
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.internal.preference.TmoneyInfoProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the SDK in a fresh application as the app's process does: TmoneyInitProvider attached to
 * the Application. The SDK's process-wide holders are emptied first, as a new process has them.
 */
fun startSdk() {
    TmoneyData.instance = null
    TmoneyInfoProvider.sharedInstance = null
    AgentManageWrapper.instance = null
    TmoneyInitProvider().attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply {
        authority = "com.lorvito.tmoney.TmoneyInitProvider"
    })
}

/** Runs the main looper until done() holds, while the SDK's own threads work. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * Stand-in for the manager app's agent service: answers each request message with the header type,
 * error fields and body that answer() gives for its service id and body.
 */
class AgentStandIn(
    private val resCode: String = "0000",
    private val permissions: Boolean = true,
    private val answer: (serviceId: String, body: String?) -> Triple<String, String, String?>,
) : Handler(Looper.getMainLooper()) {
    val headers = ArrayList<Header>()

    init {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Const.agentIntent(), ComponentName("com.fenlera.manager", "com.fenlera.manager.AgentService"), Messenger(this).binder
        )
    }

    override fun handleMessage(msg: Message) {
        val header = JsonHelper.json.decodeFromString(Header.serializer(), msg.data.getString("header")!!)
        headers.add(header)
        val (type, resError, body) = answer(header.serviceId!!, msg.data.getString("body"))
        val resHeader = ResHeader(header.serviceId!!, header.txid, resCode, resError, "message of $resError", type)
        msg.replyTo.send(Message.obtain(null, 1).apply {
            data = Bundle().apply {
                putString("header", JsonHelper.json.encodeToString(ResHeader.serializer(), resHeader))
                putString("body", body)
                putBoolean("isBatteryOptimizations", permissions)
                putBoolean("isPostNotification", permissions)
                putBoolean("isPhoneState", permissions)
            }
        })
    }
}
