package app.payment

import app.error.PaymentErrorType
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.channel.ReaderChannel
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import kotlinx.coroutines.CompletableDeferred

/**
 * The VC card's reader channel of one record load. It is built once the card's records have been
 * fetched, so it answers the waiting load with success; the APDUs of a later purchase go to the card
 * the SDK holds active.
 */
class VcReaderChannel(deferred: CompletableDeferred<VtTransactionResult>) : ReaderChannel {
    private val channel = TaglessReaderChannel(TaglessApplication.instance)

    init {
        deferred.complete(VtTransactionResult(SimplePaymentResultImpl(1000, PaymentErrorType.NO_ERROR), true))
    }

    override fun transmit(apdu: ByteArray): ByteArray = channel.transmit(apdu)

    override fun checkStatus() {
        channel.checkStatus()
    }

    override fun close() {
        channel.close()
    }
}
