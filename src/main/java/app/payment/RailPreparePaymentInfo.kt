/*
 * Groups the terminal, area code and direction that are passed to preparePaymentAsync when a rail
 * fare check is retried.
 */
package app.payment

import app.core.AreaCode
import com.fenlera.vtms.mobile.entity.TerminalInfo
import com.fenlera.vtms.mobile.zeros.feature.Direction

data class RailPreparePaymentInfo(
    val terminalInfo: TerminalInfo,
    val areaCode: AreaCode,
    val inout: Direction
) : BasePaymentInfo()
