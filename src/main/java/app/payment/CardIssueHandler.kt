package app.payment

import android.content.Context
import com.obsavan.vcms.mobile.MpApplication
import com.obsavan.vcms.mobile.callback.type.CardState
import com.obsavan.vcms.mobile.card.RecentRecordInfo
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade

/** Checks that the card whose records were just read can still pay. */
class CardIssueHandler {
    /**
     * The card must still be in the SDK's list and active; a suspended or blocked card, or one
     * without a purse, stops the load with an exception.
     */
    fun handleCheckCardInfoState(context: Context, cardReferenceId: String, recentRecordInfo: RecentRecordInfo) {
        val cardInfo = MpApplication.getInstance(context).getCardInfo(cardReferenceId)
            ?: throw IllegalStateException("card $cardReferenceId not found")
        LogFacade.logVerbose("checkCardInfoState ${cardInfo.cardState}")
        if (cardInfo.cardState != CardState.ACTIVE) {
            throw IllegalStateException("card $cardReferenceId is ${cardInfo.cardState}")
        }
        if (recentRecordInfo.purseInfo.isNullOrEmpty()) {
            throw IllegalStateException("card $cardReferenceId has no purse")
        }
    }
}
