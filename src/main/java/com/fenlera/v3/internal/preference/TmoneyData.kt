/*
 * Keeps the card-payment settings in SharedPreferences through a process-wide TmoneyData that
 * initialize creates once, and also produces random hex ids. saveExtraData writes the full member
 * record, including the card-list JSON, while saveCardData rewrites only the card-related subset;
 * both commit synchronously. Setup flags are stored under "TmoneySetupInfo" plus a code and are
 * read back by the getSetupInfo accessors.
 */
package com.fenlera.v3.internal.preference

import android.content.Context
import com.fenlera.v3.common.CommonPreferences
import com.fenlera.v3.internal.usim.api.ResultCardExtraData
import com.fenlera.v3.internal.usim.api.ResultExtraData
import com.fenlera.v3.log.TmoneyLogger
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class TmoneyData(val appContext: Context) : CommonPreferences(appContext) {

    companion object {
        @Volatile
        @JvmField
        var instance: TmoneyData? = null

        /**
         * Throws until initialize has run once.
         */
        fun getInstance(): TmoneyData {
            return instance ?: throw IllegalStateException("TmoneyData is not initialized")
        }

        fun initialize(context: Context) {
            // Double-checked locking on the companion object; the @Volatile field makes the
            // published instance visible to other threads. Holding applicationContext avoids
            // keeping an Activity alive.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = TmoneyData(context.applicationContext)
                    }
                }
            }
        }

        /**
         * Falls back to the default SecureRandom when the SHA1PRNG algorithm is unavailable.
         */
        val secureRandom: SecureRandom = try {
            SecureRandom.getInstance("SHA1PRNG")
        } catch (e: NoSuchAlgorithmException) {
            SecureRandom()
        }
    }

    fun saveCardData(data: ResultCardExtraData) {
        prefs.edit().apply {
            putString("TmoneyPymStupYn", data.pymStupYn)
            putString("TmoneyCrcmCd", data.crcmCd)
            putString("TmoneyCrdtChecDvsCd", data.crdtChecDvsCd)
            putInt("TmoneyAutoLoadAmount", data.autoLoadAmount)
            // commit writes synchronously, and its boolean result is not used here.
            commit()
        }
    }

    fun saveSetupInfo(setupInfoCd: String, setupYn: String) {
        // For setupInfoCd "038" the key is "TmoneySetupInfo038", which is the key getSetupInfo038
        // reads. apply writes in the background, unlike the commit calls elsewhere in this class.
        val key = String.format("%s%s", "TmoneySetupInfo", setupInfoCd)
        prefs.edit().putString(key, setupYn).apply()
    }

    // Builds a 32-character hex id from 16 random bytes
    @Synchronized
    fun generateRandomId(): String {
        // @Synchronized holds this instance's lock while the shared generator fills the buffer.
        val ranBytes = ByteArray(16)
        secureRandom.nextBytes(ranBytes)
        var time = 0L
        var i = 0
        while (i < 8) {
            // Bytes 0–7 are packed big-endian into time and bytes 8–15 into clockSeb. Each byte is
            // masked with 0xff so negative bytes do not sign-extend.
            time = (time shl 8) or (ranBytes[i].toLong() and 0xffL)
            i++
        }
        var clockSeb = 0L
        while (i < 16) {
            clockSeb = (clockSeb shl 8) or (ranBytes[i].toLong() and 0xffL)
            i++
        }
        // Each 32-bit half is ORed with 0x100000000 so toHexString always yields nine digits, and
        // substring(1) drops the leading 1. A half of 0xAB becomes "1000000ab" and then
        // "000000ab", which keeps the zero padding. Four halves give 32 characters.
        return (java.lang.Long.toHexString((time shr 32) and 0xffffffffL or 0x100000000L).substring(1) +
                java.lang.Long.toHexString(time and 0xffffffffL or 0x100000000L).substring(1) +
                java.lang.Long.toHexString((clockSeb shr 32) and 0xffffffffL or 0x100000000L).substring(1) +
                java.lang.Long.toHexString(clockSeb and 0xffffffffL or 0x100000000L).substring(1))
    }
    
    fun getSetupInfo038(): String {
        val key = String.format("%s%s", "TmoneySetupInfo", "038")
        return CommonPreferences.getString(this, key)
    }

    fun getSetupInfo044(): String {
        val key = String.format("%s%s", "TmoneySetupInfo", "044")
        return CommonPreferences.getString(this, key)
    }

    fun getSetupInfo045(): String {
        val key = String.format("%s%s", "TmoneySetupInfo", "045")
        return CommonPreferences.getString(this, key)
    }

    fun getSetupInfo040(): String {
        val key = String.format("%s%s", "TmoneySetupInfo", "040")
        return CommonPreferences.getString(this, key)
    }

    /**
     * Writes the same card code, card type, payment setup and auto-load keys as saveCardData, so
     * whichever call runs last wins. "TmoneyCardListAll" holds the JSON that
     * TmoneyInfoProvider.getCardGroups decodes.
     */
    fun saveExtraData(data: ResultExtraData) {
        prefs.edit().apply {
            putString("PartnerAppName", data.afcpApltNm)
            putString("PartnerAppPackage", data.apltPckgNm)
            putString("PartnerAppIntro", data.sttSchmCtt)
            putString("PartnerAppWithdraw", data.cncnSchmCtt)
            putString("TmoneyPartnerJoin", data.afltStupYn)
            putString("TmoneyJoinAfltCD", data.afltCd)
            putString("TmoneyPpyDpyDvsCd", data.ppyDpyDvsCd)
            putString("TmoneyCrcmCd", data.crcmCd)
            putString("TmoneyCrdtChecDvsCd", data.crdtChecDvsCd)
            putString("TmoneyUrUseLtnCd", data.usrUseLtnCd)
            putString("TmoneyPymStupYn", data.pymStupYn)
            putInt("TmoneyAutoLoadAmount", data.autoLoadAmount)
            putString("TmoneyCardListAll", data.cardList)
            
            // The commit result is written to the log under the tag TMONEY_SDKV3.
            val commitResult = commit()
            TmoneyLogger.log("setTmoneyData(MBR0003) commit:$commitResult", "TMONEY_SDKV3")
        }
    }
}
