/*
 * Exposes USIM card operations as blocking calls. Each sending function wraps a command name and
 * an optional string argument in ReqUsimData, blocks the caller with runBlocking, and waits on
 * sendData. sendData hands the request to AgentManageWrapper.request and suspends until the
 * callback either resumes with the reply string or throws an exception chosen by command name. The
 * reply is then decoded from JSON, parsed from hex, reduced to its digits, or returned as it is.
 */
package com.fenlera.v3.omf

import android.content.Context

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.usim.api.UsimRequest
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.ReqUsimData
import com.fenlera.v3.suf.TmoneyCallback

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString

/**
 * USIM 기능 요청 Wrapper
 */
object Usim {

    @JvmStatic
    fun init(context: Context) = Unit

    /**
     * Returns true once sendData resumes normally. A failure never returns false; it reaches the
     * caller as the thrown UsimOpenException.
     */
    @JvmStatic
    @Throws(UsimOpenException::class, InterruptedException::class)
    fun open() = runBlocking { sendData(ReqUsimData("Open")); true }

    @JvmStatic
    @Throws(UsimCloseException::class, InterruptedException::class)
    fun close() = runBlocking { sendData(ReqUsimData("Close")); true }

    /**
     * A null reply gives null. Any other reply is decoded as UsimInfo with the shared
     * JsonHelper.json settings.
     */
    @JvmStatic
    @Throws(UsimInfoException::class, InterruptedException::class)
    fun info() = runBlocking { sendData(ReqUsimData("Info"))?.run {
        JsonHelper.json.decodeFromString<UsimInfo>(this)
    } }

    /**
     * Unlike info, a null reply here ends in a NullPointerException from the !! operator instead
     * of a null result.
     */
    @JvmStatic
    @Throws(UsimSelectException::class, InterruptedException::class)
    fun select() = runBlocking { sendData(ReqUsimData("Select"))?.run {
        JsonHelper.json.decodeFromString<Select>(this)
    }!! }

    @JvmStatic
    @Throws(UsimTransmitException::class, InterruptedException::class)
    fun transmit(apdu: String): ByteArray = runBlocking {
        // Turns each pair of hex characters into one byte, so "00A4" becomes two bytes, 0x00 and
        // 0xA4, before the ByteArray overload sends them.
        val len = apdu.length
        val data = ByteArray(len / 2)

        for (i in 0 until len step 2) {
            // The high digit is shifted into the upper nibble and the low digit is added. For
            // 'A','4' this gives 10 shl 4 + 4 = 164, which toByte stores as -92, that is 0xA4.
            data[i / 2] = ((Character.digit(apdu[i], 16) shl 4) + Character.digit(apdu[i + 1], 16)).toByte()
        }

        transmit(data)
    }

    /**
     * The bytes travel as an uppercase hex string, and an empty array sends a null argument. The
     * reply is turned back into bytes, and a null reply becomes an empty array.
     */
    @JvmStatic
    @Throws(UsimTransmitException::class, InterruptedException::class)
    fun transmit(apdu: ByteArray) = runBlocking { (sendData(ReqUsimData("Transmit",
        if (apdu.isNotEmpty()) {
            val hexChars = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F")
            val output = StringBuilder(apdu.size * 2)

            for (element in apdu) {
                // Negative bytes sign-extend here, so 0xA4 becomes -92. Masking keeps both indexes
                // in 0..15: (octet and 0xF0) ushr 4 gives 10 and octet and 0xF gives 4.
                val octet: Int = element.toInt()
                val firstIndex = (octet and 0xF0) ushr 4
                val secondIndex = octet and 0xF

                output.apply {
                    append(hexChars[firstIndex])
                    append(hexChars[secondIndex])
                }
            }

            output.toString()
        } else null
    )) ?: "").trim('\"').run {
        // The reply has already had surrounding double quotes trimmed, so a JSON string reply such
        // as "\"9000\"" decodes to the bytes 0x90, 0x00.
        val len = length
        val data = ByteArray(len / 2)

        for (i in 0 until len step 2) {
            data[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
        }

        data
    } }

    @JvmStatic
    @Throws(UsimBalanceException::class, InterruptedException::class)
    fun balance() = runBlocking { sendData(ReqUsimData("Balance"))?.run {
        // Keeps only digit characters, so "\"15000\"" becomes 15000. A null reply gives 0.
        filter { it.isDigit() }.toInt()
    } ?: 0 }

    @JvmStatic
    @Throws(UsimInitLoadException::class, InterruptedException::class)
    fun purse(count: Int): List<Purse> = runBlocking {
        // Clamps the requested count into 1..20, so 0 becomes 1 and 50 becomes 20.
        val cnt = when {
            count < 1 -> 1
            count > 20 -> 20
            else -> count
        }

        sendData(ReqUsimData("Purse", cnt.toString()))
        ArrayList<Purse>()
    }

    @JvmStatic
    @Throws(UsimInitLoadException::class, InterruptedException::class)
    fun trans(count: Int): List<Trans> = runBlocking {
        val cnt = when {
            count < 1 -> 1
            count > 20 -> 20
            else -> count
        }

        sendData(ReqUsimData("Trans", cnt.toString()))
        ArrayList<Trans>()
    }

    /**
     * Returns the raw reply string, or an empty string when the reply is null.
     */
    @JvmStatic
    @Throws(UsimLoadException::class, InterruptedException::class)
    fun initPurchase(amount: Int) = runBlocking { sendData(ReqUsimData("InitPurchase", amount.toString())) ?: "" }

    @JvmStatic
    @Throws(UsimLoadException::class, InterruptedException::class)
    fun purchase(apdu: String) = runBlocking { sendData(ReqUsimData("Purchase", apdu)) ?: "" }

    @JvmStatic
    @Throws(UsimInitLoadException::class, InterruptedException::class)
    fun initLoad(amount: Int) = runBlocking { sendData(ReqUsimData("InitLoad", amount.toString())) ?: "" }

    @JvmStatic
    @Throws(UsimLoadException::class, InterruptedException::class)
    fun load(apdu: String) = runBlocking { sendData(ReqUsimData("Load", apdu)) ?: "" }

    @JvmStatic
    @Throws(UsimInitUnloadException::class, InterruptedException::class)
    fun initUnload() = runBlocking { sendData(ReqUsimData("InitUnload")) ?: "" }

    @JvmStatic
    @Throws(UsimUnloadException::class, InterruptedException::class)
    fun unload(apdu: String) = runBlocking { sendData(ReqUsimData("Unload", apdu)) ?: "" }


    /**
     * The command's name is used as the command string, so sendData picks the exception by that
     * name. Only the listed subtypes carry an argument; every other subtype sends an empty string.
     */
    @JvmStatic
    @Throws(UsimSelectException::class, UsimBalanceException::class, InterruptedException::class)
    fun command(cmd: BaseCommand) = runBlocking { sendData(ReqUsimData(cmd.name, when (cmd) {
        is BaseCommand.InitLoad -> cmd.amount.toString()
        is BaseCommand.InitPurchase -> cmd.amount.toString()
        is BaseCommand.Load -> cmd.apdu
        is BaseCommand.Purchase -> cmd.apdu
        is BaseCommand.Purse -> cmd.count.toString()
        is BaseCommand.Trans -> cmd.count.toString()
        is BaseCommand.Transmit -> cmd.apdu
        else -> ""
    })) }

    /**
     * Bridges the callback into a suspending call. Each isActive check keeps a callback from
     * resuming a continuation that was already cancelled or resumed.
     */
    internal suspend fun sendData(req: ReqUsimData): String? = suspendCancellableCoroutine {
        AgentManageWrapper.request(req, object: TmoneyCallback<String> {
            override fun onFailed(err: ErrorList) {
                // The exception type follows the command string. A command outside the list gets a
                // plain Exception.
                val e = when (req.command) {
                    "InitLoad" -> UsimInitLoadException()
                    "InitPurchase" -> UsimInitPurchaseException()
                    "InitUnload" -> UsimInitUnloadException()
                    "Load" -> UsimLoadException()
                    "Purchase" -> UsimPurchaseException()
                    "Unload" -> UsimUnloadException()
                    "Transmit" -> UsimTransmitException()
                    "Open" -> UsimOpenException()
                    "Close" -> UsimCloseException()
                    "Info" -> UsimInfoException()
                    "Purse" -> UsimPurseException()
                    "Trans" -> UsimTransException()
                    "Select" -> UsimSelectException()
                    "Balance" -> UsimBalanceException()
                    else -> Exception("")
                }
                if (it.isActive) it.resumeWithException(e)
            }

            override fun onSuccess(data: String?) {
                if (it.isActive) it.resume(data)
            }
        }, ::UsimRequest)
    }
}
