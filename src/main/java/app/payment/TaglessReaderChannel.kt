/*
 * Implements ReaderChannel by forwarding command bytes to MpApplication's APDU transmit, but only
 * while the SDK state is ACTIVE; otherwise transmit returns an empty array. Under the same state
 * check, close stops tagless payment, and checkStatus does nothing.
 */
package app.payment

import android.content.Context
import com.obsavan.vcms.mobile.MpApplication
import com.obsavan.vcms.mobile.state.SdkState
import com.fenlera.vtms.mobile.channel.ReaderChannel

class TaglessReaderChannel(mContext: Context) : ReaderChannel {
    private val context: Context = mContext

    override fun transmit(cmdBytes: ByteArray): ByteArray {
        var response: ByteArray = ByteArray(0)
        if (MpApplication.getInstance(context).mpaInfo.state === SdkState.ACTIVE) {
            response = MpApplication.getInstance(context).transmitApdu(cmdBytes)
        }
        return response
    }

    override fun checkStatus() {}

    override fun close() {
        if (MpApplication.getInstance(context).mpaInfo.state === SdkState.ACTIVE) {
            MpApplication.getInstance(context).stopTaglessPayment()
        }
    }
}
