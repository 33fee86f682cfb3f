package com.fenlera.v3

import android.nfc.tech.IsoDep
import com.fenlera.v3.internal.manage.provider.SdkPrefs
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.CardInfoDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowIsoDep
import java.util.LinkedList

/** Plate card reads through a stand-in card (IsoDep answers queued in order). */
@RunWith(RobolectricTestRunner::class)
class NfcPlateCardTest {
    private val results = ArrayList<Any?>()
    private val callback = object : TmoneyCallback<CardInfoDto> {
        override fun onSuccess(data: CardInfoDto?) { results.add(data) }
        override fun onFailed(err: ErrorList) { results.add(err.code) }
    }

    @Before
    fun setUp() = startSdk()

    private fun card(vararg answers: ByteArray): IsoDep = ShadowIsoDep.newInstance().also {
        Shadow.extract<ShadowIsoDep>(it).setTransceiveResponseQueue(LinkedList(answers.toList()))
    }

    @Test
    fun balanceIsTheCardNumberAndTheBalanceTheCardReports() {
        // SELECT answers the 53-byte card record, the card number at 8..15; the balance read
        // answers 4 big-endian bytes, both ending in 9000.
        val record = ByteArray(53) { i -> if (i in 8..15) (0x10 + i).toByte() else 0 }
        record[51] = 0x90.toByte()
        Tmoney.Api.Nfc.getPlateBalance(card(record, byteArrayOf(0, 0, 0x27, 0x10, 0x90.toByte(), 0)), callback)
        assertEquals(listOf(CardInfoDto("18191a1b1c1d1e1f", 10000)), results)
    }

    @Test
    fun ackSendsTheUnconfirmedRecordsToTheAgent() {
        TmoneyData.getInstance().putString("TmoneyAfltKey", "KEY1")
        TmoneyData.getInstance().putString("TmoneyAfltCD", "AF01")
        SdkPrefs.setMemCacheCheckServiceReadyComplete(true)
        val bodies = ArrayList<String>()
        AgentStandIn { _, body -> bodies.add(body!!); Triple("SUCCESS", "", "{}") }
        val record = ByteArray(53).also { it[51] = 0x90.toByte() }
        val unconfirmed = ByteArray(28) { 0x11 }.also { it[26] = 0x90.toByte(); it[27] = 0 }
        val acked = ArrayList<Any?>()
        Tmoney.Api.Nfc.ackPlateCard(card(record, byteArrayOf(0, 0, 0, 1, 0x90.toByte(), 0), unconfirmed, byteArrayOf(0x6A, 0x83.toByte())),
            object : TmoneyCallback<Unit> {
                override fun onSuccess(data: Unit?) { acked.add(data) }
                override fun onFailed(err: ErrorList) { acked.add(err.code) }
            })
        idleUntil { acked.isNotEmpty() }
        assertEquals(listOf(Unit), acked)
        assertTrue(bodies.single().contains("reviseUnconfirmedTrans"))
        assertTrue(bodies.single().contains("1111111111111111111111111111111111111111111111111111" + "9000"))
    }

    @Test
    fun aRefusedSelectIsReportedWithItsStatusWord() {
        Tmoney.Api.Nfc.getPlateBalance(card(byteArrayOf(0x6A, 0x82.toByte()), byteArrayOf(0x6A, 0x82.toByte())), callback)
        assertEquals("6A82", results.first())
    }
}
