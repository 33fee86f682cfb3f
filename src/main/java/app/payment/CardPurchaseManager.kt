/*
 * Loads the selected card's recent records, then runs a purse or pass purchase against the card
 * and checks signatures before and after the write. onStateChanged starts loadRecentVcInfo on the
 * IO dispatcher. That call fetches recent record info, and setCardRecordInfo builds the card
 * record and applet info and starts a payment session. When saveRecord is true, setCardRecordInfo
 * also stores the CardFileSet and reader channel in currentRequest and readerChannel, and
 * onWriteRecord later needs both. Each transaction flow selects files, compares the card's records
 * with the session's cached ones, verifies a sign over mode, serial and balance or limit, sets
 * extraA, writes, and checks the result sign against extraB. A record is saved only when that last
 * check passes; every other outcome goes to TaglessFeature.failReadyCardForTagless with a numeric
 * code.
 */
package app.payment

import android.content.Context
import app.error.PaymentErrorType
import com.obsavan.vcms.mobile.MpApplication
import com.obsavan.vcms.mobile.card.CardInfo
import com.obsavan.vcms.mobile.card.ProductType
import com.obsavan.vcms.mobile.card.RecentRecordInfo
import com.obsavan.vcms.mobile.zeros.card.impl.WriteRecordInfoImpl
import com.fenlera.vtms.mobile.channel.ReaderChannel
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.zeros.MtaCoreFunctions
import com.fenlera.vtms.mobile.zeros.bytes.ByteArray as ZerosByteArray
import com.fenlera.vtms.mobile.zeros.feature.TaglessFeature
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.kernel.KernelException
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException
import com.fenlera.vtms.mobile.zeros.kernel.file.EfValidateException
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import app.applet.AppletInfo2
import app.applet.PaymentSession
import app.card.ApduPayload
import app.card.CardFileSet
import app.card.PassCardLoadFlow
import app.card.PurchaseFlow
import app.card.SfiCodec
import app.card.TransactionContext
import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import card.ef.EfPass
import card.ef.EfPurse
import card.ef.FileIds
import codec.HexCodec
import codec.NullSafe
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardPurchaseManager(val context: Context) : RecordWriter {

    /**
     * Within this class only resetCback assigns it, at construction and on reset.
     */
    var ready = true

    /**
     * Stays null until setCardRecordInfo runs with saveRecord true; onWriteRecord dereferences it
     * with !!, so a write before that throws NullPointerException.
     */
    private var currentRequest: CardFileSet? = null

    /**
     * Set in the same saveRecord branch as currentRequest and read with !! in onWriteRecord, so
     * the same ordering rule applies.
     */
    private var readerChannel: ReaderChannel? = null

    init {
        resetCback()
    }

    /**
     * isActivated becomes cardOnly in loadRecentVcInfo and then saveRecord in setCardRecordInfo,
     * so only a true value refreshes currentRequest and readerChannel.
     */
    override fun onStateChanged(isActivated: Boolean) {
        LogFacade.get().logError("checkCardInfo")

        // Each call creates a new scope that nothing here cancels or awaits; the returned
        // VtTransactionResult is discarded, and any exception is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                loadRecentVcInfo(this@CardPurchaseManager, isActivated)
            }.onFailure { e ->
                LogFacade.get().logWarning("checkCardInfo exception: ${e.message}")
            }
        }
    }

    override fun onReset() {
        resetCback()
        // Passing true makes the reload store a fresh CardFileSet and reader channel, ready for
        // the next onWriteRecord.
        onStateChanged(true)
    }

    override fun onWriteRecord(transactionAmount: String, toWriteRecordInfo: WriteRecordInfoImpl) {
        LogFacade.get().logError("startPurchase")

        // This runs outside any try block, so a non-numeric amount throws NumberFormatException
        // straight to the caller of onWriteRecord.
        val amount = transactionAmount.toInt()
        val now = System.currentTimeMillis()
        // The pattern gives a 14-digit label from year down to seconds, using the default time
        // zone. It becomes the context label in both flows.
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        val dateTime = dateFormat.format(calendar.time)

        val cardId = PaymentSession.getInstance().applet.cardId
        val cardInfo = MpApplication.getInstance(context).getCardInfoByCardId(cardId)

        // Pass cards go through the limit-based append flow; every other product type goes through
        // the balance-based purse flow.
        if (cardInfo.productType == ProductType.PASS_CARD) {
            processPassTransaction(currentRequest!!, readerChannel!!, amount, dateTime, toWriteRecordInfo)
        } else {
            processPurseTransaction(currentRequest!!, readerChannel!!, amount, dateTime, toWriteRecordInfo)
        }
    }

    /**
     * Runs a purse purchase. Any sign or record mismatch stops it before or after the card write,
     * and the record is persisted only when the post-purchase sign matches extraB.
     */
    fun processPurseTransaction(
        request: CardFileSet,
        channel: ReaderChannel,
        amount: Int,
        dateTime: String,
        record: WriteRecordInfoImpl,
    ) {
        LogFacade.get().logError("startPurchaseTransaction")
        val purseData = HexCodec.hexToBytes(record.purseRecord)

        LogFacade.get().logError("transRecord = ${record.transRecord}")
        LogFacade.get().logError("freeRecord = ${record.freeRecord}")

        val another: ByteArray
        val anotherFileId: Int
        // The free record, with file id 7, is chosen only when the trans record is empty and the
        // free record is not; in every other case the trans record, with file id 3, is used.
        if (record.transRecord.isEmpty() && record.freeRecord.isNotEmpty()) {
            another = HexCodec.hexToBytes(record.freeRecord)
            anotherFileId = 7
        } else {
            another = HexCodec.hexToBytes(record.transRecord)
            anotherFileId = 3
        }

        // the last two bytes of the record are not sent
        val trimmed = ByteArray(another.size - 2)
        // The chosen record must hold at least two bytes, or the negative array size throws before
        // the try block. For example, a 20-byte record is sent as its first 18 bytes.
        System.arraycopy(another, 0, trimmed, 0, another.size - 2)
        val ctx = TransactionContext().apply {
            this.amount = amount
            label = dateTime
            setAdditionalInfo(ApduPayload(FileIds.getFileId(anotherFileId), trimmed))
            resetPaymentType()
        }

        // A parse failure here is not fatal: the fallback supplies a fixed 8-byte uid and a 4-byte
        // key, so the later 16-byte sign buffers still fill the same way.
        try {
            EfPurse().apply {
                setData(purseData)
                // The 8-byte uid and 4-byte key leave four bytes of each later 16-byte buffer for
                // the amount or the remaining balance.
                ctx.cardUid = transaction.toBytes(8)
                ctx.sessionKey = checksum.toBytes(4)
            }
        } catch (e: EfFormatException) {
            LogFacade.get().logException(e)
            ctx.cardUid = HexCodec.hexToBytes("1000000000000000")
            ctx.sessionKey = HexCodec.hexToBytes("00000001")
        }

        try {
            // The reads that follow use request.fciFile, purchaseRecords, logRecords and dfData
            // after this call, so selectFile must run first.
            PurchaseFlow(request, ctx, channel).selectFile()

            val fciStr = HexCodec.bytesToHex(request.fciFile.data)
            val purseFiles = request.purchaseRecords
            val transFiles = request.logRecords
            val freeFile = request.dfData

             //레코드 비교
            val cardRecordInfo = CardRecordInfo(fciStr).apply {
                // An empty purse list throws IndexOutOfBoundsException here, which the generic
                // branch below reports as 2109.
                efPurse1 = HexCodec.bytesToHex((purseFiles[0] as EfPurse).data)
                if (purseFiles.size > 1) {
                    efPurse2 = HexCodec.bytesToHex((purseFiles[1] as EfPurse).data)
                    // valid purse
                    if (!validatePurse()) {
                        throw EfValidateException("Purse1 : $efPurse1 \nPurse2 : $efTrans2")
                    }
                }

                // The return is non-local because apply is inline, so a mismatch sends code 2006
                // and ends the whole transaction without writing to the card.
                if (freeFile != null) {
                    if (!freeRecordsMatch(this, freeFile)) {
                        sendRecordMismatch()
                        return
                    }
                } else {
                    if (!transRecordsMatch(this, transFiles)) {
                        sendRecordMismatch()
                        return
                    }
                }
            }

            //generate sign
            val recordSign = ByteBuffer.allocate(6).apply {
                put(SfiCodec.encodeMode(request.mode))
                put(HexCodec.hexToBytes(request.serialHex))
                put(HexCodec.intToBytes(request.balance))
            }.array()
            val signData = ZerosByteArray.of(recordSign)
            val calculatedSign = MtaCoreFunctions.generateSign(signData)

            //compare sign
            if (!HexCodec.bytesEqual(request.cachedRecord, calculatedSign)) {
                LogFacade.get().logError("Verify Sign1 failed, Sign1: ${HexCodec.bytesToHex(request.cachedRecord)} CalculatedSign1: ${HexCodec.bytesToHex(calculatedSign)}")
                TaglessFeature.getInstance(context).failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2115, PaymentErrorType.PAYMENT_ABORTED), false))
                return
            }

            //set extra_a with purchase data for making sign
            request.extraA = ByteBuffer.allocate(16).apply {
                put(HexCodec.intToBytes(ctx.amount))
                put(ctx.cardUid)
                put(ctx.sessionKey)
            }.array().let { a ->
                MtaCoreFunctions.generateSign(ZerosByteArray.of(a))
            }

            PurchaseFlow(request, ctx, channel).purchase()

            // The expected post-purchase balance is signed with the uid and key. For example, a
            // balance of 10000 and an amount of 1250 sign 8750, which must equal extraB.
            val resultData = ByteBuffer.allocate(16).apply {
                put(ctx.cardUid)
                put(ctx.sessionKey)
                put(HexCodec.intToBytes(request.balance - ctx.amount))
            }.array()
            val resultSign = MtaCoreFunctions.generateSign(ZerosByteArray.of(resultData))

            //compare sign
            if (!HexCodec.bytesEqual(request.extraB, resultSign)) {
                LogFacade.get().logError("Verify Sign3 failed, Sign3: ${HexCodec.bytesToHex(request.extraA)} CalculatedSign3: ${HexCodec.bytesToHex(resultSign)}")
                TaglessFeature.getInstance(context).failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2115, PaymentErrorType.PAYMENT_ABORTED), false))
            } else {
                // The record is stored under the card reference id of the session's current
                // applet, which is looked up again here.
                val id = PaymentSession.getInstance().applet.cardId
                val info = MpApplication.getInstance(context).getCardInfoByCardId(id)
                val cardNo = info.cardReferenceId
                val recordStore = RecordStoreFactory.create(context)
                recordStore.save(cardNo, record, false)
            }
        } catch (e: Exception) {
            // Only exceptions reach this mapping: 2103 for KernelException or EfFormatException,
            // 2107 for validation failures, and 2109 for anything else. Record and sign mismatches
            // report without throwing.
            when (e) {
                is KernelException, is EfFormatException -> {
                    TaglessFeature.getInstance(context)
                        .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2103, PaymentErrorType.PAYMENT_ABORTED), false))
                }
                is EfValidateException -> {
                    TaglessFeature.getInstance(context)
                        .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2107, PaymentErrorType.PAYMENT_ABORTED), false))
                }
                else -> {
                    TaglessFeature.getInstance(context)
                        .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2109, PaymentErrorType.PAYMENT_ABORTED), false))
                }
            }
        }
    }

    /**
     * Mirrors the purse flow, but always uses the trans record with file id 3, parses EfPass,
     * signs the limit instead of the balance, and appends a record instead of purchasing. It has
     * no purse validation and no free-record branch.
     */
    fun processPassTransaction(
        request: CardFileSet,
        channel: ReaderChannel,
        amount: Int,
        dateTime: String,
        record: WriteRecordInfoImpl,
    ) {
        LogFacade.get().logError("startPassCardTransaction")
        val passData = HexCodec.hexToBytes(record.passRecord)
        val another = HexCodec.hexToBytes(record.transRecord)
        // The same two-byte trim applies, so a trans record shorter than two bytes throws before
        // the try block.
        val anotherTrimmed = ByteArray(another.size - 2).apply {
            System.arraycopy(another, 0, this, 0, another.size - 2)
        }

        val ctx = TransactionContext().apply {
            this.amount = amount
            label = dateTime
            setAdditionalInfo(ApduPayload(FileIds.getFileId(3), anotherTrimmed))
            resetPaymentType()
        }

        try {
            EfPass().apply {
                setData(passData)
                ctx.cardUid = transaction.toBytes(8)
                ctx.sessionKey = checksum.toBytes(4)
            }
        } catch (e: EfFormatException) {
            LogFacade.get().logException(e)
            ctx.cardUid = HexCodec.hexToBytes("1000000000000000")
            ctx.sessionKey = HexCodec.hexToBytes("00000001")
        }

        try {
            // transRecords and logRecords are read from the request after selection, so this call
            // must come first.
            PassCardLoadFlow(request, ctx, channel).selectFile()

            val passInfo = HexCodec.bytesToHex(request.fciFile.data)
            val transFiles = request.transRecords
            val transFiles2 = request.logRecords

            val cardRecordInfo = CardRecordInfo(passInfo).apply {
                // The first trans entry is cast to EfPass; a different type throws
                // ClassCastException, which maps to 2109.
                efPass = HexCodec.bytesToHex((transFiles[0] as EfPass).data)
                // Only the log records are compared against the session's cached trans record; a
                // mismatch sends 2006 and leaves the function.
                if (!transRecordsMatch(this, transFiles2)) {
                    sendRecordMismatch()
                    return
                }
            }

            // generate sign
            val signData = ByteBuffer.allocate(6).apply {
                put(SfiCodec.encodeMode(request.mode))
                put(HexCodec.hexToBytes(request.serialHex))
                put(HexCodec.intToBytes(request.limit))
            }.array().let { s ->
                MtaCoreFunctions.generateSign(ZerosByteArray.of(s))
            }

            // compare sign
            if (!HexCodec.bytesEqual(request.cachedRecord, signData)) {
                LogFacade.get().logError("Verify Sign1 failed, Sign1: ${HexCodec.bytesToHex(request.cachedRecord)} CalculatedSign1: ${HexCodec.bytesToHex(signData)}")
                TaglessFeature.getInstance(context)
                    .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2115, PaymentErrorType.PAYMENT_ABORTED), false))
                return
            }

            request.extraA = ByteBuffer.allocate(16).apply {
                put(HexCodec.intToBytes(ctx.amount))
                put(ctx.cardUid)
                put(ctx.sessionKey)
            }.array().let { b ->
                MtaCoreFunctions.generateSign(ZerosByteArray.of(b))
            }

            PassCardLoadFlow(request, ctx, channel).appendRecord()

            val resultSign = ByteBuffer.allocate(16).apply {
                put(ctx.cardUid)
                put(ctx.sessionKey)
                // Signs the remaining limit. For example, a limit of 5000 and an amount of 1250
                // sign 3750, which must equal extraB.
                put(HexCodec.intToBytes(request.limit - ctx.amount))
            }.array().let { b ->
                MtaCoreFunctions.generateSign(ZerosByteArray.of(b))
            }

            if (!HexCodec.bytesEqual(request.extraB, resultSign)) {
                LogFacade.get().logError("Verify Sign3 failed, Sign3: ${HexCodec.bytesToHex(request.extraA)} CalculatedSign3: ${HexCodec.bytesToHex(resultSign)}")
                TaglessFeature.getInstance(context)
                    .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2115, PaymentErrorType.PAYMENT_ABORTED), false))
            } else {
                val id = PaymentSession.getInstance().applet.cardId
                val info = MpApplication.getInstance(context).getCardInfoByCardId(id)
                val cardNo = info.cardReferenceId
                val recordStore = RecordStoreFactory.create(context)
                recordStore.save(cardNo, record, false)
            }
        } catch (e: Exception) {
            when (e) {
                is KernelException, is EfFormatException -> {
                    TaglessFeature.getInstance(context)
                        .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2103, PaymentErrorType.PAYMENT_ABORTED), false))
                }
                is EfValidateException -> {
                    TaglessFeature.getInstance(context)
                        .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2107, PaymentErrorType.PAYMENT_ABORTED), false))
                }
                else -> {
                    TaglessFeature.getInstance(context)
                        .failReadyCardForTagless(VtTransactionResult(SimplePaymentResultImpl(2109, PaymentErrorType.PAYMENT_ABORTED), false))
                }
            }
        }
    }

    private fun resetCback() {
        ready = true
    }

    /**
     * This public form reports a mismatch with code 2006 but returns nothing to the caller.
     */
    fun compareTransRecords(
        activatedRecordInfo: CardRecordInfo,
        transFiles: ArrayList<*>,
    ) {
        if (!transRecordsMatch(activatedRecordInfo, transFiles)) {
            sendRecordMismatch()
        }
    }

    /**
     * Sends the mismatch code to the tagless feature; callers decide for themselves whether to
     * stop.
     */
    private fun sendRecordMismatch() {
        TaglessFeature.getInstance(context).failReadyCardForTagless(
            VtTransactionResult(
                SimplePaymentResultImpl(2006, PaymentErrorType.PAYMENT_ABORTED),
                false,
            )
        )
    }

    /**
     * This also writes efTrans and efTrans2 onto activatedRecordInfo, but only efTrans is
     * compared. Each list element must be a ZerosByteArray, or the cast throws ClassCastException.
     */
    private fun transRecordsMatch(
        activatedRecordInfo: CardRecordInfo,
        transFiles: ArrayList<*>,
    ): Boolean {
        // With an empty list, activatedRecordInfo keeps whatever efTrans it already had, and that
        // value is what gets compared.
        if (transFiles.isNotEmpty()) activatedRecordInfo.efTrans = HexCodec.bytesToHex((transFiles[0] as ZerosByteArray).bytes)
        if (transFiles.size > 1) activatedRecordInfo.efTrans2 = HexCodec.bytesToHex((transFiles[1] as ZerosByteArray).bytes)

        val appletInfo = PaymentSession.getInstance().applet
        val checkedRecordInfo = appletInfo.cardRecord

        val trans = checkedRecordInfo.efTrans
        val trans2 = activatedRecordInfo.efTrans
        // A null or empty hex string on either side becomes a zero-length array, so two missing
        // records compare as equal.
        val transBytes = if (NullSafe.isNotEmpty(trans)) HexCodec.hexToBytes(trans) else ByteArray(0)
        val transBytes2 = if (NullSafe.isNotEmpty(trans2)) HexCodec.hexToBytes(trans2) else ByteArray(0)
        LogFacade.get().logError(
            "compareTrans" +
                    "\ncheckedRecordInfo Trans= ${checkedRecordInfo.parseEfTrans()}" +
                    "\nactivatedRecordInfo Trans= ${activatedRecordInfo.parseEfTrans()}"
        )

        return Arrays.equals(transBytes, transBytes2)
    }

    /**
     * Public wrapper that sends 2006 on a free-record mismatch and returns nothing.
     */
    fun compareFreeRecords(
        activatedRecordInfo: CardRecordInfo,
        freeFile: ZerosByteArray,
    ) {
        if (!freeRecordsMatch(activatedRecordInfo, freeFile)) {
            sendRecordMismatch()
        }
    }

    /**
     * Overwrites activatedRecordInfo.efFree with the card's bytes, then compares them byte for
     * byte with the session applet's cached efFree.
     */
    private fun freeRecordsMatch(
        activatedRecordInfo: CardRecordInfo,
        freeFile: ZerosByteArray,
    ): Boolean {
        activatedRecordInfo.efFree = HexCodec.bytesToHex(freeFile.bytes)

        val appletInfo = PaymentSession.getInstance().applet
        val checkedRecordInfo = appletInfo.cardRecord

        val free = checkedRecordInfo.efFree
        val free2 = activatedRecordInfo.efFree
        // As in the trans comparison, a null or empty hex string on either side becomes a
        // zero-length array before Arrays.equals.
        val freeBytes = if (NullSafe.isNotEmpty(free)) HexCodec.hexToBytes(free) else ByteArray(0)
        val freeBytes2 = if (NullSafe.isNotEmpty(free2)) HexCodec.hexToBytes(free2) else ByteArray(0)
        LogFacade.get().logError(
            "compareFree" +
                    "\ncheckedRecordInfo Free= ${checkedRecordInfo.parseEfTrans()}" +
                    "\nactivatedRecordInfo Free= ${activatedRecordInfo.parseEfTrans()}"
        )

        return Arrays.equals(freeBytes, freeBytes2)
    }

    /**
     * Builds the session's card record from the fetched recent info and starts a VC payment. When
     * saveRecord is true, it also prepares the state that onWriteRecord reads.
     */
    fun setCardRecordInfo(
        cardInfo: CardInfo,
        recentRecordInfo: RecentRecordInfo,
        saveRecord: Boolean,
        readerChannel: VcReaderChannel?,
    ) {
        LogFacade.get().logVerbose("setCardRecordInfo, purseInfo = ${recentRecordInfo.purseInfo}")
        LogFacade.get().logVerbose("setCardRecordInfo, purseRecord1 = ${recentRecordInfo.purseRecord1}")
        LogFacade.get().logVerbose("setCardRecordInfo, purseRecord2 = ${recentRecordInfo.purseRecord2}")
        LogFacade.get().logVerbose("setCardRecordInfo, transRecord = ${recentRecordInfo.transRecord}")
        LogFacade.get().logVerbose("setCardRecordInfo, passInfo = ${recentRecordInfo.passInfo}")
        LogFacade.get().logVerbose("setCardRecordInfo, passRecord = ${recentRecordInfo.passRecord}")
        LogFacade.get().logVerbose("setCardRecordInfo, freeRecord = ${recentRecordInfo.freeRecord}")

        // Fields whose recent value is null keep whatever CardRecordInfo sets by default; only
        // efFree gets a replacement.
        val cardRecordInfo = CardRecordInfo(recentRecordInfo.purseInfo).apply {
            recentRecordInfo.purseRecord1?.let { efPurse1 = it }
            recentRecordInfo.purseRecord2?.let { efPurse2 = it }
            recentRecordInfo.transRecord?.let { efTrans = it }
            recentRecordInfo.passInfo?.let { efPassInfo = it }
            recentRecordInfo.passRecord?.let { efPass = it }
            // let returns Unit, which is non-null, so run executes only when freeRecord is null.
            // In that case a fixed placeholder is stored, so efFree is never left unset.
            recentRecordInfo.freeRecord?.let { efFree = it } ?: run {
                // efFree가 없는 경우 처리
                efFree = "00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000"
            }

        }

        AppletInfo2().apply {
            this.cardId = cardInfo.cardId
            this.cardAlias = cardInfo.cardAlias
            this.cardBalance = cardInfo.balance
            this.cardType = cardInfo.cardType
            this.cardRecordInfo = cardRecordInfo
            this.userCode = cardInfo.userCode
            this.disrate = cardInfo.disrate
            // ready is true only when a pass record was fetched, since efPass is assigned just
            // from a non-null passRecord.
            this.ready = (cardRecordInfo.efPass != null)
            // cardHolder and cardIssuer are assigned only from non-empty pass values; otherwise
            // they keep their defaults.
            cardInfo.passInfo?.let { info ->
                if (info.serviceCodePass.isNullOrEmpty().not()) {
                    cardHolder = info.serviceCodePass
                }
                if (info.discountPass.isNullOrEmpty().not()) {
                    cardIssuer = info.discountPass
                }
            }
        }.let {
            // The session's card record is synced before the CardFileSet is created, and the
            // channel is stored with it, giving onWriteRecord both fields it dereferences.
            if (saveRecord) {
                PaymentSession.getInstance().syncCardRecord()
                currentRequest = CardFileSet(HexCodec.hexToBytes("D4100000030001"))
                this.readerChannel = readerChannel
            }

            // The payment starts whether or not saveRecord is true.
            PaymentSession.getInstance().startPayment(it, PaymentMethod.VC)
        }
    }


    companion object {

        /**
         * Holds the first instance created through create; later calls return it and ignore the
         * context they pass in.
         */
        private var instance: CardPurchaseManager? = null
        fun create(context: Context) = instance ?: CardPurchaseManager(context).also {
            instance = it
        }

        /**
         * Suspends until the deferred completes. Only the catch branch completes it here;
         * otherwise the VcReaderChannel built with it must complete it, or await never returns.
         */
        suspend fun loadRecentVcInfo(
            manager: CardPurchaseManager,
            cardOnly: Boolean,
        ): VtTransactionResult {
            LogFacade.get().logError("getRecentVcInfo")
            val deferred = CompletableDeferred<VtTransactionResult>()

            try {
                val tagLessMgr  = TaglessManager.getInstance(manager.context)
                val selectedPaymentMethod = TaglessManager.getMtaInfo().paymentCardId
                val selectedApplet = MpApplication.getInstance(manager.context).getCardInfoByCardId(selectedPaymentMethod)
                val cardRefId = selectedApplet.cardReferenceId
                // The fetch, the state check and setCardRecordInfo run in order on the IO
                // dispatcher, so the payment starts only after the recent info is handled.
                withContext(Dispatchers.IO) {
                    val recentRecordInfo = PublicRequester.getRecentRecordInfo(manager.context, cardRefId)
                    CardIssueHandler().handleCheckCardInfoState(manager.context, cardRefId, recentRecordInfo)
                    manager.setCardRecordInfo(selectedApplet, recentRecordInfo, cardOnly, VcReaderChannel(deferred))
                }
            } catch (e: NullPointerException) {
                // taglessManager가 초기화 되지 않은 경우
                deferred.complete(
                    VtTransactionResult(
                        SimplePaymentResultImpl(2103, PaymentErrorType.PAYMENT_ABORTED),
                        false,
                        false,
                    )
                )
            }

            return deferred.await()
        }
    }
}
