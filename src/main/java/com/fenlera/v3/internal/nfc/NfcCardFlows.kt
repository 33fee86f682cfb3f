package com.fenlera.v3.internal.nfc

import android.nfc.tech.IsoDep
import com.fenlera.v3.common.removeDiscriminator
import com.fenlera.v3.internal.manage.agent.JsonFactory
import com.fenlera.v3.internal.nfc.apdu.ApduBuilder
import com.fenlera.v3.internal.nfc.apdu.ApduResponse
import com.fenlera.v3.internal.nfc.dto.ReqDeductNfcBalance
import com.fenlera.v3.internal.nfc.dto.ReqEnableCheckTopupPlate
import com.fenlera.v3.internal.nfc.dto.ReqRespondTopupResultPlate
import com.fenlera.v3.internal.nfc.dto.ReqRetrieveRecentList
import com.fenlera.v3.internal.nfc.dto.ReqTopupPlate
import com.fenlera.v3.internal.nfc.dto.ReqTopupWithNfcBalance
import com.fenlera.v3.internal.nfc.dto.ResReqDeductNfcBalance
import com.fenlera.v3.internal.nfc.dto.ResRetrieveRecentList
import com.fenlera.v3.internal.nfc.dto.ResTopupPlate
import com.fenlera.v3.internal.nfc.dto.Response
import com.fenlera.v3.internal.nfc.dto.TmoneyRequest
import com.fenlera.v3.internal.nfc.dto.TmoneyRequestSerializerFactory
import com.fenlera.v3.internal.nfc.dto.TmoneyResponseSerializerFactory
import com.fenlera.v3.internal.nfc.utils.HexUtils
import com.fenlera.v3.suf.BalanceDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.NfcErrorCodeName
import com.fenlera.v3.suf.PurseHistoryDto
import com.fenlera.v3.suf.ReqTopupPayMethodDto
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyReqBody
import com.fenlera.v3.suf.TmoneyTagType
import com.fenlera.v3.suf.TmoneyTransType
import com.fenlera.v3.suf.TransHistoryDto
import com.fenlera.v3.suf.setCodeMsg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/*
 * The plate card flows that NfcCardService starts. Each reads the card over IsoDep and relays the
 * card's answers to the agent as a TmoneyRequest whose bsnCd is its request DTO's name without
 * "Req", as sendReviseUnconfirmed does with "reviseUnconfirmedTrans".
 */

// Sends request through the agent and returns the decoded response; a failure is reported to
// callback and gives null.
internal suspend fun <Q, R : Response> NfcCardService.exchange(
    bsnCd: String, request: Q, requestSerializer: KSerializer<Q>,
    responseSerializer: KSerializer<R>, callback: TmoneyCallback<*>
): R? {
    val json = JsonFactory.createJson()
    val element = json.parseToJsonElement(
        json.encodeToString(TmoneyRequestSerializerFactory.serializer(requestSerializer), TmoneyRequest(bsnCd, request))
    ).removeDiscriminator()
    val (err, body) = sendAgent(TmoneyReqBody.StringData(json.encodeToString(JsonElement.serializer(), element)))
    if (err != null) {
        callback.onFailed(err)
        return null
    }
    val response = try {
        json.decodeFromString(TmoneyResponseSerializerFactory.serializer(responseSerializer), body as String).response
    } catch (e: Exception) {
        null
    }
    if (response == null) {
        callback.onFailed(setCodeMsg(ErrorList.NFC_ERROR, NfcErrorCodeName.EXCEPTION))
    } else if (!response.isSuccess) {
        callback.onFailed(ErrorList.NFC_ERROR.setCodeMsg(response.rspCd, response.rspMsg))
    }
    return response?.takeIf { it.isSuccess }
}

// Reads records 1..20 with the READ RECORD step given and keeps the 9000 answers without their
// status word, stopping at the first other answer.
private fun NfcCardService.readRecords(isoDep: IsoDep, step: Int): List<ByteArray> {
    val records = ArrayList<ByteArray>()
    for (i in 1..20) {
        val record = transmitApdu(isoDep, ApduBuilder.buildCommandForStep(step, i.toByte(), 0)!!)
        if (record == null || record.size < 2 || record[record.size - 2] != 0x90.toByte() || record[record.size - 1] != 0x00.toByte()) break
        records.add(record.copyOf(record.size - 2))
    }
    return records
}

private fun hexToBytes(hex: String): ByteArray = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

private fun bytesToInt(bytes: ByteArray, from: Int): Int =
    (from until from + 4).fold(0) { value, i -> (value shl 8) + (bytes[i].toInt() and 0xFF) }

// Reads the card balance (step 1); -1 when the card does not answer 9000.
private fun NfcCardService.readBalance(isoDep: IsoDep): Int =
    ApduResponse(transmitApdu(isoDep, ApduBuilder.buildCommandForStep(1, 0, 0)!!)).getAmount()

internal suspend fun NfcCardService.ackCoroutine(isoDep: IsoDep, callback: TmoneyCallback<Unit>) {
    val (cardRes, _) = checkCardStatus(isoDep, callback)
    if (cardRes.success && sendReviseUnconfirmed(isoDep, cardRes, callback)) {
        callback.onSuccess(Unit)
    }
}

internal suspend fun NfcCardService.enableCheckCoroutine(isoDep: IsoDep, typCd: String, callback: TmoneyCallback<BalanceDto>) {
    val (cardRes, balanceRes) = checkCardStatus(isoDep, callback)
    if (!cardRes.success || !balanceRes.success) return
    val cardNo = HexUtils.bytesToHex(cardRes.cardData)
    val balance = balanceRes.getAmount()
    val request = ReqEnableCheckTopupPlate(cardNo, Tmoney.mbrMngNo ?: "", typCd, balance)
    exchange("enableCheckTopupPlate", request, ReqEnableCheckTopupPlate.serializer(), Response.serializer(), callback)
        ?: return
    callback.onSuccess(BalanceDto(cardNo, balance, balance))
}

// Initialises the load on the card (step 3), lets the agent answer with the load command, runs it
// and reports the result back before reading the new balance.
internal suspend fun NfcCardService.loadCoroutine(isoDep: IsoDep, callback: TmoneyCallback<BalanceDto>, data: ReqTopupPayMethodDto) {
    val (cardRes, balanceRes) = checkCardStatus(isoDep, callback)
    if (!cardRes.success || !balanceRes.success) return
    val cardNo = HexUtils.bytesToHex(cardRes.cardData)
    val before = balanceRes.getAmount()
    val initLoad = transmitApdu(isoDep, ApduBuilder.buildCommand(3, 0, data.chgAmt)!!) ?: ByteArray(0)
    val request = ReqTopupPlate(
        data.payMethodType, data.chgAmt.toString(), data.svcUtam.toString(), data.pymAmt.toString(),
        data.payMethodVal, cardRes.toHexString(), HexUtils.bytesToHex(initLoad), data.payMethodType, cardNo
    )
    val ready = exchange("topupPlate", request, ReqTopupPlate.serializer(), ResTopupPlate.serializer(), callback) ?: return
    val loadRst = transmitApdu(isoDep, hexToBytes(ready.loadApdu)) ?: ByteArray(0)
    val result = ReqRespondTopupResultPlate(HexUtils.bytesToHex(loadRst), ready.chgTrdNo, cardNo)
    exchange("respondTopupResultPlate", result, ReqRespondTopupResultPlate.serializer(), Response.serializer(), callback)
        ?: return
    callback.onSuccess(BalanceDto(cardNo, before, readBalance(isoDep)))
}

// Moves the card balance out: the card initialises the unload (step 5), the agent answers with
// the unload command, and the card's answer to it completes the transfer.
internal suspend fun NfcCardService.transferMilageCoroutine(isoDep: IsoDep, callback: TmoneyCallback<BalanceDto>) {
    val (cardRes, balanceRes) = checkCardStatus(isoDep, callback)
    if (!cardRes.success || !balanceRes.success) return
    val cardNo = HexUtils.bytesToHex(cardRes.cardData)
    val before = balanceRes.getAmount()
    val initUnload = transmitApdu(isoDep, ApduBuilder.buildCommand(5, 0, before)!!) ?: ByteArray(0)
    val request = ReqDeductNfcBalance(before, HexUtils.bytesToHex(initUnload), cardRes.toHexString(), cardNo)
    val deduct = exchange("deductNfcBalance", request, ReqDeductNfcBalance.serializer(), ResReqDeductNfcBalance.serializer(), callback)
        ?: return
    val unload = transmitApdu(isoDep, hexToBytes(deduct.unLoadApdu)) ?: ByteArray(0)
    val topup = ReqTopupWithNfcBalance(HexUtils.bytesToHex(unload), deduct.bltrTrdNo)
    exchange("topupWithNfcBalance", topup, ReqTopupWithNfcBalance.serializer(), Response.serializer(), callback) ?: return
    callback.onSuccess(BalanceDto(cardNo, before, readBalance(isoDep)))
}

// The card's transit records (READ RECORD step 2) are read out by the agent.
internal suspend fun NfcCardService.transHistoryCoroutine(
    isoDep: IsoDep, callback: TmoneyCallback<ArrayList<TransHistoryDto>>, transHistoryList: ArrayList<TransHistoryDto>
) {
    val (cardRes, _) = checkCardStatus(isoDep, callback)
    if (!cardRes.success) return
    val chipDta = readRecords(isoDep, 2).map { HexUtils.bytesToHex(it) }.toTypedArray()
    val request = ReqRetrieveRecentList(HexUtils.bytesToHex(cardRes.cardData), chipDta)
    val recent = exchange("retrieveRecentList", request, ReqRetrieveRecentList.serializer(), ResRetrieveRecentList.serializer(), callback)
        ?: return
    recent.rspDta.forEach { data ->
        transHistoryList.add(
            TransHistoryDto(data.useDt, data.amt.toIntOrNull(), TmoneyTransType.entries.firstOrNull { it.code == data.dvsCd } ?: TmoneyTransType.UnKnown)
        )
    }
    callback.onSuccess(transHistoryList)
}

// The purse records (READ RECORD step 9) carry the fields readUnconfirmedIds names: type, issuer,
// card id, usage id, card value, traffic and pay data.
internal suspend fun NfcCardService.purseHistoryCoroutine(
    isoDep: IsoDep, callback: TmoneyCallback<ArrayList<PurseHistoryDto>>, purseHistoryList: ArrayList<PurseHistoryDto>
) {
    val (cardRes, _) = checkCardStatus(isoDep, callback)
    if (!cardRes.success) return
    readRecords(isoDep, 9).filter { it.size >= 26 }.forEach { record ->
        val tagCode = "%02d".format(record[0].toInt() and 0xFF)
        purseHistoryList.add(
            PurseHistoryDto(
                amount = bytesToInt(record, 22),
                balance = bytesToInt(record, 10),
                tmoneyTagType = TmoneyTagType.entries.firstOrNull { it.code == tagCode } ?: TmoneyTagType.Others,
                cardTrdSno = HexUtils.bytesToHex(record.copyOfRange(6, 10)),
            )
        )
    }
    callback.onSuccess(purseHistoryList)
}
