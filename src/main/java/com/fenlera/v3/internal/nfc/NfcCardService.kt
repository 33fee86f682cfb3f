/*
 * Talks to a contactless card over IsoDep and forwards card data to the agent layer. transmitApdu
 * sends each command and makes one follow-up fetch when the card signals more data; the card reads
 * in this object go through it. checkCardStatus and readUnconfirmedIds read the card
 * synchronously. sendReviseUnconfirmed packs those reads into a JSON request and sends it through
 * sendAgent, which suspends until ContinuationCallback resumes it. The history, mileage, ack,
 * enable-check and load entry points each launch a new main-dispatcher coroutine and return
 * without waiting, so their results reach the caller only through the callback.
 */
package com.fenlera.v3.internal.nfc

import android.nfc.tech.IsoDep
import com.fenlera.v3.common.removeDiscriminator
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.manage.agent.JsonFactory
import com.fenlera.v3.internal.nfc.apdu.ApduBuilder
import com.fenlera.v3.internal.nfc.apdu.ApduResponse
import com.fenlera.v3.internal.nfc.apdu.NfcCardResponse
import com.fenlera.v3.internal.nfc.dto.ReqReviseUnconfirmedTrans
import com.fenlera.v3.internal.nfc.dto.TmoneyRequest
import com.fenlera.v3.internal.nfc.utils.HexDigits
import com.fenlera.v3.internal.nfc.utils.HexUtils
import com.fenlera.v3.internal.nfc.utils.HexUtils2
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.BalanceDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.NfcErrorCodeName
import com.fenlera.v3.suf.PurseHistoryDto
import com.fenlera.v3.suf.ReqTopupPayMethodDto
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyReqBody
import com.fenlera.v3.suf.TransHistoryDto
import com.fenlera.v3.suf.setCodeMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

object NfcCardService {

    /**
     * Send revise unconfirmed trans
     * @param isoDep isoDep
     * @param returnApduResp return apdu response
     * @param callback callback to activity
     * @return is success or not
     */
    suspend fun sendReviseUnconfirmed(
        isoDep: IsoDep, returnApduResp: NfcCardResponse, callback: TmoneyCallback<*>
    ): Boolean {
        // The card reads must finish before the request is built, because purseRst is filled from
        // this list.
        val resultDp = readUnconfirmedIds(isoDep)
        val transList = resultDp.first
        val errCode = resultDp.second
        // Every record hex string read from the card goes into purseRst; with none read, the array
        // is empty.
        val request = TmoneyRequest(
            "reviseUnconfirmedTrans", ReqReviseUnconfirmedTrans(
                tmcrNo = HexUtils.bytesToHex(returnApduResp.cardData),
                slctRst = returnApduResp.toHexString(),
                purseRst = transList.toTypedArray()
            )
        )
        // The request is encoded with its serializer and parsed back into a JsonElement. That
        // element goes through removeDiscriminator before it is turned into the final string, so
        // the edited tree is sent rather than the direct encoding.
        val json = JsonFactory.createJson()
        val element = json.parseToJsonElement(
            json.encodeToString<TmoneyRequest<ReqReviseUnconfirmedTrans>>(request)
        ).removeDiscriminator()
        val jsonString = json.encodeToString(JsonElement.serializer(), element)

        // Suspends until the agent answers. A non-null error goes to callback.onFailed and makes
        // the result false; otherwise the result is true and any payload in the second slot is
        // ignored.
        val result = sendAgent(TmoneyReqBody.StringData(jsonString))
        val err = result.first
        return if (err != null) {
            callback.onFailed(err)
            false
        } else {
            true
        }
    }

    /**
     * Check card status
     * @param isoDep isoDep
     * @param callback callback to activity
     * @return pair status card apdu response, card status information apdu response
     */
    fun checkCardStatus(
        isoDep: IsoDep, callback: TmoneyCallback<*>
    ): Pair<NfcCardResponse, ApduResponse> {
        // select status card
        val returnApdu = transmitApdu(
            isoDep, ApduBuilder.buildCommandForStep(0, 0, 0)!!
        )

        // A failed select is reported through the callback but does not stop the method: the
        // status read below still runs and both responses are returned.
        val returnApduResp = NfcCardResponse(returnApdu)
        if (!returnApduResp.success) {
            val hex = returnApduResp.statusWord
            callback.onFailed(
                setCodeMsg(
                    ErrorList.NFC_ERROR,
                    NfcErrorCodeName.APDU_RES_ERROR.withCode(
                        if (hex.isNotEmpty() && hex.size == 2) {
                            // The status word is shown in upper-case hex only when it is exactly
                            // two bytes, so bytes 0x12 0xAB give "12AB"; any other length reports
                            // "NONE".
                            HexUtils.bytesToHexUpper(hex)
                        } else {
                            "NONE"
                        }
                    )
                )
            )
        }

        // read card status information
        val returnApdu2 = transmitApdu(
            isoDep, ApduBuilder.buildCommandForStep(1, 0, 0)!!
        )

        // A failure here calls onFailed again, so one call can produce two failure callbacks when
        // both steps fail.
        val returnApduResp2 = ApduResponse(returnApdu2)
        //check status word
        if (!returnApduResp2.success) {
            val hex = returnApduResp2.statusWord
            callback.onFailed(
                setCodeMsg(
                    ErrorList.NFC_ERROR,
                    NfcErrorCodeName.APDU_RES_ERROR.withCode(
                        if (hex.isNotEmpty() && hex.size == 2) {
                            HexUtils.bytesToHexUpper(hex)
                        } else {
                            "NONE"
                        }
                    )
                )
            )
        }

        // Both responses are returned whether or not the steps succeeded, and their success flags
        // carry the outcome.
        return Pair(returnApduResp, returnApduResp2)
    }

    /**
     * Get purse history
     * @param isoDep isoDep
     * @param callback callback to activity
     */
    fun getPurseHistory(
        isoDep: IsoDep, callback: TmoneyCallback<ArrayList<PurseHistoryDto>>
    ) {
        // A new list is made on each call and handed to purseHistoryCoroutine. The method returns
        // without waiting for the launched coroutine.
        val purseHistoryList = ArrayList<PurseHistoryDto>()
        CoroutineScope(Dispatchers.Main).launch {
            purseHistoryCoroutine(isoDep, callback, purseHistoryList)
        }
    }

    /**
     * Get transition history
     * @param isoDep isoDep
     * @param callback callback to activity
     */
    fun getTransHistory(
        isoDep: IsoDep, callback: TmoneyCallback<ArrayList<TransHistoryDto>>
    ) {
        // Same pattern as getPurseHistory: a fresh list per call, and the method does not wait for
        // the coroutine.
        val transHistoryList = ArrayList<TransHistoryDto>()
        CoroutineScope(Dispatchers.Main).launch {
            transHistoryCoroutine(isoDep, callback, transHistoryList)
        }
    }

    fun transferMileage(
        isoDep: IsoDep, callback: TmoneyCallback<BalanceDto>
    ) {
        // Starts its own scope on the main dispatcher and returns at once; the scope is not kept,
        // so nothing here can cancel it later.
        CoroutineScope(Dispatchers.Main).launch {
            transferMilageCoroutine(isoDep, callback)
        }
    }

    /**
     * Read unconfirmed ids
     * @param isoDep isoDep
     * @return pair of unconfirmed ids list, error code
     */
    fun readUnconfirmedIds(isoDep: IsoDep): Pair<ArrayList<String>, String> {
        // read unconfirmed id list and loop
        var returnCd = "0"
        // Each accepted record is stored as the hex text of its whole response, status word
        // included.
        val transList = ArrayList<String>()
        // Record numbers 1 to 20 are requested in turn. The loop stops at the first reply that is
        // not a full record ending in 90 00, so records are read only up to the first gap.
        for (i in 0 until 20) {
            try {
                val apdu = ApduBuilder.buildCommandForStep(7, (i + 1).toByte(), 0)!!

                val apduResponse = transmitApdu(isoDep, apdu)

                val cardData = ByteArray(1)
                val issuerCd = ByteArray(1)
                val cardId = ByteArray(4)
                val usageId = ByteArray(4)
                val cardValue = ByteArray(4)
                val traffic = ByteArray(8)
                val payData = ByteArray(4)
                val statusWord = ByteArray(2)

                // A bare two-byte reply holds only the status word, so the record parse is skipped
                // and the loop ends below.
                if (apduResponse != null && apduResponse.size == 2) {

                    System.arraycopy(apduResponse, 0, statusWord, 0, 2)

                } else if (apduResponse != null && apduResponse.size == 28 || apduResponse != null && apduResponse.size == 48) {
                    // In the record layout, fields of 1+1+4+4+4+8+4 bytes fill offsets 0 to 25. A
                    // 28-byte reply has its status word at 26, while a 48-byte reply carries 7+13
                    // more bytes at 26 to 45 and its status word at 46.
                    System.arraycopy(apduResponse, 0, cardData, 0, 1)

                    System.arraycopy(apduResponse, 1, issuerCd, 0, 1)

                    System.arraycopy(apduResponse, 2, cardId, 0, 4)

                    System.arraycopy(apduResponse, 6, usageId, 0, 4)

                    System.arraycopy(apduResponse, 10, cardValue, 0, 4)

                    System.arraycopy(apduResponse, 14, traffic, 0, 8)

                    System.arraycopy(apduResponse, 22, payData, 0, 4)
                    var idx = 26
                    if (apduResponse != null && apduResponse.size == 48) {
                        val pdData = ByteArray(7)
                        val mccData = ByteArray(13)
                        System.arraycopy(apduResponse, 26, pdData, 0, 7)
                        System.arraycopy(apduResponse, 33, mccData, 0, 13)

                        idx = 46
                    }
                    System.arraycopy(apduResponse, idx, statusWord, 0, 2)

                    // Only the status word 90 00 accepts the record; continue moves on to the next
                    // record number without reaching the break.
                    if (statusWord[0] == 0x90.toByte() && statusWord[1] == 0x00.toByte()) {
                        // whole response as hex string
                        val hex = if (apduResponse == null) {
                            ""
                        } else {
                            // Each byte gives two characters, high nibble first: byte 0x9A appends
                            // DIGITS[9] then DIGITS[10].
                            val builder = StringBuilder(apduResponse.size * 2)
                            for (b in apduResponse) {
                                val digits = HexDigits.DIGITS
                                builder.append(digits[(b.toInt() and 0xf0) shr 4])
                                builder.append(digits[b.toInt() and 0xf])
                            }
                            builder.toString()
                        }
                        transList.add(hex)
                        continue
                    }

                }
                // The code is set only when the first record fails: 6A83 gives "1" and anything
                // else gives "2". That includes a null or odd-sized reply, whose status word stays
                // 00 00. A stop after at least one record leaves "0".
                if (i == 0) {
                    returnCd =
                        if (HexUtils.bytesToHexUpper(statusWord) == "6A83") {
                            "1"
                        } else {
                            "2"
                        }
                }
                break
            } catch (e: Exception) {
                // Any exception, such as the non-null assertion on a null built command, ends the
                // loop with code "0" and keeps the records already read.
                returnCd = "0"
                break
            }
        }
        // If records 1 and 2 are read and record 3 fails, the result is two strings and "0". If
        // record 1 answers 6A83, the result is an empty list and "1". If all 20 are read, the
        // result is twenty strings and "0".
        return Pair(transList, returnCd)
    }

    fun transmitApdu(iosDep: IsoDep, apdu: ByteArray): ByteArray? {
        // IsoDep.timeout is in milliseconds and is set to 5000 again on every call.
        iosDep.timeout = 5000

        TmoneyLogger.info("nfc", ">>>reqAPDU :" + HexUtils2.toHexString(apdu))

        try {
            // Any exception from transceive, such as a lost tag, is logged and becomes a null
            // return, so callers get null instead of a throw.
            var response = iosDep.transceive(apdu)
            TmoneyLogger.info("nfc", ">>>revAPDU :" + HexUtils2.toHexString(response))

            // 0x61 xx: more response data available, fetch it
            if (response.size == 2 && response[0] == 0x61.toByte()) {
                // Only one follow-up fetch is made, and it passes the length byte response[1]. If
                // the second reply again starts with 0x61, it is returned as is.
                val apduReq = ApduBuilder.buildCommandForStep(20, 0, response[1])
                TmoneyLogger.info("nfc", ">>>reqAPDU2 :" + HexUtils2.toHexString(apdu))
                response = iosDep.transceive(apduReq)
                TmoneyLogger.info("nfc", ">>>revAPDU2 :" + HexUtils2.toHexString(response))
            }

            return response
        } catch (e: Exception) {
            TmoneyLogger.error("nfc", ">>>transmit execepion : ${e.message}")
        }

        return null
    }


    /**
     * Send Ack
     * @param isoDep isoDep
     * @param callback callback to activity
     */
    fun sendAck(
        isoDep: IsoDep, callback: TmoneyCallback<Unit>
    ) {
        // The callback is handed to ackCoroutine, and this method returns without waiting for it.
        CoroutineScope(Dispatchers.Main).launch {
            ackCoroutine(isoDep, callback)
        }
    }

    /**
     * Enable check if topup is enable to transaction
     * @param isoDep
     * @param typCd transaction type code to check enable
     * @param callback callback to activity
     */
    fun enableCheck(
        isoDep: IsoDep, typCd: String, callback: TmoneyCallback<BalanceDto>
    ) {
        // The type code and callback go to enableCheckCoroutine on a new main-dispatcher scope;
        // nothing is returned here.
        CoroutineScope(Dispatchers.Main).launch {
            enableCheckCoroutine(isoDep, typCd, callback)
        }
    }

    /**
     * Send load transaction
     * @param isoDep
     * @param callback callback to activity
     */
    fun load(
        isoDep: IsoDep, data: ReqTopupPayMethodDto, callback: TmoneyCallback<BalanceDto>
    ) {
        // The pay-method data is passed through to loadCoroutine unchanged, and the launch is not
        // awaited.
        CoroutineScope(Dispatchers.Main).launch {
            loadCoroutine(isoDep, callback, data)
        }
    }


    /**
     * Turns the callback-based AgentManageWrapper.request into a suspend call. The coroutine stays
     * suspended until ContinuationCallback resumes it with (error, null) or (null, string).
     */
    suspend fun sendAgent(data: TmoneyReqBody.StringData): Pair<ErrorList?, Any?> {
        return try {
            suspendCancellableCoroutine { continuation ->
                AgentManageWrapper.request(
                    data, ContinuationCallback(continuation), AgentDtoMapper.instance
                )
            }

        } catch (e: Exception) {
            // An exception thrown while suspending or issuing the request becomes an NFC_ERROR
            // with code EXCEPTION, and its message is kept in log. Such exceptions therefore reach
            // callers as a pair rather than a throw.
            val err = setCodeMsg(
                ErrorList.NFC_ERROR, NfcErrorCodeName.EXCEPTION
            )
            err.log = e.message.toString()
            Pair(err, null)
        }
    }
}
