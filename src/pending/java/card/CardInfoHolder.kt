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
    override val cardRecord: CardRecordInfo get() = this._cardRecord ?: CardRecordInfo("")
    override val paymentMethod: PaymentMethod get() = PaymentMethod.DUMMY
    override val cardAlias: String get() = this._cardAlias ?: ""
    override val cardId: String get() = this._cardId ?: ""
    override val cardType: String get() = this._cardType ?: ""
    override val disrate: String get() = this._disrate ?: ""
    override val userCode: String get() = this._userCode ?: ""
    override val isReady: Boolean get() = false

    override fun load(activateCardInfo: AppletInfo2) {
        this._cardId = activateCardInfo.cardId
        this._cardAlias = activateCardInfo.cardAlias
        this._userCode = activateCardInfo.userCode
        this._cardRecord = activateCardInfo.cardRecordInfo
        this._cardType = activateCardInfo.cardType
        this._disrate = activateCardInfo.disrate
    }
}
