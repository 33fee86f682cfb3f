package sdk.core.base.lib.module.ble.util

import app.tagless.TaglessManager
import org.slf4j.LoggerFactory
import sdk.core.base.lib.module.log.logger.Logger

/** The BLE module's logger of a class, and the card id it advertises (the tagless payment card's). */
object BleUtils {
    @JvmStatic
    fun getLogger(type: Class<*>): Logger = Logger(LoggerFactory.getLogger(type))

    @JvmStatic
    fun getCardId(): String? = TaglessManager.getMtaInfo()?.paymentCardId
}
