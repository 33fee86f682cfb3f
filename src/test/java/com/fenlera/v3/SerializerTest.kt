package com.fenlera.v3

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.nfc.dto.ReqTopupPlate
import com.fenlera.v3.internal.nfc.dto.ReqTopupPlateSerializer
import com.fenlera.v3.internal.nfc.dto.ResTopupPlateSerializer
import com.fenlera.v3.internal.nfc.dto.TmoneyRequest
import com.fenlera.v3.internal.nfc.dto.TmoneyRequestSerializerFactory
import com.fenlera.v3.internal.nfc.dto.TmoneyResponseSerializerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The plugin-form serializers the plate card top-up sends and reads. */
class SerializerTest {
    private val requestSerializer = TmoneyRequestSerializerFactory.serializer(ReqTopupPlateSerializer)

    @Test
    fun topupRequestSurvivesARoundTrip() {
        val request = TmoneyRequest("topupPlate", ReqTopupPlate("B5", "10000", "100", "10100", "inf", "9000", "9001", "B5", "0102"))
        val text = JsonHelper.json.encodeToString(requestSerializer, request)
        val back = JsonHelper.json.decodeFromString(requestSerializer, text)
        assertEquals("topupPlate", back.bsnCd)
        assertEquals(request.request, back.request)
    }

    @Test
    fun aMissingRequiredElementFailsTheDecode() {
        val text = """{"bsnCd":"topupPlate","request":{"pymMnsTypCd":"B5","chgAmt":"1"}}"""
        assertThrows(Exception::class.java) { JsonHelper.json.decodeFromString(requestSerializer, text) }
    }

    @Test
    fun agentAnswerKeepsTheInheritedResponseCode() {
        val text = """{"success":"Y","bsnCd":"topupPlate","response":{"rspCd":"0000","rspMsg":"ok","chgTrdNo":"T1","loadApdu":"9040"}}"""
        val response = JsonHelper.json.decodeFromString(TmoneyResponseSerializerFactory.serializer(ResTopupPlateSerializer), text)
        assertEquals("Y", response.success)
        assertEquals("", response.err)
        assertTrue(response.response!!.isSuccess)
        assertEquals("9040", response.response!!.loadApdu)
    }
}
