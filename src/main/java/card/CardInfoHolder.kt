/*
 * Applet that only holds card details copied from an AppletInfo2 and hands them back. It never
 * reports ready and always reports PaymentMethod.DUMMY, whatever was loaded.
 */
package card

import app.applet.Applet
import app.applet.AppletInfo2
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod

class CardInfoHolder : Applet {
    private var _cardId: String? = null
    private var _cardAlias: String? = null
    private var _userCode: String? = null
    private var _cardRecord: CardRecordInfo? = null
    private var _cardType: String? = null
    private var _disrate: String? = null
    /**
     * Before load, or after a load that supplied null, the getters return "" and getCardRecord
     * builds a new CardRecordInfo("") on each call.
     */
    override fun getCardRecord(): CardRecordInfo = this._cardRecord ?: CardRecordInfo("")
    override fun getPaymentMethod(): PaymentMethod = PaymentMethod.DUMMY
    override fun getCardAlias(): String = this._cardAlias ?: ""
    override fun getCardId(): String = this._cardId ?: ""
    override fun getCardType(): String = this._cardType ?: ""
    override fun getDisrate(): String = this._disrate ?: ""
    override fun getUserCode(): String = this._userCode ?: ""
    override fun isReady(): Boolean = false

    /**
     * Each call overwrites all six fields, nulls included, so nothing from an earlier load
     * survives.
     */
    override fun load(activateCardInfo: AppletInfo2) {
        this._cardId = activateCardInfo.cardId
        this._cardAlias = activateCardInfo.cardAlias
        this._userCode = activateCardInfo.userCode
        this._cardRecord = activateCardInfo.cardRecordInfo
        this._cardType = activateCardInfo.cardType
        this._disrate = activateCardInfo.disrate
    }
}
