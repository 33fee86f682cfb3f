/*
 * Simulates a card by keeping one JSON DummyCardData file per card ID in the app files directory,
 * named by that ID. onStateChanged loads the current payment card's file, creating it when missing
 * or incomplete, fills an AppletInfo2 from it, starts a DUMMY payment session and reports READY.
 * onWriteRecord appends each written transaction record to the file, then reports COMPLETE through
 * TaglessFlowController. firstRun, the one var field, is cleared by the first READY report and set
 * again by onReset.
 */
package app.payment

import android.content.Context
import app.applet.AppletInfo2
import app.applet.PaymentSession
import app.card.element.EnumElement
import app.card.element.FixedHexElement
import app.card.element.IntegerElement
import card.ef.EfFactory
import card.ef.EfPurse
import app.error.PaymentErrorType
import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import codec.HexCodec
import com.google.gson.Gson
import com.obsavan.vcms.mobile.zeros.card.impl.WriteRecordInfoImpl
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.ResultType
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.iLog
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter

class DummyCardStore(private val context: Context) : RecordWriter {
    private val gson = Gson()
    /**
     * True only while no READY report has been made since construction or onReset; onStateChanged
     * passes it as the last argument to reportReadyResult, then clears it.
     */
    private var firstRun = true

    private val paymentMethod = PaymentMethod.VC

    /**
     * Restores firstRun before calling onStateChanged, so that call reports READY with true again.
     */
    override fun onReset() {
        firstRun = true
        onStateChanged(firstRun)
    }

    @Throws(Exception::class)
    fun readCardData(cardId: String): DummyCardData {
        return try {
            val file = File(context.filesDir.toString() + "/" + cardId)
            val fr = FileReader(file)
            val reader = BufferedReader(fr)
            //Reading each line of file
            var strLine = ""
            for (line in reader.readLines()) {
                strLine += line
            }
            val dummyCardData = gson.fromJson(strLine, DummyCardData::class.java)
            if (dummyCardData.cardId == null || dummyCardData.transList == null) {
                createCardFile(cardId)
                readCardData(cardId)
            } else gson.fromJson(strLine, DummyCardData::class.java)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            createCardFile(cardId)
            readCardData(cardId)
        }
    }

    override fun onStateChanged(bAuto: Boolean) {
        iLog.e(TAG, "checkCardInfo")
        val simplePaymentResult: MtaResult =
            SimplePaymentResultImpl(1000, PaymentErrorType.NO_ERROR)

        val transactionResult = VtTransactionResult(simplePaymentResult, true)
        // Throws NullPointerException when no payment card ID is set in the MTA info.
        val cardId = TaglessManager.getMtaInfo().paymentCardId!!
        val dummyCardData = readCardData(cardId)
        iLog.i(TAG, "DummyCardInfo : $dummyCardData")
        val recordInfo = CardRecordInfo(dummyCardData.purseInfo)
        recordInfo.efPurse1 = dummyCardData.purse
        // Only the newest transaction becomes efTrans; with an empty list efTrans is left unset.
        if (dummyCardData.transList.isNotEmpty()) recordInfo.efTrans =
            dummyCardData.transList.last()
        // Apart from cardId and the record info, every applet field is a fixed value.
        val appletInfo2 = AppletInfo2()
        appletInfo2.cardId = dummyCardData.cardId
        appletInfo2.cardAlias = "0276554596"
        appletInfo2.cardBalance = "50000"
        appletInfo2.cardType = "01"
        appletInfo2.cardRecordInfo = recordInfo
        appletInfo2.userCode = "00"
        appletInfo2.disrate = "00"

        PaymentSession.getInstance().startPayment(appletInfo2, PaymentMethod.DUMMY)
        PaymentSession.getInstance().syncCardRecord()
        // The first report after construction or onReset passes true, later ones false; for
        // example construct, call twice, reset, call once gives true, false, true.
        if (firstRun) {
            firstRun = false
            TaglessPaymentManager.getInstance(context).reportReadyResult(transactionResult, ResultType.READY, true)
        } else TaglessPaymentManager.getInstance(context).reportReadyResult(transactionResult, ResultType.READY, false)
    }

    /**
     * Persists the written record first, so it stays in the card file even when parsing it below
     * throws; the parity of the parsed record then picks the COMPLETE result.
     */
    override fun onWriteRecord(
        transactionAmount: String,
        toWriteRecordInfo: WriteRecordInfoImpl,
    ) {

        appendTransaction(toWriteRecordInfo)
        try {
            // Malformed hex or an unparsable record lands in the catch block, which reports the
            // same result as the odd branch.
            val ef = EfFactory.parse(HexCodec.hexToBytes(toWriteRecordInfo.transRecord))
            if (ef.isEven()) {
                // Only the even branch passes "1550" instead of "0"; code 1000 and "50000" are
                // shared by all three outcomes.
                val result3: MtaResult =
                    SimplePaymentResultImpl(1000, "1550", "50000")
                val transactionResult =
                    VtTransactionResult(result3, true, false)
                TaglessFlowController.getInstance(context)
                    .completeReadyCardForTagless(transactionResult, ResultType.COMPLETE, false)
            } else {
                val result2: MtaResult = SimplePaymentResultImpl(1000, "0", "50000")
                val transactionResult = VtTransactionResult(result2, true, false)
                TaglessFlowController.getInstance(context)
                    .completeReadyCardForTagless(transactionResult, ResultType.COMPLETE, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val result1: MtaResult = SimplePaymentResultImpl(1000,
                "0", "50000")
            val transactionResult = VtTransactionResult(result1, true, false)
            TaglessFlowController.getInstance(context)
                .completeReadyCardForTagless(transactionResult, ResultType.COMPLETE, false)
        }
    }

    /**
     * Reads the card data, creating the file if needed, adds the record to transList and rewrites
     * the whole file as JSON; every exception, including a missing card ID, is printed and
     * swallowed so onWriteRecord still reports.
     */
    fun appendTransaction(toWriteRecordInfo: WriteRecordInfoImpl) {
        try {
            toWriteRecordInfo.transRecord
            val cardId: String =
                TaglessManager.getMtaInfo().paymentCardId!!
            val data: DummyCardData = readCardData(cardId)
            // 트랜잭션 기록 추가
            data.transList.add(toWriteRecordInfo.transRecord)
            val filepath = "${context.filesDir.path}/$cardId"
            val file = File(filepath)
            val fileWriter = FileWriter(file, false) // 파일이 없으면 생성, 파일이 있으면 덮어씀
            val bufferedWriter = BufferedWriter(fileWriter)
            bufferedWriter.write(gson.toJson(data))
            bufferedWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(java.lang.Exception::class)
    fun createCardFile(cardId: String) {
        val transId = cardId
        val pw = "6F31B02F00100101" + transId + "0276554596202311272028112601000007A12040000000000000000000000000000000"
        val purse = EfPurse()
        purse.setHeader(EnumElement(0))
        purse.setCounter(IntegerElement(19, 50000))
        purse.setLimit(IntegerElement(20, 1))
        purse.setMaxAmount(IntegerElement(21, 50000))
        purse.setTransaction(FixedHexElement())
        purse.setChecksum(IntegerElement(23,298008))
        val strPurse: String = HexCodec.bytesToHexString(purse.createData())

        val dummyCardData = DummyCardData(
            cardId,
            pw,
            strPurse,
            ArrayList()
        )
        try {
            val filepath: String = context.filesDir.path.toString() + "/" + cardId
            val file = File(filepath)
            val fileWriter = FileWriter(file, false) // 파일이 없으면 생성, 파일이 있으면 덮어씀
            val bufferedWriter = BufferedWriter(fileWriter)
            bufferedWriter.write(gson.toJson(dummyCardData))
            bufferedWriter.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG = DummyCardStore::class.java.simpleName
        var instance: DummyCardStore? = null

        @JvmStatic
        val factory = AppContextHolder()
    }

}
