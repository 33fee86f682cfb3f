package com.fenlera.v3

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.Header
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.pay.api.TodoSettingsAckApi
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.internal.usim.api.NoBodyRequest
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyTodoCallback
import com.fenlera.v3.suf.TodoSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the agent's answers become callbacks, and the request ids the SDK makes. */
@RunWith(RobolectricTestRunner::class)
class AgentRulesTest {
    private val results = ArrayList<Any?>()
    private val dto = AgentDto(Header("KEY1", "AF01", "", "tx1"), null)

    private fun header(type: String, resError: String = "") = ResHeader("ASU1049", "tx1", "0000", resError, "", type)

    private fun todoCallback() = object : TmoneyTodoCallback<Any?, Any?> {
        override fun onSuccess(data: Any?) { results.add(data) }
        override fun onFailed(err: ErrorList) { results.add(err.code) }
        override fun onTodo(todo: Any?) { results.add(todo) }
    }

    @Test
    fun bodiesWithoutATypeArriveAsTheFirstNumberOrWordThatFits() {
        for (body in listOf("12", " true ", "3000000000", "1.5", "T-mileage")) {
            NoBodyRequest(dto).apply { callback = todoCallback() }.onReceive(header("SUCCESS"), body)
        }
        // 3000000000 is too big for Int, so Float takes it before Long is tried.
        assertEquals(listOf<Any>(12, true, 3.0E9f, 1.5f, "T-mileage"), results)
    }

    @Test
    fun unknownTypesAndTodosFollowTheCallbackKind() {
        NoBodyRequest(dto).apply { callback = todoCallback() }.onReceive(header("PENDING"), "")
        TodoSettingsAckApi(dto).apply { callback = todoCallback() }.onReceive(header("TODO", "need_nfc_on"), "")
        // A to-do for a callback that takes none is an exception.
        TodoSettingsAckApi(dto).apply {
            callback = object : TmoneyCallback<Any?> {
                override fun onSuccess(data: Any?) { results.add(data) }
                override fun onFailed(err: ErrorList) { results.add(err.code) }
            }
        }.onReceive(header("TODO", "NEED_NFC_ON"), "")
        assertEquals(
            listOf(SdkErrorCodeName.UNKNOWN_RESPONSE_TYPE.code, TodoSettings.NEED_NFC_ON, SdkErrorCodeName.EXCEPTION.code),
            results
        )
    }

    @Test
    fun requestIdsAre32RandomHexDigits() {
        startSdk()
        val first = TmoneyData.getInstance().generateRandomId()
        assertTrue(first.matches(Regex("[0-9a-f]{32}")))
        assertNotEquals(first, TmoneyData.getInstance().generateRandomId())
    }
}
