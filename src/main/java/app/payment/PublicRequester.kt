package app.payment

import android.content.Context
import com.obsavan.vcms.mobile.MpApplication
import com.obsavan.vcms.mobile.callback.MpaCallback
import com.obsavan.vcms.mobile.card.RecentRecordInfo
import com.obsavan.vcms.mobile.result.MpaGetRecentRecordInfoResult
import com.obsavan.vcms.mobile.result.MpaResult
import java.util.concurrent.CompletableFuture

/** Blocking form of the SDK's recent-record request, for callers already off the main thread. */
object PublicRequester {
    /**
     * Asks the SDK for the card's recent records and waits for the answer. A failure throws, with
     * the SDK's result in the message.
     */
    @JvmStatic
    fun getRecentRecordInfo(context: Context, cardReferenceId: String): RecentRecordInfo {
        val answer = CompletableFuture<RecentRecordInfo>()
        MpApplication.getInstance(context).getRecentRecordInfo(object : MpaCallback<MpaGetRecentRecordInfoResult> {
            override fun success(result: MpaGetRecentRecordInfoResult) {
                answer.complete(result.recentRecordInfo)
            }

            override fun failure(result: MpaGetRecentRecordInfoResult) {
                answer.completeExceptionally(IllegalStateException("getRecentRecordInfo failed: $result"))
            }
        }, cardReferenceId, true)
        return answer.get()
    }
}
