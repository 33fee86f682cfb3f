package com.fenlera.v3

import android.os.Looper
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.omf.Vcms
import com.fenlera.v3.omf.Usim
import com.fenlera.v3.omf.UsimInfo
import com.fenlera.v3.omf.vcms.MpaCallback
import com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetTaglessDto
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyCardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** Agent calls of the SDK through a stand-in manager app bound as the agent service. */
@RunWith(RobolectricTestRunner::class)
class AgentFlowTest {
    private var result: Any? = null
    private var error: ErrorList? = null

    private fun <T> callback() = object : TmoneyCallback<T> {
        override fun onSuccess(data: T?) { result = data ?: Unit }
        override fun onFailed(err: ErrorList) { error = err }
    }

    @Before
    fun setUp() {
        startSdk()
        TmoneyData.getInstance().putString("TmoneyAfltKey", "KEY1")
        TmoneyData.getInstance().putString("TmoneyAfltCD", "AF01")
    }

    @Test
    fun providerSetsUpTheSdkAtStart() {
        assertEquals("TMONEY_SDK_VER", Tmoney.libVer)
    }

    @Test
    fun getTaglessAsksTheAgentAndDecodesItsAnswer() {
        val agent = AgentStandIn { _, _ -> Triple("SUCCESS", "", """{"cardType":"USIM","tmcrNo":"1010"}""") }
        Tmoney.Api.getTagless(callback<GetTaglessDto>())
        idleUntil { result != null || error != null }

        assertEquals(GetTaglessDto(TmoneyCardType.USIM, "1010"), result)
        assertEquals("ASP1061", agent.headers.single().serviceId)
        assertEquals("AF01", agent.headers.single().affiliateCd)
    }

    @Test
    fun agentWarningsNameTheirErrorListEntry() {
        // The entry carries the agent's message.
        AgentStandIn { _, _ -> Triple("WARNING", "SERVER_ERROR", null) }
        Tmoney.Api.getTagless(callback<GetTaglessDto>())
        idleUntil { error != null }
        assertEquals(ErrorList.SERVER_ERROR, error)
        assertEquals("message of SERVER_ERROR", error!!.msg)
    }

    @Test
    fun aFrozenManagerWithoutPermissionsIsAPermissionError() {
        AgentStandIn(resCode = "FFFFF", permissions = false) { _, _ -> Triple("SUCCESS", "", "{}") }
        Tmoney.Api.getTagless(callback<GetTaglessDto>())
        idleUntil { error != null }
        assertEquals(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER.code, error!!.code)
        assertNull(result)
    }

    @Test
    fun withoutPartnerSettingsNothingIsSent() {
        TmoneyData.getInstance().putString("TmoneyAfltKey", "")
        val agent = AgentStandIn { _, _ -> Triple("SUCCESS", "", "{}") }
        Tmoney.Api.getTagless(callback<GetTaglessDto>())
        assertEquals(SdkErrorCodeName.SDK_NOT_INITIALIZE.code, error!!.code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, agent.headers.size)
    }

    @Test
    fun usimInfoBlocksUntilTheAgentAnswers() {
        AgentStandIn { serviceId, body ->
            Triple("SUCCESS", "", if (serviceId == "Usim" && body!!.contains("Info")) """{"imei":"35","uicc":"89"}""" else null)
        }
        val info = AtomicReference<UsimInfo>()
        thread { info.set(Usim.info()) }
        idleUntil { info.get() != null }
        assertEquals(UsimInfo(imei = "35", uicc = "89"), info.get())
    }

    @Test
    fun vcmsTransactionHistoryAsksTheAgentForThePagedHistory() {
        // The agent knows the paged query by its name; the recent-history one would take no dates or pages.
        AgentStandIn { _, body ->
            if (body!!.contains("\"name\":\"getTransactionHistory\"")) Triple("SUCCESS", "", "[]") else Triple("WARNING", "HCE_ERROR", null)
        }
        Vcms.getTransactionHistory(object : MpaCallback<MpaTransactionHistoryResult> {
            override fun success(result: MpaTransactionHistoryResult) { this@AgentFlowTest.result = result.transactionHistory }
            override fun failure(result: MpaTransactionHistoryResult) { this@AgentFlowTest.result = result.resultCode }
        }, "card1", "20250101", "20250131", 2, 20)
        idleUntil { result != null }
        assertEquals(emptyList<Any>(), result)
    }

    @Test
    fun vcmsCallsReportWhetherTheAgentRefused() {
        val agent = AgentStandIn { _, body -> Triple(if (body!!.contains("Noti")) "SUCCESS" else "WARNING", "HCE_ERROR", null) }
        val done = AtomicReference<Boolean>()
        thread { done.set(Vcms.initializeDefaultCardNotiService(1, "on")) }
        idleUntil { done.get() != null }
        assertEquals(true, done.get())
        assertEquals("Vcms", agent.headers.single().serviceId)
    }
}
