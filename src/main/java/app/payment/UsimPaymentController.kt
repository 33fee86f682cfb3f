/*
 * Runs a USIM card payment over a ReaderChannel in two phases. processReadyTagless and
 * processReadyPayment read and cross-check the card files through processReadyCard, then pass the
 * card data to PaymentSession. processReadyPayment also keeps its channel and file set, and
 * onWriteRecord, which must follow it, runs startPurchaseTransaction on them. The purchase
 * re-reads the card, requires its newest transaction record to match the one captured at ready
 * time, verifies a signature before and after the purchase command, and reports to
 * TaglessFlowController. Results carry code 1000 on success and a 2xxx code per failure kind.
 */
package app.payment

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.obsavan.vcms.mobile.zeros.card.impl.WriteRecordInfoImpl
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.channel.ReaderChannel
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.zeros.MtaCoreFunctions
import com.fenlera.vtms.mobile.zeros.bytes.ByteArray as ZerosByteArray
import com.fenlera.vtms.mobile.zeros.feature.ResultType
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.kernel.KernelException
import com.fenlera.vtms.mobile.zeros.kernel.UsimChannelException
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException
import com.fenlera.vtms.mobile.zeros.kernel.file.EfValidateException
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import app.applet.AppletInfo2
import app.applet.PaymentSession
import app.card.ApduPayload
import app.card.CardDataReader
import app.card.CardFileSet
import app.card.PurchaseFlow
import app.card.TransactionContext
import app.card.SfiCodec
import app.error.PaymentErrorType
import card.ef.EfPurse
import card.ef.FileIds
import codec.HexCodec
import codec.NullSafe
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Queue
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

class UsimPaymentController(private val context: Context) : RecordWriter {

    /**
     * setTaglessErrorState assigns value directly, unlike the postValue in onStateChanged. The
     * only caller shown first posts it to the main looper.
     */
    companion object {
        var instance: UsimPaymentController? = null
        fun setTaglessErrorState() {
            TaglessApplication.instance.getTaglessStateModel().taglessState.value = 9
        }
    }

    private var paymentMethod = PaymentMethod.VC
    /**
     * startChannelOpenTimer sets timerRemaining to 3. Any positive waitCount makes that method
     * return without starting a timer.
     */
    var timerRemaining = 0
    var waitCount = 0
    /**
     * While true, the next successful processReadyTagless reports with the flag true and clears
     * it. onReset sets it back.
     */
    private var firstReady = true
    /**
     * Shared by the ready and purchase paths. A purse or transaction mismatch is thrown only while
     * this is 0, and every pass that throws nothing sets it to 0. Trace from -1 after onReset: a
     * mismatch is ignored and the value becomes 0; the next mismatch throws and sets 1; the one
     * after that is ignored and resets to 0.
     */
    private var validateRetries = -1

    private val commandQueue: Queue<CardFileSet> = ConcurrentLinkedQueue()
    /**
     * readerChannel and selectApdu are stored by processReadyPayment. onWriteRecord dereferences
     * both with !!, so it throws if no payment-ready pass ran first. startPurchaseTransaction
     * closes this channel.
     */
    private var readerChannel: ReaderChannel? = null
    var timer: Timer? = null
    var openTimerTask: ChannelOpenTimerTask? = null
    private var selectApdu: CardFileSet? = null

    /**
     * Restores the starting validation and first-ready state, then posts state 1 through
     * onStateChanged.
     */
    override fun onReset() {
        validateRetries = -1
        firstReady = true
        onStateChanged(true)
    }

    /**
     * A positive waitCount skips everything, including resetting timerRemaining to 3.
     */
    fun startChannelOpenTimer() {
        if (waitCount > 0) return
        timerRemaining = 3
        timer = Timer()
        val task = ChannelOpenTimerTask(this)
        openTimerTask = task
        timer?.schedule(task, 1000L, 1000L)
        // The task runs once right away on the caller's thread. The Timer then repeats it every
        // second after a one-second delay, so ticks fall at 0, 1 and 2 seconds and onward.
        openTimerTask?.run()
        LogFacade.logError("Channel Open Timer started. timerRemaining = $timerRemaining")
    }

    override fun onStateChanged(isReset: Boolean) {
        TaglessApplication.instance.getTaglessStateModel().taglessState.postValue(1)
    }

    /**
     * Builds the purchase arguments from a write request and runs startPurchaseTransaction on the
     * channel and file set saved by processReadyPayment.
     */
    override fun onWriteRecord(transactionAmount: String, toWriteRecordInfo: WriteRecordInfoImpl) {
        // toInt throws NumberFormatException on a non-numeric or out-of-range amount.
        val inputAmount = transactionAmount.toInt()
        val timeMillis = System.currentTimeMillis()
        // The pattern gives a 14-digit local-time string, which becomes the purchase label.
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        val tranTimeString = dateFormat.format(calendar.time)
        val purseBytes = HexCodec.hexToBytes(toWriteRecordInfo.getPurseRecord())
        val transBytes = HexCodec.hexToBytes(toWriteRecordInfo.getTransRecord())
        // Drops the last two bytes of the transaction record, so a 20-byte record becomes 18
        // bytes. A record shorter than two bytes gives a negative size and throws.
        val newArray = ByteArray(transBytes.size - 2)
        System.arraycopy(transBytes, 0, newArray, 0, transBytes.size - 2)
        startPurchaseTransaction(selectApdu!!, readerChannel!!, inputAmount, tranTimeString, purseBytes, newArray)
    }

    /**
     * Reads the card on a fresh file set and closes the channel on both the success and the
     * failure path. Each failure is reported as a READY result: KernelException and
     * EfFormatException give 2002, UsimChannelException gives 2005, EfValidateException gives
     * 2007, and anything else gives 2008.
     */
    fun processReadyTagless(readerChannel: ReaderChannel) {
        val mtaPaymentResultImpl = SimplePaymentResultImpl(1000, PaymentErrorType.NO_ERROR)
        val paymentResult = VtTransactionResult(mtaPaymentResultImpl, true)
        try {
            val cardFiles = CardFileSet(HexCodec.hexToBytes("D4100000030001"))
            processReadyCard(readerChannel, cardFiles)
            readerChannel.close()
        } catch (exception: Throwable) {
            LogFacade.logError("processReadyTagless catch Exception\n" + exception.printStackTrace())
            var result: VtTransactionResult? = null
            if (exception is KernelException || exception is EfFormatException) {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2002, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            } else if (exception is UsimChannelException) {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2005, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            } else if (exception is EfValidateException) {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2007, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            } else {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2008, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            }
            TaglessPaymentManager.getInstance(context)
                .reportReadyResult(result!!, ResultType.READY)
            readerChannel.close()
            return
        }
        // Only the first success after construction or onReset sends the extra flag as true.
        if (firstReady) {
            firstReady = false
            TaglessPaymentManager.getInstance(context)
                .reportReadyResult(paymentResult, ResultType.READY, true)
        } else {
            TaglessPaymentManager.getInstance(context)
                .reportReadyResult(paymentResult, ResultType.READY, false)
        }
    }

    /**
     * Unlike processReadyTagless, this method keeps the channel open and stores it, with the file
     * set, for the later purchase. The finally block of startPurchaseTransaction closes it.
     * Failures map to the same codes as processReadyTagless but are reported as PAYMENT results.
     */
    fun processReadyPayment(readerChannel: ReaderChannel, sendReset: Boolean) {
        val mtaPaymentResultImpl = SimplePaymentResultImpl(1000, PaymentErrorType.NO_ERROR)
        val paymentResult = VtTransactionResult(mtaPaymentResultImpl, true)
        try {
            this.readerChannel = readerChannel
            selectApdu = CardFileSet(HexCodec.hexToBytes("D4100000030001"))
            processReadyCard(this.readerChannel!!, selectApdu!!)
        } catch (exception: Throwable) {
            LogFacade.logError("processReadyPayment catch Exception\n" + exception.printStackTrace())
            var result: VtTransactionResult? = null
            if (exception is KernelException || exception is EfFormatException) {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2002, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            } else if (exception is UsimChannelException) {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2005, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            } else if (exception is EfValidateException) {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2007, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            } else {
                result = VtTransactionResult(
                    SimplePaymentResultImpl(2008, PaymentErrorType.PAYMENT_ABORTED),
                    false
                )
            }
            TaglessPaymentManager.getInstance(context)
                .reportReadyResult(result!!, ResultType.PAYMENT)
            return
        }
        // With sendReset true, only a reset message goes out and no ready result is reported.
        if (sendReset) {
            TaglessPaymentManager.getInstance(context).sendResetMessage()
        } else {
            TaglessPaymentManager.getInstance(context)
                .reportReadyResult(paymentResult, ResultType.PAYMENT)
        }
    }

    /**
     * selectFile must run before readCardFiles so the reads target the selected file. At least one
     * purse record is required: an empty list throws IndexOutOfBoundsException, which both callers
     * map to 2008. Records are cross-validated only when two exist, under the validateRetries
     * rule.
     */
    @Throws(KernelException::class, UsimChannelException::class, EfValidateException::class)
    fun processReadyCard(readerChannel: ReaderChannel, cardFiles: CardFileSet) {
        LogFacade.logVerbose("USIMPaymentController.processReadyCard()")
        val reader = CardDataReader(cardFiles, readerChannel)
        reader.selectFile()
        reader.readCardFiles()
        val cardIdHex = HexCodec.bytesToHex(cardFiles.cardIdBytes)
        val aliasHex = HexCodec.bytesToHex(cardFiles.issuerBytes)
        val balanceStr = NullSafe.integerToString(cardFiles.balance)
        val disrate = cardFiles.issuer
        val userCode = cardFiles.label
        val cardType = cardFiles.holder
        val fciHex = HexCodec.bytesToHex(cardFiles.fciFile.data)
        val purseRecords = cardFiles.purchaseRecords
        val logRecords = cardFiles.logRecords
        val snapshot = CardRecordInfo(fciHex)
        snapshot.efPurse1 = HexCodec.bytesToHex((purseRecords[0] as EfPurse).data)
        if (purseRecords.size > 1) {
            snapshot.efPurse2 = HexCodec.bytesToHex((purseRecords[1] as EfPurse).data)
            if (!snapshot.validatePurse() && validateRetries == 0) {
                validateRetries++
                throw EfValidateException("Purse1 : ${snapshot.efPurse1} \nPurse2 : ${snapshot.efPurse2}")
            }
        }
        if (!logRecords.isEmpty()) {
            // A single transaction record is stored but not validated. Validation needs a second
            // record.
            snapshot.efTrans = HexCodec.bytesToHex((logRecords[0] as ZerosByteArray).getBytes())
        }
        if (logRecords.size > 1) {
            snapshot.efTrans2 = HexCodec.bytesToHex((logRecords[1] as ZerosByteArray).getBytes())
            if (!snapshot.validateTrans() && validateRetries == 0) {
                validateRetries++
                throw EfValidateException("Trans1 : ${snapshot.efTrans} \nTrans2 : ${snapshot.efTrans2}")
            }
        }
        // Reached only when no validation exception was thrown.
        validateRetries = 0
        val payment = AppletInfo2().apply {
            this.cardId = cardIdHex
            this.cardAlias = aliasHex
            this.cardBalance = balanceStr
            this.disrate = disrate
            this.cardRecordInfo = snapshot
            this.userCode = userCode
            this.cardType = cardType
        }
        // startPayment receives the card snapshot before syncCardRecord runs. The purchase path
        // later reads this stored record back from PaymentSession.applet.
        PaymentSession.instance.startPayment(payment, PaymentMethod.USIM)
        PaymentSession.instance.syncCardRecord()
    }

    /**
     * The parameters cardFiles and readerChannel are used for the card work. The finally block
     * closes the stored readerChannel field, which is the same object when the call comes from
     * onWriteRecord.
     */
    fun startPurchaseTransaction(
        cardFiles: CardFileSet,
        readerChannel: ReaderChannel,
        amount: Int,
        label: String,
        purseBytes: ByteArray,
        transBytes: ByteArray
    ) {
        LogFacade.logVerbose("USIMPaymentController.startPurchaseTransaction()")
        // This local context shadows the class's Android Context. Inside this method the latter is
        // reached only as this.context.
        val context = TransactionContext()
        context.setAmount(amount)
        context.setLabel(label)
        context.setAdditionalInfo(ApduPayload(FileIds.getFileId(3), transBytes))
        context.resetPaymentType()
        try {
            val purse = EfPurse().apply { setData(purseBytes) }
            val transaction = purse.getTransaction()
            val checkSum = purse.getChecksum()
            // The card UID is taken as 8 bytes from the purse transaction field and the session
            // key as 4 bytes from its checksum. If the purse bytes do not parse, fixed fallback
            // values are used and the purchase continues.
            context.setCardUid(transaction.toBytes(8))
            context.setSessionKey(checkSum.toBytes(4))
        } catch (ex: EfFormatException) {
            LogFacade.logException(ex)
            val fallbackUid = "1000000000000000"
            val fallbackKey = "00000001"
            context.setCardUid(HexCodec.hexToBytes(fallbackUid))
            context.setSessionKey(HexCodec.hexToBytes(fallbackKey))
        }
        try {
            try {
                // Re-reads the card and checks its purse and transaction records under the same
                // rules as processReadyCard, before any money moves.
                PurchaseFlow(cardFiles, context, readerChannel).selectFile()
                val fciHex = HexCodec.bytesToHex(cardFiles.fciFile.data)
                val purseRecords = cardFiles.purchaseRecords
                val logRecords = cardFiles.logRecords
                val snapshot = CardRecordInfo(fciHex)
                snapshot.efPurse1 = HexCodec.bytesToHex((purseRecords[0] as EfPurse).data)
                if (purseRecords.size > 1) {
                    snapshot.efPurse2 = HexCodec.bytesToHex((purseRecords[1] as EfPurse).data)
                    if (!snapshot.validatePurse() && validateRetries == 0) {
                        validateRetries++
                        throw EfValidateException("Purse1 : ${snapshot.efPurse1} \nPurse2 : ${snapshot.efPurse2}")
                    }
                }
                if (!logRecords.isEmpty()) {
                    snapshot.efTrans = HexCodec.bytesToHex((logRecords[0] as ZerosByteArray).getBytes())
                }
                if (logRecords.size > 1) {
                    snapshot.efTrans2 = HexCodec.bytesToHex((logRecords[1] as ZerosByteArray).getBytes())
                    if (!snapshot.validateTrans() && validateRetries == 0) {
                        validateRetries++
                        throw EfValidateException("Trans1 : ${snapshot.efTrans} \nTrans2 : ${snapshot.efTrans2}")
                    }
                }
                validateRetries = 0
                val checkedInfo = PaymentSession.instance.applet.cardRecord
                val lastTransHex = checkedInfo.efTrans
                val firstTransHex = snapshot.efTrans
                // A blank hex string becomes an empty array. If neither the stored record nor the
                // fresh one has a transaction, they count as equal and the purchase goes on.
                val lastTransBytes = if (NullSafe.isNotEmpty(lastTransHex)) HexCodec.hexToBytes(lastTransHex) else ByteArray(0)
                val firstTransBytes = if (NullSafe.isNotEmpty(firstTransHex)) HexCodec.hexToBytes(firstTransHex) else ByteArray(0)
                val checkedTrans = checkedInfo.parseEfTrans()
                // The parsed records are only logged. The decision below compares raw bytes.
                val activatedTrans = snapshot.parseEfTrans()
                LogFacade.logError("compareTrans\ncheckedRecordInfo Trans= $checkedTrans\nactivatedRecordInfo Trans= $activatedTrans")
                // A different newest transaction means the card changed after the ready phase, so
                // the purchase aborts with 2006 before the purchase command is sent.
                if (!Arrays.equals(lastTransBytes, firstTransBytes)) {
                    TaglessFlowController.getInstance(this.context)
                        .failReadyCardForTagless(
                            VtTransactionResult(
                                SimplePaymentResultImpl(2006, PaymentErrorType.PAYMENT_ABORTED),
                                false
                            )
                        )
                    return
                }
                // Six bytes: encoded mode, serial and balance. If the parts exceed 6 bytes, put
                // throws BufferOverflowException, which the catch below maps to 2009. If they are
                // shorter, the unused bytes stay zero in array().
                val sign1Payload = ByteBuffer.allocate(6).apply {
                    put(SfiCodec.encodeMode(cardFiles.mode))
                    put(HexCodec.hexToBytes(cardFiles.serialHex))
                    put(HexCodec.intToBytes(cardFiles.balance))
                }
                val calculatedSign1 = MtaCoreFunctions.generateSign(
                    ZerosByteArray.of(sign1Payload.array())
                )
                // A mismatch with the card's cached record aborts with 2016 before the purchase.
                if (!HexCodec.bytesEqual(cardFiles.cachedRecord, calculatedSign1)) {
                    LogFacade.logError("Verify Sign1 failed, Sign1: ${HexCodec.bytesToHex(cardFiles.cachedRecord)} CalculatedSign1: ${HexCodec.bytesToHex(calculatedSign1)}")
                    TaglessFlowController.getInstance(this.context)
                        .failReadyCardForTagless(
                            VtTransactionResult(
                                SimplePaymentResultImpl(2016, PaymentErrorType.PAYMENT_ABORTED),
                                false
                            )
                        )
                    return
                }
                // Sixteen bytes: the amount, the 8-byte UID and the 4-byte session key. These fill
                // the buffer only if intToBytes returns 4 bytes.
                val sign2Payload = ByteBuffer.allocate(16).apply {
                    put(HexCodec.intToBytes(context.amount))
                    put(context.cardUid)
                    put(context.sessionKey)
                }
                // extraA is set on the file set before purchase() runs.
                cardFiles.extraA = MtaCoreFunctions.generateSign(
                    ZerosByteArray.of(sign2Payload.array())
                )
                PurchaseFlow(cardFiles, context, readerChannel).purchase()
                // Signs the expected balance after the debit. For a balance of 5000 and an amount
                // of 1250, 3750 goes after the UID and key.
                val sign3Payload = ByteBuffer.allocate(16).apply {
                    put(context.cardUid)
                    put(context.sessionKey)
                    put(HexCodec.intToBytes(cardFiles.balance - context.amount))
                }
                val calculatedSign3 = MtaCoreFunctions.generateSign(
                    ZerosByteArray.of(sign3Payload.array())
                )
                // A mismatch with the card's reply in extraB is reported as 2017 after the
                // purchase command has already run.
                if (!HexCodec.bytesEqual(cardFiles.extraB, calculatedSign3)) {
                    LogFacade.logError("Verify Sign3 failed, Sign3: ${HexCodec.bytesToHex(cardFiles.extraA)} CalculatedSign3: ${HexCodec.bytesToHex(calculatedSign3)}")
                    TaglessFlowController.getInstance(this.context)
                        .failReadyCardForTagless(
                            VtTransactionResult(
                                SimplePaymentResultImpl(2017, PaymentErrorType.PAYMENT_ABORTED),
                                false
                            )
                        )
                    return
                }
                TaglessFlowController.getInstance(this.context).completeReadyCardForTagless(
                    VtTransactionResult(
                        SimplePaymentResultImpl(1000, amount.toString(), cardFiles.balance.toString()),
                        true
                    ),
                    ResultType.COMPLETE
                )
                // Posted to the main looper because setTaglessErrorState assigns the state value
                // directly.
                Handler(Looper.getMainLooper()).post { setTaglessErrorState() }
            } catch (ex: Exception) {
                // The purchase path maps KernelException, UsimChannelException and
                // EfFormatException all to 2003. Only EfValidateException keeps the 2007 code used
                // in the ready phase, and anything else gives 2009.
                if (ex is KernelException || ex is UsimChannelException || ex is EfFormatException) {
                    TaglessFlowController.getInstance(this.context)
                        .failReadyCardForTagless(
                            VtTransactionResult(
                                SimplePaymentResultImpl(2003, PaymentErrorType.PAYMENT_ABORTED),
                                false
                            )
                        )
                    return
                } else if (ex is EfValidateException) {
                    TaglessFlowController.getInstance(this.context)
                        .failReadyCardForTagless(
                            VtTransactionResult(
                                SimplePaymentResultImpl(2007, PaymentErrorType.PAYMENT_ABORTED),
                                false
                            )
                        )
                    return
                } else {
                    TaglessFlowController.getInstance(this.context)
                        .failReadyCardForTagless(
                            VtTransactionResult(
                                SimplePaymentResultImpl(2009, PaymentErrorType.PAYMENT_ABORTED),
                                false
                            )
                        )
                    return
                }
            }
        } finally {
            LogFacade.logVerbose("finally, usim channel closed")
            // Runs after every return and exception above.
            this.readerChannel?.close()
        }
    }
}
